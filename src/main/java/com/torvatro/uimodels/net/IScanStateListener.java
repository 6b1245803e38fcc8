package com.torvatro.uimodels.net;

/**
 * Hook for telling the UI what the device scan is doing.
 *
 *
 */
public interface IScanStateListener {
    public void onScanStart();

    public void onScanEnd();

    /**
     * This only signals that something new appeared; the device itself is not passed.
     */
    public void onNewDeviceFound();

}
