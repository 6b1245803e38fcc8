/*
 * Adds two helpers that start together with the model. A tuner signal-strength model limited to
 * the foreground tuner feeds setSignalStrengthLevel. An audio stream model started for the
 * streaming session id marks the model as changed whenever the streams update. Both are only
 * started when a player listener is registered. stop detaches the signal listener before its
 * core-thread work, and destroy likewise runs its core-thread work before the base teardown.
 * Fields and callbacks can also be reached by name through the reflective accessors at the end.
 */
package com.torvatro.uimodels.model.mediaplayer;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Id;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.stream.AudioStreamModelImpl;
import com.torvatro.uimodels.stream.AudioStreamModelListener;
import com.torvatro.uimodels.stream.ITunerSignalStrengthModelListener;
import com.torvatro.uimodels.stream.IpStreamingSessionModel;
import com.torvatro.uimodels.stream.SignalStrengthLevelEnum;
import com.torvatro.uimodels.stream.TunerSignalStrengthModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The player model of a live channel streamed as HLS from the DVR's tuner: besides what an IP
 * linear channel has, it follows the tuner's signal strength (a TunerSignalStrengthModel on the
 * foreground tuner) and the audio streams of the session (an AudioStreamModelImpl on What's On),
 * so the player can show the signal and offer the audio tracks.
 */
public class HlsLinearVideoPlayerViewModelImpl extends IpLinearVideoPlayerViewModelImpl implements ITunerSignalStrengthModelListener, AudioStreamModelListener
{
	public HlsLinearVideoPlayerViewModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public HlsLinearVideoPlayerViewModelImpl(Channel channel, int bookmarkPosition, String liveLogQueryId, IpStreamingSessionModel sessionModel, Id streamingSessionId)
	{
		super(EmptyObject.EMPTY);
		HlsLinearVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_HlsLinearVideoPlayerViewModelImpl(this, channel, bookmarkPosition, liveLogQueryId, sessionModel, streamingSessionId);
	}

	/**
	 * Both helpers start as null. They are created only in start, so stop and destroy must allow
	 * for them to be missing.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_mediaplayer_HlsLinearVideoPlayerViewModelImpl(HlsLinearVideoPlayerViewModelImpl model, Channel channel, int bookmarkPosition, String liveLogQueryId, IpStreamingSessionModel sessionModel, Id streamingSessionId)
	{
		IpLinearVideoPlayerViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_mediaplayer_IpLinearVideoPlayerViewModelImpl(model, channel, bookmarkPosition, liveLogQueryId, sessionModel);
		model.mStreamingSessionId = streamingSessionId;
		model.mTunerSignalStrengthModel = null;
		model.mAudioStreamModel = null;
	}

	public static Object __hx_createEmpty()
	{
		return new HlsLinearVideoPlayerViewModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new HlsLinearVideoPlayerViewModelImpl((Channel) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toString(arr.__get(2)), (IpStreamingSessionModel) arr.__get(3), (Id) arr.__get(4));
	}

	/**
	 * The streaming session whose audio streams What's On reports.
	 */
	public Id mStreamingSessionId;
	public TunerSignalStrengthModel mTunerSignalStrengthModel;
	public AudioStreamModelImpl mAudioStreamModel;

	@Override public void start()
	{
		// The parent start runs first. When no listener is registered, neither helper is created
		// or started.
		super.start();
		if (this.mVideoPlayerViewModelListener == null)
		{
			return;
		}

		// A new signal-strength model is created on every start. The listener is attached before
		// start so that the first reading is not missed.
		this.mTunerSignalStrengthModel = ModelFactory.createTunerSignalStrengthModel();
		this.mTunerSignalStrengthModel.addTunerSignalStrengthListener(this);
		this.mTunerSignalStrengthModel.selectOnlyForegroundTuner(true);
		this.mTunerSignalStrengthModel.start();
		// Unlike the signal model, the audio stream model is reused across starts and only
		// restarted for the same session id.
		if (this.mAudioStreamModel == null)
		{
			this.mAudioStreamModel = new AudioStreamModelImpl();
		}

		this.mAudioStreamModel.start(this.mStreamingSessionId, this);
	}

	@Override public void stop()
	{
		// Null when start returned early. In that case there is no listener to remove.
		if (this.mTunerSignalStrengthModel != null)
		{
			this.mTunerSignalStrengthModel.removeTunerSignalStrengthListener(this);
		}

		CoreThread.transferToCoreThread(new HlsLinearVideoPlayerViewModelImpl_stop_61__Fun(this));
		super.stop();
	}

	@Override public void destroy()
	{
		// The core-thread work is queued before the parent teardown runs.
		CoreThread.transferToCoreThread(new HlsLinearVideoPlayerViewModelImpl_destroy_74__Fun(this));
		super.destroy();
	}

	@Override public boolean supportsAudioTracksUsingWhatsOnSearch()
	{
		return true;
	}

	@Override public void onSignalStrengthChanged(SignalStrengthLevelEnum signalStrengthLevel, int signalStrengthPercentage, boolean strengthIsValidForDataBinding)
	{
		// Only the level is kept. The percentage and the validity flag are ignored.
		this.setSignalStrengthLevel(signalStrengthLevel);
	}

	@Override public void onAudioStreamsUpdated()
	{
		// true reports a change to the content, so the player reloads its audio track options.
		this.notifyModelChanged(true);
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Looks members up by name. The two callbacks come back as closures bound to this object,
		// and any other name goes to the parent.
		switch (field)
		{
			case "mStreamingSessionId":
				return this.mStreamingSessionId;
			case "mTunerSignalStrengthModel":
				return this.mTunerSignalStrengthModel;
			case "mAudioStreamModel":
				return this.mAudioStreamModel;
			case "onSignalStrengthChanged":
			case "onAudioStreamsUpdated":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onSignalStrengthChanged":
				// The arguments come in the order of the method: index 0 is the level, 1 the
				// percentage and 2 the validity flag. The call always returns null.
				this.onSignalStrengthChanged((SignalStrengthLevelEnum) dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)));
				return null;
			case "onAudioStreamsUpdated":
				this.onAudioStreamsUpdated();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
}
