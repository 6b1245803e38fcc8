/*
 * The contract for an action: it executes itself, formats its button text, reports its type and
 * its enabled and extended state, exposes detail data, and may hold a nested list of sub-actions.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.IHxObject;

public interface Action extends IHxObject {
	public boolean allowedToDisplaySubActions() ;
	public int getCountOfSubActions() ;
	public String formatButtonText(String text) ;
	public boolean actionFormatsText() ;
	public boolean hasSubActions() ;
	public ActionListModel getSubActionListModel() ;
	public void clearSubActionList() ;
	public ActionDetailModel getDetailsModel() ;
	public ActionType getActionType() ;
	public void executeAction() ;
	public void setListener(IModelListener listener) ;
	public boolean isExtendedAction() ;
	public boolean isEnabled() ;
}
