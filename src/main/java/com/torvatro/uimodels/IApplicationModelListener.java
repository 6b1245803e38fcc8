/*
 * Callbacks for the application moving to background, to foreground, or exiting.
 */
package com.torvatro.uimodels;

public interface IApplicationModelListener 
{
	public void onBackground(); 
	public void onForeground();
	public void onExit();
}
