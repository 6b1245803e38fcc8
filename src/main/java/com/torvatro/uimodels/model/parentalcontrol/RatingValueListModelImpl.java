package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.uimodels.model.ListModelBaseImpl;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * A list of rating values built by a rating type model (its choices, its allowed and blocked
 * ratings, or the highest allowed rating of each type); it runs no query of its own.
 */
public class RatingValueListModelImpl extends ListModelBaseImpl implements RatingValueListModel
{
	public RatingValueListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public RatingValueListModelImpl(Array<RatingValueListItemModel> items)
	{
		super(EmptyObject.EMPTY);
		RatingValueListModelImpl.__hx_ctor_com_torvatro_uimodels_model_parentalcontrol_RatingValueListModelImpl(this, items);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_parentalcontrol_RatingValueListModelImpl(RatingValueListModelImpl __hx_this, Array<RatingValueListItemModel> items)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mItems = ( items == null ) ? new Array<RatingValueListItemModel>(new RatingValueListItemModel[]{}) : items;
		__hx_this.mDefaultCount = __hx_this.mItems.length;
	}

	public static Object __hx_createEmpty()
	{
		return new RatingValueListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new RatingValueListModelImpl(((Array<RatingValueListItemModel>) (arr.__get(0)) ));
	}

	public Array<RatingValueListItemModel> mItems;

	@Override public RatingValueListItemModel getRatingValueListItem(int index, boolean skipHeadings)
	{
		if (index < 0 || index >= this.mItems.length)
		{
			return null;
		}

		return this.mItems.__get(index);
	}

	/**
	 * The items are in hand: the list is ready as soon as it starts.
	 */
	@Override public void start()
	{
		this.notifyStarted(true);
		this.onListItemDataReady(this.mItems.length);
		this.onQueryReady(null);
	}
}
