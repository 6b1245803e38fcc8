/*
 * Builds a PersonSearch from stored search text and exposes the results as wishlist person items.
 * onCreateMinder supplies the result-set minder, and onCreateListItem wraps each fetched object as
 * a WishlistPersonItemModelImpl. getPersonItemModel reads rows back through the inherited getItem
 * and casts them to the person type. mSearchText is the only state this class adds. It is set at
 * construction and read again on every onCreateMinder call. The __hx_ methods expose that field
 * and the three methods to the Haxe runtime's reflective get, set and invoke calls.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.PersonSearch;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.EReg;

public class WishlistPersonListModelImpl extends ListModelBaseImpl implements WishlistPersonListModel
{
	/**
	 * The runtime uses this constructor through __hx_createEmpty, and it leaves mSearchText null.
	 */
	public WishlistPersonListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public WishlistPersonListModelImpl(String searchText)
	{
		super(EmptyObject.EMPTY);
		// Runs the base initialisation before storing the search text, which keeps the Haxe
		// constructor order.
		__hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistPersonListModelImpl(this, searchText);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_wishlist_WishlistPersonListModelImpl(WishlistPersonListModelImpl __hx_this, String searchText)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mSearchText = searchText;
	}
	
	public static Object __hx_createEmpty()
	{
		return new WishlistPersonListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Element 0 of the argument array becomes the search text after string conversion.
		return new WishlistPersonListModelImpl(haxe.lang.Runtime.toString(arr.__get(0)));
	}

	public String mSearchText;
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Returns the field value for mSearchText and a bound Closure for each of the three method
		// names; any other name falls through to the base class.
		switch (field)
		{
			case "mSearchText":
				return this.mSearchText;
			case "onCreateListItem":
				return new Closure(this, "onCreateListItem");
			case "onCreateMinder":
				return new Closure(this, "onCreateMinder");
			case "getPersonItemModel":
				return new Closure(this, "getPersonItemModel");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Only the data field is listed, not the methods.
		baseArr.push("mSearchText");
		super.__hx_getFields(baseArr);
	}
	
	
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onCreateListItem":
			case "onCreateMinder":
				// Overridden base methods are dispatched dynamically
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "getPersonItemModel":
				// Converts the two dynamic arguments to int and boolean before the typed call.
				return this.getPersonItemModel(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		if (field.equals("mSearchText"))
		{
			this.mSearchText = haxe.lang.Runtime.toString(value);
			return value;
		}
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	public WishlistPersonItemModel getPersonItemModel(int index, boolean updateIfNeeded)
	{
		// The cast holds only while onCreateListItem builds WishlistPersonItemModelImpl objects;
		// index is passed through unchanged.
		return (WishlistPersonItemModel)this.getItem(index, updateIfNeeded);
	}
	
	
	public ListItemModel onCreateListItem(Object param, int index)
	{
		// Ignores index. Any param that is not an ITrioObject fails the cast with a
		// ClassCastException.
		return new WishlistPersonItemModelImpl((ITrioObject)param);
	}
	
	
	public static String TAG = "WishlistPersonListModelImpl";
	public IResultSetMinder onCreateMinder()
	{
		Device device = CurrentDevice.get();
		if(device == null)
		{
			Asserts.INTERNAL_fail(false, false, "device != null", "device is null",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.wishlist.WishlistPersonListModelImpl", "WishlistPersonListModelImpl.hx", "onCreateMinder"},
					new String[]{"lineNumber"}, new double[]{35.0}));
		}
		
		// If the device is null, bodyId stays null and is still passed to the Id below.
		String bodyId = null;
		if(device != null)
		{
			bodyId = device.getBodyId();
			if(device.getBodyId() == null)
			{
				Asserts.INTERNAL_fail(false, false, "device.getBodyId() != null", "device.getBodyId() is null",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.wishlist.WishlistPersonListModelImpl", "WishlistPersonListModelImpl.hx", "onCreateMinder"},
						new String[]{"lineNumber"}, new double[]{40.0}));
			}
		}
		
		// Strips leading and trailing whitespace, so "  Ann Lee " becomes "Ann Lee".
		String trimmedSplit = new EReg("^\\s+|\\s+$", "g").replace(this.mSearchText, "");
		
		PersonSearch search = PersonSearch.create();
		Id id = new Id(haxe.lang.Runtime.toString(bodyId));
		// Each value goes to the descriptor's auditSetValue and is also stored in mFields under
		// the same numeric key, and the pair is repeated for all three keys.
		search.mDescriptor.auditSetValue(64, id);
		search.mFields.set(64, id);
		// Appends an asterisk to the trimmed text, so "  Ann Lee " yields "Ann Lee*".
		String namePartial = trimmedSplit + "*";
		search.mDescriptor.auditSetValue(178, namePartial);
		search.mFields.set(178, namePartial);
		LevelOfDetail lod = LevelOfDetail.LOW;
		search.mDescriptor.auditSetValue(411, lod);
		search.mFields.set(411, lod);
		// The minder is created with the search and TAG; the remaining five arguments are null.
		return QueryMinderFactory.get().createCountOffsetMinder(search, TAG, null, null, null, null, null);
	
	}
	
	
}
