/*
 * Callback run with the delivered main system-info result. It asks the owning model for service
 * info on its selected transcoder and registers the next step to run once that result arrives, so
 * the two requests run one after the other.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.stream.setup.Promise;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.stream.setup.schema.TranscoderWithData;

public class StreamSystemInformationModelImpl_prepareSysInfo_214__Fun extends haxe.lang.Function
{
	public StreamSystemInformationModelImpl_prepareSysInfo_214__Fun(Promise<TranscoderWithData<java.lang.Object>> mainDynResult, TranscoderDevice device, StreamSystemInformationModelImpl outer)
	{
		super(1, 0);
		this.mainDynResult = mainDynResult;
		this.device = device;
		this._g = outer;
	}


	@Override public Object __hx_invoke1_o(double __fn_float1, Object __fn_dyn1)
	{
		if (__fn_dyn1 == haxe.lang.Runtime.undefined)
		{
			TranscoderWithData x = ((TranscoderWithData) ((java.lang.Object) (__fn_float1)) );
		}
		else
		{
			TranscoderWithData x = (TranscoderWithData) __fn_dyn1;
		}
		
		// selectedTranscoder is read now, at delivery time, not when this callback was built.
		final  Promise<TranscoderWithData<java.lang.Object>> svcDynResult = _g.getSvcInfo(_g.selectedTranscoder);
		// Both promises are passed on so the next step can read each one with get().
		svcDynResult.whenDelivered(new StreamSystemInformationModelImpl_prepareSysInfo_216__Fun(svcDynResult, mainDynResult, device, _g));
		return null;
	}


	public Promise<TranscoderWithData<java.lang.Object>> mainDynResult;
	public TranscoderDevice device;
	public StreamSystemInformationModelImpl _g;
}
