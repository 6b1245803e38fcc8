/*
 * Listens for device status update notifications on behalf of a handler. The constructor passes
 * the handler and the DeviceStatusUpdateNotification class to the base
 * NotificationListenerDelegate. For that notification type, onReceived copies field 1112 into
 * deviceStatus and then passes the notification to the base onReceived; other notification types
 * get false. TESTONLY_setDeviceStatus and the reflection setter overwrite deviceStatus directly,
 * without a notification.
 */
package com.torvatro.shared.rpchandlers;

public class DeviceBindingStatusListenerDelegate
		extends
			NotificationListenerDelegate
{
	public DeviceBindingStatusListenerDelegate(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The handler is not stored here; it goes to the base constructor along with the notification
	 * class.
	 */
	public DeviceBindingStatusListenerDelegate(haxe.lang.Function handler)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		this.__hx_ctor_com_torvatro_shared_rpchandlers_DeviceBindingStatusListenerDelegate(
				this, handler);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_DeviceBindingStatusListenerDelegate(
			com.torvatro.shared.rpchandlers
					.DeviceBindingStatusListenerDelegate __temp_me16,
			haxe.lang.Function handler)
	{
		// The class argument ties this delegate to DeviceStatusUpdateNotification in the base
		// class.
		com.torvatro.shared.rpchandlers
				.NotificationListenerDelegate
				.__hx_ctor_com_torvatro_shared_rpchandlers_NotificationListenerDelegate(
						__temp_me16, handler, com.torvatro
								.core.trio.DeviceStatusUpdateNotification
								 .class);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers
				.DeviceBindingStatusListenerDelegate(
						haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The handler comes from the first array element; a value that is not a Function fails the
		// cast.
		return new com.torvatro.shared.rpchandlers
				.DeviceBindingStatusListenerDelegate(( (haxe.lang.Function)(
						arr.__get(0) ) ));
	}
	
	
	/**
	 * deviceStatus is null until the first matching notification and is overwritten by each one
	 * that follows.
	 */
	public  com.torvatro.core.trio.DeviceStatus deviceStatus;
	
	
	
	
	public  boolean onReceived(com.torvatro.core.trio.BodyNotification notification)
	{
		// For any other notification type, the method returns false without calling the base
		// onReceived.
		if (( ( notification ) instanceof com.torvatro.core.trio
				.DeviceStatusUpdateNotification )) 
		{
			com.torvatro.core.trio.DeviceStatusUpdateNotification
					deviceStatusNotif = ( (
							com.torvatro.core.trio
									.DeviceStatusUpdateNotification)(
											notification ) );
											
			// field 1112 holds the updated device status
			deviceStatusNotif.mDescriptor.auditGetValue(1112,
					deviceStatusNotif.mHasCalled.exists(1112),
					deviceStatusNotif.mFields.exists(1112));
					
			// The status is stored before the base onReceived is called, so anything that call
			// triggers already sees the new value.
			this.deviceStatus = ( (com.torvatro.core.trio.DeviceStatus)(
					deviceStatusNotif.mFields.get(1112) ) );
					
			return super.onReceived(notification);
		}
		
		
		return false;
	}
	
	
	public  void TESTONLY_setDeviceStatus(
			com.torvatro.core.trio.DeviceStatus newStatus)
	{
		// This replaces the status directly, bypassing the notification path and its audit call.
		this.deviceStatus = newStatus;
	}
	
	
	public  java.lang.Object __hx_getField(java.lang.String field,
			boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reading deviceStatus returns the live field; unmatched names go to the base class.
		switch (field)
		{
			case "TESTONLY_setDeviceStatus":
			{
				return new haxe.lang.Closure(this,
						"TESTONLY_setDeviceStatus");
			}
			
			
			case "deviceStatus":
			{
				return ( this.deviceStatus );
			}
			
			
			case "onReceived":
			{
				return new haxe.lang.Closure(this, "onReceived");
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
			case "onReceived":
			{
				// onReceived takes the runtime's generic slowCallField path. The test setter is
				// called directly and returns null because it has no result.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			
			case "TESTONLY_setDeviceStatus":
			{
				this.TESTONLY_setDeviceStatus(
						( (com.torvatro.core.trio.DeviceStatus)(
								( dynargs.__get(0) ) ) ));
								
				return null;
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	public  java.lang.Object __hx_setField(java.lang.String field,
			java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "deviceStatus":
			{
				// A value that is not a DeviceStatus fails this cast with a ClassCastException.
				this.deviceStatus = ( (
						com.torvatro.core.trio
								.DeviceStatus)( value ) );
								
				return value;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// deviceStatus is pushed before the base class adds its own fields.
		baseArr.push("deviceStatus");
		super.__hx_getFields(baseArr);
	}
	
	
}
