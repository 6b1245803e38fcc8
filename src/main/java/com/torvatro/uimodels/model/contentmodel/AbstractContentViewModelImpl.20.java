package com.torvatro.uimodels.model.contentmodel;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingEvent;
import com.torvatro.core.trio.RecordingEventList;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionIdentifier;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender;
import com.torvatro.uimodels.utils.IPAddressSetListener;

import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

/**
 * Builds a content view from the responses held by mContentSequencer, picking recordings, offers
 * and subscriptions that match mSeed and combining their adult flags into mIsAdult.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute
{
	/**
	 * Null input leaves mScheduledRecording unchanged. Source id is taken from an Offer seed, or
	 * else from Content collection fields. Channel and start time come only from an Offer seed.
	 */
	public void processRecordingEventList(RecordingEventList inCollectionRecordingEvents) {
		if ((inCollectionRecordingEvents != null)) {
			Channel seedCollectionChannel = null;
			Id seedCollectionSourceId = null;
			Date seedCollectionStartTime = null;
			ITrioObject seed = this.mSeed;
			if (seed instanceof Offer) {
				Offer seedOffer = (Offer) seed;
				Object startTime = seedOffer.mFields.get(229);
				seedCollectionStartTime = startTime == null ? null : (Date) startTime;
				Object channel = seedOffer.mFields.get(116);
				seedCollectionChannel = channel == null ? null : (Channel) channel;
				Object sourceId = seedOffer.mFields.get(22);
				seedCollectionSourceId = sourceId == null ? null : (Id) sourceId;
			}
			else if (this.mCollectionFields instanceof Content) {
				Object sourceId = ((Content) this.mCollectionFields).mFields.get(22);
				seedCollectionSourceId = sourceId == null ? null : (Id) sourceId;
			}
			inCollectionRecordingEvents.mDescriptor.auditGetValue(1845, inCollectionRecordingEvents.mHasCalled.exists(1845), inCollectionRecordingEvents.mFields.exists(1845));
			Array events = (Array) inCollectionRecordingEvents.mFields.get(1845);
			int index = 0;
			while ((index < events.length)){
				RecordingEvent event = (RecordingEvent) events.__get(index);
				index++;
				event.mDescriptor.auditGetValue(5, event.mHasCalled.exists(5), event.mFields.exists(5));
				// Only SCHEDULED events are candidates. Each filter below applies only when both
				// the seed and the event carry the value, so a missing source id or channel on
				// either side matches anything.
				if (( (RecordingBodyState) event.mFields.get(5) == RecordingBodyState.SCHEDULED )) {
					event.mHasCalled.set(22, (true) );
					boolean checkSourceId = (( event.mFields.get(22) != null ) && ( seedCollectionSourceId != null ));
					if (checkSourceId) {
						event.mDescriptor.auditGetValue(22, event.mHasCalled.exists(22), event.mFields.exists(22));
						if (!((Id) event.mFields.get(22)).isEqual(seedCollectionSourceId)) {
							continue;
						}
					}
					event.mHasCalled.set(116, (true) );
					boolean checkChannel = (( event.mFields.get(116) != null ) && ( seedCollectionChannel != null ));
					if (checkChannel) {
						event.mDescriptor.auditGetValue(116, event.mHasCalled.exists(116), event.mFields.exists(116));
						if (!MdoUtil.areServiceChannelsEqual((Channel) event.mFields.get(116), seedCollectionChannel)) {
							continue;
						}
					}
					boolean checkDate = ( seedCollectionStartTime != null );
					if (checkDate) {
						event.mDescriptor.auditGetValue(1844, event.mHasCalled.exists(1844), event.mFields.exists(1844));
						Date eventStartTime = (Date) event.mFields.get(1844);
						// The local calendar of a Date is created on first use
						if (eventStartTime.calendar == null) {
							eventStartTime.calendar = new GregorianCalendar();
							eventStartTime.calendar.setTimeInMillis(eventStartTime.utcCalendar.getTimeInMillis());
						}
						double eventTime = haxe.lang.Runtime.toDouble(eventStartTime.calendar.getTimeInMillis());
						if (seedCollectionStartTime.calendar == null) {
							seedCollectionStartTime.calendar = new GregorianCalendar();
							seedCollectionStartTime.calendar.setTimeInMillis(seedCollectionStartTime.utcCalendar.getTimeInMillis());
						}
						// Start times must match to the exact millisecond. For example, events
						// starting at 20:00:00.000 and 20:00:00.001 count as different.
						if (eventTime != haxe.lang.Runtime.toDouble(Long.valueOf(seedCollectionStartTime.calendar.getTimeInMillis()))) {
							continue;
						}
					}
					// Runs after processRecordingList, so a matching scheduled event replaces any
					// scheduled recording that the recording list already set. Only the first
					// matching event is used.
					this.mScheduledRecording = new RecordingAdapter(event, this.mContentSequencer).get_recordingFields();
					return;
				}
			}
		}
	}


	/**
	 * Sorts recordings into the scheduled, in-progress, to-watch and recoverable slots. Filtering
	 * uses the MyShowsItem content id, else the Offer id, else the series collection id.
	 */
	public void processRecordingList(RecordingList inCollectionRecordings) {
		Boolean called = true;
		boolean hasRecordings = false;
		if (inCollectionRecordings != null) {
			inCollectionRecordings.mDescriptor.auditGetValue(125, inCollectionRecordings.mHasCalled.exists(125), inCollectionRecordings.mFields.exists(125));
			hasRecordings = (Array) inCollectionRecordings.mFields.get(125) != null;
		}
		if (hasRecordings)
		{
			Offer seedOffer = ( (this.mSeed instanceof Offer) ? (((Offer)(this.mSeed))) : (((Offer)(null))) );
			MyShowsItem seedMyShowsItem = ( (this.mSeed instanceof MyShowsItem) ? (((MyShowsItem)(this.mSeed))) : (((MyShowsItem)(null))) );
			inCollectionRecordings.mDescriptor.auditGetValue(125, inCollectionRecordings.mHasCalled.exists(125), inCollectionRecordings.mFields.exists(125));
			Array recordings = (Array) inCollectionRecordings.mFields.get(125);
			int index = 0;
			while ((index < recordings.length)){
				Recording recording = (Recording) recordings.__get(index);
				index++;
				// Suggestion recordings are skipped unless they were deleted
				boolean isActiveSuggestion = false;
				recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
				if ((Array) recording.mFields.get(631) != null) {
					recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
					if (((Array) recording.mFields.get(631)).length > 0) {
						recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
						SubscriptionIdentifier identifier = (SubscriptionIdentifier) ((Array) recording.mFields.get(631)).__get(0);
						identifier.mDescriptor.auditGetValue(200, identifier.mHasCalled.exists(200), identifier.mFields.exists(200));
						if ((SubscriptionType) identifier.mFields.get(200) == SubscriptionType.SUGGESTIONS) {
							Object bodyState = recording.mFields.get(5);
							// A suggestion with no body state still counts as active, because null
							// is not DELETED, so it is skipped.
							isActiveSuggestion = (bodyState == null ? null : (RecordingBodyState) bodyState) != RecordingBodyState.DELETED;
						}
					}
				}
				if (isActiveSuggestion) {
					continue;
				}
				boolean hasMyShowsItemId = false;
				if (seedMyShowsItem != null) {
					seedMyShowsItem.mDescriptor.auditGetValue(489, seedMyShowsItem.mHasCalled.exists(489), seedMyShowsItem.mFields.exists(489));
					hasMyShowsItemId = (Id) seedMyShowsItem.mFields.get(489) != null;
				}
				if (hasMyShowsItemId) {
					Object contentId = recording.mFields.get(199);
					Id recordingContentId = contentId == null ? null : (Id) contentId;
					seedMyShowsItem.mDescriptor.auditGetValue(489, seedMyShowsItem.mHasCalled.exists(489), seedMyShowsItem.mFields.exists(489));
					// The seed's id is required here, but the recording's content id may be null;
					// a mismatch skips the recording.
					if (!((Id) seedMyShowsItem.mFields.get(489)).isEqual(recordingContentId)) {
						continue;
					}
				}
				else if (( seedOffer != null )) {
					// The seed offer's channel is copied into the recording even when the offer
					// ids were not compared. The recording stays changed after this method
					// returns.
					seedOffer.mHasCalled.set(135, called);
					if (seedOffer.mFields.get(135) != null) {
						recording.mHasCalled.set(135, called);
						if (recording.mFields.get(135) != null) {
							recording.mDescriptor.auditGetValue(135, recording.mHasCalled.exists(135), recording.mFields.exists(135));
							Id recordingOfferId = (Id) recording.mFields.get(135);
							seedOffer.mDescriptor.auditGetValue(135, seedOffer.mHasCalled.exists(135), seedOffer.mFields.exists(135));
							// The offer ids are compared only when both the seed offer and the
							// recording carry one.
							if (!((Id) seedOffer.mFields.get(135)).isEqual(recordingOfferId)) {
								continue;
							}
						}
					}
					seedOffer.mHasCalled.set(116, called);
					if (seedOffer.mFields.get(116) != null) {
						seedOffer.mDescriptor.auditGetValue(116, seedOffer.mHasCalled.exists(116), seedOffer.mFields.exists(116));
						Channel channel = (Channel) seedOffer.mFields.get(116);
						recording.mDescriptor.auditSetValue(116, channel);
						recording.mFields.set(116, channel);
					}
				}
				else if (( this.mCollectionFields instanceof Content ) && ( this.mCollectionFields.getCollectionTypeOrDefault(CollectionType.SERIES) == CollectionType.SERIES )) {
					Content seedContent = (Content) this.mCollectionFields;
					seedContent.mHasCalled.set(22, called);
					if (seedContent.mFields.get(22) != null) {
						recording.mHasCalled.set(22, called);
						if (recording.mFields.get(22) != null) {
							recording.mDescriptor.auditGetValue(22, recording.mHasCalled.exists(22), recording.mFields.exists(22));
							Id recordingCollectionId = (Id) recording.mFields.get(22);
							seedContent.mDescriptor.auditGetValue(22, seedContent.mHasCalled.exists(22), seedContent.mFields.exists(22));
							if (!((Id) seedContent.mFields.get(22)).isEqual(recordingCollectionId)) {
								continue;
							}
						}
					}
				}
				// The adult flag only moves from false to true. Once any recording is adult, later
				// recordings are not read for it.
				boolean wasAdult = this.mIsAdult;
				boolean recordingIsAdult = false;
				if (!wasAdult) {
					Object isAdult = recording.mFields.get(289);
					if (isAdult == null) {
						isAdult = false;
					}
					recordingIsAdult = haxe.lang.Runtime.toBool(isAdult);
				}
				this.mIsAdult = wasAdult || recordingIsAdult;
				Object bodyState = recording.mFields.get(5);
				RecordingBodyState choiceVal = bodyState == null ? null : (RecordingBodyState) bodyState;
				if (( choiceVal != null )) {
					// A later recording in the same state replaces an earlier one, so the last
					// match in list order wins.
					switch (choiceVal) {
						case SCHEDULED:
							this.mScheduledRecording = recording;
							break;
						case IN_PROGRESS:
							this.mRecordingInProgress = recording;
							break;
						case COMPLETE:
							this.mRecordingToWatch = recording;
							break;
						case DELETED:
							this.mRecoverableRecording = recording;
							break;
						default:
							// Other states leave every slot unchanged and skip the early-exit
							// check below.
							continue;
					}
					// Stop once these three slots are filled. mRecordingToWatch is not part of the
					// check, so a COMPLETE recording later in the list may never be seen.
					if ((( ( ( (( this.mRecordingInProgress != null )) && (( this.mScheduledRecording != null )) ) ) && (( this.mRecoverableRecording != null )) ) )) {
						return;
					}
				}
			}
		}
	}


	/**
	 * Does nothing without a sequencer. A recordings response of any other type is ignored, but
	 * the events are still processed.
	 */
	public void processRecordings() {
		if ((this.mContentSequencer != null)) {
			ITrioObjectList recordingsOrCloudRecordingsList = this.mContentSequencer.get_recordingsForContentResponse();
			RecordingEventList recordingEventsList = this.mContentSequencer.get_recordingEventsForContentResponse();
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "AbstractContentViewModelImpl", ("AbstractContentViewModelImpl: processRecordings: trioObjectList: " + Std.string(recordingsOrCloudRecordingsList))}));
			// A CloudRecordingList is handled by its own method instead of processRecordingList.
			if (recordingsOrCloudRecordingsList instanceof RecordingList) {
				this.processRecordingList(((RecordingList)(recordingsOrCloudRecordingsList)));
			}
			else if (recordingsOrCloudRecordingsList instanceof CloudRecordingList) {
				this.processCloudRecordingList(((CloudRecordingList)(recordingsOrCloudRecordingsList)));
			}
			this.processRecordingEventList(recordingEventsList);
		}
	}


	public void processResponse() {
		if (this.mContentSequencer == null) {
			Asserts.INTERNAL_fail(false, false, "mContentSequencer != null", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl", "AbstractContentViewModelImpl.hx", "processResponse"}, new String[]{"lineNumber"}, new double[]{1843.0}));
		}
		// These two fields must be set before the process calls below, because those calls read
		// mCollectionFields and mAllSubscriptions.
		this.mCollectionFields = this.mContentSequencer.get_detailCollectionFields();
		this.mAllSubscriptions = this.mContentSequencer.get_seasonPassResponse();
		this.processOfferResponses();
		// Recordings run before processSubscription so that mIsAdult already reflects the
		// recordings when the subscription adds to it.
		this.processRecordings();
		this.processSubscription();
		this.processCriticRatings();
		this.processMetacriticRatings();
		this.processCollectionActivityList();
		// A team page is shown even without collection fields
		if ((( this.mCollectionFields != null ) || ( this.getContentViewModelType() == ContentViewModelType.TEAM ))) {
			this.updateModelWithCollectionFields(this.mCollectionFields);
			if (this.mIsMasterSeriesEpisode) {
				this.processMasterSeriesEpisode();
			}
			// With the body disconnected, no action items are added. If no schedule flow listener
			// is set, the error is not reported anywhere.
			if (this.mContentSequencer.isBodyDisconnected()) {
				if (( this.mScheduleFlowListener != null )) {
					this.mScheduleFlowListener.onError(ModelErrorImpl.createWithTrioErrorCode(ErrorCode.BODY_NOT_CONNECTED, "Content view queries"), null);
				}
			}
			else {
				this.addActionItems(this.mCollectionFields);
			}
		}
	}


	public void processSubscription() {
		this.mSubscription = this.getSeasonPassSubscription(this.mAllSubscriptions);
		if ((this.mSubscription != null)) {
			boolean isAdult = this.mIsAdult;
			if (!isAdult) {
				Object subscriptionIsAdult = this.mSubscription.mFields.get(289);
				// A missing field counts as false. Either this field or the season pass field
				// below is enough to mark the model adult.
				isAdult = haxe.lang.Runtime.toBool(subscriptionIsAdult == null ? Boolean.valueOf(false) : subscriptionIsAdult);
			}
			if (!isAdult) {
				Object seasonPassIsAdult = this.mSubscription.mFields.get(695);
				isAdult = haxe.lang.Runtime.toBool(seasonPassIsAdult == null ? Boolean.valueOf(false) : seasonPassIsAdult);
			}
			this.mIsAdult = isAdult;
		}
		DeviceInternal device = this.mDevice;
		if (( device != null ) && !device.canRecord()) {
			// The subscription passed here may be null when no season pass was found.
			this.convertRecordingsAndStreamingToStreamingOnlyOnePass(this.mSubscription);
		}
	}


	public void processUpcomingOffers(OfferList upcomingOfferList) {
		if ((upcomingOfferList != null)) {
			upcomingOfferList.mDescriptor.auditGetValue(1262, upcomingOfferList.mHasCalled.exists(1262), upcomingOfferList.mFields.exists(1262));
			this.mAvailableBroadcastOffers = (Array) upcomingOfferList.mFields.get(1262);
			// mAvailableBroadcastOffers keeps the whole list, while only the next upcoming offer
			// adds to the adult flag.
			this.mNextUpcomingOffer = MdoUtil.findNextUpcomingOffer(this.mAvailableBroadcastOffers, true);
			if ((this.mNextUpcomingOffer != null)) {
				boolean wasAdult = this.mIsAdult;
				boolean offerIsAdult = false;
				if (!wasAdult) {
					Object isAdult = this.mNextUpcomingOffer.mFields.get(289);
					offerIsAdult = haxe.lang.Runtime.toBool(isAdult == null ? Boolean.valueOf(false) : isAdult);
				}
				this.mIsAdult = wasAdult || offerIsAdult;
			}
		}
	}


	@Override
	public void refresh() {
		// A null sequencer is logged and the refresh is dropped instead of failing.
		if ((this.mContentSequencer == null)) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, "AbstractContentViewModelImpl", "Error - contentSequencer is null. Ignoring refresh."}));
		}
		else {
			this.refreshInternal();
		}
	}


	public void refreshInternal() {
		{
			int index = 0;
			// Iterate over a copy so a listener that removes itself in onModelUpdateInProgress
			// does not shift the live list mid-loop.
			Array<IModelListener> listeners = this.mModelListeners.copy();
			while ((index < listeners.length)){
				IModelListener listener = listeners.__get(index);
				index++;
				if (listener instanceof IContentViewModelChangeListener) {
					((IContentViewModelChangeListener)(listener)).onModelUpdateInProgress();
				}
			}
		}
		this.mSportsPassModel = null;
		// This flag is static, so clearing it here affects every instance.
		AbstractContentViewModelImpl.gIsModelStale = false;
		this.clearData();
		this.updateCurrentDevice();
		this.mTiVoStreamSessionAuthorizeRequestSender = null;
		// The model stays not ready until the sequencer's refresh completes.
		this.mIsReady = false;
		this.mContentSequencer.refresh(null);
	}


	public void removeWhatsOnNowListener(Device device) {
	}


	@Override
	public void removeListener(IModelListener listener) {
		this.mModelListeners.remove(listener);
	}


	public boolean mIsReady;
	public Subscription mSubscription;
	public DeviceInternal mDevice;
	public ICollectionFields mCollectionFields;
	public Recording mScheduledRecording;
	public Recording mRecordingInProgress;
	public Recording mRecordingToWatch;
	public Recording mRecoverableRecording;
	public ICommonContentSequencer mContentSequencer;
	public SportsPassModelImpl mSportsPassModel;
	public boolean mIsAdult;
	public Array<IModelListener> mModelListeners;
	public TiVoStreamSessionAuthorizeRequestSender mTiVoStreamSessionAuthorizeRequestSender;
	public boolean mIsMasterSeriesEpisode;
	public SubscriptionList mAllSubscriptions;
	public Array<Offer> mAvailableBroadcastOffers;
	public Offer mNextUpcomingOffer;
	public ITrioObject mSeed;
	public IScheduleFlowListener mScheduleFlowListener;
	public static boolean gIsModelStale;
}
