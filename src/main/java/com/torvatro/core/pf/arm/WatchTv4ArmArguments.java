/*
 * Holds the values one watch report carries, in typed fields: strings, two doubles and ints.
 * Callers set the fields directly and then call toArmFields for a flat name/value array. The other
 * members are the Haxe runtime's by-name hooks: reading, writing, invoking and listing members.
 * Each hook converts or boxes values to match the field's type and passes unknown names to the
 * superclass.
 */
package com.torvatro.core.pf.arm;

/**
 * What ArmLog.logWatchTv4 reports about the program being watched. Numbers that were never set stay 0, strings null.
 */
public class WatchTv4ArmArguments extends haxe.lang.HxObject
{
	/**
	 * Skips the static initializer; __hx_createEmpty uses this path. Because the initializer is
	 * empty, the result matches the no-argument constructor.
	 */
	public WatchTv4ArmArguments(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public WatchTv4ArmArguments()
	{
		// Nothing is assigned here, so the six strings stay null, the nine ints 0 and the two
		// doubles 0.0.
		com.torvatro.core.pf.arm.WatchTv4ArmArguments.__hx_ctor_com_torvatro_core_pf_arm_WatchTv4ArmArguments(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_pf_arm_WatchTv4ArmArguments(com.torvatro.core.pf.arm.WatchTv4ArmArguments __hx_this)
	{
	}
	
	
	public  java.lang.String type;
	
	public  java.lang.String tmsId;
	
	public  java.lang.String stationId;
	
	public  java.lang.String callsign;
	
	public  java.lang.String channel;
	
	/**
	 * The name is kept as spelled; it is also the key used by toArmFields and the by-name hooks,
	 * so renaming the field alone would change the reported name.
	 */
	public  java.lang.String affilation;
	
	public  int affilationIndex;
	
	public  double startTime;
	
	public  double duration;
	
	/**
	 * The int fields below are stored as given, with no range check; a caller that never sets them
	 * reports 0.
	 */
	public  int playbackOffset;
	
	public  int recordingOffset;
	
	public  int cacheConvertedDuration;
	
	public  int originalSource;
	
	public  int transferType;
	
	public  int clipSkippingMethod;
	
	public  int presentationBehaviour;
	
	public  int programGuideBehaviour;
	
	/**
	 * The fields in the order ArmLog writes them.
	 */
	public   haxe.root.Array<java.lang.Object> toArmFields()
	{
		// Builds a fresh flat array of 17 name/value pairs, 34 elements, in declaration order.
		// Ints are autoboxed as Integer and doubles as Double. An untouched instance yields
		// "type", null, ... "startTime", 0.0, ... "programGuideBehaviour", 0, while null strings
		// stay in place as null entries.
		return new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{"type", this.type, "tmsId", this.tmsId, "stationId", this.stationId, "callsign", this.callsign, "channel", this.channel, "affilation", this.affilation, "affilationIndex", this.affilationIndex, "startTime", this.startTime, "duration", this.duration, "playbackOffset", this.playbackOffset, "recordingOffset", this.recordingOffset, "cacheConvertedDuration", this.cacheConvertedDuration, "originalSource", this.originalSource, "transferType", this.transferType, "clipSkippingMethod", this.clipSkippingMethod, "presentationBehaviour", this.presentationBehaviour, "programGuideBehaviour", this.programGuideBehaviour});
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Names must match exactly; int and double fields come back boxed.
		switch (field)
		{
			case "type":
				return this.type;
			case "tmsId":
				return this.tmsId;
			case "stationId":
				return this.stationId;
			case "callsign":
				return this.callsign;
			case "channel":
				return this.channel;
			case "affilation":
				return this.affilation;
			case "affilationIndex":
				return this.affilationIndex;
			case "startTime":
				return this.startTime;
			case "duration":
				return this.duration;
			case "playbackOffset":
				return this.playbackOffset;
			case "recordingOffset":
				return this.recordingOffset;
			case "cacheConvertedDuration":
				return this.cacheConvertedDuration;
			case "originalSource":
				return this.originalSource;
			case "transferType":
				return this.transferType;
			case "clipSkippingMethod":
				return this.clipSkippingMethod;
			case "presentationBehaviour":
				return this.presentationBehaviour;
			case "programGuideBehaviour":
				return this.programGuideBehaviour;
			case "toArmFields":
				// Reading the method by name gives a Closure bound to this object rather than the
				// array it would build.
				return new haxe.lang.Closure(this, field);
			default:
				// Unknown names go to the superclass with the same flags.
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "type":
				// String fields go through Runtime.toString; the value returned is the one passed
				// in, not the converted one.
				this.type = haxe.lang.Runtime.toString(value);
				return value;
			case "tmsId":
				this.tmsId = haxe.lang.Runtime.toString(value);
				return value;
			case "stationId":
				this.stationId = haxe.lang.Runtime.toString(value);
				return value;
			case "callsign":
				this.callsign = haxe.lang.Runtime.toString(value);
				return value;
			case "channel":
				this.channel = haxe.lang.Runtime.toString(value);
				return value;
			case "affilation":
				this.affilation = haxe.lang.Runtime.toString(value);
				return value;
			case "affilationIndex":
				this.affilationIndex = haxe.lang.Runtime.toInt(value);
				return value;
			case "startTime":
				this.startTime = haxe.lang.Runtime.toDouble(value);
				return value;
			case "duration":
				this.duration = haxe.lang.Runtime.toDouble(value);
				return value;
			case "playbackOffset":
				this.playbackOffset = haxe.lang.Runtime.toInt(value);
				return value;
			case "recordingOffset":
				this.recordingOffset = haxe.lang.Runtime.toInt(value);
				return value;
			case "cacheConvertedDuration":
				this.cacheConvertedDuration = haxe.lang.Runtime.toInt(value);
				return value;
			case "originalSource":
				this.originalSource = haxe.lang.Runtime.toInt(value);
				return value;
			case "transferType":
				this.transferType = haxe.lang.Runtime.toInt(value);
				return value;
			case "clipSkippingMethod":
				this.clipSkippingMethod = haxe.lang.Runtime.toInt(value);
				return value;
			case "presentationBehaviour":
				this.presentationBehaviour = haxe.lang.Runtime.toInt(value);
				return value;
			case "programGuideBehaviour":
				this.programGuideBehaviour = haxe.lang.Runtime.toInt(value);
				return value;
			default:
				// Names not declared here are passed on to the superclass unchanged.
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// toArmFields is the only method exposed by name; it takes no arguments, so dynargs is
		// unused.
		if (field.equals("toArmFields"))
		{
			return this.toArmFields();
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Pushes the 17 field names in reverse declaration order, then lets the superclass append
		// its own.
		baseArr.push("programGuideBehaviour");
		baseArr.push("presentationBehaviour");
		baseArr.push("clipSkippingMethod");
		baseArr.push("transferType");
		baseArr.push("originalSource");
		baseArr.push("cacheConvertedDuration");
		baseArr.push("recordingOffset");
		baseArr.push("playbackOffset");
		baseArr.push("duration");
		baseArr.push("startTime");
		baseArr.push("affilationIndex");
		baseArr.push("affilation");
		baseArr.push("channel");
		baseArr.push("callsign");
		baseArr.push("stationId");
		baseArr.push("tmsId");
		baseArr.push("type");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.pf.arm.WatchTv4ArmArguments(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// arr is ignored; the no-argument constructor needs nothing from it.
		return new com.torvatro.core.pf.arm.WatchTv4ArmArguments();
	}
	
	
}
