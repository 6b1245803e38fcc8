package com.torvatro.platform.deviceimpl;

/**
 * Android side of com.torvatro.platform.device.PlatformAssertHandlerJava (handleAssert, reached
 * by name), and the non-fatal assertion that the Android layer reports directly. Both write to
 * the Android log; neither stops the app.
 */
public class PlatformAssertHandlerJava
{
	private static final String TAG = "PlatformAssert";

	public static void handleAssert(String callstack, String messageToPrint)
	{
		android.util.Log.e(TAG, messageToPrint + "\n" + callstack);
	}


	public static void handleNonFatalPlatformAssert(Exception e)
	{
		android.util.Log.e(TAG, "Non-fatal platform assert: " + e.getMessage(), e);
	}
}
