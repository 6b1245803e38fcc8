/*
 * Listener receiving signal strength as a level and a percentage, plus a flag saying whether that
 * strength is valid for data binding.
 */
package com.torvatro.uimodels.stream;

public abstract interface ITunerSignalStrengthModelListener
{
	public abstract  void onSignalStrengthChanged(com.torvatro.uimodels.stream.SignalStrengthLevelEnum signalStrengthLevel, int signalStrengthPercentage, boolean strengthIsValidForDataBinding);
	
	
}
