/*
 * Ties an activity to sign-in manager events so that network and sign-in trouble becomes UI: a
 * reconnecting progress dialog, a server-not-ready overlay, or a Dispatcher jump to the no-network
 * or login screen. startListeningForNetworkStateChange and stopListeningForNetworkStateChange add
 * and remove the same listener instance, so they should be called in pairs. Dialog shows and hides
 * are posted to the main looper, and mReconnectionProgressDialogFragment is the state those posted
 * tasks share: set on show, dismissed and cleared on hide.
 */
package com.torvatro.android.screens;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.torvatro.android.R;
import com.torvatro.android.screens.overlay.OverlayDialog;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.widget.TivoProgressDialogFragment;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.UiMessageType;
import com.torvatro.uimodels.model.setup.ISignInListener;
import com.torvatro.uimodels.model.setup.ISignInManager;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.model.setup.SignInResponseCode;

public class NetworkStateListener {
    private static final String TAG = NetworkStateListener.class.getSimpleName();
    /**
     * Fragment tag for the reconnecting dialog in the activity's fragment manager.
     */
    private static final String RECONNECTING_POPUP_TAG = "reconnectingPopUpTag";
    /**
     * Fragment tag for the server-not-ready overlay.
     */
    private static final String SERVER_NOT_READY_POPUP_TAG = "serverNotReadyDialogTag";

    private final ISignInManager mSignInManager;
    private AppCompatActivity mActivity;
    /**
     * Non-null from a show until the posted clear runs; a show while it is set reuses the same
     * fragment.
     */
    private TivoProgressDialogFragment mReconnectionProgressDialogFragment;


    /**
     * Held in a field so that removeSignInListener gets the very object that addSignInListener
     * registered.
     */
    private ISignInListener mNetworkStateChangeListener = new ISignInListener() {

        @Override
        public void onReconnectingSuccessful(boolean switchedToMind) {
            // A successful reconnect dismisses the reconnecting dialog whether or not the
            // connection switched.
            clearReconnectingProgressDialog();
        }

        @Override
        public void signInFailed(SignInManagerResponse signInManagerResponse) {
            TivoLogger.d(TAG, "signInFailed with responseCode: " + signInManagerResponse.getResponseCode());
            // With a connection, a timeout code shows the server-not-ready overlay and any other
            // code goes to the login screen. Without a connection, the no-network screen is shown
            // whatever the code.
            if (ModelFactory.getNetworkConnectionManager().checkConnection()) {
                if (signInManagerResponse.getResponseCode() == SignInResponseCode.MIND_TIMEOUT_ERROR) {
                    // Posted to the main looper so the overlay's fragment transaction runs on the
                    // UI thread, whatever thread delivered this callback.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            showServerNotReadyDialog();
                        }
                    });
                } else {
                    // Unlike the dialog calls, Dispatcher calls here are not posted; they run on
                    // the thread that delivered the callback.
                    Dispatcher.showLoginScreen(mActivity, true, false);
                }
            } else {
                Dispatcher.showNoNetworkScreen(mActivity, true);
            }
        }

        @Override
        public void onSignInAttemptStarted() {
        }

        @Override
        public void onSignInBackOffAttemptStarted() {
            // Not used.
        }

        @Override
        public void signInLanSuccessful(SignInManagerResponse signInManagerResponse) {
        }

        @Override
        public void onSignInBackOffFailed(SignInManagerResponse signInManagerResponse) {
            // not used
        }

        @Override
        public void signInWanSuccessful(SignInManagerResponse signInManagerResponse) {
        }

        @Override
        public void noDvrFound() {
        }

        @Override
        public void signInServerSuccessful(SignInManagerResponse signInManagerResponse) {
        }

        @Override
        public void signOutDone() {
        }

        @Override
        public void onSignInCanceled() {
            // not used
        }

        @Override
        public void onSignOutFailed() {
        }

        @Override
        public void onNetworkChanged() {
            // Posted so the dialog fragment is shown on the UI thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    TivoLogger.d(TAG, "onNetworkChanged");
                    showReconnectingProgressDialog();
                }
            });
        }

        @Override
        public void onLostNetwork() {
            TivoLogger.d(TAG, "onLostNetwork");
            // Lost network and airplane mode both dismiss the reconnecting dialog and go to the
            // no-network screen.
            clearReconnectingProgressDialog();
            Dispatcher.showNoNetworkScreen(mActivity, true);
        }

        @Override
        public void onAirplaneMode() {
            TivoLogger.d(TAG, "onAirplaneMode");
            // Airplane mode is handled exactly like lost network.
            clearReconnectingProgressDialog();
            Dispatcher.showNoNetworkScreen(mActivity, true);
        }

        @Override
        public boolean onGetIsUiListener() {
            return true;
        }
    };

    /**
     * The sign-in manager is fetched once, so start and stop act on the same manager.
     */
    public NetworkStateListener(AppCompatActivity activity) {
        mActivity = activity;
        mSignInManager = ModelFactory.getSignInManager();
    }

    public void startListeningForNetworkStateChange() {
        mSignInManager.addSignInListener(mNetworkStateChangeListener);
    }

    public void stopListeningForNetworkStateChange() {
        mSignInManager.removeSignInListener(mNetworkStateChangeListener);
    }

    public boolean checkConnection() {
        return ModelFactory.getNetworkConnectionManager().checkConnection();
    }

    private void showServerNotReadyDialog() {
        OverlayDialog.OverlayParam overlayParam = new OverlayDialog.OverlayParam();
        overlayParam.setTitle(mActivity.getString(R.string.DVR_SETUP_NETWORK_CONNECTION_ERROR_TITLE));
        // The message depends on the current device's UI message type, with the timeout message
        // used when there is no current device.
        overlayParam.setMessage(mActivity.getString(CurrentDevice.hasCurrentDevice() && CurrentDevice.get().getUiMessageType() == UiMessageType.NON_TIVO ? R.string.STANDALONE_MODE_DISCONNECTED_ERROR : R.string.SERVER_TIMEOUT_ERROR));
        overlayParam.setPositiveButton(mActivity.getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming the overlay sends the user to the login screen.
                Dispatcher.showLoginScreen(mActivity, true, false);
            }
        });
        OverlayDialog.getInstance(overlayParam).show(mActivity, mActivity.getSupportFragmentManager(), SERVER_NOT_READY_POPUP_TAG);
        // Runs the queued show transaction now, so the overlay fragment is added before this
        // method returns.
        mActivity.getSupportFragmentManager().executePendingTransactions();
    }

    /**
     * Shows the reconnecting progress dialog
     */
    private void showReconnectingProgressDialog() {
        TivoLogger.d(TAG, "mReconnectionProgressDialogFragment = " + mReconnectionProgressDialogFragment);
        // Creates the fragment only when none is held. After a clear nulls it, the next network
        // change builds a fresh one.
        if (mReconnectionProgressDialogFragment == null) {
            mReconnectionProgressDialogFragment = TivoProgressDialogFragment.newInstance(0,
                    R.string.LOGIN_IN_RECONNECTING, 0, false, false);
        }
        mReconnectionProgressDialogFragment.showDialog(mActivity.getSupportFragmentManager(), RECONNECTING_POPUP_TAG);
    }

    /**
     * Hides the reconnecting progress dialog
     */
    private void clearReconnectingProgressDialog() {
        // Posted to the main looper so it runs on the UI thread after any show posted before it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The null check makes a clear with no prior show do nothing. Nulling after
                // dismiss keeps a later show from reusing a dismissed fragment.
                if (mReconnectionProgressDialogFragment != null) {
                    mReconnectionProgressDialogFragment.dismiss();
                    mReconnectionProgressDialogFragment = null;
                }
            }
        });
    }
}
