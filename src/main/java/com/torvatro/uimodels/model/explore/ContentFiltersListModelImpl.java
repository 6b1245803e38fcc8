/*
 * Holds the explore screen's filter list, which filter is selected, and whether the selected
 * filter offers sorting, editing and a season picker. The constructor copies the filters and
 * selects the first one. setSelectedExploreFilter moves the selection only to a filter in that
 * list. start tells the listener the model has started, then either reports ready at once or hands
 * work to the core thread. The response and error handlers clear mGuideInfoQuery and call
 * onModelReady. mEpisodeGuideType is NONE until a response carries another type, and the
 * season-picker answer depends on it.
 */
package com.torvatro.uimodels.model.explore;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.EpisodeGuide1InfoGet;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.IModelListener;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The filters of the explore screen (episodes, cast, downloads) and the one selected. For a
 * collection, start asks the episode guide info (episodeGuide1InfoGet) whether the collection's
 * episodes are grouped by season or year, which decides if the episodes filter offers a season
 * picker; the listener is told when that is known.
 */
public class ContentFiltersListModelImpl extends HxObject implements ContentFiltersListModel
{
	/**
	 * Leaves every field at its Java default, so mFilters and mEpisodeGuideType stay null, unlike
	 * with the other constructor.
	 */
	public ContentFiltersListModelImpl(EmptyObject empty)
	{
	}

	public ContentFiltersListModelImpl(Id collectionId, Array<ExploreActionsFilter> filters, boolean supportsEdit)
	{
		ContentFiltersListModelImpl.__hx_ctor_com_torvatro_uimodels_model_explore_ContentFiltersListModelImpl(this, collectionId, filters, supportsEdit);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_explore_ContentFiltersListModelImpl(ContentFiltersListModelImpl __hx_this, Id collectionId, Array<ExploreActionsFilter> filters, boolean supportsEdit)
	{
		__hx_this.TAG = "ContentFiltersListModelImpl";
		__hx_this.mCollectionId = collectionId;
		// A null list becomes an empty one, and a given list is copied, so later changes to the
		// caller's array do not change this model's filters.
		__hx_this.mFilters = filters == null ? new Array<ExploreActionsFilter>() : filters.copy();
		__hx_this.mSupportsEdit = supportsEdit;
		// Stays NONE until a guide info response says otherwise, so no season picker is offered
		// before then.
		__hx_this.mEpisodeGuideType = EpisodeGuideType.NONE;
		// With filters [EPISODES, CAST] the selection starts at EPISODES; with no filters it is
		// null, and getSelectedExploreFilterIndex then returns -1.
		__hx_this.mSelectedFilter = __hx_this.mFilters.length > 0 ? __hx_this.mFilters.__get(0) : null;
	}

	public static Object __hx_createEmpty()
	{
		return new ContentFiltersListModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * Builds from positional arguments: index 0 is the collection id, 1 the filters, and 2 the
	 * edit flag, converted by Runtime.toBool.
	 */
	public static Object __hx_create(Array arr)
	{
		return new ContentFiltersListModelImpl(((Id) (arr.__get(0)) ), ((Array<ExploreActionsFilter>) (arr.__get(1)) ), haxe.lang.Runtime.toBool(arr.__get(2)));
	}

	@Override
	public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}

	/**
	 * Without a collection there is no episode guide to ask, and the model is ready at once.
	 */
	@Override
	public void start()
	{
		// The listener hears onModelStarted(true) before any readiness call, in both branches
		// below.
		if (this.mListener != null)
		{
			this.mListener.onModelStarted(true);
		}

		// mGuideInfoReady is set only by a handled query response, so after a completed answer a
		// second start reports ready without asking again.
		if (this.mCollectionId == null || this.mGuideInfoReady)
		{
			this.notifyReady();
			return;
		}

		// With a collection and no answer yet, the work goes to the core thread through
		// transferToCoreThread instead of running here.
		CoreThread.transferToCoreThread(new ContentFiltersListModelImpl_requestEpisodeGuide1Info_330__Fun(this));
	}

	@Override
	public void stop()
	{
		// Like start, stop and destroy hand their work to the core thread rather than running it
		// on the caller's thread.
		CoreThread.transferToCoreThread(new ContentFiltersListModelImpl_stop_220__Fun(this));
	}

	@Override
	public void destroy()
	{
		CoreThread.transferToCoreThread(new ContentFiltersListModelImpl_destroy_235__Fun(this));
	}

	public Id getBodyId()
	{
		// Reads the current device's body id from the device manager of the CoreImpl instance and
		// wraps its string form in a new Id.
		return new Id(haxe.lang.Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId()));
	}

	public IQueryQuestionAnswer createEpisodeGuideInfoGetQuestionAnswer(EpisodeGuide1InfoGet request)
	{
		// The question-answer comes from the QueryPatterns factory, named with TAG and given
		// QueryProperties(true, null, null).
		return QueryPatterns.get_factory().createQuestionAnswer(request, this.TAG, null, new QueryProperties(true, null, null));
	}

	public void onGuideInfoQueryResponse()
	{
		// Only a response that is an EpisodeGuide1Info changes mEpisodeGuideType; any other
		// response, or none, keeps the current type but still counts as ready below.
		if (this.mGuideInfoQuery != null && this.mGuideInfoQuery.get_response() instanceof EpisodeGuide1Info)
		{
			EpisodeGuide1Info info = ((EpisodeGuide1Info) (this.mGuideInfoQuery.get_response()) );
			// The read of field 244 is reported to the descriptor's audit, together with whether
			// it was read before and whether it is set, before the value is taken from mFields.
			info.mDescriptor.auditGetValue(244, info.mHasCalled.exists(244), info.mFields.exists(244));
			Object type = info.mFields.get(244);
			// A missing value means NONE, so the episodes filter then shows no season picker.
			this.mEpisodeGuideType = type == null ? EpisodeGuideType.NONE : ((EpisodeGuideType) (type) );
		}

		// Marking the info ready and dropping the query lets a later start report ready at once.
		this.mGuideInfoReady = true;
		this.mGuideInfoQuery = null;
		this.notifyReady();
	}

	/**
	 * Without the episode guide info the filters still work, only without a season picker.
	 */
	public void onGuideInfoQueryError()
	{
		// The logger is called by field name through the runtime, with level ERROR, TAG and the
		// message.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, this.TAG, "episodeGuide1InfoGet failed."}));
		// mGuideInfoReady stays false here, so the next start asks for the guide info again, while
		// mEpisodeGuideType keeps its value.
		this.mGuideInfoQuery = null;
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	public void notifyReady()
	{
		if (this.mListener != null)
		{
			this.mListener.onModelReady();
		}
	}

	@Override
	public void setSelectedExploreFilter(ExploreActionsFilter selectedFilter)
	{
		// A filter that is not in mFilters, or null, is ignored and the old selection stays.
		if (this.mFilters.indexOf(selectedFilter, null) >= 0)
		{
			this.mSelectedFilter = selectedFilter;
		}
	}

	@Override
	public ExploreActionsFilter getSelectedExploreFilter()
	{
		return this.mSelectedFilter;
	}

	@Override
	public int getSelectedExploreFilterIndex()
	{
		// Returns -1 when nothing is selected, as with an empty filter list; with [EPISODES, CAST]
		// and CAST selected it returns 1.
		return this.mFilters.indexOf(this.mSelectedFilter, null);
	}

	@Override
	public ExploreActionsFilter getFilterListItem(int filterIndex)
	{
		// Out-of-range indexes, negative or at least getCount(), give null instead of reaching the
		// array.
		if (filterIndex < 0 || filterIndex >= this.mFilters.length)
		{
			return null;
		}

		return this.mFilters.__get(filterIndex);
	}

	@Override
	public int getCount()
	{
		return this.mFilters.length;
	}

	/**
	 * Only the episodes of recordings can be deleted from the list.
	 */
	@Override
	public boolean selectedFilterSupportsEdit()
	{
		return this.mSelectedFilter == ExploreActionsFilter.EPISODES && this.mSupportsEdit;
	}

	@Override
	public boolean selectedFilterSupportsSort()
	{
		// Sorting applies to the episodes filter alone, with no edit or guide condition.
		return this.mSelectedFilter == ExploreActionsFilter.EPISODES;
	}

	/**
	 * Episodes grouped by season or by year get a picker.
	 */
	@Override
	public boolean selectedFilterSupportsSeasonsPicker()
	{
		return this.mSelectedFilter == ExploreActionsFilter.EPISODES && this.mEpisodeGuideType != EpisodeGuideType.NONE;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Dynamic field access by name: listed fields return their values, listed methods return a
		// Closure bound to this model, and any other name goes to HxObject.
		switch (field)
		{
			case "mGuideInfoQuery": return this.mGuideInfoQuery;
			case "mListener": return this.mListener;
			case "mCollectionId": return this.mCollectionId;
			case "mFilters": return this.mFilters;
			case "mSelectedFilter": return this.mSelectedFilter;
			case "mEpisodeGuideType": return this.mEpisodeGuideType;
			case "TAG": return this.TAG;
			case "onGuideInfoQueryResponse":
			case "onGuideInfoQueryError":
			case "getBodyId":
			case "createEpisodeGuideInfoGetQuestionAnswer":
			case "start":
			case "stop":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		// Dynamic calls by name; methods without a result return null, and
		// createEpisodeGuideInfoGetQuestionAnswer takes its request from argument 0.
		switch (field)
		{
			case "onGuideInfoQueryResponse": this.onGuideInfoQueryResponse(); return null;
			case "onGuideInfoQueryError": this.onGuideInfoQueryError(); return null;
			case "getBodyId": return this.getBodyId();
			case "createEpisodeGuideInfoGetQuestionAnswer": return this.createEpisodeGuideInfoGetQuestionAnswer(((EpisodeGuide1InfoGet) (dynargs.__get(0)) ));
			case "start": this.start(); return null;
			case "stop": this.stop(); return null;
			case "destroy": this.destroy(); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

	/**
	 * The pending guide info query, set back to null once a response or an error has been handled.
	 */
	public IQueryQuestionAnswer mGuideInfoQuery;

	public IModelListener mListener;

	public Id mCollectionId;

	public Array<ExploreActionsFilter> mFilters;

	public ExploreActionsFilter mSelectedFilter;

	public boolean mSupportsEdit;

	public EpisodeGuideType mEpisodeGuideType;

	/**
	 * True only after a query response has been handled; an error leaves it false.
	 */
	public boolean mGuideInfoReady;

	public String TAG;

}
