package com.torvatro.uimodels.model.todo;

import com.torvatro.core.queryminders.IIdResolveMinder;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingEventSearch;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ITroubleshootingQueryListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The to-do list of the current recorder: its recording events that will record, are recording or
 * will not record, grouped by date (a recordingEventSearch answered as groups; a group heading
 * becomes a date header row). The filter narrows the states asked for. Selected items are
 * cancelled (or stopped) through ToDoListDeletionDelegate. highlightConflicts of an item makes it
 * and the recordings it conflicts with the highlighted group.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ToDoListModelImpl extends ListModelBaseImpl implements ToDoListModelInternal
{
	public ToDoListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public ToDoListModelImpl(IToDoListModelListener listener, IListItemSelectionListener listListener, IScheduleFlowListener scheduleFlowListener)
	{
		super(EmptyObject.EMPTY);
		ToDoListModelImpl.__hx_ctor_com_torvatro_uimodels_model_todo_ToDoListModelImpl(this, listener, listListener, scheduleFlowListener);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_todo_ToDoListModelImpl(ToDoListModelImpl __hx_this, IToDoListModelListener listener, IListItemSelectionListener listListener, IScheduleFlowListener scheduleFlowListener)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mToDoListListener = listener;
		__hx_this.mFilter = ToDoListFilter.ALL;
		__hx_this.mConflictGroup = new Array<String>();
		__hx_this.mDeletionDelegate = new ToDoListDeletionDelegate(__hx_this, listListener, scheduleFlowListener);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new ToDoListModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new ToDoListModelImpl(((IToDoListModelListener) (arr.__get(0)) ), ((IListItemSelectionListener) (arr.__get(1)) ), ((IScheduleFlowListener) (arr.__get(2)) ));
	}
	
	
	public static String TAG = "ToDoListModelImpl";
	
	public IToDoListModelListener mToDoListListener;
	
	public ToDoListFilter mFilter;
	
	public ToDoListDeletionDelegate mDeletionDelegate;
	
	/**
	 * The recording ids of the highlighted conflict group.
	 */
	public Array<String> mConflictGroup;
	
	@Override public void setFilter(ToDoListFilter filter)
	{
		this.mFilter = ( (( filter == null )) ? (ToDoListFilter.ALL) : (filter) );
		if (( this.mToDoListListener != null ))
		{
			this.mToDoListListener.onFilter(this.mFilter);
		}
		
		this.resetQuery();
	}
	
	
	@Override public ToDoListTopItemModel getToDoListItemModel(int index, boolean isLabelMode)
	{
		return ((ToDoListTopItemModel) (this.getItem(index, isLabelMode)) );
	}
	
	
	@Override public ListItemSelectionDelegate getSelectionDelegate()
	{
		return this.mDeletionDelegate;
	}
	
	
	/**
	 * The states the filter asks for: conflicts are the recordings that will not record
	 * (CANCELLED), "will record" the scheduled ones and the ones recording now.
	 */
	public Array<RecordingBodyState> getFilterStates()
	{
		if (( this.mFilter == ToDoListFilter.CONFLICTS_ONLY ))
		{
			return new Array<RecordingBodyState>(new RecordingBodyState[]{RecordingBodyState.CANCELLED});
		}
		
		if (( this.mFilter == ToDoListFilter.WILL_RECORD_ONLY ))
		{
			return new Array<RecordingBodyState>(new RecordingBodyState[]{RecordingBodyState.IN_PROGRESS, RecordingBodyState.SCHEDULED});
		}
		
		return new Array<RecordingBodyState>(new RecordingBodyState[]{RecordingBodyState.IN_PROGRESS, RecordingBodyState.SCHEDULED, RecordingBodyState.CANCELLED});
	}
	
	
	@Override public IResultSetMinder onCreateMinder()
	{
		DeviceInternal device = this.getDevice();
		if (( ( device == null ) || ( device.getBodyId() == null ) ))
		{
			return null;
		}
		
		RecordingEventSearch query = CommonRequestBuilder.createRecordingEventSearchRequest(new Id(device.getBodyId()), this.getFilterStates());
		return QueryMinderFactory.get().createGroupedIdResolveMinder(query, ToDoListModelImpl.TAG, null, null, null, null);
	}
	
	
	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		return new ToDoListTopItemModelImpl(((ITrioObject) (item) ), this, index);
	}
	
	
	/**
	 * The id the minder holds for position index, or null.
	 */
	public Id getItemIdForIndex(int index)
	{
		if (!(( this.mResultSetMinder instanceof IIdResolveMinder )))
		{
			return null;
		}
		
		Object token = ((IIdResolveMinder) (this.mResultSetMinder) ).tokenForIndex(index);
		return ( (( token == null )) ? (null) : (new Id(token.toString())) );
	}
	
	
	/**
	 * The group becomes the highlighted one; the rows shown are drawn again.
	 */
	@Override public void setCurrentConflictsGrouping(Array<String> conflictGroup)
	{
		this.mConflictGroup = ( (( conflictGroup == null )) ? (new Array<String>()) : (conflictGroup) );
		if (( ( this.mListener != null ) && ( this.getCount() > 0 ) ))
		{
			this.mListener.onItemsReady(0, this.getCount());
		}
		
	}
	
	
	@Override public boolean getIsConflictHighlighted(String recordingId)
	{
		return ( this.mConflictGroup.indexOf(recordingId, null) != -1 );
	}
	
	
	/**
	 * The tree has no troubleshooting query for a recording event (TroubleshootingQueryModel has
	 * no implementation), so the listener hears at once that no details can be had.
	 */
	@Override public void startTroubleshootingInfoQuery(ToDoListItemModel item, ITroubleshootingQueryListener listener)
	{
		if (( listener != null ))
		{
			listener.onItemFailed();
		}
		
	}
	
	
	@Override public void cancelTroubleshootingInfoQuery()
	{
	}
	
	
	@Override public void onDestroy()
	{
		super.onDestroy();
		if (( this.mDeletionDelegate != null ))
		{
			this.mDeletionDelegate.destroy();
		}
		
		this.mToDoListListener = null;
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mToDoListListener":
				return this.mToDoListListener;
			case "mFilter":
				return this.mFilter;
			case "mDeletionDelegate":
				return this.mDeletionDelegate;
			case "mConflictGroup":
				return this.mConflictGroup;
			case "setFilter":
			case "getToDoListItemModel":
			case "getSelectionDelegate":
			case "getFilterStates":
			case "onCreateMinder":
			case "onCreateListItem":
			case "getItemIdForIndex":
			case "setCurrentConflictsGrouping":
			case "getIsConflictHighlighted":
			case "startTroubleshootingInfoQuery":
			case "cancelTroubleshootingInfoQuery":
			case "onDestroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mConflictGroup");
		baseArr.push("mDeletionDelegate");
		baseArr.push("mFilter");
		baseArr.push("mToDoListListener");
		super.__hx_getFields(baseArr);
	}
	
	
}
