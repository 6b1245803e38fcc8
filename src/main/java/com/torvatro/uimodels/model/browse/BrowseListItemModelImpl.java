/*
 * Wraps one browse entry for display. getTitle and getContentImageModel pick their source by the
 * item's type, and getImageUrl asks the current device for the image base. onItemSelected hands
 * the raw item to the shared BrowseSelectionHandler.
 */
package com.torvatro.uimodels.model.browse;

import com.torvatro.core.trio.ICollectionFields;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Mix;
import com.torvatro.shared.image.ContentImageFactory;
import com.torvatro.shared.image.ContentImageModel;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * One entry of a browse list: a mix (a folder or a leaf) or a show. Picking it goes to the
 * list's selection handler.
 */
public class BrowseListItemModelImpl extends ListItemModel implements BrowseListItemModel
{
	public BrowseListItemModelImpl(EmptyObject empty)
	{
		// Passes the empty marker up, so neither this class nor ListItemModel runs its setup.
		super(EmptyObject.EMPTY);
	}

	public BrowseListItemModelImpl(ITrioObject item, BrowseSelectionHandler selectionHandler)
	{
		// The base is built with the empty marker; the helper then runs the base setup and this
		// class's setup, in that order.
		super(EmptyObject.EMPTY);
		BrowseListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_browse_BrowseListItemModelImpl(this, item, selectionHandler);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_browse_BrowseListItemModelImpl(BrowseListItemModelImpl __hx_this, ITrioObject item, BrowseSelectionHandler selectionHandler)
	{
		// The base setup runs before this class's own fields are set.
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mItem = item;
		__hx_this.mSelectionHandler = selectionHandler;
	}

	public static Object __hx_createEmpty()
	{
		return new BrowseListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new BrowseListItemModelImpl(((ITrioObject) (arr.__get(0)) ), ((BrowseSelectionHandler) (arr.__get(1)) ));
	}

	public ITrioObject mItem;

	public BrowseSelectionHandler mSelectionHandler;

	/**
	 * A mix's title is its field 143; a show's its collection title.
	 */
	@Override
	public String getTitle()
	{
		// Checked before Mix, so an item that is both takes its collection title; the fallback is
		// null.
		if (this.mItem instanceof ICollectionFields)
		{
			return ((ICollectionFields) (this.mItem)).getTitleOrDefault(null);
		}
		if (this.mItem instanceof Mix)
		{
			Object title = ((Mix) (this.mItem)).mFields.get(143);
			// A missing field gives null rather than a string.
			return title == null ? null : Runtime.toString(title);
		}
		return null;
	}

	@Override
	public ContentImageModel getContentImageModel(int width, int height)
	{
		// Here Mix is checked first, the reverse of getTitle; an item of neither type gets the
		// default image at the requested size.
		if (this.mItem instanceof Mix)
		{
			return ContentImageFactory.createImageInfoFromMix((Mix) (this.mItem), width, height, false);
		}
		if (this.mItem instanceof ICollectionFields)
		{
			return ContentImageFactory.createImageInfoFromICollectionFields((ICollectionFields) (this.mItem), width, height, false);
		}
		return ContentImageFactory.createImageInfoDefault(width, height);
	}

	@Override
	public String getImageUrl(int width, int height)
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// With no current device the URL is null; the last two builder arguments are null.
		return device == null ? null : MdoUtil.buildImageUrl(device.getImageBaseUrl(), this.mItem, width, height, null, null);
	}

	@Override
	public void onItemSelected()
	{
		// Without a handler, a pick does nothing.
		if (this.mSelectionHandler != null)
		{
			this.mSelectionHandler.onItemSelected(this.mItem);
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Only getTitle and onItemSelected are exposed here as closures; other names go to
		// ListItemModel.
		switch (field)
		{
			case "mItem": return this.mItem;
			case "mSelectionHandler": return this.mSelectionHandler;
			case "getTitle":
			case "onItemSelected":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getTitle": return this.getTitle();
			case "onItemSelected": this.onItemSelected(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
