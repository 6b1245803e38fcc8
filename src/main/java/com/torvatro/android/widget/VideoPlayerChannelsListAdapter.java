/*
 * Supplies the rows of the video player's channel list from a guide list model. onCreateViewHolder
 * inflates a row and wraps it in a VideoPlayerChannelListItemView. onBindViewHolder binds that
 * position's guide item and sets the highlighted background on the selected channel row. The
 * selected index is read from the model on the first bind, and highlighting appears only after
 * setChannelSelectionEnabled(true).
 */
package com.torvatro.android.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torvatro.android.R;
import com.torvatro.android.adapter.RecyclerViewBaseAdapter;
import com.torvatro.android.adapter.VerticalListAdapterBase;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.mobile.guide.MobileGuideListModel;
import com.torvatro.util.AndroidDeviceUtils;

public class VideoPlayerChannelsListAdapter
    extends VerticalListAdapterBase<VideoPlayerChannelListItemView, ListModelBase> {
   private MobileGuideListModel mGuideListModel;

   private RecyclerViewBaseAdapter.IRecyclerViewItemClickListener mItemClickListener;
   private Context mContext;

   /**
    * -1 means the selected index has not yet been read from the model.
    */
   private int mChannelSelectedPosition = -1;
   private int mChannelLogoWidth;
   private int mChannelLogoHeight;
   private boolean mIsChannelSelectionEnabled = false;

   VideoPlayerChannelsListAdapter(Activity activity, TivoVerticalRecyclerView listView,
       View emptyListLabel, MobileGuideListModel listModel, ProgressBar progress,
         RecyclerViewBaseAdapter.IRecyclerViewItemClickListener itemClickListener) {
      super(activity, listView, emptyListLabel, progress, listModel, true);
      this.mContext = activity;
      this.mGuideListModel = listModel;
      this.mItemClickListener = itemClickListener;
       // getDimension returns pixels as a float, truncated here to whole pixels for the logo
       // request size.
       mChannelLogoWidth = (int) activity.getResources().getDimension(R.dimen.raw_channel_logo_width);
       mChannelLogoHeight = (int) activity.getResources().getDimension(R.dimen.raw_channel_logo_height);
   }

   @Override
   public VideoPlayerChannelListItemView onCreateViewHolder(ViewGroup parent, int viewType) {
      // create a new view
      View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.video_player_channels_list_item, parent, false);
      VideoPlayerChannelListItemView holder = new VideoPlayerChannelListItemView(view, mItemClickListener);
      return holder;
   }

   @Override
   public void onBindViewHolder(VideoPlayerChannelListItemView holder, int position) {
         // The placeholder id 0 is passed through to the logo load for every row.
         holder.bindModel(mGuideListModel.getGuideListItemModel(position, false), mContext, 0, mChannelLogoWidth,
                 mChannelLogoHeight);
         // The model's selected index is read only while this is still -1, so later binds reuse
         // the value cached here.
         if (mChannelSelectedPosition == -1) {
            mChannelSelectedPosition = mGuideListModel.getSelectedChannelIndex();
         }

         // Example: if the selected index is 3 and selection is disabled, row 3 keeps the default
         // background like every other row.
         if (position == mChannelSelectedPosition) {
            if (mIsChannelSelectionEnabled) {
               holder.setItemSelectedBackground();
            } else {
               holder.setItemDefaultBackground();
            }
         } else {
            holder.setItemDefaultBackground();
         }
   }

   @Override
   public long getItemId(int position) {
      // Positions double as stable ids.
      return position;
   }
   
   @Override
   public int getItemViewType(int position) {
       return super.getItemViewType(position);
   }

   @Override
   protected TivoImageView[] getRecyclingImageViews(VideoPlayerChannelListItemView itemView) {
       // The channel logo is the only image view handed to the base class for recycling.
       return new TivoImageView[] { itemView.getChannelIconImageView() };
   }
   
   @Override
   public void onEmptyList() {
       super.onEmptyList();
       // No UI work is posted for an activity that is already finishing.
       if (mActivity.isFinishing()) {
           return;
       }
       mActivity.runOnUiThread(new Runnable() {

           @Override
           public void run() {
               AndroidDeviceUtils.isPhoneUi(mActivity);
           }

       });
   }

   /**
    * Only changes the flag. Rows already on screen change their background the next time they are
    * bound.
    */
   public void setChannelSelectionEnabled(boolean enabled) {
       mIsChannelSelectionEnabled = enabled;
   }
}
