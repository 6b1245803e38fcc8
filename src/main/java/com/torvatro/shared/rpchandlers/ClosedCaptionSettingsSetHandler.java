/*
 * Stores closed caption settings sent by a client. onRequest checks the request type and reads
 * field 146 from the request. It writes that value into the shared ClosedCaptionSettingsDataImpl
 * instance, which is the same instance the get handler reads, and then replies with a Success
 * object. Nothing is relayed to another party.
 */
package com.torvatro.shared.rpchandlers;

public class ClosedCaptionSettingsSetHandler extends BaseTrioInterceptHandler
{
	public ClosedCaptionSettingsSetHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public ClosedCaptionSettingsSetHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		this.__hx_ctor_com_torvatro_shared_rpchandlers_ClosedCaptionSettingsSetHandler(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_ClosedCaptionSettingsSetHandler(com.torvatro.shared.rpchandlers.ClosedCaptionSettingsSetHandler __temp_me16)
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__temp_me16);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.ClosedCaptionSettingsSetHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.ClosedCaptionSettingsSetHandler();
	}
	
	
	
	public  void onRequest(com.torvatro.core.trio.ITrioObject req)
	{
		com.torvatro.core.trio.ClosedCaptionSettingsSet request = ((com.torvatro.core.trio.ClosedCaptionSettingsSet) (getRequestOrSendError_com_torvatro_core_trio_ClosedCaptionSettingsSet(req, com.torvatro.core.trio.ClosedCaptionSettingsSet.class)) );
		
		// A null request means it did not have the expected type, so nothing is stored and no
		// Success is sent.
		if (( request == null )) 
		{
			return ;
		}
		
		// field 146 holds the requested closed caption settings
		request.mDescriptor.auditGetValue(146, request.mHasCalled.exists(146), request.mFields.exists(146));
		// The value is cast straight from the field map. The audit call above first passes the
		// descriptor the id together with its presence in mHasCalled and in mFields.
		com.torvatro.core.trio.ClosedCaptionSettings closedCaptionSettings = ( (com.torvatro.core.trio.ClosedCaptionSettings) (request.mFields.get(146)) );
		
		// This writes to the same shared instance that the get handler reads, so a later get
		// returns this value.
		com.torvatro.shared.rpchandlers.ClosedCaptionSettingsDataImpl.get().set_closedCaptionSettings(closedCaptionSettings);
		
		// Success is sent only after the store, so the client's acknowledgement follows the
		// update.
		this.mResponder.sendFinal(com.torvatro.core.trio.Success.create());
	}
	
	
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		int __temp_hash6 = field.hashCode();
		// The equals check confirms the name after the hash match; any other field goes to the
		// base class.
		if (( __temp_hash6 == - 1862995024 ))
		{
			if (field.equals("onRequest")) 
			{
				return new haxe.lang.Closure(this, "onRequest");
			}
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
}
