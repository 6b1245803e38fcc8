/*
 * Reports channel-list state to a caller, either once or as a stream. A plain request gets one
 * final ChannelListStateEvent. A monitoring request registers a NotificationListenerDelegate for
 * ChannelListUpdateNotification that calls back into onReceivedNotice, which sends an intermediate
 * event on each call. The delegate stays in mDelegate until doDestroy releases it, and the
 * name-based field methods expose mDelegate and the three callable members for dynamic access.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ChannelListState;
import com.torvatro.core.trio.ChannelListStateEvent;
import com.torvatro.core.trio.ChannelListStateEventRegister;
import com.torvatro.core.trio.ChannelListUpdateNotification;
import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

public class ChannelListStateEventRegisterHandler extends BaseTrioInterceptHandler {
    /**
     * Stays null unless a monitoring request has been handled; doDestroy checks for null before
     * destroying it.
     */
    public NotificationListenerDelegate mDelegate;

    public ChannelListStateEventRegisterHandler() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_ChannelListStateEventRegisterHandler(this);
    }

    @SuppressWarnings("unchecked")
    public static void __hx_ctor_com_torvatro_shared_rpchandlers_ChannelListStateEventRegisterHandler(
            final ChannelListStateEventRegisterHandler __hx_this) {
        __hx_this.mDelegate = null;
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
    }

    public static Object __hx_createEmpty() {
        return new ChannelListStateEventRegisterHandler(EmptyObject.EMPTY);
    }

    public static Object __hx_create(final Array arr) {
        return new ChannelListStateEventRegisterHandler();
    }

    public ChannelListStateEventRegisterHandler(final EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object __hx_getField(final String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties) {
        switch (field) {
            case "doDestroy":
                return (Closure) (new Closure(this, "doDestroy"));
            case "onReceivedNotice":
                return (Closure) (new Closure(this, "onReceivedNotice"));
            case "onRequest":
                return (Closure) (new Closure(this, "onRequest"));
            case "mDelegate":
                return this.mDelegate;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(final Array<String> baseArr) {
        // Adds mDelegate ahead of the inherited names so that reflective listing includes it.
        baseArr.push("mDelegate");
        super.__hx_getFields(baseArr);
    }

    @Override
    public Object __hx_invokeField(final String field, final Array dynargs) {
        switch (field) {
            case "doDestroy":
            case "onRequest":
                // doDestroy and onRequest are routed by name through Runtime.slowCallField, while
                // onReceivedNotice is called directly after its first dynamic argument is cast.
                return Runtime.slowCallField(this, field, dynargs);
            case "onReceivedNotice":
                return this.onReceivedNotice((NotificationListenerDelegate)dynargs.__get(0));
        }
        return super.__hx_invokeField(field, dynargs);
    }

    @Override
    public Object __hx_setField(final String field, final Object dynval, final boolean handleProperties) {
        switch (field) {
            case "mDelegate":
                this.mDelegate = (NotificationListenerDelegate)dynval;
                return dynval;
        }
        return super.__hx_setField(field, dynval, handleProperties);
    }

    @Override
    public void doDestroy() {

        if (this.mDelegate != null) {
            // Destroys the delegate before the base teardown runs.
            this.mDelegate.destroy();
        }
        super.doDestroy();
    }

    public boolean onReceivedNotice(final NotificationListenerDelegate request) {
        // Every notice sends the same event, with state created from true; the notice itself is
        // not inspected.
        this.mResponder.sendIntermediate(ChannelListStateEvent.create(ChannelListState.create(true)));
        return false;
    }

    @Override
    public void onRequest(final ITrioObject request) {
        final ChannelListStateEventRegister chanRegister = this.getRequestOrSendError_com_torvatro_core_trio_ChannelListStateEventRegister(request, ChannelListStateEventRegister.class);
        if (chanRegister == null) {
            return;
        }
        if (this.mResponder.isMonitoring()) {
            this.mDelegate = new NotificationListenerDelegate(new Closure(this, "onReceivedNotice"), ChannelListUpdateNotification.class);
            // Called once by hand so that the monitoring caller gets the current state right away
            // instead of waiting for the first notification.
            this.onReceivedNotice(this.mDelegate);
        } else { // not monitoring
            // Without monitoring, the same event goes out as the final reply and no delegate is
            // created.
            this.mResponder.sendFinal(ChannelListStateEvent.create(ChannelListState.create(true)));
        }
    }

}
