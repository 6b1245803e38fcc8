package com.torvatro.shared.util;

import com.torvatro.core.trio.Recording;

import haxe.lang.HxObject;
import haxe.root.Lambda;

import java.util.GregorianCalendar;

@SuppressWarnings("unchecked")
public class RecordingMdoUtil extends HxObject
{
	/**
	 * Deleted only when the state is CANCELLED and its date is present and not after now; a
	 * missing date gives false even for CANCELLED. rec must not be null.
	 */
	public static boolean isRecordingDeleted(Recording rec)
	{
		boolean bDeleted = false;
		haxe.ds.IntMap<java.lang.Object> hasCalled = rec.mHasCalled;
		// The field is marked in mHasCalled before its presence is tested, so the later audit
		// receives it as called.
		hasCalled.set(5, true);
		boolean hasState = rec.mFields.get(5) != null;
		boolean hasCancelledDate = false;
		if (hasState)
		{
			rec.mHasCalled.set(229, true);
			hasCancelledDate = rec.mFields.get(229) != null;
		}
		if (hasState && hasCancelledDate)
		{
			haxe.root.Date nowDate = com.torvatro.core.ds.DateUtilities.getNowTime();
			rec.mDescriptor.auditGetValue(5, rec.mHasCalled.exists(5), rec.mFields.exists(5));
			boolean isDeleted = ((com.torvatro.core.trio.RecordingBodyState) rec.mFields.get(5) ) == com.torvatro.core.trio.RecordingBodyState.CANCELLED;
			boolean isDeletedInPast = false;
			if (isDeleted)
			{
				rec.mDescriptor.auditGetValue(229, rec.mHasCalled.exists(229), rec.mFields.exists(229));
				haxe.root.Date dstDate = ((haxe.root.Date) (rec.mFields.get(229)) );
				// the local calendar of a Date is created on demand from its UTC calendar
				if (dstDate.calendar == null)
				{
					dstDate.calendar = new GregorianCalendar();
					dstDate.calendar.setTimeInMillis(dstDate.utcCalendar.getTimeInMillis());
				}
				// Epoch milliseconds do not depend on the calendar's zone, so this comparison is
				// between instants.
				double deletedTime = haxe.lang.Runtime.toDouble(dstDate.calendar.getTimeInMillis());
				if (nowDate.calendar == null)
				{
					nowDate.calendar = new GregorianCalendar();
					nowDate.calendar.setTimeInMillis(nowDate.utcCalendar.getTimeInMillis());
				}
				// A deletion time equal to now already counts as past.
				isDeletedInPast = deletedTime <= haxe.lang.Runtime.toDouble(nowDate.calendar.getTimeInMillis());
			}
			if (isDeleted && isDeletedInPast)
				bDeleted = true;
		}
		return bDeleted;
	}

	public static boolean isRecordingEpisodic(Recording rec)
	{
		// A null recording is never episodic.
		if (rec == null)
			return false;
		// a missing episodic flag counts as episodic
		java.lang.Object episodic = rec.mFields.get(245);
		return haxe.lang.Runtime.toBool(episodic == null ? Boolean.valueOf(true) : episodic);
	}

	/**
	 * True when the flag list holds IS_NEW; a null event gives false.
	 */
	public static boolean isRecordingEventNew(com.torvatro.core.trio.RecordingEvent event)
	{
		boolean recordingIsNew = false;
		if (event != null)
		{
			event.mDescriptor.auditGetValue(1843, event.mHasCalled.exists(1843), event.mFields.exists(1843));
			haxe.root.Array<com.torvatro.core.trio.RecordingEventFlag> flags = ((haxe.root.Array<com.torvatro.core.trio.RecordingEventFlag>) (event.mFields.get(1843)) );
			{
				int index = 0;
				while (index < flags.length)
				{
					com.torvatro.core.trio.RecordingEventFlag flag = ((com.torvatro.core.trio.RecordingEventFlag) (flags.__get(index)) );
					++ index;
					if (flag == com.torvatro.core.trio.RecordingEventFlag.IS_NEW)
					{
						recordingIsNew = true;
						break;
					}
				}
			}
		}
		return recordingIsNew;
	}

	/**
	 * True as soon as any conflicting recording is a single explicit one; a null rec gives false.
	 */
	public static boolean isRecordingInConflictSingleExplicit(Recording rec)
	{
		boolean validConflict = false;
		if (rec != null)
		{
			rec.mDescriptor.auditGetValue(1838, rec.mHasCalled.exists(1838), rec.mFields.exists(1838));
			haxe.root.Array<Recording> conflicts = ((haxe.root.Array<Recording>) (rec.mFields.get(1838)) );
			{
				int i = 0;
				int count = conflicts.length;
				while (i < count)
				{
					int index = i++;
					if (com.torvatro.shared.util.RecordingMdoUtil.isSingleExplicitRecording(conflicts.__get(index)))
					{
						validConflict = true;
						break;
					}
				}
			}
		}
		return validConflict;
	}

	public static boolean isRecordingInHD(Recording rec)
	{
		return com.torvatro.shared.util.MdoUtil.getVideoResolution(rec) == com.torvatro.core.trio.VideoResolution.HD;
	}

	/**
	 * A null rec passes the type check and returns false; any other type returns false after the
	 * failed assertion.
	 */
	public static boolean isRecordingInProgress(com.torvatro.core.trio.ITrioObject rec)
	{
		boolean bInProgress = false;
		if (!(rec instanceof com.torvatro.core.trio.Recording) && !(rec instanceof com.torvatro.core.trio.CloudRecording) && !(rec instanceof com.torvatro.core.trio.MyShowsItem) && rec != null)
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(true, false, "(Std.is(rec, Recording) || Std.is(rec, CloudRecording) || Std.is(rec, MyShowsItem) || rec == null)", "unexpected object type.", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.RecordingMdoUtil", "RecordingMdoUtil.hx", "isRecordingInProgress"}, new String[]{"lineNumber"}, new double[]{143.0}));
		}
		if (rec instanceof com.torvatro.core.trio.Recording)
		{
			com.torvatro.core.trio.Recording recording = (com.torvatro.core.trio.Recording) (rec);
			haxe.ds.IntMap<java.lang.Object> hasCalled = recording.mHasCalled;
			hasCalled.set(5, true);
			boolean hasState = recording.mFields.get(5) != null;
			boolean isInProgress = false;
			if (hasState)
			{
				recording.mDescriptor.auditGetValue(5, recording.mHasCalled.exists(5), recording.mFields.exists(5));
				isInProgress = ((com.torvatro.core.trio.RecordingBodyState) recording.mFields.get(5) ) == com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS;
			}
			bInProgress = hasState && isInProgress;
		}
		else
			if (rec instanceof com.torvatro.core.trio.CloudRecording)
			{
				com.torvatro.core.trio.CloudRecording cloudRecording = (com.torvatro.core.trio.CloudRecording) (rec);
				cloudRecording.mDescriptor.auditGetValue(5, cloudRecording.mHasCalled.exists(5), cloudRecording.mFields.exists(5));
				if ((com.torvatro.core.trio.CloudRecordingState) cloudRecording.mFields.get(5)  == com.torvatro.core.trio.CloudRecordingState.IN_PROGRESS)
					bInProgress = true;
			}
			else
				if (rec instanceof com.torvatro.core.trio.MyShowsItem)
				{
					com.torvatro.core.trio.MyShowsItem msi = (com.torvatro.core.trio.MyShowsItem) (rec);
					msi.mDescriptor.auditGetValue(1035, msi.mHasCalled.exists(1035), msi.mFields.exists(1035));
					// In progress when the attribute list contains IN_PROGRESS.
					if (haxe.lang.Runtime.toBool(Lambda.has(((haxe.root.Array<com.torvatro.core.trio.MyShowsItemAttribute>) (msi.mFields.get(1035)) ), com.torvatro.core.trio.MyShowsItemAttribute.IN_PROGRESS)))
						bInProgress = true;
				}
		return bInProgress;
	}

	public static boolean isRecordingNew(Recording recording, java.lang.Object mindRecentlyWatchedInDays)
	{
		// A null day count is passed on as 0.
		return MdoUtil.isNewHelper(recording, recording, haxe.lang.Runtime.eq(mindRecentlyWatchedInDays, null ) ? ((double)(0) ) : haxe.lang.Runtime.toDouble(mindRecentlyWatchedInDays), 28);
	}

	public static boolean isRecordingPartial(com.torvatro.core.trio.ITrioObject trioObject)
	{
		// A null trioObject also fails this check and then falls through to false.
		if (!(trioObject instanceof com.torvatro.core.trio.Recording) && !(trioObject instanceof com.torvatro.core.trio.CloudRecording) && !(trioObject instanceof com.torvatro.core.trio.MyShowsItem))
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false, false, "Std.is(trioObject, Recording) || Std.is(trioObject, CloudRecording) || Std.is(trioObject, MyShowsItem)", "trioObject needs to be Recording, CloudRecording or MyShowsItem here!", new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.util.RecordingMdoUtil", "RecordingMdoUtil.hx", "isRecordingPartial"}, new String[]{"lineNumber"}, new double[]{1588.0}));
		}
		boolean bResult = false;
		if (trioObject instanceof com.torvatro.core.trio.Recording)
		{
			com.torvatro.core.trio.Recording rec = (com.torvatro.core.trio.Recording) (trioObject);
			boolean hasDST = false;
			boolean hasRealDuration = false;
			boolean isPartial1 = false;
			if (rec != null)
			{
				rec.mHasCalled.set(627, true);
				hasDST = rec.mFields.get(627) != null;
				if (hasDST)
				{
					rec.mHasCalled.set(625, true);
					hasRealDuration = rec.mFields.get(625) != null;
				}
			}
			if (hasDST && hasRealDuration)
			{
				rec.mDescriptor.auditGetValue(625, rec.mHasCalled.exists(625), rec.mFields.exists(625));
				haxe.root.Date entDate = ((haxe.root.Date) (rec.mFields.get(625)) );
				// Builds the local calendar on demand, as for the deletion date.
				if (entDate.calendar == null)
				{
					entDate.calendar = new GregorianCalendar();
					entDate.calendar.setTimeInMillis(entDate.utcCalendar.getTimeInMillis());
				}
				double entTime = haxe.lang.Runtime.toDouble(entDate.calendar.getTimeInMillis());
				rec.mDescriptor.auditGetValue(627, rec.mHasCalled.exists(627), rec.mFields.exists(627));
				haxe.root.Date dstDate1 = ((haxe.root.Date) (rec.mFields.get(627)) );
				if (dstDate1.calendar == null)
				{
					dstDate1.calendar = new GregorianCalendar();
					dstDate1.calendar.setTimeInMillis(dstDate1.utcCalendar.getTimeInMillis());
				}
				// Whole seconds between the two dates, rounded up; e.g. a span of 1800.5 s gives
				// 1801.
				int actualDuration = ((int)(Math.ceil((entTime - haxe.lang.Runtime.toDouble(dstDate1.calendar.getTimeInMillis())) / 1000.0)) );
				// partial when the recorded duration falls more than a minute short of the actual one
				java.lang.Object duration = rec.mFields.get(25);
				// With an actual 1801 s, a stored duration of 1740 is partial and 1741 is not; a
				// missing duration counts as 0, so it is always partial when the span exceeds 60
				// s.
				isPartial1 = haxe.lang.Runtime.toDouble(duration == null ? Integer.valueOf(0) : duration) < ((double)(actualDuration) ) - 60.0;
			}
			// Offsets are only consulted when the duration test has not already marked it partial,
			// and only for cloud recordings.
			if (!isPartial1 && isCloudRecording(rec))
			{
				com.torvatro.core.trio.Recording details = rec;
				details.mHasCalled.set(626, true);
				boolean hasOffset = details.mFields.get(626) != null;
				boolean offsetNegative = false;
				if (hasOffset)
				{
					details.mDescriptor.auditGetValue(626, details.mHasCalled.exists(626), details.mFields.exists(626));
					offsetNegative = haxe.lang.Runtime.toInt(details.mFields.get(626)) < 0;
				}
				boolean startPartial = hasOffset && offsetNegative;
				boolean endPartial = false;
				// The end offset is read only when the start offset is not negative; a negative
				// start already makes the result true.
				if (!startPartial)
				{
					details.mHasCalled.set(624, true);
					boolean hasOffset1 = details.mFields.get(624) != null;
					boolean offsetNegative1 = false;
					if (hasOffset1)
					{
						details.mDescriptor.auditGetValue(624, details.mHasCalled.exists(624), details.mFields.exists(624));
						offsetNegative1 = haxe.lang.Runtime.toInt(details.mFields.get(624)) < 0;
					}
					endPartial = hasOffset1 && offsetNegative1;
				}
				else
					endPartial = true;
				isPartial1 = startPartial || endPartial;
			}
			bResult = isPartial1;
		}
		else
			if (trioObject instanceof com.torvatro.core.trio.CloudRecording)
			{
				// The offset rule here matches the one for cloud Recording objects, read from this
				// type's own fields.
				com.torvatro.core.trio.CloudRecording cloudRec = ((com.torvatro.core.trio.CloudRecording)(trioObject) );
				boolean isPartial = false;
				if (cloudRec != null)
				{
					cloudRec.mHasCalled.set(230, true);
					boolean hasOffset2 = cloudRec.mFields.get(230) != null;
					boolean offsetNegative2 = false;
					if (hasOffset2)
					{
						cloudRec.mDescriptor.auditGetValue(230, cloudRec.mHasCalled.exists(230), cloudRec.mFields.exists(230));
						offsetNegative2 = haxe.lang.Runtime.toInt(cloudRec.mFields.get(230)) < 0;
					}
					// A negative start offset alone makes it partial, and the end offset is then
					// not read.
					boolean startPartial = hasOffset2 && offsetNegative2;
					boolean endPartial = false;
					if (!startPartial)
					{
						cloudRec.mHasCalled.set(224, true);
						boolean hasOffset3 = cloudRec.mFields.get(224) != null;
						boolean offsetNegative3 = false;
						if (hasOffset3)
						{
							cloudRec.mDescriptor.auditGetValue(224, cloudRec.mHasCalled.exists(224), cloudRec.mFields.exists(224));
							offsetNegative3 = haxe.lang.Runtime.toInt(cloudRec.mFields.get(224)) < 0;
						}
						endPartial = hasOffset3 && offsetNegative3;
					}
					else
						endPartial = true;
					isPartial = startPartial || endPartial;
				}
				bResult = isPartial;
			}
			else
				if (trioObject instanceof com.torvatro.core.trio.MyShowsItem)
				{
					com.torvatro.core.trio.MyShowsItem item = (com.torvatro.core.trio.MyShowsItem) (trioObject);
					boolean hasAttribute = false;
					if (item != null)
						hasAttribute = com.torvatro.shared.util.MdoUtil.msiHasAttribute(item, com.torvatro.core.trio.MyShowsItemAttribute.PARTIAL_RECORDING);
					bResult = hasAttribute;
				}
		return bResult;
	}

	public static boolean isRecordingPlayable(com.torvatro.core.trio.ITrioObject rec)
	{
		// Playable covers both the complete and the in-progress case.
		return isRecordingComplete(rec) || isRecordingInProgress(rec);
	}

	/**
	 * Only the SCHEDULED state counts; a missing state gives false. rec must not be null.
	 */
	public static boolean isRecordingScheduled(Recording rec)
	{
		boolean bScheduled = false;
		haxe.ds.IntMap<java.lang.Object> hasCalled = rec.mHasCalled;
		hasCalled.set(5, true);
		boolean hasState = rec.mFields.get(5) != null;
		boolean isScheduled = false;
		if (hasState)
		{
			rec.mDescriptor.auditGetValue(5, rec.mHasCalled.exists(5), rec.mFields.exists(5));
			isScheduled = ((com.torvatro.core.trio.RecordingBodyState) rec.mFields.get(5) ) == com.torvatro.core.trio.RecordingBodyState.SCHEDULED;
		}
		if (hasState && isScheduled)
			bScheduled = true;
		return bScheduled;
	}

	/**
	 * Started means IN_PROGRESS or COMPLETE; a missing state or any other state gives false. rec
	 * must not be null.
	 */
	public static boolean isRecordingStarted(Recording rec)
	{
		boolean bStarted = false;
		haxe.ds.IntMap<java.lang.Object> hasCalled = rec.mHasCalled;
		hasCalled.set(5, true);
		boolean hasState = rec.mFields.get(5) != null;
		boolean isStarted = false;
		if (hasState)
		{
			rec.mDescriptor.auditGetValue(5, rec.mHasCalled.exists(5), rec.mFields.exists(5));
			boolean isInProgress = ((com.torvatro.core.trio.RecordingBodyState) rec.mFields.get(5) ) == com.torvatro.core.trio.RecordingBodyState.IN_PROGRESS;
			boolean isComplete = false;
			// The second read is only needed when the state is not already IN_PROGRESS.
			if (!isInProgress)
			{
				rec.mDescriptor.auditGetValue(5, rec.mHasCalled.exists(5), rec.mFields.exists(5));
				isComplete = ((com.torvatro.core.trio.RecordingBodyState) rec.mFields.get(5) ) == com.torvatro.core.trio.RecordingBodyState.COMPLETE;
			}
			isStarted = isInProgress || isComplete;
		}
		if (hasState && isStarted)
			bStarted = true;
		return bStarted;
	}

	/**
	 * Only the first subscription identifier decides; a missing or empty list gives false.
	 */
	public static boolean isSingleExplicitRecording(Recording rec)
	{
		boolean isSingleExplicit = false;
		if (rec != null)
		{
			rec.mDescriptor.auditGetValue(631, rec.mHasCalled.exists(631), rec.mFields.exists(631));
			haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier> subscriptionIdentifiers = ((haxe.root.Array<com.torvatro.core.trio.SubscriptionIdentifier>) (rec.mFields.get(631)) );
			if (subscriptionIdentifiers != null && subscriptionIdentifiers.length > 0)
			{
				com.torvatro.core.trio.SubscriptionIdentifier id = ((com.torvatro.core.trio.SubscriptionIdentifier) (subscriptionIdentifiers.__get(0)) );
				id.mDescriptor.auditGetValue(200, id.mHasCalled.exists(200), id.mFields.exists(200));
				com.torvatro.core.trio.SubscriptionType type = ((com.torvatro.core.trio.SubscriptionType) id.mFields.get(200) );
				// Either single-offer or single-time-channel subscriptions count as explicit.
				isSingleExplicit = type == com.torvatro.core.trio.SubscriptionType.SINGLE_OFFER || type == com.torvatro.core.trio.SubscriptionType.SINGLE_TIME_CHANNEL;
			}
		}
		return isSingleExplicit;
	}

	/**
	 * Starts as allowed; with a null rec or no DRM object streaming stays allowed.
	 */
	public static boolean isStreamingAllowed(Recording rec)
	{
		boolean canBeStreamed = true;
		boolean hasRecording = false;
		if (rec != null)
		{
			rec.mHasCalled.set(520, true);
			hasRecording = rec.mFields.get(520) != null;
		}
		if (hasRecording)
		{
			rec.mDescriptor.auditGetValue(520, rec.mHasCalled.exists(520), rec.mFields.exists(520));
			com.torvatro.core.trio.Drm recDrm = ((com.torvatro.core.trio.Drm) (rec.mFields.get(520)) );
			recDrm.mHasCalled.set(1166, true);
			boolean hasRecDrmPlayback = recDrm.mFields.get(1166) != null;
			boolean isRecDrmPlaybackBlocked = false;
			if (hasRecDrmPlayback)
			{
				rec.mDescriptor.auditGetValue(520, rec.mHasCalled.exists(520), rec.mFields.exists(520));
				com.torvatro.core.trio.Drm recDrm1 = ((com.torvatro.core.trio.Drm) (rec.mFields.get(520)) );
				recDrm1.mDescriptor.auditGetValue(1166, recDrm1.mHasCalled.exists(1166), recDrm1.mFields.exists(1166));
				// Any present policy other than ALLOWED blocks, not only an explicit denial.
				isRecDrmPlaybackBlocked = ((com.torvatro.core.trio.PlaybackPolicy) recDrm1.mFields.get(1166) ) != com.torvatro.core.trio.PlaybackPolicy.ALLOWED;
			}
			boolean blockPlaybackOnRec = hasRecDrmPlayback && isRecDrmPlaybackBlocked;
			if (!blockPlaybackOnRec)
			{
				rec.mDescriptor.auditGetValue(520, rec.mHasCalled.exists(520), rec.mFields.exists(520));
				com.torvatro.core.trio.Drm recDrm2 = ((com.torvatro.core.trio.Drm) (rec.mFields.get(520)) );
				recDrm2.mHasCalled.set(1163, true);
				boolean hasRecDrmAirplay = recDrm2.mFields.get(1163) != null;
				boolean isRecDrmAirplayBlocked = false;
				if (hasRecDrmAirplay)
				{
					rec.mDescriptor.auditGetValue(520, rec.mHasCalled.exists(520), rec.mFields.exists(520));
					com.torvatro.core.trio.Drm recDrm3 = ((com.torvatro.core.trio.Drm) (rec.mFields.get(520)) );
					recDrm3.mDescriptor.auditGetValue(1163, recDrm3.mHasCalled.exists(1163), recDrm3.mFields.exists(1163));
					isRecDrmAirplayBlocked = ((com.torvatro.core.trio.PlaybackPolicy) recDrm3.mFields.get(1163) ) != com.torvatro.core.trio.PlaybackPolicy.ALLOWED;
				}
				blockPlaybackOnRec = hasRecDrmAirplay && isRecDrmAirplayBlocked;
			}
			if (!blockPlaybackOnRec)
			{
				rec.mDescriptor.auditGetValue(520, rec.mHasCalled.exists(520), rec.mFields.exists(520));
				com.torvatro.core.trio.Drm recDrm4 = ((com.torvatro.core.trio.Drm) (rec.mFields.get(520)) );
				// a missing flag counts as allowed
				java.lang.Object streamingFlag = recDrm4.mFields.get(1164);
				blockPlaybackOnRec = !haxe.lang.Runtime.toBool(streamingFlag == null ? Boolean.valueOf(true) : streamingFlag);
			}
			if (!blockPlaybackOnRec)
				canBeStreamed = true;
			else
				canBeStreamed = false;
		}
		return canBeStreamed;
	}
}
