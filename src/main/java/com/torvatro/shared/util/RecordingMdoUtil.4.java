package com.torvatro.shared.util;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CloudRecording;
import com.torvatro.core.trio.CloudRecordingState;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.SeasonPassSource;
import com.torvatro.core.trio.StarRating;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionList;
import com.torvatro.core.trio.WatchLiveShow;

import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

public class RecordingMdoUtil extends HxObject
{
	
	/**
	 * Builds a Recording from a cloud recording and the live show it belongs to. Most fields keep
	 * their number, but some are renumbered on the way: 217 to 199, 228 to 294, 226 to 36, 2401 to
	 * 256, 2402 to 308 and 316 to 142.
	 */
	public static Recording getRecordingFromCloudRecordingAndWatchLiveShow (CloudRecording rec, WatchLiveShow show) {
		rec.mDescriptor.auditGetValue(64, rec.mHasCalled.exists(64), rec.mFields.exists(64));
		Id recordingId = ((Id) (rec.mFields.get(64)));
		Recording result = Recording.create(recordingId);
		rec.mDescriptor.auditGetValue(217, rec.mHasCalled.exists(217), rec.mFields.exists(217));
		Object _value = ((Id) (rec.mFields.get(217)));
		result.mDescriptor.auditSetValue(199, ((Id) (_value)));
		result.mFields.set(199, _value);
		rec.mDescriptor.auditGetValue(229, rec.mHasCalled.exists(229), rec.mFields.exists(229));
		Object _value1 = ((Date) (rec.mFields.get(229)));
		result.mDescriptor.auditSetValue(229, ((Date) (_value1)));
		result.mFields.set(229, _value1);
		Object _value2 = ((Integer) (RecordingMdoUtil.getRealDurationFromCloudRecording(rec)));
		result.mDescriptor.auditSetValue(25, ((Integer) (_value2)));
		result.mFields.set(25, _value2);
		show.mDescriptor.auditGetValue(238, show.mHasCalled.exists(238), show.mFields.exists(238));
		Object _value3 = ((Array) (show.mFields.get(238)));
		result.mDescriptor.auditSetValue(238, ((Array) (_value3)));
		result.mFields.set(238, _value3);
		show.mDescriptor.auditGetValue(241, show.mHasCalled.exists(241), show.mFields.exists(241));
		Object _value4 = ((Array) (show.mFields.get(241)));
		result.mDescriptor.auditSetValue(241, ((Array) (_value4)));
		result.mFields.set(241, _value4);
		Object value = (show.mFields.get(299));
		// A missing show value 299 becomes 0, and the value is always stored as a one-element
		// array, never as a bare value.
		if (value == null) value = 0;Object _value5 = new Array<Object>(new Object[]{value});
		result.mDescriptor.auditSetValue(299, ((Array) (_value5)));
		result.mFields.set(299, _value5);
		rec.mDescriptor.auditGetValue(5, rec.mHasCalled.exists(5), rec.mFields.exists(5));
		// Field 5 must be set, because a Java switch on a null enum throws NullPointerException.
		CloudRecordingState _switch = ((CloudRecordingState) (rec.mFields.get(5)));
		RecordingBodyState _value6;
		// Only IN_PROGRESS and CAPTURED keep a live state; every other cloud state, including any
		// added later, maps to DELETED.
		switch (_switch) {
		case IN_PROGRESS:
		{
			_value6 = RecordingBodyState.IN_PROGRESS;
			break;
		}
		case CAPTURED:
		{
			_value6 = RecordingBodyState.COMPLETE;
			break;
		}
		default:
		{
			_value6 = RecordingBodyState.DELETED;
		}
	}
		result.mDescriptor.auditSetValue(5, _value6);
		result.mFields.set(5, _value6);
		// Marks the optional field as queried before the null test, so the audit call below runs
		// only when a value exists. The later optional fields follow the same order.
		rec.mHasCalled.set(228, true);
		if ((rec.mFields.get(228)) != null) {
			rec.mDescriptor.auditGetValue(228, rec.mHasCalled.exists(228), rec.mFields.exists(228));
			// The parsed value is cast to int, so any fraction is truncated.
			int hundredNanoSeconds = (int)(MdoUtil.parseNpt(Runtime.toString(rec.mFields.get(228))));
			Object _value7 = hundredNanoSeconds;
			result.mDescriptor.auditSetValue(294, ((Integer) (_value7)));
			result.mFields.set(294, _value7);
		}
		rec.mHasCalled.set(226, true);
		if ((rec.mFields.get(226)) != null) {
			rec.mDescriptor.auditGetValue(226, rec.mHasCalled.exists(226), rec.mFields.exists(226));
			Object _value8 = ((Id) (rec.mFields.get(226)));
			result.mDescriptor.auditSetValue(36, ((Id) (_value8)));
			result.mFields.set(36, _value8);
		}
		rec.mHasCalled.set(116, true);
		if ((rec.mFields.get(116)) != null) {
			rec.mDescriptor.auditGetValue(116, rec.mHasCalled.exists(116), rec.mFields.exists(116));
			Object _value9 = ((Channel) (rec.mFields.get(116)));
			result.mDescriptor.auditSetValue(116, ((Channel) (_value9)));
			result.mFields.set(116, _value9);
		}
		rec.mHasCalled.set(230, true);
		Date dateScheduledEnd;
		// Field 230 is read as seconds and subtracted from the start time. For example, 120 gives
		// an offset of -120000 ms, so the end is two minutes before the start. When 230 is absent,
		// the end equals the start time from 229.
		if ((rec.mFields.get(230)) != null) {
			rec.mDescriptor.auditGetValue(229, rec.mHasCalled.exists(229), rec.mFields.exists(229));
			Date startTime = ((Date) (rec.mFields.get(229)));
			value = (rec.mFields.get(230));
			if (value == null) value = 0;double offset = -(Runtime.toDouble(value) * 1000.0);
			// Build the local calendar from the UTC one before reading the time
			if (startTime.calendar == null) {
				startTime.calendar = new GregorianCalendar();
				startTime.calendar.setTimeInMillis(startTime.utcCalendar.getTimeInMillis());
			}
			dateScheduledEnd = Date.fromTime(Runtime.toDouble(startTime.calendar.getTimeInMillis()) + offset);
		}
else {
			rec.mDescriptor.auditGetValue(229, rec.mHasCalled.exists(229), rec.mFields.exists(229));
			dateScheduledEnd = ((Date) (rec.mFields.get(229)));
		}
		// Fields 629 and 607 always receive the same Date instance.
		Object _value10 = ((Date) (dateScheduledEnd));
		result.mDescriptor.auditSetValue(629, ((Date) (_value10)));
		result.mFields.set(629, _value10);
		Object _value11 = ((Date) (dateScheduledEnd));
		result.mDescriptor.auditSetValue(607, ((Date) (_value11)));
		result.mFields.set(607, _value11);
		rec.mHasCalled.set(224, true);
		// When field 224 is present, it is added to the duration in 223, both in seconds. For
		// example, a duration of 1800 plus 60 gives 1860000 ms, so 628 is 31 minutes after the
		// start. Field 624 then also keeps the raw 224 value.
		if ((rec.mFields.get(224)) != null) {
			rec.mDescriptor.auditGetValue(229, rec.mHasCalled.exists(229), rec.mFields.exists(229));
			Date startTime1 = ((Date) (rec.mFields.get(229)));
			rec.mDescriptor.auditGetValue(223, rec.mHasCalled.exists(223), rec.mFields.exists(223));
			// Field 223 is read in both branches, so it must be present for any result.
			int duration = Runtime.toInt(rec.mFields.get(223));
			value = (rec.mFields.get(224));
			if (value == null) value = 0;double offset1 = Runtime.toInt(Runtime.plus(duration, value)) * 1000.0;
			if (startTime1.calendar == null) {
				startTime1.calendar = new GregorianCalendar();
				startTime1.calendar.setTimeInMillis(startTime1.utcCalendar.getTimeInMillis());
			}
			Object _value12 = Date.fromTime(Runtime.toDouble(startTime1.calendar.getTimeInMillis()) + offset1);
			result.mDescriptor.auditSetValue(628, ((Date) (_value12)));
			result.mFields.set(628, _value12);
			value = (rec.mFields.get(224));
			if (value == null) value = 0;Object _value13 = Runtime.toInt(value);
			result.mDescriptor.auditSetValue(624, ((Integer) (_value13)));
			result.mFields.set(624, _value13);
		}
else {
			rec.mDescriptor.auditGetValue(229, rec.mHasCalled.exists(229), rec.mFields.exists(229));
			Date startTime2 = ((Date) (rec.mFields.get(229)));
			rec.mDescriptor.auditGetValue(223, rec.mHasCalled.exists(223), rec.mFields.exists(223));
			double offset2 = Runtime.toInt(rec.mFields.get(223)) * 1000.0;
			if (startTime2.calendar == null) {
				startTime2.calendar = new GregorianCalendar();
				startTime2.calendar.setTimeInMillis(startTime2.utcCalendar.getTimeInMillis());
			}
			Object _value14 = Date.fromTime(Runtime.toDouble(startTime2.calendar.getTimeInMillis()) + offset2);
			result.mDescriptor.auditSetValue(628, ((Date) (_value14)));
			result.mFields.set(628, _value14);
		}
		rec.mHasCalled.set(225, true);
		boolean _tmp;
		// The cloud recording's lock rating wins only when it carries an inner value 250. That
		// single rating is wrapped in a one-element array so it matches the array copied from the
		// show in the other branch.
		if ((rec.mFields.get(225)) != null) {
			rec.mDescriptor.auditGetValue(225, rec.mHasCalled.exists(225), rec.mFields.exists(225));
			LocksLimitsRating lockRating = ((LocksLimitsRating) (rec.mFields.get(225)));
			lockRating.mHasCalled.set(250, true);
			if ((lockRating.mFields.get(250)) != null) {
				_tmp = true;
			}
else {
				_tmp = false;
			}
		}
else {
			_tmp = false;
		}
		if (_tmp == true) {
			rec.mDescriptor.auditGetValue(225, rec.mHasCalled.exists(225), rec.mFields.exists(225));
			LocksLimitsRating rating = ((LocksLimitsRating) (rec.mFields.get(225)));
			rating.mDescriptor.auditGetValue(250, rating.mHasCalled.exists(250), rating.mFields.exists(250));
			Object _value15 = ((InternalRating) (rating.mFields.get(250)));
			Array<InternalRating> _value16 = new Array<InternalRating>(new InternalRating[]{((InternalRating) (_value15))});
			result.mDescriptor.auditSetValue(250, _value16);
			result.mFields.set(250, _value16);
		}
else {
			show.mDescriptor.auditGetValue(250, show.mHasCalled.exists(250), show.mFields.exists(250));
			Object _value17 = ((Array) (show.mFields.get(250)));
			result.mDescriptor.auditSetValue(250, ((Array) (_value17)));
			result.mFields.set(250, _value17);
		}
		show.mDescriptor.auditGetValue(219, show.mHasCalled.exists(219), show.mFields.exists(219));
		Object _value18 = ((Id) (show.mFields.get(219)));
		result.mDescriptor.auditSetValue(219, ((Id) (_value18)));
		result.mFields.set(219, _value18);
		show.mDescriptor.auditGetValue(220, show.mHasCalled.exists(220), show.mFields.exists(220));
		Object _value19 = ((CollectionType) (show.mFields.get(220)));
		result.mDescriptor.auditSetValue(220, ((CollectionType) (_value19)));
		result.mFields.set(220, _value19);
		boolean _tmp2;
		show.mDescriptor.auditGetValue(220, show.mHasCalled.exists(220), show.mFields.exists(220));
		// Field 255 is copied only for movies; for other collection types it stays unset even if
		// the show has it.
		if (((CollectionType) (show.mFields.get(220))) == CollectionType.MOVIE) {
			show.mHasCalled.set(255, true);
			boolean _tmp3;
			if ((show.mFields.get(255)) != null) {
				_tmp3 = true;
			}
else {
				_tmp3 = false;
			}
			_tmp2 = _tmp3;
		}
else {
			_tmp2 = false;
		}
		if (_tmp2 == true) {
			show.mDescriptor.auditGetValue(255, show.mHasCalled.exists(255), show.mFields.exists(255));
			Object _value20 = Runtime.toInt(show.mFields.get(255));
			result.mDescriptor.auditSetValue(255, ((Integer) (_value20)));
			result.mFields.set(255, _value20);
		}
		show.mDescriptor.auditGetValue(22, show.mHasCalled.exists(22), show.mFields.exists(22));
		Object _value21 = ((Id) (show.mFields.get(22)));
		result.mDescriptor.auditSetValue(22, ((Id) (_value21)));
		result.mFields.set(22, _value21);
		show.mHasCalled.set(134, true);
		if ((show.mFields.get(134)) != null) {
			show.mDescriptor.auditGetValue(134, show.mHasCalled.exists(134), show.mFields.exists(134));
			Object _value22 = Runtime.toString(show.mFields.get(134));
			result.mDescriptor.auditSetValue(134, ((String) (_value22)));
			result.mFields.set(134, _value22);
		}
		show.mHasCalled.set(245, true);
		if ((show.mFields.get(245)) != null) {
			show.mDescriptor.auditGetValue(245, show.mHasCalled.exists(245), show.mFields.exists(245));
			Object _value23 = Runtime.toBool(show.mFields.get(245));
			result.mDescriptor.auditSetValue(245, ((Boolean) (_value23)));
			result.mFields.set(245, _value23);
		}
		show.mHasCalled.set(303, true);
		if ((show.mFields.get(303)) != null) {
			show.mDescriptor.auditGetValue(303, show.mHasCalled.exists(303), show.mFields.exists(303));
			Object _value24 = Runtime.toBool(show.mFields.get(303));
			result.mDescriptor.auditSetValue(303, ((Boolean) (_value24)));
			result.mFields.set(303, _value24);
		}
		show.mHasCalled.set(307, true);
		if ((show.mFields.get(307)) != null) {
			show.mDescriptor.auditGetValue(307, show.mHasCalled.exists(307), show.mFields.exists(307));
			Object _value25 = ((Date) (show.mFields.get(307)));
			result.mDescriptor.auditSetValue(307, ((Date) (_value25)));
			result.mFields.set(307, _value25);
		}
		show.mHasCalled.set(2401, true);
		if ((show.mFields.get(2401)) != null) {
			show.mDescriptor.auditGetValue(2401, show.mHasCalled.exists(2401), show.mFields.exists(2401));
			Object _value26 = Runtime.toString(show.mFields.get(2401));
			result.mDescriptor.auditSetValue(256, ((String) (_value26)));
			result.mFields.set(256, _value26);
		}
		show.mHasCalled.set(2402, true);
		if ((show.mFields.get(2402)) != null) {
			show.mDescriptor.auditGetValue(2402, show.mHasCalled.exists(2402), show.mFields.exists(2402));
			Object _value27 = Runtime.toString(show.mFields.get(2402));
			result.mDescriptor.auditSetValue(308, ((String) (_value27)));
			result.mFields.set(308, _value27);
		}
		show.mHasCalled.set(292, true);
		if ((show.mFields.get(292)) != null) {
			show.mDescriptor.auditGetValue(292, show.mHasCalled.exists(292), show.mFields.exists(292));
			Object _value28 = Runtime.toInt(show.mFields.get(292));
			result.mDescriptor.auditSetValue(292, ((Integer) (_value28)));
			result.mFields.set(292, _value28);
		}
		show.mHasCalled.set(293, true);
		if ((show.mFields.get(293)) != null) {
			show.mDescriptor.auditGetValue(293, show.mHasCalled.exists(293), show.mFields.exists(293));
			Object _value29 = ((StarRating) (show.mFields.get(293)));
			result.mDescriptor.auditSetValue(293, ((StarRating) (_value29)));
			result.mFields.set(293, _value29);
		}
		show.mHasCalled.set(316, true);
		if ((show.mFields.get(316)) != null) {
			show.mDescriptor.auditGetValue(316, show.mHasCalled.exists(316), show.mFields.exists(316));
			Object _value30 = Runtime.toString(show.mFields.get(316));
			result.mDescriptor.auditSetValue(142, ((String) (_value30)));
			result.mFields.set(142, _value30);
		}
		show.mHasCalled.set(143, true);
		if ((show.mFields.get(143)) != null) {
			show.mDescriptor.auditGetValue(143, show.mHasCalled.exists(143), show.mFields.exists(143));
			Object _value31 = Runtime.toString(show.mFields.get(143));
			result.mDescriptor.auditSetValue(143, ((String) (_value31)));
			result.mFields.set(143, _value31);
		}
		return result;
	}
	
	
	/**
	 * Returns the id in field 199 for a Recording, 217 for a CloudRecording and 489 for a
	 * MyShowsItem. Any other type, or null, gives null.
	 */
	public static Id getRecordingId (ITrioObject obj) {
		if (obj instanceof Recording) {
			Recording rec = ((Recording) (obj));
			// Only the Recording branch tests for an absent id before reading it.
			rec.mHasCalled.set(199, true);
			if ((rec.mFields.get(199)) == null) {
				return null;
			}
			rec.mDescriptor.auditGetValue(199, rec.mHasCalled.exists(199), rec.mFields.exists(199));
			return ((Id) (rec.mFields.get(199)));
		}
else if (obj instanceof CloudRecording) {
			CloudRecording rec1 = ((CloudRecording) (obj));
			rec1.mDescriptor.auditGetValue(217, rec1.mHasCalled.exists(217), rec1.mFields.exists(217));
			return ((Id) (rec1.mFields.get(217)));
		}
else if (obj instanceof MyShowsItem) {
			MyShowsItem item = ((MyShowsItem) (obj));
			item.mDescriptor.auditGetValue(489, item.mHasCalled.exists(489), item.mFields.exists(489));
			return ((Id) (item.mFields.get(489)));
		}
		return null;
	}
	
	/**
	 * Returns the season pass subscription with the latest value in field 104. If none of the
	 * season passes has a value there, the first season pass in the list is returned. A null list,
	 * an empty list or a list with no season pass gives null.
	 */
	public static Subscription getSeasonPassSubscription (SubscriptionList sl) {
		boolean _tmp;
		boolean _tmp1;
		if (sl != null) {
			_tmp1 = true;
		}
else {
			_tmp1 = false;
		}
		if (_tmp1 == true) {
			sl.mDescriptor.auditGetValue(128, sl.mHasCalled.exists(128), sl.mFields.exists(128));
			boolean _tmp2;
			// When the list is non-null, field 128 must hold an array, because its length is read
			// without a null test.
			if (((Array) (sl.mFields.get(128))).length > 0) {
				_tmp2 = true;
			}
else {
				_tmp2 = false;
			}
			_tmp = _tmp2;
		}
else {
			_tmp = false;
		}
		if (_tmp == true) {
			// Starting at 0 means only dates after the epoch can win. A date at or before it never
			// replaces the current choice through the comparison below.
			double seasonPassLastRecordingDate = 0;
			Subscription seasonPassSubscription = null;
			sl.mDescriptor.auditGetValue(128, sl.mHasCalled.exists(128), sl.mFields.exists(128));
			Array<Subscription> collection = ((Array<Subscription>) (sl.mFields.get(128)));
			int index = 0;
			while (index < collection.length) {
				Subscription sub = collection.__get(index);
				++index;
				sub.mHasCalled.set(271, true);
				boolean _tmp3;
				if ((sub.mFields.get(271)) != null) {
					sub.mDescriptor.auditGetValue(271, sub.mHasCalled.exists(271), sub.mFields.exists(271));
					if (((IdSetSource) (sub.mFields.get(271))) instanceof SeasonPassSource) {
						_tmp3 = true;
					}
else {
						_tmp3 = false;
					}
				}
else {
					_tmp3 = false;
				}
				if ((_tmp3 == true)) {
					sub.mHasCalled.set(104, true);
					boolean _tmp4;
					if ((sub.mFields.get(104)) != null) {
						sub.mDescriptor.auditGetValue(104, sub.mHasCalled.exists(104), sub.mFields.exists(104));
						Date lastRecordingDate = ((Date) (sub.mFields.get(104)));
						// Build the local calendar from the UTC one before reading the time
						if (lastRecordingDate.calendar == null) {
							lastRecordingDate.calendar = new GregorianCalendar();
							lastRecordingDate.calendar.setTimeInMillis(lastRecordingDate.utcCalendar.getTimeInMillis());
						}
						// The comparison is strict, so of two season passes with the same date the
						// earlier one in the list is kept.
						if (Runtime.toDouble(lastRecordingDate.calendar.getTimeInMillis()) > seasonPassLastRecordingDate) {
							_tmp4 = true;
						}
else {
							_tmp4 = false;
						}
					}
else {
						_tmp4 = false;
					}
					if ((_tmp4 == true)) {
						sub.mDescriptor.auditGetValue(104, sub.mHasCalled.exists(104), sub.mFields.exists(104));
						Date lastRecordingDate1 = ((Date) (sub.mFields.get(104)));
						if (lastRecordingDate1.calendar == null) {
							lastRecordingDate1.calendar = new GregorianCalendar();
							lastRecordingDate1.calendar.setTimeInMillis(lastRecordingDate1.utcCalendar.getTimeInMillis());
						}
						seasonPassLastRecordingDate = Runtime.toDouble(lastRecordingDate1.calendar.getTimeInMillis());
						seasonPassSubscription = sub;
					}
					// This fallback takes the first season pass seen. A later season pass with a
					// newer date still replaces it through the comparison above.
					if (seasonPassSubscription == null) {
						seasonPassSubscription = sub;
					}
				}
			}
			return seasonPassSubscription;
		}
		return null;
	}
	
	
}
