/*
 * Callback contract for a side-loading queue, mostly keyed by segment index. Progress state,
 * errors, DRM-info requests and finished segments each arrive through their own method, plus one
 * queue-wide signal when all tasks end.
 */
package com.torvatro.haxeui.stream.sideload;

import com.torvatro.haxeui.mediaplayer.StreamErrorEnum;
import com.torvatro.haxeui.model.stream.sideload.SideLoadingProgressState;

public interface ISideLoadingQueueListener {
    void onSideLoadingRequestDrmInfo(int segmentIndex, String videoUrl, String manifestUrl);
    void onQueueTasksFinished();
    void onSideLoadingStateChanged(int segmentIndex, SideLoadingProgressState state, double progress);
    void onSideLoadingError(int segmentIndex, StreamErrorEnum errorEnum, int errorCode);
    void onSegmentSideLoaded(int index, double targetPlaybackOffset, double startTime, double endTime);
}
