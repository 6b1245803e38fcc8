package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.WatchLiveShow;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.payperview.PpvType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.upcoming.UpcomingListModel;
import com.torvatro.uimodels.stream.IStreamingFlowListener;
import com.torvatro.uimodels.stream.IpVodStreamingUtil;
import com.torvatro.uimodels.utils.ActionsUtils;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Content view model that fills mActionListModel with actions for the seed object. When the
 * ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST runtime value is on, many actions are nested as
 * sub-actions under a parent such as GET_SHOW or WATCH instead of being added at top level.
 */
@SuppressWarnings("unchecked")public  class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute{
	/**
	 * Works only when the seed is a WatchLiveShow or the collection fields are IContentFields, and
	 * only for PGD-space collections. When the seed is a WatchLiveShow it wins, and contentFields
	 * stays null, so exactly one of contentFields and watchLiveShow is non-null below.
	 */
	public  void addStreamingVideoLinksToMyShows(boolean excludeMyShows) {
		IContentFields contentFields = null;
		WatchLiveShow watchLiveShow = null;
		if(   ((this.mSeed instanceof WatchLiveShow)) || ((this.mCollectionFields instanceof IContentFields))) {
			Id collectionId = null;
			CollectionType collectionType = null;
			boolean episodic = false;
			if(this.mSeed instanceof WatchLiveShow) {
				watchLiveShow = ((WatchLiveShow) (this.mSeed) );
				// field 219: collection id, field 220: collection type, field 245: episodic flag
				watchLiveShow.mDescriptor.auditGetValue(219, watchLiveShow.mHasCalled.exists(219), watchLiveShow.mFields.exists(219));
				collectionId = ((Id) (watchLiveShow.mFields.get(219)) );
				watchLiveShow.mDescriptor.auditGetValue(220, watchLiveShow.mHasCalled.exists(220), watchLiveShow.mFields.exists(220));
				collectionType = ((CollectionType) (watchLiveShow.mFields.get(220)) );
				// Field 245 is read without an audit call. A missing value counts as not episodic.
				Object episodicValue = watchLiveShow.mFields.get(245);
				episodic = haxe.lang.Runtime.toBool(episodicValue == null ? Boolean.valueOf(false) : episodicValue);
			}
			else if(   ((this.mCollectionFields instanceof IContentFields))) {
				contentFields = ((IContentFields) (this.mCollectionFields) );
				{
					// Both ids may end up null here and are still passed on to the PGD check and
					// the bookmark type choice.
					collectionId = contentFields.getCollectionIdOrDefault(null);
					collectionType = contentFields.getCollectionTypeOrDefault(null);
					episodic = haxe.lang.Runtime.toBool(contentFields.getEpisodicOrDefault(false));
				}
				
			}
			
			boolean isPGDCollection = false;
			if(ActionsUtils.isCollectionInPgdSpace(collectionId)) {
				isPGDCollection = true;
			}
			if(isPGDCollection) {
				Action addStreamingVideoAction = null;
				// No streaming-video action is offered when the caller excludes My Shows, a
				// recording already exists, the content is PPV, or this is a master series
				// episode.
				if(((   (this.mDevice != null && (this.mDevice.canSupportMyShows()) && (!excludeMyShows))) && (!this.mHasRecording) && (!this.isPpv()) && (!this.mIsMasterSeriesEpisode))) {
					// GET_SHOW must exist before any sub-action lookup below, because
					// getAction(GET_SHOW) would otherwise return null. If it exists already, the
					// existing one is kept.
					this.mActionListModel.addActionIfNotExists(ActionType.GET_SHOW, this.createAction(ActionType.GET_SHOW, true, null, null));
					if(   (contentFields != null)) {
						addStreamingVideoAction = this.createAddStreamingVideoAction(this.getActionTypeForBookMarkAction(episodic, collectionType), true, this, ((ITrioObject) (contentFields) ), this.mScheduleFlowListener, this.mQueryId);
					}
					else if(   (watchLiveShow != null)) {
						addStreamingVideoAction = this.createAddStreamingVideoAction(this.getActionTypeForBookMarkAction(episodic, collectionType), true, this, watchLiveShow, this.mScheduleFlowListener, this.mQueryId);
					}
					
					if(RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
						ActionImpl phoneAction = ((ActionImpl) (this.mActionListModel.getAction(ActionType.GET_SHOW)) );
						if(phoneAction != null) {
							phoneAction.addSubActionIfNotExists(this.getActionTypeForBookMarkAction(episodic, collectionType), addStreamingVideoAction);
						}
						else {
							// Reached only if GET_SHOW vanished after being added above. The
							// streaming-video action is then not added anywhere.
							Asserts.INTERNAL_fail(false, false, "false", "ActionList Tried to get action GET_SHOW which returned null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "addStreamingVideoLinksToMyShows"}, new String[]{"lineNumber"}, new double[]{4940.0}));
						}
						
					}
					else {
						this.mActionListModel.addAction(this.getActionTypeForBookMarkAction(episodic, collectionType), addStreamingVideoAction);
					}
					
				}
				// Needs OnePass support, an on-demand season for whichever source is set, and a
				// schedule flow listener.
				if(((   (this.mDevice != null && (this.mDevice.canCreateOnePass()))) && (((   (contentFields != null && (this.hasOnDemandSeasonAvailable(contentFields)))) || ((   (watchLiveShow != null && (this.hasOnDemandSeasonAvailableForWatchLiveShow(watchLiveShow)))))))) && (this.mScheduleFlowListener != null)) {
					Action action = null;
					// The season-create action depends on episode-guide compatibility, but the
					// OnePass step below runs either way.
					if(this.mIsEpisodeGuideCompatible) {
						this.mActionListModel.addActionIfNotExists(ActionType.GET_SHOW, this.createAction(ActionType.GET_SHOW, true, null, null));
						if(   (contentFields != null)) {
							action = this.createOnDemandSeasonCreateAction(true, this, ((ITrioObject) (contentFields) ), this.mScheduleFlowListener);
						}
						else if(   (watchLiveShow != null)) {
							action = this.createOnDemandSeasonCreateAction(true, this, watchLiveShow, this.mScheduleFlowListener);
						}
						
						if(RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
							ActionImpl phoneAction2 = ((ActionImpl) (this.mActionListModel.getAction(ActionType.GET_SHOW)) );
							if(phoneAction2 != null) {
								// action cannot be null here, since one of the two sources above
								// is always set.
								phoneAction2.addSubActionIfNotExists(action.getActionType(), action);
							}
							else {
								Asserts.INTERNAL_fail(false, false, "false", "ActionList Tried to get action GET_SHOW which returned null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "addStreamingVideoLinksToMyShows"}, new String[]{"lineNumber"}, new double[]{4988.0}));
							}
							
						}
						else {
							this.mActionListModel.addActionIfNotExists(action.getActionType(), action);
						}
						
					}
					// No OnePass action is added while a cancel-OnePass action is present.
					if(((!this.existsCancelOnePassAction()))) {
						ActionType watchActionType = ActionType.GET_ONEPASS;
						// Recordings go through addRecordAction instead of a subscribe action.
						if(  ( (contentFields instanceof Recording)) ) {
							this.addRecordAction(null, ((ITrioObject) (contentFields) ));
						}
						else if(this.mPpvType == PpvType.NONE) {
							this.mActionListModel.addActionIfNotExists(ActionType.GET_SHOW, this.createAction(ActionType.GET_SHOW, true, null, null));
							Action action2 = this.createSubscribeAction(watchActionType, true, this, this.mSeed, this.mScheduleFlowListener, null, null);
							if(RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
								ActionImpl phoneAction4 = ((ActionImpl) (this.mActionListModel.getAction(ActionType.GET_SHOW)) );
								if(phoneAction4 != null) {
									phoneAction4.addSubActionIfNotExists(watchActionType, action2);
								}
								else {
									Asserts.INTERNAL_fail(false, false, "false", "ActionList Tried to get action GET_SHOW which returned null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "addStreamingVideoLinksToMyShows"}, new String[]{"lineNumber"}, new double[]{5020.0}));
								}
								
							}
							else {
								this.mActionListModel.addActionIfNotExists(watchActionType, action2);
							}
							
						}
						
					}
					
				}
				
			}
			
		}
		
	}
	
	
	public  void addSubscribeAction(ActionType actionType, ITrioObject object) {
		if(((this.mActionListModel == null))) {
			Asserts.INTERNAL_fail(false, false, "mActionListModel != null", "addSubscribeAction called with null mActionListModel!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "addSubscribeAction"}, new String[]{"lineNumber"}, new double[]{3144.0}));
		}
		this.mActionListModel.addActionIfNotExists(ActionType.GET_SHOW, this.createAction(ActionType.GET_SHOW, true, null, null));
		Action subscribeAction = this.createSubscribeAction(actionType, true, this, object, this.mScheduleFlowListener, this.createContentTitleModel(this), this.mQueryId);
		// Nested only when the runtime value is on and this action type allows it. If GET_SHOW is
		// missing, the action is not added and no assertion fires.
		if(RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null) && (this.shouldAddActionAsSubAction(actionType))) {
			ActionImpl phoneAction = ((ActionImpl) (this.mActionListModel.getAction(ActionType.GET_SHOW)) );
			if(phoneAction != null) {
				phoneAction.addSubActionIfNotExists(actionType, subscribeAction);
			}
			
		}
		else {
			this.mActionListModel.addActionIfNotExists(actionType, subscribeAction);
		}
		
	}
	
	
	public  void addUnHideAdultContentAction() {
		ParentalControlRestrictionType restrictionType = this.getWatchRestrictionDueToHideAdult(this.isAdult());
		// Only these two restriction types produce an unhide action. Any other result adds
		// nothing.
		if(restrictionType == ParentalControlRestrictionType.PIN_RESTRICTED || restrictionType == ParentalControlRestrictionType.RESTRICTED_DUE_TO_DEVICE_PC_NOT_SET) {
			this.mActionListModel.addActionIfNotExists(ActionType.UNHIDE_ADULT_CONTENT, this.createUnHideAdultContentAction(ActionType.UNHIDE_ADULT_CONTENT, true, this, this.mParentalControlCheckListener, restrictionType));
		}
		
	}
	
	
	public  void addUpcomingAction(UpcomingListModel model) {
		// A null model adds no action.
		if(   (model != null)) {
			UpcomingActionImpl upcomingAction = this.createUpcomingAction(true, null, model);
			this.mActionListModel.addActionIfNotExists(ActionType.UPCOMING, upcomingAction);
		}
		
	}
	
	
	public  void addWatchFromCatchUpAction() {
		// Nothing is added unless the device supports SOCU. The runtime value selects nested
		// WATCH/ON_DEVICE/ON_TV actions over a single top-level catch-up action.
		if(((this.mDevice != null && (this.mDevice.isSocuSupported())))) {
			if(RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
				ActionInternal watchOnDeviceAction = null;
				if(this.mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE)) {
					watchOnDeviceAction = ((ActionInternal) (this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE)) );
				}
				else if(   (this.mStreamingFlowListener != null)) {
					watchOnDeviceAction = this.createWatchOnDeviceAction(ActionType.WATCH_ON_DEVICE, this, this.mStreamingFlowListener);
				}
				
				ActionInternal watchOnTVAction = null;
				if(this.mActionListModel.existsAction(ActionType.WATCH_ON_TV)) {
					watchOnTVAction = ((ActionInternal) (this.mActionListModel.getAction(ActionType.WATCH_ON_TV)) );
				}
				else {
					// A new on-TV action is enabled according to isLocal().
					watchOnTVAction = ((ActionInternal) (this.createAction(ActionType.WATCH_ON_TV, this.isLocal(), null, null)) );
				}
				
				this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
				if(   (watchOnDeviceAction != null)) {
					this.mActionListModel.addActionIfNotExists(ActionType.WATCH_ON_DEVICE, watchOnDeviceAction);
					// On-device offers are filtered for the UI device type. On-TV offers below are
					// filtered for the host device type.
					Array<Offer> filteredSocuOffersList = IpVodStreamingUtil.filterOfferListByDeviceType(ShimUtil.getStreamingDeviceTypeForUi(), this.mSocuOffers, ShimUtil.isMobileDevice());
					this.addWatchFromCatchUpActionUnderAction(watchOnDeviceAction, ActionType.WATCH_FROM_CATCHUP_ON_DEVICE, filteredSocuOffersList, true);
				}
				
				Array<Offer> filteredSocuOffersList1 = IpVodStreamingUtil.filterOfferListByDeviceType(ShimUtil.getStreamingDeviceTypeForHost(), this.mSocuOffers, ShimUtil.isMobileDevice());
				this.mActionListModel.addActionIfNotExists(ActionType.WATCH_ON_TV, watchOnTVAction);
				this.addWatchFromCatchUpActionUnderAction(watchOnTVAction, ActionType.WATCH_FROM_CATCHUP, filteredSocuOffersList1, false);
			}
			else if(((this.mSocuOffers != null && (this.mSocuOffers.length > 0)))) {
				// Only the first offer is used in the non-nested case.
				Action action = this.createWatchFromCatchupAction(ActionType.WATCH_FROM_CATCHUP, this.mSocuOffers.__get(0), this.mProviderSelectedListener, this.mStreamingFlowListener, this, this.isChannelSubscribed(), false);
				this.mActionListModel.addActionIfNotExists(ActionType.WATCH_FROM_CATCHUP, action);
			}
			else if((this.isStartover() || (this.isCatchup()))) {
				// With no offers, start-over or catch-up content still gets an offer-less action.
				Action action1 = this.createWatchFromCatchupAction(ActionType.WATCH_FROM_CATCHUP, null, this.mProviderSelectedListener, this.mStreamingFlowListener, this, this.isChannelSubscribed(), false);
				this.mActionListModel.addActionIfNotExists(ActionType.WATCH_FROM_CATCHUP, action1);
			}
			
		}
		
	}
	
	
	public  void addWatchFromCatchUpActionUnderAction(ActionInternal action, ActionType actionType, Array<Offer> offers, boolean watchOnDevice) {
		Action capiAction = null;
		// Only the first offer's partner id is used to look up the partner, but the whole list is
		// passed on. With no offers and no catch-up or start-over, nothing is added.
		if(   ((   (offers != null && (offers.length > 0)))) ) {
			Offer offer = offers.__get(0);
			PartnerInfo partnerInfo = null;
			// field 438: partner id of the offer
			offer.mHasCalled.set(438, Boolean.valueOf(true));
			if(offer.mFields.get(438) != null) {
				Offer firstOffer = offers.__get(0);
				firstOffer.mDescriptor.auditGetValue(438, firstOffer.mHasCalled.exists(438), firstOffer.mFields.exists(438));
				Id partnerId = ((Id) (firstOffer.mFields.get(438)) );
				partnerInfo = this.mDevice.getPartnerInfo(partnerId, null);
			}
			
			capiAction = this.createWatchFromCatchupActionInternal(actionType, offers, this, partnerInfo, this.mProviderSelectedListener, this.mStreamingFlowListener, watchOnDevice);
		}
		else if((this.isCatchup() || (this.isStartover()))) {
			capiAction = this.createWatchFromCatchupAction(actionType, null, this.mProviderSelectedListener, this.mStreamingFlowListener, this, this.isChannelSubscribed(), watchOnDevice);
		}
		else {
			return;
		}
		
		action.addSubActionIfNotExists(actionType, capiAction);
	}
	
	
	
	public  void addWatchFromCloudActions(CloudRecording recording) {
		// The TV action is gated by a runtime value and the device action by the listener, so
		// both, either or neither may be added.
		if(RuntimeValues.getBool(RuntimeValueEnum.SUPPORTS_WATCH_CLOUD_RECORDING_ON_TV, null, null)) {
			this.addWatchFromCloudOnTvAction(recording);
		}
		if(   (this.mStreamingFlowListener != null)) {
			this.addWatchFromCloudOnDeviceAction(recording);
		}
		
	}
	
	
	public  void addWatchFromCloudOnDeviceAction(CloudRecording recording) {
		// Only complete or in-progress recordings get on-device actions.
		if((RecordingMdoUtil.isRecordingComplete(recording) || (RecordingMdoUtil.isRecordingInProgress(recording)))) {
			this.mActionListModel.addActionIfNotExists(ActionType.WATCH, this.createWatchAction(ActionType.WATCH, true, null, null, this));
			ActionType watchCloudOnDeviceActionType = ActionType.WATCH_CLOUD_ON_DEVICE;
			ActionInternal watchAction = null;
			if(this.mActionListModel.existsAction(ActionType.WATCH_ON_DEVICE)) {
				watchAction = ((ActionInternal) (this.mActionListModel.getAction(ActionType.WATCH_ON_DEVICE)) );
			}
			else {
				watchAction = this.createWatchOnDeviceAction(ActionType.WATCH_ON_DEVICE, this, this.mStreamingFlowListener);
				// Created and registered here so the cloud sub-actions always have a parent.
				this.mActionListModel.addAction(ActionType.WATCH_ON_DEVICE, watchAction);
			}
			
			Action watchCloudOnDeviceAction = null;
			Action resumeFromCloudAction = null;
			boolean hasStarted = false;
			boolean hasBookmark = false;
			boolean doesBookmarkHaveNpt = false;
			if(   (recording != null)) {
				{
					// field 228: bookmark position
					recording.mHasCalled.set(228, Boolean.valueOf(true));
					hasBookmark = recording.mFields.get(228) != null;
				}
				
				if(hasBookmark) {
					recording.mDescriptor.auditGetValue(228, recording.mHasCalled.exists(228), recording.mFields.exists(228));
					// Any bookmark whose parsed NPT truncates to 0 counts as not started. For
					// example, 0.5 becomes 0, so no resume action is offered and the plain
					// WATCH_CLOUD_ON_DEVICE type is kept.
					doesBookmarkHaveNpt = (((int) (MdoUtil.parseNpt(haxe.lang.Runtime.toString(recording.mFields.get(228)))) ) != 0);
				}
				
				hasStarted = doesBookmarkHaveNpt;
			}
			
			// For a started recording, the main action becomes WATCH_FROM_CLOUD_ON_DEVICE and a
			// separate resume action is built. The two differ in the boolean argument.
			if((recording != null && (hasBookmark) && (hasStarted))) {
				watchCloudOnDeviceActionType = ActionType.WATCH_FROM_CLOUD_ON_DEVICE;
				ActionType resumeCloudOnDeviceActionType = ActionType.RESUME_FROM_CLOUD_ON_DEVICE;
				resumeFromCloudAction = this.createWatchFromCloudOnDeviceAction(resumeCloudOnDeviceActionType, this, this.mStreamingFlowListener, this, recording, false, (this.mSeed instanceof MyShowsItem) ? ((MyShowsItem) (this.mSeed) ) : null);
			}
			
			watchCloudOnDeviceAction = this.createWatchFromCloudOnDeviceAction(watchCloudOnDeviceActionType, this, this.mStreamingFlowListener, this, recording, true, (this.mSeed instanceof MyShowsItem) ? ((MyShowsItem) (this.mSeed) ) : null);
			if(resumeFromCloudAction != null) {
				// The resume sub-action is added before the watch sub-action.
				watchAction.addSubActionIfNotExists(ActionType.RESUME_FROM_CLOUD_ON_DEVICE, resumeFromCloudAction);
			}
			
			watchAction.addSubActionIfNotExists(watchCloudOnDeviceActionType, watchCloudOnDeviceAction);
			if(ActionsUtils.showStreamIconOnContentView(watchCloudOnDeviceAction)) {
				// Only ever set to true here, never cleared.
				this.mIsStreamable = true;
			}
			
		}
		
	}
	
	
	/**
	 * Must be PpvType.NONE for the OnePass subscribe action to be offered.
	 */
	public  PpvType mPpvType;
	public  boolean mIsStreamable;
	public  String mQueryId;
	public  boolean mIsEpisodeGuideCompatible;
	public  boolean mIsMasterSeriesEpisode;
	public  boolean mHasRecording;
	public  DeviceInternal mDevice;
	public  IProviderSelectedListener mProviderSelectedListener;
	public  IParentalControlCheckListener mParentalControlCheckListener;
	public  IScheduleFlowListener mScheduleFlowListener;
	public  Array<Offer> mSocuOffers;
	public  ICollectionFields mCollectionFields;
	public  IStreamingFlowListener mStreamingFlowListener;
	public  ITrioObject mSeed;
	public  ActionListModelInternal mActionListModel;
}
