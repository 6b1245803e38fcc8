/*
 * Internal list contract that adds access to the internal form of the selection delegate.
 */
package com.torvatro.uimodels.model.seasonpassmanager;

public interface SeasonPassListModelInternal extends haxe.lang.IHxObject, com.torvatro.uimodels.model.seasonpassmanager.SeasonPassListModel
{
	com.torvatro.uimodels.model.ListItemSelectionDelegateInternal getSelectionDelegateInternal();
	
}
