/*
 * onRequest first checks the request type, then chooses between relaying and a local empty answer
 * based on CurrentDevice. When no current device is set, the search is relayed. The form of the
 * local answer depends on the responder: an IdSequence when the responder reports an id sequence,
 * otherwise an empty RecordingEventList.
 */
package com.torvatro.shared.rpchandlers;

/**
	 *Answers recording event searches with an empty result when the current
	 *device cannot record, and relays them otherwise.
**/
public class RecordingEventSearchHandler extends com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler
{
	public RecordingEventSearchHandler()
	{
		super(haxe.lang.EmptyObject.EMPTY);
		RecordingEventSearchHandler.__hx_ctor_com_torvatro_shared_rpchandlers_RecordingEventSearchHandler(this);
	}
	
	
	public RecordingEventSearchHandler(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new RecordingEventSearchHandler(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   void __hx_ctor_com_torvatro_shared_rpchandlers_RecordingEventSearchHandler(com.torvatro.shared.rpchandlers.RecordingEventSearchHandler __hx_this)
	{
		com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler.__hx_ctor_com_torvatro_shared_rpchandlers_BaseTrioInterceptHandler(((com.torvatro.shared.rpchandlers.BaseTrioInterceptHandler) (__hx_this) ));
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new RecordingEventSearchHandler();
	}
	
	
	/**
	 * Returns the onRequest closure for reflective access; the equals check rejects another name
	 * with the same hash, and other names go to the base class.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwExceptions, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1862995024:
			{
				if (field.equals("onRequest"))
				{
					return new haxe.lang.Closure(this, "onRequest");
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwExceptions, isCheck, handleProperties);
	}
	
	
	@Override public  void onRequest(com.torvatro.core.trio.ITrioObject request)
	{
		com.torvatro.core.trio.RecordingEventSearch recordingEventSearch = this.getRequestOrSendError_com_torvatro_core_trio_RecordingEventSearch(request, com.torvatro.core.trio.RecordingEventSearch.class);
		
		// A null result means the request could not be taken as a RecordingEventSearch, so nothing
		// more is done here.
		if (( recordingEventSearch == null ))
		{
			return;
		}
		
		
		// Without a current device, recording support is assumed.
		boolean supportsRecordingEvents = com.torvatro.shared.util.CurrentDevice.hasCurrentDevice() ? com.torvatro.shared.util.CurrentDevice.get().canRecord() : true;
		
		if (supportsRecordingEvents)
		{
			this.mResponder.relayRequestAndSendFinal(request);
		}
		else
		{
			com.torvatro.core.trio.TrioObject response = null;
			
			if (this.mResponder.isIdSequence())
			{
				response = com.torvatro.core.trio.IdSequence.create(true, true);
			}
			else
			{
				com.torvatro.core.trio.RecordingEventList recordingEventList = com.torvatro.core.trio.RecordingEventList.create();
				
				// Two boolean fields are set on the otherwise empty list, and each is audited on
				// the descriptor before it is written to mFields.
				recordingEventList.mDescriptor.auditSetValue(11, true);
				recordingEventList.mFields.set(11, true);
				recordingEventList.mDescriptor.auditSetValue(10, true);
				recordingEventList.mFields.set(10, true);
				response = recordingEventList;
			}
			
			
			// Exactly one final response is sent on this path, in either form.
			this.mResponder.sendFinal(response);
		}
		
		
	}
	
	
}
