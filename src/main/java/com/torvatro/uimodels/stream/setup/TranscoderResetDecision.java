/*
 * Interface offering two outcomes: reset the device limit or abort setup.
 */
package com.torvatro.uimodels.stream.setup;

public interface TranscoderResetDecision extends haxe.lang.IHxObject
{
	public abstract  void resetDeviceLimit();
	public abstract  void abortSetup();
}
