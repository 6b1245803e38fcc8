package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.trio.RatingValue;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One entry of a rating value list: a rating of the service's rating system (RATING, labelled by
 * the rating's name) or one of the fixed choices (allow all, block all, none).
 */
public class RatingValueListItemModelImpl extends HxObject implements RatingValueListItemModel
{
	public RatingValueListItemModelImpl(EmptyObject empty)
	{
	}

	public RatingValueListItemModelImpl(RatingValueLabelType labelType, RatingValue ratingValue)
	{
		RatingValueListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_parentalcontrol_RatingValueListItemModelImpl(this, labelType, ratingValue);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_parentalcontrol_RatingValueListItemModelImpl(RatingValueListItemModelImpl __hx_this, RatingValueLabelType labelType, RatingValue ratingValue)
	{
		__hx_this.mLabelType = labelType;
		__hx_this.mRatingValue = ratingValue;
	}

	public static Object __hx_createEmpty()
	{
		return new RatingValueListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new RatingValueListItemModelImpl(((RatingValueLabelType) (arr.__get(0)) ), ((RatingValue) (arr.__get(1)) ));
	}

	public RatingValueLabelType mLabelType;

	/**
	 * The rating of a RATING entry; null for the fixed choices.
	 */
	public RatingValue mRatingValue;

	/**
	 * The level of the rating (field 1834); -1 for the fixed choices.
	 */
	public int getLevel()
	{
		return ParentalControlsRatingTypeModelImpl.levelOf(this.mRatingValue);
	}

	/**
	 * The rating system data carries no text about a rating beyond its name, so there is none.
	 */
	@Override public String getRatingDescription()
	{
		return null;
	}

	@Override public RatingValueLabelType getRatingValueLabelType()
	{
		return this.mLabelType;
	}

	@Override public String getRatingLabel()
	{
		if (this.mRatingValue == null || this.mRatingValue.mFields.get(178) == null)
		{
			return null;
		}

		return haxe.lang.Runtime.toString(this.mRatingValue.mFields.get(178));
	}
}
