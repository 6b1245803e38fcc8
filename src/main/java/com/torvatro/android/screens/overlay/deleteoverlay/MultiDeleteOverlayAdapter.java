/*
 * Binds each entry of a shows list model to a row with a selection checkbox, title, season and
 * episode text, airing time, status icon, new badge and watched-progress bar. onCreateViewHolder
 * inflates the row, and ViewHolder finds its views once and wires the checkbox so a toggle writes
 * back to the item at the holder's current position, only while that item is in selection mode.
 * onBindViewHolder reads the same item through getItem and sets the checkbox from its selected
 * state, so the row and the model stay in step. addModelListener and removeModelListener register
 * and unregister this adapter on the list model.
 */
package com.torvatro.android.screens.overlay.deleteoverlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.screens.content.ContentUtils;
import com.torvatro.android.screens.myshows.MyShowsContentListUtils;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.android.widget.EmptyCheckRecyclerView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsListModel;
import com.torvatro.util.TivoFormatUtils;

/**
 * The primary responsibility of MultiDeleteOverlayAdapter is to bridge the gap between our data source (MyShowsListModel) and the RecyclerView.
 */
public class MultiDeleteOverlayAdapter extends RecyclerViewBaseAdapter<MultiDeleteOverlayAdapter.ViewHolder, MyShowsListModel> {

    MultiDeleteOverlayAdapter(Activity activity, EmptyCheckRecyclerView checkRecyclerView, TivoTextView emptyMessageTextView,
            ProgressBar progressBar, MyShowsListModel listModel, String emptyMessage) {
        super(activity, checkRecyclerView, emptyMessageTextView, progressBar, listModel, false, emptyMessage);
    }

    /**
     * Find the item at the specified index.
     *
     * @param position The index of the item to find.
     * @return The item at the specified index, or null if there is none.
     */
    private MyShowsListItemModel getItem(int position) {
        // Passes false as the second argument to the model lookup; every caller in this class
        // treats a null result as nothing to bind or select.
        return getListModel().getMyShowsListItem(position, false);
    }

    @Override
    public void onBindViewHolder(MultiDeleteOverlayAdapter.ViewHolder holder, int position) {
        MyShowsListModel myShowsListModel = getListModel();
        // Binding is skipped entirely when there is no model or no item at this position, leaving
        // the holder's views as they were.
        if (myShowsListModel == null) {
            return;
        }

        final MyShowsListItemModel item = getItem(position);
        if (item == null) {
            return;
        }

        holder.mCheckBox.setVisibility(View.VISIBLE);
        // setChecked fires the listener set in ViewHolder; because it passes item.isSelected(),
        // that listener can only write the same value back.
        holder.mCheckBox.setChecked(item.isSelected());

        // Configure the episode title text if available.
        if (!item.shouldObscureAdultContent()) {
            if (item.hasSubtitle()) {
                // The subtitle wins over the series title when both exist; either is wrapped by
                // addSingleQuotation before display.
                holder.mEpisodeTitleText.setTextWithEndingText(TivoTextUtils.addSingleQuotation(item.getSubtitle()), TivoTextUtils.SINGLE_QUOTE);
            } else if (item.hasTitle()) {
                holder.mEpisodeTitleText.setTextWithEndingText(TivoTextUtils.addSingleQuotation(item.getTitleModel().getTitle()), TivoTextUtils.SINGLE_QUOTE);
            }
        } else {
            holder.mEpisodeTitleText.setText(mActivity.getString(R.string.CONTENT_OBSCURED_TITLE));
        }

        // Configure the season/episode info text if available.
        if (item.hasSeasonInfo() && item.getSeasonInfo().hasSeasonNumberAndEpisodeNumber()) {
            holder.mEpisodeInfoText.setVisibility(View.VISIBLE);
            holder.mEpisodeInfoText.setText(TivoFormatUtils
                    .getEpisodeSeasonInfo(mActivity, item.getSeasonInfo().getSeasonNumber(), item.getSeasonInfo().getEpisodeNumber(), true));
        } else {
            holder.mEpisodeInfoText.setVisibility(View.GONE);
        }

        // Configure the episode airing info metadata
        if (item.hasDisplayTime()) {
            ContentUtils.setDisplayTime(item.getDisplayTime(), holder.mEpisodeAiringInfoText, true);
        } else {
            holder.mEpisodeAiringInfoText.setVisibility(View.GONE);
        }

        // Configure and display any status icon(s) for the item.
        if (item.hasRecording() || item.isStreamingAvailable()) {
            holder.mEpisodeStatusIcon.setVisibility(View.VISIBLE);
            // Status is shown for a recording or for available streaming; the icon is made visible
            // before the helper fills it in.
            MyShowsContentListUtils.setStatusIndicatorAndCount(item, mActivity, holder.mEpisodeStatusIcon, null, true);
        } else {
            holder.mEpisodeStatusIcon.setVisibility(View.GONE);
        }

        // Configure the new icon if necessary.
        holder.mNewIcon.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);

        // Configure and display the play percentage progress bar.
        if (item.hasPlayedPercent()) {
            holder.mWatchedPercentProgressBar.setProgress(item.getPlayedPercent());
            holder.mWatchedPercentProgressBar.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the bar's space, so rows with and without progress
            // share the same layout height.
            holder.mWatchedPercentProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        // IDs are just positions, so an item's ID changes whenever items before it are added or
        // removed.
        return position;
    }

    @Override
    public MultiDeleteOverlayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MultiDeleteOverlayAdapter.ViewHolder(getLayout(parent));
    }

    @Override
    public int getItemCount() {
        // A missing model counts as an empty list rather than an error.
        return getListModel() != null ? getListModel().getCount() : 0;
    }

    @Override
    protected int[] calculateLayoutInts(RecyclerView recyclerView) {
        // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass of it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // Both ends are inclusive, so with first visible 3 and last visible 7 the result is {3,
        // 5}.
        int amountVisibleInRange = lastVisibleItemPosition - firstVisibleItemPosition + 1;
        return new int[] {firstVisibleItemPosition, amountVisibleInRange};
    }

    @Override
    protected void addModelListener() {
        getListModel().addListener(this);
    }

    @Override
    protected void removeModelListener() {
        getListModel().removeListener(this);
    }

    private View getLayout(ViewGroup parent) {
        if (parent == null) {
            // With a null root, the layout_ attributes on the row's root element are not applied.
            return LayoutInflater.from(mActivity).inflate(R.layout.multi_delete_list_item, null);
        }
        // attachToRoot is false because RecyclerView adds the row to itself; attaching here would
        // add it twice.
        return LayoutInflater.from(mActivity).inflate(R.layout.multi_delete_list_item, parent, false);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TivoTextView mEpisodeTitleText;
        private final TivoTextView mEpisodeInfoText;
        private final TivoTextView mEpisodeAiringInfoText;

        private final ImageView mNewIcon;
        private final ImageView mEpisodeStatusIcon;
        private final ProgressBar mWatchedPercentProgressBar;
        private final CheckBox mCheckBox;

        public ViewHolder(View view) {
            super(view);
            this.mCheckBox = (CheckBox) view.findViewById(R.id.multiDeleteListItemCheckbox);
            this.mEpisodeTitleText = (TivoTextView) view.findViewById(R.id.multiDeleteEpisodeTitleText);
            this.mEpisodeInfoText = (TivoTextView) view.findViewById(R.id.multiDeleteEpisodeInfoText);
            this.mEpisodeAiringInfoText = (TivoTextView) view.findViewById(R.id.multiDeleteEpisodeAiringInfoText);
            this.mEpisodeStatusIcon = (ImageView) view.findViewById(R.id.multiDeleteEpisodeStatusIcon);
            this.mNewIcon = (ImageView) view.findViewById(R.id.multiDeleteEpisodeNewIcon);
            this.mWatchedPercentProgressBar = (ProgressBar) view.findViewById(R.id.multiDeleteEpisodeWatchedPercentProgressBar);

            // The position is read when the box is toggled, not when the listener is created, so
            // one listener serves every position this holder is rebound to.
            this.mCheckBox.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
                MyShowsListItemModel item = getItem(getAdapterPosition());
                if (item != null && item.inSelectionMode()) {
                    item.setSelected(isChecked);
                }

            });
        }
    }
}
