package com.torvatro.shared.util;

/**
 * The video resolution class of an offer or channel (from its VideoResolution).
 */
public enum ResolutionType
{
	SD,
	HD,
	UHD
}
