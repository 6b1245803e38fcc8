/*
 * Keeps preferences in one static in-memory string map. Reads look up the key and fall back to the
 * caller's default, and writes overwrite the entry. The secure variants delegate to the plain
 * ones, so secure and plain keys share one namespace. Stream factories return new local objects,
 * and commit always reports success.
 */
package com.torvatro.platform.persistentstore;

import haxe.lang.HxObject;

public class PersistentStoreMock extends HxObject
{
	public PersistentStoreMock(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public PersistentStoreMock()
	{
		com.torvatro.platform.persistentstore.PersistentStoreMock.__hx_ctor_com_torvatro_platform_persistentstore_PersistentStoreMock(this);
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new PersistentStoreMock(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   Object __hx_create(haxe.root.Array arr)
	{
		return new PersistentStoreMock();
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_persistentstore_PersistentStoreMock(com.torvatro.platform.persistentstore.PersistentStoreMock store)
	{
	}
	
	
	public static   void clearAllPreferences()
	{
		// Walks the key iterator through dynamic hasNext and next calls and removes each key,
		// which leaves the map empty.
		java.lang.Object objlist = com.torvatro.platform.persistentstore.PersistentStoreMock.storage.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(objlist, "hasNext", null)))
		{
			java.lang.String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(objlist, "next", null));
			com.torvatro.platform.persistentstore.PersistentStoreMock.storage.remove(key);
		}
		
	}
	
	
	public static   boolean commit()
	{
		// Nothing is buffered, so there is nothing to flush; true is returned in every case.
		return true;
	}
	
	
	public static   com.torvatro.platform.persistentstore.StreamLister createStreamLister()
	{
		return new com.torvatro.platform.persistentstore.StreamLister();
	}
	
	
	public static   com.torvatro.platform.persistentstore.StreamReader createStreamReader(java.lang.String filename)
	{
		return new com.torvatro.platform.persistentstore.StreamReader();
	}
	
	
	public static   com.torvatro.platform.persistentstore.StreamWriter createStreamWriter(java.lang.String filename)
	{
		return new com.torvatro.platform.persistentstore.StreamWriter();
	}
	
	
	public static   void deleteStream(java.lang.String filename)
	{
	}
	
	
	public static   java.lang.String getSecureString(java.lang.String key, java.lang.String defaultval)
	{
		// Uses the same map as getString: storeString("k", "v") followed by getSecureString("k",
		// "d") returns "v".
		return com.torvatro.platform.persistentstore.PersistentStoreMock.getString(key, defaultval);
	}
	
	
	public static   java.lang.String getString(java.lang.String key, java.lang.String defaultval)
	{
		java.lang.String val = haxe.lang.Runtime.toString(com.torvatro.platform.persistentstore.PersistentStoreMock.storage.get(key));
		// A missing key gives null from the map, so getString("absent", "d") returns "d".
		if (val == null)
		{
			return defaultval;
		}
		else
		{
			return val;
		}
		
	}
	
	
	public static   boolean hasValueForKey(java.lang.String key)
	{
		java.lang.String val = haxe.lang.Runtime.toString(com.torvatro.platform.persistentstore.PersistentStoreMock.storage.get(key));
		if (val != null)
		{
			return true;
		}
		else
		{
			return false;
		}
		
	}
	
	
	public static   void remove(java.lang.String key)
	{
		com.torvatro.platform.persistentstore.PersistentStoreMock.storage.remove(key);
	}
	
	
	public static   void storeSecureString(java.lang.String key, java.lang.String value)
	{
		com.torvatro.platform.persistentstore.PersistentStoreMock.storeString(key, value);
	}
	
	
	public static   void storeString(java.lang.String key, java.lang.String value)
	{
		com.torvatro.platform.persistentstore.PersistentStoreMock.storage.set(key, value);
	}
	
	
	/**
	 * Static, so entries persist across callers until clearAllPreferences or remove drops them.
	 */
	public static   haxe.ds.StringMap<java.lang.String> storage;
	
	static
	{
		com.torvatro.platform.persistentstore.PersistentStoreMock.storage = new haxe.ds.StringMap<java.lang.String>();
	}
}
