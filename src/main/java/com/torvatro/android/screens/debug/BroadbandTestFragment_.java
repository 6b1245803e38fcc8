/*
 * Binds the broadband test fragment's video, device list and detail views and queues its
 * transcoder callbacks. onCreate registers this fragment with its own notifier, and onCreateView
 * keeps the superclass view or inflates broadband_test_fragment. onViewCreated fires the notifier
 * so onViewChanged finds each widget under rootView. onDestroyView nulls rootView and all eleven
 * bound fields, so they are usable only between onViewCreated and onDestroyView.
 */
package com.torvatro.android.screens.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.torvatro.android.widget.TivoTextView;
import com.jalvador.tvanywhere.R;

import com.torvatro.uimodels.stream.setup.TranscoderListModel;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import org.androidannotations.api.UiThreadExecutor;

/**
 * Binds the views of the broadband test fragment and runs the transcoder
 * callbacks on the UI thread.
 */
public final class BroadbandTestFragment_ extends BroadbandTestFragment implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewInjector = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Swapping the static current notifier during super.onCreate makes registrations land in
        // viewInjector instead of whichever notifier was current; it is restored right after.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(viewInjector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(final int id) {
        // Null outside the view lifecycle; onViewChanged would then bind every field to null.
        return (T) (rootView == null ? null : rootView.findViewById(id));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,final ViewGroup container, final Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated only if the superclass supplied no view; attachToRoot is false because the
        // framework attaches the returned view itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.broadband_test_fragment, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and the fields below keeps them from holding the destroyed view tree
        // while the fragment instance lives on.
        rootView = null;

        broadbandTestFragmentView = null;
        streamDeviceSelectionListView = null;
        deviceSelectionView = null;
        transcoderScanErrorLayout = null;
        broadbandVideoView = null;
        tsnDetail = null;
        deviceName = null;
        ipAddress = null;
        videoBitrate = null;
        programBitrate = null;
        broadbandTestSurface = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fired after the superclass call, so the fields are bound only once super.onViewCreated
        // has returned; code inside it cannot read them yet.
        viewInjector.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(final HasViews finder) {
        // Each cast must match the widget type in broadband_test_fragment, or a ClassCastException
        // is thrown when the view is created.
        broadbandTestFragmentView = (ViewFlipper) finder.internalFindViewById(R.id.broadbandTestFragmentView);
        streamDeviceSelectionListView = (ListView) finder.internalFindViewById(R.id.streamDeviceSelectionListView);
        deviceSelectionView = (LinearLayout) finder.internalFindViewById(R.id.deviceSelectionView);
        transcoderScanErrorLayout = (LinearLayout) finder.internalFindViewById(R.id.transcoderScanErrorLayout);
        broadbandVideoView = (LinearLayout) finder.internalFindViewById(R.id.broadbandVideoView);
        tsnDetail = (TivoTextView) finder.internalFindViewById(R.id.tsnDetail);
        deviceName = (TivoTextView) finder.internalFindViewById(R.id.deviceName);
        ipAddress = (TivoTextView) finder.internalFindViewById(R.id.ipAddress);
        videoBitrate = (TivoTextView) finder.internalFindViewById(R.id.videoBitrate);
        programBitrate = (TivoTextView) finder.internalFindViewById(R.id.programBitrate);
        broadbandTestSurface = (SurfaceView) finder.internalFindViewById(R.id.broadbandTestSurface);
    }

    @Override
    public void promptUserToSelectTranscoder(final TranscoderListModel transcoder) {
        // Transcoder callbacks are posted through UiThreadExecutor, so the superclass handlers
        // update views on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BroadbandTestFragment_.super.promptUserToSelectTranscoder(transcoder);
            }
        }, 0L);
    }

    @Override
    public void onSingleTranscoderSelected() {
        // Posted with zero delay, so even when called on the main thread the superclass handler
        // runs after this method returns, not inline.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BroadbandTestFragment_.super.onSingleTranscoderSelected();
            }
        }, 0L);
    }

    @Override
    public void showDiscoveryError() {
        // If this runs after onDestroyView, the superclass handler sees the bound views already
        // set to null.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                BroadbandTestFragment_.super.showDiscoveryError();
            }
        }, 0L);
    }
}
