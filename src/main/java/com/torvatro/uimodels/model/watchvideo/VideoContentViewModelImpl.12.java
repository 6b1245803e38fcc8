package com.torvatro.uimodels.model.watchvideo;

import haxe.root.Type;

/**
 * Content view model for video seeds. Offer, WatchLiveShow and Recording seeds are handled, and
 * refresh() tears down all child models and starts over through start().
 */
@SuppressWarnings("all")
public class VideoContentViewModelImpl extends com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl implements com.torvatro.shared.util.MonitoringQueryModelListener, com.torvatro.uimodels.model.watchvideo.VideoContentViewModelInternal
{
	public boolean mIsChannelDirectTune;
	
	public boolean mIsNetworkBased;
	
	public boolean mIsUhd;
	
	public boolean mIsThreeD;
	
	public boolean mIsRepeat;
	
	public boolean mHasCc;
	
	public boolean mCanSkipClips;
	
	public boolean mIsRecordingInProgress;
	
	public java.lang.String mTmsId;
	
	public haxe.root.Date mAvailableEndTime;
	
	public com.torvatro.core.trio.Id mPartnerId;
	
	public com.torvatro.core.trio.Id mRecordingId;
	
	/**
	 * Set only from lookups for the COMPLETE state. mHasRecording mirrors whether it is non-null.
	 */
	public com.torvatro.core.trio.Recording mCompletedRecording;
	
	public com.torvatro.uimodels.model.watchvideo.LocatorModelInternal mLocatorModel;
	
	public com.torvatro.uimodels.model.playnext.PlayNextModelImpl mPlayNextModel;
	
	public com.torvatro.uimodels.model.watchvideo.CloudRecordingInfoModelInternal mCloudRecordingInfoModel;
	
	public com.torvatro.uimodels.model.watchvideo.ImpulsePpvInfoModelImpl mImpulsePpvInfoModel;
	
	// Season pass info model
	public com.torvatro.uimodels.model.watchvideo.SeasonPassInfoModelInternal mSeasonPassInfoModel;
	
	/**
	 * Destroyed and cleared on every refresh, so a monitor never outlives the data it was started
	 * from.
	 */
	public com.torvatro.uimodels.model.watchvideo.RecordingStateMonitor mRecordingStateMonitor;
	
	
	/** 
	 * This function sets data from a WatchLiveShow seed into this model.
	 */
	public  void populateWithWatchLiveShow()
	{
		// The seed must already be a WatchLiveShow; a different seed type fails at this cast. Each
		// field read is preceded by auditGetValue with the same field number, so keep those pairs
		// together when adding reads.
		com.torvatro.core.trio.WatchLiveShow seedShow = ((com.torvatro.core.trio.WatchLiveShow) (this.mSeed) );
		// Recording state is reset here and filled in later by processRecordingAvailabilityInfo.
		this.mIsRecordingInProgress = false;
		this.mRecordingId = null;
		this.mCanSkipClips = false;
		seedShow.mDescriptor.auditGetValue(((int) (188) ), seedShow.mHasCalled.exists(((int) (188) )), seedShow.mFields.exists(((int) (188) )));
		com.torvatro.core.trio.Channel channel = this.getChannelByStationId(((com.torvatro.core.trio.Id) (seedShow.mFields.get(((int) (188) )) )));
		boolean hasChannel = ((channel != null) );
		boolean hasLinearEntitlement = false;
		if (hasChannel){
			// The presence check marks the field as called first, so the audited read inside the
			// following block only runs when the value is known to be non-null.
			channel.mHasCalled.set(((int) (942) ), true);
			{
				java.lang.Object val = channel.mFields.get(((int) (942) ));
				hasLinearEntitlement = ((val != null) );
			}
			
		}
		
		if ((hasChannel && hasLinearEntitlement )){
			channel.mDescriptor.auditGetValue(((int) (942) ), channel.mHasCalled.exists(((int) (942) )), channel.mFields.exists(((int) (942) )));
			com.torvatro.core.trio.LinearEntitlement entitlement = ((com.torvatro.core.trio.LinearEntitlement) (channel.mFields.get(((int) (942) )) ));
			entitlement.mDescriptor.auditGetValue(((int) (521) ), entitlement.mHasCalled.exists(((int) (521) )), entitlement.mFields.exists(((int) (521) )));
			// Cloud recording counts as entitled only when the channel's entitlement list contains
			// ALLOW_NPVR_RECORDING. A missing channel or entitlement leaves it false.
			this.mIsCloudRecordingEntitledForShow = haxe.lang.Runtime.toBool(haxe.root.Lambda.has(((haxe.root.Array) (entitlement.mFields.get(((int) (521) ))) ), com.torvatro.core.trio.LinearEntitlementType.ALLOW_NPVR_RECORDING));
		}
		else 
		{
			this.mIsCloudRecordingEntitledForShow = false;
		}
		
		seedShow.mDescriptor.auditGetValue(((int) (135) ), seedShow.mHasCalled.exists(((int) (135) )), seedShow.mFields.exists(((int) (135) )));
		this.mSeedOfferId = ((com.torvatro.core.trio.Id) (seedShow.mFields.get(((int) (135) ))) );
		seedShow.mDescriptor.auditGetValue(((int) (289) ), seedShow.mHasCalled.exists(((int) (289) )), seedShow.mFields.exists(((int) (289) )));
		this.mIsAdult = haxe.lang.Runtime.toBool(seedShow.mFields.get(((int) (289) )));
		{
			java.lang.Object resolutionHd = seedShow.mFields.get(((int) (48) ));
			// A missing resolution is treated as SD, so both mIsHd and mIsUhd come out false when
			// the field is absent.
			this.mIsHd = (((( (resolutionHd == null) ? ( ((com.torvatro.core.trio.VideoResolution) (com.torvatro.core.trio.VideoResolution.SD) )) : (((com.torvatro.core.trio.VideoResolution) (resolutionHd) )) )) == com.torvatro.core.trio.VideoResolution.HD));
		}
		
		{
			java.lang.Object resolutionUhd = seedShow.mFields.get(((int) (48) ));
			this.mIsUhd = (((( (resolutionUhd == null) ? ( ((com.torvatro.core.trio.VideoResolution) (com.torvatro.core.trio.VideoResolution.SD) )) : (((com.torvatro.core.trio.VideoResolution) (resolutionUhd) )) )) == com.torvatro.core.trio.VideoResolution.UHD));
		}
		
		{
			java.lang.Object threeD = seedShow.mFields.get(((int) (527) ));
			// Missing boolean flags default to false rather than being passed to toBool as null.
			this.mIsThreeD = haxe.lang.Runtime.toBool(( (threeD == null) ? ( ((boolean) (false) )) : (threeD) ));
		}
		
		{
			java.lang.Object repeat = seedShow.mFields.get(((int) (542) ));
			this.mIsRepeat = haxe.lang.Runtime.toBool(( (repeat == null) ? ( ((boolean) (false) )) : (repeat) ));
		}
		
		{
			java.lang.Object closedCaption = seedShow.mFields.get(((int) (387) ));
			this.mHasCc = haxe.lang.Runtime.toBool(( (closedCaption == null) ? ( ((boolean) (false) )) : (closedCaption) ));
		}
		
		{
			java.lang.Object signLanguage = seedShow.mFields.get(((int) (523) ));
			this.mHasSignLanguage = haxe.lang.Runtime.toBool(( (signLanguage == null) ? ( ((boolean) (false) )) : (signLanguage) ));
		}
		
		{
			java.lang.Object audioDescription = seedShow.mFields.get(((int) (522) ));
			this.mHasAudioDescription = haxe.lang.Runtime.toBool(( (audioDescription == null) ? ( ((boolean) (false) )) : (audioDescription) ));
		}
		
		this.mAvailableEndTime = null;
		this.mPartnerId = null;
		{
			java.lang.Object resolution = seedShow.mFields.get(((int) (48) ));
			// Uses the same SD default as the HD and UHD checks above, so the three values stay
			// consistent.
			this.mResolutionType = com.torvatro.shared.util.MdoUtil.getResolutionTypeFromVideoResolution(( (resolution == null) ? ( ((com.torvatro.core.trio.VideoResolution) (com.torvatro.core.trio.VideoResolution.SD) )) : (((com.torvatro.core.trio.VideoResolution) (resolution) )) ));
		}
		
		this.mIsNetworkBased = false;
		com.torvatro.uimodels.model.DeviceInternal device = this.getDevice();
		// Start over is possible when enabled by the runtime value or supported by the device
		boolean iscapabilitySet = ( com.torvatro.core.dependencyvalues.RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ENABLE_VOD_START_OVER_CATCH_UP_OFFER_SEARCH_FOR_PARTNER, null, null) || ( ( device != null ) && device.isSocuSupported() ) );
		boolean extPartnerSearchForSocuEnabled = false;
		// The seed's start-over flag is read only when the capability is set. Otherwise it stays
		// false without being audited.
		if (iscapabilitySet){
			seedShow.mDescriptor.auditGetValue(((int) (526) ), seedShow.mHasCalled.exists(((int) (526) )), seedShow.mFields.exists(((int) (526) )));
			extPartnerSearchForSocuEnabled = haxe.lang.Runtime.toBool(seedShow.mFields.get(((int) (526) )));
		}
		
		// Start over needs both the runtime or device capability and the seed's own flag.
		this.mIsStartover = ( iscapabilitySet && extPartnerSearchForSocuEnabled );
		// This is reset before channel data is applied, so when no channel matches the station id
		// it stays false.
		this.mIsChannelDirectTune = false;
		if (( channel != null )){
			this.applyChannelData(channel);
		}
		
		{
			java.lang.Object tms = seedShow.mFields.get(((int) (2402) ));
			this.mTmsId = ( (tms == null) ? ( "" ) : ( haxe.lang.Runtime.toString(tms) ) );
			// Keeps only the text after the first ".". For example, "ab.cd.ef" becomes "cd.ef".
			// With no "." present, indexOf returns -1, the start becomes 0, and the whole string
			// is kept. An empty value falls back to the id read below.
			if (( this.mTmsId.length() > 0 )){
				// Keep only the part after the first "."
				this.mTmsId = haxe.lang.StringExt.substr(this.mTmsId, ( haxe.lang.StringExt.indexOf(this.mTmsId, ".", null) + 1 ), null);
			}
			else 
			{
				seedShow.mDescriptor.auditGetValue(((int) (22) ), seedShow.mHasCalled.exists(((int) (22) )), seedShow.mFields.exists(((int) (22) )));
				this.mTmsId = ((com.torvatro.core.trio.Id) (seedShow.mFields.get(((int) (22) ))) ).toString();
			}
			
		}
		
		// Order matters here. The airing info sets mStartTime and mEndTime, which are copied into
		// the scheduled and actual times below. start() runs only after every field is populated.
		this.updateModelWithWatchLiveShow(seedShow);
		this.setAiringInfoForWatchLiveShow(seedShow);
		this.adjustFirstAiredDateByWatchLiveShow();
		this.mScheduledStartTime = this.mStartTime;
		this.mActualStartTime = this.mStartTime;
		this.mScheduledEndTime = this.mEndTime;
		this.start();
		this.monitorInbandRating();
	}
	
	
	/** 
	 * When an ActionList related Action has completed, the model should process
	 * any changes it may need based on that information.
	 * 
	 * @param listProvider Who completed the action
	 * @param action What action was completed
	 */
	public  void processActionCompleted(com.torvatro.uimodels.model.contentmodel.ActionListProvider listProvider, com.torvatro.uimodels.model.contentmodel.ActionType action)
	{
		// Actions reported by this model itself are ignored so it does not react to its own
		// changes.
		if (( listProvider == ((com.torvatro.uimodels.model.contentmodel.ActionListProvider) (this) ) )){
			return;
		}
		
		// DELETE_ALL refreshes and also drops the play-next model, which refresh() leaves alone.
		if (( action == com.torvatro.uimodels.model.contentmodel.ActionType.DELETE_ALL )){
			this.refresh();
			if (( this.mPlayNextModel != null )){
				this.mPlayNextModel.destroy();
				this.mPlayNextModel = null;
			}
			
			return;
		}
		
		com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal contentModel = null;
		if (( listProvider instanceof com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal )){
			contentModel = ((com.torvatro.uimodels.model.contentmodel.ContentViewModelInternal) (listProvider) );
		}
		
		// Matches are tried in order: same recording, same offer id, same PPV offer. The first
		// match hands off to actionPassed and skips the refresh below.
		if (( contentModel != null )){
			if (this.isSameRecording(contentModel)){
				java.lang.String className = Type.getClassName(Type.getClass(this));
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "processActionCompleted: matched recording");
				this.actionPassed(action);
				return;
			}
			
			com.torvatro.core.trio.Id offerId = contentModel.getOfferId();
			if (( ( offerId != null ) &&  offerId.isEqual(((com.torvatro.core.trio.Id) (this.getOfferId()) )) )){
				java.lang.String className = Type.getClassName(Type.getClass(this));
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "processActionCompleted: matched offer");
				this.actionPassed(action);
				return;
			}
			
			if (this.isSamePpvOffer(contentModel)){
				java.lang.String className = Type.getClassName(Type.getClass(this));
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "processActionCompleted: matched PPV offer");
				this.actionPassed(action);
				return;
			}
			
		}
		
		// Only the listed action types trigger a refresh. Anything else is ignored.
		switch (action){
			case DELETE:
			case DELETE_BOOKMARK:
			case BOOKMARK_THIS_MOVIE:
			case BOOKMARK_THIS_EPISODE:
			case BOOKMARK_THIS_SHOW:
			case CANCEL_ONEPASS:
			case CANCEL_REPEAT_MANUAL:
			case CANCEL_COLLECTION:
			case CANCEL_WISHLIST:
			case MODIFY_ONEPASS:
			case GET_ONEPASS:
			{
				this.refresh();
				break;
			}
			
			default:
			{
				break;
			}
			
		}
		
	}
	
	
	/** 
	 * Updates the recording state of this model from the given RecordingList.
	 */
	public  void processRecordingAvailabilityInfo(com.torvatro.core.trio.RecordingList recordingList)
	{
		// A null list leaves the state unchanged and does not refresh the action list.
		if (( recordingList == null )){
			return;
		}
		
		// Offer and WatchLiveShow seeds are matched against the list by id. A Recording seed
		// instead takes its state from the first list entry.
		if (( ( ((this.mSeed instanceof com.torvatro.core.trio.Offer)) ||  ((this.mSeed instanceof com.torvatro.core.trio.WatchLiveShow)) ) )){
			com.torvatro.core.trio.Id offerId = null;
			com.torvatro.core.trio.Id contentId = null;
			com.torvatro.core.trio.Id collectionId = null;
			com.torvatro.core.trio.CollectionType collectionType = null;
			haxe.root.Date originalAirdate = null;
			haxe.root.Date airdate = null;
			boolean idNotNull = false;
			boolean contentIdNotNull = false;
			boolean airdateNotNull = false;
			// For an Offer, each presence flag is taken before its value is read, because these
			// fields may be absent. A missing collection type defaults to SERIES.
			if (( ((this.mSeed instanceof com.torvatro.core.trio.Offer)) )){
				com.torvatro.core.trio.Offer seedOffer = ((com.torvatro.core.trio.Offer) (this.mSeed) );
				seedOffer.mHasCalled.set(((int) (135) ), true);
				idNotNull = !( (seedOffer.mFields.get(((int) (135) )) == null) );
				seedOffer.mHasCalled.set(((int) (22) ), true);
				contentIdNotNull = !( (seedOffer.mFields.get(((int) (22) )) == null) );
				seedOffer.mHasCalled.set(((int) (229) ), true);
				airdateNotNull = !( (seedOffer.mFields.get(((int) (229) )) == null) );
				seedOffer.mDescriptor.auditGetValue(((int) (135) ), seedOffer.mHasCalled.exists(((int) (135) )), seedOffer.mFields.exists(((int) (135) )));
				offerId = ((com.torvatro.core.trio.Id) (seedOffer.mFields.get(((int) (135) ))) );
				seedOffer.mDescriptor.auditGetValue(((int) (22) ), seedOffer.mHasCalled.exists(((int) (22) )), seedOffer.mFields.exists(((int) (22) )));
				contentId = ((com.torvatro.core.trio.Id) (seedOffer.mFields.get(((int) (22) ))) );
				{
					java.lang.Object collectionIdValue = seedOffer.mFields.get(((int) (219) ));
					collectionId = ( (collectionIdValue == null) ? (((com.torvatro.core.trio.Id) (null) )) : (((com.torvatro.core.trio.Id) (collectionIdValue) )) );
				}
				
				{
					java.lang.Object collectionTypeValue = seedOffer.mFields.get(((int) (220) ));
					collectionType = ( (collectionTypeValue == null) ? ( ((com.torvatro.core.trio.CollectionType) (com.torvatro.core.trio.CollectionType.SERIES) )) : (((com.torvatro.core.trio.CollectionType) (collectionTypeValue) )) );
				}
				
				{
					java.lang.Object originalAirdateValue = seedOffer.mFields.get(((int) (307) ));
					originalAirdate = ( (originalAirdateValue == null) ? (((haxe.root.Date) (null) )) : (((haxe.root.Date) (originalAirdateValue) )) );
				}
				
				seedOffer.mDescriptor.auditGetValue(((int) (229) ), seedOffer.mHasCalled.exists(((int) (229) )), seedOffer.mFields.exists(((int) (229) )));
				airdate = ((haxe.root.Date) (seedOffer.mFields.get(((int) (229) ))) );
			}
			
			// For a WatchLiveShow, the ids and airdate are all treated as present, so the presence
			// flags are forced true.
			if (( ((this.mSeed instanceof com.torvatro.core.trio.WatchLiveShow)) )){
				com.torvatro.core.trio.WatchLiveShow seedWatchLiveShow = ((com.torvatro.core.trio.WatchLiveShow) (this.mSeed) );
				seedWatchLiveShow.mDescriptor.auditGetValue(((int) (135) ), seedWatchLiveShow.mHasCalled.exists(((int) (135) )), seedWatchLiveShow.mFields.exists(((int) (135) )));
				offerId = ((com.torvatro.core.trio.Id) (seedWatchLiveShow.mFields.get(((int) (135) ))) );
				seedWatchLiveShow.mDescriptor.auditGetValue(((int) (22) ), seedWatchLiveShow.mHasCalled.exists(((int) (22) )), seedWatchLiveShow.mFields.exists(((int) (22) )));
				contentId = ((com.torvatro.core.trio.Id) (seedWatchLiveShow.mFields.get(((int) (22) ))) );
				seedWatchLiveShow.mDescriptor.auditGetValue(((int) (219) ), seedWatchLiveShow.mHasCalled.exists(((int) (219) )), seedWatchLiveShow.mFields.exists(((int) (219) )));
				collectionId = ((com.torvatro.core.trio.Id) (seedWatchLiveShow.mFields.get(((int) (219) ))) );
				seedWatchLiveShow.mDescriptor.auditGetValue(((int) (220) ), seedWatchLiveShow.mHasCalled.exists(((int) (220) )), seedWatchLiveShow.mFields.exists(((int) (220) )));
				collectionType = ((com.torvatro.core.trio.CollectionType) (seedWatchLiveShow.mFields.get(((int) (220) ))) );
				{
					java.lang.Object originalAirdateValue = seedWatchLiveShow.mFields.get(((int) (307) ));
					originalAirdate = ( (originalAirdateValue == null) ? (((haxe.root.Date) (null) )) : (((haxe.root.Date) (originalAirdateValue) )) );
				}
				
				seedWatchLiveShow.mDescriptor.auditGetValue(((int) (229) ), seedWatchLiveShow.mHasCalled.exists(((int) (229) )), seedWatchLiveShow.mFields.exists(((int) (229) )));
				airdate = ((haxe.root.Date) (seedWatchLiveShow.mFields.get(((int) (229) ))) );
				airdateNotNull = true;
				idNotNull = true;
				contentIdNotNull = true;
			}
			
			// Lookup strategy: master-series episodes match by offer id. Series with a content id
			// match by content id, with the completed recording also matched on original airdate.
			// Everything else matches by collection id.
			if (( this.mIsMasterSeriesEpisode && idNotNull )){
				this.mCompletedRecording = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByOfferId(recordingList, com.torvatro.core.trio.RecordingBodyState.COMPLETE, offerId);
				this.mRecordingInProgress = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByOfferId(recordingList, com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS, offerId);
				this.mScheduledRecording = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByOfferId(recordingList, com.torvatro.core.trio.RecordingBodyState.SCHEDULED, offerId);
			}
			else 
			{
				if (( contentIdNotNull && ( collectionType == com.torvatro.core.trio.CollectionType.SERIES ) )){
					this.mCompletedRecording = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByContentIdAndOriginalAirdate(recordingList, com.torvatro.core.trio.RecordingBodyState.COMPLETE, contentId, originalAirdate);
					this.mRecordingInProgress = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByContentId(recordingList, com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS, contentId);
					this.mScheduledRecording = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByContentId(recordingList, com.torvatro.core.trio.RecordingBodyState.SCHEDULED, contentId);
				}
				else 
				{
					this.mCompletedRecording = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByCollectionIdAndOriginalAirdate(recordingList, com.torvatro.core.trio.RecordingBodyState.COMPLETE, collectionId, originalAirdate);
					this.mRecordingInProgress = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByCollectionId(recordingList, com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS, collectionId);
					this.mScheduledRecording = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByCollectionId(recordingList, com.torvatro.core.trio.RecordingBodyState.SCHEDULED, collectionId);
				}
				
			}
			
			// Only a completed recording counts as having a recording. In-progress or scheduled
			// recordings do not set this.
			this.mHasRecording = !( (this.mCompletedRecording == null) );
			com.torvatro.uimodels.model.DeviceInternal device = this.getDevice();
			// With a cloud scheduler, a master-series episode with no in-progress match by offer
			// id gets a second lookup by content id. The scheduled and actual times are also reset
			// to the airing times.
			if (( ( device != null ) &&  device.hasCloudScheduler() )){
				if (( this.mIsMasterSeriesEpisode && ( this.mRecordingInProgress == null ) )){
					this.mRecordingInProgress = com.torvatro.shared.util.RecordingMdoUtil.findRecordingByContentId(recordingList, com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS, contentId);
				}
				
				this.mScheduledStartTime = this.mStartTime;
				this.mActualStartTime = this.mStartTime;
				this.mScheduledEndTime = this.mEndTime;
			}
			
			// An in-progress recording takes precedence. The scheduled recording is considered
			// only when nothing is in progress.
			if (!( ( this.mRecordingInProgress == null ) )){
				this.mIsRecordingInProgress = true;
				java.lang.String className = Type.getClassName(Type.getClass(this));
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "The content is being recorded");
			}
			else 
			{
				if (!( ( this.mScheduledRecording == null ) )){
					java.lang.String className = Type.getClassName(Type.getClass(this));
					com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "The content is scheduled");
					boolean canMonitorState = this.canMonitorRecordingState();
					boolean hasAirdate = false;
					boolean airdateMatch = false;
					if (canMonitorState){
						this.mScheduledRecording.mHasCalled.set(((int) (229) ), true);
						hasAirdate = !( (this.mScheduledRecording.mFields.get(((int) (229) )) == null) );
						if (hasAirdate){
							if (airdateNotNull){
								this.mScheduledRecording.mDescriptor.auditGetValue(((int) (229) ), this.mScheduledRecording.mHasCalled.exists(((int) (229) )), this.mScheduledRecording.mFields.exists(((int) (229) )));
								// The airdates must match exactly, a difference of 0.0. Any
								// offset, however small, prevents monitoring.
								double diff = com.torvatro.core.ds.DateUtilities.diffInTwoDates(((haxe.root.Date) (this.mScheduledRecording.mFields.get(((int) (229) ))) ), airdate, null);
								airdateMatch = (( diff == 0.0 ));
							}
							
						}
						
					}
					
					// Monitor the scheduled recording only when its airdate matches the seed's airdate
					if ((( canMonitorState && hasAirdate ) && (airdateMatch))){
						this.startRecordingStateMonitor(this.mScheduledRecording, com.torvatro.core.trio.RecordingBodyState.SCHEDULED);
					}
					
				}
				
			}
			
		}
		else 
		{
			if (( this.mSeed instanceof com.torvatro.core.trio.Recording )){
				com.torvatro.core.trio.Recording seedRecording = ((com.torvatro.core.trio.Recording) (this.mSeed) );
				recordingList.mDescriptor.auditGetValue(((int) (125) ), recordingList.mHasCalled.exists(((int) (125) )), recordingList.mFields.exists(((int) (125) )));
				com.torvatro.core.trio.RecordingBodyState state = null;
				// An empty list leaves the state null, and that null is still written into the
				// seed below.
				if (( ((haxe.root.Array) (recordingList.mFields.get(((int) (125) ))) ).length > 0 )){
					recordingList.mDescriptor.auditGetValue(((int) (125) ), recordingList.mHasCalled.exists(((int) (125) )), recordingList.mFields.exists(((int) (125) )));
					com.torvatro.core.trio.Recording first = ((com.torvatro.core.trio.Recording) (((haxe.root.Array) (recordingList.mFields.get(((int) (125) ))) ).__get(0)) );
					{
						java.lang.Object firstState = first.mFields.get(((int) (5) ));
						state = ( (firstState == null) ? (((com.torvatro.core.trio.RecordingBodyState) (null) )) : (((com.torvatro.core.trio.RecordingBodyState) (firstState) )) );
					}
					
				}
				
				// This overwrites the seed's own state with the first list entry's state, or with
				// null.
				seedRecording.mDescriptor.auditSetValue(((int) (5) ), state);
				seedRecording.mFields.set(((int) (5) ), state);
				{
					// The state is read back from the seed, so the value used below is what the
					// seed now holds.
					java.lang.Object seedState = seedRecording.mFields.get(((int) (5) ));
					state = ( (seedState == null) ? (((com.torvatro.core.trio.RecordingBodyState) (null) )) : (((com.torvatro.core.trio.RecordingBodyState) (seedState) )) );
				}
				
				this.mIsRecordingInProgress = ( state == com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS );
				java.lang.String className = Type.getClassName(Type.getClass(this));
				com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "The recording " + (( this.mIsRecordingInProgress )  ?  "IS"  :  "NOT") + " inprogress");
				// Only an in-progress recording seed is monitored. Completed or missing states
				// start no monitor.
				if (( this.mIsRecordingInProgress && this.canMonitorRecordingState() )){
					this.startRecordingStateMonitor(seedRecording, com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS);
				}
				
			}
			
		}
		
		// Runs for every non-null list, including seeds that are neither Offer, WatchLiveShow nor
		// Recording.
		this.refreshActionList();
	}
	
	
	/**
	 * Resets readiness and recording flags and destroys each child model before dropping it, then
	 * rebuilds through start(). The play-next model is kept. The broadcast offers become an empty
	 * array rather than null.
	 */
	@Override public  void refresh()
	{
		java.lang.String className = Type.getClassName(Type.getClass(this));
		com.torvatro.shared.util.Macros.feedLogger(com.torvatro.core.util.LogLevel.INFO, haxe.lang.StringExt.substr(className, ( haxe.lang.StringExt.lastIndexOf(className, ".", null) + 1 ), null), "refresh");
		this.mIsReady = false;
		this.mHasRecording = false;
		this.mIsRecordingInProgress = false;
		if (( this.mLocatorModel != null )){
			this.mLocatorModel.destroy();
			this.mLocatorModel = null;
		}
		
		if (( this.mSeasonPassInfoModel != null )){
			this.mSeasonPassInfoModel.destroy();
			this.mSeasonPassInfoModel = null;
		}
		
		if (( this.mImpulsePpvInfoModel != null )){
			this.mImpulsePpvInfoModel.destroy();
			this.mImpulsePpvInfoModel = null;
		}
		
		if (( this.mCloudRecordingInfoModel != null )){
			this.mCloudRecordingInfoModel.destroy();
			this.mCloudRecordingInfoModel = null;
		}
		
		if (( this.mRecordingStateMonitor != null )){
			this.mRecordingStateMonitor.destroy();
			this.mRecordingStateMonitor = null;
		}
		
		this.mNextUpcomingOffer = null;
		this.mSubscription = null;
		this.mAllSubscriptions = null;
		this.mSportsPassModel = null;
		// Empty rather than null, so code reading the offers after a refresh gets an empty array
		// instead of null.
		this.mAvailableBroadcastOffers = new haxe.root.Array<com.torvatro.core.trio.Offer>(new com.torvatro.core.trio.Offer[]{});
		this.mRecordingInProgress = null;
		this.mCompletedRecording = null;
		this.mScheduledRecording = null;
		this.start();
	}
	
	
}
