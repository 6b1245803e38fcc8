package com.torvatro.android.utils;

/**
 * Error helpers: the app's own exception types, and the report of an argument that the code's
 * switch statements do not handle.
 */
public class ErrorUtils
{
    private static final String TAG = "ErrorUtils";

    /**
     * A model that a view or helper needs is missing or unusable.
     */
    public static class TivoModelException extends Exception
    {
        public TivoModelException(String message)
        {
            super(message);
        }
    }

    /**
     * A view hierarchy lacks what the code binding it needs.
     */
    public static class TivoViewException extends RuntimeException
    {
        public TivoViewException(String message)
        {
            super(message);
        }
    }

    /**
     * An argument outside the values the caller handles. It is logged with its stack trace;
     * callers go on with their fallback value.
     */
    public static void onIllegalArgument(String message)
    {
        TivoLogger.logException(TAG, message, new IllegalArgumentException(message));
    }
}
