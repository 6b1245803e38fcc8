package com.torvatro.uimodels.stream.sideload;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.logger.DiagnosticLoggerJava;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.db.SideLoadingDataBaseTable;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingErrorCodes;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressListener;
import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;
import com.torvatro.uimodels.stream.CommonStreamingUtils;
import com.torvatro.uimodels.stream.DrmUtils;
import com.torvatro.uimodels.stream.TranscoderDeviceUtils;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.stream.setup.impl.TranscoderHttpRequestError;
import com.torvatro.uimodels.utils.DeviceTypeUtils;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * The download queue of the download service. Tasks (by id) wait in order; one at a time is
 * downloaded: the queue acquires a side loading session on the task's transcoder (on the LAN when
 * the task has a local address and the transcoder answers there, else out of home), stores the
 * session in the task's row, and hands the task to VideoSideLoading, whose progress it stores and
 * reports to its listeners (the service). Pausing, stopping, errors and completion release the
 * session and start the next task. The deferred steps are the SideLoadingQueueImpl_*__Fun
 * closures, run on the core thread.
 */
public class SideLoadingQueueImpl extends HxObject implements SideLoadingProgressListener
{
	public SideLoadingQueueImpl(EmptyObject empty)
	{
	}

	public SideLoadingQueueImpl(IShimSqLiteDataBaseHelper dbHelper)
	{
		SideLoadingQueueImpl.__hx_ctor_com_torvatro_uimodels_stream_sideload_SideLoadingQueueImpl(this, dbHelper);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_sideload_SideLoadingQueueImpl(SideLoadingQueueImpl queue, IShimSqLiteDataBaseHelper dbHelper)
	{
		queue.mDBHelper = dbHelper;
		queue.mQueueListeners = new Array<ISideLoadingQueueListener>();
		queue.mTaskIds = new Array<Object>();
		queue.mIsDestroyed = false;
		queue.mLastErrorType = StreamErrorEnum.NONE;
		queue.mVideoSideLoading = new VideoSideLoading();
		queue.mVideoSideLoading.addSideLoadingProgressListener(queue);
		queue.mTaskStartTime = 0.0;
		queue.mTaskStartPercent = -1.0;
	}

	public static Object __hx_createEmpty()
	{
		return new SideLoadingQueueImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SideLoadingQueueImpl((IShimSqLiteDataBaseHelper) arr.__get(0));
	}

	public static String TAG = "SideLoadingQueueImpl";

	public IShimSqLiteDataBaseHelper mDBHelper;
	public Array<ISideLoadingQueueListener> mQueueListeners;
	public Array<Object> mTaskIds;
	public VideoSideLoading mVideoSideLoading;
	public boolean mIsDestroyed;
	public StreamErrorEnum mLastErrorType;
	public String mDownloadContentTransaction;
	public String mDownloadSessionTransaction;
	/**
	 * When the current task's download started (ms), for the remaining-time estimate; for a resumed
	 * task, when its first segment of this session arrived.
	 */
	public double mTaskStartTime;
	/**
	 * Percent already downloaded at mTaskStartTime; negative until known for a resumed task.
	 */
	private double mTaskStartPercent;

	public void addListener(ISideLoadingQueueListener listener)
	{
		if (this.mQueueListeners.indexOf(listener, null) < 0)
		{
			this.mQueueListeners.push(listener);
		}
	}

	public void removeListener(ISideLoadingQueueListener listener)
	{
		this.mQueueListeners.remove(listener);
	}

	public boolean hasTask(int taskId)
	{
		return this.mTaskIds.indexOf(taskId, null) >= 0;
	}

	/**
	 * Queues a task; it starts when no other task is downloading.
	 */
	public void addTask(int taskId)
	{
		if (!this.hasTask(taskId))
		{
			this.mTaskIds.push(taskId);
		}

		if (this.getInProgressTaskId() < 0)
		{
			this.startSideLoadingTask(taskId);
		}
	}

	/**
	 * The task goes first and starts now; the one it replaces was auto-paused by the manager.
	 */
	public void startTaskNow(int taskId, int previousTaskId)
	{
		if (previousTaskId >= 0 && previousTaskId != taskId && this.hasTask(previousTaskId))
		{
			this.pauseTask(previousTaskId, SideLoadingProgressState.AUTO_PAUSED);
		}

		this.mTaskIds.remove(taskId);
		this.mTaskIds.unshift(taskId);
		this.startSideLoadingTask(taskId);
	}

	public void startSideLoadingTask(int taskId)
	{
		CoreThread.transferToCoreThread(new SideLoadingQueueImpl_startSideLoadingTask_177__Fun(taskId, this));
	}

	public void pauseTask(int taskId, SideLoadingProgressState state)
	{
		CoreThread.transferToCoreThread(new SideLoadingQueueImpl_pauseTask_266__Fun(new int[]{taskId}, state, this));
	}

	public void pauseCurrentTaskOnLostNetwork()
	{
		CoreThread.transferToCoreThread(new SideLoadingQueueImpl_pauseCurrentTaskOnLostNetwork_313__Fun(this));
	}

	public void pauseTaskOnLostNetwork(int taskId)
	{
		CoreThread.transferToCoreThread(new SideLoadingQueueImpl_pauseTaskOnLostNetwork_326__Fun(taskId, this));
	}

	public void stopTask(int taskId, SideLoadingProgressState state)
	{
		CoreThread.transferToCoreThread(new SideLoadingQueueImpl_stopTask_354__Fun(taskId, state, this));
	}

	/**
	 * The task being downloaded (or resumed) according to the table, or -1.
	 */
	public int getInProgressTaskId()
	{
		return SideLoadingDataBaseTable.getInProgressTaskId(this.mDBHelper);
	}

	public void removeTaskById(int taskId)
	{
		this.mTaskIds.remove(taskId);
	}

	/**
	 * Starts the first queued task when nothing is downloading; an empty queue is reported.
	 */
	public void processNextTask()
	{
		if (this.mIsDestroyed || this.getInProgressTaskId() >= 0)
		{
			return;
		}

		if (this.mTaskIds.length > 0)
		{
			this.startSideLoadingTask(haxe.lang.Runtime.toInt(this.mTaskIds.__get(0)));
			return;
		}

		int i = 0;
		while (i < this.mQueueListeners.length)
		{
			ISideLoadingQueueListener listener = this.mQueueListeners.__get(i);
			++i;
			listener.onQueueTasksFinished();
		}
	}

	/**
	 * Queues what the table says is still to download: pending, resuming, auto-paused and
	 * interrupted tasks (a task left IN_PROGRESS by a stopped service is resumed). Tasks paused by
	 * the user and failed ones wait for the user.
	 */
	public void synchronizeDataFromDb()
	{
		Array<ISideLoadingScheduleTask> tasks = SideLoadingDataBaseTable.getUnprocessedSideLoadingScheduleTasks(this.mDBHelper);
		int i = 0;
		while (i < tasks.length)
		{
			ISideLoadingScheduleTask task = tasks.__get(i);
			++i;
			SideLoadingProgressState state = task.get_sideLoadingState();
			if (state == SideLoadingProgressState.IN_PROGRESS)
			{
				SideLoadingDataBaseTable.updateStateForSideLoadingItem(task.get_id(), SideLoadingProgressState.RESUME, this.mDBHelper);
			}

			if (state == SideLoadingProgressState.PENDING || state == SideLoadingProgressState.RESUME || state == SideLoadingProgressState.AUTO_PAUSED || state == SideLoadingProgressState.IN_PROGRESS)
			{
				if (!this.hasTask(task.get_id()))
				{
					this.mTaskIds.push(task.get_id());
				}
			}
		}

		this.processNextTask();
	}

	/**
	 * The transcoder is wanted for streaming: its download is auto-paused.
	 */
	public void requestStreamingResource(String transcoderId)
	{
		int taskId = SideLoadingDataBaseTable.getInProgressTaskIdForTranscoder(transcoderId, this.mDBHelper);
		if (taskId >= 0)
		{
			this.pauseTask(taskId, SideLoadingProgressState.AUTO_PAUSED);
		}
	}

	/**
	 * Streaming is done with the transcoder: its auto-paused download goes on.
	 */
	public void releaseStreamingResource(String transcoderId)
	{
		int taskId = SideLoadingDataBaseTable.getAutoPauseTaskIdForTranscoder(transcoderId, this.mDBHelper);
		if (taskId >= 0)
		{
			SideLoadingDataBaseTable.updateStateForSideLoadingItem(taskId, SideLoadingProgressState.RESUME, this.mDBHelper);
			this.addTask(taskId);
		}
	}

	/**
	 * Without cellular permission the download stops as on a lost network; with it, the download
	 * that stopped for that reason goes on.
	 */
	public void onCellularSettingChanged(boolean allowCellular)
	{
		if (!CommonStreamingUtils.isStreamingAllowedOnCellularNetwork())
		{
			this.pauseCurrentTaskOnLostNetwork();
			return;
		}

		ISideLoadingScheduleTask task = SideLoadingDataBaseTable.getSideLoadingScheduleTaskInLostConnectionError(this.mDBHelper);
		if (task != null)
		{
			SideLoadingDataBaseTable.updateStateForSideLoadingItem(task.get_id(), SideLoadingProgressState.RESUME, this.mDBHelper);
			this.addTask(task.get_id());
		}
	}

	/**
	 * The transcoder the task was scheduled on, for its out-of-home access; null when it isn't the
	 * account's best transcoder any more.
	 */
	public TranscoderDevice getTranscoderForTask(ISideLoadingScheduleTask task)
	{
		TranscoderDevice transcoder = TranscoderDevice.getBestTranscoder(false, DrmUtils.isContentPremiumForDownload(task.get_cgms()));
		if (transcoder != null && haxe.lang.Runtime.valEq(DeviceTypeUtils.getTsnFromBodyId(transcoder.get_bodyId()), task.get_transcoderTsn()))
		{
			return transcoder;
		}

		return null;
	}

	public void sendAcquire(ISideLoadingScheduleTask task)
	{
		TranscoderDevice transcoder = this.getTranscoderForTask(task);
		String randomString = ( (transcoder == null) ? null : transcoder.mOOHRandomString );
		String streamName = ( (transcoder == null) ? null : transcoder.mOOHStreamName );
		this.mDownloadSessionTransaction = DiagnosticLoggerJava.transactionStart("downloadSessionTransaction", this.buildDetailsMap(task, 0, null, null));
		TranscoderDeviceUtils.requestTranscoderDeviceAcquireDownload(task.get_mfsId(), task.get_transcoderTsn(), task.get_whiteBoxKeyVersion(), randomString, streamName, task.get_localIp(), task.get_localHttpPort(), task.get_awaySecureServer(), task.get_awaySslPort(), task.get_awayServer(), task.get_awayHttpPort(), task.get_isSideLoadLocal(), DrmUtils.isContentPremiumForDownload(task.get_cgms())).catchError(new SideLoadingQueueImpl_sendAcquire_540__Fun(task, this)).whenDelivered(new SideLoadingQueueImpl_sendAcquire_536__Fun(task, this));
	}

	/**
	 * The session id comes in the answer's "id" field (the name the release request uses); the
	 * task's playlist URL is built from it.
	 */
	public void onAcquireResponse(Object response, ISideLoadingScheduleTask task)
	{
		Object sessionId = ( (response == null) ? null : haxe.lang.Runtime.getField(response, "id", false) );
		if (sessionId == null)
		{
			this.handleTaskError(task, StreamErrorEnum.FAILED_TO_CREATE_SESSION, SideLoadingErrorCodes.ACQUIRE_FAILED, "acquire answered without a session id");
			return;
		}

		TranscoderDevice transcoder = this.getTranscoderForTask(task);
		String id = haxe.lang.Runtime.toString(sessionId);
		task.set_ssSessionId(id);
		task.set_ssUrl(TranscoderDeviceUtils.getStreamingUrlForTopPlaylist(id, task.get_isSideLoadLocal(), ( (transcoder == null) ? null : transcoder.mOOHRandomString ), ( (transcoder == null) ? null : transcoder.mOOHStreamName ), task.get_localIp(), task.get_localHttpPort(), task.get_awaySecureServer(), task.get_awaySslPort(), task.get_awayServer(), task.get_awayHttpPort()));
		SideLoadingDataBaseTable.updateSessionInfoById(task.get_id(), task.get_ssSessionId(), task.get_ssUrl(), task.get_isSideLoadLocal(), this.mDBHelper);
		TranscoderDeviceUtils.storeSessionForBodyId(task.get_dvrBodyId(), id, false);
		int i = 0;
		while (i < this.mQueueListeners.length)
		{
			ISideLoadingQueueListener listener = this.mQueueListeners.__get(i);
			++i;
			listener.onAcquireSessionStarted(task.get_id());
		}

		if (task.get_isSideLoadLocal())
		{
			this.sendAcquireSvcInfoInLocal(task);
		}
		else
		{
			this.startDownload(task);
		}
	}

	public void onAcquireError(TranscoderHttpRequestError error, ISideLoadingScheduleTask task)
	{
		StreamErrorEnum streamError = TranscoderDeviceUtils.mapAcquireSessionErrorToStreamErrorEnum(error, true, task.get_isSideLoadLocal());
		this.handleTaskError(task, streamError, SideLoadingErrorCodes.ACQUIRE_FAILED, "acquire failed: " + Std.string(error));
	}

	/**
	 * A local session is used only when the transcoder answers on the LAN.
	 */
	public void sendAcquireSvcInfoInLocal(ISideLoadingScheduleTask task)
	{
		TranscoderDeviceUtils.requestSvcInfo(null, null, task.get_localIp(), task.get_localHttpPort(), task.get_awaySecureServer(), task.get_awaySslPort(), task.get_awayServer(), task.get_awayHttpPort(), true).catchError(new SideLoadingQueueImpl_sendAcquireSvcInfoInLocal_1266__Fun(task, this)).whenDelivered(new SideLoadingQueueImpl_sendAcquireSvcInfoInLocal_1262__Fun(task, this));
	}

	public void onAcquireSvcInfoInLocalResponse(Object response, ISideLoadingScheduleTask task)
	{
		this.startDownload(task);
	}

	/**
	 * Not on the LAN after all: the task goes on out of home.
	 */
	public void onAcquireSvcInfoInLocalError(TranscoderHttpRequestError error, ISideLoadingScheduleTask task)
	{
		task.set_isSideLoadLocal(false);
		CoreThread.transferToCoreThread(new SideLoadingQueueImpl_onAcquireSvcInfoInLocalError_1281__Fun(new ISideLoadingScheduleTask[]{task}, this));
	}

	/**
	 * A task with downloaded parts goes on where it stopped; a new one starts with its playlist.
	 */
	public void startDownload(ISideLoadingScheduleTask task)
	{
		this.mTaskStartTime = DateUtilities.getNowTime().getTime();
		if (task.get_alreadyDownloadedAmount() > 0 || task.get_sideLoadingState() == SideLoadingProgressState.RESUME)
		{
			this.mTaskStartPercent = -1.0;
			this.mVideoSideLoading.resumeSideLoading(task);
		}
		else
		{
			this.mTaskStartPercent = 0.0;
			this.mVideoSideLoading.fetchContent(task);
		}
	}

	/**
	 * The error is stored in the task's row and handled as a download error.
	 */
	public void handleTaskError(ISideLoadingScheduleTask task, StreamErrorEnum error, int errorCode, String reason)
	{
		SideLoadingDataBaseTable.updateErrorSideLoadingInfo(task.get_id(), -1.0, -1.0, error, errorCode, this.mDBHelper);
		this.requestSessionRelease(task, errorCode, reason);
		this.onSideLoadingError(task.get_id(), error, errorCode, reason);
	}

	public void requestSessionReleaseById(int taskId, int errorCode, String reason)
	{
		ISideLoadingScheduleTask task = SideLoadingDataBaseTable.getSideLoadingScheduleTasksById(taskId, this.mDBHelper);
		if (task != null)
		{
			this.requestSessionRelease(task, errorCode, reason);
		}
	}

	/**
	 * Releases the task's transcoder session (if it has one) and ends the session transaction.
	 */
	public void requestSessionRelease(ISideLoadingScheduleTask task, int errorCode, String reason)
	{
		if (task.get_ssSessionId() != null)
		{
			TranscoderDevice transcoder = this.getTranscoderForTask(task);
			TranscoderDeviceUtils.requestSessionRelease(task.get_ssSessionId(), ( (transcoder == null) ? null : transcoder.mOOHRandomString ), ( (transcoder == null) ? null : transcoder.mOOHStreamName ), task.get_localIp(), task.get_localHttpPort(), task.get_awaySecureServer(), task.get_awaySslPort(), task.get_awayServer(), task.get_awayHttpPort(), task.get_isSideLoadLocal());
			TranscoderDeviceUtils.deleteStoredSessionForBodyId(task.get_dvrBodyId(), task.get_ssSessionId());
			int i = 0;
			while (i < this.mQueueListeners.length)
			{
				ISideLoadingQueueListener listener = this.mQueueListeners.__get(i);
				++i;
				listener.onAcquireSessionEnded(task.get_id());
			}
		}

		if (this.mDownloadSessionTransaction != null)
		{
			DiagnosticLoggerJava.transactionEnd(this.mDownloadSessionTransaction, this.buildDetailsMap(task, errorCode, null, reason));
			this.mDownloadSessionTransaction = null;
		}
	}

	public void removeSideloadedFiles(int taskId)
	{
		String path = SideLoadingFileUtils.getInstance().getSideLoadingContentPath(taskId);
		if (path != null)
		{
			SideLoadingFileUtils.deleteSideloadedContent(path);
		}

		SideLoadingFileUtils.getInstance().closePlayList(taskId);
	}

	/**
	 * The details every diagnostic event of a download carries.
	 */
	public StringMap<String> buildDetailsMap(ISideLoadingScheduleTask task, int errorCode, String errorType, String reason)
	{
		StringMap<String> details = new StringMap<String>();
		if (task != null)
		{
			details.set("taskId", Std.string(task.get_id()));
			details.set("transcoderTsn", task.get_transcoderTsn());
			details.set("mfsId", task.get_mfsId());
			details.set("isLocal", Std.string(task.get_isSideLoadLocal()));
			details.set("quality", Std.string(task.get_quality()));
		}

		if (errorCode != 0)
		{
			details.set("errorCode", Std.string(errorCode));
		}

		if (errorType != null)
		{
			details.set("errorType", errorType);
		}

		if (reason != null)
		{
			details.set("reason", reason);
		}

		return details;
	}

	@Override public void onSideLoadingCompleted(int _id, SideLoadingProgressState state, double size)
	{
		CoreThread.transferToCoreThread(new SideLoadingQueueImpl_onSideLoadingCompleted_695__Fun(_id, state, size, this));
	}

	@Override public void onDeleteInProgessSideLoading(int _id)
	{
		CoreThread.transferToCoreThread(new SideLoadingQueueImpl_onDeleteInProgessSideLoading_746__Fun(_id, this));
	}

	@Override public void onSideLoadingError(int _id, StreamErrorEnum errorCode, int detailedError, String errorMessage)
	{
		CoreThread.transferToCoreThread(new SideLoadingQueueImpl_processError_813__Fun(_id, detailedError, errorCode, errorMessage, this));
	}

	/**
	 * endTime is how much of the show is downloaded (ms); the time left is estimated from the time
	 * taken so far.
	 */
	@Override public void onSideLoadedSegmentFile(int _id, double startTime, double endTime, double percentDownloaded, double transcodedRecordingSize)
	{
		double now = DateUtilities.getNowTime().getTime();
		if (this.mTaskStartPercent < 0)
		{
			this.mTaskStartPercent = percentDownloaded;
			this.mTaskStartTime = now;
		}

		double elapsed = now - this.mTaskStartTime;
		double downloadedSinceStart = percentDownloaded - this.mTaskStartPercent;
		double remaining = ( (downloadedSinceStart > 0 && this.mTaskStartTime > 0) ? elapsed * ( 100.0 - percentDownloaded ) / downloadedSinceStart : -1.0 );
		CoreThread.transferToCoreThread(new SideLoadingQueueImpl_onSideLoadedSegmentFile_762__Fun(_id, remaining, percentDownloaded, endTime, transcodedRecordingSize, this));
	}

	/**
	 * Drops every queued task; the one downloading is paused so that it resumes later.
	 */
	public void clearAll()
	{
		int taskId = this.getInProgressTaskId();
		if (taskId >= 0)
		{
			this.mVideoSideLoading.pauseSideLoading(SideLoadingProgressState.AUTO_PAUSED);
			this.requestSessionReleaseById(taskId, 0, "queue cleared");
			SideLoadingDataBaseTable.updateStateForSideLoadingItem(taskId, SideLoadingProgressState.AUTO_PAUSED, this.mDBHelper);
		}

		this.mTaskIds = new Array<Object>();
	}

	public void destroy()
	{
		this.mIsDestroyed = true;
		this.mVideoSideLoading.removeSideLoadingProgressListener(this);
		this.mVideoSideLoading.clearAllSideLoadingProgressListeners();
		this.mQueueListeners = new Array<ISideLoadingQueueListener>();
	}
}
