/*
 * Answers to-do row questions by reading the recording event's numbered fields through getField,
 * which audits each read and yields null when there is no event. State, flags, subscription type
 * and channel fields are combined into the dimming, HD, manual and status-indicator answers.
 * Selection and conflict highlighting are forwarded to the list model, which destroy drops; after
 * that they report false or do nothing. The item id is resolved only once, at construction.
 */
package com.torvatro.uimodels.model.todo;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.Content;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingEvent;
import com.torvatro.core.trio.RecordingEventFlag;
import com.torvatro.core.trio.SubscriptionType;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.core.trio.VideoResolution;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.ListItemSelectionDelegateInternal;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One recording event of the to-do list: a recording that will record (SCHEDULED), is recording
 * (IN_PROGRESS) or will not record (CANCELLED: its cancellation reason says why, and its conflict
 * list names the recordings it clashes with). Its id is the id the list's minder holds for its
 * position; it is the item that the list's selection delegate selects.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ToDoListItemModelImpl extends HxObject implements ToDoListItemModelInternal
{
	// Used by __hx_createEmpty; all fields stay at their defaults, so every field read returns
	// null.
	public ToDoListItemModelImpl(EmptyObject empty)
	{
	}
	
	
	public ToDoListItemModelImpl(RecordingEvent recordingEvent, ToDoListModelInternal listModel, int index)
	{
		ToDoListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_todo_ToDoListItemModelImpl(this, recordingEvent, listModel, index);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_todo_ToDoListItemModelImpl(ToDoListItemModelImpl __hx_this, RecordingEvent recordingEvent, ToDoListModelInternal listModel, int index)
	{
		__hx_this.mRecordingEvent = recordingEvent;
		__hx_this.mListModel = listModel;
		__hx_this.mIndex = index;
		__hx_this.mItemId = ( (( listModel instanceof ToDoListModelImpl )) ? (((ToDoListModelImpl) (listModel) ).getItemIdForIndex(index)) : (null) );
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new ToDoListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	// Element 0 of arr is the event, element 1 the list model, and element 2 the index, which is
	// converted with Runtime.toInt.
	public static Object __hx_create(Array arr)
	{
		return new ToDoListItemModelImpl(((RecordingEvent) (arr.__get(0)) ), ((ToDoListModelInternal) (arr.__get(1)) ), haxe.lang.Runtime.toInt(arr.__get(2)));
	}
	
	
	// Every getField read comes from this event; a null event makes every read null.
	public RecordingEvent mRecordingEvent;
	
	public ToDoListModelInternal mListModel;
	
	public int mIndex;
	
	// Resolved once, by the constructor.
	public Id mItemId;
	
	// The audit call is told whether the number was called before and whether it is present, and
	// runs before the value is returned.
	public Object getField(int num)
	{
		if (( this.mRecordingEvent == null ))
		{
			return null;
		}
		
		this.mRecordingEvent.mDescriptor.auditGetValue(num, this.mRecordingEvent.mHasCalled.exists(num), this.mRecordingEvent.mFields.exists(num));
		return this.mRecordingEvent.mFields.get(num);
	}
	
	
	public RecordingBodyState getState()
	{
		return ((RecordingBodyState) (this.getField(5)) );
	}
	
	
	// A missing flag list counts as having no flags.
	public boolean hasFlag(RecordingEventFlag flag)
	{
		Array flags = ((Array) (this.getField(1843)) );
		return ( ( flags != null ) && ( flags.indexOf(flag, null) != -1 ) );
	}
	
	
	public Channel getChannel()
	{
		return ((Channel) (this.getField(116)) );
	}
	
	
	@Override public Id get_itemId()
	{
		return this.mItemId;
	}
	
	
	@Override public int getPosition()
	{
		return this.mIndex;
	}
	
	
	// Each row counts as a single selection.
	@Override public int getSelectionCount()
	{
		return 1;
	}
	
	
	@Override public String getSelectableItemUniqueId()
	{
		return ( (( this.mItemId == null )) ? (null) : (this.mItemId.toString()) );
	}
	
	
	@Override public boolean hasChannel()
	{
		return ( this.getChannel() != null );
	}
	
	
	/**
	 * A recording that will not record is shown dimmed.
	 */
	@Override public boolean isDimmed()
	{
		// The state is compared by identity, so a missing state (null) is not dimmed.
		return ( this.getState() == RecordingBodyState.CANCELLED );
	}
	
	
	@Override public boolean isHd()
	{
		Channel channel = this.getChannel();
		if (( channel == null ))
		{
			return false;
		}
		
		// Field 48 is read straight from the channel's map, without the audit step that getField
		// performs; only HD or UHD count, and a missing value gives false.
		VideoResolution resolution = ((VideoResolution) (channel.mFields.get(48)) );
		return ( ( resolution == VideoResolution.HD ) || ( resolution == VideoResolution.UHD ) );
	}
	
	
	/**
	 * A recording made at a time on a channel rather than for a show.
	 */
	@Override public boolean isManual()
	{
		// A missing type is neither of the two values, so the answer is false.
		SubscriptionType type = ((SubscriptionType) (this.getField(200)) );
		return ( ( type == SubscriptionType.REPEATING_TIME_CHANNEL ) || ( type == SubscriptionType.SINGLE_TIME_CHANNEL ) );
	}
	
	
	@Override public boolean isNew()
	{
		return this.hasFlag(RecordingEventFlag.IS_NEW);
	}
	
	
	@Override public boolean hasSubtitle()
	{
		return ( this.getField(142) != null );
	}
	
	
	/**
	 * Why a recording will not record; a recording that will record has no reason.
	 */
	@Override public ToDoListReason getFailureReason()
	{
		if (( ( this.mRecordingEvent == null ) || ( this.getState() != RecordingBodyState.CANCELLED ) ))
		{
			return null;
		}
		
		return ToDoListReasonMap.getInstance().getWillNotRecordReason(this.mRecordingEvent);
	}
	
	
	// The checks run in order, and the first match wins. A CANCELLED event is a conflict whatever
	// its flags, and the broadband flag matters only while recording or for the last cases. For
	// example, a SCHEDULED SEASON_PASS event with IS_BROADBAND gives SEASON_PASS_DOWNLOAD, and a
	// SCHEDULED event with no type and no flags gives SINGLE_EXPLICIT_RECORD.
	@Override public ToDoStatusIndicator getStatusIndicator()
	{
		RecordingBodyState state = this.getState();
		boolean broadband = this.hasFlag(RecordingEventFlag.IS_BROADBAND);
		if (( state == RecordingBodyState.CANCELLED ))
		{
			return ToDoStatusIndicator.RECORDING_CONFLICT;
		}
		
		if (( ( state == RecordingBodyState.DELETED ) || ( state == RecordingBodyState.CONTENT_DELETED ) ))
		{
			return ToDoStatusIndicator.RECORDING_DELETED;
		}
		
		if (( state == RecordingBodyState.IN_PROGRESS ))
		{
			return ( (broadband) ? (ToDoStatusIndicator.RECORDING_DOWNLOADING_NOW) : (ToDoStatusIndicator.RECORDING_IN_PROGRESS) );
		}
		
		SubscriptionType type = ((SubscriptionType) (this.getField(200)) );
		if (( type == SubscriptionType.SEASON_PASS ))
		{
			return ( (broadband) ? (ToDoStatusIndicator.SEASON_PASS_DOWNLOAD) : (ToDoStatusIndicator.SEASON_PASS_RECORD) );
		}
		
		// A wish-list event gets the same indicator whether or not it is broadband.
		if (( type == SubscriptionType.WISH_LIST ))
		{
			return ToDoStatusIndicator.SEASON_PASS_WISHLIST;
		}
		
		return ( (broadband) ? (ToDoStatusIndicator.SINGLE_EXPLICIT_DOWNLOAD) : (ToDoStatusIndicator.SINGLE_EXPLICIT_RECORD) );
	}
	
	
	@Override public String getChannelNumber()
	{
		Channel channel = this.getChannel();
		// Field 185 is read straight from the channel's map, with no audit; a missing channel
		// gives null.
		return ( (( channel == null )) ? (null) : (haxe.lang.Runtime.toString(channel.mFields.get(185))) );
	}
	
	
	@Override public String getCallSign()
	{
		Channel channel = this.getChannel();
		return ( (( channel == null )) ? (null) : (haxe.lang.Runtime.toString(channel.mFields.get(153))) );
	}
	
	
	@Override public String getTitle()
	{
		return haxe.lang.Runtime.toString(this.getField(143));
	}
	
	
	@Override public String getSubtitle()
	{
		return haxe.lang.Runtime.toString(this.getField(142));
	}
	
	
	@Override public double getDisplayStartTime()
	{
		haxe.root.Date start = ((haxe.root.Date) (this.getField(1844)) );
		// A missing start time gives 0.0; otherwise the result is the Date's milliseconds since
		// the epoch. Use hasDisplayStartTime to tell a missing time from a real one.
		return ( (( start == null )) ? (0.0) : (start.getTime()) );
	}
	
	
	@Override public boolean hasDisplayStartTime()
	{
		return ( this.getField(1844) != null );
	}
	
	
	public Array getConflictList()
	{
		return ((Array) (this.getField(1841)) );
	}
	
	
	@Override public int getConflictsNumber()
	{
		Array conflicts = this.getConflictList();
		// A missing conflict list counts as zero conflicts.
		return ( (( conflicts == null )) ? (0) : (conflicts.length) );
	}
	
	
	/**
	 * This recording and the ones it conflicts with (their recording ids, field 199 of a conflict
	 * entry) become the list's highlighted conflict group.
	 */
	@Override public void highlightConflicts()
	{
		// Without a list model there is nowhere to store the group, so nothing happens.
		if (( this.mListModel == null ))
		{
			return ;
		}
		
		Array<String> group = new Array<String>();
		String id = this.getSelectableItemUniqueId();
		// An item with no id leaves itself out, and the group then holds only its conflicts.
		if (( id != null ))
		{
			group.push(id);
		}
		
		Array conflicts = this.getConflictList();
		int i = 0;
		while (( ( conflicts != null ) && ( i < conflicts.length ) ))
		{
			Object conflict = conflicts.__get(i);
			i++;
			// A conflict entry that is not a TrioObject is used as its own id. For example, this
			// item "A" with conflicts [a TrioObject whose field 199 is "B", the string "C"] gives
			// the group ["A", "B", "C"]; entries with a null id are skipped.
			Object conflictId = ( (( conflict instanceof TrioObject )) ? (((TrioObject) (conflict) ).mFields.get(199)) : (conflict) );
			if (( conflictId != null ))
			{
				group.push(conflictId.toString());
			}
			
		}
		
		// The new group replaces whatever group was highlighted before.
		this.mListModel.setCurrentConflictsGrouping(group);
	}
	
	
	@Override public boolean isConflictHighlighted()
	{
		String id = this.getSelectableItemUniqueId();
		// The match is made on the id string, so an item without an id is never highlighted.
		return ( ( this.mListModel != null ) && ( id != null ) && this.mListModel.getIsConflictHighlighted(id) );
	}
	
	
	public ListItemSelectionDelegateInternal getSelectionDelegateInternal()
	{
		// Only a delegate that also implements ListItemSelectionDelegateInternal is used.
		// Otherwise null is returned, and the selection methods below report not selected or do
		// nothing.
		ListItemSelectionDelegate delegate = ( (( this.mListModel == null )) ? (null) : (this.mListModel.getSelectionDelegate()) );
		return ( (( delegate instanceof ListItemSelectionDelegateInternal )) ? (((ListItemSelectionDelegateInternal) (delegate) )) : (null) );
	}
	
	
	@Override public boolean inSelectionMode()
	{
		ListItemSelectionDelegateInternal delegate = this.getSelectionDelegateInternal();
		return ( ( delegate != null ) && delegate.inSelectionMode() );
	}
	
	
	@Override public boolean isSelected()
	{
		ListItemSelectionDelegateInternal delegate = this.getSelectionDelegateInternal();
		return ( ( delegate != null ) && delegate.isSelected(this) );
	}
	
	
	@Override public void setSelected(boolean selected)
	{
		ListItemSelectionDelegateInternal delegate = this.getSelectionDelegateInternal();
		if (( delegate != null ))
		{
			delegate.selectItem(selected, this);
		}
		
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
		// getField is called twice for each number, once for the audit and once for the stored
		// value, and a missing field is copied as null.
		for (int num : new int[]{22, 219, 220, 143})
		{
			content.mDescriptor.auditSetValue(num, this.getField(num));
			content.mFields.set(num, this.getField(num));
		}
		
		// The second argument is null here, so the program model is given no reference back to
		// this item.
		return new ProgramContentViewModelImpl(content, null, null, this.isAdult(), null, null);
	}
	
	
	// Only the list model is dropped; the event is kept, so the display getters still answer after
	// destroy.
	@Override public void destroy()
	{
		this.mListModel = null;
	}
	
	
	// Field names return their values, and itemId goes through get_itemId; the listed method names
	// return a Closure bound to this item. Any other name is looked up by the superclass.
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
			case "getPosition":
			case "getSelectionCount":
			case "getSelectableItemUniqueId":
			case "hasChannel":
			case "isDimmed":
			case "isHd":
			case "isManual":
			case "isNew":
			case "hasSubtitle":
			case "getFailureReason":
			case "getStatusIndicator":
			case "getChannelNumber":
			case "getCallSign":
			case "getTitle":
			case "getSubtitle":
			case "getDisplayStartTime":
			case "hasDisplayStartTime":
			case "getConflictsNumber":
			case "highlightConflicts":
			case "isConflictHighlighted":
			case "inSelectionMode":
			case "isSelected":
			case "setSelected":
			case "isAdult":
			case "shouldObscureAdultContent":
			case "createContentViewModel":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	// This class's own field names are pushed before those of the superclass.
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mItemId");
		baseArr.push("mIndex");
		baseArr.push("mListModel");
		baseArr.push("mRecordingEvent");
		super.__hx_getFields(baseArr);
	}
	
	
}
