/*
 * Builds a list of titles similar to a given collection. start turns the collection id, current
 * device body id and partner id into a collection search query. onCreateMinder wraps that query in
 * an id-resolve minder, and onCreateListItem wraps each returned object as an item model carrying
 * the partner id and view type. Indexed lookups for list items and info cards both read the same
 * item through getItem. The __hx_ methods map field names to these members for dynamic get, set
 * and invoke.
 */
package com.torvatro.uimodels.model.ifYouLikeThis;

import com.torvatro.core.queryminders.IQueryMinderFactory;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.Asserts;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.model.contentmodel.ContentViewModelType;
import com.torvatro.uimodels.model.infocard.InfoCardModelProvider;
import com.torvatro.uimodels.model.infocard.InfoCardModelProviderList;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class IfYouLikeThisListModelImpl extends ListModelBaseImpl implements InfoCardModelProviderList, IfYouLikeThisListModel
{
	/**
	 * Builds a list for one collection; collectionId must be non-null, while partnerId and
	 * contentViewModelType are stored as given.
	 */
	public IfYouLikeThisListModelImpl(Id collectionId, Id partnerId, ContentViewModelType contentViewModelType)
	{
		super(EmptyObject.EMPTY);
		__hx_ctor_com_torvatro_uimodels_model_ifYouLikeThis_IfYouLikeThisListModelImpl(this, collectionId, partnerId, contentViewModelType);
	}
	
	
	/**
	 * Creates an instance with no fields set, used by __hx_createEmpty for creation without
	 * arguments.
	 */
	public IfYouLikeThisListModelImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Reads collectionId, partnerId and contentViewModelType from positions 0, 1 and 2 of the
	 * array, in that order.
	 */
	public static  Object __hx_create(Array arr)
	{
		return new IfYouLikeThisListModelImpl(((Id) (arr.__get(0)) ), ((Id) (arr.__get(1)) ), ((ContentViewModelType) (arr.__get(2)) ));
	}
	
	
	public static  Object __hx_createEmpty()
	{
		return new IfYouLikeThisListModelImpl(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Initializes the base list model before this class's fields. A null collectionId is reported
	 * through Asserts.INTERNAL_fail, and the assignments below run only if that call returns.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_ifYouLikeThis_IfYouLikeThisListModelImpl(IfYouLikeThisListModelImpl instance, Id collectionId, Id partnerId, ContentViewModelType contentViewModelType)
	{
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(instance);
		if (( collectionId == null ))
		{
			Asserts.INTERNAL_fail(false, false, "collectionId != null", "Cannot build an if you like this screen without collectionId", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.ifYouLikeThis.IfYouLikeThisListModelImpl", "IfYouLikeThisListModelImpl.hx", "new"}, new String[]{"lineNumber"}, new double[]{37.0}));
		}
		
		instance.mCollectionId = collectionId;
		instance.mPartnerId = partnerId;
		instance.mContentViewModelType = contentViewModelType;
	}
	
	
	/**
	 * Method names yield a Closure bound to this instance, field names yield the field's current
	 * value, and any other name falls through to the base class.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getInfoCardViewAllProvider":
			{
				return new Closure(this, field);
			}
			
			
			case "getIfYouLikeThisListItem":
			{
				return new Closure(this, field);
			}
			
			
			case "onDestroy":
			{
				return new Closure(this, field);
			}
			
			
			case "getInfoCardModelProvider":
			{
				return new Closure(this, field);
			}
			
			
			case "mContentViewModelType":
			{
				return this.mContentViewModelType;
			}
			
			
			case "onCreateListItem":
			{
				return new Closure(this, field);
			}
			
			
			case "mCollectionSearch":
			{
				return this.mCollectionSearch;
			}
			
			
			case "onCreateMinder":
			{
				return new Closure(this, field);
			}
			
			
			case "mCollectionId":
			{
				return this.mCollectionId;
			}
			
			
			case "start":
			{
				return new Closure(this, field);
			}
			
			
			case "mPartnerId":
			{
				return this.mPartnerId;
			}
			
			
			case "createIdResolveMinder":
			{
				return new Closure(this, field);
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	/**
	 * Appends this class's four field names before the base class adds its own.
	 */
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		{
			baseArr.push("mContentViewModelType");
		}
		
		{
			baseArr.push("mCollectionSearch");
		}
		
		{
			baseArr.push("mPartnerId");
		}
		
		{
			baseArr.push("mCollectionId");
		}
		
		super.__hx_getFields(baseArr);
	}
	
	
	/**
	 * Switches on the name's hash and then checks equals, since different strings can share a hash
	 * code; a mismatch falls through to the base class. Overridden methods go through
	 * Runtime.slowCallField, while the others are called directly with arguments converted by
	 * position.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field.hashCode())
		{
			case -1958268455:
			{
				if (field.equals("getInfoCardViewAllProvider"))
				{
					return this.getInfoCardViewAllProvider();
				}
				
				break;
			}
			
			
			case -1312474554:
			{
				if (field.equals("getInfoCardModelProvider"))
				{
					// The arguments are position and then isInvalidating, converted to int and
					// boolean.
					return this.getInfoCardModelProvider(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
				}
				
				break;
			}
			
			
			case 109757538:
			{
				if (field.equals("start"))
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			case 519223188:
			{
				if (field.equals("createIdResolveMinder"))
				{
					return this.createIdResolveMinder(((ITrioObject) (dynargs.__get(0)) ), ((QueryProperties) (dynargs.__get(1)) ));
				}
				
				break;
			}
			
			
			case -1848680718:
			{
				if (field.equals("getIfYouLikeThisListItem"))
				{
					return this.getIfYouLikeThisListItem(haxe.lang.Runtime.toInt(dynargs.__get(0)));
				}
				
				break;
			}
			
			
			case -1241837140:
			{
				if (field.equals("onCreateListItem"))
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			case -973942758:
			{
				if (field.equals("onCreateMinder"))
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
			case -1401315045:
			{
				if (field.equals("onDestroy"))
				{
					return haxe.lang.Runtime.slowCallField(this, field, dynargs);
				}
				
				break;
			}
			
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
	/**
	 * Casts the value to the field's type, so a value of another type throws ClassCastException;
	 * unknown names go to the base class.
	 */
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mContentViewModelType":
			{
				this.mContentViewModelType = ((ContentViewModelType) (value) );
				return value;
			}
			
			
			case "mCollectionSearch":
			{
				this.mCollectionSearch = ((CollectionSearch) (value) );
				return value;
			}
			
			
			case "mCollectionId":
			{
				this.mCollectionId = ((Id) (value) );
				return value;
			}
			
			
			case "mPartnerId":
			{
				this.mPartnerId = ((Id) (value) );
				return value;
			}
			
			
			default:
			{
				break;
			}
			
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	/**
	 * All calls share one callback instance, created on first use and cached in its static
	 * __hx_current field. The factory gets this class's TAG as the log tag and pedantic set to
	 * true, with the remaining optional arguments left null.
	 */
	public IResultSetMinder createIdResolveMinder(ITrioObject currentTrion, QueryProperties queryProperties)
	{
		IQueryMinderFactory factory = QueryMinderFactory.get();
		String logTag = IfYouLikeThisListModelImpl.TAG;
		Boolean pedantic = true;
		IfYouLikeThisListModelImpl_createIdResolveMinder_102__Fun onMinderIdReady = IfYouLikeThisListModelImpl_createIdResolveMinder_102__Fun.__hx_current;
		if (( onMinderIdReady == null ))
		{
			onMinderIdReady = new IfYouLikeThisListModelImpl_createIdResolveMinder_102__Fun();
			IfYouLikeThisListModelImpl_createIdResolveMinder_102__Fun.__hx_current = onMinderIdReady;
		}
		
		return factory.createIdResolveMinder(currentTrion, logTag, null, pedantic, onMinderIdReady, queryProperties, null, null, null, null);
	}
	
	
	public IfYouLikeThisItemModel getIfYouLikeThisListItem(int position)
	{
		// The cast expects the item built by onCreateListItem, an IfYouLikeThisItemModelImpl.
		return ((IfYouLikeThisItemModel) (this.getItem(position, true)) );
	}
	
	
	public InfoCardModelProvider getInfoCardModelProvider(int position, boolean isInvalidating)
	{
		// Returns the same item object as getIfYouLikeThisListItem, cast to InfoCardModelProvider.
		return ((InfoCardModelProvider) (this.getItem(position, true)) );
	}
	
	
	/**
	 * This list offers no view-all provider.
	 */
	public InfoCardModelProvider getInfoCardViewAllProvider()
	{
		return null;
	}
	
	
	@Override public ListItemModel onCreateListItem(Object itemObj, int pos)
	{
		// Each result object is taken as an ITrioObject and given this list's partner id and view
		// type.
		return new IfYouLikeThisItemModelImpl((ITrioObject) itemObj, this.mPartnerId, this.mContentViewModelType);
	}
	
	
	@Override public IResultSetMinder onCreateMinder()
	{
		QueryProperties properties = new QueryProperties(Boolean.valueOf(true), Integer.valueOf(86400), QueryTimeoutValue.COLLECTION_SEARCH);
		CollectionSearch collectionSearch = this.mCollectionSearch;
		IResultSetMinder minder = null;
		// Without a search query, as before start or when collectionId is null, no minder is
		// created and null is returned.
		if (( null != collectionSearch ))
		{
			minder = this.createIdResolveMinder(collectionSearch, properties);
		}
		
		
		return ( minder );
	}
	
	
	@Override public void onDestroy()
	{
		super.onDestroy();
	}
	
	
	@Override public void start()
	{
		// With a null collectionId no query is built, which leaves mCollectionSearch unchanged; on
		// a fresh list it stays null.
		if (( this.mCollectionId != null ))
		{
			// The current device body id is converted to a string and wrapped in an Id. The query
			// is assigned before super.start() so it is in place for onCreateMinder.
			this.mCollectionSearch = CommonRequestBuilder.createLikeThisLookupQuery(this.mCollectionId, new Id(haxe.lang.Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId())), true, this.mPartnerId);
		}
		
		super.start();
	}
	
	
	/**
	 * Log tag passed to the id-resolve minder factory.
	 */
	public static String TAG = "IfYouLikeThisListModelImpl";
	public ContentViewModelType mContentViewModelType;
	
	/**
	 * Set by start and read by onCreateMinder; it stays null until start runs with a collection
	 * id.
	 */
	public CollectionSearch mCollectionSearch;
	
	public Id mPartnerId;
	
	public Id mCollectionId;
	
	
}
