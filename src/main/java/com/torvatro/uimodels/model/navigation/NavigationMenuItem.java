/*
 * Contract for one navigation menu entry: its type, whether it is enabled, and a settable selected
 * flag.
 */
package com.torvatro.uimodels.model.navigation;

import haxe.lang.IHxObject;

public interface NavigationMenuItem extends IHxObject
{
	public abstract NavigationMenuItemType getMenuType();
	public abstract boolean isEnabled();
	public abstract boolean isItemSelected();
	public abstract void setItemSelected(boolean itemSelected);
}
