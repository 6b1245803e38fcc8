/*
 * Routes typed runtime-value lookups to one process-wide IRuntimeValues implementation kept in a
 * static field, and passes listener registration on to the shared RuntimeValuesUpdaterImpl
 * singleton. set() installs the implementation and hands it that singleton, whose makeReady() is
 * what notifies the registered listeners. Passing null clears the implementation without any
 * hand-off. Until an implementation is present, each getter returns a fixed default (0, false or
 * null) instead of failing.
 */
package com.torvatro.core.dependencyvalues;

public class RuntimeValues extends haxe.lang.HxObject
{
	public RuntimeValues(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public RuntimeValues()
	{
		com.torvatro.core.dependencyvalues.RuntimeValues.__hx_ctor_com_torvatro_core_dependencyvalues_RuntimeValues(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_dependencyvalues_RuntimeValues(com.torvatro.core.dependencyvalues.RuntimeValues __hx_this)
	{
	}
	
	public static   void set(com.torvatro.shared.util.IRuntimeValues impl)
	{
		com.torvatro.core.dependencyvalues.RuntimeValues.gImplementation = impl;
		if (( com.torvatro.core.dependencyvalues.RuntimeValues.gImplementation != null ))
		{
			com.torvatro.core.dependencyvalues.RuntimeValues.gImplementation.onRuntimeValuesUpdater(com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl.get());
		}
		
	}
	
	
	/**
	 * Works before set() is called, because the singleton stores listeners whether or not an
	 * implementation exists.
	 */
	public static   void addListener(com.torvatro.core.dependencyvalues.RuntimeValuesListener listener)
	{
		com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl.get().addListener(listener);
	}
	
	
	public static   void removeListener(com.torvatro.core.dependencyvalues.RuntimeValuesListener listener)
	{
		com.torvatro.core.dependencyvalues._RuntimeValues.RuntimeValuesUpdaterImpl.get().removeListener(listener);
	}
	
	
	public static   int getInt(com.torvatro.shared.util.RuntimeValueEnum valueEnum, java.lang.Object context, java.lang.String tag)
	{
		// A null context becomes -1; otherwise the boxed value goes through Runtime.toInt, so a
		// context of 5 reaches onGetInt as 5.
		int hIt = ( (( context == null )) ? (-1) : (haxe.lang.Runtime.toInt(context)) );
		if (( com.torvatro.core.dependencyvalues.RuntimeValues.gImplementation == null ))
		{
			return 0;
		}
		else
		{
			return com.torvatro.core.dependencyvalues.RuntimeValues.gImplementation.onGetInt(valueEnum, hIt, tag);
		}
		
	}
	
	
	public static   boolean getBool(com.torvatro.shared.util.RuntimeValueEnum valueEnum, java.lang.Object context, java.lang.String tag)
	{
		int hIt = ( (( context == null )) ? (-1) : (haxe.lang.Runtime.toInt(context)) );
		if (( com.torvatro.core.dependencyvalues.RuntimeValues.gImplementation == null ))
		{
			return false;
		}
		else
		{
			return com.torvatro.core.dependencyvalues.RuntimeValues.gImplementation.onGetBool(valueEnum, hIt, tag);
		}
		
	}
	
	
	public static   java.lang.String getString(com.torvatro.shared.util.RuntimeValueEnum valueEnum, java.lang.Object context, java.lang.String tag)
	{
		int hIt = ( (( context == null )) ? (-1) : (haxe.lang.Runtime.toInt(context)) );
		if (( com.torvatro.core.dependencyvalues.RuntimeValues.gImplementation == null ))
		{
			return null;
		}
		else
		{
			return com.torvatro.core.dependencyvalues.RuntimeValues.gImplementation.onGetString(valueEnum, hIt, tag);
		}
		
	}
	
	
	public static   com.torvatro.core.dependencyvalues.RuntimeValueListImpl getList(com.torvatro.shared.util.RuntimeValueEnum valueEnum, java.lang.Object forceUpdate, java.lang.Object forceNew)
	{
		// Both flags default to true when omitted, so getList(e, null, null) builds
		// RuntimeValueListImpl(true, true).
		boolean needUpdateB = ( (( forceUpdate == null )) ? (true) : (haxe.lang.Runtime.toBool(forceUpdate)) );
		boolean needNewB = ( (( forceNew == null )) ? (true) : (haxe.lang.Runtime.toBool(forceNew)) );
		if (( com.torvatro.core.dependencyvalues.RuntimeValues.gImplementation == null ))
		{
			return null;
		}
		else
		{
			// A new list object is created on each call, passed to onGetList and then returned, so
			// the caller receives the same object the implementation was given.
			com.torvatro.core.dependencyvalues.RuntimeValueListImpl val = new com.torvatro.core.dependencyvalues.RuntimeValueListImpl(needUpdateB, needNewB);
			com.torvatro.core.dependencyvalues.RuntimeValues.gImplementation.onGetList(valueEnum, val);
			return val;
		}
		
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.dependencyvalues.RuntimeValues(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.dependencyvalues.RuntimeValues();
	}
	
	
	/**
	 * Static and shared by every caller; it is null until set() receives a non-null value.
	 */
	public static  com.torvatro.shared.util.IRuntimeValues gImplementation;
	
}
