/*
 * Wraps one string as a protocol id, with value equality: equals defers to isEqual, which compares
 * the two mId strings through Runtime.valEq. __hx_getField and __hx_invokeField expose mId,
 * isEqual and toString by name for dynamic callers, and any other name goes to HxObject.
 */
package com.torvatro.core.trio;

/**
 * A trio id ("tivo:rc.123", "tsn:…"): an immutable string. On the wire it is that string.
 */
public class Id extends haxe.lang.HxObject
{
	public Id(java.lang.String id)
	{
		com.torvatro.core.trio.Id.__hx_ctor_com_torvatro_core_trio_Id(this, id);
	}
	
	
	/**
	 * Leaves mId null. toString then returns null, and hashCode returns 0.
	 */
	public Id(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_core_trio_Id(com.torvatro.core.trio.Id __hx_this, java.lang.String id)
	{
		__hx_this.mId = id;
	}
	
	
	public java.lang.String mId;
	
	/**
	 * Whether other is an Id with the same string; a null other is not equal.
	 */
	public boolean isEqual(com.torvatro.core.trio.Id other)
	{
		return ( ( other != null ) && haxe.lang.Runtime.valEq(this.mId, other.mId) );
	}
	
	
	@Override public boolean equals(java.lang.Object other)
	{
		// instanceof is false for null, so equals(null) is false without calling isEqual.
		return ( ( other instanceof com.torvatro.core.trio.Id ) && this.isEqual(((com.torvatro.core.trio.Id) (other) )) );
	}
	
	
	@Override public int hashCode()
	{
		return ( (( this.mId == null )) ? (0) : (this.mId.hashCode()) );
	}
	
	
	@Override public java.lang.String toString()
	{
		return this.mId;
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// mId returns the string itself, and isEqual or toString return a Closure bound to this
		// instance. Any other name falls through to the superclass lookup.
		switch (field)
		{
			case "mId":
			{
				return this.mId;
			}
			
			case "isEqual":
			case "toString":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "isEqual":
			{
				// The first dynamic argument is cast to Id. A value of another type throws
				// ClassCastException here.
				return this.isEqual(((com.torvatro.core.trio.Id) (dynargs.__get(0)) ));
			}
			
			case "toString":
			{
				return this.toString();
			}
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.trio.Id(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Builds the id from element 0 of arr, converted with Runtime.toString. Any other elements
		// are ignored.
		return new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(arr.__get(0)));
	}
	
	
}
