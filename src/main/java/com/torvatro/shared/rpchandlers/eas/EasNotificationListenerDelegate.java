/*
 * Captures the contents of an emergency alert notification as plain fields that other code can
 * read. The constructor registers the delegate with the base listener for
 * EmergencyAlertDisplayNotification. When such a notification arrives, onReceived copies the media
 * URL, media type, exit flag and alert text into public fields, logs the URL and type, and then
 * passes the notification to the base class. The Haxe reflection methods expose the same fields by
 * name, and hasMediaUrl is computed from mediaUrl when properties are handled.
 */
package com.torvatro.shared.rpchandlers.eas;

import com.torvatro.core.trio.BodyNotification;
import com.torvatro.core.trio.EmergencyAlertDisplayNotification;
import com.torvatro.core.trio.StreamingContentAvType;
import com.torvatro.core.util.ILogger;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.rpchandlers.NotificationListenerDelegate;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class EasNotificationListenerDelegate extends NotificationListenerDelegate
{
	public String text;
	public String mediaUrl;
	/**
	 * Set to AUDIO_ONLY when the notification carries no type.
	 */
	public StreamingContentAvType mediaAvType;
	/**
	 * Only written through __hx_setField; onReceived never updates it, so reads with property
	 * handling go through get_hasMediaUrl and can differ from this stored value.
	 */
	public boolean hasMediaUrl;
	/**
	 * Set to true when the notification leaves the exit flag unset.
	 */
	public boolean allowUserToExit;

	public EasNotificationListenerDelegate(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public EasNotificationListenerDelegate(Function delegate)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_eas_EasNotificationListenerDelegate(this, delegate);
	}

	public static Object __hx_create(Array args)
	{
		// Expects the listener callback as the first dynamic argument.
		return new EasNotificationListenerDelegate((Function) args.__get(0));
	}

	public static Object __hx_createEmpty()
	{
		return new EasNotificationListenerDelegate(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_eas_EasNotificationListenerDelegate(EasNotificationListenerDelegate instance,
			Function delegate)
	{
		NotificationListenerDelegate.__hx_ctor_com_torvatro_shared_rpchandlers_NotificationListenerDelegate(instance,
				delegate, EmergencyAlertDisplayNotification.class);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "get_hasMediaUrl":
				return new Closure(this, "get_hasMediaUrl");
			case "mediaUrl":
				return mediaUrl;
			case "mediaAvType":
				return mediaAvType;
			case "text":
				return text;
			case "allowUserToExit":
				return allowUserToExit;
			case "onReceived":
				return new Closure(this, "onReceived");
			case "hasMediaUrl":
				// With property handling the answer is recomputed from mediaUrl; without it the
				// stored field is returned as is.
				if (handleProperties)
				{
					return get_hasMediaUrl();
				}
				return hasMediaUrl;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("hasMediaUrl");
		baseArr.push("mediaAvType");
		baseArr.push("mediaUrl");
		baseArr.push("text");
		baseArr.push("allowUserToExit");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onReceived":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "get_hasMediaUrl":
				return get_hasMediaUrl();
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mediaUrl":
				mediaUrl = haxe.lang.Runtime.toString(value);
				return value;
			case "mediaAvType":
				mediaAvType = (StreamingContentAvType) value;
				return value;
			case "text":
				text = haxe.lang.Runtime.toString(value);
				return value;
			case "allowUserToExit":
				allowUserToExit = haxe.lang.Runtime.toBool(value);
				return value;
			case "hasMediaUrl":
				hasMediaUrl = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	public boolean get_hasMediaUrl()
	{
		// False whenever StringExtensions.isEmpty treats mediaUrl as empty, true otherwise.
		return !StringExtensions.isEmpty(mediaUrl);
	}

	@Override
	public boolean onReceived(BodyNotification notification)
	{
		// Any other notification type is reported as not handled by returning false, without
		// reaching the base class.
		if (notification instanceof EmergencyAlertDisplayNotification)
		{
			// field ids: 1175 media url, 1174 av type, 1173 user exit flag, 956 alert text
			EmergencyAlertDisplayNotification easNotification = (EmergencyAlertDisplayNotification) notification;
			ILogger aLogger = Logger.get();
			// The URL read here feeds only the log line; the public fields are filled further
			// down.
			easNotification.mDescriptor.auditGetValue(1175, easNotification.mHasCalled.exists(1175), easNotification.mFields.exists(1175));
			String url = haxe.lang.Runtime.toString(easNotification.mFields.get(1175));

			easNotification.mHasCalled.set(1174, true);
			// Placeholder shown in the log when the notification has no type.
			String avType = "nothing";
			if (easNotification.mFields.get(1174) != null)
			{
				easNotification.mDescriptor.auditGetValue(1174, easNotification.mHasCalled.exists(1174), easNotification.mFields.exists(1174));
				avType = Std.string(easNotification.mFields.get(1174));
			}

			haxe.lang.Runtime.callField(aLogger, "log", new Array(new Object[]{LogLevel.INFO, "EasNotificationListenerDelegate",
					"EasNotificationListenerDelegate url=" + url + ", avType=" + avType}));

			Object value = easNotification.mFields.get(1173);
			// A missing exit flag counts as true, so the user may leave the alert unless the
			// notification says otherwise.
			this.allowUserToExit = haxe.lang.Runtime.toBool((value == null) ? Boolean.TRUE : value);
			easNotification.mDescriptor.auditGetValue(1175, easNotification.mHasCalled.exists(1175), easNotification.mFields.exists(1175));
			this.mediaUrl = haxe.lang.Runtime.toString(easNotification.mFields.get(1175));

			value = easNotification.mFields.get(1174);
			// Without a type the media is taken as audio only.
			this.mediaAvType = ((value == null) ? StreamingContentAvType.AUDIO_ONLY : (StreamingContentAvType) value);
			easNotification.mDescriptor.auditGetValue(956, easNotification.mHasCalled.exists(956), easNotification.mFields.exists(956));
			this.text = haxe.lang.Runtime.toString(easNotification.mFields.get(956));
			// All fields are set before this call, so any code the base class runs from here reads
			// the updated values.
			return super.onReceived(notification);
		}

		return false;
	}

}
