package com.torvatro.android.screens.common;

/**
 * Interface that listens to changes in the scroll position of a strip
 */
public interface OnStripScrollPositionChangedListener {
    /**
     * Called with the strip's new scroll position each time it changes.
     */
    void onPositionChanged(int position);
}
