package com.torvatro.platform.deviceimpl;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Android side of com.torvatro.platform.device.DeviceAndroidJava, which reaches these static
 * methods by name; the Android layer calls some of them directly. Values come from Build,
 * Settings, the default Locale and TimeZone and the app's display metrics.
 */
public class DeviceAndroidJava
{
	private static Context context()
	{
		return com.torvatro.platform.appimpl.AppAndroidJava.getContext();
	}


	/**
	 * Offset of the device's time zone from UTC at this moment, in milliseconds.
	 */
	public static int getDefaultTimeOffsetOfDevice()
	{
		return TimeZone.getDefault().getOffset(System.currentTimeMillis());
	}


	public static String getDeviceCountryCode()
	{
		return Locale.getDefault().getCountry();
	}


	public static String getDeviceLanguageCode()
	{
		return Locale.getDefault().getLanguage();
	}


	/**
	 * Language and country joined by a dash, e.g. "en-US"; the language alone when the locale has
	 * no country.
	 */
	public static String getDeviceLocaleLanguageCode()
	{
		Locale locale = Locale.getDefault();
		if (locale.getCountry().length() == 0)
		{
			return locale.getLanguage();
		}

		return locale.getLanguage() + "-" + locale.getCountry();
	}


	public static String getDeviceManufacturer()
	{
		return Build.MANUFACTURER;
	}


	public static String getDeviceModel()
	{
		return Build.MODEL;
	}


	/**
	 * The time zone id, e.g. "America/Los_Angeles".
	 */
	public static String getDeviceTimezone()
	{
		return TimeZone.getDefault().getID();
	}


	/**
	 * A device whose smallest screen side is at least 600dp counts as a tablet.
	 */
	public static boolean isTablet()
	{
		return context().getResources().getConfiguration().smallestScreenWidthDp >= 600;
	}


	/**
	 * Settings.Secure.ANDROID_ID: unique per device, user and app signing key.
	 */
	public static String getDeviceUniqueIdentifier()
	{
		return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
	}


	public static String getDeviceUniqueIdentifierForSettingsScreen()
	{
		return getDeviceUniqueIdentifier();
	}


	public static String getDeviceUniqueIdentifierForLogging()
	{
		return getDeviceUniqueIdentifier();
	}


	/**
	 * Milliseconds since the device booted, counting time asleep.
	 */
	public static double getElapsedTimeSinceReboot()
	{
		return (double) SystemClock.elapsedRealtime();
	}


	/**
	 * The device name the user set in the system settings, or the model when there is none.
	 */
	public static String getFriendlyName()
	{
		String name = Settings.Global.getString(context().getContentResolver(), Settings.Global.DEVICE_NAME);
		if (name == null || name.length() == 0)
		{
			return Build.MODEL;
		}

		return name;
	}


	/**
	 * Build.SERIAL; "" where the system withholds it (it reports Build.UNKNOWN to apps).
	 */
	@SuppressWarnings("deprecation")
	public static String getHardwareSerialNumber()
	{
		String serial = Build.SERIAL;
		if (serial == null || Build.UNKNOWN.equals(serial))
		{
			return "";
		}

		return serial;
	}


	public static String getOsVersion()
	{
		return Build.VERSION.RELEASE;
	}


	public static int getScreenDpi()
	{
		return context().getResources().getDisplayMetrics().densityDpi;
	}


	public static int getScreenResolutionHeightInPixels()
	{
		return context().getResources().getDisplayMetrics().heightPixels;
	}


	public static int getScreenResolutionWidthInPixels()
	{
		return context().getResources().getDisplayMetrics().widthPixels;
	}


	/**
	 * The MAC address the Wi-Fi connection reports, or "" without Wi-Fi.
	 */
	@SuppressWarnings("deprecation")
	public static String getWifiMacAddress()
	{
		WifiManager wifi = (WifiManager) context().getSystemService(Context.WIFI_SERVICE);
		if (wifi == null || wifi.getConnectionInfo() == null || wifi.getConnectionInfo().getMacAddress() == null)
		{
			return "";
		}

		return wifi.getConnectionInfo().getMacAddress();
	}


	public static boolean isAirplaneModeOn()
	{
		return Settings.Global.getInt(context().getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
	}
}
