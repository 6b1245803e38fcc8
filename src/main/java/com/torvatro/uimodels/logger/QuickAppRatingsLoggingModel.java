/*
 * Declares the logging for an app rating prompt being requested, dismissed and submitted;
 * occurrence and rating are strings, and version is an int.
 */
package com.torvatro.uimodels.logger;

import haxe.lang.IHxObject;

public interface QuickAppRatingsLoggingModel extends IHxObject
{
	public abstract  void logAppRatingRequested(String occurrence, int version);
	
	
	public abstract  void logAppRatingDismiss(String occurrence);
	
	
	public abstract  void logAppRatingSubmission(String rating, int version);
}
