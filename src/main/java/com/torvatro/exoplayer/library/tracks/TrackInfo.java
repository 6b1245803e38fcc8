package com.torvatro.exoplayer.library.tracks;

import com.google.android.exoplayer2.Format;

/**
 * One playable track of the current media: its format, where it sits in the track selector's
 * mapping (renderer, group, index in group), and whether the player is playing it now.
 */
public class TrackInfo {

    public final Format format;
    public final int rendererIndex;
    public final int groupIndex;
    public final int trackIndex;
    public final boolean isSelected;

    public TrackInfo(Format format, int rendererIndex, int groupIndex, int trackIndex, boolean isSelected) {
        this.format = format;
        this.rendererIndex = rendererIndex;
        this.groupIndex = groupIndex;
        this.trackIndex = trackIndex;
        this.isSelected = isSelected;
    }
}
