/*
 * Turns a spoken transcription into a list of feed items by sending it, with locale, device type
 * and search context, as a natural-language feed request. onCreateMinder picks one of two paths.
 * When results are limited to mDisplayCount, a one-shot query's response or error callback fills a
 * static minder. Otherwise a count-offset minder pages the request, and onQueryReady copies the
 * returned search context back onto it. The response handler maps the server's voice action to a
 * VoiceActionType, may rewrite the item array for play and tune actions, and caches a model for
 * the first item.
 */
package com.torvatro.uimodels.model.voice;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.IStaticResultMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.querypatterns.QueryHeaders;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CollectionDetailUiAction;
import com.torvatro.core.trio.ContentDetailUiAction;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MindLocale;
import com.torvatro.core.trio.NaturalLanguageFeedItemFind;
import com.torvatro.core.trio.NaturalLanguageFeedItemResults;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.VoiceAction;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.Edk;
import com.torvatro.core.util.ILogger;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.StringExtensions;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.MindVersionCheck;
import com.torvatro.shared.util.QueryUtil;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.ApplicationLanguage;
import com.torvatro.uimodels.Core;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.home.FeedListItemModel;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.infocard.InfoCardModelProviderList;
import com.torvatro.uimodels.model.infocard.InfoCardSessionHandler;
import com.torvatro.uimodels.utils.FetchValidFeedItem;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;

/**
 * One object fills several roles, including model-change listener and info-card session handler.
 * That is why onCreateListItem passes this in two argument positions.
 */
public class NaturalLanguageFeedListModelImpl extends ListModelBaseImpl implements VoiceLoggingDataProvider, InfoCardSessionHandler, IModelChangeListener, InfoCardModelProviderList, NaturalLanguageFeedListModel
{
	/**
	 * Reflection metadata built in the static block. It tags getCoreInstance as test_overridable.
	 */
	public static Object __meta__;
	/**
	 * Used both as the log tag and as the query name given to the minder and query factories.
	 */
	public static String TAG;
	public static DebugEnv gDebugEnv;

	static
	{
		// The metadata is built from the inside out: an empty test_overridable entry, nested under
		// getCoreInstance, nested under fields.
		DynamicObject testOverridable = new DynamicObject(new String[]{"test_overridable"}, new Object[]{null}, new String[0], new double[0]);
		DynamicObject getCoreInstanceMeta = new DynamicObject(new String[]{"getCoreInstance"}, new Object[]{testOverridable}, new String[0], new double[0]);
		__meta__ = new DynamicObject(new String[]{"fields"}, new Object[]{getCoreInstanceMeta}, new String[0], new double[0]);
		TAG = "NaturalLanguageFeedListModel";
		gDebugEnv = null;
	}

	/**
	 * Bare constructor that only runs the base bare constructor. Fields keep Java defaults, such
	 * as null strings and zero counts, until something sets them; __hx_createEmpty uses this.
	 */
	public NaturalLanguageFeedListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	/**
	 * The base part is created bare, and all setup, base included, happens in the static __hx_ctor
	 * method below.
	 */
	public NaturalLanguageFeedListModelImpl(String transcription, int displayCount, boolean limitResultsToCount)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_voice_NaturalLanguageFeedListModelImpl(this, transcription, displayCount, limitResultsToCount);
	}

	/**
	 * Reflective factory that reads transcription, display count and limit flag from array
	 * positions 0, 1 and 2, converting each with the runtime's loose casts.
	 */
	public static Object __hx_create(Array array)
	{
		return new NaturalLanguageFeedListModelImpl(haxe.lang.Runtime.toString(array.__get(0)), haxe.lang.Runtime.toInt(array.__get(1)), haxe.lang.Runtime.toBool(array.__get(2)));
	}

	public static Object __hx_createEmpty()
	{
		return new NaturalLanguageFeedListModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * Order matters: defaults are written first, then the base initializer runs, then the
	 * arguments overwrite mTranscription and set both counts. mRequest, mFeedQuery, mStaticMinder
	 * and mFeedItemFindCallId stay null until onCreateMinder. Example: ("play news", 5, true)
	 * leaves mVoiceActionType at SEARCH, mDisplayCount at 5 and the limited path selected.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_voice_NaturalLanguageFeedListModelImpl(NaturalLanguageFeedListModelImpl model, String transcription, int displayCount, boolean limitResultsToCount)
	{
		model.mVisibleItemCount = 0;
		model.mInvokedFromScreen = "";
		model.mVoiceFilter = null;
		model.mFirstFeedListItem = null;
		model.mVoiceActionType = VoiceActionType.SEARCH;
		model.mSmartResponse = "";
		model.mSearchContext = "";
		model.mPreviousTranscription = "";
		model.mTranscription = "";
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(model);
		model.mTranscription = transcription;
		model.mDisplayCount = displayCount;
		model.mLimitResultsToCount = limitResultsToCount;
	}

	/**
	 * Name-based read for the dynamic runtime. Data fields return their current value. Method
	 * names return a Closure bound to this instance, which calls the method when invoked later.
	 * Any other name falls through to ListModelBaseImpl.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mFeedItemFindCallId":
				return mFeedItemFindCallId;
			case "getInvokedFromScreen":
				return new Closure(this, "getInvokedFromScreen");
			case "getInfoCardViewAllProvider":
				return new Closure(this, "getInfoCardViewAllProvider");
			case "isCollectionWithStreamingFilter":
				return new Closure(this, "isCollectionWithStreamingFilter");
			case "mVoiceFilter":
				return mVoiceFilter;
			case "getNumSearchResults":
				return new Closure(this, "getNumSearchResults");
			case "onModelChanged":
				return new Closure(this, "onModelChanged");
			case "mVoiceActionType":
				return mVoiceActionType;
			case "resetModel":
				return new Closure(this, "resetModel");
			case "getFeedItemFindCallId":
				return new Closure(this, "getFeedItemFindCallId");
			case "destroyFeedQuery":
				return new Closure(this, "destroyFeedQuery");
			case "mInInfoCardSession":
				return mInInfoCardSession;
			case "mPreviousTranscription":
				return mPreviousTranscription;
			case "isStreamingFilterWithNoPartnerId":
				return new Closure(this, "isStreamingFilterWithNoPartnerId");
			case "onDestroy":
				return new Closure(this, "onDestroy");
			case "getTranscription":
				return new Closure(this, "getTranscription");
			case "getPageSize":
				return new Closure(this, "getPageSize");
			case "getVoiceActionType":
				return new Closure(this, "getVoiceActionType");
			case "getInfoCardModelProvider":
				return new Closure(this, "getInfoCardModelProvider");
			case "isVoiceDirectPlayContent":
				return new Closure(this, "isVoiceDirectPlayContent");
			case "onCreateListItem":
				return new Closure(this, "onCreateListItem");
			case "onQueryReady":
				return new Closure(this, "onQueryReady");
			case "onInfoCardSessionOpen":
				return new Closure(this, "onInfoCardSessionOpen");
			case "onInfoCardSessionOver":
				return new Closure(this, "onInfoCardSessionOver");
			case "getSearchTerm":
				return new Closure(this, "getSearchTerm");
			case "isCollectionWithNoFilter":
				return new Closure(this, "isCollectionWithNoFilter");
			case "onCreateMinder":
				return new Closure(this, "onCreateMinder");
			case "isVoicePlayAction":
				return new Closure(this, "isVoicePlayAction");
			case "getFeedListItem":
				return new Closure(this, "getFeedListItem");
			case "mInvokedFromScreen":
				return mInvokedFromScreen;
			case "setSearchContext":
				return new Closure(this, "setSearchContext");
			case "mLimitResultsToCount":
				return mLimitResultsToCount;
			case "setCurrentWindow":
				return new Closure(this, "setCurrentWindow");
			case "mStaticMinder":
				return mStaticMinder;
			case "mRequest":
				return mRequest;
			case "mSearchContext":
				return mSearchContext;
			case "flushOutFeedItems":
				return new Closure(this, "flushOutFeedItems");
			case "mDisplayCount":
				return mDisplayCount;
			case "onFeedItemFindResponse":
				return new Closure(this, "onFeedItemFindResponse");
			case "stop":
				return new Closure(this, "stop");
			case "getIsRefinement":
				return new Closure(this, "getIsRefinement");
			case "getgDeviceType":
				return new Closure(this, "getgDeviceType");
			case "mFeedQuery":
				return mFeedQuery;
			case "mSmartResponse":
				return mSmartResponse;
			case "isVoiceDirectPlayEnabled":
				return new Closure(this, "isVoiceDirectPlayEnabled");
			case "getKnownCount":
				return new Closure(this, "getKnownCount");
			case "getFirstFeedItem":
				return new Closure(this, "getFirstFeedItem");
			case "getLocale":
				return new Closure(this, "getLocale");
			case "getPreviousSearchTerm":
				return new Closure(this, "getPreviousSearchTerm");
			case "onFeedItemFindError":
				return new Closure(this, "onFeedItemFindError");
			case "mIsRefinement":
				return mIsRefinement;
			case "mIsAnyItemContentViewModelChanged":
				return mIsAnyItemContentViewModelChanged;
			case "setTranscription":
				return new Closure(this, "setTranscription");
			case "getSearchContext":
				return new Closure(this, "getSearchContext");
			case "mFirstFeedListItem":
				return mFirstFeedListItem;
			case "mTranscription":
				return mTranscription;
			case "getCoreInstance":
				return new Closure(this, "getCoreInstance");
			case "mVisibleItemCount":
				return mVisibleItemCount;
			case "setInvokedFromScreen":
				return new Closure(this, "setInvokedFromScreen");
			case "handleVoicePlayAction":
				return new Closure(this, "handleVoicePlayAction");
			case "getSmartResponse":
				return new Closure(this, "getSmartResponse");
			case "getLocaleForStreamers":
				return new Closure(this, "getLocaleForStreamers");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	/**
	 * Numeric read path for the two int fields, which widen to double. Every other name goes to
	 * the base class.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		switch (field)
		{
			case "mVisibleItemCount":
				return this.mVisibleItemCount;
			case "mDisplayCount":
				return this.mDisplayCount;
			default:
				break;
		}
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}

	/**
	 * Appends this class's instance field names before the base class adds its own, so reflection
	 * sees the full list.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mVisibleItemCount");
		baseArr.push("mInvokedFromScreen");
		baseArr.push("mVoiceFilter");
		baseArr.push("mFirstFeedListItem");
		baseArr.push("mLimitResultsToCount");
		baseArr.push("mDisplayCount");
		baseArr.push("mIsAnyItemContentViewModelChanged");
		baseArr.push("mInInfoCardSession");
		baseArr.push("mFeedItemFindCallId");
		baseArr.push("mVoiceActionType");
		baseArr.push("mIsRefinement");
		baseArr.push("mSmartResponse");
		baseArr.push("mSearchContext");
		baseArr.push("mPreviousTranscription");
		baseArr.push("mTranscription");
		baseArr.push("mStaticMinder");
		baseArr.push("mFeedQuery");
		baseArr.push("mRequest");
		super.__hx_getFields(baseArr);
	}

	/**
	 * Calls a method by name, with arguments taken from dynargs in order and converted by the
	 * runtime casts. Void methods return null.
	 */
	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getInvokedFromScreen":
				return getInvokedFromScreen();
			case "getInfoCardViewAllProvider":
				return getInfoCardViewAllProvider();
			case "isCollectionWithStreamingFilter":
				return isCollectionWithStreamingFilter((Array) dynargs.__get(0));
			case "getNumSearchResults":
				return getNumSearchResults();
			case "onModelChanged":
				onModelChanged();
				return null;
			case "resetModel":
				resetModel();
				return null;
			case "getFeedItemFindCallId":
				return getFeedItemFindCallId();
			case "destroyFeedQuery":
				destroyFeedQuery();
				return null;
			case "isStreamingFilterWithNoPartnerId":
				return isStreamingFilterWithNoPartnerId();
			case "onQueryReady":
			case "setCurrentWindow":
			case "stop":
			case "onDestroy":
			case "onCreateListItem":
			case "onCreateMinder":
				// These six names are all overrides of base-class methods and are routed through
				// slowCallField rather than called directly.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "getTranscription":
				return getTranscription();
			case "getPageSize":
				return getPageSize();
			case "getVoiceActionType":
				return getVoiceActionType();
			case "getInfoCardModelProvider":
				return getInfoCardModelProvider(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
			case "isVoiceDirectPlayContent":
				return isVoiceDirectPlayContent((Array) dynargs.__get(0));
			case "onInfoCardSessionOpen":
				onInfoCardSessionOpen();
				return null;
			case "onInfoCardSessionOver":
				onInfoCardSessionOver();
				return null;
			case "getSearchTerm":
				return getSearchTerm();
			case "isCollectionWithNoFilter":
				return isCollectionWithNoFilter((Array) dynargs.__get(0));
			case "isVoicePlayAction":
				return isVoicePlayAction();
			case "getFeedListItem":
				return getFeedListItem(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
			case "setSearchContext":
				setSearchContext(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "flushOutFeedItems":
				flushOutFeedItems((Array) dynargs.__get(0));
				return null;
			case "onFeedItemFindResponse":
				onFeedItemFindResponse();
				return null;
			case "getIsRefinement":
				return getIsRefinement();
			case "getgDeviceType":
				return getgDeviceType();
			case "isVoiceDirectPlayEnabled":
				return isVoiceDirectPlayEnabled();
			case "getKnownCount":
				return getKnownCount();
			case "getFirstFeedItem":
				return getFirstFeedItem();
			case "getLocale":
				return getLocale((Device) dynargs.__get(0));
			case "getPreviousSearchTerm":
				return getPreviousSearchTerm();
			case "onFeedItemFindError":
				onFeedItemFindError();
				return null;
			case "setTranscription":
				setTranscription(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "getSearchContext":
				return getSearchContext();
			case "getCoreInstance":
				return getCoreInstance();
			case "setInvokedFromScreen":
				setInvokedFromScreen(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "handleVoicePlayAction":
				handleVoicePlayAction((NaturalLanguageFeedItemResults) dynargs.__get(0));
				return null;
			case "getSmartResponse":
				return getSmartResponse();
			case "getLocaleForStreamers":
				return getLocaleForStreamers();
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	/**
	 * Name-based write. The value is converted with the runtime casts for strings, booleans and
	 * ints, or a plain cast for object fields. The original value is returned, not the converted
	 * one. A wrong object type throws ClassCastException.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mFeedItemFindCallId":
				mFeedItemFindCallId = haxe.lang.Runtime.toString(value);
				return value;
			case "mVoiceFilter":
				mVoiceFilter = (VoiceFilter) value;
				return value;
			case "mVoiceActionType":
				mVoiceActionType = (VoiceActionType) value;
				return value;
			case "mInInfoCardSession":
				mInInfoCardSession = haxe.lang.Runtime.toBool(value);
				return value;
			case "mPreviousTranscription":
				mPreviousTranscription = haxe.lang.Runtime.toString(value);
				return value;
			case "mInvokedFromScreen":
				mInvokedFromScreen = haxe.lang.Runtime.toString(value);
				return value;
			case "mLimitResultsToCount":
				mLimitResultsToCount = haxe.lang.Runtime.toBool(value);
				return value;
			case "mStaticMinder":
				mStaticMinder = (IStaticResultMinder) value;
				return value;
			case "mRequest":
				mRequest = (NaturalLanguageFeedItemFind) value;
				return value;
			case "mSearchContext":
				mSearchContext = haxe.lang.Runtime.toString(value);
				return value;
			case "mDisplayCount":
				mDisplayCount = haxe.lang.Runtime.toInt(value);
				return value;
			case "mFeedQuery":
				mFeedQuery = (IQueryPattern) value;
				return value;
			case "mSmartResponse":
				mSmartResponse = haxe.lang.Runtime.toString(value);
				return value;
			case "mIsRefinement":
				mIsRefinement = haxe.lang.Runtime.toBool(value);
				return value;
			case "mIsAnyItemContentViewModelChanged":
				mIsAnyItemContentViewModelChanged = haxe.lang.Runtime.toBool(value);
				return value;
			case "mFirstFeedListItem":
				mFirstFeedListItem = (FeedListItemModel) value;
				return value;
			case "mTranscription":
				mTranscription = haxe.lang.Runtime.toString(value);
				return value;
			case "mVisibleItemCount":
				mVisibleItemCount = haxe.lang.Runtime.toInt(value);
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	/**
	 * Double writes to the int fields truncate toward zero: 4.9 stores 4 and -1.5 stores -1. The
	 * original double is returned.
	 */
	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		switch (field)
		{
			case "mVisibleItemCount":
				mVisibleItemCount = (int) value;
				return value;
			case "mDisplayCount":
				mDisplayCount = (int) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField_f(field, value, handleProperties);
	}

	/**
	 * The only route to the Core singleton in this class. getLocaleForStreamers reads the
	 * application locale through it.
	 */
	public Core getCoreInstance()
	{
		return CoreImpl.getInstance();
	}

	@Override
	public IResultSetMinder onCreateMinder()
	{
		// If either the transcription is empty or there's no device info at all, no query is created
		Device device = getDevice();
		if (StringExtensions.isEmpty(this.mTranscription) ||
			device == null)
		{
			ILogger defaultLogger = Logger.get();
			haxe.lang.Runtime.callField(defaultLogger, "log", new Array(new Object[]{LogLevel.INFO, TAG, "Voice: cannot create queryMinder because there is no device or transcription is empty"}));
			return null;
		}

		int dvrTimeOffsetSeconds;
		StreamingDeviceType streamingDeviceType = getgDeviceType();
		MindLocale mindLocale = getLocale(device);
		// Converts the DVR offset from milliseconds to whole seconds, rounding half up: 2500 ms
		// gives 3, 1499 ms gives 1 and -2500 ms gives -2.
		dvrTimeOffsetSeconds = (int)Math.round(device.getDvrTimeOffsetMilliseconds() * 0.001);
		// The body id, streaming device type, device-based locale (not getLocaleForStreamers) and
		// transcription go into the request.
		this.mRequest = NaturalLanguageFeedItemFind.create(new Id(haxe.lang.Runtime.toString(device.getBodyId())), streamingDeviceType, mindLocale, this.mTranscription, dvrTimeOffsetSeconds);
		String searchContext = this.mSearchContext;
		// Every field write in this class is a pair: one to the descriptor audit, one to the field
		// map. The search context sent is whatever the last response or setSearchContext left,
		// which is empty after resetModel.
		this.mRequest.mDescriptor.auditSetValue(1521, searchContext);
		this.mRequest.mFields.set(1521, searchContext);
		// mDisplayCount is sent as the result cap on both paths, not only when results are
		// limited.
		Integer maxResults = this.mDisplayCount;
		this.mRequest.mDescriptor.auditSetValue(657, maxResults);
		this.mRequest.mFields.set(657, maxResults);

		// The host body id is added only when the device reports its mind host as remote;
		// otherwise the field stays unset.
		if (device.isLocalMindHostRemote()) {
			Id hostBodyId = new Id(haxe.lang.Runtime.toString(device.getHostBodyId()));
			this.mRequest.mDescriptor.auditSetValue(1222, hostBodyId);
			this.mRequest.mFields.set(1222, hostBodyId);
		}

		// If limiting the results to mDisplayCount we want to return a StaticResultMinder
		if (this.mLimitResultsToCount)
		{
			// The static minder starts with no data. Its items arrive only when the response or
			// error handler calls changeToData.
			this.mStaticMinder = QueryMinderFactory.get().createStaticResultMinder(null, null, null);

			IQueryHeaders queryHeaders = new QueryHeaders(haxe.lang.Runtime.toString(null));

			// Mind version is at least 27
			queryHeaders.setMindVersion(MindVersionCheck.getVersion(null, null) >= 27 ? MindVersionCheck.getVersion(null, null) : 27);

			// A single request-and-answer query replaces paging here. The call id is cleared, so
			// items created before the response arrives get an empty id.
			this.mFeedQuery = QueryPatterns.get_factory().createQuestionAnswer(this.mRequest, NaturalLanguageFeedListModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
			this.mFeedItemFindCallId = "";

			// Setup callbacks
			this.mFeedQuery.get_responseSignal().add(new Closure(this, "onFeedItemFindResponse"),
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.voice.NaturalLanguageFeedListModelImpl", "NaturalLanguageFeedListModelImpl.hx", "onCreateMinder"},
					new String[]{"lineNumber"}, new double[]{150.0}));
			this.mFeedQuery.get_errorSignal().add(new Closure(this, "onFeedItemFindError"),
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.voice.NaturalLanguageFeedListModelImpl", "NaturalLanguageFeedListModelImpl.hx", "onCreateMinder"},
					new String[]{"lineNumber"}, new double[]{151.0}));

			// Headers pass through QueryUtil for PCD reporting. The query starts only after both
			// handlers are attached, so a response cannot arrive unobserved.
			IQueryHeaders queryHeadersForPCD = QueryUtil.getQueryHeadersForPCDReporting(queryHeaders);

			this.mFeedQuery.start(queryHeadersForPCD, null);

			return this.mStaticMinder;
		}
		else
		{
			// Unlimited path: the default count is set to 1000 before the paging minder is made.
			// That minder reuses mRequest for each page, which is why onQueryReady updates the
			// request.
			this.setDefaultCount(1000);
			return QueryMinderFactory.get().createCountOffsetMinder(this.mRequest, NaturalLanguageFeedListModelImpl.TAG, null, null, QueryProperties.STANDARD_REMOTE_QUERY, null, null);
		}
	}

	/**
	* Provides the model for a data item of this list.
	* @param	item	The FeedItem the model is created for.
	* @param	newIndex	The data item index within it's containing resultset.
	* @return	The model for the data item
	*/
	@Override
	public ListItemModel onCreateListItem(Object item, int newIndex)
	{
		// Each item gets the current mFeedItemFindCallId, so items created before the limited
		// response arrives carry an empty id.
		return new VoiceFeedListItemModelImpl((FeedItem) item, this, Integer.valueOf(newIndex), this.mFeedItemFindCallId, null, null, Boolean.valueOf(false), this);
	}

	/**
	 * Language is the first two characters of the lowercased app code, or en when that code is
	 * empty, so EN-US gives en. Country is lowercased, so US gives us. The partner id is added
	 * only when the device has one; otherwise only an info log is written. device must be
	 * non-null.
	 */
	public MindLocale getLocale(Device device)
	{
		MindLocale mindLocale = MindLocale.create();
		String localeLanguageCode = Edk.getAppLanguageCode().toLowerCase();
		String language;
		if (localeLanguageCode.length() > 0)
		{
			language = StringExt.substring(localeLanguageCode, 0, 2);
		}
		else
		{
			language = "en";
		}
		mindLocale.mDescriptor.auditSetValue(417, language);
		mindLocale.mFields.set(417, language);

		String country = Edk.getLocaleCountry().toLowerCase();
		mindLocale.mDescriptor.auditSetValue(418, country);
		mindLocale.mFields.set(418, country);

		if (device.getMsoPartnerInfoId() != null)
		{
			Id partnerId = new Id(haxe.lang.Runtime.toString(device.getMsoPartnerInfoId()));
			mindLocale.mDescriptor.auditSetValue(36, partnerId);
			mindLocale.mFields.set(36, partnerId);
		}
		else
		{
			ILogger defaultLogger = Logger.get();
			haxe.lang.Runtime.callField(defaultLogger, "log", new Array(new Object[]{LogLevel.INFO, TAG, "Voice: device.getMsoPartnerInfoId() is null. no partnerId set to locale"}));
		}

		return mindLocale;
	}

	/**
	 * Maps the application locale to a language-country string and splits it on the dash. FR_CA
	 * gives fr-CA, language fr, country CA. ES_BO gives es-bo, country bo, so country case follows
	 * the table. A locale not listed gives an empty string, then language en and country US.
	 */
	public MindLocale getLocaleForStreamers()
	{
		MindLocale mindLocale = MindLocale.create();
		String streamerLocaleString;
		String languageCode;
		// The country used when the table gives no string or the string has no second part.
		String country = "US";
		Core coreInstance = this.getCoreInstance();
		ApplicationLanguage applicationLocale = coreInstance.getApplicationModel().getApplicationInfo().getApplicationLocale();
		switch(applicationLocale)
		{
			case EN_US:
				streamerLocaleString = "en-US";
				break;
			case ES_US:
				streamerLocaleString = "es-US";
				break;
			case EN_GB:
				streamerLocaleString = "en-GB";
				break;
			case EN_CA:
				streamerLocaleString = "en-CA";
				break;
			case FR_CA:
				streamerLocaleString = "fr-CA";
				break;
			case ES_CO:
				streamerLocaleString = "es-CO";
				break;
			case EN_CO:
				streamerLocaleString = "en-CO";
				break;
			case ES_PA:
				streamerLocaleString = "es-PA";
				break;
			case EN_PA:
				streamerLocaleString = "en-PA";
				break;
			case ES_PR:
				streamerLocaleString = "es-PR";
				break;
			case EN_PR:
				streamerLocaleString = "en-PR";
				break;
			case ES_BO:
				streamerLocaleString = "es-bo";
				break;
			case EN_BO:
				streamerLocaleString = "en-bo";
				break;
			case ES_CR:
				streamerLocaleString = "es-cr";
				break;
			case EN_CR:
				streamerLocaleString = "en-cr";
				break;
			case ES_ES:
				streamerLocaleString = "es-es";
				break;
			case EN_ES:
				streamerLocaleString = "en-es";
				break;
			case ES_GT:
				streamerLocaleString = "es-gt";
				break;
			case EN_GT:
				streamerLocaleString = "en-gt";
				break;
			case ES_HN:
				streamerLocaleString = "es-hn";
				break;
			case EN_HN:
				streamerLocaleString = "en-hn";
				break;
			case ES_PY:
				streamerLocaleString = "es-py";
				break;
			case EN_PY:
				streamerLocaleString = "en-py";
				break;
			case SV_SE:
				streamerLocaleString = "sv-se";
				break;
			case EN_SE:
				streamerLocaleString = "en-se";
				break;
			case ES_SV:
				streamerLocaleString = "es-sv";
				break;
			case EN_SV:
				streamerLocaleString = "en-sv";
				break;
			case ES_CL:
				streamerLocaleString = "es-cl";
				break;
			case EN_CL:
				streamerLocaleString = "en-cl";
				break;
			default:
				streamerLocaleString = "";
				break;
		}
		ILogger defaultLogger = Logger.get();
		haxe.lang.Runtime.callField(defaultLogger, "log", new Array(new Object[]{LogLevel._DEBUG, TAG, "Current locale for streamers: " + streamerLocaleString}));
		if (streamerLocaleString.length() > 0)
		{
			Array pieces = StringExt.split(streamerLocaleString, "-");
			languageCode = (String) pieces.__get(0);
			mindLocale.mDescriptor.auditSetValue(417, languageCode);
			mindLocale.mFields.set(417, languageCode);
			// A string with no dash keeps only its language and the default country US.
			if (pieces.length >= 2)
			{
				country = (String) pieces.__get(1);
			}
		}
		else
		{
			// default to en
			languageCode = "en";
			mindLocale.mDescriptor.auditSetValue(417, languageCode);
			mindLocale.mFields.set(417, languageCode);
		}

		mindLocale.mDescriptor.auditSetValue(418, country);
		mindLocale.mFields.set(418, country);

		return mindLocale;
	}

	/**
	 * Response handler of the limited query. It reads the call id, search context, smart response
	 * and refinement flag, settles the voice action, sets mVoiceActionType and may rewrite the
	 * item array in place. It then caches a model for the first item and pushes every item into
	 * the static minder. A disabled CONFIGURE or SEEK ends with an empty list and an error
	 * instead.
	 */
	public void onFeedItemFindResponse()
	{
		// Any other response type trips an internal assert and leaves the static minder untouched.
		if (!(this.mFeedQuery.get_response() instanceof NaturalLanguageFeedItemResults))
		{
			Asserts.INTERNAL_fail(true, false, "false", "Voice: NaturalLanguageFeedListModelImpl: expected NaturalLanguageFeedItemResults, got " + Std.string(this.mFeedQuery.get_response()),
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.voice.NaturalLanguageFeedListModelImpl", "NaturalLanguageFeedListModelImpl.hx", "onFeedItemFindResponse"},
					new String[]{"lineNumber"}, new double[]{186.0}));
			return;
		}

		NaturalLanguageFeedItemResults feedItemResponse = (NaturalLanguageFeedItemResults) this.mFeedQuery.get_response();

		ILogger defaultLogger = Logger.get();
		// Each read goes through the descriptor audit before the field map, mirroring the paired
		// writes. The item array must be present here, because its length is logged.
		feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
		Array<FeedItem> loggedItems = (Array<FeedItem>) feedItemResponse.mFields.get(1230);
		haxe.lang.Runtime.callField(defaultLogger, "log", new Array(new Object[]{LogLevel.INFO, TAG, "Voice: got " + loggedItems.length + " NaturalLanguageFeedItemResults"}));

		feedItemResponse.mDescriptor.auditGetValue(366, feedItemResponse.mHasCalled.exists(366), feedItemResponse.mFields.exists(366));
		this.mFeedItemFindCallId = haxe.lang.Runtime.toString(feedItemResponse.mFields.get(366));

		// The search context is optional: a missing value becomes the empty string, which the next
		// request then sends.
		Object searchContext = feedItemResponse.mFields.get(1521);
		setSearchContext(searchContext == null ? "" : haxe.lang.Runtime.toString(searchContext));

		feedItemResponse.mDescriptor.auditGetValue(750, feedItemResponse.mHasCalled.exists(750), feedItemResponse.mFields.exists(750));
		String smartResponse = haxe.lang.Runtime.toString(feedItemResponse.mFields.get(750));
		this.mSmartResponse = smartResponse;

		// A missing refinement flag counts as false.
		Object isRefinement = feedItemResponse.mFields.get(1523);
		if (null == isRefinement)
		{
			isRefinement = Boolean.valueOf(false);
		}
		this.mIsRefinement = haxe.lang.Runtime.toBool(isRefinement);

		feedItemResponse.mDescriptor.auditGetValue(719, feedItemResponse.mHasCalled.exists(719), feedItemResponse.mFields.exists(719));
		VoiceAction voiceAction = (VoiceAction) feedItemResponse.mFields.get(719);
		// Example: with direct play enabled, a server SEARCH for "Watch the game" is rewritten to
		// PLAY in the response itself. With direct play off, it stays SEARCH.
		if (voiceAction != VoiceAction.PLAY && this.isVoiceDirectPlayEnabled())
		{
			// edge case handling: general search (eg, "Olympics") or "watch ..." (eg, "Watch Curio")
			// Server treats these as SEARCH/WATCH but UI will still attempt to do a voice direct play
			boolean isVoicePlayAction = isVoicePlayAction();
			if (isVoicePlayAction)
			{
				VoiceAction playAction = VoiceAction.PLAY;
				feedItemResponse.mDescriptor.auditSetValue(719, playAction);
				feedItemResponse.mFields.set(719, playAction);
			}
		}

		// Read again after the possible rewrite, so the switch sees PLAY.
		feedItemResponse.mDescriptor.auditGetValue(719, feedItemResponse.mHasCalled.exists(719), feedItemResponse.mFields.exists(719));
		voiceAction = (VoiceAction) feedItemResponse.mFields.get(719);
		switch(voiceAction)
		{
			case SEARCH:
				this.mVoiceActionType = VoiceActionType.SEARCH;
				break;
			case PLAY:
				this.mVoiceActionType = VoiceActionType.PLAY;

				this.handleVoicePlayAction(feedItemResponse);
				break;
			case TUNE:
			{
				this.mVoiceActionType = VoiceActionType.TUNE;

				feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
				Array<FeedItem> responseItems = (Array<FeedItem>) feedItemResponse.mFields.get(1230);

				// Tune keeps only the best item: the array is emptied in place and that item
				// pushed back, so five results become one. When no best item is found, all results
				// stay.
				FeedItem bestFeedItem = FetchValidFeedItem.getBestFeedItemForTuneAction(responseItems);
				if (null != bestFeedItem)
				{
					// Replace the current viewMinder data items with the bestFeeditem
					feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
					Array<FeedItem> diffFeedItems = (Array<FeedItem>) feedItemResponse.mFields.get(1230);
					this.flushOutFeedItems(diffFeedItems);

					feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
					responseItems = (Array<FeedItem>) feedItemResponse.mFields.get(1230);
					responseItems.push(bestFeedItem);
				}
				break;
			}
			case RECORD:
			      this.mVoiceActionType = VoiceActionType.RECORD;
			      break;
			case CONFIGURE:
			      this.mVoiceActionType = VoiceActionType.CONFIGURE;
			      // With the feature flag off, the list is cleared and an error is raised through
			      // onError. The method then returns before mFirstFeedListItem or the item data
			      // are updated.
			      if (!RuntimeValues.getBool(RuntimeValueEnum.ENABLE_VOICE_UI_SETTINGS, null, null))
			      {
				      this.mStaticMinder.changeToData(new Array<>());
				      this.onError(0,0, TrioError.create(ErrorCode.BAD_ARGUMENT, "Voice UI settings feature not supported"), null, null);
				      return;
			      }
			      break;
			case NAVIGATE:
			      this.mVoiceActionType = VoiceActionType.NAVIGATE;
			      break;
			case SEEK:
			      this.mVoiceActionType = VoiceActionType.SEEK;
			      // Same guard as CONFIGURE, under the trickplay flag.
			      if (!RuntimeValues.getBool(RuntimeValueEnum.ENABLE_VOICE_TRICKPLAY, null, null))
			      {
				      this.mStaticMinder.changeToData(new Array<>());
				      this.onError(0,0, TrioError.create(ErrorCode.BAD_ARGUMENT, "Voice trickplay feature not supported"), null, null);
				      return;
			      }
			      break;
			// Actions not listed leave mVoiceActionType at its previous value.
			default:
				break;
		}

		// A new array is built, so the minder receives a copy rather than the response's own
		// array.
		Array<FeedItem> viewMinderData = new Array<>();

		// Retrieve the first feedItemResult and cache off a feedItemModel with calltype index 0
		feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
		if (((Array<FeedItem>) feedItemResponse.mFields.get(1230)).length > 0)
		{
			boolean isVoiceDirectPlayEnabled = this.isVoiceDirectPlayEnabled();

			// Direct play needs the flag, a first item with a detail action, and a PLAY type that
			// survived handleVoicePlayAction. If any one fails, the plain item model is used.
			boolean canDirectPlay = false;
			boolean isVoiceDirectPlayContent = false;
			if (isVoiceDirectPlayEnabled)
			{
				feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
				Array<FeedItem> feedItems = (Array<FeedItem>) feedItemResponse.mFields.get(1230);
				isVoiceDirectPlayContent = this.isVoiceDirectPlayContent(feedItems);
				canDirectPlay = (isVoiceDirectPlayContent && this.mVoiceActionType == VoiceActionType.PLAY);
			}

			Integer firstIndex = 0;
			if (isVoiceDirectPlayEnabled && canDirectPlay && isVoiceDirectPlayContent)
			{
				feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
				FeedItem firstFeedItem = ((Array<FeedItem>) feedItemResponse.mFields.get(1230)).__get(0);
				// The direct-play model gets the cached voice filter and the action type, but no
				// reference to this list model.
				this.mFirstFeedListItem = new VoiceDirectPlayFeedListItemModelImpl(firstFeedItem, firstIndex, this.mFeedItemFindCallId, this.mVoiceFilter, this.mVoiceActionType);
			}
			else
			{
				feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
				FeedItem firstFeedItem = ((Array<FeedItem>) feedItemResponse.mFields.get(1230)).__get(0);
				// Index 0 is used for the cached first model whichever model type is chosen.
				this.mFirstFeedListItem = new VoiceFeedListItemModelImpl(firstFeedItem, this, firstIndex, this.mFeedItemFindCallId, null, null, null, null);
			}

			// Add all the items to the view minder data
			feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
			Array<FeedItem> feedItems = (Array<FeedItem>) feedItemResponse.mFields.get(1230);
			int index = 0;
			while (index < feedItems.length)
			{
				FeedItem feedItem = feedItems.__get(index);
				index++;
				viewMinderData.push(feedItem);
			}
		}
		else
		{
			// An empty result clears the cached first item, so getFirstFeedItem cannot return a
			// model from an earlier query.
			this.mFirstFeedListItem = null;
		}

		// The data is pushed last, so minder observers get the items only after the action type,
		// smart response and first item are already set.
		this.mStaticMinder.changeToData(viewMinderData);
	}

	/**
	 * Error handler of the limited query. It logs the failing response as JSON, empties the static
	 * minder so the list shows nothing, then passes the response to onError with zero indices. The
	 * response must be a TrioError for the cast to succeed.
	 */
	public void onFeedItemFindError()
	{
		ILogger defaultLogger = Logger.get();
		haxe.lang.Runtime.callField(defaultLogger, "log", new Array(new Object[]{LogLevel.INFO, TAG, "Voice: got error response for NaturalLanguageFeedItemFind: " + this.mFeedQuery.get_response().toJsonString(null)}));

		this.mStaticMinder.changeToData(new Array<>());

		TrioError error = (TrioError) this.mFeedQuery.get_response();
		this.onError(0,0, error, null, null);
	}

	/**
	 * Empties the given array in place by shifting from the front until shift returns null.
	 * Callers then push one replacement, so their reference ends as a one-item array. An empty
	 * array stops on the first shift.
	 */
	public void flushOutFeedItems(Array<FeedItem> feedItems)
	{
		FeedItem feedItem = (FeedItem) feedItems.shift();
		while (feedItem != null)
		{
			feedItem = (FeedItem) feedItems.shift();
		}
	}

	/**
	 * While an info-card session is open, a change is only recorded. Otherwise the list restarts
	 * at once. Several changes during one session lead to a single restart when the session ends.
	 */
	@Override
	public void onModelChanged()
	{
		if(this.mInInfoCardSession)
		{
			this.mIsAnyItemContentViewModelChanged = true;
		}
		else
		{
			this.start();
		}
	}

	// Called when the query result is ready for display
	@Override
	public void onQueryReady(IQueryPattern resultSetMinder)
	{
		// The static minder of a limited search is ready without a query; its data comes with
		// onFeedItemFindResponse.
		if (resultSetMinder == null && this.mLimitResultsToCount)
		{
			super.onQueryReady(resultSetMinder);
			return;
		}
		if (!(resultSetMinder.get_response() instanceof NaturalLanguageFeedItemResults))
		{
			Asserts.INTERNAL_fail(true, false, "false", "Voice: NaturalLanguageFeedListModelImpl: expected NaturalLanguageFeedItemResults, got " + Std.string(resultSetMinder.get_response()),
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.voice.NaturalLanguageFeedListModelImpl", "NaturalLanguageFeedListModelImpl.hx", "onQueryReady"},
					new String[]{"lineNumber"}, new double[]{516.0}));
			return;
		}

		NaturalLanguageFeedItemResults feedItemResponse = (NaturalLanguageFeedItemResults) resultSetMinder.get_response();

		NaturalLanguageFeedItemFind request = this.mRequest;
		if (request != null)
		{
			// Setting the searchContext and context to the same so that the countOffSetMinder sends it the second time if pagination clicked
			Object searchContextValue = feedItemResponse.mFields.get(1521);
			String searchContext;
			if (null == searchContextValue) {
				searchContext = "";
			} else {
				searchContext = haxe.lang.Runtime.toString(searchContextValue);
			}
			request.mDescriptor.auditSetValue(1521, searchContext);
			request.mFields.set(1521, searchContext);
		}

		super.onQueryReady(resultSetMinder);
	}

	/**
	 *      Callback from InfoCardSessionHandler when the InfoScroller session is opened
	 */
	@Override
	public void onInfoCardSessionOpen()
	{
		this.mInInfoCardSession = true;
		// Clearing the flag on open means only changes made during this session trigger the
		// restart in onInfoCardSessionOver.
		this.mIsAnyItemContentViewModelChanged = false;
	}

	/**
	 *      Callback from InfoCardSessionHandler when the InfoScroller session is over
	 */
	@Override
	public void onInfoCardSessionOver()
	{
		this.mInInfoCardSession = false;
		// The flag is not cleared here; the next session open resets it.
		if(this.mIsAnyItemContentViewModelChanged)
		{
			this.start();
		}
	}

	public boolean isVoiceDirectPlayEnabled()
	{
		// Voice Direct Play requires ENABLE_VOICE_DIRECT_PLAY to be true
		// and requires that we do not have a Cloud Scheduler DVR
		boolean isEnabled = RuntimeValues.getBool(RuntimeValueEnum.ENABLE_VOICE_DIRECT_PLAY, null, null);

		if (isEnabled)
		{
			// Without a current device, this returns false even when the runtime flag is on.
			isEnabled = CurrentDevice.hasCurrentDevice() &&
					!CurrentDevice.get().hasCloudScheduler();
		}
		return isEnabled;
	}

	public boolean isVoicePlayAction()
	{
		// A plain prefix test on the lowercased transcription. "Resume Lost" and "Continue
		// watching news" match, but "please play news" does not.
		return (mTranscription.toLowerCase().startsWith("play") ||
				mTranscription.toLowerCase().startsWith("resume") ||
				mTranscription.toLowerCase().startsWith("watch") ||
				mTranscription.toLowerCase().startsWith("continue watching"));
	}

	/**
	 * Only the first item is checked. It must carry a collection or content detail action. A null
	 * or empty array, or a null first item, gives false.
	 */
	public boolean isVoiceDirectPlayContent(Array<FeedItem> feedItems)
	{
	    if (feedItems != null &&
			feedItems.length > 0)
	    {
			FeedItem firstFeedItem = feedItems.__get(0);
			if (firstFeedItem != null)
			{
				firstFeedItem.mDescriptor.auditGetValue(369, firstFeedItem.mHasCalled.exists(369), firstFeedItem.mFields.exists(369));
				boolean isCollectionOrContent = firstFeedItem.mFields.get(369) instanceof CollectionDetailUiAction;
				if (!isCollectionOrContent)
				{
					firstFeedItem.mDescriptor.auditGetValue(369, firstFeedItem.mHasCalled.exists(369), firstFeedItem.mFields.exists(369));
					isCollectionOrContent = firstFeedItem.mFields.get(369) instanceof ContentDetailUiAction;
				}
				if (isCollectionOrContent)
				{
					return true;
				}
			}
	    }

	    return false;
	}

	/**
	 * Runs for PLAY responses. When direct play applies, it caches the voice filter and collapses
	 * several items sharing one collection to that collection item. It sets the type back to
	 * SEARCH if the first item is a collection with a streaming filter or no filter, or if the
	 * filter is streaming with no provider id. Otherwise nothing changes.
	 */
	public void handleVoicePlayAction(NaturalLanguageFeedItemResults feedItemResponse)
	{

		boolean isVoiceDirectPlayEnabled = this.isVoiceDirectPlayEnabled();

		boolean isVoiceDirectPlayContent = false;
		if (isVoiceDirectPlayEnabled)
		{
			if (feedItemResponse != null)
			{
				feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
				Array<FeedItem> feedItems = (Array<FeedItem>) feedItemResponse.mFields.get(1230);
				isVoiceDirectPlayContent = this.isVoiceDirectPlayContent(feedItems);
			}
		}

		// Voice Direct Play requires ENABLE_VOICE_DIRECT_PLAY to be true and isVoiceDirectPlayContent to be true
		boolean isVoiceDirectPlayFlow = (isVoiceDirectPlayEnabled && isVoiceDirectPlayContent);

		if (isVoiceDirectPlayFlow)
		{
			// Cache off the VoiceFilter object to use in future requests, if it exists, otherwise try to parse it from the transcription
			feedItemResponse.mDescriptor.auditGetValue(487, feedItemResponse.mHasCalled.exists(487), feedItemResponse.mFields.exists(487));
			// A filter from the response wins, and the transcription is parsed only as a fallback.
			// The result, even null, replaces any earlier filter.
			VoiceFilter voiceFilter = VoiceFilterFetcher.getVoiceFilter((Array) feedItemResponse.mFields.get(487));
			if (voiceFilter == null)
			{
				voiceFilter = VoiceFilterFetcher.getVoiceFilterFromTranscription(this.mTranscription);
			}
			this.mVoiceFilter = voiceFilter;

			// For collections, if there are multiple item only 'play' the collection FeedItem
			feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
			boolean hasMultipleFeedItems = ((Array<FeedItem>) feedItemResponse.mFields.get(1230)).length > 1;
			boolean hasSingleCollection = false;
			// The collection check runs only for two or more items; a single item is never
			// collapsed.
			if (hasMultipleFeedItems)
			{
				feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
				hasSingleCollection = FetchValidFeedItem.hasSingleCollectionId((Array<FeedItem>) feedItemResponse.mFields.get(1230));
			}
			if (hasMultipleFeedItems &&
				hasSingleCollection)
			{
				feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
				FeedItem collectionFeedItem = FetchValidFeedItem.getCollectionFeedItem((Array<FeedItem>) feedItemResponse.mFields.get(1230));

				// Replace the current viewMinder data items with the collection FeedItem
				feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
				// The response array is emptied and refilled in place, so onFeedItemFindResponse
				// later sees only the collection item.
				this.flushOutFeedItems((Array<FeedItem>) feedItemResponse.mFields.get(1230));
				feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
				((Array<FeedItem>) feedItemResponse.mFields.get(1230)).push(collectionFeedItem);
			}

			feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
			// The three checks run in order and stop at the first true one. Each reads the
			// mVoiceFilter just set above.
			boolean validPlayActionFeedItem = this.isCollectionWithStreamingFilter((Array<FeedItem>) feedItemResponse.mFields.get(1230));
			if (!validPlayActionFeedItem)
			{
				feedItemResponse.mDescriptor.auditGetValue(1230, feedItemResponse.mHasCalled.exists(1230), feedItemResponse.mFields.exists(1230));
				validPlayActionFeedItem = this.isCollectionWithNoFilter((Array<FeedItem>) feedItemResponse.mFields.get(1230));
			}

			// Edge case where filter exists, but no providerId and response was not a valid feed item
			if (!validPlayActionFeedItem)
			{
				validPlayActionFeedItem = this.isStreamingFilterWithNoPartnerId();
			}

			if (validPlayActionFeedItem)
			{
				// Setting SEARCH here makes canDirectPlay in onFeedItemFindResponse false, since
				// it requires PLAY, so the plain item model is used.
				this.mVoiceActionType = VoiceActionType.SEARCH;
			}
		}
	}

	/**
	 * Returns true if there is a CollectionDetailUiAction in the 0 index of the feed items and no filter object
	 */
	public boolean isCollectionWithNoFilter(Array<FeedItem> feedItems)
	{
		// Empty arrays and a null first item give false; feedItems itself must be non-null.
		if (this.mVoiceFilter == null &&
			feedItems.length > 0)
		{
			FeedItem firstFeedItem = feedItems.__get(0);
			boolean isCollectionWithNoFilter = false;
			if (firstFeedItem != null)
			{
				firstFeedItem.mDescriptor.auditGetValue(369, firstFeedItem.mHasCalled.exists(369), firstFeedItem.mFields.exists(369));
				isCollectionWithNoFilter = firstFeedItem.mFields.get(369) instanceof CollectionDetailUiAction;
			}
			if (isCollectionWithNoFilter)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true if there is a CollectionDetailUiAction in the 0 index of the feed items and streaming filter
	 */
	public boolean isCollectionWithStreamingFilter(Array<FeedItem> feedItems)
	{
		// A non-null filter with a STREAMING source is required before the first item is examined.
		if (this.mVoiceFilter != null &&
			this.mVoiceFilter.get_filterSourceType() == VoiceFilterSourceType.STREAMING &&
			feedItems.length > 0)
		{
			FeedItem firstFeedItem = feedItems.__get(0);
			boolean isCollectionWithStreamingFilter = false;
			if (firstFeedItem != null)
			{
				firstFeedItem.mDescriptor.auditGetValue(369, firstFeedItem.mHasCalled.exists(369), firstFeedItem.mFields.exists(369));
				isCollectionWithStreamingFilter = firstFeedItem.mFields.get(369) instanceof CollectionDetailUiAction;
			}
			if (isCollectionWithStreamingFilter)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true if the filter is a streaming source, but there is no providerId for it
	 */
	public boolean isStreamingFilterWithNoPartnerId()
	{
		// Only the filter is examined here, not the items.
		if (this.mVoiceFilter != null &&
			this.mVoiceFilter.get_filterSourceType() == VoiceFilterSourceType.STREAMING &&
			this.mVoiceFilter.get_filterProviderId() == null)
		{
			return true;
		}

		return false;
	}

	@Override
	public String getSmartResponse()
	{
		return this.mSmartResponse;
	}

	@Override
	public void setTranscription(String transcription)
	{
		// The old text becomes the previous search term even when the new text is identical.
		this.mPreviousTranscription = this.mTranscription;
		this.mTranscription = transcription;

		// Destroying the feed query prevents any pending callbacks.
		this.destroyFeedQuery();
		// Restarts the list so the new transcription is sent.
		this.start();
	}

	@Override
	public String getPreviousSearchTerm()
	{
		return this.mPreviousTranscription;
	}

	@Override
	public void setSearchContext(String searchContext)
	{
		this.mSearchContext = searchContext;
	}

	@Override
	public String getSearchContext()
	{
		return this.mSearchContext;
	}

	@Override
	public String getTranscription()
	{
		return mTranscription;
	}

	@Override
	public FeedListItemModel getFeedListItem(int index, boolean visibleFromScreen)
	{
		// Both getters cast the base list item at that index; the cast throws if the stored item
		// is not of the requested type.
		return (FeedListItemModel) this.getItem(index, visibleFromScreen);
	}

	@Override
	public InfoCardModelProvider getInfoCardModelProvider(int index, boolean visibleFromScreen)
	{
		return (InfoCardModelProvider) this.getItem(index, visibleFromScreen);
	}

	@Override
	public InfoCardModelProvider getInfoCardViewAllProvider()
	{
		// Voice results offer no view-all provider.
		return null;
	}

	public void setInvokedFromScreen(String invokedFromScreen)
	{
		this.mInvokedFromScreen = invokedFromScreen;
	}

	@Override
	public String getInvokedFromScreen()
	{
		return mInvokedFromScreen;
	}

	@Override
	public String getSearchTerm()
	{
		return mTranscription;
	}

	@Override
	public int getPageSize()
	{
		// Negative window sizes are reported as 0, and the value is 0 before any setCurrentWindow
		// call.
		return this.mVisibleItemCount < 0 ? 0 : this.mVisibleItemCount;
	}

	@Override
	public int getNumSearchResults()
	{
		return this.getCount();
	}

	// Voice
	@Override
	public VoiceActionType getVoiceActionType()
	{
		return this.mVoiceActionType;
	}

	@Override
	public String getFeedItemFindCallId()
	{
		return this.mFeedItemFindCallId;
	}

	@Override
	public void resetModel()
	{
		// The listener is told to clean up first. stop also destroys any feed query. The action
		// type, refinement flag and call id keep their last values until the next response.
		if (this.mListener != null)
		{
			this.mListener.onCleanUp();
		}

		this.stop();

		// clear searchTerm so we don't end up using the previous one if the new one is empty
		this.mTranscription = "";
		this.mPreviousTranscription = "";
		this.mSmartResponse = "";
		this.mSearchContext = "";
		this.mFirstFeedListItem = null;
		this.mVoiceFilter = null;
	}

	@Override
	public void setCurrentWindow(int topIndex, int visibleRows, boolean fromScreen)
	{
		// This value is returned as the page size
		this.mVisibleItemCount = visibleRows;

		// The visible row count is stored before the base class handles the window.
		super.setCurrentWindow(topIndex, visibleRows, fromScreen);
	}

	@Override
	public void onDestroy()
	{
		// Uses the same query teardown as stop, then runs the base destroy.
		this.destroyFeedQuery();

		super.onDestroy();
	}

	@Override
	public void stop()
	{
		// Destroying the feed query prevents any pending callbacks.
		this.destroyFeedQuery();

		super.stop();
	}

	public void destroyFeedQuery()
	{
		// The null check makes repeated calls do nothing. Nulling the field leaves room for the
		// next onCreateMinder to set a new query.
		if (this.mFeedQuery != null)
		{
			this.mFeedQuery.destroy();
			this.mFeedQuery = null;
		}
	}

	@Override
	public FeedListItemModel getFirstFeedItem()
	{
		return this.mFirstFeedListItem;
	}

	@Override
	public boolean getIsRefinement()
	{
		return this.mIsRefinement;
	}

	@Override
	public int getKnownCount()
	{
		// Returns the base minder's known count, or 0 when there is no minder; a known count of 0
		// reaches the same result.
		if (null != this.mResultSetMinder &&
			0 != this.mResultSetMinder.get_knownCount())
		{
			return this.mResultSetMinder.get_knownCount();
		}

		return 0;
	}

	public StreamingDeviceType getgDeviceType()
	{
		// The device type comes from the host shim, not from the Device used for locale and body
		// id.
		StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost();
		return streamingDeviceType;
	}

	/**
	 * Latest request built by onCreateMinder. onQueryReady writes the returned search context into
	 * it for later pages.
	 */
	public NaturalLanguageFeedItemFind mRequest;
	/**
	 * One-shot query of the limited path; null after destroyFeedQuery.
	 */
	public IQueryPattern mFeedQuery;
	/**
	 * Call id from the last response, empty between request and response, and handed to each list
	 * item.
	 */
	public String mFeedItemFindCallId;
	/**
	 * Data holder for the limited path; the response and error handlers write into it.
	 */
	public IStaticResultMinder mStaticMinder;

	// VoiceLoggingDataProvider
	public String mTranscription;
	/**
	 * The transcription in place before the last setTranscription call.
	 */
	public String mPreviousTranscription;
	/**
	 * Context taken from each response and sent with the next request.
	 */
	public String mSearchContext;
	public String mSmartResponse;
	/**
	 * Result cap sent with every request.
	 */
	public int mDisplayCount;
	/**
	 * Visible rows from setCurrentWindow, reported as the page size.
	 */
	public int mVisibleItemCount;

	public VoiceActionType mVoiceActionType;
	public boolean mIsRefinement;
	/**
	 * Selects the static one-shot path in onCreateMinder.
	 */
	public boolean mLimitResultsToCount;

	/**
	 * Model for the first result; null after an empty response or resetModel.
	 */
	public FeedListItemModel mFirstFeedListItem;
	public String mInvokedFromScreen;
	public VoiceFilter mVoiceFilter;

	/**
	 * True between session open and session over.
	 */
	public boolean mInInfoCardSession;
	/**
	 * Set when an item model changes during a session; causes one restart when the session ends.
	 */
	public boolean mIsAnyItemContentViewModelChanged;
}
