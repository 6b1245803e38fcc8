/*
 * Callback that allows streaming on a cellular network, then recomputes the recording action's
 * disabled reason and enabled state, then runs the watch-on-device action with false.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Drm;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.uimodels.stream.TranscoderStreamingUtils;

import haxe.ds.StringMap;
import haxe.lang.Function;

public class WatchRecordingOnDeviceActionImpl_updateCellularToEnableState_177__Fun extends Function
{
    @Override public Object __hx_invoke0_o()
    {
        // Cellular streaming is allowed before the disabled reason is recomputed below.
        CommonStreamingUtils.allowStreamingOnCellularNetwork();
        final Object drmValue = this.owner.mRecording.mFields.get(520);
        final Drm drm = ((drmValue == null) ? null : ((Drm) (drmValue) ));
        final StringMap<Object> ratingTypeToLevelMap = this.owner.mContentViewModel.getInternalRatingTypeToLevelMap();
        final boolean isMovie = this.owner.mContentViewModel.isMovie();
        // Passes null responses and false here instead of the authorization state stored on the
        // owner.
        this.owner.mDisabledReason = ((TranscoderStreamingUtils.getStreamingDisabledReason(drm, this.owner.mStation, this.owner.mChannel, this.owner.mDevice, null, null, false, ratingTypeToLevelMap, isMovie)));
        this.owner.setEnabled(this.owner.shouldShowEnabled());
        // Executes with false, whereas the PIN-success callback passes true.
        this.owner.executeWatchOnDeviceAction(false);
        return null;
    }


    public WatchRecordingOnDeviceActionImpl_updateCellularToEnableState_177__Fun(final WatchRecordingOnDeviceActionImpl owner)
    {
        super(0, 0);
        this.owner = owner;
    }


    public WatchRecordingOnDeviceActionImpl owner;
}
