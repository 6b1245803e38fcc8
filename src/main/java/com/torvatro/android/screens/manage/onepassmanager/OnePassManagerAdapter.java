/*
 * Binds the OnePass list model into a RecyclerView of season pass rows, tracks which row is
 * highlighted as selected, and reports loading results back to the owning fragment. Pressing a
 * row's reorder icon switches the activity to its reorder layout and asks the drag listener to
 * start a drag. While dragging, onItemMove only moves rows on screen and leaves the model order to
 * whoever handles onStopDrag. On non-phone layouts, each data load clamps the selection into range
 * and asks the fragment to show that item. The ready, empty and error callbacks each stop the
 * shared loading-time trace.
 */
package com.torvatro.android.screens.manage.onepassmanager;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.VerticalListAdapterBase;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListItemModel;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListModel;
import com.torvatro.util.AndroidDeviceUtils;

public class OnePassManagerAdapter extends VerticalListAdapterBase<RecyclerViewBaseAdapter.ViewHolder, SeasonPassListModel> {

    private RecyclerViewBaseAdapter.IRecyclerViewItemClickListener mRecyclerViewItemClickListener;
    private OnePassManagerFragment mOnePassManagerFragment;
    private int mSelectedPosition = 0;
    private TivoTextView mNoItemTextView;
    private DragNDropLifecycleListener mDragNDropLifecycleListener;
    /**
     * Copied from the model in the constructor and passed to every bound row.
     */
    private boolean mAllowsReordering = true;

    OnePassManagerAdapter(OnePassManagerFragment onePassManagerFragment,
                          TivoVerticalRecyclerView recyclerView,
                          TivoTextView noItemView,
                          SeasonPassListModel model,
                          RecyclerViewBaseAdapter.IRecyclerViewItemClickListener recyclerViewItemClickListener,
                          DragNDropLifecycleListener dragNDropLifecycleListener) {

        super(onePassManagerFragment.getActivity(), recyclerView, noItemView, model, true);

        this.mOnePassManagerFragment = onePassManagerFragment;
        this.mRecyclerViewItemClickListener = recyclerViewItemClickListener;
        this.mNoItemTextView = noItemView;
        this.mDragNDropLifecycleListener = dragNDropLifecycleListener;
        this.mAllowsReordering = model.isReorderable();

    }

    @Override
    public RecyclerViewBaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SeasonPassItemView view = SeasonPassItemView_.build(mActivity);
        return new RecyclerViewBaseAdapter.ViewHolder(view, mRecyclerViewItemClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewBaseAdapter.ViewHolder viewHolder, int position) {
        SeasonPassListItemModel seasonPassItem = getListModel().getSeasonPassListItem(position, true);

        //  Set the view properties
        View itemView = viewHolder.mItemView;
        SeasonPassItemView_ seasonPassItemView = (SeasonPassItemView_) itemView;
        seasonPassItemView.bindView(seasonPassItem, position, mAllowsReordering, false);

        // Set the touch listener on  reorder icon
        seasonPassItemView.mReorderIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the initial press starts a drag; later move and up events fall through.
                // Returning false leaves the event unconsumed, so the icon's normal touch handling
                // still runs.
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    mActivity.findViewById(R.id.editSwitcher).setVisibility(View.GONE);
                    mActivity.findViewById(R.id.reorderLayout).setVisibility(View.VISIBLE);
                    mDragNDropLifecycleListener.onStartDrag(viewHolder);
                }

                return false;
            }
        });

        // mark view selected
        if (position == mSelectedPosition) {
            itemView.setSelected(true);
        } else {
            itemView.setSelected(false);
        }
    }

    @Override
    public void onItemsReady(int positionStart, int itemCount) {
        super.onItemsReady(positionStart, itemCount);

        // Guarded so that a later call, after the trace has already ended, does not stop it again.
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("onepass_manager_loading_time")) {
            FireBasePerformanceMonitoringHelper.traceStop("onepass_manager_loading_time", true);
        }

        if (!AndroidDeviceUtils.isPhoneUi(mActivity)) {
            // Keeps the selection inside the list. With 3 items a stored 5 becomes 2. With 0 items
            // it becomes -1, and the next check raises it to 0.
            if (mSelectedPosition >= getItemCount()) {
                mSelectedPosition = getItemCount() - 1;
            }
            if (mSelectedPosition < 0) {
                mSelectedPosition = 0;
            }
            mOnePassManagerFragment.selectOnePassManagerItemAtPosition(mSelectedPosition);
        }
    }

    /**
     * Only notifies the view of the move; the list model is not reordered here. Always returns
     * true.
     */
    public boolean onItemMove(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onEmptyList() {
        super.onEmptyList();

        // Skips the UI update when the activity is already closing.
        if (mActivity.isFinishing()) {
            return;
        }

        // Posted to the UI thread because the work touches views.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mNoItemTextView != null) {
                    mNoItemTextView.setText(R.string.MANAGE_ONEPASS_LIST_UNAVAILABLE);
                }

                // stop the trace instance
                FireBasePerformanceMonitoringHelper.traceStop("onepass_manager_loading_time", true);

                // update the right side (details section)
                mOnePassManagerFragment.updateContentDetailsFragmentOnEmptyList();
            }
        });
    }

    public SeasonPassListItemModel getItem(int index) {
        return getListModel().getSeasonPassListItem(index, false);
    }

    /**
     * Rebinding everything lets the old and new rows both refresh their selected state.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    public void onModelError(ModelError modelError) {
        super.onModelError(modelError);

        // Stops the trace with false, where the empty-list and ready paths pass true.
        FireBasePerformanceMonitoringHelper.traceStop("onepass_manager_loading_time", false);
    }
}
