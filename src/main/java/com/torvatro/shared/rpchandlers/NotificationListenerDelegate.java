/*
 * Wraps a callback as a NotificationListener registered under one body class. The constructor
 * stores the callback and class and registers at once, keeping the registry id. onReceived runs
 * the callback and converts its result to the boolean it returns. destroy unregisters by class and
 * id and drops the callback, after which onReceived returns false; a zero id makes later destroy
 * calls skip the registry.
 */
package com.torvatro.shared.rpchandlers;

/**
 * A NotificationListener for one body class that calls back with itself: the callback takes the
 * delegate (subclasses keep what they read from the body in their own fields) and its boolean is
 * the result of onReceived. It is in NotificationListenerRegistry from construction until destroy.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class NotificationListenerDelegate extends haxe.lang.HxObject implements com.torvatro.shared.rpchandlers.NotificationListener
{
	// Allocation-only constructor for __hx_createEmpty: no field is set and nothing is registered,
	// so mListenerId stays 0 and destroy leaves the registry alone.
	public NotificationListenerDelegate(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public NotificationListenerDelegate(haxe.lang.Function callback, java.lang.Class notificationClass)
	{
		com.torvatro.shared.rpchandlers.NotificationListenerDelegate.__hx_ctor_com_torvatro_shared_rpchandlers_NotificationListenerDelegate(this, callback, notificationClass);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_NotificationListenerDelegate(com.torvatro.shared.rpchandlers.NotificationListenerDelegate __hx_this, haxe.lang.Function callback, java.lang.Class notificationClass)
	{
		__hx_this.mCallback = callback;
		__hx_this.mNotificationClass = notificationClass;
		// Registered as soon as it exists. Registry ids start at 1, so 0 is free to mean not
		// registered.
		__hx_this.mListenerId = com.torvatro.shared.rpchandlers.NotificationListenerRegistry.get().addListener(notificationClass, __hx_this);
	}
	
	
	// Called with the delegate as its one argument; null after destroy.
	public haxe.lang.Function mCallback;
	
	// Kept for destroy, because the registry finds the listener's map by class before it can
	// remove the id.
	public java.lang.Class mNotificationClass;
	
	/**
	 * The id in NotificationListenerRegistry; 0 once destroyed.
	 */
	public int mListenerId;
	
	// The body argument itself is not handed to the callback.
	public boolean onReceived(com.torvatro.core.trio.BodyNotification body)
	{
		if (( this.mCallback == null ))
		{
			return false;
		}
		
		// Runtime.toBool converts whatever the callback returns rather than casting it.
		return haxe.lang.Runtime.toBool(this.mCallback.__hx_invoke1_o(0.0, this));
	}
	
	
	public void destroy()
	{
		// This guard turns a second destroy into a no-op for the registry, and keeps an instance
		// built by the empty constructor from removing id 0.
		if (( this.mListenerId != 0 ))
		{
			com.torvatro.shared.rpchandlers.NotificationListenerRegistry.get().removeListener(this.mNotificationClass, this.mListenerId);
			this.mListenerId = 0;
		}
		
		// Cleared even when the delegate was never registered, so onReceived answers false from
		// now on.
		this.mCallback = null;
	}
	
	
	// Field writes by name for the dynamic runtime; mListenerId goes through Runtime.toInt, and
	// unknown names go to HxObject.
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mCallback":
			{
				this.mCallback = ((haxe.lang.Function) (value) );
				return value;
			}
			
			
			case "mNotificationClass":
			{
				this.mNotificationClass = ((java.lang.Class) (value) );
				return value;
			}
			
			
			case "mListenerId":
			{
				this.mListenerId = haxe.lang.Runtime.toInt(value);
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
			case "mCallback":
			{
				return this.mCallback;
			}
			
			
			case "mNotificationClass":
			{
				return this.mNotificationClass;
			}
			
			
			case "mListenerId":
			{
				return this.mListenerId;
			}
			
			
			case "onReceived":
			case "destroy":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "onReceived":
			{
				return this.onReceived(((com.torvatro.core.trio.BodyNotification) (dynargs.__get(0)) ));
			}
			
			
			case "destroy":
			{
				this.destroy();
				return null;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	// Adds this class's field names, then lets the superclass add its own.
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mListenerId");
		baseArr.push("mNotificationClass");
		baseArr.push("mCallback");
		super.__hx_getFields(baseArr);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.NotificationListenerDelegate(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// arr holds the callback, then the class; the delegate registers like any other.
		return new com.torvatro.shared.rpchandlers.NotificationListenerDelegate(((haxe.lang.Function) (arr.__get(0)) ), ((java.lang.Class) (arr.__get(1)) ));
	}
	
	
}
