/*
 * Works as a selection delegate. When a selection is committed, processSelectedItems records the
 * body id and splits the selected rows into three arrays. onExecuteDeleteAction then hands the
 * work to the core thread. deleteLocators, deleteRecordings, deleteFolders and onDeleteFinished
 * form a chain: each step calls the next from its answer callbacks, or calls it at once when it
 * has nothing to send. The locator and folder steps share mPendingQueryCount to tell when their
 * last answer has come, and error callbacks count down just like successes. Methods can also be
 * found and called by name through the two switch methods near the end.
 */
package com.torvatro.uimodels.model.myshows;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.RecordingFolderItemRemove;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.query.ActionsRequestBuilder;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListItemSelectionDelegateImpl;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.SelectableListItem;
import com.torvatro.uimodels.model.scheduling.DeletePromptActionType;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;
import com.torvatro.uimodels.model.scheduling.ScheduleFlowState;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmModelBase;
import com.torvatro.uimodels.model.scheduling.SubscribeConfirmType;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Deletes the selected My Shows rows on the current device body, in three steps: the content
 * locators (streaming bookmarks) one request each, then all recordings in one recording update,
 * then the folders one request each. Each step starts when the previous one is done, failed or
 * not. The deletion listeners hear the start and the end; the list restarts at the end.
 */
public class MyShowsListDeletionDelegate extends ListItemSelectionDelegateImpl
{
	public MyShowsListDeletionDelegate(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public MyShowsListDeletionDelegate(ListModelBase listModel, IListItemSelectionListener listener, IScheduleFlowListener scheduleFlowListener)
	{
		super(EmptyObject.EMPTY);
		MyShowsListDeletionDelegate.__hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsListDeletionDelegate(this, listModel, listener, scheduleFlowListener);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_myshows_MyShowsListDeletionDelegate(MyShowsListDeletionDelegate __hx_this, ListModelBase listModel, IListItemSelectionListener listener, IScheduleFlowListener scheduleFlowListener)
	{
		ListItemSelectionDelegateImpl.__hx_ctor_com_torvatro_uimodels_model_ListItemSelectionDelegateImpl(__hx_this, listModel, listener, scheduleFlowListener);
		__hx_this.mDeletionListeners = new Array<IDeletionListener>();
		__hx_this.mRecordingIds = new Array<Id>();
		__hx_this.mLocatorItems = new Array<MyShowsItem>();
		__hx_this.mFolderIds = new Array<Id>();
		__hx_this.mPendingQueryCount = 0;
		__hx_this.mDeleteCount = 0;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new MyShowsListDeletionDelegate(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new MyShowsListDeletionDelegate(((ListModelBase) (arr.__get(0)) ), ((IListItemSelectionListener) (arr.__get(1)) ), ((IScheduleFlowListener) (arr.__get(2)) ));
	}
	
	
	public static String TAG = "MyShowsListDeletionDelegate";
	
	/**
	 * Listeners told when a deletion starts and when it ends. addDeletionListener keeps nulls and
	 * duplicates out.
	 */
	public Array<IDeletionListener> mDeletionListeners;
	
	/**
	 * Body of the current device, read at each processSelectedItems and used in the recording and
	 * folder requests.
	 */
	public Id mBodyId;
	
	/**
	 * Ids of selected rows that are neither content locators nor folders, including every selected
	 * row that is not a MyShowsListItemModelImpl. They are sent together in one request.
	 */
	public Array<Id> mRecordingIds;
	
	/**
	 * Selected rows whose field 489 is a content locator; each gets its own delete request.
	 */
	public Array<MyShowsItem> mLocatorItems;
	
	/**
	 * Ids of the selected folder rows; each gets its own remove request.
	 */
	public Array<Id> mFolderIds;
	
	/**
	 * Requests of the current step still unanswered.
	 */
	public int mPendingQueryCount;
	
	/**
	 * How many rows this deletion takes away; picks the single or multiple confirmation.
	 */
	public int mDeleteCount;
	
	/**
	 * The last choice passed to onExecuteDeleteAction; the call in processSelectedItems passes
	 * DELETE_RECORDING.
	 */
	public DeletePromptActionType mSelectedDeletePromptActionType;
	
	/**
	 * A delegate for the same list, listeners and flow listener, without deletion listeners.
	 */
	public MyShowsListDeletionDelegate clone()
	{
		// Listeners added through addDeletionListener are not carried over, so the new delegate
		// starts with an empty deletion-listener list.
		return new MyShowsListDeletionDelegate(this.mListModel, this.mSelectionListner, this.mScheduleFlowListener);
	}
	
	
	public void addDeletionListener(IDeletionListener listener)
	{
		// A null listener or one already present is ignored, so each listener hears each event
		// once.
		if (( ( listener != null ) && ( this.mDeletionListeners.indexOf(listener, null) == -1 ) ))
		{
			this.mDeletionListeners.push(listener);
		}
		
	}
	
	
	public void removeDeletionListener(IDeletionListener listener)
	{
		this.mDeletionListeners.remove(listener);
	}
	
	
	public void removeAllDeletionListeners()
	{
		this.mDeletionListeners = new Array<IDeletionListener>();
	}
	
	
	public void setScheduleFlowListener(IScheduleFlowListener flowListener)
	{
		this.mScheduleFlowListener = flowListener;
	}
	
	
	/**
	 * Sorts the selected rows into content locators, folders and recordings by their ids, then
	 * starts the deletion.
	 */
	@Override public void processSelectedItems(StringMap<SelectableListItem> itemMap, Object deleteAllInSeries)
	{
		// The body id is read from the current device at commit time, and the three arrays and the
		// count are reset. Nothing from an earlier deletion carries over.
		this.mBodyId = new Id(Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId()));
		this.mRecordingIds = new Array<Id>();
		this.mLocatorItems = new Array<MyShowsItem>();
		this.mFolderIds = new Array<Id>();
		this.mDeleteCount = 0;
		Object iterator = itemMap.iterator();
		while (Runtime.toBool(Runtime.callField(iterator, "hasNext", null)))
		{
			SelectableListItem item = ((SelectableListItem) (Runtime.callField(iterator, "next", null)) );
			// Every row adds to mDeleteCount, whatever group it lands in.
			this.mDeleteCount++;
			Id id = new Id(Runtime.toString(item.getSelectableItemUniqueId()));
			if (( item instanceof MyShowsListItemModelImpl ))
			{
				MyShowsListItemModelImpl listItem = ((MyShowsListItemModelImpl) (item) );
				MyShowsItem myShowsItem = listItem.mMyShowsItem;
				// The has-called flag for field 489 is set before that field is read.
				myShowsItem.mHasCalled.set(489, true);
				// The content-locator test runs before the folder test, so a folder row whose
				// field 489 is a content locator is deleted as a locator.
				if (( ( myShowsItem.mFields.get(489) != null ) && MdoUtil.isContentLocator(((Id) (myShowsItem.mFields.get(489)) )) ))
				{
					this.mLocatorItems.push(myShowsItem);
					continue;
				}
				
				if (listItem.isFolder())
				{
					this.mFolderIds.push(id);
					continue;
				}
				
			}
			
			// Rows that match neither test, and rows of any other class, go to the recording
			// group. Example: one locator row, one folder row and one plain recording put one
			// entry in each array and give a count of 3.
			this.mRecordingIds.push(id);
		}
		
		// An empty selection ends here: no listener is told and no request is sent.
		if (( this.mDeleteCount == 0 ))
		{
			return ;
		}
		
		int i = 0;
		// A copy is walked, so a listener that adds or removes listeners during its callback does
		// not change this loop.
		Array<IDeletionListener> listeners = this.mDeletionListeners.copy();
		while (( i < listeners.length ))
		{
			listeners.__get(i++).onDeleteStarted();
		}
		
		if (( this.mScheduleFlowListener != null ))
		{
			// Progress is shown before any request is queued.
			this.mScheduleFlowListener.onShowProgress(ScheduleFlowState.DELETING, -1);
		}
		
		this.onExecuteDeleteAction(DeletePromptActionType.DELETE_RECORDING);
	}
	
	
	/**
	 * The choice is kept for the confirmation; the deletion runs on the core thread.
	 */
	public void onExecuteDeleteAction(DeletePromptActionType actionType)
	{
		this.mSelectedDeletePromptActionType = actionType;
		CoreThread.transferToCoreThread(new MyShowsListDeletionDelegate_onExecuteDeleteAction_665__Fun(this));
	}
	
	
	public void deleteLocators()
	{
		// The counter is set to the full number before any request is fired, so it reaches 0 only
		// after every locator answer. Example: 3 locators set it to 3, and the third answer,
		// success or error, calls deleteRecordings.
		this.mPendingQueryCount = this.mLocatorItems.length;
		if (( this.mPendingQueryCount == 0 ))
		{
			// With no locators the chain moves straight on to the recording step.
			this.deleteRecordings();
			return ;
		}
		
		int i = 0;
		while (( i < this.mLocatorItems.length ))
		{
			MyShowsItem item = this.mLocatorItems.__get(i++);
			// Each locator gets its own request with the standard timeout. Both callbacks are
			// bound to this delegate by method name.
			this.fireQuery(QueryTimeoutValue.STANDARD, ActionsRequestBuilder.createDeleteContentLocatorRequest(item), new Closure(this, "handleLocatorDeleteResponse"), new Closure(this, "handleLocatorDeleteError"));
		}
		
	}
	
	
	public void handleLocatorDeleteResponse()
	{
		this.mPendingQueryCount--;
		if (( this.mPendingQueryCount == 0 ))
		{
			this.deleteRecordings();
		}
		
	}
	
	
	public void handleLocatorDeleteError()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, MyShowsListDeletionDelegate.TAG, "MyShowsListDeletionDelegate - Failed to delete content locator!"}));
		// The failure is logged and then counted as an answer, so the chain still goes on after a
		// failed locator.
		this.handleLocatorDeleteResponse();
	}
	
	
	/**
	 * One recording update for all selected recordings; folders follow whether it worked or not.
	 */
	public void deleteRecordings()
	{
		if (( this.mRecordingIds.length == 0 ))
		{
			this.deleteFolders();
			return ;
		}
		
		// The body id and every recording id go in one request. On success the folder step runs
		// next.
		this.fireQuery(QueryTimeoutValue.STANDARD, CommonRequestBuilder.createDeleteRecordingRequest(this.mBodyId, this.mRecordingIds), new Closure(this, "deleteFolders"), new MyShowsListDeletionDelegate_deleteRecordings_718__Fun(this));
	}
	
	
	public void deleteFolders()
	{
		// Reuses the counter of the locator step, which has already reached 0 by the time the
		// chain gets here.
		this.mPendingQueryCount = this.mFolderIds.length;
		if (( this.mPendingQueryCount == 0 ))
		{
			// With no folders the deletion finishes at once.
			this.onDeleteFinished();
			return ;
		}
		
		int i = 0;
		while (( i < this.mFolderIds.length ))
		{
			Id folderId = this.mFolderIds.__get(i++);
			// Folder removes use the separate FOLDER_DELETE timeout, one request per folder id on
			// the recorded body.
			this.fireQuery(QueryTimeoutValue.FOLDER_DELETE, RecordingFolderItemRemove.create(this.mBodyId, folderId), new Closure(this, "handleFolderDeleteResponse"), new Closure(this, "handleFolderDeleteError"));
		}
		
	}
	
	
	public void handleFolderDeleteResponse()
	{
		this.mPendingQueryCount--;
		if (( this.mPendingQueryCount == 0 ))
		{
			this.onDeleteFinished();
		}
		
	}
	
	
	public void handleFolderDeleteError()
	{
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, MyShowsListDeletionDelegate.TAG, "MyShowsListDeletionDelegate - Failed to delete folder!"}));
		// The failure is logged and then counted like a success, so onDeleteFinished is still
		// reached after the last folder answer.
		this.handleFolderDeleteResponse();
	}
	
	
	/**
	 * A delete from edit mode leaves edit mode (the list is unfrozen); the list restarts, the flow
	 * listener hides progress and confirms, the listeners hear the end.
	 */
	public void onDeleteFinished()
	{
		if (this.mIsDeleteThroughEditMode)
		{
			this.cleanupSelection();
		}

		if (( this.mListModel != null ))
		{
			this.mListModel.start();
		}
		
		if (( this.mScheduleFlowListener != null ))
		{
			this.mScheduleFlowListener.onHideProgress();
			// mDeleteCount is at least 1 here because an empty selection returned early. Example:
			// 1 row gives RECORDING_DELETE; 2 or more give RECORDING_MULTIPLE_SHOWS_DELETE.
			this.mScheduleFlowListener.onSubscribeConfirmed(new SubscribeConfirmModelBase(null, ( (( this.mDeleteCount == 1 )) ? (SubscribeConfirmType.RECORDING_DELETE) : (SubscribeConfirmType.RECORDING_MULTIPLE_SHOWS_DELETE) )));
		}
		
		if (( this.mExpressDeleteListener != null ))
		{
			this.mExpressDeleteListener.onDeletionFinished();
		}
		
		int i = 0;
		// Again a copy is walked, so changes to the listener list during these callbacks do not
		// affect this round.
		Array<IDeletionListener> listeners = this.mDeletionListeners.copy();
		while (( i < listeners.length ))
		{
			listeners.__get(i++).onDeleteFinished();
		}
		
	}
	
	
	/**
	 * Builds and starts the query on the core thread.
	 */
	public void fireQuery(QueryTimeoutValue timeout, ITrioObject request, Function normalResponse, Function errorResponse)
	{
		// The timeout, the request and both callbacks are captured in a task object; nothing is
		// sent on the calling thread.
		CoreThread.transferToCoreThread(new MyShowsListDeletionDelegate_fireQuery_750__Fun(timeout, request, normalResponse, errorResponse));
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Name-based lookup: each own field returns its value, each own method name returns a
		// closure bound to this delegate, and other names go to the base class. The method names
		// used in this class's Closure callbacks appear here and in __hx_invokeField.
		switch (field)
		{
			case "mDeletionListeners":
				return this.mDeletionListeners;
			case "mBodyId":
				return this.mBodyId;
			case "mRecordingIds":
				return this.mRecordingIds;
			case "mLocatorItems":
				return this.mLocatorItems;
			case "mFolderIds":
				return this.mFolderIds;
			case "mPendingQueryCount":
				return this.mPendingQueryCount;
			case "mDeleteCount":
				return this.mDeleteCount;
			case "mSelectedDeletePromptActionType":
				return this.mSelectedDeletePromptActionType;
			case "clone":
			case "addDeletionListener":
			case "removeDeletionListener":
			case "removeAllDeletionListeners":
			case "setScheduleFlowListener":
			case "onExecuteDeleteAction":
			case "deleteLocators":
			case "handleLocatorDeleteResponse":
			case "handleLocatorDeleteError":
			case "deleteRecordings":
			case "deleteFolders":
			case "handleFolderDeleteResponse":
			case "handleFolderDeleteError":
			case "onDeleteFinished":
			case "fireQuery":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		// Calls a method by name, taking its arguments in order from dynargs. Methods without a
		// result give null.
		switch (field)
		{
			case "clone":
				return this.clone();
			case "addDeletionListener":
				this.addDeletionListener(((IDeletionListener) (dynargs.__get(0)) ));
				return null;
			case "removeDeletionListener":
				this.removeDeletionListener(((IDeletionListener) (dynargs.__get(0)) ));
				return null;
			case "removeAllDeletionListeners":
				this.removeAllDeletionListeners();
				return null;
			case "setScheduleFlowListener":
				this.setScheduleFlowListener(((IScheduleFlowListener) (dynargs.__get(0)) ));
				return null;
			case "onExecuteDeleteAction":
				this.onExecuteDeleteAction(((DeletePromptActionType) (dynargs.__get(0)) ));
				return null;
			case "deleteLocators":
				this.deleteLocators();
				return null;
			case "handleLocatorDeleteResponse":
				this.handleLocatorDeleteResponse();
				return null;
			case "handleLocatorDeleteError":
				this.handleLocatorDeleteError();
				return null;
			case "deleteRecordings":
				this.deleteRecordings();
				return null;
			case "deleteFolders":
				this.deleteFolders();
				return null;
			case "handleFolderDeleteResponse":
				this.handleFolderDeleteResponse();
				return null;
			case "handleFolderDeleteError":
				this.handleFolderDeleteError();
				return null;
			case "onDeleteFinished":
				this.onDeleteFinished();
				return null;
			case "fireQuery":
				this.fireQuery(((QueryTimeoutValue) (dynargs.__get(0)) ), ((ITrioObject) (dynargs.__get(1)) ), ((Function) (dynargs.__get(2)) ), ((Function) (dynargs.__get(3)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Adds this class's field names before the base class adds its own.
		baseArr.push("mSelectedDeletePromptActionType");
		baseArr.push("mDeleteCount");
		baseArr.push("mPendingQueryCount");
		baseArr.push("mFolderIds");
		baseArr.push("mLocatorItems");
		baseArr.push("mRecordingIds");
		baseArr.push("mBodyId");
		baseArr.push("mDeletionListeners");
		super.__hx_getFields(baseArr);
	}
}
