/*
 * Holds the offset and count of a fetch as two ints and exposes them to the Haxe runtime's dynamic
 * field access by name. The no-argument constructor goes through a static helper that sets both
 * fields to zero. The EmptyObject constructor, used by __hx_createEmpty, sets nothing, so both
 * fields keep Java's default of zero. Every get and set override matches the name first by hash
 * and then by equals, and passes any other name on to HxObject.
 */
package com.torvatro.uimodels.model._ListModelBaseImpl;

import haxe.lang.HxObject;

public  class Fetch extends HxObject {
	public    Fetch() {
		Fetch.__hx_ctor_com_torvatro_uimodels_model__ListModelBaseImpl_Fetch(this);
	}
	
	
	/**
	 * Sets both fields to zero, so a new Fetch starts at offset 0 with count 0.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model__ListModelBaseImpl_Fetch(com.torvatro.uimodels.model._ListModelBaseImpl.Fetch __hx_this) {
		__hx_this.offset = 0;
		__hx_this.count = 0;
	}
	
	
	public static Object __hx_createEmpty() {
		return new Fetch(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create(haxe.root.Array arr) {
		return new Fetch();
	}
	
	
	public    Fetch(haxe.lang.EmptyObject empty) {
	}
	
	
	public  int offset;
	
	public  int count;
	
	@Override public  Object __hx_setField(String field, Object value, boolean handleProperties) {
		// The hash only narrows the candidates and equals confirms the name, so a different string
		// with the same hash reaches the break and is handed to super.
		switch (field.hashCode()) {
			case -1019779949:
			{
				if (field.equals("offset")) {
					// Runtime.toInt converts the dynamic value, so a Double 3.0 is stored as 3,
					// while the caller gets back the value it passed in, not the converted int.
					this.offset = ((int) (haxe.lang.Runtime.toInt(value)) );
					return value;
				}
				break;
			}
			
			
			case 94851343:
			{
				if (field.equals("count")) {
					this.count = ((int) (haxe.lang.Runtime.toInt(value)) );
					return value;
				}
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public  double __hx_setField_f(String field, double value, boolean handleProperties) {
		switch (field.hashCode()) {
			case -1019779949:
			{
				if (field.equals("offset")) {
					// The Java cast truncates toward zero, so 7.9 stores 7 and -2.5 stores -2; the
					// unconverted double is returned.
					this.offset = ((int) (value) );
					return value;
				}
				break;
			}
			
			
			case 94851343:
			{
				if (field.equals("count")) {
					this.count = ((int) (value) );
					return value;
				}
				break;
			}
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	@Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case -1019779949:
			{
				if (field.equals("offset")) {
					return this.offset;
				}
				break;
			}
			
			
			case 94851343:
			{
				if (field.equals("count")) {
					return this.count;
				}
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public  double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
		switch (field.hashCode()) {
			case -1019779949:
			{
				if (field.equals("offset")) {
					return ((double) (this.offset) );
				}
				break;
			}
			
			
			case 94851343:
			{
				if (field.equals("count")) {
					return ((double) (this.count) );
				}
				break;
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	/**
	 * Puts this class's two names into baseArr before the superclass adds its own.
	 */
	@Override public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
		baseArr.push("offset");
		baseArr.push("count");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
}


/**
* This implements an internal utility class used to keep track of a fetch.
*/
