/*
 * Lazily creates and caches one shared LiveLogService. getLiveLogService builds a
 * LiveLogServiceImpl on the first call, while gLiveLogService is still null, and returns that same
 * object on every later call. If code assigns gLiveLogService before the first call, that instance
 * is the one returned and no LiveLogServiceImpl is made.
 */
package com.torvatro.shared.logger;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class LiveLogServiceFactory extends HxObject
{
	public LiveLogServiceFactory()
	{
		LiveLogServiceFactory.__hx_ctor_com_torvatro_shared_logger_LiveLogServiceFactory(this);
	}

	public LiveLogServiceFactory(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array arr)
	{
		return new LiveLogServiceFactory();
	}

	public static Object __hx_createEmpty()
	{
		return new LiveLogServiceFactory(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_shared_logger_LiveLogServiceFactory(LiveLogServiceFactory factory)
	{
	}

	public static LiveLogService gLiveLogService;
	public static LiveLogService getLiveLogService( )
	{
		if ( LiveLogServiceFactory.gLiveLogService == null ) LiveLogServiceFactory.gLiveLogService = new LiveLogServiceImpl();
		return LiveLogServiceFactory.gLiveLogService;
	}
}
