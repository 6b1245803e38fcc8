/*
 * Task run on the core thread that fulfils a discovery listener's promise with the transcoder
 * array captured at scan end, then returns null.
 */
package com.torvatro.uimodels.stream.setup._TranscoderSetupImpl;

import com.torvatro.uimodels.model.DeviceInternal;

import haxe.lang.Function;
import haxe.root.Array;

public class TranscoderDiscovery_onScanEnd_1378__Fun extends Function {
	public TranscoderDiscovery_onScanEnd_1378__Fun(Array<DeviceInternal> list, TranscoderDiscovery discovery) {
		super(0, 0);
		this.list = list;
		this.discovery = discovery;
	}

	@Override
	public Object __hx_invoke0_o() {
		this.discovery.discovered.deliver(this.list);
		return null;
	}

	public Array<DeviceInternal> list;
	public TranscoderDiscovery discovery;
}
