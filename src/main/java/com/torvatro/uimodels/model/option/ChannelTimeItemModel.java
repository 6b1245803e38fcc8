/*
 * Read-only channel entry with time and date values, a hasDate check and a duplicate-channel flag;
 * OptionItemObject takes its channel from here.
 */
package com.torvatro.uimodels.model.option;

import com.torvatro.uimodels.model.channel.ChannelItemModel;

import haxe.lang.IHxObject;

public interface ChannelTimeItemModel extends IHxObject {
	double getTime();
	double getDate();
	ChannelItemModel getChannel();
	boolean hasDate();
	boolean isDuplicateChannel();
}
