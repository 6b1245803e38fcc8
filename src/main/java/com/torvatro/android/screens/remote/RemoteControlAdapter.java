/*
 * Supplies the three pages of the remote control screen to an adapter-backed view. getView maps
 * position 0 to the select page, 1 to the play page and every other position to the digits page,
 * and inflates a fresh page on each call. Each page is sized to the parent's current height. The
 * record button is hidden when a current device exists and reports it cannot record. When the
 * hosting activity is a RemoteControlActivity, that activity also wires the VOD button and the
 * action-button hints on each page.
 */
package com.torvatro.android.screens.remote;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.torvatro.android.R;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.ModelFactory;

/***************************************************************************************************************************
 * RemoteControlAdapter
 *
 * Description:
 * This class renders 3 view pages in the remote control view.
 * 3 related layouts include:
 * remote_control_select_page, remote_control_play_page, remote_control_digits_page
 *
 */
public class RemoteControlAdapter extends BaseAdapter
{
   private static final String TAG = RemoteControlAdapter.class.getSimpleName();

   /**
    * Fixed page count; getView's switch gives positions 0 and 1 their own layouts and sends the
    * rest, here only 2, to the default branch.
    */
   private static final int PAGES_COUNT = 3;

   private Activity mRemoteActivity;

   RemoteControlAdapter(Activity remoteActivity)
   {
      mRemoteActivity = remoteActivity;
   }

   @Override
   public Object getItem(int position) {
      // The item is the position itself, autoboxed to an Integer, since the pages carry no model
      // objects.
      return position;
   }

   @Override
   public long getItemId(int position)
   {
      return position;
   }

   @Override
   public View getView(int position, View convertView, ViewGroup parent)
   {
      int viewId;

      switch (position) {

      case 0:
         viewId = R.layout.remote_control_select_page;
         break;
      case 1:
         viewId = R.layout.remote_control_play_page;
         break;
      // Catches position 2 and any larger position, so an out-of-range request still yields the
      // digits page.
      default:
         viewId = R.layout.remote_control_digits_page;
         break;
      }

      // convertView is never reused, so each call inflates a new page; passing parent with
      // attachToRoot false gives the view layout params without attaching it, which the next line
      // relies on.
      View pageView = mRemoteActivity.getLayoutInflater().inflate(viewId, parent, false);

      // Match the page height to the parent's height.
      pageView.getLayoutParams().height = parent.getHeight();

      // If the current device can't record, hide the record button.
      DeviceModel currentDeviceModel = ModelFactory.getCore().getDeviceManager().getCurrentDevice();
      // With no current device the record button stays visible; it is hidden only for a known
      // device that cannot record.
      if (currentDeviceModel != null && !currentDeviceModel.canRecord()) {
         View recordButton = pageView.findViewById(R.id.recordRemoteBtn);
         // findViewById returns null when the inflated page has no view with this id.
         if (recordButton != null) {
            recordButton.setVisibility(View.GONE);
         }
      }

      // The cast is guarded, so a host of another Activity type gets pages without the VOD and
      // hint setup.
      if(mRemoteActivity instanceof RemoteControlActivity) {
             ((RemoteControlActivity)mRemoteActivity).setupVodButton(pageView);
             ((RemoteControlActivity)mRemoteActivity).setupActionButtonsHint(pageView);
      }
      
      return pageView;
   }

   @Override
   public int getCount() {
      return PAGES_COUNT;
   }

}
