/*
 * Callbacks a side-loading transfer reports through, each keyed by item id. They cover completion
 * with the final state and size, deletion of an in-progress item, and errors with an enum code,
 * detailed int and message. Each finished segment file is also reported with its time span,
 * percent downloaded and transcoded size.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.IHxObject;

public interface SideLoadingProgressListener extends IHxObject
{
	 void onSideLoadingCompleted(int _id, SideLoadingProgressState state, double size);
	 void onDeleteInProgessSideLoading(int _id);
	 void onSideLoadingError(int _id, StreamErrorEnum errorCode, int detailedError, java.lang.String errorMessage);
	 void onSideLoadedSegmentFile(int _id, double startTime, double endTime, double percentDownloaded, double transcodedRecordingSize);
}
