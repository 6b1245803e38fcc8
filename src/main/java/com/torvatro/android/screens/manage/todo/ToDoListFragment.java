/*
 * Shows the to-do tab of the manage screen: a recycler list of to-do rows, a filter spinner, and
 * an edit mode for picking rows and deleting them. onViewCreated builds the adapter, which gets a
 * fresh list model from the hosting ManageActivity, and then the spinner, whose choice is pushed
 * into that model. The model reports back through onFilter, onSelectionCount and the selection
 * hooks, and those callbacks are posted to the UI thread. Edit mode starts in onEditButtonClick
 * and ends through the confirmation dialog or through onCancelEditChangesClick. Each of these
 * flips mLeftViewSwitcher and mEditSectionViewSwitcher together, in step with the model's
 * selection delegate. onCreate starts a performance trace and onDestroy stops it.
 */
package com.torvatro.android.screens.manage.todo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.screens.ScheduleFlowDelegate;
import com.torvatro.android.screens.manage.ManageActivity;
import com.torvatro.android.screens.manage.ManageTabAbstractFragment;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.TivoMediaPlayer;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.manage.ManageModel;
import com.torvatro.uimodels.model.todo.IToDoListModelListener;
import com.torvatro.uimodels.model.todo.ToDoListFilter;
import com.torvatro.uimodels.model.todo.ToDoListItemModel;
import com.torvatro.uimodels.model.todo.ToDoListItemType;
import com.torvatro.uimodels.model.todo.ToDoListModel;
import com.torvatro.uimodels.model.todo.ToDoListTopItemModel;
import com.torvatro.util.AndroidDeviceUtils;
import com.torvatro.util.UserLocaleSettings;

public class ToDoListFragment extends ManageTabAbstractFragment implements
        IToDoListModelListener, IListItemSelectionListener {
    private static final String TAG = "ToDoListFragment";

    /**
     * Set only by the model's onFilter callback, not directly by the spinner. It stays null until
     * the first callback, and shouldDisplayEditButton treats null as "show the edit button".
     */
    private ToDoListFilter mCurrentFilter;
    private ToDoListAdapter mToDoListAdapter;

    /**
     * Replaced each time getListModel runs, and the previous instance is destroyed first. The
     * spinner, edit mode and item selection all dereference it.
     */
    private ToDoListModel mToDoListModel;
    private RecyclerViewBaseAdapter.IRecyclerViewItemClickListener mToDoListItemClickListener;

    public static ToDoListFragment newInstance() {
        return new ToDoListFragment_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FireBasePerformanceMonitoringHelper.traceStart("todo_loading_time");
        FireBasePerformanceMonitoringHelper.setAttribute("todo_loading_time",
                getResources().getString(R.string.FIREBASE_PERFORMANCE_TRACE_ATTRIBUTE_IS_LOCAL_MODE),
                String.valueOf(AndroidDeviceUtils.isLocalMode()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mManageControllersLayout.setVisibility(View.VISIBLE);

        setManageFilterSpinnerVisible(true);
        initEditButton();

        // The adapter is set up before the spinner because the spinner's listener calls
        // updateFilterInModel. That call dereferences mToDoListModel, which getListModel assigns
        // during adapter setup.
        initRecyclerViewAdapter();
        initSpinner();

        // Select the previously selected item or the first item on the list the first time we load
        scrollToPositionWithOffset(mToDoListAdapter != null ? mToDoListAdapter.getSelectedPosition() : 0, 0);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if(isVisibleToUser) {
            // The null check covers calls that arrive before the view exists. The reorder layout
            // is hidden again every time the tab becomes visible.
            if(mReorderLayout != null) {
                // We don't want the reorder button to be available in the todo list.
                mReorderLayout.setVisibility(View.GONE);
            }
        }
    }

    private void initSpinner() {
        String[] filterLabelArray = getActivity().getResources().getStringArray(R.array.TODO_LIST_FILTER);
        final ToDoListSpinnerAdapter spinnerAdapter = new ToDoListSpinnerAdapter(getActivity(), R.layout.simple_spinner_dropdown_item, R.id.spinnerText, filterLabelArray);
        spinnerAdapter .setDropDownViewResource(R.layout.simple_spinner_item);

        setupManageFilterSpinner(spinnerAdapter, new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // If there is no row view, or its tag holds no filter, the listener falls back to
                // WILL_RECORD_AND_CONFLICTS, so some filter is always pushed to the model.
                if (view != null) {
                    ToDoListFilter filter = (ToDoListFilter) view.getTag();
                    if (filter != null) {
                        updateFilterInModel(filter);
                    } else {
                        updateFilterInModel(ToDoListFilter.WILL_RECORD_AND_CONFLICTS);
                    }
                    // Redraws the spinner rows after the filter changes.
                    spinnerAdapter.notifyDataSetChanged();
                } else {
                    updateFilterInModel(ToDoListFilter.WILL_RECORD_AND_CONFLICTS);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns the filter the model last reported, or null before the first onFilter.
     */
    public ToDoListFilter getCurrentFilter() {
        return mCurrentFilter;
    }

    private void initRecyclerViewAdapter() {
       mToDoListItemClickListener = new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View rowView, int pos) {
                ToDoListTopItemModel listTopItemModel = mToDoListAdapter.getItem(pos);
                if (listTopItemModel != null && listTopItemModel.getListItemType() == ToDoListItemType.TODO_ITEM) {
                    ToDoListItemModel listItemModel = listTopItemModel.getToDoListItemModel();
                    if (listItemModel.inSelectionMode()) {
                        TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.RAW, getActivity());
                        listItemModel.setSelected(!listItemModel.isSelected());
                        ToDoListItemView_ todoListItemView = (ToDoListItemView_) rowView;
                        todoListItemView.setDeleteChecked(listItemModel.isSelected());
                    } else {
                        if ((AndroidDeviceUtils.isPhoneUi(getActivity())) || rowView == null || !rowView.isSelected()) {
                            if (mToDoListModel != null && !mToDoListModel.getSelectionDelegate().inSelectionMode()) {
                                // row is selected - notify managehost so we can show the details screen
                                mToDoListAdapter.setSelectedPosition(pos);
                                TivoMediaPlayer.getTivoMediaPlayer().playSound(TivoMediaPlayer.Sound.PAGE_DOWN, getActivity());
                                onManageListItemSelected(listItemModel, ManageActivity.ManageSection.TO_DO_LIST);
                            }
                        }
                    }
                }
            }
        };

        setLayoutManager(new LinearLayoutManager(getActivity()));
        // getListModel runs here, so every adapter rebuild also replaces and destroys the previous
        // model.
        mToDoListAdapter = new ToDoListAdapter(this, mRecyclerView, mNoItemView, getListModel(), mToDoListItemClickListener);
        setManageListViewAdapter(mToDoListAdapter);
    }

    /**
     * Resetting the count to 0 makes the apply button show the zero form of its label. Calling
     * notifyDataSetChanged lets the rows redraw for selection mode. Each call must be matched by
     * one cancel or one commit, which flip both switchers back.
     */
    protected void onEditButtonClick() {
        setSelectedItemsCount(0);
        mLeftViewSwitcher.showNext();
        mToDoListModel.getSelectionDelegate().beginSelection();
        mToDoListAdapter.notifyDataSetChanged();

        mEditSectionViewSwitcher.showNext();
    }

    /**
     * Nothing is deleted until the user answers the dialog.
     */
    protected void onApplyEditChangesClick() {
        showRemoveConfirmationDialog();
    }

    /**
     * Reverses onEditButtonClick. abortSelection discards the rows marked in the model, and the
     * adapter refresh redraws the rows for normal mode.
     */
    protected void onCancelEditChangesClick() {
        mLeftViewSwitcher.showPrevious();
        mToDoListModel.getSelectionDelegate().abortSelection();
        mToDoListAdapter.notifyDataSetChanged();

        mEditSectionViewSwitcher.showPrevious();
    }


    @Override
    public void refreshUi(final UserLocaleSettings localeType) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (localeType) {
                        case LOCALE:
                            refreshUIForLocaleChange();
                            break;
                        case DATE_AND_TIME:
                            refreshUIForDateTimeChange();
                            break;
                        default:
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

    /**
     * Assumes the host is a ManageActivity. When detached, it returns the current field unchanged,
     * which may be null. This fragment is passed as both the model listener and the selection
     * listener.
     */
    private ToDoListModel getListModel() {
        ManageActivity manageActivity = (ManageActivity)getActivity();
        if (manageActivity != null) {
            ManageModel manageModel = manageActivity.getManageModel();
            if (mToDoListModel != null) {
                mToDoListModel.destroy();
            }
            mToDoListModel = manageModel.getToDoListModel(this, this, new ScheduleFlowDelegate(getActivity()));
        }

        return mToDoListModel;
    }

    /**
     * Needs mToDoListModel to be assigned. The model reports the applied filter back through
     * onFilter.
     */
    public void updateFilterInModel(ToDoListFilter filter) {
        mToDoListModel.setFilter(filter);
    }

    @Override
    public void onFilter(ToDoListFilter filter) {
        mCurrentFilter = filter;
        ToDoListSpinnerAdapter.setFilter(mCurrentFilter);
        super.initEditButton();
    }

    @Override
    public void onSelectionCount(final int count) {
        // Counts that arrive while the activity is finishing are dropped.
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setSelectedItemsCount(count);
                }
            });
        }
    }

    @Override
    public void onSelectionStart() {

    }

    @Override
    public void onSelectionEnd() {

    }

    public void selectToDoListItemAtPosition(final int position) {
        if (getActivity() == null || getActivity().isFinishing() || !isMenuVisible()) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToDoListTopItemModel toDoModel = mToDoListModel.getToDoListItemModel(position, false);
                if (toDoModel != null && toDoModel.getListItemType() == ToDoListItemType.TODO_ITEM) {
                    ToDoListItemModel listItemModel = toDoModel.getToDoListItemModel();
                    onManageListItemSelected(listItemModel, ManageActivity.ManageSection.TO_DO_LIST);
                }
            }
        });
    }

    private void showRemoveConfirmationDialog() {

        OverlayDialog.OverlayParam overlayParam = new OverlayDialog.OverlayParam();
        // The quantity strings are chosen by mNumberOfSelectedItems. In English a count of 1 picks
        // the "one" form and a count of 3 picks the "other" form.
        overlayParam.setTitle(getResources().getQuantityString(R.plurals.MANAGE_TODO_DELETE_TODO_SELECTIONS_TITLE, mNumberOfSelectedItems));
        overlayParam.setMessage(getResources().getQuantityString(R.plurals.MANAGE_TODO_DELETE_TODO_SELECTIONS_BODY, mNumberOfSelectedItems));

        overlayParam.setNegativeButton(getResources().getQuantityString(R.plurals.MANAGE_TODO_CANCEL_TODO, mNumberOfSelectedItems), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Confirming commits the selection through the delegate. The two showPrevious
                // calls undo the two showNext calls made in onEditButtonClick.
                mToDoListModel.getSelectionDelegate().commitSelection();
                mEditSectionViewSwitcher.showPrevious();
                mLeftViewSwitcher.showPrevious();
            }
        });

        OverlayDialog.getInstance(overlayParam).show(getActivity(), getFragmentManager(), TAG);
    }

    @Override
    protected boolean shouldDisplayEditButton() {
        // The edit button is hidden only for CONFLICTS_ONLY, so a null filter still shows it.
        return mCurrentFilter != ToDoListFilter.CONFLICTS_ONLY;

    }

    @Override
    protected void initEditButton() {
        super.initEditButton();
        // Sets the label after the base setup so it ends up as EDIT.
        mEditTextView.setText(getString(R.string.EDIT));
    }

    @Override
    protected void selectCurrentItem() {
        // Only acts when the UI is not the phone layout. It opens the adapter's selected row, or
        // clears the details pane when the list is empty. On a phone it does nothing.
        if (!AndroidDeviceUtils.isPhoneUi(getActivity())) {
            if (mToDoListAdapter != null) {
                if (mToDoListAdapter.getItemCount() > 0) {
                    selectToDoListItemAtPosition(mToDoListAdapter.getSelectedPosition());
                } else {
                    updateContentDetailsFragmentOnEmptyList();
                }
            }
        }
    }

    @Override
    public void setSelectedItemsCount(int count) {
        super.setSelectedItemsCount(count);
        // Uses the same plural title as the dialog. For example, count 2 picks the plural form for
        // the button label.
        mApplyEditChangesButton.setText(getResources().getQuantityString(R.plurals.MANAGE_TODO_DELETE_TODO_SELECTIONS_TITLE, count));
    }

    @Override
    public boolean abortSelection() {
        // Returns true only when edit mode was actually active and has now been cancelled, so the
        // caller knows the event was consumed.
        if (mToDoListModel != null && mToDoListModel.getSelectionDelegate() != null && mToDoListModel.getSelectionDelegate().inSelectionMode()) {
            onCancelEditChangesClick();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes the trace opened in onCreate if it is still running.
        FireBasePerformanceMonitoringHelper.stopTraceIfNeeded("todo_loading_time");
    }
}
