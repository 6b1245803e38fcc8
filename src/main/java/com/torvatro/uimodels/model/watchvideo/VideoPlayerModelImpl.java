/*
 * Drives the platform video player for every kind of play request and reports how each request
 * turned out. Each request method first calls startRequest, which cancels the pending listener,
 * closes any streaming session and resets the session fields. It then either plays at once through
 * play(), which reports from the player's state right after, or starts a lookup query whose answer
 * builds a streaming session model. That model's ready callback has its URL played. reportResult
 * hands each result once to the pending listener and also to the global result listener. Player
 * state changes and playback events feed the buffering flag, audio and text state, and the model
 * listener.
 */
package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.AlternateAudioSettings;
import com.torvatro.core.trio.AlternateAudioSettingsGet;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.runtime.RuntimeJava;
import com.torvatro.platform.video.AudioLanguage;
import com.torvatro.platform.video.IAudioStreamInfo;
import com.torvatro.platform.video.ITextServiceInfo;
import com.torvatro.platform.video.IVideoInput;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.VideoChannelId;
import com.torvatro.platform.video.VideoPlatformAndroidJava;
import com.torvatro.platform.video.VideoPlayerDrm;
import com.torvatro.platform.video.VideoPlayerEvent;
import com.torvatro.platform.video.VideoPlayerPlayRequest;
import com.torvatro.platform.video.VideoPlayerStateChangeFlags;
import com.torvatro.platform.video.VideoRecordingId;
import com.torvatro.platform.video.VodAssetType;
import com.torvatro.platform.video.VodTransport;
import com.torvatro.shared.common.VideoPlayResult;
import com.torvatro.shared.query.WatchVideoRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.businessrules.PartnerBusinessRulesModelImpl;
import com.torvatro.uimodels.model.businessrules.WanIpLocation;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.watchvideo._VideoPlayerModelImpl.StreamingSession;
import com.torvatro.uimodels.model.watchvideo.session.IGenericStreamingSessionModel;
import com.torvatro.uimodels.model.watchvideo.session.SeaChangeVodSessionModelImpl;
import com.torvatro.uimodels.model.watchvideo.session.SodiDirectLiveTvSessionModelImpl;
import com.torvatro.uimodels.model.watchvideo.session.SodiRecordingSessionModelImpl;
import com.torvatro.uimodels.stream.AbstractStreamingSessionModel;
import com.torvatro.uimodels.stream.AudioTrackUtils;
import com.torvatro.uimodels.stream.IVideoPlayerControllerEventListener;
import com.torvatro.uimodels.stream.TextServiceType;
import com.torvatro.uimodels.stream.VideoModeEnum;
import com.torvatro.uimodels.stream.WatchContentLogger;
import com.torvatro.uimodels.tracker.TivoTrackerSessionEndReason;
import com.torvatro.uimodels.utils.LiveLogEventData;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Lambda;

/**
 * The one video player model (HydraVideoModelFactory.getVideoPlayerModel): it plays live TV,
 * recordings, URIs, VOD and emergency alerts through the platform's video player, keeps what the
 * current session plays (channel, recording, VOD asset and, for streamed content, the streaming
 * session model), and tells each play request's listener how it ended. Cloud recordings, IP VOD
 * assets and, on a streaming client (a platform without tuner inputs), live TV play through a
 * streaming session model; its URL goes to the player once the session model has one.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class VideoPlayerModelImpl extends HxObject implements VideoPlayerModel, IVideoPlayerControllerEventListener, IWanIpAddressLocationListener
{
	// Leaves every field unset, with no player; __hx_createEmpty uses it.
	public VideoPlayerModelImpl(EmptyObject empty)
	{
	}
	
	
	public VideoPlayerModelImpl()
	{
		VideoPlayerModelImpl.__hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoPlayerModelImpl(this);
	}
	
	
	// mPendingRuntimeCallbackId of -1 means no deferred call is queued. The player's listeners are
	// attached by method name through Closure and routed back through __hx_invokeField. The object
	// also registers for WAN location changes.
	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_VideoPlayerModelImpl(VideoPlayerModelImpl __hx_this)
	{
		__hx_this.mPendingRuntimeCallbackId = -1;
		__hx_this.mStreamingQuality = VideoModeEnum.DEFAULT;
		__hx_this.mSessionEndReason = TivoTrackerSessionEndReason.ENDED_BY_USER;
		__hx_this.mStreamMetrics = new StreamMetricsModelImpl();
		__hx_this.mPlayer = VideoPlatformAndroidJava.createVideoPlayer();
		// A platform without tuner inputs can watch only what it streams.
		__hx_this.mIsStreamingClient = VideoPlatformAndroidJava.getVideoInputsProvider().get_inputs().length == 0;
		__hx_this.mPlayer.get_state().get_stateChangeListener().add(new Closure(__hx_this, "onPlayerStateChange"));
		__hx_this.mPlayer.get_playbackEventListener().add(new Closure(__hx_this, "onPlaybackEvent"));
		PartnerBusinessRulesModelImpl.getInstance().addWanIpAddressLocationListener(__hx_this);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new VideoPlayerModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new VideoPlayerModelImpl();
	}
	
	
	public static final String TAG = "VideoPlayerModelImpl";
	
	public IVideoPlayer mPlayer;
	
	public boolean mIsStreamingClient;
	
	public IVideoPlayerModelListener mListener;
	
	/**
	 * The listener set with setPlayResultListener, told of every result.
	 */
	public IVideoPlayResultListener mPlayResultListener;
	
	/**
	 * The listener of the request that has not completed yet.
	 */
	public IVideoPlayResultListener mPendingPlayListener;
	
	// Id of the single deferred call queued through callBack, or -1 when none is queued.
	public int mPendingRuntimeCallbackId;
	
	// Describes the streamed content; it is set and cleared together with mStreamingSessionModel.
	public StreamingSession mStreamingSession;
	
	// Non-null only while a streamed session is open, which isStreamingSession reports;
	// onStreamingSessionModelReady ignores calls once it is cleared.
	public IGenericStreamingSessionModel mStreamingSessionModel;
	
	/**
	 * Where a streamed session starts playing, in ms, once its URL is known.
	 */
	public double mStreamingStartPos;
	
	// mSessionChannel, mSessionRecordingId and mSessionVodAssetId describe what the current
	// request plays. startRequest clears all three, and closeSessionInternal(true) clears them
	// again.
	public ChannelItemModel mSessionChannel;
	
	public String mSessionRecordingId;
	
	public String mSessionVodAssetId;
	
	public boolean mIsVodPreview;
	
	public boolean mIsBuffering;
	
	// Kept across sessions and pushed into each new session model, and into the open one when
	// changed.
	public VideoModeEnum mStreamingQuality;
	
	// Passed to the session model when it closes, then reset to ENDED_BY_USER. It becomes
	// END_OF_CONTENT when the player reports end of media.
	public TivoTrackerSessionEndReason mSessionEndReason;
	
	public StreamMetricsModelImpl mStreamMetrics;
	
	public double mLastUserActivityTime;
	
	// Each lookup query is held so that a newer request, or a repeat of the same lookup, can
	// destroy it before its answer comes.
	public IQueryQuestionAnswer mCloudRecordingQuery;
	
	public IQueryQuestionAnswer mIpVodOfferQuery;
	
	public IQueryQuestionAnswer mAlternateAudioQuery;
	
	public DeviceInternal getDevice()
	{
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}
	
	
	public boolean isStreamingClient()
	{
		return this.mIsStreamingClient;
	}
	
	
	public ChannelModelInternal getChannelModel()
	{
		DeviceInternal device = this.getDevice();
		return (device == null) ? null : device.getChannelModelInternal();
	}
	
	
	// ---------------------------------------------------------------- play requests
	
	/**
	 * With a channel number, the channel of that number (and station, unless stationId is null
	 * or "0"); with only a call sign, the channel of that call sign; with neither, the channel
	 * last watched, else the first playable one.
	 */
	@Override public boolean playLiveTv(IVideoPlayResultListener listener, String channelNumber, String stationId, String callSign)
	{
		ChannelModelInternal channelModel = this.getChannelModel();
		ChannelItemModel channel = null;
		if (channelModel != null)
		{
			if (channelNumber != null)
			{
				// Lambda.find returns the first channel the predicate accepts, or null.
				channel = (ChannelItemModel) Lambda.find(channelModel.getAllChannelArray(), new VideoPlayerModelImpl_createLiveTvSession_1045__Fun(stationId, channelNumber));
			}
			else if (callSign != null)
			{
				Array<ChannelItemModel> all = channelModel.getAllChannelArray();
				// Stops at the first channel whose call sign matches exactly; null entries are
				// skipped.
				for (int i = 0; i < all.length && channel == null; i++)
				{
					ChannelItemModel c = all.__get(i);
					if (c != null && callSign.equals(c.getChannelCallSign()))
					{
						channel = c;
					}
				}
			}
			else
			{
				// Example: with no saved channel, or none that matches, the first playable channel
				// is used.
				channel = this.getLastWatchedChannel();
				if (channel == null)
				{
					channel = this.getFirstValidChannel();
				}
			}
		}
		
		// A failed lookup still goes through startRequest, so the previous pending listener is
		// cancelled and the new one gets FAILURE before false is returned.
		if (channel == null)
		{
			Macros.feedLogger(LogLevel.INFO, TAG, "playLiveTv: no channel for " + channelNumber + "/" + stationId + "/" + callSign);
			this.startRequest(listener);
			this.reportResult(VideoPlayResult.FAILURE, 0);
			return false;
		}
		
		return this.playChannel(listener, channel);
	}
	
	
	public ChannelItemModel getLastWatchedChannel()
	{
		DeviceInternal device = this.getDevice();
		// The id is read from shared preferences; without it, a device or a channel model, there
		// is no last channel.
		String channelIdStr = ModelFactory.getSharedPreferences().getString(SharedPrefConstants.LAST_WATCHED_CHANNEL_PREF_KEY, null);
		if (device == null || channelIdStr == null || device.getChannelModelInternal() == null)
		{
			return null;
		}
		
		return (ChannelItemModel) Lambda.find(device.getChannelModelInternal().getAllChannelArray(), new VideoPlayerModelImpl_getLastWatchedChannel_2621__Fun(device, channelIdStr));
	}
	
	
	public ChannelItemModel getFirstValidChannel()
	{
		ChannelModelInternal channelModel = this.getChannelModel();
		return (channelModel == null) ? null : (ChannelItemModel) Lambda.find(channelModel.getAllChannelArray(), new VideoPlayerModelImpl_getFirstValidChannel_2710__Fun(this));
	}
	
	
	/**
	 * A streaming client watches the channel through a live TV streaming session; a tuner
	 * platform tunes it.
	 */
	@Override public boolean playChannel(IVideoPlayResultListener listener, ChannelItemModel channel)
	{
		// A null channel returns false without calling startRequest, so no listener is told and
		// any earlier request stays pending.
		if (channel == null)
		{
			return false;
		}
		
		this.startRequest(listener);
		this.mSessionChannel = channel;
		// Saved before playing, even if the play below then fails.
		channel.persistChannelNumber();
		if (this.mIsStreamingClient)
		{
			// Only a ChannelItemModelImpl gives the underlying channel that the live session model
			// is built from.
			if (!(channel instanceof ChannelItemModelImpl))
			{
				this.reportResult(VideoPlayResult.FAILURE, 0);
				return false;
			}
			
			ChannelItemModelImpl channelImpl = (ChannelItemModelImpl) channel;
			SodiDirectLiveTvSessionModelImpl model = new SodiDirectLiveTvSessionModelImpl(channelImpl.getChannel());
			// Returns true once the session starts; the listener hears the result later, when
			// onStreamingSessionModelReady plays the URL.
			this.startStreamingSession(StreamingSession.SODI_DIRECT_LIVE_TV(model, channelImpl), model, 0.0);
			return true;
		}
		
		return this.play(VideoPlayerPlayRequest.CHANNEL(this.toVideoChannelId(channel), null, null, false, false));
	}
	
	
	/**
	 * "702" is major 702; "7-1" or "7.1" is major 7, minor 1.
	 */
	public VideoChannelId toVideoChannelId(ChannelItemModel channel)
	{
		String number = channel.getChannelNumberString();
		int major = 0;
		Object minor = null;
		if (number != null)
		{
			// split takes a regex, and [-.] splits on a dash or a dot. Example: "7.1" gives ["7",
			// "1"]. Text after a second separator is ignored.
			String[] parts = number.split("[-.]");
			major = Runtime.toInt(haxe.root.Std.parseInt(parts[0]));
			// minor stays null for a number with no separator, such as "702".
			if (parts.length > 1)
			{
				minor = haxe.root.Std.parseInt(parts[1]);
			}
		}
		
		return VideoChannelId.TUNEABLE(major, minor, null, null, channel.getChannelCallSign());
	}
	
	
	@Override public boolean playLocalRecording(IVideoPlayResultListener listener, String recordingIdStr, double startPos)
	{
		this.startRequest(listener);
		this.mSessionRecordingId = recordingIdStr;
		// Played by its recording id, with the player given the start position.
		return this.play(VideoPlayerPlayRequest.RECORDING(VideoRecordingId.TRIO_RECORDING(recordingIdStr), false, startPos, null));
	}
	
	
	@Override public boolean playRemoteRecording(IVideoPlayResultListener listener, String recordingIdStr, String url, double startPos)
	{
		this.startRequest(listener);
		this.mSessionRecordingId = recordingIdStr;
		// The id is kept for getSessionRecordingId, while the URL is what actually plays.
		return this.play(VideoPlayerPlayRequest.STREAMING_URI(url, false, startPos, null, null, null));
	}
	
	
	/**
	 * The recording is looked up first; its streaming session is made from the answer.
	 */
	@Override public boolean playCloudRecording(IVideoPlayResultListener listener, String recordingIdStr, boolean startFromSavedPosition, double startPos)
	{
		this.startRequest(listener);
		this.mSessionRecordingId = recordingIdStr;
		// startFromSavedPosition becomes -1, the below-zero marker that later selects the
		// session's bookmark; otherwise startPos is kept.
		return this.createCloudRecordingSession(recordingIdStr, startFromSavedPosition ? -1.0 : startPos);
	}
	
	
	public boolean createCloudRecordingSession(String recordingIdStr, double startPos)
	{
		DeviceInternal device = this.getDevice();
		// startRequest has already run, so this failure reaches the new listener.
		if (device == null || recordingIdStr == null)
		{
			this.reportResult(VideoPlayResult.FAILURE, 0);
			return false;
		}
		
		// A lookup still running from an earlier call is destroyed first, so only the latest
		// lookup is held.
		this.destroyQuery(this.mCloudRecordingQuery);
		this.mCloudRecordingQuery = QueryPatterns.get_factory().createQuestionAnswer(WatchVideoRequestBuilder.createCloudRecordingSearch(new Id(device.getBodyId()), new Id(recordingIdStr)), device.getBodyId(), null, null);
		// One handler, with startPos captured, is attached to both the response and the error
		// signal.
		Function handler = new VideoPlayerModelImpl_createCloudRecordingSession_1232__Fun(startPos, this);
		this.mCloudRecordingQuery.get_responseSignal().add(handler, null);
		this.mCloudRecordingQuery.get_errorSignal().add(handler, null);
		this.mCloudRecordingQuery.start(null, null);
		// true means only that the lookup started; the outcome is reported later.
		return true;
	}
	
	
	/**
	 * startPos below 0 starts from the session's bookmark.
	 */
	public void handleCloudRecordingSearchResponse(double startPos)
	{
		// The response is read before the query is destroyed; a missing query gives null, which
		// ends in FAILURE.
		Object response = (this.mCloudRecordingQuery == null) ? null : this.mCloudRecordingQuery.get_response();
		this.destroyQuery(this.mCloudRecordingQuery);
		this.mCloudRecordingQuery = null;
		CloudRecording recording = null;
		if (response instanceof CloudRecordingList)
		{
			CloudRecordingList list = (CloudRecordingList) response;
			list.mDescriptor.auditGetValue(976, list.mHasCalled.exists(976), list.mFields.exists(976));
			Array recordings = (Array) list.mFields.get(976);
			if (recordings != null && recordings.length > 0)
			{
				// Only the first recording of the answer is used.
				recording = (CloudRecording) recordings.__get(0);
			}
		}
		
		if (recording == null)
		{
			Macros.feedLogger(LogLevel.INFO, TAG, "cloud recording " + this.mSessionRecordingId + " not found");
			this.reportResult(VideoPlayResult.FAILURE, 0);
			return;
		}
		
		SodiRecordingSessionModelImpl model = new SodiRecordingSessionModelImpl(recording);
		// A negative startPos passes null as the session's start. The same startPos is kept so
		// onStreamingSessionModelReady can choose between it and the bookmark.
		this.startStreamingSession(StreamingSession.SODI_RECORDING(model, this.mSessionRecordingId, (startPos < 0) ? null : (Object) startPos), model, startPos);
	}
	
	
	@Override public boolean playUri(IVideoPlayResultListener listener, String uri, double startPos)
	{
		this.startRequest(listener);
		return this.play(VideoPlayerPlayRequest.STREAMING_URI(uri, false, startPos, null, null, null));
	}
	
	
	@Override public boolean playQamVod(IVideoPlayResultListener listener, String qamUrl, boolean isMovie, boolean isReRun)
	{
		this.startRequest(listener);
		this.mSessionVodAssetId = qamUrl;
		// The QAM URL serves as the asset id passed to the request, the transport address and the
		// stored asset id.
		return this.play(VideoPlayerPlayRequest.VOD(qamUrl, VodTransport.QAM(qamUrl), null, qamUrl, null, null, null, null));
	}
	
	
	/**
	 * A URL plays as it is (with its DRM); anything else is the id of an IP VOD asset, whose offer
	 * is looked up and played through a streaming session.
	 */
	@Override public boolean playIpVod(IVideoPlayResultListener listener, String videoUrl, MediaStreamingType mediaType, boolean startFromSavedPosition, boolean includeDual, WatchVideoDrmType drmType, LiveLogEventData logData)
	{
		this.startRequest(listener);
		this.mSessionVodAssetId = videoUrl;
		this.mIsVodPreview = false;
		if (videoUrl != null && videoUrl.indexOf("://") > 0)
		{
			return this.play(VideoPlayerPlayRequest.STREAMING_URI(videoUrl, false, null, null, null, this.toVideoPlayerDrm(drmType)));
		}
		
		// includeDual becomes isPreview there, which picks the preview search and later sets
		// mIsVodPreview and the session's preview flag.
		return this.createIpVodSession(videoUrl, includeDual, startFromSavedPosition);
	}
	
	
	public VideoPlayerDrm toVideoPlayerDrm(WatchVideoDrmType drmType)
	{
		if (drmType == WatchVideoDrmType.WIDEVINE)
		{
			return VideoPlayerDrm.Widevine(null, null);
		}
		
		if (drmType == WatchVideoDrmType.VERIMATRIX)
		{
			return VideoPlayerDrm.Verimatrix(null, null);
		}
		
		// Any type other than the two handled, including null, plays without DRM settings.
		return null;
	}
	
	
	public boolean createIpVodSession(String assetId, boolean isPreview, boolean startFromSavedPosition)
	{
		DeviceInternal device = this.getDevice();
		if (device == null || assetId == null)
		{
			this.reportResult(VideoPlayResult.FAILURE, 0);
			return false;
		}
		
		this.destroyQuery(this.mIpVodOfferQuery);
		this.mIpVodOfferQuery = QueryPatterns.get_factory().createQuestionAnswer(WatchVideoRequestBuilder.createIpVodAssetSearch(new Id(device.getBodyId()), new Id(assetId), true, isPreview), device.getBodyId(), null, null);
		Function handler = new VideoPlayerModelImpl_createIpVodSession_1272__Fun(startFromSavedPosition, isPreview, assetId, this);
		this.mIpVodOfferQuery.get_responseSignal().add(handler, null);
		this.mIpVodOfferQuery.get_errorSignal().add(handler, null);
		this.mIpVodOfferQuery.start(null, null);
		return true;
	}
	
	
	public void handleIpVodOfferSearchResponse(String assetId, boolean startFromSavedPosition, boolean isPreview)
	{
		Object response = (this.mIpVodOfferQuery == null) ? null : this.mIpVodOfferQuery.get_response();
		this.destroyQuery(this.mIpVodOfferQuery);
		this.mIpVodOfferQuery = null;
		Offer offer = null;
		if (response instanceof OfferList)
		{
			OfferList list = (OfferList) response;
			list.mDescriptor.auditGetValue(1262, list.mHasCalled.exists(1262), list.mFields.exists(1262));
			Array offers = (Array) list.mFields.get(1262);
			if (offers != null && offers.length > 0)
			{
				offer = (Offer) offers.__get(0);
			}
		}
		
		if (offer == null)
		{
			Macros.feedLogger(LogLevel.INFO, TAG, "IP VOD asset " + assetId + " not found");
			this.reportResult(VideoPlayResult.FAILURE, 0);
			return;
		}
		
		// Set only once the offer is found, since startRequest and playIpVod reset it to false.
		this.mIsVodPreview = isPreview;
		SeaChangeVodSessionModelImpl model = new SeaChangeVodSessionModelImpl(offer, isPreview);
		// startFromSavedPosition maps to -1, meaning the bookmark, or to 0, meaning from the
		// start.
		this.startStreamingSession(StreamingSession.SEACHANGE_VOD(model, assetId, null, false), model, startFromSavedPosition ? -1.0 : 0.0);
	}
	
	
	@Override public boolean playQamEam(IVideoPlayResultListener listener)
	{
		this.startRequest(listener);
		return this.play(VideoPlayerPlayRequest.EAM_INPUT);
	}
	
	
	@Override public boolean playIpEam(IVideoPlayResultListener listener, String eamId)
	{
		this.startRequest(listener);
		// The alert id serves as both asset id and path, sent as an HLS barker asset.
		return this.play(VideoPlayerPlayRequest.VOD(eamId, VodTransport.HLS, null, eamId, VodAssetType.BARKER, null, null, null));
	}
	
	
	@Override public boolean stopPlayback(IVideoPlayResultListener listener)
	{
		// Goes through startRequest, so a pending listener is cancelled first; the stop itself
		// always reports SUCCESS and returns true.
		this.startRequest(listener);
		this.closeSessionInternal(true);
		this.reportResult(VideoPlayResult.SUCCESS, 0);
		return true;
	}
	
	
	/**
	 * A new request cancels the one still pending and ends the session before it.
	 */
	public void startRequest(IVideoPlayResultListener listener)
	{
		// The old listener gets CANCELLED, and reportResult clears mPendingPlayListener, before
		// the new listener is stored below.
		if (this.mPendingPlayListener != null)
		{
			this.reportResult(VideoPlayResult.CANCELLED, 0);
		}
		
		if (this.mStreamingSessionModel != null)
		{
			// The old session model is closed, but the player is not stopped here.
			this.closeSessionInternal(false);
		}
		
		// Lookups still outstanding from the previous request are destroyed and forgotten.
		this.destroyQuery(this.mCloudRecordingQuery);
		this.mCloudRecordingQuery = null;
		this.destroyQuery(this.mIpVodOfferQuery);
		this.mIpVodOfferQuery = null;
		this.mSessionChannel = null;
		this.mSessionRecordingId = null;
		this.mSessionVodAssetId = null;
		this.mIsVodPreview = false;
		this.mIsBuffering = false;
		this.mPendingPlayListener = listener;
		// Each request starts with fresh stream metrics.
		this.mStreamMetrics = new StreamMetricsModelImpl();
	}
	
	
	/**
	 * The result follows the player's state once it has taken the request: playing is success.
	 */
	public boolean play(VideoPlayerPlayRequest request)
	{
		this.mPlayer.play(request, null);
		// The result comes only from the state read right after play() returns; a later change in
		// the player does not report again.
		boolean playing = this.mPlayer.get_state().get_playback().index == 1;
		this.reportResult(playing ? VideoPlayResult.SUCCESS : VideoPlayResult.FAILURE, 0);
		return playing;
	}
	
	
	public void reportResult(VideoPlayResult result, int reason)
	{
		// Cleared before the call, so each request reports once. A listener that starts a new
		// request from inside its callback is not cancelled by it.
		IVideoPlayResultListener listener = this.mPendingPlayListener;
		this.mPendingPlayListener = null;
		if (listener != null)
		{
			listener.onVideoPlayResult(result, reason);
		}
		
		// The global listener hears every result too, but not twice when it is also the pending
		// listener.
		if (this.mPlayResultListener != null && this.mPlayResultListener != listener)
		{
			this.mPlayResultListener.onVideoPlayResult(result, reason);
		}
		
	}
	
	
	// ---------------------------------------------------------------- streaming sessions
	
	public void startStreamingSession(StreamingSession session, IGenericStreamingSessionModel model, double startPos)
	{
		// The model is stored before createStreamingSession, so a ready callback during that call
		// finds it.
		this.mStreamingSession = session;
		this.mStreamingSessionModel = model;
		this.mStreamingStartPos = startPos;
		model.setStreamingSessionModelListener(this);
		model.setStreamingQuality(this.mStreamingQuality);
		model.createStreamingSession();
		// Plays here when URLs already exist; the identity check keeps a model that was closed or
		// replaced during creation from playing.
		if (this.mStreamingSessionModel == model && model.geStreamingUrlCount() > 0)
		{
			this.onStreamingSessionModelReady();
		}
		
	}
	
	
	/**
	 * The session has its URL: the player plays it, from the bookmark when no start was given.
	 */
	@Override public void onStreamingSessionModelReady()
	{
		IGenericStreamingSessionModel model = this.mStreamingSessionModel;
		if (model == null)
		{
			return;
		}
		
		// Only the first URL is used.
		String url = model.selectStreamingUrl(0);
		if (url == null)
		{
			this.reportResult(VideoPlayResult.FAILURE, 0);
			return;
		}
		
		// Example: mStreamingStartPos -1 starts at the model's bookmark, 0 at the beginning, and
		// 30000 at 30 s.
		double startPos = (this.mStreamingStartPos < 0) ? (double) model.getCurrentBookmarkPosition() : this.mStreamingStartPos;
		this.play(VideoPlayerPlayRequest.STREAMING_URI(url, false, startPos, null, null, null));
	}
	
	
	@Override public void onStreamingSessionReleased()
	{
		this.closeSessionLater();
	}
	
	
	@Override public void onStreamingStopped()
	{
		// Stops the player but leaves the session model open.
		this.mPlayer.stopPlaying(null);
	}
	
	
	@Override public void onPauseStreaming()
	{
		// Pause and resume act on the player's trickplay, without touching the session model.
		this.mPlayer.get_trickplay().setSpeedAndPosition(com.torvatro.platform.video.VideoTrickplaySpeed.PAUSE, null);
	}
	
	
	@Override public void onResumeStreaming()
	{
		this.mPlayer.get_trickplay().setSpeedAndPosition(com.torvatro.platform.video.VideoTrickplaySpeed.PLAY, null);
	}
	
	
	@Override public void onStreamingSessionRestartRequested()
	{
		if (this.mStreamingSessionModel != null)
		{
			// Passes the current end reason along; nothing happens without a session.
			this.mStreamingSessionModel.requestSessionRestart(this.mSessionEndReason);
		}
		
	}
	
	
	@Override public void closeSession()
	{
		this.closeSessionInternal(true);
	}
	
	
	/**
	 * Ends the streaming session (telling it why), and with stopPlayer also stops the player.
	 */
	public void closeSessionInternal(boolean stopPlayer)
	{
		// The fields are cleared before the model is destroyed, so onStreamingSessionModelReady
		// ignores any later ready call from it.
		IGenericStreamingSessionModel model = this.mStreamingSessionModel;
		this.mStreamingSession = null;
		this.mStreamingSessionModel = null;
		if (model != null)
		{
			model.setStreamingSessionModelListener(null);
			model.setSessionEndReason(this.mSessionEndReason);
			model.destroy();
		}
		
		// A reason applies to one close only; the next session starts from ENDED_BY_USER.
		this.mSessionEndReason = TivoTrackerSessionEndReason.ENDED_BY_USER;
		// Without stopPlayer, as when a new request starts, the session fields stay for
		// startRequest to reset.
		if (stopPlayer)
		{
			this.mPlayer.stopPlaying(null);
			this.mSessionChannel = null;
			this.mSessionRecordingId = null;
			this.mSessionVodAssetId = null;
			this.mIsBuffering = false;
		}
		
	}
	
	
	/**
	 * Closes the session after the call that asked for it has returned (a session that ends
	 * itself asks from inside its own code).
	 */
	public void closeSessionLater()
	{
		this.callBack(new VideoPlayerModelImpl_closeSessionLater_2847__Fun(this));
	}
	
	
	public void callBack(Function func)
	{
		// Only one deferred call is kept. Queuing another cancels the one still waiting, so of a
		// close and a retune queued back to back, only the later runs.
		if (this.mPendingRuntimeCallbackId != -1)
		{
			RuntimeJava.cancelCallBack(this.mPendingRuntimeCallbackId);
		}
		
		this.mPendingRuntimeCallbackId = RuntimeJava.callBack(new VideoPlayerModelImpl_callBack_3391__Fun(func, this), null);
	}
	
	
	/**
	 * Live TV that a streaming client plays is tuned again, so that its new session is made for
	 * the new location.
	 */
	@Override public void onLocationInfoChanged(WanIpLocation inHomeState, WanIpLocation inRegionState, WanIpLocation inBlacklistState)
	{
		// Only a streaming client watching a channel retunes; other sessions keep playing, and the
		// location values are not read here.
		if (this.mIsStreamingClient && this.mSessionChannel != null)
		{
			this.callBack(new VideoPlayerModelImpl_onLocationInfoChanged_3589__Fun(this));
		}
		
	}
	
	
	public void destroyQuery(IQueryQuestionAnswer query)
	{
		if (query != null)
		{
			query.destroy();
		}
		
	}
	
	
	// ---------------------------------------------------------------- player events
	
	public void onPlayerStateChange(Object flagsObj)
	{
		// flags is a bit set, so one call can carry several changes and each set bit is handled.
		int flags = Runtime.toInt(flagsObj);
		// With no listener nothing is done, not even the audio language check.
		if (this.mListener == null)
		{
			return;
		}
		
		if ((flags & VideoPlayerStateChangeFlags.AVAILABLE_AUDIO_STREAMS_CHANGED) != 0)
		{
			this.mListener.onAvailableAudioStreamsChange();
			// Each change in the available audio streams re-applies the preferred language.
			this.enforcePreferredAudioLanguage();
		}
		
		if ((flags & VideoPlayerStateChangeFlags.AUDIO_STREAM_PID_CHANGED) != 0)
		{
			this.mListener.onAudioStreamSwitchStarted();
		}
		
		// Either text change gives a single onPreferredTextServiceChange call.
		if ((flags & (VideoPlayerStateChangeFlags.TEXT_SERVICE_ID_CHANGED | VideoPlayerStateChangeFlags.AVAILABLE_TEXT_SERVICES_CHANGED)) != 0)
		{
			this.mListener.onPreferredTextServiceChange();
		}
		
	}
	
	
	public void onPlaybackEvent(Object eventObj)
	{
		VideoPlayerEvent event = (VideoPlayerEvent) eventObj;
		if (event == VideoPlayerEvent.BUFFERING_STARTED)
		{
			this.mIsBuffering = true;
		}
		else if (event == VideoPlayerEvent.BUFFERING_STOPPED)
		{
			this.mIsBuffering = false;
		}
		else if (event == VideoPlayerEvent.END_OF_MEDIA)
		{
			// Only records the reason used at the next close; the session is not closed here.
			this.mSessionEndReason = TivoTrackerSessionEndReason.END_OF_CONTENT;
		}
		else if (event == VideoPlayerEvent.TUNER_TIMEOUT && this.mListener != null)
		{
			this.mListener.onTunerInactivityTimeout();
		}
		
	}
	
	
	/**
	 * Asks for the alternate audio settings; the answer picks the audio stream.
	 */
	public void enforcePreferredAudioLanguage()
	{
		DeviceInternal device = this.getDevice();
		if (device == null)
		{
			return;
		}
		
		// An older settings query is destroyed, so only the latest one is held.
		this.destroyQuery(this.mAlternateAudioQuery);
		IQueryQuestionAnswer query = QueryPatterns.get_factory().createQuestionAnswer(new AlternateAudioSettingsGet(), device.getBodyId(), null, null);
		this.mAlternateAudioQuery = query;
		// The handler captures the query, so its answer is matched to that query.
		query.get_responseSignal().add(new VideoPlayerModelImpl_enforcePreferredAudioLanguage_2895__Fun(query, this), null);
		query.start(null, null);
	}
	
	
	public void handleAlternateAudioSettingsResponse(IQueryQuestionAnswer query)
	{
		Object response = query.get_response();
		// mAlternateAudioQuery is cleared only if this is still the latest query.
		if (query == this.mAlternateAudioQuery)
		{
			this.mAlternateAudioQuery = null;
		}
		
		query.destroy();
		// An answer of another kind ends here, after the query is already destroyed.
		if (!(response instanceof AlternateAudioSettings))
		{
			return;
		}
		
		Object code = ((AlternateAudioSettings) response).get_language();
		AudioLanguage lang = (code == null) ? null : AudioTrackUtils.getAudioLanguageFromLanguageCode(Runtime.toString(code));
		// No language, or a code that maps to none, leaves the audio stream as it is.
		if (lang == null)
		{
			return;
		}
		
		IAudioStreamInfo stream = (IAudioStreamInfo) Lambda.find(this.mPlayer.get_state().get_availableAudioStreams(), new VideoPlayerModelImpl_handleAlternateAudioSettingsResponse_2960__Fun(lang));
		// The pid is set only when the matching stream is not already the current one.
		if (stream != null && stream.get_pid() != this.mPlayer.get_state().get_audioStreamPid())
		{
			this.mPlayer.get_state().set_audioStreamPid(stream.get_pid());
		}
		
	}
	
	
	// ---------------------------------------------------------------- session state
	
	@Override public VideoModeEnum getStreamingQuality()
	{
		return this.mStreamingQuality;
	}
	
	
	@Override public void setStreamingQuality(VideoModeEnum value)
	{
		this.mStreamingQuality = value;
		// Stored even without a session, so the next one gets it in startStreamingSession.
		if (this.mStreamingSessionModel != null)
		{
			this.mStreamingSessionModel.setStreamingQuality(value);
		}
		
	}
	
	
	@Override public boolean isBuffering()
	{
		return this.mIsBuffering;
	}
	
	
	@Override public boolean isStreamingSession()
	{
		return this.mStreamingSessionModel != null;
	}
	
	
	@Override public StreamMetricsModel getStreamMetrics()
	{
		return this.mStreamMetrics;
	}
	
	
	@Override public int getStreamingRecordingBookmarkInterval()
	{
		return AbstractStreamingSessionModel.BOOKMARK_UPDATE_INTERVAL;
	}
	
	
	public void updateStreamBookmark()
	{
		if (this.mStreamingSessionModel != null)
		{
			this.mStreamingSessionModel.updateStreamBookmark();
		}
		
	}
	
	
	@Override public String getSessionRecordingId()
	{
		return this.mSessionRecordingId;
	}
	
	
	@Override public ChannelItemModel getSessionChannel()
	{
		return this.mSessionChannel;
	}
	
	
	@Override public String getSessionVodAssetId()
	{
		return this.mSessionVodAssetId;
	}
	
	
	@Override public boolean isVodPreview()
	{
		return this.mIsVodPreview;
	}
	
	
	@Override public void setSessionEndReason(TivoTrackerSessionEndReason value)
	{
		// Stored for the next close and passed at once to any open session; closeSessionInternal
		// resets it afterwards.
		this.mSessionEndReason = value;
		if (this.mStreamingSessionModel != null)
		{
			this.mStreamingSessionModel.setSessionEndReason(value);
		}
		
	}
	
	
	@Override public boolean isRecordingProhibited()
	{
		// False when no channel is playing.
		return this.mSessionChannel != null && !this.mSessionChannel.isRecordable();
	}
	
	
	@Override public WatchContentLogger getWatchContentLogger()
	{
		return (this.mStreamingSessionModel == null) ? null : this.mStreamingSessionModel.getStreamingAnalyticsModel();
	}
	
	
	@Override public void setStreamingTunerUserActivity()
	{
		// Uses the current time from Date.getTime(), in ms.
		this.setStreamingTunerUserActivityTimestamp(haxe.root.Date.now().getTime());
	}
	
	
	@Override public void setStreamingTunerUserActivityTimestamp(double gmtUTC)
	{
		this.mLastUserActivityTime = gmtUTC;
		// The time is stored even without a session; the session's handler is only told that
		// activity happened.
		if (this.mStreamingSessionModel != null && this.mStreamingSessionModel.getUserActivityHandler() != null)
		{
			this.mStreamingSessionModel.getUserActivityHandler().fireUserActivity();
		}
		
	}
	
	
	@Override public void setListener(IVideoPlayerModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	@Override public void setPlayResultListener(IVideoPlayResultListener listener)
	{
		// Separate from the per-request listener; reportResult tells both.
		this.mPlayResultListener = listener;
	}
	
	
	// ---------------------------------------------------------------- audio, text, inputs
	
	@Override public int getAudioTrackCount()
	{
		Array<IAudioStreamInfo> streams = this.mPlayer.get_state().get_availableAudioStreams();
		// A null list counts as 0 tracks.
		return (streams == null) ? 0 : streams.length;
	}
	
	
	@Override public AudioTrackModel getAudioTrackModel(int index)
	{
		Array<IAudioStreamInfo> streams = this.mPlayer.get_state().get_availableAudioStreams();
		if (streams == null || index < 0 || index >= streams.length)
		{
			return null;
		}
		
		return this.toAudioTrackModel(streams.__get(index));
	}
	
	
	public AudioTrackModel toAudioTrackModel(IAudioStreamInfo stream)
	{
		if (stream == null)
		{
			return null;
		}
		
		// Maps the platform stream type to AudioTrackFormat by ordinal, so both enums must list
		// their values in the same order.
		AudioTrackFormat format = (stream.get_type() == null) ? null : AudioTrackFormat.values()[stream.get_type().ordinal()];
		return new AudioTrackModelImpl(stream.get_pid(), format, AudioTrackUtils.getAudioTrackLanguageFromAudioLanguage(stream.get_language()), stream.get_audioServiceType());
	}
	
	
	@Override public AudioTrackModel getCurrentAudioTrack()
	{
		Array<IAudioStreamInfo> streams = this.mPlayer.get_state().get_availableAudioStreams();
		return (streams == null) ? null : this.toAudioTrackModel((IAudioStreamInfo) Lambda.find(streams, new VideoPlayerModelImpl_getCurrentAudioTrack_1861__Fun(this)));
	}
	
	
	@Override public void setCurrentAudioTrack(AudioTrackModel audioTrackModel)
	{
		// A null track, or the track already playing, changes nothing.
		if (audioTrackModel != null && audioTrackModel.getId() != this.mPlayer.get_state().get_audioStreamPid())
		{
			this.mPlayer.get_state().set_audioStreamPid(audioTrackModel.getId());
		}
		
	}
	
	
	@Override public boolean rotateAudioTracks()
	{
		Array<IAudioStreamInfo> streams = this.mPlayer.get_state().get_availableAudioStreams();
		// With fewer than two streams there is nothing to rotate.
		if (streams == null || streams.length < 2)
		{
			return false;
		}
		
		int current = this.mPlayer.get_state().get_audioStreamPid();
		int next = 0;
		// Example: with pids [10, 20, 30] and 30 playing, (2 + 1) % 3 = 0 selects 10. A current
		// pid not in the list also leads to the first stream.
		for (int i = 0; i < streams.length; i++)
		{
			if (streams.__get(i).get_pid() == current)
			{
				next = (i + 1) % streams.length;
			}
		}
		
		this.mPlayer.get_state().set_audioStreamPid(streams.__get(next).get_pid());
		return true;
	}
	
	
	/**
	 * No kind of text track is named yet (TextServiceType has no values), so type selects all.
	 */
	@Override public int getTextTrackCount(TextServiceType type)
	{
		Array<ITextServiceInfo> services = this.mPlayer.get_state().get_availableTextServices();
		return (services == null) ? 0 : services.length;
	}
	
	
	@Override public TextTrackModel getTextTrackModel(int index, TextServiceType type)
	{
		Array<ITextServiceInfo> services = this.mPlayer.get_state().get_availableTextServices();
		if (services == null || index < 0 || index >= services.length)
		{
			return null;
		}
		
		return TextTrackModelImpl.fromITextServiceInfo(services.__get(index));
	}
	
	
	@Override public TextTrackModel getCurrentTextTrack()
	{
		Array<ITextServiceInfo> services = this.mPlayer.get_state().get_availableTextServices();
		ITextServiceInfo current = (services == null) ? null : (ITextServiceInfo) Lambda.find(services, new VideoPlayerModelImpl_getCurrentTextTrack_2016__Fun(this));
		return (current == null) ? null : TextTrackModelImpl.fromITextServiceInfo(current);
	}
	
	
	/**
	 * null turns text off.
	 */
	@Override public void setCurrentTextTrack(TextTrackModel textTrackModel)
	{
		// -1 clears the text service id, and rendering is switched off with it.
		this.mPlayer.get_state().set_textServiceId((textTrackModel == null) ? -1 : textTrackModel.getId());
		this.mPlayer.get_state().set_isTextRendering(textTrackModel != null);
	}
	
	
	/**
	 * Plays the input after the one playing (the first when none is).
	 */
	@Override public boolean rotateVideoInputs()
	{
		Array<IVideoInput> inputs = VideoPlatformAndroidJava.getVideoInputsProvider().get_inputs();
		if (inputs == null || inputs.length == 0)
		{
			return false;
		}
		
		com.torvatro.platform.video.VideoPlayerPlaybackState playback = this.mPlayer.get_state().get_playback();
		int next = 0;
		if (playback.index == 1 && ((com.torvatro.platform.video.VideoPlayerPlaying) playback.params[0]).index == 0)
		{
			Object current = ((com.torvatro.platform.video.VideoPlayerPlaying) playback.params[0]).params[0];
			// Example: with three inputs and the second playing, (1 + 1) % 3 = 2; the third wraps
			// to 0. An input not found gives indexOf -1, so 0.
			next = (inputs.indexOf((IVideoInput) current, null) + 1) % inputs.length;
		}
		
		// startRequest(null) cancels any pending request and closes streaming; this switch has no
		// listener of its own, but the global result listener still hears the result.
		this.startRequest(null);
		return this.play(VideoPlayerPlayRequest.INPUT(inputs.__get(next), false, false));
	}
	
	
	// ---------------------------------------------------------------- reflection
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Reflective reads cover four fields and four methods, each method returned as a closure
		// bound by name.
		switch (field)
		{
			case "mPlayer":
				return this.mPlayer;
			case "mIsStreamingClient":
				return this.mIsStreamingClient;
			case "mStreamingSession":
				return this.mStreamingSession;
			case "mPendingRuntimeCallbackId":
				return this.mPendingRuntimeCallbackId;
			case "onPlayerStateChange":
			case "onPlaybackEvent":
			case "closeSession":
			case "onStreamingSessionModelReady":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Names bound through Closure, such as the player's listeners, become real calls here;
		// renaming one of these methods needs the same change in both switches.
		switch (field)
		{
			case "onPlayerStateChange":
				this.onPlayerStateChange(dynargs.__get(0));
				return null;
			case "onPlaybackEvent":
				this.onPlaybackEvent(dynargs.__get(0));
				return null;
			case "closeSession":
				this.closeSession();
				return null;
			case "onStreamingSessionModelReady":
				this.onStreamingSessionModelReady();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
