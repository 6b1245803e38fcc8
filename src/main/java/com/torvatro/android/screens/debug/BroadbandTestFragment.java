/*
 * Runs the transcoder search for the broadband test while the fragment is started. onStart creates
 * a new BroadbandTestModel, registers this fragment as its listener and starts discovery. The
 * model then answers through one of three callbacks: a list to pick from, a single transcoder it
 * already took, or an error. Each callback switches the ViewFlipper to the matching child. onStop
 * unregisters, destroys and nulls the model. The callbacks and the click handler check for that
 * null, so answers that arrive after stop change nothing. A stop and start pair begins a fresh
 * search.
 */
package com.torvatro.android.screens.debug;

import android.app.Fragment;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.torvatro.android.screens.setup.streaming.StreamDeviceSelectionAdapter;
import com.torvatro.android.widget.TivoTextView;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.stream.BroadbandTestModel;
import com.torvatro.uimodels.stream.ITranscoderListReadyListener;
import com.torvatro.uimodels.stream.setup.TranscoderListModel;

/**
 * Finds the transcoder for the broadband test (BroadbandTestModel): several found ones are listed
 * to pick from, one found is taken, none found shows the scan error. The picked transcoder's TSN,
 * name and address are then shown. BroadbandTestFragment_ binds the views and posts the model's
 * callbacks to the UI thread.
 */
public class BroadbandTestFragment extends Fragment implements ITranscoderListReadyListener
{
    protected ViewFlipper broadbandTestFragmentView;
    protected ListView streamDeviceSelectionListView;
    protected LinearLayout deviceSelectionView;
    protected LinearLayout transcoderScanErrorLayout;
    protected LinearLayout broadbandVideoView;
    protected TivoTextView tsnDetail;
    protected TivoTextView deviceName;
    protected TivoTextView ipAddress;
    protected TivoTextView videoBitrate;
    protected TivoTextView programBitrate;
    protected SurfaceView broadbandTestSurface;

    private BroadbandTestModel mBroadbandTestModel;

    @Override
    public void onStart()
    {
        super.onStart();
        // The views are bound by now; discovery answers through this fragment's listener methods.
        mBroadbandTestModel = ModelFactory.createBroadbandTestmodel();
        // The listener must be registered before startTranscoderDiscovery, or the first answer
        // would have no listener to reach.
        mBroadbandTestModel.setTranscoderListReadyListener(this);
        mBroadbandTestModel.startTranscoderDiscovery();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (mBroadbandTestModel != null)
        {
            // The listener is cleared before destroy so no callback reaches this stopped fragment.
            // Setting the field to null turns the guards in the callbacks into no-ops.
            mBroadbandTestModel.setTranscoderListReadyListener(null);
            mBroadbandTestModel.destroy();
            mBroadbandTestModel = null;
        }
    }

    @Override
    public void promptUserToSelectTranscoder(final TranscoderListModel transcoder)
    {
        if (mBroadbandTestModel == null || streamDeviceSelectionListView == null)
        {
            return;
        }
        // The click handler captures this adapter, so a click position maps to the entry of the
        // list that was actually shown.
        final StreamDeviceSelectionAdapter adapter = new StreamDeviceSelectionAdapter(getActivity(), transcoder);
        streamDeviceSelectionListView.setAdapter(adapter);
        streamDeviceSelectionListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                if (mBroadbandTestModel != null)
                {
                    // The model is told the pick first, because showTranscoderDetails reads the
                    // TSN, name and address back from the model.
                    mBroadbandTestModel.onTranscoderSelected(adapter.getItem(position));
                    showTranscoderDetails();
                }
            }
        });
        showChild(deviceSelectionView);
    }

    @Override
    public void onSingleTranscoderSelected()
    {
        // Here the model has already chosen the only transcoder, so the details can be shown
        // without a list.
        showTranscoderDetails();
    }

    @Override
    public void showDiscoveryError()
    {
        showChild(transcoderScanErrorLayout);
    }

    private void showTranscoderDetails()
    {
        if (mBroadbandTestModel == null || broadbandVideoView == null)
        {
            return;
        }
        tsnDetail.setText(mBroadbandTestModel.getTsnDetails());
        deviceName.setText(mBroadbandTestModel.getDeviceName());
        ipAddress.setText(mBroadbandTestModel.getIpAddress());
        showChild(broadbandVideoView);
    }

    private void showChild(View child)
    {
        if (broadbandTestFragmentView != null && child != null)
        {
            // The flipper is switched by looking up the index of the given child view, so no child
            // positions are hard-coded here.
            broadbandTestFragmentView.setDisplayedChild(broadbandTestFragmentView.indexOfChild(child));
        }
    }
}
