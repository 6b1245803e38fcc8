/*
 * Contract for the formatter installed in ErrorFormatUtil. Each method turns a StreamErrorEnum
 * code and an int params value into a message string.
 */
package com.torvatro.uimodels.common;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.IHxObject;

public abstract interface ErrorFormatUtilInternal extends IHxObject {
	public abstract String getSideLoadingErrorMessage(StreamErrorEnum errorCode, int params);
	public abstract String getStreamingErrorMessage(StreamErrorEnum errorCode, int params);
	public abstract String getStreamingErrorMessageForAnalytics(StreamErrorEnum errorCode, int params);
}
