package com.torvatro.uimodels.model.info;

import com.torvatro.uimodels.model.explore.ExploreModel;

import haxe.lang.IHxObject;

/**
 * The Info model definition.
 */
public interface InfoModel extends IHxObject
{
	/**
	 * Sets the passed in IInfoModelListener as listener to this InfoModel. Calling
	 * this API multiple times will override any existing listener set.
	 */
	public void setListener(IInfoModelListener _listener);
	/**
	 * Removes any existing listener set to this InfoModel instance.
	 */
	public void removeListener();
	/**
	 * Destroys the InfoModel instance, removing the existing listener.
	 */
	public void destroy();
	/**
	 * Gets the {@link ExploreModel} for this InfoModel.
	 */
	public ExploreModel getExploreModel();
}
