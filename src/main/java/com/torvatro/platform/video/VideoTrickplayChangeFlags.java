/*
 * Names the bits of a trickplay change mask. The ten constants are distinct powers of two from 1
 * to 512, so they combine with OR and are tested with AND. Instances carry no data.
 */
package com.torvatro.platform.video;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class VideoTrickplayChangeFlags extends HxObject {
    public static int AVAILABLE_SPEEDS_CHANGED = 1;
    public static int BEGIN_CHANGED = 32;
    public static int CAN_SET_POSITION_CHANGED = 2;
    public static int END_CHANGED = 64;
    public static int POSITION_CHANGED = 16;
    public static int REAL_SPEED_CHANGED = 8;
    public static int REAL_TIME_BASE_MAPPING_CHANGED = 128;
    public static int RESTRICTED_SPEEDS_CHANGED = 512;
    /**
     * For example, a mask of 20 is SPEED_CHANGED (4) plus POSITION_CHANGED (16), and 20 & 8 is 0,
     * so REAL_SPEED_CHANGED is not set.
     */
    public static int SPEED_CHANGED = 4;
    public static int TICKMARKS_CHANGED = 256;

    public VideoTrickplayChangeFlags() {
        __hx_ctor_com_torvatro_platform_video_VideoTrickplayChangeFlags(this);
    }

    public VideoTrickplayChangeFlags(EmptyObject empty) {
    }

    public static Object __hx_create(Array arr) {
        return new VideoTrickplayChangeFlags();
    }

    public static Object __hx_createEmpty() {
        return new VideoTrickplayChangeFlags(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_platform_video_VideoTrickplayChangeFlags(VideoTrickplayChangeFlags flags) {
    }
}
