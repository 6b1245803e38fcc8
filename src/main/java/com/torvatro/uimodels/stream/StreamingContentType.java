package com.torvatro.uimodels.stream;

/**
 * What a streaming session switches to: another channel or another offer.
 */
public enum StreamingContentType
{
	CHANNEL, OFFER

}
