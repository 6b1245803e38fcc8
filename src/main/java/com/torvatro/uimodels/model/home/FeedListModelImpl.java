/*
 * Shows one feed as a list. onCreateMinder picks the data source: given feed items become a static
 * minder at once; otherwise, with a device and a feed name, a feedItemFind request is built. That
 * request is either handed to a count-offset minder for prefetching or run once as a
 * question-answer query, whose response and error handlers fill the shared static minder.
 * mFeedQuery and mStaticMinder are the state those handlers share; destroyFeedQuery, stop and
 * onDestroy tear the query down so that late signals find a null field and return.
 * onCreateListItem turns each FeedItem into a row model.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.IStaticResultMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemFind;
import com.torvatro.core.trio.FeedItemResults;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.QueryUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListModelBaseImpl;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * List model for one feed: a feedItemFind for the feed name fills the list with its FeedItems, one
 * FeedListItemModelImpl a row. A list built from given feed items shows those and sends no query.
 * With list prefetching the feed is paged through a count-offset minder instead.
 */
public class FeedListModelImpl extends ListModelBaseImpl implements FeedListModel
{
	public static String TAG = "FeedListModelImpl";

	/**
	 * Skips the constructor body; used by __hx_createEmpty and by subclasses that run their own
	 * setup.
	 */
	public FeedListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
	 * queryInterval is the number of items asked for in one feedItemFind. The flags are boxed so
	 * that null selects false.
	 */
	public FeedListModelImpl(String feedName, QueryProperties properties, Object queryInterval, FeedContentType contentType,
			Object hideIfEmpty, Object hideTitle, Object enableListPrefetching, Object useFocus, Array<FeedItem> feedItems,
			String sourceNamespace, IFeedListModelListener listener)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_home_FeedListModelImpl(this, feedName, properties, queryInterval, contentType,
				hideIfEmpty, hideTitle, enableListPrefetching, useFocus, feedItems, sourceNamespace, listener);
	}

	public static Object __hx_createEmpty()
	{
		return new FeedListModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * Rebuilds from an eleven-entry argument array in constructor order; the boxed entries are
	 * passed through for the constructor to convert.
	 */
	public static Object __hx_create(Array arr)
	{
		return new FeedListModelImpl(haxe.lang.Runtime.toString(arr.__get(0)), (QueryProperties) arr.__get(1), arr.__get(2),
				(FeedContentType) arr.__get(3), arr.__get(4), arr.__get(5), arr.__get(6), arr.__get(7), (Array<FeedItem>) arr.__get(8),
				haxe.lang.Runtime.toString(arr.__get(9)), (IFeedListModelListener) arr.__get(10));
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedListModelImpl(FeedListModelImpl impl, String feedName,
			QueryProperties properties, Object queryInterval, FeedContentType contentType, Object hideIfEmpty, Object hideTitle,
			Object enableListPrefetching, Object useFocus, Array<FeedItem> feedItems, String sourceNamespace,
			IFeedListModelListener listener)
	{
		// The base list setup runs before the fields here are set.
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(impl);
		impl.mFeedName = feedName;
		// Null properties fall back to STANDARD_REMOTE_QUERY, which createQuestionAnswer and the
		// count-offset minder then receive.
		impl.mQueryProperties = (properties == null) ? QueryProperties.STANDARD_REMOTE_QUERY : properties;
		// A null interval becomes 0; a value of 25 stays 25 and is later sent as the request's
		// count.
		impl.mQueryInterval = haxe.lang.Runtime.eq(queryInterval, null) ? 0 : haxe.lang.Runtime.toInt(queryInterval);
		impl.mFeedContentType = contentType;
		// Each flag is true only when it is given and toBool of it is true.
		impl.mHideIfEmpty = !haxe.lang.Runtime.eq(hideIfEmpty, null) && haxe.lang.Runtime.toBool(hideIfEmpty);
		impl.mHideTitle = !haxe.lang.Runtime.eq(hideTitle, null) && haxe.lang.Runtime.toBool(hideTitle);
		impl.mEnableListPrefetching = !haxe.lang.Runtime.eq(enableListPrefetching, null) && haxe.lang.Runtime.toBool(enableListPrefetching);
		impl.mUseFocus = !haxe.lang.Runtime.eq(useFocus, null) && haxe.lang.Runtime.toBool(useFocus);
		impl.mFeedItems = feedItems;
		impl.mSourceNamespace = sourceNamespace;
		impl.mFeedListModelListener = listener;
		impl.mFeedItemFindCallId = "";
	}

	public String mFeedName;
	public QueryProperties mQueryProperties;
	/**
	 * Items asked for in one feedItemFind; 0 leaves the count to the service.
	 */
	public int mQueryInterval;
	public FeedContentType mFeedContentType;
	public boolean mHideIfEmpty;
	public boolean mHideTitle;
	public boolean mEnableListPrefetching;
	public boolean mUseFocus;
	/**
	 * Given feed items: the list shows them and sends no query.
	 */
	public Array<FeedItem> mFeedItems;
	public String mSourceNamespace;
	public IFeedListModelListener mFeedListModelListener;
	/**
	 * Set through setSelectionDelegate; onCreateListItem passes it to rows only when it is a
	 * FeedListItemSelectionDelegate.
	 */
	public ListItemSelectionDelegate mSelectionDelegate;
	/**
	 * Built by onCreateMinder and also read by createCountOffsetMinder, so onCreateMinder has to
	 * run before that call.
	 */
	public FeedItemFind mRequest;
	/**
	 * Non-null only while a question-answer query exists; the response and error handlers do
	 * nothing when it is null.
	 */
	public IQueryQuestionAnswer mFeedQuery;
	/**
	 * Target of the query's results; it is null in prefetching mode, which also silences both
	 * handlers.
	 */
	public IStaticResultMinder mStaticMinder;
	public String mFeedItemFindCallId;
	/**
	 * "<body id>_<feed or class name>" of the last query; cleared by clearQueryFromCache.
	 */
	public String mQueryKey;

	@Override
	public IResultSetMinder onCreateMinder()
	{
		if (this.mFeedItems != null)
		{
			// The minder gets a shallow copy, so its array is separate from mFeedItems while the
			// items themselves are shared.
			return QueryMinderFactory.get().createStaticResultMinder(null, this.mFeedItems.copy(), null);
		}

		DeviceInternal device = this.getDevice();
		// A new empty static minder is made on each call, so a reload starts from no rows.
		this.mStaticMinder = QueryMinderFactory.get().createStaticResultMinder(null, null, null);
		// An empty feed name counts as missing, the same as null.
		if (device == null || this.mFeedName == null || this.mFeedName.length() == 0)
		{
			// Nothing to ask for: the list becomes empty on the core thread.
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "No device or feed name, feed list stays empty"}));
			CoreThread.transferToCoreThread(new FeedListModelImpl_onCreateMinder_138__Fun(this));
			return this.mStaticMinder;
		}

		// The host body id is sent as the remote mind id only when the device's local mind host is
		// remote.
		Id remoteMindId = device.isLocalMindHostRemote() ? new Id(haxe.lang.Runtime.toString(device.getHostBodyId())) : null;
		// The count is set only for an interval above 0; 0 or a negative value passes null.
		this.mRequest = com.torvatro.uimodels.utils.CommonRequestBuilder.createFeedItemFindRequest(device.getBodyId(),
				ShimUtil.getStreamingDeviceTypeForUi(), (this.mQueryInterval > 0) ? Integer.valueOf(this.mQueryInterval) : null,
				this.mFeedName, null, remoteMindId);
		// Example: body id B and feed name F give "B_F".
		this.mQueryKey = device.getBodyId() + "_" + this.mFeedName;

		if (this.mEnableListPrefetching)
		{
			// Nulling the static minder makes any later response or error handler call return
			// early, since this path gets its data through the count-offset minder.
			this.mStaticMinder = null;
			return this.createCountOffsetMinder();
		}

		// Any earlier query is destroyed first, so its signals cannot write into the new static
		// minder.
		this.destroyFeedQuery();
		this.mFeedQuery = QueryPatterns.get_factory().createQuestionAnswer(this.mRequest, TAG, null, this.mQueryProperties);
		// Handlers are added by method name before start is called; the second argument records
		// where they were added.
		this.mFeedQuery.get_responseSignal().add(new Closure(this, "onFeedItemFindResponse"),
				new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.home.FeedListModelImpl", "FeedListModelImpl.hx", "onCreateMinder"},
				new String[]{"lineNumber"}, new double[]{150.0}));
		this.mFeedQuery.get_errorSignal().add(new Closure(this, "onFeedItemFindError"),
				new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.home.FeedListModelImpl", "FeedListModelImpl.hx", "onCreateMinder"},
				new String[]{"lineNumber"}, new double[]{151.0}));
		this.mFeedQuery.start(QueryUtil.getQueryHeadersForPCDReporting(null), null);
		// The static minder is returned empty and is filled when the response or error arrives.
		return this.mStaticMinder;
	}

	/**
	 * The paging minder used with list prefetching; WTWInnerFeedListModelImpl pages with its own.
	 */
	public IResultSetMinder createCountOffsetMinder()
	{
		// Pages through mRequest with the same reporting headers and query properties as the
		// single query.
		return QueryMinderFactory.get().createCountOffsetMinder(this.mRequest, TAG, QueryUtil.getQueryHeadersForPCDReporting(null),
				null, this.mQueryProperties, null, null);
	}

	public void onFeedItemFindResponse()
	{
		// Returns when the query was destroyed or prefetching replaced the static minder.
		if (this.mFeedQuery == null || this.mStaticMinder == null)
		{
			return;
		}

		Array<FeedItem> data = new Array<>();
		if (this.mFeedQuery.get_response() instanceof FeedItemResults)
		{
			FeedItemResults results = (FeedItemResults) this.mFeedQuery.get_response();
			// Field 1230 is read straight from the fields map, so the descriptor's audit call is
			// made first, with whether the field was read before and whether it is present.
			results.mDescriptor.auditGetValue(1230, results.mHasCalled.exists(1230), results.mFields.exists(1230));
			Array<FeedItem> items = (Array<FeedItem>) results.mFields.get(1230);
			// A missing field 1230 yields an empty list, the same as an answer of another type.
			if (items != null)
			{
				int i = 0;
				// Items are copied into a new array in order, so the minder does not hold the
				// response's own array.
				while (i < items.length)
				{
					data.push(items.__get(i));
					i++;
				}
			}
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, TAG, "Unexpected feedItemFind response: " + haxe.root.Std.string(this.mFeedQuery.get_response())}));
		}
		// Runs in every branch, so an unexpected answer or a missing field still replaces the
		// data, with no rows.
		this.mStaticMinder.changeToData(data);
	}

	public void onFeedItemFindError()
	{
		if (this.mFeedQuery == null || this.mStaticMinder == null)
		{
			return;
		}
		// Rows are cleared before the error is reported, so the list shows empty rather than
		// earlier data.
		this.mStaticMinder.changeToData(new Array<>());
		Object response = this.mFeedQuery.get_response();
		// Only a TrioError response is passed on; any other response becomes null.
		this.onError(0, 0, (response instanceof TrioError) ? (TrioError) response : null, this.mFeedQuery, null);
	}

	@Override
	public ListItemModel onCreateListItem(Object item, int index)
	{
		// A delegate of any other type is replaced by null for the row.
		FeedListItemSelectionDelegate selectionDelegate = (this.mSelectionDelegate instanceof FeedListItemSelectionDelegate)
				? (FeedListItemSelectionDelegate) this.mSelectionDelegate : null;
		// The index is boxed for the row constructor; each row also gets the call id and the
		// feed's content type.
		return new FeedListItemModelImpl((FeedItem) item, Integer.valueOf(index), this.mFeedItemFindCallId, this.mFeedContentType,
				selectionDelegate, null, null);
	}

	@Override
	public FeedListItemModel getFeedListItem(int index, boolean createIfNeeded)
	{
		// Casts the base list's item, which onCreateListItem built as a FeedListItemModelImpl.
		return (FeedListItemModel) this.getItem(index, createIfNeeded);
	}

	@Override
	public String getFeedName()
	{
		return this.mFeedName;
	}

	@Override
	public void setFeedName(String feedName)
	{
		this.mFeedName = feedName;
	}

	/**
	 * The next start asks the service again instead of keeping the last answer.
	 */
	@Override
	public void clearQueryFromCache()
	{
		// The key is cleared and the running query destroyed before the base query is reset.
		this.mQueryKey = null;
		this.destroyFeedQuery();
		this.resetQuery();
	}

	@Override
	public ListItemSelectionDelegate getSelectionDelegate()
	{
		return this.mSelectionDelegate;
	}

	public void setSelectionDelegate(ListItemSelectionDelegate delegate)
	{
		this.mSelectionDelegate = delegate;
	}

	@Override
	public void setFeedListModelListener(IFeedListModelListener listener)
	{
		this.mFeedListModelListener = listener;
	}

	/**
	 * Called by FeedListItemSelectionDelegate once every selected OnePass was handled.
	 */
	public void notifyOnePassesSubscribed()
	{
		// Without a listener the notice is dropped.
		if (this.mFeedListModelListener != null)
		{
			this.mFeedListModelListener.onOnePassesSubscribed();
		}
	}

	public boolean shouldHideIfEmpty()
	{
		return this.mHideIfEmpty;
	}

	public boolean shouldHideTitle()
	{
		return this.mHideTitle;
	}

	@Override
	public void stop()
	{
		// A function object is handed to the core thread, while the base stop runs right away on
		// the calling thread.
		CoreThread.transferToCoreThread(new FeedListModelImpl_destroyFeedQuery_459__Fun(this));
		super.stop();
	}

	@Override
	public void onDestroy()
	{
		// The query is destroyed directly here, before the base teardown.
		this.destroyFeedQuery();
		super.onDestroy();
	}

	public void destroyFeedQuery()
	{
		// Once the field is null, repeated calls do nothing; nulling it is also what makes the
		// handlers return early.
		if (this.mFeedQuery != null)
		{
			this.mFeedQuery.destroy();
			this.mFeedQuery = null;
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Fields return their value and method names a closure bound to this object; other names
		// go to the base class.
		switch (field)
		{
			case "mFeedName":
				return this.mFeedName;
			case "mQueryKey":
				return this.mQueryKey;
			case "mRequest":
				return this.mRequest;
			case "mFeedQuery":
				return this.mFeedQuery;
			case "mStaticMinder":
				return this.mStaticMinder;
			case "onCreateMinder":
			case "onCreateListItem":
			case "onFeedItemFindResponse":
			case "onFeedItemFindError":
			case "createCountOffsetMinder":
			case "notifyOnePassesSubscribed":
			case "getFeedListItem":
			case "destroyFeedQuery":
				return new Closure(this, field);
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			// The two signal handlers are called directly, without arguments.
			case "onFeedItemFindResponse":
				this.onFeedItemFindResponse();
				return null;
			case "onFeedItemFindError":
				this.onFeedItemFindError();
				return null;
			case "onCreateMinder":
			case "onCreateListItem":
			case "createCountOffsetMinder":
			case "notifyOnePassesSubscribed":
			case "getFeedListItem":
			case "destroyFeedQuery":
				// The other methods here go through the runtime's reflective call with the given
				// arguments.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// Names are pushed before the base class adds its own.
		baseArr.push("mQueryKey");
		baseArr.push("mStaticMinder");
		baseArr.push("mFeedQuery");
		baseArr.push("mRequest");
		baseArr.push("mFeedName");
		super.__hx_getFields(baseArr);
	}
}
