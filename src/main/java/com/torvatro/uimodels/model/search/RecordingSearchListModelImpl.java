/*
 * Narrows the search list model so that its query is built from the recorder's body id and the
 * search term. Paging and result handling stay in SearchListModelImpl. onCreateMinder is
 * overridden to supply the query, and onQueryReady is overridden to add a listener call after the
 * inherited handling.
 */
package com.torvatro.uimodels.model.search;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.querypatterns.IQueryPattern;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.KeywordRecordingSearch;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The search of the recorder's own recordings: a keywordRecordingSearch for the term, paged like
 * the remote search; when its first answer is in, the search listener hears that the local
 * recording search finished.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingSearchListModelImpl extends SearchListModelImpl implements SearchListModelInternal
{
	public RecordingSearchListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public RecordingSearchListModelImpl()
	{
		super(EmptyObject.EMPTY);
		RecordingSearchListModelImpl.__hx_ctor_com_torvatro_uimodels_model_search_RecordingSearchListModelImpl(this);
	}
	
	
	// The constructor's super(EmptyObject.EMPTY) sets nothing, so the base's own setup runs here.
	// This class adds no state of its own.
	public static void __hx_ctor_com_torvatro_uimodels_model_search_RecordingSearchListModelImpl(RecordingSearchListModelImpl __hx_this)
	{
		SearchListModelImpl.__hx_ctor_com_torvatro_uimodels_model_search_SearchListModelImpl(__hx_this);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new RecordingSearchListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new RecordingSearchListModelImpl();
	}
	
	
	public static String TAG = "RecordingSearchListModelImpl";
	
	@Override public IResultSetMinder onCreateMinder()
	{
		// Without a body id, or with a null or empty term, no minder is returned, so no query
		// runs. The term test catches both null and length 0.
		String bodyId = this.getBodyId();
		if (( ( bodyId == null ) || ( this.mSearchTerm == null ) || ( this.mSearchTerm.length() == 0 ) ))
		{
			return null;
		}
		
		// The body id string is wrapped in an Id, and the request is handed to the inherited
		// createCountOffsetMinder.
		KeywordRecordingSearch query = CommonRequestBuilder.createKeywordRecordingSearchRequest(new Id(bodyId), this.mSearchTerm);
		return this.createCountOffsetMinder(query);
	}
	
	
	@Override public void onQueryReady(IQueryPattern query)
	{
		// The inherited handling runs first, so whatever it does with the answer is done before
		// the listener is told. A null listener is skipped.
		super.onQueryReady(query);
		if (( this.mSearchModelListener != null ))
		{
			this.mSearchModelListener.onLocalRecordingSearchFinished();
		}
		
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onCreateMinder":
			case "onQueryReady":
				// Both overrides can be reached by name as closures bound to this instance; any
				// other name goes to the base lookup.
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
}
