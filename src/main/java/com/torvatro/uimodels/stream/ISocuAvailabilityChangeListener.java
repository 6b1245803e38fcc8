/*
 * One-method listener that receives the new Socu availability as a boolean.
 */
package com.torvatro.uimodels.stream;

public abstract interface ISocuAvailabilityChangeListener
{
	public abstract  void onSocuAvailabilityChanged(boolean isAvailable);
	
	
}
