/*
 * Declares the logging calls a UI model makes for analytics: remote key presses, app start,
 * first-run errors and playback, voice search, and app update prompts. Each call returns nothing,
 * and the interface adds these methods on top of IHxObject.
 */
package com.torvatro.uimodels.logger;

import haxe.lang.IHxObject;

/**
 * Analytics model.
 */
public interface AnalyticsLoggingModel extends IHxObject{
	/**
	 * log key event
	 * 
	 * @param keyName eg: Back, Cancel, Select, thumbsup
	 */
	public  void logRemoteKey(String keyName);
	public  void logAppStartEvent();
	
	public abstract  void logFtuxErrorEvent(String currentScreenName, String errorCode, String errorMsg);
	
	
	public abstract  void logFtuxWatchStartedEvent(String contentId, String contentType);
	
	
	public abstract  void logFtuxWatchStoppedEvent(String contentId, String contentType, String reason);
	
	
	/**
	 * Counts and positions arrive as strings (resultCount, position), so callers must format
	 * numbers before calling.
	 */
	public abstract  void voiceSearchEvent(String query, String type, String resultCount, String screenName);
	
	
	public abstract  void voiceSearchSelection(String option, String position, String query);
	
	
	public abstract  void appUpdateAttempted(String newVersion, com.torvatro.uimodels.logger.SoftwareUpgradeTypeEnum updateType, boolean success);
	
	
	public abstract  void appUpdatePresented(String newVersion, com.torvatro.uimodels.logger.SoftwareUpgradeTypeEnum upgradeType);
	

}
