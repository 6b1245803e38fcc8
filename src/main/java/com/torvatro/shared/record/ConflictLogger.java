/*
 * Writes a SubscriptionConflicts result to the shared Logger, one INFO line per call, each tagged
 * ConflictLogger. logSubscriptionConflicts wraps the dump in begin and end markers and sends
 * non-null input to the anonymous path. That path walks the willGet offers and then the wontGet,
 * willCancel, willClip and willDelete conflicts. Each conflict lists its winning and losing
 * offers, subscriptions and recordings through logOffer, logSubscription and logRecording. One
 * Anonymizer is made per dump and passed down, so times, channels, titles and ids go through it,
 * and the lead string grows at each level to indent nested lines. The non-anonymous path instead
 * splits the full JSON form into fixed-width lines.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.CancellationReason;
import com.torvatro.core.trio.CancellationReasonUtils;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNumber;
import com.torvatro.core.trio.Conflict;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;
import haxe.root.Type;

/**
 * Log scheduled conflicts to the TiVo log to aid troubleshooting.
 */
public class ConflictLogger extends HxObject {
	/**
	 * Used only by __hx_createEmpty; it skips __hx_ctor_com_torvatro_shared_record_ConflictLogger,
	 * which has an empty body here anyway.
	 */
	public ConflictLogger(EmptyObject empty) {
	}

	/**
	 * Runs the shared constructor body, which is empty, so an instance holds no state and all
	 * logging goes through the static methods.
	 */
	public ConflictLogger() {
		com.torvatro.shared.record.ConflictLogger.__hx_ctor_com_torvatro_shared_record_ConflictLogger(this);
	}

	public static void __hx_ctor_com_torvatro_shared_record_ConflictLogger(com.torvatro.shared.record.ConflictLogger logger) {
	}

	/**
	 * Forwards straight to the anonymous dump, without the begin/end markers or the null check
	 * that logSubscriptionConflicts adds.
	 */
	public static void TESTONLY_testLogSubscriptionConflictsAnonymous(SubscriptionConflicts conflicts) {
		com.torvatro.shared.record.ConflictLogger.logSubscriptionConflictsAnonymous(conflicts);
	}

	/**
	 * Forwards to the JSON dump; within this class it is the only caller of
	 * logSubscriptionConflictsNonAnonymous.
	 */
	public static void TESTONLY_testLogSubscriptionConflictsNonAnonymous(SubscriptionConflicts conflicts) {
		com.torvatro.shared.record.ConflictLogger.logSubscriptionConflictsNonAnonymous(conflicts);
	}

	/**
	 * Calls the logger's log field dynamically through the Haxe runtime with the argument array
	 * [INFO, "ConflictLogger", message], so every line of a dump shares one level and tag.
	 */
	public static void log(java.lang.String message) {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, "ConflictLogger", message}));
	}

	/**
	 * Logs one conflict as a header followed by labelled sections nested under lead. The reason,
	 * the flag and all five lists are read with no null check, so a conflict passed here needs
	 * each of them set; an empty list just leaves its label line with nothing under it. Example
	 * with a lead of two spaces: "  conflict", "    reason: ...", "    winningOffer:", then each
	 * offer from logOffer starting at "      offer".
	 */
	public static void logConflict(Conflict conflict, Anonymizer anonymizer, java.lang.String lead) {
		com.torvatro.shared.record.ConflictLogger.log((lead + "conflict"));
		conflict.mDescriptor.auditGetValue(843, conflict.mHasCalled.exists(843), conflict.mFields.exists(843));
		// Turns the reason into its name through two table lookups: the enum constant's index maps
		// to its number through CancellationReasonUtils.gNumbers, and that number maps to a name
		// through gNumberToName. This value is logged without anonymizing.
		com.torvatro.shared.record.ConflictLogger.log(((lead + "  reason: ") + TrioHelpers.enumNameFromNumber(TrioHelpers.enumNumberFromIndex(Type.enumIndex(((java.lang.Object) (((CancellationReason) (conflict.mFields.get(843)))) )), CancellationReasonUtils.gNumbers), CancellationReasonUtils.gNumberToName)));
		conflict.mDescriptor.auditGetValue(1081, conflict.mHasCalled.exists(1081), conflict.mFields.exists(1081));
		// Runtime.toBool converts the stored value and Std.string prints it as true or false, also
		// without anonymizing.
		com.torvatro.shared.record.ConflictLogger.log(((lead + "  requestWinning: ") + Std.string(haxe.lang.Runtime.toBool(conflict.mFields.get(1081)))));
		com.torvatro.shared.record.ConflictLogger.log((lead + "  winningOffer:"));
		conflict.mDescriptor.auditGetValue(1082, conflict.mHasCalled.exists(1082), conflict.mFields.exists(1082));
		// Each element is cast to Offer as it is read; the four lists below use the same loop
		// shape with their own element type.
		Array<java.lang.Object> winningOffers = ((Array<java.lang.Object>) conflict.mFields.get(1082) );
		int winningOfferIndex = 0;
		while ((winningOfferIndex < winningOffers.length)){
			Offer o = ((Offer) winningOffers.__get(winningOfferIndex) );
			winningOfferIndex++;
			// Children get lead plus four spaces, two deeper than this conflict's own labels.
			com.torvatro.shared.record.ConflictLogger.logOffer(o, anonymizer, (lead + "    "));
		}
		com.torvatro.shared.record.ConflictLogger.log((lead + "  winningSubscription:"));
		conflict.mDescriptor.auditGetValue(1083, conflict.mHasCalled.exists(1083), conflict.mFields.exists(1083));
		Array<java.lang.Object> winningSubscriptions = ((Array<java.lang.Object>) conflict.mFields.get(1083) );
		int winningSubscriptionIndex = 0;
		while ((winningSubscriptionIndex < winningSubscriptions.length)){
			Subscription s = ((Subscription) winningSubscriptions.__get(winningSubscriptionIndex) );
			winningSubscriptionIndex++;
			com.torvatro.shared.record.ConflictLogger.logSubscription(s, anonymizer, (lead + "    "));
		}
		com.torvatro.shared.record.ConflictLogger.log((lead + "  losingOffer:"));
		conflict.mDescriptor.auditGetValue(1078, conflict.mHasCalled.exists(1078), conflict.mFields.exists(1078));
		Array<java.lang.Object> losingOffers = ((Array<java.lang.Object>) conflict.mFields.get(1078) );
		int losingOfferIndex = 0;
		while ((losingOfferIndex < losingOffers.length)){
			Offer o = ((Offer) losingOffers.__get(losingOfferIndex) );
			losingOfferIndex++;
			com.torvatro.shared.record.ConflictLogger.logOffer(o, anonymizer, (lead + "    "));
		}
		com.torvatro.shared.record.ConflictLogger.log((lead + "  losingRecording:"));
		conflict.mDescriptor.auditGetValue(1079, conflict.mHasCalled.exists(1079), conflict.mFields.exists(1079));
		Array<java.lang.Object> losingRecordings = ((Array<java.lang.Object>) conflict.mFields.get(1079) );
		int losingRecordingIndex = 0;
		while ((losingRecordingIndex < losingRecordings.length)){
			// Losing recordings go through logRecording; this is the only list here that holds
			// Recording rather than Offer or Subscription.
			Recording r = ((Recording) losingRecordings.__get(losingRecordingIndex) );
			losingRecordingIndex++;
			com.torvatro.shared.record.ConflictLogger.logRecording(r, anonymizer, (lead + "    "));
		}
		com.torvatro.shared.record.ConflictLogger.log((lead + "  losingSubscription:"));
		conflict.mDescriptor.auditGetValue(1080, conflict.mHasCalled.exists(1080), conflict.mFields.exists(1080));
		Array<java.lang.Object> losingSubscriptions = ((Array<java.lang.Object>) conflict.mFields.get(1080) );
		int losingSubscriptionIndex = 0;
		while ((losingSubscriptionIndex < losingSubscriptions.length)){
			Subscription s = ((Subscription) losingSubscriptions.__get(losingSubscriptionIndex) );
			losingSubscriptionIndex++;
			com.torvatro.shared.record.ConflictLogger.logSubscription(s, anonymizer, (lead + "    "));
		}
	}

	/**
	 * Logs an offer header and then up to four optional lines: startTime, duration, channel and
	 * title. Each field is marked in mHasCalled and tested for null before the audit call and the
	 * read, so a missing field just skips its line. Every printed value passes through the shared
	 * anonymizer.
	 */
	public static void logOffer(Offer o, Anonymizer anonymizer, java.lang.String lead) {
		com.torvatro.shared.record.ConflictLogger.log((lead + "offer"));
		// The field is marked in mHasCalled before its null test, whether or not a value turns out
		// to be present.
		o.mHasCalled.set(229, true);
		if ((o.mFields.get(229) != null)) {
			o.mDescriptor.auditGetValue(229, o.mHasCalled.exists(229), o.mFields.exists(229));
			com.torvatro.shared.record.ConflictLogger.log(((lead + "  startTime: ") + anonymizer.anonymize(Std.string(((Date) (o.mFields.get(229)) )))));
		}
		o.mHasCalled.set(25, true);
		boolean hasDuration = false;
		if ((o.mFields.get(25) != null)) {
			hasDuration = true;
		}
		else {
			hasDuration = false;
		}
		if (hasDuration) {
			o.mDescriptor.auditGetValue(25, o.mHasCalled.exists(25), o.mFields.exists(25));
			// Duration is converted with Runtime.toInt, so it is printed as an integer before it
			// is anonymized.
			com.torvatro.shared.record.ConflictLogger.log(((lead + "  duration: ") + anonymizer.anonymize(Std.string(haxe.lang.Runtime.toInt(o.mFields.get(25))))));
		}
		o.mHasCalled.set(116, true);
		boolean hasSelectedChannel = false;
		if ((o.mFields.get(116) != null)) {
			hasSelectedChannel = true;
		}
		else {
			hasSelectedChannel = false;
		}
		boolean hasSelectedChannelNumber = false;
		// The channel line needs two levels present: the offer's channel and, inside it, that
		// channel's number. If either is null, no channel line is written.
		if (hasSelectedChannel) {
			o.mDescriptor.auditGetValue(116, o.mHasCalled.exists(116), o.mFields.exists(116));
			Channel channel = ((Channel) (o.mFields.get(116)) );
			channel.mHasCalled.set(185, true);
			if ((channel.mFields.get(185) != null)) {
				hasSelectedChannelNumber = true;
			}
			else {
				hasSelectedChannelNumber = false;
			}
		}
		else {
			hasSelectedChannelNumber = false;
		}
		if ((hasSelectedChannel && hasSelectedChannelNumber)) {
			// The channel object is audited and read again for printing, and its ChannelNumber is
			// turned into text with Std.string before anonymizing.
			o.mDescriptor.auditGetValue(116, o.mHasCalled.exists(116), o.mFields.exists(116));
			Channel channel = ((Channel) (o.mFields.get(116)) );
			channel.mDescriptor.auditGetValue(185, channel.mHasCalled.exists(185), channel.mFields.exists(185));
			com.torvatro.shared.record.ConflictLogger.log(((lead + "  channel: ") + anonymizer.anonymize(Std.string(((ChannelNumber) (channel.mFields.get(185)) )))));
		}
		o.mHasCalled.set(143, true);
		boolean hasTitle = false;
		if ((o.mFields.get(143) != null)) {
			hasTitle = true;
		}
		else {
			hasTitle = false;
		}
		if (hasTitle) {
			o.mDescriptor.auditGetValue(143, o.mHasCalled.exists(143), o.mFields.exists(143));
			com.torvatro.shared.record.ConflictLogger.log(((lead + "  title: ") + anonymizer.anonymize(haxe.lang.Runtime.toString(o.mFields.get(143)))));
		}
	}

	/**
	 * Logs a recording header followed by its scheduled start and end times, each only when
	 * present and each anonymized as a Date string.
	 */
	public static void logRecording(Recording r, Anonymizer anonymizer, java.lang.String lead) {
		com.torvatro.shared.record.ConflictLogger.log((lead + "recording"));
		r.mHasCalled.set(629, true);
		if ((r.mFields.get(629) != null)) {
			r.mDescriptor.auditGetValue(629, r.mHasCalled.exists(629), r.mFields.exists(629));
			com.torvatro.shared.record.ConflictLogger.log(((lead + "  scheduledStartTime: ") + anonymizer.anonymize(Std.string(((Date) (r.mFields.get(629)) )))));
		}
		r.mHasCalled.set(628, true);
		boolean hasEndTime = false;
		if ((r.mFields.get(628) != null)) {
			hasEndTime = true;
		}
		else {
			hasEndTime = false;
		}
		if (hasEndTime) {
			r.mDescriptor.auditGetValue(628, r.mHasCalled.exists(628), r.mFields.exists(628));
			com.torvatro.shared.record.ConflictLogger.log(((lead + "  scheduledEndTime: ") + anonymizer.anonymize(Std.string(((Date) (r.mFields.get(628)) )))));
		}
	}

	/**
	 * Logs a subscription header followed by its id and title, each only when present; the Id is
	 * turned into text with Std.string before anonymizing.
	 */
	public static void logSubscription(Subscription s, Anonymizer anonymizer, java.lang.String lead) {
		com.torvatro.shared.record.ConflictLogger.log((lead + "subscription"));
		s.mHasCalled.set(141, true);
		if ((s.mFields.get(141) != null)) {
			s.mDescriptor.auditGetValue(141, s.mHasCalled.exists(141), s.mFields.exists(141));
			com.torvatro.shared.record.ConflictLogger.log(((lead + "  subscriptionId: ") + anonymizer.anonymize(Std.string(((Id) (s.mFields.get(141)) )))));
		}
		s.mHasCalled.set(143, true);
		boolean hasTitle = false;
		if ((s.mFields.get(143) != null)) {
			hasTitle = true;
		}
		else {
			hasTitle = false;
		}
		if (hasTitle) {
			s.mDescriptor.auditGetValue(143, s.mHasCalled.exists(143), s.mFields.exists(143));
			com.torvatro.shared.record.ConflictLogger.log(((lead + "  title: ") + anonymizer.anonymize(haxe.lang.Runtime.toString(s.mFields.get(143)))));
		}
	}

	/**
	 * Entry point for a dump. A null argument logs a single "conflicts = null" line between the
	 * markers instead of failing, and non-null input always takes the anonymous path.
	 */
	public static void logSubscriptionConflicts(SubscriptionConflicts conflicts) {
		com.torvatro.shared.record.ConflictLogger.log("Beginning dump of conflicts...");
		if ((conflicts != null)) {
			com.torvatro.shared.record.ConflictLogger.logSubscriptionConflictsAnonymous(conflicts);
		}
		else {
			com.torvatro.shared.record.ConflictLogger.log("conflicts = null");
		}
		com.torvatro.shared.record.ConflictLogger.log("End conflicts dump.");
	}

	/**
	 * Dumps the whole result at top level with a lead of two spaces. conflictsUnknown is optional
	 * and printed as true or false, while the five lists after it are read without a null check
	 * and must be set. Sections always come in the order willGet, wontGet, willCancel, willClip,
	 * willDelete, and each label is printed even when its list is empty.
	 */
	public static void logSubscriptionConflictsAnonymous(SubscriptionConflicts conflicts) {
		conflicts.mHasCalled.set(2089, true);
		boolean hasConflictsUnknown = false;
		if ((conflicts.mFields.get(2089) != null)) {
			hasConflictsUnknown = true;
		}
		else {
			hasConflictsUnknown = false;
		}
		if (hasConflictsUnknown) {
			conflicts.mDescriptor.auditGetValue(2089, conflicts.mHasCalled.exists(2089), conflicts.mFields.exists(2089));
			com.torvatro.shared.record.ConflictLogger.log(("conflictsUnknown: " + Std.string(haxe.lang.Runtime.toBool(conflicts.mFields.get(2089)))));
		}
		// Created after conflictsUnknown and shared by every nested call, so one dump uses a
		// single anonymizer instance across offers, conflicts, recordings and subscriptions.
		Anonymizer anonymizer = new Anonymizer();
		com.torvatro.shared.record.ConflictLogger.log("willGet:");
		conflicts.mDescriptor.auditGetValue(2093, conflicts.mHasCalled.exists(2093), conflicts.mFields.exists(2093));
		// willGet holds offers directly; the other four sections hold Conflict entries, each
		// expanded by logConflict.
		Array<java.lang.Object> willGet = ((Array<java.lang.Object>) conflicts.mFields.get(2093) );
		int willGetIndex = 0;
		while ((willGetIndex < willGet.length)){
			Offer o = ((Offer) willGet.__get(willGetIndex) );
			willGetIndex++;
			com.torvatro.shared.record.ConflictLogger.logOffer(o, anonymizer, "  ");
		}
		com.torvatro.shared.record.ConflictLogger.log("wontGet:");
		conflicts.mDescriptor.auditGetValue(2094, conflicts.mHasCalled.exists(2094), conflicts.mFields.exists(2094));
		Array<java.lang.Object> wontGet = ((Array<java.lang.Object>) conflicts.mFields.get(2094) );
		int wontGetIndex = 0;
		while ((wontGetIndex < wontGet.length)){
			Conflict c = ((Conflict) wontGet.__get(wontGetIndex) );
			wontGetIndex++;
			com.torvatro.shared.record.ConflictLogger.logConflict(c, anonymizer, "  ");
		}
		com.torvatro.shared.record.ConflictLogger.log("willCancel:");
		conflicts.mDescriptor.auditGetValue(2090, conflicts.mHasCalled.exists(2090), conflicts.mFields.exists(2090));
		Array<java.lang.Object> willCancel = ((Array<java.lang.Object>) conflicts.mFields.get(2090) );
		int willCancelIndex = 0;
		while ((willCancelIndex < willCancel.length)){
			Conflict c = ((Conflict) willCancel.__get(willCancelIndex) );
			willCancelIndex++;
			com.torvatro.shared.record.ConflictLogger.logConflict(c, anonymizer, "  ");
		}
		com.torvatro.shared.record.ConflictLogger.log("willClip:");
		conflicts.mDescriptor.auditGetValue(2091, conflicts.mHasCalled.exists(2091), conflicts.mFields.exists(2091));
		Array<java.lang.Object> willClip = ((Array<java.lang.Object>) conflicts.mFields.get(2091) );
		int willClipIndex = 0;
		while ((willClipIndex < willClip.length)){
			Conflict c = ((Conflict) willClip.__get(willClipIndex) );
			willClipIndex++;
			com.torvatro.shared.record.ConflictLogger.logConflict(c, anonymizer, "  ");
		}
		com.torvatro.shared.record.ConflictLogger.log("willDelete:");
		conflicts.mDescriptor.auditGetValue(2092, conflicts.mHasCalled.exists(2092), conflicts.mFields.exists(2092));
		Array<java.lang.Object> willDelete = ((Array<java.lang.Object>) conflicts.mFields.get(2092) );
		int willDeleteIndex = 0;
		while ((willDeleteIndex < willDelete.length)){
			Conflict c = ((Conflict) willDelete.__get(willDeleteIndex) );
			willDeleteIndex++;
			com.torvatro.shared.record.ConflictLogger.logConflict(c, anonymizer, "  ");
		}
	}

	/**
	 * Serialises the whole result with toJsonString(null) and logs it in pieces of at most
	 * MAX_COLUMNS_PER_LINE characters. Example with a 450-character string and a width of 200:
	 * pieces start at 0, 200 and 400 with lengths 200, 200 and 50. A 200-character string gives
	 * one piece and an empty string logs nothing. Unlike the other path, values are not anonymized
	 * and conflicts is not checked for null.
	 */
	public static void logSubscriptionConflictsNonAnonymous(SubscriptionConflicts conflicts) {
		java.lang.String fullDump = conflicts.toJsonString(null);
		int i = 0;
		int len = com.torvatro.shared.record.ConflictLogger.MAX_COLUMNS_PER_LINE;
		while ((i < fullDump.length())){
			// Shortens only the final piece to the characters that remain, so the pieces together
			// cover the string exactly once.
			if (((i + com.torvatro.shared.record.ConflictLogger.MAX_COLUMNS_PER_LINE) > fullDump.length())) {
				len = (fullDump.length() - i);
			}
			else {
				len = com.torvatro.shared.record.ConflictLogger.MAX_COLUMNS_PER_LINE;
			}
			com.torvatro.shared.record.ConflictLogger.log(StringExt.substr(fullDump, i, len));
			i += len;
		}
	}

	/**
	 * Builds an instance through the EmptyObject constructor, skipping the shared constructor
	 * body.
	 */
	public static java.lang.Object __hx_createEmpty() {
		return new com.torvatro.shared.record.ConflictLogger(EmptyObject.EMPTY);
	}

	/**
	 * Ignores args and uses the no-argument constructor.
	 */
	public static java.lang.Object __hx_create(Array args) {
		return new com.torvatro.shared.record.ConflictLogger();
	}


	/**
	 * Width of each piece in the JSON dump. It is public and not final, and it must stay above
	 * zero, because the chunk loop advances i by the piece length.
	 */
	public static int MAX_COLUMNS_PER_LINE = 200;
}
