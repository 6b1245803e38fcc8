package com.torvatro.uimodels.model.watchvideo;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.ds.Pair;
import com.torvatro.core.pf.arm.ArmLog;
import com.torvatro.core.pf.arm.ContentPlaybackArmArguments;
import com.torvatro.core.pf.arm.ReceiveStreamArmArguments;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.video.IVideoInput;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.VideoContentId;
import com.torvatro.platform.video.VideoInputAction;
import com.torvatro.platform.video.VideoPlatformAndroidJava;
import com.torvatro.platform.video.VideoPlayerPlaybackState;
import com.torvatro.platform.video.VideoPlayerPlaying;
import com.torvatro.platform.video.VideoRecordingId;
import com.torvatro.shared.query.WatchVideoRequestBuilder;
import com.torvatro.shared.util.EntitlementStatusData;
import com.torvatro.shared.util.Macros;
import com.torvatro.shared.util.ResolutionType;
import com.torvatro.uimodels.model.HydraVideoModelFactory;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelChangeListener;
import haxe.lang.DynamicObject;
import haxe.lang.Runtime;
import haxe.lang.StringExt;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Drives playback logging and the on-now lookup. The ARM argument objects are built on a start
 * call and kept so that the matching stop call reports the same values.
 */
public class VideoPlaybackModelImpl extends DeviceDataAccessor implements ChannelModelChangeListener, VideoPlaybackModel
{

	public IVideoPlayer mPlayer;

	public LiveLogManagerInternal mLiveLogManager;
	
	public String mOnNowId;
	public IQueryQuestionAnswer mOnNowQuery;
	public Pair<ITrioObject, Object> mPendingOnNowSearch;
	
	public VideoContentViewModelImpl mContentViewModel;
	
	public TrickPlayModelInternal mTrickPlayModel;
	
	public ContentPlaybackArmArguments mContentPlaybackArmArguments;
	public ReceiveStreamArmArguments mReceiveStreamArguments;
	
	/**
	 * Checks run from cheapest to costliest. Player state is read only when a handled reason bit
	 * is set, and the play speed is read only when the update is not already ignored.
	 */
	public void handleVirtualPlayPositionChange( int pVirtualPositionChangeReason ) 
	{
		// Updates carrying none of the 0x90 reason bits are ignored
		boolean noHandledReason = ( pVirtualPositionChangeReason & 0x90 ) == 0;
		
		// Updates are also ignored while the player is not in the playing state
		boolean notPlaying = false;
		if ( false == noHandledReason )
		{
			int playbackStateIndex = mPlayer.get_state().get_playback().index;
			notPlaying = ( playbackStateIndex == 0 || playbackStateIndex == 2 );
		}
		
		boolean ignoreUpdate = noHandledReason || notPlaying;
		
		// If we are in a seek or trick mode, we do not want to keep updating the view model.
		// Just keep the last position while we are trick playing
		boolean isTrickPlaying = false;
		if ( false == ignoreUpdate )
		{
			isTrickPlaying = mTrickPlayModel.getPlaySpeed() != TrickPlaySpeed.PLAY && 
							 mTrickPlayModel.getPlaySpeed() != TrickPlaySpeed.PAUSE; 
		}
		
		if( ignoreUpdate || isTrickPlaying ) 
		{
			return;
		}
		
		Date virtualPlayTime = Date.fromTime( mTrickPlayModel.getPlayVirtualPosition() );
		// Date.fromTime may leave the local calendar unset. It is filled from the UTC calendar
		// before SECOND is read.
		if ( virtualPlayTime.calendar == null )
		{
			virtualPlayTime.calendar = new GregorianCalendar();
			virtualPlayTime.calendar.setTimeInMillis( virtualPlayTime.utcCalendar.getTimeInMillis() );
		}
		
		// Even seconds are skipped; on odd seconds the current content is checked
		boolean isEvenSecond = ( virtualPlayTime.calendar.get( Calendar.SECOND ) & 1 ) == 0;
		boolean continueWithCurrentContent = false;
		if ( false == isEvenSecond ) 
		{
			continueWithCurrentContent = isPlayingCurrentContent();
		}
		
		//If the current play position is still in the content and the model still knows about it, do not change anything
		if( isEvenSecond || continueWithCurrentContent ) 
		{
			return;
		}
		
		VideoPlayerPlaybackState playbackState =  mPlayer.get_state().get_playback();
		
		if (playbackState.index != 1) 
		{
			return;
		}
		
		if (((VideoPlayerPlaying) playbackState.params[0]).index != 0) 
		{
			return;
		}
		
		IVideoInput videoInput = (IVideoInput) ((VideoPlayerPlaying) playbackState.params[0]).params[0];
		VideoInputAction videoInputAction = videoInput.get_action();
		
		switch (videoInputAction.index) 
		{
			case 1:
			{
				mTrickPlayModel.setMode(TrickplayBarMode.LIVE_CACHING);
				
				// With no channel id or an unknown channel this returns early. LIVE_CACHING is
				// already set and mOnNowId is left unchanged.
				ChannelItemModelImpl channelModel = ( videoInput.get_channelId() != null ) ? findChannel( new TrioChannelId( videoInput.get_channelId() ) ) : null;
				Channel channelObject = ( channelModel != null ) ? channelModel.getChannel() : null;
				
				if ( channelObject == null ) 
				{
					return;
				}

				VideoContentId videoContentId = videoInput.get_contentId();

				// mOnNowId becomes null when the input carries no content id.
				mOnNowId = ( videoContentId == null ) ? null : Runtime.toString( videoContentId.params[0] );
				// The previous query is destroyed before a new search replaces it. Otherwise it
				// would remain live next to the pending search.
				if( null != mOnNowQuery ) 
				{
					mOnNowQuery.destroy();
					mOnNowQuery = null;
				}
				destroyContentViewModel();
				String classNameFull = Type.getClassName( Type.getClass( this ) );
				// Keeps the text after the last dot, so "a.b.Name" gives "Name". With no dot,
				// lastIndexOf returns -1 and the whole name is kept.
				String classNameSimple = StringExt.substr( classNameFull, StringExt.lastIndexOf( classNameFull, ".", null ) + 1, null );
				Macros.feedLogger( LogLevel.INFO, classNameSimple, "Searching for program airing at <" + Std.string( virtualPlayTime ) + "> (virtual)" );
				// The search is only queued here, paired with false, and then handed to the damp
				// timer. While it is pending, isPlayingCurrentContent returns true even with no
				// time range, so later ticks do not queue another search.
				mPendingOnNowSearch = new Pair<>( WatchVideoRequestBuilder.createOnNowOfferSearch( getBodyId(), channelObject, virtualPlayTime ), Boolean.valueOf( false ) );
				this.startDampTimer( null );	
				
				break;
			}

			case 2:
			{
				VideoRecordingId videoRecordingId = (VideoRecordingId) videoInputAction.params[0];
				mTrickPlayModel.setMode( TrickplayBarMode.LIVE_RECORDING );

				switch ( videoRecordingId.index )
				{
					case 0:
					{
						String onNowId = Runtime.toString( videoRecordingId.params[0] );
						// The view stop event goes out before mOnNowId is replaced.
						mLiveLogManager.possiblySendViewStopEvent();
						
						mTrickPlayModel.updateContentDetails(null);
						mOnNowId = onNowId;
						this.updateRecordingData( new Id( Runtime.toString( onNowId ) ), null, null);
						
						break;
					}
					
					default:
					{
						// Only recording ids of index 0 are handled. Any other index fails the
						// assertion, and the LIVE_RECORDING mode set above stays in place.
						Asserts.INTERNAL_fail( false, false, "false",
								"Bad video input state: " + Std.string( videoInput.get_action() ),
								new DynamicObject( new String[]{ "className", "fileName", "methodName" },
										new Object[]{ "com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl",
												"VideoPlaybackModelImpl.hx", "handleVirtualPlayPositionChange" },
										new String[]{ "lineNumber" }, new double[]{ 1654.0 } ) );

						break;
					}
				}
	 
				break;
			}
		}
	}

	public void initPlayer() 
	{
		mPlayer = VideoPlatformAndroidJava.createVideoPlayer();
	}
	
	public boolean isInputPlayingSameChannel( IVideoInput input ) 
	{
		boolean isSameChannel = false;
		if ( input.get_channelId() != null && mContentViewModel != null) 
		{
			isSameChannel = mContentViewModel.isSameChannel( new TrioChannelId( input.get_channelId() ) );
		}
	
		return isSameChannel;
	}
	
	public boolean isLivePointInCurrentContent()
	{
		Date nowTime = DateUtilities.getNowTime();
		if ( nowTime.calendar == null )
		{
			nowTime.calendar = new GregorianCalendar();
			nowTime.calendar.setTimeInMillis( nowTime.utcCalendar.getTimeInMillis() );
		}
		// The live point is taken 2000 ms ahead of now. With now at 12:00:00.000 and content
		// ending at 12:00:01.500, the point 12:00:02.000 falls outside the range and the result is
		// false.
		double currentLivePoint = Runtime.toDouble( nowTime.calendar.getTimeInMillis() ) + 2000.0;
		
		Object currentVideoViewModel = getCurrentContentTimeRange();
		
		if ( null == currentVideoViewModel ) 
		{
			return false;
		}
		else if ( Runtime.compare( Runtime.getField_f( currentVideoViewModel, "startTime", true), currentLivePoint ) <= 0 &&
				  Runtime.compare( currentLivePoint, Runtime.getField_f( currentVideoViewModel, "endTime", true) ) <= 0) 
		{
			return true;
		}
		else 
		{
			String classNameFull = Type.getClassName( Type.getClass( this ) );
			String classNameSimple = StringExt.substr( classNameFull, StringExt.lastIndexOf( classNameFull, ".", null ) + 1, null );
			Macros.feedLogger( LogLevel.INFO, classNameSimple, "Live play position <" + Std.string( Date.fromTime( currentLivePoint ) ) + "> is not in range <" + 
							Std.string( Date.fromTime( Runtime.getField_f( currentVideoViewModel, "startTime", true) ) ) + 
							"> - <" + Std.string( Date.fromTime( Runtime.getField_f( currentVideoViewModel, "endTime", true) ) ) + ">" );
			return false;
		}
	}
	
	public boolean isPlayingCurrentContent()
	{
		double currentPlaySeconds = this.mTrickPlayModel.getPlayVirtualPosition();

		// A virtual position of 0 always counts as being in the current content.
		if ( 0 == currentPlaySeconds )
		{
			return true;
		}
		else
		{
			Object currentVideoViewModel = getCurrentContentTimeRange();
			
			if ( null == currentVideoViewModel ) 
			{
				// With no time range known, the content counts as current only while an on-now
				// query or search is outstanding.
				return mOnNowQuery != null || mPendingOnNowSearch != null;
			}
			else if ( Runtime.compare( Runtime.getField_f( currentVideoViewModel, "startTime", true), currentPlaySeconds ) <= 0 &&
					  Runtime.compare( currentPlaySeconds, Runtime.getField_f( currentVideoViewModel, "endTime", true) ) <= 0) 
			{
				return true;
			}
			else 
			{
				String classNameFull = Type.getClassName( Type.getClass( this ) );
				String classNameSimple = StringExt.substr( classNameFull, StringExt.lastIndexOf( classNameFull, ".", null ) + 1, null );
				Macros.feedLogger( LogLevel.INFO, classNameSimple, "Virtual play position <" + Std.string( Date.fromTime( currentPlaySeconds ) ) + "> is not in range <" + 
																Std.string( Date.fromTime( Runtime.getField_f( currentVideoViewModel, "startTime", true) ) ) + 
																"> - <" + Std.string( Date.fromTime( Runtime.getField_f( currentVideoViewModel, "endTime", true) ) ) + ">" );
				return false;
			}
		}
	}
	
	/**
	 * Units are milliseconds. With begin 0, end 1,800,000 and an end margin of 30,000, offsets
	 * strictly between 10,000 and 1,770,000 are valid when not paused and not recording.
	 */
	public boolean isValidBookmarkPosition( double pendingPlaybackOffset )
	{
		// Valid while paused or while a recording is in progress; otherwise the position must not be
		// very close to the beginning or end of the program
		return mTrickPlayModel.getPlaySpeed() == TrickPlaySpeed.PAUSE || 
				( mContentViewModel != null && mContentViewModel.isRecordingInProgress() ) ||
				( 10000.0 < pendingPlaybackOffset &&
				  pendingPlaybackOffset < mTrickPlayModel.getPlayEnd() - mTrickPlayModel.getPlayBegin() - mTrickPlayModel.getEndMarginDurationMs() );
	}	
	
	@Override
	public void logContentPlayback( boolean startPlayback )
	{
		int playbackStateIndex = mPlayer.get_state().get_playback().index;
		
		// ignore the callback while not in the playing state
		if( playbackStateIndex == 0 || playbackStateIndex == 2 ) 
		{
			return;
		}
		
		if( startPlayback ) 
		{
			// Each start builds a fresh argument set. A stop reuses the set from the last start,
			// so a stop with no preceding logged start publishes nothing.
			this.createContentPlaybackArmArguments();
		
			VideoPlayerModel videoPlayerModel = HydraVideoModelFactory.getVideoPlayerModel();
			VideoContentViewModelImpl contentViewModel = this.mContentViewModel;
			VideoPlayerPlaybackState playbackState = mPlayer.get_state().get_playback();
			
			if ( playbackState.index == 1 )
			{
				VideoPlayerPlaying playingState = (VideoPlayerPlaying) playbackState.params[0];
				
				switch( playingState.index )
				{
					case 0:
						IVideoInput activeInput = (IVideoInput) playingState.params[0];
						VideoInputAction action = activeInput.get_action();

						// Clearing the arguments here also suppresses the matching stop event.
						if ( action.index == 0 )
						{
							this.mContentPlaybackArmArguments = null;
							return; // did not start playback
						}
						else 
						{
							this.mContentPlaybackArmArguments.type = "live";
							this.mContentPlaybackArmArguments.recordingOffset = "0";
						}

						break;
						
					case 1:
						this.mContentPlaybackArmArguments.type = "recorded";
						this.mContentPlaybackArmArguments.recordingOffset = Std.string( mTrickPlayModel.getCacheStartPosition() );
	
						break;
						
					case 2:
						// During a streaming session the type is left unset.
						if ( !videoPlayerModel.isStreamingSession() )
						{
							this.mContentPlaybackArmArguments.type = "OTT";
						}
						break;
	
					case 3:
						this.mContentPlaybackArmArguments.type = "vod";
	
						if( null != contentViewModel ) 
						{
							EntitlementStatusData entitlementData = contentViewModel.getEntitlementStatusData();
							if( null != entitlementData ) 
							{
								if(entitlementData.getIsRented() || entitlementData.getCanPurchase()) 
								{
									this.mContentPlaybackArmArguments.entitlement = "TVOD";
								}
								else if ( entitlementData.getIsFree() )
								{
									this.mContentPlaybackArmArguments.entitlement = "FVOD";
								}
								else if ( entitlementData.getIsSubscribed() ) 
								{
									this.mContentPlaybackArmArguments.entitlement = "SVOD";
								}
							}
							
							if(contentViewModel.isIpVod() )
							{
								this.mContentPlaybackArmArguments.transportType = "IP";
							}
							else 
							{
								this.mContentPlaybackArmArguments.transportType = "QAM";
							}
						}
	
						break;
				}
			}
				
			this.mContentPlaybackArmArguments.startOffset = Std.string( mTrickPlayModel.getPlayOffset() );
			
			if( null != contentViewModel )
			{
				this.mContentPlaybackArmArguments.id = contentViewModel.getTmsId();
		
				if ( null != contentViewModel.getStationId() )
				{
					this.mContentPlaybackArmArguments.stationId = contentViewModel.getStationId().toString();
				}
				this.mContentPlaybackArmArguments.callsign = contentViewModel.getChannelCallSign();
				this.mContentPlaybackArmArguments.channel = contentViewModel.getChannelNumber();
				
				if ( contentViewModel.hasActualStartTime() )
				{
					// The start time is in milliseconds, so it is divided by 1000 to give seconds.
					// For example, 1,500,000 becomes 1500.
					this.mContentPlaybackArmArguments.broadcastDate = Std.string( contentViewModel.getActualStartTime() / 1000.0 );
				}
				
				if ( null != contentViewModel.getDuration() )
				{
					this.mContentPlaybackArmArguments.duration = Std.string( contentViewModel.getDuration().getSeconds() );
				}
				
				ResolutionType resolutionType = contentViewModel.getResolutionType();
				switch ( resolutionType )
				{
					case SD:
						this.mContentPlaybackArmArguments.videoResolution = "SD";
						break;
					case HD:
						this.mContentPlaybackArmArguments.videoResolution = "HD";
						break;						
					case UHD:
						this.mContentPlaybackArmArguments.videoResolution = "UHD";
						break;
					default:
						break;
				}
			}
		}
		
		// The arguments can be null here if a start returned early or a stop arrived with no
		// earlier start.
		if( this.mContentPlaybackArmArguments != null ) 
		{
			this.mContentPlaybackArmArguments.start = startPlayback;
			ArmLog.get().logContentPlayback( this.mContentPlaybackArmArguments );
			// the arguments are dropped once a stop has been published
			if( !startPlayback ) 
			{
				this.mContentPlaybackArmArguments = null;
			}
		}
	}
	
	public void logReceiveStream( boolean startStream ) 
	{
		// The same state gate as logContentPlayback. States 0 and 2 log neither start nor stop.
		int playbackState = mPlayer.get_state().get_playback().index;
		if ( playbackState == 0 || playbackState == 2 )
		{
			return;
		}
		
		if( startStream ) 
		{
			this.createReceiveStreamArguments();
			
			VideoPlayerPlaybackState state = mPlayer.get_state().get_playback();
			
			if ( state.index != 1 )
			{
				this.mReceiveStreamArguments = null;
				return;
			}
			
			VideoPlayerPlaying playingState = (VideoPlayerPlaying) state.params[0];
			
			switch(  (int) playingState.index )
			{
				case 0:
					// A live input is reported only when it has a remote streaming peer. Otherwise
					// no start is logged, and no stop is logged later either.
					if ( ((IVideoInput) playingState.params[0]).get_remoteStreamingPeer() != null ) 
					{
						this.mReceiveStreamArguments.type = "live";
						this.mReceiveStreamArguments.recordingOffset = "0";
					}
					else 
					{
						this.mReceiveStreamArguments = null;
						return;
					}
					
					break;
					
				case 1:
					VideoRecordingId id = (VideoRecordingId) playingState.params[0];

					// Only a recording id of index 1 is reported. Other ids, or null, drop the
					// arguments.
					if ( id != null && ( id.index == 1 ) ) 
					{
						this.mReceiveStreamArguments.type = "recorded";
						this.mReceiveStreamArguments.recordingOffset = Std.string( mTrickPlayModel.getCacheStartPosition() );
					}
					else 
					{
						this.mReceiveStreamArguments = null;
						return;
					}
					
					break;
				
				case 2:
					// the type is left unset here
					this.mReceiveStreamArguments.recordingOffset = "0";
					
					break;
					
				default:
					this.mReceiveStreamArguments = null;
					return;
			}
			
			if( null != mContentViewModel ) 
			{
				this.mReceiveStreamArguments.callsign = mContentViewModel.getChannelCallSign();
				
				if ( null != mContentViewModel.getStationId() )
				{
					this.mReceiveStreamArguments.stationId = mContentViewModel.getStationId().toString();
				}
				this.mReceiveStreamArguments.tmsId = mContentViewModel.getTmsId();
				
				if ( mContentViewModel.hasActualStartTime() ){
					// The days since the epoch go into bcastDate.
					Duration bcastDate = Duration.createFromMilliSeconds( mContentViewModel.getActualStartTime() );
					this.mReceiveStreamArguments.bcastDate = Std.string( bcastDate.get_days() );
					// seconds within the day
					this.mReceiveStreamArguments.bcastTime = Std.string( bcastDate.get_seconds() % 86400.0 );
				}
				
			}
			// Duration, drop-in offset and the copy protection fields are filled for every
			// reported type, with or without a content view model.
			this.mReceiveStreamArguments.duration = Std.string( mTrickPlayModel.getTotalDuration() );
			this.mReceiveStreamArguments.dropinOffset = Std.string( mTrickPlayModel.getPlayOffset() );
	
			this.mReceiveStreamArguments.network = mPlayer.get_state().get_copyProtectionNetwork();
			this.mReceiveStreamArguments.macrovision = mPlayer.get_state().get_copyProtectionMacrovisionLevel();
			this.mReceiveStreamArguments.cgms = mPlayer.get_state().get_copyProtectionCgmsType();
		}
	
		if( null != this.mReceiveStreamArguments ) 
		{
			this.mReceiveStreamArguments.start = startStream;
			
			ArmLog.get().logReceiveStream( this.mReceiveStreamArguments );
			
			if( !startStream ) 
			{
				this.mReceiveStreamArguments = null;
			}
		}
	}

	@Override
	public void logViewStopEvent()
	{
		mLiveLogManager.possiblySendViewStopEvent();		
	}
}
