/*
 * Answers a WhatsOnSearch request with a WhatsOnList created with no entries, whatever the request
 * holds. onRequest first checks the incoming object through the base handler. When that check
 * fails, the base handler sends the error and returns null. The reply is sent as an intermediate
 * result on a monitoring query, which keeps the query open, and as the final result otherwise.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.WhatsOnList;
import com.torvatro.core.trio.WhatsOnSearch;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class WhatsOnSearchHandler extends BaseTrioInterceptHandler
{
	public WhatsOnSearchHandler()
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_WhatsOnSearchHandler(this);
	}

	public WhatsOnSearchHandler(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array args)
	{
		return new WhatsOnSearchHandler();
	}

	public static Object __hx_createEmpty()
	{
		return new WhatsOnSearchHandler(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_WhatsOnSearchHandler(WhatsOnSearchHandler instance)
	{
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(instance);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Only onRequest is exposed by name here; every other field lookup falls through to the
		// base handler's reflection.
		if (field.equals("onRequest"))
		{
			return new Closure(this, "onRequest");
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void onRequest(ITrioObject incoming)
	{
		WhatsOnSearch msg = getRequestOrSendError_com_torvatro_core_trio_WhatsOnSearch(incoming, WhatsOnSearch.class);
		if (msg == null)
		{
			return;
		}

		// reply with an empty list
		WhatsOnList resp = WhatsOnList.create();
		if (mResponder.isMonitoring())
		{
			mResponder.sendIntermediate(resp);
		}
		else
		{
			mResponder.sendFinal(resp);
		}
	}
}
