/*
 * Tracks viewer inactivity with one APP-scoped running timer that is rebuilt each time activity is
 * reported, provided the STREAMING_INACTIVITY_TIMEOUT_ENABLED runtime value is true. When the
 * timer fires, its callback object reads mStreamingInactivityListener from this handler and
 * notifies it if one is set. stop cancels the timer and drops the listener, while stopHandling
 * only cancels the timer. The listener can be set before or after activity starts, because it is
 * read only when the timer fires.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The two instance fields are shared with the timer callback, which reads
 * mStreamingInactivityListener directly.
 */
public class StreamingSessionUserActivityHandlerImpl extends HxObject implements StreamingSessionUserActivityHandler
{
    public StreamingSessionUserActivityHandlerImpl()
    {
        __hx_ctor_com_torvatro_uimodels_stream_StreamingSessionUserActivityHandlerImpl(this);
    }


    public static void __hx_ctor_com_torvatro_uimodels_stream_StreamingSessionUserActivityHandlerImpl(com.torvatro.uimodels.stream.StreamingSessionUserActivityHandlerImpl __hx_this)
    {
    }


    public static java.lang.Object __hx_create(Array arr)
    {
        return new com.torvatro.uimodels.stream.StreamingSessionUserActivityHandlerImpl();
    }


    public static java.lang.Object __hx_createEmpty()
    {
        return new com.torvatro.uimodels.stream.StreamingSessionUserActivityHandlerImpl(haxe.lang.EmptyObject.EMPTY);
    }


    public StreamingSessionUserActivityHandlerImpl(haxe.lang.EmptyObject empty)
    {
    }


    /**
     * Destroying first keeps at most one timer alive, so each call pushes the deadline a full
     * INACTIVITY_TIMEOUT_IN_MILLIS past the latest activity.
     */
    public void createUserLastActivityTimer()
    {
        this.destroyUserLastActivityTimer();
        this.mUserActivityTimer = com.torvatro.core.pf.timers.TimerManager.get().createRunningTimer(com.torvatro.core.pf.timers.TimerScopeEnum.APP, new StreamingSessionUserActivityHandlerImpl_createUserLastActivityTimer_50__Fun(this), false, "user watching activity timer", com.torvatro.uimodels.stream.StreamingSessionUserActivityHandlerImpl.INACTIVITY_TIMEOUT_IN_MILLIS, null);
    }


    /**
     * Clearing the field after stopping makes repeated calls no-ops.
     */
    public void destroyUserLastActivityTimer()
    {
        if (this.mUserActivityTimer != null)
        {
            this.mUserActivityTimer.stop();
            this.mUserActivityTimer = null;
        }

    }


    /**
     * The runtime value is read on every call, so switching it takes effect at the next activity.
     * While it is false, a timer that is already running is left running.
     */
    public void fireUserActivity()
    {
        if (com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.STREAMING_INACTIVITY_TIMEOUT_ENABLED, null, null))
        {
            this.createUserLastActivityTimer();
        }

    }


    public void setStreamingInactivityListener(com.torvatro.uimodels.stream.IStreamingInactivityListener listener)
    {
        this.mStreamingInactivityListener = listener;
    }


    /**
     * Cancels the timer and also drops the listener, so a timer restarted later by
     * fireUserActivity would find no one to notify.
     */
    public void stop()
    {
        this.stopHandling();
        this.mStreamingInactivityListener = null;
    }


    /**
     * Unlike stop, this keeps the listener, so activity can be tracked again afterwards.
     */
    public void stopHandling()
    {
        this.destroyUserLastActivityTimer();
    }


    /**
     * Reflective read that switches on the name directly. Fields yield their values, methods yield
     * closures bound to this instance, and any other name goes to the superclass.
     */
    @Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "mUserActivityTimer":
            {
                return this.mUserActivityTimer;
            }


            case "mStreamingInactivityListener":
            {
                return this.mStreamingInactivityListener;
            }


            case "stopHandling":
            {
                return new haxe.lang.Closure(this, "stopHandling");
            }


            case "destroyUserLastActivityTimer":
            {
                return new haxe.lang.Closure(this, "destroyUserLastActivityTimer");
            }


            case "fireUserActivity":
            {
                return new haxe.lang.Closure(this, "fireUserActivity");
            }


            case "createUserLastActivityTimer":
            {
                return new haxe.lang.Closure(this, "createUserLastActivityTimer");
            }


            case "stop":
            {
                return new haxe.lang.Closure(this, "stop");
            }


            case "setStreamingInactivityListener":
            {
                return new haxe.lang.Closure(this, "setStreamingInactivityListener");
            }


            default:
            {
                break;
            }

        }

        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }


    /**
     * Reflective write for the two fields: the switch on hashCode is confirmed by equals, and each
     * value is cast to the field's type.
     */
    @Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean throwErrors)
    {
        switch (field.hashCode())
        {
            case -929283458:
            {
                if (field.equals("mUserActivityTimer"))
                {
                    this.mUserActivityTimer = ((com.torvatro.core.pf.timers.ITimer) (value));
                    return value;
                }
                else
                {
                    break;
                }

            }


            case -422900899:
            {
                if (field.equals("mStreamingInactivityListener"))
                {
                    this.mStreamingInactivityListener = ((com.torvatro.uimodels.stream.IStreamingInactivityListener) (value));
                    return value;
                }
                else
                {
                    break;
                }

            }


            default:
            {
                break;
            }

        }

        return super.__hx_setField(field, value, throwErrors);
    }


    /**
     * Lists the two instance fields, then lets the superclass append its own.
     */
    @Override public void __hx_getFields(Array<java.lang.String> baseArr)
    {
        baseArr.push("mUserActivityTimer");

        baseArr.push("mStreamingInactivityListener");

        super.__hx_getFields(baseArr);
    }


    /**
     * Reflective call. Only setStreamingInactivityListener takes an argument, from dynargs index
     * 0, and all the methods are void, so they answer null.
     */
    @Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
    {
        switch (field)
        {
            case "stopHandling":
            {
                this.stopHandling();
                return null;
            }


            case "destroyUserLastActivityTimer":
            {
                this.destroyUserLastActivityTimer();
                return null;
            }


            case "fireUserActivity":
            {
                this.fireUserActivity();
                return null;
            }


            case "createUserLastActivityTimer":
            {
                this.createUserLastActivityTimer();
                return null;
            }


            case "stop":
            {
                this.stop();
                return null;
            }


            case "setStreamingInactivityListener":
            {
                this.setStreamingInactivityListener(((com.torvatro.uimodels.stream.IStreamingInactivityListener) (dynargs.__get(0))));
                return null;
            }


            default:
            {
                break;
            }

        }

        return super.__hx_invokeField(field, dynargs);
    }


    /**
     * The value is 10800000 ms, which is three hours. The field is not final, so changing it
     * affects only timers created afterwards.
     */
    public static int INACTIVITY_TIMEOUT_IN_MILLIS = 10800000;

    public static java.lang.String TAG = "StreamingSessionUserActivityHandler";

    public com.torvatro.uimodels.stream.IStreamingInactivityListener mStreamingInactivityListener;

    public com.torvatro.core.pf.timers.ITimer mUserActivityTimer;

}
