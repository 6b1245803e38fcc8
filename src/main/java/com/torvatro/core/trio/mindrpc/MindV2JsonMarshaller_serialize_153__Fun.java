/*
 * Two-argument comparator that converts both arguments to strings and orders them with
 * String.compareTo, returning a negative, zero or positive result as a double.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.lang.Function;

public class MindV2JsonMarshaller_serialize_153__Fun extends haxe.lang.Function {
  
  	public MindV2JsonMarshaller_serialize_153__Fun() {
		super(2, 1);
	}
	
	
	public double __hx_invoke2_f(double a1, java.lang.Object a11, double a2, java.lang.Object a21) {
		// Each side uses its double when its object argument is the undefined marker. The order is
		// by UTF-16 code unit, so "B" sorts before "a" and "10" before "9".
		return (((a11 == haxe.lang.Runtime.undefined) ? (haxe.lang.Runtime.toString(a1)) : (haxe.lang.Runtime.toString(a11)))).compareTo(((a21 == haxe.lang.Runtime.undefined) ? (haxe.lang.Runtime.toString(a2)) : (haxe.lang.Runtime.toString(a21))));
	}
	public static MindV2JsonMarshaller_serialize_153__Fun __hx_current;
}
