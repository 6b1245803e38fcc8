/*
 * Routes a key/value preference API either to an in-memory map or to a platform class found by
 * name at runtime. Each store, read, remove, clear and commit first checks the static mockEnabled
 * flag and, when it is set, hands the call to PersistentStoreMock. Otherwise it calls the
 * same-named static method on cls through the Haxe reflection helpers, passing its arguments in an
 * array. A failed platform call never reaches the caller: reads fall back to the default or false,
 * and writes return quietly. The stream factories skip both paths and return new local objects.
 */
package com.torvatro.platform.persistentstore;

import haxe.lang.HxObject;

public class PersistentStoreAndroidJava extends HxObject
{
	/**
	 * Builds an instance without running the constructor body; __hx_createEmpty uses this path.
	 */
	public PersistentStoreAndroidJava(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public PersistentStoreAndroidJava()
	{
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.__hx_ctor_com_torvatro_platform_persistentstore_PersistentStoreAndroidJava(this);
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new PersistentStoreAndroidJava(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * arr is not read, because the class takes no constructor arguments.
	 */
	public static   Object __hx_create(haxe.root.Array arr)
	{
		return new PersistentStoreAndroidJava();
	}
	
	
	/**
	 * The body is empty, so both constructors leave the instance with no state; all behaviour here
	 * is static.
	 */
	public static   void __hx_ctor_com_torvatro_platform_persistentstore_PersistentStoreAndroidJava(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava store)
	{
	}
	
	
	/**
	 * Empties every stored preference, either in the mock map or through the platform class's
	 * clearAllPreferences; a platform throw is swallowed, so the caller cannot tell whether
	 * anything was cleared.
	 */
	public static   void clearAllPreferences()
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.mockEnabled)
		{
			com.torvatro.platform.persistentstore.PersistentStoreMock.clearAllPreferences();
			return;
		}
		try
		{
			// Looks up the static method by name on cls and calls it with an empty argument array;
			// any Throwable from the lookup or the call lands in the catch below.
			haxe.root.Reflect.callMethod(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, "clearAllPreferences", false), new haxe.root.Array<Object>(new Object[]{}));
		}
		catch (java.lang.Throwable e)
		{
			// Records the throwable in the runtime's exception state, then the method returns as
			// if the clear had finished.
			haxe.lang.Exceptions.setException(e);
			Object caught = e;
			if (caught instanceof haxe.lang.HaxeException)
			{
				caught = ((haxe.lang.HaxeException) (e) ).obj;
			}
			return;
		}
		
	}
	
	
	/**
	 * If the platform call throws, this returns false, so callers can tell a failed commit from a
	 * successful one.
	 */
	public static   boolean commit()
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.persistentstore.PersistentStoreMock.commit();
		}
		
		try
		{
			// Runtime.toBool turns whatever the platform method returns into a Java boolean.
			return ((boolean) (haxe.lang.Runtime.toBool(haxe.root.Reflect.callMethod(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, "commit", false), new haxe.root.Array<Object>(new Object[]{})))) );
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Exceptions.setException(e);
			Object caught = e;
			if (caught instanceof haxe.lang.HaxeException)
			{
				caught = ((haxe.lang.HaxeException) (e) ).obj;
			}
			return false;
		}
		
	}
	
	
	/**
	 * Neither mockEnabled nor cls is consulted: each call returns a new StreamLister whose hasNext
	 * is always false, so a listing loop ends at once.
	 */
	public static   com.torvatro.platform.persistentstore.StreamLister createStreamLister()
	{
		return new com.torvatro.platform.persistentstore.StreamLister();
	}
	
	
	/**
	 * Like the lister, this returns a new StreamReader whose read always reports 0 bytes.
	 */
	public static   com.torvatro.platform.persistentstore.StreamReader createStreamReader(java.lang.String filename)
	{
		return new com.torvatro.platform.persistentstore.StreamReader();
	}
	
	
	public static   com.torvatro.platform.persistentstore.StreamWriter createStreamWriter(java.lang.String filename, Object append)
	{
		if (! haxe.lang.Runtime.eq(append, null) )
		{
			haxe.lang.Runtime.toBool(append);
		}
		
		return new com.torvatro.platform.persistentstore.StreamWriter();
	}
	
	
	public static   void deleteStream(java.lang.String filename)
	{
	}
	
	
	/**
	 * Reads from the platform's secure store, or from the mock map in mock mode; on any platform
	 * throw it returns defaultval, so a failure looks the same as a missing key.
	 */
	public static   java.lang.String getSecureString(java.lang.String key, java.lang.String defaultval)
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.persistentstore.PersistentStoreMock.getSecureString(key, defaultval);
		}
		
		try
		{
			// key and defaultval go to the platform together, so the platform decides when the
			// default applies; Runtime.toString converts its result.
			return ((java.lang.String) (haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, "getSecureString", false), new haxe.root.Array<Object>(new Object[]{key, defaultval})))) );
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Exceptions.setException(e);
			Object caught = e;
			if (caught instanceof haxe.lang.HaxeException)
			{
				caught = ((haxe.lang.HaxeException) (e) ).obj;
			}
			return defaultval;
		}
		
	}
	
	
	public static   java.lang.String getString(java.lang.String key, java.lang.String defaultval)
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.persistentstore.PersistentStoreMock.getString(key, defaultval);
		}
		
		try
		{
			return ((java.lang.String) (haxe.lang.Runtime.toString(haxe.root.Reflect.callMethod(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, "getString", false), new haxe.root.Array<Object>(new Object[]{key, defaultval})))) );
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Exceptions.setException(e);
			Object caught = e;
			if (caught instanceof haxe.lang.HaxeException)
			{
				caught = ((haxe.lang.HaxeException) (e) ).obj;
			}
			return defaultval;
		}
		
	}
	
	
	/**
	 * A throw yields false, which is the same answer as an absent key.
	 */
	public static   boolean hasValueForKey(java.lang.String key)
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.mockEnabled)
		{
			return com.torvatro.platform.persistentstore.PersistentStoreMock.hasValueForKey(key);
		}
		
		try
		{
			return ((boolean) (haxe.lang.Runtime.toBool(haxe.root.Reflect.callMethod(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, "hasValueForKey", false), new haxe.root.Array<Object>(new Object[]{key})))) );
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Exceptions.setException(e);
			Object caught = e;
			if (caught instanceof haxe.lang.HaxeException)
			{
				caught = ((haxe.lang.HaxeException) (e) ).obj;
			}
			return false;
		}
		
	}
	
	
	/**
	 * A failing platform call is ignored, so the key may still be present afterwards.
	 */
	public static   void remove(java.lang.String key)
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.mockEnabled)
		{
			com.torvatro.platform.persistentstore.PersistentStoreMock.remove(key);
			return;
		}
		
		try
		{
			haxe.root.Reflect.callMethod(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, "remove", false), new haxe.root.Array<Object>(new Object[]{key}));
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Exceptions.setException(e);
			Object caught = e;
			if (caught instanceof haxe.lang.HaxeException)
			{
				caught = ((haxe.lang.HaxeException) (e) ).obj;
			}
			return;
		}
		
	}
	
	
	/**
	 * Each method reads mockEnabled on every call, so the switch applies to the very next call;
	 * nothing is copied between the mock map and the platform store when the flag flips.
	 */
	public static   void setMockApi(boolean isMock)
	{
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.mockEnabled = isMock;
	}
	
	
	/**
	 * Secure and plain writes reach different platform methods, but in mock mode both end up in
	 * the same PersistentStoreMock map.
	 */
	public static   void storeSecureString(java.lang.String key, java.lang.String value)
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.mockEnabled)
		{
			com.torvatro.platform.persistentstore.PersistentStoreMock.storeSecureString(key, value);
			return;
		}
		
		try
		{
			haxe.root.Reflect.callMethod(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, "storeSecureString", false), new haxe.root.Array<Object>(new Object[]{key, value}));
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Exceptions.setException(e);
			Object caught = e;
			if (caught instanceof haxe.lang.HaxeException)
			{
				caught = ((haxe.lang.HaxeException) (e) ).obj;
			}
			return;
		}
		
	}
	
	
	/**
	 * The write gives no signal of failure; commit is the only method here that reports one.
	 */
	public static   void storeString(java.lang.String key, java.lang.String value)
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.mockEnabled)
		{
			com.torvatro.platform.persistentstore.PersistentStoreMock.storeString(key, value);
			return;
		}
		
		try
		{
			haxe.root.Reflect.callMethod(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, haxe.lang.Runtime.getField(com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls, "storeString", false), new haxe.root.Array<Object>(new Object[]{key, value}));
		}
		catch (java.lang.Throwable e)
		{
			haxe.lang.Exceptions.setException(e);
			Object caught = e;
			if (caught instanceof haxe.lang.HaxeException)
			{
				caught = ((haxe.lang.HaxeException) (e) ).obj;
			}
			return;
		}
		
	}
	
	
	/**
	 * Shared by every caller of this class; it stays false until setMockApi changes it.
	 */
	public static   boolean mockEnabled;
	
	// Platform implementation, looked up by name at runtime
	public static   java.lang.Class cls;
	
	static
	{
		// Resolves the platform implementation once, when this class loads; Type.resolveClass
		// yields null when no class has that name.
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.cls = haxe.root.Type.resolveClass("com.torvatro.platform.persistentstoreimpl.PersistentStoreAndroidJava");
		com.torvatro.platform.persistentstore.PersistentStoreAndroidJava.mockEnabled = false;
	}
}
