/*
 * Holds shared static state: one Context, a listener list and a count of started activities. Every
 * method except addAppEventListener, removeAppEventListener, clearCookies and getSdkApiLevel reads
 * the Context that setContext stores, so setContext comes first. setContext also hooks activity
 * lifecycle callbacks and a time zone broadcast receiver. Both turn system events into AppEvent
 * values, which dispatch hands to each registered listener.
 */
package com.torvatro.platform.appimpl;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;

import com.torvatro.platform.app.AppEvent;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Android side of com.torvatro.platform.app.AppAndroidJava, which reaches these static methods by
 * name. The application hands over its Context once, at start, through setContext; the other
 * platform implementations read it back with getContext.
 */
public class AppAndroidJava
{
	private static Context sContext;

	/**
	 * Being copy-on-write, the list lets a listener add or remove listeners while dispatch loops
	 * over it; the loop keeps the snapshot taken when it began. The same function added twice is
	 * called twice, and remove drops one occurrence.
	 */
	private static final CopyOnWriteArrayList<haxe.lang.Function> sListeners = new CopyOnWriteArrayList<haxe.lang.Function>();

	/**
	 * Number of started activities: going from 0 to 1 is Foregrounding, back to 0 is
	 * Backgrounding.
	 */
	private static int sStartedActivities = 0;

	public static void setContext(Context context)
	{
		// The application context is kept rather than the one passed, so an Activity given here is
		// not held. The passed context is used only when there is no application context.
		Context appContext = context.getApplicationContext();
		sContext = (appContext != null) ? appContext : context;
		// Only an Application can register lifecycle callbacks. With any other Context,
		// Foregrounding and Backgrounding are never sent, but the time zone receiver is still
		// registered.
		if (sContext instanceof Application)
		{
			((Application) sContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
			{
				@Override public void onActivityStarted(Activity activity)
				{
					// The post-increment compares the old count: the first started activity (0 to
					// 1) sends Foregrounding, and a second one (1 to 2) sends nothing.
					if (sStartedActivities++ == 0)
					{
						dispatch(AppEvent.Foregrounding);
					}
				}

				@Override public void onActivityStopped(Activity activity)
				{
					// The guard keeps the count from going below zero when a stop arrives that had
					// no matching start. Only the step from 1 to 0 sends Backgrounding.
					if (sStartedActivities > 0 && --sStartedActivities == 0)
					{
						dispatch(AppEvent.Backgrounding);
					}
				}

				@Override public void onActivityCreated(Activity activity, Bundle savedInstanceState)
				{
				}

				@Override public void onActivityResumed(Activity activity)
				{
				}

				@Override public void onActivityPaused(Activity activity)
				{
				}

				@Override public void onActivitySaveInstanceState(Activity activity, Bundle outState)
				{
				}

				@Override public void onActivityDestroyed(Activity activity)
				{
				}
			});
		}

		// Each ACTION_TIMEZONE_CHANGED broadcast becomes one TimezoneChangeNotification; the
		// intent's contents are not read.
		sContext.registerReceiver(new BroadcastReceiver()
		{
			@Override public void onReceive(Context c, Intent intent)
			{
				dispatch(AppEvent.TimezoneChangeNotification);
			}
		}, new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
	}


	public static Context getContext()
	{
		return sContext;
	}


	private static void dispatch(AppEvent event)
	{
		for (haxe.lang.Function listener : sListeners)
		{
			// Each listener gets the AppEvent as its only argument. An exception from one listener
			// ends the loop, so the listeners after it are skipped.
			listener.__hx_invoke1_o(0.0, event);
		}
	}


	public static void addAppEventListener(haxe.lang.Function callback)
	{
		sListeners.add(callback);
	}


	public static void removeAppEventListener(haxe.lang.Function callback)
	{
		sListeners.remove(callback);
	}


	/**
	 * Removes every cookie the app's WebViews hold.
	 */
	public static void clearCookies()
	{
		CookieManager cookieManager = CookieManager.getInstance();
		// A null callback means no notice when removal ends. flush then writes the cookie store to
		// storage.
		cookieManager.removeAllCookies(null);
		cookieManager.flush();
	}


	public static String getAppIdName()
	{
		return sContext.getPackageName();
	}


	/**
	 * The versionName from the app's package info.
	 */
	public static String getApplicationVersion()
	{
		try
		{
			return sContext.getPackageManager().getPackageInfo(sContext.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// A missing package is rethrown as a Haxe exception, so the Haxe caller can catch it.
			throw haxe.lang.HaxeException.wrap(e);
		}
	}


	public static String getSdkApiLevel()
	{
		// Returned as text, e.g. "29" for API level 29.
		return String.valueOf(Build.VERSION.SDK_INT);
	}
}
