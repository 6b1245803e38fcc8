/*
 * Declares a promise over a Value. It can be polled for its pending, delivered or rejected state
 * and for its value or error. It can be cancelled with a reason, observed through PromiseWire
 * handlers, and chained through Haxe Function callbacks that return new promises.
 */
package com.torvatro.haxeui.stream.setup;

import haxe.lang.Function;
import haxe.lang.IHxObject;

public interface Promise<Value> extends IHxObject {
    void cancel(java.lang.Object why);
    Promise<Value> catchError(Function callback);
    java.lang.Object err();
    Promise<Value> errorPipe(Function callback);
    Promise<Value> errorThen(Function callback);
    java.lang.Object get();
    boolean isDelivered();
    boolean isPending();
    boolean isRejected();
    void onError(PromiseWire wire);
    void onValue(PromiseWire<Value> wire);
    <T> Promise<T> pipe(Function callback);
    <T> Promise<T> then(Function callback);
    Promise<Value> thenNotify(Function callback);
    Promise<Value> whenDelivered(Function callback);
}
