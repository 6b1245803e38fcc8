/*
 * Selects a trickplay speed. The fourteen fixed speeds are shared argumentless instances at
 * indexes 0 to 13, and EXPLICIT at index 14 carries a numeric speed as a boxed double. getTag
 * looks up the name at the stored index, so each instance's number must match its position in
 * __hx_constructs.
 */
package com.torvatro.platform.video;

import haxe.lang.ParamEnum;

public class VideoTrickplaySpeed extends ParamEnum {
    /**
     * There are fifteen names; the position of each is the index that its shared instance or
     * factory passes to the constructor.
     */
    public static final String[] __hx_constructs = new String[]{"PLAY", "PAUSE", "FRAME_ADVANCE", "FRAME_REWIND", "SLOW_FORWARD", "FAST_FORWARD_1", "FAST_FORWARD_2", "FAST_FORWARD_3", "REWIND_1", "REWIND_2", "REWIND_3", "QUICK_MODE", "JOG", "SCRUB", "EXPLICIT"};
    public static final VideoTrickplaySpeed PLAY = new VideoTrickplaySpeed(0, (Object[])null);
    public static final VideoTrickplaySpeed PAUSE = new VideoTrickplaySpeed(1, (Object[])null);
    public static final VideoTrickplaySpeed FRAME_ADVANCE = new VideoTrickplaySpeed(2, (Object[])null);
    public static final VideoTrickplaySpeed FRAME_REWIND = new VideoTrickplaySpeed(3, (Object[])null);
    public static final VideoTrickplaySpeed SLOW_FORWARD = new VideoTrickplaySpeed(4, (Object[])null);
    public static final VideoTrickplaySpeed FAST_FORWARD_1 = new VideoTrickplaySpeed(5, (Object[])null);
    public static final VideoTrickplaySpeed FAST_FORWARD_2 = new VideoTrickplaySpeed(6, (Object[])null);
    public static final VideoTrickplaySpeed FAST_FORWARD_3 = new VideoTrickplaySpeed(7, (Object[])null);
    public static final VideoTrickplaySpeed REWIND_1 = new VideoTrickplaySpeed(8, (Object[])null);
    public static final VideoTrickplaySpeed REWIND_2 = new VideoTrickplaySpeed(9, (Object[])null);
    public static final VideoTrickplaySpeed REWIND_3 = new VideoTrickplaySpeed(10, (Object[])null);
    public static final VideoTrickplaySpeed QUICK_MODE = new VideoTrickplaySpeed(11, (Object[])null);
    public static final VideoTrickplaySpeed JOG = new VideoTrickplaySpeed(12, (Object[])null);
    public static final VideoTrickplaySpeed SCRUB = new VideoTrickplaySpeed(13, (Object[])null);

    public VideoTrickplaySpeed(int index, Object[] params) {
        super(index, params);
    }

    /**
     * Each call builds a new instance, so two EXPLICIT values with equal speeds are distinct
     * objects. The double is autoboxed into params.
     */
    public static VideoTrickplaySpeed EXPLICIT(double speed) {
        return new VideoTrickplaySpeed(14, new Object[]{speed});
    }

    public String getTag() {
        return __hx_constructs[this.index];
    }
}
