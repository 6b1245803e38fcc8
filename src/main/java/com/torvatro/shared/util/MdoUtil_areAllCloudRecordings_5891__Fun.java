/*
 * Wraps MdoUtil.isCloudRecordingId as a one-argument function object whose invocation casts its
 * argument to Id and returns the check's result.
 */
package com.torvatro.shared.util;

import haxe.lang.Function;

public class MdoUtil_areAllCloudRecordings_5891__Fun extends Function
{
	public MdoUtil_areAllCloudRecordings_5891__Fun()
	{
		super( 1, 0);
	}
	
	
	@Override public  Object __hx_invoke1_o(double __fn_float1, Object arg1)
	{
		return com.torvatro.shared.util.MdoUtil.isCloudRecordingId(( (com.torvatro.core.trio.Id) (( (arg1 == haxe.lang.Runtime.undefined) ? (__fn_float1) : arg1 )) ));
	}
	
	
	public static  com.torvatro.shared.util.MdoUtil_areAllCloudRecordings_5891__Fun __hx_current;
	
}
