/*
 * Wraps one Haxe function as a query listener: onSlsQueryResponse forwards the query and its
 * response object to the stored function, and does nothing when none is set. The name-based get,
 * set, invoke and field-listing overrides expose mOnSlsQueryResponseFunc and onSlsQueryResponse
 * and hand any other name to HxObject.
 */
package com.torvatro.uimodels.utils;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

public class SlsQueryListenerDelegate extends HxObject implements SlsQueryListener {
	
	/**
	 * Leaves the callback null; __hx_createEmpty builds instances this way.
	 */
	public SlsQueryListenerDelegate(EmptyObject empty) {}
	
	public SlsQueryListenerDelegate(Function func) { 
		__hx_ctor_com_torvatro_uimodels_utils_SlsQueryListenerDelegate(this, func);
	}
	
	public Function mOnSlsQueryResponseFunc;
	
	public static Object __hx_create(Array array) {
		// Only index 0 of the array is read.
		return new SlsQueryListenerDelegate((Function) array.__get(0));
	}
	
	public static Object __hx_createEmpty() {
		return new SlsQueryListenerDelegate(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_SlsQueryListenerDelegate(SlsQueryListenerDelegate me, Function func) {
		me.mOnSlsQueryResponseFunc = func;
	}
	
	@Override
	public Object __hx_setField(java.lang.String field, java.lang.Object value, boolean throwErrors) {
		switch(field.hashCode()) {
			case 1882786495:
				if (field.equals("mOnSlsQueryResponseFunc")) {
					this.mOnSlsQueryResponseFunc = (Function) value;
					return value;
				}
				break;
		}
		return super.__hx_setField(field, value, throwErrors);
	}
	
	@Override
	public Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isVar, boolean handleProperties) {
		switch(field.hashCode()) {
			case -331727346:
				if (field.equals("onSlsQueryResponse")) {
					// Each lookup yields a fresh Closure over this object and the method name.
					return new Closure(this, "onSlsQueryResponse");
				}
				break;
			case 1882786495:
				if (field.equals("mOnSlsQueryResponseFunc")) {
					return this.mOnSlsQueryResponseFunc;
				}
				break;
		}
		return super.__hx_getField(field, throwErrors, isVar, handleProperties);
	}
	
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mOnSlsQueryResponseFunc");
		super.__hx_getFields(baseArr);
	}
	
	@Override
	public Object __hx_invokeField(java.lang.String field, Array dynargs) {
		switch(field.hashCode()) {
			case -331727346:
				if (field.equals("onSlsQueryResponse")) {
					// Argument 0 must be an ISlsQuery and argument 1 an ITrioObject, or the casts
					// throw ClassCastException.
					onSlsQueryResponse((ISlsQuery) dynargs.__get(0), (ITrioObject) dynargs.__get(1));
					return null;
				}
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}
	
	@Override
	public void onSlsQueryResponse(ISlsQuery query, ITrioObject obj) {
		if (null != this.mOnSlsQueryResponseFunc) {
			// Passes query and obj to the function as its two arguments, in that order.
			this.mOnSlsQueryResponseFunc.__hx_invoke2_o(0.0, query, 0.0, obj);
		}
	}
}
