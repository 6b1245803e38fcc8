/*
 * Builds and holds the ordered list of navigation menu items. Both construction and refresh reset
 * mArray, give it a new array through init, and fill it in createNavigationList. The items depend
 * on runtime feature flags, on the application's offline state and, when online, on the current
 * device's per-item display and enable settings. getCount and getNavigationMenuItemByIndex read
 * that array. Because refresh replaces the array object rather than emptying it, a reference taken
 * earlier keeps the old items. The __hx_ methods let the field and the methods be read, set and
 * called by name.
 */
package com.torvatro.uimodels.model.navigation;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.CoreImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class NavigationListModelImpl extends HxObject implements NavigationListModel
{
	/**
	 * Builds the full menu right away, so a new instance is ready to read.
	 */
	public   NavigationListModelImpl() {
		__hx_ctor_com_torvatro_uimodels_model_navigation_NavigationListModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_navigation_NavigationListModelImpl(NavigationListModelImpl __hx_this) {
		__hx_this.mArray = null;
		__hx_this.init();
	}
	
	
	public static Object __hx_createEmpty() {
		return new NavigationListModelImpl(EmptyObject.EMPTY);
	}
	/**
	 * Leaves mArray unset; init must run before getCount is used.
	 */
	public   NavigationListModelImpl(EmptyObject __hx_empty) {
		
	}
	
	
	/**
	 * Ignores the argument array, since the model takes no constructor arguments.
	 */
	public static Object __hx_create(Array arr) {
		return new NavigationListModelImpl();
	}
	
	
	/**
	 * Menu items in display order; null only on an empty-constructed instance or during refresh,
	 * between the reset and init.
	 */
	public Array<NavigationMenuItemImpl> mArray;
	/**
	 * Only appends to mArray and never clears it, so it depends on init having just created a new
	 * array. A DVR selection entry comes first whenever its flag is on, whatever the mode or
	 * device.
	 */
	public  void  createNavigationList() {
		CoreImpl.getInstance().getApplicationModel();
		Device device = null;
		{
			// device stays null when there is no current device, and the online branch checks for
			// that.
			if (CurrentDevice.hasCurrentDevice()) {
				device = CurrentDevice.get();
			}
			
		}
		
		{
			if ( RuntimeValues.getBool(RuntimeValueEnum.DVR_SELECTION_ENABLED, null, null) ) {
				this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.DVR_SELECTION, true));
			}
			
		}
		
		{
			// Online branch: each item needs its runtime flag (What to Watch needs none) and needs
			// the device to say it is displayed, and the device decides whether it is enabled.
			// With no current device the list ends after the optional DVR entry.
			if ( ! (CoreImpl.getInstance().getApplicationModel().isOfflineMode()) ) {
				{
					if ((device == null )) {
						return;
					}
					
				}
				
				{
					// Example: online with GUIDE_ENABLE on but the device not displaying GUIDE,
					// the guide item is skipped; if the device displays it but reports it not
					// enabled, it is added as disabled.
					if ( device.isMenuItemDisplayEnabled(NavigationMenuItemType.HYDRA_WHAT_TO_WATCH) ) {
						boolean enabled = device.isMenuItemEnabled(NavigationMenuItemType.HYDRA_WHAT_TO_WATCH);
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.HYDRA_WHAT_TO_WATCH, enabled));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_BROWSE_ENABLED, null, null) && device.isMenuItemDisplayEnabled(NavigationMenuItemType.VOD_BROWSE) ) {
						boolean enabled1 = device.isMenuItemEnabled(NavigationMenuItemType.VOD_BROWSE);
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.VOD_BROWSE, enabled1));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.GUIDE_ENABLE, null, null) && device.isMenuItemDisplayEnabled(NavigationMenuItemType.GUIDE) ) {
						boolean enabled2 = device.isMenuItemEnabled(NavigationMenuItemType.GUIDE);
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.GUIDE, enabled2));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.MY_SHOWS_ENABLED, null, null) && device.isMenuItemDisplayEnabled(NavigationMenuItemType.MY_SHOWS) ) {
						boolean enabled3 = device.isMenuItemEnabled(NavigationMenuItemType.MY_SHOWS);
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.MY_SHOWS, enabled3));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.ONE_PASS_MANAGER_ENABLED, null, null) && device.isMenuItemDisplayEnabled(NavigationMenuItemType.MANAGE) ) {
						boolean enabled4 = device.isMenuItemEnabled(NavigationMenuItemType.MANAGE);
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.MANAGE, enabled4));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.INFO_ENABLED, null, null) && device.isMenuItemDisplayEnabled(NavigationMenuItemType.INFO) ) {
						boolean enabled5 = device.isMenuItemEnabled(NavigationMenuItemType.INFO);
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.INFO, enabled5));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONTROL_ENABLED, null, null) && device.isMenuItemDisplayEnabled(NavigationMenuItemType.REMOTE_CONTROL) ) {
						boolean enabled6 = device.isMenuItemEnabled(NavigationMenuItemType.REMOTE_CONTROL);
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.REMOTE_CONTROL, enabled6));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.ABOUT_ENABLED, null, null) && device.isMenuItemDisplayEnabled(NavigationMenuItemType.ABOUT) ) {
						boolean enabled7 = device.isMenuItemEnabled(NavigationMenuItemType.ABOUT);
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.ABOUT, enabled7));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.HELP_ENABLED, null, null) && device.isMenuItemDisplayEnabled(NavigationMenuItemType.HELP) ) {
						boolean enabled8 = device.isMenuItemEnabled(NavigationMenuItemType.HELP);
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.HELP, enabled8));
					}
					
				}
				
				{
					// Settings is always added last and enabled; when its flag is off the early
					// return simply ends the method, because nothing follows it.
					if ( ! (RuntimeValues.getBool(RuntimeValueEnum.SETTINGS_ENABLED, null, null)) ) {
						return;
					}
					
				}
				
				this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.SETTINGS, true));
			}
			else {
				{
					// Offline branch: items depend only on runtime flags, never on the device. All
					// are added disabled except My Shows and Settings, What to Watch uses
					// WHAT_TO_WATCH_ENABLED, and there is no About entry.
					if ( RuntimeValues.getBool(RuntimeValueEnum.WHAT_TO_WATCH_ENABLED, null, null) ) {
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.HYDRA_WHAT_TO_WATCH, false));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_BROWSE_ENABLED, null, null) ) {
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.VOD_BROWSE, false));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.GUIDE_ENABLE, null, null) ) {
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.GUIDE, false));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.MY_SHOWS_ENABLED, null, null) ) {
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.MY_SHOWS, true));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.ONE_PASS_MANAGER_ENABLED, null, null) ) {
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.MANAGE, false));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.INFO_ENABLED, null, null) ) {
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.INFO, false));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.REMOTE_CONTROL_ENABLED, null, null) ) {
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.REMOTE_CONTROL, false));
					}
					
				}
				
				{
					if ( RuntimeValues.getBool(RuntimeValueEnum.HELP_ENABLED, null, null) ) {
						this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.HELP, false));
					}
					
				}
				
				{
					if ( ! (RuntimeValues.getBool(RuntimeValueEnum.SETTINGS_ENABLED, null, null)) ) {
						return;
					}
					
				}
				
				this.mArray.push(new NavigationMenuItemImpl(NavigationMenuItemType.SETTINGS, true));
			}
			
		}
		
	}
	
	
	/**
	 * Swaps in a new empty array before filling it, so a rebuild never appends to old entries.
	 */
	public  void  init() {
		this.mArray = new Array<NavigationMenuItemImpl>();
		this.createNavigationList();
	}
	
	
	@Override
	public  void  refresh() {
		this.mArray = null;
		this.init();
	}
	
	
	/**
	 * Returns null when the array is missing or empty; otherwise the index is passed straight to
	 * the array's __get.
	 */
	@Override
	public NavigationMenuItem getNavigationMenuItemByIndex(int index) {
		return (( (this.mArray == null) || (this.getCount() <= 0) ) ? null : this.mArray.__get(index) );
	}
	
	
	/**
	 * Reads length directly, so mArray must already be set.
	 */
	@Override
	public int getCount() {
		return this.mArray.length;
	}
	
	
	/**
	 * Setting mArray by name replaces the whole list without rebuilding it.
	 */
	@Override public java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case -1110852116:
			{
				if (field.equals("mArray")) {
					this.mArray = ((Array<NavigationMenuItemImpl>) (value) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Dispatches on the name string; the index argument is converted with Runtime.toInt, and
	 * methods without a result return null.
	 */
	@Override public java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs) {
		switch (field) {
			case "getNavigationMenuItemByIndex":
			{
				return this.getNavigationMenuItemByIndex(((int) (haxe.lang.Runtime.toInt(dynargs.__get(0))) ));
			}
			
			
			case "createNavigationList":
			{
				this.createNavigationList();
				return null;
			}
			
			
			case "init":
			{
				this.init();
				return null;
			}
			
			
			case "refresh":
			{
				this.refresh();
				return null;
			}
			
			
			case "getCount":
			{
				return this.getCount();
			}
			
			
			default:
				break;
		}
		
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Returns the array for mArray and a new Closure bound to this object for each method name.
	 */
	@Override public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "getNavigationMenuItemByIndex":
			{
				return new Closure(this, "getNavigationMenuItemByIndex");
			}
			
			
			case "mArray":
			{
				return this.mArray;
			}
			
			
			case "createNavigationList":
			{
				return new Closure(this, "createNavigationList");
			}
			
			
			case "init":
			{
				return new Closure(this, "init");
			}
			
			
			case "refresh":
			{
				return new Closure(this, "refresh");
			}
			
			
			case "getCount":
			{
				return new Closure(this, "getCount");
			}
			
			
			default:
				break;
		}
		
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Adds the one instance field ahead of the parent's field names.
	 */
	@Override public  void  __hx_getFields(Array<String> baseArr) {
		baseArr.push("mArray");
		super.__hx_getFields(baseArr);
	}
	
	
}
