/*
 * Builds the recording history list on top of ListModelBaseImpl. onCreateMinder turns the current
 * device's body id and the filter's states into a recording event search, run by a grouped
 * id-resolve minder. onCreateListItem wraps each result as a RecordingHistoryTopItemModelImpl that
 * knows this list and its position. The filter lives in the static gStickyData, so every list
 * instance reads and writes the same value. setFilter stores the filter, tells the listener and
 * then calls resetQuery. getItemIdForIndex lets items read their id from the minder.
 */
package com.torvatro.uimodels.model.recordinghistory;

import com.torvatro.core.queryminders.IIdResolveMinder;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingEventSearch;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ITroubleshootingQueryListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The recording history of the current recorder: its recording events that were deleted or did
 * not record, grouped by date (a recordingEventSearch answered as groups; a group heading becomes
 * a date header row). The filter narrows the states asked for and stays for the next list
 * (RecordingHistoryStickyData).
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingHistoryListModelImpl extends ListModelBaseImpl implements RecordingHistoryListModel
{
	// Empty-create path: the base is built empty, there is no listener, and gStickyData is not
	// created here.
	public RecordingHistoryListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public RecordingHistoryListModelImpl(IRecordingHistoryModelListener listener)
	{
		super(EmptyObject.EMPTY);
		RecordingHistoryListModelImpl.__hx_ctor_com_torvatro_uimodels_model_recordinghistory_RecordingHistoryListModelImpl(this, listener);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_recordinghistory_RecordingHistoryListModelImpl(RecordingHistoryListModelImpl __hx_this, IRecordingHistoryModelListener listener)
	{
		// The base list is set up before this class's own fields.
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mRecordingHistoryListener = listener;
		// Created only by the first list built; later lists keep the filter chosen earlier.
		if (( RecordingHistoryListModelImpl.gStickyData == null ))
		{
			RecordingHistoryListModelImpl.gStickyData = new RecordingHistoryStickyData();
		}
		
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new RecordingHistoryListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new RecordingHistoryListModelImpl(((IRecordingHistoryModelListener) (arr.__get(0)) ));
	}
	
	
	// Passed to the minder factory as the search's tag.
	public static String TAG = "RecordingHistoryListModelImpl";
	
	/**
	 * The filter last chosen, shared by the history lists of the app.
	 */
	public static RecordingHistoryStickyData gStickyData;
	
	public IRecordingHistoryModelListener mRecordingHistoryListener;
	
	@Override public RecordingHistoryFilter getFilter()
	{
		return RecordingHistoryListModelImpl.gStickyData.mFilter;
	}
	
	
	@Override public void setFilter(RecordingHistoryFilter filter)
	{
		// A null filter means ALL, so after any set the stored filter is not null.
		RecordingHistoryListModelImpl.gStickyData.mFilter = ( (( filter == null )) ? (RecordingHistoryFilter.ALL) : (filter) );
		if (( this.mRecordingHistoryListener != null ))
		{
			// The listener hears the stored value, not the raw argument; for example,
			// setFilter(null) reports ALL.
			this.mRecordingHistoryListener.onFilter(RecordingHistoryListModelImpl.gStickyData.mFilter);
		}
		
		// resetQuery comes after the filter is stored, so whatever it builds reads the new filter
		// states.
		this.resetQuery();
	}
	
	
	@Override public RecordingHistoryTopItemModel getRecordingHistoryItemModel(int index, boolean direct)
	{
		// Casts the base list item; direct is passed through unchanged.
		return ((RecordingHistoryTopItemModel) (this.getItem(index, direct)) );
	}
	
	
	/**
	 * The states the filter asks for: deleted ones, ones that did not record (cancelled), or both.
	 */
	public Array<RecordingBodyState> getFilterStates()
	{
		RecordingHistoryFilter filter = this.getFilter();
		if (( filter == RecordingHistoryFilter.CONFLICTS_ONLY ))
		{
			return new Array<RecordingBodyState>(new RecordingBodyState[]{RecordingBodyState.CANCELLED});
		}
		
		if (( filter == RecordingHistoryFilter.DELETED_ONLY ))
		{
			return new Array<RecordingBodyState>(new RecordingBodyState[]{RecordingBodyState.DELETED, RecordingBodyState.CONTENT_DELETED});
		}
		
		// ALL, and any value not matched above, asks for all three states.
		return new Array<RecordingBodyState>(new RecordingBodyState[]{RecordingBodyState.DELETED, RecordingBodyState.CONTENT_DELETED, RecordingBodyState.CANCELLED});
	}
	
	
	@Override public IResultSetMinder onCreateMinder()
	{
		DeviceInternal device = this.getDevice();
		// With no device or no body id, no minder is made.
		if (( ( device == null ) || ( device.getBodyId() == null ) ))
		{
			return null;
		}
		
		// Each call builds a new request from the filter states current at that moment.
		RecordingEventSearch query = CommonRequestBuilder.createRecordingEventSearchRequest(new Id(device.getBodyId()), this.getFilterStates());
		return QueryMinderFactory.get().createGroupedIdResolveMinder(query, RecordingHistoryListModelImpl.TAG, null, null, null, null);
	}
	
	
	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		// Every result is cast to ITrioObject and wrapped as a top-level item at its index.
		return new RecordingHistoryTopItemModelImpl(((ITrioObject) (item) ), this, index);
	}
	
	
	/**
	 * The id the minder holds for position index, or null.
	 */
	public Id getItemIdForIndex(int index)
	{
		// Only an id-resolve minder holds tokens; any other minder, or none, gives null.
		if (!(( this.mResultSetMinder instanceof IIdResolveMinder )))
		{
			return null;
		}
		
		Object token = ((IIdResolveMinder) (this.mResultSetMinder) ).tokenForIndex(index);
		// The token's string form becomes the Id; a null token gives null.
		return ( (( token == null )) ? (null) : (new Id(token.toString())) );
	}
	
	
	/**
	 * The tree has no troubleshooting query for a recording event (TroubleshootingQueryModel has
	 * no implementation), so the listener hears at once that no details can be had.
	 */
	@Override public void startTroubleshootingInfoQuery(RecordingHistoryItemModel rhiModel, ITroubleshootingQueryListener listener)
	{
		if (( listener != null ))
		{
			listener.onItemFailed();
		}
		
	}
	
	
	// No query is ever started, so there is nothing to cancel.
	@Override public void cancelTroubleshootingInfoQuery()
	{
	}
	
	
	@Override public void onDestroy()
	{
		super.onDestroy();
		// The base cleanup runs first, and then the listener is dropped so that later filter
		// changes are not reported.
		this.mRecordingHistoryListener = null;
	}
	
	
	// Runtime lookup by name: mRecordingHistoryListener returns its value, the listed methods
	// return a Closure bound to this list, and any other name goes to ListModelBaseImpl.
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mRecordingHistoryListener":
				return this.mRecordingHistoryListener;
			case "getFilter":
			case "setFilter":
			case "getRecordingHistoryItemModel":
			case "getFilterStates":
			case "onCreateMinder":
			case "onCreateListItem":
			case "getItemIdForIndex":
			case "startTroubleshootingInfoQuery":
			case "cancelTroubleshootingInfoQuery":
			case "onDestroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	// Adds the listener field, then the base class's fields.
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mRecordingHistoryListener");
		super.__hx_getFields(baseArr);
	}
	
	
}
