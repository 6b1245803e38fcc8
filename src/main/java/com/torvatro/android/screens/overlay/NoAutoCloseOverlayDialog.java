/*
 * Overlay dialog whose button and background taps still run their callbacks but never dismiss it.
 */
package com.torvatro.android.screens.overlay;

/**
 * No autoclose dialog
 */
public class NoAutoCloseOverlayDialog extends OverlayDialog
{
    public static NoAutoCloseOverlayDialog getInstance(OverlayParam overlayParam)
    {
        NoAutoCloseOverlayDialog dialog = new NoAutoCloseOverlayDialog();
        dialog.mOverlayParam = overlayParam;
        dialog.setRetainInstance(true);
        return dialog;
    }

    /**
     * Left empty, so these taps keep the dialog on screen.
     */
    @Override
    protected void closeOverlay()
    {

    }
}
