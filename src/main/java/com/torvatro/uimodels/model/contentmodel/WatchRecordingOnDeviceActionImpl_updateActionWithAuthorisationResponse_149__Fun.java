/*
 * Callback that records a stream-session authorization result on the recording action and then
 * recomputes its disabled reason and enabled state. It does not start playback.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Drm;
import com.torvatro.uimodels.stream.TranscoderStreamingUtils;

import haxe.ds.StringMap;
import haxe.lang.Function;

public class WatchRecordingOnDeviceActionImpl_updateActionWithAuthorisationResponse_149__Fun extends Function
{
    @Override public Object __hx_invoke0_o()
    {
        // The response, error and flag are stored before the reason is computed. Later
        // recomputations, such as the watch-on-device callback, then reuse them.
        this.owner.mStreamSessionAuthorizationResponse = this.response;
        this.owner.mStreamSessionErrorResponse = this.errorResponse;
        this.owner.mIsActionUpdatedWithAuthorizationResponse = true;
        final Object drmValue = this.owner.mRecording.mFields.get(520);
        final Drm drm = ((drmValue == null) ? null : ((Drm) (drmValue) ));
        final StringMap<Object> ratingTypeToLevelMap = this.owner.mContentViewModel.getInternalRatingTypeToLevelMap();
        final boolean isMovie = this.owner.mContentViewModel.isMovie();
        // Passes the responses captured by this callback and a literal true, matching the flag
        // just set on the owner.
        this.owner.mDisabledReason = ((TranscoderStreamingUtils.getStreamingDisabledReason(drm, this.owner.mStation, this.owner.mChannel, this.owner.mDevice, this.response, this.errorResponse, true, ratingTypeToLevelMap, isMovie)));
        // Unlike the watch-on-device callback, this stops after updating the enabled state and
        // does not call any execute method.
        this.owner.setEnabled(this.owner.shouldShowEnabled());
        return null;
    }


    public WatchRecordingOnDeviceActionImpl_updateActionWithAuthorisationResponse_149__Fun(final Object response, final Object errorResponse, final WatchRecordingOnDeviceActionImpl owner)
    {
        super(0, 0);
        this.response = response;
        this.errorResponse = errorResponse;
        this.owner = owner;
    }


    public Object response;
    public Object errorResponse;
    public WatchRecordingOnDeviceActionImpl owner;
}
