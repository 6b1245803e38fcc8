package com.torvatro.android.screens.common;

/**
 * Callback interface representing a listener for changes of item checked state
 */
public interface OnChildItemCheckedListener {
    /**
     * Method invoked when the item at {@code position} is checked
     *
     * @param position - position in the data set of the just checked item
     * @param checked - whether the item has been checked or unchecked
     */
    void onChildItemChecked(int position, boolean checked);
}
