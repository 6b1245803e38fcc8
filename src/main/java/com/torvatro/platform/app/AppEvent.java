package com.torvatro.platform.app;

/**
 * Application lifecycle event handed to the listeners of AppAndroidJava.addAppEventListener.
 * ApplicationModelImpl tells them apart by constant name.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum AppEvent
{
	Backgrounding, Foregrounding, Exiting, ReturnedFromStandby, TimezoneChangeNotification, PlatformReceivedClearData
}
