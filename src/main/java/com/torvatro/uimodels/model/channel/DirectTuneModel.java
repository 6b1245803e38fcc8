package com.torvatro.uimodels.model.channel;

import com.torvatro.core.trio.Channel;
import com.torvatro.uimodels.model.IModel;
import com.torvatro.uimodels.model.IRefreshableModelListener;

import haxe.lang.IHxObject;

/**
 * The merge changes the passed Channel in place; nothing is returned.
 */
@SuppressWarnings("unchecked")
public interface DirectTuneModel extends IHxObject, IRefreshableModelListener, IModel
{
	/**
	 * Merges direct tuning information into the specified channel.
	 * 
	 * @param channel The channel to merge into.
	 */
	public void mergeDirectTuneInfoIntoChannel( Channel channel) ;
	
}
