/*
 * Feeds My Shows rows from a MyShowsListModel into a swipeable recycler view. It creates one
 * MyShowsListItemView per row and fills it only when the model reports ready. As the model loads,
 * the base adapter calls onIdsReady, onItemsReady, onEmptyList and onModelError, and these move
 * their work to the UI thread. The same callbacks stop the "myshows_list_loading_time" performance
 * trace: as a success on loaded items or an empty list, as a failure on error. Selection mode runs
 * through the model's selection delegate, and each change redraws every row so the checkboxes
 * follow the new state; on tablets a selection change hands the chosen item to MyShowsActivity.
 */
package com.torvatro.android.screens.myshows;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.SwipeListAdapterBase;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsListModel;
import com.torvatro.util.AndroidDeviceUtils;

public class MyShowsListAdapter extends SwipeListAdapterBase<SwipeListAdapterBase.SwipeViewHolder, MyShowsListModel> {

    /**
     * Kept here as well as in the base class so onEmptyList can set the empty-list message; it may
     * be null, which that method checks.
     */
    private TivoTextView mNoItemTextView;
    private RecyclerViewBaseAdapter.IRecyclerViewItemClickListener mRecyclerViewItemClickListener;
    private ISwipeListItemClickListener mSwipeListItemClickListener;

    MyShowsListAdapter(Activity activity, TivoVerticalRecyclerView recyclerView, TivoTextView noItemView,
            ProgressBar waitSpinner, MyShowsListModel listModel, boolean allowListOffset,
            RecyclerViewBaseAdapter.IRecyclerViewItemClickListener itemClickListener, ISwipeListItemClickListener swipeListItemClickListener) {
        super(activity, recyclerView, noItemView, waitSpinner, listModel, allowListOffset);
        mRecyclerViewItemClickListener = itemClickListener;
        mNoItemTextView = noItemView;
        mSwipeListItemClickListener = swipeListItemClickListener;
    }

    @Override
    public void onViewAttachedToWindow(SwipeViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Fetched with the same true flag as onBindViewHolder, unlike getItem, which passes false.
        MyShowsListItemModel item = getListModel().getMyShowsListItem(holder.getAdapterPosition(), true);
        MyShowsListItemView view = (MyShowsListItemView)holder;

        // Fills only a holder that was never bound, and only once the model is ready. This covers
        // rows whose onBindViewHolder ran before the data arrived. isBound turns true only after a
        // bind with a non-null item, so a row that showed the spinner is retried here.
        if (!view.isBound() && isListModelReady()) {
            view.bindView(mActivity, item);
        }
    }

    @Override
    public MyShowsListItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.myshows_list_item, parent, false);

        // Both listeners go to the holder so taps and swipe actions reach the objects given to the
        // constructor.
        return new MyShowsListItemView(v, mRecyclerViewItemClickListener, mSwipeListItemClickListener);
    }

    @Override
    public void onBindViewHolder(SwipeViewHolder holder, int position) {

        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        MyShowsListItemModel item = getListModel().getMyShowsListItem(position, true);

        // The base class binding runs first. When the model is not ready the holder stays unbound,
        // and onViewAttachedToWindow binds it later.
        super.onBindViewHolder(holder, position);

        if (isListModelReady()) {
            ((MyShowsListItemView)holder).bindView(mActivity, item);
        }
    }

    /**
     * Shows the default message while the list is empty.
     */
    @Override
    public void onEmptyList() {
        super.onEmptyList();

        // Returns early when the activity is closing, so neither the message nor the trace stop is
        // posted.
        if (mActivity.isFinishing()) {
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (mNoItemTextView != null) {
                    mNoItemTextView.setText(R.string.MYSHOWS_NO_SHOWS_AVAILABLE);
                    // The trace is stopped as a success only if it is still alive, because
                    // onItemsReady may already have stopped it.
                    if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("myshows_list_loading_time")) {
                        FireBasePerformanceMonitoringHelper.traceStop("myshows_list_loading_time", true);
                    }
                }
            }
        });
    }

    @Override
    public void onIdsReady() {
        
        super.onIdsReady();

        if (mActivity.isFinishing()) {
            return;
        }

        // The activity must implement IListItemSelectionListener, or this cast throws
        // ClassCastException on the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                ((IListItemSelectionListener)mActivity).onSelectionEnd();
            }
        });
    }

    /**
     * Passes the selected item to the activity on tablet UI.
     * 
     * @param index
     */
    public void onSelectionChanged(final int index) {
        super.onSelectionChanged(index);

        // For tablet UI, we process the data after item was selected.
        if (!AndroidDeviceUtils.isPhoneUi(mActivity)) {
            // The item is read inside the runnable, so it reflects the model at the time the post
            // runs, and null items are skipped. On this path the activity must be a
            // MyShowsActivity.
            mActivity.runOnUiThread(new Runnable() {
                public void run() {
                    MyShowsListItemModel myShowsListItem = getItem(index);
                    if (myShowsListItem != null) {
                        ((MyShowsActivity)mActivity).onMyShowsListItemSelected(myShowsListItem);
                    }
                }
            });
        }
    }

    public MyShowsListItemModel getItem(int index) {
        // Passes false as the second flag, unlike the binding paths, which pass true. It may
        // return null, as onSelectionChanged checks.
        return getListModel().getMyShowsListItem(index, false);
    }

    /**
     * Each selection call first changes state in the model's selection delegate, then redraws all
     * rows so bindView picks up the new inSelectionMode and isSelected values.
     */
    public void beginSelection() {
        getListModel().getSelectionDelegate().beginSelection();

        notifyDataSetChanged();
    }

    public void abortSelection() {
        getListModel().getSelectionDelegate().abortSelection();

        notifyDataSetChanged();

    }

    public void commitSelection() {
        // A commit is carried out by processSelection on the delegate.
        getListModel().getSelectionDelegate().processSelection();

        notifyDataSetChanged();
    }

    @Override
    public void onItemsReady(final int offset, final int count) {
        if (mRecyclerView != null) {
            // Posted to the recycler view so the range update runs on its UI thread; with no
            // recycler view nothing happens. For example, offset 20 and count 10 redraw rows 20
            // through 29.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyItemRangeChanged(offset, count);

                    if(FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("myshows_list_loading_time")) {
                        FireBasePerformanceMonitoringHelper.traceStop("myshows_list_loading_time", true);
                    }
                }
            });
        }
    }

    @Override
    public void onModelError(ModelError error) {
        super.onModelError(error);

        // Stops the loading trace as a failure, after the base class has handled the error.
        FireBasePerformanceMonitoringHelper.traceStop("myshows_list_loading_time", false);
    }
}
