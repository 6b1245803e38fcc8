package com.torvatro.uimodels.stream.sideload;

import com.torvatro.uimodels.model.stream.sideload.SideLoadingProgressState;

/**
 * Notified of changes to the side loading list; every callback except onItemAdded names the task
 * by its id.
 */
public interface ISideLoadingDataBaseChangedListener
{
	/**
	 * Carries no task id, so this call alone does not identify the added item.
	 */
	void onItemAdded ();
	
	
	/**
	 * on an item deleted from the side loading list
	 */
	void onItemDeleted (int taskId);
	
	
	/**
	 * on item paused change state callback
	 */
	void onItemPaused (int taskId);
	
	
	/**
	 * on an item started change state callback
	 */
	 void onItemStarted (int taskId, int seasonNum);
	
	
	/**
	 * on an item resumed change state callback
	 */
	 void onItemResumed (int taskId, int seasonNum);
	
	
	/**
	 * on an item stopped change state callback
	 */
	 void onItemStopped (int taskId, SideLoadingProgressState state);
	
	
	/**
	 * on side loading post processing process is done.
	 */
	 void onSideLoadPostProcessingDone (int taskId);
	
}
