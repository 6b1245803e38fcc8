/*
 * Adds a cancellation hook to ThreadSafePromise. cancel runs the onCancel function, if one is set,
 * before delegating to the superclass's cancel. It does nothing while the stored result is already
 * the Cancelled value. Both constructors pass through ThreadSafePromise's empty constructor, and
 * the two-argument one then applies the Haxe constructor body with the initial result and next
 * promise.
 */
package com.torvatro.uimodels.stream.setup.impl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

public class CancellablePromise<T> extends ThreadSafePromise<T> {
    public CancellablePromise(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }
    public CancellablePromise(AtomicResult deliveryResult, ThreadSafePromise next) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_stream_setup_impl_CancellablePromise(this, deliveryResult, next);
    }

    
    static public <T> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl_CancellablePromise(CancellablePromise<T> promise,AtomicResult deliveryResult,ThreadSafePromise next) {
        ThreadSafePromise.__hx_ctor_com_torvatro_uimodels_stream_setup_impl_ThreadSafePromise(promise,deliveryResult,next);
    }
    
    public static java.lang.Object __hx_createEmpty() { return new CancellablePromise<>( EmptyObject.EMPTY ); }
    /**
     * Expects the initial result at index 0 and the next promise at index 1; values of other types
     * fail the casts.
     */
    public static java.lang.Object __hx_create(Array arr) { return new CancellablePromise<>( (AtomicResult) arr.__get(0), (ThreadSafePromise) arr.__get(1) ); }
    
    
    /**
     * Optional zero-argument hook; null means cancel goes straight to the superclass.
     */
    public Function onCancel;
    
    @Override
    public void cancel(java.lang.Object why) {
        // A null reason means no force; any other reason goes through Runtime.toBool, so
        // cancel(true) forces and cancel(false) does not.
        final boolean force = haxe.lang.Runtime.eq( why, null ) ? false : haxe.lang.Runtime.toBool( why );
        // Identity check against the shared Cancelled instance: once the result is Cancelled,
        // further calls skip both the hook and the superclass call.
        if (AtomicResult.Cancelled != this.deliveryResult.get()) { 
            if (this.onCancel != null) { 
                this.onCancel.__hx_invoke0_o();
            }
            super.cancel(force);
        } 
    }
    
    @Override
    public java.lang.Object __hx_setField(final java.lang.String field, final java.lang.Object value, final boolean handleProperties) {
        switch (field.hashCode()) {
            case 1030686009:
                if (field.equals("onCancel")) { 
                    this.onCancel = (Function) value;
                    return this.onCancel;
                }
                break;
        }
        return super.__hx_setField( field, value, handleProperties );
    }
    
    @Override
    public java.lang.Object __hx_getField(final java.lang.String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties) {
        switch (field) {
            case "onCancel":
                return this.onCancel;
            
            case "cancel":
                return new Closure( this, "cancel" );
        }
        return super.__hx_getField( field, throwErrors, isCheck, handleProperties );
    }
    
    @Override
    public void __hx_getFields(final Array<java.lang.String> baseArr) {
        baseArr.push( "onCancel" );
        super.__hx_getFields( baseArr );
    }
}
