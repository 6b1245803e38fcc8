/*
 * Turns a selection into unsubscribe queries that run side by side, tracked in mPendingQueries.
 * processSelectedItems replaces that array, and onUnsubscribeDone empties it. Both the response
 * signal and the error signal of each query call onUnsubscribeDone. That method sweeps the whole
 * pending array instead of looking at the caller, so the order of the answers does not matter.
 * Progress is shown before the first query starts, and it is hidden, followed by a restart of the
 * list, only once the array is empty.
 */
package com.torvatro.uimodels.model.seasonpassmanager;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Unsubscribe;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.query.RecordingOverlayRequestBuilder;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListItemSelectionDelegateImpl;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.SelectableListItem;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Removes the season passes selected in the season pass list: one unsubscribe per selected pass
 * (its subscription id is the item's unique id) on the current recorder; when every answer is in,
 * the progress is hidden and the list runs again without them.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SeasonPassListDeletionDelegate extends ListItemSelectionDelegateImpl
{
	public SeasonPassListDeletionDelegate(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public SeasonPassListDeletionDelegate(ListModelBase listModel, IListItemSelectionListener listener, IScheduleFlowListener scheduleFlowListener)
	{
		super(EmptyObject.EMPTY);
		SeasonPassListDeletionDelegate.__hx_ctor_com_torvatro_uimodels_model_seasonpassmanager_SeasonPassListDeletionDelegate(this, listModel, listener, scheduleFlowListener);
	}
	
	
	// Runs the base setup and then starts with an empty pending array, so onUnsubscribeDone can
	// scan it before any deletion.
	public static void __hx_ctor_com_torvatro_uimodels_model_seasonpassmanager_SeasonPassListDeletionDelegate(SeasonPassListDeletionDelegate delegate, ListModelBase listModel, IListItemSelectionListener listener, IScheduleFlowListener scheduleFlowListener)
	{
		ListItemSelectionDelegateImpl.__hx_ctor_com_torvatro_uimodels_model_ListItemSelectionDelegateImpl(delegate, listModel, listener, scheduleFlowListener);
		delegate.mPendingQueries = new Array<IQueryQuestionAnswer>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SeasonPassListDeletionDelegate(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// Positions in arr: 0 is the list model, 1 the selection listener, 2 the schedule flow
		// listener.
		return new SeasonPassListDeletionDelegate(((ListModelBase) (arr.__get(0)) ), ((IListItemSelectionListener) (arr.__get(1)) ), ((IScheduleFlowListener) (arr.__get(2)) ));
	}
	
	
	public static String TAG = "SeasonPassListDeletionDelegate";
	
	/**
	 * The unsubscribes not answered yet.
	 */
	public Array<IQueryQuestionAnswer> mPendingQueries;
	
	@Override public void processSelectedItems(StringMap<SelectableListItem> selectedItems, Object deleteAllInSeries)
	{
		// The body id is read once, so every unsubscribe in this batch targets the same recorder.
		Id bodyId = new Id(haxe.lang.Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId()));
		Array<IQueryQuestionAnswer> queries = new Array<IQueryQuestionAnswer>();
		Object iterator = selectedItems.iterator();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(iterator, "hasNext", null)))
		{
			SelectableListItem item = ((SelectableListItem) (haxe.lang.Runtime.callField(iterator, "next", null)) );
			String subscriptionId = item.getSelectableItemUniqueId();
			// An item with no unique id is skipped: it gets no query and does not count toward the
			// batch.
			if (( subscriptionId == null ))
			{
				continue;
			}
			
			Unsubscribe request = RecordingOverlayRequestBuilder.createUnsubscribeRequest(bodyId, new Id(subscriptionId));
			IQueryQuestionAnswer query = QueryPatterns.get_factory().createQuestionAnswer(request, SeasonPassListDeletionDelegate.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
			// The same handler is attached to both signals, so a failed unsubscribe counts as done
			// and cannot keep the progress shown.
			query.get_responseSignal().add(new Closure(this, "onUnsubscribeDone"), null);
			query.get_errorSignal().add(new Closure(this, "onUnsubscribeDone"), null);
			queries.push(query);
		}
		
		// With nothing to delete there is no progress, no change to mPendingQueries and no restart
		// of the list.
		if (( queries.length == 0 ))
		{
			return ;
		}
		
		// The whole batch is stored before any query starts, so an answer that arrives during the
		// start loop finds every query still pending.
		this.mPendingQueries = queries;
		if (( this.mScheduleFlowListener != null ))
		{
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.DELETING, -1);
		}
		
		int i = 0;
		while (( i < queries.length ))
		{
			queries.__get(i).start(null, null);
			i++;
		}
		
	}
	
	
	/**
	 * One unsubscribe answered (or failed); after the last one the list runs again.
	 */
	public void onUnsubscribeDone()
	{
		// Finished queries are collected first and removed afterwards, so the array is not changed
		// while it is being scanned.
		Array<IQueryQuestionAnswer> done = new Array<IQueryQuestionAnswer>();
		int i = 0;
		while (( i < this.mPendingQueries.length ))
		{
			IQueryQuestionAnswer query = this.mPendingQueries.__get(i);
			i++;
			// Example: with three queries pending and one answered, the sweep finds one, removes
			// and destroys it, and returns because two remain; the last answer empties the array.
			if (( query.get_isReady() || query.get_isError() ))
			{
				done.push(query);
			}
			
		}
		
		i = 0;
		while (( i < done.length ))
		{
			this.mPendingQueries.remove(done.__get(i));
			// Each finished query is destroyed once it leaves the array, which releases it.
			done.__get(i).destroy();
			i++;
		}
		
		if (( this.mPendingQueries.length > 0 ))
		{
			return ;
		}
		
		if (( this.mScheduleFlowListener != null ))
		{
			this.mScheduleFlowListener.onHideProgress();
		}
		
		// Restarting the list runs it again, so the removed season passes drop out of it.
		if (( this.mListModel != null ))
		{
			this.mListModel.start();
		}
		
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Returns the pending array by name; the two method names give a Closure bound to this
		// delegate.
		switch (field)
		{
			case "mPendingQueries":
				return this.mPendingQueries;
			case "processSelectedItems":
			case "onUnsubscribeDone":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// The second argument is passed through as is, without conversion.
		switch (field)
		{
			case "onUnsubscribeDone":
				this.onUnsubscribeDone();
				return null;
			case "processSelectedItems":
				this.processSelectedItems(((StringMap<SelectableListItem>) (dynargs.__get(0)) ), dynargs.__get(1));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Adds the pending array's name and then lets the base class add its own.
		baseArr.push("mPendingQueries");
		super.__hx_getFields(baseArr);
	}
	
	
}
