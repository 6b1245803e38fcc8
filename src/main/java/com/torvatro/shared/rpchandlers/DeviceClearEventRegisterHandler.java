/*
 * Handles a DeviceClearEventRegister request by creating, at most once per handler, a
 * DeviceClearListenerDelegate whose callback is this handler's onReceived. Each clear notification
 * that reaches that delegate is answered with an intermediate DeviceClearEvent through mResponder.
 * The subscription stays until doDestroy destroys and drops the delegate, after which a new
 * request would create a fresh one. The __hx_ overrides serve name-based field and method access
 * for the Haxe runtime and pass unknown names on to BaseTrioInterceptHandler.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.DeviceClearEvent;
import com.torvatro.core.trio.DeviceClearEventRegister;
import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class DeviceClearEventRegisterHandler extends BaseTrioInterceptHandler {
    /**
     * Holds the live subscription, and null means not registered; onRequest and doDestroy both use
     * the null check to decide whether to act.
     */
    public NotificationListenerDelegate mDelegate;

    /**
     * Runs the chained __hx_ctor initializers; the EmptyObject constructor below skips them, and
     * __hx_createEmpty uses it to build an uninitialized instance.
     */
    public DeviceClearEventRegisterHandler() {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_DeviceClearEventRegisterHandler(this);
    }

    public DeviceClearEventRegisterHandler(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array args) {
        return new DeviceClearEventRegisterHandler();
    }

    public static Object __hx_createEmpty() {
        return new DeviceClearEventRegisterHandler(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_shared_rpchandlers_DeviceClearEventRegisterHandler(DeviceClearEventRegisterHandler handler) {
        BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "onRequest":
                return new Closure(this, "onRequest");
            case "doDestroy":
                return new Closure(this, "doDestroy");
            case "mDelegate":
                return mDelegate;
            case "onReceived":
                return new Closure(this, "onReceived");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> fields) {
        fields.push("mDelegate");
        super.__hx_getFields(fields);
    }

    @Override
    public Object __hx_invokeField(String field, Array args) {
        switch (field) {
            case "onReceived":
                return onReceived((NotificationListenerDelegate) args.__get(0));
            case "doDestroy":
            case "onRequest":
                return haxe.lang.Runtime.slowCallField(this, field, args);
            default:
                break;
        }
        return super.__hx_invokeField(field, args);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        if (!field.equals("mDelegate")) {
            return super.__hx_setField(field, value, handleProperties);
        }
        mDelegate = (NotificationListenerDelegate) value;
        return value;
    }

    @Override
    public void doDestroy() {
        NotificationListenerDelegate delegate = this.mDelegate;
        if (delegate != null) {
            delegate.destroy();
            this.mDelegate = null;
        }
    }

    /**
     * Always returns false; an event is sent only when the argument is a
     * DeviceClearListenerDelegate, and any other delegate, or null, sends nothing.
     */
    public boolean onReceived(NotificationListenerDelegate delegate) {
        if (delegate instanceof DeviceClearListenerDelegate) {
            DeviceClearListenerDelegate clearDelegate = (DeviceClearListenerDelegate) delegate;
            DeviceClearEvent event = DeviceClearEvent.create();
            mResponder.sendIntermediate(event);
        }
        return false;
    }

    @Override
    public void onRequest(ITrioObject request) {
        if (getRequestOrSendError_com_torvatro_core_trio_DeviceClearEventRegister(request, DeviceClearEventRegister.class)
                == null) {
            return;
        }
        // Register for device clear notifications only once
        if (mDelegate == null) {
            mDelegate = new DeviceClearListenerDelegate(new Closure(this, "onReceived"));
        }
    }
}
