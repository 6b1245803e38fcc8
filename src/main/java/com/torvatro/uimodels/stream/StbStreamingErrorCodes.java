/*
 * Lists the integer error codes that streaming from a set-top box can report, as named constants.
 * The codes fall into numeric families by hundreds: 100s, 200s, 300s, 400s, 500s, 600s and 900s.
 * Each value in the list appears only once, so a code maps back to a single name. The class holds
 * no instance state, and its constructors and factory methods only create an empty instance.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.HxObject;

public class StbStreamingErrorCodes extends HxObject {
	public StbStreamingErrorCodes(haxe.lang.EmptyObject empty) {
	}
	
	
	public StbStreamingErrorCodes() {
		StbStreamingErrorCodes.__hx_ctor_com_torvatro_uimodels_stream_StbStreamingErrorCodes(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_StbStreamingErrorCodes(StbStreamingErrorCodes codes){
	}
	
	
	public static java.lang.Object __hx_createEmpty() {
		return new StbStreamingErrorCodes(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr) {
		return new StbStreamingErrorCodes();
	}
	
	
	/**
	 * The 100 family, 100 to 108, covers acquiring or losing signal, program and video lock,
	 * together with decryption and shared asset channel failures.
	 */
	public static int NO_SIGNAL_LOCK_INITIAL = 100;
	public static int NO_PROGRAM_LOCK_INITIAL = 101;
	public static int MISMATCHED_TSID = 102;
	public static int NO_VIDEO_LOCK_INITIAL = 103;
	public static int CANNOT_DECRYPT = 104;
	public static int LOST_SIGNAL_LOCK = 105;
	public static int LOST_PROGRAM_LOCK = 106;
	public static int LOST_VIDEO_LOCK = 107;
	public static int NO_SHARED_ASSET_CHANNEL = 108;
	/**
	 * The 200 family, 200 to 203, covers internal, plugin and session provider failures.
	 */
	public static int INTERNAL_ERROR = 200;
	public static int NO_PLUGIN_AVAILABLE = 201;
	public static int SESSION_ALREADY_IN_USE = 202;
	public static int SESSION_PROVIDER_FAILURE = 203;
	/**
	 * The 300 family, 300 to 334, is one contiguous run of GET_TICKET errors. Names keep their
	 * spelling as written, so callers must match it exactly.
	 */
	public static int GET_TICKET_MISC_ERROR = 300;
	public static int GET_TICKET_DUP_ACCOUNT_ERROR = 301;
	public static int GET_TICKET_DUP_EQUIPMENT_ERROR = 302;
	public static int GET_TICKET_DUP_HOUSEHOLD_ERROR = 303;
	public static int GET_TICKET_HOME_ID_ERROR = 304;
	public static int GET_TICKET_LDAP_INTERNAL_ERROR = 305;
	public static int GET_TICKET_BROWSE_INTERNAL_ERROR = 306;
	public static int GET_TICKET_BROWSE_NOT_FOUND_ERROR = 307;
	public static int GET_TICKET_BROWSE_PARAM_ERROR = 308;
	public static int GET_TICKET_ACCOUNT_ERROR = 309;
	public static int GET_TICKET_ACCOUNT_SUSPENED_ERROR = 310;
	public static int GET_TICKET_ACCOUT_DISABLED_ERROR = 311;
	public static int GET_TICKET_IIP_CREDIT_ERROR = 312;
	public static int GET_TICKET_ACCOUNT_CREDIT_ERROR = 313;
	public static int GET_TICKET_ACCOUNT_ENTITLEMENT_ERROR = 314;
	public static int GET_TICKET_ACCOUT_NONEXISTENT_ERROR = 315;
	public static int GET_TICKET_PURCHASE_ERROR = 316;
	public static int GET_TICKET_SERVER_LOAD_ERROR = 317;
	public static int GET_TICKET_TICKET_ERROR = 318;
	public static int GET_TICKET_UNEXPECTED_SERVER_ERROR = 319;
	public static int GET_TICKET_IIP_ERROR = 320;
	public static int GET_TICKET_MEDIATION_ERROR = 321;
	public static int GET_TICKET_ORG_ERROR = 322;
	public static int GET_TICKET_HTTP_PARSE_ERROR = 323;
	public static int GET_TICKET_HTTP_AUTH_ERROR = 324;
	public static int GET_TICKET_HTTP_RESPONSE_ERROR = 325;
	public static int GET_TICKET_HTTP_WFES_CONNECTION_ERROR = 326;
	public static int GET_TICKET_HTTP_CONFIG_CONNECTION_ERROR = 327;
	public static int GET_TICKET_USER_NOT_ENTITLED = 328;
	public static int GET_TICKET_PARSE_ERROR = 329;
	public static int GET_TICKET_CHECK_ACCOUNT_ERROR = 330;
	public static int GET_TICKET_LIST_TICKET_ERROR = 331;
	public static int GET_TICKET_ISSUE_TICKET_ERROR = 332;
	public static int GET_TICKET_ACCOUNT_UNKNOWN_ENTITLEMENT = 333;
	public static int GET_TICKET_BLACKOUT_ERROR = 334;
	/**
	 * The 900 family, 900 to 907, names the conditions under which a resource was revoked.
	 */
	public static int RESOURCE_REVOKED_TSID_SCAN = 900;
	public static int RESOURCE_REVOKED_SETUP = 901;
	public static int RESOURCE_REVOKED_EMERGENCY_ALERT = 902;
	public static int RESOURCE_REVOKED_NPK_BOOTING = 903;
	public static int RESOURCE_REVOKED_REPEAT_GUIDED_SETUP = 904;
	public static int RESOURCE_REVOKED_GUIDED_SETUP = 905;
	public static int RESOURCE_REVOKED_POD_FIRMWARE_UPGRADE = 906;
	public static int RESOURCE_REVOKED_ACTIVE_STANDBY = 907;
	/**
	 * The SESSION_MANAGER codes span several ranges. 500 to 509 cover missing configuration and
	 * unsupported types, 400 to 413 cover server responses, and 540 to 560 cover authentication,
	 * KAS and IPTV failures.
	 */
	public static int SESSION_MANAGER_MISSING_IP_VOD_CONFIG = 500;
	public static int SESSION_MANAGER_MISSING_IP_VOD_CONFIG_FOR_PARTNER_ID = 501;
	public static int SESSION_MANAGER_MISSING_PARTNER_CONFIG = 502;
	public static int SESSION_MANAGER_MISSING_PARTNER_CONFIG_FOR_PARTNER_ID = 503;
	public static int SESSION_MANAGER_MISSING_OFFER_PARTNER_ID = 504;
	public static int SESSION_MANAGER_MISSING_PARTNER_SERVICES_BODY_ID = 505;
	public static int SESSION_MANAGER_MISSING_VOD_NETWORK_INFO = 506;
	public static int SESSION_MANAGER_NO_OFFER = 507;
	public static int SESSION_MANAGER_UNSUPPORTED_BILLING_TYPE = 508;
	public static int SESSION_MANAGER_UNSUPPORTED_SESSION_MANAGER_TYPE = 509;
	/**
	 * The 400 entries are not in numeric order. 403 follows 406 and 413 precedes 412, so the
	 * constants cannot be treated as sorted by value.
	 */
	public static int SESSION_MANAGER_NOT_RESPONDING = 400;
	public static int SESSION_MANAGER_MISSING_RESOURCE = 401;
	public static int SESSION_MANAGER_SERVER_ABORT_NO_HEARTBEAT = 404;
	public static int SESSION_MANAGER_SERVER_ABORT_SERVER_KILL = 405;
	public static int SESSION_MANAGER_SERVER_ABORT_MISC_ERROR = 406;
	public static int SESSION_MANAGER_MISC_SERVER_ERROR = 403;
	public static int SESSION_MANAGER_INVALID_ASSET = 407;
	public static int SESSION_MANAGER_INVALID_REQUEST = 408;
	public static int SESSION_MANAGER_INVALID_SESSION = 409;
	public static int SESSION_MANAGER_PAYMENT_REQUIRED = 413;
	public static int SESSION_MANAGER_UNAUTHORIZED = 412;
	/**
	 * 540 to 555 is a contiguous run; the next SESSION_MANAGER code is 560.
	 */
	public static int SESSION_MANAGER_AUTHENTICATE_TIMEOUT = 540;
	public static int SESSION_MANAGER_AUTHENTICATE_FAILURE = 541;
	public static int SESSION_MANAGER_USE_PRODUCT_TIMEOUT = 542;
	public static int SESSION_MANAGER_USE_PRODUCT_FAILURE = 543;
	public static int SESSION_MANAGER_KAS_FAILURE = 544;
	public static int SESSION_MANAGER_KAS_TIMEOUT = 545;
	public static int SESSION_MANAGER_STREAMING_SESSION_LIMIT_EXCEEDED = 546;
	public static int SESSION_MANAGER_IPTV_CHANNEL_NOT_ENTITLED = 547;
	public static int SESSION_MANAGER_IPTV_MAX_CONCURRENT_STRAMS_REACHED = 548;
	public static int SESSION_MANAGER_IPTV_CANT_FIND_MANIFEST_URL = 549;
	public static int SESSION_MANAGER_IPTV_CHANNEL_CHANGE_NO_SESSION = 550;
	public static int SESSION_MANAGER_IPTV_DELAYED_RESPONSE_NULL = 551;
	public static int SESSION_MANAGER_IPTV_DELAYED_RESPONSE_ERROR = 552;
	public static int SESSION_MANAGER_IPTV_DELAYED_RESPONSE_TIMEOUT = 553;
	public static int SESSION_MANAGER_IPTV_CANNOT_CREATE_IP_LINEAR_SODI_MANAGER = 554;
	public static int SESSION_MANAGER_MISSING_IP_LINEAR_CONFIG_FOR_PARTNER_ID = 555;
	public static int SESSION_MANAGER_IPVOD_INVALID_ASSET_TYPE = 560;
	/**
	 * The 600 family, 600 to 609, covers IP streaming playback failures, from manifest and
	 * download problems to DRM, trickplay, seek and stalls.
	 */
	public static int IP_STREAMING_PLAYBACK_ERROR = 600;
	public static int IP_STREAMING_MANIFEST_URL_ERROR = 601;
	public static int IP_STREAMING_DOWNLOAD_FAILED = 602;
	public static int IP_STREAMING_DRM_ERROR = 603;
	public static int IP_STREAMING_UNSUPPORTED_FORMAT = 604;
	public static int IP_STREAMING_CONTENT_CORRUPTED = 605;
	public static int IP_STREAMING_TRICKPLAY_ERROR = 606;
	public static int IP_STREAMING_SEEK_ERROR = 607;
	public static int IP_STREAMING_STALLED = 608;
	public static int IP_STREAMING_NO_VALID_VIDEO_TRACKS = 609;
}
