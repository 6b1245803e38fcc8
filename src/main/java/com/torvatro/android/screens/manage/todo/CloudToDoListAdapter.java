/*
 * Shows the cloud to-do list as a vertical recycler list in which every row is a
 * CloudToDoListItemView_ bound to one item of a SubscribedCollectionSearchListModel. Row clicks go
 * to the listener supplied by CloudToDoListFragment, and the fragment moves the highlight through
 * setSelectedPosition. When items arrive on a non-phone UI, the stored selection is clamped and
 * handed back to the fragment through selectToDoListItemAtPosition. When the list is empty, the
 * no-item text is set and the fragment is told to update its details pane on the UI thread.
 */
package com.torvatro.android.screens.manage.todo;

import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.VerticalListAdapterBase;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.todo.SubscribedCollectionSearchListItemModel;
import com.torvatro.uimodels.model.todo.SubscribedCollectionSearchListModel;
import com.torvatro.util.AndroidDeviceUtils;

public class CloudToDoListAdapter extends VerticalListAdapterBase<RecyclerViewBaseAdapter.ViewHolder, SubscribedCollectionSearchListModel>
{
    /**
     * This is the only view type the adapter reports, so every row is created as the same item
     * view.
     */
    private final int TODO_TYPE = 1;
    private CloudToDoListFragment mToDoListFragment;
    private TivoTextView mNoItemTextView;
    /**
     * This is the index of the highlighted row. It starts at the first row, and onItemsReady pulls
     * it back into the loaded range.
     */
    private int mSelectedPosition = 0;
    private RecyclerViewBaseAdapter.IRecyclerViewItemClickListener mRecyclerViewItemClickListener;

    CloudToDoListAdapter(CloudToDoListFragment todoListFragment, TivoVerticalRecyclerView recyclerView, TivoTextView noItemTextView, SubscribedCollectionSearchListModel model, RecyclerViewBaseAdapter.IRecyclerViewItemClickListener recyclerViewItemClickListener)
    {
        super(todoListFragment.getActivity(), recyclerView, noItemTextView, model, true);
        mToDoListFragment = todoListFragment;
        mRecyclerViewItemClickListener = recyclerViewItemClickListener;
        mNoItemTextView = noItemTextView;
    }

    @Override
    public RecyclerViewBaseAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        final CloudToDoListItemView toDoListItemView = CloudToDoListItemView_.build(mActivity);
        return new RecyclerViewBaseAdapter.ViewHolder(toDoListItemView, mRecyclerViewItemClickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewBaseAdapter.ViewHolder holder, final int position)
    {
        final SubscribedCollectionSearchListItemModel toDoListItem = getListModel().getSubscribedCollectionSearchListItem(position, true);
        final View itemView =  holder.mItemView;
        ((CloudToDoListItemView_) itemView).bindModel(toDoListItem);
        // Selection is set both ways on every bind, because a recycled row would otherwise keep
        // the highlight of the row it showed before.
        itemView.setSelected(position == mSelectedPosition);
    }

    @Override
    public void onItemsReady(int positionStart, int itemCount)
    {
        super.onItemsReady(positionStart, itemCount);
        // Selection is kept in sync with the fragment only when the UI is not the phone layout.
        if (!AndroidDeviceUtils.isPhoneUi(mActivity))
        {
            // This clamps the selection into range. For example, a selection of 5 with 3 items
            // becomes 2, and with 0 items it becomes -1 and then 0 at the next check.
            if (mSelectedPosition >= getItemCount())
            {
                mSelectedPosition = getItemCount() - 1;
            }
            if (mSelectedPosition < 1)
            {
                mSelectedPosition = 0;
            }
            mToDoListFragment.selectToDoListItemAtPosition(mSelectedPosition);
        }
    }

    @Override
    public void onEmptyList()
    {
        super.onEmptyList();
        // No UI work is queued once the activity is finishing.
        if (mActivity.isFinishing())
        {
            return;
        }

        // The view changes are posted to the UI thread. runOnUiThread runs them at once when it is
        // called from that thread.
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (mNoItemTextView != null)
                {
                    mNoItemTextView.setText(R.string.MANAGE_TODO_FILTER_RECORD_UNAVAILABLE);
                }
                mToDoListFragment.updateContentDetailsFragmentOnEmptyList();
            }
        });

    }

    /**
     * notifyDataSetChanged rebinds every row, so both the old and the new selected rows repaint.
     */
    public void setSelectedPosition(int position)
    {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition()
    {
        return mSelectedPosition;
    }

    @Override
    public int getItemViewType(int position)
    {
        return TODO_TYPE;
    }

    public SubscribedCollectionSearchListItemModel getItem(int position)
    {
        return getListModel().getSubscribedCollectionSearchListItem(mSelectedPosition, false);
    }
}
