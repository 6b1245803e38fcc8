/*
 * Connects a StreamingDiagnosticsInfoModelImpl to the inherited metrics timers. At construction
 * the object registers itself as that model's playback-update listener. After that, buffering,
 * trick-play, first-frame and audio-track callbacks turn into the base class's onVideo… start and
 * stop calls. Reset and destroy run the base class first and then pass the same call on to the
 * diagnostics model. Content and collection titles and ids are read from an optional view model
 * that is set later, and they fall back to "" while it is missing. The rest of the class is the
 * haxe.lang reflection layer that maps member names to fields and methods.
 */
package com.torvatro.uimodels.stream.analytics;

/**
 * Video quality metrics model fed by the streaming diagnostics info model.
*/
@SuppressWarnings(value={"rawtypes"})
public class VideoControllerVideoQualityMetricsModelImpl extends com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl implements com.torvatro.uimodels.stream.analytics.VideoQualityMetricsPlaybackUpdateListener
{
	// Passes EMPTY to the superclass, so field setup happens only in the static construction chain
	// that follows.
	public VideoControllerVideoQualityMetricsModelImpl(com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModel diagnosticInfoModel)
	{
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.stream.analytics.VideoControllerVideoQualityMetricsModelImpl.__hx_ctor_com_torvatro_uimodels_stream_analytics_VideoControllerVideoQualityMetricsModelImpl(this, diagnosticInfoModel);
	}
	
	
	// Leaves both fields null. mDiagnosticInfoModel stays null until something assigns it, for
	// example through __hx_setField.
	public VideoControllerVideoQualityMetricsModelImpl(haxe.lang.EmptyObject empty)
	{
		super(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   void __hx_ctor_com_torvatro_uimodels_stream_analytics_VideoControllerVideoQualityMetricsModelImpl(com.torvatro.uimodels.stream.analytics.VideoControllerVideoQualityMetricsModelImpl __hx_this, com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModel diagnosticInfoModel)
	{
		// The base state is built before this object is handed to the diagnostics model as a
		// listener.
		com.torvatro.uimodels.stream.analytics.AbstractStreamingVideoQualityMetricsModelImpl.__hx_ctor_com_torvatro_uimodels_stream_analytics_AbstractStreamingVideoQualityMetricsModelImpl(__hx_this);
		// Any other StreamingDiagnosticsInfoModel implementation throws ClassCastException here. A
		// null argument passes the cast and fails on the listener call in the next line.
		__hx_this.mDiagnosticInfoModel = ((com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModelImpl) (diagnosticInfoModel) );
		__hx_this.mDiagnosticInfoModel.setVideoQualityMetricsPlaybackUpdateListener(__hx_this);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.stream.analytics.VideoControllerVideoQualityMetricsModelImpl(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		// Reads the diagnostics model from index 0 of the argument array.
		return new com.torvatro.uimodels.stream.analytics.VideoControllerVideoQualityMetricsModelImpl(((com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModel) (arr.__get(0)) ));
	}
	
	
	// Optional. While it is null, all four title and id getters return "".
	public  com.torvatro.uimodels.model.mediaplayer.AbstractVideoPlayerViewModelImpl mVideoPlayerViewModel;
	
	// The same object this instance registered on as a listener. It receives the forwarded reset
	// and destroy calls.
	public  com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModelImpl mDiagnosticInfoModel;
	
	/**
	 * The class name.
	 */
	public static  java.lang.String CN = "VideoControllerVideoQualityMetricsModelImpl";
	
	public static  com.torvatro.core.util.DebugEnv gDebugEnv;
	
	/**
	 * reset playback metrics
	 */
	@Override
	public  void resetPlaybackMetrics(com.torvatro.uimodels.stream.analytics.RecordingType recordingType)
	{
		// Base counters are reset before the diagnostics model, and both receive the same
		// recordingType.
		super.resetPlaybackMetrics(recordingType);
		this.mDiagnosticInfoModel.reset(recordingType);
	}
	
	
	@Override
	public  void trackFirstMediaFrame()
	{
		// Marks the metrics valid and starts 1x play timing, so playing time is counted from the
		// first rendered frame.
		this.mIsValid = true;
		this.onVideoPlaySpeed1xStart();
	}
	
	
	/**
	 * Audio track changed.
	 * @param newTrackIndex The new track index.
	 */
	public  void audioTrackChanged(int newTrackIndex)
	{
		// Only sets the user-initiated buffering flag, the same one the SEEK branch sets. The
		// track index is ignored.
		this.mIsBufferingOnUserInitiatedChange = true;
	}
	
	
	@Override
	public  void destroy()
	{
		// Base teardown runs first, then the diagnostics model is destroyed as well.
		super.destroy();
		this.mDiagnosticInfoModel.destroy();
	}
	
	
	public  void setVideoPlayerViewModel(com.torvatro.uimodels.model.mediaplayer.AbstractVideoPlayerViewModelImpl viewModel)
	{
		this.mVideoPlayerViewModel = viewModel;
	}
	
	
	/**
	 * Gets the playback metrics.
	 * @return The playback metrics.
	 */
	public  com.torvatro.platform.video.VideoPlaybackMetrics getPlaybackMetrics()
	{
		// Builds a new wrapper on each call over the current diagnostics model.
		return new com.torvatro.uimodels.stream.analytics._VideoControllerVideoQualityMetricsModelImpl.PlaybackMetrics(this.mDiagnosticInfoModel);
	}
	
	
	/**
	 * Gets the content title.
	 * @return The content title.
	 */
	@Override
	public  java.lang.String getContentTitle()
	{
		// Prefers a non-empty subtitle. For example, subtitle "Ep 3" returns "Ep 3". An empty or
		// null subtitle falls back to the title object's text, and a missing view model or title
		// returns "".
		java.lang.String title = "";
		if (( this.mVideoPlayerViewModel != null ))
		{
			if (( ( this.mVideoPlayerViewModel.getSubTitle() != null ) && ( this.mVideoPlayerViewModel.getSubTitle().length() > 0 ) ))
			{
				title = this.mVideoPlayerViewModel.getSubTitle();
			}
			else if (( this.mVideoPlayerViewModel.getTitle() != null ))
			{
				title = this.mVideoPlayerViewModel.getTitle().getTitle();
			}
			
		}
		
		return title;
	}
	
	
	/**
	 * Gets the collection title.
	 * @return The collection title.
	 */
	@Override
	public  java.lang.String getCollectionTitle()
	{
		// Ignores the subtitle, so without one this returns the same text as getContentTitle.
		java.lang.String collTitle = "";
		if (( this.mVideoPlayerViewModel != null ))
		{
			if (( this.mVideoPlayerViewModel.getTitle() != null ))
			{
				collTitle = this.mVideoPlayerViewModel.getTitle().getTitle();
			}
			
		}
		
		return collTitle;
	}
	
	
	/**
	 * Gets the content id.
	 * @return The content id.
	 */
	@Override
	public  java.lang.String getContentId()
	{
		// A null view model or a null id both give "", never null.
		java.lang.String contentId = "";
		if (( this.mVideoPlayerViewModel != null ))
		{
			if (( this.mVideoPlayerViewModel.getContentId() != null ))
			{
				contentId = this.mVideoPlayerViewModel.getContentId();
			}
			
		}
		
		return contentId;
	}
	
	
	/**
	 * Gets the collection id.
	 * @return The collection id.
	 */
	@Override
	public  java.lang.String getCollectionId()
	{
		// Same fallback as getContentId, using the collection id.
		java.lang.String collId = "";
		if (( this.mVideoPlayerViewModel != null ))
		{
			if (( this.mVideoPlayerViewModel.getCollectionId() != null ))
			{
				collId = this.mVideoPlayerViewModel.getCollectionId();
			}
			
		}
		
		return collId;
	}
	
	
	/**
	 * trick play state updated
	 */
	public  void handleTrickplayChange(com.torvatro.uimodels.stream.analytics.VideoPlaybackSpeed playbackSpeed)
	{
		{
			// Each transition starts the new state's timer before stopping the old one. PAUSE
			// opens pause and closes 1x play, and PLAY does the reverse. SEEK only sets the
			// buffering flag, and any other speed changes nothing.
			if (playbackSpeed == com.torvatro.uimodels.stream.analytics.VideoPlaybackSpeed.PAUSE)
			{
				this.onVideoPauseStart();
				this.onVideoPlaySpeed1xStop();
			}
			else
			{
				if (playbackSpeed == com.torvatro.uimodels.stream.analytics.VideoPlaybackSpeed.PLAY)
				{
					this.onVideoPlaySpeed1xStart();
					this.onVideoPauseStop();
				}
				else
				{
					if (playbackSpeed == com.torvatro.uimodels.stream.analytics.VideoPlaybackSpeed.SEEK)
					{
						this.mIsBufferingOnUserInitiatedChange = true;
					}
					
				}
				
			}
			
		}
		
	}
	
	
	/**
	 * buffering state changed
	 */
	public  void handleBufferingEvent(boolean isBuffering)
	{
		// true starts buffering timing and false stops it. The base class handles the start and
		// stop calls.
		if (isBuffering)
		{
			this.onVideoBufferingStart();
		}
		else
		{
			this.onVideoBufferingStop();
		}
		
	}
	
	
	@Override
	public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Matches the name's hashCode, then confirms with equals, because different strings can
		// share a hash. Fields return their value, methods return a Closure bound to this, and
		// unmatched names go to the superclass.
		switch (field.hashCode())
		{
			case -2058162721:
			{
				if (field.equals("audioTrackChanged"))
				{
					return new haxe.lang.Closure(this, "audioTrackChanged");
				}
				
				break;
			}
			
			
			case -1847102507:
			{
				if (field.equals("getContentTitle"))
				{
					return new haxe.lang.Closure(this, "getContentTitle");
				}
				
				break;
			}
			
			
			case -1444290169:
			{
				if (field.equals("mDiagnosticInfoModel"))
				{
					return this.mDiagnosticInfoModel;
				}
				
				break;
			}
			
			
			case -1343475616:
			{
				if (field.equals("handleBufferingEvent"))
				{
					return new haxe.lang.Closure(this, "handleBufferingEvent");
				}
				
				break;
			}
			
			
			case -1304982742:
			{
				if (field.equals("setVideoPlayerViewModel"))
				{
					return new haxe.lang.Closure(this, "setVideoPlayerViewModel");
				}
				
				break;
			}
			
			
			case -1041083922:
			{
				if (field.equals("trackFirstMediaFrame"))
				{
					return new haxe.lang.Closure(this, "trackFirstMediaFrame");
				}
				
				break;
			}
			
			
			case -1032381745:
			{
				if (field.equals("getCollectionId"))
				{
					return new haxe.lang.Closure(this, "getCollectionId");
				}
				
				break;
			}
			
			
			case -416713538:
			{
				if (field.equals("getContentId"))
				{
					return new haxe.lang.Closure(this, "getContentId");
				}
				
				break;
			}
			
			
			case -288034599:
			{
				if (field.equals("resetPlaybackMetrics"))
				{
					return new haxe.lang.Closure(this, "resetPlaybackMetrics");
				}
				
				break;
			}
			
			
			case -218211403:
			{
				if (field.equals("mVideoPlayerViewModel"))
				{
					return this.mVideoPlayerViewModel;
				}
				
				break;
			}
			
			
			case 586663972:
			{
				if (field.equals("getCollectionTitle"))
				{
					return new haxe.lang.Closure(this, "getCollectionTitle");
				}
				
				break;
			}
			
			
			case 1557372922:
			{
				if (field.equals("destroy"))
				{
					return new haxe.lang.Closure(this, "destroy");
				}
				
				break;
			}
			
			
			case 1829293135:
			{
				if (field.equals("handleTrickplayChange"))
				{
					return new haxe.lang.Closure(this, "handleTrickplayChange");
				}
				
				break;
			}
			
			
			case 1840533490:
			{
				if (field.equals("getPlaybackMetrics"))
				{
					return new haxe.lang.Closure(this, "getPlaybackMetrics");
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		// Only the two own fields can be set here. The value is cast to the field's type, so a
		// wrong type throws ClassCastException.
		switch (field.hashCode())
		{
			case -218211403:
			{
				if (field.equals("mVideoPlayerViewModel"))
				{
					this.mVideoPlayerViewModel = ((com.torvatro.uimodels.model.mediaplayer.AbstractVideoPlayerViewModelImpl) (value) );
					return value;
				}
				
				break;
			}
			
			
			case -1444290169:
			{
				if (field.equals("mDiagnosticInfoModel"))
				{
					this.mDiagnosticInfoModel = ((com.torvatro.uimodels.stream.analytics.StreamingDiagnosticsInfoModelImpl) (value) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override
	public  void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		// Own field names are added before the superclass adds its own.
		baseArr.push("mVideoPlayerViewModel");
		baseArr.push("mDiagnosticInfoModel");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public  java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case -2058162721:
			{
				if (field.equals("audioTrackChanged"))
				{
					// The argument is converted with Runtime.toInt. Break then skips to the final
					// return null, because the method is void.
					this.audioTrackChanged(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ));
					break;
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			case -1847102507:
			case -1032381745:
			case -416713538:
			case -288034599:
			case 586663972:
			case 1557372922:
			case 1840533490:
			{
				// The seven grouped cases share one name check and dispatch dynamically through
				// slowCallField. A name in one of these hash buckets that is not on this list goes
				// to the superclass.
				if (field.equals("getPlaybackMetrics") || field.equals("getCollectionTitle") || field.equals("getCollectionId") || field.equals("getContentId") || field.equals("getContentTitle") || field.equals("destroy") || field.equals("resetPlaybackMetrics"))
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			case -1343475616:
			{
				if (field.equals("handleBufferingEvent"))
				{
					this.handleBufferingEvent(((boolean) (haxe.lang.Runtime.toBool(dynargs.__get(0))) ));
					break;
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			case -1304982742:
			{
				if (field.equals("setVideoPlayerViewModel"))
				{
					this.setVideoPlayerViewModel(((com.torvatro.uimodels.model.mediaplayer.AbstractVideoPlayerViewModelImpl) (dynargs.__get(0)) ));
					break;
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			case -1041083922:
			{
				if (field.equals("trackFirstMediaFrame"))
				{
					this.trackFirstMediaFrame();
					break;
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			case 1829293135:
			{
				if (field.equals("handleTrickplayChange"))
				{
					this.handleTrickplayChange(((com.torvatro.uimodels.stream.analytics.VideoPlaybackSpeed) (dynargs.__get(0)) ));
					break;
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		// Reached only after a void method has run through one of the break paths.
		return null;
	}
	
	
}
