/*
 * Content view for one side-loaded item, adding recording state, progress (sizes, percent,
 * remaining time), error type and code, and identity checks by unique id.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;

import haxe.lang.IHxObject;

public interface SideLoadingContentViewModel extends IHxObject, ContentViewModel {
    public boolean isRecordingInProgress();
    /**
     * Checks identity by the item's unique id rather than by object reference.
     */
    public boolean isUniqueIdEqual(int uniqueId);
    public double getEstimatedRemainingTime();
    public SideLoadingProgressState getSideLoadingProgressState();
    public StreamErrorEnum getErrorType();
    public int getSideLoadErrorCode();    
    public double getTotalSize();
    public double getDownloadedSize();
    public double getDownloadedPercentsProgress();
}
