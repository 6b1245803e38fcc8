/*
 * Declares how a pending value is settled: by delivering it, or by rejecting it with any reason
 * object.
 */
package com.torvatro.haxeui.stream.setup;

import haxe.lang.IHxObject;

public interface Deliverable<Value> extends IHxObject {
    void deliver(Value value);
    void reject(java.lang.Object why);
}
