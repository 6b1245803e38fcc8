/*
 * Says how a time base is mapped: NO_MAPPING is one shared argumentless instance, while ADD_DELTA
 * stores a millisecond delta as a boxed double.
 */
package com.torvatro.platform.video;

import haxe.lang.ParamEnum;

public class VideoTimeBaseMapping extends ParamEnum {
    public static final String[] __hx_constructs = new String[]{"ADD_DELTA", "NO_MAPPING"};
    public static final VideoTimeBaseMapping NO_MAPPING = new VideoTimeBaseMapping(1, (Object[])null);

    public VideoTimeBaseMapping(int index, Object[] params) {
        super(index, params);
    }

    /**
     * This is index 0, although the shared NO_MAPPING above uses index 1.
     */
    public static VideoTimeBaseMapping ADD_DELTA(double deltaMs) {
        return new VideoTimeBaseMapping(0, new Object[]{deltaMs});
    }

    public String getTag() {
        return __hx_constructs[this.index];
    }
}
