/*
 * Keeps entries in two parallel arrays, mNames and mValues, that are pushed together so that index
 * i of one matches index i of the other. getValueCount and getStringValue read only the values.
 * The EmptyObject constructor, used by __hx_createEmpty, sets no fields, so the flags stay false
 * and both arrays stay null until assigned. __hx_getField and __hx_invokeField expose the same
 * members by name.
 */
package com.torvatro.core.dependencyvalues;

/**
 * The list RuntimeValues.getList hands to the IRuntimeValues implementation to fill. Entries keep
 * the order they were added in; each has a name (a string, or an int for addInt) and a string
 * value. The two flags tell the implementation whether the caller wants fresh values and a list
 * of its own.
 */
public class RuntimeValueListImpl extends haxe.lang.HxObject implements com.torvatro.shared.util.RuntimeValueList
{
	public RuntimeValueListImpl(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public RuntimeValueListImpl(boolean needUpdate, boolean needNew)
	{
		// All initialisation lives in the static helper, so the public constructor and reflective
		// creation fill fields the same way.
		com.torvatro.core.dependencyvalues.RuntimeValueListImpl.__hx_ctor_com_torvatro_core_dependencyvalues_RuntimeValueListImpl(this, needUpdate, needNew);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_dependencyvalues_RuntimeValueListImpl(com.torvatro.core.dependencyvalues.RuntimeValueListImpl __hx_this, boolean needUpdate, boolean needNew)
	{
		__hx_this.mNeedUpdate = needUpdate;
		__hx_this.mNeedNew = needNew;
		// Names are typed Object because addString pushes a String and addInt pushes a boxed
		// Integer.
		__hx_this.mNames = new haxe.root.Array<java.lang.Object>();
		__hx_this.mValues = new haxe.root.Array<java.lang.String>();
	}
	
	
	public  boolean mNeedUpdate;
	
	public  boolean mNeedNew;
	
	public  haxe.root.Array<java.lang.Object> mNames;
	
	public  haxe.root.Array<java.lang.String> mValues;
	
	/**
	 * Pushing to both arrays in one call keeps their lengths equal. For example, addString("a",
	 * "1") then addInt(5, "2") gives names ["a", 5], values ["1", "2"] and a count of 2.
	 */
	public   void addString(java.lang.String name, java.lang.String value)
	{
		this.mNames.push(name);
		this.mValues.push(value);
	}
	
	
	public   void addInt(int name, java.lang.String value)
	{
		this.mNames.push(name);
		this.mValues.push(value);
	}
	
	
	public   int getValueCount()
	{
		return this.mValues.length;
	}
	
	
	/**
	 * The value at index, or null outside 0 .. getValueCount() - 1.
	 */
	public   java.lang.String getStringValue(int index)
	{
		// With two values, getStringValue(2) and getStringValue(-1) both return null instead of
		// reading outside the array.
		if (index < 0 || index >= this.mValues.length)
		{
			return null;
		}
		
		return this.mValues.__get(index);
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mNeedUpdate":
				return this.mNeedUpdate;
			case "mNeedNew":
				return this.mNeedNew;
			case "mNames":
				return this.mNames;
			case "mValues":
				return this.mValues;
			case "addString":
			case "addInt":
			case "getValueCount":
			case "getStringValue":
				// Method names return a closure bound to this instance, while field names return
				// the current value.
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "addString":
				// Dynamic arguments are converted with Runtime.toString or Runtime.toInt before
				// the typed method runs.
				this.addString(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
				return null;
			case "addInt":
				this.addInt(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
				return null;
			case "getValueCount":
				return this.getValueCount();
			case "getStringValue":
				return this.getStringValue(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Own field names go in first, then the superclass adds its own.
		baseArr.push("mValues");
		baseArr.push("mNames");
		baseArr.push("mNeedNew");
		baseArr.push("mNeedUpdate");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.dependencyvalues.RuntimeValueListImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// arr[0] becomes needUpdate and arr[1] becomes needNew.
		return new com.torvatro.core.dependencyvalues.RuntimeValueListImpl(haxe.lang.Runtime.toBool(arr.__get(0)), haxe.lang.Runtime.toBool(arr.__get(1)));
	}
	
	
}
