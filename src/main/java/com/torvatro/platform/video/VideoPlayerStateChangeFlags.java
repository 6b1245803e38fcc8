/*
 * Names the bits of a state-change mask. Each constant is a distinct power of two from 1 to
 * 16777216, so several changes combine with bitwise OR and are tested with AND. The class keeps no
 * instance state: its constructors and the __hx_create helpers produce objects with no fields set.
 */
package com.torvatro.platform.video;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class VideoPlayerStateChangeFlags extends HxObject {
    /**
     * This is bit 24, the highest used. Bits 0 through 24 are all taken by the constants below, so
     * a new flag would need 33554432.
     */
    public static int ASPECT_CORRECTION_CHANGED = 16777216;
    public static int AUDIO_STREAM_PID_CHANGED = 65536;
    public static int AVAILABLE_AUDIO_STREAMS_CHANGED = 32768;
    public static int AVAILABLE_TEXT_SERVICES_CHANGED = 8192;
    public static int BLANKING_CHANGED = 16;
    public static int COPY_PROTECTION_CGMS_TYPE_CHANGED = 256;
    public static int COPY_PROTECTION_IS_CN90_ENABLED_CHANGED = 4096;
    public static int COPY_PROTECTION_IS_COMPONENT_ENABLED_CHANGED = 2048;
    public static int COPY_PROTECTION_IS_DOWN_RES_ENABLED_CHANGED = 512;
    public static int COPY_PROTECTION_IS_HDCP_ENABLED_CHANGED = 1024;
    public static int COPY_PROTECTION_MACROVISION_LEVEL_CHANGED = 128;
    public static int COPY_PROTECTION_NETWORK_CHANGED = 64;
    public static int IS_PIG_PROHIBITED_CHANGED = 32;
    public static int IS_RECORDING_IN_PROGRESS_CHANGED = 2;
    public static int IS_STREAMING_RECORDING_IN_PROGRESS_CHANGED = 8;
    public static int IS_STREAM_RECORDING_CHANGED = 4;
    public static int IS_TEXT_RENDERING_CHANGED = 16384;
    /**
     * For example, PLAYBACK_CHANGED | BLANKING_CHANGED gives 17. Then 17 & BLANKING_CHANGED is 16,
     * which is nonzero, while 17 & IS_RECORDING_IN_PROGRESS_CHANGED is 0.
     */
    public static int PLAYBACK_CHANGED = 1;
    public static int PLAYLIST_REPEAT_MODE_CHANGED = 524288;
    public static int RENTAL_EXPIRATION_CHANGED = 262144;
    public static int SOURCE_VIDEO_FRAME_RATE_CHANGED = 4194304;
    public static int SOURCE_VIDEO_SCAN_FORMAT_CHANGED = 2097152;
    public static int SOURCE_VIDEO_SIZE_CHANGED = 1048576;
    public static int SUPPORTED_ASPECT_CORRECTIONS_CHANGED = 8388608;
    public static int TEXT_SERVICE_ID_CHANGED = 131072;

    /**
     * Runs the static constructor body, which is empty; the EmptyObject overload skips even that
     * call.
     */
    public VideoPlayerStateChangeFlags() {
        __hx_ctor_com_torvatro_platform_video_VideoPlayerStateChangeFlags(this);
    }

    public VideoPlayerStateChangeFlags(EmptyObject empty) {
    }

    /**
     * Ignores arr and returns a fresh instance, which carries nothing.
     */
    public static Object __hx_create(Array arr) {
        return new VideoPlayerStateChangeFlags();
    }

    public static Object __hx_createEmpty() {
        return new VideoPlayerStateChangeFlags(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_platform_video_VideoPlayerStateChangeFlags(VideoPlayerStateChangeFlags flags) {
    }
}
