/*
 * Tracks the current screen name, the time it was entered and a list of suspended screen names.
 * screenEntered reads the previous screen and its entry time to build the transition event before
 * it overwrites them, so the order of steps inside it matters. Resume and exit only change the
 * tracked state and send no event.
 */
package com.torvatro.uimodels.logger;

import com.torvatro.platform.logger.AnalyticsLoggerJava;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Follows which screen is shown: entering a screen makes it the analytics screen context and
 * logs a screenTransition from the previous one with the time spent there; a suspended screen
 * (the app went to the background) is remembered until it resumes or exits.
 */
public class ScreenTransitionModelImpl extends HxObject implements ScreenTransitionModel
{
	public ScreenTransitionModelImpl(EmptyObject empty)
	{
	}
	
	
	public ScreenTransitionModelImpl()
	{
		ScreenTransitionModelImpl.__hx_ctor_com_torvatro_uimodels_logger_ScreenTransitionModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_logger_ScreenTransitionModelImpl(ScreenTransitionModelImpl __hx_this)
	{
		__hx_this.mSuspendedScreens = new Array<String>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new ScreenTransitionModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new ScreenTransitionModelImpl();
	}
	
	
	@Override public void screenEntered(String screenName)
	{
		// Milliseconds from Date, the same unit as mScreenEnteredTime.
		double now = Date.now().getTime();
		StringMap<String> dws = new StringMap<String>();
		dws.set(AnalyticsConstants.SCREEN_NAME, screenName);
		// The first screen after a launch, or after the current screen exits, has no previous
		// screen, so no from-screen or time spent is sent.
		if (this.mCurrentScreenName != null)
		{
			dws.set(AnalyticsConstants.FROM_SCREEN, this.mCurrentScreenName);
			// Milliseconds become whole seconds, rounded down. For example, entered at 10000 and
			// now 25900 gives 15.9, which is sent as "15".
			dws.set(AnalyticsConstants.TIME_SPENT_ON_SCREEN, Long.toString((long) ((now - this.mScreenEnteredTime) / 1000.0)));
		}
		
		// Updated only after the map is filled, so the event names the previous screen rather than
		// this one.
		this.mCurrentScreenName = screenName;
		this.mScreenEnteredTime = now;
		// Entering a screen clears any suspended mark it had.
		this.mSuspendedScreens.remove(screenName);
		this.setScreenContext(screenName);
		AnalyticsUtils.logEvent(AnalyticsConstants.SCREEN_TRANSITION, dws);
	}
	
	
	/**
	 * The app was launched: no screen has been entered yet.
	 */
	@Override public void launchApp()
	{
		this.mCurrentScreenName = null;
		// Builds a new list rather than emptying the old one. mScreenEnteredTime is left as is; it
		// is not read again until a screen becomes current.
		this.mSuspendedScreens = new Array<String>();
	}
	
	
	@Override public void screenSuspended(String screenName)
	{
		// Null names are ignored, and a name already in the list is not added twice.
		if (screenName != null && this.mSuspendedScreens.indexOf(screenName, null) == -1)
		{
			this.mSuspendedScreens.push(screenName);
		}
		
	}
	
	
	@Override public void screenResumed(String screenName)
	{
		this.mSuspendedScreens.remove(screenName);
		// Neither mScreenEnteredTime nor any event changes here. The next transition's time spent
		// therefore counts from the last screenEntered, including time spent suspended.
		this.mCurrentScreenName = screenName;
		this.setScreenContext(screenName);
	}
	
	
	@Override public void screenExited(String screenName)
	{
		this.mSuspendedScreens.remove(screenName);
		// Exiting a screen that is not current leaves the current screen as it is.
		if (screenName != null && screenName.equals(this.mCurrentScreenName))
		{
			this.mCurrentScreenName = null;
		}
		
	}
	
	
	@Override public void setScreenContext(String screenName)
	{
		AnalyticsLoggerJava.setScreenContext(screenName);
	}
	
	
	@Override public boolean wasScreenSuspended(String currentScreenName)
	{
		return this.mSuspendedScreens.indexOf(currentScreenName, null) != -1;
	}
	
	
	@Override public String getCurrentScreenName()
	{
		return this.mCurrentScreenName;
	}
	
	
	public String mCurrentScreenName;
	
	public double mScreenEnteredTime;
	
	public Array<String> mSuspendedScreens;
	
}
