package com.torvatro.android.screens;

import androidx.fragment.app.FragmentActivity;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.stream.AudioTrackInfoModel;
import com.torvatro.uimodels.stream.StreamingErrorCodes;
import com.torvatro.uimodels.stream.StreamingSessionUserActivityHandler;

/**
 * VideoPlayer streaming session flow delegate class
 */
public class VideoPlayerStreamingSessionFlowDelegate extends StreamingSessionFlowDelegate {
    // Inner members
    private int mStreamingSessionId;

    /**
     * Constructor
     * @param activity Activity
     * @param streamingSessionId Streaming session ID
     */
    public VideoPlayerStreamingSessionFlowDelegate(FragmentActivity activity, int streamingSessionId) {
        super(activity);

        // Init data
        mStreamingSessionId = streamingSessionId;

        // Perform init
        init();
    }

    /**
     * Perform init
     */
    private void init() {
        // Fetch streaming session
        if (mStreamingSessionModel == null) {
            // Looked up by id only when no session model is already present.
            mStreamingSessionModel = ModelFactory.getCore().getStreamingSessionManager().
                    getStreamingSessionModelBySessionId(mStreamingSessionId);
        }
        // -1 marks an invalid session id
        if ((mStreamingSessionId == -1) ||
                (mStreamingSessionModel == null)) {
            // On a -1 id or unknown session, the error is reported and this delegate is never
            // registered as the flow listener, so no flow callbacks arrive.
            onSessionFlowError(StreamErrorEnum.STREAMING_SESSION_NOT_FOUND,
                    StreamingErrorCodes.NO_ERROR_CODE_AVAILABLE,
                    "streaming session not found", null);
            return;
        }

        // Start listening to streaming session flow
        mStreamingSessionModel.setStreamingFlowListener(this);
    }

    public StreamingSessionUserActivityHandler getUserActivityHandler() {
        StreamingSessionUserActivityHandler sessionUserActivityHandler = null;
        // Returns null when no session model was found. Callers must handle that.
        if (mStreamingSessionModel != null) {
            sessionUserActivityHandler = mStreamingSessionModel.getUserActivityHandler();
        }
        return sessionUserActivityHandler;
    }

    /**
     * Called when the audio track changed.
     * @param audioTrackInfo - audio track information
     */
    public void onAudioTrackChanged(AudioTrackInfoModel audioTrackInfo) {
        //  Is activity valid? (sanity)
        if (mActivity.isFinishing()) {
            // Track changes arriving while the activity finishes are dropped, not saved as the
            // preferred track.
            return;
        }

        // Valid streaming session model?
        if (mStreamingSessionModel != null) {
            // Save current audio track
            mStreamingSessionModel.setPreferredAudioTrack(audioTrackInfo);
        }
    }

    /**
     * Notification that we need to finish the activity.
     */
    @Override
    public void onHandleFinishActivity() {
        // Finish the activity unless it is already finishing
        if ((mActivity != null) && !mActivity.isFinishing()) {
            // Guards against calling finish again on an activity that is already finishing.
            mActivity.finish();
        }
    }
}
