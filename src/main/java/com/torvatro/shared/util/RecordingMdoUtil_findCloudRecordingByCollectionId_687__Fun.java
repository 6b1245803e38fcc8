/*
 * A one-argument predicate that holds a collection Id and is called with a CloudRecording. It
 * returns true only when the held Id is non-null and its isEqual accepts the Id read from the
 * recording's field map under key 219. A missing entry is read as null.
 */
package com.torvatro.shared.util;

public class RecordingMdoUtil_findCloudRecordingByCollectionId_687__Fun extends haxe.lang.Function
{
	public    RecordingMdoUtil_findCloudRecordingByCollectionId_687__Fun(com.torvatro.core.trio.Id collectionId)
	{
		super(1, 0);
		this.collectionId = collectionId;
	}
	
	
	@Override public  java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_dyn1)
	{
		com.torvatro.core.trio.CloudRecording recording = null;
		// The recording normally arrives in the dynamic slot. The numeric slot is used only when
		// the runtime marks the dynamic one as undefined.
		if ( __fn_dyn1 == haxe.lang.Runtime.undefined )
		{
			recording = ((com.torvatro.core.trio.CloudRecording) (java.lang.Object) __fn_float1 );
		}
		else
		{
			recording = ((com.torvatro.core.trio.CloudRecording) __fn_dyn1 );
		}
		
		
		// A null held Id matches no recording at all, whatever the recording stores.
		if ( this.collectionId != null )
		{
			java.lang.Object tmp = ((java.lang.Object) (recording.mFields.get(219)) );
			
			com.torvatro.core.trio.Id tmp1 = null;
			if ( ! (( tmp == null )) )
			{
				tmp1 = ((com.torvatro.core.trio.Id) tmp );
			}
			
			return this.collectionId.isEqual(tmp1);
		}
		else
		{
			return false;
		}
		
	}
	
	
	public  com.torvatro.core.trio.Id collectionId;
	
}
