/*
 * Shows either the recorder's recordings or this device's downloads. onActivityCreated picks one
 * of these when it starts, and the downloads filter can later switch to the downloads. On the
 * recordings path the root list, the filter spinner and the midbar are used. The midbar's edit,
 * delete and cancel items turn mInSelection on and off, and onListItemClick reads that flag to
 * decide whether a tap opens or checks a row. On the downloads path the recordings adapter is
 * dropped and two adapters are built over one side-loading model. A broadcast receiver and a
 * database listener then feed onDownloadsUpdate. The two loaded flags gate refreshDownloadList
 * until both adapters report. onDestroy unregisters what the downloads path registered.
 */
package com.torvatro.android.screens.myshows;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.widget.NestedScrollView;

import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.SwipeListAdapterBase;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.content.episodes.SideloadUpdateBroadcastReceiver;
import com.torvatro.android.screens.content.episodes.SideloadingDataBaseChangedListener;
import com.torvatro.android.screens.explore.ExploreDownloadsUpdateListener;
import com.torvatro.android.service.BaseDownloadingService;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.MidbarMenuWidget;
import com.torvatro.android.widget.TivoDiskMeterView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.myshows.MyShowsFilterListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsFilterType;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsSort;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.shim.stream.StreamErrorEnumUtil;
import com.torvatro.shared.util.ObjectTempHolder;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressStateUtil;
import com.torvatro.util.TivoFormatUtils;

/**
 * The My Shows screen: the box's recordings from the root My Shows list model, a filter spinner,
 * a midbar with edit (delete) and sort, and, on the on-device tab or when offline, the downloads.
 * A tap on a recording goes to the activity, which opens its content screen. The view fields are
 * bound by MyShowsListFragment_ after onViewCreated, so the lists are set up in onActivityCreated.
 */
public class MyShowsListFragment extends AbstractMyShowsFragment implements MidbarMenuWidget.OnMidbarItemClickListener,
        ExploreDownloadsUpdateListener
{
    /**
     * Which downloads list has finished loading.
     */
    public enum DownloadListLoadIndicator
    {
        INCOMPLETE_DOWNLOADS_LOADED,
        COMPLETE_DOWNLOADS_LOADED
    }

    protected TivoVerticalRecyclerView mContentListView;
    protected TivoVerticalRecyclerView mDownloadsListView;
    protected TivoVerticalRecyclerView mIncompleteDownloadsListView;
    protected TivoTextView mMyShowsEmptyView;
    protected View mDownloadsEmptyView;
    protected TivoVerticalRecyclerView mFilterListView;
    protected Spinner mFilterSpinner;
    protected TivoDiskMeterView mDiskMeterView;
    protected MidbarMenuWidget mMidbarMenu;
    protected ViewSwitcher mListsViewSwitcher;
    protected TextView mNumberOfSelectedShows;
    protected TextView mOfflineMsg;
    protected ProgressBar mMyShowsListProgressBar;
    protected ViewSwitcher mViewSwitcherMyShowsDownloadsList;
    protected LinearLayout mDownloadsList;
    protected ProgressBar mMyShowsDownloadsProgressBar;
    protected NestedScrollView mNestedScrollView;
    protected LinearLayout mDownloadExpiryStatus;
    protected TextView mDownloadExpiryStatusLink;

    /**
     * Null until showDownloads runs, so onDownloadsUpdate ignores updates before then.
     */
    private SideLoadingModel mSideLoadingModel;
    // The download service's broadcasts move the downloads list on while it shows.
    private SideloadUpdateBroadcastReceiver mSideloadUpdateReceiver;
    /**
     * Registered with the side-loading manager together with the receiver, and removed with it in
     * onDestroy.
     */
    private SideloadingDataBaseChangedListener mSideloadingDataBaseChangedListener;
    private MyShowsSideLoadingListAdapter mIncompleteDownloadsAdapter;
    private MyShowsSideLoadCompletedListAdapter mCompletedDownloadsAdapter;
    /**
     * Both start false and are only ever set to true. Once both are true, each later report
     * refreshes the lists again.
     */
    private boolean mIncompleteDownloadsLoaded;
    private boolean mCompleteDownloadsLoaded;
    /**
     * True from the midbar's edit item until its delete or cancel item. While true, taps check
     * rows instead of opening them.
     */
    private boolean mInSelection;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The host must implement IListItemSelectionListener, because the side-loading model is
        // given this listener.
        IListItemSelectionListener selectionListener = (IListItemSelectionListener) getActivity();
        // The model is started on both paths, before the choice is made.
        startMyShowsModel();

        // Signed out (the Dispatcher's "isOffline"; showMyShowsScreen from the sign-in screens
        // sets no extra), only the downloads can be shown.
        boolean showDownloads = getActivity().getIntent().getBooleanExtra("isOffline", false)
                || ModelFactory.getCore().getApplicationModel().isUserSignedOut()
                || getActivity().getIntent().getBooleanExtra(AbstractNavigationActivity.MYSHOWS_ON_DEVICE_TAB, false);
        // Any one of the three conditions is enough to show the downloads instead of the
        // recordings.
        if (showDownloads)
        {
            showDownloads(selectionListener);
        }
        else
        {
            showRecordings();
        }
    }

    private void showRecordings()
    {
        // Child 0 of this switcher holds the recordings and child 1 holds the downloads.
        mListsViewSwitcher.setDisplayedChild(0);
        FireBasePerformanceMonitoringHelper.traceStart("myshows_list_loading_time");
        // The progress bar is passed here, so it shows until the root list is ready.
        showList(mContentListView, mMyShowsEmptyView, mMyShowsListProgressBar, mMyShowsModel.getRootMyShowsListModel());

        setUpFilterSpinner(mFilterSpinner);

        // The listener is set after the model, so the midbar is already labelled with the current
        // sort when it can be clicked.
        updateMidbar();
        mMidbarMenu.setOnMidbarItemClickListener(this);
    }

    @Override
    void onListItemClick(MyShowsListItemModel item, int pos)
    {
        // Outside selection mode the superclass hands the item to MyShowsActivity to open.
        if (!mInSelection)
        {
            super.onListItemClick(item, pos);
            return;
        }
        // while editing, a tap checks or unchecks the row
        item.setSelected(!item.isSelected());
        // Only the tapped row is redrawn.
        mListAdapter.notifyItemChanged(pos);
    }

    /**
     * The downloads filter shows the downloads on this device instead of the recorder's shows.
     */
    @Override
    public void onFilterSelected(MyShowsFilterListItemModel itemModel)
    {
        // Other filter types leave this fragment's views unchanged.
        if (itemModel != null && itemModel.getType() == MyShowsFilterType.DOWNLOAD)
        {
            showDownloads((IListItemSelectionListener) getActivity());
        }
    }

    private void showDownloads(IListItemSelectionListener selectionListener)
    {
        // The inner switcher's child 1 stays shown until refreshDownloadList switches to child 0,
        // once both lists have loaded.
        mListsViewSwitcher.setDisplayedChild(1);
        mViewSwitcherMyShowsDownloadsList.setDisplayedChild(1);
        // The midbar and the filter spinner act on the recordings, so they are hidden here.
        mMidbarMenu.setVisibility(View.GONE);
        mFilterSpinner.setVisibility(View.GONE);
        if (mListAdapter != null)
        {
            // the recordings' adapter would show their list again whenever its model changes
            mListAdapter.destroy();
            mListAdapter = null;
        }
        mSideLoadingModel = ModelFactory.getSideLoadingManager().getSideLoadingModel(this, selectionListener);
        mIncompleteDownloadsAdapter = new MyShowsSideLoadingListAdapter(this, mIncompleteDownloadsListView, mSideLoadingModel, null);
        // a swiped-open row's Delete cancels the download and removes it
        mIncompleteDownloadsAdapter.setSwipeItemClickListener(new SwipeListAdapterBase.ISwipeListItemClickListener()
        {
            @Override
            public void onSwipedButtonClick(View view, int position, SwipeListAdapterBase.SwipeTypeAction type)
            {
                // A position with no item gives null, which expressDelete ignores.
                expressDelete(mIncompleteDownloadsAdapter.getItem(position));
            }
        });
        mIncompleteDownloadsListView.setAdapter(mIncompleteDownloadsAdapter);
        mCompletedDownloadsAdapter = new MyShowsSideLoadCompletedListAdapter(this, mDownloadsListView, mSideLoadingModel);
        // a tap on a finished download opens its own content screen, which plays it from this device
        mCompletedDownloadsAdapter.setItemClickListener(new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener()
        {
            @Override
            public void onItemClick(View view, int pos)
            {
                SideLoadingListItemModel item = mCompletedDownloadsAdapter.getItem(pos);
                if (item != null)
                {
                    // ObjectTempHolder stores the content view model and returns the key that the
                    // Dispatcher passes on to the content screen.
                    Dispatcher.showContentScreen(getActivity(), ObjectTempHolder.addObject(item.createContentViewModel(null)));
                }
            }
        });
        mCompletedDownloadsAdapter.setSwipeItemClickListener(new SwipeListAdapterBase.ISwipeListItemClickListener()
        {
            @Override
            public void onSwipedButtonClick(View view, int position, SwipeListAdapterBase.SwipeTypeAction type)
            {
                expressDelete(mCompletedDownloadsAdapter.getItem(position));
            }
        });
        mDownloadsListView.setAdapter(mCompletedDownloadsAdapter);
        // This guard registers the receiver and the listener only once. showDownloads can run
        // again through the downloads filter, and without the guard each call would add another
        // pair, so every update would arrive more than once.
        if (mSideloadUpdateReceiver == null)
        {
            mSideloadUpdateReceiver = new SideloadUpdateBroadcastReceiver();
            mSideloadUpdateReceiver.addDownloadsServiceUpdatesListener(this);
            // Registered on the activity, so onDestroy unregisters it from the activity too.
            getActivity().registerReceiver(mSideloadUpdateReceiver, new IntentFilter(BaseDownloadingService.SIDELOAD_UPDATE));
            // a deleted download is heard as an update without an intent
            mSideloadingDataBaseChangedListener = new SideloadingDataBaseChangedListener();
            mSideloadingDataBaseChangedListener.setActivity(getActivity());
            mSideloadingDataBaseChangedListener.addDownloadsServiceUpdatesListener(this);
            ModelFactory.getSideLoadingManager().addSideLoadingDataChangedListener(mSideloadingDataBaseChangedListener);
        }
    }

    /**
     * Static and null-tolerant, so both swipe listeners can pass getItem's result straight in.
     */
    private static void expressDelete(SideLoadingListItemModel item)
    {
        if (item != null)
        {
            item.expressDelete();
        }
    }

    /**
     * A download's progress, or its new state (a complete download moves to the other list).
     */
    @Override
    public void onDownloadsUpdate(Intent status)
    {
        if (mSideLoadingModel == null)
        {
            return;
        }
        if (status == null)
        {
            // a download was deleted: the lists are read again
            ModelFactory.getSideLoadingManager().updateSideLoadingModel();
            return;
        }
        // A missing task id reads as -1.
        int taskId = status.getIntExtra(BaseDownloadingService.SIDELOAD_TASK_ID, -1);
        // A missing state extra is read as 0 before it is mapped.
        SideLoadingProgressState state = SideLoadingProgressStateUtil.fromInt(status.getIntExtra(BaseDownloadingService.SIDELOAD_STATE, 0));
        // Only IN_PROGRESS with an amount extra updates progress. IN_PROGRESS without an amount,
        // like every other state, goes to the state update below.
        if (state == SideLoadingProgressState.IN_PROGRESS && status.hasExtra(BaseDownloadingService.DOWNLOADED_AMOUNT))
        {
            mSideLoadingModel.updateProgressForIncompleteItem(taskId, status.getDoubleExtra(BaseDownloadingService.DOWNLOADED_AMOUNT, 0),
                    status.getDoubleExtra(BaseDownloadingService.SIDELOADED_PERCENTAGE, 0), 0);
        }
        else
        {
            // Without an error type extra the error is NONE. A missing error code reads as -1.
            StreamErrorEnum errorType = status.hasExtra(BaseDownloadingService.SIDELOAD_ERROR_TYPE)
                    ? StreamErrorEnumUtil.fromInt(status.getIntExtra(BaseDownloadingService.SIDELOAD_ERROR_TYPE, -1)) : StreamErrorEnum.NONE;
            mSideLoadingModel.updateStateForIncompleteItem(taskId, state, errorType, status.getIntExtra(BaseDownloadingService.SIDELOAD_ERROR_CODE, -1));
        }
        // Both branches end by redrawing that task's row in the incomplete list.
        mIncompleteDownloadsAdapter.updateInProgressItemState(taskId);
    }

    @Override
    public void onDestroy()
    {
        // Non-null only if showDownloads ran, so the recordings path has nothing to unregister
        // here. The list adapter and the My Shows model are released by super.onDestroy.
        if (mSideloadUpdateReceiver != null)
        {
            getActivity().unregisterReceiver(mSideloadUpdateReceiver);
            mSideloadUpdateReceiver = null;
            ModelFactory.getSideLoadingManager().removeSideLoadingDataChangedListener(mSideloadingDataBaseChangedListener);
        }
        super.onDestroy();
    }

    private void updateMidbar()
    {
        // The midbar shows the label of the model's current sort.
        mMidbarMenu.setModel(new MyShowsMidbarMenuModel(getActivity(),
                TivoFormatUtils.getStringIdMyShowsSort(mMyShowsModel.getSort()), true));
    }

    /**
     * Called by the downloads adapters when one of the two lists is done loading. The progress bar
     * gives way to the lists once both are loaded.
     */
    public void onDownloadsListItemsReady(DownloadListLoadIndicator indicator)
    {
        // Any indicator other than INCOMPLETE_DOWNLOADS_LOADED counts as the completed list.
        if (indicator == DownloadListLoadIndicator.INCOMPLETE_DOWNLOADS_LOADED)
        {
            mIncompleteDownloadsLoaded = true;
        }
        else
        {
            mCompleteDownloadsLoaded = true;
        }
        if (mIncompleteDownloadsLoaded && mCompleteDownloadsLoaded)
        {
            // refreshDownloadList changes views, so it is posted through the activity's UI thread.
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    refreshDownloadList();
                }
            });
        }
    }

    /**
     * Shows the downloads, or the empty view when neither list holds an item.
     */
    public void refreshDownloadList()
    {
        // Returns early until showDownloads has built both adapters.
        if (mViewSwitcherMyShowsDownloadsList == null || mIncompleteDownloadsAdapter == null || mCompletedDownloadsAdapter == null)
        {
            return;
        }
        mViewSwitcherMyShowsDownloadsList.setDisplayedChild(0);
        // The empty view shows only when both lists are empty. For example, 0 incomplete and 2
        // complete downloads show the lists.
        boolean empty = mIncompleteDownloadsAdapter.getItemCount() == 0 && mCompletedDownloadsAdapter.getItemCount() == 0;
        mDownloadsEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mDownloadsList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onMidbarItemClick(int id)
    {
        switch (id)
        {
            // Enters selection mode. From then on taps toggle rows through onListItemClick, and
            // the activity passes the count to setSelectedCount.
            case MyShowsMidbarMenuModel.ID_EDIT:
                mInSelection = true;
                mListAdapter.beginSelection();
                break;
            case MyShowsMidbarMenuModel.ID_DELETE:
                // mInSelection is cleared before setSelectedCount, so the count view is hidden.
                mInSelection = false;
                setSelectedCount(0);
                mListAdapter.commitSelection();
                break;
            case MidbarMenuWidget.ID_CANCEL:
                mInSelection = false;
                setSelectedCount(0);
                mListAdapter.abortSelection();
                break;
            case MyShowsMidbarMenuModel.ID_SORT:
                // Steps to the next sort in declaration order and wraps at the end. With three
                // sorts and the current one at ordinal 2, (2 + 1) % 3 gives ordinal 0. Any sort
                // whose label id is 0 is skipped.
                MyShowsSort[] sorts = MyShowsSort.values();
                MyShowsSort next = mMyShowsModel.getSort();
                do
                {
                    next = sorts[(next.ordinal() + 1) % sorts.length];
                }
                while (TivoFormatUtils.getStringIdMyShowsSort(next) == 0);
                // The midbar is updated right away here. onSortFilter updates it again when the
                // model reports the new sort.
                mMyShowsModel.setSort(next);
                updateMidbar();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the number of shows chosen while the list is in selection mode.
     */
    public void setSelectedCount(int count)
    {
        // The view is null before binding, so an early count from the activity is dropped.
        if (mNumberOfSelectedShows != null)
        {
            mNumberOfSelectedShows.setText(String.valueOf(count));
            mNumberOfSelectedShows.setVisibility(mInSelection ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSortFilter(MyShowsSort newSort)
    {
        // Skipped when the fragment is no longer attached to an activity.
        if (getActivity() != null)
        {
            // updateMidbar changes views, so it runs through the UI thread.
            getActivity().runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    updateMidbar();
                }
            });
        }
    }
}
