/*
 * Implemented by StreamingSessionUserActivityHandlerImpl, where fireUserActivity restarts an
 * inactivity timer and stop cancels it.
 */
package com.torvatro.uimodels.stream;

public interface StreamingSessionUserActivityHandler extends haxe.lang.IHxObject
{
    public void setStreamingInactivityListener(com.torvatro.uimodels.stream.IStreamingInactivityListener listener);

    public void fireUserActivity();

    public void stop();

}
