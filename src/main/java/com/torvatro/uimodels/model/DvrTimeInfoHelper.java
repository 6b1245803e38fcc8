/*
 * Converts a GMT time in milliseconds to DVR local time by finding the LocalTimeOffset entry whose
 * start-to-end window contains it and adding that entry's offset in seconds, scaled to
 * milliseconds. The state is an offset list and a fallback seconds-from-GMT value, set together by
 * setLocalTimeOffsetListAndSecondsFromGmt and read by getDvrLocalTime, so the setter must run
 * first for the list to be used. getDvrLocalTimeOffsetFromLocalTimeOffsetList runs the same window
 * search for the current time against a list and default passed in, ignores the stored fields, and
 * returns only the offset. The __hx_ methods expose the two fields and three methods by name for
 * dynamic get, set and invoke.
 */
package com.torvatro.uimodels.model;

import haxe.lang.HxObject;

@SuppressWarnings("all")
public class DvrTimeInfoHelper extends HxObject
{
	/**
	 * Runs the shared initializer, so a new helper starts with offset 0 and no list, and
	 * getDvrLocalTime uses the timezoneOffset fallback until the setter is called.
	 */
	public DvrTimeInfoHelper()
	{
		com.torvatro.uimodels.model.DvrTimeInfoHelper.__hx_ctor_com_torvatro_uimodels_model_DvrTimeInfoHelper(this);
	}
	
	
	/**
	 * Skips the initializer and is used by __hx_createEmpty; the fields still hold the Java
	 * defaults 0 and null, which are the same values the initializer sets.
	 */
	public DvrTimeInfoHelper(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_DvrTimeInfoHelper(com.torvatro.uimodels.model.DvrTimeInfoHelper __hx_this)
	{
		__hx_this.mSecondsFromGmt = 0;
		__hx_this.mLocalTimeOffsetList = null;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.DvrTimeInfoHelper(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored, so the result is the same as from the no-argument
	 * constructor.
	 */
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.DvrTimeInfoHelper();
	}
	
	
	/**
	 * Fallback offset in seconds, used by getDvrLocalTime only when the list is non-empty but no
	 * entry's window contains the time.
	 */
	public int mSecondsFromGmt;
	
	/**
	 * Entries are searched in order and the first matching window wins; a null or empty list sends
	 * getDvrLocalTime to the timezoneOffset fallback, not to mSecondsFromGmt.
	 */
	public haxe.root.Array<com.torvatro.core.trio.LocalTimeOffset> mLocalTimeOffsetList;
	
	public double getDvrLocalTime(double gmtTime)
	{
		if (( ( this.mLocalTimeOffsetList != null ) && ( this.mLocalTimeOffsetList.length > 0 ) ))
		{
			{
				int _g = 0;
				int _g1 = this.mLocalTimeOffsetList.length;
				while (( _g < _g1 ))
				{
					int i = _g++;
					com.torvatro.core.trio.LocalTimeOffset lto = this.mLocalTimeOffsetList.__get(i);
					
					// field 229 holds the start time, 1400 the end time, 376 the seconds from GMT
					lto.mDescriptor.auditGetValue(229, lto.mHasCalled.exists(229), lto.mFields.exists(229));
					haxe.root.Date startTime = ((haxe.root.Date) (lto.mFields.get(229)) );
					// build the local calendar from the UTC one when it is missing
					if (( startTime.calendar == null ))
					{
						startTime.calendar = new java.util.GregorianCalendar();
						startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
					}
					
					// The window is half-open: the start counts as inside and the end does not, so
					// with start 1000 and end 5000 a gmtTime of 1000 matches but 5000 does not.
					boolean startContainsGmtTime = ( haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis()) <= gmtTime );
					boolean hasEndTime = false;
					boolean endContainsGmtTime = false;
					// The end time is read only once start <= gmtTime, so an entry that starts
					// later never touches its end field.
					if (startContainsGmtTime)
					{
						// The end-time read is recorded in mHasCalled directly, and auditGetValue
						// runs only when a value is present; an entry with no end time never
						// matches, however early it starts.
						lto.mHasCalled.set(1400, true);
						hasEndTime = ( lto.mFields.get(1400) != null );
						if (hasEndTime)
						{
							lto.mDescriptor.auditGetValue(1400, lto.mHasCalled.exists(1400), lto.mFields.exists(1400));
							haxe.root.Date endTime = ((haxe.root.Date) (lto.mFields.get(1400)) );
							if (( endTime.calendar == null ))
							{
								endTime.calendar = new java.util.GregorianCalendar();
								endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
							}
							
							endContainsGmtTime = ( haxe.lang.Runtime.toDouble(endTime.calendar.getTimeInMillis()) > gmtTime );
						}
						
					}
					
					boolean matches = ( startContainsGmtTime && hasEndTime && endContainsGmtTime );
					if (matches)
					{
						lto.mDescriptor.auditGetValue(376, lto.mHasCalled.exists(376), lto.mFields.exists(376));
						// The first match returns at once; for example, gmtTime 1,000,000 with an
						// offset of 3600 seconds gives 1,000,000 + 3,600,000 = 4,600,000.
						return ( gmtTime + ( haxe.lang.Runtime.toInt(lto.mFields.get(376)) * 1000 ) );
					}
				}
			}
			
			// Reached only when a non-empty list has no window containing gmtTime.
			return ( gmtTime + ( haxe.lang.Runtime.toDouble(this.mSecondsFromGmt) * 1000 ) );
		}
		
		// Reached for a null or empty list: timezoneOffset of a Date built from gmtTime is
		// multiplied by 1000 and added, and mSecondsFromGmt is not consulted.
		return ( gmtTime + ( haxe.lang.Runtime.toDouble(haxe.root.Date.fromTime(gmtTime).timezoneOffset()) * 1000 ) );
	}
	
	
	/**
	 * Returns milliseconds, not seconds; for example, with no match and defaultSecondsFromGmt
	 * -18000 the result is -18,000,000.
	 */
	public int getDvrLocalTimeOffsetFromLocalTimeOffsetList(haxe.root.Array<com.torvatro.core.trio.LocalTimeOffset> localTimeOffsetList, int defaultSecondsFromGmt)
	{
		// The reference time is now rather than a time the caller supplies, so the result can
		// change as the clock crosses a window boundary.
		haxe.root.Date nowTime = com.torvatro.core.ds.DateUtilities.getNowTime();
		if (( nowTime.calendar == null ))
		{
			nowTime.calendar = new java.util.GregorianCalendar();
			nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
		}
		
		double todayTimeMs = haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis());
		int secondsFromGmt = defaultSecondsFromGmt;
		// A null list skips the search and yields the default, and an empty list yields it too
		// because the loop body never runs.
		if (( localTimeOffsetList != null ))
		{
			{
				int _g = 0;
				int _g1 = localTimeOffsetList.length;
				while (( _g < _g1 ))
				{
					int i = _g++;
					com.torvatro.core.trio.LocalTimeOffset lto = localTimeOffsetList.__get(i);
					
					lto.mDescriptor.auditGetValue(229, lto.mHasCalled.exists(229), lto.mFields.exists(229));
					haxe.root.Date startTime = ((haxe.root.Date) (lto.mFields.get(229)) );
					if (( startTime.calendar == null ))
					{
						startTime.calendar = new java.util.GregorianCalendar();
						startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
					}
					
					// Same half-open window test as in getDvrLocalTime, applied to the current
					// time.
					boolean startContainsGmtTime = ( haxe.lang.Runtime.toDouble(startTime.calendar.getTimeInMillis()) <= todayTimeMs );
					boolean hasEndTime = false;
					boolean endContainsGmtTime = false;
					if (startContainsGmtTime)
					{
						lto.mHasCalled.set(1400, true);
						hasEndTime = ( lto.mFields.get(1400) != null );
						if (hasEndTime)
						{
							lto.mDescriptor.auditGetValue(1400, lto.mHasCalled.exists(1400), lto.mFields.exists(1400));
							haxe.root.Date endTime = ((haxe.root.Date) (lto.mFields.get(1400)) );
							if (( endTime.calendar == null ))
							{
								endTime.calendar = new java.util.GregorianCalendar();
								endTime.calendar.setTimeInMillis(endTime.utcCalendar.getTimeInMillis());
							}
							
							endContainsGmtTime = ( haxe.lang.Runtime.toDouble(endTime.calendar.getTimeInMillis()) > todayTimeMs );
						}
						
					}
					
					boolean matches = ( startContainsGmtTime && hasEndTime && endContainsGmtTime );
					if (matches)
					{
						lto.mDescriptor.auditGetValue(376, lto.mHasCalled.exists(376), lto.mFields.exists(376));
						secondsFromGmt = haxe.lang.Runtime.toInt(lto.mFields.get(376));
						// break keeps the first matching entry even when later entries also
						// contain the current time.
						break;
					}
				}
			}
			
		}
		
		return ( secondsFromGmt * 1000 );
	}
	
	
	/**
	 * The array is stored by reference, so changes made to it after this call are seen by later
	 * getDvrLocalTime calls.
	 */
	public void setLocalTimeOffsetListAndSecondsFromGmt(haxe.root.Array<com.torvatro.core.trio.LocalTimeOffset> _localTimeOffsetList, int _secondsFromGmt)
	{
		this.mLocalTimeOffsetList = _localTimeOffsetList;
		this.mSecondsFromGmt = _secondsFromGmt;
	}
	
	
	/**
	 * Sets a field by name. Each case value is the hash of the name that equals tests in that
	 * branch, and a different name with the same hash falls through to the parent.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1046889188:
			{
				if (field.equals("mLocalTimeOffsetList"))
				{
					this.mLocalTimeOffsetList = ((haxe.root.Array<com.torvatro.core.trio.LocalTimeOffset>) (value) );
					return value;
				}
				
				break;
			}
			
			
			case -333495662:
			{
				if (field.equals("mSecondsFromGmt"))
				{
					// Runtime.toInt converts the dynamic value before it is stored, but the caller
					// gets back the original value, not the int.
					this.mSecondsFromGmt = ((int) (haxe.lang.Runtime.toInt(value)) );
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Double-typed set path; mSecondsFromGmt is the only numeric field here.
	 */
	@Override public double __hx_setField_f(java.lang.String field, double value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -333495662:
			{
				if (field.equals("mSecondsFromGmt"))
				{
					// The Java cast truncates toward zero, so 3600.9 stores 3600 while 3600.9 is
					// returned.
					this.mSecondsFromGmt = ((int) (value) );
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * Field names return current values, and the three method names return a Closure bound to this
	 * helper for later invocation by name.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1046889188:
			{
				if (field.equals("mLocalTimeOffsetList"))
				{
					return this.mLocalTimeOffsetList;
				}
				
				break;
			}
			
			
			case -816725442:
			{
				if (field.equals("getDvrLocalTimeOffsetFromLocalTimeOffsetList"))
				{
					return new haxe.lang.Closure(this, "getDvrLocalTimeOffsetFromLocalTimeOffsetList");
				}
				
				break;
			}
			
			
			case -333495662:
			{
				if (field.equals("mSecondsFromGmt"))
				{
					return this.mSecondsFromGmt;
				}
				
				break;
			}
			
			
			case -65926898:
			{
				if (field.equals("getDvrLocalTime"))
				{
					return new haxe.lang.Closure(this, "getDvrLocalTime");
				}
				
				break;
			}
			
			
			case 490831413:
			{
				if (field.equals("setLocalTimeOffsetListAndSecondsFromGmt"))
				{
					return new haxe.lang.Closure(this, "setLocalTimeOffsetListAndSecondsFromGmt");
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Only mSecondsFromGmt has a double read path, and its value is widened from int.
	 */
	@Override public double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -333495662:
			{
				if (field.equals("mSecondsFromGmt"))
				{
					return this.mSecondsFromGmt;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, handleProperties);
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	/**
	 * Unpacks positional arguments from dynargs with runtime conversions and calls the named
	 * method; the void setter yields null.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case -816725442:
			{
				if (field.equals("getDvrLocalTimeOffsetFromLocalTimeOffsetList"))
				{
					return this.getDvrLocalTimeOffsetFromLocalTimeOffsetList(((haxe.root.Array<com.torvatro.core.trio.LocalTimeOffset>) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
				}
				
				break;
			}
			
			
			case -65926898:
			{
				if (field.equals("getDvrLocalTime"))
				{
					return this.getDvrLocalTime(haxe.lang.Runtime.toDouble(dynargs.__get(0)));
				}
				
				break;
			}
			
			
			case 490831413:
			{
				if (field.equals("setLocalTimeOffsetListAndSecondsFromGmt"))
				{
					this.setLocalTimeOffsetListAndSecondsFromGmt(((haxe.root.Array<com.torvatro.core.trio.LocalTimeOffset>) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)));
					return null;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Adds this class's two field names before the parent's names.
	 */
	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mSecondsFromGmt");
		baseArr.push("mLocalTimeOffsetList");
		{
			super.__hx_getFields(baseArr);
		}
		
	}
	
	
}
