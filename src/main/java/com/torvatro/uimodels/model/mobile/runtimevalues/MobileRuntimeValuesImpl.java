/*
 * Answers runtime configuration queries for the mobile app. Each IRuntimeValues getter switches on
 * the requested RuntimeValueEnum key and returns one of: a fixed value, a value chosen by the
 * static partner or platform flavor, a value read from shared preferences or current-device state,
 * or the partner implementation's answer for the same key. getInstance must run first with
 * non-null flavors: it creates the one shared instance and stores both flavors and the partner
 * implementation in static fields that every getter reads. A few keys resolve by calling another
 * key of the same getter, so they follow whatever that key returns. The __hx_ methods let the haxe
 * runtime create the object and look up or invoke its five interface methods by name.
 */
package com.torvatro.uimodels.model.mobile.runtimevalues;

import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.IRuntimeValues;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.RuntimeValueList;
import com.torvatro.shared.util.RuntimeValuesUpdater;
import com.torvatro.uimodels.ApplicationLanguageUtils;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType;
import com.torvatro.uimodels.stream.drm.WatchVideoDrmTypeUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Holds no instance state: all configuration lives in the static fields, so every instance of this
 * class answers every query identically.
 */
public  class MobileRuntimeValuesImpl extends HxObject implements IRuntimeValues
{
    /**
     * Runs the static constructor helper, which does nothing. Building an instance directly
     * bypasses getInstance and leaves the static flavors and partner implementation as they were.
     */
    public    MobileRuntimeValuesImpl()
    {
        MobileRuntimeValuesImpl.__hx_ctor_com_torvatro_uimodels_model_mobile_runtimevalues_MobileRuntimeValuesImpl(this);
    }
    
    
    /**
     * Constructor body shared by the public constructor and __hx_create. It is empty because the
     * class declares no per-instance fields to set.
     */
    public static  void __hx_ctor_com_torvatro_uimodels_model_mobile_runtimevalues_MobileRuntimeValuesImpl(MobileRuntimeValuesImpl instance)
    {
    }
    
    
    /**
     * Lazily creates the shared instance on the first call where both flavors are non-null; that
     * call alone decides the stored flavors and partner implementation. Later calls return the
     * same instance and ignore their arguments: a second call with a different platform still
     * leaves the first platform in mPlatformFlavor. partnerImpl is stored as given and is what
     * every delegating key in the four getters calls.
     */
    public static  MobileRuntimeValuesImpl getInstance(PartnerBuild partnerFlavor, MobilePlatform platformFlavor, IRuntimeValues partnerImpl)
    {
        // If either flavor is missing, the method returns null and creates nothing, so the static
        // fields keep their earlier values or their initial defaults.
        if (( partnerFlavor == null || platformFlavor == null )) 
        {
            return null;
        }
        else 
        {
            // The statics are written only inside this branch, that is only while gInstance is
            // still null, which is why later arguments never replace them.
            if (( MobileRuntimeValuesImpl.gInstance == null )) 
            {
                MobileRuntimeValuesImpl.gInstance = new MobileRuntimeValuesImpl();
                MobileRuntimeValuesImpl.mPartnerFlavor = partnerFlavor;
                MobileRuntimeValuesImpl.mPlatformFlavor = platformFlavor;
                MobileRuntimeValuesImpl.mPartnerRuntimeValues = partnerImpl;
            }
            
            return MobileRuntimeValuesImpl.gInstance;
        }
        
    }
    
    
    /**
     * Resolves a boolean key: most cases return a constant or switch on mPartnerFlavor, and any
     * key not named in a case reads false through the default. forDeviceId and namespace matter
     * only where a case recurses into another key of this method; delegated keys hand -1 and null
     * to the partner instead.
     */
    @Override public  boolean onGetBool(RuntimeValueEnum rve, int forDeviceId, java.lang.String namespace)
    {
        // A Java switch on an enum needs rve to be non-null; a null key throws
        // NullPointerException before any case is tried.
        switch (rve) {
            case OVERRIDE_DEVICE_PC_SETTINGS_WITH_SERVICE_CONFIGURED_SETTINGS:
            {
                return false;
            }
            
            case PARENTAL_CONTROLS_SETTINGS_HIDE_ADULT_DPC_DEFAULT:
            {
                return true;
            }
            
            case FORCE_TRANSCODER_AUDIO_TRACK_AS_DEFAULT:
            {
                // Switching on mPartnerFlavor works even before getInstance, because the field
                // starts with a non-null default; only the listed partner gets true here.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case PARENTAL_CONTROLS_SETTINGS_HIDE_ADULT_APC_DEFAULT:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case DIAGNOSTIC_LOG_SCREEN_TRANSITION_ENABLED:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case SUPPORTS_PARENTAL_CONTROL_SETTINGS_MODEL_REMOVE_WHEN_JIRA_HYDRA_12599_RESOLVED:
            {
                return true;
            }
            
            case PARTNER_APP_SUPPORTS_UNIQUE_BODY_ID_REMOVE_WHEN_JIRA_MOBILE_6496_RESOLVED:
            {
                // Inverted pattern: only the listed partner gets false, and every other
                // PartnerBuild constant, including any added to the enum, falls to the default and
                // gets true.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case TIVO:
                    {
                        return false;
                    }
                    
                    default:
                    {
                        return true;
                    }
                    
                }
                
            }
            
            // Several keys share one return through case fallthrough; adding a key to such a group
            // gives it the group's value with no other change.
            case PLATFORM_IS_ALLOWED_TO_SPECIFY_QUERY_ROUTING:
            case USE_BODY_CONFIG_SEARCH_FOR_CAPABILITIES:
            {
                return true;
            }
            
            case DEVICE_SELECTION_LIST_SUPPORTS_ONLY_CDVR_AND_MANTIS:
            {
                return false;
            }
            
            case DOWNLOAD_ACTION_ENABLED_ON_ALL_CONTENT_SCREEN:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case PARTNER_CDN_LINEAR_STREAMING:
            {
                return false;
            }
            
            case SHOW_STREAM_DOWNLOAD_CAPABILITY_IN_CONTENT_SCREEN:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case GUIDE_SHOW_ONLY_OFFERS_FROM_CHANNEL_PROVIDER:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case GUIDE_HIDE_ADULT_CONTENT_OVERRIDE:
            {
                // Two partners share the true branch through fallthrough; every other partner gets
                // false.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    case TIVO:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case CHECK_MPAA_RATING:
            case DISPLAY_CHANNEL_SHORT_NAME_IN_SEARCH:
            case IS_RESPECT_LAST_SELECTED_CHANNEL:
            {
                return true;
            }
            
            case ABOUT_ENABLED:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case CLOUD_MIRRORING_ALLOWED_FOR_PARTNER:
            {
                return false;
            }
            
            case TIVO_STREAM_CLIENT_CONFIGURATION_ENABLED:
            {
                // Only the listed partner enables this; every other partner reads false.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case COGECO:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case WATCH_FROM_PROVIDER_ON_DEVICE_ACTION_ENABLED:
            case WATCH_FROM_PROVIDER_ON_TV_ACTION_ENABLED:
            {
                return true;
            }
            
            case WATCH_FROM_VOD_BOOKMARK_ENABLED:
            {
                // Follows IP_VOD_BROWSE_ENABLED, which is in the partner-delegated group further
                // down. In effect this asks the partner implementation, with -1 and a null
                // namespace rather than this call's arguments.
                return onGetBool(RuntimeValueEnum.IP_VOD_BROWSE_ENABLED, forDeviceId, namespace);
            }
            
            case TRANSCODER_AUTOSELECTION_ENABLED:
            case DYNAMIC_DVR_SELECTION_ENABLED:
            case MY_SHOWS_ENABLED:
            case CHECK_SHOW_ON_PRIMARY_TUNER:
            case PLATFORM_SUPPORTS_CONTENT_DEEPLINKING:
            case PLATFORM_SUPPORTS_ON_DEMAND_CONTENT_DEEPLINKING:
            {
                return true;
            }
            
            case BASE_64_ENCODE_SAML_RESPONSE_FOR_SERVICE_LOGIN:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case USE_IP_VOD_CONFIG_INSTRUCTIONS:
            {
                // The device lookup runs on every read of this key, before and independently of
                // the partner check on the next line.
                DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
                // && binds tighter than ||, so the result is partnerValue || (device != null &&
                // device.isSocuSupported()). Partner false with a device that reports
                // isSocuSupported true gives true; partner false with no current device gives
                // false without calling the device.
                return onGetBool(RuntimeValueEnum.IP_VOD_BROWSE_ENABLED, forDeviceId, namespace) || device != null && device.isSocuSupported();
            }
            
            case USE_IP_LINEAR_CONFIG_INSTRUCTIONS:
            {
                // Mirrors the partner implementation's IP_TV_STREAMING_SUPPORTED answer, reached
                // through the delegated group below.
                return onGetBool(RuntimeValueEnum.IP_TV_STREAMING_SUPPORTED, forDeviceId, namespace);
            }
            
            case USE_NPVR_CONFIG_INSTRUCTIONS:
            {
                return true;
            }
            
            case IPVOD_STREAMING_OUT_OF_REGION_ENABLED:
            case DEFAULT_RESTRICT_TO_ENTITLED_CHANNELS_ONLY:
            {
                return false;
            }
            
            case ENFORCE_LOCATION_RESTRICTION_LOCAL_MODE:
            {
                // Six listed partners skip local-mode location enforcement; every other partner,
                // including the initial default flavor if not listed, enforces it.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case TIVO:
                    case CABLECO:
                    case MILLICOM:
                    case CABLEONDA:
                    case TDS:
                    case LLA:
                    {
                        return false;
                    }
                    
                    default:
                    {
                        return true;
                    }
                    
                }
                
            }
            
            case ENFORCE_LOCATION_RESTRICTION_AWAY_MODE:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    // Away mode differs from local mode: only this one partner is exempt, so the
                    // other five exempted above still enforce away-mode restriction.
                    case TIVO:
                    {
                        return false;
                    }
                    
                    default:
                    {
                        return true;
                    }
                    
                }
                
            }
            
            case ENABLE_GEO_FENCING_AT_CDN_LEVEL:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case MILLICOM:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case IS_SECURE_TIME_AS_DEVICE_TIME:
            {
                // Inverted: the listed partner gets false and all others get true.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return false;
                    }
                    
                    default:
                    {
                        return true;
                    }
                    
                }
                
            }
            
            case HD_PREFERENCE_IS_ALWAYS:
            {
                return false;
            }
            
            case ONE_PASS_ENABLED:
            case SEASON_PASS_OUTSIDE_PGD_ENABLED:
            case REMOTE_CONNECTION_TO_MIND_ENABLED:
            case SERVICE_LOGIN_REQUIRED:
            {
                return true;
            }
            
            case USE_SCREEN_ARGUMENTS_FOR_WATCH_ACTIONS:
            {
                return false;
            }
            
            case EXPLORE_ACTION_ENABLED:
            case USE_GLOBAL_RECORDING_SETTINGS:
            case USE_GLOBAL_DEVICE_DATA_SEQUENCER:
            case SHOW_RENT_BUY_ENABLED:
            {
                return true;
            }
            
            case TUPELO_VOD_SUPPORTED:
            case UI_DESTINATION_VOD_ENTRY_POINT_ENABLED:
            case UI_ELEMENT_VIDEO_PROVIDERS_ENABLED:
            case AMAZON_PRIME_SUPPORTED:
            case SEARCH_ON_DEMAND_ENABLED:
            case RECORDING_REMINDERS_ENABLED:
            case ACCESSIBILITY_APPS_ENABLED:
            case SPORTS_PASS_ENABLED:
            case USE_SEA_CHANGE_TEST_SERVER:
            case USE_USERNAME_PASSWORD_CREDENTIAL_FOR_BODY_AUTHENTICATE:
            case WATCH_FROM_PROVIDER_ENABLED_FOR_SERIES:
            {
                return false;
            }
            
            case IP_VOD_TRANSPORT_ENCODING_ENABLED:
            {
                return true;
            }
            
            case TRANSCODER_CELLULAR_STREAMING_ENABLED:
            {
                // Chosen by platform first. On IOS, cellular streaming is off only for the one
                // listed partner, so IOS with any other partner gives true; every non-IOS platform
                // gives true. Switching on a null mPlatformFlavor throws NullPointerException, so
                // getInstance must have stored a platform before this key is read.
                switch (MobileRuntimeValuesImpl.mPlatformFlavor) {
                    case IOS:
                    {
                        return MobileRuntimeValuesImpl.mPartnerFlavor != PartnerBuild.MILLICOM;
                    }
                    
                    default:
                    {
                        return true;
                    }
                    
                }
                
            }
            
            case RELEASE_STREAMING_SESSION_IMMEDIATELY_ON_APP_BACKGROUNDING:
            {
                // Only a default branch exists, so every platform reads false. The switch still
                // dereferences mPlatformFlavor, so it needs a stored platform like the case above.
                switch (MobileRuntimeValuesImpl.mPlatformFlavor) {
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case RECORDING_ALWAYS_DISPLAY_OPTION_DEFAULT:
            case LOCALMINDHOST_BYPASS_ENABLED:
            {
                return true;
            }
            
            case PURCHASE_WORKFLOW_SUPPORTED:
            case SHOW_ACCOUNT_LOCK_MSG:
            {
                return false;
            }
            
            case GUIDE_ENABLE:
            case INFO_ENABLED:
            case WTW_TOOLTIPS_ENABLED:
            case REMOTE_CONTROL_ENABLED:
            case ONE_PASS_MANAGER_ENABLED:
            case TO_DO_LIST_ENABLED:
            case RECENT_ACTIVITY_ENABLED:
            case SETTINGS_ENABLED:
            {
                return true;
            }
            
            case WHAT_TO_WATCH_ENABLED:
            {
                // Inverted: the listed partner has this disabled while every other partner has it
                // enabled.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return false;
                    }
                    
                    default:
                    {
                        return true;
                    }
                    
                }
                
            }
            
            case DVR_SELECTION_ENABLED:
            {
                return false;
            }
            
            case USE_SEACHANGE_VERSION_6:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return false;
                    }
                    
                    default:
                    {
                        return true;
                    }
                    
                }
                
            }
            
            case OMIT_CHANNELS_WITHOUT_STATIONS:
            {
                // With a current device that has a localmind, only the listed partner breaks out
                // of the inner switch to the return true below; all other partners get false.
                // Without such a device every partner gets true. The && short-circuit means
                // CurrentDevice.get() is called only after hasCurrentDevice() succeeds.
                if (CurrentDevice.hasCurrentDevice() && CurrentDevice.get().hasLocalmind()) 
                {
                    switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                        case CABLEONDA:
                        {
                            break;
                        }
                        
                        default:
                        {
                            return false;
                        }
                        
                    }
                    
                }
                
                return true;
            }
            
            case LOCAL_MIND_STREAMING_ENABLED:
            {
                // Read from shared preferences on every call, defaulting to false when the key was
                // never stored, so changing the preference changes the answer on the next read.
                return ModelFactory.getSharedPreferences().getBool("localMindSessionControl", false);
            }
            
            case EAM_PERSISTENT_STORE_DISABLED:
            {
                return false;
            }
            
            case FILTER_INACTIVE_RECORDING_OPTIONS:
            case ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST:
            case EPISODIC_LIST_CONTENT_FILTERS:
            case DEFAULT_ONEPASS_SORT:
            case ALL_EPISODES_FILTER_SUPPORTS_SORT:
            case ADD_ALL_SEASONS_FILTER_ITEM:
            case ENABLE_OPTIMIZE_AUTHENTICATION_CONFIGURATION_GET_AT_SIGN_IN:
            case FAVORITE_CHANNEL_FILTER_ENABLED:
            case FORCE_RATE_APP:
            case ENABLE_FORCED_UPDATE_CHECK:
            case SAML_LOGIN_ENABLED:
            case STREAMING_INACTIVITY_TIMEOUT_ENABLED:
            case ALWAYS_ADD_DISABLED_WATCH_ON_TV_ACTIONS:
            {
                return true;
            }
            
            case GUIDE_SUBSCRIBE_ACTION_ENABLED:
            {
                return false;
            }
            
            // This key asks the partner for its own value.
            case SOFT_CLIENT_USE_DEVICE_CERT_FOR_DEVICE_SIGN_IN:
            {
                // The caller's forDeviceId and namespace are not forwarded; the partner always
                // receives -1 and null for this key.
                return mPartnerRuntimeValues.onGetBool(rve, -1, null);
            }
            
            case FORCE_OUT_OF_REGION:
            {
                // Both preferences must be true: the test-mode switch gates the force flag. With
                // test mode false and testStreamingForceOutOfRegion true, the result is false.
                if (ModelFactory.getSharedPreferences().getBool("StreamingRestrictionsTestModePrefKey", false) && ModelFactory.getSharedPreferences().getBool("testStreamingForceOutOfRegion", false)) 
                {
                    return true;
                }
                else 
                {
                    return false;
                }
                
            }
            
            case FORCE_OOH:
            {
                // Same gating as FORCE_OUT_OF_REGION, but read from the OOH preference key.
                if (ModelFactory.getSharedPreferences().getBool("StreamingRestrictionsTestModePrefKey", false) && ModelFactory.getSharedPreferences().getBool("testStreamingIsOohModePrefKey", false)) 
                {
                    return true;
                }
                else 
                {
                    return false;
                }
                
            }
            
            case USE_LOCALMIND_PERSISTENT_STORAGE:
            {
                return false;
            }
            
            case GET_SOCU_OFFER_IN_ADVANCE_REMOVE_UPON_JIRA_IPTV5797_COMPLETE:
            {
                return true;
            }
            
            case ENABLE_VOD_START_OVER_CATCH_UP_OFFER_SEARCH_FOR_PARTNER:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case ENABLE_BODY_CONFIG_SEARCH_CAPABILTIES_CACHE_REMOVE_UPON_CLIENTCORE_654_COMPLETED:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case PARTNER_STARTUP_MESSAGE_ENABLED:
            case FORCE_APPEND_END_TAG_TO_SUBTITLES_PLAYLIST:
            {
                // Two keys share one partner switch, so for any given partner they always read the
                // same value.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case SOCIAL_SHARE_ENABLED:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return false;
                    }
                    
                    default:
                    {
                        return true;
                    }
                    
                }
                
            }
            
            case TRACKING_SEGMENT_ANALYTICS_ENABLED:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return false;
                    }
                    
                    default:
                    {
                        return true;
                    }
                    
                }
                
            }
            
            case FORCE_CHANNEL_SUBSCRIPTION_CHECK_INCLUDE_IS_RECEIVED_FLAG:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case USE_LEGACY_IMAGE_URL:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case STREAM_SETUP_LEGAL_TERMS_ACCEPTANCE_REQUIRED:
            {
                // Two listed partners skip legal-terms acceptance; every other partner requires
                // it.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case MILLICOM:
                    case TDS:
                    {
                        return false;
                    }
                    
                    default:
                    {
                        return true;
                    }
                    
                }
                
            }
            
            case DISPLAY_MOBILE_ONLY_STREAMING_TOOLTIP:
            {
                // Only the listed partner shows this tooltip; all others read false.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case MILLICOM:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case APP_RATING_ENABLED:
            case LIVE_TV_APP_FILTER_ENABLED:
            case ENABLE_RECORD_WATCH_PREFERENCE_OVER_IP_LIVE_TV:
            {
                return false;
            }
            
            case SHOULD_RETRY_SLS_BODY_CURRENT_ENDPOINT_SEARCH_REMOVE_IN_JIRA_IPTV_10655:
            case ENABLE_CLOSE_SOCKET_ON_DOMAIN_TOKEN_EXPIRE_REMOVE_IN_JIRA_IPTV_4105:
            {
                // These two keys break out of the switch instead of returning, so they reach the
                // trailing return true and read true for every partner and platform.
                break;
            }
            
            case SUPPORTS_REENCRYPTION_ON_KEY_VERSION_CHANGE_REMOVE_WITH_MOBILE_10675:
            {
                // Platform-chosen: ANDROID reads true; IOS and any other platform read false.
                switch (MobileRuntimeValuesImpl.mPlatformFlavor) {
                    case ANDROID:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            case SEARCH_SCHEDULE_BY_STATION:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return true;
                    }
                    
                    default:
                    {
                        return false;
                    }
                    
                }
                
            }
            
            // These values are supplied by the partner-specific implementation.
            case ALL_CHANNEL_FILTER_ENABLED:
            case GUIDE_CHECK_CHANNEL_SUBSCRIPTION:
            case HELP_ENABLED:
            case IS_TIVO_SECONDARY_BRANDING_ENABLED:
            case MARK_SPLUNK_FOR_QE_TESTING:
            case MY_CHANNEL_FILTER_ENABLED:
            case NON_TIVO_HH_SUPPORT_ENABLED:
            case PARENTAL_CONTROL_CHECK_ENABLED:
            case ACCOUNT_BASED_PARENTAL_CONTROL_ENABLED:
            case REMOTE_VOD_SUPPORT:
            case SLS_SERVICE_LOGIN_ENDPOINT_SEARCH_ENABLED:
            case SLS_BODY_CURRENT_ENDPOINT_SEARCH_ENABLED:
            case STREAMABLE_CHANNEL_FILTER_ENABLED:
            case USE_MOCK_SODI_SESSION_AUTHORIZE:
            case IP_VOD_BROWSE_ENABLED:
            case WTW_LIVETV_APPS_ENABLED:
            case IP_TV_STREAMING_SUPPORTED:
            case EAS_MESSAGE_MANDATORY:
            case DISABLE_UNSUBSCRIBED_CHANNELS:
            case DEVICE_BASED_PARENTAL_CONTROL_ENABLED:
            case ENABLE_VPN_DETECTION:
            case PARENTALCONTROL_ENHANCEMENT_REMOVE_WHEN_JIRA_MOBILE_7388_RESOLVED:
            case DEVICE_BASED_PARENTAL_CONTROL_SERVICE_INTEGRATION_REMOVE_WHEN_JIRA_MOBILE_8189_RESOLVED:
            case ENABLE_HYBRID_IP_LINEAR_TEMP:
            case SUPPORTS_SOFTTSN_SIGNIN:
            case ENABLE_CONFIGURATION_SEARCH_REMOVE_IN_JIRA_IPTV_6992:
            case ENABLE_TFIT_KIT_VERSION_8_1_REMOVE_WHEN_JIRA_MOBILE_10428_RESOLVED:
            case DISABLE_IP_PPV_REMOVE_IN_JIRA_MOBILE_10158:
            case USE_ALL_CHANNELS_AS_DEFAULT_CHANNEL_FILTER_REMOVE_WHEN_MOBILE_10314_RESOLVED:
            case SILVER_STREAK_DOWNLOAD_ENABLED:
            case SILVER_STREAK_STREAMING_ENABLED:
            case ENABLE_SAGE_REMOVE_WHEN_JIRA_MOBILE_10785_RESOLVED:
            case OPERATOR_UPGRADING_TO_IPTV_FIRST_TIME:
            case DISABLE_SETTING_DEFAULT_PC_PIN_FOR_PARTNER:
            {
                // Returns the partner's answer unchanged. IP_VOD_BROWSE_ENABLED and
                // IP_TV_STREAMING_SUPPORTED in this group are also reached indirectly through the
                // recursive cases above.
                return mPartnerRuntimeValues.onGetBool(rve, -1, null);
            }
            
            default:
            {
                // Unhandled keys read false, unlike the two keys that break and read true.
                return false;
            }
            
        }
        
        // Reached only by the two keys whose case ends in break; every other case returns inside
        // the switch, and the localmind break returns true from its own case.
        return true;
    }
    
    
    /**
     * Stays null until a successful getInstance call; read only by the platform-dependent keys.
     */
    public static  MobilePlatform mPlatformFlavor = null;
    
    /**
     * Starts non-null so that partner-dependent keys can answer before getInstance; the first
     * successful getInstance replaces it.
     */
    public static  PartnerBuild mPartnerFlavor = PartnerBuild.TIVO;
    
    /**
     * Partner-specific source for delegated keys in all four getters, set by the first successful
     * getInstance from its third argument.
     */
    public static  IRuntimeValues mPartnerRuntimeValues = null;
    
    /**
     * Resolves an integer key; any key not named reads 0. No case uses fordeviceId or namespace,
     * and none delegates to the partner implementation.
     */
    @Override public  int onGetInt(RuntimeValueEnum rve, int fordeviceId, java.lang.String namespace)
    {
        switch (rve) {
            case DEFAULT_DRM_TYPE:
            {
                // The DRM enum is converted to its int form through WatchVideoDrmTypeUtils.toInt.
                // Three listed partners get VERIMATRIX, and every other partner gets the other
                // constant used in the default branch.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case CABLECO:
                    case MILLICOM:
                    case ARMSTRONG:
                    {
                        return WatchVideoDrmTypeUtils.toInt(WatchVideoDrmType.VERIMATRIX);
                    }
                    
                    default:
                    {
                        return WatchVideoDrmTypeUtils.toInt(WatchVideoDrmType.TIVO);
                    }
                    
                }
                
            }
            
            case MIND_VERSION:
            {
                // Per-partner value: one listed partner gets 21, another gets 24, and all others
                // get 23.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return 21;
                    }
                    
                    case MILLICOM:
                    {
                        return 24;
                    }
                    
                    default:
                    {
                        return 23;
                    }
                    
                }
                
            }
            
            case DOWNLOAD_KEEP_AT_MOST_DEFAULT:
            case RECORDING_KEEP_AT_MOST_DEFAULT:
            {
                // Both keep-at-most defaults share the value 5.
                return 5;
            }
            
            case FORCE_IN_BLACKLIST_VALUE:
            {
                // Test mode gates the stored integer. Outside test mode the answer is 0 whatever
                // testStreamingForceInBlacklist holds; inside test mode a missing key also gives 0
                // through the getInt default.
                if (ModelFactory.getSharedPreferences().getBool("StreamingRestrictionsTestModePrefKey", false)) 
                {
                    return ModelFactory.getSharedPreferences().getInt("testStreamingForceInBlacklist", 0);
                }
                else 
                {
                    return 0;
                }
                
            }
            
            case DEFAULT_INITIAL_CHANNEL:
            {
                // The listed partner gets 100; every other partner gets -1.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return 100;
                    }
                    
                    default:
                    {
                        return -1;
                    }
                    
                }
                
            }
            
            default:
            {
                return 0;
            }
            
        }
        
    }
    
    
    /**
     * Resolves a string key; keys not named read null. Handled keys can also return null
     * (GET_SPECIAL_FOLDER_NAME, the credential domain for most partners) or an empty string, so
     * null and "" are distinct results here.
     */
    @Override public  java.lang.String onGetString(RuntimeValueEnum rve, int forDeviceId, java.lang.String namespace)
    {
        switch (rve) {
            case CONTENT_DESCRIPTION_LANGUAGE:
            {
                // Recomputed on every call from the application locale through
                // CoreImpl.getInstance(), so it follows the locale current at the time of the
                // read.
                return ApplicationLanguageUtils.fullLanguageName(CoreImpl.getInstance().getApplicationModel().getApplicationInfo().getApplicationLocale());
            }
            
            case RECORDING_INCLUDE_SOURCES_DEFAULT:
            {
                return "all";
            }
            
            case RECORDING_RENT_OR_BUY_DEFAULT:
            {
                return "free";
            }
            
            case BODY_AUTHENTICATE_USERNAME_PASSWORD_CREDENTIAL_DOMAIN_NAME:
            {
                // Only the listed partner has a credential domain; all others read null.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return "virgin";
                    }
                    
                    default:
                    {
                        return null;
                    }
                    
                }
                
            }
            
            case SINGLE_MIND_UNSECURE_URI:
            {
                return "http://singlemind.example:8089/";
            }
            
            case GET_SPECIAL_FOLDER_NAME:
            {
                return null;
            }
            
            case AUTH_GET_DOMAIN:
            {
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case COGECO:
                    {
                        return "cogecov2";
                    }
                    
                    default:
                    {
                        // Every partner except the listed one falls back to SAML_DOMAIN_NAME. This
                        // method delegates that key to the partner implementation with -1 and
                        // null, so the result is whatever the partner reports, possibly null.
                        return onGetString(RuntimeValueEnum.SAML_DOMAIN_NAME, forDeviceId, namespace);
                    }
                    
                }
                
            }
            
            case SPORTS_EVENT_CATEGORY_ID:
            {
                // Category ids are per partner, with two partners sharing one id; unlisted
                // partners get an empty string rather than null.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return "tivo:ca.10003057";
                    }
                    
                    case TIVO:
                    case CABLECO:
                    {
                        return "tivo:ca.10916239";
                    }
                    
                    default:
                    {
                        return "";
                    }
                    
                }
                
            }
            
            case RECORDING_SETTINGS_CONSUMPTION_SOURCE_FILTER_DEFAULT:
            case DISPLAY_SETTINGS_ACTIVE_UI_LOOK_STYLE_DEFAULT:
            case RECORDING_SETTINGS_ONE_PASS_START_FROM_DEFAULT:
            case RECORDING_SETTINGS_DELETION_POLICY_DEFAULT:
            case RECORDING_SETTINGS_HD_PREFERENCE_DEFAULT:
            case DISPLAY_SETTINGS_PREFERRED_SCALED_VIDEO_DEFAULT:
            case RECORDING_SETTINGS_SHOW_STATUS_DEFAULT:
            {
                // These settings defaults are empty strings, not null, for every partner and
                // platform.
                return "";
            }
            
            case DEFAULT_BASE_IMAGE_URL:
            {
                // The listed partner gets its own image host; every other partner shares the
                // default base URL.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return "http://images.partner.example/images-partner_production/";
                    }
                    
                    default:
                    {
                        return "http://images.example/images-production/";
                    }
                    
                }
                
            }
            
            case STATION_SEARCH_NAMESPACE:
            {
                // The listed partner searches stations in its own namespace; all others use "tms".
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return "virgin";
                    }
                    
                    default:
                    {
                        return "tms";
                    }
                    
                }
                
            }
            
            case WTW_ENTRY_POINT:
            {
                // The listed partner gets the v4 entry root; all others get v3.
                switch (MobileRuntimeValuesImpl.mPartnerFlavor) {
                    case VIRGIN:
                    {
                        return "whatToWatchRoot_v4";
                    }
                    
                    default:
                    {
                        return "whatToWatchRoot_v3";
                    }
                    
                }
                
            }
            
            case DEFAULT_SAML_ISSUER:
            {
                return "tivomobile-acs";
            }
            
            case ASSERTION_CONSUMER_SERVICE_URL:
            {
                return "http://mobile-acs.example/sso";
            }
            
            case FORCED_UPDATE_URL_SECONDARY:
            {
                return "";
            }
            
            // These values are supplied by the partner-specific implementation.
            case SAML_DOMAIN_NAME:
            case PARTNER_NAME_FOR_SHARE:
            case TWITTER_HANDLE_FOR_SHARE:
            case SOCIAL_SHARE_SERVER_BASE_URL:
            case TIVO_CERTIFICATE:
            case MIND_CERTIFICATE:
            case MIND_PARTNER_CERTIFICATE:
            case TIVO_TRANSCODER_CERTIFICATE:
            case CUBIWARE_CERTIFICATE:
            case SODI_CERTIFICATE:
            case SEACHANGE_CERTIFICATE:
            case MIND_PARTNER_PRIVATE_KEY:
            case TIVO_TRANSCODER_PRIVATE_KEY:
            case CUBIWARE_PRIVATE_KEY:
            case SODI_PRIVATE_KEY:
            case SEACHANGE_PRIVATE_KEY:
            case STANDALONE_MODE_FRIENDLY_NAME:
            case APPLICATION_BRANCH_STRING:
            case APPLICATION_VERSION_STRING:
            case SLS_DOMAIN_NAME:
            case FORCED_UPDATE_URL_PRIMARY:
            case AUTHENTICATION_CONFIGURATION_MSO_NAME:
            case SLS_ENDPOINT_URL:
            {
                // Certificates, keys, version strings and endpoints in this group come entirely
                // from the partner implementation; the caller's device id and namespace are
                // replaced by -1 and null.
                return mPartnerRuntimeValues.onGetString(rve, -1, null);
            }
            
            default:
            {
                // Unlisted keys read null.
                return null;
            }
            
        }
        
    }
    
    
    /**
     * Fills rvl in place instead of returning a value. Only SUPPORTED_MRPC_HEADER_LOCALES is
     * filled, by the partner implementation; any other key leaves rvl as it was passed in.
     */
    @Override public  void onGetList(RuntimeValueEnum rve, RuntimeValueList rvl)
    {
        switch (rve) {
            case SUPPORTED_MRPC_HEADER_LOCALES:
            {
                // The caller's list object itself is passed through, so whatever the partner adds
                // lands directly in the caller's list.
                mPartnerRuntimeValues.onGetList(RuntimeValueEnum.SUPPORTED_MRPC_HEADER_LOCALES, rvl);
                break;
            }
            
            default:
            {
                break;
            }
            
        }
        
    }
    
    
    /**
     * Signals the updater ready at once, because this class computes every value on demand and has
     * nothing to load first; a null updater is ignored.
     */
    @Override public  void onRuntimeValuesUpdater(RuntimeValuesUpdater rvu)
    {
        if (( rvu != null )) 
        {
            rvu.makeReady();
        }
        
    }
    
    
    /**
     * The one shared instance, null until the first getInstance call with both flavors non-null.
     */
    public static  MobileRuntimeValuesImpl gInstance;
    
    
    /**
     * Creates an instance through the EmptyObject constructor without running the ctor helper.
     * Since the class has no instance fields, the result behaves the same as one from __hx_create.
     */
    public static  java.lang.Object __hx_createEmpty()
    {
        return new MobileRuntimeValuesImpl(EmptyObject.EMPTY);
    }
    
    
    /**
     * Ignores arr and builds the instance with the public constructor.
     */
    public static  java.lang.Object __hx_create(Array arr)
    {
        return new MobileRuntimeValuesImpl();
    }
    
    
    /**
     * Constructor taking the EmptyObject marker; it does not call the ctor helper.
     */
    public    MobileRuntimeValuesImpl(EmptyObject empty)
    {
    }
    
    
    /**
     * Maps each of the five interface method names to a Closure bound to this instance, so dynamic
     * code can fetch a method as a value. Any other name is passed to HxObject with the same
     * flags.
     */
    @Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field) {
            case "onRuntimeValuesUpdater":
            {
                return new Closure(this, "onRuntimeValuesUpdater");
            }
            
            case "onGetString":
            {
                return new Closure(this, "onGetString");
            }
            
            case "onGetInt":
            {
                return new Closure(this, "onGetInt");
            }
            
            case "onGetBool":
            {
                return new Closure(this, "onGetBool");
            }
            
            case "onGetList":
            {
                return new Closure(this, "onGetList");
            }
            
            default:
            {
                break;
            }
            
        }
        
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }
    
    
    /**
     * Invokes a method by name with positional dynargs. Argument 0 is cast to the key type; for
     * the three getters, arguments 1 and 2 are converted with haxe.lang.Runtime.toInt and
     * toString. Invoking "onGetInt" with [key, 3, "ns"] calls onGetInt(key, 3, "ns"). The two void
     * methods return null, and unknown names go to HxObject.
     */
    @Override public  java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs)
    {
        switch (field) {
            case "onRuntimeValuesUpdater":
            {
                this.onRuntimeValuesUpdater(((RuntimeValuesUpdater) (dynargs.__get(0)) ));
                return null;
            }
            
            case "onGetString":
            {
                return this.onGetString(((RuntimeValueEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
            }
            
            case "onGetInt":
            {
                return this.onGetInt(((RuntimeValueEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
            }
            
            case "onGetBool":
            {
                // The primitive boolean result is autoboxed to an Object on return, as is the int
                // from onGetInt above.
                return this.onGetBool(((RuntimeValueEnum) (dynargs.__get(0)) ), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)));
            }
            
            case "onGetList":
            {
                this.onGetList(((RuntimeValueEnum) (dynargs.__get(0)) ), ((RuntimeValueList) (dynargs.__get(1)) ));
                return null;
            }
            
            default:
            {
                break;
            }
            
        }
        
        return super.__hx_invokeField(field, dynargs);
    }
    
    
}
