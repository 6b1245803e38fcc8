/*
 * Builds the settings screen from an XML preference resource and then prunes it.
 * onCreatePreferences looks up each entry by key and reads device capabilities, runtime flags,
 * offline state and sign-in state. It then removes entries, or whole categories, that do not
 * apply, and wires click and change listeners onto the rest. Clicks open URLs through Dispatcher,
 * start activities, swap child fragments into the settingsFrame container, or show dialogs. The
 * fragment also refreshes the in-home and out-of-home streaming-quality summaries and the
 * parental-controls summary, and onDestroy releases the parental-control listener and the global
 * settings model.
 */
package com.torvatro.android.screens.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.torvatro.android.BuildConfig;
import com.torvatro.android.R;
import com.torvatro.android.TivoApplication;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.LifecycleAwarePreferenceFragment;
import com.torvatro.android.screens.devicepc.DevicePCActivity;
import com.torvatro.android.screens.overlay.alertoverlay.PreferenceDialog;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.DevicePCOverlayDialogUtil;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.DevicePCPinOverlayDialog;
import com.torvatro.android.screens.setup.DeviceManagementActivity_;
import com.torvatro.android.screens.setup.DeviceRegistrationActivity_;
import com.torvatro.android.screens.setup.streaming.StreamingSetupActivity_;
import com.torvatro.android.screens.setup.streaming.StreamingSystemInformationActivity_;
import com.torvatro.android.service.BaseDownloadingService;
import com.torvatro.android.util.PartnerResProviderWrapper;
import com.torvatro.android.utils.AccessibilityUtils;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.TivoButtonPreference;
import com.torvatro.android.widget.TivoGenericPreference;
import com.torvatro.android.widget.TivoListPreference;
import com.torvatro.android.widget.TivoListPreferenceAdapter;
import com.torvatro.android.widget.TivoPreferenceCategory;
import com.torvatro.android.widget.TivoSwitchPreference;
import com.torvatro.android.widget.VideoQualityDialogFragment;
import com.torvatro.platform.deviceimpl.DeviceAndroidJava;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.DeviceListModel;
import com.torvatro.uimodels.model.MobileModelFactory;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.devicemanagement.DeviceManagementModel;
import com.torvatro.uimodels.model.globalSettings.GlobalSettingsModel;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import com.torvatro.uimodels.model.mobile.guide.ChannelFilterModel;
import com.torvatro.uimodels.model.mobile.settings.MobileSettingsModel;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlState;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;
import com.torvatro.uimodels.model.setup.ISignInManager;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.uimodels.stream.DeviceRegistrationModel;
import com.torvatro.uimodels.stream.IStreamingQualityChangeListener;
import com.torvatro.uimodels.stream.VideoModeEnum;
import com.torvatro.uimodels.utils.DeviceTypeUtils;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.TivoFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Preference fragment for the settings screen; it implements IStreamingQualityChangeListener so
 * the quality dialogs' changes can update the summaries shown here.
 */
public class SettingsFragment extends LifecycleAwarePreferenceFragment implements IStreamingQualityChangeListener
{
    private static final String TAG = "SettingsFragment";

    /**
     * Category containers; entries are removed from them, and a category left empty is removed
     * from the screen at the end of onCreatePreferences.
     */
    private TivoPreferenceCategory mStreamingCategory;
    private TivoPreferenceCategory mGeneralCategory;
    private TivoPreferenceCategory mHelpCategory;
    private TivoPreferenceCategory mUserPreferencesCategory;

    /**
     * Looked up only inside the signed-in streaming branch of onCreatePreferences, so it stays
     * null when that branch is skipped.
     */
    private TivoSwitchPreference mCellularSwitchPreference;
    private TivoGenericPreference mStreamingTestPreference;
    private TivoListPreference mDvrSelectionPreference;

    private TivoListPreference mGuideListPreference;

    private TivoGenericPreference mInstructionsPreference;
    private TivoGenericPreference mTechSupportPreference;
    private TivoGenericPreference mUserAgreementPreference;
    private TivoGenericPreference mPrivacyPolicyPreference;
    private TivoGenericPreference mOpenSourceNoticesPreference;
    private TivoGenericPreference mStartStreamingSetupPreference;
    private TivoButtonPreference mAccountPreference;
    private TivoGenericPreference mDeviceRegistrationPreference;
    private TivoGenericPreference mVersionPreference;
    private TivoGenericPreference mTsnPreference;
    private TivoGenericPreference mPinIdentifierPreference;
    private TivoGenericPreference mCaDeviceIdPreference;
    private TivoGenericPreference mStreamingSysInfoPreference;
    private TivoGenericPreference mHydraWTWSettings;
    private TivoGenericPreference mOOHStreamingQuality;
    private TivoGenericPreference mInHomeStreamingQuality;
    private TivoGenericPreference mHowToStream;
    private TivoGenericPreference mStreamingSupport;
    private TivoGenericPreference mVideoProvidersSettings;
    private TivoGenericPreference mEditFavoriteChannelSettings;
    private TivoGenericPreference mParentalControlsSettings;

    /**
     * Created only when not offline; setupChannelFilters and its change listener depend on it
     * being set.
     */
    private ChannelFilterModel mChannelFilterModel;

    private MobileSettingsModel mSettingsModel;

    private GlobalSettingsModel mGlobalSettingsModel;
    private ISignInManager mSignInManager;

    /**
     * Stays null unless device-level parental controls are shown, which is why
     * displayParentalControlState and onDestroy check it for null.
     */
    private ParentalControlSettingsModel mParentalControlsSettingsModel;

    private ParentalControlResponseListener mParentalControlResponseListener;

    private DeviceListModel mDeviceListModel;

    /**
     * Starts true but is overwritten from runtime values in onCreatePreferences before
     * isTranscoderStreamingSupported first reads it.
     */
    private boolean mIsSilverStreakStreamingEnabled = true;

    /**
     * Set in onCreatePreferences by casting the host activity; the code assumes the host is an
     * AbstractNavigationActivity, and some click handlers cast it further to SettingsActivity.
     */
    private AbstractNavigationActivity mActivity = null;
    /**
     * Stays null when there is no current device; every capability check below guards against
     * that.
     */
    private Device mDevice = null;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
    {
        // The XML must be inflated first, because initPreferences and all removals below find
        // entries by key in this hierarchy.
        addPreferencesFromResource(R.xml.settings_fragment);

        // Must be assigned before initPreferences, which calls mActivity.getResources() for
        // several keys.
        mActivity = (AbstractNavigationActivity)getActivity();

        if (CurrentDevice.hasCurrentDevice())
        {
            mDevice = CurrentDevice.get();
        }

        PreferenceScreen screen = getPreferenceScreen();

        mSettingsModel = MobileModelFactory.getSettingsModel();
        // A null settings model counts as not guider state, so the full streaming and general
        // setup below runs.
        boolean isGuiderState = mSettingsModel != null && mSettingsModel.shouldPresentOTAChannelSettings();

        boolean isHomeHubType = mDevice != null && mDevice.supportsServingHlsAdaptiveBitrateControl();

        // Read before any call to isStreamingSupported or isTranscoderStreamingSupported, which
        // both depend on this flag.
        mIsSilverStreakStreamingEnabled = TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.SILVER_STREAK_STREAMING_ENABLED, -1, null);

        boolean isOOHStreamingEnabled = mDevice != null && mDevice.isOohStreamingEnabled();

        boolean isOfflineMode = ModelFactory.getCore().getApplicationModel().isOfflineMode();

        mGlobalSettingsModel = ModelFactory.getGlobalSettingsModel();
        mDeviceListModel = ModelFactory.createDeviceListModel();
        mSignInManager = ModelFactory.getSignInManager();

        // initPreferences fills the fields that initAccessibilityInfos and every later step use,
        // so the two calls must keep this order.
        initPreferences();
        initAccessibilityInfos();

        // The version summary is a fixed literal string, not read from the build configuration.
        mVersionPreference.setSummary("4.6.5-1395410");

        if (mDevice != null)
        {
            mTsnPreference.setSummary(DeviceTypeUtils.getFormattedTsn(mDevice.getBodyId()));
        }

        // In guider state the whole streaming category is emptied and dropped, and the Hydra WTW
        // entry is removed; the account, parental-control and other sections below still run.
        if (isGuiderState)
        {
            mStreamingCategory.removeAll();
            screen.removePreference(mStreamingCategory);
            mGeneralCategory.removePreference(mHydraWTWSettings);
        }
        else
        {
            // The streaming entries are configured only for a signed-in user when at least one
            // kind of streaming is supported; otherwise the else branch drops the category.
            if (!ModelFactory.getCore().getApplicationModel().isUserSignedOut() && isStreamingSupported())
            {
                // The category title switches to the streaming-and-downloading text only when the
                // download flag is on and transcoder streaming is supported.
                if (TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.SILVER_STREAK_DOWNLOAD_ENABLED, -1, null) && isTranscoderStreamingSupported())
                {
                    mStreamingCategory.setTitle(R.string.SETTINGS_HEADER_STREAMING_AND_DOWNLOADING);
                }

                mCellularSwitchPreference = (TivoSwitchPreference)findPreference(mActivity.getResources().getString(R.string.SWITCH_CELLULAR_PREFERENCE_KEY));

                // The cellular switch is kept only when the device supports mobile data and some
                // streaming type may run on cellular; its checked state is loaded from the stored
                // flag.
                if (AndroidDeviceUtils.isMobileDataSupported(mActivity.getApplicationContext()) && isMobileStreamingSupported())
                {
                    mCellularSwitchPreference.setChecked(CommonStreamingUtils.isStreamingAllowedOnCellularNetworkFlag());

                    // On toggle, the new value is saved to the streaming flag and then passed to
                    // the downloading service through onCellularSettingUpdate; returning true lets
                    // the preference accept the change.
                    mCellularSwitchPreference.setOnPreferenceChangeListener(new TivoSwitchPreference.OnPreferenceChangeListener()
                    {
                        @Override
                        public boolean onPreferenceChange(Preference preference, Object newValue)
                        {
                            boolean enabled = (Boolean)newValue;
                            mCellularSwitchPreference.setChecked(enabled);
                            CommonStreamingUtils.setAllowStreamingOnCellularNetworkFlag(enabled);

                            onCellularSettingUpdate(enabled);

                            return true;
                        }
                    });
                }
                else
                {
                    mStreamingCategory.removePreference(mCellularSwitchPreference);
                }

                // Stream setup and system-info entries are shown only when the global settings
                // model asks for the stream setup setting.
                if (null != mStreamingCategory && !mGlobalSettingsModel.shouldShowStreamSetupSetting())
                {
                    mStreamingCategory.removePreference(mStartStreamingSetupPreference);
                    mStreamingCategory.removePreference(mStreamingSysInfoPreference);
                }

                // Two sources can back the registration entry: a streaming device registration
                // model if one exists, otherwise the device management model's URL; if the chosen
                // source has nothing to show, the entry is removed.
                final DeviceRegistrationModel deviceRegistrationModel = ModelFactory.createStreamingDeviceRegistrationModel();
                if (deviceRegistrationModel != null)
                {
                    if (deviceRegistrationModel.showStreamingDeviceRegistration())
                    {
                        mDeviceRegistrationPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
                        {
                            public boolean onPreferenceClick(Preference preference)
                            {
                                // The registration URL is read from the model at click time, not
                                // when the listener is attached.
                                showDeviceRegistration(deviceRegistrationModel.getDeviceRegistrationUrl());
                                return true;
                            }
                        });
                    }
                    else
                    {
                        mStreamingCategory.removePreference(mDeviceRegistrationPreference);
                    }
                }
                else
                {
                    DeviceManagementModel deviceManagementModel = mGlobalSettingsModel.getDeviceManagementModel();
                    // The device management entry is kept only when the model exists and its URL
                    // has text.
                    if (deviceManagementModel != null && TivoTextUtils.hasText(deviceManagementModel.getDeviceManagementURL()))
                    {
                        mDeviceRegistrationPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
                        {
                            public boolean onPreferenceClick(Preference preference)
                            {
                                Intent startDeviceManagementIntent = new Intent(mActivity, DeviceManagementActivity_.class);
                                startActivity(startDeviceManagementIntent);
                                return true;
                            }
                        });
                    }
                    else
                    {
                        mStreamingCategory.removePreference(mDeviceRegistrationPreference);
                    }

                }

                // Speed test, how-to and streaming support entries apply only to transcoder
                // streaming, so they go when it is unsupported.
                if (null != mStreamingCategory && !isTranscoderStreamingSupported())
                {
                    mStreamingCategory.removePreference(mStreamingTestPreference);
                    mStreamingCategory.removePreference(mHowToStream);
                    mStreamingCategory.removePreference(mStreamingSupport);
                }

            }
            else
            {
                // The registration entry is removed before the category is dropped from the
                // screen; the null check guards a key missing from the XML.
                if (mStreamingCategory != null)
                {
                    mStreamingCategory.removePreference(mDeviceRegistrationPreference);
                }
                screen.removePreference(mStreamingCategory);
            }

            // show Hydra Watch to Watch only if device supports Hydra WTW and Hydra Settings enabled from partner
            if (PartnerResProviderWrapper.isHydraWtwSettingsEnabled() &&
                    !isOfflineMode && mGlobalSettingsModel.isHydraWTWSupported())
            {
                // Clicking defers to the host, which is cast to SettingsActivity to show the Hydra
                // WTW settings.
                mHydraWTWSettings.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
                {
                    public boolean onPreferenceClick(Preference preference)
                    {
                        ((SettingsActivity)mActivity).showHydraWTWSettings();
                        return true;
                    }
                });
            }
            else
            {
                mGeneralCategory.removePreference(mHydraWTWSettings);
            }

            // Video provider settings are offered only when a current device exists and allows its
            // provider list to be changed; the click replaces the settingsFrame content and adds
            // to the back stack so Back returns here.
            if (mDevice != null && mDevice.supportsModifyingVideoProviderList())
            {
                mVideoProvidersSettings.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
                {
                    public boolean onPreferenceClick(Preference preference)
                    {
                        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                        fragmentTransaction.replace(R.id.settingsFrame, new VideoProvidersSettingsFragment_());
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                        return true;
                    }
                });
            }
            else
            {
                mUserPreferencesCategory.removePreference(mVideoProvidersSettings);
            }

            // Favorite channel editing is removed offline; online, it opens a child fragment the
            // same way as the video provider settings.
            if (isOfflineMode)
            {
                mUserPreferencesCategory.removePreference(mEditFavoriteChannelSettings);
            }
            else
            {
                mEditFavoriteChannelSettings.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
                {
                    public boolean onPreferenceClick(Preference preference)
                    {
                        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

                        fragmentTransaction.replace(R.id.settingsFrame, new EditFavoriteChannelsSettingsFragment_());
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                        return true;
                    }
                });
            }
        }

        // Falls back to the default signed-in message when the model has no friendly username; the
        // result fills the account title format string.
        String friendlyName = mGlobalSettingsModel.getFriendlyUsername() != null ?
                mGlobalSettingsModel.getFriendlyUsername() :
                mActivity.getResources().getString(R.string.SETTINGS_DEFAULT_SIGNED_IN_MESSAGE);

        mAccountPreference.setTitle(mActivity.getResources().getString(R.string.SETTINGS_ACCOUNT, friendlyName));
        // Offline, the title set just above is overwritten with the offline message, and the
        // button becomes a connect action that opens the login screen.
        if (isOfflineMode)
        {
            mAccountPreference.setTitle(mActivity.getResources().getString(R.string.SETTINGS_YOU_ARE_OFFLINE));
            mAccountPreference.setButtonText(mActivity.getResources().getString(R.string.SETTINGS_ACTION_CONNECT));

            mAccountPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
            {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue)
                {
                    Dispatcher.showLoginScreen(mActivity, true, true);
                    return true;
                }
            });
        }
        else
        {
            // Online, the account action shows the sign-out confirmation dialog through the host;
            // the new value is ignored.
            mAccountPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener()
            {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue)
                {
                    mActivity.showAlertDialog(R.string.SETTINGS_SIGN_OUT_DIALOG);

                    return true;
                }
            });
        }

        // Offline, the guide channel filter entry is removed; otherwise the filter model is
        // created and must exist before setupChannelFilters runs.
        if (isOfflineMode)
        {
            mUserPreferencesCategory.removePreference(mGuideListPreference);
        }
        else
        {
            mChannelFilterModel = MobileModelFactory.createChannelFilterModel();
            setupChannelFilters();
        }

        // In standalone connection mode the instructions entry is removed from the help category.
        if (AndroidDeviceUtils.getConnectionMode() == AndroidDeviceUtils.DeviceMode.STANDALONE_MODE)
        {
            mHelpCategory.removePreference(mInstructionsPreference);
        }

        // Parental controls are shown only online and when the global settings model allows the
        // device-level settings.
        if (!isOfflineMode && mGlobalSettingsModel.shouldShowDeviceLevelParentalControlSettings())
        {
            mParentalControlResponseListener = new ParentalControlResponseListener();

            mParentalControlsSettingsModel = ModelFactory.createParentalControlsSettingsModel();

            // The listener added here is removed in onDestroy; displayParentalControlState then
            // sets the summary from the current state.
            mParentalControlsSettingsModel.addResponseListener(mParentalControlResponseListener);

            displayParentalControlState();

            mParentalControlsSettings.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    // When controls are OFF, the parental-control screen opens directly; any other
                    // state first goes through a PIN challenge dialog that receives the current
                    // state.
                    if (mParentalControlsSettingsModel.getState() == ParentalControlState.OFF)
                    {
                        Intent intent = new Intent(mActivity, DevicePCActivity.class);
                        startActivity(intent);
                    }
                    else
                    {
                        final DevicePCOverlayDialogUtil pinOverlayDialog = new DevicePCOverlayDialogUtil();
                        pinOverlayDialog.showPinChallengeDialogOnPCScreenLaunch(
                                Objects.requireNonNull(getFragmentManager()),
                                new DevicePCPinOverlayDialog.PinHandlerResultsListener()
                                {
                                    @Override
                                    public void onResult(ParentalControlsSettingsResponse response)
                                    {
                                        // Only a passed PIN challenge or a successful unlock opens
                                        // the screen; a null response, any other response or a
                                        // cancel leaves the user here.
                                        if (response != null)
                                        {
                                            switch (response)
                                            {
                                                case PIN_CHALLENGE_SUCCEEDED:
                                                case PC_UNLOCK_SUCCEEDED:
                                                    Intent intent = new Intent(mActivity, DevicePCActivity.class);
                                                    startActivity(intent);
                                                    break;
                                                default:
                                                    break;
                                            }
                                        }
                                    }

                                    @Override
                                    public void onPinOperationCancel() { }
                                },
                                mParentalControlsSettingsModel.getState());
                    }
                    return true;
                }
            });

            // The PIN identifier is shown as a formatted value when it has text; otherwise its
            // help entry is removed.
            if (TivoTextUtils.hasText(mParentalControlsSettingsModel.getPinIdentifier()))
            {
                mPinIdentifierPreference.setSummary(DeviceTypeUtils.getFormattedTsn(mParentalControlsSettingsModel.getPinIdentifier()));
            }
            else
            {
                mHelpCategory.removePreference(mPinIdentifierPreference);
            }
        }
        else
        {
            // With parental controls hidden, both the settings entry and the PIN identifier entry
            // are removed.
            mUserPreferencesCategory.removePreference(mParentalControlsSettings);
            mHelpCategory.removePreference(mPinIdentifierPreference);
        }

        // The device identifier entry is kept only when the identifier has text, and its summary
        // holds that value.
        if (TivoTextUtils.hasText(DeviceAndroidJava.getDeviceUniqueIdentifierForSettingsScreen()))
        {
            mCaDeviceIdPreference.setSummary(DeviceAndroidJava.getDeviceUniqueIdentifierForSettingsScreen());

            // A long press copies the summary text to the clipboard, labelled with the identifier
            // sublabel, and shows a toast; nothing happens when the activity is gone, and the copy
            // is skipped when no clipboard service is returned.
            mCaDeviceIdPreference.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v)
                {
                    TivoLogger.d(TAG, "CA Device ID Preference Long Click");
                    if (mActivity != null)
                    {
                        ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(getResources().getString(R.string.SETTINGS_SUBLABEL_CA_DEVICE_ID), mCaDeviceIdPreference.getSummary());

                        if (clipboard != null)
                        {
                            clipboard.setPrimaryClip(clip);
                        }

                        TivoToastUtils.showToast(mActivity, getResources().getString(R.string.SETTING_WHISPER_BODY_CA_DEVICE_ID), 1);
                    }

                    return true;
                }
            });
        }
        else
        {
            mHelpCategory.removePreference(mCaDeviceIdPreference);
        }

        // DVR selection is shown only online and when the account has a DVR; setupDeviceList fills
        // its entries before the listener is attached.
        if (!isOfflineMode && mGlobalSettingsModel.isDvrPresentOnUsersAccount())
        {
            setupDeviceList();

            mDvrSelectionPreference.setOnPreferenceChangeListener(new TivoListPreference.OnPreferenceChangeListener()
            {
                @Override public boolean onPreferenceChange(Preference preference, Object newValue)
                {
                    ((SettingsActivity)mActivity).showConnectingProgressDialogFragment();
                    // The picked entry value is mapped back to its index, which also indexes
                    // mDeviceListModel because setupDeviceList builds both from the same order.
                    int newValIdx = mDvrSelectionPreference.findIndexOfValue(newValue.toString());

                    mDvrSelectionPreference.setValueIndex(newValIdx);

                    // Index 0 only records the selection; any other index starts sign-in with that
                    // list item's device. The progress dialog is shown in both cases.
                    if (newValIdx != 0)
                    {
                        mSignInManager.signInWithDevice(mDeviceListModel.getDeviceListItem(newValIdx).getDevice());
                    }

                    return true;
                }
            });
        }
        else
        {
            mGeneralCategory.removePreference(mDvrSelectionPreference);
        }

        // The quality entries need transcoder streaming, online state, a device with a local mind,
        // and HLS adaptive bitrate serving; otherwise both entries are removed.
        if (isTranscoderStreamingSupported() && !isOfflineMode && mDevice != null && mDevice.hasLocalmind() && isHomeHubType)
        {
            // The out-of-home entry is removed when out-of-home streaming is off, but the in-home
            // entry is still configured.
            if (!isOOHStreamingEnabled)
            {
                mStreamingCategory.removePreference(mOOHStreamingQuality);
            }

            // This fragment is registered so onStreamingQualityChanged can refresh the summaries,
            // while the dialogs receive the global settings model as their listener.
            mGlobalSettingsModel.setStreamingQualityChangeListener(this);
            final IStreamingQualityChangeListener listener = mGlobalSettingsModel;
            mOOHStreamingQuality.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    // The boolean passed to the dialog selects out-of-home (false) or in-home
                    // (true) quality, matching the flag used by updateStreamingQualitySummary.
                    VideoQualityDialogFragment.newInstance(mActivity, listener, false).show(mActivity.getSupportFragmentManager(), TAG);

                    return true;
                }
            });

            updateStreamingQualitySummary(false);

            mInHomeStreamingQuality.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
            {
                @Override
                public boolean onPreferenceClick(Preference preference)
                {
                    VideoQualityDialogFragment.newInstance(mActivity, listener, true).show(mActivity.getSupportFragmentManager(), TAG);

                    return true;
                }
            });

            updateStreamingQualitySummary(true);
        }
        else
        {
            mStreamingCategory.removePreference(mOOHStreamingQuality);
            mStreamingCategory.removePreference(mInHomeStreamingQuality);
        }

        // After all removals, a streaming or user-preferences category with no entries left is
        // removed so no empty header appears.
        if (mStreamingCategory != null && mStreamingCategory.getPreferenceCount() == 0)
        {
            screen.removePreference(mStreamingCategory);
        }

        if (mUserPreferencesCategory != null && mUserPreferencesCategory.getPreferenceCount() == 0)
        {
            screen.removePreference(mUserPreferencesCategory);
        }
    }

    /**
     * Maps the model state to a summary: ON shows locked, OFF shows off, TEMP_OFF shows unlocked;
     * any other state leaves the summary unchanged.
     */
    private void displayParentalControlState()
    {
        if(mParentalControlsSettingsModel != null)
        {
            switch (mParentalControlsSettingsModel.getState())
            {
                case ON:
                    mParentalControlsSettings.setSummary(getString(R.string.SETTINGS_SUBLABEL_PARENTALCONTROLS_ON_LOCKED));
                    break;
                case OFF:
                    mParentalControlsSettings.setSummary(getString(R.string.SETTINGS_SUBLABEL_PARENTALCONTROLS_OFF));
                    break;
                case TEMP_OFF:
                    mParentalControlsSettings.setSummary(getString(R.string.SETTINGS_SUBLABEL_PARENTALCONTROLS_ON_UNLOCKED));
                    break;
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The title is reset on each resume, so returning from a child fragment or activity
        // restores the settings title.
        mActivity.setTitle(mActivity.getResources().getString(R.string.SETTINGS));
        // Refreshes only one summary: in-home when the device is in local mode, out-of-home
        // otherwise or when there is no device.
        updateStreamingQualitySummary(mDevice != null && mDevice.isLocalMode());
    }

    /**
     * Resolves every field from its string-resource key; any key absent from the XML leaves its
     * field null, and later code dereferences most of these fields without a check.
     */
    private void initPreferences() {
        mStreamingCategory = (TivoPreferenceCategory) findPreference(getResources().getString(R.string.STREAMING_CATEGORY_KEY));
        mGeneralCategory = (TivoPreferenceCategory) findPreference(getResources().getString(R.string.GENERAL_CATEGORY_KEY));
        mGuideListPreference = (TivoListPreference) findPreference(getResources().getString(R.string.CHANNEL_TYPE_PREFERENCE_KEY));

        mDvrSelectionPreference = (TivoListPreference) findPreference(mActivity.getResources().getString(R.string.SELECTED_TIVO_PREFERENCE_KEY));
        mTsnPreference = (TivoGenericPreference) findPreference(getResources().getString(R.string.SETTINGS_GENERAL_TSN_PREFERENCE_KEY));
        mAccountPreference = (TivoButtonPreference) findPreference(mActivity.getResources().getString(R.string.ACCOUNT_PREFERENCE_KEY));


        mVersionPreference = (TivoGenericPreference) findPreference(getResources().getString(R.string.VERSION_PREFERENCE_KEY));
        mOpenSourceNoticesPreference = (TivoGenericPreference) findPreference((getResources().getString(R.string.OPEN_SOURCE_NOTICES_PREFERENCE_KEY)));
        mUserAgreementPreference = (TivoGenericPreference) findPreference((getResources().getString(R.string.USER_AGREEMENT_PREFERENCE_KEY)));
        mPrivacyPolicyPreference = (TivoGenericPreference) findPreference((getResources().getString(R.string.PRIVACY_PREFERENCE_KEY)));

        mInstructionsPreference = (TivoGenericPreference) findPreference(getResources().getString(R.string.INSTRUCTIONS_PREFERENCE_KEY));
        mTechSupportPreference = (TivoGenericPreference) findPreference(getResources().getString(R.string.TECH_SUPPORT_PREFERENCE_KEY));
        mPinIdentifierPreference = (TivoGenericPreference) findPreference(getResources().getString(R.string.PIN_IDENTIFIER_PREFERENCE_KEY));
        mCaDeviceIdPreference = (TivoGenericPreference) findPreference(getResources().getString(R.string.CA_DEVICE_ID_SETTINGS_PREFERENCE_KEY));
        mStreamingSysInfoPreference = (TivoGenericPreference)findPreference((getResources().getString(R.string.STREAMING_SYSTEM_INFO_PREFERENCE_KEY)));
        mStartStreamingSetupPreference = (TivoGenericPreference)findPreference((getResources().getString(R.string.STREAM_SETUP_PREFERENCE_KEY)));
        mHydraWTWSettings = (TivoGenericPreference)findPreference((getResources().getString(R.string.HYDRA_WTW_PREFERENCE_KEY)));
        mHowToStream = (TivoGenericPreference) findPreference(getResources().getString(R.string.HOW_TO_PREFERENCE_KEY));
        mStreamingSupport = (TivoGenericPreference) findPreference(getResources().getString(R.string.STREAMING_SUPPORT_PREFERENCE_KEY));
        mDeviceRegistrationPreference = (TivoGenericPreference)findPreference((getResources().getString(R.string.DEVICE_REGISTRATION_PREFERENCE_KEY)));
        mHelpCategory = (TivoPreferenceCategory)findPreference(mActivity.getResources().getString(R.string.HELP_CATEGORY_PREFERENCE_KEY));
        mOOHStreamingQuality = (TivoGenericPreference) findPreference(mActivity.getResources().getString(R.string.OOH_STREAM_QUALITY_PREFERENCE_KEY));
        mInHomeStreamingQuality = (TivoGenericPreference) findPreference(mActivity.getResources().getString(R.string.IH_STREAM_QUALITY_PREFERENCE_KEY));
        mUserPreferencesCategory = (TivoPreferenceCategory)findPreference(mActivity.getResources().getString(R.string.USER_PREFERENCES_CATEGORY_KEY));
        mVideoProvidersSettings = (TivoGenericPreference) findPreference((getResources().getString(R.string.VIDEO_PROVIDERS_PREFERENCE_KEY)));
        mEditFavoriteChannelSettings = (TivoGenericPreference)findPreference((getResources().getString(R.string.EDIT_FAVORITE_CHANNELS_PREFERENCE_KEY)));
        mStreamingTestPreference = (TivoGenericPreference) findPreference(mActivity.getResources().getString(R.string.STREAMING_TEST_PREFERENCE_KEY));
        mParentalControlsSettings = (TivoGenericPreference) findPreference(getResources().getString(R.string.DEVICE_PC_PREFERENCE_KEY));
    }

    private void initAccessibilityInfos() {
        if(mTsnPreference != null)
        {
            // The spoken description is the title, a pause marker, and the TSN split into groups
            // for accessibility, or only the title and marker when there is no device.
            mTsnPreference.setContentDescription(mTsnPreference.getTitle() + " . " +
                    (mDevice != null ? AccessibilityUtils.splitTsnIntoGroupsForAccessiblility(DeviceTypeUtils.getTsnFromBodyId(mDevice.getBodyId())) : ""));

            // A null hint clears the click hint, since the TSN entry has no action.
            mTsnPreference.setClickHint(null);
        }

        // These seven entries open external pages, so each gets the external-link action hint;
        // null entries are skipped.
        TivoGenericPreference[] settingsChangeExternalActionButtons = new TivoGenericPreference[] {
                mHowToStream,
                mStreamingSupport,
                mInstructionsPreference,
                mTechSupportPreference,
                mOpenSourceNoticesPreference,
                mUserAgreementPreference,
                mPrivacyPolicyPreference
        };

        String changeExternalLinkActionHint = getString(R.string.ACCESSIBILITY_CHANGE_EXTERNAL_LINKS_ACTION_HINT);
        for (TivoGenericPreference button : settingsChangeExternalActionButtons)
        {
            if(button != null)
            {
                button.setClickHint(changeExternalLinkActionHint);
            }
        }

        if(mVersionPreference != null)
        {
            mVersionPreference.setClickHint(null);
        }
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // Keys are compared against each known entry in order; the first match handles the click
        // and returns true, and unmatched keys fall through to the superclass.
        String key = preference.getKey();
        if (key.equals(mOpenSourceNoticesPreference.getKey())) {
            return showPage(getString(R.string.LEGAL_NOTICES_URL));
        }

        if (key.equals(mUserAgreementPreference.getKey())) {
            return showPage(getString(R.string.USER_AGREEMENT_URL));
        }

        if (key.equals(mPrivacyPolicyPreference.getKey())) {
            return showPage(getString(R.string.PRIVACY_POLICY_URL));
        }

        if (key.equals(mInstructionsPreference.getKey())) {
            return showPage(getString(R.string.INSTRUCTIONS_URL));
        }

        // The tech support URL comes from the partner resource wrapper instead of a string
        // resource.
        if (key.equals(mTechSupportPreference.getKey())) { return showPage(PartnerResProviderWrapper.getTechSupportUrl(getActivity())); }

        if (key.equals(mHowToStream.getKey())) {
            return showPage(getString(R.string.APP_HOW_TO_URL));
        }

        if (key.equals(mStreamingSupport.getKey())) {
            return showPage(getString(R.string.STREAMING_HELP_TROUBLESHOOTING_URL));
        }

        // Setup, system info and the speed test start screens or dialogs, not web pages.
        if (key.equals(mStartStreamingSetupPreference.getKey()))
        {
            startStreamingSetup();
            return true;
        }

        if (key.equals(mStreamingSysInfoPreference.getKey()))
        {
            showSysInfo();
            return true;
        }

        if (key.equals(mStreamingTestPreference.getKey()))
        {
            showNetworkSpeedTest();
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    /**
     * Hands the URL to Dispatcher with the host activity and reports the click as handled.
     */
    private boolean showPage(String url) {
        Dispatcher.dispatchUrl(mActivity, url);
        return true;
    }

    /**
     * Writes false to the WTWTooltipsShown shared-preference flag, commits it, and confirms with a
     * toast.
     */
    private boolean onResetTooltipsClicked() {
        ModelFactory.getSharedPreferences().getEditor().putBool("WTWTooltipsShown",false).commit();
        TivoToastUtils.showToast(mActivity,mActivity.getResources().getString(R.string.SETTINGS_TOOLTIPS_RESET_DONE_MSG), 0);
        return true;
    }

    /**
     * Builds two parallel lists from the filter model: image items with title, icon and selected
     * flag, and the enum names, which serve as both entries and entry values.
     */
    private void setupChannelFilters() {

        List<TivoListPreferenceAdapter.TivoListPreferenceItem> itemList = new ArrayList<TivoListPreferenceAdapter.TivoListPreferenceItem>();
        List<String> strArray = new ArrayList<String>();

        for (int i = 0; i< mChannelFilterModel.getCount(); i++) {

            GuideChannelFilterType filterType = mChannelFilterModel.getChannelFilterType(i);

            itemList.add(new TivoListPreferenceAdapter.TivoListPreferenceItem(
                    getChannelFilterStringResId(filterType),
                    getChannelFilterIconResId(filterType),
                    mChannelFilterModel.getCurrentFilter() == filterType));

            strArray.add(mChannelFilterModel.getChannelFilterType(i).name());
        }

        // Entries and entry values are the same name array, so a chosen value converts back with
        // GuideChannelFilterType.valueOf.
        mGuideListPreference.setEntries(strArray.toArray(new String[strArray.size()]));
        mGuideListPreference.setEntriesWithImage(itemList.toArray(new TivoListPreferenceAdapter.TivoListPreferenceItem[strArray.size()]));
        mGuideListPreference.setEntryValues(strArray.toArray(new String[strArray.size()]));

        // If the current filter is not among the offered filters, the first one is selected
        // instead; for example, filters ALL_CHANNELS and FAVORITE_CHANNELS with a current
        // STREAMABLE_CHANNELS select index 0.
        if (strArray.contains(mChannelFilterModel.getCurrentFilter().name())) {
            mGuideListPreference.setValueIndex(strArray.indexOf(mChannelFilterModel.getCurrentFilter().name()));
        } else {
            mGuideListPreference.setValueIndex(0);
        }

        // The summary shows the title resource of the selected image entry, not the raw enum name.
        mGuideListPreference.setSummary(getString(mGuideListPreference.getEntryWithImage().getItemTitleResource()));

        mGuideListPreference.setOnPreferenceChangeListener(new TivoListPreference.OnPreferenceChangeListener()
        {
            @Override
            public boolean onPreferenceChange(Preference preference, Object value)
            {
                // The value and summary are set here by hand and the model is updated; returning
                // false tells the preference framework not to store the new value itself.
                mGuideListPreference.setValue(value.toString());
                mGuideListPreference.setSummary(getString(mGuideListPreference.getEntryWithImage().getItemTitleResource()));
                mChannelFilterModel.setCurrentFilter(GuideChannelFilterType.valueOf(value.toString()));
                return false;
            }});
    }

    /**
     * Falls back to the all-channels title for any type not listed.
     */
    private int getChannelFilterStringResId(GuideChannelFilterType filterType){
        int stringResId = R.string.GUIDE_ALL_CHANNELS_FILTER;
        switch (filterType) {
            case ALL_CHANNELS:
                stringResId = R.string.GUIDE_ALL_CHANNELS_FILTER;
                break;
            case RECEIVED_CHANNELS:
                stringResId = R.string.GUIDE_MY_CHANNELS_FILTER;
                break;
            case FAVORITE_CHANNELS:
                stringResId = R.string.GUIDE_FAVORITE_CHANNELS_FILTER;
                break;
            case STREAMABLE_CHANNELS:
                stringResId = R.string.GUIDE_STREAMABLE_CHANNELS_FILTER;
                break;
            case LIVE_TV_APP_CHANNELS:
                stringResId = R.string.GUIDE_LIVE_TV_APPS_FILTER;
                break;
            default:
                break;
        }
        return stringResId;
    }

    private int getChannelFilterIconResId(GuideChannelFilterType filterType){
        // Starts at -1 and stays -1 for LIVE_TV_APP_CHANNELS and unlisted types, so those items
        // get no icon resource.
        int iconResId = -1;
        switch (filterType) {
            case ALL_CHANNELS:
                iconResId = R.drawable.ic_filter_all_channels;
                break;
            case RECEIVED_CHANNELS:
                iconResId = R.drawable.ic_filter_my_channels;
                break;
            case FAVORITE_CHANNELS:
                iconResId = R.drawable.ic_filter_favorite_channels;
                break;
            case STREAMABLE_CHANNELS:
                iconResId = R.drawable.ic_filter_streaming_channels;
                break;
            case LIVE_TV_APP_CHANNELS:
            default:
                break;
        }
        return iconResId;
    }

    /**
     * Opens the streaming system information activity.
     */
    private void showSysInfo() {
        Intent intent = new Intent(mActivity, StreamingSystemInformationActivity_.class);
        startActivity(intent);
    }

    private void startStreamingSetup() {
        Intent intent = new Intent(mActivity, StreamingSetupActivity_.class);
        // Started through the activity, so the result for request code 100 is delivered to the activity's
        // onActivityResult, not to this fragment.
        mActivity.startActivityForResult(intent, 100);
    }

    /**
     * Passes the registration URL to the registration activity in the deviceRegistrationUrl extra.
     */
    private void showDeviceRegistration(String url)
    {
        Intent intent = new Intent(mActivity, DeviceRegistrationActivity_.class);
        intent.putExtra("deviceRegistrationUrl", url);
        startActivity(intent);
    }

    private void showNetworkSpeedTest()
    {
        // Shows the speed test dialog with this fragment passed in; nothing is shown when the
        // activity reference is null.
        if (mActivity != null)
        {
            StreamingTestDialogFragment.newInstance(mActivity, this).show(mActivity.getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Only set when parental controls were shown, so the listener is removed only in that
        // case.
        if (mParentalControlsSettingsModel != null)
        {
            mParentalControlsSettingsModel.removeResponseListener(mParentalControlResponseListener);
        }

        // The global settings model is destroyed with the fragment, ending the quality listener
        // set in onCreatePreferences.
        mGlobalSettingsModel.destroy();
    }

    /**
     * Builds display names in a_list and values in b_list; each value is the name plus its index,
     * so duplicate names still give distinct values, for example two "Den" devices yield "Den0"
     * and "Den1".
     */
    private void setupDeviceList() {
        int deviceCount = mDeviceListModel.getCount();
        String[] a_list = new String[deviceCount];
        String[] b_list = new String[deviceCount];

        for (int i =0; i < deviceCount; i++) {
            a_list[i] = mDeviceListModel.getDeviceListItem(i).getFriendlyName();
            b_list[i] = a_list[i] + i;
        }

        mDvrSelectionPreference.setEntryValues(b_list);
        mDvrSelectionPreference.setEntries(a_list);
        // The summary shows the current device's name, but the selected index is always set to 0,
        // independent of that name.
        if(mDevice != null)
        {
            mDvrSelectionPreference.setSummary(mDevice.getFriendlyName());
        }
        mDvrSelectionPreference.setValueIndex(0);
    }

    /**
     * Refreshes the parental-controls summary when the model reports a state change; other
     * responses are only logged.
     */
    private class ParentalControlResponseListener implements IParentalControlResponseListener
    {
        @Override
        public void onParentalControlResponse(final ParentalControlsSettingsResponse response)
        {
            TivoLogger.d(TAG, "onParentalControlResponse " + response);

            if(response == ParentalControlsSettingsResponse.PC_STATE_CHANGED)
            {
                // The refresh waits until the fragment is resumed, then is posted with
                // runOnUiThread so the summary is set on the UI thread; it is skipped if the
                // fragment has no activity by then.
                executeOnResume(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        TivoLogger.d(TAG, "onParentalControlResponse, SettingsFragment is Resumed and response is " + String.valueOf(response));

                        if(getActivity() != null)
                        {
                            TivoLogger.d(TAG, "onParentalControlResponse, Activity was not null and response is " + String.valueOf(response));

                            getActivity().runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    displayParentalControlState();
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * Updates the streaming quality summary
     * @param isInHomeStreaming in home qualitySummary if true, out of home qualitySummary if false
     */
    public void updateStreamingQualitySummary(boolean isInHomeStreaming)
    {
        // Reads the stored quality for the chosen location from the global settings model and
        // turns it into a display name before setting the matching summary.
        String qualitySummary = TivoFormatUtils.getStreamingQualityFriendlyName(mActivity, mGlobalSettingsModel.getStreamingQuality(isInHomeStreaming));
        if (isInHomeStreaming)
        {
            mInHomeStreamingQuality.setSummary(qualitySummary);
        }
        else
        {
            mOOHStreamingQuality.setSummary(qualitySummary);
        }
    }

    @Override
    public void onStreamingQualityChanged(VideoModeEnum newQuality, boolean isInHome)
    {
        // The passed quality is ignored; the summary is re-read from the model for the given
        // location.
        updateStreamingQualitySummary(isInHome);
    }

    /**
     * Runtime flag for IP linear TV streaming.
     */
    private boolean isIPLinearStreamingSupported()
    {
        return TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.IP_TV_STREAMING_SUPPORTED, -1, null);
    }

    /**
     * Runtime flag for IP VOD browsing, counted as a kind of streaming.
     */
    private boolean isVodStreamingEnabled()
    {
        return TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.IP_VOD_BROWSE_ENABLED, -1, null);
    }

    /**
     * True only when the runtime streaming flag is on, a device exists, it can record, passes the
     * home-hub check, and its local mind host is not remote.
     */
    private boolean isTranscoderStreamingSupported()
    {
        return (mIsSilverStreakStreamingEnabled && mDevice != null && mDevice.canRecord() &&
                mDevice.isTivoHH() && !mDevice.isLocalMindHostRemote());
    }

    /**
     * Any one of transcoder, IP linear or VOD streaming is enough for the streaming section to be
     * configured.
     */
    private boolean isStreamingSupported()
    {
        return (isTranscoderStreamingSupported() || this.isIPLinearStreamingSupported() || this.isVodStreamingEnabled());
    }

    private boolean isMobileStreamingSupported()
    {
        // Since && binds before ||, the cellular flag gates only transcoder streaming; IP linear
        // or VOD alone makes mobile streaming count as supported.
        return (isTranscoderStreamingSupported() && TivoApplication.getMobileRuntimeValues().onGetBool(RuntimeValueEnum.TRANSCODER_CELLULAR_STREAMING_ENABLED, -1, null)
                || isIPLinearStreamingSupported()
                || isVodStreamingEnabled());
    }

    /**
     * Sends the new cellular permission to the downloading service named in BuildConfig, as the
     * settingType and settingValue extras, through a scheduled job.
     */
    private void onCellularSettingUpdate(boolean enabled) {
        Intent intent = new Intent(mActivity, BuildConfig.DOWNLOADING_SERVICE);
        intent.putExtra("settingType", "isCellularAllowed");
        intent.putExtra("settingValue", enabled);

        BaseDownloadingService.scheduleDownloadJob(intent);
    }

    @Override
    public void onDisplayPreferenceDialog(Preference preference)
    {
        // The guide filter and DVR selection lists use the custom PreferenceDialog; other list
        // entries use TivoListPreferenceFragment, and all other preferences use the default dialog
        // handling.
        if (preference instanceof TivoListPreference)
        {
            if (preference.getKey().equals(mGuideListPreference.getKey()) || preference.getKey().equals(mDvrSelectionPreference.getKey()))
            {
                PreferenceDialog.getInstance((TivoListPreference)preference).show(getActivity(), Objects.requireNonNull(getFragmentManager()), null);
            }
            else
            {
                TivoListPreferenceFragment.show(this, preference.getKey());
            }
        }
        else
        {
            super.onDisplayPreferenceDialog(preference);
        }
    }
}
