package com.torvatro.android.screens.debug;

import android.app.Activity;

import com.torvatro.core.util.Asserts;

/**
 * The exception the debug screen throws on purpose, to test crash and assert reporting.
 */
public class DummyException extends RuntimeException
{
    public DummyException(String message)
    {
        super(message);
    }

    /**
     * Crashes the app on the activity's UI thread.
     */
    public static void triggerCrash(Activity activity)
    {
        throw new DummyException("Test crash from the debug screen" + (activity != null ? " (" + activity.getClass().getSimpleName() + ")" : ""));
    }

    /**
     * Raises a test assert through the core's assert reporting, without restarting the app.
     */
    public static void triggerAssert(Activity activity)
    {
        Asserts.INTERNAL_fail(false, false, "DummyException.triggerAssert",
                "Test assert from the debug screen" + (activity != null ? " (" + activity.getClass().getSimpleName() + ")" : ""), null);
    }
}
