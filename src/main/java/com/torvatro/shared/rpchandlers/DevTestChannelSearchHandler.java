/*
 * Passes channel searches straight through to the remote side. onRequest relays the request
 * unchanged and performs no type check. onRemoteResponse sends whatever response comes back to the
 * client as a final response. The reflection getter exposes both methods by name.
 */
package com.torvatro.shared.rpchandlers;

public class DevTestChannelSearchHandler extends BaseTrioInterceptHandler
{
	public DevTestChannelSearchHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public DevTestChannelSearchHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		this.__hx_ctor_com_torvatro_shared_rpchandlers_DevTestChannelSearchHandler(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_DevTestChannelSearchHandler(com.torvatro.shared.rpchandlers.DevTestChannelSearchHandler __temp_me19)
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__temp_me19);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.DevTestChannelSearchHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.DevTestChannelSearchHandler();
	}
	
	
	public static  com.torvatro.core.util.DebugEnv gDebugEnv;
	
	
	
	
	/**
	 * Every response is sent with sendFinal whatever the value of isFinal, so the first response
	 * that arrives closes the reply.
	 */
	public  void onRemoteResponse(com.torvatro.core.trio.ITrioObject resp, boolean isFinal)
	{
		boolean rv = ((resp) instanceof com.torvatro.core.trio.ChannelList);
		this.mResponder.sendFinal(resp);
	}
	
	
	public  void onRequest(com.torvatro.core.trio.ITrioObject req)
	{
		// A null is passed as the second argument to relayRequest; the request object itself goes
		// on unchanged.
		this.mResponder.relayRequest(req, null);
	}
	
	
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// The switch narrows by hash, each case confirms the name with equals, and unmatched names
		// go to the base class.
		switch (field.hashCode())
		{
			case - 1862995024:
			{
				if (field.equals("onRequest")) 
				{
					return new haxe.lang.Closure(this, "onRequest");
				}
				
				break;
			}
			
			
			case - 756518298:
			{
				if (field.equals("onRemoteResponse")) 
				{
					return new haxe.lang.Closure(this, "onRemoteResponse");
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
	
	
}
