package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.Duration;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.ContentList;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.IContentFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ITrioObjectList;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferGroup;
import com.torvatro.core.trio.OfferGroupList;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.OnDemandAvailability;
import com.torvatro.core.trio.OnDemandAvailabilityList;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingList;
import com.torvatro.core.trio.SubscriptionIdentifier;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.trio.WhatsOn;
import com.torvatro.core.trio.WhatsOnList;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.common.ActionsErrorType;
import com.torvatro.shared.common.actions.ActionsError;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;
import com.torvatro.shared.util.RecordingMdoUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl;
import com.torvatro.uimodels.model.contentmodel.Action;
import com.torvatro.uimodels.model.contentmodel.ActionImpl;
import com.torvatro.uimodels.model.contentmodel.ActionType;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.model.contentmodel.ExploreActionImpl;
import com.torvatro.uimodels.model.contentmodel.ICommonContentSequencer;
import com.torvatro.uimodels.model.contentmodel.OnDemandSeasonCreateAction;
import com.torvatro.uimodels.model.contentmodel.RecordingStatusModel;
import com.torvatro.uimodels.model.contentmodel.RecordingStatusModelImpl;
import com.torvatro.uimodels.model.explore.ExploreModel;
import com.torvatro.uimodels.model.explore.ExploreModelImpl;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModel;
import com.torvatro.uimodels.model.parentalcontrol.ParentalControlValidateModelImpl;
import com.torvatro.uimodels.model.partners.VideoPartnerUtils;
import com.torvatro.uimodels.model.payperview.PpvUtils;
import com.torvatro.uimodels.model.todo.ToDoListModel;
import com.torvatro.uimodels.utils.ActionsUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

import java.util.GregorianCalendar;

public class RecordingContentViewModelImpl extends AbstractContentViewModelImpl implements MonitoringQueryModelListener
{
    /**
     * Reflection metadata read by the runtime; it carries the test_overridable flag for
     * createRecordingContentSequencer.
     */
    public static Object __meta__;

    public static String CN;

    public static DebugEnv gDebugEnv;

    static {
        DynamicObject overridable = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
        DynamicObject fields = new DynamicObject(new String[]{"createRecordingContentSequencer"}, new Object[]{overridable}, new String[0], new double[0]);
        __meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{fields}, new String[0], new double[0]);
        CN = "RecordingContentViewModelImpl";
        gDebugEnv = null;
    }

    public RecordingContentViewModelImpl(ITrioObject seed, IModelChangeListener modelChangeListener){
        super(haxe.lang.EmptyObject.EMPTY);
        com.torvatro.uimodels.model.myshows.RecordingContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_RecordingContentViewModelImpl(this, seed, modelChangeListener);
    }

    // Dynamic
    public RecordingContentViewModelImpl(haxe.lang.EmptyObject empty) {
        super(haxe.lang.EmptyObject.EMPTY);
    }

    public static Object __hx_createEmpty() {
        return new com.torvatro.uimodels.model.myshows.RecordingContentViewModelImpl(haxe.lang.EmptyObject.EMPTY);
    }

    public static Object __hx_create(haxe.root.Array arr) {
        return new com.torvatro.uimodels.model.myshows.RecordingContentViewModelImpl(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), ((com.torvatro.uimodels.model.IModelChangeListener) (arr.__get(1)) ));
    }

    public RecordingContentSequencerInternal mRecordingContentSequencer;

    public WhatsOn mLastWhatsOn;

    @Override
    public double getExpirationDate() {
        haxe.root.Date expirationDate = this.getExpirationDateInternal();

        if (expirationDate == null) {
            // 0.0 means there is no expiration date. Callers that must tell this apart from a real
            // time should use hasExpirationDate.
            return 0.0;
        } else {
            // lazily build the local calendar from the UTC one
            if (expirationDate.calendar == null) {
                expirationDate.calendar = new GregorianCalendar();
                expirationDate.calendar.setTimeInMillis(expirationDate.utcCalendar.getTimeInMillis());
            }
            return haxe.lang.Runtime.toDouble(expirationDate.calendar.getTimeInMillis());
        }
    }
    
    @Override
    public boolean hasExpirationDate() {
        return this.getExpirationDateInternal() != null;
    }
    
    /**
     * Drops any cached scheduled, in-progress, to-watch or recoverable recording whose field 199
     * Id differs from the response recording's field 199. Nothing is dropped when the response
     * recording lacks that field, and a cached recording without the field is kept.
     */
    @Override
    public void processMasterSeriesEpisode() {
        Recording msRi = this.mRecordingContentSequencer.getRecordingFromResponse();

        boolean hasMasterId = false;
        if (msRi != null) {
            msRi.mHasCalled.set(199, true);
            hasMasterId = msRi.mFields.get(199) != null;
        }

        if (hasMasterId) {
          // The same compare-and-clear step is repeated for each of the four cached recordings.
          // Each one is checked on its own, so clearing one never affects the others.
          Recording scheduledRecording = this.mScheduledRecording;
          if (scheduledRecording != null) {
            scheduledRecording.mHasCalled.set(199, true);
            if (scheduledRecording.mFields.get(199) != null) {
              msRi.mDescriptor.auditGetValue(199, msRi.mHasCalled.exists(199), msRi.mFields.exists(199));
              Id masterId = (Id) msRi.mFields.get(199);
              scheduledRecording.mDescriptor.auditGetValue(199, scheduledRecording.mHasCalled.exists(199), scheduledRecording.mFields.exists(199));
              if (!((Id) scheduledRecording.mFields.get(199)).isEqual(masterId)) {
                this.mScheduledRecording = null;
              }
            }
          }
          
          Recording recordingInProgress = this.mRecordingInProgress;
          if (recordingInProgress != null) {
            recordingInProgress.mHasCalled.set(199, true);
            if (recordingInProgress.mFields.get(199) != null) {
              msRi.mDescriptor.auditGetValue(199, msRi.mHasCalled.exists(199), msRi.mFields.exists(199));
              Id masterId = (Id) msRi.mFields.get(199);
              recordingInProgress.mDescriptor.auditGetValue(199, recordingInProgress.mHasCalled.exists(199), recordingInProgress.mFields.exists(199));
              if (!((Id) recordingInProgress.mFields.get(199)).isEqual(masterId)) {
                this.mRecordingInProgress = null;
              }
            }
          }
          
          Recording recordingToWatch = this.mRecordingToWatch;
          if (recordingToWatch != null) {
            recordingToWatch.mHasCalled.set(199, true);
            if (recordingToWatch.mFields.get(199) != null) {
              msRi.mDescriptor.auditGetValue(199, msRi.mHasCalled.exists(199), msRi.mFields.exists(199));
              Id masterId = (Id) msRi.mFields.get(199);
              recordingToWatch.mDescriptor.auditGetValue(199, recordingToWatch.mHasCalled.exists(199), recordingToWatch.mFields.exists(199));
              if (!((Id) recordingToWatch.mFields.get(199)).isEqual(masterId)) {
                this.mRecordingToWatch = null;
              }
            }
          }

          Recording recoverableRecording = this.mRecoverableRecording;
          if (recoverableRecording != null) {
            recoverableRecording.mHasCalled.set(199, true);
            if (recoverableRecording.mFields.get(199) != null) {
              msRi.mDescriptor.auditGetValue(199, msRi.mHasCalled.exists(199), msRi.mFields.exists(199));
              Id masterId = (Id) msRi.mFields.get(199);
              recoverableRecording.mDescriptor.auditGetValue(199, recoverableRecording.mHasCalled.exists(199), recoverableRecording.mFields.exists(199));
              if (!((Id) recoverableRecording.mFields.get(199)).isEqual(masterId)) {
                this.mRecoverableRecording = null;
              }
            }
          }
        }
    }
    
    /**
     * Builds the broadcast offers from the upcoming offer list, an empty array when that list is
     * missing. It then builds the broadband offers from on-demand availability, or failing that
     * from the broadband offer groups of the detail fields.
     */
    @Override
    public void processOfferResponses() {
        OfferList offerList = this.mRecordingContentSequencer.get_upcomingOffers();  
        Array<Offer> offers;
        if (offerList != null) {
            offerList.mDescriptor.auditGetValue(1262, offerList.mHasCalled.exists(1262), offerList.mFields.exists(1262));
            offers = (Array<Offer>) offerList.mFields.get(1262);
        } else {
            offers = new haxe.root.Array<>(new Offer[0]);
        }
        
        this.mAvailableBroadcastOffers = offers;
        
        Recording recording = this.mRecordingContentSequencer.getRecordingFromResponse();
        
        // movies also get the offers found on unique channels
        if (this.mAvailableBroadcastOffers != null && recording != null && this.mRecordingContentSequencer.get_offersOnUniqueChannelsResponse() != null) {
            Object collectionTypeValue = recording.mFields.get(220);
            // A missing collection type counts as SERIES, so only a recording explicitly typed
            // MOVIE picks up the unique-channel offers.
            CollectionType collectionType = collectionTypeValue == null ? CollectionType.SERIES : (CollectionType) collectionTypeValue;
            if (collectionType == CollectionType.MOVIE) {
                OfferGroupList offersUniqueChannels = this.mRecordingContentSequencer.get_offersOnUniqueChannelsResponse();
                offersUniqueChannels.mDescriptor.auditGetValue(1642, offersUniqueChannels.mHasCalled.exists(1642), offersUniqueChannels.mFields.exists(1642));
                Array offerGroups = (Array) offersUniqueChannels.mFields.get(1642);
                
                // Each offer group contributes at most its first offer. Groups without one are
                // skipped.
                for (int i = 0; i < offerGroups.length; i++) {
                    OfferGroup offerGroup = (OfferGroup) offerGroups.__get(i);
                    // check first offer for each channel
                    offerGroup.mHasCalled.set(958, true);
                    if (offerGroup.mFields.get(958) != null) {
                        offerGroup.mDescriptor.auditGetValue(958, offerGroup.mHasCalled.exists(958), offerGroup.mFields.exists(958));
                        this.mAvailableBroadcastOffers.push((Offer) offerGroup.mFields.get(958));
                    }
                }
            }
        }

        // The next upcoming offer is recomputed only when there is at least one offer. With none,
        // the previous value is left as it was.
        if (this.mAvailableBroadcastOffers != null && this.mAvailableBroadcastOffers.length > 0) {
            this.mNextUpcomingOffer = MdoUtil.findNextUpcomingOffer(this.mAvailableBroadcastOffers, null);
        }

        OnDemandAvailabilityList onDemandAvailabilityList = this.mRecordingContentSequencer.get_onDemandAvailabilityForContentResponse();
        haxe.root.Array<Offer> broadbandOffers = null;

        if (recording != null && onDemandAvailabilityList != null) {
            
            Array<OnDemandAvailability> availabilities = new haxe.root.Array<>(new OnDemandAvailability[0]);
            onDemandAvailabilityList.mDescriptor.auditGetValue(317, onDemandAvailabilityList.mHasCalled.exists(317), onDemandAvailabilityList.mFields.exists(317));
            Array<OnDemandAvailability> allOnDemandAvailabilities = (Array<OnDemandAvailability>) onDemandAvailabilityList.mFields.get(317);
                
            // Availabilities are narrowed to those playable on both the UI streaming device type
            // and the host streaming device type before any offers are built.
            availabilities = MdoUtil.filterOnDemandAvailabilityAgainstDeviceType(allOnDemandAvailabilities, ShimUtil.getStreamingDeviceTypeForUi(), ShimUtil.getStreamingDeviceTypeForHost());
            

            Id collectionId = null;
            String profileId = null;
            Id contentId = null;

            if (this.mRecordingContentSequencer.get_detailCollectionFields() != null) {
                collectionId = (this.mRecordingContentSequencer.get_detailCollectionFields() != null) ? this.mRecordingContentSequencer.get_detailCollectionFields().getCollectionIdOrDefault(null) : null;
            }

            // When the detail fields are content fields, the profile comes from field 308 and the
            // content id is set. Otherwise the profile comes from field 256 and the content id
            // stays null.
            if (this.mRecordingContentSequencer.get_detailCollectionFields() != null && this.mRecordingContentSequencer.get_detailCollectionFields() instanceof IContentFields) {
                Object profileValue = recording.mFields.get(308);
                profileId = profileValue == null ? null : haxe.lang.Runtime.toString(profileValue);
                contentId = ((IContentFields)this.mRecordingContentSequencer.get_detailCollectionFields()).getContentIdOrDefault(null);
            } else {
                recording.mHasCalled.set(256, true);
                Object profileValue = recording.mFields.get(256);
                profileId = profileValue != null ? haxe.lang.Runtime.toString(profileValue) : null;
            }

            broadbandOffers = VideoPartnerUtils.createOffersFromOnDemandAvailability(availabilities, contentId, collectionId, profileId);
        } else if (this.mRecordingContentSequencer.get_detailCollectionFields() != null && this.mRecordingContentSequencer.get_detailCollectionFields() instanceof ITrioObject && (this.mRecordingContentSequencer.get_detailCollectionFields().get_broadbandOfferGroupForContentId() != null && ((haxe.root.Array) this.mRecordingContentSequencer.get_detailCollectionFields().get_broadbandOfferGroupForContentId()).length > 0 || this.mRecordingContentSequencer.get_detailCollectionFields().get_broadbandOfferGroupForCollectionId() != null && ((haxe.root.Array) this.mRecordingContentSequencer.get_detailCollectionFields().get_broadbandOfferGroupForCollectionId()).length > 0)) {
            ITrioObject trioObject = (ITrioObject)this.mRecordingContentSequencer.get_detailCollectionFields();
            broadbandOffers = MdoUtil.getBroadbandOfferList(trioObject);
        } else {
            // With neither source present, the method returns early and the earlier broadband
            // offers are kept.
            return;
        }

        this.mAvailableBroadbandOffers = broadbandOffers;
    }
    
    @Override
    public void processResponse() {
        // The base class processes the response first; the conflict flag from the sequencer is
        // applied after it.
        super.processResponse();

        this.mHasConflicts = this.mRecordingContentSequencer.get_hasConflicts();
    }
    
    /**
     * The subscription is the season pass in the response that matches the response recording. The
     * adult flag only ever widens here: once it is true it stays true. While it is false, field
     * 289 and then field 695 of the subscription can set it.
     */
    @Override
    public void processSubscription() {
        this.mSubscription = this.mRecordingContentSequencer.getMatchingSeasonPassFromResponse(this.mRecordingContentSequencer.getRecordingFromResponse());
        if (this.mSubscription != null) {
            boolean isAdult = haxe.lang.Runtime.toBool(this.mIsAdult);
            boolean isExplicit = isAdult;
            if (!isAdult) {
                Object explicitValue = this.mSubscription.mFields.get(289);
                isExplicit = haxe.lang.Runtime.toBool(explicitValue == null ? Boolean.valueOf(false) : explicitValue);
            }
            boolean isIndecent = false;
            if (!isExplicit) {
                Object indecentValue = this.mSubscription.mFields.get(695);
                isIndecent = haxe.lang.Runtime.toBool(indecentValue == null ? Boolean.valueOf(false) : indecentValue);
            }
            this.mIsAdult = isExplicit || isIndecent;
        }
    }

    /**
     * Fills timing, channel, quality and rating state from a Recording. Any other kind of
     * collection fields trips an assertion. The credits step at the end still runs for every kind.
     */
    @Override
    public void updateModelWithCollectionFields(ICollectionFields collectionFields) {
        super.updateModelWithCollectionFields(collectionFields);

        if (collectionFields instanceof Recording) {
            Recording recording = (Recording)collectionFields;
            
            recording.mHasCalled.set(229, true);
            if (recording.mFields.get(229) != null) {
                recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
                this.mStartTime = ((Date)recording.mFields.get(229));
                recording.mHasCalled.set(303, true);
                boolean hasFlag303 = recording.mFields.get(303) != null;
                boolean flag303Unset = false;
                if (hasFlag303) {
                    recording.mDescriptor.auditGetValue(303, recording.mHasCalled.exists(303), recording.mFields.exists(303));
                    flag303Unset = !haxe.lang.Runtime.toBool(recording.mFields.get(303));
                }
                // uses collection fields if is master series episode
                if (hasFlag303 && flag303Unset) {
                    this.setFirstAiredDate(this.mStartTime, false);
                    Object offerIdValue = recording.mFields.get(135);
                    this.mSeedOfferId = (offerIdValue == null ? null : (Id) offerIdValue);
                    this.mIsMasterSeriesEpisode = true;
                    this.mIsSeriesEpisode = true;
                }
            }
            // Timestamps are filled whether or not a start time was found above.
            this.populateRecordingTimestamps(recording);

            recording.mHasCalled.set(628, true);
            if (recording.mFields.get(628) != null) {
                recording.mHasCalled.set(624, true);
                int bufferStartTime = 0;
                if (recording.mFields.get(624) != null) {
                    recording.mDescriptor.auditGetValue(624, recording.mHasCalled.exists(624), recording.mFields.exists(624));
                    bufferStartTime = haxe.lang.Runtime.toInt(recording.mFields.get(624));
                }
                recording.mDescriptor.auditGetValue(628, recording.mHasCalled.exists(628), recording.mFields.exists(628));
                Date scheduledEndTime = (Date) recording.mFields.get(628);
                // The local calendar is filled from the UTC instant when it is missing, so the
                // millisecond read below does not hit a null calendar.
                if (scheduledEndTime.calendar == null) {
                    scheduledEndTime.calendar = new GregorianCalendar();
                    scheduledEndTime.calendar.setTimeInMillis(scheduledEndTime.utcCalendar.getTimeInMillis());
                }
                // The end time is the scheduled end moved earlier by field 624, read as whole
                // seconds. For a scheduled end of 10:30:00 and a value of 120, the end time is
                // 10:28:00. When field 624 is absent the offset is 0 and the scheduled end is used
                // unchanged.
                this.mEndTime = haxe.root.Date.fromTime(haxe.lang.Runtime.toDouble(scheduledEndTime.calendar.getTimeInMillis()) - bufferStartTime * 1000.0);
            }

            this.mIsManualRecording = MdoUtil.isManual(recording);
            
            Object transportType = recording.mFields.get(551);
            // A missing transport type counts as CDS, so the pay-per-view type is set only for
            // recordings explicitly marked PPV.
            if ((transportType == null ? OfferTransportType.CDS : (OfferTransportType) transportType) == OfferTransportType.PPV) {
                Object channel = recording.mFields.get(116);
                set_mPpvType(PpvUtils.getPpvType(channel != null ? (Channel) channel : null));
                
                new haxe.lang.DynamicObject(new String[0], new java.lang.Object[0], new String[0], new double[0]);
            }

            Object durationValue = recording.mFields.get(25);
            // A missing duration field gives a zero-second duration rather than null.
            Duration duration = Duration.createFromSeconds(haxe.lang.Runtime.toDouble(durationValue == null ? Integer.valueOf(0) : durationValue));
           
            this.mDuration = duration;
        
            setChannelData(recording);
            
            this.mResolutionType = MdoUtil.getResolutionType(recording);

            Object hdValue = recording.mFields.get(29);
            this.mIsHd = haxe.lang.Runtime.toBool(hdValue == null ? Boolean.valueOf(false) : hdValue);
            this.mIsNew = RecordingMdoUtil.isRecordingNew(recording, this.mDvrGmtOffset);

            // Same widening rule as processSubscription: an adult model stays adult, and field 289
            // of the recording can only turn the flag on.
            boolean isAdult = haxe.lang.Runtime.toBool(this.mIsAdult);
            boolean isAdultRating = false;
            if (!isAdult) {
                Object adultValue = recording.mFields.get(289);
                isAdultRating = haxe.lang.Runtime.toBool(adultValue == null ? Boolean.valueOf(false) : adultValue);
            }
            
            this.mIsAdult = isAdult || isAdultRating;
        }
        else{
            // Only recordings are expected as collection fields here.
            Asserts.INTERNAL_fail(false, false, "false", "Unexpected trioObject! Must be a recording", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.myshows.RecordingContentViewModelImpl", "RecordingContentViewModelImpl.hx", "updateModelWithCollectionFields"}, new String[]{"lineNumber"}, new double[]{185.0}));
        }
       ContentList contentList = this.mRecordingContentSequencer.get_contentDetailResponse();
       boolean hasContent = false;
       if (contentList != null) {
           contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
           hasContent = ((Array) contentList.mFields.get(1089)).length > 0;
       }

       // Credits and guest stars come from the first content item only. When the content list is
       // missing or empty, both keep their earlier values.
       if (hasContent) {
           contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
           Content content = (Content) ((Array) contentList.mFields.get(1089)).__get(0);

           content.mDescriptor.auditGetValue(241, content.mHasCalled.exists(241), content.mFields.exists(241));
           // The song flag passed here changes how the cast list is built, and it is true only
           // when the collection type is present and equals SONG.
           this.mCredits = MdoUtil.getCastList((Array) content.mFields.get(241), collectionFields.hasCollectionType() && collectionFields.get_collectionType() == CollectionType.SONG);

           content.mDescriptor.auditGetValue(241, content.mHasCalled.exists(241), content.mFields.exists(241));
           this.setGuestStars((Array) content.mFields.get(241));
       }
    }
    
    /**
     * Each timestamp is overwritten only when its field is present, so values from an earlier
     * recording survive when a later one lacks them. The partial-recording flag is always
     * recomputed.
     */
    public void populateRecordingTimestamps(Recording recording) {
        recording.mHasCalled.set(607, true);
        if (recording.mFields.get(607) != null) {
            recording.mDescriptor.auditGetValue(607, recording.mHasCalled.exists(607), recording.mFields.exists(607));
            this.mActualStartTime = (Date) recording.mFields.get(607);
        }
        
        recording.mHasCalled.set(606, true);
        if (recording.mFields.get(606) != null) {
            recording.mDescriptor.auditGetValue(606, recording.mHasCalled.exists(606), recording.mFields.exists(606));
            this.mActualEndTime = (Date) recording.mFields.get(606);
        }
        
        recording.mHasCalled.set(629, true);
        if (recording.mFields.get(629) != null) {
            recording.mDescriptor.auditGetValue(629, recording.mHasCalled.exists(629), recording.mFields.exists(629));
            this.mScheduledStartTime = (Date) recording.mFields.get(629);
        }
        
        recording.mHasCalled.set(628, true);
        if (recording.mFields.get(628) != null) {
            recording.mDescriptor.auditGetValue(628, recording.mHasCalled.exists(628), recording.mFields.exists(628));
            this.mScheduledEndTime = (Date) recording.mFields.get(628);
        }
        
        this.mIsPartialRecording = RecordingMdoUtil.isRecordingPartial(recording);
    }

    public void addActionLinksForContent() {
       // Explore is offered only when the runtime switch is on and the collection fields are a
       // SERIES that carries a collection id.
       boolean exploreEnabled = RuntimeValues.getBool(RuntimeValueEnum.EXPLORE_ACTION_ENABLED, null, null) && this.mCollectionFields != null && this.mCollectionFields.getCollectionTypeOrDefault(null) == CollectionType.SERIES && this.mCollectionFields.hasCollectionId();
       if ((this.mGuestStars != null) && (this.mGuestStars.length > 0)) {
          this.mActionListModel.addAction(ActionType.GUEST_STARS, new ActionImpl(ActionType.GUEST_STARS, true, null, null));
       }

       if (exploreEnabled) {
			this.mActionListModel.addAction(ActionType.EXPLORE, new ExploreActionImpl(null, true, null));
		}

       ContentList contentList = this.mRecordingContentSequencer.get_contentDetailResponse();
       boolean hasContent = false;
       if (contentList != null) {
           contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
           hasContent = ((Array) contentList.mFields.get(1089)).length > 0;
       }
       // Content stays null when there is no content detail response or it is empty. The cast and
       // crew checks below are then passed null.
       Content content = null;
       if (hasContent) {
           contentList.mDescriptor.auditGetValue(1089, contentList.mHasCalled.exists(1089), contentList.mFields.exists(1089));
           content = (Content) ((Array) contentList.mFields.get(1089)).__get(0);
       }

       if (MdoUtil.containsCast(content)) {
          this.mActionListModel.addAction(ActionType.CAST, new ActionImpl(ActionType.CAST, true, null, null));
       }

       if (MdoUtil.containsCrew(content)) {
          this.mActionListModel.addAction(ActionType.CREW, new ActionImpl(ActionType.CREW, true, null, null));
       }
       // "If you like this" is not offered for sport events.
       if (RuntimeValues.getBool(RuntimeValueEnum.IF_YOU_LIKE_THIS_ENABLED, null, null) && this.mSportEventType == null) {
           this.mActionListModel.addAction(ActionType.IF_YOU_LIKE_THIS, new ActionImpl(ActionType.IF_YOU_LIKE_THIS, true, null, null));
       }
    }
    
    /**
     * Returns null unless the response recording, its DRM object (field 520) and the DRM date
     * (field 1167) are all present.
     */
    public Date getExpirationDateInternal() {
        Recording recording = this.mRecordingContentSequencer.getRecordingFromResponse();

        haxe.root.Date expires = null;
        if (recording != null) {
            Object drmValue = recording.mFields.get(520);
            Drm drm = drmValue == null ? null : (Drm) drmValue;
            if (drm != null) {
                Object expiresValue = drm.mFields.get(1167);
                if (expiresValue != null) {
                    expires = (Date) expiresValue;
                }
            }
        }

        return expires;
    }

    @Override
    public void attachWhatsOnNowListener(Device device) {
        // A null device is skipped, so attaching without a device does nothing.
        DeviceInternal deviceImpl = (DeviceInternal)device;
        if (deviceImpl != null) {
          deviceImpl.getGlobalMonitoringQueryModel().addMonitorQueryListener(MonitoringQueryType.WHATS_ON, this);
        } 
    }

    @Override
    public void removeWhatsOnNowListener(Device device) {
        // Must be given the same device used to attach, or this model stays registered as a
        // listener.
        DeviceInternal deviceImpl = (DeviceInternal)device;
        if (deviceImpl != null) {
          deviceImpl.getGlobalMonitoringQueryModel().removeMonitorQueryListener(MonitoringQueryType.WHATS_ON, this);
        }
    }

    @Override
    public RecordingStatusModel getRecordingStatusModel() {
        // Built fresh on each call from the timestamps that populateRecordingTimestamps stored.
        return new RecordingStatusModelImpl(mScheduledStartTime, mScheduledEndTime, mActualStartTime, mActualEndTime, mIsPartialRecording);
    }

    /**
     * The static metadata marks this method as test_overridable, so a different sequencer can be
     * supplied through it.
     */
    public RecordingContentSequencerInternal createRecordingContentSequencer(ITrioObject recording) {
        return new RecordingContentSequencer(recording, null);
    }
    /**
     * The sequencer is kept in mRecordingContentSequencer as well as returned; most methods here
     * read it and assume it is set.
     */
    @Override
    public ICommonContentSequencer createContentSequencer(ITrioObject seed) {
        this.mRecordingContentSequencer = this.createRecordingContentSequencer(seed);
        return this.mRecordingContentSequencer;
    }

    @Override
    public ContentImageModel getContentImageModel(int contentImageWidth, int contentImageHeight) {
        // A MyShowsItem seed builds its image from the item itself. Non-series items and the adult
        // flag are passed through to that image.
        if (this.mSeed instanceof MyShowsItem) {
            MyShowsItem msi = (MyShowsItem)this.mSeed;
            return ContentImageFactory.createImageInfoFromMsi(msi, contentImageWidth, contentImageHeight, !this.isSeriesEpisode(), false, this.mIsAdult, this.mDvrGmtOffset);
        } else {
            return super.getContentImageModel(contentImageWidth, contentImageHeight);
        }
    }

    @Override
    public String getCollectionTitleForRecording() {
        Recording recording = this.mRecordingContentSequencer.getRecordingFromResponse();
        if (recording == null) {
            return null;
        }
        Object title = recording.mFields.get(296);
        return title != null ? haxe.lang.Runtime.toString(title) : null;
    }

    /**
     * No image URL is given unless the collection fields carry field 22. The collection fields are
     * cast to Recording, so any other kind fails at this cast.
     */
    @Override
    public String getImageUrl(int width, int height, ImageUrlType imageUrlType) {
        boolean hasContentId = false;
        if (this.mCollectionFields != null) {
            Recording recording = (Recording) this.mCollectionFields;
            recording.mHasCalled.set(22, true);
            hasContentId = recording.mFields.get(22) != null;
        }
        if (hasContentId) {
            return super.getImageUrl(width, height, imageUrlType);
        }
        return null;
    }

    @Override
    public int getPercentWatched() {
        // Returns 0 before a sequencer exists.
        return (mRecordingContentSequencer != null) ? RecordingMdoUtil.getPercentWatchedOrZero(mRecordingContentSequencer.getRecordingFromResponse()) : 0;
    }
    
    /**
     * Rebuilds the action list for this recording. Order matters: mHasRecording must be settled
     * first, because both the streaming links and the watch-now action depend on it.
     */
    @Override
    public void addActionItems(ICollectionFields collectionFields) {
        Recording recording = this.mRecordingContentSequencer.getRecordingFromResponse();
        
        // For a recording that is not in progress or complete, look for a completed recording among the recordings for this content.
        final boolean isRecordingStartedOrCompleted = (recording == null || RecordingMdoUtil.isRecordingInProgress(recording) || RecordingMdoUtil.isRecordingComplete(recording));
        
        if (!isRecordingStartedOrCompleted) {
            ITrioObjectList recordingsForContentResponse = this.mRecordingContentSequencer.get_recordingsForContentResponse();
            Recording matchingRecording = null;
            RecordingList recordingList = null;
            
            if ( recordingsForContentResponse != null && (recordingsForContentResponse instanceof RecordingList) ) {
                recordingList = (RecordingList) recordingsForContentResponse;
            }
            
            if (recordingList != null) {
                recording.mHasCalled.set(22, true);
                boolean hasContentId = (recording.mFields.get(22) != null);
                // With a content id and a series collection (an absent type counts as SERIES), the
                // lookup is a completed recording with the same content id. Otherwise it is a
                // completed recording with the same collection id, and nothing is matched when
                // that id is absent too.
                boolean isSeriesCollection =  (hasContentId && this.mCollectionFields.getCollectionTypeOrDefault(CollectionType.SERIES) == CollectionType.SERIES);
                boolean hasMoreRecordingsAvailable = (hasContentId && isSeriesCollection);
                
                if (hasMoreRecordingsAvailable) {
                    recording.mDescriptor.auditGetValue(22, recording.mHasCalled.exists(22), recording.mFields.exists(22));
                    Id contentId = (Id) recording.mFields.get(22);
                    matchingRecording = RecordingMdoUtil.findRecordingByContentId(recordingList, RecordingBodyState.COMPLETE, contentId);
                }
                else {
                    recording.mHasCalled.set(219, true);
                    boolean hasCollectionId = (recording.mFields.get(219) != null);
                    if (hasCollectionId) {
                        recording.mDescriptor.auditGetValue(219, recording.mHasCalled.exists(219), recording.mFields.exists(219));
                        Id collectionId = (Id) recording.mFields.get(219);
                        matchingRecording = RecordingMdoUtil.findRecordingByCollectionId(recordingList, RecordingBodyState.COMPLETE, collectionId);
                    }
                }
            }
            
            // mHasRecording is reassigned only on this path. For a started or completed recording
            // it keeps its earlier value, which the constructor and onUpdate set to true.
            this.mHasRecording = (matchingRecording != null);
        }
     
        // Streaming links are shown only when a locator exists and there is no recording.
        boolean showStreamingLinks = (this.mRecordingContentSequencer.get_hasLocator() && !mHasRecording);
        this.addActionLinksForContent();
        
        Offer liveOffer = this.getLiveOffer();
        
        // The recording is passed to watch-now only when a recording is known to exist. With no
        // recording, only the live offer is used.
        this.addOrUpdateWatchNowAction(liveOffer, mHasRecording ? recording : null, null, null);
        
        this.addDownloadAction(recording);
        this.addRecordAction(this.mNextUpcomingOffer, recording);
        this.addStreamingVideoLinksToMyShows(showStreamingLinks);
        this.addWishlistAction(recording);
        
        /* ON_DEMAND_SEASONS START { */
        if (this.mDevice != null && this.mDevice.canRecord() && recording != null) {
            this.mActionListModel.addActionIfNotExists(ActionType.GET_SHOW, this.createAction(ActionType.GET_SHOW, true, null, null));
            if (this.mScheduleFlowListener != null && OnDemandSeasonCreateAction.hasOnDemandSeasonAvailable(recording)) {
                Action subActionOnDemand = new OnDemandSeasonCreateAction(true, this, recording, this.mScheduleFlowListener);
                
                // Nest the on-demand season action under Get Show when sub actions are enabled.
                if (RuntimeValues.getBool(RuntimeValueEnum.ADD_SUB_ACTIONS_IN_PARENT_ACTION_LIST, null, null)) {
                    // Get Show was added just above if it was missing, so this lookup finds it.
                    // The action stored under that type must be an ActionImpl for the cast to
                    // succeed.
                    ActionImpl parentAction = (ActionImpl) this.mActionListModel.getAction(ActionType.GET_SHOW);
                    parentAction.addSubActionIfNotExists(subActionOnDemand.getActionType(), subActionOnDemand);
                }
                else {
                    this.mActionListModel.addActionIfNotExists(subActionOnDemand.getActionType(), subActionOnDemand);
                }
            }
        }
        /* } ON_DEMAND_SEASONS END */
        
        this.addDeleteOrStopAction(recording, showStreamingLinks, true);
        
        // Modify is offered for a started or scheduled recording, or whenever a matching season
        // pass exists.
        if (RecordingMdoUtil.isRecordingStarted(recording) || RecordingMdoUtil.isRecordingScheduled(recording) || this.mSubscription != null) {
            this.addModifyAction(recording, this.mSubscription);
        }
    
        this.addAvailableEpisodesAction(this.mSubscription);
        this.addShareAction(this.mCollectionFields);
        this.addUnHideAdultContentAction();
       
        this.addRecentlyDeletedActions();
       
       // The upcoming action is added only when the response reports at least one upcoming offer.
       if (this.mRecordingContentSequencer.getUpcomingOfferCountFromResponse() > 0) {
          this.addUpcomingAction(this.createCollectionUpcomingListModel());
       }
    }
    
    @Override
    public void actionPassed(ActionType actionType) {
        switch (actionType) {
           case PERMANENTLY_DELETE_RECORDING:
           case CANCEL_RECORDING:
           case DELETE_RECORDING:
           case STOP_AND_DELETE_RECORDING:
           case DELETE_BOOKMARK: {
              this.notifyModelDeleted();
              break;
           }
           case STOP_RECORDING: {
              if (this.mModelChangeListener instanceof ToDoListModel) {
                 this.notifyModelDeleted();
                 break;
              }
           }
           case MODIFY_RECORDING:
           case MODIFY_KEEP_UNTIL: {
              this.refresh();
              break;
           }
           case RECOVER_RECORDING: {
              this.refresh();
              this.notifyModelChange();
              break;
           }
           // Unhandled actions go to the base class and return early, so notifyExternalModelChange
           // below runs only for the recording actions listed here.
           default: {
              super.actionPassed(actionType);
              return;
           }
        }
       this.notifyExternalModelChange();
    }

    @Override
    public void actionFailed(ActionType actionType) {
        // Only a failed permanent delete is reported as a query error. Every other failure is
        // ignored here.
        switch (actionType) {
            case PERMANENTLY_DELETE_RECORDING:
              onContentModelError(new ActionsError(ActionsErrorType.QUERY_ERROR));
              break;
           default:{
               break;
           }
        }
    }
    /**
     * Any update marks the model as having a recording before the base class runs.
     */
    @Override
    public boolean onUpdate (boolean lightWeight) {
        this.mHasRecording = true;
        return super.onUpdate(lightWeight);
    }

    @Override
    public ContentViewModelType getContentViewModelType() {
        if (this.mRecordingContentSequencer != null) {
            Recording recording = this.mRecordingContentSequencer.getRecordingFromResponse();
            boolean hasSubs = false;
            if (recording != null) {
                recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
                if (recording.mFields.get(631) != null) {
                    recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
                    hasSubs = ((Array) recording.mFields.get(631)).length > 0;
                }
            }
            if (hasSubs) {
                recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
                SubscriptionIdentifier subscriptionIdentifier = (SubscriptionIdentifier) ((Array) recording.mFields.get(631)).__get(0);
                subscriptionIdentifier.mDescriptor.auditGetValue(200, subscriptionIdentifier.mHasCalled.exists(200), subscriptionIdentifier.mFields.exists(200));
                if ((SubscriptionType) subscriptionIdentifier.mFields.get(200) == SubscriptionType.WISH_LIST) {
                    return ContentViewModelType.WISHLIST;
                }
                // If recording is a mix, return the type "COLLECTION".
                subscriptionIdentifier.mDescriptor.auditGetValue(200, subscriptionIdentifier.mHasCalled.exists(200), subscriptionIdentifier.mFields.exists(200));
                if ((SubscriptionType) subscriptionIdentifier.mFields.get(200) == SubscriptionType.MIX) {
                    return ContentViewModelType.COLLECTION;
                }
            }
        }
        
        return super.getContentViewModelType();
    }

    @Override
    public ParentalControlValidateModel getValidateModel() {
        // While a recording exists, parental control validates against the response recording;
        // otherwise the base model is used.
        if(this.mHasRecording){
            return new ParentalControlValidateModelImpl(this.mRecordingContentSequencer.getRecordingFromResponse());
        }
        return super.getValidateModel();
    }
    
    /**
     * Built once and cached; later calls return the same model even if the seed data changes.
     */
    @Override
    public ExploreModel getExploreModel() {
        if (this.mExploreModel == null) {
            Id recordingCollId = null;
            Id recordingContentId = null;
            CollectionType collectionType = null;
            Id showingContentId = null;
            
            if (this.mSeed instanceof MyShowsItem){
                MyShowsItem msi = (MyShowsItem) this.mSeed;
                
                Object contentIdValue = msi.mFields.get(22);
                recordingContentId = contentIdValue == null ? null : (Id) contentIdValue;
                Object collectionIdValue = msi.mFields.get(219);
                recordingCollId = collectionIdValue == null ? null : (Id) collectionIdValue;
                Object collectionTypeValue = msi.mFields.get(220);
                if (collectionTypeValue != null) {
                    collectionType = (CollectionType) collectionTypeValue;
                }
                // A MyShowsItem takes the showing content id from field 489, while a Recording
                // takes it from field 199.
                msi.mDescriptor.auditGetValue(489, msi.mHasCalled.exists(489), msi.mFields.exists(489));
                showingContentId = (Id) msi.mFields.get(489);
            }
            else if (this.mSeed instanceof Recording){
                Recording recording = (Recording) this.mSeed;
                
                Object contentIdValue = recording.mFields.get(22);
                recordingContentId = contentIdValue == null ? null : (Id) contentIdValue;
                Object collectionIdValue = recording.mFields.get(219);
                recordingCollId = collectionIdValue == null ? null : (Id) collectionIdValue;
                Object collectionTypeValue = recording.mFields.get(220);
                if (collectionTypeValue != null) {
                    collectionType = (CollectionType) collectionTypeValue;
                }
                recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
                showingContentId = (Id) recording.mFields.get(199);
            }
            
            // Explore is turned off for sport events and for manual recordings that have no title.
            boolean isUntitledManualRecording = mIsManualRecording && this.mTitleModel.getTitle() == null;
            this.mExploreModel = new ExploreModelImpl(recordingCollId, recordingContentId, null, showingContentId, collectionType, null, -1, Boolean.valueOf(mSportEventType == null && !isUntitledManualRecording), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
            this.mExploreModel.setDefaultSelectionEnabled(false);
        }
        
        return this.mExploreModel;
    }

    /**
     * Reacts only when the What's On list differs from the last one seen and the model is ready.
     * The last entry is not updated otherwise, so a change that arrives before the model is ready
     * is handled on the next update.
     */
    @Override
    public void updateWithMonitoringQueryResponse(MonitoringQueryType monitoringQueryType) {
        WhatsOnList whatsOnList = (WhatsOnList) this.mDevice.getGlobalMonitoringQueryModel().getResponse(MonitoringQueryType.WHATS_ON);
        if (!ActionsUtils.isWhatsOnSameAsLastOne(whatsOnList, this.mLastWhatsOn) && this.isReady()) {
            this.addOrUpdateWatchNowAction(this.getLiveOffer(), this.mRecordingContentSequencer.getRecordingFromResponse(), null, null);
            this.notifyModelChange();

            boolean hasWhatsOn = false;
            if (whatsOnList != null) {
                whatsOnList.mDescriptor.auditGetValue(2416, whatsOnList.mHasCalled.exists(2416), whatsOnList.mFields.exists(2416));
                hasWhatsOn = ((Array) whatsOnList.mFields.get(2416)).length > 0;
            }
            // Only the first What's On entry is kept for the next comparison; an empty or missing
            // list resets it to null.
            if (hasWhatsOn) {
                whatsOnList.mDescriptor.auditGetValue(2416, whatsOnList.mHasCalled.exists(2416), whatsOnList.mFields.exists(2416));
                this.mLastWhatsOn = (WhatsOn) ((Array) whatsOnList.mFields.get(2416)).__get(0);
            } else {
                this.mLastWhatsOn = null;
            }
        }
    }

    /**
     * Methods the base class also declares are routed through slowCallField, so overrides are
     * honoured. Methods only this class declares are called directly. A new method must be added
     * here and in __hx_getField to be reachable by name.
     */
    @Override
    public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs) {
        switch (field) {
            case "getRecordingStatusModel":
            case "getExploreModel":
            case "getContentViewModelType":
            case "actionFailed":
            case "onUpdate":
            case "getPercentWatched":
            case "getExpirationDate":
            case "hasExpirationDate":
            case "getContentImageModel":
            case "getImageUrl":
            case "actionPassed":
            case "processMasterSeriesEpisode":
            case "getCollectionTitleForRecording":
            case "processSubscription":
            case "processOfferResponses":
            case "processResponse":
            case "addActionItems":
            case "updateModelWithCollectionFields":
            case "getValidateModel":
            case "createContentSequencer":
            case "attachWhatsOnNowListener":
            case "removeWhatsOnNowListener":
                return haxe.lang.Runtime.slowCallField(this, field, dynargs);
            case "updateWithMonitoringQueryResponse":
                this.updateWithMonitoringQueryResponse(((MonitoringQueryType) (dynargs.__get(0))));
                return null;
            case "createRecordingContentSequencer":
                return this.createRecordingContentSequencer(((ITrioObject) (dynargs.__get(0))));
            case "populateRecordingTimestamps":
                this.populateRecordingTimestamps(((Recording) (dynargs.__get(0))));
                return null;
            case "addActionLinksForContent":
                this.addActionLinksForContent();
                return null;
            case "getExpirationDateInternal":
                return this.getExpirationDateInternal();
            default:
                return super.__hx_invokeField(field, dynargs);
        }
    }
    
    
    /**
     * Only the two fields declared in this class are listed; the base class adds its own.
     */
    @Override
    public void __hx_getFields(haxe.root.Array<java.lang.String> baseArr) {
        baseArr.push("mRecordingContentSequencer");
        
        baseArr.push("mLastWhatsOn");
        super.__hx_getFields(baseArr);
    }

    @Override
    public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
        if (field.equals("mLastWhatsOn")) {
            this.mLastWhatsOn = (WhatsOn) value;
            return value;
        }
        if (field.equals("mRecordingContentSequencer")) {
            this.mRecordingContentSequencer = (RecordingContentSequencerInternal) value;
            return value;
        }
        return super.__hx_setField(field, value, handleProperties);
    }
    
    
    @Override
    public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "addActionItems":
                return (new haxe.lang.Closure(this, "addActionItems"));
            case "updateModelWithCollectionFields":
                return (new haxe.lang.Closure(this, "updateModelWithCollectionFields"));
            case "getValidateModel":
                return (new haxe.lang.Closure(this, "getValidateModel"));
            case "attachWhatsOnNowListener":
                return (new haxe.lang.Closure(this, "attachWhatsOnNowListener"));
            case "getPercentWatched":
                return (new haxe.lang.Closure(this, "getPercentWatched"));
            case "updateWithMonitoringQueryResponse":
                return (new haxe.lang.Closure(this, "updateWithMonitoringQueryResponse"));
            case "processOfferResponses":
                return (new haxe.lang.Closure(this, "processOfferResponses"));
            case "getExpirationDate":
                return (new haxe.lang.Closure(this, "getExpirationDate"));
            case "removeWhatsOnNowListener":
                return (new haxe.lang.Closure(this, "removeWhatsOnNowListener"));
            case "createRecordingContentSequencer":
                return (new haxe.lang.Closure(this, "createRecordingContentSequencer"));
            case "populateRecordingTimestamps":
                return (new haxe.lang.Closure(this, "populateRecordingTimestamps"));
            case "createContentSequencer":
                return (new haxe.lang.Closure(this, "createContentSequencer"));
            case "processSubscription":
                return (new haxe.lang.Closure(this, "processSubscription"));
            case "getRecordingStatusModel":
                return (new haxe.lang.Closure(this, "getRecordingStatusModel"));
            case "getExploreModel":
                return (new haxe.lang.Closure(this, "getExploreModel"));
            case "getContentViewModelType":
                return (new haxe.lang.Closure(this, "getContentViewModelType"));
            case "mRecordingContentSequencer":
                return this.mRecordingContentSequencer;
            case "hasExpirationDate":
                return (new haxe.lang.Closure(this, "hasExpirationDate"));
            case "actionFailed":
                return (new haxe.lang.Closure(this, "actionFailed"));
            case "getContentImageModel":
                return (new haxe.lang.Closure(this, "getContentImageModel"));
            case "getImageUrl":
                return (new haxe.lang.Closure(this, "getImageUrl"));
            case "processMasterSeriesEpisode":
                return (new haxe.lang.Closure(this, "processMasterSeriesEpisode"));
            case "processResponse":
                return (new haxe.lang.Closure(this, "processResponse"));
            case "actionPassed":
                return (new haxe.lang.Closure(this, "actionPassed"));
            case "onUpdate":
                return (new haxe.lang.Closure(this, "onUpdate"));
            case "addActionLinksForContent":
                return (new haxe.lang.Closure(this, "addActionLinksForContent"));
            case "mLastWhatsOn":
                return this.mLastWhatsOn;
            case "getCollectionTitleForRecording":
                return (new haxe.lang.Closure(this, "getCollectionTitleForRecording"));
            case "getExpirationDateInternal":
                return (new haxe.lang.Closure(this, "getExpirationDateInternal"));
            default:
                return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
        }
    }
    
    /**
     * The seed must be a MyShowsItem or a Recording. Any other seed trips an assertion and returns
     * before the base class is initialised.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_myshows_RecordingContentViewModelImpl (com.torvatro.uimodels.model.myshows.RecordingContentViewModelImpl me, com.torvatro.core.trio.ITrioObject seed, com.torvatro.uimodels.model.IModelChangeListener modelChangeListener) {
        if (!( seed instanceof com.torvatro.core.trio.MyShowsItem ) && !( seed instanceof com.torvatro.core.trio.Recording )) {
          com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "false", ("RecordingContentViewModelImpl cannot be constructed with a seed = " + haxe.root.Std.string(seed) + "!"), new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.myshows.RecordingContentViewModelImpl", "RecordingContentViewModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{ 81.0}));
          return;
        }
        com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_AbstractContentViewModelImpl(me, seed, modelChangeListener, null);
        // A new model starts out assuming a recording exists; addActionItems may later clear this.
        me.mHasRecording = true;
    }
}
