package com.torvatro.uimodels.model.watchvideo;
import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.MpaaRating;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TvRating;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.trio.WatchLiveShowList;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.platform.video.IVideoInput;
import com.torvatro.platform.video.IVideoPlayer;
import com.torvatro.platform.video.VideoPlayerPlaybackState;
import com.torvatro.platform.video.VideoPlayerPlaying;
import com.torvatro.shared.util.Macros;
import com.torvatro.uimodels.model.HydraVideoModelFactory;
import com.torvatro.uimodels.model.ModelListenerDelegate;
import com.torvatro.uimodels.model.channel.ChannelItemModel;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.channel.ChannelModelChangeListener;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.ActionListProvider;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

public class VideoPlaybackModelImpl extends DeviceDataAccessor  
	implements VideoPlaybackModel, ChannelModelChangeListener
{
	// Query that requests first and second OnNow offers
	public IQueryQuestionAnswer mOnNowQuery;
	
	// Content view model that represents the program/recording/VOD
	// that's played within this session
	public VideoContentViewModelImpl mContentViewModel;
	
	// Helper class that tracks parental control information
	public VideoParentalControl mParentalControl;
	
	// The reference to the Haxe player object
	public IVideoPlayer mPlayer;

	// The trick play model used to keep track of advances & retreats
	public TrickPlayModelInternal mTrickPlayModel;
	
	// The list of watched content
	public WatchedContentListModelImpl mWatchedContentList;
	
	// Manager for LiveLog logic
	public LiveLogManagerInternal mLiveLogManager;
	
	
	/**
	 * Called when an action is completed on the system.
	 * 
	 * @param	subject		The object on which the action was performed
	 * @param	action		The action that was completed on the provided subject
	 */
	@Override
	public void processActionCompleted( ActionListProvider subject, ActionType action )
	{
		// The log tag is the class name after its last '.', e.g.
		// "com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl" becomes
		// "VideoPlaybackModelImpl". With no '.', lastIndexOf gives -1, so +1 starts at 0 and the
		// whole name is kept.
		String className = Type.getClassName( Type.getClass( this ) );
		String subjectName;
		if ( subject == null )
		{
			subjectName = "null";
		}
		else
		{
			String subjectClassName = Type.getClassName( Type.getClass( subject ) );
			subjectName = StringExt.substr( subjectClassName, StringExt.lastIndexOf( subjectClassName, ".", null ) + 1, null );
		}
		Macros.feedLogger( LogLevel.INFO, StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null ), 
				"Inspecting action " + Std.string( action ) + " executed on " + subjectName );
		
		// Only the two recording-deletion actions touch the watched list. A null action, or no
		// watched list, skips it.
		boolean isDeletion = false;
		if ( mWatchedContentList != null && action != null )
		{
			switch ( action )
			{
				case STOP_AND_DELETE_RECORDING:
				case DELETE_RECORDING:
					isDeletion = true;
					break;
				default:
					break;
			}
		}
		
		if ( isDeletion )
		{
			AbstractContentViewModelImpl recording = null;
			// A subject of any other type, or null, removes nothing from the watched list.
			if ( subject instanceof AbstractContentViewModelImpl )
			{
				recording = (AbstractContentViewModelImpl) subject;
			}
			if ( recording != null )
			{
				mWatchedContentList.removeObject( recording.mSeed );
			}
		}
		
		// Notify the content view model of our action
		if( mContentViewModel != null )
		{
			mContentViewModel.processActionCompleted( subject, action );
		}
	}
	
	/**
	 * Updates the model's data with content that was queried
	 * 
	 * @param	queryAnswer		The query answer to use for updating the model
	 */
	public void processOnNowSearchResponse( ITrioObject queryAnswer )
	{
		// Handles the answer to the OnNow query, or to a recording lookup. When success ends true,
		// the query is destroyed and content-change notifications go out. It stays false while a
		// follow-up query is still pending, so that query is not destroyed.
		VideoPlayerModel client = HydraVideoModelFactory.getVideoPlayerModel();
		boolean success;

		if( queryAnswer instanceof OfferList )
		{
			// Extract offers from the answer
			OfferList offers = (OfferList) queryAnswer;
			String className = Type.getClassName( Type.getClass( this ) );
			String logTag = StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null );
			// Each read of a field is preceded by an audit call, so the audit is repeated before
			// every get below.
			offers.mDescriptor.auditGetValue( 1262, offers.mHasCalled.exists( 1262 ), offers.mFields.exists( 1262 ) );
			Macros.feedLogger( LogLevel.INFO, logTag, "Retrieved " + ( (Array) offers.mFields.get( 1262 ) ).length + " offer(s)" );
			
			offers.mDescriptor.auditGetValue( 1262, offers.mHasCalled.exists( 1262 ), offers.mFields.exists( 1262 ) );
			if( ( (Array) offers.mFields.get( 1262 ) ).length > 0 )
			{
				offers.mDescriptor.auditGetValue( 1262, offers.mHasCalled.exists( 1262 ), offers.mFields.exists( 1262 ) );
				// Entry 0 is what is playing now. Entry 1, when present, is the next item and
				// drives the next scheduled OnNow search.
				Offer newContent = (Offer) ( (Array) offers.mFields.get( 1262 ) ).__get( 0 );
				createVideoContentViewModel( newContent );
				mContentViewModel.populateWithOffer( newContent );
				
				// Validate now playing content offer
				if ( client.isStreamingSession() )
				{
					mContentViewModel.setValidateModel( mParentalControl );
					mParentalControl.validateOffer( newContent );
					
					// Properly schedule an onNow search
					if( client.getSessionChannel() != null )
					{
						offers.mDescriptor.auditGetValue( 1262, offers.mHasCalled.exists( 1262 ), offers.mFields.exists( 1262 ) );
						// With fewer than two entries no next search is scheduled, and only an
						// error is logged.
						if( ( (Array) offers.mFields.get( 1262 ) ).length > 1 )
						{
							offers.mDescriptor.auditGetValue( 1262, offers.mHasCalled.exists( 1262 ), offers.mFields.exists( 1262 ) );
							Offer nextContent = (Offer) ( (Array) offers.mFields.get( 1262 ) ).__get( 1 );
							mContentViewModel.setUpNextData( nextContent );
							scheduleNextOnNowSearch( nextContent );
						}
						else
						{
							String errorClassName = Type.getClassName( Type.getClass( this ) );
							Macros.feedLogger( LogLevel.ERROR, StringExt.substr( errorClassName, StringExt.lastIndexOf( errorClassName, ".", null ) + 1, null ), 
									"ERROR: Next offer unavailable" );
						}
					}
				}
				monitorCvmRefresh();
				// A streaming client whose trick play bar is IDLE sends no view-start event here.
				if ( !getPlayerModel().isStreamingClient() || mTrickPlayModel.getMode() != TrickplayBarMode.IDLE )
				{
					mLiveLogManager.possiblySendViewStartEvent();
				}
			}
			success = true;
		}
		else if( queryAnswer instanceof WatchLiveShowList )
		{
			// Extract watchLiveShows from the answer
			WatchLiveShowList watchLiveShows = (WatchLiveShowList) queryAnswer;
			String className = Type.getClassName( Type.getClass( this ) );
			String logTag = StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null );
			watchLiveShows.mDescriptor.auditGetValue( 2403, watchLiveShows.mHasCalled.exists( 2403 ), watchLiveShows.mFields.exists( 2403 ) );
			Macros.feedLogger( LogLevel.INFO, logTag, "Retrieved " + ( (Array) watchLiveShows.mFields.get( 2403 ) ).length + " watchLiveShow(s)" );
			
			watchLiveShows.mDescriptor.auditGetValue( 2403, watchLiveShows.mHasCalled.exists( 2403 ), watchLiveShows.mFields.exists( 2403 ) );
			if( ( (Array) watchLiveShows.mFields.get( 2403 ) ).length > 0 )
			{
				watchLiveShows.mDescriptor.auditGetValue( 2403, watchLiveShows.mHasCalled.exists( 2403 ), watchLiveShows.mFields.exists( 2403 ) );
				WatchLiveShow newContent = (WatchLiveShow) ( (Array) watchLiveShows.mFields.get( 2403 ) ).__get( 0 );
				createVideoContentViewModel( newContent );
				mContentViewModel.populateWithWatchLiveShow();
				
				// Validate now playing content offer
				if ( client.isStreamingSession() )
				{
					mContentViewModel.setValidateModel( mParentalControl );
					mParentalControl.validateWatchLiveShow( newContent );
					
					// Properly schedule an onNow search
					if( client.getSessionChannel() != null )
					{
						watchLiveShows.mDescriptor.auditGetValue( 2403, watchLiveShows.mHasCalled.exists( 2403 ), watchLiveShows.mFields.exists( 2403 ) );
						if( ( (Array) watchLiveShows.mFields.get( 2403 ) ).length > 1 )
						{
							watchLiveShows.mDescriptor.auditGetValue( 2403, watchLiveShows.mHasCalled.exists( 2403 ), watchLiveShows.mFields.exists( 2403 ) );
							WatchLiveShow nextContent = (WatchLiveShow) ( (Array) watchLiveShows.mFields.get( 2403 ) ).__get( 1 );
							mContentViewModel.setUpNextData( nextContent );
							scheduleNextOnNowSearch( nextContent );
						}
						else
						{
							String errorClassName = Type.getClassName( Type.getClass( this ) );
							Macros.feedLogger( LogLevel.ERROR, StringExt.substr( errorClassName, StringExt.lastIndexOf( errorClassName, ".", null ) + 1, null ), 
									"ERROR: Next watchLiveShow unavailable" );
						}
					}
				}
				monitorCvmRefresh();
				if ( !getPlayerModel().isStreamingClient() || mTrickPlayModel.getMode() != TrickplayBarMode.IDLE )
				{
					mLiveLogManager.possiblySendViewStartEvent();
				}
			}
			success = true;
		}
		else if( queryAnswer instanceof RecordingList )
		{
			// The old content view model is dropped first. If the recording is not yet complete,
			// the model stays null and the fallback below may build a placeholder.
			this.destroyContentViewModel();
		
			// Extract recordings from the answer
			RecordingList recordings = (RecordingList) queryAnswer;
			String className = Type.getClassName( Type.getClass( this ) );
			String logTag = StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null );
			recordings.mDescriptor.auditGetValue( 125, recordings.mHasCalled.exists( 125 ), recordings.mFields.exists( 125 ) );
			Macros.feedLogger( LogLevel.INFO, logTag, "Retrieved " + ( (Array) recordings.mFields.get( 125 ) ).length + " recording(s)" );
			
			recordings.mDescriptor.auditGetValue( 125, recordings.mHasCalled.exists( 125 ), recordings.mFields.exists( 125 ) );
			if( ( (Array) recordings.mFields.get( 125 ) ).length <= 0 )
			{
				success = true;
			}
			else
			{
				recordings.mDescriptor.auditGetValue( 125, recordings.mHasCalled.exists( 125 ), recordings.mFields.exists( 125 ) );
				Recording newContent = (Recording) ( (Array) recordings.mFields.get( 125 ) ).__get( 0 );
			
				// Ensure objects are prequeried...
				boolean prequeried = false;
				newContent.mHasCalled.set( 607, true );
				if ( newContent.mFields.get( 607 ) != null )
				{
					newContent.mHasCalled.set( 629, true );
					if ( newContent.mFields.get( 629 ) != null )
					{
						newContent.mHasCalled.set( 628, true );
						if ( newContent.mFields.get( 628 ) != null )
						{
							newContent.mHasCalled.set( 229, true );
							prequeried = newContent.mFields.get( 229 ) != null;
						}
					}
				}
				
				if ( prequeried )
				{
					mContentViewModel = new VideoContentViewModelImpl( newContent );
					mContentViewModel.populateWithRecording( newContent );
					if ( mContentViewModel.isRecordingInProgress() )
					{
						// Force a trickplay bar mode change once we discover we're playing a live recording
						mTrickPlayModel.setMode( TrickplayBarMode.LIVE_RECORDING );
						// This listener is added only for recordings still in progress.
						mContentViewModel.addListener( new ModelListenerDelegate( null, 
								new VideoPlaybackModelImpl_processOnNowSearchResponse_711__Fun( this ), null ) );
					}
					mLiveLogManager.possiblySendViewStartEvent();
					success = true;
				}
				else
				{
					// Force the recording object to reload...
					newContent.mDescriptor.auditGetValue( 199, newContent.mHasCalled.exists( 199 ), newContent.mFields.exists( 199 ) );
					// The recording is requested again, so success stays false and this query is
					// neither destroyed nor reported as a content change.
					updateRecordingData( (Id) newContent.mFields.get( 199 ), false, 1000.0 );
					success = false;
				}
			}
		}
		else if( queryAnswer instanceof CloudRecordingList )
		{
			// Extract cloud recordings from the answer
			CloudRecordingList cloudRecordings = (CloudRecordingList) queryAnswer;
			String className = Type.getClassName( Type.getClass( this ) );
			String logTag = StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null );
			cloudRecordings.mDescriptor.auditGetValue( 976, cloudRecordings.mHasCalled.exists( 976 ), cloudRecordings.mFields.exists( 976 ) );
			Macros.feedLogger( LogLevel.INFO, logTag, "Retrieved " + ( (Array) cloudRecordings.mFields.get( 976 ) ).length + " cloud recording(s)" );
			
			cloudRecordings.mDescriptor.auditGetValue( 976, cloudRecordings.mHasCalled.exists( 976 ), cloudRecordings.mFields.exists( 976 ) );
			if( ( (Array) cloudRecordings.mFields.get( 976 ) ).length <= 0 )
			{
				success = true;
			}
			else
			{
				// Time to destroy the old query object and request related recording data
				if( mOnNowQuery != null )
				{
					mOnNowQuery.destroy();
					mOnNowQuery = null;
				}
				
				cloudRecordings.mDescriptor.auditGetValue( 976, cloudRecordings.mHasCalled.exists( 976 ), cloudRecordings.mFields.exists( 976 ) );
				CloudRecording cRecording = (CloudRecording) ( (Array) cloudRecordings.mFields.get( 976 ) ).__get( 0 );
				ContentSearch searchRecordings = ContentSearch.create();
				Id bodyId = getBodyId();
				searchRecordings.mDescriptor.auditSetValue( 64, bodyId );
				searchRecordings.mFields.set( 64, bodyId );
				cRecording.mDescriptor.auditGetValue( 22, cRecording.mHasCalled.exists( 22 ), cRecording.mFields.exists( 22 ) );
				Id recordingId = (Id) cRecording.mFields.get( 22 );
				searchRecordings.mDescriptor.auditGetValue( 22, searchRecordings.mHasCalled.exists( 22 ), searchRecordings.mFields.exists( 22 ) );
				( (Array) searchRecordings.mFields.get( 22 ) ).push( recordingId );
				LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
				searchRecordings.mDescriptor.auditSetValue( 411, levelOfDetail );
				searchRecordings.mFields.set( 411, levelOfDetail );
			
				// One callback handles both the response and the error signals of the lookup
				// query.
				VideoPlaybackModelImpl_processOnNowSearchResponse_743__Fun onSearchRecordingResponse = 
					new VideoPlaybackModelImpl_processOnNowSearchResponse_743__Fun( cRecording, this );

				// Start a trio query to request the associated recording details
				mOnNowQuery = QueryPatterns.get_factory().createQuestionAnswer( searchRecordings, "VideoPlaybackModel", 
					QuiesceActivityLevel.BACKGROUND, QueryProperties.STANDARD_LOCAL_FIVE_MINUTE_CACHEABLE_QUERY );
				mOnNowQuery.get_responseSignal().add( onSearchRecordingResponse, 
					new DynamicObject( new String[]{ "className", "fileName", "methodName" }, 
						new Object[]{ "com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl", "VideoPlaybackModelImpl.hx", "processOnNowSearchResponse" }, 
						new String[]{ "lineNumber" }, new double[]{ 748.0 } ) );
				mOnNowQuery.get_errorSignal().add( onSearchRecordingResponse, 
					new DynamicObject( new String[]{ "className", "fileName", "methodName" }, 
						new Object[]{ "com.torvatro.uimodels.model.watchvideo.VideoPlaybackModelImpl", "VideoPlaybackModelImpl.hx", "processOnNowSearchResponse" }, 
						new String[]{ "lineNumber" }, new double[]{ 749.0 } ) );
				mOnNowQuery.start( null, null );

				// Validate the cloud recording
				cRecording.mHasCalled.set( 225, true );
				// A cloud recording with no rating gets one with MPAA and TV ratings both set to
				// NR. Parental validation then always has a rating to check.
				if( cRecording.mFields.get( 225 ) == null )
				{
					String ratingClassName = Type.getClassName( Type.getClass( this ) );
					Macros.feedLogger( LogLevel.INFO, StringExt.substr( ratingClassName, StringExt.lastIndexOf( ratingClassName, ".", null ) + 1, null ), 
							"No max rating" );
					LocksLimitsRating rating = LocksLimitsRating.create();
					MpaaRating mpaaRating = MpaaRating.NR;
					rating.mDescriptor.auditSetValue( 306, mpaaRating );
					rating.mFields.set( 306, mpaaRating );
					TvRating tvRating = TvRating.NR;
					rating.mDescriptor.auditSetValue( 144, tvRating );
					rating.mFields.set( 144, tvRating );
					cRecording.mDescriptor.auditSetValue( 225, rating );
					cRecording.mFields.set( 225, rating );
				}
				if( mParentalControl != null )
				{
					mParentalControl.validateCloudRecording( cRecording );
				}
				// False keeps the lookup query just started alive. Otherwise the success block
				// would destroy it before it answers.
				success = false;
			}
		}
		else
		{
			// Any answer that is not one of the known lists counts as success, TrioError included.
			// A retry is scheduled only when the session has a channel.
			if( queryAnswer instanceof TrioError )
			{
				String className = Type.getClassName( Type.getClass( this ) );
				Macros.feedLogger( LogLevel.ERROR, StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null ), 
						"ERROR: OnNow search failed: " + mOnNowQuery.get_response().toJsonString( null ) );
				
				if( client.getSessionChannel() != null )
				{
					scheduleOnNowSearchRetry();
				}
			}
			success = true;
		}
		
		// Fallback when no content view model exists: build a placeholder offer that carries only
		// a channel.
		if ( mContentViewModel == null )
		{
			mPlayer.get_trickplay().get_trickplayChangeListener().remove( new Closure( this, "handleVirtualPlayPositionChange" ) );
			ChannelItemModel channel = client.getSessionChannel();
			ChannelItemModelImpl impl = ( channel instanceof ChannelItemModelImpl ) ? (ChannelItemModelImpl) channel : null;
			Channel chan = impl == null ? null : impl.getChannel();
			// Without a session channel, the channel comes from the player's current video input.
			// That input is read only in playback states 1 or 2, when the playing value is index
			// 0.
			if ( impl == null )
			{
				IVideoInput video = null;
				VideoPlayerPlaybackState state = mPlayer.get_state().get_playback();
				switch ( state.index ) 
				{
					case 1:
					case 2:
						VideoPlayerPlaying playing = (VideoPlayerPlaying) state.params[ 0 ];
						if ( playing.index == 0 )
						{
							video = (IVideoInput) playing.params[ 0 ];
						}
						break;
					default:
						break;
				}
				if ( video != null && video.get_channelId() != null )
				{
					TrioChannelId trioID = new TrioChannelId( video.get_channelId() );
					impl = findChannel( trioID );
					// If the channel is not found in the lineup, a channel is built from the
					// input's id alone.
					chan = impl == null ? trioID.toChannel() : impl.getChannel();
				}
			}
			if ( chan != null ) 
			{
				Offer offer = Offer.create();
				offer.mDescriptor.auditSetValue( 116, chan );
				offer.mFields.set( 116, chan );
				createVideoContentViewModel( offer );
				mContentViewModel.populateWithOffer( offer );
				String className = Type.getClassName( Type.getClass( this ) );
				Macros.feedLogger( LogLevel.INFO, StringExt.substr( className, StringExt.lastIndexOf( className, ".", null ) + 1, null ), 
						"Created dummy CVM" );
				if ( !getPlayerModel().isStreamingClient() || mTrickPlayModel.getMode() != TrickplayBarMode.IDLE )
				{
					mLiveLogManager.possiblySendViewStartEvent();
				}
			}
		}
		// The OnNow query has been answered, so it is released before content-change and
		// channel-change listeners run.
		if( success )
		{
			if( mOnNowQuery != null )
			{
				mOnNowQuery.destroy();
				mOnNowQuery = null;
			}
			
			handleContentChange();
			
			notifyPostChannelChange();
		}
	}
}
