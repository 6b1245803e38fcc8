package com.torvatro.android.widget;

/**
 * Interface for listening on various click actions in a HorizontalScrollPicker view
 */
public interface HorizontalScrollPickerListener {
    /**
     * Content bracket of the picker is clicked or tapped
     */
    public void onClickContent();
    /**
     * Left arrow of the picker is clicked or tapped
     */
    public void onClickLeft();
    /**
     * Right arrow of the picker is clicked or tapped
     */
    public void onClickRight();
}
