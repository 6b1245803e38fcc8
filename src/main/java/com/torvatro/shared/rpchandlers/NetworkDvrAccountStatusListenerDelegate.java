/*
 * Reacts to NdvrUpdateNotification bodies and records the boolean value held under field id 1524
 * in the public isNdvrEnabled field. The constructor that takes a function passes the listener,
 * together with NdvrUpdateNotification.class, to the NotificationListenerDelegate setup.
 * onReceived stores the flag first and then hands the notification to the base class. The
 * reflective accessors make isNdvrEnabled readable and writable by name, and expose onReceived as
 * a closure.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.NdvrUpdateNotification;

public  class NetworkDvrAccountStatusListenerDelegate extends NotificationListenerDelegate
{
	/**
	 * Builds a bare instance without calling the static setup, so no listener or notification
	 * class is attached; __hx_createEmpty relies on this.
	 */
	public NetworkDvrAccountStatusListenerDelegate(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public NetworkDvrAccountStatusListenerDelegate(haxe.lang.Function arg)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		// The static setup runs after the base constructor, so the listener wiring happens on an
		// already allocated object.
		com.torvatro.shared.rpchandlers.NetworkDvrAccountStatusListenerDelegate.__hx_ctor_com_torvatro_shared_rpchandlers_NetworkDvrAccountStatusListenerDelegate(this, arg);
	}
	
	
	public static   void __hx_ctor_com_torvatro_shared_rpchandlers_NetworkDvrAccountStatusListenerDelegate(com.torvatro.shared.rpchandlers.NetworkDvrAccountStatusListenerDelegate __hx_this, haxe.lang.Function listener)
	{
		NotificationListenerDelegate.__hx_ctor_com_torvatro_shared_rpchandlers_NotificationListenerDelegate(__hx_this, listener, NdvrUpdateNotification.class);
	}
	
	
	/**
	 * Holds the value from the most recent NdvrUpdateNotification; it stays false until one
	 * arrives.
	 */
	public  boolean isNdvrEnabled;
	
	/**
	 * Any other notification type returns false without reaching the base class handler.
	 */
	@Override public  boolean onReceived(com.torvatro.core.trio.BodyNotification notification)
	{
		if (notification instanceof com.torvatro.core.trio.NdvrUpdateNotification)
		{
			com.torvatro.core.trio.NdvrUpdateNotification ndvrUpdateNotification = ((com.torvatro.core.trio.NdvrUpdateNotification) (notification) );
			int field = 1524;
			// The audit call records whether field 1524 was already marked as read and whether a
			// value is stored, before the value is read.
			boolean isset = ndvrUpdateNotification.mHasCalled.exists(field), isGetter = ndvrUpdateNotification.mFields.exists(field);
			ndvrUpdateNotification.mDescriptor.auditGetValue(field, isset, isGetter);
			this.isNdvrEnabled = haxe.lang.Runtime.toBool(ndvrUpdateNotification.mFields.get(field));
			
			// The base class result becomes this method's result, so the flag is updated even if
			// the base class reports the notification as not handled.
			return super.onReceived(notification);
		}
		
		return false;
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Dispatch uses the string's hash to pick a case, then equals() confirms the name, so a
		// hash collision falls through to the superclass lookup.
		switch (field.hashCode())
		{
			case 1961233632:
			{
				if (field.equals("onReceived"))
				{
					return new haxe.lang.Closure(this, "onReceived");
				}
				
				break;
			}
			
			
			case -1341987739:
			{
				if (field.equals("isNdvrEnabled"))
				{
					return this.isNdvrEnabled;
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1341987739:
			{
				if (field.equals("isNdvrEnabled"))
				{
					this.isNdvrEnabled = haxe.lang.Runtime.toBool(value);
					return value;
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("isNdvrEnabled");
		super.__hx_getFields(baseArr);
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.NetworkDvrAccountStatusListenerDelegate(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The first array element is cast to a haxe.lang.Function and used as the listener.
	 */
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.NetworkDvrAccountStatusListenerDelegate(((haxe.lang.Function) (arr.__get(0)) ));
	}
	
	
}
