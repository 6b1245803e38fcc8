/*
 * Callback interface for the outcomes of a watch flow. It covers parental-control restriction by
 * PIN (with a handler for the PIN challenge) or by account, subscribe prompts for MSO or non-MSO
 * CDN offers, success, and streaming errors.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shim.stream.StreamErrorEnum;
import com.torvatro.uimodels.stream.IParentalControlPINChallengePostExecute;

public interface IWatchFromFlowListener
{
	void onParentalControlRestrictedDueToPIN(String priority, IParentalControlPINChallengePostExecute onPinChallenge);
	void onParentalControlRestrictedDueToAccount(String priority);
	void onSubscribeActionForMsoCdnOffer(String channelTitle, String callSign);
	void onSubscribeActionForNonMsoCdnOffer(String channelTitle, String callSign);
	void onSuccess();
	void showStreamingError(StreamErrorEnum streamingError);
}
