/*
 * Thirty-value enumeration of sign-in request kinds, built on haxe.lang.ParamEnum. Most values are
 * shared constants with no parameters. BODY_CONFIG_SEARCH, PARTNER_INFO_SEARCH,
 * UIDESTINATION_INSTANCE_SEARCH and CHANNEL_SEARCH are instead factory methods that build a new
 * instance carrying their argument.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;

public class SignInRequestEnum extends haxe.lang.ParamEnum {
	public SignInRequestEnum(int index, Object[] params) {
		super(index, params);
	}

	/**
	 * Tag names by index: the indices passed below run from 0 to 29 in the same order, so index 28
	 * maps to CHANNEL_SEARCH.
	 */
	final public static String[] __hx_constructs = new String[] { "AUTHENTICATION_CONFIGURATION_GET", "BODY_AUTHENTICATE", "SERVICE_LOGIN", "SOFT_CLIENT_CERT_GET", "MULTI_FEATURE_SEARCH", "PARENTAL_SETTINGS_STORE", "BODY_CONFIG_SEARCH", "APP_GLOBAL_DATA_SEARCH", "HOST_BODY_SEARCH", "STATION_SEARCH", "INSTRUCTIONS_UPDATE_EVENT_REGISTER", "CALLBACK_POLICY_SEARCH", "TUNER_CONFLICT_EVENT_REGISTER", "TUNER_STATE_EVENT_REGISTER", "CHECK_PARENTAL_CONTROLS_PIN_REQUEST", "RATING_SYSTEM_DATA_GET", "APPLICATION_ACTIVATION_SEARCH", "SETTINGS_GET", "IP_VOD_CONFIG_INSTRUCTIONS_GET", "IP_LINEAR_CONFIG_INSTRUCTIONS_GET", "OUT_OF_HOME_STREAMING_PROXY_INFO_GET", "ON_DEMAND_VIDEO_PROFILE_SEARCH", "ON_DEMAND_VIDEO_PROFILE_INSTRUCTIONS_GET", "IN_HOME_LOCATION_GET", "SPIGOT_MAP_SEARCH", "PARTNER_INFO_SEARCH", "PARTNER_EXCLUSION_SEARCH", "UIDESTINATION_INSTANCE_SEARCH", "CHANNEL_SEARCH", "CHANNEL_LIST_STATE_EVENT_REGISTER" };

	/**
	 * Each parameterless value is one shared instance with null params, so == against these fields
	 * works when the value came from them.
	 */
	final public static SignInRequestEnum AUTHENTICATION_CONFIGURATION_GET = new SignInRequestEnum(0, null);
	
	final public static SignInRequestEnum BODY_AUTHENTICATE = new SignInRequestEnum(1, null);
	
	final public static SignInRequestEnum SERVICE_LOGIN = new SignInRequestEnum(2, null);
	
	final public static SignInRequestEnum SOFT_CLIENT_CERT_GET = new SignInRequestEnum(3, null);
	
	final public static SignInRequestEnum MULTI_FEATURE_SEARCH = new SignInRequestEnum(4, null);
	
	final public static SignInRequestEnum PARENTAL_SETTINGS_STORE = new SignInRequestEnum(5, null);
	
	/**
	 * Returns a new object on every call, so == between two results is false even for the same
	 * bodyId.
	 */
	public static SignInRequestEnum BODY_CONFIG_SEARCH(String bodyId) {
		return new SignInRequestEnum(6, new java.lang.Object[] {bodyId});
	}
	
	final public static SignInRequestEnum APP_GLOBAL_DATA_SEARCH = new SignInRequestEnum(7, null);
	
	final public static SignInRequestEnum HOST_BODY_SEARCH = new SignInRequestEnum(8, null);
	
	final public static SignInRequestEnum STATION_SEARCH = new SignInRequestEnum(9, null);
	
	final public static SignInRequestEnum INSTRUCTIONS_UPDATE_EVENT_REGISTER = new SignInRequestEnum(10, null);
	
	final public static SignInRequestEnum CALLBACK_POLICY_SEARCH = new SignInRequestEnum(11, null);
	
	final public static SignInRequestEnum TUNER_CONFLICT_EVENT_REGISTER = new SignInRequestEnum(12, null);
	
	final public static SignInRequestEnum TUNER_STATE_EVENT_REGISTER = new SignInRequestEnum(13, null);
	
	final public static SignInRequestEnum CHECK_PARENTAL_CONTROLS_PIN_REQUEST = new SignInRequestEnum(14, null);
	
	final public static SignInRequestEnum RATING_SYSTEM_DATA_GET = new SignInRequestEnum(15, null);
	
	final public static SignInRequestEnum APPLICATION_ACTIVATION_SEARCH = new SignInRequestEnum(16, null);
	
	final public static SignInRequestEnum SETTINGS_GET = new SignInRequestEnum(17, null);
	
	final public static SignInRequestEnum IP_VOD_CONFIG_INSTRUCTIONS_GET = new SignInRequestEnum(18, null);
	
	final public static SignInRequestEnum IP_LINEAR_CONFIG_INSTRUCTIONS_GET = new SignInRequestEnum(19, null);
	
	final public static SignInRequestEnum OUT_OF_HOME_STREAMING_PROXY_INFO_GET = new SignInRequestEnum(20, null);
	
	final public static SignInRequestEnum ON_DEMAND_VIDEO_PROFILE_SEARCH = new SignInRequestEnum(21, null);
	
	final public static SignInRequestEnum ON_DEMAND_VIDEO_PROFILE_INSTRUCTIONS_GET = new SignInRequestEnum(22, null);
	
	final public static SignInRequestEnum IN_HOME_LOCATION_GET = new SignInRequestEnum(23, null);
	
	final public static SignInRequestEnum SPIGOT_MAP_SEARCH = new SignInRequestEnum(24, null);
	
	/**
	 * Follows the same per-call instance rule as BODY_CONFIG_SEARCH; the host type is kept in the
	 * params array at position 0.
	 */
	public static SignInRequestEnum PARTNER_INFO_SEARCH(StreamingDeviceType hostTcd) {
		return new SignInRequestEnum(25, new java.lang.Object[] {hostTcd});
	}
	
	final public static SignInRequestEnum PARTNER_EXCLUSION_SEARCH = new SignInRequestEnum(26, null);
	
	/**
	 * Shares its param layout with PARTNER_INFO_SEARCH, a host type at position 0, so only the
	 * index, 27 versus 25, tells the two apart.
	 */
	public static SignInRequestEnum UIDESTINATION_INSTANCE_SEARCH(StreamingDeviceType hostTcd) {
		return new SignInRequestEnum(27, new java.lang.Object[] {hostTcd});
	}
	
	/**
	 * The channel filter becomes the single param, and a null filter is stored in the array as is.
	 */
	public static SignInRequestEnum CHANNEL_SEARCH(GuideChannelFilterType cf) {
		return new SignInRequestEnum(28, new java.lang.Object[] {cf});
	}
	
	/**
	 * Final entry, index 29, matching the last name in __hx_constructs.
	 */
	final public static SignInRequestEnum CHANNEL_LIST_STATE_EVENT_REGISTER = new SignInRequestEnum(29, null);
	
	/**
	 * Gives the constant's name without its params, so CHANNEL_SEARCH with any filter returns the
	 * same tag. An index outside 0 to 29, passed through the public constructor, makes this throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getTag() {
		return __hx_constructs[this.index];
	}
}
