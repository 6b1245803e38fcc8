package com.torvatro.platform.deviceimpl;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Android side of com.torvatro.platform.device.AppsBridgeAndroidJava, which reaches these static
 * methods by name: other apps on the device, through the PackageManager and activity intents.
 */
public class AppsBridgeAndroidJava
{
	private static Context context()
	{
		return com.torvatro.platform.appimpl.AppAndroidJava.getContext();
	}


	public static boolean isApplicationInstalled(String packageId)
	{
		try
		{
			context().getPackageManager().getPackageInfo(packageId, 0);
			return true;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			return false;
		}
	}


	/**
	 * Opens the app's page in the store app. False when no store app handles it.
	 */
	public static boolean installApplication(String appIdName)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Uri.encode(appIdName)));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			context().startActivity(intent);
			return true;
		}
		catch (ActivityNotFoundException e)
		{
			return false;
		}
	}


	/**
	 * Starts the app's launcher activity. False when the package is not installed or has none.
	 */
	public static boolean startApplication(String packageId)
	{
		Intent intent = context().getPackageManager().getLaunchIntentForPackage(packageId);
		if (intent == null)
		{
			return false;
		}

		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			context().startActivity(intent);
			return true;
		}
		catch (ActivityNotFoundException e)
		{
			return false;
		}
	}
}
