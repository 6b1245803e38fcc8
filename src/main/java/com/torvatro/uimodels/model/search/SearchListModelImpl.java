/*
 * Backs a list whose rows come from the result-set minder that onCreateMinder picks. A non-empty
 * term builds a unified item search request for the current recorder and pages it through a
 * count-offset minder. An empty term shows a copy of the in-memory history through a static
 * minder. setSearchTerm stores the term and passes the rest of the work to the core thread, and
 * selectSearchItem fills the history that an empty term later shows. The __hx_ methods let the
 * runtime reach the fields and methods by name.
 */
package com.torvatro.uimodels.model.search;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.UnifiedItemSearch;
import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The result list of the text search: setSearchTerm runs a unifiedItemSearch for the term (paged
 * by a count-offset minder whose count comes from SearchFieldsCountQueryDelegate); with no term
 * the list shows the search history, the results the user selected before, newest first.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SearchListModelImpl extends ListModelBaseImpl implements SearchListModelInternal
{
	// Builds an instance without running the field setup, which leaves the term, history and call
	// id null and mSearching false until they are set; __hx_createEmpty uses this.
	public SearchListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public SearchListModelImpl()
	{
		super(EmptyObject.EMPTY);
		SearchListModelImpl.__hx_ctor_com_torvatro_uimodels_model_search_SearchListModelImpl(this);
	}
	
	
	// Runs the base list setup first and then starts with an empty term, an empty history, an
	// empty call id and no search in progress.
	public static void __hx_ctor_com_torvatro_uimodels_model_search_SearchListModelImpl(SearchListModelImpl __hx_this)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mSearchTerm = "";
		__hx_this.mSearchHistory = new Array();
		__hx_this.mSearching = false;
		__hx_this.mCallId = "";
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SearchListModelImpl(EmptyObject.EMPTY);
	}
	
	
	// The arguments in arr are ignored, so this always uses the full constructor.
	public static Object __hx_create(Array arr)
	{
		return new SearchListModelImpl();
	}
	
	
	public static String TAG = "SearchListModelImpl";
	
	/**
	 * The count while a term has no answer yet: none for the empty term, else up to the maximum.
	 */
	public static int NO_SEARCH_ITEMS = 0;
	
	public static int MAX_SEARCH_ITEMS = 50;
	
	/**
	 * Items asked for as soon as a search starts.
	 */
	public static int PRELOAD_SEARCH_ITEMS = 10;
	
	/**
	 * How many selected results the history keeps.
	 */
	public static int MAX_SEARCH_HISTORY = 20;
	
	public String mSearchTerm;
	
	/**
	 * The results selected before (trio objects), newest first.
	 */
	public Array mSearchHistory;
	
	public boolean mSearching;
	
	/**
	 * The id the items of the current search log their actions with; a new search clears it.
	 */
	public String mCallId;
	
	public ISearchModelListener mSearchModelListener;
	
	/**
	 * The body id of the current recorder, or null without one.
	 */
	public String getBodyId()
	{
		DeviceInternal device = this.getDevice();
		if (( device == null ))
		{
			return null;
		}
		
		return device.getBodyId();
	}
	
	
	@Override public String getSearchTerm()
	{
		return this.mSearchTerm;
	}
	
	
	@Override public void setSearchModelListener(ISearchModelListener searchModelListener)
	{
		this.mSearchModelListener = searchModelListener;
	}
	
	
	@Override public void setSearchTerm(String value)
	{
		// A null value becomes "", so the stored term and the term given to the core thread are
		// never null when set from here.
		String searchTerm = ( (( value == null )) ? ("") : (value) );
		this.mSearchTerm = searchTerm;
		this.mCallId = "";
		// The function run on the core thread receives the normalized term and this model;
		// setSearchTerm returns once the term is stored and the work is passed on.
		CoreThread.transferToCoreThread(new SearchListModelImpl_setSearchTerm_82__Fun(searchTerm, this));
	}
	
	
	@Override public SearchListItemModel getSearchListItemModel(int index, boolean preloadTiles)
	{
		// preloadTiles is not passed on: getItem always gets true. The cast relies on
		// onCreateListItem building every row.
		return ((SearchListItemModel) (this.getItem(index, true)) );
	}
	
	
	/**
	 * The user picked item: it heads the search history and the search listener hears it.
	 */
	@Override public void selectSearchItem(SearchListItemModel item)
	{
		// Only the concrete item type carries mItem, so other implementations skip the history.
		// The listener is still told about them.
		if (( item instanceof SearchListItemModelImpl ))
		{
			ITrioObject object = ((SearchListItemModelImpl) (item) ).mItem;
			if (( object != null ))
			{
				// Removing before unshift moves a repeated pick to the front instead of adding it
				// twice: with history [A, B, C], picking B gives [B, A, C].
				this.mSearchHistory.remove(object);
				this.mSearchHistory.unshift(object);
				// At most one entry is added per call, so a single pop drops the oldest entry and
				// keeps the history at MAX_SEARCH_HISTORY (20) or fewer.
				if (( this.mSearchHistory.length > SearchListModelImpl.MAX_SEARCH_HISTORY ))
				{
					this.mSearchHistory.pop();
				}
				
			}
			
		}
		
		if (( this.mSearchModelListener != null ))
		{
			this.mSearchModelListener.onSearchListItemSelected(item);
		}
		
	}
	
	
	@Override public IResultSetMinder onCreateMinder()
	{
		// The null test also covers a null written straight into the field through __hx_setField.
		if (( this.mSearchTerm == null || this.mSearchTerm.length() == 0 ))
		{
			if (( this.mSearchHistory.length > 0 ))
			{
				return this.createStaticResultMinder(this.mSearchHistory);
			}
			
			// An empty term with no history gives no minder at all.
			return null;
		}
		
		String bodyId = this.getBodyId();
		// Without a current device the request is built with a null body id.
		UnifiedItemSearch query = CommonRequestBuilder.createUnifiedItemSearchRequest(( (( bodyId == null )) ? (null) : (new Id(bodyId)) ), this.mSearchTerm);
		return this.createCountOffsetMinder(query);
	}
	
	
	public IResultSetMinder createCountOffsetMinder(ITrioObject query)
	{
		// TAG labels the minder, and SearchFieldsCountQueryDelegate supplies its counts; the
		// remaining options are left null.
		return QueryMinderFactory.get().createCountOffsetMinder(query, SearchListModelImpl.TAG, null, new SearchFieldsCountQueryDelegate(), null, null, null);
	}
	
	
	public IResultSetMinder createStaticResultMinder(Array data)
	{
		// The minder gets a shallow copy, so history changes made later by selectSearchItem do not
		// reach a list that is already running.
		return QueryMinderFactory.get().createStaticResultMinder(null, data.copy(), null);
	}
	
	
	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		// Each raw result is cast to ITrioObject and wrapped with this model and its index;
		// selectSearchItem later reads the row's mItem back into the history.
		return new SearchListItemModelImpl(((ITrioObject) (item) ), this, index);
	}
	
	
	/**
	 * The search has its first answer.
	 */
	@Override public void onQueryReady(IQueryPattern query)
	{
		// The base handling runs before the listener is told, so the list is updated first.
		super.onQueryReady(query);
		// Clearing the flag means only the first ready after mSearching is set calls
		// onSearchFinished; later pages do not.
		if (this.mSearching)
		{
			this.mSearching = false;
			if (( this.mSearchModelListener != null ))
			{
				this.mSearchModelListener.onSearchFinished();
			}
			
		}
		
	}
	
	
	// Field names return their values, method names return a Closure bound to this model, and any
	// other name is looked up in the base class.
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSearchTerm":
				return this.mSearchTerm;
			case "mSearchHistory":
				return this.mSearchHistory;
			case "mSearching":
				return this.mSearching;
			case "mCallId":
				return this.mCallId;
			case "mSearchModelListener":
				return this.mSearchModelListener;
			case "getBodyId":
			case "getSearchTerm":
			case "setSearchModelListener":
			case "setSearchTerm":
			case "getSearchListItemModel":
			case "selectSearchItem":
			case "onCreateMinder":
			case "createCountOffsetMinder":
			case "createStaticResultMinder":
			case "onCreateListItem":
			case "onQueryReady":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	// Incoming values are converted with Runtime.toString and toBool or cast to the field's type;
	// the value is returned as it was given.
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mSearchTerm":
				this.mSearchTerm = haxe.lang.Runtime.toString(value);
				return value;
			case "mSearchHistory":
				this.mSearchHistory = ((Array) (value) );
				return value;
			case "mSearching":
				this.mSearching = haxe.lang.Runtime.toBool(value);
				return value;
			case "mCallId":
				this.mCallId = haxe.lang.Runtime.toString(value);
				return value;
			case "mSearchModelListener":
				this.mSearchModelListener = ((ISearchModelListener) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
		
	}
	
	
	// Only these three methods can be called by name here; other names go to the base class.
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onQueryReady":
				this.onQueryReady(((IQueryPattern) (dynargs.__get(0)) ));
				return null;
			case "setSearchTerm":
				this.setSearchTerm(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "selectSearchItem":
				this.selectSearchItem(((SearchListItemModel) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	// Adds this class's field names first and then lets the base class add its own.
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mSearchModelListener");
		baseArr.push("mCallId");
		baseArr.push("mSearching");
		baseArr.push("mSearchHistory");
		baseArr.push("mSearchTerm");
		super.__hx_getFields(baseArr);
	}
	
	
}
