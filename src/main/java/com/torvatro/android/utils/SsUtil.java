package com.torvatro.android.utils;

import android.content.Context;

/**
 * Java side of the secure native video library that protected streams need: loads the library,
 * runs its start-up check of the device (root detection) and hands it the session's white-box key.
 * <p>
 * The start-up check returns 0 on a clean device, else a set of findings: {@link #ROOT_FOUND}
 * (a root tool or su binary; playback must not start) and {@link #ROOT_SUSPECTED} (a test-keys or
 * debuggable build; logged only).
 */
public class SsUtil {

    private static final String TAG = "SsUtil";

    public static final int ROOT_FOUND = 0x1;
    public static final int ROOT_SUSPECTED = 0x2;

    private static boolean sLoaded;

    /**
     * Loads the native library once; false when this device has no such library.
     */
    public static synchronized boolean loadLibrary(String libraryName) {
        if (!sLoaded) {
            try {
                System.loadLibrary(libraryName);
                sLoaded = true;
            } catch (UnsatisfiedLinkError e) {
                TivoLogger.e(TAG, "cannot load " + libraryName, e);
            }
        }
        return sLoaded;
    }

    /**
     * Starts the loaded library for this app and returns the result of its device check.
     */
    public static int initLibrary(Context context) {
        return nativeInit(context.getApplicationContext());
    }

    public static boolean isRootDeviceDetectionFatal(int result) {
        return (result & ROOT_FOUND) != 0;
    }

    public static boolean isRootDeviceDetectionIgnored(int result) {
        return !isRootDeviceDetectionFatal(result) && (result & ROOT_SUSPECTED) != 0;
    }

    /**
     * Gives the library the white-box key that decrypts the stream's keys.
     */
    public static void setKBWData(String key) {
        nativeSetKBWData(key);
    }

    private static native int nativeInit(Context context);

    private static native void nativeSetKBWData(String key);
}
