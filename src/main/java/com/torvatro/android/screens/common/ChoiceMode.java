package com.torvatro.android.screens.common;

import android.os.Bundle;

/**
 * Interface representing item selection mode
 */
public interface ChoiceMode {

    /**
     * @return true if this mode is a single choice, false otherwise
     */
    boolean isSingleChoice();

    /**
     * Set the checked state of the specified position.
     *
     * @param position the item to set the checked state on
     * @param value    the new checked state for the item
     */
    void setChecked(int position, boolean value);

    /**
     * Check whether the item at this position is checked.
     * In single choice mode, should check the single selection index.
     *
     * @param position the item to check the checked state of
     * @return whether the item is checked
     */
    boolean isChecked(int position);

    /**
     * @return the checked item, or -1 if there aren't any
     */
    int getCheckedPosition();

    /**
     * Saves this choice mode's internal state, so it be later applied to another selection mode
     *
     * @param outState the bundle to be updated with the state
     */
    void onSaveInstanceState(Bundle outState);

    /**
     * Restores this choice mode's internal state, possibly loading {@code getCheckedPosition()} from
     * the bundle
     *
     * @param savedInstanceState the bundle containing this choice mode's state
     */
    void onRestoreInstanceState(Bundle savedInstanceState);

}
