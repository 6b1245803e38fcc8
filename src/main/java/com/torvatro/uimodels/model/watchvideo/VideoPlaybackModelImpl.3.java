package com.torvatro.uimodels.model.watchvideo;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.Pair;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.VideoChannelId;
import com.torvatro.platform.video.VideoContentId;
import com.torvatro.platform.video.VideoInputAction;
import com.torvatro.platform.video.VideoRecordingId;
import com.torvatro.platform.video.VodAssetType;
import com.torvatro.platform.video.VodTransport;
import com.torvatro.shared.query.WatchVideoRequestBuilder;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.HydraVideoModelFactory;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelChangeListener;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.playnext.PlayNextHistory;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Tracks the content now being played and keeps one content view model for it. mOnNowId is the key
 * each examine method compares against, so a repeated call with the same id leaves the current
 * model in place.
 */
public class VideoPlaybackModelImpl extends DeviceDataAccessor implements ChannelModelChangeListener,
         VideoPlaybackModel
{
	public WatchVideoScreenArgumentModel mCachedScreenArgumentModel;
	public VideoContentViewModelImpl mContentViewModel;
	public ModelListenerDelegate mCvmRefreshListener;
	public ITimer mDampTimer;
	public LiveLogManagerInternal mLiveLogManager;
	public String mOnNowId;
	public IQueryQuestionAnswer mOnNowQuery;
	public ITrioObject mPendingOnNowData;
	public Pair<ITrioObject, Object> mPendingOnNowSearch;
	public IVideoPlayer mPlayer;
	public TrickPlayModelInternal mTrickPlayModel;
	public WatchedContentListModelImpl mWatchedContentList;

	public TrickplayBarMode examineLivePlayback(VideoInputAction action, VideoChannelId videoChannelId, VideoContentId videoContentId)
	{
		TrickplayBarMode mode            = null;
		// Cleared on every live examination, whatever the action turns out to be.
		mCachedScreenArgumentModel       = null;

		// if the channel is the same, leave the live bar up. if the channel has changed, destroy the current CVM,
		// then load a new CVM.
		switch(action.index)
		{
			case 0:
				{
					mPendingOnNowSearch = null;
					if(mOnNowQuery != null)
					{
						mOnNowQuery.destroy();
						mOnNowQuery = null;
					}

					destroyContentViewModel();
					mOnNowId = null;
					callLater(new VideoPlaybackModelImpl_examineLivePlayback_1305__Fun(this));
					mode = TrickplayBarMode.IDLE;
				}

				break;
			case 1:
				{
					if(	              (videoChannelId == null))
					{
						if(mContentViewModel != null)
						{
							notifyPreChannelChange();
						}

						destroyContentViewModel();
						mOnNowId = null;
						mode = null;
						break;
					}

					TrioChannelId seedTrioChannel = new TrioChannelId(videoChannelId);
					String onNowId                = (videoContentId == null) ? (null) : (haxe.lang.Runtime.toString((((videoContentId.params[0])))));
					boolean channelIsTheSame      = (mContentViewModel != null && mContentViewModel.isSameChannel(seedTrioChannel));
					boolean needsNewContent;

					if(channelIsTheSame)
					{
						// Away from a zero virtual position, the program id alone does not decide
						// a reload. A recording that is no longer the current content is replaced,
						// and anything else is kept.
						if(mTrickPlayModel.getPlayVirtualPosition() != 0.0)
						{
							if(mContentViewModel.isRecording() && isPlayingCurrentContent() == false)
							{
								mLiveLogManager.possiblySendViewStopEvent();
								needsNewContent = true;
							}
							else
							{
								needsNewContent = false;
							}
						}
						else
						{
							// At zero the content is reloaded only when the on-now id changed.
							// valEq also treats two nulls as equal.
							needsNewContent = (haxe.lang.Runtime.valEq(mOnNowId, onNowId) == false);
						}
					}
					else
					{
						if(mContentViewModel != null)
						{
							mLiveLogManager.possiblySendViewStopEvent();
						}

						notifyPreChannelChange();
						needsNewContent = true;
					}

					ChannelItemModelImpl channelItemModel = findChannel(seedTrioChannel);
					if(channelItemModel != null)
					{
						if(channelIsTheSame == false)
						{
							channelItemModel.persistChannelNumber();
						}

						if(channelItemModel.isJump() == false)
						{
							// Removing before adding keeps repeated examinations from registering
							// the handler more than once.
							mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleVirtualPlayPositionChange"));
							mPlayer.get_trickplay().get_trickplayChangeListener().add(new Closure(this, "handleVirtualPlayPositionChange"));
						}
					}

					// Same content: the mode stays null and only a stale live recording model is
					// refreshed.
					if(needsNewContent == false)
					{
						refreshStaleLiveRecCvm();
						break;
					}

					mOnNowId = onNowId;
					if(mOnNowQuery != null)
					{
						mOnNowQuery.destroy();
						mOnNowQuery = null;
					}

					destroyContentViewModel();

					Channel seedChannel = (channelItemModel == null) ? (null) : (channelItemModel.getChannel());
					ChannelModelInternal channelModel = getChannelModel();

					// fall back to a lookup by channel number when the channel is not known by id
					if((seedChannel == null) && (seedTrioChannel.number != null) && (channelModel != null))
					{
						ChannelItemModel genericChannelItemModel = channelModel.getChannelItemModelByChannelNumber(seedTrioChannel.number);

						ChannelItemModelImpl channelItemModelImpl = 
								(	(				(genericChannelItemModel instanceof ChannelItemModelImpl))
									? (ChannelItemModelImpl)genericChannelItemModel
									: null );

						if(channelItemModelImpl != null && channelItemModelImpl.isJump() == false)
						{	
							seedChannel = channelItemModelImpl.getChannel();

							{
								mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleVirtualPlayPositionChange"));
								mPlayer.get_trickplay().get_trickplayChangeListener().add(new Closure(this, "handleVirtualPlayPositionChange"));
							}
						}

						String className = Type.getClassName(Type.getClass(this));
						Macros.feedLogger(
										  LogLevel.INFO
										  , StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null)
										  , Std.string(seedTrioChannel) + ", total channels: " + channelModel.getChannelCount()
								);
					}

					if(seedChannel == null)
					{
						String className = Type.getClassName(Type.getClass(this));
						Macros.feedLogger(
										  LogLevel.INFO
										  , StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null)
										  , Std.string(seedTrioChannel) + " not found in the list"
								);
						// The search still runs, using a channel built from the seed id alone.
						seedChannel = seedTrioChannel.toChannel();
					}

					Date liveWallClockDate = DateUtilities.getNowTime();
					String className = Type.getClassName(Type.getClass(this));
					Macros.feedLogger(
									  LogLevel.INFO
									  , StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null)
									  , "Searching for program airing at <" + Std.string(liveWallClockDate) + "> (real)"
							);

					// The second value is false for this live on-now search and true for the VOD
					// asset search.
					mPendingOnNowSearch = new Pair<>(WatchVideoRequestBuilder.createOnNowOfferSearch(getBodyId(), seedChannel, liveWallClockDate), Boolean.valueOf(false));

					// the mode stays caching until the details of the program on now arrive
					startDampTimer(null);

					mode = TrickplayBarMode.LIVE_CACHING;
				}

				break;
			case 2:
				{
					VideoRecordingId onNow = (VideoRecordingId)action.params[0];
					// Only the first recording-id variant is accepted. Any other variant asserts
					// and returns a null mode.
					if(onNow.index != 0)
					{
						Asserts.INTERNAL_fail(false, false, "false", "Bad video input state: " + Std.string(action), (new DynamicObject(new String[]					      {"className", "fileName", "methodName"}, new Object[]					      {"com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl", "VideoPlaybackModelImpl.hx", "examineLivePlayback"}, new String [] 					      {"lineNumber"}
								, new double[]					      {1297.0}
										)));
						break;
					}

					String onNowId   = haxe.lang.Runtime.toString((((onNow.params[0]))));

					TrioChannelId seedChannelId  =  (videoChannelId == null) ? null : new TrioChannelId(videoChannelId);
					boolean channelHasChanged = !(mContentViewModel != null && mContentViewModel.isSameChannel(seedChannelId));
					boolean playingSameProgram = false;

					if(channelHasChanged)
					{
						notifyPreChannelChange();
					}
					else if((mTrickPlayModel.getPlayVirtualPosition() != 0.0)
							? (isPlayingCurrentContent() && (haxe.lang.Runtime.valEq(mOnNowId, onNowId) || isLivePointInCurrentContent() == false))
							: haxe.lang.Runtime.valEq(mOnNowId, onNowId))
					{
						playingSameProgram = true;
					}

					ChannelItemModelImpl channelItemModel = findChannel(seedChannelId);

					if(channelItemModel != null)
					{
						if(channelHasChanged)
						{
							channelItemModel.persistChannelNumber();
						}

						{
							mPlayer.get_trickplay().get_trickplayChangeListener().remove(new Closure(this, "handleVirtualPlayPositionChange"));
							mPlayer.get_trickplay().get_trickplayChangeListener().add(new Closure(this, "handleVirtualPlayPositionChange"));
						}
					}

					if(playingSameProgram)
					{
						refreshStaleLiveRecCvm();
						break;
					}

					mOnNowId = onNowId;
					mLiveLogManager.possiblySendViewStopEvent();

					// The on-now id is reused as the recording id.
					updateRecordingData(new Id(haxe.lang.Runtime.toString(onNowId)), null, null);
					mode = TrickplayBarMode.LIVE_RECORDING;
				}

				break;
			default:
				break;
		}

		return mode;
	}

	public TrickplayBarMode examineRecordingPlayback(VideoRecordingId videoRecordingId)
	{
		TrickplayBarMode mode = null;

		String recordingId;
		// All three variants carry the id in params[0]. Any other variant gives a null id.
		switch(videoRecordingId.index)
		{
			case 0:
				{
					recordingId = haxe.lang.Runtime.toString((((videoRecordingId.params[0]))));
				}

				break;
			case 1:
				{
					recordingId = haxe.lang.Runtime.toString((((videoRecordingId.params[0]))));
				}

				break;
			case 2:
				{
					recordingId = haxe.lang.Runtime.toString((((videoRecordingId.params[0]))));
				}

				break;
			default:
				{
					recordingId = null;
				}

		}

		// Teardown runs only on a new id. The old view stop event is sent before the model is
		// destroyed.
		if(haxe.lang.Runtime.valEq(recordingId, mOnNowId) == false)
		{
			mOnNowId = recordingId;

			mLiveLogManager.possiblySendViewStopEvent();
			destroyContentViewModel();
			mCachedScreenArgumentModel = null;

			updateRecordingData(new Id(haxe.lang.Runtime.toString(recordingId)), true, null);
		}

		// Read after any update. With no content view model, the mode is STORED_RECORDING.
		boolean isRecordingInProgress = (	(mContentViewModel == null) ? (false) : mContentViewModel.isRecordingInProgress());
		if(isRecordingInProgress)
		{
			mode = TrickplayBarMode.LIVE_RECORDING;
		}
		else
		{
			mode = TrickplayBarMode.STORED_RECORDING;
		}

		return mode;
	}

	public TrickplayBarMode examineUriPlayback(String videoPlayId)
	{
		TrickplayBarMode mode = null;
		// Repeating the current id returns null and changes nothing.
		if(haxe.lang.Runtime.valEq(mOnNowId, videoPlayId) == false)
		{
			mOnNowId = videoPlayId;
			mode = TrickplayBarMode.STORED_RECORDING;
			VideoPlayerModel videoPlayerModel       = HydraVideoModelFactory.getVideoPlayerModel();

			// Without a streaming session, the model, pending search, query and damp timer are all
			// discarded. A streaming session keeps its model.
			if(videoPlayerModel.isStreamingSession() == false)
			{
				destroyContentViewModel();
				mPendingOnNowSearch = null;
				if(mOnNowQuery != null)
				{
					mOnNowQuery.destroy();
				}

				mOnNowQuery = null;
				if(mDampTimer != null)
				{
					mDampTimer.stop();
					TimerManager.get().destroyTimer(mDampTimer);
					mDampTimer = null;
				}
			}
			else
			{
				// LIVE_STREAMING or LIVE_RECORDING only when the session has a channel. Otherwise
				// the mode stays STORED_RECORDING.
				if(videoPlayerModel.getSessionChannel() != null)
				{
					mode = TrickplayBarMode.LIVE_STREAMING;
					if(mContentViewModel != null)
					{
						if(mContentViewModel.isRecordingInProgress())
						{
							mode = TrickplayBarMode.LIVE_RECORDING;
						}
						else 
						{
							mode = TrickplayBarMode.LIVE_STREAMING;
						}
					}
				}
			}

			// a streaming client with its content already loaded only waits for the stream, so set the mode directly
			if(		getPlayerModel().isStreamingClient()
					&& mContentViewModel != null)
			{
				mTrickPlayModel.setMode(mode);
				mLiveLogManager.possiblySendViewStartEvent();
			}
		}

		return mode;
	}


	public TrickplayBarMode examineVodPlayback(String vodAssetId, VodAssetType assetType, VodTransport transport)
	{
		TrickplayBarMode mode = null;
		if(haxe.lang.Runtime.valEq(mOnNowId, vodAssetId) == false)
		{
			mOnNowId = vodAssetId;
			mode = TrickplayBarMode.STORED_RECORDING;

			if(mOnNowQuery != null)
			{
				mOnNowQuery.destroy();
			}

			mOnNowQuery = null;
			mPendingOnNowSearch = null;

			mLiveLogManager.possiblySendViewStopEvent();
			destroyContentViewModel();

			mCachedScreenArgumentModel = null;

			if(assetType != VodAssetType.BARKER)
			{
				Id offerId = new Id(haxe.lang.Runtime.toString(vodAssetId));

				// The pending data is consumed once: it is cleared whether or not it matches this
				// asset.
				OfferList cachedOnNowData = (((mPendingOnNowData instanceof OfferList)) ? (OfferList)this.mPendingOnNowData : null);

                mPendingOnNowData = null;

				// the cached data is usable only when its first offer is the requested asset
				boolean isValidOfferSearchResult = false;
				if(cachedOnNowData != null)
				{
					// Each field read is preceded by its audit call, as the accessors do
					// elsewhere.
					cachedOnNowData.mDescriptor.auditGetValue(1262, cachedOnNowData.mHasCalled.exists(1262), cachedOnNowData.mFields.exists(1262));
					if(((Array)cachedOnNowData.mFields.get(1262)).length > 0)
					{
						cachedOnNowData.mDescriptor.auditGetValue(1262, cachedOnNowData.mHasCalled.exists(1262), cachedOnNowData.mFields.exists(1262));
						Object firstOfferId = ((Offer)((Array)cachedOnNowData.mFields.get(1262)).__get(0)).mFields.get(135);
						isValidOfferSearchResult = offerId.isEqual((firstOfferId == null) ? null : (Id)firstOfferId);
					}
				}

				// A match is applied straight away and no search is issued.
				if(isValidOfferSearchResult)
				{
					applyCachedOnNowData(cachedOnNowData);
					mode = TrickplayBarMode.STORED_RECORDING;
				}
				else
				{
					boolean isPreview = (assetType == VodAssetType.PREVIEW);
					// A null transport falls to the IP search.
					boolean isTransportQam = (transport != null) && (transport.index == 0);
					OfferSearch search = (isTransportQam)
							? WatchVideoRequestBuilder.createQamVodAssetSearch(getBodyId(), offerId, Boolean.valueOf(isPreview))
							: WatchVideoRequestBuilder.createIpVodAssetSearch(getBodyId(), offerId, Boolean.valueOf(false), Boolean.valueOf(isPreview));
					mPendingOnNowSearch = new Pair<>(search, Boolean.valueOf(true));
					handleDampTimeout(null);
				}
			}
		}

		return mode;
	}

	/**
	 * Expects mContentViewModel to be non-null. destroyContentViewModel calls this only after its
	 * own null check.
	 */
	public void fileWatchedContent()
	{
		String className = Type.getClassName(Type.getClass(this));
		Macros.feedLogger(LogLevel.INFO, StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null), "Filing watched content");

		// This branch handles live viewing: not a recording, not VOD, and no usable live
		// recording. It files either the offer with its socu fields or the channel.
		if(!mContentViewModel.isRecording() && (!mContentViewModel.getIsVod() && (!mContentViewModel.isRecordingInProgress() || mContentViewModel.getLiveRecording() == null)))
		{
			Offer socuOffer = mContentViewModel.getSocuOffer();

			boolean hasSocuOfferData = false;
			if(socuOffer != null)
			{
				// Each field is marked as called before it is read.
				socuOffer.mHasCalled.set(135, true);
				if(socuOffer.mFields.get(135) != null)
				{
					socuOffer.mHasCalled.set(551, true);
					hasSocuOfferData = (socuOffer.mFields.get(551) != null);
				}
			}

			if(hasSocuOfferData)
			{
				ITrioObject trioObject = mContentViewModel.getTrioObject();
				Offer trioOffer = (		  ((trioObject instanceof Offer))
										  ? (Offer)trioObject
										  : null );

				if(trioOffer != null)
				{
					socuOffer.mDescriptor.auditGetValue(135, socuOffer.mHasCalled.exists(135), socuOffer.mFields.exists(135));
					Id offeringId = (Id)socuOffer.mFields.get(135);
					// This writes into the view model's own offer object before filing it. The
					// channel and body ids are copied even when null, which overwrites any
					// existing value.
					trioOffer.mDescriptor.auditSetValue(135, offeringId);
					trioOffer.mFields.set(135, offeringId);

					socuOffer.mDescriptor.auditGetValue(551, socuOffer.mHasCalled.exists(551), socuOffer.mFields.exists(551));
					OfferTransportType transport = (OfferTransportType)socuOffer.mFields.get(551);
					trioOffer.mDescriptor.auditSetValue(551, transport);
					trioOffer.mFields.set(551, transport);

					Object channelIdValue = socuOffer.mFields.get(36);
					Id channelId = (channelIdValue == null) ? null : (Id)channelIdValue;
					trioOffer.mDescriptor.auditSetValue(36, channelId);
					trioOffer.mFields.set(36, channelId);

					Object bodyIdValue = socuOffer.mFields.get(438);
					Id bodyId = (bodyIdValue == null) ? null : (Id)bodyIdValue;
					trioOffer.mDescriptor.auditSetValue(438, bodyId);
					trioOffer.mFields.set(438, bodyId);

					mWatchedContentList.appendObject(trioOffer);
				}

				// If the trio object is not an Offer, nothing is filed and the channel is not used
				// as a fallback.
				return;
			}

			ChannelItemModel channelItemModel = mContentViewModel.getChannelItemModel();
			ChannelItemModelImpl channelItemModelImpl = (	(						((channelItemModel instanceof ChannelItemModelImpl))
							? (ChannelItemModelImpl)channelItemModel
							: null ));

			if(channelItemModelImpl != null)
			{
				mWatchedContentList.appendObject(channelItemModelImpl.getChannel());
			}

			return;
		}

		// A recording or VOD files its trio object. A live recording in progress files that
		// recording.
		mWatchedContentList.appendObject(((	(mContentViewModel.isRecording() || mContentViewModel.getIsVod())
										  ? mContentViewModel.getTrioObject()
										  : mContentViewModel.getLiveRecording() )));
	}

	public void destroyContentViewModel()
	{
		// Cleared even when there is no model, so a stale refresh listener never outlives a
		// destroy call.
		mCvmRefreshListener = null;
		if(mContentViewModel == null)
		{
			return;
		}

		// Playback logging runs while the model still exists, because it reads the model.
		if(shouldLogArmEvent())
		{
			logContentPlayback(false);
		}

		logReceiveStream(false);

		if(mWatchedContentList != null)
		{
			// Watched content is filed, while an unwatched recording or VOD entry is removed from
			// the list.
			if(mContentViewModel.isWatched())
			{
				fileWatchedContent();
			}
			else if((mContentViewModel.isRecording() || mContentViewModel.getIsVod()))
			{
				mWatchedContentList.removeObject(mContentViewModel.getTrioObject());

				// with no play next history, the play next content is filed in its place
				if(mContentViewModel.hasPlayNextModel() && PlayNextHistory.get().getCount() == 0)
				{
					ContentViewModel playNextContentModel = mContentViewModel.getPlayNextModel().getContentModel();
					AbstractContentViewModelImpl trioContentViewModel = (		  ((playNextContentModel instanceof AbstractContentViewModelImpl))																																? (AbstractContentViewModelImpl)playNextContentModel																										  : null );

					if(trioContentViewModel != null)
					{
						String className = Type.getClassName(Type.getClass(this));
						Macros.feedLogger(
										  LogLevel.INFO
										  , StringExt.substr(className, StringExt.lastIndexOf(className, ".", null) + 1, null)
										  , "Filing Play Next to watched content"
								);
						mWatchedContentList.appendObject(trioContentViewModel.mSeed);
					}
				}
			}
		}

		// Destroyed last, because filing and logging above read from the model.
		mContentViewModel.destroy();
		mContentViewModel = null;
	}
}
