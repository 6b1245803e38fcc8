package com.torvatro.android.screens.search;

/**
 * An interface class to notify the search activity to dismiss itself
 *
 */
public interface SearchDismissListener {
    /**
     * Called when the search screen should close. The implementer dismisses itself.
     */
    public void onDismissSearch();
}
