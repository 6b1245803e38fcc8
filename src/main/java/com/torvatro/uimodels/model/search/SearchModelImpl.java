/*
 * Keeps the search term and the filter and passes the term to as many as three result lists. Each
 * list is created on first use through ModelFactory and gets the listener held at that time.
 * setSearchModelListener also passes a new listener to any list already built. The device checks
 * look up the current recorder on every call, so they follow a change of recorder. destroy tears
 * down the lists that were built and drops the listener. The filter is an index that cycles
 * through the FilterSetting constructors.
 */
package com.torvatro.uimodels.model.search;

import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The search screen's model: it holds the term and the filter and hands the term to its result
 * lists, the remote (unified item) search, the numeric search when the term is a number, and the
 * search of the recorder's recordings when the recorder records.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SearchModelImpl extends HxObject implements SearchModel
{
	// Leaves the fields unset: the term and filter setting are null and the filter index is 0.
	public SearchModelImpl(EmptyObject empty)
	{
	}
	
	
	public SearchModelImpl()
	{
		SearchModelImpl.__hx_ctor_com_torvatro_uimodels_model_search_SearchModelImpl(this);
	}
	
	
	// mFilterSetting stays null until setFilterSetting is called, while the index already reads 0.
	public static void __hx_ctor_com_torvatro_uimodels_model_search_SearchModelImpl(SearchModelImpl __hx_this)
	{
		__hx_this.mSearchTerm = "";
		__hx_this.mFilterIndex = 0;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SearchModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new SearchModelImpl();
	}
	
	
	public String mSearchTerm;
	
	public int mFilterIndex;
	
	public FilterSetting mFilterSetting;
	
	public ISearchModelListener mSearchModelListener;
	
	public SearchListModel mRemoteSearchListModel;
	
	public SearchListModel mRemoteSearchNumericListModel;
	
	public SearchListModel mRecordingSearchListModel;
	
	// Looked up again on each call rather than kept, so every check sees the recorder that is
	// current at that moment.
	public DeviceInternal getDevice()
	{
		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}
	
	
	/**
	 * The recordings are searched only on a recorder that records.
	 */
	@Override public boolean shouldQueryRecordings()
	{
		DeviceInternal device = this.getDevice();
		return ( ( device != null ) && device.canRecord() );
	}
	
	
	/**
	 * The relevance-ordered search is the service's: a recorder reached only on the home network
	 * (local mode) has none.
	 */
	@Override public boolean shouldQueryRelevancy()
	{
		DeviceInternal device = this.getDevice();
		return ( ( device != null ) && !(device.isLocalMode()) );
	}
	
	
	@Override public boolean isVoiceControlSupported()
	{
		DeviceInternal device = this.getDevice();
		// Without a current device this answers false.
		return ( ( device != null ) && device.isVoiceControlSupported() );
	}
	
	
	@Override public int getFilterCount()
	{
		// The number of FilterSetting constructors, so valid filter indices run from 0 to this
		// count minus 1.
		return FilterSetting.__hx_constructs.length;
	}
	
	
	@Override public void advanceFilterSetting()
	{
		int count = this.getFilterCount();
		// With no filters at all, returning early avoids a modulo by zero, which would throw
		// ArithmeticException.
		if (( count == 0 ))
		{
			return ;
		}
		
		// Wraps around: with 3 filters, index 2 becomes (2 + 1) % 3 = 0, and a new FilterSetting
		// is built from that index.
		this.setFilterSetting(new FilterSetting(( ( this.mFilterIndex + 1 ) % count )));
	}
	
	
	@Override public void setFilterSetting(FilterSetting filterSetting)
	{
		this.mFilterSetting = filterSetting;
		// A null setting resets the index to 0, so the next advance moves on from the first
		// filter.
		this.mFilterIndex = ( (( filterSetting == null )) ? (0) : (filterSetting.index) );
		if (( this.mSearchModelListener != null ))
		{
			// The listener is told about a null setting too.
			this.mSearchModelListener.onFilterSettingChanged(filterSetting);
		}
		
	}
	
	
	/**
	 * Every list searches the new term; the numeric search only a term of digits.
	 */
	@Override public void setSearchTerm(String searchTerm, boolean autocorrect)
	{
		// A null term becomes "", so length() and matches() below never get null.
		String term = ( (( searchTerm == null )) ? ("") : (searchTerm) );
		this.mSearchTerm = term;
		// The main remote list always gets the term, even an empty one.
		this.getRemoteSearchListModel().setSearchTerm(term);
		// Only a term made entirely of digits is passed on: "123" goes to the numeric list, while
		// "12a" and "" do not. When the term is not passed on, that list keeps its last term.
		if (( ( term.length() > 0 ) && term.matches("[0-9]+") ))
		{
			this.getRemoteSearchNumericListModel().setSearchTerm(term);
		}
		
		// On a device that cannot record, the recordings list is not passed the term, and this
		// call does not create it.
		if (this.shouldQueryRecordings())
		{
			this.getRecordingSearchListModel().setSearchTerm(term);
		}
		
	}
	
	
	@Override public String getSearchTerm()
	{
		return this.mSearchTerm;
	}
	
	
	@Override public SearchListModel getRemoteSearchListModel()
	{
		if (( this.mRemoteSearchListModel == null ))
		{
			// Created on first use; it receives the listener held now, and later listener changes
			// reach it through setSearchModelListener.
			this.mRemoteSearchListModel = ModelFactory.createSearchListModel();
			this.mRemoteSearchListModel.setSearchModelListener(this.mSearchModelListener);
		}
		
		return this.mRemoteSearchListModel;
	}
	
	
	@Override public SearchListModel getRemoteSearchNumericListModel()
	{
		if (( this.mRemoteSearchNumericListModel == null ))
		{
			this.mRemoteSearchNumericListModel = ModelFactory.createSearchNumericListModel();
			this.mRemoteSearchNumericListModel.setSearchModelListener(this.mSearchModelListener);
		}
		
		return this.mRemoteSearchNumericListModel;
	}
	
	
	@Override public SearchListModel getRecordingSearchListModel()
	{
		if (( this.mRecordingSearchListModel == null ))
		{
			this.mRecordingSearchListModel = ModelFactory.createRecordingSearchListModel();
			this.mRecordingSearchListModel.setSearchModelListener(this.mSearchModelListener);
		}
		
		return this.mRecordingSearchListModel;
	}
	
	
	@Override public void setSearchModelListener(ISearchModelListener listener)
	{
		this.mSearchModelListener = listener;
		// Only lists that are already built are updated; a list built later picks up
		// mSearchModelListener when it is created.
		if (( this.mRemoteSearchListModel != null ))
		{
			this.mRemoteSearchListModel.setSearchModelListener(listener);
		}
		
		if (( this.mRemoteSearchNumericListModel != null ))
		{
			this.mRemoteSearchNumericListModel.setSearchModelListener(listener);
		}
		
		if (( this.mRecordingSearchListModel != null ))
		{
			this.mRecordingSearchListModel.setSearchModelListener(listener);
		}
		
	}
	
	
	@Override public void destroy()
	{
		// Each list is destroyed and its field set to null, so a later getter builds a fresh list
		// instead of returning a destroyed one.
		if (( this.mRemoteSearchListModel != null ))
		{
			this.mRemoteSearchListModel.destroy();
			this.mRemoteSearchListModel = null;
		}
		
		if (( this.mRemoteSearchNumericListModel != null ))
		{
			this.mRemoteSearchNumericListModel.destroy();
			this.mRemoteSearchNumericListModel = null;
		}
		
		if (( this.mRecordingSearchListModel != null ))
		{
			this.mRecordingSearchListModel.destroy();
			this.mRecordingSearchListModel = null;
		}
		
		// Any list built after this starts with no listener until a new one is set.
		this.mSearchModelListener = null;
	}
	
	
	// Field names return their values, method names return a Closure bound to this model, and any
	// other name goes to the base class.
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSearchTerm":
				return this.mSearchTerm;
			case "mFilterIndex":
				return this.mFilterIndex;
			case "mFilterSetting":
				return this.mFilterSetting;
			case "mSearchModelListener":
				return this.mSearchModelListener;
			case "mRemoteSearchListModel":
				return this.mRemoteSearchListModel;
			case "mRemoteSearchNumericListModel":
				return this.mRemoteSearchNumericListModel;
			case "mRecordingSearchListModel":
				return this.mRecordingSearchListModel;
			case "shouldQueryRecordings":
			case "shouldQueryRelevancy":
			case "isVoiceControlSupported":
			case "getFilterCount":
			case "advanceFilterSetting":
			case "setFilterSetting":
			case "setSearchTerm":
			case "getSearchTerm":
			case "getRemoteSearchListModel":
			case "getRemoteSearchNumericListModel":
			case "getRecordingSearchListModel":
			case "setSearchModelListener":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	// Adds this class's field names first and then lets the base class add its own.
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mRecordingSearchListModel");
		baseArr.push("mRemoteSearchNumericListModel");
		baseArr.push("mRemoteSearchListModel");
		baseArr.push("mSearchModelListener");
		baseArr.push("mFilterSetting");
		baseArr.push("mFilterIndex");
		baseArr.push("mSearchTerm");
		super.__hx_getFields(baseArr);
	}
	
	
}
