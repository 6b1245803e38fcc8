/*
 * Handles cloud recording searches. When a current device exists and cannot record, onRequest
 * replies locally with an empty, complete result and does not relay. Otherwise the whole request
 * goes to relayRequestAndSendFinal. The shape of the local reply depends on the responder: an
 * IdSequence for an id sequence responder, and otherwise an empty CloudRecordingList with two flag
 * fields set to true.
 */
package com.torvatro.shared.rpchandlers;

public class CloudRecordingSearchHandler extends BaseTrioInterceptHandler
{
	public CloudRecordingSearchHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public CloudRecordingSearchHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		this.__hx_ctor_com_torvatro_shared_rpchandlers_CloudRecordingSearchHandler(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_rpchandlers_CloudRecordingSearchHandler(com.torvatro.shared.rpchandlers.CloudRecordingSearchHandler __temp_me38)
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(__temp_me38);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.rpchandlers.CloudRecordingSearchHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.rpchandlers.CloudRecordingSearchHandler();
	}
	
	
	
	public  void onRequest(com.torvatro.core.trio.ITrioObject req)
	{
		com.torvatro.core.trio.CloudRecordingSearch request = ((com.torvatro.core.trio.CloudRecordingSearch) (getRequestOrSendError_com_torvatro_core_trio_CloudRecordingSearch(req, com.torvatro.core.trio.CloudRecordingSearch.class)) );
		
		if (( request == null )) 
		{
			// A wrong-typed request ends here, before any device check.
			return ;
		}
		
		
		// a device that cannot record answers with an empty, complete result
		if (( com.torvatro.shared.util.CurrentDevice.hasCurrentDevice() && ! ( (com.torvatro.shared.util.CurrentDevice.get()).canRecord() ) )) 
		{
			// Both branches below assign result, so it is never null when it is sent.
			com.torvatro.core.trio.TrioObject result = null;
			if (( this.mResponder.isIdSequence() )) 
			{
				// IdSequence.create(true, true) serves id sequence responders; every other
				// responder gets the list form.
				result = com.torvatro.core.trio.IdSequence.create(true, true);
			}
			 else 
			{
				com.torvatro.core.trio.CloudRecordingList list = com.torvatro.core.trio.CloudRecordingList.create();
				result = list;
				// Fields 11 and 10 are both set to true on the empty list. Each write is first
				// announced to the descriptor with auditSetValue and only then stored in mFields.
				int set_value = 11;
				((list)).mDescriptor.auditSetValue(set_value, (true? Boolean.TRUE : Boolean.FALSE));
				((list)).mFields.set(set_value, true);
				
				int set_value1 = 10;
				((list)).mDescriptor.auditSetValue(set_value1, (true? Boolean.TRUE : Boolean.FALSE));
				((list)).mFields.set(set_value1, true);
			}
			
			this.mResponder.sendFinal(result);
		}
		 else 
		{
			// The request is relayed when there is no current device at all or when the current
			// device can record. hasCurrentDevice is tested first, so get() is only called when a
			// device exists.
			this.mResponder.relayRequestAndSendFinal(request);
		}
	}
	
	
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		int __temp_hash10 = field.hashCode();
		if (( __temp_hash10 == - 1862995024 ))
		{
			if (field.equals("onRequest")) 
			{
				return new haxe.lang.Closure(this, "onRequest");
			}
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
}
