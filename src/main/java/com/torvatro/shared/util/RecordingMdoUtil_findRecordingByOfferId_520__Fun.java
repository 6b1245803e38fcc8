/*
 * A one-argument predicate that holds an offer Id and is called with a Recording. It returns true
 * only when the held Id is non-null and its isEqual accepts the Id stored under key 135 in the
 * recording's field map.
 */
package com.torvatro.shared.util;

public class RecordingMdoUtil_findRecordingByOfferId_520__Fun extends haxe.lang.Function
{
	public    RecordingMdoUtil_findRecordingByOfferId_520__Fun(com.torvatro.core.trio.Id offerId)
	{
		super(1, 0);
		this.offerId = offerId;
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
		
		
		// A null held offer Id rejects every recording.
		if ( this.offerId != null )
		{
			// This read is not audited. An absent entry is passed to isEqual as a null Id.
			java.lang.Object tmp = ((java.lang.Object) (recording.mFields.get(135)) );
			
			com.torvatro.core.trio.Id tmp1 = null;
			if ( ! (( tmp == null )) )
			{
				tmp1 = ((com.torvatro.core.trio.Id) tmp );
			}
			
			return this.offerId.isEqual(tmp1);
		}
		else
		{
			return false;
		}
		
	}
	
	
	public  com.torvatro.core.trio.Id offerId;
	
}
