/*
 * Holds the string keys under which values are kept in shared preferences. They cover tooltips and
 * dialogs already shown, app rating and optional update prompts, launch and background timing, and
 * device identity and locale. Each key string is what is written to storage. Changing one orphans
 * every value saved under the old string, and two constants with the same string would read and
 * write one shared entry. All twenty-six values are currently distinct.
 */
package com.torvatro.android.constants;

/**
 * Shared preference keys.
 */
public class PreferenceConstants {
    public static final String PREFERENCE_WTW_TOOLTIPS_SHOWN = "WTWTooltipsShown";

    public static final String PREFERENCE_SELECTED_THIRD_PARTY_APP = "selectedThirdPartyAppKey";

    public static final String PREFERENCE_VOICE_SEARCH_TOOLTIP_SHOWN = "VoiceTooltipShown";

    public static final String PREFERENCE_SHOW_EXTERNAL_LINK_DIALOG = "externalLinkDialogPref";

    public static final String PREFERENCE_CELLULAR_SIDELOAD_NOTE_SHOWN =
            "CellularSideloadDialog";

    public static final String PREFERENCE_DOWNLOAD_EXPIRY_NOTIFICATION_SHOWN =
            "DownloadExpiryNotificationShown";

    public static final String PREFERENCE_DOWNLOAD_EXPIRY_EARLY_TOOLTIP_SHOWN =
            "DownloadExpiryEarlyTooltipShown";

    public static final String PREFERENCE_DOWNLOAD_EXPIRY_LATE_TOOLTIP_SHOWN =
            "DownloadExpiryLateTooltipShown";

    /**
     * The stored key is much shorter than the constant name. Only the string is persisted, so the
     * constant can be renamed safely but the value must stay.
     */
    public static final String PREFERENCE_APP_LAUNCH_COUNT_SINCE_LAST_RATING_SHOWN =
            "appLaunchCount";

    public static final String PREFERENCE_APP_TIME_SPENT_SINCE_LAST_RATING_SHOWN =
            "appTimeSpent";

    public static final String PREFERENCE_QUICK_APP_RATING_LAST_SHOWN_TIME_MILLIS =
            "quickAppRatingLastShownTimeMillis";

    /**
     * Matching is exact and case-sensitive. The mixed casing in optionalUpDate is part of this key
     * and of the next one, and must be kept as written.
     */
    public static final String PREFERENCE_OPTIONAL_UPDATE_LAST_SHOWN_TIME =
            "optionalUpDateLastShownTime";

    public static final String PREFERENCE_OPTIONAL_UPDATE_LAST_SHOWN_VERSION =
            "optionalUpDateLastShownVersion";

    public static final String PREFERENCE_QUICK_APP_RATING_NUM_TIMES_SHOWN =
            "quickAppRatingNumTimesShown";

    public static final String PREFERENCE_QUICK_APP_RATING_SUBMITTED =
            "quickAppRatingSubmitted";

    public static final String PREFERENCE_QUICK_APP_RATING_ABANDONED_IN_PREV_SESSION =
            "quickAppRatingAbandonedInPrevSession";

    public static final String PREFERENCE_DEVICE_PC_TOOLTIP_SHOWN =
            "DevicePCTooltipShown";

    public static final String PREFERENCE_NO_NETWORK_ON_MYSHOWS = "NoNetworkOnMyShows";

    public static final String PREFERENCE_NDVR_TOOLTIPS_SHOWN =
            "NDVRTooltipsShown";

    /**
     * Only the key is defined here. The type of value stored under it depends on the code that
     * writes it.
     */
    public static final String PREFERENCE_APP_MOVE_TO_BACKGROUND_TIME =
            "appMoveToBackgroundTime";

    // The version code of the app last time the app run.
    public static final String PREFERENCE_APP_VERSION_CODE =
            "appVersion";

    public static final String PREFERENCE_DISPLAY_MOBILE_ONLY_STREAMING_TOOLTIP =
            "displayMobileOnlyStreamingTooltip";

    /**
     * The stored value is read back under this exact name. Changing it loses whatever was saved
     * before.
     */
    public static final String PREFERENCE_IS_ANDROIDID_BASED_UNIQUEID =
            "isAndroidIdBasedUniqueId";

    public static final String PREFERENCE_LOCALE =
            "Locale";

    public static final String PREFERENCE_SOCU_TOOLTIPS_SHOWN =
            "SoCuTooltipsShown";

    /**
     * The value string differs from the constant's wording. Preferences are matched by the value,
     * so keep AppExitDialog as written.
     */
    public static final String PREFERENCE_APP_EXIT_DIALOG_DISABLED = "AppExitDialog";
}
