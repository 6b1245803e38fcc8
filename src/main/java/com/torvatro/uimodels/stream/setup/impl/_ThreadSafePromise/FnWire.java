/*
 * Adapts a one-argument runtime Function into a wire: handle passes each value it receives to that
 * function and drops the result. The other members let the runtime build the wire from an argument
 * array or empty, and read, write and list the handler field. All other names are passed to
 * WireBase.
 */
package com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

@SuppressWarnings({"rawtypes", "unchecked"})
public class FnWire<T> extends WireBase<T>
{

	@Override public void handle(T value)
	{
		// A null handler, as left by the EmptyObject constructor, makes this throw; exceptions
		// from the function reach the caller unchanged.
		handler.__hx_invoke1_o(0, value );
	}
	
	
	public static <T> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_FnWire(FnWire<T> __hx_this, Function handler) {
		com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.WireBase.__hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_WireBase(((WireBase<T> )(__hx_this) ));
		__hx_this.handler = handler;
	}
	
	
	public static <T> Object __hx_create(Array arr) {
		// The argument array holds the handler at index 0.
		return new FnWire<T>(((Function)(arr.__get(0)) ));
	}
	
	
	public static <T> Object __hx_createEmpty() {
		return new FnWire<T>(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public Function handler;
	
	
	
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			// The hash switch is narrowed by equals, so only the exact name handler is written
			// here; every other name, including one with the same hash, goes to WireBase.
			case 692803402:
			{
				if (field.equals("handler")) {
					this.handler = ((Function) (value) );
					return value;
				}
				break;
			}
			
			
		}
		
		
		return super.__hx_setField(field, value, handleProperties);
		
		
	}
	
	
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "handle":
			{
				return new Closure(this, ("handle") );
			}
			
			
			case "handler":
			{
				return this.handler;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("handler");
		{
			super.__hx_getFields(baseArr);
		}
		
		
	}
	
	
	public FnWire(EmptyObject empty){
		super(EmptyObject.EMPTY);
		
		
	}
	
	
	public  FnWire(Function handler ){
		super(EmptyObject.EMPTY);
		{
			com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.FnWire.__hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_FnWire(this, handler);
		}
		
		
	}
	
}
