/*
 * Static facade over one NavigationUtilsInternal held in gNavigationUtilsInternal. Each query or
 * update about navigation, such as the last selected item, the start screen, away-mode rules, What
 * to Watch support and DVR-selection display, is forwarded to that instance unchanged.
 * setUtilInstance installs the instance and must run before any other static method, since each of
 * them reads the field without a null check. A later setUtilInstance call replaces the instance
 * for every caller.
 */
package com.torvatro.uimodels.model.navigation;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class NavigationUtils extends HxObject
{
	public   NavigationUtils() {
		__hx_ctor_com_torvatro_uimodels_model_navigation_NavigationUtils(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_navigation_NavigationUtils(NavigationUtils __hx_this) {
	}
	
	
	public static Object __hx_createEmpty() {
		return new NavigationUtils(EmptyObject.EMPTY);
	}
	public   NavigationUtils(EmptyObject __hx_empty) {
		
	}
	
	
	public static Object __hx_create(Array arr) {
		return new NavigationUtils();
	}
	
	
	/**
	 * Shared by all callers; null until setUtilInstance runs.
	 */
	public static NavigationUtilsInternal gNavigationUtilsInternal;
	public static boolean canShowAutoStreamSetup() {
		return NavigationUtils.gNavigationUtilsInternal.canShowAutoStreamSetup();
	}
	
	
	public static NavigationMenuItemType getLastSelectedNavigationItemType() {
		return NavigationUtils.gNavigationUtilsInternal.getLastSelectedNavigationItemType();
	}
	
	
	public static NavigationMenuItemType getNavigationMenuItemTypeForWTW() {
		return NavigationUtils.gNavigationUtilsInternal.getNavigationMenuItemTypeForWTW();
	}
	
	
	public static NavigationMenuItemType getScreenToStart() {
		return NavigationUtils.gNavigationUtilsInternal.getScreenToStart();
	}
	
	
	public static boolean isAllowedInAwayMode(NavigationMenuItemType menuType) {
		return NavigationUtils.gNavigationUtilsInternal.isAllowedInAwayMode(menuType);
	}
	
	
	public static boolean isHydraWhatToWatchSupported() {
		return NavigationUtils.gNavigationUtilsInternal.isHydraWhatToWatchSupported();
	}
	
	
	public static void setSelectedNavigationItemTypeToDefault() {
		NavigationUtils.gNavigationUtilsInternal.setSelectedNavigationItemTypeToDefault();
	}
	
	
	/**
	 * Overwrites the shared instance without any check; passing null puts the facade back into its
	 * initial unset state.
	 */
	public static void setUtilInstance(NavigationUtilsInternal navigationUtilsInternal) {
		NavigationUtils.gNavigationUtilsInternal = navigationUtilsInternal;
	}
	
	
	public static boolean shouldShowDvrSelectionInNavigation() {
		return NavigationUtils.gNavigationUtilsInternal.shouldShowDvrSelectionInNavigation();
	}
	
	
	public static void storeSelectedNavigationItemType(NavigationMenuItemType menuType) {
		NavigationUtils.gNavigationUtilsInternal.storeSelectedNavigationItemType(menuType);
	}
	
	
	public static boolean supportsDeviceOutOfHome() {
		return NavigationUtils.gNavigationUtilsInternal.supportsDeviceOutOfHome();
	}
	
	
}
