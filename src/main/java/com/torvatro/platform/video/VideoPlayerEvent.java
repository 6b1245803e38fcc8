/*
 * Defines a closed set of video player events as a tagged value built on ParamEnum, where each
 * instance carries an integer index and an optional Object[] of arguments. The index picks the
 * event's name out of the __hx_constructs table that getTag reads, so every index passed to the
 * constructor must equal the position of the matching name in that table. Events that need no data
 * are shared static constants created with null params. Events that report a code, a description,
 * a URL or a session id are built fresh by static factory methods that pack those values into
 * params in a fixed order. All per-instance state is handed to the ParamEnum superclass; this
 * class adds only the name table and the ways to build instances.
 */
package com.torvatro.platform.video;

import haxe.lang.ParamEnum;

public class VideoPlayerEvent extends ParamEnum
{
	/**
	 * Holds the 117 event names for indices 0 to 116 in index order, and it is the only lookup
	 * getTag uses. Inserting, removing or reordering an entry shifts every later name off its
	 * index, so constants and factories would report the wrong tag. For example, position 111
	 * holds "AVP_TIMED_OUT", matching the constant built with index 111. Adding a name at position
	 * 117 and building it with that index leaves every existing event unchanged.
	 */
	public static final String[] __hx_constructs = new String[] {
		"END_OF_MEDIA",
		"LOW_BANDWIDTH",
		"TUNER_TIMEOUT",
		"RESOURCE_REVOKED_TSID_SCAN",
		"RESOURCE_REVOKED_TUNER_ALLOCATION",
		"RESOURCE_REVOKED_SETUP",
		"RESOURCE_REVOKED_EMERGENCY_ALERT",
		"RESOURCE_REVOKED_NPK_BOOTING",
		"RESOURCE_REVOKED_REPEAT_GUIDED_SETUP",
		"RESOURCE_REVOKED_GUIDED_SETUP",
		"RESOURCE_REVOKED_POD_FIRMWARE_UPGRADE",
		"RESOURCE_REVOKED_ACTIVE_STANDBY",
		"PLAY_URL_STREAM_EXCEPTION_STREAM_TERMINATED",
		"PLAY_URL_STREAM_EXCEPTION_URI_MALFORMED",
		"PLAY_URL_STREAM_EXCEPTION_SET_TRICKMODE_FAILED",
		"PLAY_URL_STREAM_EXCEPTION_INTERNAL_ERROR",
		"PLAY_URL_STREAM_EXCEPTION_NO_KEYS",
		"SOCKET_FAILURE",
		"LIVE_STREAM_ERROR_CONNECTION_INTERRUPTED",
		"LIVE_STREAM_ERROR_LOST_TUNER",
		"PIPELINE_STALLED",
		"PIPELINE_RESUMED",
		"VOD_STREAM_ERROR",
		"PLAY_URL_STREAM_EXCEPTION_NPK_TIMEOUT",
		"PLAY_URL_STREAM_EXCEPTION_MISSING_PLUGIN",
		"SESSION_INTERNAL_ERROR",
		"SESSION_MISSING_CONFIG",
		"SESSION_MISSING_AUTH_CONFIG",
		"SESSION_CREATE_ERROR",
		"SESSION_CREATE_TIMEOUT",
		"SESSION_PREPARE_MANAGER_ERROR",
		"SESSION_PREPARE_MANAGER_TIMEOUT",
		"SESSION_CLOSE_ERROR",
		"SESSION_CLOSE_TIMEOUT",
		"SESSION_REFRESH_AUTH_ERROR",
		"SESSION_REFRESH_AUTH_TIMEOUT",
		"TELVINEX_VO_OSMP_CB_ERROR",
		"TELVINEX_VO_OSMP_SRC_CB_CONNECTION_FAIL",
		"TELVINEX_VO_OSMP_SRC_CB_DOWNLOAD_FAIL",
		"TELVINEX_VO_OSMP_SRC_CB_DRM_FAIL",
		"TELVINEX_VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR",
		"TELVINEX_VO_OSMP_SRC_CB_CONNECTION_REJECTED",
		"TELVINEX_VO_OSMP_SRC_CB_DRM_NOT_SECURE",
		"TELVINEX_VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL",
		"TELVINEX_VO_OSMP_CB_LICENSE_FAIL",
		"BUFFERING_STARTED",
		"BUFFERING_STOPPED",
		"SESSION_KEEP_ALIVE_ERROR",
		"SESSION_MISSING_PARTNER_CONFIG",
		"SESSION_NPVR_CONFIG_MISMATCH",
		"SESSION_MISSING_PLAYBACK_PARAMETER",
		"SESSION_INCOMPLETE_PARTNER_CONFIG",
		"SESSION_MISSING_WAN_IP",
		"PLAY_URL_STREAM_EXCEPTION_DOWNLOAD_FAILED",
		"PLAY_URL_STREAM_EXCEPTION_CONTENT_CORRUPTED",
		"PLAY_URL_STREAM_EXCEPTION_UNSUPPORTED_FORMAT",
		"PLAY_URL_STREAM_EXCEPTION_STALLED",
		"PLAY_URL_STREAM_EXCEPTION_SEEK_ERROR",
		"PLAY_URL_STREAM_EXCEPTION_TRICKPLAY_ERROR",
		"PLAY_URL_STREAM_EXCEPTION_NO_VALID_VIDEO_TRACKS",
		"IP_STREAMING_SESSION_OPEN",
		"TELVINEX_VO_OSMP_CB_AUDIO_WRITE_ERROR",
		"TELVINEX_VO_OSMP_CB_AUDIO_RENDER_FAIL",
		"TELVINEX_VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_ERROR",
		"TELVINEX_VO_OSMP_CB_OUTPUT_CONTROL_BLOCK_PLAYBACK",
		"TELVINEX_VO_OSMP_SRC_CB_CONNECTION_TIMEOUT",
		"TELVINEX_VO_OSMP_CB_MEDIACODEC_ILLEGAL_STATE_EXCEPTION",
		"PLAY_URL_STREAM_EXCEPTION_SLOW_PLAYLIST_UPDATES",
		"EXO_VERIMATRIX_SETUP_FAILED",
		"EXO_VERIMATRIX_INITIALIZE_FAILED",
		"EXO_VERIMATRIX_HANDSHAKE_FAILED",
		"EXO_VERIMATRIX_SET_UNIQUE_IDENTIFIER_FAILED",
		"EXO_VERIMATRIX_SET_SETTINGS_FAILED",
		"EXO_VERIMATRIX_CONNECT_AND_PROVISION_FAILED",
		"EXO_VERIMATRIX_RESET_STREAM_FAILED",
		"EXO_VERIMATRIX_DECRYPT_FAILED",
		"EXO_DOWNLOAD_FAILED",
		"EXO_BAD_INPUT",
		"EXO_PARSER_FAILURE",
		"EXO_PLAYLIST_STUCK",
		"EXO_PLAYLIST_RESET",
		"EXO_SAMPLE_QUEUE_MAPPING_FAILED",
		"EXO_SOURCE_EXCEPTION",
		"EXO_AUDIO_CONFIGURATION_FAILED",
		"EXO_AUDIO_INITIALIZATION_FAILED",
		"EXO_AUDIO_WRITE_FAILED",
		"EXO_AUDIO_DECODER_FAILED",
		"EXO_ILLEGAL_STATE",
		"EXO_DECODER_QUERY_FAILED",
		"EXO_DECODER_INITIALIZATION_FAILED",
		"EXO_DECODER_CRYPTO_FAILED",
		"EXO_SUBTITLE_DECODER_FAILED",
		"EXO_RENDER_FAILED",
		"EXO_UNEXPECTED_FAILURE",
		"AVP_CANNOT_FIND_HOST",
		"AVP_CANNOT_CONNECT_TO_HOST",
		"AVP_NETWORK_CONNECTION_LOST",
		"AVP_NOT_CONNECTED_TO_INTERNET",
		"AVP_ZERO_BYTE_RESOURCE",
		"AVP_HTTP_TOO_MANY_REDIRECTS",
		"AVP_RESOURCE_UNAVAILABLE",
		"AVP_REDIRECT_TO_NON_EXISTENT_LOCATION",
		"AVP_BAD_SERVER_RESPONSE",
		"AVP_FILE_DOES_NOT_EXIST",
		"AVP_USER_CANCELLED_AUTHENTICATION",
		"AVP_USER_AUTHENTICATION_REQUIRED",
		"AVP_SECURE_CONNECTION_FAILED",
		"AVP_SERVER_CERTIFICATE_HAS_BAD_DATE",
		"AVP_SERVER_CERTIFICATE_UNTRUSTED",
		"AVP_SERVER_CERTIFICATE_HAS_UNKNOWN_ROOT",
		"AVP_SERVER_CERTIFICATE_NOT_YET_VALID",
		"AVP_TIMED_OUT",
		"AVP_PLAYLIST_PARSE_ERROR",
		"AVP_PLAYLIST_UNCHANGED",
		"AVP_GENERAL_ERROR",
		"AVP_DRM_FAIL",
		"VIDEO_PIPELINE_RESUMED"
	};
	/**
	 * The parameterless constants are declared in no index order, which is harmless because each
	 * passes its index explicitly. Each is one shared instance with null params, created when the
	 * class initializes, after the name table above it.
	 */
	public static final VideoPlayerEvent AVP_USER_AUTHENTICATION_REQUIRED = new VideoPlayerEvent( 105, null);
	public static final VideoPlayerEvent AVP_TIMED_OUT = new VideoPlayerEvent( 111, null);
	public static final VideoPlayerEvent SESSION_MISSING_PLAYBACK_PARAMETER = new VideoPlayerEvent( 50, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_CB_OUTPUT_CONTROL_BLOCK_PLAYBACK = new VideoPlayerEvent( 64, null);
	public static final VideoPlayerEvent EXO_RENDER_FAILED = new VideoPlayerEvent( 92, null);
	public static final VideoPlayerEvent SESSION_CREATE_TIMEOUT = new VideoPlayerEvent( 29, null);
	public static final VideoPlayerEvent PIPELINE_RESUMED = new VideoPlayerEvent( 21, null);
	public static final VideoPlayerEvent RESOURCE_REVOKED_REPEAT_GUIDED_SETUP = new VideoPlayerEvent( 8, null);
	public static final VideoPlayerEvent EXO_AUDIO_CONFIGURATION_FAILED = new VideoPlayerEvent( 83, null);
	public static final VideoPlayerEvent SESSION_REFRESH_AUTH_TIMEOUT = new VideoPlayerEvent( 35, null);
	public static final VideoPlayerEvent SESSION_INCOMPLETE_PARTNER_CONFIG = new VideoPlayerEvent( 51, null);
	/**
	 * Index 116 is the highest in the table. It is an event separate from PIPELINE_RESUMED at 21,
	 * and getTag tells the two apart only by index.
	 */
	public static final VideoPlayerEvent VIDEO_PIPELINE_RESUMED = new VideoPlayerEvent( 116, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_NPK_TIMEOUT = new VideoPlayerEvent( 23, null);
	public static final VideoPlayerEvent EXO_SAMPLE_QUEUE_MAPPING_FAILED = new VideoPlayerEvent( 81, null);
	public static final VideoPlayerEvent AVP_ZERO_BYTE_RESOURCE = new VideoPlayerEvent( 98, null);
	public static final VideoPlayerEvent BUFFERING_STOPPED = new VideoPlayerEvent( 46, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_SRC_CB_CONNECTION_TIMEOUT = new VideoPlayerEvent( 65, null);
	public static final VideoPlayerEvent RESOURCE_REVOKED_SETUP = new VideoPlayerEvent( 5, null);
	public static final VideoPlayerEvent RESOURCE_REVOKED_EMERGENCY_ALERT = new VideoPlayerEvent( 6, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_CB_ERROR = new VideoPlayerEvent( 36, null);
	public static final VideoPlayerEvent LOW_BANDWIDTH = new VideoPlayerEvent( 1, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_NO_VALID_VIDEO_TRACKS = new VideoPlayerEvent( 59, null);
	public static final VideoPlayerEvent SESSION_CLOSE_ERROR = new VideoPlayerEvent( 32, null);
	public static final VideoPlayerEvent EXO_AUDIO_WRITE_FAILED = new VideoPlayerEvent( 85, null);
	public static final VideoPlayerEvent LIVE_STREAM_ERROR_LOST_TUNER = new VideoPlayerEvent( 19, null);
	public static final VideoPlayerEvent RESOURCE_REVOKED_TSID_SCAN = new VideoPlayerEvent( 3, null);
	public static final VideoPlayerEvent SESSION_REFRESH_AUTH_ERROR = new VideoPlayerEvent( 34, null);
	public static final VideoPlayerEvent RESOURCE_REVOKED_TUNER_ALLOCATION = new VideoPlayerEvent( 4, null);
	public static final VideoPlayerEvent AVP_PLAYLIST_UNCHANGED = new VideoPlayerEvent( 113, null);
	public static final VideoPlayerEvent EXO_VERIMATRIX_SETUP_FAILED = new VideoPlayerEvent( 68, null);
	public static final VideoPlayerEvent AVP_SERVER_CERTIFICATE_NOT_YET_VALID = new VideoPlayerEvent( 110, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_SRC_CB_CONNECTION_FAIL = new VideoPlayerEvent( 37, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_MISSING_PLUGIN = new VideoPlayerEvent( 24, null);
	public static final VideoPlayerEvent AVP_SERVER_CERTIFICATE_UNTRUSTED = new VideoPlayerEvent( 108, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_TRICKPLAY_ERROR = new VideoPlayerEvent( 58, null);
	public static final VideoPlayerEvent AVP_CANNOT_FIND_HOST = new VideoPlayerEvent( 94, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_SET_TRICKMODE_FAILED = new VideoPlayerEvent( 14, null);
	public static final VideoPlayerEvent SESSION_MISSING_CONFIG = new VideoPlayerEvent( 26, null);
	public static final VideoPlayerEvent AVP_CANNOT_CONNECT_TO_HOST = new VideoPlayerEvent( 95, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_SRC_CB_CONNECTION_REJECTED = new VideoPlayerEvent( 41, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_NO_KEYS = new VideoPlayerEvent( 16, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_SRC_CB_DOWNLOAD_FAIL = new VideoPlayerEvent( 38, null);
	public static final VideoPlayerEvent AVP_USER_CANCELLED_AUTHENTICATION = new VideoPlayerEvent( 104, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_CB_AUDIO_WRITE_ERROR = new VideoPlayerEvent( 61, null);
	public static final VideoPlayerEvent SESSION_MISSING_WAN_IP = new VideoPlayerEvent( 52, null);
	/**
	 * Stalled at 20 and resumed at 21 are adjacent indices but separate shared instances, each
	 * with its own tag.
	 */
	public static final VideoPlayerEvent PIPELINE_STALLED = new VideoPlayerEvent( 20, null);
	public static final VideoPlayerEvent AVP_HTTP_TOO_MANY_REDIRECTS = new VideoPlayerEvent( 99, null);
	public static final VideoPlayerEvent EXO_UNEXPECTED_FAILURE = new VideoPlayerEvent( 93, null);
	public static final VideoPlayerEvent EXO_PARSER_FAILURE = new VideoPlayerEvent( 78, null);
	/**
	 * Buffering started at 45 and stopped at 46 follow the same pattern: two constants with null
	 * params, distinguished only by index.
	 */
	public static final VideoPlayerEvent BUFFERING_STARTED = new VideoPlayerEvent( 45, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_SLOW_PLAYLIST_UPDATES = new VideoPlayerEvent( 67, null);
	public static final VideoPlayerEvent RESOURCE_REVOKED_POD_FIRMWARE_UPGRADE = new VideoPlayerEvent( 10, null);
	public static final VideoPlayerEvent RESOURCE_REVOKED_ACTIVE_STANDBY = new VideoPlayerEvent( 11, null);
	public static final VideoPlayerEvent SESSION_MISSING_AUTH_CONFIG = new VideoPlayerEvent( 27, null);
	public static final VideoPlayerEvent SESSION_CREATE_ERROR = new VideoPlayerEvent( 28, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_URI_MALFORMED = new VideoPlayerEvent( 13, null);
	public static final VideoPlayerEvent SESSION_CLOSE_TIMEOUT = new VideoPlayerEvent( 33, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_DOWNLOAD_FAILED = new VideoPlayerEvent( 53, null);
	public static final VideoPlayerEvent AVP_NOT_CONNECTED_TO_INTERNET = new VideoPlayerEvent( 97, null);
	public static final VideoPlayerEvent RESOURCE_REVOKED_NPK_BOOTING = new VideoPlayerEvent( 7, null);
	public static final VideoPlayerEvent SOCKET_FAILURE = new VideoPlayerEvent( 17, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_SRC_CB_DRM_AV_OUT_FAIL = new VideoPlayerEvent( 43, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_SRC_CB_DRM_NOT_SECURE = new VideoPlayerEvent( 42, null);
	public static final VideoPlayerEvent AVP_SERVER_CERTIFICATE_HAS_UNKNOWN_ROOT = new VideoPlayerEvent( 109, null);
	public static final VideoPlayerEvent AVP_NETWORK_CONNECTION_LOST = new VideoPlayerEvent( 96, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_CONTENT_CORRUPTED = new VideoPlayerEvent( 54, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_CB_LICENSE_FAIL = new VideoPlayerEvent( 44, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_CB_MEDIACODEC_ILLEGAL_STATE_EXCEPTION = new VideoPlayerEvent( 66, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_STREAM_TERMINATED = new VideoPlayerEvent( 12, null);
	public static final VideoPlayerEvent EXO_AUDIO_DECODER_FAILED = new VideoPlayerEvent( 86, null);
	public static final VideoPlayerEvent RESOURCE_REVOKED_GUIDED_SETUP = new VideoPlayerEvent( 9, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_UNSUPPORTED_FORMAT = new VideoPlayerEvent( 55, null);
	public static final VideoPlayerEvent EXO_AUDIO_INITIALIZATION_FAILED = new VideoPlayerEvent( 84, null);
	public static final VideoPlayerEvent TUNER_TIMEOUT = new VideoPlayerEvent( 2, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_INTERNAL_ERROR = new VideoPlayerEvent( 15, null);
	public static final VideoPlayerEvent SESSION_NPVR_CONFIG_MISMATCH = new VideoPlayerEvent( 49, null);
	public static final VideoPlayerEvent AVP_SERVER_CERTIFICATE_HAS_BAD_DATE = new VideoPlayerEvent( 107, null);
	public static final VideoPlayerEvent EXO_DECODER_CRYPTO_FAILED = new VideoPlayerEvent( 90, null);
	public static final VideoPlayerEvent SESSION_MISSING_PARTNER_CONFIG = new VideoPlayerEvent( 48, null);
	public static final VideoPlayerEvent AVP_FILE_DOES_NOT_EXIST = new VideoPlayerEvent( 103, null);
	public static final VideoPlayerEvent SESSION_KEEP_ALIVE_ERROR = new VideoPlayerEvent( 47, null);
	/**
	 * Index 0 maps to the first entry of the name table.
	 */
	public static final VideoPlayerEvent END_OF_MEDIA = new VideoPlayerEvent( 0, null);
	public static final VideoPlayerEvent SESSION_PREPARE_MANAGER_TIMEOUT = new VideoPlayerEvent( 31, null);
	public static final VideoPlayerEvent AVP_RESOURCE_UNAVAILABLE = new VideoPlayerEvent( 100, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_CB_AUDIO_RENDER_FAIL = new VideoPlayerEvent( 62, null);
	public static final VideoPlayerEvent SESSION_INTERNAL_ERROR = new VideoPlayerEvent( 25, null);
	public static final VideoPlayerEvent EXO_SOURCE_EXCEPTION = new VideoPlayerEvent( 82, null);
	public static final VideoPlayerEvent AVP_REDIRECT_TO_NON_EXISTENT_LOCATION = new VideoPlayerEvent( 101, null);
	public static final VideoPlayerEvent TELVINEX_VO_OSMP_SRC_CB_PLAYLIST_PARSE_ERR = new VideoPlayerEvent( 40, null);
	public static final VideoPlayerEvent AVP_SECURE_CONNECTION_FAILED = new VideoPlayerEvent( 106, null);
	public static final VideoPlayerEvent AVP_PLAYLIST_PARSE_ERROR = new VideoPlayerEvent( 112, null);
	public static final VideoPlayerEvent LIVE_STREAM_ERROR_CONNECTION_INTERRUPTED = new VideoPlayerEvent( 18, null);
	public static final VideoPlayerEvent SESSION_PREPARE_MANAGER_ERROR = new VideoPlayerEvent( 30, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_SEEK_ERROR = new VideoPlayerEvent( 57, null);
	public static final VideoPlayerEvent PLAY_URL_STREAM_EXCEPTION_STALLED = new VideoPlayerEvent( 56, null);
	public static final VideoPlayerEvent EXO_ILLEGAL_STATE = new VideoPlayerEvent( 87, null);
	public static final VideoPlayerEvent EXO_DECODER_INITIALIZATION_FAILED = new VideoPlayerEvent( 89, null);
	public static final VideoPlayerEvent EXO_SUBTITLE_DECODER_FAILED = new VideoPlayerEvent( 91, null);
	public static final VideoPlayerEvent EXO_DECODER_QUERY_FAILED = new VideoPlayerEvent( 88, null);
	public static final VideoPlayerEvent AVP_BAD_SERVER_RESPONSE = new VideoPlayerEvent( 102, null);

	/**
	 * Passes index and params to ParamEnum unchanged, with no range check. An index outside 0 to
	 * 116 still constructs, but getTag on that instance then throws
	 * ArrayIndexOutOfBoundsException. Constants pass null and factories pass a freshly built
	 * array. Because the constructor is public, any caller building an event directly must use an
	 * index whose table entry names the event it means.
	 */
	public VideoPlayerEvent(int index, Object[] params)
	{
		super(index, params);
	}


	/**
	 * Resolves the name by indexing __hx_constructs with the index held by the superclass, so
	 * params never affect the tag. For example, AVP_GENERAL_ERROR(7) stores index 114 and yields
	 * "AVP_GENERAL_ERROR" whatever code it carries.
	 */
	@Override
	public String getTag()
	{
		return __hx_constructs[index];
	}

	/**
	 * Boxes code into an Integer as the only element of params under index 115. Each call makes a
	 * new instance, unlike the shared constants, so two events with the same code are still two
	 * objects.
	 */
	public static VideoPlayerEvent AVP_DRM_FAIL(int code) {
		return new VideoPlayerEvent(115, new Object[]{code});
	}

	/**
	 * The only factory with three arguments. params holds code at 0, url at 1 and message at 2,
	 * and any reader of params depends on that order. url and message are stored as given, null
	 * included, since nothing checks them.
	 */
	public static VideoPlayerEvent VOD_STREAM_ERROR(int code, String url, String message) {
		return new VideoPlayerEvent(22, new Object[]{code, url, message});
	}

	/**
	 * Index 39 carries a boxed int code in params[0], while the events named with the same prefix
	 * at 36 to 38 and 40 to 44 are constants with null params.
	 */
	public static VideoPlayerEvent TELVINEX_VO_OSMP_SRC_CB_DRM_FAIL(int code) {
		return new VideoPlayerEvent(39, new Object[]{code});
	}

	/**
	 * Stores description as the single param under index 77. This factory and those at 76, 79 and
	 * 80 take a String, while the factories at 69 to 75 take an int code.
	 */
	public static VideoPlayerEvent EXO_BAD_INPUT(String description) {
		return new VideoPlayerEvent(77, new Object[]{description});
	}

	/**
	 * Belongs to the int-code run at 69 through 75. The indices there follow table order even
	 * though the methods are not declared in that order, so index 73 must stay paired with the
	 * CONNECT_AND_PROVISION_FAILED entry.
	 */
	public static VideoPlayerEvent EXO_VERIMATRIX_CONNECT_AND_PROVISION_FAILED(int code) {
		return new VideoPlayerEvent(73, new Object[]{code});
	}

	/**
	 * Index 76 with description in params[0]. Its table neighbour at 75 carries an int, so a
	 * reader of params must check the tag before choosing a type.
	 */
	public static VideoPlayerEvent EXO_DOWNLOAD_FAILED(String description) {
		return new VideoPlayerEvent(76, new Object[]{description});
	}

	/**
	 * Two params: code, boxed, at 0 and sessionId at 1. Index 60 has no constant, so this factory
	 * is the only named way to get this tag.
	 */
	public static VideoPlayerEvent IP_STREAMING_SESSION_OPEN(int code, String sessionId) {
		return new VideoPlayerEvent(60, new Object[]{code, sessionId});
	}

	/**
	 * For example, calling this with 5 yields index 70 and params {5}, so getTag returns the entry
	 * at position 70.
	 */
	public static VideoPlayerEvent EXO_VERIMATRIX_HANDSHAKE_FAILED(int code) {
		return new VideoPlayerEvent(70, new Object[]{code});
	}

	/**
	 * Index 74 with the int code boxed into params[0]. Like the other factories, each call
	 * allocates a new instance and a new array.
	 */
	public static VideoPlayerEvent EXO_VERIMATRIX_RESET_STREAM_FAILED(int code) {
		return new VideoPlayerEvent(74, new Object[]{code});
	}

	/**
	 * Index 72, between the factories at 71 and 73. All three store just one boxed code.
	 */
	public static VideoPlayerEvent EXO_VERIMATRIX_SET_SETTINGS_FAILED(int code) {
		return new VideoPlayerEvent(72, new Object[]{code});
	}

	/**
	 * Index 75 is the last of the int-code run that begins at 69. The next index, 76, takes a
	 * String instead.
	 */
	public static VideoPlayerEvent EXO_VERIMATRIX_DECRYPT_FAILED(int code) {
		return new VideoPlayerEvent(75, new Object[]{code});
	}

	/**
	 * Index 71 with a single boxed code. Keeping this index paired with its table entry is what
	 * makes getTag report this event rather than a neighbour.
	 */
	public static VideoPlayerEvent EXO_VERIMATRIX_SET_UNIQUE_IDENTIFIER_FAILED(int code) {
		return new VideoPlayerEvent(71, new Object[]{code});
	}

	/**
	 * Index 114 sits next to AVP_DRM_FAIL at 115, and these two are the only AVP-named events that
	 * carry a code. The AVP-named events from 94 to 113 are constants with null params.
	 */
	public static VideoPlayerEvent AVP_GENERAL_ERROR(int code) {
		return new VideoPlayerEvent(114, new Object[]{code});
	}

	/**
	 * Index 79 with description in params[0]. The table entries on either side, 78 and 81, are
	 * constants with null params.
	 */
	public static VideoPlayerEvent EXO_PLAYLIST_STUCK(String description) {
		return new VideoPlayerEvent(79, new Object[]{description});
	}

	/**
	 * The only TelviNex event other than the DRM failure at 39 that carries an int code. Its
	 * neighbours at 61 through 66 are constants with null params.
	 */
	public static VideoPlayerEvent TELVINEX_VO_OSMP_SRC_CB_ADAPTIVE_STREAMING_ERROR(int code) {
		// Index 63 has no constant of its own, so every event with this tag comes from this
		// factory and carries a boxed code.
		return new VideoPlayerEvent(63, new Object[]{code});
	}

	/**
	 * Index 69 is the lowest of the int-code run. The entry just before it, 68, is a constant with
	 * null params, so that event never carries a code.
	 */
	public static VideoPlayerEvent EXO_VERIMATRIX_INITIALIZE_FAILED(int code) {
		return new VideoPlayerEvent(69, new Object[]{code});
	}

	/**
	 * Index 80 with description as the only param. Together with 79 it forms the pair of
	 * String-carrying events that surround the constants at 78 and 81.
	 */
	public static VideoPlayerEvent EXO_PLAYLIST_RESET(String description) {
		return new VideoPlayerEvent(80, new Object[]{description});
	}


}
