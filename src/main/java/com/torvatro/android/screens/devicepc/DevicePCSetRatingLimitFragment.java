/*
 * Lists each parental-control rating type with its current highest allowed rating, between a title
 * row and a help row. Tapping a type opens DevicePCSetHighestAllowedFragment for that type. The
 * fragment holds the rating type list taken from the settings model passed to newInstance, shows a
 * progress dialog and starts the list model in onCreate. onIdsReady rebuilds the rows from the
 * model, while an error shows an overlay whose dismissal pops the back stack. mScreenInitialized
 * stops onModelError from acting once onIdsReady has arrived or an error has already been handled.
 */
package com.torvatro.android.screens.devicepc;

import android.os.Bundle;
import android.view.View;

import androidx.preference.Preference;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.screens.overlay.devicepc.DevicePCErrorOverlayDialog;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoGenericPreference;
import com.torvatro.android.widget.TivoProgressDialogFragment;
import com.torvatro.android.widget.TivoTitlePreference;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IListModelListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlSettingsModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsRatingTypeListModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsRatingTypeModel;

public class DevicePCSetRatingLimitFragment extends AbstractDevicePCSettingsFragment {
    private static final String TAG = DevicePCSetRatingLimitFragment.class.getSimpleName();
    private static final String PROGRESS_DIALOG_TAG = "DPCSetRatingProgressDialog";
    private ParentalControlsRatingTypeListModel mRatingTypeListModel;
    private TivoProgressDialogFragment mProgressDialogFragment;
    /**
     * Set to true by onIdsReady or by the first handled onModelError. After that, any further
     * errors are only logged.
     */
    private boolean mScreenInitialized;

    public static AbstractDevicePCSettingsFragment newInstance(ParentalControlSettingsModel pcSettingsModel) {
        DevicePCSetRatingLimitFragment fragment = new DevicePCSetRatingLimitFragment();
        fragment.setListModel(pcSettingsModel.getRatingTypeModelList());
        // Retaining the instance keeps the list model field when the activity is recreated, since
        // it is not saved in arguments.
        fragment.setRetainInstance(true);
        return fragment;
    }

    private void setListModel(ParentalControlsRatingTypeListModel ratingTypeListModel) {
        mRatingTypeListModel = ratingTypeListModel;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // The progress dialog is shown before the model starts. It is dismissed either when the
        // rows are built or on the error path, and the listener is attached before start() so that
        // no early callback is missed.
        toggleProgressView(true);
        mRatingTypeListModel.setListener(getModelListener());
        mRatingTypeListModel.start();
    }

    @Override
    public void onDestroy() {
        // Detaches from the list model so that it stops calling back into this destroyed fragment.
        mRatingTypeListModel.setListener(null);
        super.onDestroy();
    }

    @Override
    protected String getScreenName() {
        return getString(R.string.ANALYTICS_SCREEN_NAME_DEVICE_PC_SET_RATING_LIMITS);
    }

    private IListModelListener getModelListener() {
        return new IListModelListener() {
            @Override
            public void onSizeChanged() {
                // Do nothing
            }

            @Override
            public void onScrollToPosition(int position) {
                // Do nothing
            }

            @Override
            public void onItemsReady(int startIndex, int count) {
                // Do nothing
            }

            @Override
            public void onItemsFetchError(int startIndex, int count) {
                // The end index is startIndex plus count. For example, startIndex 0 with count 5
                // logs "0 to 5".
                TivoLogger.e(TAG, " Failed to fetch items from " + startIndex + " to " + (startIndex + count));
            }

            @Override
            public void onItemsDeleted(int startIndex, int count) {
                // Do nothing
            }

            @Override
            public void onIdsReady() {
                TivoLogger.d(TAG, "onIdsReady called");
                // Marked initialized before the rows exist, because addPreferencesFromModel only
                // schedules the rebuild. Any later error is then ignored.
                mScreenInitialized = true;
                addPreferencesFromModel();
            }

            @Override
            public void onEmptyList() {
                TivoLogger.d(TAG, "onEmptyList called");
            }

            @Override
            public void onCleanUp() {
                // Do nothing
            }

            @Override
            public void onSelectionModeStarted(int count) {
                // Do nothing
            }

            @Override
            public void onSelectionModeEnded(int count) {
                // Do nothing
            }

            @Override
            public void onSelectionChanged(int selectedCount) {
                // Do nothing
            }

            @Override
            public void onQueryReset() {
                // Do nothing
            }

            @Override
            public void onModelStarted(boolean cacheReady) {
                TivoLogger.d(TAG, "onModelStarted called");
            }

            @Override
            public void onModelReady() {
                TivoLogger.d(TAG, "onModelReady called");
            }

            @Override
            public void onModelError(ModelError modelError) {
                TivoLogger.d(TAG, "onModelError called");
                // The guard makes the overlay appear only once, and only if no ids have arrived
                // yet.
                if (!mScreenInitialized) {
                    mScreenInitialized = true;
                    executeOnResumeOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toggleProgressView(false);
                            DevicePCErrorOverlayDialog.show(getFragmentManager(), new OverlayDialog.DialogDismissListener() {
                                @Override
                                public void onDialogDismiss() {
                                    // Leaves this screen, since without the list there is nothing
                                    // to show.
                                    getActivity().getSupportFragmentManager().popBackStack();
                                }
                            });
                        }
                    });
                }
            }
        };
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Only the XML rows are loaded here. addPreferencesFromModel later clears them and
        // replaces them with model-driven rows.
        addPreferencesFromResource(R.xml.device_pc_set_rating_limit_pref);
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().setTitle(R.string.PC_SCREEN_TITLE_SET_RATING_LIMITS);
        // The unlock alert is shown whenever this screen starts, and it is hidden again when the
        // help screen opens.
        setUnlockAlertVisibility(View.VISIBLE);
    }

    private void addPreferencesFromModel() {
        executeOnResume(new Runnable() {
            @Override
            public void run() {
                toggleProgressView(false);
                // The screen is rebuilt from scratch in the order title, one row per rating type
                // in model order, then help. A repeated onIdsReady therefore never duplicates
                // rows.
                getPreferenceScreen().removeAll();
                addTitlePreference();
                for (int i = 0; i < mRatingTypeListModel.getCount(); i++) {
                    ParentalControlsRatingTypeModel ratingTypeListItem = mRatingTypeListModel.getRatingTypeListItem(i, false);
                    String settingLabel = TivoTextUtils.getLocalisedDevicePCSettingLabel(getContext(), ratingTypeListItem);
                    // The row summary shows the label of the type's current highest allowed
                    // rating.
                    CharSequence ratingLabel = TivoTextUtils.getLocalisedDevicePCRatingValueLabel(getContext(), ratingTypeListItem.getHighestAllowedRating());
                    TivoGenericPreference pref = new TivoGenericPreference(getPreferenceManager().getContext());
                    pref.setTitle(settingLabel);
                    pref.setSummary(ratingLabel);
                    pref.setOnPreferenceClickListener(getPreferenceClickListenerFor(ratingTypeListItem));
                    getPreferenceScreen().addPreference(pref);
                }
                addHelpPreference();
            }
        });
    }

    private void addTitlePreference() {
        TivoTitlePreference titlePreference = new TivoTitlePreference(getPreferenceManager().getContext());
        titlePreference.setKey(getString(R.string.DEVICE_PC_LABEL_SET_RATING_LIMIT_TITLE_PREF_KEY));
        titlePreference.setTitle(getString(R.string.PC_SET_RATING_LIMITS_BODY));
        getPreferenceScreen().addPreference(titlePreference);
    }

    private void addHelpPreference() {
        TivoGenericPreference helpPreference = new TivoGenericPreference(getPreferenceManager().getContext());
        helpPreference.setKey(getString(R.string.DEVICE_PC_LABEL_SET_RATING_LIMIT_HELP_PREF_KEY));
        helpPreference.setTitle(getString(R.string.PC_LABEL_TOOLTIP));
        helpPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Because && short-circuits, the unlock alert is hidden only when the help
                // fragment replacement returns true. The combined result becomes the click result.
                return replaceFragmentInDefaultContainerWith(getDevicePCHelpFragment()) && setUnlockAlertVisibility(View.GONE);
            }
        });
        getPreferenceScreen().addPreference(helpPreference);
    }

    private Preference.OnPreferenceClickListener getPreferenceClickListenerFor(final ParentalControlsRatingTypeModel ratingTypeListItem) {
        return new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Each row's listener captures its own rating type model, so the opened screen
                // edits exactly that type.
                return replaceFragmentInDefaultContainerWith(DevicePCSetHighestAllowedFragment.newInstance(ratingTypeListItem));
            }
        };
    }

    /**
     * A show request is ignored while a dialog is held, so repeated calls never stack dialogs. A
     * hide request does nothing when none is held.
     */
    private void toggleProgressView(boolean show) {
        if (show) {
            if (null == mProgressDialogFragment) {
                mProgressDialogFragment = TivoProgressDialogFragment.newInstance(0, 0, 0, false, false);
                mProgressDialogFragment.showDialog(getFragmentManager(), PROGRESS_DIALOG_TAG, 750);
            }
        } else {
            if (null != mProgressDialogFragment) {
                mProgressDialogFragment.dismiss();
                mProgressDialogFragment = null;
            }
        }
    }
}
