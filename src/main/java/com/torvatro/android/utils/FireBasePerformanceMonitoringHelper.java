package com.torvatro.android.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named performance traces (screen loading times and the like). A trace is started by name, may
 * carry attributes, and is stopped by name with a success flag; its duration and attributes are
 * written to the log when it stops. Only one trace per name runs at a time.
 */
public class FireBasePerformanceMonitoringHelper
{
    private static final String TAG = "FireBasePerformanceMonitoringHelper";

    private static final class Trace
    {
        final String mName;
        final long mStartMs;
        final Map<String, String> mAttributes = new LinkedHashMap<>();

        Trace(String name)
        {
            mName = name;
            mStartMs = SystemClock.elapsedRealtime();
        }
    }

    private static final Map<String, Trace> sTraces = new HashMap<>();

    /**
     * Starts the trace of that name. A trace of the same name that is still running is replaced.
     */
    public static synchronized void traceStart(String traceName)
    {
        if (traceName == null)
        {
            return;
        }
        if (sTraces.containsKey(traceName))
        {
            TivoLogger.d(TAG, "traceStart: restarting running trace " + traceName);
        }
        sTraces.put(traceName, new Trace(traceName));
    }

    /**
     * Puts an attribute on a running trace; ignored when no trace of that name runs.
     */
    public static synchronized void setAttribute(String traceName, String attribute, String value)
    {
        Trace trace = traceName == null ? null : sTraces.get(traceName);
        if (trace == null)
        {
            TivoLogger.d(TAG, "setAttribute: no running trace " + traceName);
            return;
        }
        trace.mAttributes.put(attribute, value);
    }

    public static synchronized boolean isTraceInstanceAlive(String traceName)
    {
        return traceName != null && sTraces.containsKey(traceName);
    }

    /**
     * Stops the running trace of that name and records whether what it measured succeeded.
     */
    public static synchronized void traceStop(String traceName, boolean success)
    {
        Trace trace = traceName == null ? null : sTraces.remove(traceName);
        if (trace == null)
        {
            TivoLogger.d(TAG, "traceStop: no running trace " + traceName);
            return;
        }
        trace.mAttributes.put("success", String.valueOf(success));
        report(trace);
    }

    /**
     * Stops the trace of that name if it is still running (a screen that goes away before its
     * load finished), without a success flag.
     */
    public static synchronized void stopTraceIfNeeded(String traceName)
    {
        Trace trace = traceName == null ? null : sTraces.remove(traceName);
        if (trace != null)
        {
            report(trace);
        }
    }

    private static void report(Trace trace)
    {
        long duration = SystemClock.elapsedRealtime() - trace.mStartMs;
        TivoLogger.d(TAG, "trace " + trace.mName + ": " + duration + " ms " + trace.mAttributes);
    }
}
