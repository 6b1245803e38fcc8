/*
 * Carries a reference to the activity handler so that the timer created in
 * createUserLastActivityTimer can call back into it. When the timer fires, the listener is read
 * from the handler at that moment rather than captured when the timer was made.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

// Timer callback that notifies the inactivity listener once the timeout expires.
public class StreamingSessionUserActivityHandlerImpl_createUserLastActivityTimer_50__Fun extends Function
{
    public StreamingSessionUserActivityHandlerImpl_createUserLastActivityTimer_50__Fun(com.torvatro.uimodels.stream.StreamingSessionUserActivityHandlerImpl handler)
    {
        super(1, 0);
        this.mHandler = handler;
    }


    @Override public java.lang.Object __hx_invoke1_o(double floatArg, java.lang.Object dynArg)
    {
        // The single argument arrives either as an object or, when dynArg is undefined, as the
        // double.
        com.torvatro.core.pf.timers.ITimer timer = (dynArg == haxe.lang.Runtime.undefined) ? ((com.torvatro.core.pf.timers.ITimer) (java.lang.Object) java.lang.Double.valueOf(floatArg)) : ((com.torvatro.core.pf.timers.ITimer) (dynArg));

        // The null check means firing after stop, or before any listener is set, does nothing.
        if (this.mHandler.mStreamingInactivityListener != null)
        {
            this.mHandler.mStreamingInactivityListener.onStreamingInactivityTriggered();
        }

        return null;
    }


    /**
     * A direct reference to the handler, so listener changes made on the handler are seen when the
     * timer fires.
     */
    public com.torvatro.uimodels.stream.StreamingSessionUserActivityHandlerImpl mHandler;

}
