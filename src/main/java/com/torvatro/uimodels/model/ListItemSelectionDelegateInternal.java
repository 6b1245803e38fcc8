package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/**
 * Internal interface for the selection delegate class. Not intened to by implmeneted
 * only to be used by ListModel classes
 * 
 */
public interface ListItemSelectionDelegateInternal extends ListItemSelectionDelegate, IHxObject
{
	/**
	 * Per-item selection calls used by list model classes, kept out of the client-facing delegate.
	 */
	boolean isSelected(SelectableListItem item);
	void selectItem(boolean select, SelectableListItem item);
	void selectAndCommitItem(boolean select, SelectableListItem item, boolean log);
	void setExpressDeleteListener(IExpressDeleteListModelListener listener);
	void destroy();
	IListItemSelectionListener getListener();
}
