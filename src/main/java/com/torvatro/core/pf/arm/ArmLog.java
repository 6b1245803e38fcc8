/*
 * Exposes one shared instance through get(). Each typed method flattens its arguments into an
 * array of alternating names and values and passes it to logEvent. logEvent builds the JSON text
 * by hand and calls log on Logger.get() by name. The class keeps no state besides the singleton
 * field.
 */
package com.torvatro.core.pf.arm;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Audience measurement log: each event goes to the current ILogger as a DATALOG line,
 * log(DATALOG, params, eventName), where params is a JSON object of the event's fields (the
 * platform logger sends DATALOG lines to the operations logger under that event name).
 */
public class ArmLog extends HxObject
{
	public ArmLog(EmptyObject empty)
	{
	}
	
	
	public ArmLog()
	{
		com.torvatro.core.pf.arm.ArmLog.__hx_ctor_com_torvatro_core_pf_arm_ArmLog(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_pf_arm_ArmLog(com.torvatro.core.pf.arm.ArmLog __hx_this)
	{
	}
	
	
	public static  com.torvatro.core.pf.arm.ArmLog gInstance;
	
	public static   com.torvatro.core.pf.arm.ArmLog get()
	{
		// Creation on first use takes no lock. ArmLog has no instance fields, so any instance it
		// creates logs the same way.
		if (com.torvatro.core.pf.arm.ArmLog.gInstance == null)
		{
			com.torvatro.core.pf.arm.ArmLog.gInstance = new com.torvatro.core.pf.arm.ArmLog();
		}
		
		return com.torvatro.core.pf.arm.ArmLog.gInstance;
	}
	
	
	public   void logContentPlayback(com.torvatro.core.pf.arm.ContentPlaybackArmArguments args)
	{
		// Field names and their order come from the argument object's toArmFields.
		this.logEvent("ContentPlayback", args.toArmFields());
	}
	
	
	public   void logReceiveStream(com.torvatro.core.pf.arm.ReceiveStreamArmArguments args)
	{
		this.logEvent("ReceiveStream", args.toArmFields());
	}
	
	
	public   void logWatchTv4(com.torvatro.core.pf.arm.WatchTv4ArmArguments args)
	{
		this.logEvent("WatchTv4", args.toArmFields());
	}
	
	
	public   void logRootCategoryVisit(java.lang.String source, java.lang.String categoryId, java.lang.String title)
	{
		this.logEvent("RootCategoryVisit", new Array<java.lang.Object>(new java.lang.Object[]{"source", source, "categoryId", categoryId, "title", title}));
	}
	
	
	public   void logBrowseEntryPoint(java.lang.String entryPoint, java.lang.String entityId, java.lang.String name)
	{
		this.logEvent("BrowseEntryPoint", new Array<java.lang.Object>(new java.lang.Object[]{"entryPoint", entryPoint, "entityId", entityId, "name", name}));
	}
	
	
	public   void logFeedVisit(java.lang.String screenName, java.lang.String feedName, java.lang.String feedId, int position, java.lang.String extra)
	{
		// position goes in as a boxed Integer, so the JSON shows it as a number, not a string.
		this.logEvent("FeedVisit", new Array<java.lang.Object>(new java.lang.Object[]{"screenName", screenName, "feedName", feedName, "feedId", feedId, "position", position, "extra", extra}));
	}
	
	
	public   void logFeedSelection(java.lang.String screenName, java.lang.String feedId, java.lang.String feedItemId, int position, java.lang.String extra)
	{
		this.logEvent("FeedSelection", new Array<java.lang.Object>(new java.lang.Object[]{"screenName", screenName, "feedId", feedId, "feedItemId", feedItemId, "position", position, "extra", extra}));
	}
	
	
	/**
	 * fields alternates names and values; null values are left out of the JSON.
	 */
	public   void logEvent(java.lang.String eventName, Array<java.lang.Object> fields)
	{
		// Walks the pairs (i, i + 1) and writes "name":value for each pair with a non-null value.
		// For example, logRootCategoryVisit("menu", null, "Movies") gives
		// {"source":"menu","title":"Movies"}.
		java.lang.StringBuilder json = new java.lang.StringBuilder("{");
		int i = 0;
		// With 5 elements, the pairs at 0 and 2 are read and the unpaired name at index 4 is
		// ignored.
		while (( i + 1 ) < fields.length)
		{
			java.lang.Object value = fields.__get(i + 1);
			// A null value drops its name too, so if every value is null the result is "{}".
			if (value != null)
			{
				// The buffer starts as "{", so a comma is added only once one pair has been
				// written.
				if (json.length() > 1)
				{
					json.append(",");
				}
				
				// JsonPrinter quotes and escapes the name; the value prints by its type, so
				// strings are quoted while numbers and booleans are bare.
				json.append(haxe.format.JsonPrinter.print(fields.__get(i), null, null));
				json.append(":");
				json.append(haxe.format.JsonPrinter.print(value, null, null));
			}
			
			i += 2;
		}
		
		json.append("}");
		// Runtime.callField looks up and invokes "log" by name with the level, the JSON text and
		// the event name, in that order.
		haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.DATALOG, json.toString(), eventName}));
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "logContentPlayback":
			case "logReceiveStream":
			case "logWatchTv4":
			case "logRootCategoryVisit":
			case "logBrowseEntryPoint":
			case "logFeedVisit":
			case "logFeedSelection":
			case "logEvent":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
	{
		switch (field)
		{
			case "logContentPlayback":
				// The dynamic argument is cast to the expected argument class; a value of another
				// class fails with a ClassCastException.
				this.logContentPlayback(((com.torvatro.core.pf.arm.ContentPlaybackArmArguments) (dynargs.__get(0)) ));
				return null;
			case "logReceiveStream":
				this.logReceiveStream(((com.torvatro.core.pf.arm.ReceiveStreamArmArguments) (dynargs.__get(0)) ));
				return null;
			case "logWatchTv4":
				this.logWatchTv4(((com.torvatro.core.pf.arm.WatchTv4ArmArguments) (dynargs.__get(0)) ));
				return null;
			case "logRootCategoryVisit":
				this.logRootCategoryVisit(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
				return null;
			case "logBrowseEntryPoint":
				this.logBrowseEntryPoint(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
				return null;
			case "logFeedVisit":
				this.logFeedVisit(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)), haxe.lang.Runtime.toInt(dynargs.__get(3)), haxe.lang.Runtime.toString(dynargs.__get(4)));
				return null;
			case "logFeedSelection":
				this.logFeedSelection(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)), haxe.lang.Runtime.toInt(dynargs.__get(3)), haxe.lang.Runtime.toString(dynargs.__get(4)));
				return null;
			case "logEvent":
				this.logEvent(haxe.lang.Runtime.toString(dynargs.__get(0)), ((Array<java.lang.Object>) (dynargs.__get(1)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.pf.arm.ArmLog(EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.pf.arm.ArmLog();
	}
	
	
}
