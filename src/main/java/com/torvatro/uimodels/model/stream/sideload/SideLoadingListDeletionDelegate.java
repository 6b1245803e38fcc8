/*
 * Selection delegate for side-loaded list items, built on ListItemSelectionDelegateImpl.
 * Construction happens in two stages: super(EMPTY) allocates the object, then the static ctor runs
 * the parent's initialisation with the parent model and both listeners. It overrides
 * processSelectedItems and exposes that override to reflective lookup through __hx_getField.
 */
package com.torvatro.uimodels.model.stream.sideload;

import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListItemSelectionDelegateImpl;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.SelectableListItem;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class SideLoadingListDeletionDelegate extends ListItemSelectionDelegateImpl {

	public  SideLoadingListDeletionDelegate(ListModelBase parentModel, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener) {
		// EMPTY skips the parent's initialisation here; the static ctor on the next line performs
		// it with the real arguments.
		super(EmptyObject.EMPTY);
		SideLoadingListDeletionDelegate.__hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingListDeletionDelegate(this, parentModel, selectionListener, scheduleFlowListener);
	}
	
	
	/**
	 * Allocation-only path used by __hx_createEmpty; the parent's initialisation never runs, so
	 * fields stay at defaults.
	 */
	public  SideLoadingListDeletionDelegate(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	
	public static  java.lang.Object __hx_createEmpty() {
		return new SideLoadingListDeletionDelegate(EmptyObject.EMPTY);
	}
	
	
	public static  java.lang.Object __hx_create(Array arr) {
		// Expects the parent model, selection listener and schedule flow listener at indices 0, 1
		// and 2; a wrong type throws ClassCastException.
		return new SideLoadingListDeletionDelegate((( ListModelBase ) (( ListModelBase ) (arr.__get(0)) )), (( IListItemSelectionListener ) (( IListItemSelectionListener ) (arr.__get(1)) )), (( IScheduleFlowListener ) (( IScheduleFlowListener ) (arr.__get(2)) )));
	}
	
	
	public static  void __hx_ctor_com_torvatro_uimodels_model_stream_sideload_SideLoadingListDeletionDelegate(SideLoadingListDeletionDelegate delegate, ListModelBase parentModel, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener) {
		// Adds no initialisation of its own beyond the parent's.
		ListItemSelectionDelegateImpl.__hx_ctor_com_torvatro_uimodels_model_ListItemSelectionDelegateImpl(delegate, parentModel, selectionListener, scheduleFlowListener);
	}
	
	
	@Override public  void processSelectedItems(StringMap<SelectableListItem> selectedItems, java.lang.Object deletionData) {
		if (!haxe.lang.Runtime.eq(deletionData, null)) {
			haxe.lang.Runtime.toBool(deletionData);
		}
	}
	
	
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheckField, boolean handleProperties) {
		// The string's hashCode picks the case and equals confirms it, because different names can
		// share a hash.
		switch (field.hashCode()) {
			case -1315394634:
			{
				if (field.equals("processSelectedItems")) {
					// Returns a Closure bound to this instance, so reflective callers reach this
					// override instead of the parent's method.
					return new Closure(this, "processSelectedItems");
				}
				break;
			}
			
			
		}
		
		// Any other field name falls through to the parent's lookup.
		return super.__hx_getField(field, throwErrors, isCheckField, handleProperties);
	}
	
	
}
