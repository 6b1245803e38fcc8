/*
 * A PIN-entry step; getNextHandler returns the next step or null.
 */
package com.torvatro.android.screens.overlay.devicepcpinoverlay.pinhandler;

public interface IPinHandler {

    void execute();
    void destroy();
    IPinHandler getNextHandler();

}
