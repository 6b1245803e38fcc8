/*
 * Predicate closure that tests whether a Recording counts as new relative to the captured
 * sinceTime, by delegating to RecordingMdoUtil.isRecordingNew.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Recording;
import com.torvatro.shared.util.RecordingMdoUtil;

import haxe.lang.Function;

public class LimitedContentViewModelImpl_processOfferResponses_569__Fun extends Function {
	public LimitedContentViewModelImpl_processOfferResponses_569__Fun(double sinceTime) {
		super(1, 0);
		this.sinceTime = sinceTime;
	}
	
	
	@Override
	public Object __hx_invoke1_o(double floatValue, Object dynamicValue) {
		// When dynamicValue is the runtime's undefined marker, the argument arrived as the number
		// in floatValue; otherwise the object is in dynamicValue, so the cast uses whichever one
		// holds it.
		Recording recording = (Recording) ((dynamicValue == haxe.lang.Runtime.undefined
		?
		(Object) Double.valueOf(floatValue)
		:
		dynamicValue));
		return RecordingMdoUtil.isRecordingNew(recording, sinceTime);
	}
	
	
	public double sinceTime;
	
}
