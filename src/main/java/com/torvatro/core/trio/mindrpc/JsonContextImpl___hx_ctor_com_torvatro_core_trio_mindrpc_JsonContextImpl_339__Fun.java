/*
 * Single-argument function object that turns its argument into a string, lower-cases it and trims
 * surrounding whitespace.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.lang.Function;

public class JsonContextImpl___hx_ctor_com_torvatro_core_trio_mindrpc_JsonContextImpl_339__Fun extends haxe.lang.Function {
  
  	public JsonContextImpl___hx_ctor_com_torvatro_core_trio_mindrpc_JsonContextImpl_339__Fun() {
		super(1, 0);
	}
	
	
	public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object v) {
		// The value comes from v, or from the double when v is the runtime's undefined marker; for
		// example "  ABC " becomes "abc".
		return ((v == haxe.lang.Runtime.undefined) ? (haxe.lang.Runtime.toString(__fn_float1)) : (haxe.lang.Runtime.toString(v))).toLowerCase().trim();
	}
	public static JsonContextImpl___hx_ctor_com_torvatro_core_trio_mindrpc_JsonContextImpl_339__Fun __hx_current;
}
