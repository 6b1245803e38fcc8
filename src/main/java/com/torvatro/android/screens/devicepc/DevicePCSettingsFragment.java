/*
 * Runs the parental control settings screen. It builds the preferences from an XML resource,
 * attaches a listener to each one, and registers the fragment with a parental control settings
 * model for backend responses. Switch changes are never applied directly. Each handler shows a
 * shared progress dialog and then either opens a PIN overlay or sends a request to the model. When
 * the model answers, onParentalControlResponse re-reads its state (OFF, TEMP_OFF or ON), redraws
 * every preference, refreshes the rating summary and dismisses the progress dialog. PIN overlay
 * outcomes arrive separately through the inner results listener.
 */
package com.torvatro.android.screens.devicepc;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.screens.overlay.devicepc.DevicePCErrorOverlayDialog;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.DevicePCOverlayDialogUtil;
import com.torvatro.android.screens.overlay.devicepcpinoverlay.DevicePCPinOverlayDialog;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.TivoGenericPreference;
import com.torvatro.android.widget.TivoProgressDialogFragment;
import com.torvatro.android.widget.TivoSwitchPreference;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsSettingsResponse;
import com.torvatro.uimodels.model.parentalcontrol.RatingValueListModel;

import java.util.Objects;

/**
 * Implements the response listener so the model can call this fragment back once a request it
 * triggered has been answered.
 */
public class DevicePCSettingsFragment extends AbstractDevicePCSettingsFragment implements IParentalControlResponseListener
{
    private static final String       TAG                                      = DevicePCSettingsFragment.class.getSimpleName();
    private static final String       DEVICE_PC_PROGRESS_DIALOG_TAG            = "devicePCProgressDialogTag";

    private ParentalControlSettingsModel mParentalControlsSettingsModel;
    /**
     * One instance serves every PIN overlay opened from this screen, so all their results come
     * back to the same handler.
     */
    private PinHandlerResultsListener    mPinHandlerResultsListener            = new PinHandlerResultsListener();
    private DevicePCOverlayDialogUtil    mDevicePCOverlayDialogUtil            = new DevicePCOverlayDialogUtil();
    /**
     * Created on demand by showProgressBar and reset to null by dismissProgressDialog; null means
     * this fragment is not showing one.
     */
    private TivoProgressDialogFragment mProgressDialog;

    private TivoSwitchPreference mPCLabel;
    private TivoSwitchPreference mPCLock;
    private TivoSwitchPreference mHideAdult;
    private TivoGenericPreference mSetRatingLimits;
    private TivoGenericPreference mChangePin;

    @Override
    public void onCreatePreferences( Bundle savedInstanceState, String rootKey )
    {
        // The preferences must be inflated before the findPreference calls below. Without them
        // those calls return null, and setting the listeners would throw.
        addPreferencesFromResource( R.xml.device_pc_settings_pref );

        // Every handler on this screen works on this single model, and it is also passed on to the
        // rating limit screen.
        mParentalControlsSettingsModel = ModelFactory.createParentalControlsSettingsModel();

        mPCLabel = (TivoSwitchPreference) findPreference( getString( R.string.DEVICE_PC_LABEL_PARENTALCONTROLS_PREF_KEY ) );
        mPCLock = (TivoSwitchPreference) findPreference( getString( R.string.DEVICE_PC_LABEL_LOCK_PREF_KEY ) );
        mHideAdult = (TivoSwitchPreference) findPreference( getString( R.string.DEVICE_PC_LABEL_HIDEADULT_PREF_KEY ) );
        mSetRatingLimits = (TivoGenericPreference) findPreference( getString( R.string.DEVICE_PC_LABEL_SET_RATING_LIMITS_PREF_KEY ) );
        mChangePin = (TivoGenericPreference) findPreference( getString( R.string.DEVICE_PC_LABEL_CHANGE_PIN_PREF_KEY ) );
        // The help entry is only used for its click handler, so no field keeps it.
        TivoGenericPreference pcHelp = (TivoGenericPreference) findPreference( getString( R.string.DEVICE_PC_LABEL_TOOLTIP_PREF_KEY ) );

        mPCLabel.setOnPreferenceChangeListener( mPCPrefChangeListener );
        mPCLock.setOnPreferenceChangeListener( mOnLockPrefChangeListener );
        mHideAdult.setOnPreferenceChangeListener( mOnHideAdultPrefChangeListener );
        mSetRatingLimits.setOnPreferenceClickListener( mSetRatingLimitsPrefClickListener );
        mChangePin.setOnPreferenceClickListener( mChangePinPrefClickListener );
        pcHelp.setOnPreferenceClickListener( mPCHelpPrefClickListener );

        // Register for response from backend
        mParentalControlsSettingsModel.addResponseListener( this );
        // The summary is filled once here. The switch states are applied in onStart and again
        // after each backend response.
        updateSetRatingsSummary();
    }

    @Override
    public void onStart() {
        super.onStart();
        Objects.requireNonNull(getActivity()).setTitle( R.string.PC_SCREEN_TITLE_PARENTALCONTROLS );
        // Reapplied every time the fragment starts, so the switches show the model's current state
        // rather than the values left from an earlier pass.
        setVisibilityBasedOnPCStatus();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregister for response from backend
        mParentalControlsSettingsModel.removeResponseListener( this );
    }

    @Override
    protected String getScreenName()
    {
        return getString( R.string.ANALYTICS_SCREEN_NAME_DEVICE_PC_SETTINGS_HOME );
    }

    @Override
    public void onParentalControlResponse( ParentalControlsSettingsResponse response )
    {
        Log.d(TAG, "onParentalControlResponse " + response);
        // A response that arrives after the fragment has been detached is dropped. Otherwise the
        // UI work is handed to executeOnResumeOnUiThread instead of running inline.
        if ( this.getActivity() != null )
        {
            executeOnResumeOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    setVisibilityBasedOnPCStatus();
                    updateSetRatingsSummary();
                    // Any response, success or failure, ends the wait that showProgressBar
                    // started.
                    dismissProgressDialog();
                }
            } );
        }
    }

    private void setVisibilityBasedOnPCStatus()
    {
        // Any other state falls to default and leaves every preference as it is.
        switch ( mParentalControlsSettingsModel.getState() )
        {
            case OFF:
                setPCVisibilityToOff();
                break;
            case TEMP_OFF:
                setPCVisibilityToTempOff();
                break;
            case ON:
                setPCVisibilityToON();
                break;
            default:
                break;
        }
    }
    /**
     * Handles the master switch. isChecked still holds the old value: unchecked means the user is
     * turning controls on, so a new PIN must be created; checked means a PIN challenge is needed
     * to turn them off. Returning false stops the preference from flipping itself; it changes only
     * when the model responds.
     */
    private Preference.OnPreferenceChangeListener mPCPrefChangeListener  = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            if (getFragmentManager() != null) {
                showProgressBar();
                if (!mPCLabel.isChecked()) {
                    mDevicePCOverlayDialogUtil.showCreatePinDialog(getFragmentManager(), mPinHandlerResultsListener);
                } else {
                    mDevicePCOverlayDialogUtil.showPinChallengeDialogOnPCTurnOff(getFragmentManager(), mPinHandlerResultsListener);
                }
            }
            return false;
        }
    };

    /**
     * Handles the lock switch. An enabled, checked switch means unlocking, which needs the PIN.
     * Any other case locks at once through the model. Returning false leaves the redraw to the
     * response.
     */
    private Preference.OnPreferenceChangeListener mOnLockPrefChangeListener = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue)
        {
            showProgressBar();
            if ( mPCLock.isEnabled() && mPCLock.isChecked() )
            {
                // Throws if the fragment is no longer attached to a fragment manager.
                mDevicePCOverlayDialogUtil.showPinChallengeDialogOnPCUnlock( Objects.requireNonNull( getFragmentManager() ), mPinHandlerResultsListener );
            }
            else
            {
                mParentalControlsSettingsModel.lock();
            }
            return false;
        }
    };
    /**
     * Handles the hide adult switch. It stores the new value in the model, attaches a one-shot
     * listener, then commits. The listener is added before commitChanges, so the response that the
     * commit triggers reaches it. The fragment's own listener also redraws the screen from the
     * model.
     */
    private Preference.OnPreferenceChangeListener mOnHideAdultPrefChangeListener = new Preference.OnPreferenceChangeListener()
    {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue)
        {
            showProgressBar();
            mParentalControlsSettingsModel.setHideAdult( (Boolean) newValue );
            mParentalControlsSettingsModel.addResponseListener( new IParentalControlResponseListener()
            {
                @Override
                public void onParentalControlResponse( ParentalControlsSettingsResponse response )
                {
                    // Removes itself on the first response of any kind, so each toggle is handled
                    // exactly once.
                    mParentalControlsSettingsModel.removeResponseListener( this );
                    if ( ( ParentalControlsSettingsResponse.FAILED_TO_STORE_PC_DATA.equals( response ) ) )
                    {
                        executeOnResumeOnUiThread( new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                DevicePCErrorOverlayDialog.show( getFragmentManager(), new OverlayDialog.DialogDismissListener()
                                {
                                    @Override
                                    public void onDialogDismiss()
                                    {
                                        // revert changes from the error
                                        mHideAdult.setChecked( mParentalControlsSettingsModel.getHideAdult() );
                                    }
                                } );
                            }
                        } );
                    }
                }
            } );
            mParentalControlsSettingsModel.commitChanges();
            return false;
        }
    };
    private Preference.OnPreferenceClickListener mSetRatingLimitsPrefClickListener       = new Preference.OnPreferenceClickListener()
    {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            // The same model instance is passed on, so limits edited there are made on the model
            // this screen reads its summary from.
            return replaceFragmentInDefaultContainerWith(DevicePCSetRatingLimitFragment.newInstance(mParentalControlsSettingsModel));
        }
    };

    private Preference.OnPreferenceClickListener mChangePinPrefClickListener            = new Preference.OnPreferenceClickListener()
    {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            if (getFragmentManager() != null) {
                showProgressBar();
                // Returns true only when a fragment manager existed and the change PIN overlay
                // could be opened.
                mDevicePCOverlayDialogUtil.showChangePinDialog(getFragmentManager(), mPinHandlerResultsListener);
                return true;
            }
            return false;
        }
    };
    private Preference.OnPreferenceClickListener mPCHelpPrefClickListener = new Preference.OnPreferenceClickListener()
    {
        @Override
        public boolean onPreferenceClick(Preference preference) {
            // The && short-circuits: the unlock alert is hidden only if the help screen replaced
            // this one. The click counts as handled only when both calls return true.
            return replaceFragmentInDefaultContainerWith(getDevicePCHelpFragment()) && setUnlockAlertVisibility(View.GONE);
        }
    };

    /**
     * Only a PIN change success (toast), a query failure and a PIN change failure (error overlay)
     * produce feedback here. A null response and any other value are ignored.
     */
    private class PinHandlerResultsListener implements DevicePCPinOverlayDialog.PinHandlerResultsListener
    {
        @Override
        public void onResult(ParentalControlsSettingsResponse response)
        {
            if (response != null)
            {
                switch (response)
                {
                    case PIN_CHANGE_SUCCEEDED:
                        TivoToastUtils.showToast(getContext(), R.string.PC_PIN_CHANGED_WHISPER, Toast.LENGTH_SHORT);
                        break;

                    case PC_QUERY_FAILED:
                    case PIN_CHANGE_FAILED:
                        DevicePCErrorOverlayDialog.show(DevicePCSettingsFragment.this.getFragmentManager());
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void onPinOperationCancel()
        {
            // Cancelling only removes the spinner. The switches never changed because their
            // handlers returned false.
            dismissProgressDialog();
        }
    }

    /**
     * Joins the localised labels of the highest allowed ratings with ", ". An item is skipped only
     * when its label equals the whole text built so far. For example, labels PG, PG give "PG",
     * while PG, TV-14, PG give "PG, TV-14, PG". A null list or an empty list gives an empty
     * summary.
     */
    private void updateSetRatingsSummary()
    {
        StringBuilder builder = null;
        RatingValueListModel list = mParentalControlsSettingsModel.getHighestAllowedRatingList();
        if ( list != null )
        {
            for ( int i = 0; i < list.getCount(); i++ )
            {
                CharSequence ratingValue = TivoTextUtils.getLocalisedDevicePCRatingValueLabel(getActivity(), list.getRatingValueListItem( i, false ) );
                if ( builder == null )
                {
                    builder = new StringBuilder( ratingValue );
                }
                else if ( !builder.toString().contentEquals(ratingValue) )
                {
                    builder.append( ", " );
                    builder.append( ratingValue );
                }
            }
        }
        mSetRatingLimits.setSummary( builder != null ? builder.toString() : "" );
    }

    //All the necessary visibility changes and settings for the screen.

    private void setPCVisibilityToOff()
    {
        // Controls off: the master switch is unchecked, change PIN is hidden, lock and hide adult
        // are shown disabled without switch icons, rating limits cannot be opened, and the unlock
        // alert is hidden.
        mPCLabel.setChecked( false );
        mChangePin.setVisible( false );

        mPCLock.setDisabledStyle( true, false );
        mPCLock.setSwitchIconVisibility( false );

        mHideAdult.setDisabledStyle( true, false );
        mHideAdult.setSwitchIconVisibility( false );

        mSetRatingLimits.setEnabled( false );

        setUnlockAlertVisibility( View.GONE );
    }

    private void setPCVisibilityToTempOff()
    {
        // Temporarily off, meaning unlocked: the PIN and rating limits can be edited, lock shows
        // unchecked, and hide adult mirrors the model.
        mPCLabel.setChecked( true );

        mChangePin.setVisible( true );
        mChangePin.setEnabled( true );

        mPCLock.setDisabledStyle( false, true );
        mPCLock.setSwitchIconVisibility( true );
        mPCLock.setChecked(false);

        mHideAdult.setDisabledStyle( false, true );
        mHideAdult.setSwitchIconVisibility( true );
        mHideAdult.setChecked( mParentalControlsSettingsModel.getHideAdult() );

        mSetRatingLimits.setEnabled( true );

        setUnlockAlertVisibility( View.VISIBLE );
    }

    private void setPCVisibilityToON()
    {
        // On and locked: change PIN is visible but disabled, rating limits are disabled, and hide
        // adult is styled disabled and shows no switch icon, although its checked value still
        // mirrors the model.
        mPCLabel.setChecked( true );

        mChangePin.setVisible( true );
        mChangePin.setEnabled( false );

        mPCLock.setDisabledStyle( false, true );
        mPCLock.setSwitchIconVisibility( true );
        mPCLock.setChecked( true );

        mHideAdult.setDisabledStyle( true, true );
        mHideAdult.setSwitchIconVisibility( false );
        mHideAdult.setChecked( mParentalControlsSettingsModel.getHideAdult() );

        mSetRatingLimits.setEnabled( false );
        setUnlockAlertVisibility( View.VISIBLE );
    }

    private void showProgressBar()
    {
        if ( mProgressDialog == null )
        {
            // The instance is reused by later calls until dismissProgressDialog clears it.
            mProgressDialog = TivoProgressDialogFragment.newInstance( 0, 0, 0, false, false );
        }

        // The isAdded check keeps a second change made before a response from showing the same
        // dialog twice.
        if (!mProgressDialog.isAdded())
        {
            // show dialog - this already calls the commit()
            mProgressDialog.show( getFragmentManager(), DEVICE_PC_PROGRESS_DIALOG_TAG );
        }
    }

    private void dismissProgressDialog()
    {
        if ( mProgressDialog != null )
        {
            mProgressDialog.dismiss();
            // Reset to null so the next showProgressBar call builds a fresh dialog.
            mProgressDialog = null;
        }
    }
}
