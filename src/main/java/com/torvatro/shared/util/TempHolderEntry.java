/*
 * Pairs an arbitrary object with an absolute expiry time in milliseconds, computed once at
 * construction as the current time plus a caller-given offset. The constructor reads the current
 * time from DateUtilities.getNowTime. If that Date's local calendar is absent, it first builds one
 * from the UTC calendar's milliseconds. The __hx_ overrides give the Haxe runtime dynamic get and
 * set access to object and deadline, with the _f variants moving values as doubles.
 */
package com.torvatro.shared.util;

import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

/**
 * Holds an object together with a deadline: the time of creation plus the given number of msecs.
 */
public class TempHolderEntry extends HxObject
{
	public    TempHolderEntry(Object object, double msecs)
	{
		__hx_ctor_com_torvatro_shared_util_TempHolderEntry(this, object, msecs);
	}


	public static void __hx_ctor_com_torvatro_shared_util_TempHolderEntry(com.torvatro.shared.util.TempHolderEntry entry, Object object, double msecs)
	{
		entry.object = object;
		Date nowTime = com.torvatro.core.ds.DateUtilities.getNowTime();
		
		// The local calendar may be absent, so it is created and set to the same instant as the
		// UTC calendar before any read. The read below then reflects the true current time.
		if (nowTime.calendar == null)
		{
			nowTime.calendar = new GregorianCalendar();
			nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
		}
		
		Object result = nowTime.calendar.getTimeInMillis();
		
		// For example, a current time of 1,000,000 ms and msecs of 5,000 give a deadline of
		// 1,005,000. A negative msecs gives a deadline already in the past.
		entry.deadline = ( haxe.lang.Runtime.toDouble(result) + msecs );
	}


	public Object object;
	
	/**
	 * Absolute milliseconds on the same scale as Calendar.getTimeInMillis, fixed at construction
	 * and not refreshed.
	 */
	public double deadline;
	
		public TempHolderEntry(haxe.lang.EmptyObject empty)
	{
	}


	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.TempHolderEntry(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}


	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The dynamic constructor reads the object from arr[0] and the offset from arr[1], so the
		// deadline is recomputed from the current time.
		return new com.torvatro.shared.util.TempHolderEntry(arr.__get(0), haxe.lang.Runtime.toDouble(arr.__get(1)));
	}


	@Override
	public   Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1023368385:
			{
				if (field.equals("object"))
				{
					return this.object;
				}
				
				break;
			}
			
			
			case 503634520:
			{
				if (field.equals("deadline"))
				{
					return this.deadline;
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}


	@Override
	public   double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1023368385:
			{
				if (field.equals("object"))
				{
					return haxe.lang.Runtime.toDouble(this.object);
				}
				
				break;
			}
			
			
			case 503634520:
			{
				if (field.equals("deadline"))
				{
					return this.deadline;
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}


	@Override
	public   void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("deadline");
		baseArr.push("object");
		super.__hx_getFields(baseArr);
	}


	@Override
	public   Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1023368385:
			{
				if (field.equals("object"))
				{
					this.object = value;
					return value;
				}
				
				break;
			}
			
			
			case 503634520:
			{
				if (field.equals("deadline"))
				{
					// Dynamic writes to deadline are converted to double, so the field stays
					// numeric.
					this.deadline = haxe.lang.Runtime.toDouble(value);
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}


	@Override
	public   double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1023368385:
			{
				if (field.equals("object"))
				{
					// A double written to object is stored boxed, replacing whatever object was
					// held.
					this.object = value;
					return value;
				}
				
				break;
			}
			
			
			case 503634520:
			{
				if (field.equals("deadline"))
				{
					this.deadline = value;
					return value;
				}
				
				break;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}


	
}
