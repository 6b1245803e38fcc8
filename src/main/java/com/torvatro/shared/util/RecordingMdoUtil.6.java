package com.torvatro.shared.util;

import haxe.lang.HxObject;

/**
 * Static helpers that read fields of recording-related trio objects. Most reads call
 * mDescriptor.auditGetValue with the field's mHasCalled and mFields presence just before
 * mFields.get; reads that go straight to mFields.get skip that audit.
 */
public class RecordingMdoUtil extends HxObject {

    /**
     * Returns the Id of the first SubscriptionIdentifier only, even when several exist. A null
     * recording, an absent list or an empty list all give null.
     */
    public static com.torvatro.core.trio.Id getSubscriptionId(com.torvatro.core.trio.Recording recording) {
        if (recording != null) {
            recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
            haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier> subscriptionIdentifiers = ((haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) (haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) recording.mFields.get(631));
            if (subscriptionIdentifiers != null && subscriptionIdentifiers.length > 0) {
                com.torvatro.core.trio.SubscriptionIdentifier identifier = ((com.torvatro.core.trio.SubscriptionIdentifier) subscriptionIdentifiers.__get(0));
                identifier.mDescriptor.auditGetValue(141, identifier.mHasCalled.exists(141), identifier.mFields.exists(141));
                return ((com.torvatro.core.trio.Id) (com.torvatro.core.trio.Id) identifier.mFields.get(141));
            }

        }

        return null;
    }

    /**
     * Recording and RecordingFolderItem take the type from their first SubscriptionIdentifier.
     * RecordingEvent holds the type itself. Null or any other type falls through to null, since
     * instanceof is false for null.
     */
    public static com.torvatro.core.trio.SubscriptionType getSubscriptionType(com.torvatro.core.trio.ITrioObject object) {
        haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier> identifiers = null;
        if (((object) instanceof com.torvatro.core.trio.Recording)) {
            com.torvatro.core.trio.Recording recording = ((com.torvatro.core.trio.Recording) (com.torvatro.core.trio.Recording) object);
            recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
            identifiers = ((haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) (haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) recording.mFields.get(631));
        } else if (((object) instanceof com.torvatro.core.trio.RecordingEvent)) {
            com.torvatro.core.trio.RecordingEvent recordingEvent = ((com.torvatro.core.trio.RecordingEvent) (com.torvatro.core.trio.RecordingEvent) object);
            recordingEvent.mDescriptor.auditGetValue(200, recordingEvent.mHasCalled.exists(200), recordingEvent.mFields.exists(200));
            // Returns at once, even when the field is absent, so the identifier lookup below never
            // runs for events.
            return ((com.torvatro.core.trio.SubscriptionType) (com.torvatro.core.trio.SubscriptionType) recordingEvent.mFields.get(200));
        } else if (((object) instanceof com.torvatro.core.trio.RecordingFolderItem)) {
            com.torvatro.core.trio.RecordingFolderItem recordingFolderItem = ((com.torvatro.core.trio.RecordingFolderItem) (com.torvatro.core.trio.RecordingFolderItem) object);
            recordingFolderItem.mDescriptor.auditGetValue(631, recordingFolderItem.mHasCalled.exists(631), recordingFolderItem.mFields.exists(631));
            identifiers = ((haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) (haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) recordingFolderItem.mFields.get(631));
        }
        // Shared tail for the Recording and RecordingFolderItem branches. An empty list gives null
        // rather than an index error.
        if (identifiers != null && identifiers.length > 0) {
            com.torvatro.core.trio.SubscriptionIdentifier identifier = ((com.torvatro.core.trio.SubscriptionIdentifier) identifiers.__get(0));
            identifier.mDescriptor.auditGetValue(200, identifier.mHasCalled.exists(200), identifier.mFields.exists(200));
            return ((com.torvatro.core.trio.SubscriptionType) (com.torvatro.core.trio.SubscriptionType) identifier.mFields.get(200));
        }

        return null;
    }

    public static boolean hasTeamSportsInfo(com.torvatro.core.trio.ITrioObject object) {
        return com.torvatro.shared.util.SportsMdoUtil.hasTeamSportsEventInfo(object);
    }

    /**
     * True when the transport type is CDS or WEB, or the collection type is WEB_VIDEO. For a
     * RecordingEvent it is true when any flag is IS_BROADBAND or the collection type is WEB_VIDEO.
     * Null and other types give false.
     */
    public static boolean isBroadband(com.torvatro.core.trio.ITrioObject object) {
        if (object == null) {
            return false;
        }
        boolean isWebVideo = false;
        boolean isBroadband = false;
        if (((object) instanceof com.torvatro.core.trio.Recording)) {
            com.torvatro.core.trio.Recording recording = ((com.torvatro.core.trio.Recording) (com.torvatro.core.trio.Recording) object);
            // Read without an audit call. An absent field becomes null, which matches neither CDS
            // nor WEB, so the result falls through to the collection type test.
            java.lang.Object ref = recording.mFields.get(551);
            com.torvatro.core.trio.OfferTransportType type = ((ref == null) ? ((com.torvatro.core.trio.OfferTransportType) (null)) : ((com.torvatro.core.trio.OfferTransportType) (com.torvatro.core.trio.OfferTransportType) (ref)));
            isBroadband = (type == com.torvatro.core.trio.OfferTransportType.CDS || type == com.torvatro.core.trio.OfferTransportType.WEB);
            // The collection type is consulted only when the transport type has not already
            // decided the result.
            if (!isBroadband) {
                ref = recording.mFields.get(220);
                com.torvatro.core.trio.CollectionType cType = ((ref == null) ? ((com.torvatro.core.trio.CollectionType) (null)) : ((com.torvatro.core.trio.CollectionType) (com.torvatro.core.trio.CollectionType) (ref)));
                isWebVideo = (cType == com.torvatro.core.trio.CollectionType.WEB_VIDEO);
            }

        } else if (((object) instanceof com.torvatro.core.trio.RecordingFolderItem)) {
            com.torvatro.core.trio.RecordingFolderItem recording = ((com.torvatro.core.trio.RecordingFolderItem) (com.torvatro.core.trio.RecordingFolderItem) object);
            java.lang.Object ref = recording.mFields.get(551);
            com.torvatro.core.trio.OfferTransportType type = ((ref == null) ? ((com.torvatro.core.trio.OfferTransportType) (null)) : ((com.torvatro.core.trio.OfferTransportType) (com.torvatro.core.trio.OfferTransportType) (ref)));
            isBroadband = (type == com.torvatro.core.trio.OfferTransportType.CDS || type == com.torvatro.core.trio.OfferTransportType.WEB);
            if (!isBroadband) {
                ref = recording.mFields.get(220);
                com.torvatro.core.trio.CollectionType cType = ((ref == null) ? ((com.torvatro.core.trio.CollectionType) (null)) : ((com.torvatro.core.trio.CollectionType) (com.torvatro.core.trio.CollectionType) (ref)));
                isWebVideo = (cType == com.torvatro.core.trio.CollectionType.WEB_VIDEO);
            }

        } else if (((object) instanceof com.torvatro.core.trio.RecordingEvent)) {
            com.torvatro.core.trio.RecordingEvent recordingEvent = ((com.torvatro.core.trio.RecordingEvent) (com.torvatro.core.trio.RecordingEvent) object);
            // Unlike the other branches, this one audits its reads. It also checks the collection
            // type whatever the flags gave.
            recordingEvent.mDescriptor.auditGetValue(1843, recordingEvent.mHasCalled.exists(1843), recordingEvent.mFields.exists(1843));
            haxe.root.Array<com.torvatro.core.trio.RecordingEventFlag> flags = ((haxe.root.Array<com.torvatro.core.trio.RecordingEventFlag>) (haxe.root.Array<com.torvatro.core.trio.RecordingEventFlag>) recordingEvent.mFields.get(1843));
            // Broadband if any of the event flags is IS_BROADBAND
            int index = 0;
            while (index < flags.length) {
                com.torvatro.core.trio.RecordingEventFlag flag = ((com.torvatro.core.trio.RecordingEventFlag) flags.__get(index));
                index++;
                if (flag == com.torvatro.core.trio.RecordingEventFlag.IS_BROADBAND) {
                    isBroadband = true;
                    break;
                }
            }

            recordingEvent.mDescriptor.auditGetValue(220, recordingEvent.mHasCalled.exists(220), recordingEvent.mFields.exists(220));
            com.torvatro.core.trio.CollectionType cType = ((com.torvatro.core.trio.CollectionType) (com.torvatro.core.trio.CollectionType) recordingEvent.mFields.get(220));
            isWebVideo = (cType == com.torvatro.core.trio.CollectionType.WEB_VIDEO);
        }

        return isWebVideo || isBroadband;
    }

    /**
     * Only the Id in field 199 decides, through MdoUtil.isCloudRecordingId. A null recording or an
     * absent Id gives false.
     */
    public static boolean isCloudRecording(com.torvatro.core.trio.Recording recording) {
        if (recording == null) {
            return false;
        }
        // The field is marked as called before the presence test, so the later audit sees it as
        // called. An absent field returns false before any audit.
        recording.mHasCalled.set(199, true);
        if (recording.mFields.get(199) == null) {
            return false;
        }
        recording.mDescriptor.auditGetValue(199, recording.mHasCalled.exists(199), recording.mFields.exists(199));
        return com.torvatro.shared.util.MdoUtil.isCloudRecordingId(((com.torvatro.core.trio.Id) (com.torvatro.core.trio.Id) recording.mFields.get(199)));
    }

    /**
     * Complete only in state CAPTURED. The recording is dereferenced at once, so callers must pass
     * a non-null one.
     */
    public static boolean isCloudRecordingComplete(com.torvatro.core.trio.CloudRecording recording) {
        recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
        com.torvatro.core.trio.CloudRecordingState state = ((com.torvatro.core.trio.CloudRecordingState) (com.torvatro.core.trio.CloudRecordingState) recording.mFields.get(5));
        return (state == com.torvatro.core.trio.CloudRecordingState.CAPTURED);
    }

    /**
     * Copies the availability start time, field 229, into a fresh Offer so that
     * MdoUtil.isNewHelper, which works on an Offer, can judge it. The helper gets 28 as its last
     * argument.
     */
    public static boolean isCloudRecordingNew(com.torvatro.core.trio.CloudRecording recording, com.torvatro.core.trio.IContentFields content, java.lang.Object now_secondsSince1970) {
        // Optional argument: a missing value counts as 0
        double nowSeconds = haxe.lang.Runtime.eq(now_secondsSince1970, null) ? 0.0 : haxe.lang.Runtime.toDouble(now_secondsSince1970);
        if (recording == null) {
            return false;
        }
        // The new Offer carries only this one field. Nothing else from the recording reaches
        // isNewHelper except through content.
        com.torvatro.core.trio.Offer offer = com.torvatro.core.trio.Offer.create();
        {
            recording.mDescriptor.auditGetValue(229, recording.mHasCalled.exists(229), recording.mFields.exists(229));
            java.lang.Object ref = recording.mFields.get(229);
            haxe.root.Date availStartTime = ((haxe.root.Date) (haxe.root.Date) ref);

            // The set is audited before it is stored, mirroring the audit-then-get order used for
            // reads.
            offer.mDescriptor.auditSetValue(229, availStartTime);
            offer.mFields.set(229, availStartTime);
        }

        return com.torvatro.shared.util.MdoUtil.isNewHelper(offer, content, nowSeconds, 28);
    }

    /**
     * Started means CAPTURED or IN_PROGRESS. Any other state, including an absent one, gives
     * false. The field is read and audited again for the second test.
     */
    public static boolean isCloudRecordingStarted(com.torvatro.core.trio.CloudRecording recording) {
        recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
        com.torvatro.core.trio.CloudRecordingState state = ((com.torvatro.core.trio.CloudRecordingState) (com.torvatro.core.trio.CloudRecordingState) recording.mFields.get(5));
        if (state == com.torvatro.core.trio.CloudRecordingState.CAPTURED) {
            return true;
        }
        recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
        if (((com.torvatro.core.trio.CloudRecordingState) (com.torvatro.core.trio.CloudRecordingState) recording.mFields.get(5)) == com.torvatro.core.trio.CloudRecordingState.IN_PROGRESS) {
            return true;
        }
        return false;
    }

    /**
     * Field 508 is read without an audit call. When it is absent it counts as false. A null guide
     * gives false.
     */
    public static boolean isEpisodeGuide1ContentNew(com.torvatro.core.trio.EpisodeGuide1Content epGuide) {
        boolean isNewTag = false;
        if (epGuide != null) {
            java.lang.Object ref = epGuide.mFields.get(508);
            isNewTag = haxe.lang.Runtime.toBool((ref == null) ? ((java.lang.Object) (false)) : ref);
        }
        return ((epGuide != null)) && isNewTag;
    }

    /**
     * True only for a Recording or RecordingFolderItem whose transport type is MRV or TTCB. Null,
     * other types and an absent transport type give false.
     */
    public static boolean isFromNetwork(com.torvatro.core.trio.ITrioObject object) {
        if (object == null) {
            return false;
        }
        boolean isMrv = false;
        boolean isTtcb = false;
        if (((object) instanceof com.torvatro.core.trio.Recording)) {
            com.torvatro.core.trio.Recording recording = ((com.torvatro.core.trio.Recording) (com.torvatro.core.trio.Recording) object);
            // The field is marked as called before the presence check, as in isCloudRecording, so
            // the audit below sees it as called.
            recording.mHasCalled.set(551, true);
            if (recording.mFields.get(551) != null) {
                recording.mDescriptor.auditGetValue(551, recording.mHasCalled.exists(551), recording.mFields.exists(551));
                isMrv = (((com.torvatro.core.trio.OfferTransportType) (com.torvatro.core.trio.OfferTransportType) recording.mFields.get(551)) == com.torvatro.core.trio.OfferTransportType.MRV);
                // TTCB is tested only when the type is not MRV. Either one makes the result true.
                if (!isMrv) {
                    recording.mDescriptor.auditGetValue(551, recording.mHasCalled.exists(551), recording.mFields.exists(551));
                    isTtcb = (((com.torvatro.core.trio.OfferTransportType) (com.torvatro.core.trio.OfferTransportType) recording.mFields.get(551)) == com.torvatro.core.trio.OfferTransportType.TTCB);
                }
            }

        } else if (((object) instanceof com.torvatro.core.trio.RecordingFolderItem)) {
            com.torvatro.core.trio.RecordingFolderItem recording = ((com.torvatro.core.trio.RecordingFolderItem) (com.torvatro.core.trio.RecordingFolderItem) object);
            recording.mHasCalled.set(551, true);
            if (recording.mFields.get(551) != null) {
                recording.mDescriptor.auditGetValue(551, recording.mHasCalled.exists(551), recording.mFields.exists(551));
                isMrv = (((com.torvatro.core.trio.OfferTransportType) (com.torvatro.core.trio.OfferTransportType) recording.mFields.get(551)) == com.torvatro.core.trio.OfferTransportType.MRV);
                if (!isMrv) {
                    recording.mDescriptor.auditGetValue(551, recording.mHasCalled.exists(551), recording.mFields.exists(551));
                    isTtcb = (((com.torvatro.core.trio.OfferTransportType) (com.torvatro.core.trio.OfferTransportType) recording.mFields.get(551)) == com.torvatro.core.trio.OfferTransportType.TTCB);
                }
            }

        }

        return isMrv || isTtcb;
    }

    /**
     * A COMPLETE body state returns false before the subscriptions are read. Otherwise the result
     * is true only when the first SubscriptionIdentifier has type SUGGESTIONS. The recording and
     * its subscription list are dereferenced directly, so both must be present. An empty list
     * gives false.
     */
    public static boolean isIncompleteSuggestion(com.torvatro.core.trio.Recording recording) {
        recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
        com.torvatro.core.trio.RecordingBodyState bodyState = ((com.torvatro.core.trio.RecordingBodyState) (com.torvatro.core.trio.RecordingBodyState) recording.mFields.get(5));
        if (bodyState == com.torvatro.core.trio.RecordingBodyState.COMPLETE) {
            return false;
        }
        recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
        haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier> subscriptionIdentifiers = ((haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) (haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) recording.mFields.get(631));
        if (subscriptionIdentifiers.length > 0) {
            recording.mDescriptor.auditGetValue(631, recording.mHasCalled.exists(631), recording.mFields.exists(631));
            com.torvatro.core.trio.SubscriptionIdentifier identifier = ((com.torvatro.core.trio.SubscriptionIdentifier) ((haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) (haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) recording.mFields.get(631)).__get(0));
            identifier.mDescriptor.auditGetValue(200, identifier.mHasCalled.exists(200), identifier.mFields.exists(200));
            com.torvatro.core.trio.SubscriptionType st = ((com.torvatro.core.trio.SubscriptionType) (com.torvatro.core.trio.SubscriptionType) identifier.mFields.get(200));
            return ((st == com.torvatro.core.trio.SubscriptionType.SUGGESTIONS));
        }

        return false;
    }

    /**
     * A Recording is skippable when its first ClipMetadata entry has segment type AD_SKIP. A
     * MyShowsItem is skippable when field 1517 is greater than 0. An EpisodeGuide1Content uses its
     * first MyShowsItem in the same way. Other types give false.
     */
    public static boolean isRecordingAdSkippable(com.torvatro.core.trio.ITrioObject trioObject) {
        boolean isAdSkipClip = false;
        if (((trioObject) instanceof com.torvatro.core.trio.Recording)) {
            com.torvatro.core.trio.Recording recording = ((com.torvatro.core.trio.Recording) (com.torvatro.core.trio.Recording) trioObject);
            recording.mDescriptor.auditGetValue(612, recording.mHasCalled.exists(612), recording.mFields.exists(612));
            // The clip list is dereferenced directly, so it must be present. An empty list or a
            // null first entry leaves the result false.
            if (((haxe.root.Array<com.torvatro.core.trio.ClipMetadata>) (haxe.root.Array<com.torvatro.core.trio.ClipMetadata>) recording.mFields.get(612)).length > 0) {
                recording.mDescriptor.auditGetValue(612, recording.mHasCalled.exists(612), recording.mFields.exists(612));
                if (((com.torvatro.core.trio.ClipMetadata) ((haxe.root.Array<com.torvatro.core.trio.ClipMetadata>) (haxe.root.Array<com.torvatro.core.trio.ClipMetadata>) recording.mFields.get(612)).__get(0)) != null) {
                    recording.mDescriptor.auditGetValue(612, recording.mHasCalled.exists(612), recording.mFields.exists(612));
                    com.torvatro.core.trio.ClipMetadata clip = ((com.torvatro.core.trio.ClipMetadata) ((haxe.root.Array<com.torvatro.core.trio.ClipMetadata>) (haxe.root.Array<com.torvatro.core.trio.ClipMetadata>) recording.mFields.get(612)).__get(0));
                    clip.mDescriptor.auditGetValue(1007, clip.mHasCalled.exists(1007), clip.mFields.exists(1007));
                    isAdSkipClip = (((com.torvatro.core.trio.ClipSegmentType) (com.torvatro.core.trio.ClipSegmentType) clip.mFields.get(1007)) == com.torvatro.core.trio.ClipSegmentType.AD_SKIP);
                }

            }

        } else if (((trioObject) instanceof com.torvatro.core.trio.MyShowsItem)) {
            com.torvatro.core.trio.MyShowsItem recording = ((com.torvatro.core.trio.MyShowsItem) (com.torvatro.core.trio.MyShowsItem) trioObject);
            java.lang.Object ref = recording.mFields.get(1517);
            // An absent field 1517 is treated as 0, which is not greater than 0, so the result is
            // false.
            isAdSkipClip = haxe.lang.Runtime.compare((ref == null) ? ((java.lang.Object) (0)) : ref, 0) > 0;

        } else if (((trioObject) instanceof com.torvatro.core.trio.EpisodeGuide1Content)) {
            com.torvatro.core.trio.EpisodeGuide1Content egContent = ((com.torvatro.core.trio.EpisodeGuide1Content) (com.torvatro.core.trio.EpisodeGuide1Content) trioObject);
            egContent.mDescriptor.auditGetValue(1189, egContent.mHasCalled.exists(1189), egContent.mFields.exists(1189));
            // Only the first MyShowsItem is examined. An empty list gives false.
            if (((haxe.root.Array<com.torvatro.core.trio.MyShowsItem>) (haxe.root.Array<com.torvatro.core.trio.MyShowsItem>) egContent.mFields.get(1189)).length > 0) {
                egContent.mDescriptor.auditGetValue(1189, egContent.mHasCalled.exists(1189), egContent.mFields.exists(1189));
                com.torvatro.core.trio.MyShowsItem recording = ((com.torvatro.core.trio.MyShowsItem) ((haxe.root.Array<com.torvatro.core.trio.MyShowsItem>) (haxe.root.Array<com.torvatro.core.trio.MyShowsItem>) egContent.mFields.get(1189)).__get(0));
                java.lang.Object ref = recording.mFields.get(1517);
                isAdSkipClip = haxe.lang.Runtime.compare((ref == null) ? ((java.lang.Object) (0)) : ref, 0) > 0;
            }

        }

        return isAdSkipClip;
    }

    /**
     * Accepts Recording, CloudRecording, MyShowsItem or null. Any other type is reported through
     * Asserts.INTERNAL_fail. Null passes the check and gives false.
     */
    public static boolean isRecordingComplete(com.torvatro.core.trio.ITrioObject rec) {
        if ((!((rec instanceof com.torvatro.core.trio.Recording)) && !((rec instanceof com.torvatro.core.trio.CloudRecording)) && !((rec instanceof com.torvatro.core.trio.MyShowsItem)) && rec != null)) {
            com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "(Std.is(rec, Recording) || Std.is(rec, CloudRecording) || Std.is(rec, MyShowsItem) || rec == null)", "unexpected object type.", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.RecordingMdoUtil", "RecordingMdoUtil.hx", "isRecordingComplete"}, new java.lang.String[]{"lineNumber"}, new double[]{198.0}));
        }

        boolean bComplete = false;
        if (((rec) instanceof com.torvatro.core.trio.Recording)) {
            com.torvatro.core.trio.Recording recording = ((com.torvatro.core.trio.Recording) (com.torvatro.core.trio.Recording) rec);
            // The field is marked as called before the presence test. An absent body state counts
            // as not complete.
            recording.mHasCalled.set(5, true);
            if (recording.mFields.get(5) != null) {
                recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
                bComplete = (((com.torvatro.core.trio.RecordingBodyState) (com.torvatro.core.trio.RecordingBodyState) recording.mFields.get(5)) == com.torvatro.core.trio.RecordingBodyState.COMPLETE);
            }

        } else if (((rec) instanceof com.torvatro.core.trio.CloudRecording)) {
            // Delegates, so for cloud recordings only CAPTURED counts as complete.
            bComplete = com.torvatro.shared.util.RecordingMdoUtil.isCloudRecordingComplete(((com.torvatro.core.trio.CloudRecording) (com.torvatro.core.trio.CloudRecording) rec));
        } else if (((rec) instanceof com.torvatro.core.trio.MyShowsItem)) {
            com.torvatro.core.trio.MyShowsItem item = ((com.torvatro.core.trio.MyShowsItem) (com.torvatro.core.trio.MyShowsItem) rec);
            item.mDescriptor.auditGetValue(1035, item.mHasCalled.exists(1035), item.mFields.exists(1035));
            // A MyShowsItem counts as complete unless its attribute list, field 1035, contains
            // IN_PROGRESS. The list is dereferenced without a null check.
            bComplete = !haxe.lang.Runtime.toBool(haxe.root.Lambda.has(((haxe.root.Array<com.torvatro.core.trio.MyShowsItemAttribute>) (haxe.root.Array<com.torvatro.core.trio.MyShowsItemAttribute>) item.mFields.get(1035)), com.torvatro.core.trio.MyShowsItemAttribute.IN_PROGRESS));
        }

        return bComplete;
    }

    /**
     * Looks only at the cancellation reason, field 133, on a Recording or RecordingEvent. Null,
     * other types and an absent reason give false.
     */
    public static boolean isRecordingConflicted(com.torvatro.core.trio.ITrioObject rec) {
        if (rec == null) {
            return false;
        }
        com.torvatro.core.trio.CancellationReason reason = null;
        if (((rec) instanceof com.torvatro.core.trio.Recording)) {
            com.torvatro.core.trio.Recording object = ((com.torvatro.core.trio.Recording) (com.torvatro.core.trio.Recording) rec);
            // The field is marked as called before the presence test, so the audit sees it as
            // called. An absent reason leaves reason null.
            object.mHasCalled.set(133, true);
            if (object.mFields.get(133) != null) {
                object.mDescriptor.auditGetValue(133, object.mHasCalled.exists(133), object.mFields.exists(133));
                reason = ((com.torvatro.core.trio.CancellationReason) (com.torvatro.core.trio.CancellationReason) object.mFields.get(133));
            }

        } else if (((rec) instanceof com.torvatro.core.trio.RecordingEvent)) {
            com.torvatro.core.trio.RecordingEvent object = ((com.torvatro.core.trio.RecordingEvent) (com.torvatro.core.trio.RecordingEvent) rec);
            object.mHasCalled.set(133, true);
            if (object.mFields.get(133) != null) {
                object.mDescriptor.auditGetValue(133, object.mHasCalled.exists(133), object.mFields.exists(133));
                reason = ((com.torvatro.core.trio.CancellationReason) (com.torvatro.core.trio.CancellationReason) object.mFields.get(133));
            }

        }

        // The set includes USER_REQUESTED_RECORDING and USER_REQUESTED_SEASON_PASS alongside the
        // conflict reasons. Adding or removing any reason here changes what every caller treats as
        // conflicted.
        return (reason == com.torvatro.core.trio.CancellationReason.BANDWIDTH_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.DISK_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.MAX_RECORDINGS_EXCEEDED || reason == com.torvatro.core.trio.CancellationReason.PROGRAM_SOURCE_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.PROGRAM_SOURCE_DISK_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.PROGRAM_SOURCE_EXTERNAL_TUNER_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.PROGRAM_SOURCE_REQUIRES_CABLE_CARD_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.TIMS_TUNER_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.TUNER_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.UNEXPECTED_CONFLICT || reason == com.torvatro.core.trio.CancellationReason.USER_REQUESTED_RECORDING || reason == com.torvatro.core.trio.CancellationReason.USER_REQUESTED_SEASON_PASS);
    }
}
