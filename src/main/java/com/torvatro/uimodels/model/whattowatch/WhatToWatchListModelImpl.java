/*
 * Builds one What to Watch row from a mix. The constructor fixes the mix, the filter, the list
 * type and the title model. onCreateMinder supplies the result source and onCreateListItem wraps
 * each result as an item. onCreateMinder needs both a device and the mix id; without either, it
 * serves an empty static list instead of querying. getMixId backs both the search and getFeedKey,
 * so a mix without field 458 gives a row with no data and no key.
 */
package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixMappingSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One What to Watch row: the mix mappings under the row's mix (a detailed mixMappingSearch on the
 * mix's id, field 458, in displayRank order), paged through a count-offset minder, one
 * WhatToWatchListItemModelImpl an item. The time frame filter has the single value NOW, which asks
 * for what the service shows now, so it adds nothing to the request. isMovieOnly makes the list a
 * MOVIE_ONLY list, otherwise it is MIXED.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WhatToWatchListModelImpl extends ListModelBaseImpl implements WhatToWatchListModel
{
	// Passed as the tag of the count-offset minder.
	public static String TAG = "WhatToWatchListModelImpl";

	// Builds the object without running the static initialiser, so every field stays null;
	// __hx_createEmpty uses this.
	public WhatToWatchListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public WhatToWatchListModelImpl(Mix mix, TimeFrameFilter timeFrameFilter, boolean isMovieOnly)
	{
		super(EmptyObject.EMPTY);
		WhatToWatchListModelImpl.__hx_ctor_com_torvatro_uimodels_model_whattowatch_WhatToWatchListModelImpl(this, mix, timeFrameFilter, isMovieOnly);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_whattowatch_WhatToWatchListModelImpl(WhatToWatchListModelImpl __hx_this, Mix mix, TimeFrameFilter timeFrameFilter, boolean isMovieOnly)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mMix = mix;
		// Kept for access by name; onCreateMinder never reads it.
		__hx_this.mTimeFrameFilter = timeFrameFilter;
		__hx_this.mListType = isMovieOnly ? WhatToWatchListType.MOVIE_ONLY : WhatToWatchListType.MIXED;
		// The title model always gets SERVICE_DEFINED with this mix, whatever isMovieOnly is.
		__hx_this.mFeedTitleModel = new FeedTitleModel(WhatToWatchFeedType.SERVICE_DEFINED, mix);
	}

	public static Object __hx_createEmpty()
	{
		return new WhatToWatchListModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Mix, filter and movie-only flag come from positions 0, 1 and 2; the flag is converted
		// with toBool.
		return new WhatToWatchListModelImpl((Mix) arr.__get(0), (TimeFrameFilter) arr.__get(1), haxe.lang.Runtime.toBool(arr.__get(2)));
	}

	public Mix mMix;
	public TimeFrameFilter mTimeFrameFilter;
	public WhatToWatchListType mListType;
	public FeedTitleModel mFeedTitleModel;

	public Id getMixId()
	{
		if (this.mMix == null)
		{
			return null;
		}

		// A missing field 458 gives null, which makes onCreateMinder return an empty list and
		// getFeedKey return null.
		Object mixId = this.mMix.mFields.get(458);
		return (mixId == null) ? null : (Id) mixId;
	}

	@Override
	public IResultSetMinder onCreateMinder()
	{
		DeviceInternal device = this.getDevice();
		Id mixId = this.getMixId();
		if (device == null || mixId == null)
		{
			// A fresh empty Array gives a valid list of zero items instead of null.
			return QueryMinderFactory.get().createStaticResultMinder(null, new Array(), null);
		}

		// The search runs under the device's body id and is sorted by displayRank.
		MixMappingSearch request = CommonRequestBuilder.buildDetailedMixMappingSearch(device.getBodyId(), mixId, "displayRank", null, null);
		// STANDARD_REMOTE_QUERY sets the query properties, and TAG labels this minder.
		return QueryMinderFactory.get().createCountOffsetMinder(request, TAG, null, null, QueryProperties.STANDARD_REMOTE_QUERY, null, null);
	}

	@Override
	public ListItemModel onCreateListItem(Object item, int index)
	{
		// The index is ignored. Items are cast to ITrioObject, so a MixMapping yields its mix and
		// a plain Mix is used as it is.
		return new WhatToWatchListItemModelImpl((ITrioObject) item);
	}

	@Override
	public WhatToWatchListType getListType()
	{
		return this.mListType;
	}

	@Override
	public FeedTitleModel getFeedTitleModel()
	{
		return this.mFeedTitleModel;
	}

	@Override
	public WhatToWatchListItemModel getWhatToWatchListItem(int index, boolean networkFetch)
	{
		// The result of the inherited getItem is cast; items made by onCreateListItem are
		// WhatToWatchListItemModelImpl, which implements this interface.
		return (WhatToWatchListItemModel) this.getItem(index, networkFetch);
	}

	/**
	 * The row's mix id.
	 */
	@Override
	public String getFeedKey()
	{
		Id mixId = this.getMixId();
		// Built with Id.toString, so two rows over the same mix share a key.
		return (mixId == null) ? null : mixId.toString();
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Lookup by name: the four fields return their values, each method name returns a Closure
		// bound to this list, and any other name goes to ListModelBaseImpl.
		switch (field)
		{
			case "mMix":
				return this.mMix;
			case "mTimeFrameFilter":
				return this.mTimeFrameFilter;
			case "mListType":
				return this.mListType;
			case "mFeedTitleModel":
				return this.mFeedTitleModel;
			case "getMixId":
			case "onCreateMinder":
			case "onCreateListItem":
			case "getListType":
			case "getFeedTitleModel":
			case "getWhatToWatchListItem":
			case "getFeedKey":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Setting mMix by name does not rebuild mListType or mFeedTitleModel, which keep their
		// constructor values.
		switch (field)
		{
			case "mMix":
				this.mMix = (Mix) value;
				return value;
			case "mTimeFrameFilter":
				this.mTimeFrameFilter = (TimeFrameFilter) value;
				return value;
			case "mListType":
				this.mListType = (WhatToWatchListType) value;
				return value;
			case "mFeedTitleModel":
				this.mFeedTitleModel = (FeedTitleModel) value;
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getMixId":
				return this.getMixId();
			case "onCreateMinder":
				return this.onCreateMinder();
			case "onCreateListItem":
				return this.onCreateListItem(dynargs.__get(0), haxe.lang.Runtime.toInt(dynargs.__get(1)));
			case "getListType":
				return this.getListType();
			case "getFeedTitleModel":
				return this.getFeedTitleModel();
			case "getWhatToWatchListItem":
				// Index and networkFetch come from positions 0 and 1, converted with toInt and
				// toBool.
				return this.getWhatToWatchListItem(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
			case "getFeedKey":
				return this.getFeedKey();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// This class's fields are listed before the parent's.
		baseArr.push("mFeedTitleModel");
		baseArr.push("mListType");
		baseArr.push("mTimeFrameFilter");
		baseArr.push("mMix");
		super.__hx_getFields(baseArr);
	}
}
