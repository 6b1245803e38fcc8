/*
 * Holds the state of one channel search. start() replaces any running query, and the response or
 * error handler clears the in-progress flag and destroys the query before calling back the owner.
 * On success the answer's channel array becomes mChannels and mDataReady is set; on failure the
 * earlier channels and mDataReady are left as they were. This class's methods only reset
 * mChannelItems or take it over, and never fill it.
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelList;
import com.torvatro.core.trio.ChannelSearch;
import com.torvatro.core.trio.TrioError;
import com.torvatro.uimodels.model.guide.GuideCategoryFilterType;
import com.torvatro.uimodels.model.guide.GuideChannelFilterType;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One channel list of the ChannelModelImpl (all channels, or the channels of the guide's filter):
 * its filter, the channelSearch that fills it, the channels of the answer and one item model per
 * channel. Only one search per list runs at a time.
 */
public class ChannelData extends HxObject
{
	/**
	 * The arrays stay null until a real constructor runs.
	 */
	public ChannelData(EmptyObject empty)
	{
	}

	public ChannelData(String name, String bodyId, GuideChannelFilterType channelFilterType, GuideCategoryFilterType channelCategoryFilterType)
	{
		ChannelData.__hx_ctor_com_torvatro_uimodels_model_channel_ChannelData(this, name, bodyId, channelFilterType, channelCategoryFilterType);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_channel_ChannelData(ChannelData __hx_this, String name, String bodyId, GuideChannelFilterType channelFilterType, GuideCategoryFilterType channelCategoryFilterType)
	{
		__hx_this.mName = name;
		__hx_this.mBodyId = bodyId;
		__hx_this.mChannelFilterType = channelFilterType;
		__hx_this.mChannelCategoryFilterType = channelCategoryFilterType;
		// Starts empty and not ready, with fresh arrays, so a new list never exposes null channels
		// or items.
		__hx_this.mChannelSearchInProgress = false;
		__hx_this.mDataReady = false;
		__hx_this.mChannels = new Array<Channel>(new Channel[]{});
		__hx_this.mChannelItems = new Array<ChannelItemModel>(new ChannelItemModel[]{});
	}

	public static Object __hx_createEmpty()
	{
		return new ChannelData(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Indices 0 and 1 are converted to strings, and indices 2 and 3 are cast to the two filter
		// types.
		return new ChannelData(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)), ((GuideChannelFilterType) (arr.__get(2)) ), ((GuideCategoryFilterType) (arr.__get(3)) ));
	}

	public String mName;

	public String mBodyId;

	public GuideChannelFilterType mChannelFilterType;

	public GuideCategoryFilterType mChannelCategoryFilterType;

	/**
	 * True from start() until the response handler, the error handler or clean() runs.
	 */
	public boolean mChannelSearchInProgress;

	/**
	 * Set once an answer filled the list (an empty answer counts).
	 */
	public boolean mDataReady;

	public Array<Channel> mChannels;

	public Array<ChannelItemModel> mChannelItems;

	/**
	 * Non-null only while a search runs; destroyQuery sets it back to null.
	 */
	public IQueryQuestionAnswer mQuery;

	/**
	 * Kept from the latest start() call; clean() does not clear the two callbacks.
	 */
	public Function mResolveCallback;

	public Function mErrorCallback;

	/**
	 * Sends request; resolveCallback is called with no argument once mChannels holds the answer,
	 * errorCallback with the TrioError when the search fails.
	 */
	public void start(ChannelSearch request, Function resolveCallback, Function errorCallback)
	{
		// A start() while another search runs destroys the earlier query before replacing it and
		// its callbacks.
		this.destroyQuery();
		this.mResolveCallback = resolveCallback;
		this.mErrorCallback = errorCallback;
		this.mChannelSearchInProgress = true;
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(request, this.mBodyId, null, null);
		// The closures are resolved by name through __hx_invokeField, which maps these names to
		// the handlers below.
		this.mQuery.get_responseSignal().add(new Closure(this, "onChannelSearchResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.channel.ChannelData", "ChannelData.hx", "start"}, new String[]{"lineNumber"}, new double[]{60.0}));
		this.mQuery.get_errorSignal().add(new Closure(this, "onChannelSearchError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.channel.ChannelData", "ChannelData.hx", "start"}, new String[]{"lineNumber"}, new double[]{61.0}));
		this.mQuery.start(null, null);
	}

	public void onChannelSearchResponse()
	{
		// The answer is read before destroyQuery, which sets mQuery to null.
		Object response = ( this.mQuery == null ) ? null : this.mQuery.get_response();
		// Any answer that is not a ChannelList, including none, takes the error path, where the
		// error callback gets the response only if it is a TrioError.
		if (!(response instanceof ChannelList))
		{
			this.onChannelSearchError();
			return;
		}

		Array<Channel> channels = ((Array<Channel>) (((ChannelList) (response) ).mFields.get(116)) );
		// A list with no channel array counts as an empty answer: mChannels becomes empty and
		// mDataReady still turns true.
		this.mChannels = ( channels == null ) ? new Array<Channel>(new Channel[]{}) : channels;
		this.mChannelSearchInProgress = false;
		this.mDataReady = true;
		// State is settled and the query destroyed before the callback runs, so the callback may
		// call start() again without the new query being destroyed right after.
		this.destroyQuery();
		if (this.mResolveCallback != null)
		{
			this.mResolveCallback.__hx_invoke0_o();
		}
	}

	public void onChannelSearchError()
	{
		Object response = ( this.mQuery == null ) ? null : this.mQuery.get_response();
		// mDataReady and mChannels keep their earlier values, so a failed refresh leaves the last
		// channels in place.
		this.mChannelSearchInProgress = false;
		this.destroyQuery();
		if (this.mErrorCallback != null)
		{
			// The response is passed only when it is a TrioError; otherwise null is passed.
			this.mErrorCallback.__hx_invoke1_o(0.0, ( response instanceof TrioError ) ? response : null);
		}
	}

	public void destroyQuery()
	{
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
	}

	/**
	 * Empties the list and drops a running search.
	 */
	public void clean()
	{
		// Unlike the error path, clean() also resets mDataReady; the callbacks stay set.
		this.destroyQuery();
		this.mChannelSearchInProgress = false;
		this.mDataReady = false;
		// New arrays are made instead of emptying the old ones, so a list that took those arrays
		// through copyFrom keeps its channels.
		this.mChannels = new Array<Channel>(new Channel[]{});
		this.mChannelItems = new Array<ChannelItemModel>(new ChannelItemModel[]{});
	}

	/**
	 * Takes the channels and items of other (the all-channels list serving an unfiltered guide).
	 */
	public void copyFrom(ChannelData other)
	{
		// The arrays are shared, not copied: entries added to one list's array show in the other
		// until either side replaces it. The search state and filters stay this list's own.
		this.mChannels = other.mChannels;
		this.mChannelItems = other.mChannelItems;
		this.mDataReady = other.mDataReady;
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// mBodyId, the query and the callbacks are not listed here, so those names fall through to
		// the superclass.
		switch (field)
		{
			case "mName":
				return this.mName;
			case "mChannelFilterType":
				return this.mChannelFilterType;
			case "mChannelCategoryFilterType":
				return this.mChannelCategoryFilterType;
			case "mChannelSearchInProgress":
				return this.mChannelSearchInProgress;
			case "mDataReady":
				return this.mDataReady;
			case "mChannels":
				return this.mChannels;
			case "mChannelItems":
				return this.mChannelItems;
			case "start":
			case "onChannelSearchResponse":
			case "onChannelSearchError":
			case "clean":
			case "copyFrom":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// start's three arguments are taken from the array in order and cast, so wrong types throw
		// ClassCastException.
		switch (field)
		{
			case "onChannelSearchResponse":
				this.onChannelSearchResponse();
				return null;
			case "onChannelSearchError":
				this.onChannelSearchError();
				return null;
			case "clean":
				this.clean();
				return null;
			case "start":
				this.start(((ChannelSearch) (dynargs.__get(0)) ), ((Function) (dynargs.__get(1)) ), ((Function) (dynargs.__get(2)) ));
				return null;
			case "copyFrom":
				this.copyFrom(((ChannelData) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// This class's data field names are appended before the superclass adds its own.
		baseArr.push("mChannelItems");
		baseArr.push("mChannels");
		baseArr.push("mDataReady");
		baseArr.push("mChannelSearchInProgress");
		baseArr.push("mChannelCategoryFilterType");
		baseArr.push("mChannelFilterType");
		baseArr.push("mName");
		super.__hx_getFields(baseArr);
	}
}
