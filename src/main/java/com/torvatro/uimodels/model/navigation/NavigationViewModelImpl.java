package com.torvatro.uimodels.model.navigation;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The navigation drawer's model: one navigation list, built when the model is made. getDvrList
 * rebuilds that list, so that its DVR entries follow the device list as it is now.
 */
public class NavigationViewModelImpl extends HxObject implements NavigationViewModel
{
	public NavigationViewModelImpl(EmptyObject empty)
	{
	}
	
	
	public NavigationViewModelImpl()
	{
		NavigationViewModelImpl.__hx_ctor_com_torvatro_uimodels_model_navigation_NavigationViewModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_navigation_NavigationViewModelImpl(NavigationViewModelImpl __hx_this)
	{
		__hx_this.mNavigationList = new NavigationListModelImpl();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new NavigationViewModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new NavigationViewModelImpl();
	}
	
	
	@Override public NavigationListModel getNavigationList()
	{
		return this.mNavigationList;
	}
	
	
	@Override public void getDvrList()
	{
		this.mNavigationList.refresh();
	}
	
	
	public NavigationListModelImpl mNavigationList;
	
}
