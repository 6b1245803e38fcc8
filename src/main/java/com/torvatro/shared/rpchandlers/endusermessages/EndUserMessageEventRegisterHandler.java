/*
 * Serves a monitoring query that reports end-user message events and turns network DVR account
 * status changes into cached messages. onRequest checks the request, rejects non-monitoring
 * queries with BAD_ARGUMENT, creates a NetworkDvrAccountStatusListenerDelegate that calls back
 * onReceived, and sends a first event. Each callback builds a NETWORK_PVR_ACCOUNT_STATUS_CHANGED
 * message, stores it in the shared EndUserMessageCache and pushes another intermediate event.
 * doDestroy releases the delegate.
 */
package com.torvatro.shared.rpchandlers.endusermessages;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.EndUserMessage;
import com.torvatro.core.trio.EndUserMessageEvent;
import com.torvatro.core.trio.EndUserMessageEventRegister;
import com.torvatro.core.trio.EndUserMessageType;
import com.torvatro.core.trio.EndUserMessageTypeUtils;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler;
import com.torvatro.shared.rpchandlers.NetworkDvrAccountStatusListenerDelegate;
import com.torvatro.shared.rpchandlers.NotificationListenerDelegate;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Exceptions;
import haxe.lang.HaxeException;
import haxe.root.Array;
import haxe.root.Std;

public class EndUserMessageEventRegisterHandler extends BaseTrioInterceptHandler
{
	public EndUserMessageEventRegisterHandler()
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_endusermessages_EndUserMessageEventRegisterHandler(this);
	}

	/**
	 * Set only by onRequest and cleared by doDestroy; null while no listener is registered.
	 */
	public NetworkDvrAccountStatusListenerDelegate mDelegate;

	public EndUserMessageEventRegisterHandler(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args)
	{
		return new EndUserMessageEventRegisterHandler();
	}

	public static Object __hx_createEmpty()
	{
		return new EndUserMessageEventRegisterHandler(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_endusermessages_EndUserMessageEventRegisterHandler(EndUserMessageEventRegisterHandler instance)
	{
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(instance);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onRequest":
				return new Closure(this, "onRequest");
			case "doDestroy":
				return new Closure(this, "doDestroy");
			case "mDelegate":
				return mDelegate;
			case "onReceived":
				return new Closure(this, "onReceived");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mDelegate");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onReceived":
				// onReceived is dispatched directly; doDestroy and onRequest go through the
				// runtime's generic slow call.
				return onReceived((NotificationListenerDelegate) dynargs.__get(0));
			case "doDestroy":
			case "onRequest":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		if (field.equals("mDelegate"))
		{
			mDelegate = (NetworkDvrAccountStatusListenerDelegate) value;
			return value;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	@Override
	public void onRequest(ITrioObject incoming)
	{
		EndUserMessageEventRegister msg = getRequestOrSendError_com_torvatro_core_trio_EndUserMessageEventRegister(incoming,
				EndUserMessageEventRegister.class);
		if (msg == null)
		{
			return;
		}

		// this should always be a monitoring query
		if (!mResponder.isMonitoring())
		{
			mResponder.sendError(ErrorCode.BAD_ARGUMENT, "must be a monitoring query!");
			return;
		}

		// The listener lives until doDestroy, and its callback is bound to this handler's
		// onReceived.
		mDelegate = new NetworkDvrAccountStatusListenerDelegate(new Closure(this, "onReceived"));
		// The first event goes out at once with both flags false; later events from onReceived set
		// the second flag to true.
		EndUserMessageEvent aEvent = EndUserMessageEvent.create(false, false);
		mResponder.sendIntermediate(aEvent);
	}

	@Override
	public void doDestroy()
	{
		if (mDelegate != null)
		{
			// Destroys the listener before dropping the reference; a second doDestroy call does
			// nothing because mDelegate is then null.
			mDelegate.destroy();
			mDelegate = null;
		}
	}

	public boolean onReceived(NotificationListenerDelegate aDelegate)
	{
		// check for right delegate sub class
		NetworkDvrAccountStatusListenerDelegate listener = null;
		// A delegate of any other class makes the cast throw, and the catch turns that into null
		// so the callback is ignored.
		try
		{
			listener = (NetworkDvrAccountStatusListenerDelegate) aDelegate;
		}
		catch (Throwable e)
		{
			Exceptions.setException(e);
			if (e instanceof HaxeException)
			{
				Object obj = ((HaxeException) e).obj;
			}
			listener = null;
		}

		// filter to right listener
		if (listener == null)
		{
			return false;
		}

		// Created with the current time as its first argument.
		EndUserMessage aMessage = EndUserMessage.create(DateUtilities.getNowTime(), null, true);
		EndUserMessageType aType = EndUserMessageType.NETWORK_PVR_ACCOUNT_STATUS_CHANGED;
		aMessage.mDescriptor.auditSetValue(804, aType);
		aMessage.mFields.set(804, aType);

		// The id comes from the enum number table at index 36, so every account status message
		// gets the same id, and removing that id deletes all of them at once.
		Id aId = new Id(Std.string(TrioHelpers.enumNumberFromIndex(36, EndUserMessageTypeUtils.gNumbers)));

		aMessage.mDescriptor.auditSetValue(1179, aId);
		aMessage.mFields.set(1179, aId);

		// The message is cached only because field 1179 was set just above; without it addMessage
		// would drop the message.
		EndUserMessageCache.get().addMessage(aMessage);
		EndUserMessageEvent aEvent = EndUserMessageEvent.create(false, true);
		mResponder.sendIntermediate(aEvent);
		// Returns false on every path.
		return false;
	}

}
