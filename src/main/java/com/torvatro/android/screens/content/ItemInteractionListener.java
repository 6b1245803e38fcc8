/*
 * Tracks one selected item by type and position, together with a listener that is told when that
 * item loses selection. Selecting a new item first deselects the old one.
 */
package com.torvatro.android.screens.content;

/**
 * {@code ItemInteractionListener }
 * <p/>
 * Utility class that helps other classes interact with the episode item and the attached deselection listeners.
 */
public final class ItemInteractionListener {

    public static interface DeselectionListener {
        void onDeselection(int deselectedItemPosition);
    }

    private static final int ITEM_TYPE_NONE = 0;
    public static final int ITEM_TYPE_EPISODE = 1;
    public static final int ITEM_TYPE_UPCOMING = 2;

    private static final int ITEM_NONE = -1;

    private int mCurrentSelectedItemType = 0;
    private int mCurrentSelectionItemPosition = ITEM_NONE;
    private DeselectionListener mDeselectionListener;

    /**
     * Example: after select(ITEM_TYPE_EPISODE, 4, a), calling select(ITEM_TYPE_UPCOMING, 7, b)
     * first calls a.onDeselection(4), then stores 7 and b.
     */
    public void select(int currentSelectedItemType, int itemPosition, DeselectionListener deselectionListener) {
        deselect();

        this.mCurrentSelectedItemType = currentSelectedItemType;
        this.mCurrentSelectionItemPosition = itemPosition;
        this.mDeselectionListener = deselectionListener;
    }

    public void deselect() {
        // The listener is kept after deselection, but the position reset below means a second
        // deselect() call notifies nobody.
        if (mCurrentSelectionItemPosition != ITEM_NONE && mDeselectionListener != null) {
            mDeselectionListener.onDeselection(mCurrentSelectionItemPosition);
        }
        mCurrentSelectedItemType = ITEM_TYPE_NONE;
        mCurrentSelectionItemPosition = ITEM_NONE;
    }

    public int getCurrentSelectedItemType() {
        return mCurrentSelectedItemType;
    }

    public int getCurrentSelectionItemPosition() {
        return mCurrentSelectionItemPosition;
    }
}
