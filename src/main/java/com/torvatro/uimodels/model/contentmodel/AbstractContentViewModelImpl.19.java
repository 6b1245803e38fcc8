package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingList;
import com.torvatro.core.trio.CloudRecordingState;
import com.torvatro.core.trio.CollectionActivityPartner;
import com.torvatro.core.trio.CollectionActivityPartnerList;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.CriticRatingList;
import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSet;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.sodi.TiVoStreamSessionAuthorizeSenderListener;
import com.torvatro.uimodels.model.IModelInternal;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.businessrules.IWanIpAddressLocationListener;
import com.torvatro.uimodels.model.parentalcontrol.IParentalControlResponseListener;
import com.torvatro.uimodels.stream.TiVoStreamSessionAuthorizeRequestSender;
import com.torvatro.uimodels.utils.IPAddressSetListener;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.StringTools;

import java.util.GregorianCalendar;

/**
 * Content view model. It merges sequencer responses into recording, rating and id fields, then
 * tells listeners whether the model is ready or has changed.
 */
public class AbstractContentViewModelImpl extends HxObject implements IParentalControlResponseListener, IWanIpAddressLocationListener, TiVoStreamSessionAuthorizeSenderListener, IPAddressSetListener, ContentViewModelInternal, IContentProviderModel, IModelInternal, ActionPostExecute {
    public ICollectionFields mCollectionFields;
    public ICommonContentSequencer mContentSequencer;
    public Recording mRecordingInProgress;
    public Recording mRecordingToWatch;
    public Recording mRecoverableRecording;
    public Recording mScheduledRecording;
    public String mMfsId;
    public ITrioObject mSeed;
    public Id mSeedOfferId;
    public String mRecentlyPlayedPartnerId;
    public CriticRatingList mExcitementRating;
    public boolean mIsReady;
    public Object mTiVoStreamSessionAuthorizationPermissions;
    public boolean mIsRecordingAlreadyDownloaded;
    public TiVoStreamSessionAuthorizeRequestSender mTiVoStreamSessionAuthorizeRequestSender;
	public CriticRatingList mMetacriticRating;

    /**
     * While an authorize sender exists, notification is deferred until the authorize request is
     * sent. mIsReady is set before notifyModelReady, so any later call sends notifyModelChange
     * instead of a second ready.
     */
    public void onResponsesProcessed() {
	    if (this.mTiVoStreamSessionAuthorizeRequestSender != null) {
		    this.mTiVoStreamSessionAuthorizeRequestSender.sendTiVoStreamSessionAuthorize();
	    } else if (this.mIsReady) {
		    this.notifyModelChange();
	    } else {
		    this.mIsReady = true;
		    this.notifyModelReady();
	    }
    }

    public void onStreamingSessionAuthoriseResponse(Object inResponse) {
	    Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, "AbstractContentViewModelImpl", inResponse}));
	    // Keeps the permissions so they remain available after the actions are updated.
	    this.mTiVoStreamSessionAuthorizationPermissions = inResponse;
	    this.updateActionsOnAuthoriseResponse(inResponse, null);
    }

    public void onStreamingSessionAuthoriseResponseError(Object inErrorResponse) {
	    Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, "AbstractContentViewModelImpl", "AbstractContentViewModelImpl onStreamingSessionAuthoriseResponseError " + Std.string(inErrorResponse)}));
	    this.updateActionsOnAuthoriseResponse(null, inErrorResponse);
    }

    public void onStreamingSessionAuthoriseResponseRetry() {
	    Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, "AbstractContentViewModelImpl", "AbstractContentViewModelImpl onStreamingSessionAuthoriseResponseRetry"}));
	    // A retry passes neither a response nor an error, so both arguments are null.
	    this.updateActionsOnAuthoriseResponse(null, null);
    }

    /**
     * Responses are processed only when something changed. The flag is returned unchanged.
     */
    public boolean onUpdate(boolean outPropertyHasChanged) {
	    if(outPropertyHasChanged) {
		    this.processResponse();
		    this.onResponsesProcessed();
	    }

	    return outPropertyHasChanged;
    }

    // Process any cloud recording list to find any matching in-progress or recoverable recordings for this content.
    public void processCloudRecordingList(CloudRecordingList inCloudRecordingList) {
        if (inCloudRecordingList != null) {

            // See if this is a program and for an offer and get the offer's desc.
            Offer offer = null;
            if ((this.mSeed instanceof Offer)) offer = ((Offer)(this.mSeed));

            // Each auditGetValue is paired with the field read that follows it, so keep the two
            // together when reordering.
            inCloudRecordingList.mDescriptor.auditGetValue(976, inCloudRecordingList.mHasCalled.exists(976), inCloudRecordingList.mFields.exists(976));
            Array recordings = (Array) inCloudRecordingList.mFields.get(976);

            // CHECKSTYLE:OFF
            int index = 0;
            // A null recording list is skipped, and an empty one changes nothing.
            while (index < recordings.length) {
                CloudRecording recording = (CloudRecording) recordings.__get(index);
                index++;

                recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
                CloudRecordingState state = (CloudRecordingState) recording.mFields.get(5);

                // Skip any non-normal recordings.
                if (state == CloudRecordingState.IN_PROGRESS) {

                    // We found an in-progress recording.  If we have an offer, validate it is a match for the offer.  Otherwise use the content recording.
                    // No matter what, use the partial recording returned for the content as the actual recording.
                    Boolean isRecordingMatch = true;

                    // With an offer seed, only a recording at the same time and channel counts.
                    // With a series content, only a recording with the same id counts. With
                    // neither, any in-progress recording counts as a match.
                    if (offer != null) {

                        // See if the offer and recording are for the same time and channel
                        isRecordingMatch = false;
                        // Each mHasCalled.set marks the field as read before it is checked. The
                        // time and channel comparison runs only if the offer has field 229 and
                        // field 116 and the recording has field 116. If any of these is null, the
                        // match stays false.
                        offer.mHasCalled.set(229, Boolean.valueOf(true));
                        if (offer.mFields.get(229) != null) {
                            offer.mHasCalled.set(116, Boolean.valueOf(true));
                            if (offer.mFields.get(116) != null) {
                                recording.mHasCalled.set(116, Boolean.valueOf(true));
                                if (recording.mFields.get(116) != null) {

                                    // Compare the times first. Compare the channels only if the times are the same.
                                    recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
                                    Date recordingDate = (Date) recording.mFields.get(229);
                                    // A Date may carry only its UTC calendar. This builds the
                                    // local calendar from it once and stores it on the shared
                                    // Date, so later reads reuse it.
                                    if (recordingDate.calendar == null) {
                                        recordingDate.calendar = new GregorianCalendar();
                                        recordingDate.calendar.setTimeInMillis(recordingDate.utcCalendar.getTimeInMillis());
                                    }
                                    double recordingTime = Runtime.toDouble(recordingDate.calendar.getTimeInMillis());
                                    offer.mDescriptor.auditGetValue(229, offer.mHasCalled.exists(229), offer.mFields.exists(229));
                                    Date offerDate = (Date) offer.mFields.get(229);
                                    if (offerDate.calendar == null) {
                                        offerDate.calendar = new GregorianCalendar();
                                        offerDate.calendar.setTimeInMillis(offerDate.utcCalendar.getTimeInMillis());
                                    }
                                    // Careful, isRecordingMatch briefly holds the opposite meaning
                                    // here. It is true when the start times differ, and the
                                    // channels are compared only when the times are equal.
                                    isRecordingMatch = recordingTime != Runtime.toDouble(Long.valueOf(offerDate.calendar.getTimeInMillis()));
                                    if (!isRecordingMatch) {
                                        recording.mDescriptor.auditGetValue(116, recording.mHasCalled.exists(116), recording.mFields.exists(116));
                                        Channel recordingChannel = (Channel) recording.mFields.get(116);
                                        offer.mDescriptor.auditGetValue(116, offer.mHasCalled.exists(116), offer.mFields.exists(116));
                                        isRecordingMatch = !MdoUtil.areServiceChannelsEqual(recordingChannel, (Channel) offer.mFields.get(116));
                                    }
                                    // This flips the value back, so the result is a match only
                                    // when both the start time and the service channel are equal.
                                    // For example, equal times with different channels end as
                                    // false.
                                    isRecordingMatch = !isRecordingMatch;
                                }
                            }
                        }
                    } else if (this.mCollectionFields instanceof Content
                            && this.mCollectionFields.getCollectionTypeOrDefault(CollectionType.SERIES) == CollectionType.SERIES) {

                        Content content = ((Content)(this.mCollectionFields));

                        // If the id for this recording matches the series' id, it is a match.
                        content.mHasCalled.set(22, Boolean.valueOf(true));
                        isRecordingMatch = content.mFields.get(22) != null;
                        if (isRecordingMatch) {
                            recording.mDescriptor.auditGetValue(22, recording.mHasCalled.exists(22), recording.mFields.exists(22));
                            Id recordingId = (Id) recording.mFields.get(22);
                            content.mDescriptor.auditGetValue(22, content.mHasCalled.exists(22), content.mFields.exists(22));
                            isRecordingMatch = ((Id) content.mFields.get(22)).isEqual(recordingId);
                        }
                    }
                    if (isRecordingMatch) {

                        // The recording matches this content.
                        this.mRecordingInProgress = (new RecordingAdapter(recording, this.mContentSequencer).get_recordingFields());

                        // The first matching in-progress recording wins and the scan stops.
                        // Entries after it are never examined, so a recoverable recording later in
                        // the list is not cached. If nothing matches, mRecordingInProgress keeps
                        // whatever value it had before.
                        return;
                    }
                } else if (state == CloudRecordingState.DELETED_RECOVERABLE) {
                    // We got a partial recording for a recoverable recording that might be on the local box.  Cache the id to search for the real recording
                    // on this box (UI needs id to compare).
                    this.mRecoverableRecording = (new RecordingAdapter(recording, this.mContentSequencer).get_recordingFields());
                }
            }
            // CHECKSTYLE:ON
        }
    }

    /**
     * The partner id is reset first, so an empty list or a different sequencer type leaves null
     * instead of a stale id.
     */
    public void processCollectionActivityList() {
        // Get the partners list and look for the first partner id.  It is the most recent play.
        this.mRecentlyPlayedPartnerId = null;

		if (this.mContentSequencer instanceof ProgramContentSequencerInternal) {
		    ProgramContentSequencerInternal pcsi = ((ProgramContentSequencerInternal)(this.mContentSequencer));
			if (pcsi.get_collectionActivityPartnerSearchResponse() != null) {
			    CollectionActivityPartnerList activityList = pcsi.get_collectionActivityPartnerSearchResponse();
				activityList.mDescriptor.auditGetValue(1047, activityList.mHasCalled.exists(1047), activityList.mFields.exists(1047));
				if (((Array) activityList.mFields.get(1047)).length > 0) {
				    activityList.mDescriptor.auditGetValue(1047, activityList.mHasCalled.exists(1047), activityList.mFields.exists(1047));
				    CollectionActivityPartner activityPartner = (CollectionActivityPartner) ((Array) activityList.mFields.get(1047)).__get(0);
				    activityPartner.mDescriptor.auditGetValue(36, activityPartner.mHasCalled.exists(36), activityPartner.mFields.exists(36));
					// Only the first partner is used. Its field 36 is assumed to be present.
					this.mRecentlyPlayedPartnerId = ((Id) activityPartner.mFields.get(36)).toString();
				}
			}
		}
    }

    /**
     * Only program and common recording sequencers provide excitement ratings. Any other type
     * leaves the rating null.
     */
    public void processCriticRatings() {
        // Extract the excitement rating objects.
        this.mExcitementRating = null;

        if ((this.mContentSequencer instanceof ProgramContentSequencerInternal)) {
			ProgramContentSequencerInternal pcsi = ((ProgramContentSequencerInternal)(this.mContentSequencer));
            CriticRatingList value = pcsi.get_excitementRatingResponse();
            this.mExcitementRating = value;
        } else if ((this.mContentSequencer instanceof CommonRecordingContentSequencerInternal)) {
			CommonRecordingContentSequencerInternal ccsi = ((CommonRecordingContentSequencerInternal)(this.mContentSequencer));
            CriticRatingList value = ccsi.get_excitementRatingResponse();
            this.mExcitementRating = value;
        }
    }

    // If this content has a seed offer id, then clear any scheduled, in-progress, to watch or recoverable recording that does not belong to this offer.
    public void processMasterSeriesEpisode() {
        // Every recording is checked independently against mSeedOfferId. A recording whose field
        // 135 is missing is dropped, the same as one whose field does not match. Without a seed
        // offer id, nothing is removed.
        boolean remove = false;

        if (this.mSeedOfferId != null) {

            // If there is a scheduled recording, remove it if either we can't determine if it belongs to this seed id or it does not.
            remove = false;
            if (this.mScheduledRecording != null) {
                this.mScheduledRecording.mHasCalled.set(135, Boolean.valueOf(true));
                remove = this.mScheduledRecording.mFields.get(135) == null;
                if (!remove) {
                    this.mScheduledRecording.mDescriptor.auditGetValue(135, this.mScheduledRecording.mHasCalled.exists(135), this.mScheduledRecording.mFields.exists(135));
                    remove = !((Id) this.mScheduledRecording.mFields.get(135)).isEqual(this.mSeedOfferId);
                }
            }
            if (remove) {
                this.mScheduledRecording = null;
            }

            // If there is an in progress recording, remove it if either we can't determine if it belongs to this seed id or it does not.
            remove = false;
            if (this.mRecordingInProgress != null) {
                this.mRecordingInProgress.mHasCalled.set(135, Boolean.valueOf(true));
                remove = this.mRecordingInProgress.mFields.get(135) == null;
                if (!remove) {
                    this.mRecordingInProgress.mDescriptor.auditGetValue(135, this.mRecordingInProgress.mHasCalled.exists(135), this.mRecordingInProgress.mFields.exists(135));
                    remove = !((Id) this.mRecordingInProgress.mFields.get(135)).isEqual(this.mSeedOfferId);
                }
            }
            if (remove) {
                this.mRecordingInProgress = null;
            }

            // If there is a recording to watch, remove it if either we can't determine if it belongs to this seed id or it does not.
            remove = false;
            if (this.mRecordingToWatch != null) {
                this.mRecordingToWatch.mHasCalled.set(135, Boolean.valueOf(true));
                remove = this.mRecordingToWatch.mFields.get(135) == null;
                if (!remove) {
                    this.mRecordingToWatch.mDescriptor.auditGetValue(135, this.mRecordingToWatch.mHasCalled.exists(135), this.mRecordingToWatch.mFields.exists(135));
                    remove = !((Id) this.mRecordingToWatch.mFields.get(135)).isEqual(this.mSeedOfferId);
                }
            }
            if (remove) {
                this.mRecordingToWatch = null;
            }

            // If there is a recoverable recording, remove it if either we can't determine if it belongs to this seed id or it does not.
            remove = false;
            if (this.mRecoverableRecording != null) {
                this.mRecoverableRecording.mHasCalled.set(135, Boolean.valueOf(true));
                remove = this.mRecoverableRecording.mFields.get(135) == null;
                if (!remove) {
                    this.mRecoverableRecording.mDescriptor.auditGetValue(135, this.mRecoverableRecording.mHasCalled.exists(135), this.mRecoverableRecording.mFields.exists(135));
                    remove = !((Id) this.mRecoverableRecording.mFields.get(135)).isEqual(this.mSeedOfferId);
                }
            }
            if (remove) {
                this.mRecoverableRecording = null;
            }
        }
    }

	/**
	 * Reset first, so a sequencer type without editorial ratings leaves the rating null instead of
	 * a stale value.
	 */
	public void processMetacriticRatings() {
		this.mMetacriticRating = null;
		CriticRatingList criticRatingResponse = null;
		if (this.mContentSequencer instanceof ProgramContentSequencerInternal) {
			criticRatingResponse = ((ProgramContentSequencerInternal)(this.mContentSequencer)).get_editorialRatingResponse();
		} else if (this.mContentSequencer instanceof CommonRecordingContentSequencerInternal) {
			criticRatingResponse = ((CommonRecordingContentSequencerInternal)(this.mContentSequencer)).get_editorialRatingResponse();
		} else if (this.mContentSequencer instanceof CollectionContentSequencer) {
		    criticRatingResponse = (((CollectionContentSequencer)(this.mContentSequencer)).get_editorialRatingResponse());
		}
		this.mMetacriticRating = criticRatingResponse;
	}

    public void processMfsIdResponse(IQueryQuestionAnswer getRcIdQueryQuestionAnswer) {
	    // A response that is not an IdSet, or an empty id list, leaves mMfsId null.
	    // mIsRecordingAlreadyDownloaded keeps its previous value in that case.
	    this.mMfsId = null;

        if ((getRcIdQueryQuestionAnswer.get_response() instanceof IdSet)) {

            IdSet idSet = ((IdSet)(getRcIdQueryQuestionAnswer.get_response()));

            // Parse the ids response for the recording id.
            idSet.mDescriptor.auditGetValue(460, idSet.mHasCalled.exists(460), idSet.mFields.exists(460));
		    if (((Array) idSet.mFields.get(460)).length > 0) {

			    idSet.mDescriptor.auditGetValue(460, idSet.mHasCalled.exists(460), idSet.mFields.exists(460));
			    // Only the first id is used.
			    String id = (String) ((Array) idSet.mFields.get(460)).__get(0);
			    String mfsIdPrefix = "mfs:rc.";
                // StringTools.replace removes every occurrence of the prefix, so "mfs:rc.123"
                // becomes "123".
                this.mMfsId = StringTools.replace(id, mfsIdPrefix, "");

                // Check if this recording is already downloaded
                this.mIsRecordingAlreadyDownloaded = ModelFactory.getSideLoadingManager().isRecordingAlreadyDownloaded(this.mMfsId);
		    }
	    }
    }

    public void processOfferResponses() {
        // This base version always fails the assertion, so subclasses must override it.
        Asserts.INTERNAL_fail(false, false, "false", "Must override this to process the offers for this content.",
                new DynamicObject(new String[]{"className", "fileName", "methodName"},
                new Object[]{"com.torvatro.uimodels.model.contentmodel.AbstractContentViewModelImpl",
                "AbstractContentViewModelImpl.hx", "processOfferResponses"}, new String[]{"lineNumber"},
                new double[]{2745.0}));
    }
}
