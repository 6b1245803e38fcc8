/*
 * Wraps a haxe.java.vm.Mutex so callers lock with acquire() and unlock with release(), which
 * forward directly to the inner mutex. The __hx_ overrides let the Haxe dynamic runtime read
 * mMutex, replace it, and call both methods by name. The no-argument constructor creates the inner
 * mutex, while an instance from __hx_createEmpty has a null mMutex until a value is stored through
 * __hx_setField.
 */
package com.torvatro.core.util;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class Mutex extends HxObject
{


	public Mutex(EmptyObject empty)
	{
	}


	public Mutex()
	{
		com.torvatro.core.util.Mutex.__hx_ctor_com_torvatro_core_util_Mutex(this);
	}


	public static   void __hx_ctor_com_torvatro_core_util_Mutex(com.torvatro.core.util.Mutex mutex)
	{
		mutex.mMutex = new haxe.java.vm.Mutex();
	}


	/**
	 * Null on instances built through the EmptyObject constructor, where acquire() and release()
	 * would throw NullPointerException.
	 */
	public  haxe.java.vm.Mutex mMutex;
	
	public   void acquire()
	{
		this.mMutex.acquire();
	}


	public   void release()
	{
		this.mMutex.release();
	}


	// Reflective field access used by the Haxe dynamic runtime
	@Override
	public java.lang.Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		int hash = field.hashCode();
		// The hash comparison is a cheap first filter and equals confirms the name; each method is
		// returned as a Closure bound to this, so it can be called later.
		if (hash == -1164222250 && field.equals("acquire"))
		{
			return new Closure(this, "acquire");
		}
		
		if (hash == -1099678446 && field.equals("mMutex"))
		{
			return this.mMutex;
		}
		
		if (hash == 1090594823 && field.equals("release"))
		{
			return new Closure(this, "release");
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Only the data field is listed; acquire and release are reachable by name but are not
		// reported as fields.
		baseArr.push("mMutex");
		super.__hx_getFields(baseArr);
	}


	@Override
	public java.lang.Object __hx_invokeField(String field, Array dynargs)
	{
		int hash = field.hashCode();
		// Both methods take no arguments and return void, so dynargs is ignored and the dynamic
		// call returns null.
		if (hash == -1164222250 && field.equals("acquire"))
		{
			this.acquire();
			return null;
		}
		
		if (hash == 1090594823 && field.equals("release"))
		{
			this.release();
			return null;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}


	@Override
	public java.lang.Object __hx_setField(String field, java.lang.Object value, boolean handleProperties)
	{
		// mMutex is the only field writable here; a value that is not a haxe.java.vm.Mutex makes
		// the cast throw ClassCastException.
		if (field.hashCode() != -1099678446 || !field.equals("mMutex"))
		{
			return super.__hx_setField(field, value, handleProperties);
		}
		
		this.mMutex = (haxe.java.vm.Mutex) value;
		return value;
	}


	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.Mutex(EmptyObject.EMPTY);
	}


	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.util.Mutex();
	}


}
