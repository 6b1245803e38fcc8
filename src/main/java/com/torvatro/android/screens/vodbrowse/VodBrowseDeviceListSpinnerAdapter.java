package com.torvatro.android.screens.vodbrowse;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseDeviceFilter;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseModel;
import com.torvatro.util.AndroidDeviceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Adapter for the device filter option for the Vod browse.
 */
public class VodBrowseDeviceListSpinnerAdapter extends ArrayAdapter<CharSequence> {
    private LayoutInflater mLayoutInflater;
    private int mTextViewResourceId;
    private int mLayoutResourceId;
    VodBrowseModel mVodBrowseModel;

    private String mTextItems[];
    private Context mContext;

    // Static list of filter types.
    private static final List<VodBrowseDeviceFilter> mOrderedFilters = new ArrayList<VodBrowseDeviceFilter>(
            Arrays.asList(VodBrowseDeviceFilter.values()));


    /**
     * The context must be a FragmentActivity, otherwise the cast throws ClassCastException.
     */
    public VodBrowseDeviceListSpinnerAdapter(Context context, int layoutResourceId,
                                             int textViewResourceId, String[] objects,
                                             VodBrowseModel modelVod) {
        super(context, layoutResourceId, textViewResourceId, objects);
        mContext = context;
        mTextItems = objects;
        mTextViewResourceId = textViewResourceId;
        mLayoutResourceId = layoutResourceId;
        FragmentActivity activity = (FragmentActivity) context;
        mLayoutInflater = activity.getLayoutInflater();
        mVodBrowseModel = modelVod;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * Returns the view that should be inflated for a given entry in the spinner.
     *
     * @param position The position of the view within the adapter's data set.
     * @param view     Recycled view that was used for this function call.
     * @param parent   Parent that is adapter view.
     * @return Custom view to display for the entry of the provided position already inflated.
     */
    public View getCustomView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = mLayoutInflater.inflate(mLayoutResourceId, parent, false);
        }

        // The position indexes the enum values, mOrderedFilters and mTextItems alike. So objects
        // must follow the enum declaration order and have an entry for every position shown.
        VodBrowseDeviceFilter currentFilterType = VodBrowseDeviceFilter.values()[position];
        TextView textView = null;
        String currentItem = "";

        view.setTag(mOrderedFilters.get(position));
        textView = (TextView) view.findViewById(mTextViewResourceId);
        // Reset on every call because a recycled view may still carry the emphasis style of a
        // previously selected entry.
        textView.setTextAppearance(mContext, R.style.Button2_Secondary);

        // For the local device, we have a special case.
        if (position == 1) {
            currentItem = AndroidDeviceUtils.getPhoneOrTabletText(getContext());
        } else {
            currentItem = mTextItems[position];
        }

        if (currentItem != null) {
            StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
            String boldLabel = "";

            // Every entry but the first gets a label prefix; the item text after it is bolded.
            if (position != 0) {
                boldLabel = mContext.getString(R.string.VOD_BROWSE_DEVICE_FILTER_WATCH_ON_LABEL);
            }

            // Example: a 9-character label and a 6-character item make characters 9 to 15 bold. At
            // position 0 the label is empty, so the whole text is bold.
            SpannableString boldStringWithPrefix = new SpannableString(boldLabel + currentItem);
            boldStringWithPrefix.setSpan(boldStyle, boldLabel.length(), boldLabel.length() + currentItem.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(boldStringWithPrefix);

            // The currently selected filter type does not use the default style for better visibility.
            if (mVodBrowseModel.getDeviceFilter() == view.getTag()) {
                textView.setTextAppearance(mContext, R.style.Button1_Primary_Emphasis);
            }
        }

        return view;
    }

    /**
     * Returns the position of the device filter type given.
     *
     * @param filterType The filter type to find.
     * @return Position of the filter in the adapter.
     */
    public int getFilterTypePositionInAdapter(VodBrowseDeviceFilter filterType) {
        // Follows enum declaration order, and returns -1 when the filter is absent.
        return mOrderedFilters.indexOf(filterType);
    }
}
