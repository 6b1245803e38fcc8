/*
 * Builds Subscribe request objects. Each option is written as a pair of calls under the same field
 * id: auditSetValue on the descriptor, then set on mFields. createSubscribeRequest writes the
 * options shared by every subscription. The wishlist and repeating-manual variants call it first
 * and then add their own fields, while the single-manual variant only delegates to it.
 * createSubscribeRequestForRecording does not use createSubscribeRequest: it derives every value
 * from an existing Recording and builds a RepeatingTimeChannelSource from that recording's start
 * time, date difference and channel. Optional Object flags resolve to false when null and are
 * otherwise converted with Runtime.toBool.
 */
package com.torvatro.shared.query;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.ds.DatesPrecision;
import com.torvatro.core.ds.Time;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.DayOfWeek;
import com.torvatro.core.trio.DeletionPolicy;
import com.torvatro.core.trio.HdPreference;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.KeepBehaviorType;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingQualityLevel;
import com.torvatro.core.trio.RepeatingTimeChannelSource;
import com.torvatro.core.trio.ShowStatus;
import com.torvatro.core.trio.SingleTimeChannelSource;
import com.torvatro.core.trio.Subscribe;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.shared.util.MdoUtil;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

// Numeric arguments of auditSetValue/mFields are trio descriptor field ids.
public class SubscribeRequestBuilder extends HxObject {
	/**
	 * Runs the shared initializer, which has an empty body, so a new builder carries no state;
	 * every builder method is static.
	 */
	public SubscribeRequestBuilder() {
		__hx_ctor_com_torvatro_shared_query_SubscribeRequestBuilder(this);
	}

	/**
	 * Takes the EmptyObject marker and skips the initializer entirely; __hx_createEmpty uses this
	 * path.
	 */
	public SubscribeRequestBuilder(EmptyObject empty) {
	}

	public static void __hx_ctor_com_torvatro_shared_query_SubscribeRequestBuilder(
			SubscribeRequestBuilder __hx_this) {
	}

	/**
	 * Ignores arr and returns a builder from the no-argument constructor.
	 */
	public static Object __hx_create(Array arr) {
		return new SubscribeRequestBuilder();
	}

	/**
	 * Returns a builder made through the EmptyObject constructor, so the initializer is not run.
	 */
	public static Object __hx_createEmpty() {
		return new SubscribeRequestBuilder(EmptyObject.EMPTY);
	}

	/**
	 * Adds the channel id under 141 and true under 2083 to what Subscribe.create derives from the
	 * collection id and id-set source; channelId is stored as given, null included.
	 */
	public static Subscribe createConflictsOnlySubscribeRequest(Id collectionId, IdSetSource idSetSource,
			Id channelId) {
		Subscribe subscribe = Subscribe.create(collectionId, idSetSource);
		// auditSetValue records the write on the descriptor and mFields.set stores the value, so
		// both calls must stay paired with the same id and the same value.
		subscribe.mDescriptor.auditSetValue(141, channelId);
		subscribe.mFields.set(141, channelId);
		Boolean invokeDynamicFunction = true;
		subscribe.mDescriptor.auditSetValue(2083,
				invokeDynamicFunction);
		subscribe.mFields.set(2083, invokeDynamicFunction);
		return subscribe;
	}

	/**
	 * Writes seven fields on top of Subscribe.create: quality, keep behaviour, start and end
	 * padding, one-shot, record-from-repeats and simplify-titles. The other variants depend on
	 * this order of arguments. Padding values are stored as given, with no range check.
	 */
	public static Subscribe createSubscribeRequest(Id collectionId, IdSetSource idSetSource,
			RecordingQualityLevel recordingQualityLevel, DeletionPolicy deletionPolicy, int startPadding,
			int endPad, boolean oneShot, boolean recordFromRepeats, boolean simplifyTitles) {
		Subscribe subscribe = Subscribe.create(collectionId, idSetSource);
		subscribe.mDescriptor.auditSetValue(692,
				recordingQualityLevel);
		subscribe.mFields.set(692, recordingQualityLevel);
		// The deletion policy itself is not stored; MdoUtil maps it to a KeepBehaviorType, and
		// that mapped value is what goes under 677.
		KeepBehaviorType invokeDynamicFunction = MdoUtil.getKeepBehaviorTypeFromDeletionPolicy(deletionPolicy);
		subscribe.mDescriptor.auditSetValue(677,
				invokeDynamicFunction);
		subscribe.mFields.set(677, invokeDynamicFunction);
		// Each primitive is boxed once, so the same Integer or Boolean object reaches both the
		// audit call and the map.
		Integer invokeDynamicFunction1 = startPadding;
		subscribe.mDescriptor.auditSetValue(230, invokeDynamicFunction1);
		subscribe.mFields.set(230, invokeDynamicFunction1);
		Integer invokeDynamicFunction2 = endPad;
		subscribe.mDescriptor.auditSetValue(224, invokeDynamicFunction2);
		subscribe.mFields.set(224, invokeDynamicFunction2);
		Boolean invokeDynamicFunction3 = oneShot;
		subscribe.mDescriptor.auditSetValue(1883, invokeDynamicFunction3);
		subscribe.mFields.set(1883, invokeDynamicFunction3);
		Boolean invokeDynamicFunction4 = recordFromRepeats;
		subscribe.mDescriptor.auditSetValue(289,
				invokeDynamicFunction4);
		subscribe.mFields.set(289, invokeDynamicFunction4);
		Boolean invokeDynamicFunction5 = simplifyTitles;
		subscribe.mDescriptor.auditSetValue(695, invokeDynamicFunction5);
		subscribe.mFields.set(695, invokeDynamicFunction5);
		return subscribe;
	}

	/**
	 * recordRepeatsOnly fills the one-shot slot of createSubscribeRequest and recordRepeats fills
	 * record-from-repeats. The method then adds skip-repeats, HD preference, recording limit,
	 * save-if-limit-reached and show status. hdPreference and showStatus are stored as given, even
	 * when null.
	 */
	public static Subscribe createSubscribeRequestForAutoRecordWishlist(Id collectionId, WishListSource idSetSource,
			RecordingQualityLevel recordingQualityLevel, DeletionPolicy deletionPolicy, int startPadding,
			int endPadding, int recordingLimit, boolean saveIfLimitReached, ShowStatus showStatus,
			HdPreference hdPreference, boolean recordRepeats, boolean simplifyTitles, Object recordRepeatsOnly,
			Object skipRepeats) {
		// Because null resolves to false, omitting skipRepeats or recordRepeatsOnly writes false
		// for it rather than leaving the field unset.
		boolean flag = (null == skipRepeats) ? false : Runtime.toBool(skipRepeats);
		Subscribe subscribe = createSubscribeRequest(collectionId, idSetSource, recordingQualityLevel, deletionPolicy, startPadding, endPadding,
				(null == recordRepeatsOnly) ? false : Runtime.toBool(recordRepeatsOnly), recordRepeats, simplifyTitles);
		Boolean invokeDynamicFunction = flag;
		subscribe.mDescriptor.auditSetValue(682, invokeDynamicFunction);
		subscribe.mFields.set(682, invokeDynamicFunction);
		subscribe.mDescriptor.auditSetValue(689, hdPreference);
		subscribe.mFields.set(689, hdPreference);
		Integer invokeDynamicFunction1 = recordingLimit;
		subscribe.mDescriptor.auditSetValue(683, invokeDynamicFunction1);
		subscribe.mFields.set(683, invokeDynamicFunction1);
		Boolean invokeDynamicFunction2 = saveIfLimitReached;
		subscribe.mDescriptor.auditSetValue(685,
				invokeDynamicFunction2);
		subscribe.mFields.set(685, invokeDynamicFunction2);
		subscribe.mDescriptor.auditSetValue(693, showStatus);
		subscribe.mFields.set(693, showStatus);
		return subscribe;
	}

	/**
	 * After the common fields, writes the recording limit under 683 and the channel id under 141.
	 */
	public static Subscribe createSubscribeRequestForModifyRepeatingManualRecording(Id collectionId,
			RepeatingTimeChannelSource idSetSource, RecordingQualityLevel recordingQualityLevel,
			DeletionPolicy deletionPolicy, int startPadding, int endPadding, boolean oneShot, int recordingLimit,
			Id channelId, boolean recordFromRepeats, boolean simplifyTitles, Object skipRepeats) {
		boolean flag = (null == skipRepeats) ? false : Runtime.toBool(skipRepeats);
		Subscribe subscribe = createSubscribeRequest(collectionId, idSetSource, recordingQualityLevel, deletionPolicy, startPadding, endPadding, oneShot,
			recordFromRepeats, simplifyTitles);
		Integer invokeDynamicFunction = recordingLimit;
		subscribe.mDescriptor.auditSetValue(683, invokeDynamicFunction);
		subscribe.mFields.set(683, invokeDynamicFunction);
		subscribe.mDescriptor.auditSetValue(141, channelId);
		subscribe.mFields.set(141, channelId);
		// 691 is written as 1 only when skipRepeats resolves to true; otherwise 691 is left unset,
		// not written as 0.
		if (flag) {
			Integer invokeDynamicFunction1 = 1;
			subscribe.mDescriptor.auditSetValue(691,
					invokeDynamicFunction1);
			subscribe.mFields.set(691, invokeDynamicFunction1);
		}
		return subscribe;
	}

	/**
	 * Copies the recording's collection id, the id under 199, quality, deletion policy, paddings
	 * and the 289 flag onto the new Subscribe. skipRepeats goes under 1883, the same slot
	 * createSubscribeRequest fills with its one-shot argument.
	 */
	public static Subscribe createSubscribeRequestForRecording(Recording recording, Array<DayOfWeek> daysOfWeek,
			Object skipRepeats) {
		boolean flag = (null == skipRepeats) ? false : Runtime.toBool(skipRepeats);
		// The value at 627 must be present, because it becomes date and its calendar is
		// dereferenced below.
		Object field = recording.mFields.get(627);
		Date date = (Date) ((field == null) ? null : ((Date) field));
		Object field1 = recording.mFields.get(625);
		// The difference between the dates at 627 and 625, at seconds precision and cast to int,
		// is the number later passed to RepeatingTimeChannelSource.create; dates 30 minutes apart
		// give 1800 in magnitude.
		int num = (int) DateUtilities.diffInTwoDates(date,
				(Date) ((field1 == null) ? null : ((Date) field1)), DatesPrecision.SECS);
		int invokeDynamicFunction = num;
		// The local calendar is built lazily from the UTC one
		if (date.calendar == null) {
			date.calendar = new GregorianCalendar();
			date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
		}
		// Hours and minutes come from the local calendar, not utcCalendar, so a 20:30 UTC start in
		// a UTC+1 default zone gives Time 21:30:00; seconds are always 0.
		int hours = date.calendar.get(GregorianCalendar.HOUR_OF_DAY);
		if (date.calendar == null) {
			date.calendar = new GregorianCalendar();
			date.calendar.setTimeInMillis(date.utcCalendar.getTimeInMillis());
		}
		int minutes = date.calendar.get(GregorianCalendar.MINUTE);
		Time time = new Time(Integer.valueOf(hours), Integer.valueOf(minutes), 0);
		// The first argument is null here; the channel is instead stored on the source under 116.
		RepeatingTimeChannelSource create = RepeatingTimeChannelSource.create(null,
				invokeDynamicFunction, time);
		create.mDescriptor.auditSetValue(1920,
				daysOfWeek);
		create.mFields.set(1920, daysOfWeek);
		Object field2 = recording.mFields.get(116);
		Channel channel = (Channel) ((field2 == null) ? null : ((Channel) field2));
		create.mDescriptor.auditSetValue(116, channel);
		create.mFields.set(116, channel);
		// auditGetValue records the read of 64 before the raw get; the result is cast to Id with
		// no null check and becomes the Subscribe's collection id.
		recording.mDescriptor.auditGetValue(64,
			recording.mHasCalled.exists(64), (recording.mFields.exists(64)));
		Subscribe subscribe = Subscribe.create(
				(Id) recording.mFields.get(64), create);
		Object field4 = recording.mFields.get(199);
		Id id = (Id) ((field4 == null) ? null : ((Id) field4));
		subscribe.mDescriptor.auditSetValue(199, id);
		subscribe.mFields.set(199, id);
		Object field6 = recording.mFields.get(622);
		RecordingQualityLevel recordingQualityLevel = (RecordingQualityLevel) ((field6 == null) ? null : ((RecordingQualityLevel) field6));
		subscribe.mDescriptor.auditSetValue(692, recordingQualityLevel);
		subscribe.mFields.set(692, recordingQualityLevel);
		Object field7 = recording.mFields.get(616);
		DeletionPolicy deletionPolicy = (DeletionPolicy) ((field7 == null) ? null : ((DeletionPolicy) field7));
		KeepBehaviorType invokeDynamicFunction2 = MdoUtil.getKeepBehaviorTypeFromDeletionPolicy(deletionPolicy);
		subscribe.mDescriptor.auditSetValue(677, invokeDynamicFunction2);
		subscribe.mFields.set(677, invokeDynamicFunction2);
		Object field8 = recording.mFields.get(626);
		// Missing paddings read as 0, and negative ones are clamped to 0 before storing, so -60
		// becomes 0 while 120 stays 120.
		int num1 = Runtime.toInt((field8 == null) ? 0 : field8);
		Object field9 = recording.mFields.get(624);
		int num2 = Runtime.toInt((field9 == null) ? 0 : field9);
		int num3 = (num1 < 0) ? 0 : num1;
		Integer invokeDynamicFunction3 = num3;
		subscribe.mDescriptor.auditSetValue(230, invokeDynamicFunction3);
		subscribe.mFields.set(230, invokeDynamicFunction3);
		int invokeDynamicFunction4 = (num2 < 0) ? 0 : num2;
		Integer invokeDynamicFunction5 = invokeDynamicFunction4;
		subscribe.mDescriptor.auditSetValue(224, invokeDynamicFunction5);
		subscribe.mFields.set(224, invokeDynamicFunction5);
		Boolean invokeDynamicFunction6 = flag;
		subscribe.mDescriptor.auditSetValue(1883, invokeDynamicFunction6);
		subscribe.mFields.set(1883, invokeDynamicFunction6);
		Object field10 = recording.mFields.get(289);
		// A missing 289 value defaults to false before conversion.
		boolean flag1 = Runtime
				.toBool((field10 == null) ? ((Boolean) false) : field10);
		Boolean invokeDynamicFunction7 = flag1;
		subscribe.mDescriptor.auditSetValue(289, invokeDynamicFunction7);
		subscribe.mFields.set(289, invokeDynamicFunction7);
		return subscribe;
	}

	/**
	 * The resolved skipRepeats flag, oneShot and recordFromRepeats fill the one-shot,
	 * record-from-repeats and simplify-titles slots of createSubscribeRequest in that order. Then
	 * the recording limit is written under 683.
	 */
	public static Subscribe createSubscribeRequestForRepeatingManualRecording(Id collectionId,
			RepeatingTimeChannelSource idSetSource, RecordingQualityLevel recordingQualityLevel,
			DeletionPolicy deletionPolicy, int startPadding, int endPadding, int recordingLimit, boolean oneShot,
			boolean recordFromRepeats, Object skipRepeats) {
		boolean flag = (null == skipRepeats) ? false : Runtime.toBool(skipRepeats);
		Subscribe subscribe = createSubscribeRequest(collectionId, idSetSource, recordingQualityLevel, deletionPolicy, startPadding, endPadding, flag,
				oneShot, recordFromRepeats);
		Integer invokeDynamicFunction = recordingLimit;
		subscribe.mDescriptor.auditSetValue(683, invokeDynamicFunction);
		subscribe.mFields.set(683, invokeDynamicFunction);
		return subscribe;
	}

	/**
	 * Fills createSubscribeRequest's last three boolean slots in the same order as the repeating
	 * variant and adds nothing further.
	 */
	public static Subscribe createSubscribeRequestForSingleManualRecording(Id collectionId,
			SingleTimeChannelSource idSetSource, RecordingQualityLevel recordingQualityLevel,
			DeletionPolicy deletionPolicy, int startPadding, int endPadding, boolean oneShot, boolean recordFromRepeats,
			Object skipRepeats) {
		boolean flag = (null == skipRepeats) ? false : Runtime.toBool(skipRepeats);
		Subscribe subscribe = createSubscribeRequest(collectionId, idSetSource, recordingQualityLevel, deletionPolicy, startPadding, endPadding, flag,
				oneShot, recordFromRepeats);
		return subscribe;
	}
}
