/*
 * Answers an EndUserMessageSearch with the current contents of the shared EndUserMessageCache in a
 * single final reply. The request's own fields are not read, so every search returns all cached
 * messages.
 */
package com.torvatro.shared.rpchandlers.endusermessages;

import com.torvatro.core.trio.EndUserMessageList;
import com.torvatro.core.trio.EndUserMessageSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class EndUserMessageSearchHandler extends BaseTrioInterceptHandler
{
	public EndUserMessageSearchHandler()
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_endusermessages_EndUserMessageSearchHandler(this);
	}

	public EndUserMessageSearchHandler(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args)
	{
		return new EndUserMessageSearchHandler();
	}

	public static Object __hx_createEmpty()
	{
		return new EndUserMessageSearchHandler(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_endusermessages_EndUserMessageSearchHandler(EndUserMessageSearchHandler instance)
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
		EndUserMessageSearch msg = getRequestOrSendError_com_torvatro_core_trio_EndUserMessageSearch(incoming, EndUserMessageSearch.class);
		if (msg == null)
		{
			return;
		}

		EndUserMessageList resp = EndUserMessageList.create();
		Array aMessages = EndUserMessageCache.get().getMessages();

		// With an empty cache, field 1186 stays unset instead of holding an empty array.
		if ( aMessages.length > 0 )
		{
			// getMessages hands out the live list, so a copy is stored to keep later changes to
			// the cache out of the response being sent.
			Array aMessagesCopy = aMessages.copy();
			resp.mDescriptor.auditSetValue(1186, aMessagesCopy);
			resp.mFields.set(1186, aMessagesCopy);
		}
		// Always sent as the final reply, even on a monitoring query.
		mResponder.sendFinal(resp);
	}
}
