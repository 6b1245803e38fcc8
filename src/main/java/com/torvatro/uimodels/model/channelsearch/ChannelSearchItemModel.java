/*
 * A channel item in search results that adds a select operation.
 */
package com.torvatro.uimodels.model.channelsearch;

import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.IHxObject;

public interface ChannelSearchItemModel extends IHxObject,ChannelItemModel {
	public void select() ;
}
