/*
 * Builds the PIN keypad as a RecyclerView whose grid and adapter are set once in the constructor.
 * The view holds no key state: both setters pass their listener straight to the one adapter, so
 * callers can wire them at any time after construction.
 */
package com.torvatro.android.screens.overlay.devicepcpinoverlay;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The PIN key pad: a grid of three columns over DevicePCKeypadAdapter (keys 1-9, a blank cell, 0
 * and delete). Key and delete clicks go to the listeners set here.
 */
public class DevicePCKeyPadView extends RecyclerView {

    /**
     * Cells fill rows of three in adapter order, so the adapter's item order alone decides where
     * each key sits.
     */
    private static final int KEYPAD_COLUMNS = 3;

    /**
     * Created with the view and never swapped, so listeners set through this view always reach the
     * adapter on screen.
     */
    private final DevicePCKeypadAdapter mKeypadAdapter = new DevicePCKeypadAdapter();

    public interface DevicePCKeypadKeyClickListener {
        void onKeyClicked(char key);
    }

    public interface DevicePCKeypadDeleteClickListener {
        void onDeleteClicked();
    }

    public DevicePCKeyPadView(Context context) {
        this(context, null);
    }

    public DevicePCKeyPadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DevicePCKeyPadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, KEYPAD_COLUMNS));
        setAdapter(mKeypadAdapter);
    }

    public void setDevicePCKeypadKeyClickListener(DevicePCKeypadKeyClickListener keyClickListener) {
        mKeypadAdapter.setKeyClickListener(keyClickListener);
    }

    public void setDevicePCKeypadDeleteClickListener(DevicePCKeypadDeleteClickListener deleteClickListener) {
        mKeypadAdapter.setDeleteClickListener(deleteClickListener);
    }
}
