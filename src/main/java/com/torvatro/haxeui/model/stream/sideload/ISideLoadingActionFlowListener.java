/*
 * Declares callbacks for a side-load action flow: content deletion, state-change progress and
 * completion, expiry by id with a view-model listener, an options model, a cellular streaming
 * note, and a schedule error carried as a StreamErrorEnum.
 */
package com.torvatro.haxeui.model.stream.sideload;

import com.torvatro.haxeui.mediaplayer.StreamErrorEnum;
import com.torvatro.haxeui.model.contentmodel.IContentViewModelChangeListener;

import unnamed.SideLoadContent;

public interface ISideLoadingActionFlowListener {
  void onDeleteContent(SideLoadContent content);

  void onStateChangeInProgress(SideLoadActionFlowType type);

  void onSideLoadStateChangeDone();

  void onSideLoadExpired(int id, IContentViewModelChangeListener listener);

  void onSideLoadingOptionsModel(SideLoadingOptionModel model);

  void showStreamingOnCellularNote();

  void onSideLoadScheduleError(StreamErrorEnum error);
}
