/*
 * Holds the values one stream report carries as a plain data object: callers fill its public
 * fields, then toArmFields flattens them into a name/value array. The remaining members are the
 * Haxe runtime's by-name hooks for reading, writing, invoking and listing members. They let code
 * working on dynamic objects reach the same fields as direct access. Each hook handles its own
 * names and hands any other name to the superclass.
 */
package com.torvatro.core.pf.arm;

/**
 * What ArmLog.logReceiveStream reports about a stream that starts or ends (start).
 */
public class ReceiveStreamArmArguments extends haxe.lang.HxObject
{
	/**
	 * Builds an instance without running the static initializer; __hx_createEmpty uses this path.
	 * Because that initializer sets nothing, both paths end the same way: strings null and start
	 * false.
	 */
	public ReceiveStreamArmArguments(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public ReceiveStreamArmArguments()
	{
		// The static initializer is empty, so every string starts null and start starts false
		// until a caller assigns them.
		com.torvatro.core.pf.arm.ReceiveStreamArmArguments.__hx_ctor_com_torvatro_core_pf_arm_ReceiveStreamArmArguments(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_pf_arm_ReceiveStreamArmArguments(com.torvatro.core.pf.arm.ReceiveStreamArmArguments __hx_this)
	{
	}
	
	
	/**
	 * The twelve string fields keep their text exactly as assigned, with no parsing or validation,
	 * and are null when never set.
	 */
	public  java.lang.String type;
	
	public  java.lang.String tmsId;
	
	public  java.lang.String stationId;
	
	public  java.lang.String callsign;
	
	public  java.lang.String bcastDate;
	
	public  java.lang.String bcastTime;
	
	public  java.lang.String duration;
	
	public  java.lang.String recordingOffset;
	
	public  java.lang.String dropinOffset;
	
	public  java.lang.String network;
	
	public  java.lang.String macrovision;
	
	public  java.lang.String cgms;
	
	/**
	 * Boxed as a Boolean when it goes into the toArmFields array or is read through __hx_getField.
	 */
	public  boolean start;
	
	/**
	 * The fields in the order ArmLog writes them.
	 */
	public   haxe.root.Array<java.lang.Object> toArmFields()
	{
		// Builds a fresh flat array that alternates name and value: 13 pairs, 26 elements. Index 0
		// is "type", index 1 is this.type, and index 25 is the boxed start flag. Null fields stay
		// as null entries rather than being skipped, so every value keeps a fixed position.
		return new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{"type", this.type, "tmsId", this.tmsId, "stationId", this.stationId, "callsign", this.callsign, "bcastDate", this.bcastDate, "bcastTime", this.bcastTime, "duration", this.duration, "recordingOffset", this.recordingOffset, "dropinOffset", this.dropinOffset, "network", this.network, "macrovision", this.macrovision, "cgms", this.cgms, "start", this.start});
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Names must match exactly, including case; each case returns the field's current value.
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
			case "bcastDate":
				return this.bcastDate;
			case "bcastTime":
				return this.bcastTime;
			case "duration":
				return this.duration;
			case "recordingOffset":
				return this.recordingOffset;
			case "dropinOffset":
				return this.dropinOffset;
			case "network":
				return this.network;
			case "macrovision":
				return this.macrovision;
			case "cgms":
				return this.cgms;
			case "start":
				return this.start;
			case "toArmFields":
				// Reading the method by name gives a Closure bound to this object instead of
				// calling it.
				return new haxe.lang.Closure(this, field);
			default:
				// Any other name, including a misspelled one, goes to the superclass with the same
				// flags.
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "type":
				// Every string field is converted with Runtime.toString; the caller gets back the
				// value it passed, not the converted one.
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
			case "bcastDate":
				this.bcastDate = haxe.lang.Runtime.toString(value);
				return value;
			case "bcastTime":
				this.bcastTime = haxe.lang.Runtime.toString(value);
				return value;
			case "duration":
				this.duration = haxe.lang.Runtime.toString(value);
				return value;
			case "recordingOffset":
				this.recordingOffset = haxe.lang.Runtime.toString(value);
				return value;
			case "dropinOffset":
				this.dropinOffset = haxe.lang.Runtime.toString(value);
				return value;
			case "network":
				this.network = haxe.lang.Runtime.toString(value);
				return value;
			case "macrovision":
				this.macrovision = haxe.lang.Runtime.toString(value);
				return value;
			case "cgms":
				this.cgms = haxe.lang.Runtime.toString(value);
				return value;
			case "start":
				// The one boolean field is converted with Runtime.toBool before it is stored.
				this.start = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				// Names not declared here are passed on to the superclass unchanged.
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// Only toArmFields can be invoked by name here; dynargs is not read because the method
		// takes no arguments.
		if (field.equals("toArmFields"))
		{
			return this.toArmFields();
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Pushes this class's names in reverse declaration order, then lets the superclass add its
		// own to the same array.
		baseArr.push("start");
		baseArr.push("cgms");
		baseArr.push("macrovision");
		baseArr.push("network");
		baseArr.push("dropinOffset");
		baseArr.push("recordingOffset");
		baseArr.push("duration");
		baseArr.push("bcastTime");
		baseArr.push("bcastDate");
		baseArr.push("callsign");
		baseArr.push("stationId");
		baseArr.push("tmsId");
		baseArr.push("type");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.pf.arm.ReceiveStreamArmArguments(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// arr is ignored; the no-argument constructor needs nothing from it.
		return new com.torvatro.core.pf.arm.ReceiveStreamArmArguments();
	}
	
	
}
