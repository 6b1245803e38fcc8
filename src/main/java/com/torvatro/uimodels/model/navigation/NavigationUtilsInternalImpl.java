package com.torvatro.uimodels.model.navigation;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.ApplicationModel;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManager;
import com.torvatro.uimodels.model.DeviceManagerBase;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Installed into NavigationUtils by BootstrapFactories. The last selected menu item is kept in the
 * shared preferences under SharedPrefConstants.LAST_SELECTED_NAVIGATION_ITEM_PREF_KEY, by the
 * enum constant's name; feature checks read the runtime values and the current device.
 */
public class NavigationUtilsInternalImpl extends HxObject implements NavigationUtilsInternal
{
	public    NavigationUtilsInternalImpl()
	{
		NavigationUtilsInternalImpl.__hx_ctor_com_torvatro_uimodels_model_navigation_NavigationUtilsInternalImpl(this);
	}
	
	
	public    NavigationUtilsInternalImpl(EmptyObject empty)
	{
	}
	
	
	public static  Object __hx_create(Array arr)
	{
		return new NavigationUtilsInternalImpl();
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new NavigationUtilsInternalImpl(EmptyObject.EMPTY);
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_navigation_NavigationUtilsInternalImpl(NavigationUtilsInternalImpl __hx_this)
	{
	}
	
	
	/**
	 * Only these types open a screen of their own, so only they can be a start screen. DVR
	 * selection and log sending open dialogs, and About has no screen of its own.
	 */
	public static  boolean isStartScreenType(NavigationMenuItemType type)
	{
		if (( type == null ))
		{
			return false;
		}
		
		switch (type)
		{
			case HYDRA_WHAT_TO_WATCH:
			case VOD_BROWSE:
			case INFO:
			case GUIDE:
			case MY_SHOWS:
			case MANAGE:
			case REMOTE_CONTROL:
			case SETTINGS:
			case HELP:
			{
				return true;
			}
			
			default:
			{
				return false;
			}
			
		}
		
	}
	
	
	/**
	 * The stored type, or null when none is stored or the stored name is no longer a constant.
	 */
	public static  NavigationMenuItemType readStoredNavigationItemType()
	{
		String name = ModelFactory.getSharedPreferences().getString(SharedPrefConstants.LAST_SELECTED_NAVIGATION_ITEM_PREF_KEY, null);
		if (( ( name == null ) || ( name.length() == 0 ) ))
		{
			return null;
		}
		
		for (NavigationMenuItemType type : NavigationMenuItemType.values())
		{
			if (type.name().equals(name))
			{
				return type;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * The device decides the default when there is one. Without a device, a signed-out user with
	 * downloads enabled starts on My Shows and everyone else on What to Watch.
	 */
	public static  NavigationMenuItemType getDefaultNavigationItemType()
	{
		if (CurrentDevice.hasCurrentDevice())
		{
			NavigationMenuItemType deviceDefault = CurrentDevice.get().getDefaultFirstScreen();
			if (( deviceDefault != null ))
			{
				return deviceDefault;
			}
			
		}
		else
		{
			ApplicationModel applicationModel = CoreImpl.getInstance().getApplicationModel();
			if (( ( ( applicationModel == null ) || applicationModel.isUserSignedOut() ) && RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_DOWNLOAD_ENABLED, null, null) ))
			{
				return NavigationMenuItemType.MY_SHOWS;
			}
			
		}
		
		return NavigationMenuItemType.HYDRA_WHAT_TO_WATCH;
	}
	
	
	/**
	 * The remembered screen when it can still be started and, with a current device, that device
	 * both shows and enables it; otherwise the default.
	 */
	@Override public  NavigationMenuItemType getScreenToStart()
	{
		NavigationMenuItemType stored = NavigationUtilsInternalImpl.readStoredNavigationItemType();
		if (NavigationUtilsInternalImpl.isStartScreenType(stored))
		{
			if ( ! (CurrentDevice.hasCurrentDevice()) )
			{
				return stored;
			}
			
			Device device = CurrentDevice.get();
			if (( device.isMenuItemDisplayEnabled(stored) && device.isMenuItemEnabled(stored) ))
			{
				return stored;
			}
			
		}
		
		return NavigationUtilsInternalImpl.getDefaultNavigationItemType();
	}
	
	
	/**
	 * Never null: with nothing stored, the default start screen stands in for it.
	 */
	@Override public  NavigationMenuItemType getLastSelectedNavigationItemType()
	{
		NavigationMenuItemType stored = NavigationUtilsInternalImpl.readStoredNavigationItemType();
		if (( stored != null ))
		{
			return stored;
		}
		
		return NavigationUtilsInternalImpl.getDefaultNavigationItemType();
	}
	
	
	@Override public  NavigationMenuItemType getNavigationMenuItemTypeForWTW()
	{
		return NavigationMenuItemType.HYDRA_WHAT_TO_WATCH;
	}
	
	
	/**
	 * A null type is not stored.
	 */
	@Override public  void storeSelectedNavigationItemType(NavigationMenuItemType type)
	{
		if (( type == null ))
		{
			return;
		}
		
		ModelFactory.getSharedPreferences().getEditor().putString(SharedPrefConstants.LAST_SELECTED_NAVIGATION_ITEM_PREF_KEY, type.name(), true).commit();
	}
	
	
	/**
	 * Forgets the remembered screen, so the next start uses the default for the device then
	 * current.
	 */
	@Override public  void setSelectedNavigationItemTypeToDefault()
	{
		ModelFactory.getSharedPreferences().getEditor().removeByKey(SharedPrefConstants.LAST_SELECTED_NAVIGATION_ITEM_PREF_KEY).commit();
	}
	
	
	/**
	 * The device manager decides; one that is not a DeviceManagerBase cannot offer the setup.
	 */
	@Override public  boolean canShowAutoStreamSetup()
	{
		DeviceManager deviceManager = CoreImpl.getInstance().getDeviceManager();
		if (( deviceManager instanceof DeviceManagerBase ))
		{
			return ((DeviceManagerBase) (deviceManager) ).canShowAutoStreamSetup();
		}
		
		return false;
	}
	
	
	@Override public  boolean shouldShowDvrSelectionInNavigation()
	{
		return RuntimeValues.getBool(RuntimeValueEnum.DVR_SELECTION_ENABLED, null, null);
	}
	
	
	/**
	 * True without a current device, so that nothing is reported before a device is chosen.
	 */
	@Override public  boolean supportsDeviceOutOfHome()
	{
		if ( ! (CurrentDevice.hasCurrentDevice()) )
		{
			return true;
		}
		
		Device device = CurrentDevice.get();
		if (( device instanceof DeviceInternal ))
		{
			return ((DeviceInternal) (device) ).supportsDeviceOutOfHome();
		}
		
		return device.isOohStreamingEnabled();
	}
	
	
	@Override public  boolean isHydraWhatToWatchSupported()
	{
		if ( ! (RuntimeValues.getBool(RuntimeValueEnum.WHAT_TO_WATCH_ENABLED, null, null)) )
		{
			return false;
		}
		
		if (CurrentDevice.hasCurrentDevice())
		{
			return CurrentDevice.get().isMenuItemDisplayEnabled(NavigationMenuItemType.HYDRA_WHAT_TO_WATCH);
		}
		
		return true;
	}
	
	
	/**
	 * Away from home only the remote control is refused, since it talks to the box on the home
	 * network.
	 */
	@Override public  boolean isAllowedInAwayMode(NavigationMenuItemType type)
	{
		if (( type == null ))
		{
			return false;
		}
		
		switch (type)
		{
			case REMOTE_CONTROL:
			{
				return false;
			}
			
			default:
			{
				return true;
			}
			
		}
		
	}
	
	
	@Override public  Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getScreenToStart":
			case "getLastSelectedNavigationItemType":
			case "getNavigationMenuItemTypeForWTW":
			case "storeSelectedNavigationItemType":
			case "setSelectedNavigationItemTypeToDefault":
			case "canShowAutoStreamSetup":
			case "shouldShowDvrSelectionInNavigation":
			case "supportsDeviceOutOfHome":
			case "isHydraWhatToWatchSupported":
			case "isAllowedInAwayMode":
			{
				return new Closure(this, field);
			}
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public  Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getScreenToStart":
			{
				return this.getScreenToStart();
			}
			
			case "getLastSelectedNavigationItemType":
			{
				return this.getLastSelectedNavigationItemType();
			}
			
			case "getNavigationMenuItemTypeForWTW":
			{
				return this.getNavigationMenuItemTypeForWTW();
			}
			
			case "storeSelectedNavigationItemType":
			{
				this.storeSelectedNavigationItemType(((NavigationMenuItemType) (dynargs.__get(0)) ));
				return null;
			}
			
			case "setSelectedNavigationItemTypeToDefault":
			{
				this.setSelectedNavigationItemTypeToDefault();
				return null;
			}
			
			case "canShowAutoStreamSetup":
			{
				return this.canShowAutoStreamSetup();
			}
			
			case "shouldShowDvrSelectionInNavigation":
			{
				return this.shouldShowDvrSelectionInNavigation();
			}
			
			case "supportsDeviceOutOfHome":
			{
				return this.supportsDeviceOutOfHome();
			}
			
			case "isHydraWhatToWatchSupported":
			{
				return this.isHydraWhatToWatchSupported();
			}
			
			case "isAllowedInAwayMode":
			{
				return this.isAllowedInAwayMode(((NavigationMenuItemType) (dynargs.__get(0)) ));
			}
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
}
