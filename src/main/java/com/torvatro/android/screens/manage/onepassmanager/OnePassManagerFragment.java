/*
 * Shows the OnePass manager list inside the manage screen and drives its three modes: normal
 * selection, multi-select deletion and drag-to-reorder. initRecyclerViewAdapter builds the adapter
 * and an ItemTouchHelper wired to this fragment, which receives onStartDrag and onStopDrag. Each
 * completed drag is applied to the list model with moveElement, and the highlighted position is
 * shifted to follow the move. A reorder session is later committed or abandoned through the
 * model's batch reorder calls, and cancelling restores the selection from before the first drag.
 * Deletion runs through the model's selection delegate: begin, then abort, or commit after a
 * confirmation dialog.
 */
package com.torvatro.android.screens.manage.onepassmanager;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.screens.ScheduleFlowDelegate;
import com.torvatro.android.screens.manage.ManageActivity;
import com.torvatro.android.screens.manage.ManageTabAbstractFragment;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListItemModel;
import com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.UserLocaleSettings;

public class OnePassManagerFragment extends ManageTabAbstractFragment implements IListItemSelectionListener, DragNDropLifecycleListener {

    /**
     * Also used as the tag when showing the removal dialog.
     */
    public static final String TAG = "SeasonPassListFragment";

    private SeasonPassListModel mSeasonPassListModel;
    private OnePassManagerAdapter mOnePassManagerAdapter;
    private RecyclerViewBaseAdapter.IRecyclerViewItemClickListener mSeasonPassListItemClickListener;
    /**
     * True between pressing Edit and cancelling or confirming removal; row clicks then toggle
     * delete checks instead of opening details.
     */
    private boolean mInSelectionMode = false;
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Adapter position where the current drag began, read back in onStopDrag.
     */
    private int mStartDragPosition;
    private int mSelectedPosition = 0;
    /**
     * Selection saved when a reorder session starts, so that cancelling can restore it.
     */
    private int mSelectedPositionBeforeDragMode = 0;
    /**
     * Set by the first drag of a session and cleared by save or cancel; while it is set, row
     * clicks are ignored.
     */
    private boolean mIsInDragMode = false;

    public static OnePassManagerFragment_ newInstance() {
        return new OnePassManagerFragment_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started here and stopped by the adapter once data is ready, empty or fails, or in
        // onDestroy if it is still running.
        FireBasePerformanceMonitoringHelper.traceStart("onepass_manager_loading_time");
        FireBasePerformanceMonitoringHelper.setAttribute("onepass_manager_loading_time",
                getResources().getString(R.string.FIREBASE_PERFORMANCE_TRACE_ATTRIBUTE_IS_LOCAL_MODE),
                String.valueOf(AndroidDeviceUtils.isLocalMode()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setSelectedItemsCount(0);
        mApplyEditChangesButton.setText(R.string.MANAGE_ONEPASS_CANCEL);
        setManageFilterSpinnerVisible(false);

        initEditButton();
        initRecyclerViewAdapter();
        // Scrolls to the adapter's selected row, or to the first row if there is no adapter.
        scrollToPositionWithOffset(mOnePassManagerAdapter != null ? mOnePassManagerAdapter.getSelectedPosition() : 0, 0);
    }

    private void initRecyclerViewAdapter()
    {
        mSeasonPassListItemClickListener = new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mIsInDragMode) {
                    return;
                }

                SeasonPassListItemModel itemModel = mOnePassManagerAdapter.getItem(position);
                if (itemModel == null) {
                    return;
                }
                if (mInSelectionMode) {
                    itemModel.setSelected(!itemModel.isSelected());
                    ((SeasonPassItemView_) view).setDeleteChecked(itemModel.isSelected());
                } else {

                    // if current selected item was selected, don't handle item view click on large screen devices
                    if (!AndroidDeviceUtils.isPhoneUi(getActivity())) {
                        if (view != null && view.isSelected()) {
                            return;
                        }
                    }

                    // Updates both this fragment's copy and the adapter's copy of the selection,
                    // which are kept in step.
                    mSelectedPosition = position;
                    mOnePassManagerAdapter.setSelectedPosition(mSelectedPosition);
                    TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.PAGE_DOWN, getActivity());
                    onManageListItemSelected(itemModel, ManageActivity.ManageSection.ONEPASS_MANAGER);
                }
            }
        };

        // Create the recyclerview adapter
        setLayoutManager(new LinearLayoutManager(getActivity()));

        // getListModel() refetches the model from the activity, so each rebuild binds to the
        // current model.
        mOnePassManagerAdapter = new OnePassManagerAdapter(this, mRecyclerView, mNoItemView, getListModel(), mSeasonPassListItemClickListener, this);
        OnePassItemTouchHelperListener dragndropListener = new OnePassItemTouchHelperListener(mOnePassManagerAdapter, this);
        // This method also runs from forceRefreshScreen; detaching the old helper first keeps a
        // single ItemTouchHelper attached to the RecyclerView.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        mItemTouchHelper = new ItemTouchHelper(dragndropListener);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        setManageListViewAdapter(mOnePassManagerAdapter);
    }

    protected void onEditButtonClick() {
        setSelectedItemsCount(0);
        mNumberOfSelectedItemsTextView.setVisibility(View.VISIBLE);
        // Starts a selection on the model and rebinds all rows; onCancelEditChangesClick undoes
        // each of these steps.
        mSeasonPassListModel.getSelectionDelegate().beginSelection();
        mOnePassManagerAdapter.notifyDataSetChanged();
        mInSelectionMode = true;

        mEditSectionViewSwitcher.showNext();
    }

    protected void onApplyEditChangesClick() {
        showRemoveConfirmationDialog();
    }

    protected void onCancelEditChangesClick() {
        mSeasonPassListModel.getSelectionDelegate().abortSelection();
        mOnePassManagerAdapter.notifyDataSetChanged();
        mEditSectionViewSwitcher.showPrevious();
        mNumberOfSelectedItemsTextView.setVisibility(View.GONE);
        mInSelectionMode = false;
    }

    protected void onCancelReorderClick() {
        // Ends the batch without committing it, then puts the selection back where it was before
        // the first drag.
        mSeasonPassListModel.finishBatchReorder();

        mReorderLayout.setVisibility(View.GONE);
        mEditSectionViewSwitcher.setVisibility(View.VISIBLE);
        mOnePassManagerAdapter.setSelectedPosition(mSelectedPositionBeforeDragMode);
        mSelectedPosition = mSelectedPositionBeforeDragMode;
        mIsInDragMode = false;
    }

    protected void onSaveReorderChangesClick() {
        // Commits the batch of moves before ending it; the selection keeps the position that
        // onStopDrag adjusted it to.
        mSeasonPassListModel.commitBatchReorder();
        mSeasonPassListModel.finishBatchReorder();

        mReorderLayout.setVisibility(View.GONE);
        mEditSectionViewSwitcher.setVisibility(View.VISIBLE);

        TivoToastUtils.showToast(getContext(),
                getResources().getString(R.string.MANAGE_ONEPASS_SELECTIONS_REORDERED), Toast.LENGTH_SHORT);
        mIsInDragMode = false;
    }

    /**
     * Show confirmation dialog that the user has selected items to remove
     */
    private void showRemoveConfirmationDialog() {
        OverlayDialog.OverlayParam overlayParam = new OverlayDialog.OverlayParam();
        String title, message, buttonTitle;
        // Exactly one selected item gets the singular texts; any other count, including zero, uses
        // the plural ones.
        if (mNumberOfSelectedItems == 1) {
            title = getString(R.string.MANAGE_ONE_PASS_DELETE_SINGLE_ONEPASS_ALERT_TITLE);
            message = getString(R.string.MANAGE_ONE_PASS_DELETE_SINGLE_ONEPASS_ALERT_MESSAGE);
            buttonTitle = getString(R.string.MANAGE_ONE_PASS_DELETE_SINGLE_ONEPASS_DELETE_BUTTON_TITLE);
            overlayParam.setTitle(title);
        } else {
            title = getString(R.string.MANAGE_ONEPASS_DELETE_SELECTIONS_TITLE);
            message = getString(R.string.MANAGE_ONEPASS_DELETE_SELECTIONS_BODY);
            buttonTitle = getString(R.string.MANAGE_ONEPASS_DELETE_SELECTIONS_BUTTON_TITLE);
            overlayParam.setTitle(title);
        }

        overlayParam.setMessage(message);
        // Removal is confirmed through the dialog's negative button. It commits the selection and
        // leaves selection mode, mirroring cancel but without aborting.
        overlayParam.setNegativeButton(buttonTitle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // commit to removal
                        mSeasonPassListModel.getSelectionDelegate().commitSelection();
                        mNumberOfSelectedItemsTextView.setVisibility(View.GONE);
                        mEditSectionViewSwitcher.showPrevious();
                        mInSelectionMode = false;

                    }
                }

        );
        OverlayDialog overlayDialog = OverlayDialog.getInstance(overlayParam);
        overlayDialog.show(getActivity(), getFragmentManager(), TAG);
    }

    private SeasonPassListModel getListModel() {
        // Refreshes the cached model from the activity on each call. With no activity it returns
        // the last cached model, which is null before the first successful fetch.
        ManageActivity manageActivity = (ManageActivity) getActivity();
        if (manageActivity != null) {
            mSeasonPassListModel = manageActivity.getManageModel().getSeasonPassListModel(this, false, new ScheduleFlowDelegate(getActivity()));
        }

        return mSeasonPassListModel;
    }

    @Override
    public void refreshUi(final UserLocaleSettings localeType) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Locale types other than LOCALE and DATE_AND_TIME fall through and change
                    // nothing.
                    switch (localeType) {
                        case LOCALE:
                            refreshUIForLocaleChange();
                            break;
                        case DATE_AND_TIME:
                            refreshUIForDateTimeChange();
                            break;
                    }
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
                    reloadData();
                }
            });
        }
    }

    @Override
    public void onSelectionCount(int count) {
        setSelectedItemsCount(count);
    }

    @Override
    protected boolean shouldDisplayEditButton() {
        // Shown while the model is not yet loaded, and afterwards only when it has at least one
        // item.
        return mSeasonPassListModel == null || mSeasonPassListModel.getCount() > 0;
    }

    @Override
    protected void initEditButton() {
        super.initEditButton();
        mEditTextView.setText(getString(R.string.EDIT));
    }

    @Override
    public void onSelectionStart() {
        // Not supported, no implementation
    }

    @Override
    public void onSelectionEnd() {
        // Not supported, no implementation
    }

    /**
     * Select One Pass manager item at position
     *
     * @param position item position
     */
    public void selectOnePassManagerItemAtPosition(final int position) {
        Activity currentActivity = getActivity();
        if (currentActivity == null) {
            return;
        }

        // Skipped while the activity is closing or the fragment's menu is hidden; the item lookup
        // and details update run on the UI thread.
        if (!currentActivity.isFinishing() && isMenuVisible()) {
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SeasonPassListItemModel itemModel = mOnePassManagerAdapter.getItem(position);
                    onManageListItemSelected(itemModel, ManageActivity.ManageSection.ONEPASS_MANAGER);
                }
            });
        }
    }

    @Override
    protected void selectCurrentItem() {
        // Only non-phone layouts keep an item selected; an empty list clears the details side
        // instead.
        if (!AndroidDeviceUtils.isPhoneUi(getActivity())) {
            if (mOnePassManagerAdapter != null) {
                if (mOnePassManagerAdapter.getItemCount() > 0) {
                    selectOnePassManagerItemAtPosition(mOnePassManagerAdapter.getSelectedPosition());
                } else {
                    updateContentDetailsFragmentOnEmptyList();
                }
            }
        }
    }

    @Override
    public boolean abortSelection() {
        // Returns true only if a selection was active and has now been cancelled; otherwise
        // nothing changes.
        if (mSeasonPassListModel == null || mSeasonPassListModel.getSelectionDelegate() == null || !mSeasonPassListModel.getSelectionDelegate().inSelectionMode()) {
            return false;
        } else {
            onCancelEditChangesClick();
            return true;
        }
    }

    @Override
    protected void forceRefreshScreen() {
        // Rebuilds the adapter and touch helper against a freshly fetched model, then restores the
        // scroll.
        initRecyclerViewAdapter();
        scrollToPositionWithOffset(mOnePassManagerAdapter != null ? mOnePassManagerAdapter.getSelectedPosition() : 0, 0);
    }

    @Override
    public void updateContentDetailsFragmentOnEmptyList() {
        super.updateContentDetailsFragmentOnEmptyList();

        initEditButton();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mEditSectionViewSwitcher.setVisibility(View.GONE);
        mReorderLayout.setVisibility(View.VISIBLE);

        // Recorded before startDrag so that onStopDrag can pair it with the final position.
        mStartDragPosition = viewHolder.getAdapterPosition();
        mItemTouchHelper.startDrag(viewHolder);
        // Only the first drag of a session saves the selection, so cancelling after several drags
        // still restores the original.
        if (!mIsInDragMode) {
            mSelectedPositionBeforeDragMode = mSelectedPosition;
            mIsInDragMode = true;
        }
    }

    @Override
    public void onStopDrag(int position) {
        // Example: dragging row 1 to row 4 with row 3 selected shifts the selection to 2.
        int selectedItemPosition = getSelectedPositionAfterReorder(mStartDragPosition, position, mSelectedPosition);
        if (selectedItemPosition != mSelectedPosition) {
            mOnePassManagerAdapter.setSelectedPosition(selectedItemPosition);
            mSelectedPosition = selectedItemPosition;
        }

        // Each finished drag is applied to the model as a single move from the start position to
        // the end position.
        mSeasonPassListModel.moveElement(mStartDragPosition, position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the trace if the screen closes before any load outcome stopped it.
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("onepass_manager_loading_time");
    }

    /**
     * Get the new selected position after reorder. If the selected item itself was moved, its new
     * position is returned; if it was shifted by the move, it is adjusted by one; otherwise it stays the same.
     *
     * @param startPosition start drag position
     * @param endPosition stop drag position
     * @param selectedPosition position which was selected before reorder
     * @return new updated selected position
     */
    private int getSelectedPositionAfterReorder(int startPosition, int endPosition, int selectedPosition)
    {
        // Trace for a move from 1 to 4 (moving down): a selected 1 becomes 4; a selected 2, 3 or 4
        // drops by one; a selected 0 or 5 stays. For a move from 4 to 1 (moving up), a selected 1,
        // 2 or 3 rises by one.
        boolean movingDown = startPosition < endPosition;
        boolean selectionBetween = selectedPosition > (movingDown ? startPosition : endPosition)
                && selectedPosition < (movingDown ? endPosition : startPosition);
        // A drag that ends where it began leaves every position unchanged.
        boolean originalSelectedItemMoved = selectedPosition == startPosition;

        int newPosition;

        if (originalSelectedItemMoved) {
            newPosition = endPosition;
        } else {
            if (selectionBetween || selectedPosition == endPosition) {
                if (movingDown) {
                    newPosition = selectedPosition - 1;
                } else {
                    newPosition = selectedPosition + 1;
                }
            } else {
                newPosition = selectedPosition;
            }
        }

        return newPosition;
    }
}
