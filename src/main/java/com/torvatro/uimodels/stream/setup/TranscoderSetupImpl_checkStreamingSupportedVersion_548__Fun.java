/*
 * Continuation that receives a transcoder's service info and decides whether setup must first
 * update the device software. If so, control passes to the setup's startSoftwareUpdate. Otherwise
 * it records the reported version on the transcoder and resolves with the transcoder paired with
 * its info.
 */
package com.torvatro.uimodels.stream.setup;

import com.torvatro.uimodels.stream.setup.impl.AtomicResult;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;
import com.torvatro.uimodels.stream.setup.schema.TranscoderWithData;

import haxe.lang.Function;

@SuppressWarnings(value={"rawtypes"})
public class TranscoderSetupImpl_checkStreamingSupportedVersion_548__Fun extends Function
{
	public TranscoderSetupImpl_checkStreamingSupportedVersion_548__Fun (com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder_1, com.torvatro.uimodels.stream.setup.TranscoderSetupImpl setup_2)
	{
		super(1, 0);
		this.transcoder = transcoder_1;
		this.setup = setup_2;
	}
	
	
	@Override public java.lang.Object __hx_invoke1_o(double __fn_float1, java.lang.Object svcInfo_2)
	{
		if ( svcInfo_2 == haxe.lang.Runtime.undefined ) 
		{
			svcInfo_2 = ((java.lang.Object) (__fn_float1) );
		}
		
		// Update when the device's version is below the required minimum (or unknown while a minimum is set)
		boolean triggerSoftwareUpdate = ! (this.setup.triedSoftwareUpdate) && ( ! (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(svcInfo_2, "majorVersion", true), null)) && ! (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(com.torvatro.uimodels.stream.setup.TranscoderSetupImpl.minimumVersion, "majorVersion", true), null)) && haxe.lang.Runtime.compare(haxe.lang.Runtime.getField(svcInfo_2, "majorVersion", true), haxe.lang.Runtime.getField(com.torvatro.uimodels.stream.setup.TranscoderSetupImpl.minimumVersion, "majorVersion", true)) < 0 || haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(svcInfo_2, "majorVersion", true), null) && haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(svcInfo_2, "version", true), null) && ! (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(com.torvatro.uimodels.stream.setup.TranscoderSetupImpl.minimumVersion, "majorVersion", true), null)) || haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(svcInfo_2, "majorVersion", true), null) && ! (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(svcInfo_2, "version", true), null)) && ! (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(com.torvatro.uimodels.stream.setup.TranscoderSetupImpl.minimumVersion, "version", true), null)) && haxe.lang.Runtime.compare(haxe.lang.Runtime.getField(svcInfo_2, "version", true), haxe.lang.Runtime.getField(com.torvatro.uimodels.stream.setup.TranscoderSetupImpl.minimumVersion, "version", true)) < 0 );
		// The test compares against TranscoderSetupImpl.minimumVersion in three ways, and none
		// fires once triedSoftwareUpdate is true. With majorVersion on both sides, major 2 against
		// a minimum of 3 updates, while 3 against 3 does not. With neither majorVersion nor
		// version reported, any minimum major triggers an update. With only version reported, it
		// is compared to the minimum's version, so 5 against 7 updates. A reported majorVersion
		// with no minimum major never triggers, because the version fields are then not consulted.
		if ( triggerSoftwareUpdate ) 
		{
			return this.setup.startSoftwareUpdate(this.transcoder);
		}
		
		// The version is copied only when present, so an absent one keeps the transcoder's
		// previous value.
		if ( ! (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(svcInfo_2, "version", true), null)) ) 
		{
			this.transcoder.version = haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(svcInfo_2, "version", true));
		}
		
		// The pair is wrapped in an already-delivered promise so the caller can chain it like any
		// asynchronous step.
		TranscoderWithData data = new TranscoderWithData<>(this.transcoder, svcInfo_2);
		return ( new ThreadSafePromise<>(AtomicResult.Delivered(data), null) );
	}
	
	
	public com.torvatro.uimodels.stream.setup.TranscoderDevice transcoder;
	
	public com.torvatro.uimodels.stream.setup.TranscoderSetupImpl setup;
	
}
