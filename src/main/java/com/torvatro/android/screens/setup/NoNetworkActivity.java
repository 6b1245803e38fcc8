package com.torvatro.android.screens.setup;

import android.view.View;

import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.util.AndroidDeviceUtils;

/**
 * Shown when the phone has no network: it says so, offers the shows downloaded to the device and
 * starts the sign-in again once the network is back.
 */
public class NoNetworkActivity extends AbstractSetupActivity {
    private static final String TAG = "NoNetworkActivity";

    protected TivoButton mMyShowsButton;
    protected TivoTextView mNoNetworkMessage;

    void afterViews() {
        mNoNetworkMessage.setText(R.string.LOGIN_NETWORK_ERROR);
        if (ModelFactory.getSideLoadingManager().isShowsOnDeviceAvailable()) {
            mMyShowsButton.setVisibility(View.VISIBLE);
            mMyShowsButton.setText(getString(R.string.LOGIN_SHOWS_ON_DEVICE,
                    AndroidDeviceUtils.getPhoneOrTabletText(this)));
        } else {
            mMyShowsButton.setVisibility(View.GONE);
        }
    }

    /** Tries again: back to the sign-in screen when the network is there. */
    void onOkButtonClicked() {
        if (ModelFactory.getNetworkConnectionManager().checkConnection()) {
            TivoLogger.i(TAG, "network is back, signing in again");
            Dispatcher.showLoginScreen(this, true, false);
        } else {
            TivoLogger.i(TAG, "still no network");
        }
    }

    void onMyShowsButtonClicked() {
        Dispatcher.showMyShowsScreen(this, true);
    }

    @Override
    public String getScreenNameForAnalytics() {
        return "NoNetwork";
    }
}
