/*
 * Callback that receives discovered transcoder devices so one can be selected.
 */
package com.torvatro.uimodels.model.setup.streaming;

import com.torvatro.uimodels.model.DeviceInternal;

import haxe.lang.IHxObject;
import haxe.root.Array;

public interface ITranscoderDiscoveryListener extends IHxObject {
	public void selectTranscoder(Array<DeviceInternal> deviceList);
}
