/*
 * Turns a zero-argument runtime Function into a wire: handle ignores the value it receives, calls
 * the function with no arguments and drops its result. The other members are the runtime's
 * construction and reflective hooks for the handler field; all other names are passed to WireBase.
 */
package com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;

@SuppressWarnings({"rawtypes", "unchecked"})
public class VoidWire<T> extends WireBase<T>
{
	
	@Override public void handle(T value)
	{
		// The value is never read, so a null value is accepted, but a null handler, as left by the
		// EmptyObject constructor, is not.
		handler.__hx_invoke0_o();
	}

	public static <T> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_VoidWire(VoidWire<T> __hx_this, Function handler) {
		com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.WireBase.__hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_WireBase(((WireBase<T> )(__hx_this) ));
		__hx_this.handler = handler;
	}
	
	
	public static <T> Object __hx_create(Array arr) {
		return new VoidWire<T>(((Function)(arr.__get(0)) ));
	}
	
	
	public static <T> Object __hx_createEmpty() {
		return new VoidWire<T>(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public Function handler;
	
	
	
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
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
		// Asking for handle yields a Closure bound to this wire, so dynamic code can call it
		// later; asking for handler returns the stored function itself.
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
	
	
	// Skips the static constructor, so handler and nextWire both stay null until they are set
	// reflectively.
	public VoidWire(EmptyObject empty){
		super(EmptyObject.EMPTY);
		
		
	}
	
	
	public VoidWire(Function handler){
		super(EmptyObject.EMPTY);
		{
			com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.VoidWire.__hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_VoidWire(this, handler);
		}
		
		
	}
	
}
