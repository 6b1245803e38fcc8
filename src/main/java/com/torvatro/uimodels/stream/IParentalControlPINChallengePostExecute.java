/*
 * Single-method callback passed along with IStreamingFlowListener's parental-control restriction
 * events.
 */
package com.torvatro.uimodels.stream;

public abstract interface IParentalControlPINChallengePostExecute
{
	public abstract  void pinChallengeSucceeded();
	
	
}
