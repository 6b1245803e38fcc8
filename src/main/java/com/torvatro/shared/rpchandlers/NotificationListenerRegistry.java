/*
 * Keeps notification listeners in a two-level map: the class name of the body maps to a map of id
 * to listener. addListener hands out ids from one counter shared by every class, so no two
 * listeners get the same id. removeListener needs both the class and the id, because it finds the
 * inner map by class name first. get() creates the instance on its first call and keeps it in a
 * static field.
 */
package com.torvatro.shared.rpchandlers;

/**
 * The listeners that NotificationSendHandler hands notification bodies to, by the exact class of
 * the body. One registry for the process (get()). A class with no listener left has no entry, so
 * getListeners gives null for it.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NotificationListenerRegistry extends haxe.lang.HxObject
{
	public NotificationListenerRegistry(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public NotificationListenerRegistry()
	{
		com.torvatro.shared.rpchandlers.NotificationListenerRegistry.__hx_ctor_com_torvatro_shared_rpchandlers_NotificationListenerRegistry(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_NotificationListenerRegistry(com.torvatro.shared.rpchandlers.NotificationListenerRegistry __hx_this)
	{
		// mNextId starts at 1, so no listener gets id 0, which delegates use to mark that they are
		// not registered.
		__hx_this.mListeners = new haxe.ds.StringMap<haxe.ds.IntMap<com.torvatro.shared.rpchandlers.NotificationListener>>();
		__hx_this.mNextId = 1;
	}
	
	
	// Null until the first get().
	public static com.torvatro.shared.rpchandlers.NotificationListenerRegistry gRegistry;
	
	public static com.torvatro.shared.rpchandlers.NotificationListenerRegistry get()
	{
		if (( com.torvatro.shared.rpchandlers.NotificationListenerRegistry.gRegistry == null ))
		{
			com.torvatro.shared.rpchandlers.NotificationListenerRegistry.gRegistry = new com.torvatro.shared.rpchandlers.NotificationListenerRegistry();
		}
		
		return com.torvatro.shared.rpchandlers.NotificationListenerRegistry.gRegistry;
	}
	
	
	/**
	 * Listeners by class name of the notification body, each map keyed by listener id.
	 */
	public haxe.ds.StringMap<haxe.ds.IntMap<com.torvatro.shared.rpchandlers.NotificationListener>> mListeners;
	
	// The next id to hand out. It only grows, so a removed id is not handed out again.
	public int mNextId;
	
	/**
	 * Adds a listener for bodies of class cls; the id it returns removes it again.
	 */
	public int addListener(java.lang.Class cls, com.torvatro.shared.rpchandlers.NotificationListener listener)
	{
		// The class becomes its name through Type.getClassName; removeListener and getListeners
		// turn the class into the same name, so they find this entry.
		java.lang.String name = haxe.root.Type.getClassName(cls);
		haxe.ds.IntMap<com.torvatro.shared.rpchandlers.NotificationListener> listeners = this.mListeners.get(name);
		if (( listeners == null ))
		{
			listeners = new haxe.ds.IntMap<com.torvatro.shared.rpchandlers.NotificationListener>();
			this.mListeners.set(name, listeners);
		}
		
		// Post-increment: the first call returns 1 and leaves 2 for the next call, whatever class
		// that call is for.
		int id = this.mNextId++;
		// Adding the same listener object twice stores it under two ids.
		listeners.set(id, listener);
		return id;
	}
	
	
	public void removeListener(java.lang.Class cls, int id)
	{
		java.lang.String name = haxe.root.Type.getClassName(cls);
		haxe.ds.IntMap<com.torvatro.shared.rpchandlers.NotificationListener> listeners = this.mListeners.get(name);
		// A class with no entry does nothing; removing an id that is already gone leaves the map
		// as it was.
		if (( listeners == null ))
		{
			return ;
		}
		
		listeners.remove(id);
		// Emptiness is checked by asking the key iterator for hasNext through a dynamic call.
		// Example: with ids 3 and 7 under one class, removing 3 keeps the entry, and removing 7
		// afterwards drops it.
		if ( ! (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(listeners.keys(), "hasNext", null))) )
		{
			this.mListeners.remove(name);
		}
		
	}
	
	
	/**
	 * The listeners for bodies of class cls, or null when there are none.
	 */
	public haxe.ds.IntMap<com.torvatro.shared.rpchandlers.NotificationListener> getListeners(java.lang.Class cls)
	{
		// Returns the registry's own inner map, so later adds and removes for that class change
		// what the caller holds.
		return this.mListeners.get(haxe.root.Type.getClassName(cls));
	}
	
	
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mListeners":
			{
				this.mListeners = ((haxe.ds.StringMap<haxe.ds.IntMap<com.torvatro.shared.rpchandlers.NotificationListener>>) (value) );
				return value;
			}
			
			
			case "mNextId":
			{
				this.mNextId = haxe.lang.Runtime.toInt(value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListeners":
			{
				return this.mListeners;
			}
			
			
			case "mNextId":
			{
				return this.mNextId;
			}
			
			
			case "addListener":
			case "removeListener":
			case "getListeners":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	// Method calls by name; removeListener's id arrives boxed and goes through Runtime.toInt.
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "addListener":
			{
				return this.addListener(((java.lang.Class) (dynargs.__get(0)) ), ((com.torvatro.shared.rpchandlers.NotificationListener) (dynargs.__get(1)) ));
			}
			
			
			case "removeListener":
			{
				this.removeListener(((java.lang.Class) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				return null;
			}
			
			
			case "getListeners":
			{
				return this.getListeners(((java.lang.Class) (dynargs.__get(0)) ));
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mNextId");
		baseArr.push("mListeners");
		super.__hx_getFields(baseArr);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.NotificationListenerRegistry(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.NotificationListenerRegistry();
	}
	
	
}
