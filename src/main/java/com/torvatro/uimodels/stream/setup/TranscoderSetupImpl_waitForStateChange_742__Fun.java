/*
 * Decides whether waiting on a transcoder should continue. It derives a StreamingState from the
 * data half of the pair and compares it with the state captured at construction.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.RetryState;
import com.torvatro.uimodels.stream.setup.schema.StreamingState;
import com.torvatro.uimodels.stream.setup.schema.StreamingStateSvcUtil;
import com.torvatro.uimodels.stream.setup.schema.TranscoderWithData;

import haxe.lang.Function;

public class TranscoderSetupImpl_waitForStateChange_742__Fun extends Function {
	public TranscoderSetupImpl_waitForStateChange_742__Fun(StreamingState lastState) {
		super(1, 0);
		this.lastState = lastState;
	}

	@Override
	public Object __hx_invoke1_o(double floatArg, Object dynArg) {
		TranscoderWithData<Object> ds;
		if (dynArg == haxe.lang.Runtime.undefined) {
			ds = ((TranscoderWithData<Object>) ((Object) (floatArg)));
		} else {
			ds = ((TranscoderWithData<Object>) (dynArg));
		}
		StreamingState st = StreamingStateSvcUtil.streamingState(ds._2);
		// READY always delivers, even when lastState is also READY. Any other state delivers only
		// once it differs from lastState, so a read returning the same non-READY state again
		// yields Retry.
		if ((st != StreamingState.READY)) {
			if ((st == this.lastState)) {
				return RetryState.Retry(StreamingSetupAbortReason.INTERNAL_STATE_UNCHANGED);
			}
		}
		return RetryState.Deliver(ds);
	}

	public StreamingState lastState;
}
