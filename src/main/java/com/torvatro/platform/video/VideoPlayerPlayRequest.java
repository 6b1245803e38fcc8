/*
 * Describes what a player is asked to play as a tagged value: each factory stores its case index
 * and an Object array of its arguments in the ParamEnum base, and getTag maps the index back to a
 * name through __hx_constructs. EAM_INPUT takes no arguments, so a single shared instance with
 * null params stands in for a factory. Every index passed below must equal the position of its
 * name in __hx_constructs, or getTag reports the wrong case.
 */
package com.torvatro.platform.video;

import haxe.lang.ParamEnum;

public class VideoPlayerPlayRequest extends ParamEnum {
    /**
     * The position of each name is its case index, from CHANNEL at 0 to EAM_INPUT at 5, so a new
     * case must be appended here and use the next number.
     */
    public static final String[] __hx_constructs = new String[]{"CHANNEL", "INPUT", "RECORDING", "STREAMING_URI", "VOD", "EAM_INPUT"};
    public static final VideoPlayerPlayRequest EAM_INPUT = new VideoPlayerPlayRequest(5, (Object[])null);

    public VideoPlayerPlayRequest(int index, Object[] params) {
        super(index, params);
    }

    public static VideoPlayerPlayRequest CHANNEL(VideoChannelId id, VideoChannelId prevId, VideoChannelId nextId, boolean forceTuneWithoutPlayback, boolean allowPip) {
        return new VideoPlayerPlayRequest(0, new Object[]{id, prevId, nextId, forceTuneWithoutPlayback, allowPip});
    }

    public static VideoPlayerPlayRequest INPUT(IVideoInput input, boolean forceTuneWithoutPlayback, boolean allowPip) {
        return new VideoPlayerPlayRequest(1, new Object[]{input, forceTuneWithoutPlayback, allowPip});
    }

    /**
     * The offsets are typed Object, so the params array can hold null as well as a boxed number,
     * and the boolean is autoboxed alongside them.
     */
    public static VideoPlayerPlayRequest RECORDING(VideoRecordingId id, boolean forceTuneWithoutPlayback, Object startOffsetMs, Object endOffsetMs) {
        return new VideoPlayerPlayRequest(2, new Object[]{id, forceTuneWithoutPlayback, startOffsetMs, endOffsetMs});
    }

    public static VideoPlayerPlayRequest STREAMING_URI(String uri, boolean forceTunePlayback, Object startPositionMs, Object endPositionMs, Object values, VideoPlayerDrm drm) {
        return new VideoPlayerPlayRequest(3, new Object[]{uri, forceTunePlayback, startPositionMs, endPositionMs, values, drm});
    }

    public static VideoPlayerPlayRequest VOD(String providerId, VodTransport transport, String quality, String media, VodAssetType vodAssetType, VodDrmType drmType, Object startPositionMs, String packageId) {
        return new VideoPlayerPlayRequest(4, new Object[]{providerId, transport, quality, media, vodAssetType, drmType, startPositionMs, packageId});
    }

    public String getTag() {
        return __hx_constructs[this.index];
    }
}
