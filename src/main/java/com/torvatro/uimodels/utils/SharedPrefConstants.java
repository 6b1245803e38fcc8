/*
 * Holds the string keys under which preference values are stored and read, plus a few values meant
 * for those keys. Nothing here reads or writes a store; every member is static, so callers use the
 * fields directly, and the constructors only serve the Haxe object runtime. The key strings
 * themselves are what get stored. Changing one leaves values saved under the old string
 * unreachable, and two fields holding the same string address the same entry.
 */
package com.torvatro.uimodels.utils;

public class SharedPrefConstants extends haxe.lang.HxObject
{
	/**
	 * Takes the runtime's empty marker and skips the __hx_ctor initializer, so an instance is
	 * allocated without any setup; the argument itself is never read.
	 */
	public SharedPrefConstants(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Normal construction path, which delegates to the static initializer below.
	 */
	public SharedPrefConstants()
	{
		com.torvatro.uimodels.utils.SharedPrefConstants.__hx_ctor_com_torvatro_uimodels_utils_SharedPrefConstants(this);
	}
	
	
	/**
	 * Has no body because the class declares no instance fields, so there is nothing to set up.
	 */
	public static   void __hx_ctor_com_torvatro_uimodels_utils_SharedPrefConstants(com.torvatro.uimodels.utils.SharedPrefConstants __hx_this)
	{
	}
	
	
	/**
	 * Goes through the empty-marker constructor, so no initializer runs for this instance.
	 */
	public static  Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.SharedPrefConstants(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Ignores arr and builds through the no-argument constructor; whatever the array holds has no
	 * effect on the result.
	 */
	public static  Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.utils.SharedPrefConstants();
	}
	
	
	/**
	 * Only the string value is what code keys the store with. The field name can be renamed
	 * freely, but the string must stay as is to keep reading earlier data.
	 */
	public static   String DEVICE_BODYID = "deviceBodyId";
	
	public static   String DEVICE_MANAGEMENT_URL = "deviceManagementUrl";
	
	public static   String RTT_LOGGING_PREF_KEY = "rttLogging";
	
	public static   String SHOW_CHANNEL_LOGOS = "ShowChannelLogos";
	
	public static   String LOCAL_MIND_SESSION_PREF_KEY = "localMindSessionControl";
	
	/**
	 * Token keys come in pairs with a stored-time key beside them (DOMAINTOKEN with
	 * DOMAINTOKEN_STORED_TIME, SAMLTOKEN with SAMLTOKEN_STORED_TIME).
	 */
	public static   String DOMAINTOKEN_STORED_TIME = "domainTokenStoredTime";
	
	public static   String DOMAINTOKEN = "domainToken";
	
	public static   String SAMLTOKEN_STORED_TIME = "samlTokenStoredTime";
	
	public static   String SAMLTOKEN = "samlToken";
	
	public static   String PASSWORD = "password";
	
	public static   String USER_NAME = "userName";
	
	/**
	 * Holds the same string as CHANNEL_FILTER_STICKY_DATA_PREF_KEY further down, so both fields
	 * address one stored entry and either reads what the other wrote.
	 */
	public static   String CHANNEL_FILTER_STCIKY_DATA_PREF_KEY = "ChannelFilterStickyDataV1";
	
	/**
	 * The V1 suffix is part of the key string, so switching it to V2 would leave entries saved
	 * under V1 unread.
	 */
	public static   String MY_SHOWS_STICKY_DATA_PREF_KEY = "MyShowsStickyDataPrefV1";
	
	public static   String DBS_DEVICE_STATUS = "DeviceBindingServiceDeviceStatus";
	
	public static   String NEED_TO_CLEAR_ALL_CREDENTIALS = "NeedToClearAllCredentials";
	
	public static   String PARTNER_BODY_INFO_PARTNERID = "partnerBodyInfoPartnerId";
	
	public static   String PARTNER_BODY_INFO_BODYID = "partnerBodyInfoBodyId";
	
	public static   String CLEAR_CREDENTIAL_DELIVERED = "ClearCredentialDelivered";
	
	public static   String CURRENT_USER_AUTHENTICATION_PROVIDER_TYPE = "CurrentUserAuthenticationProviderType";
	
	public static   String USER_FRIENDLY_NAME = "userFriendlyName";
	
	public static   String NETWORK_TYPE = "NetworkType";
	
	public static   String LAN_IP_ADDRESS = "LanIpAddress";
	
	public static   String WAKE_ON_LAN_CAPABILITY_KEY = "WakeOnLanCapabilityKey";
	
	public static   String WAKE_ON_LAN_NETWORK_INFO_KEY = "WakeOnLanNetworkInfoKey";
	
	public static   String FTUX_NOT_FIRST_TIME = "FTUXNotFirstTime";
	
	public static   String SIGNED_IN_SERVER = "signedInServer";
	
	public static   String SIGNED_IN_PORT = "signedInPort";
	
	public static   String TRANSCODER_CAPABILITY_KEY = "transcoderCapability";
	
	public static   String LAST_PAIRED_TRANSCODER_BODYID = "lastPairedTranscoder";
	
	public static   String LAST_CONFIGURED_TRANSCODER_BODYID = "lastConfiguredTranscoder";
	
	public static   String LAST_CONFIGURED_DVR_BODYID_FOR_XCODER_SETUP = "lastConfiguredDVRBodyIDForXCoderSetup";
	
	public static   String NEW_DB_SETTING_ON_OS_UPGRADE_KEY = "NewDBSettingOnOSUpgradeKey";
	
	public static   String STORED_SECURITY_HELPER_KEY_VERSION = "storedSecurityHelperKeyVersion";
	
	public static   String DEVICE_PC_SET_ATLEAST_ONCE = "DevicePcSetAtleastOnce";
	
	/**
	 * Field names and stored strings differ in this pair. DEVICE_TIME_DURING_SECURE_TIME_SYNC maps
	 * to utcTimeDuringSecureTimeSync, and the elapsed-time field to
	 * elapsedTimeDuringSecureTimeSync, so search by the string when tracing stored data.
	 */
	public static   String DEVICE_TIME_DURING_SECURE_TIME_SYNC = "utcTimeDuringSecureTimeSync";
	
	public static   String ELAPSED_TIME_SINCE_REBOOT_DURING_SECURE_TIME_SYNC = "elapsedTimeDuringSecureTimeSync";
	
	public static   String UNIQUE_SHORT_DEVICE_ID = "uniqueShortDeviceId";
	
	/**
	 * Same value as CHANNEL_FILTER_STCIKY_DATA_PREF_KEY above; changing only one of the two would
	 * split readers and writers across two separate entries.
	 */
	public static   String CHANNEL_FILTER_STICKY_DATA_PREF_KEY = "ChannelFilterStickyDataV1";
	
	public static   String CATEGORY_FILTER_STICKY_DATA_PREF_KEY = "CategoryFilterStickyDataV1";
	
	public static   String PLAY_NEXT_END_OFFSET = "playNextWhisperEndOffset";
	
	public static   String AUTO_AD_SKIP_DISPLAY_COUNT = "autoAdSkipDisplayCount";
	
	public static   String ENABLE_TEST_SESSION = "testStreamingSession";
	
	public static   String SOCU_SESSION_CREATE_DEBUGGING_PREF_KEY = "socuSessionCreateDebuggingPrefKey";
	
	public static   String IP_LINEAR_SESSION_CREATE_DEBUGGING_PREF_KEY = "ipLinearSessionCreateDebuggingPrefKey";
	
	public static   String TEST_IPLINEAR_MISSING_PARTNER_STATION_ID = "testIPLinearMissingPartnerStationId";
	
	/**
	 * The stored string starts with Initial rather than Guide, unlike the field name.
	 */
	public static   String GUIDE_INITIAL_CHANNEL_PREF_KEY = "InitialChannelPrefV1";
	
	public static   String LAST_WATCHED_CHANNEL_PREF_KEY = "lastWatchedChannel";
	
	public static   String DOMAIN_TOKEN_EXPIRATION_KEY = "DomainTokenExpirationKey";
	
	public static   String DOMAIN_TOKEN_VALIDATE_INTERVAL = "DomainTokenValidateInterval";
	
	public static   String TIVO_STREAM_CLIENT_CONFIG_KEY = "tivoStreamClientConfigKey";
	
	public static   String TODO_LIST_MODEL_PREF_KEY = "ToDoListModelPrefV1";
	
	public static   String RECORDING_HISTORY_MODEL_PREF_KEY = "RecordingHistoryModelPrefV1";
	
	public static   String OPERATOR_UPGRADING_TO_IPTV_FIRST_TIME_DONE = "operatorUpgradingToIptvDoneKey";
	
	public static   String MY_WISHLISTS_STICKY_PREF_KEY = "MyWishlistsStickyPrefKeyV1";
	
	public static   String SEARCH_LIST_PREF_KEY = "SearchListHistoryPrefV1";
	
	public static   String HYDRA_LISTSTATE_REPOSITORY_PREF_KEY = "HydraListStateRepositoryPrefV1";
	
	public static   String WHAT_TO_WATCH_FEED_SETTINGS_LIST_PREF_KEY = "wtwFeedSettingsList";
	
	/**
	 * The leading underscore makes this a different key from wtwFeedSettingsList above, so the two
	 * lists live in separate entries.
	 */
	public static   String HYDRA_WTW_FEED_SETTINGS_LIST_PREF_KEY = "_hydraWTWFeedSettingsList";
	
	public static   String RATING_SYSTEM_DATA_PREF_KEY = "ratingSystemData";
	
	public static   String RATING_INSTRUCTIONS_PREF_KEY = "ratingInstructions";
	
	/**
	 * The sort values declared below, title and startTime, are the strings declared for this key.
	 */
	public static   String MY_SHOWS_SORT_ORDER_KEY = "MyShowsSort";
	
	public static   String MY_SHOWS_BACKGROUND_IMAGE_KEY = "MyShowsBackgroundImage";
	
	/**
	 * The only value field here given an explicit initializer, true.
	 */
	public static  boolean MY_SHOWS_BACKGROUND_IMAGE_VALUE = true;
	
	public static   String MY_SHOWS_OPEN_STRIPS_IN_LIST_KEY = "MyShowsOpenStripsInList";
	
	/**
	 * Has no initializer, so Java gives it false until something assigns it.
	 */
	public static  boolean MY_SHOWS_OPEN_STRIPS_IN_LIST_VALUE;
	
	/**
	 * Paired with MY_SHOWS_SERIES_TILE_TO_SCREEN_VALUE (screen) and
	 * MY_SHOWS_SERIES_TILE_TO_LIST_VALUE (list) below.
	 */
	public static   String MY_SHOWS_SERIES_TILE_KEY = "MyShowsSeriesTileNav";
	
	public static   String MY_SHOWS_SORT_BY_TITLE_VALUE = "title";
	
	/**
	 * The date choice is the string startTime, not date, so comparisons against a stored sort
	 * value should use this field rather than a literal.
	 */
	public static   String MY_SHOWS_SORT_BY_DATE_VALUE = "startTime";
	
	public static   String MY_SHOWS_SERIES_TILE_TO_SCREEN_VALUE = "screen";
	
	public static   String MY_SHOWS_SERIES_TILE_TO_LIST_VALUE = "list";
	
	public static   String PROVISIONING_DATA_SNAPSHOT_KEY = "provisioningDataSnapshot";
	
	public static   String USER_ACCOUNT_INFO_KEY = "userAccountInfoPref";
	
	public static   String ACCOUNT_PARENTAL_SETTINGS_BLOCK_UNRATED_MOVIES_KEY = "blockUnratedMoviesKey";
	
	public static   String ACCOUNT_PARENTAL_SETTINGS_BLOCK_UNRATED_TV_SHOWS_KEY = "blockUnratedTvShowsKey";
	
	public static   String ACCOUNT_CONTENT_RESTRICTION = "userAccountContentRestriction";
	
	public static   String USER_ACCOUNT_INFO_IMPL_KEY = "userAccountInfoImplPref";
	
	public static   String USER_ACCOUNT_INTERNAL_RATING_LIMIT_KEY = "userAccountInternalRatingLimitPref";
	
	public static   String USER_ACCOUNT_SHOULD_HIDE_ADULT_CONTENT_KEY = "userAccountShouldHideAdultContentPref";
	
	public static   String IS_ACCOUNT_LOCKED = "IsAccountLocked";
	
	public static   String LAST_SELECTED_NAVIGATION_ITEM_PREF_KEY = "lastSelectedNavItem";
	
	public static   String WATCH_CONTENT_TRANSACTION_KEY = "WatchContentTransactionKey";
	
	public static   String STREAMING_SESSION_TRANSACTION_KEY = "StreamingSessionTransactionKey";
	
	public static   String TIVO_SOCIAL_MEDIA_CONSUME_URI = "tivoSocialMediaConsumeUri";
	
	public static   String ENABLE_THUUZ_RATING = "enableThuuzRating";
	
	public static   String DRM_ALERT_CHECKBOX_CHECKED = "drmAlertCheckBoxChecked";
	
	public static   String PRIMARY_DRM_CLIENT = "primaryDrmClient";
	
	public static   String USER_AGREEMENT = "userAgreement";
	
	public static   String PREFERENCE_TIME_OF_LAST_AUTHENTICATION = "timeOfLastAuthentication";
	
	public static   String PREFERENCE_LAST_PARTNER_STARTUP_MSG_SHOWN = "lastPartnerMsgShown";
	
	public static   String PREFERENCE_LAST_PARTNER_STARTUP_MSG_FETCHED = "lastPartnerMsgFetched";
	
	public static   String PREFERENCE_LAST_APP_VERSION_CODE = "lastAppVersionCode";
	
	public static   String PREFERENCE_RATED_APP_VERSION_CODE = "ratedAppVersionCode";
	
	public static   String PREFERENCE_RATE_NEVER = "rateNever";
	
	public static   String PREFERENCE_APP_RUN_COUNT = "appRunCount";
	
	public static   String PREFERENCE_TIME_OF_ABSOLUTE_FIRST_LAUNCH = "timeOfAbsoluteFirstLaunch";
	
	public static   String PREFERENCE_APP_FIRST_TIME_LAUNCH = "applicationFirstTimeLaunch";
	
	public static   String PREFERENCE_APP_NEEDS_REVIEW = "appNeedsReview";
	
	public static   String PREFERENCE_SELECTED_SOCU_TESTING_SESSION_CREATE_ERROR = "selectedSocuTestingSessionCreateErrorKey";
	
	public static   String PREFERENCE_SELECTED_IP_LINEAR_TESTING_SESSION_CREATE_ERROR = "selectedIpLinearTestingSessionCreateErrorKey";
	
	public static   String SAML_SIGN_IN_ENABLE_DEBUG_PREF_KEY = "samlSignInEnableDebugPrefKey";
	
	public static   String TEST_CA_DEVICE_ID_DEBUG_PREF_KEY = "testCADeviceIdDebugPrefKey";
	
	public static   String QUICKSET_NOT_FIRST_TIME = "QuicksetNotFirstTime";
	
	public static   String PREFERENCE_LOGIN_NOT_FIRST_TIME = "LoginNotFirstTime";
	
	public static   String STREAMING_ALLOWED_ON_MOBILE_NETWORK_PRE_KEY = "streamingAllowedOnMobile";
	
	public static   String EAS_MESSAGE_UNREAD = "easMessageUnread";
	
	/**
	 * The stored key is exactly servive_multiRoomViewing; any other spelling reads a different
	 * entry.
	 */
	public static   String MULTI_ROOM_VIEWING_PREF_KEY = "servive_multiRoomViewing";
	
	/**
	 * Differs from TEST_MULTI_ROOM_STREAMING_PREF_KEY only by the service_ prefix, so the two are
	 * separate entries.
	 */
	public static   String MULTI_ROOM_STREAMING_PREF_KEY = "service_multiRoomStreming";
	
	/**
	 * Not the same entry as ENABLE_TEST_SESSION, whose string is testStreamingSession.
	 */
	public static   String ENABLE_TEST_STREAMING = "enableTestStreaming";
	
	public static   String TEST_STREAMING_FORCE_OUT_OF_REGION = "testStreamingForceOutOfRegion";
	
	public static   String TEST_STREAMING_FORCE_IN_BLACKLIST = "testStreamingForceInBlacklist";
	
	public static   String TEST_STREAMING_URL = "testStreamingURL";
	
	public static   String TEST_MULTI_ROOM_STREAMING_PREF_KEY = "multiRoomStreming";
	
	public static   String ENABLE_TEST_STREAMING_RESTRICTION_MODE = "StreamingRestrictionsTestModePrefKey";
	
	public static   String TEST_STREAMING_IS_PARENTAL_CONTROL_RESTRICTED = "testStreamingParentalControlPrefKey";
	
	public static   String TEST_STREAMING_OOH_RESTRICTION = "testStreamingOOHRestrictionPrefKey";
	
	public static   String TEST_STREAMING_IS_OOH_MODE = "testStreamingIsOohModePrefKey";
	
	public static   String TEST_STREAMING_DEVICE_TYPE_RESTRICTION = "testStreamingDeviceTypeRestrictionPrefKey";
	
	public static   String USER_PREF_CLOSED_CAPTIONS_KEY = "userPreferenceClosedCaptions";
	
	public static   String USER_PREF_STREAMING_QUALITY_KEY = "userPreferenceStreamingQuality";
	
	/**
	 * Each service_-prefixed DISABLE_ key has a TEST_ counterpart without the prefix, for example
	 * service_streamingLocal and streamingLocal. That gives four distinct pairs across local, away
	 * and premium.
	 */
	public static   String DISABLE_STREAMING_LOCAL_PREF_KEY = "service_streamingLocal";
	
	public static   String DISABLE_STREAMING_AWAY_PREF_KEY = "service_streamingAway";
	
	public static   String DISABLE_PREMIEUM_STREAMING_LOCAL_PREF_KEY = "service_PremiumStreamingLocal";
	
	public static   String DISABLE_PREMIEUM_STREAMING_AWAY_PREF_KEY = "service_PremiumStreamingAway";
	
	public static   String TEST_STREAMING_LOCAL_PREF_KEY = "streamingLocal";
	
	public static   String TEST_STREAMING_AWAY_PREF_KEY = "streamingAway";
	
	public static   String TEST_PREMIUM_STREAMING_LOCAL_PREF_KEY = "premiumStreamingLocal";
	
	public static   String TEST_PREMIUM_STREAMING_AWAY_PREF_KEY = "premiumStreamingAway";
	
	public static   String PREFERENCE_VIDEO_PLAYER_CLOSED_CAPTION = "closedCaption";
	
	public static   String PREFERENCE_VIDEO_PLAYER_AUDIO_DESCRIPTION = "audioDescription";
	
	public static   String TRANSCODER_OPEN_SESSION_IS_STREAMING_KEY = "transcoderOpenSessionIsStreaming";
	
	public static   String TRANSCODER_OPEN_SESSION_SESSION_ID_KEY = "transcoderOpenSessionSessionId";
	
	public static   String TRANSCODER_OPEN_SESSION_TSN_KEY = "transcoderOpenSessionTsn";
	
	public static   String ACTIVATED_SOFT_TSN_KEY = "ActivatedSoftTsn";
	
	public static   String LAST_ACTIVITY_ACTIVE_TIME_PREF_KEY = "lastActivityActiveTime";
	
	public static   String ENABLE_AUTO_SKIP_MODE = "enableAutoSkipMode";
	
	public static   String KEEP_ORIGINAL_COPY_ON_DVR = "keepOriginalCopyOnDVR";
	
	public static   String SIDELOADING_SETTINGS_PREF_KEY = "sideloadingSettingsPrefList";
	
	public static   String SIDELOADING_SETTINGS_HASH_PREF_KEY = "sideloadingSettingsPrefHash";
	
	/**
	 * Same prefix scheme as the streaming keys: service_sideLoadingLocal and sideLoadingLocal are
	 * different entries.
	 */
	public static   String DISABLE_SIDE_LOADING_LOCAL_PREF_KEY = "service_sideLoadingLocal";
	
	public static   String DISABLE_SIDE_LOADING_AWAY_PREF_KEY = "service_sideLoadingAway";
	
	public static   String DISABLE_PREMIEUM_SIDE_LOADING_LOCAL_PREF_KEY = "service_PremiumSideLoadingLocal";
	
	public static   String DISABLE_PREMIEUM_SIDE_LOADING_AWAY_PREF_KEY = "service_PremiumSideLoadingAway";
	
	public static   String TEST_SIDE_LOADING_LOCAL_PREF_KEY = "sideLoadingLocal";
	
	public static   String TEST_SIDE_LOADING_AWAY_PREF_KEY = "sideLoadingAway";
	
	public static   String TEST_PREMIUM_SIDE_LOADING_LOCAL_PREF_KEY = "premiumSideLoadingLocal";
	
	public static   String TEST_PREMIUM_SIDE_LOADING_AWAY_PREF_KEY = "premiumSideLoadingAway";
	
	public static   String SECURE_TIME_FROM_SERVICE = "secureTimeFromService";
	
	public static   String AP_FLAG_DEBUGGING_PREF_KEY = "apFlagDebugging";
	
	public static   String SAGE_LOGGER_BACKHAUL_ENABLED = "forceBackhaulEnabled";
	
	public static   String PREF_VOD_STICKY_DATA = "prefVODStickyData";
	
	public static   String PREF_WTW_TAB = "prefWTWTab";
	
	public static   String PREF_WTW_STRIP_MODIFIER = "prefWTWStripModifier";
	
	public static   String CHANGE_CONFIGURATION_KEY = "ChangeConfigurationKey";
	
	public static   String SLS_INSTANCE_ID_PREF_KEY = "slsInstanceId";
	
	public static   String ENABLE_SOCU_TEST_MODE = "enableSocuTestModeKey";
	
	public static   String PREF_CUBI_VOD_REGISTERED_DOMAINTOKEN = "cubiVodRegisteredDomainToken";
	
	public static   String SERVICE_CONFIGURED_PC_SETTINGS_RECEIVED_KEY = "ServiceConfiguredPcSettingsReceived";
	
	/**
	 * Has no initializer, so it is false until assigned.
	 */
	public static  boolean SERVICE_CONFIGURED_PC_SETTINGS_RECEIVED_VALUE;
	
	public static   String ENABLE_AUTO_PLAY_NEXT = "enableAutoPlayNext";
	
	public static   String ALLOW_OTHER_SOURCES_WITH_SOCU = "allowOtherSourcesWithSocuKey";
	
	public static   String GLIDE_STATUS_UPDATE_REQUIRE_PREF = "oohPrefsUpdateRequired";
	
	/**
	 * Stored under the generic string ipAddress, which is distinct from LanIpAddress used by
	 * LAN_IP_ADDRESS.
	 */
	public static   String CLIENT_DEVICE_IP_ADDRESS_KEY = "ipAddress";
	
	public static   String TRANSCODER_ABR_VIDEOMODE_IN_HOME_KEY = "transcoderAbrVideoModeInHome";
	
	public static   String TRANSCODER_ABR_VIDEOMODE_OOH_KEY = "transcoderAbrVideoModeOutOfHome";
	
	public static   String TRANSCODER_SUPPORTS_HTTP_GET_LOGGING = "transcoderSupportsHttpGetLogging";
	
	public static   String ENABLE_HOSPITALITY_MODE = "EnableHospitalityMode";
	
	public static   String DVR_PRESENT_ON_ACCOUNT_PREF_KEY = "dvrPresentOnAccount";
	
	public static   String OOH_DEFAULT_PROXY_INSECURE_PORT_KEY = "oohDefaultProxyInsecurePort";
	
	public static   String OOH_DEFAULT_PROXY_KEY = "oohDefaultProxyAddress";
	
	public static   String OOH_DEFAULT_PROXY_SECURE_PORT_KEY = "oohDefaultProxySecurePort";
	
	/**
	 * Holds oohStreamingEnabled, the same string as OOH_STREAMING_ENABLED_KEY at the end of the
	 * class, so both fields read and write one entry.
	 */
	public static   String OOH_ENABLED_KEY = "oohStreamingEnabled";
	
	public static   String OOH_PROXY_SECURE_ADDRESS_KEY = "oohProxySecureAddress";
	
	public static   String OOH_PROXY_SECURE_PORT_KEY = "oohProxySecurePort";
	
	public static   String OOH_PROXY_SETUP_PREF_KEY = "oohProxySetup";
	
	public static   String OOH_PROXY_STREAMING_ADDRESS_KEY = "oohProxyStreamingAddress";
	
	public static   String OOH_PROXY_STREAMING_PORT_KEY = "oohProxyStreamingPort";
	
	/**
	 * Same value as OOH_ENABLED_KEY; if either string is edited alone, the two fields stop sharing
	 * an entry.
	 */
	public static   String OOH_STREAMING_ENABLED_KEY = "oohStreamingEnabled";
	
}
