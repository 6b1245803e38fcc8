/*
 * A minder-backed list of a collection's content. onCreateMinder returns null when there is no
 * body; otherwise it wraps the search from createMinderRequest in an id-resolve minder.
 * onCreateListItem turns each result into a row, and every row of the list gets the one selection
 * delegate created with it. getLinearViewableContentListItemModel fetches a row by index and
 * returns it only when it has the row type.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LinearViewableContentSearch;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListItemSelectionDelegateImpl;
import com.torvatro.uimodels.model.ListModelBaseImpl;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The linear viewable content of a collection (a subclass narrows it to a team): the recordings and
 * the live offers of it, from a linearViewableContentSearch of the body. Each row is a
 * LinearViewableContentListItemModelImpl.
 */
public class LinearViewableContentListModelImpl extends ListModelBaseImpl implements LinearViewableContentListModel
{
	public LinearViewableContentListModelImpl(EmptyObject empty)
	{
		// Fields stay null until set; __hx_createEmpty builds through this constructor.
		super(EmptyObject.EMPTY);
	}


	public LinearViewableContentListModelImpl(Id id)
	{
		super(EmptyObject.EMPTY);
		LinearViewableContentListModelImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_LinearViewableContentListModelImpl(this, id);
	}


	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_LinearViewableContentListModelImpl(LinearViewableContentListModelImpl __hx_this, Id id)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(__hx_this);
		__hx_this.mId = id;
		// One delegate is made per list and handed to every row, so all rows of this list get the
		// same delegate object.
		__hx_this.mSelectionDelegate = new ListItemSelectionDelegateImpl(__hx_this, null, null);
	}


	public static Object __hx_createEmpty()
	{
		return new LinearViewableContentListModelImpl(EmptyObject.EMPTY);
	}


	public static Object __hx_create(Array arr)
	{
		return new LinearViewableContentListModelImpl(((Id) (arr.__get(0)) ));
	}


	public static String TAG = "LinearViewableContentListModelImpl";

	/**
	 * The collection whose content is listed.
	 */
	public Id mId;

	public ListItemSelectionDelegateImpl mSelectionDelegate;


	/**
	 * The body of the current device.
	 */
	public static Id getBodyId()
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// Null when there is no current device or the device has no body id; otherwise the body
		// id, read as a string, is wrapped in a new Id.
		return ( ( ( device == null ) || ( device.getBodyId() == null ) ) ? null : new Id(haxe.lang.Runtime.toString(device.getBodyId())) );
	}


	public ITrioObject createMinderRequest()
	{
		// Built for the current body; onCreateMinder first checks that one exists, so a direct
		// call without a device passes a null body id to create.
		LinearViewableContentSearch search = LinearViewableContentSearch.create(LinearViewableContentListModelImpl.getBodyId());
		Id collectionId = this.mId;
		// The collection id goes into field 219 twice: first through the descriptor's
		// auditSetValue, then straight into the fields map.
		search.mDescriptor.auditSetValue(219, collectionId);
		search.mFields.set(219, collectionId);
		return search;
	}


	@Override public IResultSetMinder onCreateMinder()
	{
		// Without a body there is nothing to search, so no minder is created.
		if (( LinearViewableContentListModelImpl.getBodyId() == null ))
		{
			return null;
		}

		// The callback is created once, kept in the static __hx_current and reused by every list;
		// the query uses STANDARD_REMOTE_QUERY properties.
		return QueryMinderFactory.get().createIdResolveMinder(this.createMinderRequest(), LinearViewableContentListModelImpl.TAG, null, false, ( ( LinearViewableContentListModelImpl_onCreateMinder_45__Fun.__hx_current != null ) ? LinearViewableContentListModelImpl_onCreateMinder_45__Fun.__hx_current : ( LinearViewableContentListModelImpl_onCreateMinder_45__Fun.__hx_current = new LinearViewableContentListModelImpl_onCreateMinder_45__Fun() ) ), QueryProperties.STANDARD_REMOTE_QUERY, null, null, null, null);
	}


	@Override public ListItemModel onCreateListItem(Object item, int index)
	{
		// Results that are not trio objects produce no row, returning null.
		if ( ! (( item instanceof ITrioObject )) )
		{
			return null;
		}

		// Each row gets its index, the collection id and the list's shared delegate.
		return new LinearViewableContentListItemModelImpl(((ITrioObject) (item) ), index, this.mId, this.mSelectionDelegate);
	}


	@Override public LinearViewableContentListItemModel getLinearViewableContentListItemModel(int index, boolean allowBlocking)
	{
		// allowBlocking is passed through to getItem; a row of another type, or no row, gives
		// null.
		Object item = this.getItem(index, allowBlocking);
		return ( ( item instanceof LinearViewableContentListItemModel ) ? ((LinearViewableContentListItemModel) (item) ) : null );
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mId":
				return this.mId;
			case "mSelectionDelegate":
				return this.mSelectionDelegate;
			case "createMinderRequest":
			case "getLinearViewableContentListItemModel":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		// Only mId can be set by name here; other names go to the base.
		switch (field)
		{
			case "mId":
				this.mId = ((Id) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}


	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "createMinderRequest":
				return this.createMinderRequest();
			case "getLinearViewableContentListItemModel":
				return this.getLinearViewableContentListItemModel(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}


	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// Own field names are listed first, then the base's.
		baseArr.push("mSelectionDelegate");
		baseArr.push("mId");
		super.__hx_getFields(baseArr);
	}


}
