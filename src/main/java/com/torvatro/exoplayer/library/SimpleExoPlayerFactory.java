package com.torvatro.exoplayer.library;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.torvatro.exoplayer.library.tracks.TrackInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the app's ExoPlayer with its own track selector, and lists and selects the audio and
 * text tracks of the media it plays.
 */
public class SimpleExoPlayerFactory {

    private final Context mContext;
    private final DefaultTrackSelector mTrackSelector;
    private SimpleExoPlayer mPlayer;

    public SimpleExoPlayerFactory(Context context) {
        mContext = context;
        mTrackSelector = new DefaultTrackSelector(context);
    }

    /**
     * Creates a new player that uses this factory's track selector.
     *
     * @param enableDecoderFallback try the next decoder when the first one fails to start
     * @param preferExtensionDecoders prefer extension (software) decoders to the platform's
     */
    public SimpleExoPlayer createPlayer(boolean enableDecoderFallback, boolean preferExtensionDecoders) {
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext)
                .setEnableDecoderFallback(enableDecoderFallback)
                .setExtensionRendererMode(preferExtensionDecoders
                        ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
        mPlayer = new SimpleExoPlayer.Builder(mContext, renderersFactory)
                .setTrackSelector(mTrackSelector)
                .build();
        // The app's player plays as soon as it is prepared (ExoPlayer.start only prepares it; a
        // pause or onPauseStreaming stops it again).
        mPlayer.setPlayWhenReady(true);
        return mPlayer;
    }

    public DefaultTrackSelector getTrackSelector() {
        return mTrackSelector;
    }

    public DefaultTrackSelector.Parameters getCurrentParameters() {
        return mTrackSelector.getParameters();
    }

    public void releasePlayer() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    public List<TrackInfo> getAvailableAudioTracks() {
        return getAvailableTracks(C.TRACK_TYPE_AUDIO);
    }

    public List<TrackInfo> getAvailableTextTracks() {
        return getAvailableTracks(C.TRACK_TYPE_TEXT);
    }

    /**
     * Plays the given track in place of the one its renderer plays now.
     *
     * @return false when there is no media (or no longer this track) to select from
     */
    public boolean selectTrack(TrackInfo track) {
        MappedTrackInfo mapped = mTrackSelector.getCurrentMappedTrackInfo();
        if (track == null || mapped == null || track.rendererIndex >= mapped.getRendererCount()) {
            return false;
        }
        TrackGroupArray groups = mapped.getTrackGroups(track.rendererIndex);
        if (track.groupIndex >= groups.length || track.trackIndex >= groups.get(track.groupIndex).length) {
            return false;
        }
        mTrackSelector.setParameters(mTrackSelector.buildUponParameters()
                .setRendererDisabled(track.rendererIndex, false)
                .setSelectionOverride(track.rendererIndex, groups,
                        new DefaultTrackSelector.SelectionOverride(track.groupIndex, track.trackIndex)));
        return true;
    }

    /**
     * Turns the text renderers on, preferring text in preferredLanguage, or off.
     */
    public void setCloseCaption(boolean enable, String preferredLanguage) {
        DefaultTrackSelector.ParametersBuilder builder = mTrackSelector.buildUponParameters();
        if (enable) {
            builder.setPreferredTextLanguage(preferredLanguage).setSelectUndeterminedTextLanguage(true);
        }
        if (mPlayer != null) {
            for (int i = 0; i < mPlayer.getRendererCount(); i++) {
                if (mPlayer.getRendererType(i) == C.TRACK_TYPE_TEXT) {
                    builder.clearSelectionOverrides(i).setRendererDisabled(i, !enable);
                }
            }
        }
        mTrackSelector.setParameters(builder);
    }

    private List<TrackInfo> getAvailableTracks(int trackType) {
        List<TrackInfo> tracks = new ArrayList<>();
        MappedTrackInfo mapped = mTrackSelector.getCurrentMappedTrackInfo();
        if (mapped == null) {
            return tracks;
        }
        for (int r = 0; r < mapped.getRendererCount(); r++) {
            if (mapped.getRendererType(r) != trackType) {
                continue;
            }
            TrackSelection selection = mPlayer == null ? null : mPlayer.getCurrentTrackSelections().get(r);
            TrackGroupArray groups = mapped.getTrackGroups(r);
            for (int g = 0; g < groups.length; g++) {
                TrackGroup group = groups.get(g);
                for (int t = 0; t < group.length; t++) {
                    if (mapped.getTrackSupport(r, g, t) != C.FORMAT_HANDLED) {
                        continue;
                    }
                    boolean selected = selection != null && selection.getTrackGroup() == group
                            && selection.indexOf(t) != C.INDEX_UNSET;
                    tracks.add(new TrackInfo(group.getFormat(t), r, g, t, selected));
                }
            }
        }
        return tracks;
    }
}
