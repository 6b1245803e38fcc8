/*
 * Holds a player's playback state as a tagged value. STOPPED is a shared argumentless instance,
 * PLAYING carries what is playing, and ERROR carries that plus the error event. getTag turns the
 * stored index into its name.
 */
package com.torvatro.platform.video;

import haxe.lang.ParamEnum;

public class VideoPlayerPlaybackState extends ParamEnum {
    public static final String[] __hx_constructs = new String[]{"STOPPED", "PLAYING", "ERROR"};
    public static final VideoPlayerPlaybackState STOPPED = new VideoPlayerPlaybackState(0, (Object[])null);

    public VideoPlayerPlaybackState(int index, Object[] params) {
        super(index, params);
    }

    /**
     * Index 2 must stay aligned with "ERROR" in __hx_constructs.
     */
    public static VideoPlayerPlaybackState ERROR(VideoPlayerPlaying playing, VideoPlayerEvent error) {
        return new VideoPlayerPlaybackState(2, new Object[]{playing, error});
    }

    public static VideoPlayerPlaybackState PLAYING(VideoPlayerPlaying playing) {
        return new VideoPlayerPlaybackState(1, new Object[]{playing});
    }

    public String getTag() {
        return __hx_constructs[this.index];
    }
}
