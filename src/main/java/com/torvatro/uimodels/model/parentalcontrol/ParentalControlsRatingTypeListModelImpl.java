/*
 * Builds and keeps the list of rating-type lines for the device limits screen. start reports the
 * model started, then moves to the core thread to run one rating-system query for the device's
 * body id. The response builds the service lines, adds the two unrated lines, swaps them in, drops
 * the query and tells the listeners. The error path records ERROR and forwards any TrioError.
 * Counting, indexing and reporting skip hidden lines (service types with no values) unless
 * includeHidden is set.
 */
package com.torvatro.uimodels.model.parentalcontrol;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.RatingSystemData;
import com.torvatro.core.trio.RatingType;
import com.torvatro.core.trio.RatingTypeData;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.ModelRunningState;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The lines of the device parental-control limits: the rating types of the service's rating
 * system (ratingSystemDataGet, in display-rank order), then unrated movies and unrated TV. When
 * the types are known, the highest allowed rating of each goes to the settings model
 * (onHighestAllowedRatingsAvailable); updateRatingTypeList hands the types new settings after a
 * store.
 */
public class ParentalControlsRatingTypeListModelImpl extends ListModelBaseImpl implements ParentalControlsRatingTypeListModel
{
	/**
	 * Sets none of this class's fields, so mRatingTypes stays null here.
	 */
	public ParentalControlsRatingTypeListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public ParentalControlsRatingTypeListModelImpl(ParentalSettings settings, IParentalControlSettingsChangeListener changeListener)
	{
		super(EmptyObject.EMPTY);
		ParentalControlsRatingTypeListModelImpl.__hx_ctor_com_torvatro_uimodels_model_parentalcontrol_ParentalControlsRatingTypeListModelImpl(this, settings, changeListener);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_parentalcontrol_ParentalControlsRatingTypeListModelImpl(ParentalControlsRatingTypeListModelImpl __hx_this, ParentalSettings settings, IParentalControlSettingsChangeListener changeListener)
	{
		// The base constructor runs first. mRatingTypes starts empty, so before the response
		// arrives countRatingTypes gives 0 and getRatingTypeListItem gives null.
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mSettings = settings;
		__hx_this.mChangeListener = changeListener;
		__hx_this.mRatingTypes = new Array<ParentalControlsRatingTypeModelImpl>(new ParentalControlsRatingTypeModelImpl[]{});
	}

	public static Object __hx_createEmpty()
	{
		return new ParentalControlsRatingTypeListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Expects the settings at position 0 and the change listener at position 1.
		return new ParentalControlsRatingTypeListModelImpl(((ParentalSettings) (arr.__get(0)) ), ((IParentalControlSettingsChangeListener) (arr.__get(1)) ));
	}

	public ParentalSettings mSettings;

	public IParentalControlSettingsChangeListener mChangeListener;

	public Array<ParentalControlsRatingTypeModelImpl> mRatingTypes;

	/**
	 * The query in flight, or null; destroyRatingSystemDataQuery keeps at most one alive.
	 */
	public IQueryQuestionAnswer mRatingSystemDataQuery;

	@Override public void start()
	{
		this.notifyStarted(false);
		// The query is built on the core thread through a closure naming
		// startRatingSystemDataQuery, which __hx_invokeField dispatches.
		CoreThread.transferToCoreThread(new Closure(this, "startRatingSystemDataQuery"));
	}

	public void startRatingSystemDataQuery()
	{
		// An earlier query is destroyed first, so calling start again leaves only one query with
		// handlers attached.
		this.destroyRatingSystemDataQuery();
		DeviceInternal device = this.getDevice();
		// With no device the body id is null and is passed on as null.
		String bodyId = ( device == null ) ? null : device.getBodyId();
		this.mRatingSystemDataQuery = QueryPatterns.get_factory().createQuestionAnswer(CommonRequestBuilder.createRatingSystemRequest(bodyId), bodyId, null, null);
		// Response and error handlers are attached before start(null, null), so they are in place
		// whenever the query answers.
		this.mRatingSystemDataQuery.get_responseSignal().add(new ParentalControlsRatingTypeListModelImpl_startRatingSystemDataQuery_172__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlsRatingTypeListModelImpl", "ParentalControlsRatingTypeListModelImpl.hx", "startRatingSystemDataQuery"}, new String[]{"lineNumber"}, new double[]{172.0}));
		this.mRatingSystemDataQuery.get_errorSignal().add(new ParentalControlsRatingTypeListModelImpl_startRatingSystemDataQuery_176__Fun(this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.parentalcontrol.ParentalControlsRatingTypeListModelImpl", "ParentalControlsRatingTypeListModelImpl.hx", "startRatingSystemDataQuery"}, new String[]{"lineNumber"}, new double[]{176.0}));
		this.mRatingSystemDataQuery.start(null, null);
	}

	public void destroyRatingSystemDataQuery()
	{
		if (this.mRatingSystemDataQuery != null)
		{
			this.mRatingSystemDataQuery.destroy();
			this.mRatingSystemDataQuery = null;
		}
	}

	public void onRatingSystemDataResponse()
	{
		// The query is held in a local because destroyRatingSystemDataQuery nulls the field, yet
		// onQueryReady still needs it at the end.
		IQueryQuestionAnswer query = this.mRatingSystemDataQuery;
		Object response = ( query == null ) ? null : query.get_response();
		// Any response that is not a RatingSystemData, null included, gives null type data; the
		// list then holds only the two unrated lines.
		Array<RatingTypeData> ratingTypeData = ( response instanceof RatingSystemData ) ? ((Array<RatingTypeData>) (((RatingSystemData) (response) ).mFields.get(1828)) ) : null;
		Array<ParentalControlsRatingTypeModelImpl> ratingTypes = new Array<ParentalControlsRatingTypeModelImpl>(new ParentalControlsRatingTypeModelImpl[]{});
		this.addRatingTypesToListInDisplayRankOrder(ratingTypes, ratingTypeData);
		// The unrated lines always come after the service types. isHidden is false for them, so
		// they always count.
		ratingTypes.push(new ParentalControlsRatingTypeModelImpl(RatingTypeEnum.UNRATED_MOVIES, null, this.mSettings, this.mChangeListener));
		ratingTypes.push(new ParentalControlsRatingTypeModelImpl(RatingTypeEnum.UNRATED_TV_SHOWS, null, this.mSettings, this.mChangeListener));
		this.mRatingTypes = ratingTypes;
		this.destroyRatingSystemDataQuery();
		// The count excludes hidden lines. Example: the service sends 3 types, one without values,
		// so the list holds 5 lines and the count is 4.
		this.onListItemDataReady(this.countRatingTypes(false));
		this.reportHighestAllowedRatings();
		this.onQueryReady(query);
	}

	public void onRatingSystemDataError()
	{
		// The response is read before destroyRatingSystemDataQuery, which clears the field it
		// comes from.
		Object response = ( this.mRatingSystemDataQuery == null ) ? null : this.mRatingSystemDataQuery.get_response();
		this.destroyRatingSystemDataQuery();
		this.mRunningState = ModelRunningState.ERROR;
		// A response that is not a TrioError passes null to ModelErrorImpl.create.
		TrioError error = ( response instanceof TrioError ) ? ((TrioError) (response) ) : null;
		// mListener takes precedence; mModelListener hears the error only when mListener is null,
		// so at most one listener gets it.
		if (this.mListener != null)
		{
			this.mListener.onModelError(ModelErrorImpl.create(error));
		}
		else if (this.mModelListener != null)
		{
			this.mModelListener.onModelError(ModelErrorImpl.create(error));
		}
	}

	/**
	 * The service's rating types, lowest display rank (sortKeyB, field 58) first.
	 */
	public void addRatingTypesToListInDisplayRankOrder(Array<ParentalControlsRatingTypeModelImpl> list, Array<RatingTypeData> ratingTypeData)
	{
		if (ratingTypeData == null)
		{
			return;
		}

		// Collects the RatingType (field 1832) of each entry, skipping null entries and entries
		// without a type.
		Array<RatingType> types = new Array<RatingType>(new RatingType[]{});
		int i = 0;
		while (i < ratingTypeData.length)
		{
			RatingTypeData data = ratingTypeData.__get(i);
			i++;
			if (data != null && data.mFields.get(1832) != null)
			{
				types.push(((RatingType) (data.mFields.get(1832)) ));
			}
		}

		// One comparator instance is shared through a static field and created on first use.
		ParentalControlsRatingTypeListModelImpl_addRatingTypesToListInDisplayRankOrder_233__Fun comparator = ParentalControlsRatingTypeListModelImpl_addRatingTypesToListInDisplayRankOrder_233__Fun.__hx_current;
		if (comparator == null)
		{
			comparator = new ParentalControlsRatingTypeListModelImpl_addRatingTypesToListInDisplayRankOrder_233__Fun();
			ParentalControlsRatingTypeListModelImpl_addRatingTypesToListInDisplayRankOrder_233__Fun.__hx_current = comparator;
		}

		types.sort(comparator);
		i = 0;
		while (i < types.length)
		{
			RatingType type = types.__get(i);
			i++;
			// Each sorted type is matched back to its data entry by reference (==), not by value;
			// break stops at the first match.
			int j = 0;
			while (j < ratingTypeData.length)
			{
				RatingTypeData data = ratingTypeData.__get(j);
				j++;
				if (data != null && data.mFields.get(1832) == type)
				{
					list.push(new ParentalControlsRatingTypeModelImpl(RatingTypeEnum.SERVICE_DRIVEN, data, this.mSettings, this.mChangeListener));
					break;
				}
			}
		}
	}

	public int countRatingTypes(boolean includeHidden)
	{
		// With includeHidden true every line counts; otherwise service types with no values are
		// skipped.
		int count = 0;
		int i = 0;
		while (i < this.mRatingTypes.length)
		{
			if (includeHidden || !(this.mRatingTypes.__get(i).isHidden()))
			{
				count++;
			}

			i++;
		}

		return count;
	}

	@Override public ParentalControlsRatingTypeModel getRatingTypeListItem(int index, boolean includeHidden)
	{
		// index counts only visible lines unless includeHidden is set. Example: lines [A hidden,
		// B, C] with index 1 give C, or B with includeHidden; an index past the end gives null.
		int position = 0;
		int i = 0;
		while (i < this.mRatingTypes.length)
		{
			ParentalControlsRatingTypeModelImpl type = this.mRatingTypes.__get(i);
			i++;
			if (!(includeHidden) && type.isHidden())
			{
				continue;
			}

			if (position == index)
			{
				return type;
			}

			position++;
		}

		return null;
	}

	/**
	 * The settings were stored (or read again): every rating type reads the new limits.
	 */
	public void updateRatingTypeList(ParentalSettings settings)
	{
		// Stored so lines built by a later response also get these settings.
		this.mSettings = settings;
		int i = 0;
		while (i < this.mRatingTypes.length)
		{
			this.mRatingTypes.__get(i).setSettings(settings);
			i++;
		}

		// With no lines yet, nothing is reported; a later response reports once it builds the
		// lines.
		if (this.mRatingTypes.length > 0)
		{
			this.reportHighestAllowedRatings();
			if (this.mListener != null)
			{
				// Announces the whole range from position 0, since every line may now show a
				// different limit.
				this.mListener.onItemsReady(0, this.getCount());
			}
		}
	}

	public void reportHighestAllowedRatings()
	{
		// Without a change listener there is nobody to tell, so nothing is computed.
		if (this.mChangeListener == null)
		{
			return;
		}

		Array<RatingValueListItemModel> highest = new Array<RatingValueListItemModel>(new RatingValueListItemModel[]{});
		int i = 0;
		while (i < this.mRatingTypes.length)
		{
			ParentalControlsRatingTypeModelImpl type = this.mRatingTypes.__get(i);
			i++;
			// Hidden lines are skipped, so the entries follow the order of the visible lines.
			if (!(type.isHidden()))
			{
				highest.push(type.getHighestAllowedRating());
			}
		}

		this.mChangeListener.onHighestAllowedRatingsAvailable(new RatingValueListModelImpl(highest));
	}

	@Override public void onDestroy()
	{
		// The query is destroyed before base teardown so its handlers cannot fire on a destroyed
		// model.
		this.destroyRatingSystemDataQuery();
		super.onDestroy();
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSettings":
				return this.mSettings;
			case "mRatingTypes":
				return this.mRatingTypes;
			case "mRatingSystemDataQuery":
				return this.mRatingSystemDataQuery;
			case "startRatingSystemDataQuery":
			case "onRatingSystemDataResponse":
			case "onRatingSystemDataError":
			case "updateRatingTypeList":
			case "getRatingTypeListItem":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// The three handlers take no arguments and return null.
		switch (field)
		{
			case "startRatingSystemDataQuery":
				this.startRatingSystemDataQuery();
				return null;
			case "onRatingSystemDataResponse":
				this.onRatingSystemDataResponse();
				return null;
			case "onRatingSystemDataError":
				this.onRatingSystemDataError();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
}
