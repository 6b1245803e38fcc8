package com.torvatro.android.widget;

/**
 * Listener for receiving a notification that a TabFragment has been added to it's parent activity
 */
public interface OnTabFragmentCreatedListener {
    /**
     * Reports the tab fragment's key and how many child fragments it has.
     */
    public void onTabFragmentCreated(String key, int numChildFragments);
}
