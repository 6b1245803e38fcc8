/*
 * Shows a single-choice dialog for a TivoListPreference. It uses image rows when the preference
 * supplies one image item per entry value, and plain text rows otherwise. show() creates the
 * fragment with the preference key, onCreate resolves the preference, and onPrepareDialogBuilder
 * builds the list and buttons. Tapping a row records its index, reports a positive click and
 * dismisses, and onDialogClosed then saves the matching entry value if the change listener accepts
 * it. Cancel dismisses without a positive result, so the stored value stays as it was.
 */
package com.torvatro.android.screens.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;

import com.torvatro.android.R;
import com.torvatro.android.widget.TivoListPreference;
import com.torvatro.android.widget.TivoListPreferenceAdapter;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.android.widget.TivoTypefaceSpan;

/**
 * Dialog associated with TivoListPreference instances.
 */
public class TivoListPreferenceFragment extends ListPreferenceDialogFragmentCompat {

    private static final String TAG = TivoListPreferenceFragment.class.getSimpleName();

    private int mClickedDialogEntryIndex;
    private TivoListPreference mPreference;

    private CharSequence[] mEntryValues;
    private TivoListPreferenceAdapter.TivoListPreferenceItem []mEntriesWithImages;

    /**
     * Standard support dialog fragment creation.
     * @param caller The fragment that opens the dialog fragment.
     * @param key The key of the preference which launches this dialog.
     */
    public static void show(PreferenceFragmentCompat caller, String key) {
        // The base dialog fragment reads the "key" argument and the target fragment to look up the
        // preference.
        final TivoListPreferenceFragment f = new TivoListPreferenceFragment();
        f.setTargetFragment(caller, 0);
        final Bundle b = new Bundle(1);
        b.putString("key", key);
        f.setArguments(b);
        f.show(caller.getFragmentManager(), TAG);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key must name a TivoListPreference, or this cast throws ClassCastException.
        mPreference = (TivoListPreference)getPreference();
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        ArrayAdapter adapter;
        CharSequence []entries = mPreference.getEntries();
        mEntryValues = mPreference.getEntryValues();
        mEntriesWithImages = mPreference.getEntriesWithImage();

        // Use an image list preference style adapter
        if (mEntriesWithImages != null && mEntryValues != null && mEntriesWithImages.length == mEntryValues.length) {
            // Image rows are used only when their count matches the entry values, because a tapped
            // position later indexes both arrays.
            adapter = new TivoListPreferenceAdapter(getContext(), R.layout.tivo_image_list_item_single_choice, mEntriesWithImages);
        } else {
            // Use a regular single_choice style styled adapter
            if (entries != null && mEntryValues != null && entries.length == mEntryValues.length) {
                adapter = new ArrayAdapter<>(getContext(), R.layout.tivo_list_preference_item_single_choice, entries);
            } else {
                // Reached when neither list matches mEntryValues, including when mEntryValues is
                // null; for example, three entries against two values fail here.
                throw new IllegalStateException("ListPreference requires an entries array and an entryValues array which are both the same length");
            }
        }

        // findIndexOfValue gives -1 when the current value is not among the entry values, so no
        // row starts checked; this is why the click handler checks the old index before unchecking
        // it.
        mClickedDialogEntryIndex = getValueIndex();
        SpannableString spannableTitle = new SpannableString(mPreference.getTitle());
        spannableTitle.setSpan(new TivoTypefaceSpan(getContext(), "regular-font"), 0, spannableTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setTitle(spannableTitle);

        final ArrayAdapter finalAdapter = adapter;
        builder.setSingleChoiceItems(adapter, mClickedDialogEntryIndex, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.RAW, getContext());

                // Only image rows keep their own checked flags. For example, with the value at
                // index 1 and a tap on row 2, item 1 is unchecked, item 2 is checked and the
                // adapter redraws.
                if (mEntriesWithImages != null && which >= 0 && which < mEntriesWithImages.length) {
                    // update the model that feeds the adapter
                    if (mClickedDialogEntryIndex >= 0 && mClickedDialogEntryIndex < mEntriesWithImages.length) {
                        mEntriesWithImages[mClickedDialogEntryIndex].setItemChecked(false);
                    }
                    mEntriesWithImages[which].setItemChecked(true);

                    // update the adapter
                    finalAdapter.notifyDataSetChanged();
                }

                // The index is stored before the positive click so that onDialogClosed reads the
                // tapped row.
                mClickedDialogEntryIndex = which;

                /*
                * Clicking on an item simulates the positive button
                * click, and dismisses the dialog.
                */
                TivoListPreferenceFragment.this.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                // The onClick call above records BUTTON_POSITIVE, so this dismissal reaches
                // onDialogClosed with positiveResult true.
                dialog.dismiss();
            }
        });

        /*
            * The typical interaction for list-based dialogs is
            * to have click-on-an-item dismiss the dialog instead of
            * the user having to press 'Ok'.
            */
        builder.setPositiveButton(null, null);

        // override the cancel button
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.CANCEL));
        spannableString.setSpan(new TivoTypefaceSpan(getContext(), "regular-font"), 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Cancel records no positive button, so onDialogClosed gets false and nothing is saved.
        builder.setNegativeButton(spannableString, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.RAW, getContext());

                dialog.dismiss();
            }
        });
    }

    @Override
    public void onDialogClosed(boolean positiveResult) {

        // Passing false keeps the base class from writing the value, so the write below is the
        // only one.
        super.onDialogClosed(false);

        // An index of -1 or missing values skip the write, and a refused change listener also
        // leaves the value unchanged.
        if (positiveResult && mClickedDialogEntryIndex >=0 && mEntryValues != null) {
            String value = mEntryValues[mClickedDialogEntryIndex].toString();
            if (mPreference.callChangeListener(value)) {
                mPreference.setValue(value);
            }
        }
    }

    private int getValueIndex() {
        return mPreference.findIndexOfValue(mPreference.getValue());
    }
}
