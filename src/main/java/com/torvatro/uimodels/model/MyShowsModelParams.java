/*
 * Holds two boolean options for a My Shows model, built from optional arguments that default to
 * true when omitted. The constructor resolves each argument, and the reflection overrides read and
 * write both flags by name, converting written values to booleans.
 */
package com.torvatro.uimodels.model;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MyShowsModelParams extends HxObject{
	public MyShowsModelParams(EmptyObject empty) {
	}

	public MyShowsModelParams(Object _supportUngroupedFilters, Object _useContinueWatchingFilter) {
		MyShowsModelParams.__hx_ctor_com_torvatro_uimodels_model_MyShowsModelParams(this, _supportUngroupedFilters, _useContinueWatchingFilter);
	}

	// Each argument is an Object so that it can be null; null gives true, and anything else goes
	// through Runtime.toBool. For example, passing null and false yields supportUngroupedFilters
	// true and useContinueWatchingFilter false.
	public static void __hx_ctor_com_torvatro_uimodels_model_MyShowsModelParams(MyShowsModelParams __hx_this, Object _supportUngroupedFilters, Object _useContinueWatchingFilter) {
		// The fields are set to true first and then overwritten with the resolved values below, so
		// the final state depends only on the two arguments.
		__hx_this.supportUngroupedFilters = true;
		__hx_this.useContinueWatchingFilter = true;
		boolean v = true;
		if (haxe.lang.Runtime.eq(_useContinueWatchingFilter, null)) {
			v = true;
		}
		else {
			v = haxe.lang.Runtime.toBool(_useContinueWatchingFilter);
		}
		
		boolean v1 = true;
		if (haxe.lang.Runtime.eq(_supportUngroupedFilters, null)) {
			v1 = true;
		}
		else {
			v1 = haxe.lang.Runtime.toBool(_supportUngroupedFilters);
		}
		
		__hx_this.supportUngroupedFilters = v1;
		__hx_this.useContinueWatchingFilter = v;
	}

	public static Object __hx_createEmpty() {
		return new MyShowsModelParams(((EmptyObject) (EmptyObject.EMPTY) ));
	}

	public static Object __hx_create(Array arr) {
		// Position 0 is supportUngroupedFilters and position 1 is useContinueWatchingFilter, the
		// same order as the constructor.
		return new MyShowsModelParams(arr.__get(0), arr.__get(1));
	}

	public boolean supportUngroupedFilters;
	public boolean useContinueWatchingFilter;
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		int _hx_79;
		_hx_79 = field.hashCode();
		switch (_hx_79) {
		case 170314629:
			{
				if (field.equals("supportUngroupedFilters")){
					// The stored flag is the converted boolean, but the value returned to the
					// caller is the original, unconverted one.
					this.supportUngroupedFilters = haxe.lang.Runtime.toBool(value);
					return value;
				}
				
			}
			
			break;
		case -970695431:
			{
				if (field.equals("useContinueWatchingFilter")){
					this.useContinueWatchingFilter = haxe.lang.Runtime.toBool(value);
					return value;
				}
				
			}
			
			break;
		
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		int _hx_79;
		_hx_79 = field.hashCode();
		switch (_hx_79) {
		case 170314629:
			{
				if (field.equals("supportUngroupedFilters")){
					return this.supportUngroupedFilters;
				}
				
			}
			
			break;
		case -970695431:
			{
				if (field.equals("useContinueWatchingFilter")){
					return this.useContinueWatchingFilter;
				}
				
			}
			
			break;
		
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override
	public void __hx_getFields(Array<String> fields) {
		fields.push("supportUngroupedFilters");
		fields.push("useContinueWatchingFilter");
		super.__hx_getFields(fields);
	}
	
}
