/*
 * Models one rating-type line and works out its limit from the ParentalSettings it holds. The
 * type's rating values are copied at construction. getBlockedLevel finds the blocked level through
 * getLimit, and the highest-allowed choice and the blocked and allowed lists are all derived from
 * it. setHighestAllowedRating turns a choice back into a lowest blocked rating and hands it to the
 * change listener. When the listener calls back onHighestAllowedRatingApplied, this model reports
 * ready. Unrated lines ignore levels and only read or write a boolean.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.InternalRating;
import com.torvatro.core.trio.LocksLimitsRating;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.RatingType;
import com.torvatro.core.trio.RatingTypeData;
import com.torvatro.core.trio.RatingValue;
import com.torvatro.uimodels.model.IModelListener;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One line of the device parental-control limits: a rating type of the service's rating system
 * (SERVICE_DRIVEN), or the unrated movies / unrated TV switch.
 *
 * For a service rating type the limit is the internalRating of the settings' limits (field 1692)
 * with this type's id: its ratingValue (1330) is the id of the lowest blocked rating, whose level
 * (1834) the content check compares with the content's (restricted when the content's level is at
 * or above it). The highest allowed
 * rating is the highest rating below that level; with no limit every rating is allowed. The
 * unrated types are blocked by the settings' blockUnratedMovie (1680) / blockUnratedtv (1681).
 */
public class ParentalControlsRatingTypeModelImpl extends HxObject implements ParentalControlsRatingTypeModel
{
	/**
	 * Sets no fields, so mRatingValues stays null here.
	 */
	public ParentalControlsRatingTypeModelImpl(EmptyObject empty)
	{
	}

	public ParentalControlsRatingTypeModelImpl(RatingTypeEnum ratingTypeEnum, RatingTypeData ratingTypeData, ParentalSettings settings, IParentalControlSettingsChangeListener changeListener)
	{
		ParentalControlsRatingTypeModelImpl.__hx_ctor_com_torvatro_uimodels_model_parentalcontrol_ParentalControlsRatingTypeModelImpl(this, ratingTypeEnum, ratingTypeData, settings, changeListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_parentalcontrol_ParentalControlsRatingTypeModelImpl(ParentalControlsRatingTypeModelImpl __hx_this, RatingTypeEnum ratingTypeEnum, RatingTypeData ratingTypeData, ParentalSettings settings, IParentalControlSettingsChangeListener changeListener)
	{
		__hx_this.mRatingTypeEnum = ratingTypeEnum;
		__hx_this.mRatingTypeData = ratingTypeData;
		__hx_this.mSettings = settings;
		__hx_this.mChangeListener = changeListener;
		__hx_this.mRatingValues = new Array<RatingValue>(new RatingValue[]{});
		// The values of field 1833 are copied so later changes to that array do not alter this
		// line. Without data or the field, the list stays empty, which makes a service line
		// hidden.
		if (ratingTypeData != null && ratingTypeData.mFields.get(1833) != null)
		{
			__hx_this.mRatingValues = ((Array<RatingValue>) (ratingTypeData.mFields.get(1833)) ).copy();
		}
	}

	public static Object __hx_createEmpty()
	{
		return new ParentalControlsRatingTypeModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ParentalControlsRatingTypeModelImpl(((RatingTypeEnum) (arr.__get(0)) ), ((RatingTypeData) (arr.__get(1)) ), ((ParentalSettings) (arr.__get(2)) ), ((IParentalControlSettingsChangeListener) (arr.__get(3)) ));
	}

	public RatingTypeEnum mRatingTypeEnum;

	public RatingTypeData mRatingTypeData;

	public Array<RatingValue> mRatingValues;

	public ParentalSettings mSettings;

	public IParentalControlSettingsChangeListener mChangeListener;

	/**
	 * Receives the started and ready notices; destroy clears it, after which notifyReady does
	 * nothing.
	 */
	public IModelListener mListener;

	public RatingType getRatingType()
	{
		// Null for the unrated lines, which are built with no data.
		return ( this.mRatingTypeData == null ) ? null : ((RatingType) (this.mRatingTypeData.mFields.get(1832)) );
	}

	@Override public RatingTypeEnum getRatingTypeEnum()
	{
		return this.mRatingTypeEnum;
	}

	@Override public String getRatingTypeName()
	{
		RatingType type = this.getRatingType();
		// Gives the type's field 178 as a string, or null when the type or the field is missing.
		return ( type == null || type.mFields.get(178) == null ) ? null : haxe.lang.Runtime.toString(type.mFields.get(178));
	}

	@Override public String getRatingTypeId()
	{
		RatingType type = this.getRatingType();
		// The id (field 1329) as text; getLimit finds this type's entry by comparing this text.
		return ( type == null || type.mFields.get(1329) == null ) ? null : type.mFields.get(1329).toString();
	}

	/**
	 * A service type with no rating values has nothing to choose from.
	 */
	public boolean isHidden()
	{
		// Unrated lines are never hidden.
		return this.mRatingTypeEnum == RatingTypeEnum.SERVICE_DRIVEN && this.mRatingValues.length == 0;
	}

	public void setSettings(ParentalSettings settings)
	{
		// Only swaps the reference; the next getter reads the new limits.
		this.mSettings = settings;
	}

	/**
	 * The choices for the highest allowed rating: allow all, the ratings from highest to lowest,
	 * block all (for an unrated type: allow all, block all).
	 */
	@Override public RatingValueListModel getRatingList()
	{
		Array<RatingValueListItemModel> items = new Array<RatingValueListItemModel>(new RatingValueListItemModel[]{});
		// Allow-all always comes first and block-all last, for every kind of line.
		items.push(new RatingValueListItemModelImpl(RatingValueLabelType.ALLOW_ALL, null));
		if (this.mRatingTypeEnum == RatingTypeEnum.SERVICE_DRIVEN)
		{
			// The values are sorted on a copy so mRatingValues keeps its stored order.
			Array<RatingValue> values = this.mRatingValues.copy();
			ParentalControlsRatingTypeModelImpl_getRatingList_95__Fun comparator = ParentalControlsRatingTypeModelImpl_getRatingList_95__Fun.__hx_current;
			if (comparator == null)
			{
				comparator = new ParentalControlsRatingTypeModelImpl_getRatingList_95__Fun();
				ParentalControlsRatingTypeModelImpl_getRatingList_95__Fun.__hx_current = comparator;
			}

			values.sort(comparator);
			int i = 0;
			while (i < values.length)
			{
				items.push(new RatingValueListItemModelImpl(RatingValueLabelType.RATING, values.__get(i)));
				i++;
			}
		}

		items.push(new RatingValueListItemModelImpl(RatingValueLabelType.BLOCK_ALL, null));
		return new RatingValueListModelImpl(items);
	}

	/**
	 * The ratings in display order, lowest first.
	 */
	public Array<RatingValue> getAscendingRatingValues()
	{
		// Sorted on a copy so the stored order is untouched.
		Array<RatingValue> values = this.mRatingValues.copy();
		ParentalControlsRatingTypeModelImpl_getNonAdultRatingValues_417__Fun comparator = ParentalControlsRatingTypeModelImpl_getNonAdultRatingValues_417__Fun.__hx_current;
		if (comparator == null)
		{
			comparator = new ParentalControlsRatingTypeModelImpl_getNonAdultRatingValues_417__Fun();
			ParentalControlsRatingTypeModelImpl_getNonAdultRatingValues_417__Fun.__hx_current = comparator;
		}

		values.sort(comparator);
		return values;
	}

	public static int levelOf(RatingValue value)
	{
		// A missing value or level gives -1, below any non-negative blocked level. Example:
		// blocked level 3 and level -1 means the value counts as allowed.
		return ( value == null || value.mFields.get(1834) == null ) ? -1 : haxe.lang.Runtime.toInt(value.mFields.get(1834));
	}

	/**
	 * The limit entry of this type in the settings, or null.
	 */
	public InternalRating getLimit()
	{
		String typeId = this.getRatingTypeId();
		// Limits come from settings field 1692. Entries that are not LocksLimitsRating, or whose
		// field 250 is not an InternalRating, are skipped, and the first entry with a matching id
		// wins.
		Array limits = ( this.mSettings == null ) ? null : ((Array) (this.mSettings.mFields.get(1692)) );
		if (typeId == null || limits == null)
		{
			return null;
		}

		int i = 0;
		while (i < limits.length)
		{
			Object limit = limits.__get(i);
			i++;
			if (limit instanceof LocksLimitsRating)
			{
				Object rating = ((LocksLimitsRating) (limit) ).mFields.get(250);
				// Ids are compared as strings, so two distinct Id objects with the same text
				// match.
				if (rating instanceof InternalRating && ((InternalRating) (rating) ).mFields.get(1329) != null && haxe.lang.Runtime.valEq(((InternalRating) (rating) ).mFields.get(1329).toString(), typeId))
				{
					return ((InternalRating) (rating) );
				}
			}
		}

		return null;
	}

	/**
	 * The lowest blocked level; Integer.MAX_VALUE when nothing is blocked.
	 */
	public int getBlockedLevel()
	{
		// With no limit, or no ratingValue in it, nothing is blocked. Example: levels 1 to 4, and
		// the limit's 1330 equals the id of the level-3 value, so this returns 3. A limit id that
		// matches none of this type's values also gives MAX_VALUE.
		InternalRating limit = this.getLimit();
		if (limit == null || limit.mFields.get(1330) == null)
		{
			return java.lang.Integer.MAX_VALUE;
		}

		int i = 0;
		while (i < this.mRatingValues.length)
		{
			RatingValue value = this.mRatingValues.__get(i);
			i++;
			if (value.mFields.get(1330) != null && haxe.lang.Runtime.valEq(value.mFields.get(1330).toString(), limit.mFields.get(1330).toString()))
			{
				return ParentalControlsRatingTypeModelImpl.levelOf(value);
			}
		}

		return java.lang.Integer.MAX_VALUE;
	}

	public boolean isUnratedBlocked()
	{
		// Unrated movies read field 1680 and the other unrated line reads 1681; a missing field
		// counts as not blocked.
		Object blocked = ( this.mSettings == null ) ? null : this.mSettings.mFields.get(( this.mRatingTypeEnum == RatingTypeEnum.UNRATED_MOVIES ) ? 1680 : 1681);
		return blocked != null && haxe.lang.Runtime.toBool(blocked);
	}

	@Override public RatingValueListItemModel getHighestAllowedRating()
	{
		if (this.mRatingTypeEnum != RatingTypeEnum.SERVICE_DRIVEN)
		{
			// Unrated lines only ever answer BLOCK_ALL or ALLOW_ALL.
			return new RatingValueListItemModelImpl(( this.isUnratedBlocked() ) ? RatingValueLabelType.BLOCK_ALL : RatingValueLabelType.ALLOW_ALL, null);
		}

		int blockedLevel = this.getBlockedLevel();
		Array<RatingValue> values = this.getAscendingRatingValues();
		RatingValue highest = null;
		boolean anyBlocked = false;
		int i = 0;
		// Walking in ascending order, the last value below the blocked level is kept. Example:
		// levels 1 to 4 with blocked level 3 gives the level-2 value as RATING. Blocked level 1
		// gives BLOCK_ALL; MAX_VALUE or no values gives ALLOW_ALL.
		while (i < values.length)
		{
			RatingValue value = values.__get(i);
			i++;
			if (ParentalControlsRatingTypeModelImpl.levelOf(value) < blockedLevel)
			{
				highest = value;
			}
			else
			{
				anyBlocked = true;
			}
		}

		if (!(anyBlocked))
		{
			return new RatingValueListItemModelImpl(RatingValueLabelType.ALLOW_ALL, null);
		}

		if (highest == null)
		{
			return new RatingValueListItemModelImpl(RatingValueLabelType.BLOCK_ALL, null);
		}

		return new RatingValueListItemModelImpl(RatingValueLabelType.RATING, highest);
	}

	/**
	 * Stores the new limit: the next rating above the chosen one becomes the lowest blocked rating
	 * (allow all: none; block all: the lowest rating). The settings
	 * model commits it and this model reports ready once it is stored.
	 */
	@Override public void setHighestAllowedRating(RatingValueListItemModel rating)
	{
		// A null choice or no change listener stores nothing and sends no ready notice.
		if (rating == null || this.mChangeListener == null)
		{
			return;
		}

		RatingValueLabelType labelType = rating.getRatingValueLabelType();
		if (this.mRatingTypeEnum != RatingTypeEnum.SERVICE_DRIVEN)
		{
			// Every label except BLOCK_ALL counts as not blocked.
			boolean blocked = labelType == RatingValueLabelType.BLOCK_ALL;
			if (this.mRatingTypeEnum == RatingTypeEnum.UNRATED_MOVIES)
			{
				this.mChangeListener.onUnratedMovieRatingChanged(blocked);
			}
			else
			{
				this.mChangeListener.onUnratedTvRatingChanged(blocked);
			}

			// Unrated lines report ready at once instead of waiting for a store callback.
			this.notifyReady();
			return;
		}

		Array<RatingValue> values = this.getAscendingRatingValues();
		RatingValue blocked = null;
		if (labelType == RatingValueLabelType.BLOCK_ALL)
		{
			// Block all picks the lowest value, so every level blocks; with no values, blocked
			// stays null and the limit is removed.
			blocked = ( values.length == 0 ) ? null : values.__get(0);
		}
		else
		{
			// Allow all, or an item not of this implementation, uses MAX_VALUE, so no value lies
			// above it. Example: levels 1 to 4 and the level-2 item chosen, so level 3 becomes
			// blocked; getBlockedLevel then gives 3 and the highest allowed is level 2 again.
			int chosenLevel = ( labelType == RatingValueLabelType.ALLOW_ALL || !(rating instanceof RatingValueListItemModelImpl) ) ? java.lang.Integer.MAX_VALUE : ((RatingValueListItemModelImpl) (rating) ).getLevel();
			int i = 0;
			while (i < values.length)
			{
				RatingValue value = values.__get(i);
				i++;
				// The null check keeps the first, lowest, value above the chosen level.
				if (blocked == null && ParentalControlsRatingTypeModelImpl.levelOf(value) > chosenLevel)
				{
					blocked = value;
				}
			}
		}

		// An existing entry is taken from the settings and changed in place; otherwise a new
		// InternalRating is created carrying this type's id.
		InternalRating limit = this.getLimit();
		if (limit == null)
		{
			limit = new InternalRating();
			Id typeId = new Id(this.getRatingTypeId());
			// Writes go to both the descriptor's audit and mFields, keeping the two in step.
			limit.mDescriptor.auditSetValue(1329, typeId);
			limit.mFields.set(1329, typeId);
		}

		if (blocked == null)
		{
			// Without a ratingValue, getBlockedLevel reads the type as unlimited.
			limit.mFields.remove(1330);
		}
		else
		{
			limit.mDescriptor.auditSetValue(1330, blocked.mFields.get(1330));
			limit.mFields.set(1330, blocked.mFields.get(1330));
		}
		// The listener gets a closure; calling it reaches onHighestAllowedRatingApplied through
		// __hx_invokeField.
		this.mChangeListener.onHighestAllowedRatingChanged(limit, new Closure(this, "onHighestAllowedRatingApplied"));
	}

	/**
	 * The result is ignored; the call only signals that the store finished.
	 */
	public void onHighestAllowedRatingApplied(Object result)
	{
		this.notifyReady();
	}

	@Override public RatingValueListModel getBlockedRatingList()
	{
		return this.getRatingsOnSide(true);
	}

	@Override public RatingValueListModel getAllowedRatingList()
	{
		return this.getRatingsOnSide(false);
	}

	/**
	 * The blocked (or allowed) ratings, lowest first; a side with none holds the single entry
	 * NONE.
	 */
	public RatingValueListModel getRatingsOnSide(boolean blockedSide)
	{
		Array<RatingValueListItemModel> items = new Array<RatingValueListItemModel>(new RatingValueListItemModel[]{});
		if (this.mRatingTypeEnum != RatingTypeEnum.SERVICE_DRIVEN)
		{
			boolean blocked = this.isUnratedBlocked();
			// The side that matches the unrated state gets BLOCK_ALL or ALLOW_ALL, and the other
			// side gets NONE. Example: blocked with blockedSide false gives NONE.
			items.push(new RatingValueListItemModelImpl(( blocked != blockedSide ) ? RatingValueLabelType.NONE : ( ( blocked ) ? RatingValueLabelType.BLOCK_ALL : RatingValueLabelType.ALLOW_ALL ), null));
			return new RatingValueListModelImpl(items);
		}

		int blockedLevel = this.getBlockedLevel();
		Array<RatingValue> values = this.getAscendingRatingValues();
		int i = 0;
		while (i < values.length)
		{
			RatingValue value = values.__get(i);
			i++;
			// Values at or above the blocked level go on the blocked side. Example: levels 1 to 4
			// with blocked level 3 give blocked 3, 4 and allowed 1, 2. MAX_VALUE leaves the
			// blocked side empty, so it shows NONE.
			if (( ParentalControlsRatingTypeModelImpl.levelOf(value) >= blockedLevel ) == blockedSide)
			{
				items.push(new RatingValueListItemModelImpl(RatingValueLabelType.RATING, value));
			}
		}

		if (items.length == 0)
		{
			items.push(new RatingValueListItemModelImpl(RatingValueLabelType.NONE, null));
		}

		return new RatingValueListModelImpl(items);
	}

	@Override public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}

	/**
	 * The rating type is built from data in hand, so it is ready at once.
	 */
	@Override public void start()
	{
		// Started and ready are both reported synchronously within start.
		if (this.mListener != null)
		{
			this.mListener.onModelStarted(true);
		}

		this.notifyReady();
	}

	/**
	 * There is no query or timer to stop.
	 */
	@Override public void stop()
	{
	}

	@Override public void destroy()
	{
		// After this, a late onHighestAllowedRatingApplied notifies nobody.
		this.mListener = null;
	}

	public void notifyReady()
	{
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Exposes three fields plus the store callback as a bound closure.
		switch (field)
		{
			case "mRatingTypeEnum":
				return this.mRatingTypeEnum;
			case "mRatingTypeData":
				return this.mRatingTypeData;
			case "mSettings":
				return this.mSettings;
			case "onHighestAllowedRatingApplied":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onHighestAllowedRatingApplied":
				// A call without arguments passes null as the result.
				this.onHighestAllowedRatingApplied(( dynargs.length > 0 ) ? dynargs.__get(0) : null);
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
}
