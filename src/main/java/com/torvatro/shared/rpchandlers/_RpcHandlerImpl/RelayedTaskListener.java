/*
 * Carries the responses of one relayed task back to the RpcHandlerImpl that issued it. Every
 * response, intermediate or final, is passed to the owner's onRelayedResponse together with this
 * listener. That lets the owner tell relays apart and read mSendToRequester and mTask from the
 * listener. A final response marks the listener done before the owner is told.
 */
package com.torvatro.shared.rpchandlers._RpcHandlerImpl;

/**
 * Listener of one request that an RpcHandlerImpl relayed to the service. Responses go back to
 * the handler (onRemoteResponse), or, for relayRequestAndSendFinal, straight to the requester.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RelayedTaskListener extends haxe.lang.HxObject implements com.torvatro.core.trio.mindrpc.ITaskListener
{
	public RelayedTaskListener(haxe.lang.EmptyObject empty)
	{
	}
	
	
	// owner must not be null, because handleResponse calls it on every response. mTask stays null
	// until the owner fills it in.
	public RelayedTaskListener(com.torvatro.shared.rpchandlers.RpcHandlerImpl owner, boolean sendToRequester)
	{
		com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener.__hx_ctor_com_torvatro_shared_rpchandlers__RpcHandlerImpl_RelayedTaskListener(this, owner, sendToRequester);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers__RpcHandlerImpl_RelayedTaskListener(com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener __hx_this, com.torvatro.shared.rpchandlers.RpcHandlerImpl owner, boolean sendToRequester)
	{
		__hx_this.mOwner = owner;
		__hx_this.mSendToRequester = sendToRequester;
		__hx_this.mTask = null;
		__hx_this.mDone = false;
	}
	
	
	public com.torvatro.shared.rpchandlers.RpcHandlerImpl mOwner;
	
	// Read here only by toString; the owner uses this flag to decide where responses go.
	public boolean mSendToRequester;
	
	/**
	 * The relayed task; set by the owner once the relay is issued.
	 */
	public com.torvatro.core.trio.mindrpc.ITask mTask;
	
	/**
	 * Set by the final response; the owner cancels only relays that are not done.
	 */
	public boolean mDone;
	
	@Override public void handleResponse(com.torvatro.core.trio.ITrioObject response, boolean isFinalResponse)
	{
		// Set before the owner is called, so while the owner handles the final response it already
		// sees this relay as done. An intermediate response never clears the flag.
		if (isFinalResponse)
		{
			this.mDone = true;
		}
		
		// Passes on every response, whatever mSendToRequester holds.
		this.mOwner.onRelayedResponse(this, response, isFinalResponse);
	}
	
	
	@Override public java.lang.String toString()
	{
		// Gives "RpcHandlerImpl relay to requester" when mSendToRequester is true and
		// "RpcHandlerImpl relay to handler" otherwise.
		return ( "RpcHandlerImpl relay " + (( (this.mSendToRequester) ? ("to requester") : ("to handler") )) );
	}
	
	
	// Writes by name assign fields directly; setting mDone this way bypasses handleResponse, so
	// the owner is not told.
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mOwner":
			{
				this.mOwner = ((com.torvatro.shared.rpchandlers.RpcHandlerImpl) (value) );
				return value;
			}
			
			
			case "mSendToRequester":
			{
				this.mSendToRequester = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			case "mTask":
			{
				this.mTask = ((com.torvatro.core.trio.mindrpc.ITask) (value) );
				return value;
			}
			
			
			case "mDone":
			{
				this.mDone = haxe.lang.Runtime.toBool(value);
				return value;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}
	
	
	// Reads by name give the four fields, and closures for the two methods.
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mOwner":
			{
				return this.mOwner;
			}
			
			
			case "mSendToRequester":
			{
				return this.mSendToRequester;
			}
			
			
			case "mTask":
			{
				return this.mTask;
			}
			
			
			case "mDone":
			{
				return this.mDone;
			}
			
			
			case "handleResponse":
			case "toString":
			{
				return new haxe.lang.Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	// handleResponse takes the response from dynargs[0] and the final flag, converted to a
	// boolean, from dynargs[1].
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "handleResponse":
			{
				this.handleResponse(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)));
				return null;
			}
			
			
			case "toString":
			{
				return this.toString();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mDone");
		baseArr.push("mTask");
		baseArr.push("mSendToRequester");
		baseArr.push("mOwner");
		super.__hx_getFields(baseArr);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	// Builds from arr[0] as owner and arr[1] as the flag, with mTask null and mDone false as in
	// the constructor.
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers._RpcHandlerImpl.RelayedTaskListener(((com.torvatro.shared.rpchandlers.RpcHandlerImpl) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)));
	}
	
	
}
