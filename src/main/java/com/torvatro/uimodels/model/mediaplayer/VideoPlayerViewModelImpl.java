/*
 * Plays a DVR recording and keeps its details current. start and stop hand their work to the core
 * thread. A VideoPlayerContentSequencer answer arrives in update, which adopts the recording and
 * announces the model as ready the first time and as changed after that. While the recording's
 * state is IN_PROGRESS, fireRecordingSearch queries it again on the device, from the timer or on a
 * WHATS_ON monitoring update. handleRecordingSearchResponse stops the timer once the recording is
 * no longer in progress. mRecordingSeed is the current recording, read by the in-progress check,
 * the searches and the live-log events.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.ViewSource;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.uimodels.LiveEventLogger;
import com.torvatro.uimodels.stream.AudioStreamModelImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The player model of a DVR recording. Its details come from a VideoPlayerContentSequencer on
 * the recording; while the recording is still being made it is searched again every
 * RECORDING_SEARCH_PERIOD (and when the DVR's What's On changes), so its length and bookmark stay
 * current.
 */
public class VideoPlayerViewModelImpl extends AbstractVideoPlayerViewModelImpl implements MonitoringQueryModelListener
{
	public VideoPlayerViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public VideoPlayerViewModelImpl(Recording recording, int bookmarkPosition)
	{
		super(EmptyObject.EMPTY);
		VideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_VideoPlayerViewModelImpl(this, recording, bookmarkPosition);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_VideoPlayerViewModelImpl(VideoPlayerViewModelImpl model, Recording recording, int bookmarkPosition)
	{
		// Constructor body: the refresh flag is cleared, then the base class is set up with the
		// recording and bookmark.
		model.mRefreshBookmarkPosition = false;
		AbstractVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractVideoPlayerViewModelImpl(model, recording, bookmarkPosition);
	}

	public static Object __hx_createEmpty()
	{
		return new VideoPlayerViewModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new VideoPlayerViewModelImpl((Recording) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)));
	}

	/**
	 * How often a recording still being made is searched again (the tree gives no value; a plain
	 * one).
	 */
	public static double RECORDING_SEARCH_PERIOD = 60000.0;

	public Recording mRecordingSeed;
	public VideoPlayerContentSequencer mContentSequencer;
	public boolean mRefreshBookmarkPosition;
	public IQueryQuestionAnswer mRepeatingRecordingQuery;
	public AudioStreamModelImpl mAudioStreamModel;
	public ITimer mRecordingUpdateTimer;

	@Override public void initializeMdo(com.torvatro.core.trio.TrioObject mdo)
	{
		// The MDO must be a Recording or null; any other type makes the cast throw
		// ClassCastException.
		this.mRecordingSeed = (Recording) mdo;
	}

	@Override public void start()
	{
		CoreThread.transferToCoreThread(new VideoPlayerViewModelImpl_start_384__Fun(this));
	}

	@Override public void stop()
	{
		CoreThread.transferToCoreThread(new VideoPlayerViewModelImpl_stop_458__Fun(this));
	}

	@Override public void destroy()
	{
		// The WHATS_ON listener is removed first, so monitoring updates no longer start recording
		// searches during teardown.
		if (this.mDevice != null)
		{
			this.mDevice.getGlobalMonitoringQueryModel().removeMonitorQueryListener(MonitoringQueryType.WHATS_ON, this);
		}

		CoreThread.transferToCoreThread(new VideoPlayerViewModelImpl_destroy_725__Fun(this));
		super.destroy();
	}

	public boolean isRecordingInProgress()
	{
		Object state = ( (this.mRecordingSeed == null) ? null : this.mRecordingSeed.mFields.get(5) );
		// Compares by identity with the enum constant; no recording or no state counts as not in
		// progress.
		return state == RecordingBodyState.IN_PROGRESS;
	}

	/**
	 * The sequencer has the recording's details: they are shown, and a recording still being made
	 * is followed.
	 */
	public void update()
	{
		// A null answer from the sequencer keeps the previous recording, but the listener is still
		// notified.
		Recording recording = this.mContentSequencer.get_recordingResponse();
		if (recording != null)
		{
			this.mRecordingSeed = recording;
			this.mCollectionFields = recording;
			this.updateModelWithCollectionFields(recording);
		}

		// Only the first update marks the model ready and logs the view start; every later one
		// reports a change.
		if (this.mIsModelReady)
		{
			this.notifyModelChanged(true);
		}
		else
		{
			this.mIsModelReady = true;
			this.notifyModelReady();
			this.sendLiveLogViewStartEvent();
		}

		// For a recording still being made, the follow-up work is set up on the core thread.
		if (this.isRecordingInProgress())
		{
			CoreThread.transferToCoreThread(new VideoPlayerViewModelImpl_update_430__Fun(this));
		}
	}

	public void onContentModelError(ModelError error)
	{
		// The error goes to model observers and, when a player listener is present, to it as
		// CONTENT_NOT_FOUND_ERROR.
		this.notifyModelError(error);
		if (this.mVideoPlayerViewModelListener != null)
		{
			this.mVideoPlayerViewModelListener.onVideoPlayerViewModelError(ActionsErrorType.CONTENT_NOT_FOUND_ERROR);
		}
	}

	public void onRecordingUpdateTimerFired(ITimer timer)
	{
		this.fireRecordingSearch();
	}

	public void stopRecordingSearchTimer()
	{
		if (this.mRecordingUpdateTimer != null)
		{
			TimerManager.get().destroyTimer(this.mRecordingUpdateTimer);
			this.mRecordingUpdateTimer = null;
		}
	}

	/**
	 * Searches the recording again for its current length, state and bookmark.
	 */
	public void fireRecordingSearch()
	{
		// Without a recording or a device there is nothing to search, and the call does nothing.
		if (this.mRecordingSeed == null || this.mDevice == null)
		{
			return;
		}

		// Only the latest query is kept, so an older answer isn't handled.
		if (this.mRepeatingRecordingQuery != null)
		{
			this.mRepeatingRecordingQuery.destroy();
		}

		Id recordingId = (Id) this.mRecordingSeed.mFields.get(199);
		// The recording is looked up on the current device by the Id in its field 199.
		this.mRepeatingRecordingQuery = QueryPatterns.get_factory().createQuestionAnswer(CommonRequestBuilder.createRecordingSearchForVideoPlayerContentView(recordingId, this.mDevice.getBodyId()), null, null, QueryProperties.STANDARD_REMOTE_QUERY);
		// The answer comes through a closure that names handleRecordingSearchResponse, and
		// __hx_invokeField routes that name.
		this.mRepeatingRecordingQuery.get_responseSignal().add(new haxe.lang.Closure(this, "handleRecordingSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.mediaplayer.VideoPlayerViewModelImpl", "VideoPlayerViewModelImpl.hx", "fireRecordingSearch"}, new String[]{"lineNumber"}, new double[]{0.0}));
		this.mRepeatingRecordingQuery.start(null, null);
	}

	public void handleRecordingSearchResponse()
	{
		// An absent query, an answer that isn't a RecordingList, or an empty list leaves the model
		// unchanged.
		if (this.mRepeatingRecordingQuery == null || !( this.mRepeatingRecordingQuery.get_response() instanceof RecordingList ))
		{
			return;
		}

		Array recordings = (Array) ((RecordingList) this.mRepeatingRecordingQuery.get_response()).get_elements();
		if (recordings == null || recordings.length == 0)
		{
			return;
		}

		this.mRecordingSeed = (Recording) recordings.__get(0);
		this.mCollectionFields = this.mRecordingSeed;
		this.updateModelWithCollectionFields(this.mRecordingSeed);
		// Periodic searches stop once the recording has finished; until then each answer refreshes
		// the model.
		if (!this.isRecordingInProgress())
		{
			this.stopRecordingSearchTimer();
		}

		this.notifyModelChanged(false);
	}

	@Override public void updateWithMonitoringQueryResponse(MonitoringQueryType response)
	{
		// Other monitoring types, and recordings that have finished, are ignored.
		if (response == MonitoringQueryType.WHATS_ON && this.isRecordingInProgress())
		{
			this.fireRecordingSearch();
		}
	}

	public com.torvatro.core.trio.ViewWhat createViewWhat()
	{
		// With no recording, both ids in the view event are null.
		Id recordingId = ( (this.mRecordingSeed == null) ? null : (Id) this.mRecordingSeed.mFields.get(199) );
		Id collectionId = ( (this.mRecordingSeed == null) ? null : (Id) this.mRecordingSeed.mFields.get(165) );
		return LiveEventLogger.createViewOnDemandEvent(recordingId, collectionId, null, null);
	}

	@Override public void sendLiveLogViewStartEvent()
	{
		// The view events carry the bookmark position and ON_DEMAND.
		LiveEventLogger.createAndSendViewStartEvent(this.getBookmarkPosition(), ViewSource.ON_DEMAND, DeviceUtils.isLocal(), this.createViewWhat(), this.getLiveLogQueryId());
	}

	@Override public void sendLiveLogViewStopEvent()
	{
		LiveEventLogger.createAndSendViewStopEvent(this.getBookmarkPosition(), ViewSource.ON_DEMAND, DeviceUtils.isLocal(), this.createViewWhat(), this.getLiveLogQueryId());
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// onContentModelError requires its one argument, while the timer argument is optional;
		// unknown names go to the base class.
		switch (field)
		{
			case "update":
				this.update();
				return null;
			case "onContentModelError":
				this.onContentModelError((ModelError) dynargs.__get(0));
				return null;
			case "onRecordingUpdateTimerFired":
				this.onRecordingUpdateTimerFired((ITimer) ( (dynargs.length > 0) ? dynargs.__get(0) : null ));
				return null;
			case "handleRecordingSearchResponse":
				this.handleRecordingSearchResponse();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
}
