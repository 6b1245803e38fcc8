/*
 * Trio object carrying one wishlist search term: the search text, the operator to apply, and a
 * person item model. Its three public fields can be read and written directly or by name through
 * __hx_getField and __hx_setField, and __hx_getFields lists them ahead of the TrioObject fields.
 * The name switches have to match the field declarations, because any unmatched name falls through
 * to the base class.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.trio.TrioObject;

import haxe.lang.EmptyObject;
import haxe.root.Array;

public class WishListSearchTermTrioObject extends TrioObject
{
	public String searchString;
	public WishlistSearchOperator searchOperator;
	public WishlistPersonItemModel personItemModel;
	
	public WishListSearchTermTrioObject(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	/**
	 * The base is built with EMPTY, and the static initializer then sets the trio type and the
	 * three fields.
	 */
	public WishListSearchTermTrioObject(String searchString, WishlistSearchOperator searchOperator, WishlistPersonItemModel personItemModel)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_wishlist_WishListSearchTermTrioObject(this, searchString, searchOperator, personItemModel);
	}
	
	public static Object __hx_create(Array args)
	{
		return new WishListSearchTermTrioObject(haxe.lang.Runtime.toString(args.__get(0)),
				(WishlistSearchOperator) args.__get(1),
				(WishlistPersonItemModel) args.__get(2));
	}
	
	public static Object __hx_createEmpty()
	{
		return new WishListSearchTermTrioObject(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_model_wishlist_WishListSearchTermTrioObject(WishListSearchTermTrioObject self,
			String searchString, WishlistSearchOperator searchOperator, WishlistPersonItemModel personItemModel)
	{
		// 2767 is the trio type id of this object
		TrioObject.__hx_ctor_com_torvatro_core_trio_TrioObject(self, 2767);
		// The fields are assigned after the base initializer, so that call cannot overwrite them.
		self.searchString = searchString;
		self.searchOperator = searchOperator;
		self.personItemModel = personItemModel;
	}
	
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "searchOperator":
				return searchOperator;
			case "searchString":
				return searchString;
			case "personItemModel":
				return personItemModel;
			default:
				break;
		}
		// Names other than the three fields go to TrioObject, which handles its own members.
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	@Override
	public void __hx_getFields(Array<String> fields)
	{
		// These three names are appended before the base class adds its own.
		fields.push("personItemModel");
		fields.push("searchOperator");
		fields.push("searchString");
		super.__hx_getFields(fields);
	}
	
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "searchOperator":
				searchOperator = (WishlistSearchOperator) value;
				return value;
			case "searchString":
				// A non-string value set by name is converted with Runtime.toString before it is
				// stored, while the other two fields are cast.
				searchString = haxe.lang.Runtime.toString(value);
				return value;
			case "personItemModel":
				personItemModel = (WishlistPersonItemModel) value;
				return value;
			default:
				break;
		}
		// Names this class doesn't own are left to TrioObject.
		return super.__hx_setField(field, value, handleProperties);
	}
}
