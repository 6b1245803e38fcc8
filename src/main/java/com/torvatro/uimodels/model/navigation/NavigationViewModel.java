/*
 * Declares a view model that exposes the navigation list and a no-result getDvrList request.
 */
package com.torvatro.uimodels.model.navigation;

import haxe.lang.IHxObject;

public interface NavigationViewModel extends IHxObject {
	NavigationListModel getNavigationList();
	void getDvrList();
}
