/*
 * Builds the in-app debug settings screen from the debug_preferences XML and turns each switch,
 * text field and list into a write to one of two stores. One is the ModelFactory
 * shared-preferences editor, which other code reads by SharedPrefConstants keys; the other is the
 * platform default SharedPreferences. onCreatePreferences inflates the whole tree, then
 * findPreferences caches typed references in fields, then init attaches listeners and seeds
 * values; init dereferences those fields, so the order matters. Streaming-only switches are either
 * removed from their screens or wired by enableStreamDebugFeature, depending on a runtime value.
 * Opening a nested PreferenceScreen starts a fresh DebugFragment rooted at that screen's key in
 * the same container, so every level repeats the full setup before narrowing to its own sub-tree.
 */
package com.torvatro.android.screens.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.Preference.OnPreferenceChangeListener;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.splunk.mint.Mint;
import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.tracking.TivoLogsBuffer;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.utils.FeedbackUtil;
import com.torvatro.android.utils.MindConfiguration;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.TivoButtonPreference;
import com.torvatro.android.widget.TivoDebugEditTextPreference;
import com.torvatro.android.widget.TivoDebugSwitchPreference;
import com.torvatro.android.widget.TivoGenericPreference;
import com.torvatro.android.widget.TivoListPreference;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.DebugApFlagsChangeListener;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.setup.ISignInManager;
import com.torvatro.uimodels.model.setup.RemoteMindEnvironment;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.uimodels.stream.TranscoderTestModel;
import com.torvatro.uimodels.utils.SharedPrefConstants;
import com.torvatro.uimodels.utils.SlsQuery;
import com.torvatro.util.FeatureActivationManager;
import com.torvatro.util.FeatureActivationValue;
import com.torvatro.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.TreeMap;

/**
 * This class will contain all of the debugging options that need to be turned on and off.
 */
public class DebugFragment extends PreferenceFragmentCompat implements PreferenceFragmentCompat.OnPreferenceStartScreenCallback
{

    /**
     * Log tag for the TivoLogger calls in the RPC-failure, SAML and properties listeners.
     */
    private static final String TAG = "DebugFragment";
    /**
     * Argument key holding the view id of the container that nested screens replace.
     * onPreferenceStartScreen reads it from this fragment's arguments and copies it into each
     * child's, so the first instance must be given it.
     */
    public static final String CONTAINER_ID = "bundle_container_id";
    /**
     * Fallback stream URL stored as the test streaming URL when the test session is switched on
     * while the custom URL field has no summary text.
     */
    private static final String DEFAULT_TEST_URL = "http://devimages.apple.com/iphone/samples/bipbop/bipbopall.m3u8";

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Inflates the full tree on every instance, including the nested-screen instances, so the
        // lookups in findPreferences and init always see every key before the displayed root is
        // narrowed at the end of this method.
        addPreferencesFromResource(R.xml.debug_preferences);
        // findPreferences must run before init, because init calls methods on the cached fields
        // and would throw NullPointerException on any field still unset.
        findPreferences();
        init();
        // When this runtime flag is off, the streaming-only preferences are pulled out of the tree
        // and their fields stay null. When it is on, enableStreamDebugFeature looks them up and
        // attaches their listeners.
        if(!TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.SILVER_STREAK_STREAMING_ENABLED, -1, null)) {
            // Disable certain debug streaming features if TiVo/Mobile streaming is not enabled.
            PreferenceScreen streamingOptionsScreen = (PreferenceScreen) findPreference(getString(R.string.STREAMING_OPTIONS_PREF_KEY));
            // Each lookup assumes the key exists in the XML. The removals below also need each
            // result to be a direct child of the streaming options screen, since removePreference
            // only searches that screen's own children.
            Preference rttLogging = findPreference(getString(R.string.RTT_LOGS_PREF_KEY));
            Preference apFlagDebugging = findPreference(getString(R.string.AP_FLAG_DEBUGGING_PREF_KEY));
            Preference multiroomStreaming = findPreference(getString(R.string.TEST_MULTI_ROOM_STREAMING_PREF_KEY));
            Preference streamingWithLocal = findPreference(getString(R.string.TEST_STREAMING_WITH_LOCAL_PREF_KEY));
            Preference streamingWithAway = findPreference(getString(R.string.TEST_STREAMING_WITH_AWAY_PREF_KEY));
            Preference sideLoadingWithLocal = findPreference(getString(R.string.TEST_SIDE_LOADING_WITH_LOCAL_PREF_KEY));
            Preference sideLoadingWithAway = findPreference(getString(R.string.TEST_SIDE_LOADING_WITH_AWAY_PREF_KEY));
            Preference premiumStreamingWithLocal = findPreference(getString(R.string.TEST_PREMIUM_STREAMING_WITH_LOCAL_PREF_KEY));
            Preference premiumStreamingWithAway = findPreference(getString(R.string.TEST_PREMIUM_STREAMING_WITH_AWAY_PREF_KEY));
            Preference premiumSideLoadingWithLocal = findPreference(getString(R.string.TEST_PREMIUM_SIDE_LOADING_WITH_LOCAL_PREF_KEY));
            Preference premiumSideLoadingWithAway = findPreference(getString(R.string.TEST_PREMIUM_SIDE_LOADING_WITH_AWAY_PREF_KEY));
            Preference streamSetupOOHPrefKey = findPreference(getString(R.string.STREAM_SETUP_OOH_PREF_KEY));
            Preference streamSetupOOHProxyPrefKey = findPreference(getString(R.string.STREAM_SETUP_OOH_PROXY_PREF_KEY));
            Preference streamSetupOOHSecurePortPrefKey = findPreference(getString(R.string.STREAM_SETUP_OOH_SECURE_PORT_PREF_KEY));
            Preference streamSetupOOHInsecurePortPrefKey = findPreference(getString(R.string.STREAM_SETUP_OOH_INSECURE_PORT_PREF_KEY));

            // Disable certain debug download features if TiVo/Mobile streaming is not enabled.
            PreferenceScreen downloadOptionsScreen = (PreferenceScreen) findPreference(getString(R.string.DOWNLOAD_OPTIONS_PREF_KEY));
            Preference keepCopyOnDvrPref = findPreference(getString(R.string.ANDROID_KEEP_ORIGINAL_COPY_ON_DVR));

            // These switches are detached before any listener could be attached, so none of their
            // change listeners in this class is ever set in this branch.
            streamingOptionsScreen.removePreference(rttLogging);
            streamingOptionsScreen.removePreference(apFlagDebugging);
            streamingOptionsScreen.removePreference(multiroomStreaming);
            streamingOptionsScreen.removePreference(streamingWithLocal);
            streamingOptionsScreen.removePreference(streamingWithAway);
            streamingOptionsScreen.removePreference(sideLoadingWithLocal);
            streamingOptionsScreen.removePreference(sideLoadingWithAway);
            streamingOptionsScreen.removePreference(premiumStreamingWithLocal);
            streamingOptionsScreen.removePreference(premiumStreamingWithAway);
            streamingOptionsScreen.removePreference(premiumSideLoadingWithAway);
            streamingOptionsScreen.removePreference(premiumSideLoadingWithLocal);
            streamingOptionsScreen.removePreference(streamSetupOOHProxyPrefKey);
            streamingOptionsScreen.removePreference(streamSetupOOHSecurePortPrefKey);
            streamingOptionsScreen.removePreference(streamSetupOOHInsecurePortPrefKey);
            streamingOptionsScreen.removePreference(streamSetupOOHPrefKey);

            // The download screen loses its streaming-dependent copy-on-DVR entry here.
            downloadOptionsScreen.removePreference(keepCopyOnDvrPref);
            // Icon space is reset on both trimmed screens so the remaining entries line up without
            // a left gap.
            streamingOptionsScreen.setIconSpaceReserved(false);
            downloadOptionsScreen.setIconSpaceReserved(false);

            // The category lookup can return null, in which case the empty-screen cleanup below is
            // skipped.
            PreferenceCategory debugCategory = (PreferenceCategory)findPreference(getString(R.string.DEBUG_SETTINGS_CATEGORY_KEY));
            if (debugCategory != null) {
                // A screen left with zero children is dropped from the debug category so no empty
                // sub-page is offered; a screen that still holds other entries stays visible.
                if (streamingOptionsScreen.getPreferenceCount() == 0) {
                    debugCategory.removePreference(streamingOptionsScreen);
                }
                if (downloadOptionsScreen.getPreferenceCount() == 0) {
                    debugCategory.removePreference(downloadOptionsScreen);
                }
            }
        } else {
            // If there is support for TiVo/Mobile streaming or downloads, then enable the feature debug settings as intended.
            enableStreamDebugFeature();
        }

        // disableIconSpace ignores null, so a key absent from the inflated tree is skipped without
        // error.
        disableIconSpace(findPreference(getString(R.string.DEBUG_SETTINGS_CATEGORY_KEY)));
        disableIconSpace(findPreference(getString(R.string.DEBUG_SETTINGS_CATEGORY_KEY)));
        disableIconSpace(findPreference(getString(R.string.LOGIN_OPTIONS_SCREEN_KEY)));
        disableIconSpace(findPreference(getString(R.string.NETWORK_SETTINGS_PREF_KEY)));
        disableIconSpace(findPreference(getString(R.string.NETWORK_SETTINGS_PREF_KEY)));
        disableIconSpace(findPreference(getString(R.string.STREAMING_RESTRICTIONS_PREF_KEY)));
        disableIconSpace(findPreference(getString(R.string.SOCU_DEBUG_SETTINGS_PREF_KEY)));
        disableIconSpace(findPreference(getString(R.string.STREAM_CHANNEL_CONSTRAINTS_DEBUG_OPTION_PREF_KEY)));
        disableIconSpace(findPreference(getString(R.string.USE_MOCK_SODI_SESSION_AUTHORIZE_PREF_KEY)));
        disableIconSpace(findPreference(getString(R.string.ENABLE_SLS_PREF_KEY)));
        disableIconSpace(findPreference(getString(R.string.ENABLE_SLS_BODY_PREF_KEY)));
        disableIconSpace(findPreference(getString(R.string.DEBUG_LOGGING_PREF_KEY)));
        disableIconSpace(findPreference(getString(R.string.THIRD_PARTY_PREF_KEY)));
        disableIconSpace(findPreference(getString(R.string.ENABLE_TEST_STREAMING_PREF_KEY)));
        disableIconSpace(findPreference(getString(R.string.PROPERTIES_CATEGORY_KEY)));

        // ARG_PREFERENCE_ROOT is the base class's argument key. Nested instances carry the key of
        // the screen to show; the root instance has none and keeps the whole tree. getArguments()
        // must be non-null, so even the root instance needs an arguments Bundle.
        String rootKey2 = getArguments().getString(ARG_PREFERENCE_ROOT);
        if (rootKey2 != null) {
            // The root is switched only after init, so the listeners were attached to preferences
            // of the full tree; the sub-screen's children are those same objects and keep their
            // listeners.
            PreferenceScreen prefScreen = (PreferenceScreen) findPreference(rootKey2);
            setPreferenceScreen(prefScreen);
        }
    }

    @Override
    public void onPause() {
        // Only defers to the base class; nothing from the debug screen is saved on pause.
        super.onPause();
    }

    /**
     * Find the different preference classes necessary for the following activity.
     */
    private void findPreferences() {
        // Each cast assumes the XML declares that key with the matching widget type. A wrong type
        // throws ClassCastException, and a missing key leaves the field null, which init then
        // dereferences.
        mWanServer = (TivoListPreference) findPreference(getString(R.string.WAN_SERVER_PREF_KEY));
        mEditWanServer = (TivoDebugEditTextPreference) findPreference(getString(R.string.WAN_EDIT_SERVER_PREF_KEY));
        mForcedUpdateFilePrimaryUrl = (TivoDebugEditTextPreference)findPreference(getString(R.string.FORCED_UPDATE_PRIMARY_SERVER_PREF_KEY));
        mForcedUpdateFileSecondaryUrl = (TivoDebugEditTextPreference)findPreference(getString(R.string.FORCED_UPDATE_SECONDARY_SERVER_PREF_KEY));
        mSocialShareServer = (TivoListPreference) findPreference(getString(R.string.SHARE_SERVER_BASE_URL_PREF_KEY));
        mRpcTypeToFail = (TivoDebugEditTextPreference) findPreference(getString(R.string.RPC_FAIL_TYPE_PREF_KEY));
        mAllLogging = (TivoDebugSwitchPreference) findPreference(getString(R.string.ALL_LOGGING_PREF_KEY));
        mAppLogging = (TivoDebugSwitchPreference) findPreference(getString(R.string.APP_LOGGING_PREF_KEY));
        mImageLoggingSwitchPreference = (TivoDebugSwitchPreference) findPreference(getString(R.string.IMAGE_LOADER_LOGGING_PREF_KEY));
        mVpLogging =  (TivoDebugSwitchPreference) findPreference(getString(R.string.VIDEO_PLAYER_LOGGING_PREF_KEY));
        mRpcLogging = (TivoDebugSwitchPreference) findPreference(getString(R.string.RPC_LOGGING_PREF_KEY));
        mForceDefaultImage = (TivoDebugSwitchPreference) findPreference(getString(R.string.FORCE_DEFAULT_IMAGE_PREF_KEY));
        mStreamingWithHdmi = (TivoDebugSwitchPreference) findPreference(getString(R.string.STREAMING_WITH_HDMI_PREF_KEY));
        mLogBufferSizePreference = (TivoDebugEditTextPreference) findPreference(getString(R.string.LOG_BUFFER_SIZE_PREF_KEY));
        mSplunkUUIDPreference = (TivoDebugEditTextPreference) findPreference(getString(R.string.SPLUNK_UUID_PREF_KEY));
        mCaDeviceIdPreference = (TivoGenericPreference) findPreference(getString(R.string.CA_DEVICE_ID_DEBUG_PREF_KEY));
        mCrashTestPreference = (TivoGenericPreference) findPreference(getString(R.string.CRASHLYTICS_CRASH_TEST_PREF_KEY));
        mAssertTestPreference = (TivoGenericPreference) findPreference(getString(R.string.CRASHLYTICS_ASSERT_TEST_PREF_KEY));
        mDeviceTsnPreference = (TivoDebugEditTextPreference) findPreference(getString(R.string.DEVICE_TSN_PREF_KEY));
        mThirdAppsList = (TivoListPreference) findPreference(getString(R.string.THIRD_PARTY_PREFERENCE_LIST_KEY));
        mThirdAppEditEntry = (TivoDebugEditTextPreference) findPreference(getString(R.string.EDIT_APP_URL_KEY));
        mRunAppButton = (TivoButtonPreference) findPreference(getString(R.string.RUN_THIRD_PARTY_APP_KEY));
        mNTPTime = (TivoDebugSwitchPreference) findPreference(getString(R.string.NTP_TIME_PREF_KEY));
        mTranscoderTest = (TivoDebugSwitchPreference) findPreference(getString(R.string.TRANSCODER_STRESS_TEST_KEY));
        mFeatureActivation = (PreferenceScreen) findPreference(getString(R.string.DEBUG_FEATURE_ACTIVATION_KEY));
        mHideAssert = (TivoDebugSwitchPreference) findPreference(getString(R.string.HIDE_ASSERT_KEY));
        mQESplunkLogModeEnabled = (TivoDebugSwitchPreference) findPreference(getString(R.string.SPLUNK_LOG_FOR_QE_KEY));
        mUseSimulatorDeviceIdPref = (TivoDebugSwitchPreference) findPreference(getString(R.string.USE_SIMULATOR_DEVICE_ID_PREF_KEY));

        //SAML related pref settings
        mEnableSamlSignInPref = (TivoDebugSwitchPreference)findPreference(getString(R.string.ENABLE_SAML_LOGIN_PREF_KEY));
        mSamlDomainOverrideValuePref = (TivoDebugEditTextPreference) findPreference(getString(R.string.SAML_DOMAIN_OVERRIDE_VALUE_PREF_KEY));
        mSamlMSOConfigNamePref = (TivoDebugEditTextPreference) findPreference(getString(R.string.SAML_CONFIG_MSO_NAME_PREF_KEY));
        mUseStaticSamlIdpPref = (TivoDebugSwitchPreference)findPreference(getString(R.string.USE_STATIC_SAML_IDP_PREF_KEY));
        mIgnoreSamlSslPref = (TivoDebugSwitchPreference) findPreference(getString(R.string.IGNORE_SAML_SSL_PREF_KEY));

        //Channel Streaming Constraints pref
        mOverrideChannelStreamingContraintsPref = (TivoDebugSwitchPreference) findPreference(getString(R.string.OVERRIDE_CHANNEL_CONSTRAINTS_KEY));
        mChannelStreamingContraintsPrefEnabled = (TivoDebugSwitchPreference) findPreference(getString(R.string.CHANNEL_CONSTRAINTS_ENABLE_PREF_KEY));

        // OOH Streaming Settings
        mOOHProxyUrlPreference = (TivoDebugEditTextPreference) findPreference(getString(R.string.STREAM_SETUP_OOH_PROXY_PREF_KEY));
        mOOHSecurePortPreference = (TivoDebugEditTextPreference) findPreference(getString(R.string.STREAM_SETUP_OOH_SECURE_PORT_PREF_KEY));
        mOOHInsecurePortPreference = (TivoDebugEditTextPreference) findPreference(getString(R.string.STREAM_SETUP_OOH_INSECURE_PORT_PREF_KEY));

        // Streaming Restrictions
        mStreamingRestrictionParentControl = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_STREAMING_PARENTAL_CONTROLS_RESTRICTIONS_PREF_KEY));
        mStreamingRestrictionDeviceType = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_STREAMING_DEVICE_TYPE_RESTRICTIONS_PREF_KEY));
        mStreamingRestrictionOOH = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_STREAMING_OOH_RESTRICTIONS_PREF_KEY));
        mStreamingSetOOH = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_STREAMING_SET_OOH_PREF_KEY));
        mOutOfRegionRestriction = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_OOR_RESTRICTIONS_PREF_KEY));
        mIpLinearMissingPartnerStationID = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_IP_LINEAR_MISSING_PARTNER_STATION_ID_PREF_KEY));

        // Test Streaming Mode Settings
        mStreamingTestEnablePref = (TivoDebugSwitchPreference) findPreference(getString(R.string.ENABLE_TEST_STREAMING_MODE_PREF_KEY));

        // Test Start Over Catchup Mode Settings
        mStartOverCatchupAllowOtherSourcesWithSocu = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_ALLOW_OTHER_SOURCES_WITH_SOCU_PREF_KEY));
        mStartOverCatchupTestEnablePref = (TivoDebugSwitchPreference) findPreference(getString(R.string.ENABLE_TEST_SOCU_MODE_PREF_KEY));

        //For app feedback
        mFeedBackPref = (TivoGenericPreference) findPreference(getString(R.string.FEEDBACK_EMAIL_KEY));

        // Force IP permission status
        mForceIpBlacklisted = (TivoDebugSwitchPreference)findPreference(getString(R.string.ENABLE_TEST_FORCE_IP_BLACKLISTED_PREF_KEY));
        mForceIpPermitted = (TivoDebugSwitchPreference)findPreference(getString(R.string.ENABLE_TEST_FORCE_IP_PERMITTED_PREF_KEY));

        // Session Create Testing
        mIpLinearSessionCreateErrorCodeList = (TivoListPreference)findPreference(getString(R.string.TEST_IP_LINEAR_SESSION_CREATE_FAILURE_CODE_PREF_KEY));
        mSocuSessionCreateErrorCodeList = (TivoListPreference)findPreference(getString(R.string.TEST_SOCU_SESSION_CREATE_FAILURE_CODE_PREF_KEY));

        // SLS configuration
        mSlsServiceLoginEnabledPref = (TivoDebugSwitchPreference) findPreference(getString(R.string.ENABLE_SLS_PREF_KEY));
        mSlsBodyEnabledPref = (TivoDebugSwitchPreference) findPreference(getString(R.string.ENABLE_SLS_BODY_PREF_KEY));
        mSlsEndpointUrlPref = (TivoListPreference) findPreference(getString(R.string.SLS_ENDPOINT_URL_PREF_KEY));
        mSlsDomainValuePref = (TivoDebugEditTextPreference) findPreference(getString(R.string.SLS_DOMAIN_OVERRIDE_VALUE_PREF_KEY));
        mSlsEndpointOverridePref = (TivoDebugEditTextPreference) findPreference(getString(R.string.SLS_ENDPOINT_URL_OVERRIDE_PREF_KEY));

        // Don't reserve icon space on the feature activation screen
        mFeatureActivation.setIconSpaceReserved(false);

        // Reflect whether the operator supports SLS.
        mSlsServiceLoginEnabledPref.setChecked(PartnerResProviderWrapper.isSLSEnabled());
        // Both SLS switches are reset to the partner resource flag each time the screen is built,
        // so a toggle from an earlier visit does not survive reopening.
        mSlsBodyEnabledPref.setChecked(PartnerResProviderWrapper.isSLSEnabled());

        //Custom URL cache
        mTestCacheSize = (TivoListPreference) findPreference(getString(R.string.CACHE_SIZE_PREF_KEY));
        mCustomStreamUrlPref = (TivoDebugEditTextPreference) findPreference(getString(R.string.CUSTOM_URL_EDIT_TEXT_PREF_KEY));
        mEnableCustomStreamURL = (TivoDebugSwitchPreference) findPreference(getString(R.string.ENABLE_TEST_CACHE_PREF_KEY));

        // Test-session switch; its listener stores a flag and, when switched on, seeds the test
        // streaming URL.
        mEnableTestStreamingSession = (TivoDebugSwitchPreference) findPreference(getString(R.string.ENABLE_TEST_SESSION_PREF_KEY));

    }

    /**
     * Initialize the preference change listener for each of the debug options.
     */
    private void init()
    {
        // mApFlagsChangeListener stays null when no device is current; updateAPFlagsModel checks
        // for that before forwarding anything.
        DeviceModel currentDevice = ModelFactory.getCore().getDeviceManager().getCurrentDevice();
        if (currentDevice != null) {
            mApFlagsChangeListener = currentDevice.getDebugApFlagsModelListener();
        }

        ISignInManager signInManager = ModelFactory.getSignInManager();
        // A transcoder test model is created for this fragment instance and held for its lifetime;
        // mTranscoderTestListener starts and stops it.
        mTranscoderTestModel = ModelFactory.createTranscoderTestmodel();
        mWanServer.setOnPreferenceChangeListener(mOnWanServerPrefChange);
        mEditWanServer.setOnPreferenceChangeListener(mOnEditWanServerPrefChange);
        mForcedUpdateFilePrimaryUrl.setOnPreferenceChangeListener(mOnForcedUpdatePrimaryUrlPrefChange);
        mForcedUpdateFileSecondaryUrl.setOnPreferenceChangeListener(mOnForcedUpdateSecondaryUrlPrefChange);
        mSocialShareServer.setOnPreferenceChangeListener(mOnSocialServerPrefChange);
        mRpcTypeToFail.setOnPreferenceChangeListener(mOnRpcTypeToFailPrefChange);
        mAllLogging.setOnPreferenceChangeListener(mAllLoggingPrefChange);
        mAppLogging.setOnPreferenceChangeListener(mAppLoggingPrefChange);
        mRpcLogging.setOnPreferenceChangeListener(mRPCLoggingPrefChange);
        mImageLoggingSwitchPreference.setOnPreferenceChangeListener(mImageLoadLoggingPrefChange);
        mVpLogging.setOnPreferenceChangeListener(mVpLoggingPrefChange);
        mForceDefaultImage.setOnPreferenceChangeListener(mForceDefaultImagePrefChange);
        mStreamingWithHdmi.setOnPreferenceChangeListener(mOnStreamingWithHdmiPrefChange);
        mLogBufferSizePreference.setOnPreferenceChangeListener(mOnLogBufferSizePrefChange);
        // The Mint UUID and device TSN fields use click listeners rather than change listeners, so
        // a tap copies the field's current text to the clipboard.
        mSplunkUUIDPreference.setOnPreferenceClickListener(mCopySplunkUUIDPrefListener);
        mCaDeviceIdPreference.setOnPreferenceClickListener(mCopyCaDeviceIdPrefListener);
        // The crash and assert triggers are only usable when Firebase is enabled; otherwise they
        // are greyed out and retitled, and no click listener is attached.
        if (TivoApplication.isFirebaseEnabled()) {
            mCrashTestPreference.setOnPreferenceClickListener(mCrashTestPrefListener);
            mAssertTestPreference.setOnPreferenceClickListener(mAssertTestPrefListener);
        } else {
            mCrashTestPreference.setEnabled(false);
            mCrashTestPreference.setTitle(R.string.CRASHLYTICS_CRASH_TEST_DISABLED);
            mAssertTestPreference.setEnabled(false);
            mAssertTestPreference.setTitle(R.string.CRASHLYTICS_ASSERT_TEST_DISABLED);
        }
        mDeviceTsnPreference.setOnPreferenceClickListener(mCopyDeviceTsnPrefListener);
        mNTPTime.setOnPreferenceChangeListener(mOnNTPTimeChangeListener);
        mTranscoderTest.setOnPreferenceChangeListener(mTranscoderTestListener);
        mHideAssert.setOnPreferenceChangeListener(mHideAssertChangeListener);
        mQESplunkLogModeEnabled.setOnPreferenceChangeListener(mQeSplunkLogChangeListener);
        mUseSimulatorDeviceIdPref.setOnPreferenceChangeListener(mSimulatorDeviceIdEnabledListener);
        mEnableSamlSignInPref.setOnPreferenceChangeListener(mSAMLSignInPrefChange);
        mSamlDomainOverrideValuePref.setOnPreferenceChangeListener(mSAMLDomainChangeListener);
        mSamlMSOConfigNamePref.setOnPreferenceChangeListener(mSAMLMSOConfigNameChangeListener);
        mUseStaticSamlIdpPref.setOnPreferenceChangeListener(mUseStaticIdpUrlListener);
        mIgnoreSamlSslPref.setOnPreferenceChangeListener(mIgnoreSslListener);
        mOverrideChannelStreamingContraintsPref.setOnPreferenceChangeListener(mOverrideStremableChannelCostraints);
        mChannelStreamingContraintsPrefEnabled.setOnPreferenceChangeListener(mStremableChannelCostraintsPrefChange);

        // OOH streaming
        mOOHProxyUrlPreference.setOnPreferenceChangeListener(mOnOOHProxyPrefChange);
        mOOHSecurePortPreference.setOnPreferenceChangeListener(mOnOOHSecurePortPrefChange);
        mOOHInsecurePortPreference.setOnPreferenceChangeListener(mOnOOHInsecurePrefChange);

        // Streaming restrictions
        mStreamingRestrictionDeviceType.setOnPreferenceChangeListener(mOnStreamingDeviceTypeRestrictionPrefChange);
        mStreamingRestrictionParentControl.setOnPreferenceChangeListener(mOnStreamingParentControlRestrictionPrefChange);
        mStreamingSetOOH.setOnPreferenceChangeListener(mOnStreamingSetOOHModePrefChange);
        mStreamingRestrictionOOH.setOnPreferenceChangeListener(mOnStreamingOOHRestrictionPrefChange);
        mOutOfRegionRestriction.setOnPreferenceChangeListener(mOnOORRestrictionPrefChange);
        mIpLinearMissingPartnerStationID.setOnPreferenceChangeListener(mOnIpLinearMissingPartnerStationIdPrefChange);

        // Test Streaming mode
        mStreamingTestEnablePref.setOnPreferenceChangeListener(mOnStreamingTestModeEnabled);

        // Test Start Over/Catchup mode
        mStartOverCatchupAllowOtherSourcesWithSocu.setOnPreferenceChangeListener(mOnAllowOtherSourcesWithSocuPrefChange);
        mStartOverCatchupTestEnablePref.setOnPreferenceChangeListener(mOnStartOverCatchupTestModeEnabled);

        mFeedBackPref.setOnPreferenceClickListener(mFeedBackPreferenceListener);

        // SLS
        mSlsEndpointUrlPref.setOnPreferenceChangeListener(mSlsEndointUrlChangeListener);
        mSlsEndpointOverridePref.setOnPreferenceChangeListener(mSlsEndpointOverrideChangeListener);
        mSlsDomainValuePref.setOnPreferenceChangeListener(mSlsDomainChangeListener);

        // Force IP permitted / blacklisted
        mForceIpPermitted.setOnPreferenceChangeListener(mOnForceIPermittedPrefChange);
        mForceIpBlacklisted.setOnPreferenceChangeListener(mOnForceIBlacklistedPrefChange);

        // Custom Stream url Cache
        mTestCacheSize.setOnPreferenceChangeListener(mOnCacheSizePrefChange);
        mEnableCustomStreamURL.setOnPreferenceChangeListener(mEnableCustomStreamUrlChangeListener);
        mCustomStreamUrlPref.setOnPreferenceChangeListener(mOnCustomStreamUrlPrefChange);
        mEnableTestStreamingSession.setOnPreferenceChangeListener(mEnableTestStreamingSessionChangeListener);

        // Remote mind environments are copied out of the sign-in manager by index, from 0 to count
        // minus one; a count of zero leaves the list empty.
        int count = signInManager.getCountOfRemoteMinds();
        ArrayList<RemoteMindEnvironment> remoteMinds = new ArrayList<RemoteMindEnvironment>();
        for (int i = 0; i < count; i++) {
            remoteMinds.add(i, signInManager.getRemoteMindAt(i));
        }

        // copy remote minds into a new array which has the first entry as the default server
        CharSequence[] remoteMindArray = new CharSequence[remoteMinds.size() + 1];
        // Slot 0 is reserved for the default WAN server id and environment i goes to slot i + 1.
        // With two environments the array has three entries: the default id, then the ids of
        // environments 0 and 1. With none it holds only the default id.
        remoteMindArray[0] = MindConfiguration.DEFAULT_WAN_SERVER_ID;
        for (int i = 1; i < remoteMinds.size() + 1; i++) {
            remoteMindArray[i] = remoteMinds.get(i - 1).getId();
        }

        // Entries and entry values are the same array, so the visible label and the stored value
        // are both the environment id.
        mWanServer.setEntries(remoteMindArray);
        mWanServer.setEntryValues(remoteMindArray);

        // This is the framework's default SharedPreferences file, separate from the ModelFactory
        // store that the WAN server selection below is read from.
        SharedPreferences storedValues = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());

        // The selected WAN server falls back to the sign-in manager's default id when nothing was
        // stored, and the list shows it as both summary and value.
        final String remoteMind = ModelFactory.getSharedPreferences().getString(signInManager.getRemoteMindPreferenceKey(), signInManager.getDefaultRemoteMindId());
        mWanServer.setSummary(remoteMind);
        mWanServer.setValue(remoteMind);
        // Null when the domain override was never set, which leaves the summary empty.
        final String samlExtraDefaultDomainString = storedValues.getString(getString(R.string.SAML_DOMAIN_OVERRIDE_VALUE_PREF_KEY), null);
        mSamlDomainOverrideValuePref.setSummary(samlExtraDefaultDomainString);

        mSocialShareServer.setEntries(R.array.SOCIAL_SHARE_BASE_URLS);
        mSocialShareServer.setEntryValues(R.array.SOCIAL_SHARE_BASE_URLS);
        // Falls back to the built-in SOCIAL_SHARE_BASE_URL string when no base URL was ever
        // picked.
        final String socialShareBaseUrl = storedValues.getString(getString(R.string.SHARE_SERVER_BASE_URL_PREF_KEY), getString(R.string.SOCIAL_SHARE_BASE_URL));
        mSocialShareServer.setSummary(socialShareBaseUrl);
        mSocialShareServer.setValue(socialShareBaseUrl);

        // The RPC-to-fail field always opens empty; its listener returns false, so the framework
        // never stores a value for it.
        mRpcTypeToFail.setText("");
        // 300 is used when no buffer size was stored. It is kept as a string because the edit-text
        // preference holds text; the listener converts it with Integer.valueOf.
        mLogBufferSizePreference.setText(storedValues.getString(getString(R.string.LOG_BUFFER_SIZE_PREF_KEY), String.valueOf(300)));
        mSplunkUUIDPreference.setText(Mint.getMintUUID());
        // Shows the current device's body id, or the UNKNOWN string when no device is current.
        mDeviceTsnPreference.setText(CurrentDevice.hasCurrentDevice() ? CurrentDevice.get().getBodyId() : getString(R.string.UNKNOWN));

        // populate the third party apps preference.
        mThirdAppsMap = new TreeMap<String, String>();
        // names and values are parallel resource arrays: values[i] is the default URL for
        // names[i], and a URL saved earlier under the app's name takes precedence. values must be
        // at least as long as names.
        String[] names = getResources().getStringArray(R.array.THIRD_PARTY_APPS_ENTRIES);
        String[] values = getResources().getStringArray(R.array.THIRD_PARTY_APPS_VALUES);
        for (int i = 0; i < names.length; ++i) {
            String value = storedValues.getString(names[i], values[i]);
            mThirdAppsMap.put(names[i], value);
        }

        // Both arrays come from the same TreeMap, so they are sorted by app name and index i of
        // each belongs to the same app, whatever the order in the resources.
        String[] entries = mThirdAppsMap.keySet().toArray(new String[mThirdAppsMap.size()]);
        String[] entry_values = mThirdAppsMap.values().toArray(new String[mThirdAppsMap.size()]);
        mThirdAppsList.setEntries(entries);
        mThirdAppsList.setEntryValues(entry_values);

        // The stored selection is an app name while the list's value is a URL, so it is translated
        // through mThirdAppsMap. If two apps share a URL, the list resolves that URL to the first
        // of them in name order.
        String selectedThirdPartyAppName = storedValues.getString("selectedThirdPartyAppKey", null);
        if (null != selectedThirdPartyAppName) {
            String selectedThirdPartyAppValueKey = mThirdAppsMap.get(selectedThirdPartyAppName);
            mThirdAppsList.setValue(selectedThirdPartyAppValueKey);
        }
        else {
            // pick a default
            mThirdAppsList.setValueIndex(0);
        }

        // mRunAppButton reports its press through a change listener; the value it passes is not
        // read.
        mThirdAppsList.setOnPreferenceChangeListener(mThirdAppsSelected);
        mThirdAppEditEntry.setOnPreferenceChangeListener(mThirdAppsEdit);
        mRunAppButton.setOnPreferenceChangeListener(mRunThirdApp);

        // Refreshes the titles from the chosen app and writes the whole map back, so on first run
        // the resource defaults become stored values.
        updateThirdPartyAppsData();

        final String slsDomainValue = storedValues.getString(getString(R.string.SLS_DOMAIN_OVERRIDE_VALUE_PREF_KEY), null);
        mSlsDomainValuePref.setSummary(slsDomainValue);

        // Add a custom option for the Endpoint URL
        CharSequence[] slsEndpoints = new CharSequence[] {
                SlsQuery.SLS_PROD_INSTANCE_ID,
                SlsQuery.SLS_LATAM_INSTANCE_ID,
                SlsQuery.SLS_STAGING_INSTANCE_ID,
                SlsQuery.SLS_QE_INSTANCE_ID,
                getString(R.string.CUSTOM_SLS_ENDPOINT_URL_TITLE)
        };
        // The custom title doubles as an entry value, so a stored endpoint equal to that title
        // means custom mode rather than a real URL.
        mSlsEndpointUrlPref.setEntries(slsEndpoints);
        mSlsEndpointUrlPref.setEntryValues(slsEndpoints);

        // If unset, default to the SLS endpoint defined for the platform
        final String slsEndpointUrl = storedValues.getString(getString(R.string.SLS_ENDPOINT_URL_PREF_KEY), PartnerResProviderWrapper.getSlsEndpointForOperator(getContext()));
        mSlsEndpointUrlPref.setSummary(slsEndpointUrl);
        mSlsEndpointUrlPref.setValue(slsEndpointUrl);

        // The override field is editable only in custom mode, where its summary shows the stored
        // override URL, or nothing when none was stored.
        if (getString(R.string.CUSTOM_SLS_ENDPOINT_URL_TITLE).equals(slsEndpointUrl))
        {
            mSlsEndpointOverridePref.setEnabled(true);
            final String slsEndpointUrlOverride = storedValues.getString(getString(R.string.SLS_ENDPOINT_URL_OVERRIDE_PREF_KEY), null);
            mSlsEndpointOverridePref.setSummary(slsEndpointUrlOverride);
        }
        else
        {
            mSlsEndpointOverridePref.setEnabled(false);
        }

        // Either stored code may be null, in which case setupSessionCreateErrorCodesSettings
        // selects the first code of the list.
        final String storedIpLinearCreateSessionErrorCode = ModelFactory.getSharedPreferences().getString(SharedPrefConstants.PREFERENCE_SELECTED_IP_LINEAR_TESTING_SESSION_CREATE_ERROR, null);
        final String storedSocuCreateSessionErrorCode = ModelFactory.getSharedPreferences().getString(SharedPrefConstants.PREFERENCE_SELECTED_SOCU_TESTING_SESSION_CREATE_ERROR, null);
        setupSessionCreateErrorCodesSettings(mIpLinearSessionCreateErrorCodeList, storedIpLinearCreateSessionErrorCode);
        setupSessionCreateErrorCodesSettings(mSocuSessionCreateErrorCodeList, storedSocuCreateSessionErrorCode);
        // Writes the selected codes straight back, so defaults picked at index 0 become stored
        // values on first open.
        updateSessionCreateErrorCodeData();

        // Derives the combined logging switch from the four individual switches once their stored
        // states are loaded.
        checkAllLoggingPreferences();
        addFeatureActivationFlags();

        // Entries are display names and values are stream URLs from parallel arrays, so the value
        // handed to mOnCacheSizePrefChange is a URL.
        mTestCacheSize.setEntries(R.array.CUSTOM_STREAM_URLS_NAMES);
        mTestCacheSize.setEntryValues(R.array.CUSTOM_STREAM_URLS);
    }

    /**
     * Fills one failure-code list from the shared TESTING_SESSION_CREATE_ERROR_CODES array,
     * restores the stored code or selects the first one, and attaches the shared selection
     * listener; used for both the IP linear and SOCU lists.
     */
    private void setupSessionCreateErrorCodesSettings(TivoListPreference listPreference, String storedSessionCreateErrorCode) {
        String[] errorCodes = getResources().getStringArray(R.array.TESTING_SESSION_CREATE_ERROR_CODES);
        listPreference.setEntries(errorCodes);
        listPreference.setEntryValues(errorCodes);
        // A stored code that is not in the array leaves the list with no matching entry, so
        // getEntry returns null for it later.
        if (storedSessionCreateErrorCode != null) {
            listPreference.setValue(storedSessionCreateErrorCode);
        }
        else
        {
            // pick a default
            listPreference.setValueIndex(0);
        }
        listPreference.setOnPreferenceChangeListener(mSessionCreateErrorSelected);
    }

    /**
     * Trims the tree for partner builds: removes the feature activation screen, hide-assert
     * switch, streaming restriction and channel constraint screens and the mock session switch
     * from the debug category, and rebuilds the SAML category and network screen with a few cached
     * preferences.
     */
    private void removePreferencesForPartnerRelease() {
        PreferenceCategory PreferenceCategory = (PreferenceCategory) findPreference(getString(R.string.DEBUG_SETTINGS_CATEGORY_KEY));
        PreferenceCategory.removePreference(mFeatureActivation);
        PreferenceCategory.removePreference(mHideAssert);
        PreferenceCategory samlPrefCategory = (PreferenceCategory) findPreference(getString(R.string.SAML_LOGIN_PREF_CATEGORY_KEY));
        // removeAll detaches every child; the three preferences re-added below are still usable
        // because the fields keep references to them.
        samlPrefCategory.removeAll();
        samlPrefCategory.addPreference(mSlsServiceLoginEnabledPref);
        samlPrefCategory.addPreference(mSlsDomainValuePref);
        samlPrefCategory.addPreference(mSamlDomainOverrideValuePref);
        PreferenceScreen networkSettings = (PreferenceScreen) findPreference(getString(R.string.NETWORK_SETTINGS_PREF_KEY));
        // The network screen keeps only the WAN server list and its custom edit field.
        networkSettings.removeAll();
        networkSettings.addPreference(mWanServer);
        networkSettings.addPreference(mEditWanServer);
        PreferenceScreen streamingRestrictions = (PreferenceScreen) findPreference(getString(R.string.STREAMING_RESTRICTIONS_PREF_KEY));
        PreferenceCategory.removePreference(streamingRestrictions);
        PreferenceScreen streamingChannelConstraints = (PreferenceScreen) findPreference(getString(R.string.STREAM_CHANNEL_CONSTRAINTS_DEBUG_OPTION_PREF_KEY));
        PreferenceCategory.removePreference(streamingChannelConstraints);
        TivoDebugSwitchPreference sodiSessionAuthernticationPref = (TivoDebugSwitchPreference) findPreference(getString(R.string.USE_MOCK_SODI_SESSION_AUTHORIZE_PREF_KEY));
        PreferenceCategory.removePreference(sodiSessionAuthernticationPref);
        // The session-create switches are set only by enableStreamDebugFeature and stay null when
        // it did not run, so each removal is guarded.
        if (mIpLinearSessionCreateDebugging != null) {
            PreferenceCategory.removePreference(mIpLinearSessionCreateDebugging);
        }
        if (mIpLinearSessionCreateErrorCodeList != null) {
            PreferenceCategory.removePreference(mIpLinearSessionCreateErrorCodeList);
        }
        if (mSocuSessionCreateDebugging != null) {
            PreferenceCategory.removePreference(mSocuSessionCreateDebugging);
        }
        if (mSocuSessionCreateErrorCodeList != null) {
            PreferenceCategory.removePreference(mSocuSessionCreateErrorCodeList);
        }
    }

    /**
     * Checks the "all logging" preference only if every individual logging preference is checked.
     */
    private void checkAllLoggingPreferences()
    {
        // Example: app, video player and image logging on with RPC off leaves the combined switch
        // off; it is on only when all four are on. setChecked does not call the combined switch's
        // change listener, so this does not loop back into mAllLoggingPrefChange.
        if(mAppLogging.isChecked() && mVpLogging.isChecked() && mRpcLogging.isChecked() && mImageLoggingSwitchPreference.isChecked())
        {
            mAllLogging.setChecked(true);
        }
        else
        {
            mAllLogging.setChecked(false);
        }
    }

    /**
     * Reached through getCallbackFragment when a nested PreferenceScreen is tapped. It pushes a
     * new DebugFragment onto the back stack instead of letting the library handle the navigation.
     */
    @Override
    public boolean onPreferenceStartScreen(PreferenceFragmentCompat caller, final PreferenceScreen pref) {
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        DebugFragment fragment = new DebugFragment();
        Bundle args = new Bundle();
        // The child gets the tapped screen's key as its root and the same container id, so deeper
        // screens can push again into the same container.
        args.putString(ARG_PREFERENCE_ROOT, pref.getKey());
        args.putInt(CONTAINER_ID, getArguments().getInt(CONTAINER_ID));
        fragment.setArguments(args);
        // The key doubles as the fragment tag and the back-stack name, so Back pops to the parent
        // screen.
        transaction.replace(getArguments().getInt(CONTAINER_ID), fragment, pref.getKey());
        transaction.addToBackStack(pref.getKey());
        transaction.commit();
        // Returning true marks the navigation as handled.
        return true;
    }

    /*
    * update the UI strings for the selected third party app URL on the various preference displays
    * */
    private void updateThirdPartyAppsData() {
        // Both reads reflect the list's current value, so callers must set the new value before
        // calling this.
        String selectedThirdPartyAppName = (String)mThirdAppsList.getEntry();
        String selectedThirdPartyAppValue = mThirdAppsList.getValue();

        mThirdAppsList.setTitle(getResources().getString(R.string.SELECTED_THIRD_PARTY_APP, selectedThirdPartyAppName));
        mThirdAppEditEntry.setTitle(getResources().getString(R.string.EDIT_APP_URL_TITLE, selectedThirdPartyAppName, selectedThirdPartyAppValue));
        mThirdAppEditEntry.setDialogTitle(getResources().getString(R.string.EDIT_APP_URL_DIALOG, selectedThirdPartyAppName));
        // The edit field is reset to the selected app's URL so its dialog opens prefilled with it.
        mThirdAppEditEntry.setText(selectedThirdPartyAppValue);
        mRunAppButton.setTitle(getResources().getString(R.string.RUN_THIRD_PARTY_APP_TITLE, selectedThirdPartyAppName));

        // Save the updated preference information.
        SharedPreferences storedValues = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor sharedPrefEditor = storedValues.edit();
        // The app name, not the URL, is stored as the selection; init reads it back under the same
        // key and maps it through mThirdAppsMap.
        sharedPrefEditor.putString("selectedThirdPartyAppKey", selectedThirdPartyAppName);

        // Every app's current URL is saved under its name, so edits outlive the fragment and
        // replace the resource defaults the next time init runs.
        for (String appNameKey: mThirdAppsMap.keySet()) {
            String value = mThirdAppsMap.get(appNameKey);
            sharedPrefEditor.putString(appNameKey, value);
        }

        // apply updates the in-memory values at once and writes the file asynchronously, so later
        // reads in this process already see the new values.
        sharedPrefEditor.apply();
    }

    private void updateSessionCreateErrorCodeData() {
        // The display entry is stored rather than the value; the two are identical because both
        // lists use the same array for entries and values.
        String selectedIpLinearSessionCreateErrorCode = (String)mIpLinearSessionCreateErrorCodeList.getEntry();
        String selectedSocuSessionCreateErrorCode = (String)mSocuSessionCreateErrorCodeList.getEntry();

        mIpLinearSessionCreateErrorCodeList.setTitle(getResources().getString(R.string.SELECTED_IP_LINEAR_SESSION_CREATE_FAILURE_CODE, selectedIpLinearSessionCreateErrorCode));
        mSocuSessionCreateErrorCodeList.setTitle(getResources().getString(R.string.SELECTED_SOCU_SESSION_CREATE_FAILURE_CODE, selectedSocuSessionCreateErrorCode));

        ISharedPreferencesEditor sharedPrefEditor = ModelFactory.getSharedPreferences().getEditor();
        // Both codes are rewritten on every call, even when only one of the lists changed.
        sharedPrefEditor.putString(SharedPrefConstants.PREFERENCE_SELECTED_IP_LINEAR_TESTING_SESSION_CREATE_ERROR, selectedIpLinearSessionCreateErrorCode, false);
        sharedPrefEditor.putString(SharedPrefConstants.PREFERENCE_SELECTED_SOCU_TESTING_SESSION_CREATE_ERROR, selectedSocuSessionCreateErrorCode, false);
        // One commit covers both puts.
        sharedPrefEditor.commit();
    }

    /**
     * Sends the user back to sign-in after a setting that affects login changes, and finishes the
     * host activity so the debug screens are closed.
     */
    private void goToLoginPage() {
        if (ModelFactory.getCore().getApplicationModel().isUserSignedOut()) {
            Dispatcher.showLoginScreen(getActivity(), true, true);
            getActivity().finish();
        } else {
            // stop our network probe before signing out...
            ModelFactory.getCore().getNetworkScanManager().stopProbe();
            if (!ModelFactory.getCore().getApplicationModel().isUserSignedOut()) {
                ModelFactory.getSignInManager().signOut(true);
            }
            // Both branches end the same way: show the login screen, then finish the activity
            // hosting this fragment.
            Dispatcher.showLoginScreen(getActivity(), true, true);
            getActivity().finish();
        }
    }

    /**
     * Hands the properties file URL to the application object; the fragment must be attached,
     * since the cast needs the host activity's Application.
     */
    private void initProperties(String propertiesFileUrl) {
        ((TivoApplication) getActivity().getApplication()).initProperties(propertiesFileUrl);
    }

    /**
     * Asks the application object to drop loaded properties; called only after the stored URL has
     * been blanked.
     */
    private void clearProperties() {
        ((TivoApplication) getActivity().getApplication()).clearProperties();
    }

    /**
     * Shows the CA device id dialog; only a dismissal that reports shouldRelogin sends the user to
     * the login page.
     */
    public void showCADeviceIdDialog() {
        CADeviceIdDialog caDeviceIdDialog = CADeviceIdDialog.newInstance();
        caDeviceIdDialog.setDialogListener(new CADeviceIdDialog.ICADeviceIdDialogListener() {
            @Override
            public void onDismiss(boolean shouldRelogin) {
                if (shouldRelogin) {
                    goToLoginPage();
                }
            }
        });
        caDeviceIdDialog.show(getActivity(), getActivity().getSupportFragmentManager(), "CA_DEVICE_ID_DIALOG");
    }

    /**
     * Forwards a streaming flag toggle to the current device's listener, reading the field once
     * into a local. When no device was current during init, the toggle only changes the switch.
     */
    private void updateAPFlagsModel(String prefKey, Boolean enabled) {
        DebugApFlagsChangeListener apFlagsChangeListener = mApFlagsChangeListener;
        if (apFlagsChangeListener != null) {
            apFlagsChangeListener.onDebugApFlagChanged(prefKey, enabled);
        }
    }

    /**
     * Looks up the streaming and download debug switches that onCreatePreferences keeps when
     * streaming is enabled and attaches their listeners. Every lookup must succeed, since each
     * field is dereferenced below.
     */
    private void enableStreamDebugFeature() {
        mRttLogging = (TivoDebugSwitchPreference) findPreference(getString(R.string.RTT_LOGS_PREF_KEY));
        mVideoFrameCapture = (TivoDebugSwitchPreference) findPreference(getString(R.string.VIDEO_FRAME_CAPTURE_PREF_KEY));
        mDisableDPCForTest = (TivoDebugSwitchPreference) findPreference(getString(R.string.DISABLE_DPC_FOR_INTERNAL_TESTING_PREF_KEY));
        mOverridePCDefaultPinForTest = (TivoDebugSwitchPreference) findPreference(getString(R.string.OVERRIDE_DEFAULT_PC_PIN_FOR_INTERNAL_TESTING_PREF_KEY));
        mDisablePCDefaultPinForTest = (TivoDebugSwitchPreference) findPreference(getString(R.string.DISABLE_DEFAULT_PC_PIN_FOR_INTERNAL_TESTING_PREF_KEY));
        mApFlagDebugging = (TivoDebugSwitchPreference) findPreference(getString(R.string.AP_FLAG_DEBUGGING_PREF_KEY));
        mMultiRoomStreaming = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_MULTI_ROOM_STREAMING_PREF_KEY));
        mStreamingLocal = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_STREAMING_WITH_LOCAL_PREF_KEY));
        mStreamingAway = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_STREAMING_WITH_AWAY_PREF_KEY));
        mSideLoadingLocal = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_SIDE_LOADING_WITH_LOCAL_PREF_KEY));
        mSideLoadingAway = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_SIDE_LOADING_WITH_AWAY_PREF_KEY));
        mPremiumStreamingLocal = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_PREMIUM_STREAMING_WITH_LOCAL_PREF_KEY));
        mPremiumStreamingAway = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_PREMIUM_STREAMING_WITH_AWAY_PREF_KEY));
        mPremiumSideLoadingLocal = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_PREMIUM_SIDE_LOADING_WITH_LOCAL_PREF_KEY));
        mPremiumSideLoadingAway = (TivoDebugSwitchPreference) findPreference(getString(R.string.TEST_PREMIUM_SIDE_LOADING_WITH_AWAY_PREF_KEY));
        mLiveTvStreamingPref = (TivoDebugSwitchPreference) findPreference(getString(R.string.LOCAL_MIND_SESSION_PREF_KEY));
        mKeepOriginalContentOnDVRPref = (TivoDebugSwitchPreference) findPreference(getString(R.string.ANDROID_KEEP_ORIGINAL_COPY_ON_DVR));
        mOOHProxySetupPref = (TivoDebugSwitchPreference) findPreference(getString(R.string.STREAM_SETUP_OOH_PREF_KEY));
        mIpLinearSessionCreateDebugging = (TivoDebugSwitchPreference) findPreference(getString(R.string.IP_LINEAR_SESSION_DEBUGGING_PREF_KEY));
        mSocuSessionCreateDebugging = (TivoDebugSwitchPreference) findPreference(getString(R.string.SOCU_SESSION_DEBUGGING_PREF_KEY));
        PreferenceScreen streamingOptionsScreen = (PreferenceScreen) findPreference(getString(R.string.STREAMING_OPTIONS_PREF_KEY));
        PreferenceScreen downloadOptionsScreen = (PreferenceScreen) findPreference(getString(R.string.DOWNLOAD_OPTIONS_PREF_KEY));

        // Only show the disable default PC pin option while the default pin is overridden
        mDisablePCDefaultPinForTest.setVisible(mOverridePCDefaultPinForTest.isChecked());

        // The disable-PIN switch's visibility was set from the override switch's stored state just
        // above; mOverridePCDefaultPinForTestPrefChange keeps it in step after that.
        mRttLogging.setOnPreferenceChangeListener(mRttLoggingPrefChange);
        mVideoFrameCapture.setOnPreferenceChangeListener(mVideoFrameCapturePrefChange);
        mDisableDPCForTest.setOnPreferenceChangeListener(mDisableDPCForTestPrefChange);
        mOverridePCDefaultPinForTest.setOnPreferenceChangeListener(mOverridePCDefaultPinForTestPrefChange);
        mDisablePCDefaultPinForTest.setOnPreferenceChangeListener(mDisablePCDefaultPinForTestPrefChange);
        mApFlagDebugging.setOnPreferenceChangeListener(mOnApFlagDebuggingPrefChange);
        mMultiRoomStreaming.setOnPreferenceChangeListener(mOnMultiRoomStreamingPrefChange);
        mStreamingLocal.setOnPreferenceChangeListener(mOnStreamingLocalPrefChange);
        mStreamingAway.setOnPreferenceChangeListener(mOnStreamingAwayPrefChange);
        mSideLoadingLocal.setOnPreferenceChangeListener(mOnSideLoadingLocalPrefChange);
        mSideLoadingAway.setOnPreferenceChangeListener(mOnSideLoadingAwayPrefChange);
        mPremiumStreamingLocal.setOnPreferenceChangeListener(mOnPremiumStreamingLocalPrefChange);
        mPremiumStreamingAway.setOnPreferenceChangeListener(mOnPremiumStreamingAwayPrefChange);
        mPremiumSideLoadingLocal.setOnPreferenceChangeListener(mOnPremiumSideLoadingLocalPrefChange);
        mPremiumSideLoadingAway.setOnPreferenceChangeListener(mOnPremiumSideLoadingAwayPrefChange);
        mLiveTvStreamingPref.setOnPreferenceChangeListener(mLiveTvStreamingPrefChange);
        mKeepOriginalContentOnDVRPref.setOnPreferenceChangeListener(mKeepOriginalContentOnDVRPrefChange);
        mOOHProxySetupPref.setOnPreferenceChangeListener(mOOHProxyPrefChange);
        mIpLinearSessionCreateDebugging.setOnPreferenceChangeListener(mOnIpLinearSessionCreateDebuggingPrefChange);
        mSocuSessionCreateDebugging.setOnPreferenceChangeListener(mOnSocuSessionCreateDebuggingPrefChange);

        // Icon space is turned off on both sub-screens, as in the streaming-disabled branch.
        streamingOptionsScreen.setIconSpaceReserved(false);
        downloadOptionsScreen.setIconSpaceReserved(false);
    }

    /**
     * Copies the text of the given preference to the clipboard.
     */
    private void copyPrefValue(TivoDebugEditTextPreference preference, String label) {
        // "clipboard" is the platform clipboard service name, and a null manager skips the copy
        // silently. The label is the clip's description, not part of the copied text.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getApplicationContext().getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText(label, preference.getText());
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Adds a switch for every feature whose activation level is development or QE ready.
     */
    private void addFeatureActivationFlags() {
        // Resolves the theme's preferenceTheme attribute and wraps the activity in it, so switches
        // created in code get the same styling as the inflated ones.
        TypedValue themeValue = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.preferenceTheme, themeValue, true);
        ContextThemeWrapper themedContext = new ContextThemeWrapper(getActivity(), themeValue.resourceId);
        for (FeatureActivationValue feature : FeatureActivationValue.values()) {
            // Only levels 1 and 2, labelled development and QE ready by
            // getSummaryForActivationLevel, get a switch. Features that are off, alpha ready, on
            // or at any other level are not listed.
            if (FeatureActivationManager.getIntValueFromResource(getActivity(), feature) == 1
                    || FeatureActivationManager.getIntValueFromResource(getActivity(), feature) == 2) {
                TivoDebugSwitchPreference featurePref = new TivoDebugSwitchPreference(themedContext);
                // The title is the enum name uppercased with underscores turned into spaces, so a
                // constant named FOO_BAR shows as FOO BAR.
                featurePref.setTitle(feature.toString().toUpperCase().replace("_", " "));
                // The key is the enum name, so the switch stores its state under that name, the
                // same key the default value below is read from.
                featurePref.setKey(feature.toString());
                featurePref.setSummary(getSummaryForActivationLevel(FeatureActivationManager.getIntValueFromResource(getActivity(), feature)));
                // The stored boolean, or false when unset, becomes the default value; a default
                // only applies while nothing is stored under the key yet.
                featurePref.setDefaultValue(PreferenceManager.getDefaultSharedPreferences(getActivity()).getBoolean(feature.toString(), false));
                // Added to the feature activation screen on each creation; every new fragment
                // inflates a fresh tree, so switches from earlier instances do not pile up.
                mFeatureActivation.addPreference(featurePref);
            }
        }
    }

    /**
     * Maps activation levels 0 to 4 to their labels; any other integer gets the unknown label.
     */
    private String getSummaryForActivationLevel(int activationLevel) {
        switch (activationLevel) {
            case 0:
                return getString(R.string.FEATURE_ACTIVATION_OFF);
            case 1:
                return getString(R.string.FEATURE_ACTIVATION_DEVELOPMENT);
            case 2:
                return getString(R.string.FEATURE_ACTIVATION_QE_READY);
            case 3:
                return getString(R.string.FEATURE_ACTIVATION_ALPHA_READY);
            case 4:
                return getString(R.string.FEATURE_ACTIVATION_ON);
            default:
                return getString(R.string.FEATURE_ACTIVATION_UNKNOWN);
        }
    }

    /**
     * Null-tolerant, so callers can pass lookups for keys that were removed or never inflated.
     */
    private void disableIconSpace(Preference preference) {
        if (preference != null) {
            preference.setIconSpaceReserved(false);
        }
    }

    /**
     * Writes one string into the ModelFactory store and commits at once; the custom stream URL
     * listeners all write the same TEST_STREAMING_URL key through it.
     */
    private void saveStringPreference(String key, String value) {
        ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
        editor.putString(key, value, false);
        editor.commit();
    }

    /**
     * Returning this makes PreferenceFragmentCompat route nested-screen taps to
     * onPreferenceStartScreen.
     */
    @Override
    public Fragment getCallbackFragment() {
        return this;
    }

    /**
     * Preference change listener when the WAN server field gets changed.
     */
    private Preference.OnPreferenceChangeListener mOnWanServerPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Updates the list's value and summary itself, then stores the chosen id under the
            // sign-in manager's remote mind key, which init reads back on the next open.
            mWanServer.setValue((String) newValue);
            mWanServer.setSummary((String) newValue);

            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putString(ModelFactory.getSignInManager().getRemoteMindPreferenceKey(), (String)newValue, false);
            editor.commit();

            // Returning true also lets the framework persist the list value.
            return true;
        }
    };

    /**
     * A preset stream pick stores its URL as the test streaming URL and shows it on the custom URL
     * field. The preset list, the custom field and both switches all write TEST_STREAMING_URL, so
     * the last change wins.
     */
    private Preference.OnPreferenceChangeListener mOnCacheSizePrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            String cacheSize = (String)newValue;
            mCustomStreamUrlPref.setSummary(cacheSize);
            saveStringPreference(SharedPrefConstants.TEST_STREAMING_URL, cacheSize);
            return true;
        }
    };

    /**
     * Switching on stores the preset list's current URL as the test streaming URL; switching off
     * stores an empty string. Either way the custom URL field's summary shows what was stored.
     */
    private Preference.OnPreferenceChangeListener mEnableCustomStreamUrlChangeListener = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            boolean isEnabled = (Boolean)newValue;
            String cacheSize = "";

            if(isEnabled)
            {
                mTestCacheSize.findIndexOfValue(mTestCacheSize.getValue());
                cacheSize = mTestCacheSize.getValue();
            }

            saveStringPreference(SharedPrefConstants.TEST_STREAMING_URL, cacheSize);
            mCustomStreamUrlPref.setSummary(cacheSize);
            return true;
        }
    };

    /**
     * Stores the test-session flag and, when switching on, makes sure a stream URL is stored.
     * Switching off leaves the stored URL as it was.
     */
    private Preference.OnPreferenceChangeListener mEnableTestStreamingSessionChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            boolean isEnabled = (Boolean) newValue;
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putBool(SharedPrefConstants.ENABLE_TEST_SESSION, isEnabled);
            editor.commit();

            if (isEnabled) {

                // Within one fragment instance every stream URL listener keeps this summary equal
                // to the last stored URL, so it is read here instead of the edit text.
                String url = (String) mCustomStreamUrlPref.getSummary();
                // Example: a null or empty summary falls back to DEFAULT_TEST_URL, which is then
                // shown on the field and stored.
                if (!TivoTextUtils.hasText(url)) {
                    url = DEFAULT_TEST_URL;
                }

                mCustomStreamUrlPref.setSummary(url);

                saveStringPreference(SharedPrefConstants.TEST_STREAMING_URL, url);
            }

            return true;
        } }; 

    /**
     * A typed URL is stored as the test streaming URL without validation; an empty entry stores an
     * empty string.
     */
    private Preference.OnPreferenceChangeListener mOnCustomStreamUrlPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            String customStreamUrl = (String)newValue;
            saveStringPreference(SharedPrefConstants.TEST_STREAMING_URL, customStreamUrl);
            mCustomStreamUrlPref.setSummary(customStreamUrl);
            return true;
        }
    };


    /**
     * Preference change listener when the custom WAN server field gets edited.
     */
    private Preference.OnPreferenceChangeListener mOnEditWanServerPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Editing the custom server also moves the list selection to the custom id, so the
            // typed address takes effect without a separate pick.
            mWanServer.setValue(MindConfiguration.CUSTOM_WAN_SERVER_ID);
            mWanServer.setSummary(MindConfiguration.CUSTOM_WAN_SERVER_ID);

            mEditWanServer.setText((String)newValue);
            mEditWanServer.setSummary((String) newValue);

            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            // Two writes in one commit: the typed address under the custom id itself, and the
            // custom id as the selected remote mind.
            editor.putString(MindConfiguration.CUSTOM_WAN_SERVER_ID, (String)newValue, false);
            editor.putString(ModelFactory.getSignInManager().getRemoteMindPreferenceKey(), MindConfiguration.CUSTOM_WAN_SERVER_ID, false);
            editor.commit();

            return true;
        }
    };

   private Preference.OnPreferenceChangeListener mOnForcedUpdatePrimaryUrlPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Only the field is updated here; returning true leaves storing to the framework, and
            // the relaunch message toast is shown.
            mForcedUpdateFilePrimaryUrl.setText((String)newValue);
            mForcedUpdateFilePrimaryUrl.setSummary((String) newValue);
            TivoToastUtils.showBigCenteredToast(getContext(), getString(R.string.PREFERENCE_CHANGE_RELAUNCH_MESSAGE), Toast.LENGTH_LONG);
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnForcedUpdateSecondaryUrlPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Same handling as the primary forced-update URL field.
            mForcedUpdateFileSecondaryUrl.setText((String)newValue);
            mForcedUpdateFileSecondaryUrl.setSummary((String) newValue);
            TivoToastUtils.showBigCenteredToast(getContext(), getString(R.string.PREFERENCE_CHANGE_RELAUNCH_MESSAGE), Toast.LENGTH_LONG);
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnSocialServerPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // The chosen base URL goes to the ModelFactory store under the key that init reads
            // from the default SharedPreferences; returning true also lets the framework persist
            // the list value.
            mSocialShareServer.setValue((String) newValue);
            mSocialShareServer.setSummary((String) newValue);

            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putString(getString(R.string.SHARE_SERVER_BASE_URL_PREF_KEY), (String)newValue, false);
            editor.commit();

            return true;
        }
    };

    /**
     * Preference change listener when the RPC Type to fail field gets changed.
     */
    private Preference.OnPreferenceChangeListener mOnRpcTypeToFailPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Only the visible text and summary change. Returning false tells the framework to
            // discard the new value, so nothing is stored and init clears the field on the next
            // open.
            mRpcTypeToFail.setText((String)newValue);
            mRpcTypeToFail.setSummary((String) newValue);

            TivoLogger.e(TAG, "Can't set mRpcTypeToFail before we have a context");
            return false;
        }
    };

    /**
     * Preference change listener when the Log Buffer Size field gets changed.
     */
    private Preference.OnPreferenceChangeListener mOnLogBufferSizePrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Applies the new size to the shared log buffer at once. An empty or non-numeric entry
            // makes Integer.valueOf throw NumberFormatException; a valid string is stored by the
            // framework and read back by init.
            TivoLogsBuffer.getTivoLogsBuffer().setBufferMaxSize(Integer.valueOf((String) newValue));
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mThirdAppsSelected = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // figure out which entry it is in the dialog...
            int newEntryIdx = mThirdAppsList.findIndexOfValue((String)newValue);
            // Re-picking the current entry changes nothing; otherwise the list moves to the new
            // index and the titles and stored selection are refreshed.
            int curEntryIdx = mThirdAppsList.findIndexOfValue(mThirdAppsList.getValue());
            if (newEntryIdx != curEntryIdx) {
                // Set the new value
                mThirdAppsList.setValueIndex(newEntryIdx);

                updateThirdPartyAppsData();
            }

            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mThirdAppsEdit = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // The edited URL replaces the selected app's map entry. App names are unchanged, so
            // the sorted order and each app's index stay the same.
            String selectedThirdPartyAppName =  (String)mThirdAppsList.getEntry();
            mThirdAppsMap.put(selectedThirdPartyAppName, (String)newValue);

            String[] entries = mThirdAppsMap.keySet().toArray(new String[mThirdAppsMap.size()]);
            String[] entry_values = mThirdAppsMap.values().toArray(new String[mThirdAppsMap.size()]);
            mThirdAppsList.setEntries(entries);
            mThirdAppsList.setEntryValues(entry_values);
            // The arrays are rebuilt before the value is set, so selecting the new URL keeps the
            // same app selected.
            mThirdAppsList.setValue((String) newValue);

            // Persists every app's URL, including this edit, under its name.
            updateThirdPartyAppsData();

            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mRunThirdApp = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Opens the selected app's URL with a view intent and lets the system pick the
            // handling app; nothing is stored.
            Intent launchIntent = new Intent();
            launchIntent.setAction(Intent.ACTION_VIEW);
            launchIntent.setData(Uri.parse(mThirdAppsList.getValue()));
            getActivity().startActivity(launchIntent);

            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mSessionCreateErrorSelected = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // figure out which entry it is in the dialog...
            TivoListPreference listPreference = (TivoListPreference)preference;
            // Shared by both failure-code lists; the preference argument says which one changed,
            // and updateSessionCreateErrorCodeData then stores both lists' current codes.
            int newEntryIdx = listPreference.findIndexOfValue((String)newValue);
            int curEntryIdx = listPreference.findIndexOfValue(listPreference.getValue());
            if (newEntryIdx != curEntryIdx) {
                // Set the new value
                listPreference.setValueIndex(newEntryIdx);
                updateSessionCreateErrorCodeData();
            }

            return true;
        }
    };

    /**
     * Preference change listener when the "all logging" field gets changed.
     */
    private Preference.OnPreferenceChangeListener mAllLoggingPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Each individual listener is called directly, so each switch updates and applies its
            // own side effect. Turning all on from all off: after the app, RPC and image calls,
            // checkAllLoggingPreferences still sees a switch off and unchecks this one; after the
            // video player call all four are on, so it ends checked. Turning off ends unchecked.
            mAllLogging.setChecked((Boolean)newValue);
            // getOnPreferenceChangeListener must be non-null here, which holds once init has
            // attached the four listeners.
            mAppLogging.getOnPreferenceChangeListener().onPreferenceChange(mAppLogging, newValue);
            mRpcLogging.getOnPreferenceChangeListener().onPreferenceChange(mRpcLogging, newValue);
            mImageLoggingSwitchPreference.getOnPreferenceChangeListener().onPreferenceChange(mImageLoggingSwitchPreference, newValue);
            mVpLogging.getOnPreferenceChangeListener().onPreferenceChange(mVpLogging, newValue);
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mSAMLSignInPrefChange = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Only a real change of the switch sends the user to sign in again; returning true
            // still lets the framework store the new state.
            TivoDebugSwitchPreference debugSamlSignInPref = (TivoDebugSwitchPreference) preference;
            boolean oldused = debugSamlSignInPref.isChecked();
            if(oldused != (boolean)newValue) {
                goToLoginPage();
            }
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mSimulatorDeviceIdEnabledListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Same relogin rule as the SAML switch: the simulator device id setting signs the user
            // out when its value actually changes.
            TivoDebugSwitchPreference debugSimPref = (TivoDebugSwitchPreference) preference;
            boolean oldused = debugSimPref.isChecked();
            if(oldused != (boolean)newValue) {
                goToLoginPage();
            }
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mHideAssertChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Keeps the switch in step with the new value; storing is left to the framework.
            boolean hiddenAssert = mHideAssert.isChecked();
            if(hiddenAssert != (Boolean)newValue) {
                mHideAssert.setChecked((Boolean)newValue);
            }
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mQeSplunkLogChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Same pattern as mHideAssertChangeListener, for the QE Splunk log mode switch.
            boolean qeSplunkLogging = mQESplunkLogModeEnabled.isChecked();
            if(qeSplunkLogging != (Boolean)newValue) {
                mQESplunkLogModeEnabled.setChecked((Boolean)newValue);
            }
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mIgnoreSslListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Changing whether SAML SSL errors are ignored forces a fresh sign-in when the value
            // actually differs.
            TivoDebugSwitchPreference debugSamlSslIgnorePref = (TivoDebugSwitchPreference) preference;
            boolean oldused = debugSamlSslIgnorePref.isChecked();
            if(oldused != (boolean)newValue) {
                goToLoginPage();
            }
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mUseStaticIdpUrlListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Same relogin-on-change rule, for the static IdP URL switch.
            TivoDebugSwitchPreference debugSamlUseStaticIdpUrlPref = (TivoDebugSwitchPreference) preference;
            boolean oldused = debugSamlUseStaticIdpUrlPref.isChecked();
            if(oldused != (boolean)newValue) {
                goToLoginPage();
            }
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mSAMLDomainChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Any edit, even one equal to the old text, shows the new domain as text and summary
            // and then sends the user to sign in again.
            TivoDebugEditTextPreference debugSamlExtraDefaultDomainPref = (TivoDebugEditTextPreference)preference;
            debugSamlExtraDefaultDomainPref.setSummary((String) newValue);
            debugSamlExtraDefaultDomainPref.setText((String)newValue);
            goToLoginPage();
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mSlsDomainChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Unlike the SAML domain, an SLS domain edit only updates the field; no relogin is
            // forced and the framework stores the value.
            TivoDebugEditTextPreference debugSlsDomainPref = (TivoDebugEditTextPreference)preference;
            debugSlsDomainPref.setSummary((String) newValue);
            debugSlsDomainPref.setText((String)newValue);
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mSAMLMSOConfigNameChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Logs the raw value, then behaves like mSAMLDomainChangeListener: show the new name
            // and force a relogin.
            TivoLogger.d(TAG,"newValue : "+newValue);
            TivoDebugEditTextPreference debugSamlExtraDefaultDomainPref = (TivoDebugEditTextPreference)preference;
            debugSamlExtraDefaultDomainPref.setSummary((String) newValue);
            debugSamlExtraDefaultDomainPref.setText((String)newValue);
            goToLoginPage();
            return true;
        }
    };

    /**
     * Preference change listener when the App Logging field gets changed.
     */
    private Preference.OnPreferenceChangeListener mAppLoggingPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // The switch is set before the combined switch is re-derived, because
            // checkAllLoggingPreferences reads isChecked and the framework updates the switch only
            // after this listener returns.
            mAppLogging.setChecked((Boolean)newValue);
            checkAllLoggingPreferences();

            // Turns app logging in TivoLogger on or off at once.
            TivoLogger.setLogsOn((Boolean)newValue);

            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnNTPTimeChangeListener = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // The summary shows the core's current trusted time, read as milliseconds since the
            // epoch by Date, whichever way the switch moved.
            mNTPTime.setChecked((Boolean)newValue);
            mNTPTime.setSummary(new Date((long)ModelFactory.getCore().getCurrentTrustedTime()).toString());
            return true;
        }
    };

    /**
     * Preference change listener when the RPC Logging field gets changed.
     */
    private Preference.OnPreferenceChangeListener mRPCLoggingPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Same ordering as app logging; PreferenceUtils then turns RPC logging on or off.
            mRpcLogging.setChecked((Boolean) newValue);
            checkAllLoggingPreferences();
            PreferenceUtils.setRpcLoggingEnabled((Boolean)newValue);
            return true;
        }
    };

    /**
     * Preference change listener when the image load Logging field gets changed.
     */
    private Preference.OnPreferenceChangeListener mImageLoadLoggingPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Only the switch and the combined switch change here; no logger is called, and the
            // relaunch message toast is shown.
            mImageLoggingSwitchPreference.setChecked((Boolean) newValue);
            checkAllLoggingPreferences();
            TivoToastUtils.showBigCenteredToast(getContext(), getString(R.string.PREFERENCE_CHANGE_RELAUNCH_MESSAGE), Toast.LENGTH_LONG);
            return true;
        }
    };

   /**
     * Preference change listener when the Video Player Logging field gets changed.
     */
    private Preference.OnPreferenceChangeListener mVpLoggingPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Updates the switch and the combined switch only; no logging call is made here.
            mVpLogging.setChecked((Boolean) newValue);
            checkAllLoggingPreferences();
            return true;
        }
    };

    /**
     * Preference change listener when the Force Default Image field gets changed.
     */
    private Preference.OnPreferenceChangeListener mForceDefaultImagePrefChange = new Preference.OnPreferenceChangeListener()
    {

        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Mirrors the new value on the switch; storing is left to the framework.
            mForceDefaultImage.setChecked((Boolean) newValue);
            return true;
        }
    };

    /**
     * Preference change listener when the StreamingWithHdmi field gets changed.
     */
    private Preference.OnPreferenceChangeListener mOnStreamingWithHdmiPrefChange = new Preference.OnPreferenceChangeListener()
    {

        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            mStreamingWithHdmi.setChecked((Boolean) newValue);
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnApFlagDebuggingPrefChange = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Stored as a boolean in the ModelFactory store rather than sent through
            // updateAPFlagsModel.
            mApFlagDebugging.setChecked((Boolean) newValue);

            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putBool(SharedPrefConstants.AP_FLAG_DEBUGGING_PREF_KEY, (Boolean) newValue);
            editor.commit();

            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnMultiRoomStreamingPrefChange = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            mMultiRoomStreaming.setChecked((Boolean) newValue);

            // Sent to the device's flags listener, if any, instead of a store. The local, away,
            // side-loading and premium switches below follow the same pattern, each with its own
            // SharedPrefConstants key.
            updateAPFlagsModel(SharedPrefConstants.TEST_MULTI_ROOM_STREAMING_PREF_KEY, (Boolean) newValue);

            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnStreamingLocalPrefChange = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            mStreamingLocal.setChecked((Boolean) newValue);

            updateAPFlagsModel(SharedPrefConstants.TEST_STREAMING_LOCAL_PREF_KEY, (Boolean) newValue);
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnStreamingAwayPrefChange = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            mStreamingAway.setChecked((Boolean) newValue);

            updateAPFlagsModel(SharedPrefConstants.TEST_STREAMING_AWAY_PREF_KEY, (Boolean) newValue);
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnSideLoadingLocalPrefChange = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            mSideLoadingLocal.setChecked((Boolean) newValue);

            updateAPFlagsModel(SharedPrefConstants.TEST_SIDE_LOADING_LOCAL_PREF_KEY, (Boolean) newValue);
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnSideLoadingAwayPrefChange = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            mSideLoadingAway.setChecked((Boolean) newValue);

            updateAPFlagsModel(SharedPrefConstants.TEST_SIDE_LOADING_AWAY_PREF_KEY, (Boolean) newValue);
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnPremiumStreamingLocalPrefChange = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            mPremiumStreamingLocal.setChecked((Boolean) newValue);

            updateAPFlagsModel(SharedPrefConstants.TEST_PREMIUM_STREAMING_LOCAL_PREF_KEY, (Boolean) newValue);
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnPremiumStreamingAwayPrefChange = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            mPremiumStreamingAway.setChecked((Boolean) newValue);

            updateAPFlagsModel(SharedPrefConstants.TEST_PREMIUM_STREAMING_AWAY_PREF_KEY, (Boolean) newValue);
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnPremiumSideLoadingLocalPrefChange = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            mPremiumSideLoadingLocal.setChecked((Boolean) newValue);

            updateAPFlagsModel(SharedPrefConstants.TEST_PREMIUM_SIDE_LOADING_LOCAL_PREF_KEY, (Boolean) newValue);
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnPremiumSideLoadingAwayPrefChange = new Preference.OnPreferenceChangeListener() {

        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            mPremiumSideLoadingAway.setChecked((Boolean) newValue);

            updateAPFlagsModel(SharedPrefConstants.TEST_PREMIUM_SIDE_LOADING_AWAY_PREF_KEY, (Boolean) newValue);
            return true;
        }
    };

    /**
     * Preference change listener when the RTT Logging field gets changed.
     */
    private Preference.OnPreferenceChangeListener mRttLoggingPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Stored as a boolean in the ModelFactory store and committed at once.
            mRttLogging.setChecked((Boolean) newValue);

            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putBool(SharedPrefConstants.RTT_LOGGING_PREF_KEY, (Boolean) newValue);
            editor.commit();
            return true;
        }
    };

   /**
     * Preference change listener when the video frame capture field gets changed.
     */
    private Preference.OnPreferenceChangeListener mVideoFrameCapturePrefChange = new Preference.OnPreferenceChangeListener()
    {

        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            mVideoFrameCapture.setChecked((Boolean) newValue);
            return true;
        }
    };

    /**
     * Preference change listener when the disable DPC field gets changed.
     */
    private Preference.OnPreferenceChangeListener mDisableDPCForTestPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            mDisableDPCForTest.setChecked((Boolean) newValue);
            return true;
        }
    };

    /**
     * Preference change listener when the override default PC pin field gets changed.
     */
    private Preference.OnPreferenceChangeListener mOverridePCDefaultPinForTestPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Turning the override off hides the disable-PIN switch and unchecks it, so that
            // option is cleared whenever the override is off; turning it on only reveals the
            // switch. setChecked does not call the disable-PIN switch's listener.
            mOverridePCDefaultPinForTest.setChecked((Boolean) newValue);

            if (mOverridePCDefaultPinForTest.isChecked()) {
                mDisablePCDefaultPinForTest.setVisible(true);
            } else {
                mDisablePCDefaultPinForTest.setVisible(false);
                mDisablePCDefaultPinForTest.setChecked(false);
            }
            return true;
        }
    };

    /**
     * Preference change listener when the disable default PC pin field gets changed.
     */
    private Preference.OnPreferenceChangeListener mDisablePCDefaultPinForTestPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            mDisablePCDefaultPinForTest.setChecked((Boolean) newValue);
            return true;
        }
    };

    /**
     * Preference change listener when the Live Tv Streaming field gets changed.
     */
    private Preference.OnPreferenceChangeListener mLiveTvStreamingPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            mLiveTvStreamingPref.setChecked((Boolean) newValue);
            // Applied to CommonStreamingUtils at once, in addition to the switch state.
            CommonStreamingUtils.setLocalMindStreamingSupport((Boolean) newValue);
            return true;
        }
    };

    /**
     * Preference change listener when the keep original copy on DVR field gets changed.
     */
    private Preference.OnPreferenceChangeListener mKeepOriginalContentOnDVRPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Stored as a boolean in the ModelFactory store under the keep-original-copy key.
            mKeepOriginalContentOnDVRPref.setChecked((Boolean) newValue);

            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putBool(SharedPrefConstants.KEEP_ORIGINAL_COPY_ON_DVR, (Boolean) newValue);
            editor.commit();
            return true;
        }
    };

    private Preference.OnPreferenceClickListener mCopySplunkUUIDPrefListener = new Preference.OnPreferenceClickListener()
    {
        @Override
        public boolean onPreferenceClick(Preference preference)
        {
            // Copies the Mint UUID shown in the field; returning false lets the preference's own
            // click handling still run afterwards.
            copyPrefValue((TivoDebugEditTextPreference) preference, "splunkUUID");
            return false;
        }
    };

    private Preference.OnPreferenceClickListener mCrashTestPrefListener = new Preference.OnPreferenceClickListener()
    {

        @Override
        public boolean onPreferenceClick(Preference preference)
        {
            // Asks for confirmation first; only Yes hands the activity to
            // DummyException.triggerCrash.
            OverlayDialog.OverlayParam dialogParams = new OverlayDialog.OverlayParam();
            dialogParams.setTitle("Crash App?");
            dialogParams.setMessage("Crash the app?");
            dialogParams.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DummyException.triggerCrash(getActivity());
                    dialog.dismiss();
                }
            });
            dialogParams.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            OverlayDialog.getInstance(dialogParams).show(getActivity(), getActivity().getSupportFragmentManager(), "CRASHLYTICS_CRASH");
            return true;
        }
    };

    private Preference.OnPreferenceClickListener mAssertTestPrefListener = new Preference.OnPreferenceClickListener()
    {

        @Override
        public boolean onPreferenceClick(Preference preference)
        {
            // Same confirmation flow as the crash test, but Yes calls
            // DummyException.triggerAssert.
            OverlayDialog.OverlayParam dialogParams = new OverlayDialog.OverlayParam();
            dialogParams.setTitle("Assert App?");
            dialogParams.setMessage("Assert the app?");
            dialogParams.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DummyException.triggerAssert(getActivity());
                    dialog.dismiss();
                }
            });
            dialogParams.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            OverlayDialog.getInstance(dialogParams).show(getActivity(), getActivity().getSupportFragmentManager(), "CRASHLYTICS_ASSERT");
            return true;
        }
    };

    private Preference.OnPreferenceClickListener mCopyCaDeviceIdPrefListener = new Preference.OnPreferenceClickListener()
    {
        @Override
        public boolean onPreferenceClick(Preference preference)
        {
            // Opens the CA device id dialog rather than copying anything; returning true marks the
            // click handled.
            showCADeviceIdDialog();
            return true;
        }
    };

    private Preference.OnPreferenceClickListener mCopyDeviceTsnPrefListener = new Preference.OnPreferenceClickListener()
    {
        @Override
        public boolean onPreferenceClick(Preference preference)
        {
            // Copies the device body id shown in the field, then lets the normal click handling
            // continue.
            copyPrefValue((TivoDebugEditTextPreference) preference, "deviceTSN");
            return false;
        }
    };

    private Preference.OnPreferenceChangeListener mOnIpLinearSessionCreateDebuggingPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Stored as a boolean in the ModelFactory store; the failure code to simulate comes
            // from the separate IP linear code list.
            mIpLinearSessionCreateDebugging.setChecked((Boolean) newValue);

            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putBool(SharedPrefConstants.IP_LINEAR_SESSION_CREATE_DEBUGGING_PREF_KEY, (Boolean) newValue);
            editor.commit();

            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mOnSocuSessionCreateDebuggingPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Same as the IP linear switch, for SOCU session creation, under its own key.
            mSocuSessionCreateDebugging.setChecked((Boolean) newValue);

            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putBool(SharedPrefConstants.SOCU_SESSION_CREATE_DEBUGGING_PREF_KEY, (Boolean) newValue);
            editor.commit();
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mPropertiesFileUrlChangeListener = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Shows and stores the URL under PROPERTIES_FILE_URL_PREF_KEY, then loads properties
            // only when it is non-empty; an empty entry just clears the stored URL without calling
            // clearProperties.
            TivoLogger.d(TAG,"Properties file URL newValue : "+newValue);
            TivoDebugEditTextPreference propertiesFileUrlPref = (TivoDebugEditTextPreference)preference;
            propertiesFileUrlPref.setSummary((String) newValue);
            propertiesFileUrlPref.setText((String)newValue);
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putString(getString(R.string.PROPERTIES_FILE_URL_PREF_KEY), (String)newValue, false);
            editor.commit();
            if(((String) newValue).length() > 0) {
                initProperties((String) newValue);
            }
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mPropertiesClearButtonListener = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Blanks both the field and the stored URL before asking the application to clear
            // loaded properties.
            TivoLogger.d(TAG,"Clearing Properties");
            mPropertiesFileUrl.setSummary("");
            mPropertiesFileUrl.setText("");
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putString(getString(R.string.PROPERTIES_FILE_URL_PREF_KEY), "", false);
            editor.commit();
            clearProperties();
            return true;
        }
    };

    private Preference.OnPreferenceClickListener mFeedBackPreferenceListener = new Preference.OnPreferenceClickListener() {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            // Delegates to FeedbackUtil with the fragment's context; returning true marks the
            // click handled.
            FeedbackUtil.sendFeedbackEmail(getContext());
            return true;
        }
    };

    private Preference.OnPreferenceChangeListener mTranscoderTestListener = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // The switch state drives the fragment's test model: on starts the transcoder test,
            // off stops it.
            boolean startTest = (boolean) newValue;
            mTranscoderTest.setChecked(startTest);
            if (startTest)
            {
                // start the transcoder tests
                mTranscoderTestModel.startTest();
            }
            else
            {
                mTranscoderTestModel.stopTest();
            }
            return true;
        }
    };

    private OnPreferenceChangeListener mOverrideStremableChannelCostraints = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Updates the switch only when the value differs; storing is left to the framework.
            boolean defaultPref = mOverrideChannelStreamingContraintsPref.isChecked();
            if(defaultPref != (Boolean)newValue) {
                mOverrideChannelStreamingContraintsPref.setChecked((Boolean)newValue);
            }
            return true;
        }
    };

    // enable or disable channel streaming constraints for testing
    private OnPreferenceChangeListener mStremableChannelCostraintsPrefChange = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            boolean debugStreamableConstraintPref = mChannelStreamingContraintsPrefEnabled.isChecked();
            if(debugStreamableConstraintPref != (Boolean)newValue) {
                mChannelStreamingContraintsPrefEnabled.setChecked((Boolean)newValue);
            }
            return true;
        }
    };


    /**
     * Enable/Disable redirect to proxy virtual server when streaming out of home.
     */
    private OnPreferenceChangeListener mOOHProxyPrefChange = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue) {
            // Stored as a boolean under the OOH proxy setup key in the ModelFactory store.
            mOOHProxySetupPref.setChecked((Boolean) newValue);

            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putBool(SharedPrefConstants.OOH_PROXY_SETUP_PREF_KEY, (Boolean) newValue);
            editor.commit();

            return true;
        }
    };

    /**
     * Preference change listener when the OOH Proxy field gets changed.
     */
    private Preference.OnPreferenceChangeListener mOnOOHProxyPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // The text is stored as entered, without validation; the field itself is updated by
            // the framework after true is returned.
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putString(SharedPrefConstants.OOH_DEFAULT_PROXY_KEY, (String)newValue, false);
            editor.commit();
            return true;
        }
    };

    /**
     * Preference change listener when the OOH secure port field gets changed.
     */
    private Preference.OnPreferenceChangeListener mOnOOHSecurePortPrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // The text is parsed as a decimal int before storing, so 8443 is stored as the int
            // 8443; an empty or non-numeric entry throws NumberFormatException from parseInt.
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putInt(SharedPrefConstants.OOH_DEFAULT_PROXY_SECURE_PORT_KEY, Integer.parseInt(newValue.toString()));
            editor.commit();
            return true;
        }
    };

    /**
     * Preference change listener when the OOH insecure port field gets changed.
     */
    private Preference.OnPreferenceChangeListener mOnOOHInsecurePrefChange = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Same parsing as the secure port, stored under the insecure port key.
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putInt(SharedPrefConstants.OOH_DEFAULT_PROXY_INSECURE_PORT_KEY, Integer.parseInt(newValue.toString()));
            editor.commit();
            return true;
        }
    };

    private OnPreferenceChangeListener mOnStreamingDeviceTypeRestrictionPrefChange = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Each restriction switch writes one boolean to its own SharedPrefConstants key and
            // commits; the switch itself is updated by the framework after true is returned.
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putBool(SharedPrefConstants.TEST_STREAMING_DEVICE_TYPE_RESTRICTION, (Boolean)newValue);
            editor.commit();
            return true;
        }
    };

    private OnPreferenceChangeListener mOnStreamingParentControlRestrictionPrefChange = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // Parental control restriction flag, stored the same way.
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putBool(SharedPrefConstants.TEST_STREAMING_IS_PARENTAL_CONTROL_RESTRICTED, (Boolean)newValue);
            editor.commit();
            return true;
        }
    };

    private OnPreferenceChangeListener mOnStreamingOOHRestrictionPrefChange = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putBool(SharedPrefConstants.TEST_STREAMING_OOH_RESTRICTION, (Boolean)newValue);
            editor.commit();
            return true;
        }
    };

    private OnPreferenceChangeListener mOnOORRestrictionPrefChange = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putBool(SharedPrefConstants.TEST_STREAMING_FORCE_OUT_OF_REGION, (Boolean)newValue);
            editor.commit();
            return true;
        }
    };

    private OnPreferenceChangeListener mOnForceIPermittedPrefChange = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            // Both force switches share one int key: permitted stores -1, blacklisted stores 1,
            // and either one switched off stores 0. Turning permitted on unchecks blacklisted;
            // setChecked does not call that switch's listener, so the -1 written here stays.
            int permitted = (Boolean)newValue ? -1 : 0;
            if ((Boolean)newValue) {
                mForceIpBlacklisted.setChecked(false);
            }
            editor.putInt(SharedPrefConstants.TEST_STREAMING_FORCE_IN_BLACKLIST, permitted);
            editor.commit();
            return true;
        }
    };

    private OnPreferenceChangeListener mOnForceIBlacklistedPrefChange = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            // Example: permitted on stores -1; then blacklisted on unchecks permitted and stores
            // 1; then blacklisted off stores 0.
            int permitted = (Boolean)newValue ? 1 : 0;
            if ((Boolean)newValue) {
                mForceIpPermitted.setChecked(false);
            }
            editor.putInt(SharedPrefConstants.TEST_STREAMING_FORCE_IN_BLACKLIST, permitted);
            editor.commit();
            return true;
        }
    };

    private OnPreferenceChangeListener mOnStreamingSetOOHModePrefChange = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            // OOH mode flag for testing, stored the same way as the restriction switches.
            editor.putBool(SharedPrefConstants.TEST_STREAMING_IS_OOH_MODE, (Boolean)newValue);
            editor.commit();
            return true;
        }
    };

    private OnPreferenceChangeListener mOnIpLinearMissingPartnerStationIdPrefChange = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            editor.putBool(SharedPrefConstants.TEST_IPLINEAR_MISSING_PARTNER_STATION_ID, (Boolean)newValue);
            editor.commit();
            return true;
        }
    };

    private OnPreferenceChangeListener mOnStreamingTestModeEnabled = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            // Turns the test streaming restriction mode on or off in the ModelFactory store.
            editor.putBool(SharedPrefConstants.ENABLE_TEST_STREAMING_RESTRICTION_MODE, (Boolean)newValue);
            editor.commit();
            return true;
        }
    };

    private OnPreferenceChangeListener mOnAllowOtherSourcesWithSocuPrefChange = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            // Whether other sources are allowed alongside SOCU, stored as a boolean.
            editor.putBool(SharedPrefConstants.ALLOW_OTHER_SOURCES_WITH_SOCU, (Boolean)newValue);
            editor.commit();
            return true;
        }
    };

    private OnPreferenceChangeListener mOnStartOverCatchupTestModeEnabled = new OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            // SOCU test mode flag, stored as a boolean and committed at once.
            editor.putBool(SharedPrefConstants.ENABLE_SOCU_TEST_MODE, (Boolean)newValue);
            editor.commit();
            return true;
        }
    };

    private OnPreferenceChangeListener mSlsEndointUrlChangeListener = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // The list summary always shows the picked entry, which is the custom title string
            // when custom is chosen.
            String slsEndPointUrl = (String) newValue;
            mSlsEndpointUrlPref.setSummary(slsEndPointUrl);

            // If newValue == CUSTOM, enable the override preference
            boolean isCustomEndpointUrlTitle = getString(R.string.CUSTOM_SLS_ENDPOINT_URL_TITLE).equals(slsEndPointUrl);

            // A regular endpoint is written straight to the SLS endpoint key with apply, so
            // readers of that key see the URL itself.
            if (!isCustomEndpointUrlTitle) {
                // Store the non-custom URL directly without storing the override since that isn't used
                SharedPreferences storedValues = PreferenceManager.getDefaultSharedPreferences(getActivity());
                storedValues.edit().putString(getString(R.string.SLS_ENDPOINT_URL_PREF_KEY), slsEndPointUrl).apply();
            }
            else
            {
                // Read in the override value and update the preference field
                SharedPreferences storedValues = PreferenceManager.getDefaultSharedPreferences(getActivity());
                // In custom mode nothing is written here; the field just shows the stored
                // override, or nothing when none exists, and the override listener writes the
                // endpoint later.
                String overrideUrl = storedValues.getString(getString(R.string.SLS_ENDPOINT_URL_OVERRIDE_PREF_KEY), null);

                mSlsEndpointOverridePref.setSummary(overrideUrl);
            }

            // Only enable this field if the custom url is selected
            if (mSlsEndpointOverridePref != null)
            {
                // The override field is enabled only while custom is selected.
                mSlsEndpointOverridePref.setEnabled(isCustomEndpointUrlTitle);
            }

            return true;
        }
    };

    private OnPreferenceChangeListener mSlsEndpointOverrideChangeListener = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, final Object newValue)
        {
            // Shows the typed override and writes it into the SLS endpoint key itself, so the
            // custom URL replaces whatever endpoint was stored there; returning true also lets the
            // framework store the text.
            TivoDebugEditTextPreference slsEndpointUrlOverride = (TivoDebugEditTextPreference) preference;
            slsEndpointUrlOverride.setSummary((String) newValue);
            slsEndpointUrlOverride.setText((String) newValue);

            // Store the updated value in the storage as the SLS Endpoint URL
            SharedPreferences storedValues = PreferenceManager.getDefaultSharedPreferences(getActivity());
            storedValues.edit().putString(getString(R.string.SLS_ENDPOINT_URL_PREF_KEY), (String)newValue).apply();

            return true;
        }
    };

    /**
     * Switch that forces the IP to be treated as permitted.
     */
    private TivoDebugSwitchPreference mForceIpPermitted;

    /**
     * Switch that forces the IP to be treated as blacklisted.
     */
    private TivoDebugSwitchPreference mForceIpBlacklisted;

    /**
     * Set once in init from the current device; null when none was current, in which case flag
     * toggles are not forwarded.
     */
    private DebugApFlagsChangeListener mApFlagsChangeListener;

    /**
     * This is our list of listPrefs we have so that we can add the different parts of the list and be able to save them
     * and be able to retrieve them later.
     */
    private TivoListPreference mWanServer;
    private TivoDebugEditTextPreference mEditWanServer;
    private TivoDebugEditTextPreference mForcedUpdateFilePrimaryUrl;
    private TivoDebugEditTextPreference mForcedUpdateFileSecondaryUrl;
    private TivoListPreference mSocialShareServer;
    /**
     * Preset stream list; its values are stream URLs from the CUSTOM_STREAM_URLS array.
     */
    private TivoListPreference mTestCacheSize;
    private TivoDebugEditTextPreference mRpcTypeToFail;
    /**
     * Derived from the four logging switches below by checkAllLoggingPreferences.
     */
    private TivoDebugSwitchPreference mAllLogging;
    private TivoDebugSwitchPreference mAppLogging;
    private TivoDebugSwitchPreference mImageLoggingSwitchPreference;
    private TivoDebugSwitchPreference mRpcLogging;
    private TivoDebugSwitchPreference mVpLogging;
    private TivoDebugSwitchPreference mForceDefaultImage;
    private TivoDebugSwitchPreference mStreamingWithHdmi;
    private TivoDebugEditTextPreference mLogBufferSizePreference;
    private TivoDebugEditTextPreference mSplunkUUIDPreference;
    private TivoGenericPreference mCaDeviceIdPreference;
    private TivoGenericPreference mCrashTestPreference;
    private TivoGenericPreference mAssertTestPreference;
    private TivoDebugEditTextPreference mDeviceTsnPreference;
    private TivoListPreference mThirdAppsList;
    private TivoButtonPreference mRunAppButton;
    private TivoDebugEditTextPreference mThirdAppEditEntry;
    /**
     * Maps app name to URL. A TreeMap keeps the names sorted, so the list's entry and value arrays
     * built from it line up by index.
     */
    private TreeMap<String, String> mThirdAppsMap;
    private TivoDebugSwitchPreference mNTPTime;

    private TivoDebugSwitchPreference mApFlagDebugging;
    private TivoDebugSwitchPreference mMultiRoomStreaming;
    private TivoDebugSwitchPreference mStreamingLocal;
    private TivoDebugSwitchPreference mStreamingAway;
    private TivoDebugSwitchPreference mSideLoadingLocal;
    private TivoDebugSwitchPreference mSideLoadingAway;

    private TivoDebugSwitchPreference mPremiumStreamingLocal;
    private TivoDebugSwitchPreference mPremiumStreamingAway;
    private TivoDebugSwitchPreference mPremiumSideLoadingLocal;
    private TivoDebugSwitchPreference mPremiumSideLoadingAway;
    private TivoDebugSwitchPreference mRttLogging;
    private TivoDebugSwitchPreference mVideoFrameCapture;
    private TivoDebugSwitchPreference mDisableDPCForTest;
    /**
     * Visible only while mOverridePCDefaultPinForTest is checked, and cleared when the override is
     * turned off.
     */
    private TivoDebugSwitchPreference mDisablePCDefaultPinForTest;
    private TivoDebugSwitchPreference mOverridePCDefaultPinForTest;
    private TivoDebugSwitchPreference mLiveTvStreamingPref;
    private TivoDebugSwitchPreference mKeepOriginalContentOnDVRPref;
    /**
     * Holds the switches that addFeatureActivationFlags creates at runtime.
     */
    private PreferenceScreen mFeatureActivation;

    /**
     * Set only by enableStreamDebugFeature, so null when streaming is disabled.
     */
    private TivoDebugSwitchPreference mIpLinearSessionCreateDebugging;
    private TivoDebugSwitchPreference mSocuSessionCreateDebugging;

    /**
     * Both lists share the error code array and mSessionCreateErrorSelected.
     */
    private TivoListPreference mIpLinearSessionCreateErrorCodeList;
    private TivoListPreference mSocuSessionCreateErrorCodeList;

    private TivoDebugSwitchPreference mHideAssert;
    private TivoDebugSwitchPreference mQESplunkLogModeEnabled;
    private TivoDebugSwitchPreference mUseSimulatorDeviceIdPref;
    /**
     * Its summary holds the last stored test streaming URL, which
     * mEnableTestStreamingSessionChangeListener reads back.
     */
    private TivoDebugEditTextPreference mCustomStreamUrlPref;
    private TivoDebugSwitchPreference mEnableCustomStreamURL;
    private TivoDebugSwitchPreference mEnableTestStreamingSession;

    /**
     * Read and blanked by mPropertiesClearButtonListener.
     */
    private TivoDebugEditTextPreference mPropertiesFileUrl;
    private TivoButtonPreference mPropertiesClear;

    /**
     * SAML related private variable declaration
     */
    private TivoDebugSwitchPreference mEnableSamlSignInPref;
    private TivoDebugEditTextPreference mSamlDomainOverrideValuePref;
    private TivoDebugEditTextPreference mSamlMSOConfigNamePref;

    private TivoDebugSwitchPreference mUseStaticSamlIdpPref;
    private TivoDebugSwitchPreference mIgnoreSamlSslPref;

    /**
     * Model to run the transcoder test.
     */
    private TranscoderTestModel mTranscoderTestModel;
    private TivoDebugSwitchPreference mTranscoderTest;

    /**
     * Enable/Disable Channel streaming constraints for testing.
     */
    private TivoDebugSwitchPreference mOverrideChannelStreamingContraintsPref;
    private TivoDebugSwitchPreference mChannelStreamingContraintsPrefEnabled;

    /**
     * The proxy url for OOH streaming mode.
     */
    private TivoDebugEditTextPreference mOOHProxyUrlPreference;
    private TivoDebugEditTextPreference mOOHSecurePortPreference;
    private TivoDebugEditTextPreference mOOHInsecurePortPreference;

    /**
     * Enable/Disable redirect to proxy virtual server when streaming out of home.
     */
    private TivoDebugSwitchPreference mOOHProxySetupPref;

    /**
     * Streaming Restrictions
     */
    private TivoDebugSwitchPreference mStreamingRestrictionParentControl;
    private TivoDebugSwitchPreference mStreamingRestrictionDeviceType;
    private TivoDebugSwitchPreference mStreamingRestrictionOOH;
    private TivoDebugSwitchPreference mStreamingSetOOH;
    private TivoDebugSwitchPreference mOutOfRegionRestriction;
    private TivoDebugSwitchPreference mIpLinearMissingPartnerStationID;

    /**
     * Test Streaming Mode Setting
     */
    private TivoDebugSwitchPreference mStreamingTestEnablePref;

    /**
     * Test Start Over Catchup Mode Settings
     */
    private TivoDebugSwitchPreference mStartOverCatchupAllowOtherSourcesWithSocu;
    private TivoDebugSwitchPreference mStartOverCatchupTestEnablePref;

    /**
     * App feedback
     */
    private TivoGenericPreference mFeedBackPref;

    /**
     * SLS Configuration prefs
     */
    private TivoListPreference mSlsEndpointUrlPref;
    private TivoDebugEditTextPreference mSlsDomainValuePref;
    /**
     * Enabled only while the SLS endpoint list holds the custom title.
     */
    private TivoDebugEditTextPreference mSlsEndpointOverridePref;
    private TivoDebugSwitchPreference mSlsServiceLoginEnabledPref;
    private TivoDebugSwitchPreference mSlsBodyEnabledPref;
}
