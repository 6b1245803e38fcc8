/*
 * Answers one SystemInformationGet request at once with a single final response, after checking
 * its type and that it does not ask to be monitored.
 */
package com.torvatro.shared.rpchandlers;

/**
 * Answers SystemInformationGet locally with a SystemInformation; the app has no signal sources or
 * other system information of a body to report, so the struct carries no fields. Monitoring is
 * refused.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SystemInformationGetHandler extends com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler
{
	public SystemInformationGetHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public SystemInformationGetHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.shared.rpchandlers.SystemInformationGetHandler.__hx_ctor_com_torvatro_shared_rpchandlers_SystemInformationGetHandler(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_SystemInformationGetHandler(com.torvatro.shared.rpchandlers.SystemInformationGetHandler __hx_this)
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
	}
	
	
	@Override public void onRequest(com.torvatro.core.trio.ITrioObject request)
	{
		// A null result from the helper ends handling with nothing more sent from here, so any
		// reply in that case is the helper's own.
		if (( this.getRequestOrSendError_com_torvatro_core_trio_SystemInformationGet(request, com.torvatro.core.trio.SystemInformationGet.class) == null ))
		{
			return ;
		}
		
		// The type check comes first, so a request of the wrong type never reaches this monitoring
		// test.
		if (this.mResponder.isMonitoring())
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
			return ;
		}
		
		// The empty struct is the whole answer; no intermediate responses are sent.
		this.mResponder.sendFinal(new com.torvatro.core.trio.SystemInformation());
	}
	
	

	// Gives a closure for onRequest and leaves every other name to the base handler.
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onRequest":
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
		return new com.torvatro.shared.rpchandlers.SystemInformationGetHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	// Reflective factory; unlike __hx_createEmpty, it runs the constructor body and so the base
	// handler's initialisation.
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.SystemInformationGetHandler();
	}
	
	
}
