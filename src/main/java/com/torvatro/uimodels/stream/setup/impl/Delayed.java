/*
 * Wraps a zero-argument Haxe Function as a promise that is settled only when trigger runs it: the
 * returned value is delivered, and anything thrown rejects the promise. The static delayed factory
 * builds such a promise and schedules an app-scoped TimerManager timer whose DelayedTimerCallback
 * calls trigger after the given milliseconds. It returns the unsettled promise at once. The
 * Function constructor runs the Haxe constructor body, which passes null as both the initial
 * result and the next promise.
 */
package com.torvatro.uimodels.stream.setup.impl;

import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.uimodels.stream.setup.Promise;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.root.Array;

import com.torvatro.core.pf.timers.TimerManager;

/**
 * A promise whose value is produced by running its action when trigger() is called.
 *
 * @param <T> the type of the delivered value
 */
@SuppressWarnings(value={"unchecked", "rawtypes"})
public class Delayed<T> extends ThreadSafePromise<T>
{
    public Delayed(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }
    public Delayed(Function action) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_stream_setup_impl_Delayed(this, action);
    }

    
    static public <T> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl_Delayed( final Delayed<T> delayed, final Function action ) {
        ThreadSafePromise.__hx_ctor_com_torvatro_uimodels_stream_setup_impl_ThreadSafePromise( delayed, null, null );
        delayed.action = new DelayedDefaultAction<>();
        // The default action is replaced at once. A null argument therefore leaves action null,
        // and trigger then catches the resulting NullPointerException and rejects with it.
        delayed.action = action;
    }

    /**
     * Create a delayed promise that is invoked after a given timeout (ms).
     * @param action a function of type () -> T returning a value or throwing an error.
     * @param delayMs the delay in milliseconds.
     * @return the promise.
     */
    public static <T1> Promise<T1> delayed( final Function action, final int delayMs )
    {
        final Delayed<T1> delayed = new Delayed<>( action );
        // the timer calls trigger() once the delay has elapsed
        TimerManager.get().createRunningTimer( TimerScopeEnum.APP, new DelayedTimerCallback<>( delayed ), false, "Delayed action timer", delayMs, null );
        // Returned before the timer fires, so callers attach handlers to a promise that settles
        // later.
        return delayed;
    }
    
    public static java.lang.Object __hx_createEmpty() { return new Delayed<>( EmptyObject.EMPTY ); }
    public static java.lang.Object __hx_create(Array arr) { return new Delayed<>( (Function) arr.__get(0) ); }
    
    public Function action;
    
    public void trigger() {
        try {
            // The action runs synchronously inside trigger, so whoever calls trigger, the timer
            // callback included, does the work. An exception thrown by deliver is also caught
            // below and becomes a rejection.
            final Object result = this.action.__hx_invoke0_o();
            // Unchecked cast: with erasure nothing is checked here, so a value of the wrong type
            // is delivered as is.
            final T val = (T) result;
            this.deliver( val );
        } catch (Throwable caught) {
            
            // Records the throwable with the Haxe runtime first. The rejection then carries the
            // wrapped Haxe value when there is one, so Haxe code sees the object it threw rather
            // than the Java wrapper.
            Exceptions.setException( caught );
            if (caught instanceof HaxeException) 
                this.reject( ((HaxeException) caught).obj );
            else
                this.reject( caught );
            
        }
    }
    
    @Override
    public java.lang.Object __hx_setField(final java.lang.String field, final java.lang.Object value, final boolean handleProperties) {
        switch (field.hashCode()) {
            case -1422950858:
                if (field.equals("action")) { 
                    this.action = (Function) value;
                    return this.action;
                }
                break;
        }
        return super.__hx_setField( field, value, handleProperties );
    }
    
    @Override
    public java.lang.Object __hx_getField(final java.lang.String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties) {
        switch (field) {
            case "action":
                return this.action;
            
            case "trigger":
                return new Closure( this, "trigger" );
        }
        return super.__hx_getField( field, throwErrors, isCheck, handleProperties );
    }
    
    @Override
    public java.lang.Object __hx_invokeField(final java.lang.String field, final Array dynargs) {
        // The dynamic call runs trigger and returns null, since trigger has no result.
        switch (field) {
            case "trigger":
                this.trigger();
                return null;
        }
        return super.__hx_invokeField( field, dynargs );
    }
    
    @Override
    public void __hx_getFields(final Array<java.lang.String> baseArr) {
        baseArr.push( "action" );
        super.__hx_getFields( baseArr );
    }
}
