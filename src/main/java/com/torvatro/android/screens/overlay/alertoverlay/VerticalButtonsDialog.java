/*
 * Overlay dialog that replaces the base layout with one whose buttons are stacked vertically.
 * getInstance stores the OverlayParam in the inherited field and calls setRetainInstance(true), so
 * the fragment instance and that field survive a configuration change. onCreateView passes false
 * for attachToRoot because the fragment framework attaches the returned view itself.
 */
package com.torvatro.android.screens.overlay.alertoverlay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;

/**
 * Layout for Dialog that has more than two buttons that need to be displayed vertically
 */
public class VerticalButtonsDialog extends OverlayDialog
    {
    public static VerticalButtonsDialog getInstance(final OverlayParam param)
        {
        VerticalButtonsDialog verticalButtonsDialog = new VerticalButtonsDialog();
        verticalButtonsDialog.mOverlayParam = param;
        verticalButtonsDialog.setRetainInstance(true);
        return verticalButtonsDialog;
        }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View view = inflater.inflate( R.layout.overlay_dialog_with_vertical_buttons ,container, false);
        return view;
    }
    }
