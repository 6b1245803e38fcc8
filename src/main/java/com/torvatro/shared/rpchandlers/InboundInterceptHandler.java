/*
 * Declares a type that adds no members to IHxObject.
 */
package com.torvatro.shared.rpchandlers;

import haxe.lang.IHxObject;

public interface InboundInterceptHandler extends IHxObject {}
