/*
 * Adapts the generic list selection delegate to the feed settings list. Construction goes straight
 * to the parent's initializer with the list model, selection listener and schedule flow listener.
 * processSelectedItems does not touch the list itself: it wraps the selected items and this
 * delegate in a function and hands it to the core thread. That function applies the selections to
 * the settings list model while holding the delegate's mutex. Name-based lookup of
 * processSelectedItems returns a closure bound to this delegate.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw.hydraWTWSettings;

import com.torvatro.core.util.CoreThread;
import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListItemSelectionDelegateImpl;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.SelectableListItem;
import com.torvatro.uimodels.model.scheduling.IScheduleFlowListener;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class HydraWTWFeedSettingsListSelectionDelegate extends ListItemSelectionDelegateImpl
{
	/**
	 * Passes EmptyObject.EMPTY to the parent, then runs the parent's initializer with the real
	 * arguments through the static method below.
	 */
	public    HydraWTWFeedSettingsListSelectionDelegate(ListModelBase listModelBase, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener) {
		super(EmptyObject.EMPTY);
		HydraWTWFeedSettingsListSelectionDelegate.__hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_hydraWTWSettings_HydraWTWFeedSettingsListSelectionDelegate(this, listModelBase, selectionListener, scheduleFlowListener);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_hydrawtw_hydraWTWSettings_HydraWTWFeedSettingsListSelectionDelegate(HydraWTWFeedSettingsListSelectionDelegate delegate, ListModelBase listModelBase, IListItemSelectionListener selectionListener, IScheduleFlowListener scheduleFlowListener){
		ListItemSelectionDelegateImpl.__hx_ctor_com_torvatro_uimodels_model_ListItemSelectionDelegateImpl(delegate, listModelBase, selectionListener, scheduleFlowListener);
	}
	
	
	public    HydraWTWFeedSettingsListSelectionDelegate(EmptyObject empty) {
		super(EmptyObject.EMPTY);
	}
	
	
	/**
	 * The list model the queued function updates must be a HydraWTWFeedSettingsListModelImpl,
	 * because the function casts mListModel to that type.
	 */
	@Override public void processSelectedItems(StringMap<SelectableListItem> selectedItems, java.lang.Object destroyItems) {
		if (( !haxe.lang.Runtime.eq(destroyItems, null) )) {
			haxe.lang.Runtime.toBool(destroyItems);
		}
		
		// the selections are applied to the list model on the core thread
		CoreThread.transferToCoreThread(new HydraWTWFeedSettingsListSelectionDelegate_processSelectedItems_21__Fun(selectedItems, this));
	}
	
	
	@Override public java.lang.Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "processSelectedItems":
			{
				return ( (haxe.lang.Function) (new Closure(this, haxe.lang.Runtime.toString("processSelectedItems"))) );
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	/**
	 * Used by the runtime to build an instance without running the initializer.
	 */
	public static java.lang.Object __hx_createEmpty() {
		return new HydraWTWFeedSettingsListSelectionDelegate(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Expects the list model, the selection listener and the schedule flow listener at indexes 0,
	 * 1 and 2.
	 */
	public static java.lang.Object __hx_create(Array arr) {
		return new HydraWTWFeedSettingsListSelectionDelegate(( (ListModelBase) (arr.__get(0)) ), ( (IListItemSelectionListener) (arr.__get(1)) ), ( (IScheduleFlowListener) (arr.__get(2)) ));
	}
	
	
}
