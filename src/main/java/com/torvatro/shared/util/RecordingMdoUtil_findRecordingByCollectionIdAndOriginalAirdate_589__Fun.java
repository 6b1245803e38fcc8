/*
 * A predicate over a Recording that matches by a held collection Id and, when it can, also by
 * original airdate. With no held Id it returns false. If an airdate is held and the recording has
 * a non-null value under key 307, the recording must match both the Id under key 219 and the
 * airdate's millisecond time. Otherwise only the Id is compared, so a recording without a stored
 * airdate still matches on its Id alone.
 */
package com.torvatro.shared.util;

public class RecordingMdoUtil_findRecordingByCollectionIdAndOriginalAirdate_589__Fun extends haxe.lang.Function
{
	public    RecordingMdoUtil_findRecordingByCollectionIdAndOriginalAirdate_589__Fun(haxe.root.Date originalAirdate, com.torvatro.core.trio.Id collectionId)
	{
		super(1, 0);
		this.originalAirdate = originalAirdate;
		this.collectionId = collectionId;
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
		
		
		if ( this.collectionId != null )
		{
			// tmp records whether an airdate was supplied. Together with isOriginalAirdateStored,
			// it picks between the strict branch and the Id-only branch.
			boolean tmp = (this.originalAirdate != null);
			
			boolean isOriginalAirdateStored = false;
			if ( tmp )
			{
				((com.torvatro.core.trio.Recording) (recording) ).mHasCalled.set(307, true);
				
				// Key 307 is marked as called before it is read. The non-null test alone decides
				// the branch.
				isOriginalAirdateStored = (((com.torvatro.core.trio.Recording) (recording) ).mFields.get(307) != null);
			}
			
			// Example: an airdate is held but the recording's entry under 307 is null. Then tmp is
			// true and isOriginalAirdateStored is false, so the else branch compares Ids only and
			// can return true.
			if ( ( tmp && isOriginalAirdateStored ) )
			{
				java.lang.Object tmp1 = ((java.lang.Object) (((com.torvatro.core.trio.Recording) (recording) ).mFields.get(219)) );
				
				com.torvatro.core.trio.Id tmp2 = null;
				if ( ! (( tmp1 == null )) )
				{
					tmp2 = ((com.torvatro.core.trio.Id) tmp1 );
				}
				
				boolean result = this.collectionId.isEqual(tmp2);
				
				// The airdate test runs only after the Ids match, so a mismatched recording never
				// has either Date's calendar built.
				if ( result )
				{
					// Both airdates are compared by their local-calendar time, created lazily from the UTC one
					if ( this.originalAirdate.calendar == null )
					{
						this.originalAirdate.calendar = new java.util.GregorianCalendar();
						this.originalAirdate.calendar.setTimeInMillis(this.originalAirdate.utcCalendar.getTimeInMillis());
					}
					
					// getTimeInMillis gives epoch milliseconds whatever the calendar's time zone.
					// Two Dates for the same instant therefore compare equal. For example, 1000 ms
					// on both sides yields true, and 1000 against 1001 yields false.
					double airdateTime = haxe.lang.Runtime.toDouble(this.originalAirdate.calendar.getTimeInMillis());
					
					((com.torvatro.core.trio.Recording) (recording) ).mDescriptor.auditGetValue(307, ((com.torvatro.core.trio.Recording) (recording) ).mHasCalled.exists(307), ((com.torvatro.core.trio.Recording) (recording) ).mFields.exists(307));
					
					haxe.root.Date recordingAirdate = ((haxe.root.Date) ((com.torvatro.core.trio.Recording) (recording) ).mFields.get(307) );
					
					// recordingAirdate is non-null here, because this branch required a non-null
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
				java.lang.Object tmp1 = ((java.lang.Object) (((com.torvatro.core.trio.Recording) (recording) ).mFields.get(219)) );
				
				com.torvatro.core.trio.Id tmp2 = null;
				if ( ! (( tmp1 == null )) )
				{
					tmp2 = ((com.torvatro.core.trio.Id) tmp1 );
				}
				
				return this.collectionId.isEqual(tmp2);
			}
			
		}
		else
		{
			return false;
		}
		
	}
	
	
	/**
	 * Held when the predicate is built. A null value makes every call return false.
	 */
	public  com.torvatro.core.trio.Id collectionId;
	
	/**
	 * Optional. When null, the airdate is ignored and only the collection Id is compared.
	 */
	public  haxe.root.Date originalAirdate;
	
}
