package com.torvatro.uimodels.model.myshows;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The sorts a OnePass folder offers, in the order of OnePassSort; a folder reports its current sort
 * to its listener as a position in this list.
 */
public class OnePassSortListImpl extends HxObject implements OnePassSortList
{
	public OnePassSortListImpl(EmptyObject empty)
	{
	}


	public OnePassSortListImpl()
	{
		OnePassSortListImpl.__hx_ctor_com_torvatro_uimodels_model_myshows_OnePassSortListImpl(this);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_OnePassSortListImpl(OnePassSortListImpl __hx_this)
	{
		__hx_this.mSorts = new Array<OnePassSort>(OnePassSort.values());
	}


	public static Object __hx_createEmpty()
	{
		return new OnePassSortListImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new OnePassSortListImpl();
	}


	public Array<OnePassSort> mSorts;


	@Override public int getCount()
	{
		return this.mSorts.length;
	}


	@Override public OnePassSort getSort(int index)
	{
		return ( ( ( index >= 0 ) && ( index < this.mSorts.length ) ) ? this.mSorts.__get(index) : null );
	}


	public int indexOf(OnePassSort sort)
	{
		return this.mSorts.indexOf(sort, null);
	}


}
