/*
 * Final step of building system information: once both the main and the service results have been
 * delivered, it copies fields from them and from the device into the owning model, then notifies
 * its listener.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.stream.setup.Promise;
import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.stream.setup.schema.TranscoderWithData;

public class StreamSystemInformationModelImpl_prepareSysInfo_216__Fun extends haxe.lang.Function
{
	public StreamSystemInformationModelImpl_prepareSysInfo_216__Fun(Promise<TranscoderWithData<java.lang.Object>> svcResult, Promise<TranscoderWithData<java.lang.Object>> mainDynResult, TranscoderDevice device, StreamSystemInformationModelImpl outer)
	{
		super(1, 0);
		this.svcResult = svcResult;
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
		
		// Both promises have delivered by now, because this step runs on the service result and
		// was registered only inside the main result's callback. Each payload sits in the _2 slot
		// of its result.
		final  java.lang.Object mainSysInfo = ((TranscoderWithData) (mainDynResult.get()) )._2;
		final  java.lang.Object svcSysInfo = ((TranscoderWithData) (svcResult.get()) )._2;
		// State prefers svcStreamingStateExt and falls back to svcStreamingState; it is -1 when
		// both read as null. For example, a payload with no Ext field and svcStreamingState 3
		// gives state 3.
		String fld = "svcStreamingStateExt";
		if (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(mainSysInfo, fld, true), null))
		{
			fld = "svcStreamingState";
			if (haxe.lang.Runtime.eq(haxe.lang.Runtime.getField(mainSysInfo, fld, true), null))
			{
				_g.state = -1;
			}
			else
			{
				_g.state = haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(mainSysInfo, fld, true));
			}
			
		}
		else
		{
			_g.state = haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(mainSysInfo, fld, true));
		}
		
		// Serial number, name and sysinfo URL come from the device captured when the chain began,
		// not from either response.
		_g.tsn = device.get_tsn();
		_g.name = device.get_friendlyName();
		_g.swVersion = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(mainSysInfo, "swVer", true));
		_g.netAddress = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(mainSysInfo, "netAddr", true));
		_g.mac = haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(mainSysInfo, "mac", true));
		// Both client counts come from the service payload's svcStreamingClients object, its Num
		// and Max fields.
		_g.numberOfDevices = haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(haxe.lang.Runtime.getField(svcSysInfo, "svcStreamingClients", true), "Num", true));
		_g.maxNumberOfdevices = haxe.lang.Runtime.toInt(haxe.lang.Runtime.getField(haxe.lang.Runtime.getField(svcSysInfo, "svcStreamingClients", true), "Max", true));
		_g.fullSysInfoUrl = device.get_sysInfoBase();
		// The listener is called last, so it sees every field already set.
		_g.listener.onSysInfoModelReady();
		return null;
	}


	public Promise<TranscoderWithData<java.lang.Object>> svcResult;
	public Promise<TranscoderWithData<java.lang.Object>> mainDynResult;
	public TranscoderDevice device;
	public StreamSystemInformationModelImpl _g;
}
