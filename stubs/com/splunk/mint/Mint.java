// Stands in for com.splunk.mint.Mint of the Splunk MINT crash-reporting SDK (outside code that no registry serves).
package com.splunk.mint;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.UUID;

/**
 * The MINT calls the app makes. Nothing is sent anywhere: each call writes what it is given to the
 * Android log under the tag "Mint".
 */
public class Mint
{
	private static final String TAG = "Mint";

	private static final String UUID_VALUE = UUID.randomUUID().toString();

	public static void logEvent(String eventName, MintLogLevel level, HashMap<String, Object> details)
	{
		String msg = "event " + eventName + " " + details;
		if (level == MintLogLevel.Error)
		{
			Log.e(TAG, msg);
		}
		else if (level == MintLogLevel.Warning)
		{
			Log.w(TAG, msg);
		}
		else
		{
			Log.i(TAG, msg);
		}
	}


	public static void logView(String view, HashMap<String, Object> details)
	{
		Log.i(TAG, "view " + view + " " + details);
	}


	/**
	 * Returns a new transaction id.
	 */
	public static String transactionStart(String name, HashMap<String, Object> details)
	{
		String id = UUID.randomUUID().toString();
		Log.i(TAG, "transactionStart " + name + " " + id + " " + details);
		return id;
	}


	public static void transactionStop(String name, HashMap<String, Object> details)
	{
		Log.i(TAG, "transactionStop " + name + " " + details);
	}


	public static void transactionCancel(String name, String reason, HashMap<String, Object> details)
	{
		Log.i(TAG, "transactionCancel " + name + " " + reason + " " + details);
	}


	public static void setUserIdentifier(String userIdentifier)
	{
		Log.i(TAG, "setUserIdentifier " + userIdentifier);
	}


	public static void addExtraData(String key, String value)
	{
		Log.i(TAG, "addExtraData " + key + "=" + value);
	}


	public static void flush()
	{
		Log.i(TAG, "flush");
	}


	public static void closeSession(Context context)
	{
		Log.i(TAG, "closeSession");
	}


	/**
	 * One id per process.
	 */
	public static String getMintUUID()
	{
		return UUID_VALUE;
	}
}
