package com.torvatro.platform.persistentstoreimpl;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Android side of com.torvatro.platform.persistentstore.PersistentStoreAndroidJava, which reaches
 * these static methods by name. Strings live in the app's private SharedPreferences: plain ones in
 * one file, secure ones in a second file of their own. A stored value is readable at once and is
 * written to disk in the background; commit waits for the disk.
 */
public class PersistentStoreAndroidJava
{
	private static final String PREFS_NAME = "PersistentStore";

	private static final String SECURE_PREFS_NAME = "PersistentStoreSecure";

	private static SharedPreferences prefs(String name)
	{
		return com.torvatro.platform.appimpl.AppAndroidJava.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
	}


	public static void clearAllPreferences()
	{
		prefs(PREFS_NAME).edit().clear().apply();
		prefs(SECURE_PREFS_NAME).edit().clear().apply();
	}


	public static boolean commit()
	{
		boolean plain = prefs(PREFS_NAME).edit().commit();
		boolean secure = prefs(SECURE_PREFS_NAME).edit().commit();
		return plain && secure;
	}


	public static String getString(String key, String defaultval)
	{
		return prefs(PREFS_NAME).getString(key, defaultval);
	}


	public static String getSecureString(String key, String defaultval)
	{
		return prefs(SECURE_PREFS_NAME).getString(key, defaultval);
	}


	public static boolean hasValueForKey(String key)
	{
		return prefs(PREFS_NAME).contains(key) || prefs(SECURE_PREFS_NAME).contains(key);
	}


	public static void remove(String key)
	{
		prefs(PREFS_NAME).edit().remove(key).apply();
		prefs(SECURE_PREFS_NAME).edit().remove(key).apply();
	}


	public static void storeString(String key, String value)
	{
		prefs(PREFS_NAME).edit().putString(key, value).apply();
	}


	public static void storeSecureString(String key, String value)
	{
		prefs(SECURE_PREFS_NAME).edit().putString(key, value).apply();
	}
}
