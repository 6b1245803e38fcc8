/*
 * Contract for a season pass task model. It holds the current subscription, a subscription list,
 * conflicts from a real request and from a dry run, and runs queries plus create, modify, delete
 * and cancel actions through Function callbacks. Because it extends
 * ISeasonPassConflictsTaskModelSupport, it shares the dry-run query with IRecordTaskModel.
 */
package com.torvatro.shared.record;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionConflicts;
import com.torvatro.shared.common.ModelError;

import haxe.lang.Function;
import haxe.lang.IHxObject;
import haxe.root.Array;

// Your basic Task Model interface
public interface ISeasonPassTaskModel extends IHxObject, com.torvatro.shared.record.ISeasonPassConflictsTaskModelSupport, com.torvatro.shared.record.IOnePassSubscriptionData {
	RecordingCommand get_command();

	Subscription get_subscription();

	Subscription set_subscription(Subscription value);

	boolean get_showInPgd();

	boolean get_ignoreConflicts();

	boolean set_ignoreConflicts(boolean value);

	SubscriptionConflicts get_conflicts();

	SubscriptionConflicts set_conflicts(SubscriptionConflicts value);

	/**
	 * Dry-run conflicts have only a getter, whereas conflicts above can also be set.
	 */
	SubscriptionConflicts get_dryRunConflicts();

	ModelError get_subscribeError();

	com.torvatro.core.ds.Long get_objectIdAndType();

	ITrioObject get_mdo();

	boolean set_shouldGetAllEpisodes(boolean value);

	boolean get_shouldGetAllEpisodes();

	boolean get_isLiveOffer();

	Array<Subscription> get_subscriptionList();

	Array<Subscription> set_subscriptionList(Array<Subscription> value);

	java.lang.String get_partnerCollectionId();

	Array<java.lang.Object> getSeasonOrYearList();

	void setLiveLogEventQueryId(java.lang.String value);

	/**
	 * Has no matching setter; setSubscriptionAndSettings below takes a Subscription instead.
	 */
	Subscription get_newSubscription();

	void setSubscriptionAndSettings(Subscription sub);

	void startPrecursoryQueries(Function callback);

	void startQueriesForCollectionSearch(Function callback);

	void startQueriesForSeasonPass(Function callback);

	void executeIdSequenceSubscriptionSearch(Function callback);

	void startQueryForSeasonPassConflictsOverlay(Function callback);

	/**
	 * Besides its callback, this takes two untyped objects, options and settings.
	 */
	void createSeasonPass(Function callback, java.lang.Object options, java.lang.Object settings);

	void getSeasonPassAsShown(Function callback);

	void modifySeasonPass(Function callback);

	void deleteWishList(Function callback);

	void cancelSeasonPass(Function callback);

	void getAllEpisodesOfSeasonPass(Function callback);

	void cleanUpQueries();

	boolean isTeamPass();

}
