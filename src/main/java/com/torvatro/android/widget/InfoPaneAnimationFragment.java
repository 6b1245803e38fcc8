package com.torvatro.android.widget;

import androidx.fragment.app.Fragment;

/**
 * Fragment that defines a scrollToPosition method.
 */
public abstract class InfoPaneAnimationFragment extends Fragment {

    /**
     * False by default; subclasses read it to decide whether to intercept touches, and callers
     * change it through the setter.
     */
    protected boolean shouldInterceptTouchEvents;

    public InfoPaneAnimationFragment() {
        super();

        shouldInterceptTouchEvents = false;
    }

    public void setShouldInterceptTouchEvents(boolean shouldInterceptTouchEvents) {
        this.shouldInterceptTouchEvents = shouldInterceptTouchEvents;
    }

    /**
     * Scrolls the container to specified position.
     *
     * @param time Time position to scroll to
     * @param channelNumber Channel number of the target position
     */
    public abstract void scrollToPosition(final int time, final int channelNumber);
}
