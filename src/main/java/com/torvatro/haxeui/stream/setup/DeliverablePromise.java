/*
 * Joins the settling side and the reading side of a promise in one type.
 */
package com.torvatro.haxeui.stream.setup;

import haxe.lang.IHxObject;

public interface DeliverablePromise<Value> extends Deliverable<Value>, Promise<Value>, IHxObject {}
