/*
 * List adapter for cloud-recorded shows that builds on the My Shows adapter. It looks up items in
 * the cloud model, dims titles of items that are not available to watch, and replaces the
 * empty-list text with a cloud-specific message. beginSelection, abortSelection and
 * commitSelection are forwarded to the model's selection delegate, and each refreshes every row
 * afterwards. On non-phone layouts, selection changes are handed to the hosting MyShowsActivity.
 */
package com.torvatro.android.screens.myshows;

import android.app.Activity;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.SwipeListAdapterBase;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.myshows.CloudMyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.CloudMyShowsListModel;
import com.torvatro.util.AndroidDeviceUtils;

public class MyShowsCloudDvrListAdapter extends MyShowsListAdapter {

    /**
     * The same model object given to the superclass, kept here with its cloud-specific type.
     */
    private CloudMyShowsListModel mCloudMyShowsListModel;
    private TivoTextView mNoItemTextView;
    private int mDisableTextColor;
    private int mEnableTextColor;

    public MyShowsCloudDvrListAdapter(Activity activity,
            TivoVerticalRecyclerView horizontalMyShowsLayout,
            TivoTextView noItemTextView,
            ProgressBar progressBar,
            CloudMyShowsListModel cloudMyShowsListModel,
            boolean isShowListGroupedByDay,
            RecyclerViewBaseAdapter.IRecyclerViewItemClickListener recyclerViewItemClickListener,
            SwipeListAdapterBase.ISwipeListItemClickListener swipeClassMyShowsListener) {

        super(activity, horizontalMyShowsLayout, noItemTextView, progressBar, cloudMyShowsListModel,
                isShowListGroupedByDay, recyclerViewItemClickListener, swipeClassMyShowsListener);
        mCloudMyShowsListModel = cloudMyShowsListModel;
        mNoItemTextView = noItemTextView;
        // Both text colours are resolved once, at construction, and reused for every bind.
        mDisableTextColor = activity.getResources().getColor(R.color.F6_TEXT_COLOR);
        mEnableTextColor = activity.getResources().getColor(R.color.F2_TEXT_COLOR);
    }

    @Override
    public void onEmptyList() {
        // The superclass handles the empty list first, and its text is then overwritten with the
        // cloud message. Nothing is done if the activity is finishing.
        super.onEmptyList();
        if (mActivity.isFinishing()) {
            return;
        }
        // runOnUiThread runs the update at once when already on the UI thread and posts it
        // otherwise.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mNoItemTextView != null) {
                    mNoItemTextView.setText(R.string.MYSHOWS_CLOUD_NO_SHOWS_AVAILABLE);
                }
            }
        });
    }

    /*
        Callback for notifying that there was a selection change of any kind
         */
    @Override
    public void onSelectionChanged(final int selectedIndex) {
        super.onSelectionChanged(selectedIndex);
        // On non-phone layouts, pass the selected item to the activity
        if (!AndroidDeviceUtils.isPhoneUi(mActivity)) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The item is looked up when the runnable runs, not when it was posted.
                    CloudMyShowsListItemModel listItem = getItem(selectedIndex);
                    if (listItem != null) {
                        ((MyShowsActivity)mActivity).onCloudMyShowsListItemSelected(listItem);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(SwipeListAdapterBase.SwipeViewHolder viewHolder, int position) {
        // While the model is not ready, the holder is left unbound.
        if (isListModelReady()) {
            // This passes true as the second argument, while getItem passes false for the same
            // index.
            CloudMyShowsListItemModel item = mCloudMyShowsListModel.getCloudMyShowsListItem(position, true);
            // Only an item known to be unavailable is dimmed. A null item gets the enabled colour
            // and is still passed to bindView.
            if (item != null && !item.isAvailableToWatch()) {
                ((MyShowsListItemView)viewHolder).setTextColor(mDisableTextColor);
            } else {
                ((MyShowsListItemView)viewHolder).setTextColor(mEnableTextColor);
            }
            ((MyShowsListItemView)viewHolder).bindView(mActivity, item);
        }
    }

    @Override
    public CloudMyShowsListItemModel getItem(int index) {
        return mCloudMyShowsListModel.getCloudMyShowsListItem(index, false);
    }

    @Override
    public void beginSelection() {
        // After each delegate call, notifyDataSetChanged rebinds every row so that checkbox
        // visibility and state follow the new selection mode.
        mCloudMyShowsListModel.getSelectionDelegate().beginSelection();
        notifyDataSetChanged();
    }

    @Override
    public void abortSelection() {
        mCloudMyShowsListModel.getSelectionDelegate().abortSelection();
        notifyDataSetChanged();
    }

    @Override
    public void commitSelection() {
        mCloudMyShowsListModel.getSelectionDelegate().processSelection();
        notifyDataSetChanged();
    }
}
