/*
 * Builds its model from a cloud recording handed in together with the session's trick-play
 * restrictions and a content sequencer. The base initializer stores the recording through the
 * initializeMdo override, and the bookmark becomes the start point. start requires a registered
 * listener and copies the sequencer's detail fields into the model before marking it ready. View
 * start and stop events are sent as on-demand views at the current bookmark.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.SessionTrickModeRestrictions;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.ViewSource;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.LiveEventLogger;
import com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The player model of a cloud recording: its details come from the content the streaming session
 * already looked up (its content sequencer); trick play follows the session's restrictions.
 */
public class CloudVideoPlayerViewModelImpl extends AbstractVideoPlayerViewModelImpl
{
	public CloudVideoPlayerViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public CloudVideoPlayerViewModelImpl(CloudRecording cloudRecording, SessionTrickModeRestrictions restrictions, ICommonContentSequencer contentSequencer, int bookmarkPosition)
	{
		super(EmptyObject.EMPTY);
		CloudVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_CloudVideoPlayerViewModelImpl(this, cloudRecording, restrictions, contentSequencer, bookmarkPosition);
	}

	/**
	 * The restrictions and sequencer are set after the base initializer has run, so initializeMdo
	 * cannot see them yet.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_CloudVideoPlayerViewModelImpl(CloudVideoPlayerViewModelImpl model, CloudRecording cloudRecording, SessionTrickModeRestrictions restrictions, ICommonContentSequencer contentSequencer, int bookmarkPosition)
	{
		AbstractVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_AbstractVideoPlayerViewModelImpl(model, cloudRecording, bookmarkPosition);
		model.mTrickplayRestrictions = restrictions;
		model.mContentSequencer = contentSequencer;
	}

	public static Object __hx_createEmpty()
	{
		return new CloudVideoPlayerViewModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new CloudVideoPlayerViewModelImpl((CloudRecording) arr.__get(0), (SessionTrickModeRestrictions) arr.__get(1), (ICommonContentSequencer) arr.__get(2), haxe.lang.Runtime.toInt(arr.__get(3)));
	}

	public CloudRecording mCloudRecording;

	/**
	 * The cast assumes the MDO passed to the base initializer is always the CloudRecording from
	 * the constructor.
	 */
	@Override public void initializeMdo(TrioObject mdo)
	{
		this.mCloudRecording = (CloudRecording) mdo;
	}

	@Override public void start()
	{
		// Without a listener, start records an internal failure and returns. The model is not
		// marked ready and no view event is sent.
		if (this.mVideoPlayerViewModelListener == null)
		{
			Asserts.INTERNAL_fail(false, false, "false", "There is no listener registered for this video player view model. Cannot start!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.mediaplayer.CloudVideoPlayerViewModelImpl", "CloudVideoPlayerViewModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{0.0}));
			return;
		}

		// A missing sequencer or missing detail fields leave the collection fields as they were.
		// The model is still marked ready.
		ICollectionFields fields = ( (this.mContentSequencer == null) ? null : this.mContentSequencer.get_detailCollectionFields() );
		if (fields != null)
		{
			this.mCollectionFields = fields;
			this.updateModelWithCollectionFields(fields);
		}

		// The details are applied before the ready flag and notification, so the listener sees the
		// full model.
		this.mIsModelReady = true;
		this.notifyModelReady();
		this.sendLiveLogViewStartEvent();
	}

	@Override public void stop()
	{
		CoreThread.transferToCoreThread(new CloudVideoPlayerViewModelImpl_stop_75__Fun(this));
	}

	public com.torvatro.core.trio.ViewWhat createViewWhat()
	{
		// Either id may be null when the recording or the collection fields are missing. A null id
		// is passed on to the event as it is.
		Id recordingId = ( (this.mCloudRecording == null) ? null : (Id) this.mCloudRecording.mFields.get(6010) );
		Id collectionId = ( (this.mCollectionFields == null) ? null : this.mCollectionFields.getCollectionIdOrDefault(null) );
		return LiveEventLogger.createViewOnDemandEvent(recordingId, collectionId, null, null);
	}

	@Override public void sendLiveLogViewStartEvent()
	{
		// The bookmark is in seconds, so the event uses the last whole-second position from
		// updateCurrentPlayerTime.
		LiveEventLogger.createAndSendViewStartEvent(this.getBookmarkPosition(), ViewSource.ON_DEMAND, DeviceUtils.isLocal(), this.createViewWhat(), this.getLiveLogQueryId());
	}

	@Override public void sendLiveLogViewStopEvent()
	{
		LiveEventLogger.createAndSendViewStopEvent(this.getBookmarkPosition(), ViewSource.ON_DEMAND, DeviceUtils.isLocal(), this.createViewWhat(), this.getLiveLogQueryId());
	}
}
