/*
 * Distinguishes the two mobile platforms, Android and iOS, with no further data.
 */
package com.torvatro.uimodels.model.mobile.runtimevalues;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public enum MobilePlatform
{
	ANDROID,
	IOS
}
