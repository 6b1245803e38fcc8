package com.torvatro.uimodels.model.contentmodel;

/**
 * Why a "watch from" provider action is disabled: NONE while it can be used, OFFER_UNAVAILABLE
 * when the provider has no offer for the content, CHANNEL_UNSUBSCRIBED when the offer's channel
 * is not in the account's subscription. The action screens switch on it.
 */
public enum WatchFromDisabledReason
{
	NONE,
	OFFER_UNAVAILABLE,
	CHANNEL_UNSUBSCRIBED
}
