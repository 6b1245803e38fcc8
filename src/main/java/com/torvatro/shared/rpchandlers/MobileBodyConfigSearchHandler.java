/*
 * Intercepts a BodyConfigSearch. onRequest checks the request type and relays the request
 * unchanged through mResponder, and onRemoteResponse patches each BodyConfigList that comes back
 * before passing it on. Responses of any other type pass through untouched. The isLast flag of
 * each remote response decides whether it goes out as the final or an intermediate answer, so the
 * request ends with the service's last response.
 */
package com.torvatro.shared.rpchandlers;

/**
 * The BodyConfigSearch handler when the app is not emulating a body (registered only when
 * ENABLE_BODY_CONFIG_SEARCH_CAPABILTIES_CACHE_REMOVE_UPON_CLIENTCORE_654_COMPLETED is on): the
 * request goes to the service as it is, and every BodyConfig of the answer is given an empty
 * BodyCapabilities (field 71) where the service sent none, so readers of the capabilities always
 * find the struct.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class MobileBodyConfigSearchHandler extends com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler
{
	// Allocation-only constructor: it skips the static init chain, as __hx_createEmpty needs.
	public MobileBodyConfigSearchHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public MobileBodyConfigSearchHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		// The static init chain runs the base handler's initialisation; this class adds no state
		// of its own.
		com.torvatro.shared.rpchandlers.MobileBodyConfigSearchHandler.__hx_ctor_com_torvatro_shared_rpchandlers_MobileBodyConfigSearchHandler(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_MobileBodyConfigSearchHandler(com.torvatro.shared.rpchandlers.MobileBodyConfigSearchHandler __hx_this)
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
	}
	
	
	@Override public void onRequest(com.torvatro.core.trio.ITrioObject request)
	{
		// On a null result the request is not relayed and the method stops here.
		if (( this.getRequestOrSendError_com_torvatro_core_trio_BodyConfigSearch(request, com.torvatro.core.trio.BodyConfigSearch.class) == null ))
		{
			return ;
		}
		
		// Null sync properties mean the request goes out as received; its answers return through
		// onRemoteResponse below.
		this.mResponder.relayRequest(request, null);
	}
	
	
	@Override public void onRemoteResponse(com.torvatro.core.trio.ITrioObject response, boolean isLast)
	{
		if (( response instanceof com.torvatro.core.trio.BodyConfigList ))
		{
			com.torvatro.core.trio.BodyConfigList bcl = ((com.torvatro.core.trio.BodyConfigList) (response) );
			// Reports the read of field 808 to the descriptor, with whether it was read before and
			// whether it is set, then reads the array straight from mFields.
			bcl.mDescriptor.auditGetValue(808, bcl.mHasCalled.exists(808), bcl.mFields.exists(808));
			haxe.root.Array configs = ((haxe.root.Array) (bcl.mFields.get(808)) );
			int index = 0;
			// A list without field 808 leaves configs null and skips the loop. Null entries are
			// skipped, and a config that already has field 71 keeps it. Example: with three
			// configs and field 71 set only on the second, new empty structs go to indexes 0 and
			// 2.
			while (( ( configs != null ) && ( index < configs.length ) ))
			{
				com.torvatro.core.trio.BodyConfig bc = ((com.torvatro.core.trio.BodyConfig) (configs.__get(index)) );
				index++;
				if (( ( bc != null ) && ( bc.mFields.get(71) == null ) ))
				{
					com.torvatro.core.trio.BodyCapabilities capabilities = com.torvatro.core.trio.BodyCapabilities.create();
					// The write is audited before the raw set, like the read above, and the object
					// is changed in place, so the response sent below carries the new struct.
					bc.mDescriptor.auditSetValue(71, capabilities);
					bc.mFields.set(71, capabilities);
				}
				
			}
			
		}
		
		// Reached for every response, so non-list responses are forwarded as they came.
		if (isLast)
		{
			this.mResponder.sendFinal(response);
		}
		else
		{
			this.mResponder.sendIntermediate(response);
		}
		
	}
	
	

	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onRequest":
			case "onRemoteResponse":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.MobileBodyConfigSearchHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.MobileBodyConfigSearchHandler();
	}
	
	
}
