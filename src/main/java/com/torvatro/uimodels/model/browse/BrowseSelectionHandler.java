/*
 * For each picked item, makes one of two listener calls: showBrowse with a new list model for a
 * folder mix, or showContentDetails for anything else. The same listener is passed into the new
 * list model.
 */
package com.torvatro.uimodels.model.browse;

import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixGridItemType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * What happens when a browse item is picked: a folder mix opens as the next browse list, anything
 * else opens its content details. Every item of a browse list shares the list's handler.
 */
public class BrowseSelectionHandler extends HxObject
{
	public BrowseSelectionHandler(EmptyObject empty)
	{
	}

	public BrowseSelectionHandler(IBrowseListItemSelectionListener listener)
	{
		BrowseSelectionHandler.__hx_ctor_com_torvatro_uimodels_model_browse_BrowseSelectionHandler(this, listener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_browse_BrowseSelectionHandler(BrowseSelectionHandler __hx_this, IBrowseListItemSelectionListener listener)
	{
		__hx_this.mListener = listener;
	}

	public static Object __hx_createEmpty()
	{
		return new BrowseSelectionHandler(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new BrowseSelectionHandler(((IBrowseListItemSelectionListener) (arr.__get(0)) ));
	}

	public IBrowseListItemSelectionListener mListener;

	public static boolean isFolder(Object item)
	{
		// Null, a non-Mix item, and a mix whose field 450 is not the FOLDER type all count as not
		// a folder.
		return item instanceof Mix && ((Mix) (item)).mFields.get(450) == MixGridItemType.FOLDER;
	}

	public void onItemSelected(Object item)
	{
		// With no listener, a pick is ignored.
		if (this.mListener == null)
		{
			return;
		}
		if (BrowseSelectionHandler.isFolder(item))
		{
			this.mListener.showBrowse(new BrowseListModelImpl((Mix) (item), this.mListener));
		}
		else
		{
			// The picked item is not passed on; showContentDetails takes no argument.
			this.mListener.showContentDetails();
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener": return this.mListener;
			case "onItemSelected": return new Closure(this, field);
			default: return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// The single argument is passed on as an untyped Object.
			case "onItemSelected": this.onItemSelected(dynargs.__get(0)); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
