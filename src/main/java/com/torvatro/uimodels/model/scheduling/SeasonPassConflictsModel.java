/*
 * Presents a season-pass conflict with two alternatives, get all episodes and get as shown, each
 * with its own header text, button model and conflict list, plus a shared body text, cancel
 * button, title, program and conflict type, and flags. The two void methods request each
 * alternative, and a listener set through setConflictModelListener receives the get-all list ready
 * and error callbacks.
 */
package com.torvatro.uimodels.model.scheduling;

public interface SeasonPassConflictsModel extends haxe.lang.IHxObject
{
	public  void setConflictModelListener(com.torvatro.uimodels.model.scheduling.IConflictModelListener listener);
	
	
	public  com.torvatro.uimodels.model.scheduling.SeasonPassConflictHeaderTextModel getAllHeaderTextModel();
	
	
	public  com.torvatro.uimodels.model.scheduling.SeasonPassConflictButtonModel getAllConflictsButtonModel();
	
	
	public  com.torvatro.uimodels.model.scheduling.SeasonPassConflictHeaderTextModel getAsShownHeaderTextModel();
	
	
	public  com.torvatro.uimodels.model.scheduling.SeasonPassConflictButtonModel getAsShownConflictButtonModel();
	
	
	public  com.torvatro.uimodels.model.scheduling.SeasonPassConflictBodyTextModel getBodyTextModel();
	
	
	public  boolean getAllVisible();
	
	
	public  boolean getIsModifying();
	
	
	public  boolean getIsForRepeatRecordings();
	
	
	public  boolean getHasGetAllDiskConflicts();
	
	
	public  com.torvatro.uimodels.model.scheduling.SeasonPassConflictButtonModel getCancelButtonModel();
	
	
	public  String getTitle();
	
	
	public  com.torvatro.uimodels.model.scheduling.ConflictType getConflictType();
	
	
	public  com.torvatro.shared.util.ProgramType getProgramType();
	
	
	public  com.torvatro.uimodels.model.scheduling.ConflictListModel getAllConflictListModel();
	
	
	public  com.torvatro.uimodels.model.scheduling.ConflictListModel getAsShownConflictListModel();
	
	
	public  void getAllEpisodesOfSeasonPass();
	
	
	public  void getSeasonPassAsShown();
	
	
}
