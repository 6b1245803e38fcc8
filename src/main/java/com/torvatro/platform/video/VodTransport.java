/*
 * Names the transport for on-demand video. HLS, SMOOTH_STREAM and DASH are shared argumentless
 * instances, while QAM, at index 0, carries an untyped stream-info argument and so is built on
 * each call. getTag maps the index to its name.
 */
package com.torvatro.platform.video;

import haxe.lang.ParamEnum;

public class VodTransport extends ParamEnum {
    public static final String[] __hx_constructs = new String[]{"QAM", "HLS", "SMOOTH_STREAM", "DASH"};
    public static final VodTransport HLS = new VodTransport(1, (Object[])null);
    public static final VodTransport SMOOTH_STREAM = new VodTransport(2, (Object[])null);
    public static final VodTransport DASH = new VodTransport(3, (Object[])null);

    public VodTransport(int index, Object[] params) {
        super(index, params);
    }

    public static VodTransport QAM(Object streamInfo) {
        return new VodTransport(0, new Object[]{streamInfo});
    }

    public String getTag() {
        return __hx_constructs[this.index];
    }
}
