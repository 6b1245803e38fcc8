/*
 * Wraps a callback as a notification listener limited to DeviceClearNotification: its initializer
 * passes that class to NotificationListenerDelegate, and onReceived forwards only notifications of
 * that type to the base implementation. Everything else yields false, and onReceived is exposed as
 * a bound Closure for lookup by name.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.BodyNotification;
import com.torvatro.core.trio.DeviceClearNotification;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

public class DeviceClearListenerDelegate extends NotificationListenerDelegate {
    public DeviceClearListenerDelegate(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public DeviceClearListenerDelegate(Function callback) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_shared_rpchandlers_DeviceClearListenerDelegate(this, callback);
    }

    public static Object __hx_create(Array args) {
        return new DeviceClearListenerDelegate((Function) args.__get(0));
    }

    public static Object __hx_createEmpty() {
        return new DeviceClearListenerDelegate(EmptyObject.EMPTY);
    }

    /**
     * Chains to the base initializer with the callback and DeviceClearNotification.class, so the
     * base class is set up for this notification type.
     */
    public static void __hx_ctor_com_torvatro_shared_rpchandlers_DeviceClearListenerDelegate(DeviceClearListenerDelegate delegate,
            Function callback) {
        NotificationListenerDelegate.__hx_ctor_com_torvatro_shared_rpchandlers_NotificationListenerDelegate(delegate,
                callback, DeviceClearNotification.class);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        if (!field.equals("onReceived")) {
            return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
        }
        return new Closure(this, "onReceived");
    }

    @Override
    public boolean onReceived(BodyNotification notification) {
        if (notification instanceof DeviceClearNotification) {
            return super.onReceived(notification);
        }
        return false;
    }
}
