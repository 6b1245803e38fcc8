package com.torvatro.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.InputType;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;

/**
 * The partner's (operator's) build settings, read from the app's resources: which features the
 * partner turns on, its URLs and its service-locator (SLS) endpoint.
 */
public class PartnerResProviderWrapper
{
    private static Resources res()
    {
        return TivoApplication.getApplicationInstance().getResources();
    }

    public static boolean enableChannelLogosAsSourceIcons()
    {
        return res().getBoolean(R.bool.ENABLE_CHANNEL_LOGOS_AS_SOURCE_ICONS);
    }

    public static boolean isHydraWtwSettingsEnabled()
    {
        return res().getBoolean(R.bool.HYDRA_WTW_SETTINGS_ENABLED);
    }

    public static boolean isMultipleSubtitlesSupported()
    {
        return res().getBoolean(R.bool.MULTIPLE_SUBTITLES_SUPPORTED);
    }

    public static boolean isOriginHeaderRequired()
    {
        return res().getBoolean(R.bool.ORIGIN_HEADER_REQUIRED);
    }

    public static boolean isSLSEnabled()
    {
        return res().getBoolean(R.bool.SLS_ENABLED);
    }

    public static boolean shouldDeflateSAMLRequest()
    {
        return res().getBoolean(R.bool.DEFLATE_SAML_REQUEST);
    }

    public static boolean shouldPromptUserToCheckBoxConnection()
    {
        return res().getBoolean(R.bool.PROMPT_USER_TO_CHECK_BOX_CONNECTION);
    }

    public static boolean shouldRestrictSideloadQualityToMedium()
    {
        return res().getBoolean(R.bool.RESTRICT_SIDELOAD_QUALITY_TO_MEDIUM);
    }

    public static boolean shouldSuppressErrorProductionMessages()
    {
        return res().getBoolean(R.bool.SUPPRESS_ERROR_PRODUCTION_MESSAGES);
    }

    public static boolean shouldSuppressSDFormatAttribute()
    {
        return res().getBoolean(R.bool.SUPPRESS_SD_FORMAT_ATTRIBUTE);
    }

    /**
     * The input type of the sign-in screen's user name field: an e-mail address field when the
     * partner's user names are e-mail addresses, plain text otherwise.
     */
    public static int getUsernameInputType()
    {
        if (res().getBoolean(R.bool.USERNAME_IS_EMAIL_ADDRESS))
        {
            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        }
        return InputType.TYPE_CLASS_TEXT;
    }

    public static String getAppHowToUrl(Context context)
    {
        return context.getString(R.string.APP_HOW_TO_URL);
    }

    public static String getTechSupportUrl(Context context)
    {
        return context.getString(R.string.TECH_SUPPORT_URL);
    }

    /**
     * The SLS endpoint URL. The debug screen may have picked an SLS instance (by its id) or a
     * custom URL; otherwise it is the operator's endpoint from the resources.
     */
    public static String getSlsEndpointForOperator(Context context)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String picked = prefs.getString(context.getString(R.string.SLS_ENDPOINT_URL_PREF_KEY), null);
        if (!TextUtils.isEmpty(picked))
        {
            if (picked.equals(context.getString(R.string.CUSTOM_SLS_ENDPOINT_URL_TITLE)))
            {
                String custom = prefs.getString(context.getString(R.string.SLS_ENDPOINT_URL_OVERRIDE_PREF_KEY), null);
                if (!TextUtils.isEmpty(custom))
                {
                    return custom;
                }
            }
            else
            {
                String[] ids = context.getResources().getStringArray(R.array.SLS_INSTANCE_IDS);
                String[] urls = context.getResources().getStringArray(R.array.SLS_INSTANCE_URLS);
                for (int i = 0; i < ids.length && i < urls.length; i++)
                {
                    if (ids[i].equals(picked))
                    {
                        return urls[i];
                    }
                }
            }
        }
        return context.getString(R.string.SLS_OPERATOR_ENDPOINT_URL);
    }
}
