/*
 * Callback that receives caller ID updates as head text, body text and a date string, which may be
 * empty.
 */
package com.torvatro.uimodels.model.watchvideo;

public interface ICallerIdInfoUpdateListener {
	public void onCallerIdInfoUpdate(java.lang.String headData, java.lang.String bodyData, java.lang.String date);
}
