package com.torvatro.android.utils;

import android.util.Log;

/**
 * The app's logger: every call goes to the Android log under the caller's tag. Debug, verbose and
 * info lines are written only while app logging is on (the debug screen's "App Logging" switch
 * turns it off and on); warnings, errors and logged exceptions are always written.
 */
public class TivoLogger
{
    private static volatile boolean sLogsOn = true;

    public static void setLogsOn(boolean logsOn)
    {
        sLogsOn = logsOn;
    }

    public static void v(String tag, String msg)
    {
        if (sLogsOn)
        {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg)
    {
        if (sLogsOn)
        {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * Debug line built with String.format from format and args.
     */
    public static void d(String tag, String format, Object... args)
    {
        if (sLogsOn)
        {
            Log.d(tag, String.format(format, args));
        }
    }

    public static void i(String tag, String msg)
    {
        if (sLogsOn)
        {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg, Throwable tr)
    {
        if (sLogsOn)
        {
            Log.i(tag, String.valueOf(msg), tr);
        }
    }

    public static void w(String tag, String msg)
    {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg)
    {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr)
    {
        Log.e(tag, String.valueOf(msg), tr);
    }

    /**
     * Error line built with String.format from format and args.
     */
    public static void e(String tag, String format, Object... args)
    {
        Log.e(tag, String.format(format, args));
    }

    /**
     * An exception the app caught and wants on record: written as an error with its stack trace.
     */
    public static void logException(String tag, String msg, Throwable tr)
    {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
