/*
 * Builds an application feed list. onCreateMinder checks for a device and an application id, then
 * fills a feedItemFind request with the application id in field 6028 and the feed id in field 367
 * and starts a question-answer query on it. The query's response and error signals go to the
 * onFeedItemFindResponse and onFeedItemFindError handlers inherited from FeedListModelImpl. Those
 * handlers push the found items, or an empty list, into the static minder returned here. mAppId
 * and mFeedId are the only state this class adds, and the Haxe reflection overrides expose them by
 * name.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.QueryUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Feed list of one application's feed: a feedItemFind whose container is the application (field
 * 6028 containerId) and whose feed is feedId (field 367), answered and shown as FeedListModelImpl
 * does. maintainFocus is the list's focus flag (kept on refresh).
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class AppsFeedListModelImpl extends FeedListModelImpl
{
	// Log tag, also passed as the query name to createQuestionAnswer.
	public static String TAG = "AppsFeedListModelImpl";

	// Builds the object without running the constructor body; __hx_createEmpty uses it, and the
	// fields keep Java defaults until set.
	public AppsFeedListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public AppsFeedListModelImpl(String appId, int feedId, boolean maintainFocus)
	{
		super(EmptyObject.EMPTY);
		AppsFeedListModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_AppsFeedListModelImpl(this, appId, feedId, maintainFocus);
	}

	// Runs the parent setup with every option null except useFocus, so the feed name stays null,
	// the query properties become STANDARD_REMOTE_QUERY, the interval 0 and the other flags false;
	// the overridden onCreateMinder reads mAppId and mFeedId instead of the feed name.
	public static void __hx_ctor_com_torvatro_uimodels_model_home_AppsFeedListModelImpl(AppsFeedListModelImpl __hx_this, String appId, int feedId, boolean maintainFocus)
	{
		FeedListModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListModelImpl(__hx_this, null, null, null, null, null, null, null, maintainFocus, null, null, null);
		__hx_this.mAppId = appId;
		__hx_this.mFeedId = feedId;
	}

	public static Object __hx_createEmpty()
	{
		return new AppsFeedListModelImpl(EmptyObject.EMPTY);
	}

	// Rebuilds from an argument array in constructor order: application id, feed id, focus flag.
	public static Object __hx_create(Array arr)
	{
		return new AppsFeedListModelImpl(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toInt(arr.__get(1)), haxe.lang.Runtime.toBool(arr.__get(2)));
	}

	public String mAppId;
	public int mFeedId;

	@Override
	public IResultSetMinder onCreateMinder()
	{
		DeviceInternal device = this.getDevice();
		// A fresh empty static minder is made on every call, so a reload starts from no rows and
		// the handlers write into this one.
		this.mStaticMinder = QueryMinderFactory.get().createStaticResultMinder(null, null, null);
		// An empty application id counts as missing, the same as null.
		if (device == null || this.mAppId == null || this.mAppId.length() == 0)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "No device or application id, app feed list stays empty"}));
			CoreThread.transferToCoreThread(new FeedListModelImpl_onCreateMinder_138__Fun(this));
			return this.mStaticMinder;
		}

		// The host body id is sent as the remote mind id only when the device's local mind host is
		// remote; otherwise null is passed.
		Id remoteMindId = device.isLocalMindHostRemote() ? new Id(haxe.lang.Runtime.toString(device.getHostBodyId())) : null;
		// No item count and no feed name are given, so this request is narrowed only by the two
		// fields set below.
		this.mRequest = CommonRequestBuilder.createFeedItemFindRequest(device.getBodyId(), ShimUtil.getStreamingDeviceTypeForUi(), null, null, null, remoteMindId);
		CommonRequestBuilder.setValue(this.mRequest, 6028, new Id(this.mAppId));
		// The feed id goes in as text, so feed 7 is sent as "7".
		CommonRequestBuilder.setValue(this.mRequest, 367, haxe.root.Std.string(this.mFeedId));
		// Example: body id B, application A and feed 7 give the key "B_A_7".
		this.mQueryKey = device.getBodyId() + "_" + this.mAppId + "_" + this.mFeedId;

		// Any earlier query is destroyed first, so its signals cannot deliver into the new static
		// minder.
		this.destroyFeedQuery();
		// Uses STANDARD_REMOTE_QUERY directly rather than mQueryProperties, and this method has no
		// list prefetching branch.
		this.mFeedQuery = QueryPatterns.get_factory().createQuestionAnswer(this.mRequest, TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		// Handlers are added by method name before start is called, so they are in place for the
		// answer; the second argument records where they were added.
		this.mFeedQuery.get_responseSignal().add(new Closure(this, "onFeedItemFindResponse"),
				new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.home.AppsFeedListModelImpl", "AppsFeedListModelImpl.hx", "onCreateMinder"},
				new String[]{"lineNumber"}, new double[]{60.0}));
		this.mFeedQuery.get_errorSignal().add(new Closure(this, "onFeedItemFindError"),
				new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.home.AppsFeedListModelImpl", "AppsFeedListModelImpl.hx", "onCreateMinder"},
				new String[]{"lineNumber"}, new double[]{61.0}));
		this.mFeedQuery.start(QueryUtil.getQueryHeadersForPCDReporting(null), null);
		return this.mStaticMinder;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mAppId":
				return this.mAppId;
			case "mFeedId":
				return this.mFeedId;
			// The method name comes back as a closure bound to this object; other names go to the
			// parent.
			case "onCreateMinder":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mAppId":
				this.mAppId = haxe.lang.Runtime.toString(value);
				return value;
			case "mFeedId":
				this.mFeedId = haxe.lang.Runtime.toInt(value);
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Only onCreateMinder is handled here; every other name goes to the parent's dispatch.
		if (field.equals("onCreateMinder"))
		{
			return this.onCreateMinder();
		}

		return super.__hx_invokeField(field, dynargs);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// This class's names are pushed before the parent adds its own.
		baseArr.push("mFeedId");
		baseArr.push("mAppId");
		super.__hx_getFields(baseArr);
	}
}
