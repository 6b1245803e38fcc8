/*
 * Declares the side-loading manager that drives each download task by integer task id through
 * start, pause, resume, retry, stop and delete. It also owns premium-recording cleanup, DRM info
 * fetching, client notification and download migration, and it builds and refreshes the
 * side-loading model. Listeners can be registered for database changes, streaming resources and
 * item migration.
 */
package com.torvatro.uimodels.model.stream.sideload;

public abstract interface SideLoadingManager
	extends haxe.lang.IHxObject
{
				/**
				 * The functions in this document that act for the manager all query the database
				 * through its mDbHelper field.
				 */
				public abstract void init(com.torvatro.shim.db.IShimSqLiteDataBaseHelper dbHelper);
				/**
				 * Takes both a my-shows listener and a selection listener so the returned model
				 * can report changes and selections.
				 */
				public abstract com.torvatro.uimodels.model.stream.sideload.SideLoadingModel getSideLoadingModel(com.torvatro.uimodels.model.myshows.IMyShowsModelListener listener, com.torvatro.uimodels.model.IListItemSelectionListener delegate);
				public abstract void updateSideLoadingModel();
				public abstract void deleteSideLoading(int taskId);
				public abstract void retrySideLoading(int taskId, com.torvatro.uimodels.model.stream.sideload.ISideLoadingActionFlowListener listener);
				public abstract void pauseSideLoading(int taskId);
				public abstract void resumeSideLoading(int taskId, com.torvatro.uimodels.model.stream.sideload.ISideLoadingResumeListener listener);
				public abstract void startSideLoading(int taskId);
				/**
				 * stopSideLoading is the only task operation that also takes a progress state.
				 */
				public abstract void stopSideLoading(int taskId, com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState state);
				public abstract void updatePremiumRecordingReference(String recordingId);
				public abstract void startFetchingDrmInfo(int taskId, String dvrBodyId, String recordingId);
				/**
				 * When a batch is processed, every task but the last gets sharedClearCount false
				 * and the last gets true. notifyClientAfterDownloadComplete is called the same
				 * way.
				 */
				public abstract void deletePremiumRecording(int taskId, boolean sharedClearCount);
				public abstract void deletePremiumRecordingByRecordingId(String recordingId);
				public abstract void notifyClientAfterDownloadComplete(int taskId, boolean sharedClearCount);
				public abstract boolean isRecordingAlreadyDownloaded(String recordingId);
				/**
				 * The streaming-resource pair takes the task id as a String, unlike the int ids
				 * used by the other task methods.
				 */
				public abstract void onStreamingResourceRequested(String taskId);
				public abstract void onStreamingResourceReleased(String taskId);
				public abstract int getIncompletedDownloadsCount();
				/**
				 * Each registered listener gets onItemAdded when a task is added to the table.
				 */
				public abstract void addSideLoadingDataChangedListener(com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener dbListener);
				public abstract void removeSideLoadingDataChangedListener(com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener dbListener);
				public abstract boolean isShowsOnDeviceAvailable();
				public abstract void updateUIOnResumeDone(int task_id);
				public abstract void migrateDownload(com.torvatro.uimodels.stream.sideload.IDownloadItemMigratingListener listener);
				public abstract void refreshSideLoadingSettingsModel();
				public abstract void setDownloadItemMigratedListener(com.torvatro.uimodels.stream.sideload.IDownloadItemMigratedListener listener);
				public abstract void removeDownloadItemMigratedListener();
				public abstract void onBackToForeground();
				public abstract void addStreamingResourceListener(com.torvatro.uimodels.stream.sideload.IStreamingResourceListener listener);
				public abstract void removeStreamingResourceListener(com.torvatro.uimodels.stream.sideload.IStreamingResourceListener listener);
}
