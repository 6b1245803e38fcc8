/*
 * Wraps an ErrorHandler in a wire so that it can be attached to a promise. PipeWire attaches one
 * to the promise it chains through, passing its deliverable promise as the handler. Beyond holding
 * the handler, the class adds only the runtime's construction and reflective field hooks. These
 * read, write and list the handler field and pass every other name to WireBase.
 */
package com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise;

import com.torvatro.uimodels.stream.setup.ErrorHandler;

import haxe.lang.EmptyObject;
import haxe.root.Array;

@SuppressWarnings({"rawtypes", "unchecked"})
public class BubbleErrorWire<T> extends WireBase<T>
{

	public ErrorHandler handler;

	// Leaves handler null, and nextWire null too, because WireBase's EmptyObject constructor does
	// no work; __hx_createEmpty uses this, and the fields are then set through __hx_setField.
	public BubbleErrorWire(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public BubbleErrorWire(ErrorHandler handler)
	{
		// Passing EMPTY means the WireBase setup runs once, from the static constructor below,
		// which creates nextWire before storing handler.
		super(EmptyObject.EMPTY);
		{
			com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.BubbleErrorWire.__hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_BubbleErrorWire(this, handler);
		}
	}
	
	
	public static <T> void __hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_BubbleErrorWire(BubbleErrorWire<T> __hx_this, ErrorHandler handler) {
		com.torvatro.uimodels.stream.setup.impl._ThreadSafePromise.WireBase.__hx_ctor_com_torvatro_uimodels_stream_setup_impl__ThreadSafePromise_WireBase(((WireBase<T> )(__hx_this) ));
		__hx_this.handler = handler;
	}
	
	
	public static <T> Object __hx_create(Array arr) {
		return new BubbleErrorWire<T>(((ErrorHandler)(arr.__get(0)) ));
	}
	
	
	public static <T> Object __hx_createEmpty() {
		return new BubbleErrorWire<T>(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			// The hash only narrows the match and equals confirms it, so another name with the
			// same hash falls through to WireBase.
			case 692803402:
			{
				if (field.equals("handler")) {
					this.handler = ((ErrorHandler) (value) );
					return value;
				}
				break;
			}
		}
		
		
		return super.__hx_setField(field, value, handleProperties);
		
		
	}
	
	
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case 692803402:
			{
				if (field.equals("handler")) {
					return this.handler;
				}
				break;
			}
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		
		
	}
	
	
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("handler");
		{
			super.__hx_getFields(baseArr);
		}
		
		
	}
	
}
