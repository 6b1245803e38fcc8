/*
 * Supplies the views of the recording-history filter spinner from a string array, for both the
 * closed spinner and its drop-down list. Each view is tagged with the RecordingHistoryFilter its
 * position stands for. The entry matching the filter currently held by the shared
 * RecordingHistoryListModel is drawn in an emphasis text style. The context must be a
 * FragmentActivity, since its layout inflater is taken from it.
 */
package com.torvatro.android.screens.manage.recordinghistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryFilter;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryListModel;

// Custom Adapter class for the Recording History List filter spinner
public class RecordingHistorySpinnerAdapter extends ArrayAdapter<CharSequence> {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private int mLayoutResourceId;
    private int mTextViewResourceId;
    private String[] mTextItems;
    private RecordingHistoryListModel mRecordingHistoryListModel;

    public RecordingHistorySpinnerAdapter(Context context, int layoutResourceId, int textViewResourceId,
            String[] textItems, RecordingHistoryListModel recordingHistoryListModel) {
        super(context, textViewResourceId, textItems);

        mContext = context;
        mTextItems = textItems;
        mTextViewResourceId = textViewResourceId;
        mLayoutResourceId = layoutResourceId;
        // A context that is not a FragmentActivity makes this cast throw ClassCastException.
        mLayoutInflater = ((FragmentActivity) mContext).getLayoutInflater();
        mRecordingHistoryListModel = recordingHistoryListModel;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, true);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent, false);
    }

    // Creates the item view, tagging it with the filter for its position
    public View getCustomView(int position, View convertView, ViewGroup parent, Boolean isDropDown) {

        // Reuses the recycled view when one is given, otherwise inflates the custom row layout
        // without attaching it to the parent.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(mLayoutResourceId, parent, false);
        }

        TextView textView = (TextView) convertView.findViewById(mTextViewResourceId);

        RecordingHistoryFilter currentFilter = mRecordingHistoryListModel.getFilter();

        // Set up proper colors for the current text in the filter button
        textView.setTextAppearance(mContext, R.style.Button1_Primary);

        // Position maps to a filter: 0 is ALL, 1 is CONFLICTS_ONLY, 2 is DELETED_ONLY, and any
        // other position falls back to ALL.
        switch (position) {
            case 0:
                convertView.setTag(RecordingHistoryFilter.ALL);
                break;
            case 1:
                convertView.setTag(RecordingHistoryFilter.CONFLICTS_ONLY);
                break;
            case 2:
                convertView.setTag(RecordingHistoryFilter.DELETED_ONLY);
                break;
            default:
                convertView.setTag(RecordingHistoryFilter.ALL);
        }

        // Identity comparison suffices for enum constants. For example, position 1 while the model
        // holds CONFLICTS_ONLY is emphasised. Because the plain style is always applied first, a
        // reused view does not keep an earlier emphasis.
        if (currentFilter == convertView.getTag()) {
            textView.setTextAppearance(mContext, R.style.Button1_Primary_Emphasis);
        }

        // position must lie within mTextItems, and a null entry leaves the text view's existing
        // text in place.
        String displayString = mTextItems[position];

        if (displayString != null) {
            textView.setText(displayString);
        }

        return convertView;
    }

}
