/*
 * Wraps a millisecond time as either an ABSOLUTE or a RELATIVE position. Both cases store the
 * value as a boxed double in the ParamEnum params, and getTag maps index 0 or 1 to those names.
 */
package com.torvatro.platform.video;

import haxe.lang.ParamEnum;

public class VideoPositionSpecifier extends ParamEnum {
    public static final String[] __hx_constructs = new String[]{"ABSOLUTE", "RELATIVE"};

    public VideoPositionSpecifier(int index, Object[] params) {
        super(index, params);
    }

    public static VideoPositionSpecifier ABSOLUTE(double photoTimeMs) {
        return new VideoPositionSpecifier(0, new Object[]{photoTimeMs});
    }

    public static VideoPositionSpecifier RELATIVE(double photoTimeMs) {
        return new VideoPositionSpecifier(1, new Object[]{photoTimeMs});
    }

    public String getTag() {
        return __hx_constructs[this.index];
    }
}
