package com.torvatro.util;

import android.os.Build;

/**
 * Describes a root detection result of the video library together with the device it came from,
 * for the stream error that stops playback and for the log.
 */
public class RootDetectionUtils {

    /**
     * @param result the code that the video library's initialisation returned
     * @return e.g. "Root detection result 0x00000010 on Google Pixel 7 (Android 14, SDK 34, build
     *         tags test-keys, fingerprint ...)"
     */
    public static String getRootDetectedDeviceInfo(int result) {
        return "Root detection result 0x" + String.format("%08x", result) + " on " + Build.MANUFACTURER + " "
                + Build.MODEL + " (Android " + Build.VERSION.RELEASE + ", SDK " + Build.VERSION.SDK_INT
                + ", build tags " + Build.TAGS + ", fingerprint " + Build.FINGERPRINT + ")";
    }
}
