/*
 * One menu entry keeps three values and exposes them through plain getters. Only the selected flag
 * has a setter, and that setter notifies no one. The Haxe reflective methods give access to the
 * same three fields by name. For the booleans, values are converted with Runtime.toBool when
 * written or invoked.
 */
package com.torvatro.uimodels.model.navigation;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One entry of the navigation menu: its screen type, whether it can be chosen, and whether it is
 * the one selected now.
 */
public class NavigationMenuItemImpl extends HxObject implements NavigationMenuItem
{
	public NavigationMenuItemImpl(EmptyObject empty)
	{
	}

	public NavigationMenuItemImpl(NavigationMenuItemType menuType, boolean enabled)
	{
		NavigationMenuItemImpl.__hx_ctor_com_torvatro_uimodels_model_navigation_NavigationMenuItemImpl(this, menuType, enabled);
	}

	/**
	 * A new entry always starts unselected, whatever its type or enabled state.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_navigation_NavigationMenuItemImpl(NavigationMenuItemImpl __hx_this, NavigationMenuItemType menuType, boolean enabled)
	{
		__hx_this.mMenuType = menuType;
		__hx_this.mEnabled = enabled;
		__hx_this.mItemSelected = false;
	}

	public static Object __hx_createEmpty()
	{
		return new NavigationMenuItemImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Element 0 is the menu type and element 1 the enabled flag, converted to a boolean.
		return new NavigationMenuItemImpl(((NavigationMenuItemType) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)));
	}

	public NavigationMenuItemType mMenuType;

	public boolean mEnabled;

	public boolean mItemSelected;

	@Override public NavigationMenuItemType getMenuType()
	{
		return this.mMenuType;
	}

	@Override public boolean isEnabled()
	{
		return this.mEnabled;
	}

	@Override public boolean isItemSelected()
	{
		return this.mItemSelected;
	}

	/**
	 * Only this flag is changed. Unselecting any other entry is left to the caller.
	 */
	@Override public void setItemSelected(boolean itemSelected)
	{
		this.mItemSelected = itemSelected;
	}

	/**
	 * Writes by name convert the two flags with Runtime.toBool, so a dynamic value is stored as a
	 * Java boolean.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mMenuType":
				this.mMenuType = ((NavigationMenuItemType) (value) );
				return value;
			case "mEnabled":
				this.mEnabled = haxe.lang.Runtime.toBool(value);
				return value;
			case "mItemSelected":
				this.mItemSelected = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mMenuType":
				return this.mMenuType;
			case "mEnabled":
				return this.mEnabled;
			case "mItemSelected":
				return this.mItemSelected;
			case "getMenuType":
			case "isEnabled":
			case "isItemSelected":
			case "setItemSelected":
				// Method names return closures bound to this entry, which __hx_invokeField below
				// can call.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getMenuType":
				return this.getMenuType();
			case "isEnabled":
				return this.isEnabled();
			case "isItemSelected":
				return this.isItemSelected();
			case "setItemSelected":
				// The single argument is converted to a boolean before it is set.
				this.setItemSelected(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	/**
	 * The three field names are added before the base class adds its own.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mItemSelected");
		baseArr.push("mEnabled");
		baseArr.push("mMenuType");
		super.__hx_getFields(baseArr);
	}
}
