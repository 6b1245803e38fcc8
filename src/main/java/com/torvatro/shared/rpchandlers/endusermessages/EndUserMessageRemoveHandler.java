/*
 * Handles an EndUserMessageRemove request by deleting every cached message whose id matches the
 * one in the request, then answering with Success. The base handler checks the request first; an
 * invalid request gets its error from there and nothing is removed.
 */
package com.torvatro.shared.rpchandlers.endusermessages;

import com.torvatro.core.trio.EndUserMessageRemove;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Success;
import com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class EndUserMessageRemoveHandler extends BaseTrioInterceptHandler
{
	public EndUserMessageRemoveHandler()
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_endusermessages_EndUserMessageRemoveHandler(this);
	}

	public EndUserMessageRemoveHandler(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args)
	{
		return new EndUserMessageRemoveHandler();
	}

	public static Object __hx_createEmpty()
	{
		return new EndUserMessageRemoveHandler(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_endusermessages_EndUserMessageRemoveHandler(EndUserMessageRemoveHandler instance)
	{
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(instance);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		if (field.equals("onRequest"))
		{
			return new Closure(this, "onRequest");
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void onRequest(ITrioObject incoming)
	{
		EndUserMessageRemove msg = getRequestOrSendError_com_torvatro_core_trio_EndUserMessageRemove(incoming, EndUserMessageRemove.class);
		if (msg == null)
		{
			return;
		}

		// Records the read of the id field 1179 before fetching it, the same way the cache's
		// filter reads message ids.
		msg.mDescriptor.auditGetValue(1179, msg.mHasCalled.exists(1179), msg.mFields.exists(1179));
		Id messageId = (Id) msg.mFields.get(1179);
		EndUserMessageCache.get().deleteMessageById(messageId);
		// Success is sent even when no cached message matched the id.
		mResponder.sendFinal(Success.create());
	}
}
