/*
 * Turns three-axis sensor readings into shake events for one registered OnShakeListener. Each
 * reading becomes a total force in g. Readings above the threshold are counted within a one-second
 * window, and the listener's onShake runs once the count passes SHAKE_COUNT, after which counting
 * starts again.
 */
package com.torvatro.android.screens;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.torvatro.android.utils.TivoLogger;

/**
 * Detects the shake over the device.
 */
public class ShakeDetector implements SensorEventListener {
    private static final String TAG = "ShakeDetector";
    private static final float SHAKE_THRESHOLD_GRAVITY = 2;
    private static final int SHAKE_SLOP_TIME_MS = 1000;
    private static final int SHAKE_COUNT = 5;
    private long mShakeTimestamp;
    private int mShakeCount = 0;
    private OnShakeListener mListener;

    /**
     * Register Listener for the shake event
     * @param mListener OnShakeListener
     */
    public void setOnShakeListener(OnShakeListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // With no listener set, readings are ignored and the counting state stays as it is.
        if (mListener != null) {
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];
            float gX = x / SensorManager.GRAVITY_EARTH;
            float gY = y / SensorManager.GRAVITY_EARTH;
            float gZ = z / SensorManager.GRAVITY_EARTH;
            // Example: a reading of (0, 0, 29.4) m/s² gives about 3 g, which is above the 2 g
            // threshold; a device lying at rest reads about 1 g.
            float gForce = (float) Math.sqrt(gX * gX + gY * gY + gZ * gZ);
            if (gForce > SHAKE_THRESHOLD_GRAVITY) {
                final long now = System.currentTimeMillis();
                // mShakeTimestamp is only set in the else branch, so the window runs from the
                // first strong reading after a gap. Its starting value of 0 sends the very first
                // strong reading to that branch.
                if ((now - mShakeTimestamp) < SHAKE_SLOP_TIME_MS) {
                    // Counting from the reading that opened the window, the seventh strong reading
                    // after it finds the count at 6 and fires. The increment below then leaves the
                    // count at 1.
                    if (mShakeCount > SHAKE_COUNT) {
                        TivoLogger.d(TAG, "Shake Detected");
                        mShakeCount = 0;
                        mListener.onShake();
                    }
                    mShakeCount++;
                    TivoLogger.d(TAG, "Shake Count:: " + mShakeCount);
                } else {
                    TivoLogger.d(TAG, "Not Shaking, setting Shake Count to 0 ");
                    mShakeCount = 0;
                    mShakeTimestamp = now;
                }
            }
        }
    }

    /**
     * Callback to listen shake
     */
    public interface OnShakeListener {
        void onShake();
    }
}
