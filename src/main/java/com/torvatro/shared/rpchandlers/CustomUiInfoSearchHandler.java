/*
 * Answers custom UI info searches locally with an empty CustomUiInfoList, sent as the single final
 * response. A request made through a monitoring responder is refused with a BAD_ARGUMENT error
 * instead, because the reply is a one-shot result.
 */
package com.torvatro.shared.rpchandlers;

public class CustomUiInfoSearchHandler extends BaseTrioInterceptHandler
{
	public CustomUiInfoSearchHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public CustomUiInfoSearchHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		this.__hx_ctor_com_torvatro_shared_rpchandlers_CustomUiInfoSearchHandler(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_CustomUiInfoSearchHandler(com.torvatro.shared.rpchandlers.CustomUiInfoSearchHandler __temp_me28)
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__temp_me28);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.CustomUiInfoSearchHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.CustomUiInfoSearchHandler();
	}
	
	
	
	public  void onRequest(com.torvatro.core.trio.ITrioObject req)
	{
		// The request object is not read after this check; it only decides whether a reply is
		// built.
		com.torvatro.core.trio.CustomUiInfoSearch request = ((com.torvatro.core.trio.CustomUiInfoSearch) (getRequestOrSendError_com_torvatro_core_trio_CustomUiInfoSearch(req, com.torvatro.core.trio.CustomUiInfoSearch.class)) );
		
		if (( request == null )) 
		{
			return ;
		}
		
		
		// This check runs after type validation, so a wrong-typed request never reaches it. The
		// return after sendError keeps a second, final response from following the error.
		if (( this.mResponder.isMonitoring() )) 
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "This query does not support monitoring.");
			return ;
		}
		
		// The list is created empty and sent as is; no entries are ever added.
		com.torvatro.core.trio.CustomUiInfoList result = com.torvatro.core.trio.CustomUiInfoList.create();
		
		this.mResponder.sendFinal(result);
	}
	
	
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		int __temp_hash8 = field.hashCode();
		// The hash test narrows the candidates, the equals check confirms the name, and other
		// fields go to the base class.
		if (( __temp_hash8 == - 1862995024 ))
		{
			if (field.equals("onRequest")) 
			{
				return new haxe.lang.Closure(this, "onRequest");
			}
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
}
