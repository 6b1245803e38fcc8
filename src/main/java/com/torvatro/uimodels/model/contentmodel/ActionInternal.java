/*
 * The mutable side of an action: it adds sub-actions under a type key, optionally only when
 * absent, and reads or sets that key.
 */
package com.torvatro.uimodels.model.contentmodel;

import haxe.lang.IHxObject;

public interface ActionInternal extends IHxObject,Action {
	public void addSubAction(ActionType key, Action item) ;
	public void addSubActionIfNotExists(ActionType key, Action item) ;
	public ActionType getActionKey() ;
	public void setActionKey(ActionType key) ;
}
