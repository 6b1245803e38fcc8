/*
 * Builds the three list models at construction and registers itself as the listener of the
 * carousel model, so the carousel's answers and errors come back through onModelReady and
 * onModelError. It forwards them to the feed-list listener, turning the first answer into a ready
 * call and each later one into a change call. setVerticalFeedName points the vertical list at
 * another feed, clears its cached query and refreshes a carousel that has already started. destroy
 * releases all three models. The __hx_ methods read, write and call members by name for the Haxe
 * runtime.
 */
package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.common.ModelError;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelRunningState;
import com.torvatro.uimodels.model.home.FeedListModel;
import com.torvatro.uimodels.model.home.FeedListModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Data model of the What to Watch screen. It holds three list models:
 * - the carousel (WhatToWatchFeedListModelImpl: the mix mappings under the What to Watch root, one
 *   row each), whose readiness and errors go to the IWhatToWatchFeedListListener;
 * - the vertical list, the feed of the current vertical (the root feed until setVerticalFeedName),
 *   whose feed items are the categories of the category rail;
 * - the category list, the navigation feed from which the user picks a vertical.
 * Feed names come from the runtime values WHAT_TO_WATCH_TWO_ROOT_FEED_NAME and
 * WHAT_TO_WATCH_TWO_NAV_FEED_NAME unless the creator names them. The lists are started by the
 * screen that shows them.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class WhatToWatchModelImpl extends HxObject implements WhatToWatchModel, IModelListener
{
	// Leaves every field at its Java default; __hx_createEmpty uses it, and the fields are filled
	// afterwards by name through __hx_setField.
	public WhatToWatchModelImpl(EmptyObject empty)
	{
	}

	// The feed names are read from the runtime values once, here, so a later change to those
	// values does not reach this instance.
	public WhatToWatchModelImpl(IWhatToWatchFeedListListener listener, Object context)
	{
		WhatToWatchModelImpl.__hx_ctor_com_torvatro_uimodels_model_whattowatch_WhatToWatchModelImpl(this, listener, context,
				RuntimeValues.getString(RuntimeValueEnum.WHAT_TO_WATCH_TWO_ROOT_FEED_NAME, null, null),
				RuntimeValues.getString(RuntimeValueEnum.WHAT_TO_WATCH_TWO_NAV_FEED_NAME, null, null));
	}

	// No listener and no context are given, so onModelReady and onModelError drop the carousel's
	// answers and errors unless mListener is set later, for example through __hx_setField.
	public WhatToWatchModelImpl(String rootFeedName, String navFeedName)
	{
		WhatToWatchModelImpl.__hx_ctor_com_torvatro_uimodels_model_whattowatch_WhatToWatchModelImpl(this, null, null, rootFeedName, navFeedName);
	}

	// Shared body of the constructors: it stores the arguments, then creates the carousel and the
	// two feed lists, so the getters return non-null models until destroy.
	public static void __hx_ctor_com_torvatro_uimodels_model_whattowatch_WhatToWatchModelImpl(WhatToWatchModelImpl __hx_this, IWhatToWatchFeedListListener listener, Object context, String rootFeedName, String navFeedName)
	{
		__hx_this.mListener = listener;
		__hx_this.mContext = context;
		__hx_this.mRootFeedName = rootFeedName;
		__hx_this.mNavFeedName = navFeedName;
		// The vertical list starts on the root feed, so a first setVerticalFeedName with the root
		// name returns at once without a new query.
		__hx_this.mVerticalFeedName = rootFeedName;
		__hx_this.mTimeFrameFilter = TimeFrameFilter.NOW;
		// Starts false so the carousel's first answer is reported as ready, not as changed.
		__hx_this.mFeedListReady = false;
		__hx_this.mWhatToWatchFeedListModel = new WhatToWatchFeedListModelImpl();
		// Registering this object routes the carousel's readiness and errors into onModelReady and
		// onModelError below.
		__hx_this.mWhatToWatchFeedListModel.setListener(__hx_this);
		__hx_this.mVerticalListModel = WhatToWatchModelImpl.createFeedListModel(rootFeedName);
		__hx_this.mCategoryListModel = WhatToWatchModelImpl.createFeedListModel(navFeedName);
	}

	public static Object __hx_createEmpty()
	{
		return new WhatToWatchModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Reads two strings from arr, the root and navigation feed names, so an instance created
		// this way has neither listener nor context.
		return new WhatToWatchModelImpl(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toString(arr.__get(1)));
	}

	public static String TAG = "WhatToWatchModelImpl";

	/**
	 * Feed items asked for in one feedItemFind of the rails.
	 */
	public static int FEED_QUERY_INTERVAL = 10;

	public IWhatToWatchFeedListListener mListener;
	public Object mContext;
	public String mRootFeedName;
	public String mNavFeedName;
	public String mVerticalFeedName;
	public TimeFrameFilter mTimeFrameFilter;
	public WhatToWatchFeedListModelImpl mWhatToWatchFeedListModel;
	public FeedListModelImpl mVerticalListModel;
	public FeedListModelImpl mCategoryListModel;
	/**
	 * Whether the carousel was ready once: later answers are changes.
	 */
	public boolean mFeedListReady;

	// Every list built here uses the remote query that is cacheable for five minutes and asks for
	// FEED_QUERY_INTERVAL (10) feed items per page; the remaining arguments are passed as null or
	// false.
	public static FeedListModelImpl createFeedListModel(String feedName)
	{
		return new FeedListModelImpl(feedName, QueryProperties.STANDARD_REMOTE_FIVE_MINUTE_CACHEABLE_QUERY, WhatToWatchModelImpl.FEED_QUERY_INTERVAL,
				null, false, false, null, null, null, null, null);
	}

	// Clears the listener first, so an answer that arrives during teardown is not forwarded. Each
	// model is destroyed and then nulled, so a second destroy does nothing, later
	// setVerticalFeedName calls skip them through their null checks, and the getters return null.
	@Override public void destroy()
	{
		this.mListener = null;
		if (this.mWhatToWatchFeedListModel != null)
		{
			this.mWhatToWatchFeedListModel.destroy();
			this.mWhatToWatchFeedListModel = null;
		}

		if (this.mVerticalListModel != null)
		{
			this.mVerticalListModel.destroy();
			this.mVerticalListModel = null;
		}

		if (this.mCategoryListModel != null)
		{
			this.mCategoryListModel.destroy();
			this.mCategoryListModel = null;
		}
	}

	@Override public WhatToWatchFeedListModel getWhatToWatchFeedListModel()
	{
		return this.mWhatToWatchFeedListModel;
	}

	/**
	 * The vertical list asks for the new vertical's feed, and a carousel that is running is asked
	 * again; its answer reaches the listener as onFeedListChanged.
	 */
	@Override public void setVerticalFeedName(String verticalFeedName)
	{
		// If the name equals the current vertical, nothing is queried again.
		if (haxe.lang.Runtime.valEq(verticalFeedName, this.mVerticalFeedName))
		{
			return;
		}

		this.mVerticalFeedName = verticalFeedName;
		if (this.mVerticalListModel != null)
		{
			this.mVerticalListModel.setFeedName(verticalFeedName);
			// The list's query is cacheable for five minutes (see createFeedListModel), so its
			// cached answer is cleared after the feed name changes.
			this.mVerticalListModel.clearQueryFromCache();
		}

		// A carousel still in the NEW state has not been started, so it is left alone and its
		// first answer will report ready. A started one is refreshed: if it had already answered,
		// the new answer arrives as onFeedListChanged, but if it had not yet answered, it still
		// arrives as onFeedListReady.
		if (this.mWhatToWatchFeedListModel != null && this.mWhatToWatchFeedListModel.getRunningState() != ModelRunningState.NEW)
		{
			this.mWhatToWatchFeedListModel.refresh();
		}
	}

	@Override public FeedListModel getWhatToWatchVerticalListModel()
	{
		return this.mVerticalListModel;
	}

	@Override public FeedListModel getCategoryListModel()
	{
		return this.mCategoryListModel;
	}

	@Override public TimeFrameFilter getTimeFrameFilter()
	{
		return this.mTimeFrameFilter;
	}

	/**
	 * The carousel's query answered.
	 */
	@Override public void onModelReady()
	{
		// No listener after destroy, or when the instance was built with the two-name constructor.
		if (this.mListener == null)
		{
			return;
		}

		// Example: the first answer sets the flag and calls onFeedListReady; a refresh after a
		// vertical change then calls onFeedListChanged.
		if (this.mFeedListReady)
		{
			this.mListener.onFeedListChanged();
		}
		else
		{
			this.mFeedListReady = true;
			this.mListener.onFeedListReady();
		}
	}

	// The ModelError itself is not passed on, because the listener's onModelError takes no
	// argument; mFeedListReady is left as it was.
	@Override public void onModelError(ModelError error)
	{
		if (this.mListener != null)
		{
			this.mListener.onModelError();
		}
	}

	// Starting the carousel needs no action here; only its answers and errors are forwarded.
	@Override public void onModelStarted(boolean justBecomingReady)
	{
	}

	// Writes a field by name for the runtime: object values are cast without checks, strings go
	// through Runtime.toString and the flag through Runtime.toBool, and any other name is passed
	// to HxObject.
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				this.mListener = ((IWhatToWatchFeedListListener) (value) );
				return value;
			case "mContext":
				this.mContext = value;
				return value;
			case "mRootFeedName":
				this.mRootFeedName = haxe.lang.Runtime.toString(value);
				return value;
			case "mNavFeedName":
				this.mNavFeedName = haxe.lang.Runtime.toString(value);
				return value;
			case "mVerticalFeedName":
				this.mVerticalFeedName = haxe.lang.Runtime.toString(value);
				return value;
			case "mTimeFrameFilter":
				this.mTimeFrameFilter = ((TimeFrameFilter) (value) );
				return value;
			case "mWhatToWatchFeedListModel":
				this.mWhatToWatchFeedListModel = ((WhatToWatchFeedListModelImpl) (value) );
				return value;
			case "mVerticalListModel":
				this.mVerticalListModel = ((FeedListModelImpl) (value) );
				return value;
			case "mCategoryListModel":
				this.mCategoryListModel = ((FeedListModelImpl) (value) );
				return value;
			case "mFeedListReady":
				this.mFeedListReady = haxe.lang.Runtime.toBool(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	// Reads a field by name; a method name yields a Closure bound to this object, which the
	// runtime later calls by name through __hx_invokeField.
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mListener":
				return this.mListener;
			case "mContext":
				return this.mContext;
			case "mRootFeedName":
				return this.mRootFeedName;
			case "mNavFeedName":
				return this.mNavFeedName;
			case "mVerticalFeedName":
				return this.mVerticalFeedName;
			case "mTimeFrameFilter":
				return this.mTimeFrameFilter;
			case "mWhatToWatchFeedListModel":
				return this.mWhatToWatchFeedListModel;
			case "mVerticalListModel":
				return this.mVerticalListModel;
			case "mCategoryListModel":
				return this.mCategoryListModel;
			case "mFeedListReady":
				return this.mFeedListReady;
			case "destroy":
			case "getWhatToWatchFeedListModel":
			case "setVerticalFeedName":
			case "getWhatToWatchVerticalListModel":
			case "getCategoryListModel":
			case "getTimeFrameFilter":
			case "onModelReady":
			case "onModelError":
			case "onModelStarted":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	// Calls a method by name, taking its arguments by position from dynargs and converting them to
	// the declared types; methods that return nothing return null.
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "destroy":
				this.destroy();
				return null;
			case "getWhatToWatchFeedListModel":
				return this.getWhatToWatchFeedListModel();
			case "setVerticalFeedName":
				this.setVerticalFeedName(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "getWhatToWatchVerticalListModel":
				return this.getWhatToWatchVerticalListModel();
			case "getCategoryListModel":
				return this.getCategoryListModel();
			case "getTimeFrameFilter":
				return this.getTimeFrameFilter();
			case "onModelReady":
				this.onModelReady();
				return null;
			case "onModelError":
				this.onModelError(((ModelError) (dynargs.__get(0)) ));
				return null;
			case "onModelStarted":
				this.onModelStarted(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	// Adds this class's field names, then lets the superclass append its own.
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mFeedListReady");
		baseArr.push("mCategoryListModel");
		baseArr.push("mVerticalListModel");
		baseArr.push("mWhatToWatchFeedListModel");
		baseArr.push("mTimeFrameFilter");
		baseArr.push("mVerticalFeedName");
		baseArr.push("mNavFeedName");
		baseArr.push("mRootFeedName");
		baseArr.push("mContext");
		baseArr.push("mListener");
		super.__hx_getFields(baseArr);
	}
}
