/*
 * Object payload of an option item: its kind plus accessors for a channel-time entry and a channel
 * model; OptionItemObject implements it.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.IHxObject;

public interface OptionObject extends IHxObject {
	OptionObjectType getObjectType();
	ChannelTimeItemModel getChannelTime();
	ChannelItemModel getChannel();
}
