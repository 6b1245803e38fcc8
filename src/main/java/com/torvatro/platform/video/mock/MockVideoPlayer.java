package com.torvatro.platform.video.mock;

/**
 * The player that VideoPlatformAndroidJava hands out on the phone, where video is played by the
 * app's own Android players. It has no video output: it keeps what it is asked (the play request,
 * speed, position, selected audio and text tracks, listeners) and reports that state back through
 * its getters and its state and trickplay change signallers, with the change flags of
 * VideoPlayerStateChangeFlags and VideoTrickplayChangeFlags. It is its own state and trickplay
 * object. It decodes no media, so it knows no streams, copy protection, metrics or playback events.
 */
public class MockVideoPlayer extends haxe.lang.HxObject implements com.torvatro.platform.video.IVideoPlayer, com.torvatro.platform.video.IVideoPlayerState, com.torvatro.platform.video.IVideoTrickplay
{
	public   MockVideoPlayer()
	{
		com.torvatro.platform.video.mock.MockVideoPlayer.__hx_ctor_com_torvatro_platform_video_mock_MockVideoPlayer(this);
	}
	
	
	public   MockVideoPlayer(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public static   void __hx_ctor_com_torvatro_platform_video_mock_MockVideoPlayer(com.torvatro.platform.video.mock.MockVideoPlayer __hx_this)
	{
		__hx_this.mPlayback = com.torvatro.platform.video.VideoPlayerPlaybackState.STOPPED;
		__hx_this.mSpeed = com.torvatro.platform.video.VideoTrickplaySpeed.PLAY;
		__hx_this.mRealSpeed = 1.0;
		__hx_this.mPosition = 0.0;
		__hx_this.mAudioStreamPid = -1;
		__hx_this.mTextServiceId = -1;
		__hx_this.mMetrics = new com.torvatro.platform.video.VideoPlaybackMetrics();
		__hx_this.mStateChangeListener = new com.torvatro.platform.video.mock.MockVideoEventSignaller<java.lang.Object>();
		__hx_this.mTrickplayChangeListener = new com.torvatro.platform.video.mock.MockVideoEventSignaller<java.lang.Object>();
		__hx_this.mPlaybackEventListener = new com.torvatro.platform.video.mock.MockVideoEventSignaller<com.torvatro.platform.video.VideoPlayerEvent>();
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.platform.video.mock.MockVideoPlayer();
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.platform.video.mock.MockVideoPlayer(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	/**
	 * The last play request, null before the first play and after stopPlaying.
	 */
	public   com.torvatro.platform.video.VideoPlayerPlayRequest mRequest;
	
	public   com.torvatro.platform.video.VideoPlayerPlaybackState mPlayback;
	
	public   com.torvatro.platform.video.VideoTrickplaySpeed mSpeed;
	
	/**
	 * The numeric speed: 1 for PLAY, 0 for PAUSE, the value of EXPLICIT or of a jog, and null
	 * for the other speed levels, whose rate this player does not know.
	 */
	public   java.lang.Object mRealSpeed;
	
	/**
	 * In milliseconds, as VideoPositionSpecifier and the start offsets of the play requests give it.
	 */
	public   double mPosition;
	
	/**
	 * -1 while no audio stream or text service has been selected.
	 */
	public   int mAudioStreamPid;
	
	public   int mTextServiceId;
	
	public   boolean mIsTextRendering;
	
	public   com.torvatro.platform.video.VideoAspectCorrection mAspectCorrection;
	
	public   com.torvatro.platform.video.VideoTrickplayPlaylistRepeatMode mPlaylistRepeatMode;
	
	public   com.torvatro.platform.video.VideoClosedCaptioningParameters mClosedCaptioningParameters;
	
	public   com.torvatro.platform.video.VideoPlaybackMetrics mMetrics;
	
	public   com.torvatro.platform.video.mock.MockVideoEventSignaller<java.lang.Object> mStateChangeListener;
	
	public   com.torvatro.platform.video.mock.MockVideoEventSignaller<java.lang.Object> mTrickplayChangeListener;
	
	/**
	 * Held for the callers; with no media there is no playback event to send.
	 */
	public   com.torvatro.platform.video.mock.MockVideoEventSignaller<com.torvatro.platform.video.VideoPlayerEvent> mPlaybackEventListener;
	
	/**
	 * No audio output, so there is nothing to mute.
	 */
	public   void mute(boolean mute)
	{
	}
	
	
	/**
	 * No video output, so there is no area to place.
	 */
	public   void setPresentationArea(double x, double y, double width, double height)
	{
	}
	
	
	public   java.lang.String getCurrentPlaybackEventLoggingDetails()
	{
		return null;
	}
	
	
	public   java.lang.String getCurrentPlayResultLoggingDetails()
	{
		return null;
	}
	
	
	/**
	 * Keeps the request and reports it as playing: PLAYING with the recording, streaming URI, VOD
	 * or input it names (content ids are not known here), at the request's start offset (0 when it
	 * has none) and speed PLAY. A CHANNEL or EAM_INPUT request needs a tuner input, and this
	 * platform has none, so the playback stays STOPPED. VideoPlayerPlayStatus has no values, so the
	 * status is null; the callback gets the same status before play returns.
	 */
	public   com.torvatro.platform.video.VideoPlayerPlayStatus play(com.torvatro.platform.video.VideoPlayerPlayRequest request, haxe.lang.Function callback)
	{
		this.mRequest = request;
		com.torvatro.platform.video.VideoPlayerPlaying playing = null;
		java.lang.Object startMs = null;
		if (( request != null ))
		{
			switch (request.index)
			{
				case 1:
				{
					playing = com.torvatro.platform.video.VideoPlayerPlaying.VIDEO_INPUT(((com.torvatro.platform.video.IVideoInput) (request.params[0]) ), null);
					break;
				}
				
				
				case 2:
				{
					playing = com.torvatro.platform.video.VideoPlayerPlaying.RECORDING(((com.torvatro.platform.video.VideoRecordingId) (request.params[0]) ), null);
					startMs = request.params[2];
					break;
				}
				
				
				case 3:
				{
					playing = com.torvatro.platform.video.VideoPlayerPlaying.STREAMING_URI(((java.lang.String) (request.params[0]) ));
					startMs = request.params[2];
					break;
				}
				
				
				case 4:
				{
					playing = com.torvatro.platform.video.VideoPlayerPlaying.VOD(((java.lang.String) (request.params[0]) ), null, null, ((com.torvatro.platform.video.VodAssetType) (request.params[4]) ), ((com.torvatro.platform.video.VodTransport) (request.params[1]) ));
					startMs = request.params[6];
					break;
				}
				
				
				default:
				{
					break;
				}
				
			}
			
		}
		
		com.torvatro.platform.video.VideoPlayerPlaybackState previous = this.mPlayback;
		this.mPlayback = (( playing == null ) ? (com.torvatro.platform.video.VideoPlayerPlaybackState.STOPPED) : (com.torvatro.platform.video.VideoPlayerPlaybackState.PLAYING(playing)) );
		if (( this.mPlayback != previous ))
		{
			this.mStateChangeListener.dispatch(com.torvatro.platform.video.VideoPlayerStateChangeFlags.PLAYBACK_CHANGED);
		}
		
		if (( playing != null ))
		{
			this.setSpeedAndPosition(com.torvatro.platform.video.VideoTrickplaySpeed.PLAY, com.torvatro.platform.video.VideoPositionSpecifier.ABSOLUTE(( ( startMs == null ) ? (0.0) : (haxe.lang.Runtime.toDouble(startMs)) )));
		}
		
		com.torvatro.platform.video.VideoPlayerPlayStatus status = null;
		if (( callback != null ))
		{
			callback.__hx_invoke1_o(0.0, status);
		}
		
		return status;
	}
	
	
	/**
	 * Drops the request and reports STOPPED; the callback is called before stopPlaying returns.
	 */
	public   void stopPlaying(haxe.lang.Function callback)
	{
		this.mRequest = null;
		if (( this.mPlayback != com.torvatro.platform.video.VideoPlayerPlaybackState.STOPPED ))
		{
			this.mPlayback = com.torvatro.platform.video.VideoPlayerPlaybackState.STOPPED;
			this.mStateChangeListener.dispatch(com.torvatro.platform.video.VideoPlayerStateChangeFlags.PLAYBACK_CHANGED);
		}
		
		if (( callback != null ))
		{
			callback.__hx_invoke0_o();
		}
		
	}
	
	
	public   com.torvatro.platform.video.IVideoPlayerState get_state()
	{
		return this;
	}
	
	
	public   com.torvatro.platform.video.IVideoEventSignaller<com.torvatro.platform.video.VideoPlayerEvent> get_playbackEventListener()
	{
		return this.mPlaybackEventListener;
	}
	
	
	public   com.torvatro.platform.video.IVideoTrickplay get_trickplay()
	{
		return this;
	}
	
	
	/**
	 * Every figure stays null: nothing is downloaded or decoded here.
	 */
	public   com.torvatro.platform.video.VideoPlaybackMetrics getPlaybackMetrics()
	{
		return this.mMetrics;
	}
	
	
	public   void resetPlaybackMetrics()
	{
		this.mMetrics = new com.torvatro.platform.video.VideoPlaybackMetrics();
	}
	
	
	public   com.torvatro.platform.video.VideoPlayerPlaybackState get_playback()
	{
		return this.mPlayback;
	}
	
	
	public   java.lang.Object get_sourceVideoFrameRate()
	{
		return null;
	}
	
	
	public   java.lang.Object get_sourceVideoSize()
	{
		return null;
	}
	
	
	public   com.torvatro.platform.video.VideoScanFormat get_sourceVideoScanFormat()
	{
		return null;
	}
	
	
	public   boolean get_isTextRendering()
	{
		return this.mIsTextRendering;
	}
	
	
	public   boolean set_isTextRendering(boolean value)
	{
		if (( this.mIsTextRendering != value ))
		{
			this.mIsTextRendering = value;
			this.mStateChangeListener.dispatch(com.torvatro.platform.video.VideoPlayerStateChangeFlags.IS_TEXT_RENDERING_CHANGED);
		}
		
		return value;
	}
	
	
	public   com.torvatro.platform.video.VideoAspectCorrection get_aspectCorrection()
	{
		return this.mAspectCorrection;
	}
	
	
	public   com.torvatro.platform.video.VideoAspectCorrection set_aspectCorrection(com.torvatro.platform.video.VideoAspectCorrection value)
	{
		if (( this.mAspectCorrection != value ))
		{
			this.mAspectCorrection = value;
			this.mStateChangeListener.dispatch(com.torvatro.platform.video.VideoPlayerStateChangeFlags.ASPECT_CORRECTION_CHANGED);
		}
		
		return value;
	}
	
	
	/**
	 * The player draws nothing, so it never blanks the video.
	 */
	public   com.torvatro.platform.video.VideoBlankingState get_blanking()
	{
		return com.torvatro.platform.video.VideoBlankingState.NOT_BLANKED;
	}
	
	
	public   haxe.root.Array<com.torvatro.platform.video.VideoAspectCorrection> get_supportedAspectCorrections()
	{
		return new haxe.root.Array<com.torvatro.platform.video.VideoAspectCorrection>();
	}
	
	
	public   com.torvatro.platform.video.VideoTrickplayPlaylistRepeatMode get_playlistRepeatMode()
	{
		return this.mPlaylistRepeatMode;
	}
	
	
	public   com.torvatro.platform.video.VideoTrickplayPlaylistRepeatMode set_playlistRepeatMode(com.torvatro.platform.video.VideoTrickplayPlaylistRepeatMode value)
	{
		if (( this.mPlaylistRepeatMode != value ))
		{
			this.mPlaylistRepeatMode = value;
			this.mStateChangeListener.dispatch(com.torvatro.platform.video.VideoPlayerStateChangeFlags.PLAYLIST_REPEAT_MODE_CHANGED);
		}
		
		return value;
	}
	
	
	/**
	 * 0: nothing rented is playing here.
	 */
	public   double get_rentalExpiration()
	{
		return 0.0;
	}
	
	
	public   int get_audioStreamPid()
	{
		return this.mAudioStreamPid;
	}
	
	
	public   int set_audioStreamPid(int value)
	{
		if (( this.mAudioStreamPid != value ))
		{
			this.mAudioStreamPid = value;
			this.mStateChangeListener.dispatch(com.torvatro.platform.video.VideoPlayerStateChangeFlags.AUDIO_STREAM_PID_CHANGED);
		}
		
		return value;
	}
	
	
	public   haxe.root.Array<com.torvatro.platform.video.IAudioStreamInfo> get_availableAudioStreams()
	{
		return new haxe.root.Array<com.torvatro.platform.video.IAudioStreamInfo>();
	}
	
	
	public   int get_textServiceId()
	{
		return this.mTextServiceId;
	}
	
	
	public   int set_textServiceId(int value)
	{
		if (( this.mTextServiceId != value ))
		{
			this.mTextServiceId = value;
			this.mStateChangeListener.dispatch(com.torvatro.platform.video.VideoPlayerStateChangeFlags.TEXT_SERVICE_ID_CHANGED);
		}
		
		return value;
	}
	
	
	public   haxe.root.Array<com.torvatro.platform.video.ITextServiceInfo> get_availableTextServices()
	{
		return new haxe.root.Array<com.torvatro.platform.video.ITextServiceInfo>();
	}
	
	
	public   boolean get_isPigProhibited()
	{
		return false;
	}
	
	
	public   com.torvatro.platform.video.IVideoEventSignaller<java.lang.Object> get_stateChangeListener()
	{
		return this.mStateChangeListener;
	}
	
	
	public   boolean get_copyProtectionIsHdcpEnabled()
	{
		return false;
	}
	
	
	public   boolean get_copyProtectionIsComponentEnabled()
	{
		return false;
	}
	
	
	public   boolean get_copyProtectionIsDownResEnabled()
	{
		return false;
	}
	
	
	public   boolean get_copyProtectionIsCn90Enabled()
	{
		return false;
	}
	
	
	public   java.lang.String get_copyProtectionCgmsType()
	{
		return null;
	}
	
	
	public   java.lang.String get_copyProtectionNetwork()
	{
		return null;
	}
	
	
	public   java.lang.String get_copyProtectionMacrovisionLevel()
	{
		return null;
	}
	
	
	public   boolean get_isRecordingInProgress()
	{
		return false;
	}
	
	
	public   boolean get_isStreamingRecordingInProgress()
	{
		return false;
	}
	
	
	public   boolean get_isStreamedRecording()
	{
		return false;
	}
	
	
	public   com.torvatro.platform.video.VideoClosedCaptioningParameters get_closedCaptioningParameters()
	{
		return this.mClosedCaptioningParameters;
	}
	
	
	public   com.torvatro.platform.video.VideoClosedCaptioningParameters set_closedCaptioningParameters(com.torvatro.platform.video.VideoClosedCaptioningParameters value)
	{
		this.mClosedCaptioningParameters = value;
		return value;
	}
	
	
	public   com.torvatro.platform.video.IVideoEventSignaller<java.lang.Object> get_trickplayChangeListener()
	{
		return this.mTrickplayChangeListener;
	}
	
	
	/**
	 * With no media the playable span is unknown: begin and end are 0, and the position is not
	 * held to them.
	 */
	public   double get_begin()
	{
		return 0.0;
	}
	
	
	public   double get_end()
	{
		return 0.0;
	}
	
	
	public   haxe.root.Array<com.torvatro.platform.video.VideoTrickplaySpeed> get_restrictedSpeeds()
	{
		return new haxe.root.Array<com.torvatro.platform.video.VideoTrickplaySpeed>();
	}
	
	
	public   haxe.root.Array<com.torvatro.platform.video.VideoTrickplaySpeed> get_availableSpeeds()
	{
		return new haxe.root.Array<com.torvatro.platform.video.VideoTrickplaySpeed>();
	}
	
	
	public   haxe.root.Array<java.lang.Object> get_tickmarks()
	{
		return new haxe.root.Array<java.lang.Object>();
	}
	
	
	public   com.torvatro.platform.video.VideoTrickplaySpeed get_speed()
	{
		return this.mSpeed;
	}
	
	
	public   double get_position()
	{
		return this.mPosition;
	}
	
	
	public   java.lang.Object get_realSpeed()
	{
		return this.mRealSpeed;
	}
	
	
	public   boolean get_canSetPosition()
	{
		return true;
	}
	
	
	/**
	 * A null speed or position leaves that one as it is. ABSOLUTE sets the position, RELATIVE adds
	 * to it. Trickplay listeners get the flags of what changed. VideoTrickplayStatus has no
	 * values, so the result is null.
	 */
	public   com.torvatro.platform.video.VideoTrickplayStatus setSpeedAndPosition(com.torvatro.platform.video.VideoTrickplaySpeed speed, com.torvatro.platform.video.VideoPositionSpecifier position)
	{
		int flags = 0;
		if (( speed != null ))
		{
			java.lang.Object realSpeed = null;
			switch (speed.index)
			{
				case 0:
				{
					realSpeed = 1.0;
					break;
				}
				
				
				case 1:
				{
					realSpeed = 0.0;
					break;
				}
				
				
				case 14:
				{
					realSpeed = speed.params[0];
					break;
				}
				
				
				default:
				{
					break;
				}
				
			}
			
			flags |= this.changeSpeed(speed, realSpeed);
		}
		
		if (( position != null ))
		{
			double value = haxe.lang.Runtime.toDouble(position.params[0]);
			double newPosition = (( position.index == 0 ) ? (value) : (( this.mPosition + value )) );
			if (( newPosition != this.mPosition ))
			{
				this.mPosition = newPosition;
				flags |= com.torvatro.platform.video.VideoTrickplayChangeFlags.POSITION_CHANGED;
			}
			
		}
		
		if (( flags != 0 ))
		{
			this.mTrickplayChangeListener.dispatch(flags);
		}
		
		return null;
	}
	
	
	/**
	 * Keeps the level and the numeric speed; trickplay listeners get the flags of what changed.
	 * The result is null, as for setSpeedAndPosition.
	 */
	public   com.torvatro.platform.video.VideoTrickplayStatus jog(com.torvatro.platform.video.VideoTrickplaySpeed speedLevel, double speedValue)
	{
		int flags = this.changeSpeed(speedLevel, speedValue);
		if (( flags != 0 ))
		{
			this.mTrickplayChangeListener.dispatch(flags);
		}
		
		return null;
	}
	
	
	/**
	 * Positions are this player's own; there is no other time base to map them to.
	 */
	public   com.torvatro.platform.video.VideoTimeBaseMapping get_realTimeBaseMapping()
	{
		return com.torvatro.platform.video.VideoTimeBaseMapping.NO_MAPPING;
	}
	
	
	/**
	 * Stores the speed level and numeric speed, and returns the VideoTrickplayChangeFlags of those
	 * that changed (0 when neither did).
	 */
	public   int changeSpeed(com.torvatro.platform.video.VideoTrickplaySpeed speed, java.lang.Object realSpeed)
	{
		int flags = 0;
		if ( ! (haxe.lang.Runtime.eq(this.mSpeed, speed)) )
		{
			this.mSpeed = speed;
			flags |= com.torvatro.platform.video.VideoTrickplayChangeFlags.SPEED_CHANGED;
		}
		
		if ( ! (haxe.lang.Runtime.eq(this.mRealSpeed, realSpeed)) )
		{
			this.mRealSpeed = realSpeed;
			flags |= com.torvatro.platform.video.VideoTrickplayChangeFlags.REAL_SPEED_CHANGED;
		}
		
		return flags;
	}
	
	
}
