/*
 * Fills an overlay of stream diagnostics from a StreamingDiagnosticsInfoModel that the host sets.
 * Setting the model registers the fragment as its listener, and both listener callbacks as well as
 * onResume funnel into refresh. refresh posts one UI-thread pass that copies each figure into its
 * view and rebuilds the bitrate list. The latest item supplies per-sample figures, while the model
 * itself supplies watched duration, connection speed and frame counts. onDestroy unregisters the
 * listener; the hide action only hides the fragment through its parent's manager.
 */
package com.torvatro.android.screens.videoplayer;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.torvatro.uimodels.model.mediaplayer.IStreamingDiagnosticsModelListener;
import com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoItem;
import com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay over the playing video with the stream's diagnostics: URIs, bitrates, frames, buffering
 * and timing, refreshed whenever the player reports new figures. The hide button closes it.
 */
public class StreamingDiagnosticsInfoFragment extends Fragment implements IStreamingDiagnosticsModelListener
{
    /**
     * These views are written only by refresh, which checks mUriView alone to tell whether they
     * are bound yet.
     */
    protected FrameLayout mVideoPlayerDiagnosticInfoLayout;
    protected Button mHideButton;
    protected TextView mWatchedDuartionView;
    protected ListView mBitratePeriodListView;
    protected TextView mFramesDroppedView;
    protected TextView mBufferingCountView;
    protected TextView mFramesRenderedView;
    protected TextView mConnectionSpeed;
    protected TextView mElapsedTimeView;
    protected TextView mObservedBitrateView;
    protected TextView mStartupTimeView;
    protected TextView mSegmentCountView;
    protected TextView mUriSegmentView;
    protected TextView mUriView;
    protected TextView mFramesDecoderErrorView;
    protected TextView mIndicatedBitrateView;
    protected TextView mBufferingTimeView;

    private StreamingDiagnosticsInfoModel mDiagnosticsModel;

    /**
     * A null model is allowed: nothing is registered, and the refresh pass returns without
     * touching the views, which keep their last text. The field is read when the pass runs, so the
     * latest model set is the one shown.
     */
    public void setStreamingDiagnosticsInfoModel(StreamingDiagnosticsInfoModel diagnosticsModel)
    {
        mDiagnosticsModel = diagnosticsModel;
        if (mDiagnosticsModel != null)
        {
            mDiagnosticsModel.setVideoAnalyticsModelListener(this);
        }
        refresh();
    }

    /**
     * Hiding keeps the fragment and its listener registration; only onDestroy unregisters it.
     */
    protected void helpStepInstructionClick()
    {
        getParentFragmentManager().beginTransaction().hide(this).commit();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Shows figures that arrived while earlier passes returned early because the views were
        // not bound yet.
        refresh();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (mDiagnosticsModel != null)
        {
            // Clears the listener so the model no longer calls into this destroyed fragment.
            mDiagnosticsModel.setVideoAnalyticsModelListener(null);
        }
    }

    @Override
    public void onNotifyBitrateListChanged()
    {
        refresh();
    }

    @Override
    public void onNotifyStreamingDiagnosticsModelChanged()
    {
        refresh();
    }

    /**
     * The model reports from the player's threads; the views are filled on the UI thread, and only
     * while they exist.
     */
    private void refresh()
    {
        // Without an attached activity there is no UI thread to post to, so this update is
        // dropped; onResume refreshes again later.
        if (getActivity() == null)
        {
            return;
        }
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (mDiagnosticsModel == null || mUriView == null)
                {
                    return;
                }
                mWatchedDuartionView.setText(mDiagnosticsModel.getWatchedDuration());
                mConnectionSpeed.setText(String.valueOf(mDiagnosticsModel.getConnectionSpeedBps()));
                mFramesRenderedView.setText(String.valueOf(mDiagnosticsModel.getFramesRendered()));
                mFramesDroppedView.setText(String.valueOf(mDiagnosticsModel.getFramesRenderedDropped()));

                StreamingDiagnosticsInfoItem item = mDiagnosticsModel.getLatestStreamingDiagnosticsInfoItem();
                // Without a latest item these views keep their previous text.
                if (item != null)
                {
                    mElapsedTimeView.setText(String.valueOf(item.getElapsedTime()));
                    mStartupTimeView.setText(String.valueOf(item.getStartupTime()));
                    mIndicatedBitrateView.setText(String.valueOf(item.getIndicatedBitrate()));
                    mObservedBitrateView.setText(String.valueOf(item.getObservedLastBitrate()));
                    mFramesDecoderErrorView.setText(String.valueOf(item.getFramesDecoderError()));
                    mBufferingCountView.setText(String.valueOf(item.getStallCount()));
                    mBufferingTimeView.setText(String.valueOf(item.getStallTime()));
                    // The abort count is cast to int, so 12 good and 3 aborted segments read "12 /
                    // 3".
                    mSegmentCountView.setText(item.getSegmentCountOK() + " / " + (int) item.getSegmentCountAbort());
                    mUriSegmentView.setText(item.getSegmentUrl());
                    mUriView.setText(item.getVideoPath());
                }

                // The list is rebuilt from indices 0 to getBitrateListCount() - 1, and a new
                // adapter replaces the old one on each pass, so a count of zero empties the list
                // view.
                List<String> bitrates = new ArrayList<String>();
                for (int i = 0; i < mDiagnosticsModel.getBitrateListCount(); i++)
                {
                    bitrates.add(mDiagnosticsModel.getBitrateAt(i));
                }
                mBitratePeriodListView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, bitrates));
            }
        });
    }
}
