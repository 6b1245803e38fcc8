/*
 * Builds a DELETE action bound to one recent activity item and one selection delegate, both fixed
 * at construction. Construction has two steps: the constructors call the ActionImpl base with
 * EmptyObject, then a static initializer sets the action type and stores the two references. The
 * rest of the class exposes those fields and executeAction by name for dynamic access.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.uimodels.model.ListItemSelectionDelegate;
import com.torvatro.uimodels.model.contentmodel.ActionImpl;
import com.torvatro.uimodels.model.contentmodel.ActionType;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
* Action to delete a recent activity item.
* This sets the RecentActivityListItemModel to selected state within a selection and then commits
* that selection on the selection delegate.
**/
public class RecentActivityDeleteItemAction extends ActionImpl{
	public RecentActivityDeleteItemAction(RecentActivityListItemModel listItem, ListItemSelectionDelegate selectionDelegate)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_home_RecentActivityDeleteItemAction(this, listItem, selectionDelegate);
	}
	
	
	/**
	 * Only this item is set between beginSelection and commitSelection, so the committed selection
	 * covers just this one item; setting it outside that bracket would leave it out of the commit.
	 */
	@Override public void executeAction()
	{
		RecentActivityListItemModel listItem = this.mRecentActivityListItem;
		boolean selected = true;
		
		this.mSelectionDelegate.beginSelection();
		listItem.setSelected(selected);
		this.mSelectionDelegate.commitSelection();
	}
	
	
	public ListItemSelectionDelegate mSelectionDelegate;
	
	public RecentActivityListItemModel mRecentActivityListItem;
	
	
	public RecentActivityDeleteItemAction(haxe.lang.EmptyObject empty){
		super(EmptyObject.EMPTY);
	}
	
	/**
	 * Returns an instance with neither reference set, so executeAction on it would fail until both
	 * fields are assigned.
	 */
	public static java.lang.Object __hx_createEmpty() {
		return new RecentActivityDeleteItemAction(haxe.lang.EmptyObject.EMPTY);
	}
	
	/**
	 * Argument order is list item then delegate, the same as the public constructor.
	 */
	public static java.lang.Object __hx_create(Array arr) {
		return new RecentActivityDeleteItemAction(((RecentActivityListItemModel) (arr.__get(0)) ), ((ListItemSelectionDelegate) (arr.__get(1)) ));
	}
	
	/**
	 * ActionImpl is initialised with DELETE, true and two nulls before the references are stored;
	 * both the public constructor and __hx_create go through this method.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_home_RecentActivityDeleteItemAction(RecentActivityDeleteItemAction action, RecentActivityListItemModel listItem, ListItemSelectionDelegate selectionDelegate) {
		com.torvatro.uimodels.model.contentmodel.ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(action, ActionType.DELETE, true, null, null);
		action.mRecentActivityListItem = listItem;
		action.mSelectionDelegate = selectionDelegate;
	}
	
	
	/**
	 * Names are matched by hashCode and then equals; any other name, including one with a
	 * colliding hash, goes to ActionImpl.
	 */
	@Override public java.lang.Object __hx_setField(String field, java.lang.Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 1262312008:
			{
				if (field.equals("mRecentActivityListItem")) {
					this.mRecentActivityListItem = ((RecentActivityListItemModel) (value) );
					return value;
				}
				
				break;
			}
			
			
			case 2109075012:
			{
				if (field.equals("mSelectionDelegate")) {
					this.mSelectionDelegate = ((ListItemSelectionDelegate) (value) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * Fields come back as stored values and executeAction as a Closure bound to this instance.
	 */
	@Override public java.lang.Object __hx_getField(String field, boolean throwErrors, boolean handleProperties, boolean checkFields) {
		switch (field.hashCode()) {
			case 1262312008:
			{
				if (field.equals("mRecentActivityListItem")) {
					return this.mRecentActivityListItem;
				}
				
				break;
			}
			
			
			case 340866571:
			{
				if (field.equals("executeAction")) {
					return new Closure(this, "executeAction");
				}
				
				break;
			}
			
			
			case 2109075012:
			{
				if (field.equals("mSelectionDelegate")) {
					return this.mSelectionDelegate;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, handleProperties, checkFields);
	}
	
	
	/**
	 * Lists this class's two fields ahead of the superclass's.
	 */
	@Override public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mSelectionDelegate");
		baseArr.push("mRecentActivityListItem");
		{
			super.__hx_getFields(baseArr);
		}
	}
	
	
}
