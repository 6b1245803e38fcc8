package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.db.HaxeContentValues;
import com.torvatro.shim.db.HaxeContentValuesImpl;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.db.SideLoadingItemMetaData;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.myshows.IMyShowsModelListener;
import com.torvatro.uimodels.stream.DrmUtils;
import com.torvatro.uimodels.stream.setup.schema.SideLoadingSettingsUtil;
import com.torvatro.uimodels.stream.sideload.IDownloadItemMigratedListener;
import com.torvatro.uimodels.stream.sideload.IDownloadItemMigratingListener;
import com.torvatro.uimodels.stream.sideload.ISideLoadingDataBaseChangedListener;
import com.torvatro.uimodels.stream.sideload.ISideLoadingScheduleTask;
import com.torvatro.uimodels.stream.sideload.IStreamingResourceListener;
import com.torvatro.uimodels.stream.sideload.MigrateSideLoadingScheduleTask;
import com.torvatro.uimodels.stream.sideload.SideLoadingScheduleTask;
import com.torvatro.uimodels.stream.sideload.SideloadingSettingsModel;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.ds.IntMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * The app side of downloads. It keeps the side loading table and the download lists in step and
 * tells the registered database listeners (the app hands each change on to the download service).
 * Table work runs on the core thread through the SideLoadingManagerImpl_*__Fun closures.
 * After a download completes the service leaves it WAITING_FOR_NOTIFY_CLIENT_DOWNLOAD_COMPLETE:
 * the manager tells the service (recordingDownloadStateNotify), then, for premium content, moves it
 * to WAITING_FOR_PREMIUM_DELETE and deletes the recording on the DVR when the user asked for it;
 * otherwise the item becomes COMPLETE. Items left waiting are taken up again on the next
 * onBackToForeground.
 */
public class SideLoadingManagerImpl extends HxObject implements SideLoadingManager, SideLoadingSessionModelListener
{
	public SideLoadingManagerImpl(EmptyObject empty)
	{
	}

	public SideLoadingManagerImpl()
	{
		SideLoadingManagerImpl.__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingManagerImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingManagerImpl(SideLoadingManagerImpl manager)
	{
		manager.mDbListener = new Array<ISideLoadingDataBaseChangedListener>();
		manager.mStreamingResourceListeners = new Array<IStreamingResourceListener>();
		manager.mResumeTimers = new IntMap<ITimer>();
		manager.mHasSideloadedContent = false;
		manager.mRetryTaskId = -1;
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadingManagerImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SideLoadingManagerImpl();
	}

	public static String TAG = "SideLoadingManagerImpl";
	/**
	 * How long a resume may take before the list stops showing it as resuming (the tree gives no
	 * value; a plain one).
	 */
	public static double RESUME_TIMEOUT_MS = 30000.0;
	/**
	 * How often the recording of an in-progress download is searched for its DRM info (the tree
	 * gives no value; a plain one).
	 */
	public static double RECORDING_SEARCH_INTERVAL_MS = 60000.0;
	public static String DRM_ALERT_PREFERENCE_PREFIX = "drmAlertCheckBoxChecked";

	public IShimSqLiteDataBaseHelper mDbHelper;
	public SideLoadingModelImpl mSideLoadingModel;
	public Array<ISideLoadingDataBaseChangedListener> mDbListener;
	public Array<IStreamingResourceListener> mStreamingResourceListeners;
	public IntMap<String> mCgmsStringMap;
	public boolean mHasSideloadedContent;
	public SideLoadingOptionModel mSideLoadingOptionsModel;
	public ITimer mInProgressRecordingTimer;
	public IQueryQuestionAnswer mRecordingSearchQuery;
	public IntMap<ITimer> mResumeTimers;
	public ISideLoadingResumeListener mResumeListener;
	public SideLoadingSessionModelImpl mSideLoadingSessionModel;
	public ISideLoadingActionFlowListener mRetryFlowListener;
	public Function mRetryErrorCallback;
	public int mRetryTaskId;
	public IDownloadItemMigratedListener mDownloadItemMigratedListener;

	@Override public void init(IShimSqLiteDataBaseHelper dbHelper)
	{
		this.mDbHelper = dbHelper;
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_init_102__Fun(this));
		this.refreshSideLoadingSettingsModel();
	}

	@Override public SideLoadingModel getSideLoadingModel(IMyShowsModelListener listener, IListItemSelectionListener delegate)
	{
		if (this.mSideLoadingModel == null)
		{
			this.mSideLoadingModel = new SideLoadingModelImpl(listener, delegate);
		}
		else
		{
			this.mSideLoadingModel.setMyShowsModelListener(listener);
		}

		this.updateSideLoadingModel();
		return this.mSideLoadingModel;
	}

	@Override public void updateSideLoadingModel()
	{
		if (this.mSideLoadingModel != null)
		{
			CoreThread.transferToCoreThread(new SideLoadingManagerImpl_updateSideLoadingModel_842__Fun(this));
		}
	}

	/**
	 * Completed downloads whose availability window has passed are stored as EXPIRED.
	 */
	public void findExpiredSideLoadedItemsAndUpdateState()
	{
		Array<SideLoadingItemMetaData> items = SideLoadingDataBaseTable.getCompletedSideLoadingList(this.mDbHelper, "");
		SideLoadingSettingsUtil.updateSideloadingScheduleTasksExpirationTime(items);
		int i = 0;
		while (i < items.length)
		{
			SideLoadingItemMetaData item = items.__get(i);
			++i;
			if (item.get_state() == SideLoadingProgressState.EXPIRED)
			{
				SideLoadingDataBaseTable.updateStateForSideLoadingItem(item.get_uniqueId(), SideLoadingProgressState.EXPIRED, this.mDbHelper);
			}
		}
	}

	/**
	 * Stores a newly scheduled download (see SideLoadingManagerImpl_addItemToTable_748__Fun); the
	 * options model that scheduled it is told when the row is written.
	 */
	public void addItemToTable(SideLoadingScheduleTask task, double dvrGmtOffset, SideLoadingOptionModel optionsModel)
	{
		this.mSideLoadingOptionsModel = optionsModel;
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_addItemToTable_748__Fun(task, dvrGmtOffset, this));
	}

	@Override public void deleteSideLoading(int taskId)
	{
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_deleteSideLoading_539__Fun(taskId, this));
	}

	/**
	 * A retry asks the transcoder for a new session for the stored recording; the listener hears
	 * onSideLoadScheduleError when that fails.
	 */
	@Override public void retrySideLoading(int taskId, ISideLoadingActionFlowListener listener)
	{
		this.mRetryFlowListener = listener;
		this.mRetryTaskId = taskId;
		Recording recording = SideLoadingDataBaseTable.getRecordingFor(this.mDbHelper, taskId, null);
		if (recording == null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, SideLoadingManagerImpl.TAG, SideLoadingManagerImpl.TAG + " retrySideLoading: no recording stored for task " + taskId}));
			if (listener != null)
			{
				listener.onSideLoadScheduleError(StreamErrorEnum.FAILED_TO_CREATE_SESSION);
			}

			return;
		}

		this.updateSessionInfoOnRetrySideloadingItem(recording, taskId);
	}

	public void updateSessionInfoOnRetrySideloadingItem(Recording recording, int id)
	{
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_updateSessionInfoOnRetrySideloadingItem_408__Fun(recording, id, this));
	}

	public void startSideLoadingSessionModel(Recording recording, Function errorCallback)
	{
		this.mRetryErrorCallback = errorCallback;
		if (this.mSideLoadingSessionModel != null)
		{
			this.mSideLoadingSessionModel.destroy();
		}

		this.mSideLoadingSessionModel = new SideLoadingSessionModelImpl(recording, this);
		this.mSideLoadingSessionModel.createSideLoadingSession();
	}

	@Override public void onSideLoadingSessionModelReady()
	{
		this.onSessionRetry(StreamErrorEnum.NONE, SideLoadingProgressState.RESUME, 0, this.mRetryTaskId);
		if (this.mRetryFlowListener != null)
		{
			this.mRetryFlowListener.onSideLoadStateChangeDone();
		}
	}

	@Override public void onSideLoadingSessionError(StreamErrorEnum streamError, int errorCode, Function optDetails)
	{
		this.onSessionRetry(streamError, SideLoadingProgressState.ERROR, errorCode, this.mRetryTaskId);
		if (this.mRetryErrorCallback != null)
		{
			this.mRetryErrorCallback.__hx_invoke1_o(0.0, streamError);
		}
	}

	public void onSessionRetry(StreamErrorEnum streamErrorEnum, SideLoadingProgressState state, int sideLoadingErrorCode, int id)
	{
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_onSessionRetry_486__Fun(streamErrorEnum, state, sideLoadingErrorCode, id, this));
	}

	@Override public void pauseSideLoading(int taskId)
	{
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_pauseSideLoading_242__Fun(taskId, this));
	}

	/**
	 * The list shows the item as resuming until the service reports it (updateUIOnResumeDone) or
	 * the resume timer runs out; then the listener hears onResumeDone.
	 */
	@Override public void resumeSideLoading(int taskId, ISideLoadingResumeListener listener)
	{
		this.mResumeListener = listener;
		if (this.mSideLoadingModel != null)
		{
			this.mSideLoadingModel.setIsResumeInProgress(true);
		}

		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_resumeSideLoading_272__Fun(taskId, this));
	}

	public void createResumeTimer(int id)
	{
		this.destroyResumeTimer(id);
		this.mResumeTimers.set(id, TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new SideLoadingManagerImpl_createResumeTimer_925__Fun(id, this), false, "sideload resume " + id, SideLoadingManagerImpl.RESUME_TIMEOUT_MS, 1));
	}

	public void destroyResumeTimer(int id)
	{
		ITimer timer = this.mResumeTimers.get(id);
		if (timer != null)
		{
			TimerManager.get().destroyTimer(timer);
			this.mResumeTimers.remove(id);
		}
	}

	public void stopResumeInProgress(int id)
	{
		this.destroyResumeTimer(id);
		if (this.mSideLoadingModel != null)
		{
			this.mSideLoadingModel.setIsResumeInProgress(false);
		}

		if (this.mResumeListener != null)
		{
			ISideLoadingResumeListener listener = this.mResumeListener;
			this.mResumeListener = null;
			listener.onResumeDone();
		}
	}

	@Override public void updateUIOnResumeDone(int task_id)
	{
		this.stopResumeInProgress(task_id);
	}

	@Override public void startSideLoading(int taskId)
	{
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_startSideLoading_212__Fun(taskId, this));
	}

	/**
	 * The table takes the given state and the listeners hear onItemStopped.
	 */
	@Override public void stopSideLoading(int taskId, SideLoadingProgressState state)
	{
		this.stopInProgressRecordingTimer();
		// The queue stops a running download only while the table still says it is in progress;
		// it then stores the new state itself (or, for DELETE, reports it deleted).
		if (SideLoadingDataBaseTable.getStateForSideLoadingItem(taskId, this.mDbHelper) != SideLoadingProgressState.IN_PROGRESS)
		{
			SideLoadingDataBaseTable.updateStateForSideLoadingItem(taskId, state, this.mDbHelper);
		}
		int i = 0;
		while (i < this.mDbListener.length)
		{
			ISideLoadingDataBaseChangedListener listener = this.mDbListener.__get(i);
			++i;
			listener.onItemStopped(taskId, state);
		}

		this.updateSideLoadingModel();
	}

	/**
	 * The user agreed that the recording is deleted from the DVR once its download completes;
	 * deletePremiumRecording reads this choice.
	 */
	@Override public void updatePremiumRecordingReference(String recordingId)
	{
		ModelFactory.getSharedPreferences().getEditor().putBool(SideLoadingManagerImpl.DRM_ALERT_PREFERENCE_PREFIX + recordingId, true).commit();
	}

	/**
	 * Searches the recording again every RECORDING_SEARCH_INTERVAL_MS until it carries its DRM
	 * (cgms) information.
	 */
	@Override public void startFetchingDrmInfo(int taskId, String dvrBodyId, String recordingId)
	{
		this.stopInProgressRecordingTimer();
		this.mInProgressRecordingTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new SideLoadingManagerImpl_startFetchingDrmInfo_655__Fun(recordingId, taskId, dvrBodyId, this), false, "sideload drm info search", SideLoadingManagerImpl.RECORDING_SEARCH_INTERVAL_MS, 0);
		this.fireRecordingSearch(taskId, new Id(dvrBodyId), new Id(recordingId));
	}

	public void stopInProgressRecordingTimer()
	{
		if (this.mInProgressRecordingTimer != null)
		{
			TimerManager.get().destroyTimer(this.mInProgressRecordingTimer);
			this.mInProgressRecordingTimer = null;
		}

		if (this.mRecordingSearchQuery != null)
		{
			this.mRecordingSearchQuery.destroy();
			this.mRecordingSearchQuery = null;
		}
	}

	public void fireRecordingSearch(int id, Id bodyId, Id recordingId)
	{
		if (this.mRecordingSearchQuery != null)
		{
			this.mRecordingSearchQuery.destroy();
		}

		RecordingSearch search = CommonRequestBuilder.createRecordingSearchForId(recordingId, bodyId);
		this.mRecordingSearchQuery = QueryPatterns.get_factory().createQuestionAnswer(search, bodyId.toString(), null, QueryProperties.STANDARD_REMOTE_QUERY);
		this.mRecordingSearchQuery.get_responseSignal().add(new SideLoadingManagerImpl_fireRecordingSearch_669__Fun(id, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.stream.sideload.SideLoadingManagerImpl", "SideLoadingManagerImpl.hx", "fireRecordingSearch"}, new String[]{"lineNumber"}, new double[]{669.0}));
		this.mRecordingSearchQuery.start(null, null);
	}

	/**
	 * Once the recording carries a cgms string, the task's download settings are rebuilt from it,
	 * its row and the settings model take the string, and the search stops.
	 */
	public void handleRepeatingRecordingSearchResponse(int id)
	{
		if (this.mRecordingSearchQuery == null || !( this.mRecordingSearchQuery.get_response() instanceof RecordingList ))
		{
			return;
		}

		RecordingList list = (RecordingList) this.mRecordingSearchQuery.get_response();
		Array<Recording> recordings = (Array<Recording>) list.get_elements();
		if (recordings == null || recordings.length == 0)
		{
			return;
		}

		Recording recording = recordings.__get(0);
		String cgms = DrmUtils.getCgmsStringFromRecording(recording);
		if (!DrmUtils.hasCgms(cgms))
		{
			return;
		}

		this.stopInProgressRecordingTimer();
		if (this.mCgmsStringMap == null)
		{
			this.mCgmsStringMap = new IntMap<String>();
		}

		this.mCgmsStringMap.set(id, cgms);
		HaxeContentValues values = HaxeContentValuesImpl.createHaxeContentValues();
		values.putString(SideLoadingDataBaseTable.CGMS, cgms);
		SideLoadingDataBaseTable.updateTableById(id, values, this.mDbHelper);
		ISideLoadingScheduleTask task = SideLoadingDataBaseTable.getSideLoadingScheduleTasksById(id, this.mDbHelper);
		if (task != null)
		{
			task.set_recording(recording);
			SideLoadingSettingsUtil.createDownloadSettingsForSideLoadingScheduleTask(id, task);
		}

		this.refreshSideLoadingSettingsModel();
	}

	@Override public void deletePremiumRecording(int taskId, boolean sharedClearCount)
	{
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_deletePremiumRecording_972__Fun(taskId, sharedClearCount, this));
	}

	@Override public void deletePremiumRecordingByRecordingId(String recordingId)
	{
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_deletePremiumRecordingByRecordingId_1020__Fun(recordingId, this));
	}

	/**
	 * The recording is gone from the DVR: the download is complete and the user's choice is
	 * forgotten.
	 */
	public void handleRecordingDeleteResponse(int taskId, boolean needToReloadUi)
	{
		Recording recording = SideLoadingDataBaseTable.getRecordingFor(this.mDbHelper, taskId, null);
		if (recording != null && recording.mFields.get(199) != null)
		{
			ModelFactory.getSharedPreferences().getEditor().removeByKey(SideLoadingManagerImpl.DRM_ALERT_PREFERENCE_PREFIX + Std.string(recording.mFields.get(199))).commit();
		}

		SideLoadingDataBaseTable.updateStateForSideLoadingItem(taskId, SideLoadingProgressState.COMPLETE, this.mDbHelper);
		if (needToReloadUi)
		{
			this.updateSideLoadingModel();
		}
	}

	/**
	 * The item stays WAITING_FOR_PREMIUM_DELETE, so the delete is tried again on the next
	 * onBackToForeground.
	 */
	public void handleRecordingDeleteError(int taskId, boolean needToReloadUi)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, SideLoadingManagerImpl.TAG, SideLoadingManagerImpl.TAG + " premium recording delete failed for task " + taskId}));
		if (needToReloadUi)
		{
			this.updateSideLoadingModel();
		}
	}

	@Override public void notifyClientAfterDownloadComplete(int taskId, boolean sharedClearCount)
	{
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_notifyClientAfterDownloadComplete_1086__Fun(taskId, sharedClearCount, this));
	}

	/**
	 * Premium content goes on to the recording delete; anything else is complete.
	 */
	public void handleNotifyClientDownloadStateResponse(int taskId, boolean needToReloadUi)
	{
		ISideLoadingScheduleTask task = SideLoadingDataBaseTable.getSideLoadingScheduleTasksById(taskId, this.mDbHelper);
		if (task != null && DrmUtils.isContentPremiumForDownload(task.get_cgms()))
		{
			SideLoadingDataBaseTable.updateStateForSideLoadingItem(taskId, SideLoadingProgressState.WAITING_FOR_PREMIUM_DELETE, this.mDbHelper);
			this.deletePremiumRecording(taskId, needToReloadUi);
			return;
		}

		SideLoadingDataBaseTable.updateStateForSideLoadingItem(taskId, SideLoadingProgressState.COMPLETE, this.mDbHelper);
		if (needToReloadUi)
		{
			this.updateSideLoadingModel();
		}
	}

	/**
	 * The item stays WAITING_FOR_NOTIFY_CLIENT_DOWNLOAD_COMPLETE and is notified again on the next
	 * onBackToForeground.
	 */
	public void handleNotifyClientDownloadStateError(int taskId, boolean needToReloadUi)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, SideLoadingManagerImpl.TAG, SideLoadingManagerImpl.TAG + " download complete notify failed for task " + taskId}));
		if (needToReloadUi)
		{
			this.updateSideLoadingModel();
		}
	}

	@Override public boolean isRecordingAlreadyDownloaded(String recordingId)
	{
		return SideLoadingDataBaseTable.isRecordingAlreadyDownloaded(this.mDbHelper, recordingId);
	}

	@Override public void onStreamingResourceRequested(String taskId)
	{
		int i = 0;
		while (i < this.mStreamingResourceListeners.length)
		{
			IStreamingResourceListener listener = this.mStreamingResourceListeners.__get(i);
			++i;
			listener.onStreamingResourceRequired(taskId);
		}
	}

	@Override public void onStreamingResourceReleased(String taskId)
	{
		int i = 0;
		while (i < this.mStreamingResourceListeners.length)
		{
			IStreamingResourceListener listener = this.mStreamingResourceListeners.__get(i);
			++i;
			listener.onStreamingResourceReleased(taskId);
		}
	}

	@Override public int getIncompletedDownloadsCount()
	{
		return SideLoadingDataBaseTable.getIncompletedDownloadsCount(this.mDbHelper);
	}

	@Override public void addSideLoadingDataChangedListener(ISideLoadingDataBaseChangedListener dbListener)
	{
		if (this.mDbListener.indexOf(dbListener, null) < 0)
		{
			this.mDbListener.push(dbListener);
		}
	}

	@Override public void removeSideLoadingDataChangedListener(ISideLoadingDataBaseChangedListener dbListener)
	{
		this.mDbListener.remove(dbListener);
	}

	@Override public boolean isShowsOnDeviceAvailable()
	{
		return this.mHasSideloadedContent;
	}

	/**
	 * A download handed over by an earlier install of the app is stored unless its row exists.
	 */
	@Override public void migrateDownload(IDownloadItemMigratingListener listener)
	{
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_migrateDownload_1257__Fun(new MigrateSideLoadingScheduleTask(listener), this));
	}

	@Override public void refreshSideLoadingSettingsModel()
	{
		SideloadingSettingsModel.getInstance().refreshSettings();
	}

	@Override public void setDownloadItemMigratedListener(IDownloadItemMigratedListener listener)
	{
		this.mDownloadItemMigratedListener = listener;
	}

	@Override public void removeDownloadItemMigratedListener()
	{
		this.mDownloadItemMigratedListener = null;
	}

	/**
	 * Takes up what waited while the app was away: notifies, premium deletes, the DRM fetch of the
	 * download in progress, and the lists.
	 */
	@Override public void onBackToForeground()
	{
		this.checkAndNotfiyClient();
		this.checkAndDeletePremiumRecordings();
		this.checkAndFetchDrmInfo();
		this.updateSideLoadingModel();
	}

	public void checkAndNotfiyClient()
	{
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_checkAndNotfiyClient_1189__Fun(this));
	}

	public void checkAndDeletePremiumRecordings()
	{
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_checkAndDeletePremiumRecordings_1147__Fun(this));
	}

	public void checkAndFetchDrmInfo()
	{
		CoreThread.transferToCoreThread(new SideLoadingManagerImpl_checkAndFetchDrmInfo_1164__Fun(this));
	}

	@Override public void addStreamingResourceListener(IStreamingResourceListener listener)
	{
		this.mStreamingResourceListeners.push(listener);
	}

	@Override public void removeStreamingResourceListener(IStreamingResourceListener listener)
	{
		this.mStreamingResourceListeners.remove(listener);
	}
}
