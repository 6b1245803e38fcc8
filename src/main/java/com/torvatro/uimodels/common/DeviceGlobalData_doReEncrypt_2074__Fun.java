/*
 * Runs when trusted time sync fails during re-encryption. It logs an error and tells the captured
 * listener that re-encryption finished unsuccessfully by passing false. It then resumes processing
 * on the captured DeviceGlobalData through postParseExtraInfoResponse.
 */
package com.torvatro.uimodels.common;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.utils.ReEncryptionCompletionListener;

import haxe.lang.Function;
import haxe.root.Array;

public class DeviceGlobalData_doReEncrypt_2074__Fun extends Function {
	public  DeviceGlobalData_doReEncrypt_2074__Fun(ReEncryptionCompletionListener reEncryptionCompletionListener, DeviceGlobalData deviceGlobalData) {
		super(0, 0);
		this.reEncryptionCompletionListener = reEncryptionCompletionListener;
		this.deviceGlobalData = deviceGlobalData;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, "DeviceGlobalData", "trusted time sync failed."}));
		// The listener hears of the failure before postParseExtraInfoResponse runs, so a
		// maintainer reordering these two calls changes what state the listener can observe.
		this.reEncryptionCompletionListener.onReEncryptionComplete(false);
		this.deviceGlobalData.postParseExtraInfoResponse();
		return null;
	}
	
	
	public ReEncryptionCompletionListener reEncryptionCompletionListener;
	public DeviceGlobalData deviceGlobalData;
}
