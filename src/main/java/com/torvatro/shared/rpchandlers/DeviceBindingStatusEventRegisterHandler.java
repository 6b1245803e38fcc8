/*
 * Streams device binding status updates to a client. The first request creates a
 * DeviceBindingStatusListenerDelegate bound to onReceived, which the handler keeps in mDelegate.
 * When onReceived is invoked with that delegate, it wraps the delegate's stored deviceStatus in a
 * DeviceBindingStatusEvent and sends it as an intermediate response, which leaves the request
 * open. doDestroy destroys the delegate and clears the field. The reflection methods reach
 * mDelegate and the methods by name.
 */
package com.torvatro.shared.rpchandlers;

public class DeviceBindingStatusEventRegisterHandler extends BaseTrioInterceptHandler
{
	public DeviceBindingStatusEventRegisterHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public DeviceBindingStatusEventRegisterHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		this.__hx_ctor_com_torvatro_shared_rpchandlers_DeviceBindingStatusEventRegisterHandler(
				this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_DeviceBindingStatusEventRegisterHandler(
			com.torvatro.shared.rpchandlers.DeviceBindingStatusEventRegisterHandler __temp_me12)
	{
		com.torvatro.shared.rpchandlers
				.BaseTrioInterceptHandler
				.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(
						__temp_me12);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers
				.DeviceBindingStatusEventRegisterHandler(
						haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers
				.DeviceBindingStatusEventRegisterHandler();
	}
	
	
	/**
	 * This field is public static and not final, so it can be reassigned at runtime.
	 */
	public static  java.lang.String DBS_DEVICE_STATUS = "DeviceBindingServiceDeviceStatus";
	
	/**
	 * mDelegate is null until the first onRequest and again after doDestroy; a non-null value
	 * means a listener is registered.
	 */
	public  com.torvatro.shared.rpchandlers.NotificationListenerDelegate mDelegate;
	
	
	
	
	public  void doDestroy()
	{
		// The null check makes repeated calls harmless: a second doDestroy finds null and does
		// nothing.
		if (( this.mDelegate != null )) 
		{
			com.torvatro.shared.rpchandlers.NotificationListenerDelegate
					registeredDelegate = this.mDelegate;
					
			registeredDelegate.destroy();
			
			// Clearing the field after destroy lets a later onRequest create a fresh delegate.
			this.mDelegate = null;
		}
		
	}
	
	
	public  boolean onReceived(
			com.torvatro.shared.rpchandlers.NotificationListenerDelegate delegate)
	{
		// Delegates of any other type are ignored. Both paths return false.
		if (( ( delegate ) instanceof com.torvatro.shared.rpchandlers
				.DeviceBindingStatusListenerDelegate )) 
		{
			com.torvatro.shared.rpchandlers.DeviceBindingStatusListenerDelegate
					DBSDelegate = ( (
							com.torvatro.shared.rpchandlers
									.DeviceBindingStatusListenerDelegate)(
											delegate ) );
											
			// The event carries the status that the delegate stored from its most recent
			// DeviceStatusUpdateNotification.
			com.torvatro.core.trio.DeviceBindingStatusEvent event = com.torvatro.core.trio
					.DeviceBindingStatusEvent.create(( DBSDelegate
							.deviceStatus ));
							
			// sendIntermediate rather than sendFinal keeps the response open for later updates.
			this.mResponder
					.sendIntermediate(event);
					
			return false;
		}
		
		
		return false;
	}
	
	
	public  void onRequest(com.torvatro.core.trio.ITrioObject req)
	{
		com.torvatro.core.trio.DeviceBindingStatusEventRegister request = ( (
				com.torvatro.core.trio.DeviceBindingStatusEventRegister)(
						getRequestOrSendError_com_torvatro_core_trio_DeviceBindingStatusEventRegister(
								req, com.torvatro.core.trio
										.DeviceBindingStatusEventRegister
										 .class) ) );
										 
		if (( request == null )) 
		{
			return ;
		}
		
		// register only once; later status updates arrive through onReceived
		if (( this.mDelegate == null )) 
		{
			// Only the first request creates a delegate, and this method sends no immediate reply.
			// The closure names onReceived; the onReceived case in __hx_invokeField is the typed
			// path, and it casts the first argument to NotificationListenerDelegate.
			this.mDelegate = new com.torvatro.shared.rpchandlers
					.DeviceBindingStatusListenerDelegate(new haxe.lang.Closure(
							this, "onReceived"));
		}
		
	}
	
	
	public  java.lang.Object __hx_getField(java.lang.String field,
			boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// The switch matches exact names; reading mDelegate returns the live field, and anything
		// unmatched goes to the base class.
		switch (field)
		{
			case "doDestroy":
			{
				return new haxe.lang.Closure(this, "doDestroy");
			}
			
			
			case "mDelegate":
			{
				return ( this.mDelegate );
			}
			
			
			case "onReceived":
			{
				return new haxe.lang.Closure(this, "onReceived");
			}
			
			
			case "onRequest":
			{
				return new haxe.lang.Closure(this, "onRequest");
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, 
				handleProperties);
	}
	
	
	public  java.lang.Object __hx_invokeField(java.lang.String field,
			haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "doDestroy":
			{
				// doDestroy and onRequest take the runtime's generic slowCallField path, while
				// onReceived is called directly with a cast argument.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			
			case "onReceived":
			{
				return this.onReceived(
						( (com.torvatro.shared.rpchandlers
								.NotificationListenerDelegate)( dynargs
										.__get(0) ) ));
			}
			
			
			case "onRequest":
			{
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	public  java.lang.Object __hx_setField(java.lang.String field,
			java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mDelegate":
			{
				// The value is cast on assignment, so a value that is not a
				// NotificationListenerDelegate fails here with a ClassCastException.
				this.mDelegate = ( (
						com.torvatro.shared.rpchandlers
								.NotificationListenerDelegate)( value ) );
								
				return value;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// This class's field name is pushed before the base class adds its own.
		baseArr.push("mDelegate");
		super.__hx_getFields(baseArr);
	}
	
	
}
