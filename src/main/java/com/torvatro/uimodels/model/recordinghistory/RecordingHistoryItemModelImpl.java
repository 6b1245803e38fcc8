/*
 * Wraps one recording event from the history search and answers each of the row's questions by
 * reading numbered fields through getField, which audits every read before it returns the raw
 * value. The state chooses the status indicator, whether the item can be recovered, and which
 * reason-map lookup gives the failure reason. For states that are not deleted, the broadband flag
 * chooses the not-transferred reason. The list model and the index serve to look up the item id at
 * construction. createContentViewModel copies a few fields into a fresh Content for a program
 * view.
 */
package com.torvatro.uimodels.model.recordinghistory;

import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingEvent;
import com.torvatro.core.trio.RecordingEventFlag;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.uimodels.model.TroubleshootableRecordingEventInternal;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One recording event of the recording history: a recording that was deleted (state DELETED or
 * CONTENT_DELETED; its deletion reason says why) or that did not record (CANCELLED; its
 * cancellation reason says why, as a failed transfer for a broadband event). Its id is the id the
 * list's minder holds for its position.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class RecordingHistoryItemModelImpl extends HxObject implements RecordingHistoryItemModel, TroubleshootableRecordingEventInternal
{
	// Empty-create constructor; no event, list or id.
	public RecordingHistoryItemModelImpl(EmptyObject empty)
	{
	}
	
	
	public RecordingHistoryItemModelImpl(RecordingEvent event, RecordingHistoryListModelImpl listModel, int index)
	{
		RecordingHistoryItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_recordinghistory_RecordingHistoryItemModelImpl(this, event, listModel, index);
	}
	
	
	// mItemId is fixed here. With a null list model it stays null, and later changes in the minder
	// do not update it.
	public static void __hx_ctor_com_torvatro_uimodels_model_recordinghistory_RecordingHistoryItemModelImpl(RecordingHistoryItemModelImpl __hx_this, RecordingEvent event, RecordingHistoryListModelImpl listModel, int index)
	{
		__hx_this.mRecordingEvent = event;
		__hx_this.mListModel = listModel;
		__hx_this.mIndex = index;
		__hx_this.mItemId = ( (( listModel == null )) ? (null) : (listModel.getItemIdForIndex(index)) );
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new RecordingHistoryItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		// The runtime array holds the event, the list model and the index, in that order; the
		// index goes through Runtime.toInt.
		return new RecordingHistoryItemModelImpl(((RecordingEvent) (arr.__get(0)) ), ((RecordingHistoryListModelImpl) (arr.__get(1)) ), haxe.lang.Runtime.toInt(arr.__get(2)));
	}
	
	
	public RecordingEvent mRecordingEvent;
	
	public RecordingHistoryListModelImpl mListModel;
	
	public int mIndex;
	
	public Id mItemId;
	
	@Override public Id get_itemId()
	{
		return this.mItemId;
	}
	
	
	public Object getField(int num)
	{
		// Without an event every field reads null, so the flag and presence checks give false and
		// the start time gives 0.0.
		if (( this.mRecordingEvent == null ))
		{
			return null;
		}
		
		// The audit is told whether the field was asked for before and whether it is set; the
		// value read afterwards is null when the field is not set.
		this.mRecordingEvent.mDescriptor.auditGetValue(num, this.mRecordingEvent.mHasCalled.exists(num), this.mRecordingEvent.mFields.exists(num));
		return this.mRecordingEvent.mFields.get(num);
	}
	
	
	public RecordingBodyState getState()
	{
		return ((RecordingBodyState) (this.getField(5)) );
	}
	
	
	public boolean hasFlag(RecordingEventFlag flag)
	{
		// A missing flag list means that no flag is set.
		Array flags = ((Array) (this.getField(1843)) );
		return ( ( flags != null ) && ( flags.indexOf(flag, null) != -1 ) );
	}
	
	
	@Override public String getTitle()
	{
		return haxe.lang.Runtime.toString(this.getField(143));
	}
	
	
	@Override public String getSubtitle()
	{
		return haxe.lang.Runtime.toString(this.getField(142));
	}
	
	
	@Override public boolean hasSubtitle()
	{
		return ( this.getField(142) != null );
	}
	
	
	@Override public double getDisplayStartTime()
	{
		haxe.root.Date start = ((haxe.root.Date) (this.getField(1844)) );
		// A missing start time gives 0.0; hasDisplayStartTime tells that case apart from a real
		// zero.
		return ( (( start == null )) ? (0.0) : (start.getTime()) );
	}
	
	
	@Override public boolean hasDisplayStartTime()
	{
		return ( this.getField(1844) != null );
	}
	
	
	@Override public boolean isMovie()
	{
		// A missing collection type gives false.
		return ( ((CollectionType) (this.getField(220)) ) == CollectionType.MOVIE );
	}
	
	
	/**
	 * A deleted recording shows a trash can, one that did not record a conflict mark.
	 */
	@Override public RecordingHistoryStatusIndicator getStatusIndicator()
	{
		RecordingBodyState state = this.getState();
		if (( ( state == RecordingBodyState.DELETED ) || ( state == RecordingBodyState.CONTENT_DELETED ) ))
		{
			return RecordingHistoryStatusIndicator.RECORDING_DELETED;
		}
		
		if (( state == RecordingBodyState.CANCELLED ))
		{
			return RecordingHistoryStatusIndicator.RECORDING_CONFLICT;
		}
		
		// Any other state, a missing one included, has no indicator.
		return null;
	}
	
	
	/**
	 * A recording made at a time on a channel rather than for a show.
	 */
	@Override public boolean isManual()
	{
		SubscriptionType type = ((SubscriptionType) (this.getField(200)) );
		return ( ( type == SubscriptionType.REPEATING_TIME_CHANNEL ) || ( type == SubscriptionType.SINGLE_TIME_CHANNEL ) );
	}
	
	
	/**
	 * A deleted recording whose content is still on the recorder can be recovered.
	 */
	@Override public boolean isRecoverable()
	{
		// Only DELETED counts; CONTENT_DELETED does not.
		return ( this.getState() == RecordingBodyState.DELETED );
	}
	
	
	@Override public RecordingHistoryReason getFailureReason()
	{
		if (( this.mRecordingEvent == null ))
		{
			return RecordingHistoryReason.GENERIC_UNINITIALIZED;
		}
		
		RecordingBodyState state = this.getState();
		// Both deleted states take their reason from the deletion reason.
		if (( ( state == RecordingBodyState.DELETED ) || ( state == RecordingBodyState.CONTENT_DELETED ) ))
		{
			return RecordingHistoryReasonMap.getInstance().getFailureReasonByDeletionReason(this.mRecordingEvent);
		}
		
		// No check for CANCELLED is made here, so every state that is not deleted ends in either
		// the not-transferred reason (broadband) or the not-recorded reason.
		if (this.hasFlag(RecordingEventFlag.IS_BROADBAND))
		{
			return RecordingHistoryReasonMap.getInstance().getNotTransferredFailureReason(this.mRecordingEvent);
		}
		
		return RecordingHistoryReasonMap.getInstance().getNotRecordedFailureReason(this.mRecordingEvent);
	}
	
	
	@Override public boolean isNew()
	{
		return this.hasFlag(RecordingEventFlag.IS_NEW);
	}
	
	
	/**
	 * The recording event carries no adult flag.
	 */
	@Override public boolean isAdult()
	{
		return false;
	}
	
	
	@Override public boolean shouldObscureAdultContent()
	{
		return ParentalControlsUtility.shouldObscureAdultContent(this);
	}
	
	
	@Override public ContentViewModel createContentViewModel(ContentDetailLevel contentDetail)
	{
		if (( this.mRecordingEvent == null ))
		{
			return null;
		}
		
		// the program model takes the recording's content: its id, its show and the show's type and title
		Content content = Content.create();
		// Each value is audited and then stored, the same pair of steps that getField reads
		// through; a missing source field is stored as null.
		for (int num : new int[]{22, 219, 220, 143})
		{
			content.mDescriptor.auditSetValue(num, this.getField(num));
			content.mFields.set(num, this.getField(num));
		}
		
		// Only the content and the adult flag are passed; every other argument is null.
		return new ProgramContentViewModelImpl(content, null, null, this.isAdult(), null, null);
	}
	
	
	// Clears only the link to the list; the event and the item id stay set.
	public void destroy()
	{
		this.mListModel = null;
	}
	
	
	// Runtime lookup by name: the four stored fields return their values, itemId goes through
	// get_itemId, and each method name returns a Closure bound to this item. Any other name goes
	// to the base class.
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mRecordingEvent":
				return this.mRecordingEvent;
			case "mListModel":
				return this.mListModel;
			case "mIndex":
				return this.mIndex;
			case "mItemId":
				return this.mItemId;
			case "itemId":
				return this.get_itemId();
			case "get_itemId":
			case "getTitle":
			case "getSubtitle":
			case "hasSubtitle":
			case "getDisplayStartTime":
			case "hasDisplayStartTime":
			case "isMovie":
			case "getStatusIndicator":
			case "isManual":
			case "isRecoverable":
			case "getFailureReason":
			case "isNew":
			case "isAdult":
			case "shouldObscureAdultContent":
			case "createContentViewModel":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	// Adds the four stored fields, then the base class's fields.
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mItemId");
		baseArr.push("mIndex");
		baseArr.push("mListModel");
		baseArr.push("mRecordingEvent");
		super.__hx_getFields(baseArr);
	}
	
	
}
