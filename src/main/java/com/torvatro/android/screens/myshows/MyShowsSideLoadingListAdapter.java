/*
 * Adapts the in-progress downloads list to a RecyclerView on the My Shows screen, with the same
 * load reporting to the fragment but using the INCOMPLETE_DOWNLOADS_LOADED indicator. It also
 * registers itself as the list model's listener, so onModelReady posts a full reload to the UI
 * thread, which in turn fires the data observer that refreshes the fragment's download list. For
 * live progress it can update single rows: a task id is matched against each item's orderable
 * unique id, and a helper updates the matching holder if one is on screen. The last task id
 * handled is remembered so the download button of that row can be updated again later.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.SwipeListAdapterBase;
import com.torvatro.android.adapter.SwipeListAdapterBase.SwipeViewHolder;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingListModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingModel;

public class MyShowsSideLoadingListAdapter extends SwipeListAdapterBase<SwipeViewHolder, SideLoadingListModel> implements
            IModelListener
{
  /**
   * -1 means no task has been handled yet; updateInProgressItem returns early for it.
   */
  private int mLastUpdatedTaskId = -1;
  private SideloadTaskStateManager mSideloadTaskStateManager;
  private SideLoadingModel mSideLoadingModel;
  private Context mContext;
  private MyShowsListFragment mMyShowsListFragment;
  private RecyclerViewBaseAdapter.IRecyclerViewItemClickListener mItemClickListener;
  private SwipeListAdapterBase.ISwipeListItemClickListener mSwipeItemClickListener;

  /**
   * Parametrized constructor.
   *
   * @param fragment     The fragment associated with the {@link MyShowsSideLoadingListAdapter}.
   * @param rv           The RecyclerView associated with {@link MyShowsSideLoadingListAdapter}.
   * @param sideLoadingModel The model associated with the downloads list.
   * @param sideloadTaskStateManager The manager passed to the list item views.
   */
  public MyShowsSideLoadingListAdapter(Fragment fragment, TivoVerticalRecyclerView rv, SideLoadingModel sideLoadingModel,
                                SideloadTaskStateManager sideloadTaskStateManager)
  {
    super(fragment.getActivity(), rv, null, null, sideLoadingModel.getSideLoadingListModel(), false);
    this.mMyShowsListFragment = (MyShowsListFragment) fragment;
    this.mSideLoadingModel = sideLoadingModel;
    // Taken once from the fragment at construction and handed to every row created later.
    mContext = fragment.getContext();
    mSideloadTaskStateManager = sideloadTaskStateManager;

    rv.setNestedScrollingEnabled(false);

    registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
    {
      @Override
      public void onChanged()
      {
        super.onChanged();
        // The refresh is skipped while the fragment is missing or hidden.
        if (mMyShowsListFragment != null && mMyShowsListFragment.isVisible())
        {
          mMyShowsListFragment.refreshDownloadList();
        }
      }
    });

    if (mSideLoadingModel != null && mSideLoadingModel.getSideLoadingListModel() != null)
    {
      // This registration is what makes onModelReady below get called.
      mSideLoadingModel.getSideLoadingListModel().setModelListener(this);
    }
  }

  @Override
  public SwipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View profileOptionsListItemV = LayoutInflater.from(parent.getContext()).inflate(R.layout.myshows_sideloading_list_item,
            parent, false);

    return new MyShowsSideLoadingListItemView(profileOptionsListItemV, mItemClickListener, mSwipeItemClickListener, mContext,
            mSideLoadingModel, true, mSideloadTaskStateManager);
  }

  @Override
  public void onBindViewHolder(SwipeViewHolder holder, int position)
  {
    MyShowsSideLoadingListItemView itemView = (MyShowsSideLoadingListItemView) holder;
    itemView.bindModel(getItem(position), null);
    super.onBindViewHolder(holder, position);
  }

  public SideLoadingListItemModel getItem(int pos)
  {
    // Reads through the side-loading model on every call instead of keeping the list model in a
    // field.
    return mSideLoadingModel.getSideLoadingListModel().getSideLoadingListItemModel(pos, false);
  }

  /**
   * Sets the item click listener.
   */
  public void setItemClickListener(RecyclerViewBaseAdapter.IRecyclerViewItemClickListener itemClickListener)
  {
    mItemClickListener = itemClickListener;
  }

  /**
   * Sets the swipe item click listener.
   */
  public void setSwipeItemClickListener(SwipeListAdapterBase.ISwipeListItemClickListener swipeItemClickListener)
  {
    mSwipeItemClickListener = swipeItemClickListener;
  }

  /**
   * Scans every adapter position, so every row with a matching id is updated, including
   * duplicates. findViewHolderForAdapterPosition gives null for rows not on screen; those are
   * skipped and pick up fresh data on their next bind. For example, task 42 found at position 3
   * with its row visible gets helper.update on that holder, and 42 becomes the last task id. The
   * id is stored even when no row matched.
   */
  private void updateInProgressItem(int taskID, ItemUpdateHelper helper)
  {
    if (taskID == -1)
    {
      return;
    }

    for (int idx = 0; idx < getItemCount(); ++idx)
    {
      SideLoadingListItemModel listItemModel = getItem(idx);
      if (listItemModel != null && taskID == listItemModel.getOrderableItemUniqueId())
      {
        // The cast holds because onCreateViewHolder creates only this holder type.
        MyShowsSideLoadingListItemView itemView = (MyShowsSideLoadingListItemView) mRecyclerView.findViewHolderForAdapterPosition(idx);
        if (itemView != null)
        {
          helper.update(itemView, listItemModel);
        }
      }
    }

    mLastUpdatedTaskId = taskID;
  }

  /**
   * Updates in progress item.
   */
  public void updateInProgressItemState(int orderableItemUniqueId)
  {
    updateInProgressItem(orderableItemUniqueId, new ItemUpdateHelper()
    {
      @Override
      public void update(MyShowsSideLoadingListItemView itemView, SideLoadingListItemModel model)
      {
        // Refreshes the row's in-progress display from the current item model.
        itemView.updateDownloadItemInProgressState(model);
      }
    });
  }

  /**
   * Updates the download button of the last updated in progress item.
   */
  public void updateDownloadButtonForLastInProgressItem()
  {
    // Replays the last task id; before any update it is -1, so nothing happens.
    updateInProgressItem(mLastUpdatedTaskId, new ItemUpdateHelper()
    {
      @Override
      public void update(MyShowsSideLoadingListItemView itemView, SideLoadingListItemModel model)
      {
        itemView.maybeUpdateDownloadButtonForInProgressItem(model);
      }
    });
  }

  @Override
  public void onIdsReady()
  {
    super.onIdsReady();

    // Turn on the current window.
    getListModel().setCurrentWindow(0, 15, false);
  }

  @Override
  public void onItemsReady(int offset, int count)
  {
    super.onItemsReady(offset, count);

    if (mMyShowsListFragment != null && mMyShowsListFragment.isVisible())
    {
      // Items arriving, an empty list and a model error all report INCOMPLETE_DOWNLOADS_LOADED, so
      // the fragment learns this list has settled whatever the outcome.
      mMyShowsListFragment.onDownloadsListItemsReady(MyShowsListFragment.DownloadListLoadIndicator.INCOMPLETE_DOWNLOADS_LOADED);
    }
  }

  @Override
  public void onEmptyList()
  {
    super.onEmptyList();

    if (mMyShowsListFragment != null && mMyShowsListFragment.isVisible())
    {
      mMyShowsListFragment.onDownloadsListItemsReady(MyShowsListFragment.DownloadListLoadIndicator.INCOMPLETE_DOWNLOADS_LOADED);
    }
  }

  @Override
  public void onModelError(ModelError error)
  {
    super.onModelError(error);

    if (mMyShowsListFragment != null && mMyShowsListFragment.isVisible())
    {
      mMyShowsListFragment.onDownloadsListItemsReady(MyShowsListFragment.DownloadListLoadIndicator.INCOMPLETE_DOWNLOADS_LOADED);
    }
  }

  @Override
  public void onModelReady()
  {
    // RecyclerView changes must run on the UI thread; runOnUiThread runs the reload at once when
    // already there and posts it otherwise.
    mActivity.runOnUiThread(new Runnable()
    {
      @Override
      public void run()
      {
        notifyDataSetChanged();
      }
    });
  }

  /**
   * Lets one search loop serve both kinds of row update.
   */
  private interface ItemUpdateHelper
  {
    void update(MyShowsSideLoadingListItemView view, SideLoadingListItemModel model);
  }

}
