/*
 * A two-argument function over a key and a value that returns the value to emit for that pair.
 * Token-like string keys get a fixed masking message, and non-empty string keys with a null or
 * zero-length value get a placeholder message. Everything else passes through unchanged.
 */
package com.torvatro.shared.util;

import haxe.lang.Function;
import haxe.root.Array;

public class PropertiesImpl_getPropertiesAsJsonString_614__Fun extends Function
{
	public  PropertiesImpl_getPropertiesAsJsonString_614__Fun()
	{
		super(2, 0);
	}
	
	
	@Override public Object __hx_invoke2_o(double __fn_float1, Object ___k, double __fn_float2, Object ___v)
	{
		// Each argument arrives either boxed or through its float slot, and the undefined marker
		// means the float slot carries the value.
		Object v = (( ___v == haxe.lang.Runtime.undefined ) ? ((java.lang.Object) __fn_float2 ) : ___v);
		Object k = (( ___k == haxe.lang.Runtime.undefined ) ? ((java.lang.Object) __fn_float1 ) : ___k);
		if (( k instanceof String )) 
		{
			// Masks a key that contains SAML anywhere and TOKEN anywhere, ignoring case.
			// "samlToken" and "TOKEN_SAML" are both masked; non-string keys skip both checks.
			if (( (haxe.lang.Runtime.compare(haxe.lang.Runtime.callField(haxe.lang.Runtime.callField(k, "toUpperCase", null), "indexOf", new Array<Object>(new Object[]{"SAML", 0})), ((double) (0) )) >= 0 ) && ( haxe.lang.Runtime.compare(haxe.lang.Runtime.callField(haxe.lang.Runtime.callField(k, "toUpperCase", null), "indexOf", new Array<Object>(new Object[]{"TOKEN", 0})), ((double) (0) )) >= 0 ) )) 
			{
				// The message is wrapped in a one-element array, so the original value is not
				// returned whatever its type.
				return new Array<String>(new String[]{"Token has been provided"});
			}
			else if (( ( ! (haxe.lang.Runtime.eq(k, ( "" ))) ) && ( ( v == null ) || haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(v, "length", true), 0) ) )) 
			{
				// Reached for a non-empty string key whose value is null or has a length field
				// equal to 0, such as "" or an empty array. The key "" keeps its value.
				return new Array<String>(new String[]{"No value provided"});
			}
			
		}
		
		// Non-string keys, and string keys with a non-empty value, return v as given.
		return v;
	}
	
	
	public static PropertiesImpl_getPropertiesAsJsonString_614__Fun __hx_current;
}
