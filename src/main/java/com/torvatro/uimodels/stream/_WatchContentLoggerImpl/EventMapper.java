/*
 * Holds one static lookup table, EVENTMAP, which maps each event name to the ordered list of
 * OperationalCategory values attached to that event. Nine names are registered, each in the static
 * initializer. The table is filled once, when the class is first used. Instances carry no state of
 * their own, and all constructors leave the object empty. Callers read or change the table
 * directly through the public static field.
 */
package com.torvatro.uimodels.stream._WatchContentLoggerImpl;

import haxe.lang.HxObject;

@SuppressWarnings(value={"rawtypes"})
public class EventMapper extends HxObject
{
	// Builds an instance without running the construction routine; __hx_createEmpty uses this
	// path. Here both paths end with the same empty object.
	public EventMapper(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public EventMapper()
	{
		com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper.__hx_ctor_com_torvatro_uimodels_stream__WatchContentLoggerImpl_EventMapper(this);
	}
	
	
	// Does nothing because the class has no instance fields to set; all of its data is in
	// EVENTMAP.
	public static   void __hx_ctor_com_torvatro_uimodels_stream__WatchContentLoggerImpl_EventMapper(com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper __hx_this)
	{
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	// Ignores the argument array, because the construction routine takes no parameters.
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper();
	}
	
	
	// Each key is an event name, and each value is an array whose order follows the initializer.
	// The field is public and not final, so any code can add to the map or replace it after the
	// initializer has run.
	public  static haxe.ds.StringMap<haxe.root.Array<com.torvatro.uimodels.stream.OperationalCategory>>  EVENTMAP;		
	
	// Runs once, on the first use of the class, so the map is complete before any outside code can
	// read it.
	static
	{
		com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper.EVENTMAP = new haxe.ds.StringMap<haxe.root.Array<com.torvatro.uimodels.stream.OperationalCategory>>();
		// Each key gets its own new array, even when its contents match another entry's, such as
		// the streamingSessionTransaction list on the next line. Changing one list therefore
		// leaves the others as they are.
		com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper.EVENTMAP.set("watchContentTransaction", new haxe.root.Array<com.torvatro.uimodels.stream.OperationalCategory>(new com.torvatro.uimodels.stream.OperationalCategory[]{com.torvatro.uimodels.stream.OperationalCategory.BASE, com.torvatro.uimodels.stream.OperationalCategory.CONFIGURATION, com.torvatro.uimodels.stream.OperationalCategory.CONTENT}));
		com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper.EVENTMAP.set("streamingSessionTransaction", new haxe.root.Array<com.torvatro.uimodels.stream.OperationalCategory>(new com.torvatro.uimodels.stream.OperationalCategory[]{com.torvatro.uimodels.stream.OperationalCategory.BASE, com.torvatro.uimodels.stream.OperationalCategory.CONFIGURATION, com.torvatro.uimodels.stream.OperationalCategory.CONTENT}));
		// sessionCreated, videoPlayerOpenStream and firstFrame are the only entries with BASE
		// alone.
		com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper.EVENTMAP.set("sessionCreated", new haxe.root.Array<com.torvatro.uimodels.stream.OperationalCategory>(new com.torvatro.uimodels.stream.OperationalCategory[]{com.torvatro.uimodels.stream.OperationalCategory.BASE}));
		// sessionEnded extends the three-category list with METRICS and SUCCESS_STATUS.
		com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper.EVENTMAP.set("sessionEnded", new haxe.root.Array<com.torvatro.uimodels.stream.OperationalCategory>(new com.torvatro.uimodels.stream.OperationalCategory[]{com.torvatro.uimodels.stream.OperationalCategory.BASE, com.torvatro.uimodels.stream.OperationalCategory.CONFIGURATION, com.torvatro.uimodels.stream.OperationalCategory.CONTENT, com.torvatro.uimodels.stream.OperationalCategory.METRICS, com.torvatro.uimodels.stream.OperationalCategory.SUCCESS_STATUS}));
		// sessionError has the longest list, six categories, and it is the only entry that holds
		// both FAILURE_STATUS and SUCCESS_STATUS.
		com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper.EVENTMAP.set("sessionError", new haxe.root.Array<com.torvatro.uimodels.stream.OperationalCategory>(new com.torvatro.uimodels.stream.OperationalCategory[]{com.torvatro.uimodels.stream.OperationalCategory.BASE, com.torvatro.uimodels.stream.OperationalCategory.CONFIGURATION, com.torvatro.uimodels.stream.OperationalCategory.CONTENT, com.torvatro.uimodels.stream.OperationalCategory.METRICS, com.torvatro.uimodels.stream.OperationalCategory.FAILURE_STATUS, com.torvatro.uimodels.stream.OperationalCategory.SUCCESS_STATUS}));
		com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper.EVENTMAP.set("mediaHealthEvent", new haxe.root.Array<com.torvatro.uimodels.stream.OperationalCategory>(new com.torvatro.uimodels.stream.OperationalCategory[]{com.torvatro.uimodels.stream.OperationalCategory.BASE, com.torvatro.uimodels.stream.OperationalCategory.CONFIGURATION, com.torvatro.uimodels.stream.OperationalCategory.CONTENT, com.torvatro.uimodels.stream.OperationalCategory.METRICS}));
		com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper.EVENTMAP.set("videoPlayerOpenStream", new haxe.root.Array<com.torvatro.uimodels.stream.OperationalCategory>(new com.torvatro.uimodels.stream.OperationalCategory[]{com.torvatro.uimodels.stream.OperationalCategory.BASE}));
		com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper.EVENTMAP.set("firstFrame", new haxe.root.Array<com.torvatro.uimodels.stream.OperationalCategory>(new com.torvatro.uimodels.stream.OperationalCategory[]{com.torvatro.uimodels.stream.OperationalCategory.BASE}));
		com.torvatro.uimodels.stream._WatchContentLoggerImpl.EventMapper.EVENTMAP.set("sessionCreationStarted", new haxe.root.Array<com.torvatro.uimodels.stream.OperationalCategory>(new com.torvatro.uimodels.stream.OperationalCategory[]{com.torvatro.uimodels.stream.OperationalCategory.BASE, com.torvatro.uimodels.stream.OperationalCategory.CONFIGURATION, com.torvatro.uimodels.stream.OperationalCategory.CONTENT}));
	}
	
	
}
