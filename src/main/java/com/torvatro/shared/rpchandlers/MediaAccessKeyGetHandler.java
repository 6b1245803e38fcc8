/*
 * Answers a media access key query with a newly created MediaAccessKey and reads no field of the
 * request. Once the request is accepted as a MediaAccessKeyGet, a monitoring request is refused
 * with BAD_ARGUMENT; otherwise one final response is sent.
 */
package com.torvatro.shared.rpchandlers;

import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.MediaAccessKey;
import com.torvatro.core.trio.MediaAccessKeyGet;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class MediaAccessKeyGetHandler extends BaseTrioInterceptHandler
{
	public MediaAccessKeyGetHandler()
	{

		super(haxe.lang.EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_shared_rpchandlers_MediaAccessKeyGetHandler(this);
	}

	public MediaAccessKeyGetHandler(haxe.lang.EmptyObject arg)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{

		return new MediaAccessKeyGetHandler();

	}

	public static Object __hx_createEmpty()
	{
		return new MediaAccessKeyGetHandler(haxe.lang.EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_rpchandlers_MediaAccessKeyGetHandler(MediaAccessKeyGetHandler handler)
	{
		BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(handler);
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Resolves only onRequest, as a Closure bound to this instance, and passes every other
		// name to the superclass lookup.
		switch (field.hashCode())
		{
			case -1862995024:
			{
				if (field.equals("onRequest"))
				{
					return new Closure(this, "onRequest");
				}
				break;
			}


			default:
			{
				break;
			}

		}

		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void onRequest(ITrioObject request)
	{

		// A null result means the request was not a MediaAccessKeyGet, and nothing further is sent
		// from this method.
		MediaAccessKeyGet runningQuery = this.getRequestOrSendError_com_torvatro_core_trio_MediaAccessKeyGet(request, MediaAccessKeyGet.class);
		if ((runningQuery == null))
		{

			return;

		}

		if (this.mResponder.isMonitoring())
		{

			this.mResponder.sendError(ErrorCode.BAD_ARGUMENT, "Monitoring is not supported for this query type.");
			return;

		}

		this.mResponder.sendFinal(MediaAccessKey.create());

	}
}
