/*
 * Describes how a call failed: Error carries the error and q, Timeout carries the failure time in
 * milliseconds and q. Each constructor's index is its position in __hx_constructs, which getTag
 * uses to return its name.
 */
package com.torvatro.uimodels.stream.setup.impl;

import haxe.lang.ParamEnum;



public class TCDCallFailed extends ParamEnum
{
	public final static String[] __hx_constructs = new String[] {"Error", "Timeout"};



	public TCDCallFailed( int index, Object[] params ) {
		super(index, params);
	}


	public static TCDCallFailed Error( Object error, Object q ) {
		return new TCDCallFailed(0, new Object[]{error, q});
	}


	public static TCDCallFailed Timeout( int failureTimeMs, Object q ) {
		return new TCDCallFailed(1, new Object[]{failureTimeMs, q});
	}


	@java.lang.Override
	public java.lang.String getTag() {
		return TCDCallFailed.__hx_constructs[this.index];
	}


}
