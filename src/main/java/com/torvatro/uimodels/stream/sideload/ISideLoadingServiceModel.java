package com.torvatro.uimodels.stream.sideload;

import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

import haxe.lang.IHxObject;

/**
 * Controls side loading tasks by taskId. Processing and resuming also take the season number,
 * while pausing and stopping carry the progress state to record. Resource requests are passed on
 * as plain type strings.
 */
public interface ISideLoadingServiceModel extends IHxObject
{
	/**
	 * Change the state of the given side loading task to processed state
	 */
	public  void processTask (int taskId, int seasonNum);
	
	
	/**
	 * Change the state of the given side loading task to resume state
	 */
	public  void resumeTask (int taskId, int seasonNum);
	
	
	/**
	 * Change the state of the given side loading task to pause state
	 */
	public  void pauseTask (int taskId, SideLoadingProgressState state);
	
	
	/**
	 * Remove an item from the side loading queue
	 */
	public  void stopSideloading (int taskId, SideLoadingProgressState state);
	
	
	/**
	 * Add a side loading queue listener.
	 */
	public  void addListener (ISideLoadingQueueListener listener);
	
	
	/**
	 * Remove a side loading queue listener.
	 */
	public  void removeListener (ISideLoadingQueueListener listener);
	
	
	/**
	 * onStreamingResourceRequired notification.
	 */
	public  void requestStreamingResource (String type);
	
	
	/**
	 * onStreamingResourceReleased notification.
	 */
	public  void releaseStreamingResource (String type);
	
	
	/**
	 * synchronize data from data base
	 */
	public  void synchronizeDataFromDb ();
	
	
	/**
	 * On cellular settings changed
	 * @param allowCellular 
	 */
	public  void onCellularSettingChanged (boolean allowCellular);
	
	
	public  void destroy ();
	
	
	public  void start ();
	
	
}
