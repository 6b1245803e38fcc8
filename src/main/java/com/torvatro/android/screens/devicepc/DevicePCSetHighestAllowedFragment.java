/*
 * Lets the user pick the highest allowed rating for one parental-control rating type and shows
 * which ratings that choice allows and which it blocks. The fragment is built around a
 * ParentalControlsRatingTypeModel: init() registers the fragment as its listener and starts it,
 * and each ready callback dismisses any blocking progress dialog and rebuilds the dropdown,
 * description and allowed/blocked summaries from the model. Choosing a dropdown entry never
 * persists the preference itself; it shows a blocking progress dialog and hands the rating to the
 * model, and the next ready or error callback refreshes the screen. For unrated movie or TV types
 * the allowed and blocked rows are removed and never filled.
 */
package com.torvatro.android.screens.devicepc;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.google.android.material.chip.ChipDrawable;
import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.screens.overlay.devicepc.DevicePCErrorOverlayDialog;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.TivoDropDownPreference;
import com.torvatro.android.widget.TivoGenericPreference;
import com.torvatro.android.widget.TivoProgressDialogFragment;
import com.torvatro.android.widget.TivoTitlePreference;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlsRatingTypeModel;
import com.torvatro.uimodels.model.parentalcontrol.RatingTypeEnum;
import com.torvatro.uimodels.model.parentalcontrol.RatingValueLabelType;
import com.torvatro.uimodels.model.parentalcontrol.RatingValueListItemModel;
import com.torvatro.uimodels.model.parentalcontrol.RatingValueListModel;

import java.util.ArrayList;
import java.util.Objects;

public class DevicePCSetHighestAllowedFragment extends AbstractDevicePCSettingsFragment implements IModelListener {
    private static final String TAG = "SetHighestAllowedScreen";

    private static final String SET_HIGHEST_ALLOWED_POPUP_TAG = "setHighestAllowedRatingPopup";
    private TivoTitlePreference mHighestAllowedRatingPref;
    private TivoDropDownPreference mHighestAllowedDropDownPref;
    private TivoGenericPreference mDescriptionTextPref;

    private TivoGenericPreference mBlockedPref;
    private TivoGenericPreference mAllowedPref;

    private ParentalControlsRatingTypeModel mRatingTypeModel;
    /**
     * Set only by setRatingTypeModel. It decides both whether findAllPreferences removes the
     * allowed and blocked rows and whether updateUIFromModel skips filling them, so the two always
     * agree.
     */
    private boolean mIsUnratedScreen = false;

    private TivoProgressDialogFragment mBlockingProgressDialog;

    /**
     * Entries and entry values are the same label array built in rating-list order, so the index
     * of the chosen value is also its index in the model's rating list. Returning false keeps the
     * dropdown on its old value until updateUIFromModel sets it from the model.
     */
    private Preference.OnPreferenceChangeListener mOnHighestAllowedPreferenceChangeListener = new Preference.OnPreferenceChangeListener() {
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // get the index of selected item
            int selectedItemIndex = mHighestAllowedDropDownPref.findIndexOfValue((String) newValue);

            // Example: with labels A, B, C, picking B gives index 1, which selects the second item
            // of the rating list. This holds only while the list has not changed since the
            // dropdown was filled.
            RatingValueListItemModel ratingValueListItemModel = mRatingTypeModel.getRatingList().getRatingValueListItem(selectedItemIndex, false);
            setHighestAllowedRating(ratingValueListItemModel);
            return false;  // do not persist; the UI is refreshed once the model is ready
        }
    };

    /**
     * The model is kept in a field and must be set before onCreatePreferences, because init() uses
     * it straight away. The instance is retained, so the model stays when the screen is recreated.
     */
    public static Fragment newInstance(ParentalControlsRatingTypeModel parentalControlsRatingTypeModel) {
        DevicePCSetHighestAllowedFragment devicePCSetHighestAllowedFragment = new DevicePCSetHighestAllowedFragment();
        devicePCSetHighestAllowedFragment.setRatingTypeModel(parentalControlsRatingTypeModel);
        devicePCSetHighestAllowedFragment.setRetainInstance(true);
        return devicePCSetHighestAllowedFragment;
    }

    /**
     * Must run before onCreatePreferences, because findAllPreferences reads mIsUnratedScreen to
     * decide which rows to remove.
     */
    private void setRatingTypeModel(ParentalControlsRatingTypeModel parentalControlsRatingTypeModel) {
        mRatingTypeModel = parentalControlsRatingTypeModel;
        RatingTypeEnum ratingTypeEnum = mRatingTypeModel.getRatingTypeEnum();
        mIsUnratedScreen = ratingTypeEnum == RatingTypeEnum.UNRATED_MOVIES || ratingTypeEnum == RatingTypeEnum.UNRATED_TV_SHOWS;
    }

    @Override
    public void onStart() {
        super.onStart();
        getActivity().setTitle(R.string.PC_SCREEN_TITLE_SET_RATING_LIMITS);
    }

    @Override
    public void onDestroy() {
        // Detaches from the model so that it no longer calls back into a destroyed fragment.
        mRatingTypeModel.setListener(null);
        super.onDestroy();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.device_pc_highest_allowed_rating_pref);
        init();
    }

    private void init() {
        findAllPreferences();
        // The listener is registered before start() so that callbacks raised while the model
        // starts reach this fragment.
        mRatingTypeModel.setListener(this);
        mRatingTypeModel.start();
    }

    private void findAllPreferences() {
        mHighestAllowedRatingPref = findPreference(getString(R.string.DEVICE_PC_LABEL_HIGHEST_ALLOWED_RATING_TITLE_PREF_KEY));
        mHighestAllowedRatingPref.setTitle(getString(R.string.PC_HIGHEST_ALLOWED_BODY));

        mHighestAllowedDropDownPref = findPreference(getString(R.string.DEVICE_PC_HIGHEST_ALLOWED_RATING_DROP_DOWN_PREF_KEY));

        mDescriptionTextPref = findPreference(getString(R.string.DEVICE_PC_HIGHEST_ALLOWED_RATING_DESCRIPTION_PREF_KEY));

        mBlockedPref = findPreference(getString(R.string.DEVICE_PC_HIGHEST_ALLOWED_RATING_BLOCKED_LABEL_PREF_KEY));
        mAllowedPref = findPreference(getString(R.string.DEVICE_PC_HIGHEST_ALLOWED_RATING_ALLOWED_LABEL_PREF_KEY));

        // Unrated types have no allowed or blocked lists, so their rows are taken off the screen.
        if (mIsUnratedScreen) {
            getPreferenceScreen().removePreference(mBlockedPref);
            getPreferenceScreen().removePreference(mAllowedPref);
        }

        mHighestAllowedDropDownPref.setOnPreferenceChangeListener(mOnHighestAllowedPreferenceChangeListener);
    }

    /**
     * Order matters here: entries are set first so that setValue can match the label, and getEntry
     * can then return it for the summary.
     */
    private void updateUIFromModel() {
        populateDropdownFromModel();
        RatingValueListItemModel currentHighestAllowedRating = mRatingTypeModel.getHighestAllowedRating();
        mHighestAllowedDropDownPref.setTitle(TivoTextUtils.getLocalisedDevicePCSettingLabel(getContext(), mRatingTypeModel));

        CharSequence currentRatingLabel = TivoTextUtils.getLocalisedDevicePCRatingValueLabel(getContext(), currentHighestAllowedRating);
        // The value is the same localised label that populateDropdownFromModel used as an entry
        // value. That is how setValue selects the matching entry.
        mHighestAllowedDropDownPref.setValue((String) currentRatingLabel);
        mHighestAllowedDropDownPref.setSummary(mHighestAllowedDropDownPref.getEntry()); // set the summary according to currently selected rating. It should be same as value

        mDescriptionTextPref.setTitle(TivoTextUtils.getLocalisedDevicePCRatingDescription(getContext(), currentHighestAllowedRating, mRatingTypeModel.getRatingTypeEnum()));

        if (!mIsUnratedScreen) {
            mAllowedPref.setSummary(getSpannedList(mRatingTypeModel.getAllowedRatingList()));
            mBlockedPref.setSummary(getSpannedList(mRatingTypeModel.getBlockedRatingList()));
        }
    }

    private void populateDropdownFromModel() {
        CharSequence[] ratingLabels = getRatingValueLabelsList(mRatingTypeModel.getRatingList());
        mHighestAllowedDropDownPref.setEntries(ratingLabels);
        mHighestAllowedDropDownPref.setEntryValues(ratingLabels);
    }

    /**
     * The progress dialog is shown before the request goes to the model. It is dismissed by
     * onModelReady or onModelError.
     */
    private void setHighestAllowedRating(RatingValueListItemModel ratingValueListItemModel) {
        handleBlockingProgress(true);
        mRatingTypeModel.setHighestAllowedRating(ratingValueListItemModel);
    }

    /**
     * Builds one label per item, with index i of the array matching index i of the rating list. An
     * empty list gives an empty array.
     */
    private CharSequence[] getRatingValueLabelsList(RatingValueListModel ratingValueListModel) {
        ArrayList<CharSequence> ratingValues = new ArrayList<>();
        for (int i = 0; i < ratingValueListModel.getCount(); i++) {
            RatingValueListItemModel ratingValueListItemModel = ratingValueListModel.getRatingValueListItem(i, false);
            CharSequence ratingValue = TivoTextUtils.getLocalisedDevicePCRatingValueLabel(getContext(), ratingValueListItemModel);
            ratingValues.add(ratingValue);
        }
        return ratingValues.toArray(new CharSequence[ratingValues.size()]);
    }

    /**
     * Every item, the last one included, is followed by three spaces. For example, two items give
     * "X   Y   ". An empty list gives an empty builder.
     */
    private CharSequence getSpannedList(RatingValueListModel list) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("");

        for (int i = 0; i < list.getCount(); ++i) {
            RatingValueListItemModel ratingValueListItemModel = list.getRatingValueListItem(i, false);
            CharSequence description = TivoTextUtils.getLocalisedDevicePCRatingValueLabel(getContext(), ratingValueListItemModel);
            ssb.append(getSpannedElement(description, ratingValueListItemModel.getRatingValueLabelType())).append("   ");
        }
        return ssb;
    }

    private CharSequence getSpannedElement(CharSequence description, RatingValueLabelType ratingValueLabelType) {
        CharSequence spannedCharSequence;
        // NONE and ADULT labels are drawn as styled plain text. Every other label type becomes a
        // chip drawable embedded as a span.
        if (ratingValueLabelType == RatingValueLabelType.NONE || ratingValueLabelType == RatingValueLabelType.ADULT) {
            SpannableString spannableString = new SpannableString(description);
            spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.Body1_Secondary), 0, description.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannedCharSequence = spannableString;
        } else { // other label types are shown as chips
            ChipDrawable chipDrawable = ChipDrawable.createFromResource(getContext(), R.xml.device_pc_pref_chip);
            chipDrawable.setText(description);
            chipDrawable.setChipMinHeightResource(R.dimen.dpc_pref_chip_min_height);
            // The bounds are set to the chip's intrinsic size so that the drawable has a size to
            // draw at inside the text.
            chipDrawable.setBounds(0, 0, chipDrawable.getIntrinsicWidth(), chipDrawable.getIntrinsicHeight());
            spannedCharSequence = TivoTextUtils.getDrawableSpan(chipDrawable);
        }
        return spannedCharSequence;
    }

    /**
     * A call with true always creates a new dialog and overwrites the field. A call with false
     * dismisses and clears it, and does nothing when no dialog is held.
     */
    private void handleBlockingProgress(boolean show) {
        if (show) {
            mBlockingProgressDialog = TivoProgressDialogFragment.newInstance(0, 0, 0, true, false);
            mBlockingProgressDialog.showDialog(getChildFragmentManager(), SET_HIGHEST_ALLOWED_POPUP_TAG, 750);
        } else {
            if (null != mBlockingProgressDialog) {
                mBlockingProgressDialog.dismiss();
                mBlockingProgressDialog = null;
            }
        }
    }

    /**
     * Maps the rating type to its analytics screen name. Any other type returns an empty string.
     */
    @Override
    protected String getScreenName() {
        String screenName = "";

        RatingTypeEnum ratingTypeEnum = mRatingTypeModel.getRatingTypeEnum();
        switch (ratingTypeEnum) {
            case SERVICE_DRIVEN:
                screenName = getString(R.string.ANALYTICS_SCREEN_NAME_DEVICE_PC_TV_RATING);
                break;
            case UNRATED_MOVIES:
                screenName = getString(R.string.ANALYTICS_SCREEN_NAME_DEVICE_PC_UNRATED_MOVIE);
                break;
            case UNRATED_TV_SHOWS:
                screenName = getString(R.string.ANALYTICS_SCREEN_NAME_DEVICE_PC_UNRATED_TV);
                break;
        }
        return screenName;
    }

    @Override
    public void onModelStarted(boolean cacheReady) {
        TivoLogger.d(TAG, "onModelStarted: " + Objects.toString(mRatingTypeModel.getRatingTypeEnum().toString(), ""));
    }

    @Override
    public void onModelReady() {
        TivoLogger.d(TAG, "onModelReady: " + Objects.toString(mRatingTypeModel.getRatingTypeEnum().toString(), ""));
        // The progress is dismissed before the refresh, so the dropdown then shows the rating the
        // model actually holds, whether or not the requested change took.
        executeOnResumeOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleBlockingProgress(false);
                updateUIFromModel();
            }
        });
    }

    @Override
    public void onModelError(ModelError modelError) {
        TivoLogger.d(TAG, "onModelError: " + Objects.toString(mRatingTypeModel.getRatingTypeEnum().toString(), ""));
        // On error the progress is dismissed and an overlay is shown. The screen is refreshed only
        // after the overlay is closed, so the dropdown falls back to the model's current rating.
        executeOnResumeOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleBlockingProgress(false);
                DevicePCErrorOverlayDialog.show(getFragmentManager(), new OverlayDialog.DialogDismissListener() {
                    @Override
                    public void onDialogDismiss() {
                        updateUIFromModel();
                    }
                });
            }
        });
    }
}
