/*
 * Carries one failed assertion to the callbacks as a pair of strings, with plain getters. The
 * __hx_ methods let the Haxe runtime read, write and call the two fields and two getters by name.
 * Any other name is passed on to HxObject.
 */
package com.torvatro.core.util;

/**
 * One failed assertion, as AssertionFailedEventDispatcher hands it to the registered callbacks:
 * the kind of assertion and the text that describes it.
 */
public class AssertionFailedEvent extends haxe.lang.HxObject
{
	/**
	 * Leaves both fields null; the runtime fills them later through __hx_setField.
	 */
	public AssertionFailedEvent(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public AssertionFailedEvent(java.lang.String assertType, java.lang.String text)
	{
		com.torvatro.core.util.AssertionFailedEvent.__hx_ctor_com_torvatro_core_util_AssertionFailedEvent(this, assertType, text);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_util_AssertionFailedEvent(com.torvatro.core.util.AssertionFailedEvent __hx_this, java.lang.String assertType, java.lang.String text)
	{
		__hx_this.mAssertType = assertType;
		__hx_this.mText = text;
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.AssertionFailedEvent(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Expects the array as [assertType, text], each converted with Runtime.toString.
	 */
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.util.AssertionFailedEvent(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)));
	}
	
	
	public  java.lang.String mAssertType;
	
	public  java.lang.String mText;
	
	public   java.lang.String getAssertType()
	{
		return this.mAssertType;
	}
	
	
	public   java.lang.String getText()
	{
		return this.mText;
	}
	
	
	/**
	 * Fields return their values, and getters return a Closure bound to this instance, so the
	 * runtime can call them later; any other name, including an unknown one, goes to the base
	 * class.
	 */
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mAssertType":
				return this.mAssertType;
			case "mText":
				return this.mText;
			case "getAssertType":
				return new haxe.lang.Closure(this, "getAssertType");
			case "getText":
				return new haxe.lang.Closure(this, "getText");
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	/**
	 * Only the two fields can be written by name; the value is stored after conversion to a
	 * string, and the value passed in is what gets returned.
	 */
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mAssertType":
				this.mAssertType = haxe.lang.Runtime.toString(value);
				return value;
			case "mText":
				this.mText = haxe.lang.Runtime.toString(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	/**
	 * dynargs is ignored because both getters take no arguments.
	 */
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "getAssertType":
				return this.getAssertType();
			case "getText":
				return this.getText();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	/**
	 * Adds only the two data fields, not the getters, ahead of what the base class adds.
	 */
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mText");
		baseArr.push("mAssertType");
		super.__hx_getFields(baseArr);
	}
	
	
}
