/*
 * Extends Action with an upsell-app check, a way to launch it, and an execute method that takes a
 * listener.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public interface SubscribeToChannelAction extends IHxObject, Action
{
	boolean hasUpsellApp();
	
	
	void launchUpsellApp();


	void executeActionForSubscribe(ISubscribeActionListener scheduleListener);
}
