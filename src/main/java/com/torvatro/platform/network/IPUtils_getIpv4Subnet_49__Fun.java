/*
 * A one-argument function object that parses its argument's string form as an integer.
 */
package com.torvatro.platform.network;

import haxe.root.Std;

public class IPUtils_getIpv4Subnet_49__Fun extends haxe.lang.Function
{
	public    IPUtils_getIpv4Subnet_49__Fun()
	{
		super(1, 0);
	}
	
	
	@Override public  Object __hx_invoke1_o(double __fn_float1, Object v)
	{
		// If v is the undefined marker, the double argument is parsed instead of v.
		return ((v == haxe.lang.Runtime.undefined) ? Std.parseInt(haxe.lang.Runtime.toString(__fn_float1)) : Std.parseInt(haxe.lang.Runtime.toString(v)));
	}
	
	
	public static IPUtils_getIpv4Subnet_49__Fun __hx_current;
	
}
