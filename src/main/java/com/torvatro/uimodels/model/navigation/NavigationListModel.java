/*
 * Read contract for a navigation menu: item count, lookup by index, and a rebuild.
 */
package com.torvatro.uimodels.model.navigation;

import haxe.lang.IHxObject;

public interface NavigationListModel extends IHxObject
{
	public abstract int getCount();
	public abstract NavigationMenuItem getNavigationMenuItemByIndex(int index);
	public abstract void refresh();
}
