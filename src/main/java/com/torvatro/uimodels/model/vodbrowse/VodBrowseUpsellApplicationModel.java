package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.uimodels.model.IModel;

import haxe.lang.IHxObject;

/**
 * Model responsible for supporting the ability to launching of app(s) that allow the user to upgrade their experience
 * on the VOD Browse tree.
 */
public interface VodBrowseUpsellApplicationModel extends IHxObject, IModel
{
	/**
	 * Indicates whether the model has whatever data it needs in order to accomplish the task at hand.
	 */
	boolean isReady();
	
	/**
	 * Indicates whether the model found a mapping for the upsell tagged 'upgrade', e.g., 'show available action'
	 */
	boolean hasUpsellAppAction();
	
	/**
	 * Actually launch the mapped app.
	 */
	void launchUpsellApp();
}
