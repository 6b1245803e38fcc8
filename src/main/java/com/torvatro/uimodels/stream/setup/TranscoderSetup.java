/*
 * Contract for a transcoder setup run: startSetup begins it, cancel stops it, and callers read its
 * state, result, current step and percent done. getSetupStepCount and getSetupStep(i) let callers
 * enumerate the steps.
 */
package com.torvatro.uimodels.stream.setup;

import haxe.lang.IHxObject;

public interface TranscoderSetup extends IHxObject
{
	public abstract com.torvatro.uimodels.stream.setup.TranscoderSetupState getState() ;
	
	public abstract com.torvatro.uimodels.stream.setup.TranscoderSetupResult getResult() ;
	
	public abstract void cancel() ;
	
	public abstract void startSetup() ;
	
	public abstract double getPercentDone() ;
	
	public abstract com.torvatro.uimodels.stream.setup.TranscoderSetupStep getCurrentStep() ;
	
	public abstract int getSetupStepCount() ;
	
	public abstract com.torvatro.uimodels.stream.setup.TranscoderSetupStep getSetupStep(int i) ;
	
}
