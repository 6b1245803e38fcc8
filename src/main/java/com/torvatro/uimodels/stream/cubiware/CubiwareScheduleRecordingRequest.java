/*
 * Builds a Cubiware "schedule_recording" command of type "D2D" as a Haxe dynamic object with
 * _type, command and args fields. The args hold a channel object, an event object with the offer,
 * content and collection ids and UTC start and end dates, the recipient and sender device ids, and
 * a numeric request_id. The request_id comes from a class-wide counter. The __hx_* overrides give
 * Haxe reflective read and write access to these three fields and pass any other name to HxObject.
 */
package com.torvatro.uimodels.stream.cubiware;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class CubiwareScheduleRecordingRequest extends HxObject {
	/**
	 * Leaves _type, command and args null; used by __hx_createEmpty.
	 */
	public CubiwareScheduleRecordingRequest(EmptyObject empty)  {
	}
	
	
	public CubiwareScheduleRecordingRequest(String channelNumber, String stationId, String offerId, String contentId, String collectionId, Date startTime, Date endTime, String senderDeviceId, String recipientDeviceId)  {
		__hx_ctor_com_torvatro_uimodels_stream_cubiware_CubiwareScheduleRecordingRequest(this, channelNumber, stationId, offerId, contentId, collectionId, startTime, endTime, senderDeviceId, recipientDeviceId);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_cubiware_CubiwareScheduleRecordingRequest(CubiwareScheduleRecordingRequest request, String channelNumber, String stationId, String offerId, String contentId, String collectionId, Date startTime, Date endTime, String senderDeviceId, String recipientDeviceId)  {
		{
			request._type = "D2D";
			request.command = "schedule_recording";
			// Post-increment: the first request built gets id 1, the next gets 2, and so on, and
			// the counter is shared by all instances.
			int cur_id = CubiwareScheduleRecordingRequest.requestId++;
			// The namespace is fixed to "tivo" for both the channel and the event objects.
			Object channelObj = new DynamicObject(new String[]{"channel_number", "namespace", "station_id"}, new Object[]{channelNumber, "tivo", stationId}, new String[]{}, new double[]{});
			String startDate = CubiwareScheduleRecordingRequest.formatUtc(startTime);
			String endDate = CubiwareScheduleRecordingRequest.formatUtc(endTime);
			Object eventObj = new DynamicObject(new String[]{"collection_id", "content_id", "end_date", "namespace", "offer_id", "start_date"}, new Object[]{collectionId, contentId, endDate, "tivo", offerId, startDate}, new String[]{}, new double[]{});
			// device ids are sent without the part up to and including the first ':'
			String recipient_device_id = StringExt.substring(recipientDeviceId, StringExt.indexOf(recipientDeviceId, ":", null) + 1, null);
			// An id with no ':' gives an indexOf of -1, so the substring starts at 0 and the whole
			// id is sent; "x:y:z" becomes "y:z".
			String sender_device_id = StringExt.substring(senderDeviceId, StringExt.indexOf(senderDeviceId, ":", null) + 1, null);
			// request_id is stored in the float-field slot, so it is held as a double rather than
			// an int.
			request.args = new DynamicObject(new String[]{"channel", "event", "recipient_device_id", "sender_device_id"}, new Object[]{channelObj, eventObj, recipient_device_id, sender_device_id}, new String[]{"request_id"}, new double[]{cur_id});
		}
	}
	
	
	/**
	 * A Haxe Date returns epoch milliseconds as a float, which is truncated to long. For example,
	 * 0 formats as "1970-01-01T00:00:00Z". A new formatter is built on each call.
	 */
	private static String formatUtc(Date date) {
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
		fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
		return fmt.format(new java.util.Date((long) date.getTime()));
	}
	
	
	public static Object __hx_createEmpty() {
		return new CubiwareScheduleRecordingRequest(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create(Array arr) {
		// Elements 0 to 4 and 7 to 8 are converted to strings; elements 5 and 6 must be Dates, or
		// the cast throws.
		return new CubiwareScheduleRecordingRequest(Runtime.toString(arr.__get(0)), Runtime.toString(arr.__get(1)), Runtime.toString(arr.__get(2)), Runtime.toString(arr.__get(3)), Runtime.toString(arr.__get(4)), ((Date) (arr.__get(5)) ), ((Date) (arr.__get(6)) ), Runtime.toString(arr.__get(7)), Runtime.toString(arr.__get(8)));
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Each case checks the hash and then equals; a hash match with a different name breaks out
		// to the parent lookup after the switch.
		switch (field.hashCode()) {
			case 3002589:
			{
				if (field.equals("args")) {
					return this.args;
				}
				
				break;
			}
			
			
			case 91310105:
			{
				if (field.equals("_type")) {
					return this._type;
				}
				
				break;
			}
			
			
			case 950394699:
			{
				if (field.equals("command")) {
					return this.command;
				}
				
				break;
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean isCheck) {
		switch (field.hashCode()) {
			default:
			{
				return super.__hx_getField_f(field, throwErrors, isCheck);
			}
			
			
			case 3002589:
			{
				if (field.equals("args")) {
					return Runtime.toDouble(this.args);
				}
				
				break;
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, isCheck);
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
			
			case 3002589:
			{
				if (field.equals("args")) {
					this.args = value;
					return value;
				}
				
				break;
			}
			
			
			case 91310105:
			{
				if (field.equals("_type")) {
					this._type = Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
			case 950394699:
			{
				if (field.equals("command")) {
					this.command = Runtime.toString(value);
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties) {
		switch (field.hashCode()) {
			default:
			{
				return super.__hx_setField_f(field, value, handleProperties);
			}
			
			
			case 3002589:
			{
				if (field.equals("args")) {
					// The double is stored boxed in args, replacing any object that was there
					// before.
					this.args = value;
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("_type");
		baseArr.push("command");
		baseArr.push("args");
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * This counter is not reset anywhere here, so ids keep growing for the life of the process.
	 */
	public static int requestId = 1;
	
	public String _type;
	
	public String command;
	
	public Object args;
	
}
