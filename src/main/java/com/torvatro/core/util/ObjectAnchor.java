/*
 * Keeps objects referenced from the static gObjectAnchor, with one count per object, so an object
 * stays in the map until it has been unanchored as many times as it was anchored. anchorObject
 * creates or increments a RefCountedHolder stored in mObjectMap, and unanchorObject decrements it
 * and removes the entry when the count reaches zero. getInstance returns the shared instance
 * created when the class loads, and the __hx_ overrides expose the map and both methods to the
 * Haxe dynamic runtime.
 */
package com.torvatro.core.util;

import haxe.ds.ObjectMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ObjectAnchor extends HxObject
{


	public ObjectAnchor(EmptyObject empty)
	{
	}


	public ObjectAnchor()
	{
		com.torvatro.core.util.ObjectAnchor.__hx_ctor_com_torvatro_core_util_ObjectAnchor(this);
	}


	public static   void __hx_ctor_com_torvatro_core_util_ObjectAnchor(com.torvatro.core.util.ObjectAnchor anchor)
	{
		anchor.mObjectMap = new ObjectMap<Object,RefCountedHolder>();
	}


	/**
	 * Returns whatever gObjectAnchor holds at the time of the call, so reassigning that public
	 * field changes what every later caller gets.
	 */
	public static  ObjectAnchor getInstance()
	{
		return com.torvatro.core.util.ObjectAnchor.gObjectAnchor;
	}


	public  ObjectMap<java.lang.Object,RefCountedHolder> mObjectMap;
	
	/**
	 * Example: anchoring the same object twice leaves refCount at 2, and two unanchorObject calls
	 * are then needed to drop the entry.
	 */
	public   void anchorObject(java.lang.Object obj)
	{
		RefCountedHolder rch = ((RefCountedHolder) (this.mObjectMap.get( obj )) );
		if (rch == null)
		{
			// A new holder starts with refCount 0, the int default, and the increment below raises
			// it to 1.
			rch = new RefCountedHolder();
			this.mObjectMap.set( obj, rch );
		}
		
		rch.refCount++;
	}


	public   void unanchorObject(java.lang.Object obj)
	{
		// Null is reported as an ERROR through the current logger from Logger.get(), and the map
		// is left untouched.
		if (obj == null)
		{
			haxe.lang.Runtime.callField( Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.ERROR, com.torvatro.core.util.ObjectAnchor.TAG, "tried to unanchor null object"}) );
			return ;
		}
		
		RefCountedHolder rch = ((RefCountedHolder) (this.mObjectMap.get( obj )) );
		// An object that was never anchored, or whose entry is already gone, is ignored; through
		// these two methods a stored count never drops below 1, because the entry is removed as
		// soon as it reaches 0.
		if (rch != null)
		{
			rch.refCount--;
			if (rch.refCount == 0)
			{
				this.mObjectMap.remove( obj );
			}
			
		}
	}


	@Override
	public java.lang.Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		int hash = field.hashCode();
		// The hash comparison is a quick filter and equals confirms the name; methods come back as
		// Closures bound to this.
		if (hash == -1101613484 && field.equals("anchorObject"))
		{
			return new Closure(this, "anchorObject");
		}
		
		if (hash == 569218992 && field.equals("mObjectMap"))
		{
			return this.mObjectMap;
		}
		
		if (hash == 1962977133 && field.equals("unanchorObject"))
		{
			return new Closure(this, "unanchorObject");
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mObjectMap");
		super.__hx_getFields(baseArr);
	}


	@Override
	public java.lang.Object __hx_invokeField(String field, Array dynargs)
	{
		int hash = field.hashCode();
		if (hash == -1101613484 && field.equals("anchorObject"))
		{
			// The object to anchor or unanchor is the first dynamic argument; any extra arguments
			// are ignored.
			this.anchorObject(dynargs.__get(0));
			return null;
		}
		
		if (hash == 1962977133 && field.equals("unanchorObject"))
		{
			this.unanchorObject(dynargs.__get(0));
			return null;
		}
		
		return super.__hx_invokeField(field, dynargs);
	}


	@Override
	public java.lang.Object __hx_setField(String field, java.lang.Object value, boolean handleProperties)
	{
		if (field.hashCode() != 569218992 || !field.equals("mObjectMap"))
		{
			return super.__hx_setField(field, value, handleProperties);
		}
		
		// An unchecked cast; a value that is not an ObjectMap throws ClassCastException here, and
		// a null value leaves later lookups failing.
		this.mObjectMap = (ObjectMap) value;
		return value;
	}


	/**
	 * Tag attached to the error entry that unanchorObject logs for a null argument.
	 */
	public static  String TAG = "ObjectAnchor";
	
	/**
	 * Built once during static initialization; the constructor also fills mObjectMap, so the
	 * shared instance is ready before getInstance is first called.
	 */
	public static  ObjectAnchor gObjectAnchor = new ObjectAnchor();
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.ObjectAnchor(EmptyObject.EMPTY);
	}


	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.util.ObjectAnchor();
	}


}
