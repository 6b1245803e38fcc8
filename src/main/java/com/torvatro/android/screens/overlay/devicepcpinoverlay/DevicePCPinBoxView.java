/*
 * Draws PIN entry progress as a centered horizontal row of text boxes, built once from an integer
 * resource; callers pass only a digit count and updateView rewrites every box from it.
 */
package com.torvatro.android.screens.overlay.devicepcpinoverlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoTextView;

/**
 * One box per PIN digit (DEVICEPC_DEFAULT_PIN_LENGTH boxes). The digits themselves are never
 * shown: updateView marks the first enteredPinLength boxes as filled.
 */
public class DevicePCPinBoxView extends LinearLayout {

    private static final String EMPTY_BOX = "\u25CB";
    private static final String FILLED_BOX = "\u25CF";

    private TivoTextView[] mPinBoxes;

    public DevicePCPinBoxView(Context context) {
        this(context, null);
    }

    public DevicePCPinBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int pinLength = getResources().getInteger(R.integer.DEVICEPC_DEFAULT_PIN_LENGTH);
        mPinBoxes = new TivoTextView[pinLength];
        for (int i = 0; i < pinLength; i++) {
            TivoTextView box = new TivoTextView(context);
            box.setGravity(Gravity.CENTER);
            // This padding is in raw pixels, not density-independent units.
            box.setPadding(8, 0, 8, 0);
            mPinBoxes[i] = box;
            addView(box);
        }
        updateView(0);
    }

    public void updateView(int enteredPinLength) {
        for (int i = 0; i < mPinBoxes.length; i++) {
            // If the resource gives 4 and enteredPinLength is 2, boxes 0 and 1 get FILLED_BOX and
            // boxes 2 and 3 get EMPTY_BOX; a count above the length fills all boxes, and zero or
            // less leaves all empty.
            mPinBoxes[i].setText(i < enteredPinLength ? FILLED_BOX : EMPTY_BOX);
        }
    }
}
