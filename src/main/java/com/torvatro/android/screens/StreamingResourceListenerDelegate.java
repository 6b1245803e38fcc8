/*
 * Turns streaming-resource notifications into jobs for the downloading service. Each callback
 * builds an Intent for the service class given by BuildConfig.DOWNLOADING_SERVICE and tags it with
 * a request type that requires or releases a transcoder. It then passes the Intent to
 * BaseDownloadingService.scheduleDownloadJob.
 */
package com.torvatro.android.screens;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.android.BuildConfig;
import com.torvatro.android.service.BaseDownloadingService;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.uimodels.stream.sideload.IStreamingResourceListener;

public class StreamingResourceListenerDelegate implements IStreamingResourceListener
{
    private static final String TAG = "StreamingResourceListenerDelegate";

    /**
     * Used only as the Context for building the Intents.
     */
    protected FragmentActivity mActivity;

    public StreamingResourceListenerDelegate(FragmentActivity activity)
    {
        mActivity = activity;
    }

    @Override
    public void onStreamingResourceRequired(String transcoder)
    {
        TivoLogger.d(TAG, "onStreamingResourceRequired transcoder = " + transcoder);

        Intent intent = new Intent(this.mActivity, BuildConfig.DOWNLOADING_SERVICE);
        intent.putExtra("requestType", "requireTranscoderForStreaming");
        // The transcoder id is added only when it is non-null and non-empty; otherwise the job
        // carries just the request type.
        if (transcoder != null && transcoder.length() != 0)
        {
            intent.putExtra("transcoderId", transcoder);
        }
        BaseDownloadingService.scheduleDownloadJob(intent);
    }

    @Override
    public void onStreamingResourceReleased(String transcoder)
    {
        TivoLogger.d(TAG, "onStreamingResourceReleased transcoder = " + transcoder);

        Intent intent = new Intent(this.mActivity, BuildConfig.DOWNLOADING_SERVICE);
        // Same shape as the require request, with only the request type changed.
        intent.putExtra("requestType", "releaseTranscoderForStreaming");
        if (transcoder != null && transcoder.length() != 0)
        {
            intent.putExtra("transcoderId", transcoder);
        }
        BaseDownloadingService.scheduleDownloadJob(intent);
    }
}
