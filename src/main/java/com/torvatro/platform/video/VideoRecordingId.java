/*
 * Identifies a recording in one of three forms whose arguments grow from a recording id alone, to
 * the id plus a provider, to the id, provider and a device id. Each factory packs them in that
 * order into params, and getTag returns the case name at the stored index.
 */
package com.torvatro.platform.video;

import haxe.lang.ParamEnum;

public class VideoRecordingId extends ParamEnum {
    public static final String[] __hx_constructs = new String[]{"TRIO_RECORDING", "MRS_RECORDING", "NPVR_RECORDING"};

    public VideoRecordingId(int index, Object[] params) {
        super(index, params);
    }

    public static VideoRecordingId MRS_RECORDING(String recordingId, String providerId) {
        return new VideoRecordingId(1, new Object[]{recordingId, providerId});
    }

    /**
     * Index 2 holds three strings in params, in the order recordingId, providerId, deviceId.
     */
    public static VideoRecordingId NPVR_RECORDING(String recordingId, String providerId, String deviceId) {
        return new VideoRecordingId(2, new Object[]{recordingId, providerId, deviceId});
    }

    public static VideoRecordingId TRIO_RECORDING(String recordingId) {
        return new VideoRecordingId(0, new Object[]{recordingId});
    }

    public String getTag() {
        return __hx_constructs[this.index];
    }
}
