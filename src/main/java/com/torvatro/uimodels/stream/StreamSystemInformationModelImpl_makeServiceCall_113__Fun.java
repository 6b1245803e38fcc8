/*
 * Requests the daily service call from the selected transcoder, but only when both a selected
 * transcoder and a listener are set. Errors go to the model's onSysInfoError, and a delivered
 * result goes to a follow-up callback bound to the same model.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.Function;

public class StreamSystemInformationModelImpl_makeServiceCall_113__Fun extends Function {
	public StreamSystemInformationModelImpl_makeServiceCall_113__Fun(StreamSystemInformationModelImpl model) {
		super(0, 0);
		this.model = model;
	}


	@Override
	public java.lang.Object __hx_invoke0_o() {
		if (((this.model.selectedTranscoder != null) && (this.model.listener != null))) {
			this.model.selectedTranscoder.requestDailyServiceCall().catchError(new haxe.lang.Closure(this.model, "onSysInfoError")).whenDelivered(new com.torvatro.uimodels.stream.StreamSystemInformationModelImpl_makeServiceCall_117__Fun(this.model));
		}
		
		return null;
	}


	public StreamSystemInformationModelImpl model;
}
