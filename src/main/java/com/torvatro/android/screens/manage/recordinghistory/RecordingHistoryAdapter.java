/*
 * Feeds the recording history list to a vertical recycler view, showing date header rows and
 * recording rows built from the list model. getItemViewType and onBindViewHolder both classify
 * each position through getViewType, so the view created for a position matches the one later
 * bound to it. A selected position is kept and marked on each bind. On non-phone layouts it is
 * clamped and pushed back to the fragment whenever items become ready, so the details follow it.
 * The loading trace started by the fragment is stopped here when items are ready, when the list is
 * empty or when the model reports an error.
 */
package com.torvatro.android.screens.manage.recordinghistory;

import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.VerticalListAdapterBase;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryListModel;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemType;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryTopItemModel;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * The Recording history adapter.
 *
 */
public class RecordingHistoryAdapter extends VerticalListAdapterBase<RecyclerViewBaseAdapter.ViewHolder,
        RecordingHistoryListModel> {

    /**
     * View type codes returned by getItemViewType and received by onCreateViewHolder; DATE_TYPE
     * rows hold a date header view, HISTORY_TYPE rows a recording row view.
     */
    private final int DATE_TYPE = 0;
    private final int HISTORY_TYPE = 1;

    private RecordingHistoryFragment mRecordingHistoryFragment;
    private RecyclerViewBaseAdapter.IRecyclerViewItemClickListener mRecyclerViewItemClickListener;

    private TivoTextView mNoItemTextView;

    /**
     * Position drawn as selected; it starts at 1 and onItemsReady keeps it at 1 or above, so
     * position 0 is never auto-selected.
     */
    private int mSelectedPosition = 1;

    RecordingHistoryAdapter(RecordingHistoryFragment fragment, TivoVerticalRecyclerView tivoVerticalRecyclerView,
            TivoTextView noItemsInListTextView, RecordingHistoryListModel listModel,
            RecyclerViewBaseAdapter.IRecyclerViewItemClickListener recordingHistoryItemClickListener) {

        super(fragment.getActivity(), tivoVerticalRecyclerView, noItemsInListTextView, listModel, true);
        mRecordingHistoryFragment = fragment;
        mRecyclerViewItemClickListener = recordingHistoryItemClickListener;
        // Kept so onEmptyList can replace its text with the unavailable message.
        mNoItemTextView = noItemsInListTextView;
    }

    @Override
    public RecyclerViewBaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecordingHistoryTopItemModel model = getListModel().getRecordingHistoryItemModel(viewType, false);

        RecyclerViewBaseAdapter.ViewHolder viewHolder;
        // The view type comes from getItemViewType, so the header or recording view built here
        // matches what onBindViewHolder expects; any other code yields a null holder.
        switch (viewType) {
            case DATE_TYPE:
                RecordingHistoryHeaderView headerView = RecordingHistoryHeaderView_.build(mActivity);
                viewHolder = new RecyclerViewBaseAdapter.ViewHolder(headerView, mRecyclerViewItemClickListener);
                break;
            case HISTORY_TYPE:
                RecordingHistoryItemView historyView = RecordingHistoryItemView_.build(mActivity);
                viewHolder = new RecyclerViewBaseAdapter.ViewHolder(historyView, mRecyclerViewItemClickListener);
                break;
            default:
                viewHolder = null;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewBaseAdapter.ViewHolder holder, int position) {
        RecordingHistoryTopItemModel model = getListModel().getRecordingHistoryItemModel(position, true);

        View itemView = holder.mItemView;
        // Every row gets the same id, and the tag set below tells date rows from recording rows
        // for accessibility.
        itemView.setId(R.id.recordingHistoryListItemView);

        // The model is read with true here while the other lookups pass false; a null model is
        // classed as a recording row and binds null.
        switch (getViewType(model)) {
            case HISTORY_TYPE:
                if (itemView instanceof RecordingHistoryItemView) {
                    ((RecordingHistoryItemView_) itemView)
                            .bindModel(model == null ? null : model.getRecordingHistoryItemModel());
                    itemView.setTag(itemView.getContext().getResources().
                            getString(R.string.ACCESSIBILITY_MANAGE_CONTENT_TYPE_ROW_ITEM));
                }
                break;
            case DATE_TYPE:
                if (itemView instanceof RecordingHistoryHeaderView) {
                    ((RecordingHistoryHeaderView_) itemView).bindModel(model.getDateHeaderModel());
                    itemView.setTag(itemView.getContext().getResources().
                            getString(R.string.ACCESSIBILITY_MANAGE_DATE_TYPE_ROW_ITEM));
                }
                break;
            default:
                break;
        }

        // Selection is reapplied on every bind, so after setSelectedPosition calls
        // notifyDataSetChanged only the new position stays highlighted.
        if (position == mSelectedPosition) {
            itemView.setSelected(true);
        } else {
            itemView.setSelected(false);
        }
    }

    @Override
    public void onItemsReady(final int firstVisibleItem, int visibleItemCount) {
        super.onItemsReady(firstVisibleItem, visibleItemCount);

        // Ends the loading trace as a success the first time items arrive; later calls find no
        // live trace and skip the stop.
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("recording_history_loading_time")) {
            FireBasePerformanceMonitoringHelper.traceStop("recording_history_loading_time", true);
        }

        // Only on non-phone layouts is a row auto-selected. The position is clamped into range
        // first: with 5 items a stored 7 becomes 4, and with 1 item it drops to 0 and is then
        // raised back to 1.
        if (!AndroidDeviceUtils.isPhoneUi(mActivity)) {
            if (mSelectedPosition >= getItemCount()) {
                mSelectedPosition = getItemCount() -1;
            }
            if (mSelectedPosition < 1) {
                mSelectedPosition = 1;
            }

            // auto select the item of the list if the list is not empty
            mRecordingHistoryFragment.selectRecordingHistoryItemAtPosition(mSelectedPosition);
        }
    }

    @Override
    public void onEmptyList() {
        super.onEmptyList();

        // Skips the update when the activity is closing; the rest is posted to the UI thread
        // because it touches views.
        if (mActivity.isFinishing()) {
            return;
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mNoItemTextView != null) {
                    mNoItemTextView.setText(R.string.MANAGE_RECORDING_HISTORY_UNAVAILABLE);
                }
                // An empty result still counts as a successful load for the trace.
                FireBasePerformanceMonitoringHelper.traceStop("recording_history_loading_time", true);
                mRecordingHistoryFragment.updateContentDetailsFragmentOnEmptyList();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
       RecordingHistoryTopItemModel model = getListModel().getRecordingHistoryItemModel(position, false);

       return getViewType(model);
    }

    /**
     * Maps the model's item type to a view type; a null model or any other item type falls back to
     * HISTORY_TYPE.
     */
    private int getViewType(RecordingHistoryTopItemModel model) {
        if (model != null) {
            if (model.getListItemType() == RecordingHistoryItemType.DATE_HEADER) {
                return DATE_TYPE;
            } else if (model.getListItemType() == RecordingHistoryItemType.HISTORY_ITEM) {
                return HISTORY_TYPE;
            }
        }
        return HISTORY_TYPE;
    }

    /**
     * Used by the fragment on row clicks; the full refresh rebinds every row so the old highlight
     * is cleared.
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Reads the model with the same false flag as getItemViewType.
     */
    public RecordingHistoryTopItemModel getItem(int position) {
        return getListModel().getRecordingHistoryItemModel(position, false);
    }

    @Override
    public void onModelError(ModelError error) {
        super.onModelError(error);
        // Stops the loading trace and marks it as failed.
        FireBasePerformanceMonitoringHelper.traceStop("recording_history_loading_time", false);
    }
}
