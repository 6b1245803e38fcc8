/*
 * RecyclerView adapter for the My Shows filter list. Each holder wraps a filter row view and the
 * click listener passed in at construction. Binding gives the row its model item, the currently
 * selected filter item and a pending-downloads count kept in this adapter. refreshDownloadsCounter
 * replaces that count and rebinds every row.
 */
package com.torvatro.android.screens.myshows;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.VerticalListAdapterBase;
import com.torvatro.android.widget.TivoVerticalRecyclerView;
import com.torvatro.uimodels.model.myshows.MyShowsFilterListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsFilterListModel;

public class MyShowsFilterListAdapter extends
      VerticalListAdapterBase<RecyclerViewBaseAdapter.ViewHolder, MyShowsFilterListModel> {
   private MyShowsFilterListModel mFilterListModel;
   private RecyclerViewBaseAdapter.IRecyclerViewItemClickListener mRecyclerViewItemClickListener;
   /**
    * Starts at 0, so the download row shows no counter until refreshDownloadsCounter is called.
    */
   private int mIncompletedDownloadsCount = 0;

   protected MyShowsFilterListAdapter(Activity activity, TivoVerticalRecyclerView verticalRecyclerView, View fullScreenProgressBar, MyShowsFilterListModel model,
         boolean autoSelect, RecyclerViewBaseAdapter.IRecyclerViewItemClickListener recyclerViewItemClickListener) {
      super(activity, verticalRecyclerView, fullScreenProgressBar, model, autoSelect);
      mFilterListModel = model;
      mRecyclerViewItemClickListener = recyclerViewItemClickListener;
   }

   @Override
   public RecyclerViewBaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // create a new view
      MyShowsFilterListItemView itemView = MyShowsFilterListItemView_.build(mActivity);
      RecyclerViewBaseAdapter.ViewHolder viewHolder = new RecyclerViewBaseAdapter.ViewHolder(itemView, mRecyclerViewItemClickListener);
      return viewHolder;
   }

   /**
    * The cast to MyShowsFilterListItemView_ holds because onCreateViewHolder only builds that
    * type. The model is read with the second argument true here, while getItem below passes false.
    */
   @Override
   public void onBindViewHolder(RecyclerViewBaseAdapter.ViewHolder holder, int position) {
      // This calls per item
      MyShowsFilterListItemModel item = (MyShowsFilterListItemModel) mFilterListModel.getItem(position, true);
      ((MyShowsFilterListItemView_) holder.mItemView).bindView(item, mFilterListModel.getFilterItemModel(), mIncompletedDownloadsCount);
   }

   public MyShowsFilterListItemModel getItem(int position) {
      return (MyShowsFilterListItemModel) mFilterListModel.getItem(position, false);
   }

   public void refreshDownloadsCounter(int pendingDownloadsCount) {
      mIncompletedDownloadsCount = pendingDownloadsCount;
      // notifyDataSetChanged rebinds every row, although only the download row reads the count.
      notifyDataSetChanged();
   }

}
