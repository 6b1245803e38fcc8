/*
 * Callback contract through which a side-loading session model reports that it is ready, or
 * reports a failure with a stream error, a numeric code and an optional details function.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.Function;
import haxe.lang.IHxObject;

public abstract interface  SideLoadingSessionModelListener extends IHxObject
{
    public abstract void onSideLoadingSessionModelReady();
    
    
    public abstract void onSideLoadingSessionError(StreamErrorEnum streamError, int errorCode, Function optDetails);
    
    
}
