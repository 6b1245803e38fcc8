/*
 * Declares a side-loading manager: configuration through init, a model built from My Shows and
 * selection listeners, per-id start, pause, resume, retry, stop and delete, and premium recording
 * updates and deletion by recording id. It also declares a DRM info fetch, database-change
 * listener registration, download-complete notification and a hook for returning to the
 * foreground.
 */
package com.torvatro.haxeui.model.stream.sideload;

import com.torvatro.haxeui.model.IListItemSelectionListener;
import com.torvatro.haxeui.model.myshows.IMyShowsModelListener;
import com.torvatro.haxeui.stream.sideload.ISideLoadingDataBaseChangedListener;

import haxe.lang.Function;
import haxe.lang.IHxObject;

import unnamed.SideLoadingConfig;

public interface SideLoadingManager extends IHxObject {
  void init(SideLoadingConfig config);

  SideLoadingModel getSideLoadingModel(IMyShowsModelListener myShowsListener, IListItemSelectionListener selectionListener);

  void updateSideLoadingModel();

  void startSideLoading(int id);

  void pauseSideLoading(int id);

  void stopSideLoading(int id, SideLoadingProgressState state);

  void updatePremiumRecordingReference(String recordingId);

  void updateUIOnResumeDone(int id);

  void deletePremiumRecording(int id, boolean value);

  void deletePremiumRecordingByRecordingId(String recordingId);

  void deleteSideLoading(int id);

  boolean isShowsOnDeviceAvailable();

  void addSideLoadingDataChangedListener(ISideLoadingDataBaseChangedListener listener);

  void removeSideLoadingDataChangedListener(ISideLoadingDataBaseChangedListener listener);

  void startFetchingDrmInfo(int id, String first, String second);

  /**
   * Resume and retry are the only per-id actions here that take a callback or listener for
   * reporting back.
   */
  void resumeSideLoading(int id, Function callback);

  void retrySideLoading(int id, ISideLoadingActionFlowListener listener);

  void notifyClientAfterDownloadComplete(int id, boolean value);

  boolean isRecordingAlreadyDownloaded(String recordingId);

  void onBackToForground();
}
