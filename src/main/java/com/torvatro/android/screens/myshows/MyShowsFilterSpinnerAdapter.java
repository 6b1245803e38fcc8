/*
 * Spinner adapter for the My Shows filters. getView inflates or reuses a myshows_spinner_item view
 * and sets its title, its pending-download counter and its expiry alert icon. getDropDownView
 * builds on getView and then hides the alert icon on rows other than the download row. The pending
 * count is read from the side-loading manager on each getView call rather than stored, so every
 * new view shows the current count.
 */
package com.torvatro.android.screens.myshows;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvatro.android.R;
import com.torvatro.android.adapter.SpinnerAdapterBase;
import com.torvatro.android.screens.overlay.alertoverlay.DownloadExpiryAlertUtil;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.myshows.MyShowsFilterListItemModel;
import com.torvatro.uimodels.model.myshows.MyShowsFilterListModel;
import com.torvatro.uimodels.model.myshows.MyShowsFilterType;
import com.torvatro.util.TivoFormatUtils;

public class MyShowsFilterSpinnerAdapter extends SpinnerAdapterBase {

   private LayoutInflater mLayoutInflater;
   private Context mContext;

   public MyShowsFilterSpinnerAdapter(Activity activity, MyShowsFilterListModel listModel) {
      super(activity, listModel);
      mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      mContext = activity;
   }

   @Override
   public View getDropDownView(int position, View convertView, ViewGroup parent) {
      // Dropdown rows reuse getView's binding, so both views stay consistent apart from the alert
      // icon adjustment below.
      View view = getView(position, convertView, parent);

      // getView may show the alert icon on every row whatever its type, so here it is hidden on
      // any non-download row in the open list.
      if (DownloadExpiryAlertUtil.shouldDisplayDownloadExpiryNotification() && null != getItem(position) && getItem(position).getType() != MyShowsFilterType.DOWNLOAD) {
          ImageView downloadExpiryImageView = (ImageView) view.findViewById(R.id.downloadExpiryAlertIcon);
          downloadExpiryImageView.setVisibility(View.GONE);
       }

       return view;
   }

   @Override
   public MyShowsFilterListItemModel getItem(int position) {
      // Unlike the list adapter's public getItem, this reads the model with the second argument
      // true.
      return (MyShowsFilterListItemModel) mListModel.getItem(position, true);
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent) {
      final MyShowsFilterListItemModel item = getItem(position);

      if (null == convertView) {
         // With a null parent, the root's layout parameters from the XML are not applied.
         convertView = mLayoutInflater.inflate(R.layout.myshows_spinner_item, null);
      }
      TextView categoryCounter = (TextView) convertView.findViewById(R.id.categoryCounter);

      TextView text = (TextView) convertView.findViewById(R.id.spinnerText);
      ImageView downloadExpiryImageView = (ImageView) convertView.findViewById(R.id.downloadExpiryAlertIcon);

      if (item != null) {
         // A fresh count is read on each call, so the counter reflects the side-loading manager at
         // bind time.
         int pendingDownloadsCount = ModelFactory.getSideLoadingManager().getIncompletedDownloadsCount();

         // The counter is shown only on the download row and only when the count is above 0, and
         // it is hidden otherwise.
         if ((item.getType() == MyShowsFilterType.DOWNLOAD) && (pendingDownloadsCount) > 0) {
            categoryCounter.setText(String.valueOf(pendingDownloadsCount));
            String downloadsInQueuePlural = mContext.getResources().getQuantityString(R.plurals.ACCESSIBILITY_MYSHOWS_DOWNLOADS_IN_QUEUE, pendingDownloadsCount,
                  pendingDownloadsCount);
            categoryCounter.setContentDescription(downloadsInQueuePlural);
            categoryCounter.setVisibility(View.VISIBLE);
         }
         else {
            categoryCounter.setVisibility(View.GONE);
         }

         if (item.hasCategoryTitle()) {
            text.setText(item.getCategoryTitle());
         }
         else {
            text.setText(TivoFormatUtils.getTitleForMyShowsFilterType(mContext, item.getType()));
         }
          // This check does not look at the item type, and it runs after the counter step, so a
          // visible alert hides a counter set just above.
          if (DownloadExpiryAlertUtil.shouldDisplayDownloadExpiryNotification() && !ModelFactory.getSharedPreferences()
                .getBool("DownloadExpiryNotificationShown", false)) {
             downloadExpiryImageView.setVisibility(View.VISIBLE);
             categoryCounter.setVisibility(View.GONE);
          }
          else {
             downloadExpiryImageView.setVisibility(View.GONE);
          }

      }
      // When item is null, the reused view is returned with its earlier contents.
      return convertView;
   }
}
