/*
 * A predicate over a Recording that matches by a held content Id and, when it can, also by
 * original airdate. It returns false with no held Id. If an airdate is held and the recording
 * stores a non-null value under key 307, the Id under key 22 and the airdate's millisecond time
 * must both match. Otherwise only the Id under key 22 is compared, so recordings lacking an
 * airdate still match by Id.
 */
package com.torvatro.shared.util;

public class RecordingMdoUtil_findRecordingByContentIdAndOriginalAirdate_615__Fun extends haxe.lang.Function
{
	public    RecordingMdoUtil_findRecordingByContentIdAndOriginalAirdate_615__Fun(haxe.root.Date originalAirdate, com.torvatro.core.trio.Id contentId)
	{
		super(1, 0);
		this.originalAirdate = originalAirdate;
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
		
		
		if ( this.contentId != null )
		{
			// tmp records whether an airdate was supplied. With isOriginalAirdateStored, it
			// chooses the strict branch or the Id-only branch.
			boolean tmp = (this.originalAirdate != null);
			
			boolean isOriginalAirdateStored = false;
			if ( tmp )
			{
				((com.torvatro.core.trio.Recording) (recording) ).mHasCalled.set(307, true);
				
				// Key 307 is marked as called before the read. Only the non-null test below
				// decides the branch.
				isOriginalAirdateStored = (((com.torvatro.core.trio.Recording) (recording) ).mFields.get(307) != null);
			}
			
			// Example: no airdate is held, so tmp is false and the Id-only branch runs even if the
			// recording has an airdate under 307.
			if ( ( tmp && isOriginalAirdateStored ) )
			{
				java.lang.Object tmp1 = ((java.lang.Object) (((com.torvatro.core.trio.Recording) (recording) ).mFields.get(22)) );
				
				com.torvatro.core.trio.Id tmp2 = null;
				if ( ! (( tmp1 == null )) )
				{
					tmp2 = ((com.torvatro.core.trio.Id) tmp1 );
				}
				
				boolean result = this.contentId.isEqual(tmp2);
				
				// The airdate comparison is reached only after the content Ids match.
				if ( result )
				{
					// Both airdates are compared by their local-calendar time, created lazily from the UTC one
					if ( this.originalAirdate.calendar == null )
					{
						this.originalAirdate.calendar = new java.util.GregorianCalendar();
						this.originalAirdate.calendar.setTimeInMillis(this.originalAirdate.utcCalendar.getTimeInMillis());
					}
					
					// Epoch milliseconds do not depend on the calendar's zone. Equal instants give
					// equal values, for example 5000 and 5000 returns true.
					double airdateTime = haxe.lang.Runtime.toDouble(this.originalAirdate.calendar.getTimeInMillis());
					
					((com.torvatro.core.trio.Recording) (recording) ).mDescriptor.auditGetValue(307, ((com.torvatro.core.trio.Recording) (recording) ).mHasCalled.exists(307), ((com.torvatro.core.trio.Recording) (recording) ).mFields.exists(307));
					
					haxe.root.Date recordingAirdate = ((haxe.root.Date) ((com.torvatro.core.trio.Recording) (recording) ).mFields.get(307) );
					
					// recordingAirdate cannot be null here, because the branch required a non-null
					// entry under 307.
					if ( recordingAirdate.calendar == null )
					{
						recordingAirdate.calendar = new java.util.GregorianCalendar();
						recordingAirdate.calendar.setTimeInMillis(recordingAirdate.utcCalendar.getTimeInMillis());
					}
					
					return ( airdateTime == haxe.lang.Runtime.toDouble(recordingAirdate.calendar.getTimeInMillis()) );
				}
				else
				{
					return false;
				}
				
			}
			else
			{
				java.lang.Object tmp1 = ((java.lang.Object) (((com.torvatro.core.trio.Recording) (recording) ).mFields.get(22)) );
				
				com.torvatro.core.trio.Id tmp2 = null;
				if ( ! (( tmp1 == null )) )
				{
					tmp2 = ((com.torvatro.core.trio.Id) tmp1 );
				}
				
				return this.contentId.isEqual(tmp2);
			}
			
		}
		else
		{
			return false;
		}
		
	}
	
	
	/**
	 * Held at construction. A null value makes every call return false.
	 */
	public  com.torvatro.core.trio.Id contentId;
	
	/**
	 * Optional. A null value drops the airdate condition entirely.
	 */
	public  haxe.root.Date originalAirdate;
	
}
