package com.torvatro.android.screens.hydrawtw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.adapter.ChoiceModeAdapter;
import com.torvatro.android.adapter.HorizontalChoiceModeAdapter;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.screens.common.ChoiceMode;
import com.torvatro.android.screens.common.OnChildItemCheckedListener;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedItemModel;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWScreenType;
import com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWStripModel;
import com.torvatro.util.AndroidDeviceUtils;

/**
 *  Adapter for the items of a Hydra WTW strip.
 *
 */
public class HydraWTWStripAdapter extends HorizontalChoiceModeAdapter<HydraWTWStripModel> {
    private OnChildItemCheckedListener mOnChildItemCheckedListener;

    /**
     * Interface for listening dynamic strip size changes.
     */
    public interface OnListSizeChangeListener {
        /**
         * Invoked when list size changes.
         *
         * @param size the new size of the list
         */
        void onListSizeChanged(int size);
    }
    private OnListSizeChangeListener mOnListSizeChangeListener;

    /**
     * Constructs the tab content adapter
     *
     * @param activity (non-null) Activity the listView lives inside
     * @param listView (nullable) the List we the adapter controls
     * @param emptyView (via parent) (nullable) the empty view is set when the list has nothing to show
     * @param model (via parent) (non-null) model holds item data for list
     * @param choiceMode (non-null) choice mode determine how items will be checked
     */
    HydraWTWStripAdapter(Activity activity,
                         TivoHorizontalListView listView,
                         View emptyView,
                         HydraWTWStripModel model,
                         ChoiceMode choiceMode) {
        // The fourth argument of the parent constructor is always null for strips.
        super(activity, listView, emptyView, null, model, choiceMode);
    }

    /**
     * Called when RecyclerView.Adapter needs a new {@link ViewHolder} of the given type to represent
     * an item.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @Override
    public RecyclerViewBaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every item view is built for the STRIPS screen type, whatever the device.
        HydraWTWFeedItemView hydraWTWFeedItemView = HydraWTWFeedItemView_.build(mActivity, HydraWTWScreenType.STRIPS);
        // On phone UI the plain holder has no choice handling. Elsewhere a ChoiceViewHolder is
        // tied to this adapter, so taps go through the choice mode.
        if (AndroidDeviceUtils.isPhoneUi(mActivity)) {
           return new RecyclerViewBaseAdapter.ViewHolder(hydraWTWFeedItemView);
        }
        else {
           return new ChoiceModeAdapter.ChoiceViewHolder(hydraWTWFeedItemView, this);
        }
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should update the
     * contents of the {@link RecyclerView.ViewHolder#} to reflect the item at the given position.
     *
     * @param viewHolder The ViewHolder which should be updated to represent the contents of the
     *        item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(RecyclerViewBaseAdapter.ViewHolder viewHolder, final int position) {
        final HydraWTWFeedItemModel listModel = getListModel().getFeedItemModel(position);

        // A recycled holder may have shown another item, so the activated state is set again on
        // every bind to match the choice mode.
        viewHolder.setActivated(isChecked(position));

        // A new listener is made on each bind. Its position parameter shadows the bound one, so
        // the callback gets the position passed in at click time.
        viewHolder.setOnItemClickListener(new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener() {
            @Override
            public void onItemClick( View clickedItemView, int position ) {
               // This listener is only set on non-phone UI by the strips list adapter, so on
               // phones this step is skipped.
               if (mOnChildItemCheckedListener != null) {
                  mOnChildItemCheckedListener.onChildItemChecked(position, true);
               }
               ((HydraWTWFeedItemView_) viewHolder.mItemView).onItemClicked();
            }
        });
        ((HydraWTWFeedItemView_) viewHolder.mItemView).bindView(listModel, getListModel().isFeedContentTypeMovie());

    }

    @Override
    public void onIdsReady() {
        // Each model callback reports the size before deferring to the parent. This keeps the
        // "view all" caption in step with the count, including on empty lists and errors.
        onListSizeChanged();
        super.onIdsReady();
    }

    @Override
    public void onSizeChanged() {
        onListSizeChanged();
        super.onSizeChanged();
    }

    @Override
    public void onEmptyList() {
        onListSizeChanged();
        super.onEmptyList();
    }

    @Override
    public void onModelError(ModelError error) {
        onListSizeChanged();
        super.onModelError(error);
        // The loading trace is also closed on error, so a failed load does not leave it running.
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("wtw_loading_time");
    }

    @Override
    public void onItemsReady(int start, int count) {
        onListSizeChanged();
        super.onItemsReady(start, count);
        // The stop is only attempted while the trace is alive. It is the same trace name that
        // onModelError closes.
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("wtw_loading_time"))
         FireBasePerformanceMonitoringHelper.traceStop("wtw_loading_time", true);
    }

    /**
     * These model lifecycle callbacks need no action for a single strip.
     */
    @Override
    public void onQueryReset() {
        // no op
    }

    @Override
    public void onModelReady() {
        // no op
    }

    @Override
    public void onModelStarted(boolean isFirstStart) {

    }

    @Override
    public void onCleanUp() {

    }

    /**
     * Sets the listener that handles item checking message.
     *
     */
    void setOnChildItemCheckedListener(OnChildItemCheckedListener listener) {
       mOnChildItemCheckedListener = listener;
    }

    /**
     * Sets the listener that handles strip size changes.
     *
     */
    void setOnListSizeChangeListener(OnListSizeChangeListener listener) {
        mOnListSizeChangeListener = listener;
    }

    private OnListSizeChangeListener getOnListSizeChangeListener() {
        return mOnListSizeChangeListener;
    }

    /**
     * Called when the strip size changes. We trigger the callback from here.
     */
    private void onListSizeChanged() {
        // Nothing is reported once the activity is finishing or when no listener is set.
        if (mActivity != null && !mActivity.isFinishing() && getOnListSizeChangeListener() != null) {
            // The listener changes view visibility, so it runs on the UI thread. The count is read
            // when the runnable runs, not when it is posted.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getOnListSizeChangeListener().onListSizeChanged(getListModel().getCount());
                }
            });
        }
    }
}
