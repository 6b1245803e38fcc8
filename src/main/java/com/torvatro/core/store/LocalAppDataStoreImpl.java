/*
 * Stores strings, and objects as JSON text, in the platform's persistent store, grouped by
 * namespace. set and remove write or drop the value and then bring the namespace's key list up to
 * date, which getKeys reads back. clear, getNamespaceCount and getNamespaceItemKey work from that
 * list alone, so a value put in the platform store by other means stays out of their view. No keys
 * are held in memory: each call reads the platform store afresh. commit forwards to the platform's
 * commit and returns its result.
 */
package com.torvatro.core.store;

import com.torvatro.platform.persistentstore.PersistentStoreAndroidJava;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * ILocalAppDataStore kept in the platform's persistent store. A value is stored under
 * "<namespace>.<key>"; each namespace also keeps the list of its keys, one per line, under
 * "<namespace>#keys", so that its keys can be walked by index. Objects are stored as JSON.
 * The platform store is ready at once, so isReady is always true.
 */
public class LocalAppDataStoreImpl extends HxObject implements com.torvatro.core.store.ILocalAppDataStore
{
	/**
	 * Leaves mReadySignal null, and get_readySignal returns null until the field is set.
	 */
	public LocalAppDataStoreImpl(EmptyObject empty)
	{
	}
	
	
	public LocalAppDataStoreImpl()
	{
		com.torvatro.core.store.LocalAppDataStoreImpl.__hx_ctor_com_torvatro_core_store_LocalAppDataStoreImpl(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_store_LocalAppDataStoreImpl(com.torvatro.core.store.LocalAppDataStoreImpl store)
	{
		// Within this class the signal is only handed out by get_readySignal, and since isReady is
		// fixed at true nothing here waits on it.
		store.mReadySignal = new com.torvatro.core.pf.signals.Signal("LocalAppDataStore ready", null);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.store.LocalAppDataStoreImpl(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.store.LocalAppDataStoreImpl();
	}
	
	
	public  com.torvatro.core.pf.signals.Signal mReadySignal;
	
	public   boolean get_isReady()
	{
		return true;
	}
	
	
	public   com.torvatro.core.pf.signals.ISignal get_readySignal()
	{
		return this.mReadySignal;
	}
	
	
	/**
	 * For a tag NS and a key score, the value lives under NS.score. Because the character right
	 * after the tag is always '.', no value name can equal the list name NS#keys that keysKey
	 * builds.
	 */
	public static   java.lang.String storeKey(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key)
	{
		return ( namespace.getTag() + "." + key );
	}
	
	
	public static   java.lang.String keysKey(com.torvatro.core.store.LocalAppDataNamespace namespace)
	{
		return ( namespace.getTag() + "#keys" );
	}
	
	
	public   Array<java.lang.String> getKeys(com.torvatro.core.store.LocalAppDataNamespace namespace)
	{
		// A missing list falls back to the given default, which fails the length test, so the
		// result is an empty array.
		java.lang.String joined = PersistentStoreAndroidJava.getString(com.torvatro.core.store.LocalAppDataStoreImpl.keysKey(namespace), "");
		Array<java.lang.String> keys = new Array<java.lang.String>();
		if (joined != null && joined.length() > 0)
		{
			// Splits on newlines. For example, stored text a\nb gives [a, b], in the order the
			// keys were first set.
			java.lang.String[] parts = joined.split("\n");
			int i = 0;
			while (i < parts.length)
			{
				keys.push(parts[i]);
				i++;
			}
			
		}
		
		return keys;
	}
	
	
	public   void setKeys(com.torvatro.core.store.LocalAppDataNamespace namespace, Array<java.lang.String> keys)
	{
		// An empty list removes the entry instead of storing an empty join, so getKeys then finds
		// nothing and returns an empty array.
		if (keys.length == 0)
		{
			PersistentStoreAndroidJava.remove(com.torvatro.core.store.LocalAppDataStoreImpl.keysKey(namespace));
		}
		else
		{
			PersistentStoreAndroidJava.storeString(com.torvatro.core.store.LocalAppDataStoreImpl.keysKey(namespace), keys.join("\n"));
		}
		
	}
	
	
	/**
	 * Removes the keys of every namespace from the platform store.
	 */
	public   void clear()
	{
		int n = 0;
		while (n < com.torvatro.core.store.LocalAppDataNamespace.__hx_constructs.length)
		{
			// Namespaces are rebuilt from their constructor index, so the loop count follows
			// __hx_constructs, and while that array is empty no namespace is visited. For each
			// namespace the values are removed first, and then the list is dropped through
			// setKeys.
			com.torvatro.core.store.LocalAppDataNamespace namespace = ((com.torvatro.core.store.LocalAppDataNamespace) (haxe.root.Type.createEnumIndex(com.torvatro.core.store.LocalAppDataNamespace.class, n, null)) );
			n++;
			Array<java.lang.String> keys = this.getKeys(namespace);
			int i = 0;
			while (i < keys.length)
			{
				PersistentStoreAndroidJava.remove(com.torvatro.core.store.LocalAppDataStoreImpl.storeKey(namespace, keys.__get(i)));
				i++;
			}
			
			this.setKeys(namespace, new Array<java.lang.String>());
		}
		
	}
	
	
	public   boolean commit()
	{
		// Returns the platform store's own result unchanged.
		return PersistentStoreAndroidJava.commit();
	}
	
	
	public   boolean has(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key)
	{
		return PersistentStoreAndroidJava.hasValueForKey(com.torvatro.core.store.LocalAppDataStoreImpl.storeKey(namespace, key));
	}
	
	
	public   java.lang.String get(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key, java.lang.String defValue)
	{
		return PersistentStoreAndroidJava.getString(com.torvatro.core.store.LocalAppDataStoreImpl.storeKey(namespace, key), defValue);
	}
	
	
	public   void set(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key, java.lang.String value)
	{
		// The value is written before the list is read. The list is rewritten only for a new key,
		// so setting an existing key adds no duplicate and keeps its place. For example, with [a],
		// setting b gives [a, b], and setting a again leaves the list as it is.
		PersistentStoreAndroidJava.storeString(com.torvatro.core.store.LocalAppDataStoreImpl.storeKey(namespace, key), value);
		Array<java.lang.String> keys = this.getKeys(namespace);
		if (keys.indexOf(key, null) < 0)
		{
			keys.push(key);
			this.setKeys(namespace, keys);
		}
		
	}
	
	
	public   void remove(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key)
	{
		PersistentStoreAndroidJava.remove(com.torvatro.core.store.LocalAppDataStoreImpl.storeKey(namespace, key));
		Array<java.lang.String> keys = this.getKeys(namespace);
		// Array.remove drops the first match and reports whether one was found, and the list is
		// rewritten only then. The value name is removed from the platform store even for a key
		// missing from the list.
		if (keys.remove(key))
		{
			this.setKeys(namespace, keys);
		}
		
	}
	
	
	public   java.lang.Object getObject(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key, java.lang.Object defValue)
	{
		// has is checked first because get is called below with a null default, and an absent key
		// returns defValue without parsing. A parse error on stored text that is not valid JSON is
		// not caught here and reaches the caller.
		if (!this.has(namespace, key))
		{
			return defValue;
		}
		
		return new haxe.format.JsonParser(this.get(namespace, key, null)).parseRec();
	}
	
	
	public   void setObject(com.torvatro.core.store.LocalAppDataNamespace namespace, java.lang.String key, java.lang.Object value)
	{
		// Goes through set, so the key joins the namespace's list like any string value.
		this.set(namespace, key, haxe.format.JsonPrinter.print(value, null, null));
	}
	
	
	public   java.lang.String getNamespaceItemKey(com.torvatro.core.store.LocalAppDataNamespace namespace, int index)
	{
		Array<java.lang.String> keys = this.getKeys(namespace);
		// Positions follow the key list order. An index below 0 or at or above the count gives
		// null. Each call rereads and splits the stored list.
		return ( index >= 0 && index < keys.length ) ? ( keys.__get(index) ) : ( null );
	}
	
	
	public   int getNamespaceCount(com.torvatro.core.store.LocalAppDataNamespace namespace)
	{
		return this.getKeys(namespace).length;
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// isReady and readySignal map to their getters, and method names become Closures bound to
		// this. Other names go on to the superclass.
		switch (field)
		{
			case "mReadySignal":
				return this.mReadySignal;
			case "isReady":
				return this.get_isReady();
			case "readySignal":
				return this.get_readySignal();
			case "get_isReady":
			case "get_readySignal":
			case "getKeys":
			case "setKeys":
			case "clear":
			case "commit":
			case "has":
			case "get":
			case "set":
			case "remove":
			case "getObject":
			case "setObject":
			case "getNamespaceItemKey":
			case "getNamespaceCount":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		// Untyped arguments are converted here: keys and string values through Runtime.toString,
		// the index through Runtime.toInt, and the namespace by cast. getObject and setObject pass
		// their value unchanged, and void methods return null.
		switch (field)
		{
			case "get_isReady":
				return this.get_isReady();
			case "get_readySignal":
				return this.get_readySignal();
			case "getKeys":
				return this.getKeys(((com.torvatro.core.store.LocalAppDataNamespace) (dynargs.__get(0)) ));
			case "setKeys":
				this.setKeys(((com.torvatro.core.store.LocalAppDataNamespace) (dynargs.__get(0)) ), ((Array<java.lang.String>) (dynargs.__get(1)) ));
				return null;
			case "clear":
				this.clear();
				return null;
			case "commit":
				return this.commit();
			case "has":
				return this.has(((com.torvatro.core.store.LocalAppDataNamespace) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)));
			case "get":
				return this.get(((com.torvatro.core.store.LocalAppDataNamespace) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
			case "set":
				this.set(((com.torvatro.core.store.LocalAppDataNamespace) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
				return null;
			case "remove":
				this.remove(((com.torvatro.core.store.LocalAppDataNamespace) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)));
				return null;
			case "getObject":
				return this.getObject(((com.torvatro.core.store.LocalAppDataNamespace) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), dynargs.__get(2));
			case "setObject":
				this.setObject(((com.torvatro.core.store.LocalAppDataNamespace) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), dynargs.__get(2));
				return null;
			case "getNamespaceItemKey":
				return this.getNamespaceItemKey(((com.torvatro.core.store.LocalAppDataNamespace) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "getNamespaceCount":
				return this.getNamespaceCount(((com.torvatro.core.store.LocalAppDataNamespace) (dynargs.__get(0)) ));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(Array<java.lang.String> baseArr)
	{
		// Only mReadySignal is listed here, and method names are not added.
		baseArr.push("mReadySignal");
		super.__hx_getFields(baseArr);
	}
	
	
}
