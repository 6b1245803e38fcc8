/*
 * One-method listener invoked when streaming inactivity is triggered.
 */
package com.torvatro.uimodels.stream;

public abstract interface IStreamingInactivityListener
{
	public abstract  void onStreamingInactivityTriggered();
	
	
}
