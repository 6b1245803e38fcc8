/*
 * Identifies the content a player is currently playing, with one case per source kind. Each
 * factory packs its arguments, in order, into the ParamEnum params array. Every case takes
 * arguments, so there are no shared instances, and getTag reads the name at the stored index.
 */
package com.torvatro.platform.video;

import haxe.lang.ParamEnum;

public class VideoPlayerPlaying extends ParamEnum {
    public static final String[] __hx_constructs = new String[]{"VIDEO_INPUT", "RECORDING", "STREAMING_URI", "VOD"};

    public VideoPlayerPlaying(int index, Object[] params) {
        super(index, params);
    }

    public static VideoPlayerPlaying RECORDING(VideoRecordingId id, VideoContentId contentId) {
        return new VideoPlayerPlaying(1, new Object[]{id, contentId});
    }

    public static VideoPlayerPlaying STREAMING_URI(String uri) {
        return new VideoPlayerPlaying(2, new Object[]{uri});
    }

    /**
     * VIDEO_INPUT is index 0 although it is declared last of the first three; the number, not the
     * method order, ties it to its name.
     */
    public static VideoPlayerPlaying VIDEO_INPUT(IVideoInput input, VideoContentId contentId) {
        return new VideoPlayerPlaying(0, new Object[]{input, contentId});
    }

    public static VideoPlayerPlaying VOD(String providerId, VideoContentId contentId, VodPlaybackType vodPlaybackType, VodAssetType vodAssetType, VodTransport vodTransport) {
        return new VideoPlayerPlaying(3, new Object[]{providerId, contentId, vodPlaybackType, vodAssetType, vodTransport});
    }

    public String getTag() {
        return __hx_constructs[this.index];
    }
}
