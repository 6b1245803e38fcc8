package com.torvatro.android.adapter;

/**
 * Receives each scroll dy and the running total since the current drag began.
 */
public interface ScrollDistanceListener {
    /**
     * Method to call when the user scrolls to notify the total scrolled distance
     * @param dy the computed scroll distance
     * @param totalDistance the total scrolled distance
     */
    void onScrollDistanceChanged(int dy, int totalDistance);
}
