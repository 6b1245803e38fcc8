/*
 * A one-argument predicate that holds a content Id and is called with a Recording. It returns true
 * only when the held Id is non-null and its isEqual accepts the Id stored under key 22 in the
 * recording's field map.
 */
package com.torvatro.shared.util;

public class RecordingMdoUtil_findRecordingByContentId_543__Fun extends haxe.lang.Function
{
	public    RecordingMdoUtil_findRecordingByContentId_543__Fun(com.torvatro.core.trio.Id contentId)
	{
		super(1, 0);
		this.contentId = contentId;
	}
	
	
	@Override public  java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object __fn_dyn1)
	{
		com.torvatro.core.trio.Recording recording = null;
		if ( __fn_dyn1 == haxe.lang.Runtime.undefined )
		{
			recording = ((com.torvatro.core.trio.Recording) (java.lang.Object) __fn_float1 );
		}
		else
		{
			recording = ((com.torvatro.core.trio.Recording) __fn_dyn1 );
		}
		
		
		// With no held Id, every recording is rejected.
		if ( this.contentId != null )
		{
			// This read is not audited. A missing entry is passed to isEqual as null.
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
