package com.torvatro.android.screens.manage.todo;

import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.VerticalListAdapterBase;
import com.torvatro.android.utils.FireBasePerformanceMonitoringHelper;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.todo.ToDoListModel;
import com.torvatro.uimodels.model.todo.ToDoListTopItemModel;
import com.torvatro.uimodels.model.todo.ToDoListItemType;
import com.torvatro.uimodels.model.todo.ToDoListFilter;
import com.torvatro.util.AndroidDeviceUtils;

public class ToDoListAdapter extends VerticalListAdapterBase<RecyclerViewBaseAdapter.ViewHolder, ToDoListModel>
{
    /**
     * These are the two view types that getViewType can return.
     */
    private final int DATE_TYPE = 0;
    private final int TODO_TYPE = 1;
    private ToDoListFragment mToDoListFragment;
    private TivoTextView mNoItemTextView;
    /**
     * The selection starts at row 1, and onItemsReady pulls anything below 1 back up to 1.
     */
    private int mSelectedPosition = 1;
    private RecyclerViewBaseAdapter.IRecyclerViewItemClickListener mRecyclerViewItemClickListener;

    ToDoListAdapter(ToDoListFragment todoListFragment, TivoVerticalRecyclerView recyclerView, TivoTextView noItemTextView, ToDoListModel model, RecyclerViewBaseAdapter.IRecyclerViewItemClickListener recyclerViewItemClickListener)
    {
        super(todoListFragment.getActivity(), recyclerView, noItemTextView, model, true);
        mToDoListFragment = todoListFragment;
        mRecyclerViewItemClickListener = recyclerViewItemClickListener;
        mNoItemTextView = noItemTextView;
    }

    @Override
    public RecyclerViewBaseAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        switch(viewType)
        {
            case TODO_TYPE:
                final ToDoListItemView toDoListItemView = ToDoListItemView_.build(mActivity);
                return new RecyclerViewBaseAdapter.ViewHolder(toDoListItemView, mRecyclerViewItemClickListener);
            case DATE_TYPE:
                final ToDoListHeaderView toDoListHeaderView = ToDoListHeaderView_.build(mActivity);
                return new RecyclerViewBaseAdapter.ViewHolder(toDoListHeaderView, mRecyclerViewItemClickListener);
            default:
                // getViewType returns only the two types above, so this branch is not reached
                // through it.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerViewBaseAdapter.ViewHolder holder, final int position)
    {
        final ToDoListTopItemModel todoItemModel = getListModel().getToDoListItemModel(position, true);
        final View itemView =  holder.mItemView;
        // Every row, whether a header or an item, gets the same view id.
        itemView.setId(R.id.toDoListItemView);

        // The type comes from the model item read here. The instanceof checks skip binding when
        // the holder's view is of the other kind.
        switch(getViewType(todoItemModel))
        {
            case TODO_TYPE:
                if (itemView instanceof ToDoListItemView)
                {
                    ((ToDoListItemView_)itemView).bindModel(todoItemModel != null ? todoItemModel.getToDoListItemModel() : null);
                    itemView.setTag(itemView.getContext().getResources().getString(R.string.ACCESSIBILITY_MANAGE_CONTENT_TYPE_ROW_ITEM));
                    // The highlight is set both ways, because recycled item rows would otherwise
                    // keep their old highlight.
                    if (position == mSelectedPosition)
                    {
                        itemView.setSelected(true);
                    }
                    else
                    {
                        itemView.setSelected(false);
                    }
                }
                break;
            case DATE_TYPE:
                if (itemView instanceof ToDoListHeaderView)
                {
                    ((ToDoListHeaderView_)itemView).bindModel(todoItemModel != null ? todoItemModel.getDateHeaderModel() : null);
                    itemView.setTag(itemView.getContext().getResources().getString(R.string.ACCESSIBILITY_MANAGE_DATE_TYPE_ROW_ITEM));
                }
                break;
        }
    }

    @Override
    public void onItemsReady(int positionStart, int itemCount)
    {
        super.onItemsReady(positionStart, itemCount);
        // The trace is stopped only while it is still alive, so later batches of items do not stop
        // it again.
        if (FireBasePerformanceMonitoringHelper.isTraceInstanceAlive("todo_loading_time"))
        {
            FireBasePerformanceMonitoringHelper.traceStop("todo_loading_time", true);
        }

        if (!AndroidDeviceUtils.isPhoneUi(mActivity))
        {
            // For example, a selection of 7 with 4 items becomes 3. With 0 items it becomes -1 and
            // then 1.
            if (mSelectedPosition >= getItemCount())
            {
                mSelectedPosition = getItemCount() - 1;
            }
            if (mSelectedPosition < 1)
            {
                mSelectedPosition = 1;
            }
            mToDoListFragment.selectToDoListItemAtPosition(mSelectedPosition);
        }
    }
    
    @Override
    public void onEmptyList()
    {
        super.onEmptyList();
        if (mActivity.isFinishing())
        {
            return;
        }

        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (mNoItemTextView != null)
                {
                    ToDoListFilter currentFilter = mToDoListFragment.getCurrentFilter();
                    // CONFLICTS_ONLY gets its own message. WILL_RECORD_AND_CONFLICTS,
                    // WILL_RECORD_ONLY and ALL share the record-unavailable message. Any other
                    // filter leaves the text as it was.
                    if (currentFilter == ToDoListFilter.CONFLICTS_ONLY)
                    {
                        mNoItemTextView.setText(R.string.MANAGE_TODO_FILTER_CONFLICTS_UNAVAILABLE);
                    }
                    else if (currentFilter == ToDoListFilter.WILL_RECORD_AND_CONFLICTS
                            || currentFilter == ToDoListFilter.WILL_RECORD_ONLY
                            || currentFilter == ToDoListFilter.ALL)
                    {
                        mNoItemTextView.setText(R.string.MANAGE_TODO_FILTER_RECORD_UNAVAILABLE);
                    }
                }

                // Unlike onItemsReady, this stops the trace without first checking that it is
                // alive.
                FireBasePerformanceMonitoringHelper.traceStop("todo_loading_time", true);

                mToDoListFragment.updateContentDetailsFragmentOnEmptyList();
            }
        });

    }

    @Override
    public int getItemViewType(int position)
    {
        return getViewType(getListModel().getToDoListItemModel(position, false));
    }

    private int getViewType(final ToDoListTopItemModel todoItemModel)
    {
        if (todoItemModel != null)
        {
            if (todoItemModel.getListItemType() == ToDoListItemType.DATE_HEADER)
            {
                return DATE_TYPE;
            }
            else if (todoItemModel.getListItemType() == ToDoListItemType.TODO_ITEM)
            {
                return TODO_TYPE;
            }
        }
        return TODO_TYPE;
    }

    public void setSelectedPosition(int position)
    {
        mSelectedPosition = position;
        // notifyDataSetChanged rebinds all rows, so the old and the new selection both repaint.
        notifyDataSetChanged();
    }

    public int getSelectedPosition()
    {
        return mSelectedPosition;
    }

    public ToDoListTopItemModel getItem(int position)
    {
        return getListModel().getToDoListItemModel(position, false);
    }
    @Override
    public void onModelError(ModelError errorCode)
    {
        super.onModelError(errorCode);
        // A model error stops the loading trace with false, where the ready and empty paths pass
        // true.
        FireBasePerformanceMonitoringHelper.traceStop("todo_loading_time", false);
    }

    public void abortSelection()
    {

    }
}
