/*
 * A zero-argument Function whose invocation always throws a wrapped "abstract" error; Delayed
 * assigns it and then overwrites it with the given action.
 */
package com.torvatro.uimodels.stream.setup.impl;

import haxe.lang.Function;
import haxe.lang.HaxeException;

public class DelayedDefaultAction<T> extends Function {
    public DelayedDefaultAction() {
        super( 0, 0 );
    }

    @Override
    public java.lang.Object __hx_invoke0_o()
    {
        throw HaxeException.wrap( "abstract" );
    }

}
