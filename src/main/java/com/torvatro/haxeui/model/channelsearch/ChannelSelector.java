/*
 * Callback for code that reacts when a channel item is chosen.
 */
package com.torvatro.haxeui.model.channelsearch;

import haxe.lang.IHxObject;

import unnamed.ChannelItem;

public interface ChannelSelector extends IHxObject
{

    public abstract void selectChannel(ChannelItem channel);
}
