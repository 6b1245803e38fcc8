package com.torvatro.android.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IListModelListener;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.util.TivoFormatUtils;

/**
 * List adapter backed by a ListModelBase. It turns model callbacks into UI-thread view updates and
 * reports the visible window to the model, throttled while scrolling.
 */
public abstract class ListAdapterBase extends BaseAdapter implements IListModelListener,
        AbsListView.OnScrollListener
{
    private static final String TAG = "ListAdapterBase";

    protected ListModelBase mListModel;

    protected Activity mActivity;

    private AbsListView mListView;

    private View mNoItemView = null;

    private ProgressBar mProgressView = null;

    // Set this true if the list data has changed and the count needs to be read again
    private boolean mCountNeedsUpdated = true;

    /**
     * Cached count, only valid while mCountNeedsUpdated is false.
     */
    private int mCurrentCount;

    /**
     * The last window seen in onScroll. It is replayed when scrolling stops or when
     * setCurrentWindow() is called.
     */
    private int mCurrentVisibleStart;

    private int mCurrentVisibleCount;

    /**
     * False while init runs, so onScroll ignores callbacks fired during setup.
     */
    private boolean mInitialized;

    /**
     * True only from a touch scroll with a child present until idle. Distance is tracked only in
     * that span.
     */
    private boolean mListScrollStarted;

    /**
     * These mFirstVisible fields hold the first child's geometry at the previous event, which is
     * the baseline for the next distance.
     */
    private int mFirstVisibleHeight;

    private int mFirstVisibleItem;

    private int mFirstVisibleTop;

    private int mFirstVisibleBottom;

    private int mTotalScrollDistance;

    private ScrollDistanceListener mScrollDistanceListener;

    // Prevent the list from notifying the model too often and lagging user input
    private long mLastCurrentWindowSetTime = 0; // In system millis

    /**
     * For example, with scroll calls at 0, 200 and 600 ms, the 200 ms call is dropped and the 600
     * ms call goes through, because the gap must exceed 500.
     */
    private static final int REQUEST_THROTTLE_WINDOW_MILLIS = 500;

    protected ListAdapterBase(Activity activity, AbsListView listView, View noItemView, ProgressBar progressView, ListModelBase listModel)
    {
        init(activity, listView, noItemView, progressView, listModel);
    }

    protected ListAdapterBase(Activity activity, AbsListView listView, View noItemView, ListModelBase listModel)
    {
        init(activity, listView, noItemView, null, listModel);
    }

    public AbsListView getListView()
    {
        return mListView;
    }

    public void setListView(AbsListView listView)
    {
        mListView = listView;
        if (mListView != null)
        {
            mListView.setOnScrollListener(this);

            if (mListView != null)
            {
                mListModel.start();
            }
        }
    }

    /**
     * The model must be set before setListView, because setListView starts the model through
     * mListModel. mInitialized stays false until both are done.
     */
    private void init(Activity activity, AbsListView listView, View noItemView, ProgressBar progressView, ListModelBase listModel)
    {
        mInitialized = false;

        mActivity = activity;
        mNoItemView = noItemView;
        mProgressView = progressView;
        setModel(listModel);
        setListView(listView);//this starts the model

        mInitialized = true;
    }

    /**
     * The previous model is detached and destroyed first so it stops calling back. listModel must
     * not be null. The new model starts here only if a list view already exists; otherwise
     * setListView starts it.
     */
    public void setModel(ListModelBase listModel)
    {
        // Act like empty until data comes back.
        notifyDataSetInvalidated();

        destroy();

        mListModel = listModel;
        mListModel.setListener(this);
        mCountNeedsUpdated = true;

        if (mListView != null)
        {
            mListModel.start();
        }

    }

    @Override
    public int getCount()
    {
        // Only call model if count has been accessed and verify the count
        if (mCountNeedsUpdated)
        {
            // The model is asked for the count once after each change; onModelChanged and
            // onEmptyList set the flag again.
            mCurrentCount = mListModel.getCount();
            mCountNeedsUpdated = false;
        }
        return mCurrentCount;
    }

    @Override
    public long getItemId(int i)
    {
        return i;// Return row as item ID
    }

    @Override
    public void onModelStarted(boolean success)
    {

    }

    @Override
    public void onModelReady()
    {

    }

    @Override
    public void onItemsReady(int start, int count)
    {
        onModelChanged();
    }

    @Override
    public void onItemsDeleted(int start, int count)
    {
    }

    @Override
    public void onEmptyList()
    {

        // Skipped once the activity is finishing. View and adapter updates are posted to the UI
        // thread.
        if (mActivity != null && !mActivity.isFinishing())
        {
            mActivity.runOnUiThread(new Runnable()
            {

                @Override
                public void run()
                {
                    mCountNeedsUpdated = true;
                    notifyDataSetChanged();
                    // The count is reread first, so the empty view appears only if the model
                    // really has no items.
                    if (getCount() == 0 && mNoItemView != null)
                    {
                        if (mProgressView != null)
                        {
                            // Set our progressView to View.Gone so when the NoItemView is set, we won't experience any jank
                            mProgressView.setVisibility(View.GONE);
                        }
                        mListView.setEmptyView(mNoItemView);
                        mNoItemView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onModelError(final ModelError error)
    {
        // The error UI is shown only while the activity is alive; the log lines below are written
        // in every case.
        if (error != null && mActivity != null && !mActivity.isFinishing())
        {

            mActivity.runOnUiThread(new Runnable()
            {

                @Override
                public void run()
                {
                    String errorMsg = TivoFormatUtils.getErrorString(mActivity, error);

                    // The activity may have finished by the time this runs.
                    if (!mActivity.isFinishing())
                    {
                        TextView textViewForError = getTextViewForError();
                        if (textViewForError != null)
                        { // Case where textView was provided in activity/fragment
                            textViewForError.setText(errorMsg);
                            onEmptyList(); // Purposefully make this call after the textView field is set so list will be empty.
                        }
                        else if (errorMsg != null && errorMsg.length() > 0)
                        {
                            TivoToastUtils.showToast(mActivity, errorMsg, Toast.LENGTH_SHORT);
                        }
                    }
                }
            });
        }
        TivoLogger.e(TAG, "A service side error occurred in adapter: " + getClass().getName());
        TivoLogger.e(TAG, "Override onError in adapter: " + getClass().getName());
    }

    /**
     * Returns mNoItemView itself if it is a TextView, or else the first TextView directly inside a
     * LinearLayout. Deeper children are not searched, and any other case gives null.
     */
    private TextView getTextViewForError()
    {
        if (mNoItemView != null)
        {
            if (mNoItemView instanceof TextView)
            {
                // TextView with given ID in fragment XML
                return (TextView) mNoItemView;
            }
            if (mNoItemView instanceof LinearLayout)
            {
                // TextView set on progress
                for (int i = 0; i < ((LinearLayout) mNoItemView).getChildCount(); i++)
                {
                    View possibleTextView = ((LinearLayout) mNoItemView).getChildAt(i);
                    if (possibleTextView instanceof TextView)
                    {
                        return (TextView) possibleTextView;
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void onItemsFetchError(int start, int count)
    {
        // The logged end is start + count, one past the last requested item. For example, 10 and 5
        // log "10 to 15".
        TivoLogger.e(TAG, " Failed to fetch items from " + start + " to " + (start + count));
    }

    public void setCurrentWindow()
    {
        // Replays the last window as non-scrolling, so the throttle never drops it.
        setCurrentWindow(mCurrentVisibleStart, mCurrentVisibleCount, false);
    }

    @Override
    public void onScrollToPosition(final int pos)
    {
        // Posted to the list, so it runs on the UI thread after any pending work.
        mListView.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Ensure selection commands aren't ignored
                mLastCurrentWindowSetTime = 0;

                mListView.setSelection(pos);
            }
        });
    }

    @Override
    public void onCleanUp()
    {
    }

    @Override
    public void onQueryReset()
    {
    }

    @Override
    public void onIdsReady()
    {
        onModelChanged();
    }

    @Override
    public void onSizeChanged()
    {
        // The progress and visibility change is posted to the UI thread, and the count refresh
        // follows through onModelChanged.
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (mProgressView != null)
                {
                    // Data has arrived, so hide the progress indicator
                    mProgressView.setVisibility(View.GONE);
                }

                if (mListView != null && mListView.getVisibility() != View.VISIBLE)
                {
                    mListView.setVisibility(View.VISIBLE);
                }
            }
        });
        onModelChanged();
    }

    private void onModelChanged()
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The flag is set on the UI thread right before the notify, so getCount rereads
                // the model during the redraw.
                mCountNeedsUpdated = true;
                notifyDataSetChanged();
            }
        });
    }

    /**************************************
     * AbsListView.OnScrollListener
     **************************************/

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {

        if (scrollState == SCROLL_STATE_IDLE)
        {
            // Set the current window again when the list stops scrolling, in case the list was scrolling too fast when
            // the user stopped scrolling and nothing ended up getting requested.
            setCurrentWindow(mCurrentVisibleStart, mCurrentVisibleCount, false);
        }

        // Sometimes when coming back from a detail screen the onScroll* methods
        // will fire before the list has been refreshed with the data, so exit
        // early if this is the case
        if (view.getCount() == 0)
        {
            return;
        }

        switch (scrollState)
        {

            case SCROLL_STATE_TOUCH_SCROLL:
                // A new touch scroll records the first child's position as the baseline and
                // restarts the total.
                View v = view.getChildAt(0);
                if (v != null)
                {
                    mFirstVisibleItem = view.getFirstVisiblePosition();
                    mFirstVisibleTop = v.getTop();
                    mFirstVisibleBottom = v.getBottom();
                    mFirstVisibleHeight = v.getHeight();

                    mListScrollStarted = true;
                    mTotalScrollDistance = 0;
                }

                break;

            case SCROLL_STATE_IDLE:
                mListScrollStarted = false;

                break;

        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount)
    {

        // Sometimes when coming back from a detail screen the onScroll* methods
        // will fire before the list has been refreshed with the data, so exit
        // early if this is the case
        if ((visibleItemCount == 0) || (totalItemCount == 0) || !mInitialized)
        {
            return;
        }

        // The window is sent before it is stored. The stored values feed the idle replay and
        // setCurrentWindow().
        setCurrentWindow(firstVisibleItem, visibleItemCount, true);
        mCurrentVisibleStart = firstVisibleItem;
        mCurrentVisibleCount = visibleItemCount;

        if (!mListScrollStarted)
        {
            return;
        }
        // visibleItemCount is above zero here, so a first child exists.
        View v = view.getChildAt(0);
        int currentVisibleTop = v.getTop();
        int currentVisibleBottom = v.getBottom();
        int currentVisibleSize = v.getHeight();

        int distance;
        // When the first position changes, the baseline is shifted by the old item's height. For
        // example, top 0, height 100, then a new first item at top -20: the baseline becomes 100
        // and the distance is -120. If the position is unchanged and the bottom goes from 100 to
        // 80, the distance is -20.
        if (firstVisibleItem > mFirstVisibleItem)
        {
            mFirstVisibleTop += mFirstVisibleHeight;
            distance = currentVisibleTop - mFirstVisibleTop;
        }
        else if (firstVisibleItem < mFirstVisibleItem)
        {
            mFirstVisibleBottom -= mFirstVisibleHeight;
            distance = currentVisibleBottom - mFirstVisibleBottom;
        }
        else
        {
            distance = currentVisibleBottom - mFirstVisibleBottom;
        }

        mTotalScrollDistance += distance;
        if (mScrollDistanceListener != null)
        {
            mScrollDistanceListener.onScrollDistanceChanged(distance, mTotalScrollDistance);
        }

        // The current geometry becomes the baseline for the next event.
        mFirstVisibleTop = currentVisibleTop;
        mFirstVisibleBottom = currentVisibleBottom;
        mFirstVisibleHeight = currentVisibleSize;
        mFirstVisibleItem = firstVisibleItem;

    }

    /**
     * Call this method to set this adapter's current window in its model
     * @param start the start of the current window
     * @param count the number of items after start
     * @param scrolling boolean whether this is called as a result of scrolling
     */
    private void setCurrentWindow(int start, int count, boolean scrolling)
    {
        // Avoid setting the state too rapidly when scrolling.
        // Limit the number of requests by filtering out ones within a REQUEST_THROTTLE_WINDOW_MILLIS.
        long currentTime = System.currentTimeMillis();
        // Only scrolling calls are throttled. Non-scrolling calls always pass and also reset the
        // timer.
        if ((currentTime - mLastCurrentWindowSetTime) > REQUEST_THROTTLE_WINDOW_MILLIS || !scrolling)
        {
            mLastCurrentWindowSetTime = currentTime;
            mListModel.setCurrentWindow(start, count, scrolling);
        }
    }

    /***** End AbsListView.OnScrollListener ********/

    public void setScrollDistanceListener(ScrollDistanceListener scrollDistanceListener)
    {
        mScrollDistanceListener = scrollDistanceListener;
    }

    @Override
    public void onSelectionChanged(final int index)
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mListView.setItemChecked(index, true);
            }
        });
    }

    @Override
    public void onSelectionModeStarted(final int mode)
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mListView.clearChoices();
                // Choice mode is turned off in a separate post, after clearChoices has run.
                mListView.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mListView.setChoiceMode(AbsListView.CHOICE_MODE_NONE);
                    }
                });
            }
        });

    }

    @Override
    public void onSelectionModeEnded(final int selectedIndex)
    {
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                mListView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
                // The index must be inside the current count; otherwise only single choice mode is
                // restored.
                if (selectedIndex >= 0 && selectedIndex < getCount())
                {
                    mListView.setItemChecked(selectedIndex, true);
                    onScrollToPosition(selectedIndex);
                }
            }
        });

    }

    public void destroy()
    {
        // The listener is cleared before destroy so the old model cannot call back. A second call
        // does nothing, since mListModel is then null.
        if (mListModel != null)
        {
            mListModel.setListener(null);
            mListModel.destroy();//delete the model
            mListModel = null;
        }
    }

    public void updateSelection(int index)
    {
        if (mListModel != null)
        {
            mListModel.setSelectedIndex(index);
        }
    }

    public void updateNoItemView(View noItemView)
    {
        // Only the stored reference changes. onEmptyList later passes the new view to the list as
        // its empty view.
        mNoItemView = noItemView;
    }
}
