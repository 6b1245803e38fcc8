/*
 * Singleton that turns EAM display callbacks into a launch of EasAlertActivity from whichever
 * activity was last passed to setActivity. The first setActivity registers the instance with the
 * EAM model. The listening flag stops later calls from registering again until
 * stopEamDisplayListener removes the instance. onDisplayEam is the only callback with behaviour;
 * the other callbacks are empty.
 */
package com.torvatro.android.screens;

import android.app.Activity;
import android.content.Intent;

import com.torvatro.android.screens.videoplayer.VideoPlayerActivity;
import com.torvatro.android.utils.TivoTextUtils;
import com.torvatro.shared.common.ModelError;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.eam.EamContentAvType;
import com.torvatro.uimodels.model.eam.IEamListener;
import com.torvatro.util.FeatureActivationManager;

public class EasMessageListener implements IEamListener {

    private static EasMessageListener mInstance;
    private Activity mActivity;
    private Boolean mIsEasDisplayListenning = false;

    /**
     * Lazily creates the single instance. The null check is repeated inside the lock, so two
     * threads that both pass the first check still create only one instance.
     */
    public static EasMessageListener getInstance() {
        if (mInstance == null) {
            synchronized (FeatureActivationManager.class) {
                if (mInstance == null) {
                    mInstance = new EasMessageListener();
                }
            }
        }
        return mInstance;
    }

    /**
     * Each call replaces the target activity, but registration with the model happens only while
     * not already listening.
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
        if (!mIsEasDisplayListenning) {
            startEamDisplayListener();
        }
    }

    private void startEamDisplayListener() {
        ModelFactory.getEamModel().setListener(this);
        mIsEasDisplayListenning = true;
    }

    public void stopEamDisplayListener() {
        ModelFactory.getEamModel().removeEamListener(this);
        mIsEasDisplayListenning = false;
    }


    @Override
    public void onDisplayEam(String message, boolean requiresAcknowledgement, String mediaURL, EamContentAvType contentType) {
        // Nothing is shown when both the message and the media URL lack text.
        if (TivoTextUtils.hasText(message) || TivoTextUtils.hasText(mediaURL)) {
            // With no activity, or one that is finishing, the alert is dropped, not queued for
            // later.
            if (mActivity != null && !mActivity.isFinishing()) {
                Intent easIntent = new Intent(mActivity, EasAlertActivity.class);
                easIntent.putExtra("EAS_TEXT_MESSAGE", message);
                // Tells the alert screen whether it was launched over the video player.
                easIntent.putExtra("IS_IN_VIDEO_PLAYER", mActivity instanceof VideoPlayerActivity);
                // Media extras are sent only as a pair, so a URL whose content type is null is
                // left out.
                if (mediaURL != null && contentType != null) {
                    easIntent.putExtra("EAS_MEDIA_URL", mediaURL);
                    easIntent.putExtra("EAS_CONTENT_TYPE", contentType.toString());
                }
                mActivity.startActivity(easIntent);
            }
        }
    }

    @Override
    public void onModelReady() {
        // Not used.
    }

    @Override
    public void onModelError(ModelError error) {
        // Not used.
    }

    @Override
    public void onModelStarted(boolean isEmpty) {
        // Not used.
    }

    @Override
    public void onDoneReadingEam() {
        // Not used.
    }

    @Override
    public void onCloseEam() {
        // Not used.
    }
}
