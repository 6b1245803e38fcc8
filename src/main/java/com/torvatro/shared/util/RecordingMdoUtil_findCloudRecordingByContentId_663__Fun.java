/*
 * A one-argument predicate that holds a content Id and is called with a CloudRecording. It returns
 * true only when the held Id is non-null and its isEqual accepts the Id stored in the recording's
 * field map under key 22. A missing entry is passed as null.
 */
package com.torvatro.shared.util;

public class RecordingMdoUtil_findCloudRecordingByContentId_663__Fun extends haxe.lang.Function
{
	public    RecordingMdoUtil_findCloudRecordingByContentId_663__Fun(com.torvatro.core.trio.Id contentId)
	{
		super(1, 0);
		this.contentId = contentId;
	}
	
	
	@Override public  java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_dyn1)
	{
		com.torvatro.core.trio.CloudRecording recording = null;
		if ( __fn_dyn1 == haxe.lang.Runtime.undefined )
		{
			recording = ((com.torvatro.core.trio.CloudRecording) (java.lang.Object) __fn_float1 );
		}
		else
		{
			recording = ((com.torvatro.core.trio.CloudRecording) __fn_dyn1 );
		}
		
		
		// With no held Id the predicate returns false without reading or auditing anything.
		if ( this.contentId != null )
		{
			{
				{
					// Reports the read of key 22 to the descriptor's audit hook before the raw map
					// read below. It passes whether the key was marked as called and whether a
					// value exists.
					recording.mDescriptor.auditGetValue(22, recording.mHasCalled.exists(22), recording.mFields.exists(22));
				}
				
			}
			
			java.lang.Object tmp = ((java.lang.Object) (recording.mFields.get(22)) );
			
			com.torvatro.core.trio.Id tmp1 = null;
			if ( ! (( tmp == null )) )
			{
				tmp1 = ((com.torvatro.core.trio.Id) tmp );
			}
			
			return this.contentId.isEqual(tmp1);
		}
		else
		{
			return false;
		}
		
	}
	
	
	public  com.torvatro.core.trio.Id contentId;
	
}
