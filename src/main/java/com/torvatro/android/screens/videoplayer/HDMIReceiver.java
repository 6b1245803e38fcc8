/*
 * Records whether HDMI output is plugged in, based on the system's HDMI plug broadcasts, and
 * exposes the latest value. It reads false until a broadcast arrives.
 */
package com.torvatro.android.screens.videoplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HDMIReceiver extends BroadcastReceiver {

  public static final String HDMI_PLUGGED_EVENT = "android.intent.action.HDMI_PLUGGED";
  public static final String HDMI_PLUGGED_STATE = "state";

  private boolean mIsHDMIPlugged = false;

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals("android.intent.action.HDMI_PLUGGED")) {
      // A missing state extra counts as unplugged.
      if (intent.getBooleanExtra(HDMI_PLUGGED_STATE, false)) {
        mIsHDMIPlugged = true;
      } else {
        mIsHDMIPlugged = false;
      }
    }
  }

  public boolean isHDMIPlugged() {
    return mIsHDMIPlugged;
  }
}
