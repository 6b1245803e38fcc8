package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.CriticRating;
import com.torvatro.uimodels.model.CriticRatingProviderEnum;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * The critic ratings of a content item in the order they were added (excitement ratings first,
 * then Metacritic scores). Each rating is shown through a CriticRatingItem with its value and its
 * number of ratings.
 */
public class CriticRatingListImpl extends HxObject implements CriticRatingList
{
	public CriticRatingListImpl(EmptyObject empty)
	{
	}

	public CriticRatingListImpl()
	{
		CriticRatingListImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_CriticRatingListImpl(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_CriticRatingListImpl(CriticRatingListImpl __hx_this)
	{
		__hx_this.mItems = new Array<CriticRatingItem>(new CriticRatingItem[]{});
	}

	public static Object __hx_createEmpty()
	{
		return new CriticRatingListImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new CriticRatingListImpl();
	}

	public Array<CriticRatingItem> mItems;

	public void addCriticRating(CriticRating rating)
	{
		if (rating != null)
		{
			this.mItems.push(new Item(rating));
		}
	}

	@Override
	public int getCriticRatingCount()
	{
		return this.mItems.length;
	}

	@Override
	public CriticRatingItem getCriticRatingAt(int i)
	{
		return ( i < 0 || i >= this.mItems.length ) ? null : this.mItems.__get(i);
	}

	/**
	 * One rating: its value (field 6001) and how many ratings it sums up (field 562). The
	 * rating struct names no provider, so source is null.
	 */
	public static class Item extends HxObject implements CriticRatingItem
	{
		public Item(CriticRating rating)
		{
			this.mRating = rating;
		}

		public CriticRating mRating;

		@Override
		public CriticRatingProviderEnum source()
		{
			return null;
		}

		@Override
		public int value()
		{
			Object value = this.mRating.mFields.get(6001);
			return value == null ? 0 : Runtime.toInt(value);
		}

		@Override
		public int count()
		{
			Object count = this.mRating.mFields.get(562);
			return count == null ? 0 : Runtime.toInt(count);
		}
	}

}
