package com.torvatro.android.screens.myshows;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.widget.NestedScrollView;

import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.MidbarMenuWidget;
import com.torvatro.android.widget.TivoDiskMeterView;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.myshows.MyShowsListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsSort;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingModel;
import com.torvatro.util.TivoFormatUtils;

/**
 * The My Shows screen: the box's recordings from the root My Shows list model, a filter spinner,
 * a midbar with edit (delete) and sort, and, on the on-device tab or when offline, the downloads.
 * A tap on a recording goes to the activity, which opens its content screen. The view fields are
 * bound by MyShowsListFragment_ after onViewCreated, so the lists are set up in onActivityCreated.
 */
public class MyShowsListFragment extends AbstractMyShowsFragment implements MidbarMenuWidget.OnMidbarItemClickListener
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

    private SideLoadingModel mSideLoadingModel;
    private MyShowsSideLoadingListAdapter mIncompleteDownloadsAdapter;
    private MyShowsSideLoadCompletedListAdapter mCompletedDownloadsAdapter;
    private boolean mIncompleteDownloadsLoaded;
    private boolean mCompleteDownloadsLoaded;
    private boolean mInSelection;

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        IListItemSelectionListener selectionListener = (IListItemSelectionListener) getActivity();
        startMyShowsModel();

        // Signed out (the Dispatcher's "isOffline"; showMyShowsScreen from the sign-in screens
        // sets no extra), only the downloads can be shown.
        boolean showDownloads = getActivity().getIntent().getBooleanExtra("isOffline", false)
                || ModelFactory.getCore().getApplicationModel().isUserSignedOut()
                || getActivity().getIntent().getBooleanExtra(AbstractNavigationActivity.MYSHOWS_ON_DEVICE_TAB, false);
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
        mListsViewSwitcher.setDisplayedChild(0);
        FireBasePerformanceMonitoringHelper.traceStart("myshows_list_loading_time");
        showList(mContentListView, mMyShowsEmptyView, mMyShowsListProgressBar, mMyShowsModel.getRootMyShowsListModel());

        setUpFilterSpinner(mFilterSpinner);

        updateMidbar();
        mMidbarMenu.setOnMidbarItemClickListener(this);
    }

    @Override
    void onListItemClick(MyShowsListItemModel item, int pos)
    {
        if (!mInSelection)
        {
            super.onListItemClick(item, pos);
            return;
        }
        // while editing, a tap checks or unchecks the row
        item.setSelected(!item.isSelected());
        mListAdapter.notifyItemChanged(pos);
    }

    private void showDownloads(IListItemSelectionListener selectionListener)
    {
        mListsViewSwitcher.setDisplayedChild(1);
        mViewSwitcherMyShowsDownloadsList.setDisplayedChild(1);
        mMidbarMenu.setVisibility(View.GONE);
        mFilterSpinner.setVisibility(View.GONE);
        mSideLoadingModel = ModelFactory.getSideLoadingManager().getSideLoadingModel(this, selectionListener);
        mIncompleteDownloadsAdapter = new MyShowsSideLoadingListAdapter(this, mIncompleteDownloadsListView, mSideLoadingModel, null);
        mIncompleteDownloadsListView.setAdapter(mIncompleteDownloadsAdapter);
        mCompletedDownloadsAdapter = new MyShowsSideLoadCompletedListAdapter(this, mDownloadsListView, mSideLoadingModel);
        mDownloadsListView.setAdapter(mCompletedDownloadsAdapter);
    }

    private void updateMidbar()
    {
        mMidbarMenu.setModel(new MyShowsMidbarMenuModel(getActivity(),
                TivoFormatUtils.getStringIdMyShowsSort(mMyShowsModel.getSort()), true));
    }

    /**
     * Called by the downloads adapters when one of the two lists is done loading. The progress bar
     * gives way to the lists once both are loaded.
     */
    public void onDownloadsListItemsReady(DownloadListLoadIndicator indicator)
    {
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
        if (mViewSwitcherMyShowsDownloadsList == null || mIncompleteDownloadsAdapter == null || mCompletedDownloadsAdapter == null)
        {
            return;
        }
        mViewSwitcherMyShowsDownloadsList.setDisplayedChild(0);
        boolean empty = mIncompleteDownloadsAdapter.getItemCount() == 0 && mCompletedDownloadsAdapter.getItemCount() == 0;
        mDownloadsEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mDownloadsList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onMidbarItemClick(int id)
    {
        switch (id)
        {
            case MyShowsMidbarMenuModel.ID_EDIT:
                mInSelection = true;
                mListAdapter.beginSelection();
                break;
            case MyShowsMidbarMenuModel.ID_DELETE:
                mInSelection = false;
                mListAdapter.commitSelection();
                break;
            case MidbarMenuWidget.ID_CANCEL:
                mInSelection = false;
                mListAdapter.abortSelection();
                break;
            case MyShowsMidbarMenuModel.ID_SORT:
                MyShowsSort[] sorts = MyShowsSort.values();
                MyShowsSort next = sorts[(mMyShowsModel.getSort().ordinal() + 1) % sorts.length];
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
        if (mNumberOfSelectedShows != null)
        {
            mNumberOfSelectedShows.setText(String.valueOf(count));
            mNumberOfSelectedShows.setVisibility(mInSelection ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSortFilter(MyShowsSort newSort)
    {
        if (getActivity() != null)
        {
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
