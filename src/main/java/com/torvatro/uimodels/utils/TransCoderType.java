package com.torvatro.uimodels.utils;

/**
 * Whether a body is an external transcoder, a box with an embedded one, or neither (DeviceUtils.getTranscoderType).
 */
public enum TransCoderType
{
	EXTERNAL,
	EMBEDDED,
	INVALID
}
