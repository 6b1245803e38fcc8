/*
 * Keeps at most one checked position, where -1 (GridView.INVALID_POSITION) means none, and saves
 * it to or restores it from a Bundle.
 */
package com.torvatro.android.screens.common;

import android.os.Bundle;
import android.widget.GridView;

public class SingleChoiceMode implements ChoiceMode {

    private static final String STATE_CHECKED = "checkedPosition";

    private int checkedPosition = GridView.INVALID_POSITION;

    public SingleChoiceMode() {
    }

    public SingleChoiceMode(int checked) {
        this.checkedPosition = checked;
    }

    @Override
    public int getCheckedPosition() {
        return checkedPosition;
    }

    @Override
    public boolean isSingleChoice() {
        return true;
    }

    @Override
    public void setChecked(int position, boolean value) {
        if (value) {
            this.checkedPosition = position;
        } else {
            // Unchecking clears the selection only if it names the checked item: with 3 checked,
            // setChecked(5, false) leaves 3 checked.
            if (isChecked(position)) {
                this.checkedPosition = GridView.INVALID_POSITION;
            }
        }
    }

    @Override
    public boolean isChecked(int position) {
        return checkedPosition == position;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CHECKED, checkedPosition);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A bundle without the key restores -1, the same no-selection value as the default.
        this.checkedPosition = savedInstanceState.getInt(STATE_CHECKED, -1);
    }

}
