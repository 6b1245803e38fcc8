/*
 * Lists the account's DVRs by friendly name and signs in to the one tapped, switching a flipper
 * between the list and a progress layout while the attempt runs. afterViews fills the list from a
 * newly created device list model. onResume and onPause attach and detach the listener delegate
 * held by the SignInListeningFragment. The ISignInListener callbacks then move on to the LAN or
 * WAN screen or the no-DVR or no-network screen, or return to the list after a failure or cancel.
 */
package com.torvatro.android.screens.setup;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.screens.SignInListeningFragment;
import com.torvatro.android.utils.ErrorDialogUtils;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.DeviceListModel;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.setup.ISignInListener;
import com.torvatro.uimodels.model.setup.ISignInManager;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;
import com.torvatro.uimodels.utils.DeviceTypeUtils;

/**
 * Lists the account's DVRs and signs in to the one the user picks; a successful sign-in goes on to
 * the start screen. Incompatible DVRs open the support dialog instead.
 */
public class DvrSelectionActivity extends AbstractSetupActivity implements ISignInListener {
    private static final String TAG = "DvrSelectionActivity";

    protected TivoTextView mTitle;
    protected ViewFlipper mDvrSelectionFlipper;
    protected ListView mDvrListView;
    protected LinearLayout mProgressLayout;

    private ISignInManager mSignInManager;
    private DeviceListModel mDeviceListModel;
    private SignInListeningFragment mSignInListeningFragment;
    /**
     * True between the add in onResume and the remove in onPause, so the delegate is added once
     * and removed once per resume and pause.
     */
    private boolean mIsSignInListenerAttached = false;

    void afterViews() {
        mSignInManager = ModelFactory.getSignInManager();
        // The fragment is added only when this instance has none yet, so a second afterViews call
        // does not add another fragment.
        if (mSignInListeningFragment == null) {
            mSignInListeningFragment = SignInListeningFragment.addInstance(getSupportFragmentManager(), this, false);
        }
        mDeviceListModel = ModelFactory.createDeviceListModel();
        // Names are copied in model order, so list row i is device list item i; with zero devices
        // the list is empty.
        final int count = mDeviceListModel.getCount();
        final String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = mDeviceListModel.getDeviceListItem(i).getFriendlyName();
        }
        mDvrListView.setAdapter(new ArrayAdapter<String>(this, R.layout.simple_spinner_dropdown_item, R.id.spinnerText, names));
        mDvrListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same model the names came from. With three DVRs, tapping
                // the second row gives position 1 and signs in to getDeviceListItem(1).
                onDvrSelected(position);
            }
        });
        showDvrList();
    }

    private void onDvrSelected(int position) {
        final DeviceModel device = mDeviceListModel.getDeviceListItem(position).getDevice();
        // Compatibility is checked before the network, so an incompatible DVR shows the support
        // dialog even when the connection check would fail.
        if (!DeviceTypeUtils.isCompatible(device.getBodyId())) {
            ErrorDialogUtils.showOnePassSupportDialog(this, mSignInManager);
            return;
        }
        if (!ModelFactory.getNetworkConnectionManager().checkConnection()) {
            Dispatcher.showNoNetworkScreen(this, true);
            return;
        }
        TivoLogger.i(TAG, "signing in to the selected DVR");
        mTitle.setText(R.string.SELECT_BOX);
        // The progress layout stays shown until a listener callback shows the list again or leaves
        // this screen.
        mDvrSelectionFlipper.setDisplayedChild(mDvrSelectionFlipper.indexOfChild(mProgressLayout));
        mSignInManager.signInWithDevice(device);
    }

    private void showDvrList() {
        mDvrSelectionFlipper.setDisplayedChild(mDvrSelectionFlipper.indexOfChild(mDvrListView));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mSignInManager is set in afterViews, which runs from onCreate through setContentView
        // before the first onResume.
        if (!mIsSignInListenerAttached && mSignInManager != null) {
            mSignInManager.addSignInListener(mSignInListeningFragment.getSignInListenerDelegate());
            mIsSignInListenerAttached = true;
        }
    }

    @Override
    protected void onPause() {
        // The flag keeps this from removing a delegate that was never added.
        if (mIsSignInListenerAttached && mSignInManager != null) {
            mSignInManager.removeSignInListener(mSignInListeningFragment.getSignInListenerDelegate());
            mIsSignInListenerAttached = false;
        }
        super.onPause();
    }

    @Override
    public void signInLanSuccessful(SignInManagerResponse response) {
        // A LAN sign-in leads to the LAN screen, while WAN and server sign-ins both lead to the
        // WAN screen.
        Dispatcher.dispatchLanActivity(this);
    }

    @Override
    public void signInWanSuccessful(SignInManagerResponse response) {
        Dispatcher.dispatchWanActivity(this);
    }

    @Override
    public void signInServerSuccessful(SignInManagerResponse response) {
        Dispatcher.dispatchWanActivity(this);
    }

    @Override
    public void signInFailed(SignInManagerResponse response) {
        TivoLogger.i(TAG, "signInFailed: " + response.getResponseCode());
        // The failure title is shown over the list so that another DVR can be picked.
        mTitle.setText(R.string.DVR_SELECTION_CONNECT_FAILED);
        showDvrList();
    }

    @Override
    public void onSignInBackOffFailed(SignInManagerResponse response) {
        // A failed back-off attempt is handled the same way as a plain failure.
        signInFailed(response);
    }

    @Override
    public void onSignInCanceled() {
        // Unlike a failure, a cancel keeps the title that was set when the attempt began.
        showDvrList();
    }

    @Override
    public void noDvrFound() {
        startActivity(new Intent(this, NoDvrActivity_.class));
        // Finishing means Back from the no-DVR screen does not return to this list.
        finish();
    }

    @Override
    public void onLostNetwork() {
        Dispatcher.showNoNetworkScreen(this, true);
    }

    @Override
    public void onAirplaneMode() {
        // Airplane mode is handled the same way as a lost network.
        Dispatcher.showNoNetworkScreen(this, true);
    }

    @Override
    public void onReconnectingSuccessful(boolean isReconnectionForContext) {
        TivoLogger.d(TAG, "onReconnectingSuccessful");
    }

    @Override
    public void onSignInAttemptStarted() {
        TivoLogger.d(TAG, "onSignInAttemptStarted");
    }

    @Override
    public void onSignInBackOffAttemptStarted() {
        TivoLogger.d(TAG, "onSignInBackOffAttemptStarted");
    }

    @Override
    public void signOutDone() {
        TivoLogger.d(TAG, "signOutDone");
    }

    @Override
    public void onSignOutFailed() {
        TivoLogger.d(TAG, "onSignOutFailed");
    }

    @Override
    public void onNetworkChanged() {
        TivoLogger.d(TAG, "onNetworkChanged");
    }

    @Override
    public boolean onGetIsUiListener() {
        return true;
    }

    @Override
    public String getScreenNameForAnalytics() {
        // The screen name this setup screen reports for analytics.
        return "DvrSelection";
    }
}
