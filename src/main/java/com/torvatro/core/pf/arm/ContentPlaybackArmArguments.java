/*
 * Holds twelve public string fields and a boolean, set directly or by name through __hx_setField.
 * The constructor assigns nothing, so the strings start null and start starts false. toArmFields
 * pairs each name with its value, and ArmLog.logEvent leaves out pairs whose value is null. Unset
 * strings therefore never appear in the log, while start always does.
 */
package com.torvatro.core.pf.arm;

/**
 * What ArmLog.logContentPlayback reports about a playback that starts or ends (start).
 */
public class ContentPlaybackArmArguments extends haxe.lang.HxObject
{
	public ContentPlaybackArmArguments(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public ContentPlaybackArmArguments()
	{
		com.torvatro.core.pf.arm.ContentPlaybackArmArguments.__hx_ctor_com_torvatro_core_pf_arm_ContentPlaybackArmArguments(this);
	}
	
	
	/**
	 * No fields are set here; each keeps its Java default.
	 */
	public static   void __hx_ctor_com_torvatro_core_pf_arm_ContentPlaybackArmArguments(com.torvatro.core.pf.arm.ContentPlaybackArmArguments __hx_this)
	{
	}
	
	
	public  java.lang.String type;
	
	public  java.lang.String entitlement;
	
	public  java.lang.String transportType;
	
	public  java.lang.String id;
	
	public  java.lang.String stationId;
	
	public  java.lang.String callsign;
	
	public  java.lang.String channel;
	
	public  java.lang.String broadcastDate;
	
	public  java.lang.String duration;
	
	public  java.lang.String videoResolution;
	
	public  java.lang.String recordingOffset;
	
	public  java.lang.String startOffset;
	
	/**
	 * start is a primitive, so it is never null and always appears in the logged JSON as true or
	 * false.
	 */
	public  boolean start;
	
	/**
	 * The fields in the order ArmLog writes them.
	 */
	public   haxe.root.Array<java.lang.Object> toArmFields()
	{
		// Builds 26 elements, or 13 name and value pairs. If only type is set to "live" and start
		// is true, ArmLog writes {"type":"live","start":true}.
		return new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{"type", this.type, "entitlement", this.entitlement, "transportType", this.transportType, "id", this.id, "stationId", this.stationId, "callsign", this.callsign, "channel", this.channel, "broadcastDate", this.broadcastDate, "duration", this.duration, "videoResolution", this.videoResolution, "recordingOffset", this.recordingOffset, "startOffset", this.startOffset, "start", this.start});
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "type":
				return this.type;
			case "entitlement":
				return this.entitlement;
			case "transportType":
				return this.transportType;
			case "id":
				return this.id;
			case "stationId":
				return this.stationId;
			case "callsign":
				return this.callsign;
			case "channel":
				return this.channel;
			case "broadcastDate":
				return this.broadcastDate;
			case "duration":
				return this.duration;
			case "videoResolution":
				return this.videoResolution;
			case "recordingOffset":
				return this.recordingOffset;
			case "startOffset":
				return this.startOffset;
			case "start":
				return this.start;
			case "toArmFields":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "type":
				// Each string field is converted with Runtime.toString and start with
				// Runtime.toBool, and the caller gets the unconverted argument back.
				this.type = haxe.lang.Runtime.toString(value);
				return value;
			case "entitlement":
				this.entitlement = haxe.lang.Runtime.toString(value);
				return value;
			case "transportType":
				this.transportType = haxe.lang.Runtime.toString(value);
				return value;
			case "id":
				this.id = haxe.lang.Runtime.toString(value);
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
			case "broadcastDate":
				this.broadcastDate = haxe.lang.Runtime.toString(value);
				return value;
			case "duration":
				this.duration = haxe.lang.Runtime.toString(value);
				return value;
			case "videoResolution":
				this.videoResolution = haxe.lang.Runtime.toString(value);
				return value;
			case "recordingOffset":
				this.recordingOffset = haxe.lang.Runtime.toString(value);
				return value;
			case "startOffset":
				this.startOffset = haxe.lang.Runtime.toString(value);
				return value;
			case "start":
				this.start = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		// toArmFields is the only method callable by name; every other name goes to the
		// superclass.
		if (field.equals("toArmFields"))
		{
			return this.toArmFields();
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Names are pushed in reverse declaration order, and the superclass's names are added
		// after them.
		baseArr.push("start");
		baseArr.push("startOffset");
		baseArr.push("recordingOffset");
		baseArr.push("videoResolution");
		baseArr.push("duration");
		baseArr.push("broadcastDate");
		baseArr.push("channel");
		baseArr.push("callsign");
		baseArr.push("stationId");
		baseArr.push("id");
		baseArr.push("transportType");
		baseArr.push("entitlement");
		baseArr.push("type");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.pf.arm.ContentPlaybackArmArguments(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// The array is ignored; the new instance has every field at its default.
		return new com.torvatro.core.pf.arm.ContentPlaybackArmArguments();
	}
	
	
}
