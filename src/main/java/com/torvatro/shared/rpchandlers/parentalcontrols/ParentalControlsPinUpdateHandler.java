/*
 * Handles one ParentalControlsPinUpdate request. It checks the type, reads the unique id and the
 * new pin from the request's raw field map, and refuses an empty pin. Otherwise it stores the pin
 * through ParentalSettingsData and answers with Success.
 */
package com.torvatro.shared.rpchandlers.parentalcontrols;

/**
 * Answers ParentalControlsPinUpdate: the new pin (field 6051) becomes the parental pin of the
 * request's unique id (field 994; absent is ""). The request carries no current pin, so none is
 * checked here.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ParentalControlsPinUpdateHandler extends com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler
{
	public ParentalControlsPinUpdateHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public ParentalControlsPinUpdateHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsPinUpdateHandler.__hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalControlsPinUpdateHandler(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_parentalcontrols_ParentalControlsPinUpdateHandler(com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsPinUpdateHandler __hx_this)
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__hx_this);
	}
	
	
	@Override public void onRequest(com.torvatro.core.trio.ITrioObject iRequest)
	{
		com.torvatro.core.trio.ParentalControlsPinUpdate request = this.getRequestOrSendError_com_torvatro_core_trio_ParentalControlsPinUpdate(iRequest, com.torvatro.core.trio.ParentalControlsPinUpdate.class);
		if (( request == null ))
		{
			return ;
		}
		
		// Mapping an absent id to "" matches ParentalSettingsData.get, which treats null the same
		// way, so both select the same entry.
		java.lang.Object uniqueId = request.mFields.get(994);
		java.lang.String id = ( (( uniqueId == null )) ? ("") : (haxe.lang.Runtime.toString(uniqueId)) );
		java.lang.Object newPin = request.mFields.get(6051);
		// An absent field and an empty string both fail this check. For example, a request without
		// field 6051 gets BAD_ARGUMENT and no pin is changed.
		if (com.torvatro.core.util.StringExtensions.isEmpty(( (( newPin == null )) ? (null) : (haxe.lang.Runtime.toString(newPin)) )))
		{
			this.mResponder.sendError(com.torvatro.core.trio.ErrorCode.BAD_ARGUMENT, "New PIN is missing.");
			return ;
		}
		
		// set_pin writes the secure store and commits before Success is sent, so the new pin is
		// already kept when the requester hears back.
		com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData.get(id).set_pin(haxe.lang.Runtime.toString(newPin));
		this.mResponder.sendFinal(com.torvatro.core.trio.Success.create());
	}
	
	

	// Gives a closure for onRequest; other names go to the base handler.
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
		return new com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsPinUpdateHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.parentalcontrols.ParentalControlsPinUpdateHandler();
	}
	
	
}
