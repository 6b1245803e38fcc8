/*
 * A mutable int counter that ObjectAnchor keeps for each anchored object and changes directly
 * through its public field. The __hx_ overrides let the Haxe dynamic runtime read and write
 * refCount, both as a generic object and as a double.
 */
package com.torvatro.core.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class RefCountedHolder extends HxObject
{


	public RefCountedHolder(EmptyObject empty)
	{
	}


	public RefCountedHolder()
	{
		com.torvatro.core.util.RefCountedHolder.__hx_ctor_com_torvatro_core_util_RefCountedHolder(this);
	}


	public static   void __hx_ctor_com_torvatro_core_util_RefCountedHolder(com.torvatro.core.util.RefCountedHolder holder)
	{
	}


	/**
	 * Starts at 0; ObjectAnchor increments it on each anchor and removes the holder once a
	 * decrement brings it back to 0.
	 */
	public  int refCount;
	
	@Override
	public java.lang.Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		if (field.hashCode() != -754054084 || !field.equals("refCount"))
		{
			return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
		// The int is boxed to an Integer for the untyped return.
		return this.refCount;
	}


	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		if (field.hashCode() != -754054084 || !field.equals("refCount"))
		{
			return super.__hx_getField_f(field, throwErrors, handleProperties);
		}
		
		return this.refCount;
	}


	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("refCount");
		super.__hx_getFields(baseArr);
	}


	@Override
	public java.lang.Object __hx_setField(String field, java.lang.Object value, boolean handleProperties)
	{
		if (field.hashCode() != -754054084 || !field.equals("refCount"))
		{
			return super.__hx_setField(field, value, handleProperties);
		}
		
		// Runtime.toInt converts whatever dynamic value arrives into an int before it is stored.
		this.refCount = haxe.lang.Runtime.toInt(value);
		return value;
	}


	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		if (field.hashCode() != -754054084 || !field.equals("refCount"))
		{
			return super.__hx_setField_f(field, value, handleProperties);
		}
		
		// The cast truncates toward zero, so 2.9 is stored as 2 and -1.5 as -1, while the original
		// double is what gets returned.
		this.refCount = (int) value;
		return value;
	}


	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.RefCountedHolder(EmptyObject.EMPTY);
	}


	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.util.RefCountedHolder();
	}


}
