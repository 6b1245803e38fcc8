/*
 * Bridges sodi server data and the app's streaming types. It serialises objects to JSON with a
 * date replacer, and turns session responses, recording states, connection types, device types and
 * error objects into sodi enums or StreamErrorEnum values. The main error path is
 * getStreamingErrorFromResponse: it picks a session type from three flags, finds that type's
 * permission status in the response with getPermissionForSessionType, then maps the status through
 * getStreamErrorForPermissionStatusCode. toJsonString and dateFormatter share the static
 * DATE_TIME_SPLITTER, which the static initializer sets. Every worker method is static, so no
 * instance state is involved.
 */
package com.torvatro.sodi;

import haxe.lang.HxObject;

/**
 * Utility methods for the application
 * 
 */
public class SodiUtil extends HxObject
{
	/**
	 * Constructing an instance runs only the empty __hx_ctor hook; the EmptyObject overload skips
	 * even that.
	 */
	public SodiUtil()
	{
		SodiUtil.__hx_ctor_com_torvatro_sodi_SodiUtil(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_sodi_SodiUtil(com.torvatro.sodi.SodiUtil __hx_this)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.sodi.SodiUtil(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.sodi.SodiUtil();
	}
	
	
	public SodiUtil(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Shared and public, and set to "T" only by the static initializer. Reassigning it changes the
	 * output of every later toJsonString call.
	 */
	public static java.lang.String DATE_TIME_SPLITTER;
	
	/**
	 * Json replacer that writes dates as UTC strings with the space between date and time replaced
	 */
	public static java.lang.Object dateFormatter(java.lang.Object key, java.lang.Object value)
	{
		// Only the first space is replaced, because indexOf finds the first one: a UTC string of
		// the form "X Y" becomes "XTY". Any value that is not a Date, null included, is returned
		// unchanged, and the key is never read.
		if (( value instanceof haxe.root.Date )) {
			java.lang.String utcTime = ((haxe.root.Date)value).toUtcString();
			int splitIndex = haxe.lang.StringExt.indexOf(utcTime, " ", null);
			return ( haxe.lang.StringExt.substr(utcTime, 0, splitIndex) + com.torvatro.sodi.SodiUtil.DATE_TIME_SPLITTER + haxe.lang.StringExt.substr(utcTime, ( splitIndex + 1 ), null) );
		}
		
		return value;
	}
	
	
	/**
	 * Returns the status code of the first permissionStatus entry whose permission string decodes
	 * to tivoStreamSessionType. Returns null when the array is missing, empty or has no matching
	 * entry.
	 */
	public static com.torvatro.sodi.PermissionStatusCode getPermissionForSessionType(java.lang.Object tivoStreamSessionResponse, com.torvatro.sodi.TivoStreamSessionType tivoStreamSessionType)
	{
		// The field is read dynamically on each access. The null test must come first, because the
		// short-circuit keeps length from being read on a null array.
		if (( ( (( (haxe.root.Array<java.lang.Object>) (haxe.lang.Runtime.getField(tivoStreamSessionResponse, "permissionStatus", true)) ))  != null ) && ( ( (( (haxe.root.Array<java.lang.Object>) (haxe.lang.Runtime.getField(tivoStreamSessionResponse, "permissionStatus", true)) ))).length > 0 ) )) {
			{
				int i = 0;
				haxe.root.Array<java.lang.Object> permissionStatus = ( (haxe.root.Array<java.lang.Object>) (haxe.lang.Runtime.getField(tivoStreamSessionResponse, "permissionStatus", true)) );
				while (( i < permissionStatus.length )) {
					java.lang.Object p = ( (java.lang.Object) (permissionStatus.__get(i)) );
					i++;
					// Comparison is by reference, which holds for enum constants. Later entries
					// with the same permission are never reached.
					if (( com.torvatro.sodi.TivoStreamSessionTypeUtil.fromString(haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(p, "permission", true))) == tivoStreamSessionType )) {
						return com.torvatro.sodi.PermissionStatusCodeUtil.fromString(haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(p, "statusCode", true)));
					}
					
				}
				
			}
			
			
		}
		
		return null;
	}
	
	
	/**
	 * Maps the three known trio states one to one onto sodi states, and any other value to null.
	 * The argument must not be null, because a Java switch on a null enum throws
	 * NullPointerException.
	 */
	public static com.torvatro.sodi.RecordingBodyState getRecordingBodyState(com.torvatro.core.trio.RecordingBodyState trioRecordingState)
	{
		switch (trioRecordingState) {
			case SCHEDULED:
			{
				return com.torvatro.sodi.RecordingBodyState.RECORDINGBODYSTATE_scheduled;
			}
			
			
			case IN_PROGRESS:
			{
				return com.torvatro.sodi.RecordingBodyState.RECORDINGBODYSTATE_inProgress;
			}
			
			
			case COMPLETE:
			{
				return com.torvatro.sodi.RecordingBodyState.RECORDINGBODYSTATE_complete;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	public static com.torvatro.sodi.StreamingConnectionType getSodiConnectionType(com.torvatro.shim.net.IShimNetworkHelper networkHelper)
	{
		// Relies on the index order in ShimStreamingConnectionType: ANY=0, WAN=1, WIFI=2.
		// Reordering those constants would swap the results, and an index outside 0 to 2 returns
		// null.
		switch (networkHelper.getShimStreamingConnectionType().index) {
			case 0:
			{
				return com.torvatro.sodi.StreamingConnectionType.STREAMINGCONNECTIONTYPE_any;
			}
			
			
			case 1:
			{
				return com.torvatro.sodi.StreamingConnectionType.STREAMINGCONNECTIONTYPE_wan;
			}
			
			
			case 2:
			{
				return com.torvatro.sodi.StreamingConnectionType.STREAMINGCONNECTIONTYPE_wifi;
			}
			
			
			default:
			{
				return null;
			}
			
		}
		
	}
	
	
	/**
	 * A null status means no matching permission was found and yields AUTHORISATION_FAILED, while
	 * allowed yields NONE. Otherwise, downloading chooses between download and streaming errors,
	 * and inHome chooses the IH or OOH variant. For example, stationBlocked with downloading=true
	 * and inHome=false gives TRANSCODER_STATION_DOWNLOADING_NOT_AUTHORISED_OOH.
	 */
	public static com.torvatro.shim.stream.StreamErrorEnum getStreamErrorForPermissionStatusCode(com.torvatro.sodi.PermissionStatusCode statusCode, boolean inHome, boolean downloading)
	{
		if (( statusCode == null )) {
			return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_TIVO_STREAM_AUTHORISATION_FAILED;
		}
		
		if (( statusCode == com.torvatro.sodi.PermissionStatusCode.PERMISSIONSTATUSCODE_allowed )) {
			return com.torvatro.shim.stream.StreamErrorEnum.NONE;
		}
		
		if (downloading) {
			if (inHome) {
				switch (statusCode) {
					case PERMISSIONSTATUSCODE_contentBlocked:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_CONTENT_DOWNLOADING_NOT_AUTHORISED_IH;
					}
					
					
					case PERMISSIONSTATUSCODE_stationBlocked:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_STATION_DOWNLOADING_NOT_AUTHORISED_IH;
					}
					
					
					// Geo-location errors give the same value in and out of home; only the choice
					// between downloading and streaming changes it.
					case PERMISSIONSTATUSCODE_geoLocationError:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_DOWNLOADING_NOT_AUTHORISED_BY_GEO_LOCATION;
					}
					
					
					// Codes other than contentBlocked, stationBlocked and geoLocationError reach
					// this default and yield NONE, as in the three matching switches below.
					default:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.NONE;
					}
					
				}
				
			}
			else {
				switch (statusCode) {
					case PERMISSIONSTATUSCODE_contentBlocked:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_CONTENT_DOWNLOADING_NOT_AUTHORISED_OOH;
					}
					
					
					case PERMISSIONSTATUSCODE_stationBlocked:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_STATION_DOWNLOADING_NOT_AUTHORISED_OOH;
					}
					
					
					case PERMISSIONSTATUSCODE_geoLocationError:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_DOWNLOADING_NOT_AUTHORISED_BY_GEO_LOCATION;
					}
					
					
					default:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.NONE;
					}
					
				}
				
			}
			
			
		}
		else {
			if (inHome) {
				switch (statusCode) {
					case PERMISSIONSTATUSCODE_contentBlocked:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_CONTENT_STREAMING_NOT_AUTHORISED_IH;
					}
					
					
					case PERMISSIONSTATUSCODE_stationBlocked:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_STATION_STREAMING_NOT_AUTHORISED_IH;
					}
					
					
					case PERMISSIONSTATUSCODE_geoLocationError:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_STREAMING_NOT_AUTHORISED_BY_GEO_LOCATION;
					}
					
					
					default:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.NONE;
					}
					
				}
				
			}
			else {
				switch (statusCode) {
					case PERMISSIONSTATUSCODE_contentBlocked:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_CONTENT_STREAMING_NOT_AUTHORISED_OOH;
					}
					
					
					case PERMISSIONSTATUSCODE_stationBlocked:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_STATION_STREAMING_NOT_AUTHORISED_OOH;
					}
					
					
					case PERMISSIONSTATUSCODE_geoLocationError:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_STREAMING_NOT_AUTHORISED_BY_GEO_LOCATION;
					}
					
					
					default:
					{
						return com.torvatro.shim.stream.StreamErrorEnum.NONE;
					}
					
				}
				
			}
			
			
		}
		
	}
	
	
	/**
	 * Walks a nested device description. The outer index picks phone, tablet or set-top box, as
	 * the inline comments label them, or one of indexes 3 to 5. The phone, tablet and set-top box
	 * cases read their subtype from params[0]. Any combination not listed falls through the breaks
	 * and returns null.
	 */
	public static com.torvatro.sodi.StreamingDeviceType getStreamingDeviceTypeForUi()
	{
		com.torvatro.platform.device.DeviceType type = com.torvatro.platform.device.DeviceAndroidJava.getDeviceType();
		switch (type.index) {
			case 0:
			{
				// Phone
				switch ((com.torvatro.platform.device.PhoneType) (type.params[0])) {
					case IPhone:
					{
						return com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_iPhone;
					}
					
					
					case Android:
					{
						return com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_androidPhone;
					}
					
					
					default:
					{
						break;
					}
					
				}
				
				break;
			}
			
			
			case 1:
			{
				// Tablet
				switch ((com.torvatro.platform.device.TabletType) (type.params[0])) {
					case Android:
					{
						return com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_androidTablet;
					}
					
					
					case IPad:
					{
						return com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_iPad;
					}
					
					
					default:
					{
						break;
					}
					
				}
				
				break;
			}
			
			
			case 2:
			{
				// Set top box
				com.torvatro.platform.device.SetTopBoxType setTopBoxType = ( (com.torvatro.platform.device.SetTopBoxType) (type.params[0]) );
				// The set-top box subtype is switched on its index: 0 gives stb, 1 gives appleTv,
				// and 2 carries an AndroidSetTopBoxModel in params[0], whose index 0 gives fireTv
				// and 1 gives androidTv. For example, DeviceType index 2 with subtype index 2 and
				// model index 1 yields STREAMINGDEVICETYPE_androidTv.
				switch (setTopBoxType.index) {
					case 0:
					{
						return com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_stb;
					}
					
					
					case 1:
					{
						return com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_appleTv;
					}
					
					
					case 2:
					{
						com.torvatro.platform.device.AndroidSetTopBoxModel androidModel = ( (com.torvatro.platform.device.AndroidSetTopBoxModel) (setTopBoxType.params[0]) );
						switch (androidModel.index) {
							case 0:
							{
								return com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_fireTv;
							}
							
							
							case 1:
							{
								return com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_androidTv;
							}
							
							
							default:
							{
								break;
							}
							
						}
						
						break;
					}
					
					
					default:
					{
						break;
					}
					
				}
				
				break;
			}
			
			
			// Outer index 3 also yields androidTv, the same value as the Android set-top box model
			// at index 1.
			case 3:
			{
				return com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_androidTv;
			}
			
			
			case 4:
			{
				return com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_webPlayer;
			}
			
			
			case 5:
			{
				return com.torvatro.sodi.StreamingDeviceType.STREAMINGDEVICETYPE_none;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Starts from AUTHORISATION_FAILED and changes it only when error.code decodes to
	 * authenticationExpired or authenticationFailed, which gives the LOGIN_REQUIRED variant for
	 * downloading or for streaming. A null error, an unknown code or any other code keeps the
	 * default.
	 */
	public static com.torvatro.shim.stream.StreamErrorEnum getStreamingErrorFromErrorResponse(boolean downloading, java.lang.Object error)
	{
		com.torvatro.shim.stream.StreamErrorEnum streamErrorEnum = com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_TIVO_STREAM_AUTHORISATION_FAILED;
		if (( error != null )) {
			com.torvatro.sodi.ErrorCode errorCodeEnum = com.torvatro.sodi.ErrorCodeUtil.fromString(haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(error, "code", true)));
			if (( ( errorCodeEnum == com.torvatro.sodi.ErrorCode.ERRORCODE_authenticationExpired ) || ( errorCodeEnum == com.torvatro.sodi.ErrorCode.ERRORCODE_authenticationFailed ) )) {
				streamErrorEnum = ( (downloading) ? (com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_DOWNLOADING_NOT_AUTHORISED_LOGIN_REQUIRED) : (com.torvatro.shim.stream.StreamErrorEnum.TRANSCODER_STREAMING_NOT_AUTHORISED_LOGIN_REQUIRED) );
			}
			
		}
		
		return streamErrorEnum;
	}
	
	
	public static com.torvatro.shim.stream.StreamErrorEnum getStreamingErrorFromResponse(java.lang.Object response, boolean downloading, boolean inHome, boolean premiumContent)
	{
		// The eight session types come from three flags, tested in the order downloading,
		// premiumContent, inHome. For example, downloading=false, premiumContent=true and
		// inHome=false picks outOfHomePremiumContentStreaming. premiumContent affects only this
		// lookup: the error mapping on the next line receives just inHome and downloading.
		com.torvatro.sodi.PermissionStatusCode permissionStatusCode = com.torvatro.sodi.SodiUtil.getPermissionForSessionType(response, ( (downloading) ? (( (premiumContent) ? (( (inHome) ? (com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_inHomePremiumContentDownloading) : (com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_outOfHomePremiumContentDownloading) )) : (( (inHome) ? (com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_inHomeDownloading) : (com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_outOfHomeDownloading) )) )) : (( (premiumContent) ? (( (inHome) ? (com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_inHomePremiumContentStreaming) : (com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_outOfHomePremiumContentStreaming) )) : (( (inHome) ? (com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_inHomeStreaming) : (com.torvatro.sodi.TivoStreamSessionType.TIVOSTREAMSESSIONTYPE_outOfHomeStreaming) )) )) ));
		return com.torvatro.sodi.SodiUtil.getStreamErrorForPermissionStatusCode(permissionStatusCode, inHome, downloading);
	}
	
	
	public static java.lang.String toJsonString(java.lang.Object obj)
	{
		// The replacer closure finds dateFormatter by name at run time, so renaming that method
		// breaks serialisation without a compile error. The null third argument prints the JSON
		// without indentation.
		return haxe.format.JsonPrinter.print(obj, new haxe.lang.Closure(com.torvatro.sodi.SodiUtil.class, "dateFormatter"), null);
	}
	
	
	static 
	{
		// DATE_TIME_SPLITTER has no initializer at its declaration, so this block is its only
		// assignment before first use.
		com.torvatro.sodi.SodiUtil.DATE_TIME_SPLITTER = "T";
	}
	
	
}
