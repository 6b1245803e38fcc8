/*
 * Defines a flat table of public static string constants whose values serve as analytics event
 * names, parameter keys and value labels. The class holds no instance state. Its only members
 * besides the fields are the constructor and factory methods of the haxe runtime object pattern,
 * which create an empty object. Readers use the fields by name, but what any consumer of the
 * logged data sees is the string literal. Field names and values often differ in wording or case,
 * so search for both when tracing an emitted key.
 */
package com.torvatro.uimodels.logger;

/**
 * Extends haxe.lang.HxObject only to fit the runtime object model; no instance field or instance
 * method is declared, so an instance carries nothing beyond what the base class holds.
 */
public class AnalyticsConstants extends haxe.lang.HxObject
{
	/**
	 * Normal constructor: hands the new instance to the static __hx_ctor method below, where
	 * per-instance setup lives in this pattern; that method is empty, so construction does no
	 * work.
	 */
	public
	AnalyticsConstants()
	{
		com.torvatro.uimodels.logger.AnalyticsConstants.__hx_ctor_com_torvatro_uimodels_logger_AnalyticsConstants(this);
	}
	
	
	/**
	 * Construction path that skips __hx_ctor entirely; the EmptyObject argument only selects this
	 * overload, and __hx_createEmpty uses it to get an instance without running setup.
	 */
	public
	AnalyticsConstants(haxe.lang.EmptyObject empty)
	{
	}
	
	
	/**
	 * Static setup body called by the no-argument constructor with the new instance; empty because
	 * the class declares no instance state.
	 */
	public static   void
	__hx_ctor_com_torvatro_uimodels_logger_AnalyticsConstants(com.torvatro.uimodels.logger.AnalyticsConstants __hx_this)
	{
	}
	
	
	/**
	 * Factory that returns an instance built through the EmptyObject constructor; its return type
	 * is Object so it can be called without knowing the concrete class.
	 */
	public static   Object
	__hx_createEmpty()
	{
		return new com.torvatro.uimodels.logger.AnalyticsConstants(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * Factory that ignores its argument array and runs the no-argument constructor, since that
	 * constructor takes no parameters.
	 */
	public static   Object
	__hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.logger.AnalyticsConstants();
	}
	
	
	/**
	 * Fields are static but not final, so an assignment anywhere changes the value every reader
	 * sees. They are listed in ASCII order of their names, where an underscore sorts after
	 * letters, so CANCEL_ONEPASS comes before CA_DEVICE_ID and CUSTOMER_ID before
	 * CUSTOM_DONE_REASON_BACKGROUNDING.
	 */
	public static   java.lang.String ALL = "all";
	public static   java.lang.String APP_EXIT_EVENT = "appExitEvent";
	public static   java.lang.String APP_LAUNCH = "appLaunch";
	public static   java.lang.String APP_LAUNCH_TIME = "appLaunchTime";
	/**
	 * The rating constants share the APP_RATING prefix in their names, but their values are bare
	 * words: APP_RATING_RESPONSE sends "rating" and APP_RATING_SHOW_COUNT sends "occurrence".
	 */
	public static   java.lang.String APP_RATING_RESPONSE = "rating";
	public static   java.lang.String APP_RATING_SHOW_COUNT = "occurrence";
	/**
	 * APP_RATING_STATE sends the key "state"; the three constants after it supply the values, and
	 * APP_RATING_STATE_SHOWN sends "displayed" rather than "shown".
	 */
	public static   java.lang.String APP_RATING_STATE = "state";
	public static   java.lang.String APP_RATING_STATE_DISMISSED = "dismissed";
	public static   java.lang.String APP_RATING_STATE_SHOWN = "displayed";
	public static   java.lang.String APP_RATING_STATE_SUBMITTED = "submitted";
	public static   java.lang.String APP_TERMINATE = "appTerminate";
	public static   java.lang.String APP_TERMINATE_TIME = "appTerminateTime";
	public static   java.lang.String APP_UPDATE_ATTEMPTED = "appUpdateAttempted";
	public static   java.lang.String APP_UPDATE_PRESENTED = "appUpdatePresented";
	/**
	 * The availability keys differ only at the end: AVAILABLE_ON_DEVICE sends
	 * "availableOnDeviceFrom" and AVAILABLE_ON_TV sends "availableOnTVFrom".
	 */
	public static   java.lang.String AVAILABLE_FROM = "availableFrom";
	public static   java.lang.String AVAILABLE_ON_DEVICE = "availableOnDeviceFrom";
	public static   java.lang.String AVAILABLE_ON_TV = "availableOnTVFrom";
	public static   java.lang.String BOOKMARK = "bookmark";
	public static   java.lang.String BUTTON_NAME = "buttonName";
	public static   java.lang.String CANCEL_ONEPASS = "cancelOnePass";
	public static   java.lang.String CA_DEVICE_ID = "caDeviceId";
	/**
	 * CDN, like FVOD, IPTV, SVOD, TVOD, VOD and WTW, is all upper case, while most values are
	 * lower camel case; Java string comparison is case-sensitive, so "vod" would not equal VOD.
	 */
	public static   java.lang.String CDN = "CDN";
	public static   java.lang.String CELULLAR = "cellular";
	public static   java.lang.String CHANNEL_CALL_SIGN = "channelCallSign";
	public static   java.lang.String CHANNEL_ID = "channelId";
	/**
	 * The item-type constants CHANNEL_ITEM_TYPE, PERSON_ITEM_TYPE, TAG_ITEM_TYPE and
	 * TEAM_ITEM_TYPE send the bare words "channel", "person", "tag" and "team".
	 */
	public static   java.lang.String CHANNEL_ITEM_TYPE = "channel";
	public static   java.lang.String CHANNEL_NAME = "channelName";
	public static   java.lang.String CHANNEL_NUMBER = "channelNumber";
	public static   java.lang.String CLOUD_RECORDING = "cloudRecording";
	public static   java.lang.String COLLECTION_ID = "collectionId";
	public static   java.lang.String CONNECTION_MODE = "connectionMode";
	public static   java.lang.String CONTENT_ID = "contentId";
	public static   java.lang.String CONTENT_TYPE = "contentType";
	public static   java.lang.String CONTENT_VIEW = "contentView";
	public static   java.lang.String CREATE_BOOKMARK = "createBookmark";
	public static   java.lang.String CREATE_DOWNLOAD = "createDownload";
	public static   java.lang.String CREATE_ONEPASS = "createOnePass";
	public static   java.lang.String CREATE_RECORDING = "createRecording";
	public static   java.lang.String CURRENT_APP_VERSION = "currentAppVersion";
	/**
	 * CUSTOMER_ID sends the short key "pcid", so the emitted key does not echo this field's name.
	 */
	public static   java.lang.String CUSTOMER_ID = "pcid";
	public static   java.lang.String CUSTOM_DONE_REASON_BACKGROUNDING = "backgrounding";
	public static   java.lang.String CUSTOM_DONE_REASON_CONTENT_SWITCHED = "contentSwitched";
	public static   java.lang.String DELETE_BOOKMARK = "deleteBookmark";
	public static   java.lang.String DELETE_DOWNLOAD = "deleteDownload";
	public static   java.lang.String DELETE_RECORDING = "deleteRecording";
	public static   java.lang.String DELETION_POLICY = "deletionPolicy";
	public static   java.lang.String DEVICE_TYPE = "deviceType";
	public static   java.lang.String DOWNLOAD = "download";
	public static   java.lang.String DOWNLOAD_QUALITY = "downloadQuality";
	/**
	 * DROPIN_OFFSET is the only value in this table that contains a hyphen ("dropin-offset").
	 */
	public static   java.lang.String DROPIN_OFFSET = "dropin-offset";
	public static   java.lang.String DURATION = "duration";
	public static   java.lang.String ENTER = "enter";
	/**
	 * EPISODE_LIST and UPCOMING_LIST send values that start with a capital letter ("EpisodeList",
	 * "UpcomingList"), unlike MY_SHOWS_LIST and SEARCH_LIST.
	 */
	public static   java.lang.String EPISODE_LIST = "EpisodeList";
	public static   java.lang.String EPISODE_NUMBER = "episodeNumber";
	public static   java.lang.String EPISODE_TITLE = "episodeTitle";
	public static   java.lang.String ERROR_CODE = "errorCode";
	public static   java.lang.String ERROR_EVENT = "errorEvent";
	public static   java.lang.String ERROR_MESSAGE = "errorMessage";
	public static   java.lang.String ERROR_SOURCE = "errorSource";
	public static   java.lang.String ERROR_TYPE = "errorType";
	public static   java.lang.String ETHERNET = "ethernet";
	public static   java.lang.String EXIT = "exit";
	public static   java.lang.String EXLUSION_LIST = "exclusion";
	/**
	 * Because the fields follow name order, the quartile constants are spread out: FIRST and
	 * FOURTH come here, while SECOND_QUARTILE and THIRD_QUARTILE come much later.
	 */
	public static   java.lang.String FIRST_QUARTILE = "firstQuartile";
	public static   java.lang.String FIRST_TIME_LAUNCH = "firstTimeLaunch";
	public static   java.lang.String FOURTH_QUARTILE = "fourthQuartile";
	public static   java.lang.String FROM_SCREEN = "fromScreen";
	public static   java.lang.String FTUX_ERROR_EVENT = "ftuxErrorEvent";
	public static   java.lang.String FTUX_HELP = "ftuxHelp";
	public static   java.lang.String FTUX_START = "ftuxStart";
	/**
	 * FTUX_WATCH_START and FTUX_WATCH_STOP send values ending in "Event" ("ftuxWatchStartedEvent",
	 * "ftuxWatchStoppedEvent"), although their field names do not.
	 */
	public static   java.lang.String FTUX_WATCH_START = "ftuxWatchStartedEvent";
	public static   java.lang.String FTUX_WATCH_STOP = "ftuxWatchStoppedEvent";
	public static   java.lang.String FVOD = "FVOD";
	public static   java.lang.String GENRE = "genre";
	public static   java.lang.String GET_IN_HD = "getInHD";
	public static   java.lang.String HSN = "hsn";
	public static   java.lang.String INCLUDE = "include";
	/**
	 * INFO_PANE is the only value here that contains a space, and it starts upper case ("Info
	 * Pane").
	 */
	public static   java.lang.String INFO_PANE = "Info Pane";
	public static   java.lang.String INVOKED_FROM = "invokedFrom";
	public static   java.lang.String IN_HOME = "inHome";
	public static   java.lang.String IPTV = "IPTV";
	public static   java.lang.String IS_ADULT = "isAdult";
	public static   java.lang.String IS_REFINEMENT = "isRefinement";
	public static   java.lang.String ITEM_HIGHLIGHT = "itemHighlighted";
	public static   java.lang.String ITEM_SELECTED_EVENT = "itemSelectedEvent";
	public static   java.lang.String ITEM_TITLE = "itemTitle";
	public static   java.lang.String ITEM_TYPE = "itemType";
	public static   java.lang.String KEEP_AT_MOST = "keepAtMost";
	public static   java.lang.String KEY_EVENT = "keyEvent";
	public static   java.lang.String LAUNCH_APP_EVENT = "launchAppEvent";
	public static   java.lang.String LAUNCH_POINT = "launchPoint";
	public static   java.lang.String LAUNCH_TYPE = "launchType";
	public static   java.lang.String LIST_ID = "listId";
	public static   java.lang.String LIST_NAME = "listName";
	public static   java.lang.String LIVE_TV = "liveTV";
	public static   java.lang.String LOCALITY = "locality";
	public static   java.lang.String LOGIN_EVENT = "loginEvent";
	public static   java.lang.String LOGIN_FAILURE_EVENT = "loginFailureEvent";
	public static   java.lang.String LOGOUT_EVENT = "logoutEvent";
	public static   java.lang.String MILESTONE = "milestone";
	public static   java.lang.String MILESTONE_REACHED_EVENT = "milestoneReachedEvent";
	public static   java.lang.String MIX_ID = "mixId";
	public static   java.lang.String MODIFY_ONEPASS = "modifyOnePass";
	public static   java.lang.String MODIFY_RECORDING = "modifyRecording";
	public static   java.lang.String MOVED_FROM = "movedFrom";
	public static   java.lang.String MOVED_TO = "movedTo";
	public static   java.lang.String MSO_PARTNER_ID = "msoPartnerId";
	public static   java.lang.String MSO_SERVICE_ID = "msoServiceId";
	/**
	 * MYSHOWS_SCREEN sends "myShows" and MY_SHOWS_LIST sends "myShowsList"; the two field names
	 * are split at different points.
	 */
	public static   java.lang.String MYSHOWS_SCREEN = "myShows";
	public static   java.lang.String MY_SHOWS_LIST = "myShowsList";
	public static   java.lang.String NETWORK = "network";
	public static   java.lang.String NEW_APP_VERSION = "newAppVersion";
	public static   java.lang.String NONE = "none";
	public static   java.lang.String NUM_SEARCH_RESULTS = "numSearchResults";
	public static   java.lang.String OFFLINE = "offline";
	public static   java.lang.String OFFSET = "offset";
	public static   java.lang.String ONEPASS = "onePass";
	public static   java.lang.String ONEPASS_MANAGER = "onePassManager";
	/**
	 * ONEPASS_RECORD_TYPE sends the plain key "recordType", with no onePass part in the value.
	 */
	public static   java.lang.String ONEPASS_RECORD_TYPE = "recordType";
	public static   java.lang.String ORIGINAL_AIR_DATE = "originalAirDate";
	public static   java.lang.String OUT_OF_HOME = "outOfHome";
	public static   java.lang.String PACKAGE_NAME = "packageName";
	public static   java.lang.String PAGE_ROUTE = "pageRoute";
	public static   java.lang.String PAGE_USER_SELECTED_FROM = "pageUserSelectedFrom";
	public static   java.lang.String PARTNER_ID = "partnerId";
	public static   java.lang.String PARTNER_USER_ID = "partnerUserId";
	public static   java.lang.String PERSON_ID = "personId";
	public static   java.lang.String PERSON_ITEM_TYPE = "person";
	public static   java.lang.String POSITION_IN_SEARCH_RESULTS = "positionInSearchResults";
	/**
	 * The value has no trailing separator, so any text appended to it joins directly; for example,
	 * "previousValueFor" + "screenName" gives "previousValueForscreenName".
	 */
	public static   java.lang.String PREFIX_PREVIOUS_VALUE_FOR = "previousValueFor";
	/**
	 * QUERYID sends "queryID" with an upper-case ID, while SCREENID sends "screenId"; the two keys
	 * follow different casing.
	 */
	public static   java.lang.String QUERYID = "queryID";
	public static   java.lang.String QUICK_APP_RATING_EVENT = "quickAppRatingEvent";
	public static   java.lang.String REASON = "reason";
	public static   java.lang.String RECORDING = "recording";
	public static   java.lang.String RECORDING_TYPE = "recordingType";
	public static   java.lang.String RECORD_AND_WATCH = "recordAndWatch";
	public static   java.lang.String RENT_OR_BUY = "rentOrBuy";
	public static   java.lang.String RESULT_CODE = "resultCode";
	public static   java.lang.String RESUME = "resume";
	public static   java.lang.String SCREENID = "screenId";
	public static   java.lang.String SCREEN_NAME = "screenName";
	public static   java.lang.String SCREEN_TRANSITION = "screenTransition";
	/**
	 * SEARCH_CONTEXT sends the generic key "context" and SEARCH_SCREEN sends the bare "search", so
	 * neither value names the search feature in full.
	 */
	public static   java.lang.String SEARCH_CONTEXT = "context";
	public static   java.lang.String SEARCH_ERROR = "searchError";
	public static   java.lang.String SEARCH_LIST = "searchList";
	public static   java.lang.String SEARCH_QUERY_EVENT = "searchQueryEvent";
	public static   java.lang.String SEARCH_SCREEN = "search";
	public static   java.lang.String SEARCH_TERM = "searchTerm";
	public static   java.lang.String SEARCH_TYPE = "searchType";
	public static   java.lang.String SEASON_NUMBER = "seasonNumber";
	public static   java.lang.String SEASON_PASS = "seasonPass";
	public static   java.lang.String SECOND_QUARTILE = "secondQuartile";
	public static   java.lang.String SERIES_SCREEN = "seriesScreen";
	public static   java.lang.String SESSION_ID = "sessionId";
	public static   java.lang.String SESSION_TYPE = "sessionType";
	public static   java.lang.String SOFT_TSN = "softTSN";
	public static   java.lang.String SOURCE = "source";
	/**
	 * The two STARTING_POINT values, "fromBeginning" and "fromPausePoint", pair by name with
	 * WATCH_STARTING_POINT, whose key is "startingPoint".
	 */
	public static   java.lang.String STARTING_POINT_BEGINNING = "fromBeginning";
	public static   java.lang.String STARTING_POINT_PAUSE_POINT = "fromPausePoint";
	public static   java.lang.String START_FROM = "startFrom";
	public static   java.lang.String START_RECORDING = "startRecording";
	public static   java.lang.String START_TIME = "startTime";
	public static   java.lang.String STOP_RECORDING = "stopRecording";
	public static   java.lang.String STOP_TIME = "stopTime";
	public static   java.lang.String STREAMING_SESSION_ERROR = "streamingSessionError";
	public static   java.lang.String SUBTITLE = "subtitle";
	public static   java.lang.String SUSPEND = "suspend";
	public static   java.lang.String SVOD = "SVOD";
	public static   java.lang.String TAG_ITEM_TYPE = "tag";
	public static   java.lang.String TEAM_ITEM_TYPE = "team";
	public static   java.lang.String THIRD_QUARTILE = "thirdQuartile";
	public static   java.lang.String TIME_SPENT_ON_SCREEN = "timeSpentOnScreen";
	public static   java.lang.String TITLE = "title";
	public static   java.lang.String TIVO_APP = "tivoApp";
	public static   java.lang.String TIVO_APP_START = "tivoAppStart";
	public static   java.lang.String TODO_LIST = "todoList";
	public static   java.lang.String TODO_SCREEN = "todoListScreen";
	public static   java.lang.String TOP_CATEGORY = "topCategory";
	public static   java.lang.String TRICKPLAY_ACTION = "trickplayAction";
	public static   java.lang.String TRICKPLAY_ACTION_TIME = "trickplayActionTime";
	public static   java.lang.String TRICKPLAY_EVENT = "trickplayEvent";
	public static   java.lang.String TSN = "tsn";
	public static   java.lang.String TSN_MODE = "tsnMode";
	/**
	 * The TSN_MODE values are plain words, "companion" and "standalone"; TSN_SELECT below reverses
	 * the word order to "selectTSN".
	 */
	public static   java.lang.String TSN_MODE_COMPANION = "companion";
	public static   java.lang.String TSN_MODE_STANDALONE = "standalone";
	public static   java.lang.String TSN_PREFIX = "tsnPrefix";
	public static   java.lang.String TSN_SELECT = "selectTSN";
	public static   java.lang.String TVOD = "TVOD";
	public static   java.lang.String TYPE_OF_UPDATE = "typeOfUpdate";
	public static   java.lang.String UN_KNOWN = "unknown";
	public static   java.lang.String UPCOMING_LIST = "UpcomingList";
	public static   java.lang.String UPDATE_ATTEMPTED = "updateAttempted";
	public static   java.lang.String URI = "uri";
	public static   java.lang.String USER_MOVED_TIMELINE_EVENT = "userMovedTimelineEvent";
	public static   java.lang.String VIDEO_PROVIDER_LIST = "videoProviderList";
	public static   java.lang.String VIDEO_PROVIDER_SETTINGS = "videoProviderSettings";
	public static   java.lang.String VIDEO_RESOLUTION = "videoResolution";
	public static   java.lang.String VOD = "VOD";
	public static   java.lang.String VOD_ASSET_TYPE = "vodAssetType";
	/**
	 * VOD_BROWSE_FILTER, VOD_ROOT_ID and VOD_ROOT_NAME send values worded differently from their
	 * names: "vodContentFilterType", "rootVodBrowseItemId" and "rootVodBrowseItemName".
	 */
	public static   java.lang.String VOD_BROWSE_FILTER = "vodContentFilterType";
	public static   java.lang.String VOD_FILTER_CHANGED_EVENT = "vodFilterChangedEvent";
	public static   java.lang.String VOD_ROOT_ID = "rootVodBrowseItemId";
	public static   java.lang.String VOD_ROOT_NAME = "rootVodBrowseItemName";
	public static   java.lang.String VOD_TAB_CHANGED_EVENT = "vodTabChangedEvent";
	public static   java.lang.String VOICE_SEARCH_EVENT = "voiceSearchEvent";
	public static   java.lang.String VOICE_SEARCH_SELECTION = "voiceSearchSelection";
	public static   java.lang.String VOICE_SEARCH_SELECTION_EVENT = "voiceSearchSelectionEvent";
	public static   java.lang.String WATCHED_DURATION = "watchedDuration";
	public static   java.lang.String WATCH_ON_DEVICE = "watchOnDevice";
	/**
	 * WATCH_ON_PARTNER sends "watchOnPartnerApp". WATCH_ON_TV spells "Tv" while AVAILABLE_ON_TV
	 * spells "TV", so the two cannot be matched by a case-sensitive suffix.
	 */
	public static   java.lang.String WATCH_ON_PARTNER = "watchOnPartnerApp";
	public static   java.lang.String WATCH_ON_TV = "watchOnTv";
	public static   java.lang.String WATCH_STARTED_EVENT = "watchStartedEvent";
	public static   java.lang.String WATCH_STARTING_POINT = "startingPoint";
	public static   java.lang.String WATCH_STOPPED_EVENT = "watchStoppedEvent";
	public static   java.lang.String WIFI = "wifi";
	public static   java.lang.String WTW = "WTW";
	/**
	 * WTW sends the upper-case "WTW" but WTW_LIST sends the spelled-out "whatToWatchList", so one
	 * cannot be derived from the other.
	 */
	public static   java.lang.String WTW_LIST = "whatToWatchList";
	public static   java.lang.String YEAR = "year";
}
