package com.torvatro.shared.util;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.CancellationReason;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingState;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.Drm;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.MixSource;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.MyShowsItemAttribute;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingEvent;
import com.torvatro.core.trio.RecordingEventFlag;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionIdentifier;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.StatusIndicator;

import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Lambda;
import haxe.root.Std;

import java.util.GregorianCalendar;

/**
 * Static helpers that map recording-related objects to status icons.
 */
public class RecordingMdoUtil extends HxObject
{
    /**
     * Picks the status icon for an offer, content, recording event, recording, cloud recording,
     * subscription or My Shows item. Offers and content are resolved through the recording chosen
     * by pickRecordingForSchedulingIcon. Any other type fails an internal assertion.
     */
    public static StatusIndicator getStatusIndicator(ITrioObject mdo, Object includeCancelled, Object isStream, Object isTransfers, Object isExpired, final Object isOnDemand) {
        // The result stays null unless a branch assigns an icon, and null is returned when none
        // applies.
        StatusIndicator result = null;
        boolean booleanValue;
        // An absent optional flag defaults to false, except isStream, which defaults to true.
        if (Runtime.eq(isOnDemand, null)) {
            booleanValue = false;
        }
        else {
            booleanValue = Runtime.toBool(isOnDemand);
        }
        final boolean isOD = booleanValue;
        boolean booleanValue2;
        if (Runtime.eq(isExpired, null)) {
            booleanValue2 = false;
        }
        else {
            booleanValue2 = Runtime.toBool(isExpired);
        }
        final boolean bFR = booleanValue2;
        boolean booleanValue3;
        if (Runtime.eq(isTransfers, null)) {
            booleanValue3 = false;
        }
        else {
            booleanValue3 = Runtime.toBool(isTransfers);
        }
        final boolean bTransfer = booleanValue3;
        boolean booleanValue4;
        if (Runtime.eq(isStream, null)) {
            booleanValue4 = true;
        }
        else {
            booleanValue4 = Runtime.toBool(isStream);
        }
        final boolean bStream = booleanValue4;
        boolean booleanValue5;
        if (Runtime.eq(includeCancelled, null)) {
            booleanValue5 = false;
        }
        else {
            booleanValue5 = Runtime.toBool(includeCancelled);
        }
        final boolean bIncCan = booleanValue5;
        if (mdo instanceof Offer) {
            final Offer offer = (Offer)mdo;
            offer.mDescriptor.auditGetValue(540, offer.mHasCalled.exists(540), offer.mFields.exists(540));
            final Recording apparentRecording = pickRecordingForSchedulingIcon((Array) offer.mFields.get(540));
            // With no recording, a breakaway offer gets its VOD expiration icon, which depends on
            // the expired flag. A PPV offer shows as purchased, and any other offer returns null.
            if (apparentRecording == null) {
                if (MdoUtil.isBreakaway(offer)) {
                    result = MdoUtil.getExpirationStatusIndicatorForVodOffer(offer, bFR);
                }
                else {
                    if (!MdoUtil.isPpv(offer)) {
                        return result;
                    }
                    result = StatusIndicator.ICON_PURCHASED_PPV;
                }
            }
            else {
                // Only the cancelled and stream flags are passed on. The transfer, expired and
                // on-demand flags revert to their defaults for the chosen recording.
                result = getStatusIndicator(apparentRecording, bIncCan, bStream, null, null, null);
            }
        }
        else if (mdo instanceof Content) {
            final Content content = (Content)mdo;
            content.mDescriptor.auditGetValue(309, content.mHasCalled.exists(309), content.mFields.exists(309));
            final Recording apparentRecording = pickRecordingForSchedulingIcon((Array) content.mFields.get(309));
            if (apparentRecording == null) {
                return result;
            }
            result = getStatusIndicator(apparentRecording, bIncCan, bStream, null, null, null);
        }
        else if (mdo instanceof RecordingEvent) {
            final RecordingEvent event = (RecordingEvent)mdo;
            event.mDescriptor.auditGetValue(5, event.mHasCalled.exists(5), event.mFields.exists(5));
            if ((RecordingBodyState) event.mFields.get(5) == RecordingBodyState.IN_PROGRESS) {
                result = StatusIndicator.RECORDING_ICON_IN_PROGRESS;
                event.mDescriptor.auditGetValue(1843, event.mHasCalled.exists(1843), event.mFields.exists(1843));
                // The flag array is read without a null check, so it must be present for
                // in-progress events.
                final Array flags = (Array) event.mFields.get(1843);
                // a broadband flag turns the in-progress icon into the downloading one
                for (int index = 0; index < flags.length; index++) {
                    final RecordingEventFlag theRecordingEventFlag = (RecordingEventFlag) flags.__get(index);
                    if (theRecordingEventFlag == RecordingEventFlag.IS_BROADBAND) {
                        result = StatusIndicator.RECORDING_ICON_DOWNLOADING_NOW;
                        break;
                    }
                }
            }
            else {
                event.mDescriptor.auditGetValue(5, event.mHasCalled.exists(5), event.mFields.exists(5));
                if ((RecordingBodyState) event.mFields.get(5) == RecordingBodyState.SCHEDULED) {
                    event.mDescriptor.auditGetValue(200, event.mHasCalled.exists(200), event.mFields.exists(200));
                    final SubscriptionType subType = (SubscriptionType) event.mFields.get(200);
                    event.mHasCalled.set(116, Boolean.valueOf(true));
                    // Folder presence is passed as a boolean, and events pass no force-buffer
                    // value.
                    result = MdoUtil.getStatusIndicatorFromSubscriptionType(subType, event.mFields.get(116) != null, null);
                }
                else {
                    event.mDescriptor.auditGetValue(5, event.mHasCalled.exists(5), event.mFields.exists(5));
                    if ((RecordingBodyState) event.mFields.get(5) == RecordingBodyState.DELETED) {
                        result = StatusIndicator.RECORDING_ICON_DELETED;
                    }
                    else {
                        event.mDescriptor.auditGetValue(5, event.mHasCalled.exists(5), event.mFields.exists(5));
                        final boolean isC = (RecordingBodyState) event.mFields.get(5) == RecordingBodyState.CANCELLED;
                        // When cancelled items are included, a cancelled event skips this block
                        // and reaches the COMPLETE check below, which returns null.
                        if (isC && !bIncCan) {
                            if (isRecordingConflicted(event)) {
                                result = StatusIndicator.RECORDING_ICON_CONFLICT;
                            }
                            else {
                                result = StatusIndicator.RECORDING_ICON_DELETED;
                            }
                            event.mHasCalled.set(133, Boolean.valueOf(true));
                            final boolean bExists = event.mFields.get(133) != null;
                            if (bExists) {
                                event.mDescriptor.auditGetValue(133, event.mHasCalled.exists(133), event.mFields.exists(133));
                                // The cancellation reason is checked after the conflict test, so
                                // TRANSFER_DISALLOWED always ends with the conflict icon.
                                if ((CancellationReason) event.mFields.get(133) == CancellationReason.TRANSFER_DISALLOWED) {
                                    result = StatusIndicator.RECORDING_ICON_CONFLICT;
                                }
                            }
                        }
                        else {
                            event.mDescriptor.auditGetValue(5, event.mHasCalled.exists(5), event.mFields.exists(5));
                            // Any event state other than COMPLETE returns null here.
                            if ((RecordingBodyState) event.mFields.get(5) != RecordingBodyState.COMPLETE) {
                                return result;
                            }
                            result = StatusIndicator.RECORDING_ICON_IN_PROGRESS;
                        }
                    }
                }
            }
        }
        else if (mdo instanceof Recording) {
            final Recording recordingMdo = (Recording)mdo;
            recordingMdo.mHasCalled.set(551, Boolean.valueOf(true));
            final OfferTransportType transportType;
            if (recordingMdo.mFields.get(551) != null) {
                recordingMdo.mDescriptor.auditGetValue(551, recordingMdo.mHasCalled.exists(551), recordingMdo.mFields.exists(551));
                transportType = (OfferTransportType) recordingMdo.mFields.get(551);
            }
            else {
                transportType = null;
            }
            recordingMdo.mHasCalled.set(5, Boolean.valueOf(true));
            // A recording with no state has no icon.
            if (recordingMdo.mFields.get(5) == null) {
                return null;
            }
            recordingMdo.mDescriptor.auditGetValue(5, recordingMdo.mHasCalled.exists(5), recordingMdo.mFields.exists(5));
            if ((RecordingBodyState) recordingMdo.mFields.get(5) == RecordingBodyState.IN_PROGRESS) {
                // An MRV transport or a broadband recording shows as downloading rather than
                // recording.
                if ((transportType == null || transportType != OfferTransportType.MRV) && !isBroadband(recordingMdo)) {
                    result = StatusIndicator.RECORDING_ICON_IN_PROGRESS;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_DOWNLOADING_NOW;
                }
                return result;
            }
            recordingMdo.mDescriptor.auditGetValue(5, recordingMdo.mHasCalled.exists(5), recordingMdo.mFields.exists(5));
            if ((RecordingBodyState) recordingMdo.mFields.get(5) == RecordingBodyState.SCHEDULED) {
                if (transportType != null && transportType == OfferTransportType.MRV) {
                    result = StatusIndicator.RECORDING_ICON_SINGLE_EXPLICIT_DOWNLOAD;
                }
                else {
                    SubscriptionIdentifier sid = null;
                    recordingMdo.mDescriptor.auditGetValue(631, recordingMdo.mHasCalled.exists(631), recordingMdo.mFields.exists(631));
                    // Only the first subscription identifier is used. With an empty list, a
                    // scheduled non-MRV recording has no icon.
                    if (((Array) recordingMdo.mFields.get(631)).length > 0) {
                        recordingMdo.mDescriptor.auditGetValue(631, recordingMdo.mHasCalled.exists(631), recordingMdo.mFields.exists(631));
                        sid = (SubscriptionIdentifier) ((Array) recordingMdo.mFields.get(631)).__get(0);
                    }
                    if (sid == null) {
                        return null;
                    }
                    sid.mDescriptor.auditGetValue(200, sid.mHasCalled.exists(200), sid.mFields.exists(200));
                    final SubscriptionType subType = (SubscriptionType) sid.mFields.get(200);
                    recordingMdo.mHasCalled.set(116, Boolean.valueOf(true));
                    final boolean hasFolder = recordingMdo.mFields.get(116) != null;
                    // A missing force-buffer value is passed as false.
                    final Object forceBuffer = recordingMdo.mFields.get(623);
                    result = MdoUtil.getStatusIndicatorFromSubscriptionType(subType, hasFolder, forceBuffer == null ? Boolean.valueOf(false) : forceBuffer);
                }
                return result;
            }
            recordingMdo.mDescriptor.auditGetValue(5, recordingMdo.mHasCalled.exists(5), recordingMdo.mFields.exists(5));
            if ((RecordingBodyState) recordingMdo.mFields.get(5) == RecordingBodyState.DELETED) {
                result = StatusIndicator.RECORDING_ICON_DELETED;
                return result;
            }
            recordingMdo.mDescriptor.auditGetValue(5, recordingMdo.mHasCalled.exists(5), recordingMdo.mFields.exists(5));
            final boolean isC2 = (RecordingBodyState) recordingMdo.mFields.get(5) == RecordingBodyState.CANCELLED;
            // When cancelled items are included, a cancelled recording skips this block and
            // reaches the COMPLETE check below, which returns null.
            if (isC2 && !bIncCan) {
                SubscriptionIdentifier cancelledSid = null;
                recordingMdo.mDescriptor.auditGetValue(631, recordingMdo.mHasCalled.exists(631), recordingMdo.mFields.exists(631));
                if (((Array) recordingMdo.mFields.get(631)).length > 0) {
                    recordingMdo.mDescriptor.auditGetValue(631, recordingMdo.mHasCalled.exists(631), recordingMdo.mFields.exists(631));
                    cancelledSid = (SubscriptionIdentifier) ((Array) recordingMdo.mFields.get(631)).__get(0);
                }
                // A conflict needs both a subscription identifier and a conflicted recording, so a
                // cancelled recording with no identifier shows as deleted. A TRANSFER_DISALLOWED
                // reason below turns either result into a conflict.
                result = (cancelledSid != null && isRecordingConflicted(recordingMdo) ? StatusIndicator.RECORDING_ICON_CONFLICT : StatusIndicator.RECORDING_ICON_DELETED);
                recordingMdo.mHasCalled.set(133, Boolean.valueOf(true));
                if (recordingMdo.mFields.get(133) != null) {
                    recordingMdo.mDescriptor.auditGetValue(133, recordingMdo.mHasCalled.exists(133), recordingMdo.mFields.exists(133));
                    if ((CancellationReason) recordingMdo.mFields.get(133) == CancellationReason.TRANSFER_DISALLOWED) {
                        result = StatusIndicator.RECORDING_ICON_CONFLICT;
                    }
                }
                return result;
            }
            recordingMdo.mDescriptor.auditGetValue(5, recordingMdo.mHasCalled.exists(5), recordingMdo.mFields.exists(5));
            // Only COMPLETE recordings go on to the icon choice below; any other state returns
            // null.
            if ((RecordingBodyState) recordingMdo.mFields.get(5) != RecordingBodyState.COMPLETE) {
                return result;
            }
            SubscriptionIdentifier primarySid = null;
            recordingMdo.mDescriptor.auditGetValue(631, recordingMdo.mHasCalled.exists(631), recordingMdo.mFields.exists(631));
            if (((Array) recordingMdo.mFields.get(631)).length > 0) {
                recordingMdo.mDescriptor.auditGetValue(631, recordingMdo.mHasCalled.exists(631), recordingMdo.mFields.exists(631));
                primarySid = (SubscriptionIdentifier) ((Array) recordingMdo.mFields.get(631)).__get(0);
            }
            // The partial flag is computed once and selects the partial variant of every icon set
            // below.
            final boolean isCompletelyRecorded = !isRecordingPartial(recordingMdo);
            result = (isCompletelyRecorded ? StatusIndicator.RECORDING_ICON_DEFAULT : StatusIndicator.RECORDING_ICON_DEFAULT_PARTIAL);
            // a DRM lifetime limit takes the place of the recording's own expiration
            boolean isDrmLimited = false;
            recordingMdo.mHasCalled.set(520, Boolean.valueOf(true));
            if (recordingMdo.mFields.get(520) != null) {
                recordingMdo.mDescriptor.auditGetValue(520, recordingMdo.mHasCalled.exists(520), recordingMdo.mFields.exists(520));
                final Drm drm = (Drm) recordingMdo.mFields.get(520);
                drm.mHasCalled.set(1167, Boolean.valueOf(true));
                isDrmLimited = drm.mFields.get(1167) != null;
            }
            // A recording is marked not allowed in two cases. The first is when streaming is
            // refused and the caller asked about transfers or about non-stream use. The second is
            // when the caller asked about transfers while streaming, transfer is refused, and the
            // transport type is known and is not PPV. A null transport type never meets the second
            // case. This check runs before the suggestion, keep and expiry checks, so it wins over
            // all of them.
            if (((bTransfer || !bStream) && !isStreamingAllowed(recordingMdo))
                    || (bTransfer && bStream && !isTransferAllowed(recordingMdo) && transportType != null && transportType != OfferTransportType.PPV)) {
                result = StatusIndicator.RECORDING_ICON_NOT_ALLOWED;
                return result;
            }
            boolean isSuggestion = false;
            if (primarySid != null) {
                primarySid.mDescriptor.auditGetValue(200, primarySid.mHasCalled.exists(200), primarySid.mFields.exists(200));
                isSuggestion = (SubscriptionType) primarySid.mFields.get(200) == SubscriptionType.SUGGESTIONS;
            }
            // Suggestions take precedence over the keep and expiry icons.
            if (isSuggestion) {
                result = StatusIndicator.RECORDING_ICON_SUGGESTIONS;
            }
            else if (!isDrmLimited && (recordingMdo.mFields.get(616) == null ? DeletionPolicy.WHEN_SPACE_NEEDED : (DeletionPolicy) recordingMdo.mFields.get(616)) == DeletionPolicy.NEVER_DELETE) {
                if (isCompletelyRecorded) {
                    result = StatusIndicator.RECORDING_ICON_KUID;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_KUID_PARTIAL;
                }
            }
            else {
                recordingMdo.mHasCalled.set(620, Boolean.valueOf(true));
                // The expiry branch needs field 620 to be present even when the DRM date is the
                // one compared. A DRM-limited recording without field 620 therefore keeps the
                // default icon.
                if (recordingMdo.mFields.get(620) != null) {
                    final Object expirationValue;
                    if (isDrmLimited) {
                        recordingMdo.mDescriptor.auditGetValue(520, recordingMdo.mHasCalled.exists(520), recordingMdo.mFields.exists(520));
                        final Drm drm = (Drm) recordingMdo.mFields.get(520);
                        drm.mDescriptor.auditGetValue(1167, drm.mHasCalled.exists(1167), drm.mFields.exists(1167));
                        expirationValue = drm.mFields.get(1167);
                    }
                    else {
                        recordingMdo.mDescriptor.auditGetValue(620, recordingMdo.mHasCalled.exists(620), recordingMdo.mFields.exists(620));
                        expirationValue = recordingMdo.mFields.get(620);
                    }
                    final Date expirationDate = (Date) expirationValue;
                    // The local calendar may be absent, so it is filled from utcCalendar first and
                    // getTimeInMillis reads a set value. The current time below gets the same
                    // treatment.
                    if (expirationDate.calendar == null) {
                        expirationDate.calendar = new GregorianCalendar();
                        expirationDate.calendar.setTimeInMillis(expirationDate.utcCalendar.getTimeInMillis());
                    }
                    final double expirationMillis = Runtime.toDouble(expirationDate.calendar.getTimeInMillis());
                    final Date nowTime = DateUtilities.getNowTime();
                    if (nowTime.calendar == null) {
                        nowTime.calendar = new GregorianCalendar();
                        nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
                    }
                    // This is the milliseconds left until expiry: the chosen date minus the
                    // current time. For example, an expiry 30 hours away gives 108,000,000. That
                    // is above the 24-hour limit of 86,400,000 and within the 72-hour limit of
                    // 259,200,000, so a 72-hour icon is chosen. A date already past gives a
                    // negative value and lands in the 24-hour bucket. Anything over 72 hours keeps
                    // the default or partial icon set above.
                    final double durationMillis = expirationMillis - Runtime.toDouble(nowTime.calendar.getTimeInMillis());
                    // 24 hours
                    if (durationMillis <= 86400000L) {
                        if (!isCompletelyRecorded) {
                            if (isDrmLimited) {
                                result = StatusIndicator.RECORDING_ICON_FORCED_24HR_PARTIAL;
                            }
                            else {
                                result = StatusIndicator.RECORDING_ICON_EXPIRES_24HR_PARTIAL;
                            }
                        }
                        else if (isDrmLimited) {
                            result = StatusIndicator.RECORDING_ICON_FORCED_24HR;
                        }
                        else {
                            result = StatusIndicator.RECORDING_ICON_EXPIRES_24HR;
                        }
                    }
                    // 72 hours
                    else if (durationMillis <= 259200000L) {
                        if (!isCompletelyRecorded) {
                            if (isDrmLimited) {
                                result = StatusIndicator.RECORDING_ICON_FORCED_72HR_PARTIAL;
                            }
                            else {
                                result = StatusIndicator.RECORDING_ICON_EXPIRES_72HR_PARTIAL;
                            }
                        }
                        else if (isDrmLimited) {
                            result = StatusIndicator.RECORDING_ICON_FORCED_72HR;
                        }
                        else {
                            result = StatusIndicator.RECORDING_ICON_EXPIRES_72HR;
                        }
                    }
                }
            }
        }
        else if (mdo instanceof CloudRecording) {
            final CloudRecording cloudRecordingMdo = (CloudRecording)mdo;
            cloudRecordingMdo.mDescriptor.auditGetValue(5, cloudRecordingMdo.mHasCalled.exists(5), cloudRecordingMdo.mFields.exists(5));
            // The state must be present, because a switch on a null enum throws
            // NullPointerException. States not listed leave the result null.
            switch ((CloudRecordingState) cloudRecordingMdo.mFields.get(5)) {
                case IN_PROGRESS: {
                    result = StatusIndicator.RECORDING_ICON_IN_PROGRESS;
                    break;
                }
                case CAPTURED: {
                    result = StatusIndicator.RECORDING_ICON_DEFAULT;
                    break;
                }
                case DELETED_RECOVERABLE:
                case DELETED_PERMANENTLY: {
                    result = StatusIndicator.RECORDING_ICON_DELETED;
                    break;
                }
                default: {
                    break;
                }
            }
        }
        else if (mdo instanceof Subscription) {
            final Subscription subscription = (Subscription)mdo;
            final Object idSetSourceValue = subscription.mFields.get(271);
            final IdSetSource idSetSource = idSetSourceValue == null ? null : (IdSetSource) idSetSourceValue;
            // A missing source, a season pass source or a repeating time-channel source gets the
            // record icon. Wishlist and mix sources get the wishlist icon, and any other source
            // type gets null.
            if (idSetSource != null && !(idSetSource instanceof SeasonPassSource) && !(idSetSource instanceof RepeatingTimeChannelSource)) {
                if (idSetSource instanceof WishListSource) {
                    result = StatusIndicator.SEASON_PASS_WISHLIST_ICON_SM;
                }
                else if (idSetSource instanceof MixSource) {
                    result = StatusIndicator.SEASON_PASS_WISHLIST_ICON_SM;
                }
            }
            else {
                result = StatusIndicator.SEASON_PASS_RECORD_ICON_SM;
            }
        }
        else if (mdo instanceof MyShowsItem) {
            final MyShowsItem myShowsItem = (MyShowsItem)mdo;
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            final boolean forceDownload = Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.DOWNLOAD));
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            final boolean isSuggestion = Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.SUGGESTION));
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            final boolean isInProgress = Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.IN_PROGRESS));
            final boolean isCompletelyRecorded2 = !isRecordingPartial(myShowsItem);
            myShowsItem.mDescriptor.auditGetValue(1512, myShowsItem.mHasCalled.exists(1512), myShowsItem.mFields.exists(1512));
            final boolean isFolder = Runtime.toBool(myShowsItem.mFields.get(1512));
            // Folder icons apply only outside on-demand. For an in-progress folder, suggestion
            // takes precedence over download. Otherwise wishlist is checked first, then
            // suggestion.
            if (isFolder && !isOD) {
                if (isInProgress) {
                    if (isSuggestion) {
                        result = StatusIndicator.RECORDING_ICON_SUGGESTIONS_IN_PROGRESS_FOLDER;
                    }
                    else if (forceDownload) {
                        result = StatusIndicator.RECORDING_ICON_DOWNLOADING_FOLDER;
                    }
                    else {
                        result = StatusIndicator.RECORDING_ICON_RECORDING_FOLDER;
                    }
                }
                else {
                    myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
                    if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.WISHLIST))) {
                        result = StatusIndicator.RECORDING_ICON_WISHLIST_FOLDER;
                    }
                    else if (isSuggestion) {
                        result = StatusIndicator.RECORDING_ICON_SUGGESTIONS_FOLDER;
                    }
                    else {
                        result = StatusIndicator.RECORDING_ICON_FOLDER;
                    }
                }
                return result;
            }
            // Outside folders the attributes are tested in a fixed order, and the first match
            // returns. The order is: in progress, keep forever, expired, expires soon, suggestion,
            // copy-protected expired, copy-protected expires soon, recently deleted.
            if (isInProgress) {
                if (forceDownload) {
                    result = StatusIndicator.RECORDING_ICON_DOWNLOADING_NOW;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_IN_PROGRESS;
                }
                return result;
            }
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.KEEP_FOREVER))) {
                if (isCompletelyRecorded2) {
                    result = StatusIndicator.RECORDING_ICON_KUID;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_KUID_PARTIAL;
                }
                return result;
            }
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.EXPIRED))) {
                if (isCompletelyRecorded2) {
                    result = StatusIndicator.RECORDING_ICON_EXPIRED;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_EXPIRED_PARTIAL;
                }
                return result;
            }
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.EXPIRES_SOON))) {
                if (isCompletelyRecorded2) {
                    result = StatusIndicator.RECORDING_ICON_EXPIRES_72HR;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_EXPIRES_72HR_PARTIAL;
                }
                return result;
            }
            if (isSuggestion) {
                result = StatusIndicator.RECORDING_ICON_SUGGESTIONS;
                return result;
            }
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.COPY_PROTECTED_EXPIRED))) {
                if (isCompletelyRecorded2) {
                    result = StatusIndicator.RECORDING_ICON_FORCED_EXPIRED;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_FORCED_EXPIRED_PARTIAL;
                }
                return result;
            }
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.COPY_PROTECTED_EXPIRES_SOON))) {
                if (isCompletelyRecorded2) {
                    result = StatusIndicator.RECORDING_ICON_FORCED_72HR;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_FORCED_72HR_PARTIAL;
                }
                return result;
            }
            myShowsItem.mDescriptor.auditGetValue(1035, myShowsItem.mHasCalled.exists(1035), myShowsItem.mFields.exists(1035));
            if (Runtime.toBool(Lambda.has((Array) myShowsItem.mFields.get(1035), MyShowsItemAttribute.RECENTLY_DELETED))) {
                result = StatusIndicator.RECORDING_ICON_DELETED;
                return result;
            }
            if (!forceDownload) {
                myShowsItem.mDescriptor.auditGetValue(489, myShowsItem.mHasCalled.exists(489), myShowsItem.mFields.exists(489));
                final boolean hasContentId = (Id) myShowsItem.mFields.get(489) != null;
                boolean isNotContentLocator = false;
                if (hasContentId) {
                    myShowsItem.mDescriptor.auditGetValue(489, myShowsItem.mHasCalled.exists(489), myShowsItem.mFields.exists(489));
                    isNotContentLocator = !MdoUtil.isContentLocator((Id) myShowsItem.mFields.get(489));
                }
                // Without forced download, a default icon needs a content id that is not a content
                // locator; otherwise null is returned.
                if (!(hasContentId && isNotContentLocator)) {
                    return result;
                }
                if (isCompletelyRecorded2) {
                    result = StatusIndicator.RECORDING_ICON_DEFAULT;
                }
                else {
                    result = StatusIndicator.RECORDING_ICON_DEFAULT_PARTIAL;
                }
            }
            else {
                // A forced-download item that reaches this point gets the downloading folder icon
                // even though it is not a folder.
                result = StatusIndicator.RECORDING_ICON_DOWNLOADING_FOLDER;
            }
        }
        else {
            // Any other type, including null, fails the assertion. The message names the type or
            // says the mdo is null, and the result is still null here.
            Asserts.INTERNAL_fail(false, false, "false",
                    "getStatusIndicator doesn't handle this mdo type: " + (mdo != null ? Std.string(mdo.get_type()) : "null mdo."),
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                            new Object[]{"com.torvatro.shared.util.RecordingMdoUtil", "RecordingMdoUtil.hx", "getStatusIndicator"},
                            new String[]{"lineNumber"}, new double[]{1311.0}));
        }
        return result;
    }
}
