/*
 * Callback that refreshes the recording's streaming state and then plays it on the device. It
 * reads the DRM from field 520 and the rating map and movie flag from the content view model. It
 * then recomputes the disabled reason from the stored authorization state.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Drm;
import com.torvatro.uimodels.stream.TranscoderStreamingUtils;

import haxe.ds.StringMap;
import haxe.lang.Function;

public class WatchRecordingOnDeviceActionImpl_executeWatchOnDeviceAction_84__Fun extends Function
{
    @Override public Object __hx_invoke0_o()
    {
        final Object drmValue = this.owner.mRecording.mFields.get(520);
        // A missing field 520 gives a null DRM, so no cast is tried on null.
        final Drm drm = ((drmValue == null) ? null : ((Drm) (drmValue) ));
        final StringMap<Object> ratingTypeToLevelMap = this.owner.mContentViewModel.getInternalRatingTypeToLevelMap();
        final boolean isMovie = this.owner.mContentViewModel.isMovie();
        // Uses whatever authorization response, error response and flag the owner has stored so
        // far, which may still be unset.
        this.owner.mDisabledReason = ((TranscoderStreamingUtils.getStreamingDisabledReason(drm, this.owner.mStation, this.owner.mChannel, this.owner.mDevice, this.owner.mStreamSessionAuthorizationResponse, this.owner.mStreamSessionErrorResponse, this.owner.mIsActionUpdatedWithAuthorizationResponse, ratingTypeToLevelMap, isMovie)));
        // The enabled state is refreshed before the internal execute runs, so that step sees the
        // current disabled reason.
        this.owner.setEnabled(this.owner.shouldShowEnabled());
        this.owner.executeWatchOnDeviceActionInternal();
        return null;
    }


    public WatchRecordingOnDeviceActionImpl_executeWatchOnDeviceAction_84__Fun(final WatchRecordingOnDeviceActionImpl owner)
    {
        super(0, 0);
        this.owner = owner;
    }


    public WatchRecordingOnDeviceActionImpl owner;
}
