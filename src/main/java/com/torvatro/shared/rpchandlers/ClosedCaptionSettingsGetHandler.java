/*
 * Answers a closed caption settings get request locally, without relaying it. onRequest checks
 * that the request has the expected type, then sends the settings held by the shared
 * ClosedCaptionSettingsDataImpl instance as the single final response. The other members are
 * constructors and reflection hooks that the haxe runtime calls by name.
 */
package com.torvatro.shared.rpchandlers;

public class ClosedCaptionSettingsGetHandler extends BaseTrioInterceptHandler
{
	/**
	 * This constructor skips the initialising body, so the runtime can create a bare instance and
	 * set it up separately; __hx_createEmpty uses it.
	 */
	public ClosedCaptionSettingsGetHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public ClosedCaptionSettingsGetHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		this.__hx_ctor_com_torvatro_shared_rpchandlers_ClosedCaptionSettingsGetHandler(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_ClosedCaptionSettingsGetHandler(com.torvatro.shared.rpchandlers.ClosedCaptionSettingsGetHandler __temp_me14)
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__temp_me14);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.ClosedCaptionSettingsGetHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.ClosedCaptionSettingsGetHandler();
	}
	
	
	
	public  void onRequest(com.torvatro.core.trio.ITrioObject req)
	{
		com.torvatro.core.trio.ClosedCaptionSettingsGet request = ((com.torvatro.core.trio.ClosedCaptionSettingsGet) (getRequestOrSendError_com_torvatro_core_trio_ClosedCaptionSettingsGet(req, com.torvatro.core.trio.ClosedCaptionSettingsGet.class)) );
		
		// A null result means the request did not have the expected type, and handling stops with
		// no further response from this method.
		if (( request == null )) 
		{
			return ;
		}
		
		// The settings are read from the shared instance at request time, so this returns whatever
		// the set handler last stored there.
		com.torvatro.shared.rpchandlers.ClosedCaptionSettingsDataImpl settingsData = com.torvatro.shared.rpchandlers.ClosedCaptionSettingsDataImpl.get();
		
		this.mResponder.sendFinal(settingsData.get_closedCaptionSettings());
	}
	
	
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		int __temp_hash4 = field.hashCode();
		// The hash comparison only narrows the candidates; the equals check confirms the name, and
		// every other field falls through to the base class.
		if (( __temp_hash4 == - 1862995024 ))
		{
			if (field.equals("onRequest")) 
			{
				return new haxe.lang.Closure(this, "onRequest");
			}
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
}
