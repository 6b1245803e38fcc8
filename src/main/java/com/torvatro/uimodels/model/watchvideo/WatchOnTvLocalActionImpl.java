/*
 * Builds the video screen's arguments from the seed, hands them to the flow listener, and reports
 * progress through the optional ActionPostExecute. executeAction drives the sequence: it reports
 * started, asks createScreenArgumentModel for arguments, and then either logs and reports failure,
 * or clears the Play Next history, calls the listener and reports success.
 * createScreenArgumentModel chooses the argument type from the seed's runtime class and the action
 * type, reading ids from the seed's mFields map.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionImpl;
import com.torvatro.uimodels.model.contentmodel.ActionPostExecute;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.playnext.PlayNextArguments;
import com.torvatro.uimodels.model.playnext.PlayNextHistory;

import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Watch on this TV: the content (a channel, an offer, a recording or a cloud recording) becomes
 * the arguments of the video screen, which the listener opens. Watching something new starts a
 * new Play Next chain unless shouldClearPlayNextHistory is turned off (Play Next's own actions).
 */
public class WatchOnTvLocalActionImpl extends ActionImpl
{
	/**
	 * Leaves every field at its Java default, so shouldClearPlayNextHistory is false here, unlike
	 * with the full constructor.
	 */
	public WatchOnTvLocalActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchOnTvLocalActionImpl(ActionType actionType, ITrioObject seed, IWatchOnTvFlowListener watchOnTvFlowListener, String watchActionReport, PlayNextArguments playArgs, ActionPostExecute postExecute)
	{
		super(EmptyObject.EMPTY);
		WatchOnTvLocalActionImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchOnTvLocalActionImpl(this, actionType, seed, watchOnTvFlowListener, watchActionReport, playArgs, postExecute);
	}

	/**
	 * Does the setup for the public constructor: the base ActionImpl first, then the four fields,
	 * with shouldClearPlayNextHistory defaulting to true; a caller that wants to keep the chain
	 * sets it to false afterwards.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_WatchOnTvLocalActionImpl(WatchOnTvLocalActionImpl action, ActionType actionType, ITrioObject seed, IWatchOnTvFlowListener watchOnTvFlowListener, String watchActionReport, PlayNextArguments playArgs, ActionPostExecute postExecute)
	{
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(action, actionType, true, postExecute, null);
		action.mSeed = seed;
		action.mWatchOnTvFlowListener = watchOnTvFlowListener;
		action.mWatchActionReport = watchActionReport;
		action.mPlayNextArguments = playArgs;
		action.shouldClearPlayNextHistory = true;
	}

	public static Object __hx_createEmpty()
	{
		return new WatchOnTvLocalActionImpl(EmptyObject.EMPTY);
	}

	/**
	 * Rebuilds the action from positional arguments in constructor order; element 3 goes through
	 * Runtime.toString, and the others are plain casts.
	 */
	public static Object __hx_create(Array arr)
	{
		return new WatchOnTvLocalActionImpl((ActionType) arr.__get(0), (ITrioObject) arr.__get(1), (IWatchOnTvFlowListener) arr.__get(2), haxe.lang.Runtime.toString(arr.__get(3)), (PlayNextArguments) arr.__get(4), (ActionPostExecute) arr.__get(5));
	}

	public static String TAG = "WatchOnTvLocalActionImpl";

	public ITrioObject mSeed;
	public IWatchOnTvFlowListener mWatchOnTvFlowListener;
	/**
	 * Used only in the warning text when there is nothing to watch.
	 */
	public String mWatchActionReport;
	/**
	 * Handed to recording, cloud recording and VOD arguments; live TV arguments never get it.
	 */
	public PlayNextArguments mPlayNextArguments;
	public boolean shouldClearPlayNextHistory;

	/**
	 * The video screen's arguments for the seed, or null for content that can't be watched here.
	 */
	public WatchVideoScreenArgumentModel createScreenArgumentModel()
	{
		if (this.mSeed instanceof Channel)
		{
			return new WatchVideoLiveTvScreenArgumentModelImpl(new ChannelItemModelImpl((Channel) this.mSeed, null, null), null);
		}

		// Checked before Recording, so a seed matching both types takes the cloud branch; a
		// missing id under key 6010 yields null.
		if (this.mSeed instanceof CloudRecording)
		{
			Object id = ((CloudRecording) this.mSeed).mFields.get(6010);
			return ( (id == null) ? null : new WatchVideoCloudRecordingScreenArgumentModelImpl(Std.string(id), true, this.mPlayNextArguments) );
		}

		if (this.mSeed instanceof Recording)
		{
			Object id = ((Recording) this.mSeed).mFields.get(199);
			return ( (id == null) ? null : new WatchVideoRecordingScreenArgumentModelImpl(Std.string(id), true, this.mPlayNextArguments) );
		}

		// The id under key 489 decides the kind: a cloud recording id gives cloud arguments, a
		// recording id gives DVR arguments, and a null or other id gives null. The cloud test runs
		// first.
		if (this.mSeed instanceof MyShowsItem)
		{
			Id id = (Id) ((MyShowsItem) this.mSeed).mFields.get(489);
			if (id != null && MdoUtil.isCloudRecordingId(id))
			{
				return new WatchVideoCloudRecordingScreenArgumentModelImpl(id.toString(), true, this.mPlayNextArguments);
			}

			return ( (id != null && MdoUtil.isRecordingId(id)) ? new WatchVideoRecordingScreenArgumentModelImpl(id.toString(), true, this.mPlayNextArguments) : null );
		}

		if (this.mSeed instanceof Offer)
		{
			Offer offer = (Offer) this.mSeed;
			// A LIVE_TV action on an offer that holds a Channel under key 116 tunes that channel;
			// any other action, or no channel, falls through to VOD by the offer id under key 135.
			if (this.getActionType() == ActionType.LIVE_TV && offer.mFields.get(116) != null)
			{
				return new WatchVideoLiveTvScreenArgumentModelImpl(new ChannelItemModelImpl((Channel) offer.mFields.get(116), null, null), null);
			}

			Object offerId = offer.mFields.get(135);
			return ( (offerId == null) ? null : new WatchVideoVodScreenArgumentModelImpl(Std.string(offerId), null, false, false, null, this.mPlayNextArguments) );
		}

		return null;
	}

	@Override public void executeAction()
	{
		ActionType type = this.getActionType();
		// actionStarted fires before any check, so the post-execute hook sees started and then
		// either failed or passed.
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionStarted(type);
		}

		WatchVideoScreenArgumentModel args = this.createScreenArgumentModel();
		// A missing listener also counts as failure; in both cases the history is left untouched.
		if (args == null || this.mWatchOnTvFlowListener == null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.WARNING, WatchOnTvLocalActionImpl.TAG, WatchOnTvLocalActionImpl.TAG + " nothing to watch for " + Std.string(this.mSeed) + " (" + this.mWatchActionReport + ")"}));
			if (this.mPostExecuteAction != null)
			{
				this.mPostExecuteAction.actionFailed(type);
			}

			return;
		}

		// Cleared before the listener runs, so whatever the listener triggers sees the cleared
		// history.
		if (this.shouldClearPlayNextHistory)
		{
			PlayNextHistory.get().clear();
		}

		this.mWatchOnTvFlowListener.onVideoScreenArgumentsReady(args);
		if (this.mPostExecuteAction != null)
		{
			this.mPostExecuteAction.actionPassed(type);
		}
	}
}
