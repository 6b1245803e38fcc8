/*
 * Holds one integer, mNumber, as the identity of a screen's timer scope and exposes it to the Haxe
 * runtime's reflective field access. The EmptyObject constructor leaves mNumber at zero until the
 * static constructor body or __hx_setField assigns it.
 */
package com.torvatro.core.pf.timers;

import haxe.lang.HxObject;

/**
 * A cookie that identifies the timer scope of a screen.
 */
public final class TimerCookie extends HxObject
{
	public TimerCookie(int number) {
		TimerCookie.__hx_ctor_com_torvatro_core_pf_timers_TimerCookie(this, number);
	}

	public TimerCookie(haxe.lang.EmptyObject empty) {
	}

	public static Object __hx_createEmpty() {
		return new TimerCookie(haxe.lang.EmptyObject.EMPTY);
	}

	/**
	 * Builds a cookie from the first element of arr, converted with Runtime.toInt; any further
	 * elements are ignored.
	 */
	public static Object __hx_create(haxe.root.Array arr) {
		return new TimerCookie(haxe.lang.Runtime.toInt(arr.__get(0)));
	}

	public static void __hx_ctor_com_torvatro_core_pf_timers_TimerCookie(TimerCookie cookie, int number) {
		cookie.mNumber = number;
	}


	public int mNumber;

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// A hash match is confirmed with equals; if equals fails, control falls through into
		// default, so an unknown name with the same hash is passed on to the superclass.
		switch (field.hashCode()) {
			case 298123798:
			{
				if (field.equals("mNumber")) {
					return this.mNumber;
				}
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
				
			}
			
		}
		
	}


	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean isCheck) {
		switch (field.hashCode()) {
			case 298123798:
			{
				if (field.equals("mNumber")) {
					// The int widens to double without loss, so numeric readers get the exact
					// value.
					return (double)(this.mNumber);
				}
			}
			
			
			default:
			{
				return super.__hx_getField_f(field, throwErrors, isCheck);
				
			}
			
		}
		
	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 298123798:
			{
				if (field.equals("mNumber")) {
					this.mNumber = ((int)(haxe.lang.Runtime.toInt(value)) );
					return value;
				}
			}
			
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
				
			}
			
		}
		
	}


	@Override public double __hx_setField_f(String field, double value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 298123798:
			{
				if (field.equals("mNumber")) {
					// The (int) cast truncates toward zero, so 2.9 is stored as 2, yet the method
					// returns the original 2.9 rather than the stored value.
					this.mNumber = ((int)(value) );
					return value;
				}
			}
			
			
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
				
			}
			
		}
		
	}


	@Override public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
		// mNumber is listed ahead of the inherited field names.
		baseArr.push("mNumber");
		{
			super.__hx_getFields(baseArr);
		}
		
	}


}
