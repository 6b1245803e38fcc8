/*
 * Converts a platform VideoChannelId into a channel number, a station id and an stb channel id,
 * then packs them into a Channel through toChannel. The constructor reads fixed slots of the
 * platform id's params array and leaves a field null when its source is missing. The __hx_ methods
 * give access by name to the fields and to toChannel and toString.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.Id;
import com.torvatro.platform.video.VideoChannelId;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class TrioChannelId extends HxObject
{
	public TrioChannelId(VideoChannelId videoChannelId) {
		TrioChannelId.__hx_ctor_com_torvatro_uimodels_model_watchvideo_TrioChannelId(this, videoChannelId);
	}
	
	
	public TrioChannelId(EmptyObject empty) {
	}
	
	
	public static java.lang.Object __hx_create(Array array) {
		return new TrioChannelId((VideoChannelId) array.__get(0));
	}
	
	
	public static java.lang.Object __hx_createEmpty() {
		return new TrioChannelId(EmptyObject.EMPTY);
	}
	
	
	// A null id leaves all three fields null. Slot 0 is the major number, 1 the minor, 3 the
	// station id and 4 the stb channel id; slot 2 is not read.
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_TrioChannelId(TrioChannelId __hx_this, VideoChannelId videoChannelId) {
		if (videoChannelId != null) {
			java.lang.String stbChannelId = haxe.lang.Runtime.toString(videoChannelId.params[4]);
			java.lang.Object stationId = videoChannelId.params[3];
			java.lang.Object chanMinor = videoChannelId.params[1];
			int majorInt = haxe.lang.Runtime.toInt(videoChannelId.params[0]);
			// A missing minor becomes -1, so params starting [7, null] give ChannelNumber(7, -1).
			int minorInt = haxe.lang.Runtime.eq(chanMinor, null) ? (-1) : haxe.lang.Runtime.toInt(chanMinor);
			__hx_this.number = new ChannelNumber(majorInt, Integer.valueOf(minorInt));
			boolean tmp = !(haxe.lang.Runtime.eq(haxe.lang.Runtime.toInt(stationId), null));
			// A station id of 0 counts as absent and leaves stationId null.
			boolean tmp1 = tmp && haxe.lang.Runtime.toInt(stationId) != 0;
			if (tmp1) {
				int stationIdInt = haxe.lang.Runtime.toInt(stationId);
				// the station id is unsigned, so negative values wrap around to 32 bits
				java.lang.String stationId2 = Std.string(stationIdInt < 0 ? stationIdInt + 4294967296.0 : 0.0 + stationIdInt);
				// Example: a station id of -2 reaches Std.string as 4294967294.0, while 12345
				// reaches it as 12345.0.
				__hx_this.stationId = new Id(haxe.lang.Runtime.toString("tivo:st." + stationId2));
			}
			
			// A null slot 4 leaves stbChannelId null.
			if (stbChannelId != null) {
				__hx_this.stbChannelId = new Id(haxe.lang.Runtime.toString(stbChannelId));
			}
			
		}
		
	}
	
	
	// Builds a fresh Channel on each call and copies all three fields into it, null ones included;
	// each value goes to auditSetValue before mFields under the same key.
	public Channel toChannel() {
		Channel res = Channel.create();
		ChannelNumber value = this.number;
		res.mDescriptor.auditSetValue(185, value);
		res.mFields.set(185, value);
		Id value1 = this.stationId;
		res.mDescriptor.auditSetValue(188, value1);
		res.mFields.set(188, value1);
		Id value2 = this.stbChannelId;
		res.mDescriptor.auditSetValue(183, value2);
		res.mFields.set(183, value2);
		return res;
	}
	
	
	// Shows only whether each field is set, as null or a placeholder, never the values themselves.
	@Override public java.lang.String toString() {
		ChannelNumber number = this.number;
		Id stationId = this.stationId;
		Id stbChannel = this.stbChannelId;
		
		return (((((((((("Channel{" + (number == null ? "null" : "<?>")) + ",") + (stationId == null ? "null" : "<?>")) + ",") + (stbChannel == null ? "null" : "<?>")) + "}") ))));
	}
	
	
	public ChannelNumber number;
	
	public Id stationId;
	
	public Id stbChannelId;
	
	// The hashCode switch picks a candidate and equals confirms it, since different strings can
	// share a hash; unmatched names fall through to HxObject.
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field.hashCode()) {
			case -924264952:
			{
				if (field.equals("toChannel")) {
					return new Closure(this, "toChannel");
				}
				
				break;
			}
			
			
			case 1058932829:
			{
				if (field.equals("stbChannelId")) {
					return this.stbChannelId;
				}
				
				break;
			}
			
			
			case -2081387153:
			{
				if (field.equals("stationId")) {
					return this.stationId;
				}
				
				break;
			}
			
			
			case -1034364087:
			{
				if (field.equals("number")) {
					return this.number;
				}
				
				break;
			}
			
			
			case -1776922004:
			{
				if (field.equals("toString")) {
					return new Closure(this, "toString");
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	// Only toChannel and toString are invocable here; dynargs is ignored because neither takes
	// arguments.
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs) {
		switch (field.hashCode()) {
			case -924264952:
			{
				if (field.equals("toChannel")) {
					return this.toChannel();
				}
				
				break;
			}
			
			
			case -1776922004:
			{
				if (field.equals("toString")) {
					return this.toString();
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	// Only the three fields can be set here; method names go to the parent, and a value of the
	// wrong type throws ClassCastException.
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 1058932829:
			{
				if (field.equals("stbChannelId")) {
					this.stbChannelId = ((Id) (value) );
					return value;
				}
				
				break;
			}
			
			
			case -2081387153:
			{
				if (field.equals("stationId")) {
					this.stationId = ((Id) (value) );
					return value;
				}
				
				break;
			}
			
			
			case -1034364087:
			{
				if (field.equals("number")) {
					this.number = ((ChannelNumber) (value) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	// Lists the data fields only, then lets the parent append its own.
	@Override public void __hx_getFields(Array<java.lang.String> baseArr) {
		baseArr.push("stbChannelId");
		baseArr.push("stationId");
		baseArr.push("number");
		super.__hx_getFields(baseArr);
	}
	
	
}
