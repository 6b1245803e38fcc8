/*
 * Supplies a one-argument predicate that reports whether a Transport is a PpvTransport.
 */
package com.torvatro.shared.util;

import com.torvatro.core.trio.PpvTransport;
import com.torvatro.core.trio.Transport;

import haxe.lang.Function;

public class MdoUtil_extractPpvTransport_2404__Fun extends Function
{
	public MdoUtil_extractPpvTransport_2404__Fun()
	{
		super( 1, 0);
	}
	
	
	@Override public  Object __hx_invoke1_o(double __fn_float1, Object arg1)
	{
		// A null transport yields false, since instanceof is false for null, and the result is
		// boxed as a Boolean.
		return ( (arg1 == haxe.lang.Runtime.undefined) ? (( (Transport) (( (Object) (__fn_float1) )) )) : ( (Transport) (arg1) ) ) instanceof PpvTransport;
	}
	
	
	public static  com.torvatro.shared.util.MdoUtil_extractPpvTransport_2404__Fun __hx_current;
	
}
