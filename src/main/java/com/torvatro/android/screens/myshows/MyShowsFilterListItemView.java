/*
 * Row view for one entry in the My Shows filter list. bindView sets the title, shows either a
 * download counter or an expiry alert icon on the download row, and marks the row selected when it
 * matches the current filter. The three subview fields are not assigned here;
 * MyShowsFilterListItemView_ assigns them after it inflates its layout, so bindView must run only
 * on a built instance.
 */
package com.torvatro.android.screens.myshows;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.alertoverlay.DownloadExpiryAlertUtil;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.myshows.MyShowsFilterListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsFilterType;
import com.torvatro.util.TivoFormatUtils;

public class MyShowsFilterListItemView extends RelativeLayout {

   /**
    * These stay null until onViewChanged in MyShowsFilterListItemView_ looks them up in the
    * inflated layout.
    */
   protected TivoTextView mTitle;
   protected TivoTextView mCategoryCounter;
   protected ImageView mExpiryNotification;

   public MyShowsFilterListItemView(Context context) {
      super(context);
   }

   public MyShowsFilterListItemView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public MyShowsFilterListItemView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
   }

   public MyShowsFilterListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   /**
    * A null item leaves the row unchanged. The expiry alert takes priority over the counter, so
    * the two are never visible together. Example: a count of 3 with no pending alert shows "3" and
    * speaks the plural string for a quantity of 3.
    */
   public void bindView(MyShowsFilterListItemModel item, MyShowsFilterListItemModel filterListItemModel, int pendingDownloadsCount) {
      if (item != null) {
         if (MyShowsFilterType.DOWNLOAD == item.getType()) {
            if (DownloadExpiryAlertUtil.shouldDisplayDownloadExpiryNotification()
                  && !ModelFactory.getSharedPreferences().getBool("DownloadExpiryNotificationShown", false)) {
               mExpiryNotification.setVisibility(VISIBLE);
               mCategoryCounter.setVisibility(GONE);
            }
            else if (pendingDownloadsCount > 0) {
               mCategoryCounter.setText(String.valueOf(pendingDownloadsCount));
               // The count both selects the plural form and fills the string's number.
               String downloadsInQueuePlural = getResources().getQuantityString(R.plurals.ACCESSIBILITY_MYSHOWS_DOWNLOADS_IN_QUEUE, pendingDownloadsCount,
                     pendingDownloadsCount);
               mCategoryCounter.setContentDescription(downloadsInQueuePlural);
               mCategoryCounter.setVisibility(VISIBLE);
               mExpiryNotification.setVisibility(GONE);
            }
            else {
               mCategoryCounter.setVisibility(GONE);
               mExpiryNotification.setVisibility(GONE);
            }
         }
         else {
            mCategoryCounter.setVisibility(GONE);
            mExpiryNotification.setVisibility(GONE);
         }
         if (item.hasCategoryTitle()) {
            mTitle.setText(item.getCategoryTitle());
         }
         else {
            // With no category title, the title is derived from the filter type.
            mTitle.setText(TivoFormatUtils.getTitleForMyShowsFilterType(getContext(), item.getType()));
         }
         // Selection is compared by position. A null filterListItemModel leaves the selected state
         // from any earlier bind in place.
         if (filterListItemModel != null) {
            setSelected(item.getPosition() == filterListItemModel.getPosition());
         }
      }
   }
}
