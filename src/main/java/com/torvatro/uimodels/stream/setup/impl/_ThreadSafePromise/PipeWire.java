/*
 * Chains a step that returns a promise into another promise. handle calls nextPromise with the
 * incoming value, then moves whatever the returned promise holds, or later produces, into
 * deliverable. It attaches a BubbleErrorWire for errors and, when the returned promise is still
 * pending, a DeliverValueWire that passes the value on unchanged. cancel forwards to deliverable.
 * The rest is the runtime's construction and reflective access for nextPromise, deliverable and
 * the two methods.
 */
package com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise;

import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.root.Array;

@SuppressWarnings({"rawtypes", "unchecked"})
public class PipeWire<Value, T> extends WireBase<Value>
{

	public PipeWire(Function nextPromise, ThreadSafePromise<T> deliverable) {
		super(EmptyObject.EMPTY);
		{
			com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.PipeWire.__hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_PipeWire(this, nextPromise, deliverable);
		}

	}

	// Forwards the outcome of the promise produced by nextPromise to deliverable.
 	@Override public void handle(Value value)
	{
		try {
			ThreadSafePromise<T> next = (ThreadSafePromise<T>) nextPromise.__hx_invoke1_o(0, value ); 
			// Attached before the state is read, so the error wire is in place whatever the checks
			// below find.
			next.onError( new BubbleErrorWire(deliverable) );
			Object err = next.err();
			// With neither an error value nor a rejected state, the value is examined. A rejection
			// with a null err still takes the else branch and hands null to deliverError.
			if ( err==null && !next.isRejected() ) {
				T v = (T) next.get();
				// A null value from an undelivered promise means there is no result yet. If the
				// promise is pending, a wire delivers the value later; if it is neither pending
				// nor delivered, nothing is done here. A promise delivered with null still reaches
				// deliver, so deliverable receives null.
				if ( v==null && !next.isDelivered() ) {
					if ( next.isPending() )
						next.onValue( new DeliverValueWire(deliverable, null) );
				} else {
					deliverable.deliver( v );
				}
			} else
			{
				deliverable.deliverError( err );
			}
			
		} catch( Throwable er ) {
			// Failures in nextPromise, or while reading the returned promise, are unwrapped from
			// HaxeException and given to deliverable.handleError; unlike in DeliverValueWire,
			// nothing is rethrown.
			Object err = er;
			Exceptions.setException(er);
			if ( err instanceof HaxeException ) err = ((HaxeException)err).obj;
			deliverable.handleError( err );
		}
	}

	public Function nextPromise;
	public ThreadSafePromise<T> deliverable;
	
	public void cancel(boolean waiting) {
		deliverable.cancel( waiting );
	}
	
	public static <Value, T> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_PipeWire(PipeWire<Value, T> __hx_this, Function nextPromise, ThreadSafePromise<T> deliverable) {
		com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.WireBase.__hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_WireBase(((WireBase<Value> )(__hx_this) ));
		__hx_this.nextPromise = nextPromise;
		__hx_this.deliverable = deliverable;
	}
	
	
	public static <T> Object __hx_create(Array arr) {
		// The argument order is nextPromise then deliverable, matching the constructor.
		return new PipeWire<Object, T>(((Function)(arr.__get(0)) ), ((ThreadSafePromise<T>)(arr.__get(1)) ));
	}
	
	
	public static <T> Object __hx_createEmpty() {
		return new PipeWire<Object, T>(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	
	
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "deliverable":
			{
				this.deliverable = ((ThreadSafePromise<T>) (value) );
				return value;
			}
			
			
			case "nextPromise":
			{
				this.nextPromise = ((Function) (value) );
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "cancel":
			{
				return new Closure(this, ("cancel") );
			}
			
			
			case "handle":
			{
				return new Closure(this, ("handle") );
			}
			
			
			case "deliverable":
			{
				return this.deliverable;
			}
			
			
			case "nextPromise":
			{
				return this.nextPromise;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "cancel":
			{
				this.cancel(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				break;
			}
			
			
			case "handle":
			{
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("deliverable");
		baseArr.push("nextPromise");
		{
			super.__hx_getFields(baseArr);
		}
		
		
	}
	
	
	public PipeWire(EmptyObject empty){
		super(EmptyObject.EMPTY);
		
		
	}
	
	
}
