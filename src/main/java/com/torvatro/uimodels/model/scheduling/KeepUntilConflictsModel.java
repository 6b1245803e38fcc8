/*
 * Exposes a keep-until conflict: its title, conflict type and conflict list, an expected-deletion
 * value as a double, and one action that cancels or clips other shows.
 */
package com.torvatro.uimodels.model.scheduling;

public interface KeepUntilConflictsModel extends haxe.lang.IHxObject
{
	public  void cancelOrClipOtherShowsKeepUntil();
	
	
	public  double getExpectedDeletion();
	
	
	public  String getTitle();
	
	
	public  com.torvatro.uimodels.model.scheduling.ConflictListModel getConflictListModel();
	
	
	public  com.torvatro.uimodels.model.scheduling.ConflictType getConflictType();
	
	
}
