/*
 * A single callback that takes a channel item model to select.
 */
package com.torvatro.uimodels.model.channelsearch;

import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.IHxObject;

public interface ChannelSelector extends IHxObject {
	public void selectChannel(ChannelItemModel channel) ;
}
