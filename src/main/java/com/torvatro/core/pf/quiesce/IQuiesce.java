package com.torvatro.core.pf.quiesce;

import com.torvatro.core.pf.signals.ISignal;

import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 * Tracks ongoing activities, grouped by activity type, and reports whether
 * the system is quiesced.
 */
public interface IQuiesce extends IHxObject
{
	/**
	 * Call when you complete an activity.
	 */
	void endActivity(QuiesceActivityEnum activity, String scope);

	/**
	 * Gets the descriptions associated with the requested quiesce activity type.
	 */
	String getDescriptionsByActivityType(QuiesceActivityEnum activityType);

	ISignal get_quiesced();

	ISignal get_unquiesced();

	/**
	 * Considers only the listed activity types, whereas isQuiesced takes no list.
	 */
	boolean isActivityQuiesced(Array<QuiesceActivityEnum> activities);

	boolean isQuiesced();

	/**
	 * The listener is tied to the given activity types; unregisterQuiesceListener takes just the
	 * listener.
	 */
	void registerQuiesceListener(Array<QuiesceActivityEnum> activities, IQuiesceListener listener);

	/**
	 * Call when you start an activity.
	 */
	void startActivity(QuiesceActivityEnum activity, String scope);

	void unregisterQuiesceListener(IQuiesceListener listener);
}
