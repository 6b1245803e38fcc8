/*
 * Walks a feed list one item at a time and brings each item's subscription in line with a
 * committed selection. A subscribed item missing from the selection is unsubscribed, and an
 * unsubscribed item present in it is subscribed. processSelectedItems stores the selection and
 * starts the walk at index 0. onSubscribeOrUnsubscribeDone handles one item per call, pauses
 * whenever it issues a request, and at the end calls notifyOnePassesSubscribed on the
 * FeedListModelImpl. selectItem keeps a selection map and count under a mutex, abortSelection
 * re-selects items that already have a subscription, and the remaining methods expose fields and
 * methods by name for dynamic access.
 */
package com.torvatro.uimodels.model.home;

import com.torvatro.uimodels.model.IListItemSelectionListener;
import com.torvatro.uimodels.model.ListItemModelInternal;
import com.torvatro.uimodels.model.ListItemSelectionDelegateImpl;
import com.torvatro.uimodels.model.ListModelBase;
import com.torvatro.uimodels.model.SelectableListItem;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
* Handles selection for FeedListItemModelImpls.
* This implementation subscribes OnePasses for selected feeds and unsubscribes deselected ones. This also keeps
* track of the current item index while iterating through the list of FeedListItems.
* 
* @see ListItemSelectionDelegateImpl
**/
public class FeedListItemSelectionDelegate extends ListItemSelectionDelegateImpl implements ISubscribeOrUnsubscribeOnePassInternalListener{
	
	/**
	 * Two-step construction: super with EmptyObject skips the base setup, then the static
	 * initializer sets mCurrentItemIndex and runs the base initializer with the list model and
	 * listener.
	 */
	public FeedListItemSelectionDelegate(ListModelBase listModel, IListItemSelectionListener selectionListener)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_home_FeedListItemSelectionDelegate(this, listModel, selectionListener);
	}
	
	
	@Override public void abortSelection()
	{
		super.abortSelection();
		
		ListModelBase listModel = this.mListModel;

		
		int count = listModel.getCount();
		{
			int next = 0;
			// next is advanced before use, so i runs from 0 to count-1; items from getItem(i,
			// false) that are not FeedListItemModelImpl, null included, fail instanceof and are
			// skipped.
			while(next < count)
			{
				next = next + 1;
				int i = next - 1;
				ListItemModelInternal listItem = listModel.getItem(i, false);				
				if (listItem instanceof FeedListItemModelImpl) {
					FeedListItemModelImpl feedListItem = (FeedListItemModelImpl) listItem ;
			
					// Items that already have a OnePass stay selected
					if (feedListItem.getSubscriptionId() != null)
					{
						feedListItem.setSelected(true);
					}
				}
			   
			}
		}
	}
	
	/**
	 * Handles one item per call. The index is advanced before any request is issued, so if the
	 * item calls back through this listener method the walk resumes at the next item instead of
	 * repeating this one. Example with three items, where item 0 is subscribed and in mItemMap,
	 * item 1 is unsubscribed and in the map, and item 2 is unsubscribed and not in the map: the
	 * call for 0 changes nothing and recurses, and the call for 1 subscribes and returns. The
	 * callback then handles 2, which needs nothing, and the following call finds index 3 and
	 * notifies the list model.
	 */
	@Override public void  onSubscribeOrUnsubscribeDone()
	{
		ListModelBase listModel = this.mListModel;
		// Once the index reaches getCount the walk is over and the list model is notified; the
		// cast requires it to be a FeedListModelImpl. An empty list reaches this branch on the
		// first call.
		if (this.mCurrentItemIndex < listModel.getCount())
		{
			ListItemModelInternal listItem = listModel.getItem(this.mCurrentItemIndex, false);
			this.mCurrentItemIndex++;
			if (listItem instanceof FeedListItemModelImpl) {
				FeedListItemModelImpl feedListItem = (FeedListItemModelImpl) listItem ;
				// Lookups in mItemMap use the item's selectable unique id; a subscribed item with
				// no entry has left the selection.
				if (feedListItem.getSubscriptionId() != null)
				{
					SelectableListItem tmp1 =  this.mItemMap.get(feedListItem.getSelectableItemUniqueId());
					if ( tmp1 == null)
					{
						// The listener is set before the request so the item can report completion
						// to this delegate; returning here leaves the rest of the walk to that
						// callback.
						feedListItem.setSubscribeOrUnsubscribeOnepassListener(this);
						feedListItem.unsubscribeOnePass();
						return ;
					}
				}
				else
				{
					SelectableListItem tmp3 =  this.mItemMap.get(feedListItem.getSelectableItemUniqueId());
					if (tmp3 != null)
					{
						feedListItem.setSubscribeOrUnsubscribeOnepassListener(this);
						feedListItem.subscribeOnePass();
						return ;
					}
				}
			}
			// Items needing no change, and items of other types, are passed by recursing straight
			// to the next index, so a run of n such items nests n calls.
			this.onSubscribeOrUnsubscribeDone();
		}
		else
		{
			((FeedListModelImpl)this.mListModel).notifyOnePassesSubscribed();
		}
	}
	
	/**
	 * Stores the selected items and starts the walk. mCurrentItemIndex is reset to 0 here so each
	 * walk starts at the first item.
	 */
	@Override public void  processSelectedItems(StringMap<SelectableListItem> itemMap, Object errorMsg)
	{
		// The error flag is evaluated but has no effect on processing
		if (errorMsg != null)
		{
			haxe.lang.Runtime.toBool(errorMsg);
		}
		
		// mItemMap is the selection each item is compared against during the walk.
		this.mItemMap = itemMap;
		this.mCurrentItemIndex = 0;
		this.onSubscribeOrUnsubscribeDone();
	}
	
	@Override public void  selectItem(boolean forceSelected, SelectableListItem item)
	{
		// Every read and write of mSelectionMap and mSelectionCount below happens between acquire
		// and release.
		this.mMutex.acquire();
		if (forceSelected)
		{
			boolean tmp;
			boolean tmp1;
			
			// An item is added only when the map exists and does not already hold its unique id,
			// so a repeated select leaves the count unchanged. For example, with count 2,
			// selecting a new id gives 3 and the listener receives 3; selecting the same id again
			// does nothing.
			if (this.mSelectionMap != null)
			{
				String tmp2 = item.getSelectableItemUniqueId();
				tmp1 = !(( this.mSelectionMap.exists(tmp2)));
			}
			else
			{
				tmp1 = false;
			}
			if (tmp1)
			{
				tmp = true;
			}
			else
			{
				tmp = false;
			}
			if (tmp)
			{
				String tmp3 = item.getSelectableItemUniqueId();
				 this.mSelectionMap.set(tmp3, item);
				 this.mSelectionCount = this.mSelectionCount + 1;
				if (this.mSelectionListner != null)
				{
					 this.mSelectionListner.onSelectionCount( this.mSelectionCount);
				}
			}
		}
		else
		{
			boolean tmp4;
			boolean tmp5;
			
			// Removal mirrors the add: only an id present in the map is removed and decrements the
			// count, so deselecting an absent item changes nothing; with a null map both branches
			// do nothing.
			if (this.mSelectionMap != null)
			{
				String tmp6 = item.getSelectableItemUniqueId();
				tmp5 =  this.mSelectionMap.exists(tmp6);
			}
			else
			{
				tmp5 = false;
			}
			if (tmp5)
			{
				tmp4 = true;
			}
			else
			{
				tmp4 = false;
			}
			if (tmp4)
			{
				String tmp7 = item.getSelectableItemUniqueId();
				 this.mSelectionMap.remove(tmp7);
				 this.mSelectionCount = this.mSelectionCount - 1;
				if (this.mSelectionListner != null)
				{
					 this.mSelectionListner.onSelectionCount( this.mSelectionCount);
				}
			}
		}
		this.mMutex.release();
	}
	
	
	/**
	 * Bare constructor used by __hx_createEmpty; it leaves mItemMap and the base state unset.
	 */
	public FeedListItemSelectionDelegate(haxe.lang.EmptyObject empty){
		super(EmptyObject.EMPTY);
	}
	
	public static java.lang.Object __hx_createEmpty() {
		return new FeedListItemSelectionDelegate(haxe.lang.EmptyObject.EMPTY);
	}
	
	/**
	 * Builds an instance from a dynamic argument array: element 0 is the list model and element 1
	 * the selection listener.
	 */
	public static java.lang.Object __hx_create(Array arr) {
		return new FeedListItemSelectionDelegate(((ListModelBase) (arr.__get(0)) ), ((IListItemSelectionListener) (arr.__get(1)) ));
	}
	
	/**
	 * Sets the index before the base initializer runs; the base receives null as its fourth
	 * argument.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_home_FeedListItemSelectionDelegate(FeedListItemSelectionDelegate delegate, ListModelBase listModel, IListItemSelectionListener selectionListener) {
		delegate.mCurrentItemIndex = 0;
		com.torvatro.uimodels.model.ListItemSelectionDelegateImpl.__hx_ctor_com_torvatro_uimodels_model_ListItemSelectionDelegateImpl(delegate, listModel, selectionListener, null);
	}
	
	
	/**
	 * The hashCode picks a case and equals confirms the name, so a colliding name falls through to
	 * the superclass. onSubscribeOrUnsubscribeDone is called directly and yields null; the other
	 * three go through Runtime.slowCallField with dynargs.
	 */
	@Override public java.lang.Object __hx_invokeField(String field, Array dynargs) {
		switch (field.hashCode()) {
			case 1233257532:
			{
				if (field.equals("abortSelection")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			case -1656273361:
			{
				if (field.equals("selectItem")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			case 1611799205:
			{
				if (field.equals("onSubscribeOrUnsubscribeDone")) {
					this.onSubscribeOrUnsubscribeDone();
					break;
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			case -1315394634:
			{
				if (field.equals("processSelectedItems")) {
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				return super.__hx_invokeField(field, dynargs);
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Returns the two fields as values and the four methods as Closures bound to this instance;
	 * other names go to the superclass.
	 */
	@Override public java.lang.Object __hx_getField(String field, boolean throwErrors, boolean handleProperties, boolean checkFields) {
		switch (field.hashCode()) {
			case 473638940:
			{
				if (field.equals("mItemMap")) {
					return this.mItemMap;
				}
				
				break;
			}
			
			
			case 1233257532:
			{
				if (field.equals("abortSelection")) {
					return new Closure(this, "abortSelection");
				}
				
				break;
			}
			
			
			case -383715693:
			{
				if (field.equals("mCurrentItemIndex")) {
					return this.mCurrentItemIndex;
				}
				
				break;
			}
			
			
			case -1656273361:
			{
				if (field.equals("selectItem")) {
					return new Closure(this, "selectItem");
				}
				
				break;
			}
			
			
			case 1611799205:
			{
				if (field.equals("onSubscribeOrUnsubscribeDone")) {
					return new Closure(this, "onSubscribeOrUnsubscribeDone");
				}
				
				break;
			}
			
			
			case -1315394634:
			{
				if (field.equals("processSelectedItems")) {
					return new Closure(this, "processSelectedItems");
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField(field, throwErrors, handleProperties, checkFields);
	}
	
	
	/**
	 * Numeric read path: only mCurrentItemIndex is handled here, widened to double.
	 */
	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
		switch (field.hashCode()) {
			case -383715693:
			{
				if (field.equals("mCurrentItemIndex")) {
					return ((double) (this.mCurrentItemIndex) );
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	/**
	 * mItemMap is assigned through an unchecked cast; mCurrentItemIndex is converted with
	 * Runtime.toInt.
	 */
	@Override public java.lang.Object __hx_setField(String field, java.lang.Object value, boolean handleProperties) {
		switch (field.hashCode()) {
			case 473638940:
			{
				if (field.equals("mItemMap")) {
					this.mItemMap = ((StringMap<SelectableListItem>) (value) );
					return value;
				}
				
				break;
			}
			
			
			case -383715693:
			{
				if (field.equals("mCurrentItemIndex")) {
					this.mCurrentItemIndex = ((int) (haxe.lang.Runtime.toInt(value)) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * The int cast truncates, so 2.9 stores 2, while the original double 2.9 is returned.
	 */
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties) {
		switch (field.hashCode()) {
			case -383715693:
			{
				if (field.equals("mCurrentItemIndex")) {
					this.mCurrentItemIndex = ((int) (value) );
					return value;
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_setField_f(field, value, handleProperties);
	}
	
	
	/**
	 * This class's field names are pushed before the superclass adds its own.
	 */
	@Override public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mItemMap");
		baseArr.push("mCurrentItemIndex");
		{
			super.__hx_getFields(baseArr);
		}
	}
	
	
	/**
	 * Set by processSelectedItems; null until the first call.
	 */
	public StringMap<SelectableListItem> mItemMap;
	
	/**
	 * Next list index the walk will examine; it equals getCount once the walk has finished.
	 */
	public int mCurrentItemIndex;
	
}
