package com.torvatro.uimodels.model.payperview;

/**
 * Pay-per-view kind of an offer.
 */
public enum PpvType
{
	NONE, IMPULSE, CALL_AHEAD, ANY, DATA_ERROR

}
