/*
 * Backs a subtitle choice list. Each row shows a subtitle's description, and a check icon appears
 * on the row whose asset index matches the stored checked index. The list and the checked index
 * come from the constructor. Both can be replaced later through setItems and setCheckedAssetIndex,
 * and each of those requests a redraw. Rows reuse recycled views through a ViewHolder kept in the
 * view's tag.
 */
package com.torvatro.android.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.stream.AssetSubtitleModel;

import java.util.List;

public class TivoSubtitlesPopupMenuAdapter extends ArrayAdapter implements ListAdapter {
    /**
     * Starts at -1, so no row shows the check icon unless some subtitle reports an asset index of
     * -1.
     */
    private int mCheckedAssetIndex = -1;
    private List<AssetSubtitleModel> mSubtitlesList;
    private LayoutInflater mInflater;

    public TivoSubtitlesPopupMenuAdapter(Context context, List<AssetSubtitleModel> subtitles, int checkedAssetIndex) {
        super(context, R.layout.subtitle_list_item, subtitles);
        mSubtitlesList = subtitles;
        mCheckedAssetIndex = checkedAssetIndex;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        int size = 0;
        // A null list counts as empty, so the list shows no rows instead of failing.
        if (mSubtitlesList != null) {
            size = mSubtitlesList.size();
        }

        return size;
    }

    @Override
    public Object getItem(int position) {
        // Reads from mSubtitlesList, the same list getCount sizes, so a list given to setItems is
        // the one indexed here.
        return mSubtitlesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AssetSubtitleModel subtitleItem = (AssetSubtitleModel) getItem(position);
        // holds references of elements in the view
        ViewHolder holder = null;

        // reuse a view if one is passed in
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // A recycled view without a tag is not reused; a fresh row is inflated and given its
            // holder, so each returned view carries one.
            convertView = mInflater.inflate(R.layout.subtitle_list_item, parent, false);
            holder = new ViewHolder();
            holder.titleTextView = (TextView) convertView.findViewById(R.id.title);
            holder.checkedIconImageView = (ImageView) convertView.findViewById(R.id.checkedIcon);
            // we set the ViewHolder as a tag in our view layout
            convertView.setTag(holder);
        }

        if (holder != null) {
            holder.titleTextView.setText(subtitleItem.getDescription());
            // check if the current subtitle is selected
            if (subtitleItem.getAssetIndex() == mCheckedAssetIndex) {
                // Matching is by the model's asset index, not by row position. With a checked
                // index of 3, the row whose subtitle has asset index 3 shows the icon even if it
                // sits at position 0.
                holder.checkedIconImageView.setVisibility(View.VISIBLE);
            } else {
                // Both branches set visibility because a recycled row may still show the icon from
                // the subtitle it held before.
                holder.checkedIconImageView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Sets the data items and triggers view refresh.
     * 
     * @param items list of subtitle items
     */
    public void setItems(List<AssetSubtitleModel> items) {
        this.mSubtitlesList = items;
        notifyDataSetChanged();
    }

    /**
     * Only the index changes here; the matching row is found again in getView during the redraw
     * that notifyDataSetChanged requests.
     */
    public void setCheckedAssetIndex(int assetIndex) {
        mCheckedAssetIndex = assetIndex;
        notifyDataSetChanged();
    }

    public class ViewHolder {
        TextView titleTextView;
        ImageView checkedIconImageView;
    }
}
