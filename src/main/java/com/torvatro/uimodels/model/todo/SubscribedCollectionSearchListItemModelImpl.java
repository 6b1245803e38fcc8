/*
 * Wraps one trio object and answers list-row questions by reading its numbered fields through
 * getField, which yields null unless the wrapped object is a TrioObject. createContentViewModel
 * hands this item to a ProgramContentViewModelImpl. onModelChanged passes each change on to the
 * stored ListItemModelChangeListener until destroy clears it. The __hx_getField and __hx_getFields
 * overrides expose the fields and methods by name to the Haxe runtime.
 */
package com.torvatro.uimodels.model.todo;

import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.shared.common.ContentDetailLevel;
import com.torvatro.uimodels.logger.AnalyticsUtils;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemModelChangeListener;
import com.torvatro.uimodels.model.contentmodel.ContentViewModel;
import com.torvatro.uimodels.model.contentmodel.ProgramContentViewModelImpl;
import com.torvatro.uimodels.utils.ParentalControlsUtility;

import haxe.ds.StringMap;
import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * One collection of the cloud to-do list (a subscribedCollection: title, collection type, movie
 * year, adult flag). Its content model reports changes back, so a change (a pass removed, say)
 * restarts the list through the change listener.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class SubscribedCollectionSearchListItemModelImpl extends ListItemModel implements SubscribedCollectionSearchListItemModel, IModelChangeListener
{
	// Used by __hx_createEmpty; it sets no fields, so mItem and mChangeListener stay null and
	// getField returns null for every number.
	public SubscribedCollectionSearchListItemModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public SubscribedCollectionSearchListItemModelImpl(ITrioObject item, ListItemModelChangeListener changeListener)
	{
		super(EmptyObject.EMPTY);
		SubscribedCollectionSearchListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_todo_SubscribedCollectionSearchListItemModelImpl(this, item, changeListener);
	}
	
	
	// The ListItemModel setup runs before the item and listener are stored. Either may be null:
	// with a null item, every getter reads null and createContentViewModel returns null.
	public static void __hx_ctor_com_torvatro_uimodels_model_todo_SubscribedCollectionSearchListItemModelImpl(SubscribedCollectionSearchListItemModelImpl __hx_this, ITrioObject item, ListItemModelChangeListener changeListener)
	{
		ListItemModel.__hx_ctor_com_torvatro_uimodels_model_ListItemModel(__hx_this);
		__hx_this.mItem = item;
		__hx_this.mChangeListener = changeListener;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SubscribedCollectionSearchListItemModelImpl(EmptyObject.EMPTY);
	}
	
	
	// Element 0 of arr is the item and element 1 the listener; an element of another type fails
	// the cast with a ClassCastException.
	public static Object __hx_create(Array arr)
	{
		return new SubscribedCollectionSearchListItemModelImpl(((ITrioObject) (arr.__get(0)) ), ((ListItemModelChangeListener) (arr.__get(1)) ));
	}
	
	
	public ITrioObject mItem;
	
	public ListItemModelChangeListener mChangeListener;
	
	// The instanceof test also covers a null mItem. Each read is passed to auditGetValue with
	// whether the number was called before and whether it is present, and only then is the stored
	// value returned.
	public Object getField(int num)
	{
		if (!(( this.mItem instanceof TrioObject )))
		{
			return null;
		}
		
		TrioObject item = ((TrioObject) (this.mItem) );
		item.mDescriptor.auditGetValue(num, item.mHasCalled.exists(num), item.mFields.exists(num));
		return item.mFields.get(num);
	}
	
	
	// A missing id stays null instead of being turned into text.
	@Override public String getId()
	{
		Object collectionId = this.getField(165);
		return ( (( collectionId == null )) ? (null) : (collectionId.toString()) );
	}
	
	
	@Override public String getTitle()
	{
		return haxe.lang.Runtime.toString(this.getField(143));
	}
	
	
	// A missing field gives null, which is not MOVIE, so the answer is false; a value of another
	// type throws ClassCastException.
	@Override public boolean isMovie()
	{
		return ( ((CollectionType) (this.getField(220)) ) == CollectionType.MOVIE );
	}
	
	
	// A missing year gives 0; otherwise Runtime.toInt converts the stored value, so a boxed 1999
	// yields 1999.
	@Override public int getMovieYear()
	{
		Object year = this.getField(255);
		return ( (( year == null )) ? (0) : (haxe.lang.Runtime.toInt(year)) );
	}
	
	
	// A missing flag counts as false, so only a value that converts to true makes the item adult.
	@Override public boolean isAdult()
	{
		Object adult = this.getField(289);
		return ( ( adult != null ) && haxe.lang.Runtime.toBool(adult) );
	}
	
	
	@Override public boolean shouldObscureAdultContent()
	{
		return ParentalControlsUtility.shouldObscureAdultContent(this);
	}
	
	
	// A fresh map is built on each call, so metadata from an earlier selection never carries over
	// into this event.
	@Override public void logItemSelectedEvent()
	{
		StringMap<String> metaData = new StringMap<String>();
		AnalyticsUtils.createSelectedItemMetaData(this.mItem, metaData);
		AnalyticsUtils.logEvent("itemSelectedEvent", metaData);
	}
	
	
	// The adult flag is read now and passed as a value, so the new model does not see later
	// changes to field 289.
	@Override public ContentViewModel createContentViewModel(ContentDetailLevel contentDetail)
	{
		if (( this.mItem == null ))
		{
			return null;
		}
		
		return new ProgramContentViewModelImpl(this.mItem, this, null, this.isAdult(), null, null);
	}
	
	
	// Once destroy has run, the listener is null and changes are dropped without effect.
	@Override public void onModelChanged()
	{
		if (( this.mChangeListener != null ))
		{
			this.mChangeListener.onListItemModelChanged();
		}
		
	}
	
	
	// Only the listener is released; mItem is kept, so the getters still answer after destroy.
	@Override public void destroy()
	{
		this.mChangeListener = null;
	}
	
	
	// Field names return their values, and the listed method names return a Closure bound to this
	// item. Any other name, getId included, is looked up by the superclass.
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mItem":
				return this.mItem;
			case "mChangeListener":
				return this.mChangeListener;
			case "getTitle":
			case "isMovie":
			case "getMovieYear":
			case "isAdult":
			case "shouldObscureAdultContent":
			case "logItemSelectedEvent":
			case "createContentViewModel":
			case "onModelChanged":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	// This class's own field names are pushed before those of the superclass.
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mChangeListener");
		baseArr.push("mItem");
		super.__hx_getFields(baseArr);
	}
	
	
}
