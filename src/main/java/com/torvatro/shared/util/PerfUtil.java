/*
 * Writes UI-play performance lines to the shared Logger at INFO level, each stamped with the
 * current time as a UTC string.
 */
package com.torvatro.shared.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class PerfUtil extends HxObject
{
	public PerfUtil(EmptyObject __hx_empty)
	{
	}
	
	
	public PerfUtil()
	{
		PerfUtil.__hx_ctor_com_torvatro_shared_util_PerfUtil(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_PerfUtil(com.torvatro.shared.util.PerfUtil __hx_this)
	{
	}
	
	
	@SuppressWarnings("unused")
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.PerfUtil(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	@SuppressWarnings("unused")
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.shared.util.PerfUtil();
	}
	
	
	public static void logUiPlay(String msg)
	{
		// Logger's log is invoked by name through callField with the tag "PerfUtil". For msg
		// "start", the text is "OrVodPerf: (<UTC time>) PLOG_TYPE_UI_PLAY: start".
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.INFO, "PerfUtil", ( ( "OrVodPerf: (" + com.torvatro.core.ds.DateUtilities.getNowTime().toUtcString() ) + ( ( ( ( ") " + "PLOG_TYPE_UI_PLAY" ) + ": " ) + msg ) ) )}));
	}
	
	
}
