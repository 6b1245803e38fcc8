/*
 * Tells the TV box to play a seed object and reports pass or fail to the post-execute action.
 * executeAction first checks parental controls when both a rating map and a streaming flow
 * listener exist. A PIN restriction hands this action to the listener, and the action comes back
 * through pinChallengeSucceeded. watchOnTv builds a uiNavigate for the seed's type; a cloud
 * recording first needs a streamingUrlGet whose URL feeds the navigate. One query at a time is
 * held in mQuery. Every path past the parental check ends in onWatchOnTvDone once its query
 * answers.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.StreamingUrl;
import com.torvatro.core.trio.StreamingUrlGet;
import com.torvatro.core.trio.UiNavigate;
import com.torvatro.core.trio.UiNavigateAction;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.query.UiNavigateRequestBuilder;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.utils.ParentalControlsUtility;
import com.torvatro.uimodels.utils.WatchVideoRequestBuilder;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Plays something on the TV box: a recording of the box (from the beginning or resumed), a cloud
 * recording (its streaming URL is fetched first), a live offer (tunes its channel) or a feed
 * item's navigate action. The box is told with a uiNavigate. When the content's ratings call for
 * it, the streaming flow listener first runs a PIN challenge (or reports the account limit).
 */
public class WatchOnTvActionImpl extends ActionImpl implements IParentalControlPINChallengePostExecute
{
	/**
	 * Used as the log tag, and as the query tag for streamingUrlGet.
	 */
	public static String TAG = "WatchOnTvActionImpl";

	public WatchOnTvActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WatchOnTvActionImpl(ActionType actionType, boolean isEnabled, ActionPostExecute postExecute, ITrioObject seed, boolean isResume, IStreamingFlowListener streamingFlowListener, StringMap<Object> ratingTypeToLevelMap, String internalRating)
	{
		super(EmptyObject.EMPTY);
		WatchOnTvActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchOnTvActionImpl(this, actionType, isEnabled, postExecute, seed, isResume, streamingFlowListener, ratingTypeToLevelMap, internalRating);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_WatchOnTvActionImpl(WatchOnTvActionImpl __hx_this, ActionType actionType, boolean isEnabled, ActionPostExecute postExecute, ITrioObject seed, boolean isResume, IStreamingFlowListener streamingFlowListener, StringMap<Object> ratingTypeToLevelMap, String internalRating)
	{
		// The enabled flag comes straight from the caller, unlike the watch-on-device actions,
		// which compute it from a disable reason.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, actionType, isEnabled, postExecute, null);
		__hx_this.mSeed = seed;
		__hx_this.mIsResume = isResume;
		__hx_this.mStreamingFlowListener = streamingFlowListener;
		__hx_this.mRatingTypeToLevelMap = ratingTypeToLevelMap;
		__hx_this.mInternalRating = internalRating;
	}

	public static Object __hx_createEmpty()
	{
		return new WatchOnTvActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new WatchOnTvActionImpl(((ActionType) (arr.__get(0)) ), Runtime.toBool(arr.__get(1)), ((ActionPostExecute) (arr.__get(2)) ), ((ITrioObject) (arr.__get(3)) ), Runtime.toBool(arr.__get(4)), ((IStreamingFlowListener) (arr.__get(5)) ), ((StringMap<Object>) (arr.__get(6)) ), Runtime.toString(arr.__get(7)));
	}

	public ITrioObject mSeed;

	/**
	 * Chooses between resuming a box recording and playing it from the beginning.
	 */
	public boolean mIsResume;

	public IStreamingFlowListener mStreamingFlowListener;

	/**
	 * A null map skips the parental check entirely.
	 */
	public StringMap<Object> mRatingTypeToLevelMap;

	/**
	 * Passed unchanged to the listener for both kinds of restriction.
	 */
	public String mInternalRating;

	public IQueryQuestionAnswer mQuery;

	/**
	 * Checks the parental controls first when the content's ratings are known.
	 */
	@Override
	public void executeAction()
	{
		// Without a listener no prompt can be shown, so the check is skipped and playback goes
		// ahead.
		if (this.mRatingTypeToLevelMap != null && this.mStreamingFlowListener != null)
		{
			// Only the rating map is supplied; the other two arguments are false and null.
			ParentalControlRestrictionType restriction = ParentalControlsUtility.getParentalControlRestrictionType(this.mRatingTypeToLevelMap, false, null);
			if (restriction == ParentalControlRestrictionType.ACCOUNT_RESTRICTED)
			{
				this.mStreamingFlowListener.onParentalControlRestrictedDueToAccount(this.mInternalRating);
				return;
			}
			if (restriction == ParentalControlRestrictionType.PIN_RESTRICTED)
			{
				this.mStreamingFlowListener.onParentalControlRestrictedDueToPIN(this.mInternalRating, this);
				return;
			}
		}
		this.watchOnTv();
	}

	@Override
	public void pinChallengeSucceeded()
	{
		// After a successful PIN, playback goes ahead without checking again.
		this.watchOnTv();
	}

	public void watchOnTv()
	{
		// The device is looked up at call time, not at construction; no device fails the action at
		// once.
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (device == null)
		{
			this.onWatchOnTvDone(false);
			return;
		}
		// A cloud recording is handled asynchronously by its own path; every other seed builds its
		// request below.
		if (this.mSeed instanceof CloudRecording)
		{
			this.sendStreamingUrlGetRequest(device, (CloudRecording) (this.mSeed));
			return;
		}
		UiNavigate request = null;
		if (this.mSeed instanceof Recording)
		{
			// Field 199 of the recording supplies the id; when it is missing the request stays
			// null and the action fails.
			Object recordingId = ((Recording) (this.mSeed)).mFields.get(199);
			// The host body id is passed only when isLocalMindHostRemote is true; otherwise null
			// is passed.
			request = recordingId == null ? null : WatchVideoRequestBuilder.getRecordingWatchNowRequest(recordingId.toString(), this.mIsResume, device.isLocalMindHostRemote() ? device.getHostBodyId() : null);
		}
		else if (this.mSeed instanceof Offer)
		{
			// An offer without a channel leaves the request null.
			Channel channel = ((Offer) (this.mSeed)).getChannelOrDefault(null);
			request = channel == null ? null : WatchVideoRequestBuilder.getWatchNowRequest(channel);
		}
		else if (this.mSeed instanceof UiNavigateAction)
		{
			request = UiNavigateRequestBuilder.createFromUiNavigateAction((UiNavigateAction) (this.mSeed), null);
		}
		// Any other seed type leaves the request null, so sendUiNavigate fails the action.
		this.sendUiNavigate(device, request);
	}

	/**
	 * A cloud recording plays on the box from its streaming URL, which the service gives first.
	 */
	public void sendStreamingUrlGetRequest(DeviceInternal device, CloudRecording recording)
	{
		// Field 217 supplies the recording id for StreamingUrlGet; when it is missing the action
		// fails at once.
		Object recId = recording.mFields.get(217);
		if (recId == null)
		{
			this.onWatchOnTvDone(false);
			return;
		}
		this.destroyQuery();
		// The request carries the device's body id and the recording id. This query is tagged with
		// TAG, while the later uiNavigate uses the body id.
		IQueryQuestionAnswer requestQuery = QueryPatterns.get_factory().createQuestionAnswer(StreamingUrlGet.create(new Id(device.getBodyId()), (Id) (recId)), WatchOnTvActionImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		this.mQuery = requestQuery;
		// Both handlers are function objects that capture this query, so the response handler
		// reads the answer from that query.
		requestQuery.get_responseSignal().add(new WatchOnTvActionImpl_sendStreamingUrlGetRequest_193__Fun(requestQuery, this), null);
		requestQuery.get_errorSignal().add(new WatchOnTvActionImpl_sendStreamingUrlGetRequest_194__Fun(requestQuery, this), null);
		requestQuery.start(null, null);
	}

	public void onStreamingUrlGetResponse(IQueryQuestionAnswer requestQuery)
	{
		ITrioObject response = requestQuery.get_response();
		// Any response that is not a StreamingUrl, or one without field 1369, counts as failure.
		Object url = ( response instanceof StreamingUrl ) ? ((StreamingUrl) (response)).mFields.get(1369) : null;
		// The query is destroyed only after its response has been read.
		this.destroyQuery();
		if (url == null)
		{
			this.onWatchOnTvDone(false);
			return;
		}
		// The device is looked up again, so a device that is gone by the time the answer arrives
		// fails the action.
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (device == null)
		{
			this.onWatchOnTvDone(false);
			return;
		}
		// The fetched URL is converted to a string and sent with a false flag.
		this.sendUiNavigate(device, WatchVideoRequestBuilder.getCloudRecordingWatchNowRequest(Runtime.toString(url), false));
	}

	public void onStreamingUrlGetError(IQueryQuestionAnswer requestQuery)
	{
		// The query's response, converted to a string, is included in the error log.
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, WatchOnTvActionImpl.TAG, "streamingUrlGet failed: " + Std.string(requestQuery.get_response())}));
		this.destroyQuery();
		this.onWatchOnTvDone(false);
	}

	public void sendUiNavigate(DeviceInternal device, UiNavigate request)
	{
		if (request == null)
		{
			this.onWatchOnTvDone(false);
			return;
		}
		this.destroyQuery();
		// The query is tagged with the device's body id and uses the standard remote properties.
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, device.getBodyId(), null, QueryProperties.STANDARD_REMOTE_QUERY);
		// Both handlers are closures naming methods by string, resolved through __hx_invokeField.
		this.mQuery.get_responseSignal().add(new Closure(this, "onUiNavigateResponse"), null);
		this.mQuery.get_errorSignal().add(new Closure(this, "onUiNavigateError"), null);
		this.mQuery.start(null, null);
	}

	public void onUiNavigateResponse()
	{
		this.destroyQuery();
		this.onWatchOnTvDone(true);
	}

	public void onUiNavigateError()
	{
		this.destroyQuery();
		this.onWatchOnTvDone(false);
	}

	public void onWatchOnTvDone(boolean success)
	{
		// With no post-execute action the result is dropped silently.
		if (this.mPostExecuteAction == null)
		{
			return;
		}
		if (success)
		{
			this.mPostExecuteAction.actionPassed(this.getActionType());
		}
		else
		{
			this.mPostExecuteAction.actionFailed(this.getActionType());
		}
	}

	public void destroyQuery()
	{
		if (this.mQuery != null)
		{
			// The query is cleared after destroy so that a second call does nothing.
			this.mQuery.destroy();
			this.mQuery = null;
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// mRatingTypeToLevelMap and mInternalRating are not listed here, so reads of them go to
		// the superclass, as do other names.
		switch (field)
		{
			case "mSeed": return this.mSeed;
			case "mIsResume": return this.mIsResume;
			case "mStreamingFlowListener": return this.mStreamingFlowListener;
			case "mQuery": return this.mQuery;
			case "onUiNavigateResponse":
			case "onUiNavigateError":
			case "onStreamingUrlGetResponse":
			case "onStreamingUrlGetError":
			case "pinChallengeSucceeded":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onUiNavigateResponse": this.onUiNavigateResponse(); return null;
			case "onUiNavigateError": this.onUiNavigateError(); return null;
			case "onStreamingUrlGetResponse": this.onStreamingUrlGetResponse(((IQueryQuestionAnswer) (dynargs.__get(0)) )); return null;
			case "onStreamingUrlGetError": this.onStreamingUrlGetError(((IQueryQuestionAnswer) (dynargs.__get(0)) )); return null;
			case "pinChallengeSucceeded": this.pinChallengeSucceeded(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
