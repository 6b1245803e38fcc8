/*
 * Works as a one-argument function that copies one search term per call. It rebuilds the term with
 * the same search string, operator and person item model, and appends the new object to the
 * captured copy array. Applying it to each term of a list fills that array in the same order.
 */
package com.torvatro.uimodels.model.wishlist;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.Function;
import haxe.root.Array;

public class WishlistSearchTermListModelImpl_copySearchTerms_279__Fun extends Function
{
	public WishlistSearchTermListModelImpl_copySearchTerms_279__Fun(Array<ITrioObject> copy)
	{
		super(1, 0);
		this.copy = copy;
	}
	
	
	public Array<ITrioObject> copy;
	@Override
	public Object __hx_invoke1_o(double __fn_float1, Object t)
	{
		// The argument arrives in t, or in the numeric slot when t is undefined.
		WishListSearchTermTrioObject item = ((WishListSearchTermTrioObject) (t == haxe.lang.Runtime.undefined ? ((ITrioObject) (Object)(__fn_float1)) : ((ITrioObject) (t))) );
		
		WishListSearchTermTrioObject searchTerm = new WishListSearchTermTrioObject(item.searchString, item.searchOperator, item.personItemModel);
		
		copy.push(searchTerm);
		
		return null;
	}
	
	
}
