/*
 * Shows the recording history tab of the manage screen: a filterable list whose rows, when picked,
 * are handed on through onManageListItemSelected. onViewCreated builds the list adapter before the
 * filter spinner, because the spinner and its filter calls use the list model that adapter setup
 * obtains. The model is started when the tab becomes visible, when it resumes on screen or when it
 * is force refreshed. That load is timed by a performance trace, which the adapter stops once
 * items arrive, the list is empty or the model reports an error. The adapter stores the selected
 * position, and this fragment reads and sets it.
 */
package com.torvatro.android.screens.manage.recordinghistory;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.screens.manage.ManageActivity;
import com.torvatro.android.screens.manage.ManageTabAbstractFragment;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.uimodels.model.manage.ManageModel;
import com.torvatro.uimodels.model.recordinghistory.IRecordingHistoryModelListener;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryFilter;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemModel;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemType;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryListModel;
import com.torvatro.uimodels.model.recordinghistory.RecordingHistoryTopItemModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.UserLocaleSettings;

/**
 *
 * The class handling the recording history.
 *
 */
public class RecordingHistoryFragment extends ManageTabAbstractFragment
        implements IRecordingHistoryModelListener, RecyclerViewBaseAdapter.IRecyclerViewItemClickListener {

    private RecordingHistoryListModel mRecordingHistoryListModel;
    private RecordingHistoryAdapter mRecordingHistoryAdapter;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new fragment instance.
     */
    public static RecordingHistoryFragment newInstance() {
        RecordingHistoryFragment fragment = new RecordingHistoryFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the shared manage controls and the filter spinner for this tab.
        mManageControllersLayout.setVisibility(View.VISIBLE);
        setManageFilterSpinnerVisible(true);

        initEditButton();
        // Must run before initSpinner: it sets mRecordingHistoryListModel, which the spinner
        // adapter and updateFilterInModel use.
        initRecyclerViewAdapter();
        initSpinner();
        // Scrolls to the stored selection, which starts at 1 in a new adapter, with no offset.
        scrollToPositionWithOffset(mRecordingHistoryAdapter != null ? mRecordingHistoryAdapter.getSelectedPosition() : 0, 0);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts the model only when some part of the view is on screen, so a tab that is off
        // screen does not load on resume.
        if (getView() != null && getView().getGlobalVisibleRect(new Rect()) && mRecordingHistoryListModel != null) {
            mRecordingHistoryListModel.start();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time the tab becomes visible the loading trace restarts. Any live trace is stopped,
        // and a new one starts tagged with whether local mode is on. Then the model load begins.
        if (isVisibleToUser && mReorderLayout != null) {
            mReorderLayout.setVisibility(View.GONE);
            if (mRecordingHistoryListModel != null) {
                FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("recording_history_loading_time");
                FireBasePerformanceMonitoringHelper.traceStart("recording_history_loading_time");
                FireBasePerformanceMonitoringHelper.setAttribute("recording_history_loading_time",
                        getResources().getString(R.string.FIREBASE_PERFORMANCE_TRACE_ATTRIBUTE_IS_LOCAL_MODE), String.valueOf(AndroidDeviceUtils.isLocalMode()));
                mRecordingHistoryListModel.start();
            }
        }
    }

    @Override
    protected boolean shouldDisplayEditButton() {
        return false;
    }

    private void initSpinner() {
        // The spinner shows the filter labels; the listener below reads the chosen filter from the
        // selected view's tag.
        String[] itemsVal = getActivity().getResources().getStringArray(R.array.RECORDING_HISTORY_FILTER);
        final RecordingHistorySpinnerAdapter spinnerAdapter = new RecordingHistorySpinnerAdapter(getActivity(),
                R.layout.simple_spinner_dropdown_item,
                R.id.spinnerText, itemsVal, mRecordingHistoryListModel);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);

        setupManageFilterSpinner(spinnerAdapter, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A missing view, or a view without a filter tag, falls back to the ALL filter.
                if (view != null) {
                    RecordingHistoryFilter type = (RecordingHistoryFilter) view.getTag();
                    if (type != null) {
                        updateFilterInModel(type);
                    } else {
                        updateFilterInModel(RecordingHistoryFilter.ALL);
                    }
                    spinnerAdapter.notifyDataSetChanged();
                } else {
                    updateFilterInModel(RecordingHistoryFilter.ALL);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Called to init RecordingHistoryAdapter.
     */
    private void initRecyclerViewAdapter() {

        // getListModel destroys any earlier model, so each call here gives the adapter a fresh
        // one.
        setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecordingHistoryAdapter = new RecordingHistoryAdapter(this, mRecyclerView, mNoItemView, getListModel(), this);
        setManageListViewAdapter(mRecordingHistoryAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {

        // On non-phone layouts a click on the row that is already selected does nothing, so its
        // details are not reloaded.
        if (!AndroidDeviceUtils.isPhoneUi(getActivity())  && view != null && view.isSelected()) {
            return;
        }
        RecordingHistoryTopItemModel item = mRecordingHistoryAdapter.getItem(position);
        // Date headers and missing items cannot be selected.
        if (item == null || item.getListItemType() != RecordingHistoryItemType.HISTORY_ITEM) {
            return;
        }

        // The adapter stores the position and redraws the highlight before the details are
        // requested.
        mRecordingHistoryAdapter.setSelectedPosition(position);
        RecordingHistoryItemModel recordingHistoryItemModel = item.getRecordingHistoryItemModel();

        TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.PAGE_DOWN, getActivity());

        //Call the handler in the abstract handler
        onManageListItemSelected(recordingHistoryItemModel, ManageActivity.ManageSection.RECORDING_HISTORY);
    }

    @Override
    public boolean abortSelection() {
        return false;
    }

    @Override
    public void refreshUi(UserLocaleSettings settings) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Override
    public void updateUiAfterReconnecting() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    @Override
    public void onFilter(RecordingHistoryFilter filterValue) {

    }

    /**
     * Returns the cached model when there is no activity. Otherwise the old model is destroyed and
     * a new one is taken from the activity's ManageModel, passing this fragment. The activity must
     * be a ManageActivity, or the cast throws ClassCastException.
     */
    private RecordingHistoryListModel getListModel() {
        ManageActivity mainActivity = (ManageActivity) getActivity();

        if (mainActivity == null) {
            return mRecordingHistoryListModel;
        }
        ManageModel manageModel = mainActivity.getManageModel();

        if (mRecordingHistoryListModel != null) {
            mRecordingHistoryListModel.destroy();
        }

        mRecordingHistoryListModel = manageModel.getRecordingHistoryModel(this);
        return mRecordingHistoryListModel;
    }

    /**
     * Requires getListModel to have run first; the model is not null-checked here.
     */
    private void updateFilterInModel(RecordingHistoryFilter type) {
        mRecordingHistoryListModel.setFilter(type);
    }

    /**
     * Select the item at specific position to show its details.
     *
     * @param position the position of the item.
     */
    public void selectRecordingHistoryItemAtPosition(final int position) {
        // Called by the adapter after items load and by selectCurrentItem; it only shows details
        // and does not change the stored selection.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Acts only while this tab's menu is visible. It then posts to the UI thread and ignores
        // positions that are not recording rows.
        if (isMenuVisible()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RecordingHistoryTopItemModel item = mRecordingHistoryAdapter.getItem(position);
                    if (item == null || item.getListItemType() != RecordingHistoryItemType.HISTORY_ITEM) {
                        return;
                    }

                    RecordingHistoryItemModel recordingHistoryItemModel = item.getRecordingHistoryItemModel();
                    onManageListItemSelected(recordingHistoryItemModel, ManageActivity.ManageSection.RECORDING_HISTORY);

                }
            });

        }
    }

    @Override
    protected void selectCurrentItem() {
        // Only on non-phone layouts: a non-empty list reselects the stored position, and an empty
        // one updates the details for the empty state.
        if (!AndroidDeviceUtils.isPhoneUi(getActivity())) {
            if (mRecordingHistoryAdapter != null) {
                if (mRecordingHistoryAdapter.getItemCount() > 0) {
                    selectRecordingHistoryItemAtPosition(mRecordingHistoryAdapter.getSelectedPosition());
                } else {
                    updateContentDetailsFragmentOnEmptyList();
                }
            }
        }
    }

    @Override
    protected void forceRefreshScreen() {
        super.forceRefreshScreen();

        // Reloads the model after the base refresh.
        if (mRecordingHistoryListModel != null) {
            mRecordingHistoryListModel.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any loading trace still running so it does not outlive the fragment.
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("recording_history_loading_time");
    }
}
