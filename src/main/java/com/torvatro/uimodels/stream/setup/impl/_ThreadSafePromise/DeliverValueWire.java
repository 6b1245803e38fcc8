/*
 * Delivers an incoming value, optionally transformed by a function, into a ThreadSafePromise.
 * PipeWire registers one on a pending promise with a null transform, so the value later reaches
 * its deliverable unchanged. handle does nothing once the target promise is delivered, and cancel
 * passes straight to that promise. The other members are the runtime's construction and reflective
 * hooks for the deferred and transform fields and the two methods.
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
public class DeliverValueWire<Value, T> extends WireBase<Value>
{

	@Override public void handle(Value value)
	{
		// A promise that is already delivered ignores later values, so a second call does nothing
		// here.
		if ( !deferred.isDelivered() )
		{
			try {
				Object transformed;
				// With a null transform the value is delivered as it is; otherwise the function's
				// result is delivered, so a transform mapping 2 to 4 delivers 4.
				if ( this.transform!=null ) transformed=this.transform.__hx_invoke1_o(0, value); else transformed=value;
				deferred.deliver((T)transformed);
			} catch( Throwable er ) {
				// A failure in the transform or in deliver is recorded with the runtime, unwrapped
				// from HaxeException to its payload and rethrown, so it reaches the caller of
				// handle rather than the deferred promise.
				Object err = er;
				Exceptions.setException(er);
				if ( err instanceof HaxeException ) err = ((HaxeException)err).obj;
				throw HaxeException.wrap( err );
			}
		}
	}

	public void cancel(boolean waiting) {
		deferred.cancel( waiting );
	}
	
	public static <Value, T> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_DeliverValueWire(DeliverValueWire<Value, T> __hx_this, ThreadSafePromise<T> deferred, Function transform) {
		com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.WireBase.__hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_WireBase(((WireBase<Value> )(__hx_this) ));
		__hx_this.deferred = deferred;
		__hx_this.transform = transform;
	}
	
	
	public static <T> Object __hx_create(Array arr) {
		return new DeliverValueWire<Object, T>(((ThreadSafePromise<T>)(arr.__get(0)) ), ((Function)(arr.__get(1)) ));
	}
	
	
	public static <T> Object __hx_createEmpty() {
		return new DeliverValueWire<Object, T>(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public ThreadSafePromise<T> deferred; 
	public Function transform;
	
	
	
	
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "deferred":
			{
				this.deferred = ((ThreadSafePromise<T>) (value) );
				return value;
			}
			
			
			case "transform":
			{
				this.transform = ((Function) (value) );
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
			
			
			case "deferred":
			{
				return this.deferred;
			}
			
			
			case "transform":
			{
				return this.transform;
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
				// handle goes through the runtime's generic slow call instead of a direct call,
				// unlike cancel above.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		// Reached only after cancel, whose call returns nothing.
		return null;
	}
	
	
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("transform");
		baseArr.push("deferred");
		{
			super.__hx_getFields(baseArr);
		}
		
		
	}
	
	
	// Leaves deferred, transform and nextWire null; they must be set through __hx_setField before
	// handle or cancel is used.
	public DeliverValueWire(EmptyObject empty){
		super(EmptyObject.EMPTY);
		
		
	}
	
	
	public  DeliverValueWire(ThreadSafePromise<T> deferred, Function transform ){
		super(EmptyObject.EMPTY);
		{
			com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.DeliverValueWire.__hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_DeliverValueWire(this, deferred, transform);
		}
		
		
	}
	
}
