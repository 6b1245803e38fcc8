/*
 * Internal contract for recording-on-device actions that take an authorization response and an
 * error response.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public interface WatchRecordingOnDeviceActionInternal extends IHxObject, ActionInternal
{
    public void updateActionWithAuthorisationResponse(final Object authorizationResponse, final Object errorResponse);


}
