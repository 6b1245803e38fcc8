/*
 * Shows the streaming device's system information by driving the system information model and
 * mirroring its callbacks in a view flipper with four pages: progress, device list, details and
 * error. afterViews wires the restart and service-call buttons, creates the model with this
 * fragment as its listener and starts discovery. The model then asks for a device choice, reports
 * that it is preparing and then ready, or reports an error. A restart or service call shows
 * progress, and when the model reports it done, discovery runs again. Each view update checks
 * getView() first, so callbacks that arrive with no view change nothing.
 */
package com.torvatro.android.screens.setup.streaming;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import com.torvatro.android.R;
import com.torvatro.android.screens.Dispatcher;
import com.torvatro.android.widget.TivoButton;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.stream.ISysInfoListener;
import com.torvatro.uimodels.stream.StreamSystemInformationModel;
import com.torvatro.uimodels.stream.SysInfoErrors;
import com.torvatro.uimodels.stream.setup.TranscoderListModel;

/**
 * System information of the streaming device (transcoder): finds the devices, lets the user pick
 * one when there are several, then shows its status, TSN, name, software version, addresses and
 * the number of mobile devices, with actions to restart it, make a service call and open its full
 * system information page (at home only).
 */
public class StreamingSystemInformationFragment extends Fragment implements ISysInfoListener {

    private static final String TAG = "StreamingSystemInformationFragment";

    protected ListView mListView;
    protected ViewFlipper mSysInfoViewFlipper;
    protected LinearLayout mDeviceSelectionView;
    protected LinearLayout mSysInfoErrorLayout;
    protected TivoTextView mSysInfoTitle;
    protected TivoTextView mSysInfoMessage;
    protected ScrollView mSysInfoView;
    protected TivoTextView mStatusTv;
    protected TivoTextView mTsnTv;
    protected TableRow mTsnRow;
    protected TivoTextView mFriendlyNameTv;
    protected TivoTextView mSoftWareVersionTv;
    protected TivoTextView mIpAddressTv;
    protected TivoTextView mMacAddressTv;
    protected TivoTextView mMobileDevicesTv;
    protected LinearLayout mProgressLayout;
    protected TivoTextView mScanningTextView;
    protected TableRow mFullSystemInformationView;
    protected TivoButton mRestartDeviceButton;
    protected TivoButton mServiceCallButton;
    protected TivoButton mTryAgainButton;

    /**
     * Created in afterViews; the click handlers and the callbacks expect it to be there.
     */
    private StreamSystemInformationModel mSysInfoModel;
    /**
     * Kept so that an item click can turn a list position back into the transcoder picked.
     */
    private StreamDeviceSelectionAdapter mSelectDeviceAdapter;

    protected void afterViews() {
        mRestartDeviceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Progress is shown before the model call, so a result that arrives during the
                // call is not covered by the progress page.
                showProgress(R.string.STREAMING_SYSINFO_RESTARTING);
                mSysInfoModel.restartStreamingDevice();
            }
        });
        mServiceCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress(R.string.STREAMING_SYSINFO_SERVICE_CALL_IN_PROGRESS);
                mSysInfoModel.makeServiceCall();
            }
        });
        // Created after the button handlers are set; they only use it on click, and discovery
        // starts once it exists.
        mSysInfoModel = ModelFactory.createSystemInformationModel(this, TAG);
        mSysInfoModel.restartDeviceDiscovery();
    }

    protected void onTryAgainButtonClick() {
        mSysInfoModel.restartDeviceDiscovery();
    }

    protected void onFullSysInfoClick() {
        Dispatcher.dispatchUrl(getActivity(), mSysInfoModel.get_fullSysInfoUrl());
    }

    private void showProgress(int messageResId) {
        // Returns without doing anything when the fragment has no view, as the other view updates
        // do.
        if (getView() == null) {
            return;
        }
        mScanningTextView.setText(messageResId);
        // The pages are found by their child index, so their order in the layout does not matter.
        mSysInfoViewFlipper.setDisplayedChild(mSysInfoViewFlipper.indexOfChild(mProgressLayout));
    }

    private void showSysInfo() {
        if (getView() == null) {
            return;
        }
        mStatusTv.setText(getString(R.string.STREAMING_SYSINFO_STATUS, mSysInfoModel.get_state()));
        String tsn = mSysInfoModel.get_tsn();
        // With no TSN from the model the whole row is hidden instead of showing an empty value.
        if (tsn != null) {
            mTsnTv.setText(getString(R.string.STREAMING_SYSINFO_TSN, tsn));
            mTsnRow.setVisibility(View.VISIBLE);
        } else {
            mTsnRow.setVisibility(View.GONE);
        }
        mFriendlyNameTv.setText(getString(R.string.STREAMING_SYSINFO_NAME, mSysInfoModel.get_name()));
        mSoftWareVersionTv.setText(getString(R.string.STREAMING_SYSINFO_SW_VERSION, mSysInfoModel.get_swVersion()));
        mIpAddressTv.setText(getString(R.string.STREAMING_SYSINFO_IP_ADDRESS, mSysInfoModel.get_netAddress()));
        mMacAddressTv.setText(getString(R.string.STREAMING_SYSINFO_MAC_ADDRESS, mSysInfoModel.get_mac()));
        // The device count and the maximum are both formatted into the one string.
        mMobileDevicesTv.setText(getString(R.string.STREAMING_SYSINFO_MOBILE_DEVICES,
                mSysInfoModel.get_numberOfDevices(), mSysInfoModel.get_maxNumberOfdevices()));
        // The row for the full system information page shows only when the model allows it.
        mFullSystemInformationView.setVisibility(mSysInfoModel.shouldDisplayFullSystemInfo() ? View.VISIBLE : View.GONE);
        mSysInfoViewFlipper.setDisplayedChild(mSysInfoViewFlipper.indexOfChild(mSysInfoView));
    }

    private void showError(int titleResId, int messageResId) {
        if (getView() == null) {
            return;
        }
        mSysInfoTitle.setText(titleResId);
        mSysInfoMessage.setText(messageResId);
        mSysInfoViewFlipper.setDisplayedChild(mSysInfoViewFlipper.indexOfChild(mSysInfoErrorLayout));
    }

    /**
     * Shows the devices to choose from; the model goes on with the one picked.
     */
    public void loadTrasncodersList(TranscoderListModel transcodersList) {
        if (getView() == null) {
            return;
        }
        // A new adapter each time, so a repeated discovery shows the new list.
        mSelectDeviceAdapter = new StreamDeviceSelectionAdapter(getActivity(), transcodersList);
        mListView.setAdapter(mSelectDeviceAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showProgress(R.string.STREAMING_SYSINFO_LOADING);
                // Progress shows first, then the model is told which transcoder was picked.
                mSysInfoModel.onTranscoderSelected(mSelectDeviceAdapter.getItem(position));
            }
        });
        mSysInfoViewFlipper.setDisplayedChild(mSysInfoViewFlipper.indexOfChild(mDeviceSelectionView));
    }

    /**
     * The model's prompt goes through the same method that other callers use.
     */
    @Override
    public void promptUserToSelectTranscoder(TranscoderListModel transcoderListModel) {
        loadTrasncodersList(transcoderListModel);
    }

    public void showDiscoveryError() {
        showError(R.string.STREAMING_SYSINFO_ERROR_TITLE, R.string.STREAMING_SYSINFO_NO_DEVICE_MSG);
    }

    public void onRebootCompleted() {
        if (getView() == null) {
            return;
        }
        // Discovery runs again after the restart, which reloads the device's details.
        mSysInfoModel.restartDeviceDiscovery();
    }

    public void onServiceCallCompleted() {
        if (getView() == null) {
            return;
        }
        mSysInfoModel.restartDeviceDiscovery();
    }

    public void onSystemInfoError(SysInfoErrors error, String debuginfo) {
        // Only a missing transcoder gets its own message; every other error shows the
        // request-failed text, and debuginfo is not shown.
        if (error == SysInfoErrors.NO_TRANSCODER_FOUND) {
            showError(R.string.STREAMING_SYSINFO_ERROR_TITLE, R.string.STREAMING_SYSINFO_NO_DEVICE_MSG);
        } else {
            showError(R.string.STREAMING_SYSINFO_ERROR_TITLE, R.string.STREAMING_SYSINFO_REQUEST_FAILED_MSG);
        }
    }

    public void onSysInfoModelPreparing() {
        showProgress(R.string.STREAMING_SYSINFO_LOADING);
    }

    public void onSysInfoModelReady() {
        showSysInfo();
    }
}
