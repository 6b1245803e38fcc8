/*
 * Provides an in-memory preference store of its own, with a switch that sends every preference
 * operation to PersistentStoreMock instead. While mockEnabled is false, reads and writes use this
 * class's storage map. While it is true, they go to the mock's separate map, so data does not
 * follow the switch. Secure calls reuse the plain ones on both paths, and the stream factories
 * ignore the flag.
 */
package com.torvatro.platform.persistentstore;

import haxe.lang.HxObject;

public class PersistentStoreStub extends HxObject
{
	public PersistentStoreStub(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public PersistentStoreStub()
	{
		com.torvatro.platform.persistentstore.PersistentStoreStub.__hx_ctor_com_torvatro_platform_persistentstore_PersistentStoreStub(this);
	}
	
	
	public static   Object __hx_createEmpty()
	{
		return new PersistentStoreStub(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   Object __hx_create(haxe.root.Array arr)
	{
		return new PersistentStoreStub();
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_persistentstore_PersistentStoreStub(com.torvatro.platform.persistentstore.PersistentStoreStub store)
	{
	}
	
	
	public static   void clearAllPreferences()
	{
		// With mock mode on, only the mock's map is cleared; this class's storage keeps its
		// entries.
		if (com.torvatro.platform.persistentstore.PersistentStoreStub.mockEnabled)
		{
			com.torvatro.platform.persistentstore.PersistentStoreMock.clearAllPreferences();
			return;
		}
		
		// Same key walk as in the mock: each key from the iterator is removed in turn.
		java.lang.Object objlist = com.torvatro.platform.persistentstore.PersistentStoreStub.storage.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(objlist, "hasNext", null)))
		{
			java.lang.String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(objlist, "next", null));
			com.torvatro.platform.persistentstore.PersistentStoreStub.storage.remove(key);
		}
		
	}
	
	
	public static   boolean commit()
	{
		// Both branches yield true, since PersistentStoreMock.commit always returns true.
		return com.torvatro.platform.persistentstore.PersistentStoreStub.mockEnabled?com.torvatro.platform.persistentstore.PersistentStoreMock.commit():true;
	}
	
	
	public static   com.torvatro.platform.persistentstore.StreamLister createStreamLister()
	{
		return new com.torvatro.platform.persistentstore.StreamLister();
	}
	
	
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
	
	
	public static   java.lang.String getSecureString(java.lang.String key, java.lang.String defaultval)
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreStub.mockEnabled)
		{
			return com.torvatro.platform.persistentstore.PersistentStoreMock.getSecureString(key, defaultval);
		}
		
		// Goes through getString, so a secure read sees the same map and the same mockEnabled
		// check as a plain read.
		return com.torvatro.platform.persistentstore.PersistentStoreStub.getString(key, defaultval);
	}
	
	
	public static   java.lang.String getString(java.lang.String key, java.lang.String defaultval)
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreStub.mockEnabled)
		{
			return com.torvatro.platform.persistentstore.PersistentStoreMock.getString(key, defaultval);
		}
		
		java.lang.String val = haxe.lang.Runtime.toString(com.torvatro.platform.persistentstore.PersistentStoreStub.storage.get(key));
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
		if (com.torvatro.platform.persistentstore.PersistentStoreStub.mockEnabled)
		{
			return com.torvatro.platform.persistentstore.PersistentStoreMock.hasValueForKey(key);
		}
		
		// A key counts as present exactly when the map returns a non-null value, which matches
		// getString's fallback: if hasValueForKey(k) is false, getString(k, d) returns d.
		return haxe.lang.Runtime.toString(com.torvatro.platform.persistentstore.PersistentStoreStub.storage.get(key)) != null;
	}
	
	
	public static   void remove(java.lang.String key)
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreStub.mockEnabled)
		{
			com.torvatro.platform.persistentstore.PersistentStoreMock.remove(key);
			return;
		}
		
		com.torvatro.platform.persistentstore.PersistentStoreStub.storage.remove(key);
	}
	
	
	/**
	 * Flipping the flag moves nothing between the two maps: a value stored while it is off is not
	 * found while it is on, unless it was also stored in the mock's map.
	 */
	public static   void setMockApi(boolean isMock)
	{
		com.torvatro.platform.persistentstore.PersistentStoreStub.mockEnabled = isMock;
	}
	
	
	public static   void storeSecureString(java.lang.String key, java.lang.String value)
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreStub.mockEnabled)
		{
			com.torvatro.platform.persistentstore.PersistentStoreMock.storeSecureString(key, value);
			return;
		}
		
		com.torvatro.platform.persistentstore.PersistentStoreStub.storeString(key, value);
	}
	
	
	public static   void storeString(java.lang.String key, java.lang.String value)
	{
		if (com.torvatro.platform.persistentstore.PersistentStoreStub.mockEnabled)
		{
			com.torvatro.platform.persistentstore.PersistentStoreMock.storeString(key, value);
			return;
		}
		
		com.torvatro.platform.persistentstore.PersistentStoreStub.storage.set(key, value);
	}
	
	
	/**
	 * Kept apart from PersistentStoreMock.storage; the methods here touch it only while
	 * mockEnabled is false.
	 */
	public static   haxe.ds.StringMap<java.lang.String> storage;
	
	public static   boolean mockEnabled;
	
	static
	{
		com.torvatro.platform.persistentstore.PersistentStoreStub.storage = new haxe.ds.StringMap<java.lang.String>();
		com.torvatro.platform.persistentstore.PersistentStoreStub.mockEnabled = false;
	}
}
