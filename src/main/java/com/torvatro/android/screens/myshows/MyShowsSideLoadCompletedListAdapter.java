/*
 * Adapts the completed-downloads list model to a RecyclerView on the My Shows screen, giving every
 * row the same item layout and binding it from the list item at its position. The base class
 * drives the model callbacks: when ids are ready it opens the current window, and when items
 * arrive, the list turns out empty or the model reports an error, the owning fragment is told that
 * completed downloads have loaded, if it is visible. Any full data-set change also makes the
 * fragment refresh its download list. Click listeners are handed to rows when they are created, so
 * set them before the list first lays out.
 */
package com.torvatro.android.screens.myshows;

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
import com.torvatro.uimodels.model.stream.sideload.SideLoadingCompletedListModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingListItemModel;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingModel;

public class MyShowsSideLoadCompletedListAdapter extends SwipeListAdapterBase<SwipeViewHolder, SideLoadingCompletedListModel>
{
  private SideLoadingCompletedListModel      mListModel;
  private MyShowsListFragment                mMyShowsListFragment;
  private RecyclerViewBaseAdapter.IRecyclerViewItemClickListener mItemClickListener;
  private SwipeListAdapterBase.ISwipeListItemClickListener       mSwipeItemClickListener;

  /**
   * Parametrized constructor.
   * 
   * @param fragment The fragment associated with the {@link MyShowsSideLoadCompletedListAdapter}.
   * @param rv The RecyclerView associated with {@link MyShowsSideLoadCompletedListAdapter}.
   * @param sideLoadingModel The model associated with the downloads list.
   */
  public MyShowsSideLoadCompletedListAdapter(Fragment fragment, TivoVerticalRecyclerView rv, SideLoadingModel sideLoadingModel)
  {
    super(fragment.getActivity(), rv, null, null, sideLoadingModel.getSideLoadingCompletedListModel(), false);
    // The cast throws ClassCastException unless the fragment is a MyShowsListFragment, since the
    // fragment's refresh and load callbacks are needed below.
    this.mMyShowsListFragment = (MyShowsListFragment) fragment;
    this.mListModel = sideLoadingModel.getSideLoadingCompletedListModel();

    // With nested scrolling off, this list does not pass its scroll to a scrolling parent.
    rv.setNestedScrollingEnabled(false);

    registerAdapterDataObserver(new RecyclerView.AdapterDataObserver()
    {
      @Override
      public void onChanged()
      {
        super.onChanged();
        // onChanged fires only for notifyDataSetChanged, not for item-range notifications, so only
        // full reloads make the fragment refresh its download list.
        mMyShowsListFragment.refreshDownloadList();
      }
    });
  }

  @Override
  public SwipeViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View profileOptionsListItemV = LayoutInflater.from(parent.getContext()).inflate(R.layout.myshows_sideloading_list_item,
            parent, false);

    // The current listener references are copied into the holder here, so a setter called later
    // does not reach holders that already exist.
    return new MyShowsSideLoadCompletedListItemView(profileOptionsListItemV, mItemClickListener, mSwipeItemClickListener,
                                       mMyShowsListFragment.getContext(), getItem(viewType));
  }

  @Override
  public void onBindViewHolder(SwipeViewHolder holder, int position)
  {
    MyShowsSideLoadCompletedListItemView itemView = (MyShowsSideLoadCompletedListItemView) holder;
    // The row is filled from the model before the base class handles the bind; a null item makes
    // bindModel show the row's progress child.
    itemView.bindModel(getItem(position));
    super.onBindViewHolder(holder, position);
  }

  /**
   * Returns the item at the given position from the model.
   *
   * @param pos is the position of the item.
   */
  public SideLoadingListItemModel getItem(int pos)
  {
    // The result may be null, which bindModel accepts and shows as a loading row.
    return mListModel.getSideLoadingListItemModel(pos, false);
  }

  /**
   * @return the My Shows list model.
   */
  public SideLoadingCompletedListModel getMyShowsListModel()
  {
    // Returns the list model the base class was built with.
    return getListModel();
  }

  @Override
  public void onIdsReady()
  {
    // Base handling runs first, then the current window is opened so that items can start loading.
    super.onIdsReady();

    // Turn on the current window.
    getListModel().setCurrentWindow(0, 15, false);
  }

  @Override
  public void onItemsReady(int offset, int count)
  {
    super.onItemsReady(offset, count);

    // Items arriving, an empty list and a model error all send the same COMPLETE_DOWNLOADS_LOADED
    // indicator, so the fragment learns the list has settled whatever the outcome; nothing is sent
    // while the fragment is hidden.
    if (mMyShowsListFragment != null && mMyShowsListFragment.isVisible())
    {
      mMyShowsListFragment.onDownloadsListItemsReady(MyShowsListFragment.DownloadListLoadIndicator.COMPLETE_DOWNLOADS_LOADED);
    }
  }

  @Override
  public void onEmptyList()
  {
    super.onEmptyList();

    if (mMyShowsListFragment != null && mMyShowsListFragment.isVisible())
    {
      mMyShowsListFragment.onDownloadsListItemsReady(MyShowsListFragment.DownloadListLoadIndicator.COMPLETE_DOWNLOADS_LOADED);
    }
  }

  @Override
  public void onModelError(ModelError error)
  {
    super.onModelError(error);

    if (mMyShowsListFragment != null && mMyShowsListFragment.isVisible())
    {
      mMyShowsListFragment.onDownloadsListItemsReady(MyShowsListFragment.DownloadListLoadIndicator.COMPLETE_DOWNLOADS_LOADED);
    }
  }

  /**
   * Sets the item click listener.
   */
  public void setItemClickListener(RecyclerViewBaseAdapter.IRecyclerViewItemClickListener itemClickListener)
  {
    // Affects only rows created after this call.
    mItemClickListener = itemClickListener;
  }

  /**
   * Sets the swipe item click listener.
   */
  public void setSwipeItemClickListener(SwipeListAdapterBase.ISwipeListItemClickListener swipeItemClickListener)
  {
    mSwipeItemClickListener = swipeItemClickListener;
  }
}
