package com.torvatro.android.screens.common;

/**
 * Callback interface representing a listener for changes of visibility of {@code ContentDetailsFragment}
 *
 */
public interface OnContentDetailsVisibilityChangeListener {
    /**
     * Method invoked when {@code ContentDetailsFragment} visibility has been changed
     *
     * @param visible - true if {@code ContentDetailsFragment} is not faded away; false otherwise
     */
    void onContentDetailsVisibilityChanged(boolean visible);
}
