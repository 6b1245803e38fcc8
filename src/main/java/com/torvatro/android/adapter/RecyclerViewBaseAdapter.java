/*
 * Binds a list model to an EmptyCheckRecyclerView. The model is attached and started at
 * construction. Its listener callbacks move to the UI thread to hide the progress view, show the
 * list and mark the cached item count stale, so the next getItemCount re-reads it. A scroll
 * listener reports the visible window to the model during and after scrolls, using the first
 * position and count that a subclass computes in calculateLayoutInts. It also sums vertical drag
 * distance for an optional ScrollDistanceListener. Recycled holders can have their image tasks
 * cancelled, and destroy unhooks the scroll listener and stops and destroys the model.
 */
package com.torvatro.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.torvatro.android.utils.TivoImageUtils;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.widget.EmptyCheckRecyclerView;
import com.torvatro.android.widget.TivoImageView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IListModelListener;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.ModelRunningState;
import com.torvatro.util.TivoFormatUtils;

public abstract class RecyclerViewBaseAdapter<T extends RecyclerView.ViewHolder, V extends ListModelBase> extends RecyclerView.Adapter<T>  implements IListModelListener {
    protected EmptyCheckRecyclerView mRecyclerView;
    protected Activity mActivity;

    private V mListModel;
    /**
     * Last window seen by onScrolled, together with the next field; it is resent to the model once
     * scrolling goes idle.
     */
    private int mCurrentFirstVisibleItem;
    private int mCurrentVisibleItemCount;
    private ProgressBar mProgressView = null;
    /**
     * Stays false until the constructor has finished initFromModel, so scroll events before then
     * do not reach the model.
     */
    private boolean mInitialized = false;
    private int mCount = 0;
    /**
     * Dirty flag for mCount, set by markCountAsStale and onItemsDeleted and cleared when
     * getItemCount re-reads the model.
     */
    private boolean mCountNeedsUpdate = true;
    /**
     * True from a drag start until the next idle state; drag distance is only accumulated while it
     * is set.
     */
    private boolean mListScrollStarted;
    /**
     * Sum of dy since the current drag began; reset to zero on each SCROLL_STATE_DRAGGING.
     */
    private int mTotalScrollDistance;
    private ScrollDistanceListener mScrollDistanceListener;

    private static final String TAG = "RecyclerViewBaseAdapter";

    // You can override these methods instead of adding a onScrollListener (if possible)
    public void onScrollStarted() {

    }

    public void onScrollStopped() {

    }

    public interface IRecyclerViewItemClickListener {
        void onItemClick(View view, int pos);
    }

    /**
     * Holder that registers itself as its item view's click listener and forwards each click, with
     * the holder's adapter position, to an optional IRecyclerViewItemClickListener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        public View mItemView;
        IRecyclerViewItemClickListener mItemClickListener;

        public ViewHolder(View v) {
            this(v, null);
        }

        public ViewHolder(View itemView, IRecyclerViewItemClickListener listener) {
            super(itemView);
            mItemView = itemView;
            mItemClickListener = listener;
            mItemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if(mItemClickListener != null)
            {
                // getAdapterPosition can be RecyclerView.NO_POSITION when the holder is no longer
                // bound, so the listener may receive -1.
                mItemClickListener.onItemClick(v, this.getAdapterPosition());
            }

        }

        public void setOnItemClickListener(IRecyclerViewItemClickListener listener)
        {
            this.mItemClickListener = listener;
        }

        public void setActivated(boolean b) {
        }
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // State 0 is RecyclerView.SCROLL_STATE_IDLE: the window saved by onScrolled is resent
            // with false, whereas onScrolled sends it with true. This runs before the empty-list
            // check below, so it happens even when the list is empty.
            if(newState == 0)
            {
                mListModel.setCurrentWindow(mCurrentFirstVisibleItem, mCurrentVisibleItemCount, false);

            }

            // Nothing to track when no items are in the list.
            if (getItemCount() == 0)
            {
                return;
            }

            switch (newState) {

                case RecyclerView.SCROLL_STATE_IDLE:
                    mListScrollStarted = false;
                    onScrollStopped();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    mListScrollStarted = true;
                    mTotalScrollDistance = 0;
                    onScrollStarted();
                    break;
                default:
                    break;
            }
        }


        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Subclass result: index 0 is the first visible position and index 1 the visible item
            // count.
            int[] layoutInts = calculateLayoutInts(recyclerView);

            int firstVisibleItem = layoutInts[0];
            int visibleItemCount = layoutInts[1];

            // A zero count means nothing is laid out; while mInitialized is still false the model
            // is not told about the window either.
            if(visibleItemCount == 0 || !mInitialized){
                return;
            }

            mListModel.setCurrentWindow(firstVisibleItem, visibleItemCount, true );

            mCurrentFirstVisibleItem = firstVisibleItem;
            mCurrentVisibleItemCount = visibleItemCount;

            if (getItemCount() == 0  || !mListScrollStarted) {
                return;
            }

            // Only dy is summed. Example: after a drag starts, scrolls of dy 10 then 15 report
            // (10, 10) and then (15, 25) to the listener.
            mTotalScrollDistance += dy;

            if (mScrollDistanceListener != null) {
                mScrollDistanceListener.onScrollDistanceChanged(dy, mTotalScrollDistance);
            }
        }
    };

    public void setScrollDistanceListener(ScrollDistanceListener scrollDistanceListener){
        mScrollDistanceListener = scrollDistanceListener;
    }

    /**
     * Must return a two-element array holding the first visible position and the number of visible
     * items for the layout manager in use.
     */
    protected abstract int[] calculateLayoutInts(RecyclerView recyclerView);

    protected RecyclerViewBaseAdapter(
            Activity activity,
            EmptyCheckRecyclerView recyclerView,
            View emptyView,
            ProgressBar progressView,
            V listModel,
            boolean initializeNow) {

        mActivity = activity;
        mRecyclerView = recyclerView;
        mRecyclerView.setEmptyView(emptyView);
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        mProgressView = progressView;

        // Initialization passes a null empty message; the overload below sets its own message
        // afterwards so it is not overwritten.
        initFromModel(listModel, null);
        mInitialized = true;
    }

    public RecyclerViewBaseAdapter(
            Activity activity,
            EmptyCheckRecyclerView recyclerView,
            View emptyView,
            ProgressBar progressView,
            V listModel,
            boolean initializeNow,
            String emptyMessage) {

        this(activity, recyclerView, emptyView, progressView, listModel, initializeNow);
        // Runs after the delegated constructor, whose initFromModel call set the empty message to
        // null, so this value is the one that remains.
        recyclerView.setEmptyMessage(emptyMessage);
    }

    /**
     * Swaps in a new model. Any previous model is first detached, stopped and destroyed. This
     * adapter then becomes the new model's listener, and the UI is set up from the model's current
     * running state.
     */
    protected void initFromModel(V newListModel, String emptyMessage) {
        mRecyclerView.setEmptyMessage(emptyMessage);

        if (mListModel != null) {
            destroyModel();
        }

        mListModel = newListModel;

        addModelListener();

        final ModelRunningState state = mListModel.getRunningState();
        if (state != null) {
            // NEW, ERROR, DESTROYED and STOPPED start the model and fall through to STARTED.
            // STARTED shows the progress view and hides the list until a model callback reveals
            // it, while READY refreshes at once. A null state starts the model without touching
            // visibility.
            switch (state) {
                case NEW:
                case ERROR:
                case DESTROYED:
                case STOPPED:   mListModel.start();
                case STARTED:   if (mProgressView != null) {
                    mProgressView.setVisibility(View.VISIBLE);
                }
                    mRecyclerView.setVisibility(View.GONE);
                    break;
                case READY:     onModelChanged();
                    break;
                default:        break;
            }
        } else {
            mListModel.start();
        }
    }

    @Override
    public int getItemCount() {
        // The count is cached and only re-read from the model after it was marked stale; with no
        // model the last cached value, initially 0, is returned.
        if (mCountNeedsUpdate && mListModel != null) {

            // TODO: Should this call be protected by a MT flag from system object since mCountNeedsUpdate is set on a different thread than it is read from...?
            mCount = mListModel.getCount();

            mCountNeedsUpdate = false;
        }
        return  mCount;
    }

    @Override
    public void onQueryReset() {

    }

    @Override
    public void onCleanUp() {

    }

    @Override
    public void onViewRecycled(T holder) {
        super.onViewRecycled(holder);

        // Subclasses name the image views to cancel; the default returns null, so nothing is
        // cancelled. Cancellation is also skipped once the activity is destroyed.
        TivoImageView[] imageViews = getRecyclingImageViews(holder);
        if (imageViews != null && imageViews.length > 0) {
            for (TivoImageView imageView : imageViews) {
                if (imageView != null && isActivityAlive()) {
                    TivoImageUtils.cancelTask(imageView);
                }
            }
        }
    }

    private boolean isActivityAlive() {
        return mActivity != null && !mActivity.isDestroyed();
    }

    /**
     *
     * @param holder the view holder being recycled
     * @return array of imageViews whose image tasks should be cancelled
     */
    protected TivoImageView[] getRecyclingImageViews(T holder) {
        return null;
    }

    @Override
    public void onModelStarted(boolean freshStart) {
        // NOP
    }

    @Override
    public void onSelectionChanged(int newSelectionIndex) {
        // NOP
    }

    /**
     * Handler for IListModelListener.onIdsReady().
     */
    @Override
    public void onIdsReady() {
        onModelChanged();
    }

    /**
     * Handler for IListModelListener.onItemsReady(); when model items are available for observation.
     */
    @Override
    public void onItemsReady(int firstVisibleItem, int itemCount) {
        onModelChanged();
    }

    @Override
    public void onModelReady() {
        // NOP
    }

    @Override
    public void onSelectionModeStarted(int model) {
        // NOP
    }

    @Override
    public void onSelectionModeEnded(int model) {
        // NOP
    }

    @Override
    public void onSizeChanged() {
        onModelChanged();
    }

    @Override
    public void onModelError(final ModelError error) {
        // Refreshes first, then on the UI thread hides the progress view and lets the recycler
        // view display the text from getErrorString. Nothing is shown for a null error or a null
        // or finishing activity.
        onModelChanged();
        if (error != null && mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mProgressView != null && mProgressView.getVisibility() == View.VISIBLE) {
                        mProgressView.setVisibility(View.GONE);
                    }

                    final String message = getErrorString(error);

                    mRecyclerView.showError(message);

                }
            });
        }
    }

    @Override
    public void onItemsFetchError(int startIdx, int count) {
        TivoLogger.e(TAG," Failed to fetch items from " + startIdx + " to " + (startIdx + count));
    }

    @Override
    public void onItemsDeleted(int start, int itemCount) {
        // The flag is set before notifying so the next getItemCount re-reads the reduced count
        // from the model.
        mCountNeedsUpdate = true;
        notifyItemRangeRemoved(start,itemCount);
    }

    /**
     * Override to change the error text; the default formats it with TivoFormatUtils against the
     * activity.
     */
    protected String getErrorString(ModelError error)
    {
        return TivoFormatUtils.getErrorString(mActivity, error);
    }

    @Override
    public void onEmptyList() {
        //Re query the list model count
        onModelChanged();
    }

    @Override
    public void onScrollToPosition(final int position) {
        // The scroll runs on the UI thread and is skipped if the activity is null or finishing.
        // Linear layouts take offsets from left edge and width, staggered grids from top edge and
        // height.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) mRecyclerView.getLayoutManager());

                        int offset = 0;

                        // Target at or past the last visible position: the offset is the last
                        // child's left minus its measured width. For example, left 600 and width
                        // 200 give 400; with no child the offset stays 0.
                        if (position >= linearLayoutManager.findLastVisibleItemPosition()) {
                            //We are scrolling down over the last visible item.
                            //Move the last visible item to the top (beginning) of the list by setting
                            //align it to the left (start) of the parent recyclerview(offset = lastVisibleItemView.getLeft() - itemWidth)

                            View lastVisibleItem = linearLayoutManager.getChildAt(linearLayoutManager.getChildCount()-1);

                            if(lastVisibleItem != null) {

                                int itemWidth = lastVisibleItem.getMeasuredWidth();
                                offset = lastVisibleItem.getLeft() - itemWidth;
                            }
                            linearLayoutManager.scrollToPositionWithOffset(position, offset);

                        } else if (position <= linearLayoutManager.findFirstVisibleItemPosition()) {
                            //We are scrolling up over the first visible item
                            //Move the first visible item to the bottom (end) of the list by setting
                            //align it to right (end) of the parent recyclerview(offset = firstVisibleItemView.getRight() - firstVisibleItemView.getLeft())

                            if(position != 0)
                            {
                                // Reached only for a target at or before the first visible
                                // position and other than 0; the offset is the first visible
                                // view's width, so left 0 and right 250 give 250. Position 0
                                // scrolls with offset 0, and a target strictly between first and
                                // last visible does not scroll at all.
                                View firstVisibleView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());

                                if(firstVisibleView != null) {
                                    offset = firstVisibleView.getRight() - firstVisibleView.getLeft();
                                }
                            }


                            linearLayoutManager.scrollToPositionWithOffset(position, offset);
                        }
                    } else if (mRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        StaggeredGridLayoutManager staggeredGridLayoutManager = ((StaggeredGridLayoutManager) mRecyclerView.getLayoutManager());

                        int offset = 0;

                        // The grid always scrolls: the offset is the last child's top minus its
                        // measured height. For example, top 900 and height 300 give 600, or 0 when
                        // there is no child.
                        View lastVisibleItem = staggeredGridLayoutManager.getChildAt(staggeredGridLayoutManager.getChildCount()-1);


                        if(lastVisibleItem != null ){

                            //Move the last visible item to the top (beginning) of the list by setting
                            //align it to the top of the parent recyclerview(offset = lastVisibleItemView.top - itemHeight)
                            int itemHeight = lastVisibleItem.getMeasuredHeight();

                            offset = lastVisibleItem.getTop() - itemHeight;
                        }

                        staggeredGridLayoutManager.scrollToPositionWithOffset(position, offset);

                    }
                }
            });
        }
    }


    /**
     * Posts to the UI thread to hide the progress view, show the list and mark the count stale.
     * markCountAsStale then posts notifyDataSetChanged as a further UI-thread task. Nothing
     * happens when the activity is null or finishing.
     */
    private void onModelChanged() {

        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mProgressView != null && mProgressView.getVisibility() == View.VISIBLE) {
                        mProgressView.setVisibility(View.GONE);
                    }
                    // Ensure list is visible
                    mRecyclerView.setVisibility(View.VISIBLE);
                    markCountAsStale();
                }
            });
        }
    }

    /**
     * Unhooks the scroll listener and releases the model; after this getItemCount keeps returning
     * the last cached count.
     */
    public void destroy() {
        mRecyclerView.removeOnScrollListener(mOnScrollListener);
        destroyModel();
    }

    private void destroyModel() {
        if (mListModel != null) {
            // The listener is cleared before stop and destroy, and the field is nulled so a second
            // call does nothing.
            removeModelListener();
            mListModel.stop();
            mListModel.destroy();
            mListModel = null;
        }
    }

    protected void addModelListener() {
        mListModel.setListener(this);
    }

    protected void removeModelListener() {
        mListModel.setListener(null);
    }

    /**
     * Ignored when no model is attached, for example after destroy.
     */
    public void updateSelection(int newSelectionIndex) {
        if (mListModel != null) {
            mListModel.setSelectedIndex(newSelectionIndex);
        }
    }

    protected void markCountAsStale() {
        // The flag is set immediately, while the notification itself is posted to the UI thread.
        mCountNeedsUpdate = true;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    protected V getListModel() {
        return mListModel;
    }

    protected boolean isListModelReady(){
        // True only when a model is attached and its running state is READY.
        return getListModel() != null && ModelRunningState.READY.equals(getListModel().getRunningState());
    }
}
