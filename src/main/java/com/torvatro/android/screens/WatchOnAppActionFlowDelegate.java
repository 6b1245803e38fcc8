/*
 * Handles a failed watch-on-app action for one activity. If the activity is still alive, it
 * dismisses the activity's progress dialog when it is an AbstractNavigationActivity, calls the
 * listener's onWatchActionExecute, and then shows an error dialog with a single OK button. The
 * activity is held strongly, the listener only weakly.
 */
package com.torvatro.android.screens;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.android.screens.content.infopane.IWatchActionExecuteListener;
import com.torvatro.android.utils.ErrorDialogUtils;
import com.torvatro.uimodels.model.contentmodel.IWatchOnAppActionFlowUiListener;
import com.torvatro.uimodels.model.contentmodel.WatchFromAppErrorCode;

import java.lang.ref.WeakReference;

/**
 * This class handles callbacks from the watch-on-app action flow
 */

public class WatchOnAppActionFlowDelegate implements IWatchOnAppActionFlowUiListener {
	private FragmentActivity mActivity;
	/**
	 * Held weakly so this delegate does not keep the listener alive; once the listener is
	 * collected, get() returns null and the callback is skipped.
	 */
	private WeakReference<IWatchActionExecuteListener> mWatchActionExecuteListenerReference;
	
	public WatchOnAppActionFlowDelegate(FragmentActivity activity, IWatchActionExecuteListener watchActionExecuteListener) {
		mActivity = activity;
		mWatchActionExecuteListenerReference = new WeakReference<IWatchActionExecuteListener>(watchActionExecuteListener);
	}
	
	@Override
	public void onWatchOnAppError(WatchFromAppErrorCode errorCode) {
        // A null or finishing activity ends the method here, so the progress dialog, the listener
        // and the error dialog are all left untouched.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // Do some immediate UI changes
        if (mActivity instanceof AbstractNavigationActivity) {
            ((AbstractNavigationActivity) mActivity).dismissProgressDialog();
        }
        IWatchActionExecuteListener listener = mWatchActionExecuteListenerReference != null ? mWatchActionExecuteListenerReference.get() : null;
        if (listener != null) {
        	listener.onWatchActionExecute();
        }

        // show error
        switch (errorCode) {
 	       // UNKNOWN, the only case listed, changes nothing, so every non-null error code reaches
 	       // the same dialog below; a null code makes the switch throw NullPointerException.
 	       case UNKNOWN:
 	           break;
        }
        ErrorDialogUtils.showErrorDialog(mActivity, mActivity.getString(R.string.ACTION_WATCH_ON_DEVICE_FROM_PROVIDER_ERROR_TITLE), mActivity.getString(R.string.ACTION_WATCH_ON_DEVICE_FROM_PROVIDER_ERROR_TITLE),
                                         mActivity.getString(R.string.ACTION_WATCH_ON_DEVICE_FROM_PROVIDER_ERROR), mActivity.getString(R.string.OK), null,
                                         new DialogInterface.OnClickListener() {
                                             @Override
                                             public void onClick(DialogInterface dialog, int which) {
                                                 // The OK button's listener only closes the dialog.
                                                 dialog.dismiss();
                                             }
                                         }, null, null, null, false);
	}
	
}
