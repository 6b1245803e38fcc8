/*
 * Adapts a Delayed promise to a one-argument timer callback; invoking it ignores its arguments,
 * calls trigger on the wrapped promise and returns null.
 */
package com.torvatro.uimodels.stream.setup.impl;

import haxe.lang.Function;

public class DelayedTimerCallback<T> extends Function {
    public DelayedTimerCallback( final Delayed<T> wait ) {
        super( 1, 0 );
        this.wait = wait;
    }

    public Delayed<T> wait;
    
    @Override
    public java.lang.Object __hx_invoke1_o(final double f, final java.lang.Object o) {
        if (o == haxe.lang.Runtime.undefined) 
            Double.valueOf( f );
        
        // Triggers on every invocation, so each further call runs the action again.
        this.wait.trigger();
        return null;
    }
}
