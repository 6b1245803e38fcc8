/*
 * Binds each VodBrowseListItemModel of a VodBrowseListModel into a horizontal row of item views
 * and handles taps on them. Every bound holder gets a click listener that first reports the tap to
 * the child-checked listener. It then pushes the parent list model onto the navigation stack when
 * the item is a folder. Last, it tells the item it was selected and records the index on the list
 * model. The parent model and both listeners come in through setters after construction; the
 * listeners are null-checked before use.
 */
package com.torvatro.android.screens.vodbrowse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.adapter.ChoiceModeAdapter;
import com.torvatro.android.adapter.HorizontalChoiceModeAdapter;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.screens.common.ChoiceMode;
import com.torvatro.android.screens.common.OnChildItemCheckedListener;
import com.torvatro.android.widget.TivoHorizontalListView;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListItemModel;
import com.torvatro.uimodels.model.vodbrowse.VodBrowseListModel;

@SuppressWarnings("all")
public class VodBrowseListAdapter extends HorizontalChoiceModeAdapter<VodBrowseListModel>
{

    /**
     * Called with (position, true) on every tap, before any navigation; while null, no one is
     * told.
     */
    private OnChildItemCheckedListener onChildItemCheckedListener;
    /**
     * Handed to the navigation listener when a folder is tapped; it stays null until
     * setParentBrowseListModel runs, and null is then what gets pushed.
     */
    private VodBrowseListModel mParentListModel;
    private VodNavigationListener mVodNavigationListener;

    VodBrowseListAdapter(Activity activity, TivoHorizontalListView ambHScrollList, View emptyView, VodBrowseListModel model, ChoiceMode choiceMode)
    {
        super(activity, ambHScrollList, emptyView, model, choiceMode);
    }

    @Override
    public void onModelStarted(boolean isInitialStart)
    {

    }

    public void setParentBrowseListModel(VodBrowseListModel parentListModel)
    {
        mParentListModel = parentListModel;
    }

    public void setNavigationListener(VodNavigationListener vodNavigationListener)
    {
        mVodNavigationListener = vodNavigationListener;
    }

    @Override
    public RecyclerViewBaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Every holder wraps a fresh VodBrowseListItemView_ built from the activity, whatever the
        // view type; the parent group is not used.
        VodBrowseListItemView vodBrowseListItemView = VodBrowseListItemView_.build(mActivity);
        RecyclerViewBaseAdapter.ViewHolder viewHolder =
                new ChoiceModeAdapter.ChoiceViewHolder(vodBrowseListItemView, this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewBaseAdapter.ViewHolder holder, int position)
    {
        // May be null, in which case bindView receives null.
        VodBrowseListItemModel vodBrowseListItemModel = getListModel().getVodBrowseListItemModel(position, true);
        // Activated state follows the checked position, so a recycled holder does not keep an old
        // highlight.
        holder.setActivated(isChecked(position));
        // A new listener replaces the previous one on each bind; the position passed to
        // onItemClick shadows the bind position and is the one used inside.
        holder.setOnItemClickListener(new RecyclerViewBaseAdapter.IRecyclerViewItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position)
            {
                if (onChildItemCheckedListener != null)
                {
                    onChildItemCheckedListener.onChildItemChecked(position, true);
                }

                // Looked up again at click time rather than kept from bind time; a null item skips
                // navigation and selection, but the checked listener has already fired.
                VodBrowseListItemModel vodBrowseListItemModel = getListModel().getVodBrowseListItemModel(position, true);
                if (vodBrowseListItemModel != null)
                {
                    if (mVodNavigationListener != null && vodBrowseListItemModel.isFolder())
                    {
                        // The parent is pushed before onItemSelected runs; non-folder items, or no
                        // navigation listener, skip the push.
                        mVodNavigationListener.addVodBrowseListModelToStack(mParentListModel);
                    }
                    vodBrowseListItemModel.onItemSelected();
                    getListModel().setSelectedIndex(position);
                }

            }
        });
        ((VodBrowseListItemView_) holder.mItemView).bindView(vodBrowseListItemModel);
    }

    @Override
    public int getItemViewType(int position)
    {
        // Defers to the base class, so this adapter adds no view types of its own.
        return super.getItemViewType(position);
    }

    public void setOnChildItemCheckedListener(OnChildItemCheckedListener onChildItemCheckedListener)
    {
        this.onChildItemCheckedListener = onChildItemCheckedListener;
    }
}
