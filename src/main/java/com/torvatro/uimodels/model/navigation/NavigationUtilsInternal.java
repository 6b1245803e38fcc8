/*
 * Declares the internal navigation queries and updates a navigation view model relies on: which
 * menu item type to start with, restore or use for WTW, storing or resetting the selected type,
 * and feature checks such as whether a type is allowed in away mode.
 */
package com.torvatro.uimodels.model.navigation;

import haxe.lang.IHxObject;

public interface NavigationUtilsInternal extends IHxObject {
	NavigationMenuItemType getScreenToStart();
	NavigationMenuItemType getLastSelectedNavigationItemType();
	NavigationMenuItemType getNavigationMenuItemTypeForWTW();
	void storeSelectedNavigationItemType(NavigationMenuItemType type);
	void setSelectedNavigationItemTypeToDefault();
	boolean canShowAutoStreamSetup();
	boolean shouldShowDvrSelectionInNavigation();
	boolean supportsDeviceOutOfHome();
	boolean isHydraWhatToWatchSupported();
	boolean isAllowedInAwayMode(NavigationMenuItemType type);
}
