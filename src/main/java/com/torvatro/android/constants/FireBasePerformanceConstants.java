/*
 * Holds the names of Firebase Performance traces as string constants. The string value, not the
 * constant name, is the trace name that gets recorded. Renaming a value therefore starts a new
 * trace whose history is separate from the old one.
 */
package com.torvatro.android.constants;

// Events and Scenarios represented over Firebase Traces:
// 1) App_start_to_login_screen: Time for app to go from launched to showing login screen

public class FireBasePerformanceConstants {
    /**
     * Both start traces share the app_start_to_ prefix and differ only in their end point.
     */
    public static final String APP_START_TO_SPLASH_SCREEN_TRACE_NAME = "app_start_to_splash_screen";
    public static final String APP_START_TO_LOGIN_SCREEN_TRACE_NAME = "app_start_to_login_screen";
    /**
     * Seventeen of the twenty-three trace names end in _loading_time. Keeping that suffix on new
     * screen or list traces lets them sort together.
     */
    public static final String LOAD_WTW_SCREEN_TRACE_NAME = "wtw_loading_time";
    public static final String LAUNCH_GUIDE_SCREEN_TRACE_NAME = "guide_loading_time";
    public static final String LAUNCH_TODO_SCREEN_TRACE_NAME = "todo_loading_time";
    public static final String LAUNCH_INFO_SCREEN_TRACE_NAME = "info_screen_loading_time";
    public static final String LAUNCH_ONEPASS_SCREEN_TRACE_NAME = "onepass_manager_loading_time";
    public static final String LAUNCH_RECORDING_HISTORY_SCREEN_TRACE_NAME = "recording_history_loading_time";
    public static final String LOAD_VOD_SCREEN_TRACE_NAME = "vod_loading_time";
    /**
     * These two watch traces have no _loading_time suffix, so they stand apart from the
     * screen-load group.
     */
    public static final String WATCH_ON_TV_TRACE_NAME = "watch_on_tv";
    public static final String WATCH_ON_DEVICE_TRACE_NAME = "watch_on_device";
    public static final String LOAD_MYSHOWS_LIST_TRACE_NAME = "myshows_list_loading_time";
    public static final String LOAD_MYSHOWS_RECENT_ACTIVITY_TRACE_NAME = "myshows_recent_activity_loading_time";
    /**
     * Image traces use an _image_load suffix instead. Lookups match on the value string, so only
     * the value needs to stay stable.
     */
    public static final String CS_ATMOSHERIC_IMAGE_LOAD_TRACE_NAME = "cs_atmospheric_image_load";
    public static final String LOAD_INFO_PANE_TRACE_NAME = "info_pane_loading_time";
    public static final String LOAD_CAST_AND_CREW_TRACE_NAME = "cast_crew_strip_loading_time";
    public static final String LOAD_MAY_ALSO_LIKE_TRACE_NAME = "may_also_like_strip_loading_time";
    public static final String LOAD_EPISODE_LIST_TRACE_NAME = "episode_list_loading_time";
    /**
     * Pairs with the atmospheric image trace above through the shared _image_load suffix.
     */
    public static final String PERSON_IMAGE_LOAD_TRACE_NAME = "person_image_load";
    public static final String TEXT_SEARCH_TRACE_NAME = "text_search_loading_time";
    public static final String VOICE_SEARCH_TRACE_NAME =  "voice_search_loading_time";
    public static final String LOAD_UPCOMING_TRACE_NAME =  "upcoming_list_loading_time";
    public static final String LOAD_SAML_WEBVIEW_URL_TRACE_NAME =  "saml_webview_url_loading_time";

}
