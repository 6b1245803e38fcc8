/*
 * The two ends of a window are held as plain int fields. They can be read and written directly, or
 * through the Haxe dynamic field calls, which find a field by the string's hash code and then
 * confirm it by name.
 */
package com.torvatro.uimodels.model;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * A window of list positions, fetchLow to fetchHigh inclusive, that a view wants the list model
 * to keep fetched (ListModelBase.setCurrentWindows).
 */
public class FetchWindow extends HxObject
{
	public FetchWindow(EmptyObject empty)
	{
	}

	public FetchWindow(Object fetchLow, Object fetchHigh)
	{
		FetchWindow.__hx_ctor_com_torvatro_uimodels_model_FetchWindow(this, fetchLow, fetchHigh);
	}

	/**
	 * Both ends are optional; a missing one is 0.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_FetchWindow(FetchWindow __hx_this, Object fetchLow, Object fetchHigh)
	{
		// toInt converts any other boxed value. Nothing checks that fetchLow is at most fetchHigh,
		// so new FetchWindow(5, 2) is kept exactly as given.
		__hx_this.fetchLow = ( fetchLow == null ) ? 0 : haxe.lang.Runtime.toInt(fetchLow);
		__hx_this.fetchHigh = ( fetchHigh == null ) ? 0 : haxe.lang.Runtime.toInt(fetchHigh);
	}

	public static Object __hx_createEmpty()
	{
		return new FetchWindow(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new FetchWindow(arr.__get(0), arr.__get(1));
	}

	public int fetchLow;

	public int fetchHigh;

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			// Each case value is the hash code of a field name. The equals check sends a different
			// name that shares that hash on to the superclass.
			case -1237750916:
			{
				if (field.equals("fetchHigh"))
				{
					this.fetchHigh = haxe.lang.Runtime.toInt(value);
					return value;
				}
				break;
			}

			case 237171258:
			{
				if (field.equals("fetchLow"))
				{
					this.fetchLow = haxe.lang.Runtime.toInt(value);
					return value;
				}
				break;
			}
		}

		return super.__hx_setField(field, value, handleProperties);
	}

	@Override public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1237750916:
			{
				if (field.equals("fetchHigh"))
				{
					// The cast to int drops the fraction toward zero, so 7.9 becomes 7 and -1.5
					// becomes -1.
					this.fetchHigh = ((int) (value) );
					return value;
				}
				break;
			}

			case 237171258:
			{
				if (field.equals("fetchLow"))
				{
					this.fetchLow = ((int) (value) );
					return value;
				}
				break;
			}
		}

		return super.__hx_setField_f(field, value, handleProperties);
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1237750916:
			{
				if (field.equals("fetchHigh"))
				{
					return this.fetchHigh;
				}
				break;
			}

			case 237171258:
			{
				if (field.equals("fetchLow"))
				{
					return this.fetchLow;
				}
				break;
			}
		}

		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1237750916:
			{
				if (field.equals("fetchHigh"))
				{
					return ((double) (this.fetchHigh) );
				}
				break;
			}

			case 237171258:
			{
				if (field.equals("fetchLow"))
				{
					return ((double) (this.fetchLow) );
				}
				break;
			}
		}

		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// The class's own field names are pushed before those the superclass adds.
		baseArr.push("fetchHigh");
		baseArr.push("fetchLow");
		super.__hx_getFields(baseArr);
	}
}
