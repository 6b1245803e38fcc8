/*
 * Declares a handler node that takes a result and links to a next node, exposing that link both
 * directly and as an AtomicReference.
 */
package com.torvatro.haxeui.stream.setup;

import haxe.lang.IHxObject;

import java.util.concurrent.atomic.AtomicReference;

public interface PromiseWire<Value> extends IHxObject {
    PromiseWire<Value> get_next();
    AtomicReference<PromiseWire<Value>> get_nextRef();
    void handle(Value result);
    PromiseWire<Value> set_next(PromiseWire<Value> v);
}
