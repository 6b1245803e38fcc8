/*
 * Picks the video player implementation for two playback paths, each gated by its own
 * FeatureActivationManager flag. When the flag is on, an ExoPlayer is built; otherwise a
 * TelviNexPlayer is built, both from the same context, time bar view and maximum. Both methods
 * share the same logging and null-on-failure handling, and the class also exposes one fixed
 * display setting.
 */
package com.torvatro.android.config;

import android.content.Context;
import android.view.View;

import com.torvatro.android.media.ExoPlayer;
import com.torvatro.android.media.TelviNexPlayer;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.uimodels.mediaplayer.IVideoPlayerController;
import com.torvatro.util.FeatureActivationManager;
import com.torvatro.util.FeatureActivationValue;

public class PartnerSettingsProvider {
    private static final String TAG = "VirginPartnerSettingsProvider";

    /**
     * The EXOPLAYER_VMX_INTEGRATION feature flag chooses ExoPlayer over TelviNexPlayer. Any
     * exception while creating the player is logged and results in null, so callers must handle a
     * null player.
     */
    public static IVideoPlayerController getVideoPlayerForVMX(Context context, View timeBarDisplay, int maxTimeBar) {
        try {
            if (FeatureActivationManager.getInstance(context).isFeatureActivated(FeatureActivationValue.EXOPLAYER_VMX_INTEGRATION)) {
                return new ExoPlayer(context, timeBarDisplay, maxTimeBar);
            } else {
                return new TelviNexPlayer(context, timeBarDisplay, maxTimeBar);
            }
        } catch (Exception e) {
            TivoLogger.e(TAG, "Couldn't create Player!");
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Same choice and failure handling as the method above, but keyed on
     * EXOPLAYER_TIVO_CRYPT_INTEGRATION. Because the flags are separate, the two paths can end up
     * on different players at once.
     */
    public static IVideoPlayerController getVideoPlayerForTiVoCrypt(Context context, View timeBarDisplay, int maxTimeBar) {
        try {
            if (FeatureActivationManager.getInstance(context).isFeatureActivated(FeatureActivationValue.EXOPLAYER_TIVO_CRYPT_INTEGRATION)) {
                return new ExoPlayer(context, timeBarDisplay, maxTimeBar);
            } else {
                return new TelviNexPlayer(context, timeBarDisplay, maxTimeBar);
            }
        } catch (Exception e) {
            TivoLogger.e(TAG, "Couldn't create Player!");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Hard-coded to false here, so callers that branch on it never take the short first-air-date
     * path.
     */
    public static boolean shouldDisplayShortFirstAirDate() {
        return false;
    }
}
