/*
 * Wraps one row of the recording history list and picks its kind from the object it is built from.
 * A RecordingEvent becomes a RecordingHistoryItemModelImpl tagged HISTORY_ITEM, and an
 * IdGroupExpanded becomes a RecordingHistoryDateHeaderModelImpl tagged DATE_HEADER. mListItemModel
 * and mType together decide what the typed getters return, and destroy releases the wrapped model,
 * after which those getters return null. The remaining methods give the Haxe runtime by-name
 * access to the same members through a hashCode-then-equals lookup that falls back to
 * ListItemModel.
 */
package com.torvatro.uimodels.model.recordinghistory;

import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.IdGroupExpanded;
import com.torvatro.core.trio.RecordingEvent;
import com.torvatro.uimodels.model.ListItemModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class RecordingHistoryTopItemModelImpl extends ListItemModel implements RecordingHistoryTopItemModel {
	
	/**
	 * Skips initialization for reflective allocation, so mListItemModel and mType stay null.
	 */
	public RecordingHistoryTopItemModelImpl(final EmptyObject empty) {
		super(((EmptyObject) (EmptyObject.EMPTY) ));
		
	}
	
	
	public RecordingHistoryTopItemModelImpl(ITrioObject obj, RecordingHistoryListModelImpl listModel, int index) {
		RecordingHistoryTopItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_recordinghistory_RecordingHistoryTopItemModelImpl(this, obj, listModel, index);
	}
	
	
	/**
	 * The list model and index are passed on only to history entries; a date header is built from
	 * the group alone.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_recordinghistory_RecordingHistoryTopItemModelImpl(com.torvatro.uimodels.model.recordinghistory.RecordingHistoryTopItemModelImpl __hx_this, ITrioObject obj, RecordingHistoryListModelImpl listModel, int index) {
		RecordingHistoryItemType type;
		if (( obj instanceof RecordingEvent )) {
			RecordingEvent event = ((RecordingEvent) (obj) );
			__hx_this.mListItemModel = new RecordingHistoryItemModelImpl(event, listModel, index);
			type = com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemType.HISTORY_ITEM;
		}
		else {
			// objects of any other kind leave the item unset
			if ( ! (( obj instanceof IdGroupExpanded )) ) {
				// Returning here also skips the mType assignment, so such a row reports a null
				// item type.
				return;
			}
			
			IdGroupExpanded header = ((IdGroupExpanded) (obj) );
			__hx_this.mListItemModel = new RecordingHistoryDateHeaderModelImpl(header);
			type = com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemType.DATE_HEADER;
		}
		
		// Only the two recognized kinds reach this line, so at construction mType always matches
		// the class stored in mListItemModel.
		__hx_this.mType = type;
	}
	
	
	public static Object __hx_createEmpty() {
		return new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryTopItemModelImpl(((EmptyObject) (EmptyObject.EMPTY) ));
	}
	
	
	public static Object __hx_create(Array arr) {
		// Reflective creation expects the source object, the list model and the index, in that
		// order, and converts the index to int.
		return new com.torvatro.uimodels.model.recordinghistory.RecordingHistoryTopItemModelImpl(((ITrioObject) (arr.__get(0)) ), ((RecordingHistoryListModelImpl) (arr.__get(1)) ), ((int) (haxe.lang.Runtime.toInt(arr.__get(2))) ));
	}
	
	
	/**
	 * Held as Object because it can store either kind of model; read it through the typed getters,
	 * which check mType first.
	 */
	public Object mListItemModel;
	
	/**
	 * Null when the source object was neither of the two kinds.
	 */
	public RecordingHistoryItemType mType;
	
	@Override public String getId() {
		// Only history entries have an id. For a date header or an unset row the getter returns
		// null, and so does this method.
		RecordingHistoryItemModelImpl item = ((RecordingHistoryItemModelImpl) (this.getRecordingHistoryItemModel()) );
		if (( item == null )) {
			return null;
		}
		else {
			return item.get_itemId().toString();
		}
		
	}
	
	
	/**
	 * Only history entry models get a destroy call; date header models are simply dropped.
	 * Clearing the reference makes a second call a no-op and makes both typed getters return null,
	 * while mType keeps its value.
	 */
	@Override public void destroy() {
		if (( ( this.mListItemModel != null ) && ( this.mListItemModel instanceof RecordingHistoryItemModelImpl ) )) {
			RecordingHistoryItemModelImpl model = ((RecordingHistoryItemModelImpl) (this.mListItemModel) );
			model.destroy();
		}
		
		this.mListItemModel = null;
	}
	
	
	public RecordingHistoryItemType getListItemType() {
		return this.mType;
	}
	
	
	public RecordingHistoryItemModel getRecordingHistoryItemModel() {
		// Checking mType as well as null means a date header is never returned as a history entry;
		// the getter gives null instead.
		if (( ( this.mListItemModel != null ) &&  ( this.mType == com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemType.HISTORY_ITEM )  )) {
			return ((RecordingHistoryItemModel) (this.mListItemModel) );
		}
		else {
			return null;
		}
		
	}
	
	
	public RecordingHistoryDateHeaderModel getDateHeaderModel() {
		// Uses the same guard as the history entry getter, with the roles of the two kinds
		// reversed.
		if (( ( this.mListItemModel != null ) &&  ( this.mType == com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemType.DATE_HEADER )  )) {
			return ((RecordingHistoryDateHeaderModel) (this.mListItemModel) );
		}
		else {
			return null;
		}
		
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Method names map to bound Closures and field names to their current values; any other
		// name goes to ListItemModel.
		switch (field.hashCode()) {
			case 1702560509:
			{
				if (field.equals("getRecordingHistoryItemModel")) {
					return new Closure(this, "getRecordingHistoryItemModel");
				}
				
				break;
			}
			
			
			case 1557372922:
			{
				if (field.equals("destroy")) {
					return new Closure(this, "destroy");
				}
				
				break;
			}
			
			
			case 1486113240:
			{
				if (field.equals("getDateHeaderModel")) {
					return new Closure(this, "getDateHeaderModel");
				}
				
				break;
			}
			
			
			case 103286087:
			{
				if (field.equals("mType")) {
					return this.mType;
				}
				
				break;
			}
			
			
			case 98245393:
			{
				if (field.equals("getId")) {
					return new Closure(this, "getId");
				}
				
				break;
			}
			
			
			case -407116255:
			{
				if (field.equals("getListItemType")) {
					return new Closure(this, "getListItemType");
				}
				
				break;
			}
			
			
			case -1391997589:
			{
				if (field.equals("mListItemModel")) {
					return this.mListItemModel;
				}
				
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs) {
		switch (field.hashCode()) {
			case 1702560509:
			{
				if (field.equals("getRecordingHistoryItemModel")) {
					return ((com.torvatro.uimodels.model.recordinghistory.RecordingHistoryTopItemModel) (this) ).getRecordingHistoryItemModel();
				}
				
				break;
			}
			
			
			case 1557372922:
			{
				if (field.equals("destroy")) {
					// destroy and getId are dispatched through the runtime's generic slowCallField
					// path instead of a direct call.
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			case 1486113240:
			{
				if (field.equals("getDateHeaderModel")) {
					return ((com.torvatro.uimodels.model.recordinghistory.RecordingHistoryTopItemModel) (this) ).getDateHeaderModel();
				}
				
				break;
			}
			
			
			case 98245393:
			{
				if (field.equals("getId")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			case -407116255:
			{
				if (field.equals("getListItemType")) {
					return ((com.torvatro.uimodels.model.recordinghistory.RecordingHistoryTopItemModel) (this) ).getListItemType();
				}
				
				break;
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * A numeric read of mListItemModel goes through the runtime's double conversion of the stored
	 * object.
	 */
	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
		switch (field.hashCode()) {
			case -1391997589:
			{
				if (field.equals("mListItemModel")) {
					return haxe.lang.Runtime.toDouble(this.mListItemModel);
				}
				
				break;
			}
			
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case -1391997589:
			{
				if (field.equals("mListItemModel")) {
					this.mListItemModel = ((Object) (value) );
					return value;
				}
				
				break;
			}
			
			
			case 103286087:
			{
				if (field.equals("mType")) {
					this.mType = ((com.torvatro.uimodels.model.recordinghistory.RecordingHistoryItemType) (value) );
					return value;
				}
				
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties) {
		switch (field.hashCode()) {
			case -1391997589:
			{
				if (field.equals("mListItemModel")) {
					// A double written by name is stored boxed in mListItemModel and replaces any
					// model held there.
					this.mListItemModel = value;
					return value;
				}
				
				break;
			}
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr) {
		// Both field names are added before ListItemModel appends its own.
		baseArr.push("mListItemModel");
		baseArr.push("mType");
		super.__hx_getFields(baseArr);
	}
	
	
}
