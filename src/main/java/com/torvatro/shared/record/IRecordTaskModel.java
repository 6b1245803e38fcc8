/*
 * Contract for a recording task model. It exposes the content locator, subscription, conflicts,
 * keep-until date and status flags through get_ and set_ accessors, with setters returning the
 * property type. It also runs queries and record, modify, keep-until and cancel actions that
 * report back through Function callbacks.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.ContentLocator;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.shared.common.ModelError;

import haxe.lang.Function;
import haxe.lang.IHxObject;
import haxe.root.Date;

// Your basic Task Model interface
public interface IRecordTaskModel extends IHxObject, com.torvatro.shared.record.ISeasonPassConflictsTaskModelSupport, com.torvatro.shared.record.ISubscriptionData {
	ContentLocator get_locator();

	RecordingCommand get_command();

	com.torvatro.core.ds.Long get_subscriptionObjectIdAndType();

	boolean get_isLiveOffer();

	ModelError get_subscribeError();

	boolean get_isSubscribeDone();

	boolean get_isDeleteDone();

	boolean get_isCancelDone();

	Subscription get_subscription();

	Subscription set_subscription(Subscription value);

	Date set_keepUntilDate(Date value);

	boolean get_isCancelOnly();

	boolean set_isCancelOnly(boolean value);

	boolean get_isPpvRecording();

	ITrioObject get_pinPolicyMdo();

	boolean set_isOnePassAction(boolean value);

	boolean get_ignoreConflicts();

	boolean set_ignoreConflicts(boolean value);

	/**
	 * conflicts can be both read and written, and hasConflicts below gives a boolean check
	 * alongside it.
	 */
	SubscriptionConflicts get_conflicts();

	SubscriptionConflicts set_conflicts(SubscriptionConflicts value);

	Recording get_recordingToModify();

	ITrioObject get_mdoToModify();

	Date get_keepUntilDate();

	boolean get_shouldGetAllEpisodes();

	boolean set_shouldGetAllEpisodes(boolean value);

	void getAllEpisodes(Function dispatch);

	void doAddToMyShows(Function dispatch);

	void doAddSeasonToMyShows(Function dispatch);

	/**
	 * This is the only operation in this interface that takes a separate error callback in
	 * addition to its dispatch function.
	 */
	void doCancelRecording(Function dispatch, Function callbackError);

	void setLiveLogEventQueryId(java.lang.String value);

	/**
	 * Besides its callback, this takes a flag for keep-until options and an untyped
	 * recordingOptions object.
	 */
	void createRecording(Function callback, boolean isKeepUntilOptionsEnabled, java.lang.Object recordingOptions);

	void modifyManualRecording(Function dispatch);

	void doModifyRecording(Function dispatch);

	void startQueriesForNewRecWithOptions(Function callback);

	void startQueryForSeasonPassConflictsOverlay(Function dispatch);

	void executeIdSequenceSubscriptionSearch(Function callback);

	void startQueryForToDoListTroubleshootingOverlay(Function callback);

	void startQueriesForCollectionSearch(Function callback);

	void startPrecursoryQueriesCollection(Function callback);

	void startQueriesForModify(Function callback);

	void startPrecursoryQueriesContent(Function callback);

	void startQueryForConfirmCancelRecordingOverlay(Function callback);

	void updateKeepUntil(Function dispatch);

	void cancelOrClipShows(Function dispatch);

	void cancelOrClipOtherShowsKeepUntil(Function dispatch);

	boolean hasSubscribeError();

	boolean hasConflicts();

	/**
	 * Takes no callback, unlike the query starters declared above it.
	 */
	void cleanUpQueries();

}
