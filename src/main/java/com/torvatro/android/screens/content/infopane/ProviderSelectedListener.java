/*
 * Sends a chosen watch provider to its item model and reports failures to the user. Each request
 * path (the first item of a list, a single item, or a video-on-demand action) attaches the shared
 * watch-from flow listener to the item model before it executes. It then notifies the watch-action
 * listener. The activity and the watch-action listener are held through weak references, so once
 * either has been collected the step that needs it is skipped. Request errors dismiss the progress
 * dialog, notify the listener, then show a dialog or a toast chosen by error code.
 */
package com.torvatro.android.screens.content.infopane;

import android.app.Activity;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.R;
import com.torvatro.android.screens.AbstractNavigationActivity;
import com.torvatro.android.utils.ErrorDialogUtils;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.utils.TivoToastUtils;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.IProviderSelectedListener;
import com.torvatro.uimodels.model.contentmodel.IWatchFromFlowListener;
import com.torvatro.uimodels.model.contentmodel.ProviderInfoModel;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderItemModel;
import com.torvatro.uimodels.model.contentmodel.WatchFromProviderListModel;

import java.lang.ref.WeakReference;

public class ProviderSelectedListener implements IProviderSelectedListener {

    private static final String PROVIDER_ERROR_TAG = "providerErrorDialog";
    private static final String TAG = "ProviderSelectedListener";

    /**
     * Held strongly, unlike the other two fields, and handed to every item model before it
     * executes.
     */
    private IWatchFromFlowListener m_watchFromFlowListener;
    private WeakReference<IWatchActionExecuteListener> mWatchActionExecuteListenerReference;
    private WeakReference<FragmentActivity> mActivityReference;

    // Constructor
    ProviderSelectedListener( IWatchFromFlowListener watchFromFlowListener,
                                                 IWatchActionExecuteListener  watchActionExecuteListener,
                                                 FragmentActivity activity ) {
        m_watchFromFlowListener = watchFromFlowListener;
        // If this reference has been cleared, notifyWatchActionExecuteListener does nothing.
        mWatchActionExecuteListenerReference = new WeakReference<>(watchActionExecuteListener);
        mActivityReference = new WeakReference<>(activity);
    }

    @Override
    public void onModelStarted(boolean success) {
        // The right action is taken when the application request
        // is executed or an error is encountered.
    }

    @Override
    public void onModelReady() {
        // The right action is taken when the application request
        // is executed or an error is encountered.
    }

    @Override
    public void onModelError(ModelError error) {
        // The right action is taken when the application request
        // is executed or an error is encountered.
    }

    @Override
    public void onProcessOnDemandRequest(WatchFromProviderListModel providerListModel) {
        // A null or empty list does nothing; a list of three items processes only index 0.
        if (providerListModel != null && providerListModel.getCount() > 0) {
            onProcessApplicationRequest(providerListModel.getWatchFromProviderListItem(0));
        }
    }

    @Override
    public void onProcessOnDemandRequestItem(WatchFromProviderItemModel watchFromProviderModel) {
        onProcessApplicationRequest(watchFromProviderModel);
    }

    @Override
    public void onProcessApplicationRequest(WatchFromProviderItemModel itemModel) {
        if (itemModel == null) {
            TivoLogger.e(TAG, "onProcessApplicationRequest WatchFromProviderItemModel is null!");
            return;
        }

        // The listener is attached before executeWatchFromProvider, so the item already carries it
        // when execution starts.
        itemModel.setWatchFromFlowListener(m_watchFromFlowListener);
        itemModel.executeWatchFromProvider();

        // Runs for every non-null item, after execution has been started.
        notifyWatchActionExecuteListener();
    }

    @Override
    public void onProcessRequestError(ModelError error, ProviderInfoModel providerInfo) {
        // These two steps come before the activity check, so they run even when the activity is
        // gone; dismissProgressDialog then does nothing.
        dismissProgressDialog();
        notifyWatchActionExecuteListener();

        if (mActivityReference == null || mActivityReference.get() == null) {
            return;
        }

        final FragmentActivity activity = mActivityReference.get();

        String catchUpLabel = activity.getString(R.string.ACTION_WATCH_LIVE_TV_CATCH_UP);
        // The error is dereferenced here, so callers must pass a non-null error.
        switch (error.getErrorCode()) {

            // The catch-up action label is passed as a format argument into the dialog message.
            case CATCHUP_UNAVAILABLE:
                ErrorDialogUtils.showErrorDialog(activity,
                        PROVIDER_ERROR_TAG,
                        activity.getString(R.string.CONTENT_CATCHUP_UNAVAILABLE_DIALOG_TITLE), // title
                        activity.getString(R.string.CONTENT_CATCHUP_UNAVAILABLE_DIALOG_MESSAGE, catchUpLabel), // message
                        activity.getString(R.string.OK), // ok button text
                        null,
                        null,
                        null,
                        "SOCU offer not yet available.",
                        null,
                        true
                    );
                break;

            case CHANNEL_UNSUBSCRIBED:
                ErrorDialogUtils.showErrorDialog(activity,
                        PROVIDER_ERROR_TAG,
                        activity.getString(R.string.CONTENT_CHANNEL_UNSUBSCRIBE_DIALOG_TITLE), // title
                        activity.getString(R.string.CONTENT_CHANNEL_UNSUBSCRIBE_DIALOG_MESSAGE), // message
                        activity.getString(R.string.OK), // ok button text
                        null,
                        null,
                        null,
                        "Channel is unsubscribed.",
                        null,
                        true
                    );
                break;
            // Any other error code shows a short toast, posted through runOnUiThread, instead of a
            // dialog.
            default:
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TivoToastUtils.showToast(activity, activity.getString(R.string.SIDELOAD_PLAYER_ERROR_TITLE), Toast.LENGTH_SHORT);
                    }
                });
                break;
        }
    }

    /**
     * Execute the specified Video on Demand action
     * 
     * @param itemModel the item model to execute the action on
     * @param actionType the type of the action to execute
     */
    public void executeVodAction(WatchFromProviderItemModel itemModel, ActionType actionType) {
        if (itemModel == null) {
            TivoLogger.e(TAG, "executeVodAction itemModel is null");
            return;
        }

        // An exception from attaching the listener, looking up the action or executing it is
        // logged and swallowed, and the listener is still notified afterwards.
        try {
            itemModel.setWatchFromFlowListener(m_watchFromFlowListener);

            // Only execute the action if it is supported
            if (itemModel.getActionListModel().existsAction(actionType)) {
                // If the action list lacks this action type, nothing executes, but the
                // notification below still fires.
                itemModel.getActionListModel().getAction(actionType).executeAction();
            }

        } catch (Exception ex) {
            TivoLogger.logException(TAG, ex.getMessage(), ex);
        }

        notifyWatchActionExecuteListener();
    }

    private void dismissProgressDialog() {
        if (mActivityReference != null) {
            Activity activity = mActivityReference.get();
            // instanceof is false for null, so a cleared reference or an activity of another type
            // skips dismissal.
            if (activity instanceof AbstractNavigationActivity) {
                ((AbstractNavigationActivity) activity).dismissProgressDialog();
            }
        }
    }

    private void notifyWatchActionExecuteListener() {
        // Both a null reference field and a cleared reference yield no listener, and no callback
        // is made.
        IWatchActionExecuteListener listener = mWatchActionExecuteListenerReference != null ? mWatchActionExecuteListenerReference.get() : null;
        if (listener != null) {
            listener.onWatchActionExecute();
        }
    }
}
