/*
 * Declares how callers report each screen life-cycle step (entered, suspended, resumed, exited),
 * plus app launch and setting the screen context. It also lets them ask for the current screen
 * name and whether a screen was suspended.
 */
package com.torvatro.uimodels.logger;

import haxe.lang.IHxObject;

public interface ScreenTransitionModel extends IHxObject
{
	public abstract void screenEntered(String screenName);
	public abstract void launchApp();
	public abstract void screenSuspended(String screenName);
	public abstract void screenResumed(String screenName);
	public abstract void screenExited(String screenName);
	public abstract void setScreenContext(String screenName);
	public abstract boolean wasScreenSuspended(String currentScreenName);
	public abstract String getCurrentScreenName();	 
}
