/*
 * Declares one callback that hands an implementer an array of Device transcoders to choose from.
 */
package com.torvatro.haxeui.model.setup.streaming;

import haxe.lang.IHxObject;
import haxe.root.Array;

import unnamed.Device;

public interface ITranscoderDiscoveryListener extends IHxObject {
  public abstract void selectTranscoder(Array<Device> transcoders);
}
