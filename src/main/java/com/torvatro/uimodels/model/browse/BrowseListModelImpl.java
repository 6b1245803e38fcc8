/*
 * Supplies browse list rows for a Mix by building a query from the mix's fields and handing it to
 * a minder from QueryMinderFactory. The base list model calls onCreateMinder to obtain that minder
 * and onCreateListItem to wrap each returned object in a BrowseListItemModelImpl. onCreateMinder
 * picks either a search-request-execute query or a mix-mapping search, then either an id-resolve
 * or a count-offset minder, with caching options from getQueryPropertiesForCaching. The
 * constructor must run first, because it sets the mix, body id, selection handler and sort orders
 * that every later method reads. The __hx_ methods expose fields and methods by name to reflective
 * callers.
 */
package com.torvatro.uimodels.model.browse;

import com.torvatro.core.queryminders.IQueryMinderFactory;
import com.torvatro.core.queryminders.IResultSetMinder;
import com.torvatro.core.queryminders.QueryMinderFactory;
import com.torvatro.core.trio.CachePolicy;
import com.torvatro.core.trio.CachePolicyType;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MindObjectType;
import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.SearchRequestSummary;
import com.torvatro.core.trio.SupportedOrderBy;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.core.util.ILogger;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.ListItemModel;
import com.torvatro.uimodels.model.ListModelBaseImpl;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * <p>A browse list model is a list that allows for browsing of child mixes, when
 * the child mixes have a proper implementation of "drill in".
 * Many mixes will have no list at all or a list of recordings or suggestions that
 * are more directly derived from content objects.   This kind of browse list is a list
 * that allows for more deliberate manipulation of mixes than telling the user
 * to pick from the list of child contents.</p>
 */
public class BrowseListModelImpl extends com.torvatro.uimodels.model.ListModelBaseImpl implements com.torvatro.uimodels.model.browse.BrowseListModel {
	/**
	 * Passes EMPTY to the super constructor, then runs the static initializer, which performs both
	 * the base-class setup and this class's own setup.
	 */
	public BrowseListModelImpl(com.torvatro.core.trio.Mix mix, com.torvatro.uimodels.model.browse.IBrowseListItemSelectionListener listener) {
		super(haxe.lang.EmptyObject.EMPTY);
		com.torvatro.uimodels.model.browse.BrowseListModelImpl.__hx_ctor_com_torvatro_uimodels_model_browse_BrowseListModelImpl(this, mix, listener);
	}
		
	/**
	 * Leaves every field of this class unset; __hx_createEmpty uses it for reflective creation, so
	 * the model must be initialized before any query method is called.
	 */
	public BrowseListModelImpl( haxe.lang.EmptyObject empty ) {
		super( empty );
	}

	/**
	 * Reflective factory: argument 0 must be the Mix and argument 1 the selection listener, in
	 * that order, or the casts fail.
	 */
	public static Object __hx_create(Array array) {
		return new BrowseListModelImpl((Mix) array.__get(0), (IBrowseListItemSelectionListener) array.__get(1));
	}

	public static Object __hx_createEmpty() {
		return new BrowseListModelImpl(EmptyObject.EMPTY);
	}

	/**
	 * Runs the base setup before touching impl, then assigns the fields that onCreateMinder and
	 * the query builders rely on later.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_model_browse_BrowseListModelImpl(BrowseListModelImpl impl, com.torvatro.core.trio.Mix mix, com.torvatro.uimodels.model.browse.IBrowseListItemSelectionListener listener) {
		ListModelBaseImpl.__hx_ctor_com_torvatro_uimodels_model_ListModelBaseImpl(impl);
		impl.setDefaultCount(2147483647);
		impl.mMix = mix;
		
		// The body id is captured once from the current device, so every query this model builds
		// is scoped to that body.
		impl.mBodyId = new com.torvatro.core.trio.Id(haxe.lang.Runtime.toString(CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceBodyId()));
		// One handler wraps the listener and is shared by every item that onCreateListItem
		// creates, so a selection in any row reaches the same listener.
		impl.mBrowseSelectionHandler = new com.torvatro.uimodels.model.browse.BrowseSelectionHandler(listener);
		// Index 0 selects the first supported sort order when createSearchRequestExecuteQuery
		// builds its query.
		impl.mCurrentSortOrderIndex = 0;
		
		// Establish sort order
		{
			// Marks key 428 as read before testing it; if the mix has no SearchRequestSummary
			// there, mSupportedSortOrders stays null and search requests are built without an
			// order.
			mix.mHasCalled.set(428, true);
			boolean x = mix.mFields.get(428) != null;
			if (x) {
				com.torvatro.core.trio.SearchRequestSummary obj;
				mix.mDescriptor.auditGetValue(428, mix.mHasCalled.exists(428), mix.mFields.exists(428));
				obj = (SearchRequestSummary) mix.mFields.get(428);
				
				// The sort orders come from key 1942 of the summary and may be null or empty;
				// createSearchRequestExecuteQuery treats both cases the same way.
				obj.mDescriptor.auditGetValue(1942, obj.mHasCalled.exists(1942), obj.mFields.exists(1942));
				impl.mSupportedSortOrders = (Array) obj.mFields.get(1942);
			}
		}
	}

	/**
	 * Returns a Closure bound to this object for method names and the current value for field
	 * names, and defers any other name to the base class.
	 */
	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "createMixMappingSearchQuery":
			case "onCreateListItem":
			case "getBrowseListItem":
			case "createSearchRequestExecuteQuery":
			case "onCreateMinder":
			case "getQueryPropertiesForCaching":
			case "isReturnTypeIdSequence":
			case "getSearchRequestResponseType":
			case "createIdResolveMinder":
			case "createCountOffsetMinder":
				return new Closure(this, field);
			case "mBodyId":
				return this.mBodyId;
			case "mMix":
				return this.mMix;
			case "mBrowseSelectionHandler":
				return this.mBrowseSelectionHandler;
			case "mCurrentSortOrderIndex":
				return this.mCurrentSortOrderIndex;
			case "mSupportedSortOrders":
				return this.mSupportedSortOrders;
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	/**
	 * Numeric read path; mCurrentSortOrderIndex is the only numeric field of this class, so every
	 * other name goes to the base class.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties) {
		if (field.equals("mCurrentSortOrderIndex")) {
			return this.mCurrentSortOrderIndex;
		}
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}

	/**
	 * Adds this class's field names first, then lets the base class append its own.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mBrowseSelectionHandler");
		baseArr.push("mCurrentSortOrderIndex");
		baseArr.push("mSupportedSortOrders");
		baseArr.push("mBodyId");
		baseArr.push("mMix");
		super.__hx_getFields(baseArr);
	}

	/**
	 * Dispatches a reflective call by name and casts each dynamic argument to the declared
	 * parameter type; onCreateListItem and onCreateMinder are routed through slowCallField instead
	 * of a direct call.
	 */
	@Override
	public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "createMixMappingSearchQuery":
				return this.createMixMappingSearchQuery((Mix) dynargs.__get(0));
			case "onCreateListItem":
			case "onCreateMinder":
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			case "getBrowseListItem":
				return this.getBrowseListItem(haxe.lang.Runtime.toInt(dynargs.__get(0)), haxe.lang.Runtime.toBool(dynargs.__get(1)));
			case "createSearchRequestExecuteQuery":
				return this.createSearchRequestExecuteQuery((Mix) dynargs.__get(0));
			case "getQueryPropertiesForCaching":
				return this.getQueryPropertiesForCaching();
			case "isReturnTypeIdSequence":
				return this.isReturnTypeIdSequence((Mix) dynargs.__get(0));
			case "getSearchRequestResponseType":
				return this.getSearchRequestResponseType((Mix) dynargs.__get(0));
			case "createIdResolveMinder":
				return this.createIdResolveMinder((ITrioObject) dynargs.__get(0), (QueryProperties) dynargs.__get(1));
			case "createCountOffsetMinder":
				return this.createCountOffsetMinder((ITrioObject) dynargs.__get(0), (QueryProperties) dynargs.__get(1));
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}

	/**
	 * Assigns the field by name and returns the value that was passed in; the sort index is
	 * converted to int through the runtime.
	 */
	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mBodyId":
				this.mBodyId = (Id) value;
				return value;
			case "mMix":
				this.mMix = (Mix) value;
				return value;
			case "mBrowseSelectionHandler":
				this.mBrowseSelectionHandler = (BrowseSelectionHandler) value;
				return value;
			case "mCurrentSortOrderIndex":
				this.mCurrentSortOrderIndex = haxe.lang.Runtime.toInt(value);
				return value;
			case "mSupportedSortOrders":
				this.mSupportedSortOrders = (Array) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	/**
	 * A double written to mCurrentSortOrderIndex is narrowed by a Java cast, so 1.9 becomes 1.
	 */
	@Override
	public double __hx_setField_f(String field, double value, boolean handleProperties) {
		if (field.equals("mCurrentSortOrderIndex")) {
			this.mCurrentSortOrderIndex = (int) value;
			return value;
		}
		return super.__hx_setField_f(field, value, handleProperties);
	}

	/**
	 * <p>Creates a list item model for the given mind object.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public ListItemModel onCreateListItem(Object objectData, int index) {
		// objectData must be an ITrioObject or the cast throws; every item receives the shared
		// selection handler.
		return new BrowseListItemModelImpl((ITrioObject) objectData, this.mBrowseSelectionHandler);
	}
	
	/**
	 * <p>Since this model requires minder behavior to fulfill the model request
	 * this should provide the minder. </p>
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public com.torvatro.core.queryminders.IResultSetMinder onCreateMinder() {
		com.torvatro.core.trio.ITrioObject query = null;
		
		// A mix flagged at key 456 whose type at key 457 is SEARCH_REQUEST runs the search
		// request. Any other combination, including a mix that is not flagged at all, falls back
		// to the mix-mapping search.
		this.mMix.mDescriptor.auditGetValue(456, this.mMix.mHasCalled.exists(456), this.mMix.mFields.exists(456));
		boolean isMixMapping = haxe.lang.Runtime.toBool(this.mMix.mFields.get(456));
		boolean isSearchRequestExecuteQuery = false;
		if( isMixMapping == true ) {
			Object oType = null;
			oType = this.mMix.mFields.get(457);
			com.torvatro.core.trio.MindObjectType t = (com.torvatro.core.trio.MindObjectType)oType;
			isSearchRequestExecuteQuery = t==com.torvatro.core.trio.MindObjectType.SEARCH_REQUEST;
		}
		
		boolean doSearchRequestExecuteQuery = (true == isMixMapping  &&  true == isSearchRequestExecuteQuery);
		// mix mapping queries are resolved through the id resolve minder
		boolean bIsIdSequence=true;
		
		if (doSearchRequestExecuteQuery == true) {
			query = this.createSearchRequestExecuteQuery(this.mMix);
					
			// Only this path can switch to a count-offset minder; it does so when the summary's
			// response types contain no ID_SEQUENCE.
			bIsIdSequence= isReturnTypeIdSequence(this.mMix);
		} 
		else {
			query = this.createMixMappingSearchQuery(this.mMix);
		}
		
		com.torvatro.core.trio.mindrpc.QueryProperties qp;
		
		qp=getQueryPropertiesForCaching();
		
		com.torvatro.core.queryminders.IResultSetMinder minder;
		
		minder = null;
		// When a query builder returns null, no minder is created and this method returns null.
		if( query != null ) {
			if (bIsIdSequence==true)
			{
				minder = this.createIdResolveMinder(query,qp);
			}
			else {
				minder= this.createCountOffsetMinder(query,qp);
			}
		}
		
		return minder;
	}
	
	public IResultSetMinder createIdResolveMinder(com.torvatro.core.trio.ITrioObject query,com.torvatro.core.trio.mindrpc.QueryProperties qp)
	{
		IQueryMinderFactory  factory;
		factory= QueryMinderFactory.get();
		IResultSetMinder 	minder;

		// a single shared instance of the filter function is reused
		IdResolveMinderFunction filter;
		if (IdResolveMinderFunction.__hx_current != null) {
			filter = IdResolveMinderFunction.__hx_current;
		} else {
			filter = new IdResolveMinderFunction();
			IdResolveMinderFunction.__hx_current = filter;
		}
		
		// The filter returns true for every pair, so it never drops a resolved id; the remaining
		// factory arguments are null apart from the true flag.
		minder = factory.createIdResolveMinder(query,TAG,null,true,filter,qp,null,null,null,null);
		return minder;
	}
	
	public IResultSetMinder createCountOffsetMinder(com.torvatro.core.trio.ITrioObject query,com.torvatro.core.trio.mindrpc.QueryProperties qp)
	{
		IQueryMinderFactory  factory;
		factory= QueryMinderFactory.get();
		IResultSetMinder 	minder;
		// Uses the same query and properties as the id-resolve path but passes no filter function.
		minder= factory.createCountOffsetMinder(query,TAG,null,null,qp,null,null);
		return minder;
	}
	
	/**
	 * Builds a detailed mix-mapping search for the id at key 458, ordered by displayRank and
	 * scoped to mBodyId. If that id is absent, it calls Asserts.INTERNAL_fail and otherwise leaves
	 * the query null.
	 */
	public com.torvatro.core.trio.ITrioObject createMixMappingSearchQuery(com.torvatro.core.trio.Mix mix) {

		com.torvatro.core.trio.ITrioObject query = null;
		
		Id bodyId=this.mBodyId;
		Id mixId;
		
		mix.mDescriptor.auditGetValue(458, mix.mHasCalled.exists(458), mix.mFields.exists(458));
		mixId=(Id) mix.mFields.get(458);
		
		if (mixId!=null)
		{
			query=com.torvatro.uimodels.utils.CommonRequestBuilder.buildDetailedMixMappingSearch(bodyId, mixId, "displayRank", null, null);	    
		}
		else {
			com.torvatro.core.util.Asserts.INTERNAL_fail(false,  false, "false", "BrowseListModelImpl.createMixMappingSearchQuery: parentMixId of the child mix is null", new haxe.lang.DynamicObject( new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.browse.BrowseListModelImpl", "BrowseListModelImpl.hx", "createMixMappingSearchQuery"}, new String[]{"lineNumber"}, new double[]{187}) );
		}
		return query;	
	}
	
	
	/**
	 * Combines the mix's object id (key 460), the current sort order, an optional merge type (key
	 * 452) and the first non-id response type into a single search-request-execute query.
	 */
	public com.torvatro.core.trio.ITrioObject createSearchRequestExecuteQuery(com.torvatro.core.trio.Mix mix) {

		com.torvatro.core.trio.ITrioObject query = null;

		mix.mHasCalled.set(460, true);
		boolean bHasId = mix.mFields.get(460) != null;
		com.torvatro.core.trio.Id requestObjectId;
		
	
		// Without an object id there is nothing to execute, so the method returns null, which
		// onCreateMinder turns into a null minder.
		if( bHasId == false ) {
			com.torvatro.core.util.Asserts.INTERNAL_fail(false,  false, "false", "objectId of the child mix is unknown, can't do searchRequestExecute query!", new haxe.lang.DynamicObject( new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.browse.BrowseListModelImpl", "BrowseListModelImpl.hx", "createSearchRequestExecuteQuery"}, new String[]{"lineNumber"}, new double[]{160}) );
			return null;
		}
		
		mix.mDescriptor.auditGetValue(460, mix.mHasCalled.exists(460), mix.mFields.exists(460));
		requestObjectId= (Id) mix.mFields.get(460);
        
		String orderBy;
		
		
		// Example: with orders [A, B] and index 0, orderBy is the string form of A's key-178
		// value; with no sort orders, orderBy stays null.
		if( mSupportedSortOrders != null &&  mSupportedSortOrders.length > 0 ) {
			SupportedOrderBy order_by_obj = mSupportedSortOrders.__get( mCurrentSortOrderIndex );
			order_by_obj.mDescriptor.auditGetValue(178, order_by_obj.mHasCalled.exists(178), order_by_obj.mFields.exists(178));
			orderBy = haxe.lang.Runtime.toString( order_by_obj.mFields.get(178) );
		} else {
			orderBy=null;
		}
		
		com.torvatro.core.trio.MindType mergeType;
		mergeType=null;
		// The merge type is optional; if key 452 is missing, the builder receives null.
		mix.mHasCalled.set(452, true);
		if (mix.mFields.get(452)!=null)
		{
			mix.mDescriptor.auditGetValue(452, mix.mHasCalled.exists(452), mix.mFields.exists(452));
			mergeType=(com.torvatro.core.trio.MindType) mix.mFields.get(452);
		}
		
		
		com.torvatro.core.trio.MindObjectType responseType=getSearchRequestResponseType(mix);
		
		if (responseType==null)
		{
			com.torvatro.core.util.Asserts.INTERNAL_fail(false,  false,  "responseType != null", "Missing data from mind: unknown responseType for the SearchRequestExecute", new haxe.lang.DynamicObject( new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.browse.BrowseListModelImpl", "BrowseListModelImpl.hx", "createSearchRequestExecuteQuery"}, new String[]{"lineNumber"}, new double[]{173}) );
		}
		
		
		query=CommonRequestBuilder.buildSearchRequestExecute(this.mBodyId, requestObjectId, orderBy, mergeType, responseType, null);

		return query;	
	}
	
	@SuppressWarnings("rawtypes")
	@Override
	public BrowseListItemModel getBrowseListItem(int index, boolean bIsScroll) {
		return (BrowseListItemModel)this.getItem(index, bIsScroll);
	}
	
	
	/**
	 * Maps the mix's cache policy (key 439, with its type at key 913) to query properties.
	 * NO_CACHE gives STANDARD_REMOTE_QUERY, and MAX_AGE with an age that is positive and fits in
	 * an int gives caching with that age. Every other case ends in the default set below.
	 */
	public com.torvatro.core.trio.mindrpc.QueryProperties getQueryPropertiesForCaching()
	{
		    //cache.policy
		    CachePolicy policy;
		    
		    QueryProperties qp=null;
		    this.mMix.mHasCalled.set(439, true);
		    boolean hasCachePolicy= this.mMix.mFields.get(439) != null;
		   
		    if( hasCachePolicy == true ) 
			{
		     this.mMix.mDescriptor.auditGetValue(439, this.mMix.mHasCalled.exists(439), this.mMix.mFields.exists(439));
		     policy= (CachePolicy) this.mMix.mFields.get(439);
		     
		     policy.mDescriptor.auditGetValue(913, policy.mHasCalled.exists(913), policy.mFields.exists(913));
		     CachePolicyType policyType = (CachePolicyType) policy.mFields.get(913);
		    	 
		     if (policyType== CachePolicyType.NO_CACHE)
		     {
		      qp=QueryProperties.STANDARD_REMOTE_QUERY;
		     }
		     else
		     {
					this.mMix.mDescriptor.auditGetValue(439, this.mMix.mHasCalled.exists(439), this.mMix.mFields.exists(439));
					policy = (CachePolicy) this.mMix.mFields.get(439);
					policy.mDescriptor.auditGetValue(913, policy.mHasCalled.exists(913), policy.mFields.exists(913));
					policyType = (CachePolicyType) policy.mFields.get(913);
					
					if (policyType==CachePolicyType.MAX_AGE)
					{
						this.mMix.mDescriptor.auditGetValue(439, this.mMix.mHasCalled.exists(439), this.mMix.mFields.exists(439));
						policy = (CachePolicy) this.mMix.mFields.get(439);
						policy.mDescriptor.auditGetValue(914, policy.mHasCalled.exists(914), policy.mFields.exists(914));
						// The Long age is converted to a string and parsed as a double, so it can
						// be range-checked against the int limits before the cast.
						double t= Std.parseFloat(Std.string((com.torvatro.core.ds.Long) policy.mFields.get(914)));

						// Example: an age of 3000000000 exceeds 2147483647, so it is logged as
						// invalid and qp stays null.
						if( Double.isNaN(t) || t > 2147483647 || t < 0) 
						{
							ILogger logger = Logger.get();
							this.mMix.mDescriptor.auditGetValue(439, this.mMix.mHasCalled.exists(439), this.mMix.mFields.exists(439));
							policy = (CachePolicy) this.mMix.mFields.get(439);
							policy.mDescriptor.auditGetValue(913, policy.mHasCalled.exists(913), policy.mFields.exists(913));
							policyType = (CachePolicyType) policy.mFields.get(913);
							haxe.lang.Runtime.callField(logger, "log", new Array<Object>(new Object[]{ LogLevel.ERROR, TAG, "cache.maxAge is not a valid amount " + Std.string(policyType) }));
						}
						else {
							//mix has valid maxAge
							int maxAge = (int)t;
							
							// An age of 0 passes the range check but creates no properties, so it
							// falls through to the default; an age of 300 yields
							// QueryProperties(true, 300, null).
							if (maxAge>0)
							{
								qp=new QueryProperties(true,maxAge,null);
							}
						} 
					 } 
					else {
						// A policy type other than NO_CACHE or MAX_AGE is only logged, and qp
						// stays null.
						ILogger logger = Logger.get();
						this.mMix.mDescriptor.auditGetValue(439, this.mMix.mHasCalled.exists(439), this.mMix.mFields.exists(439));
						policy = (CachePolicy) this.mMix.mFields.get(439);
						policy.mDescriptor.auditGetValue(913, policy.mHasCalled.exists(913), policy.mFields.exists(913));
						policyType = (CachePolicyType) policy.mFields.get(913);
						haxe.lang.Runtime.callField(logger, "log", new Array<Object>(new Object[]{ LogLevel.ERROR, TAG, "BrowseListModelImpl: unknown CachePolicyType: " + Std.string(policyType) }));
					}
		     }	 
		   }	

		 // qp is still null here when there is no policy, when the age is invalid or zero, or when
		 // the policy type is unknown.
		 if (qp==null)
		 {		
			 //use a default query property or full caching
			 qp= new QueryProperties(true,86400, QueryTimeoutValue.STANDARD_LONG);
		 }
  
         return qp;
	}

	
	/**
	 * Returns true if any entry in the summary's response types (key 1940) is ID_SEQUENCE. For
	 * example, [X, ID_SEQUENCE] gives true, and a missing summary gives false.
	 */
	public boolean isReturnTypeIdSequence(com.torvatro.core.trio.Mix mix)
	{
		Object oSummary = mix.mFields.get(428);
		SearchRequestSummary summary = oSummary == null ? null : (SearchRequestSummary) oSummary;

		boolean returnTypeIsIdSequence=false;
		Array typesRaw;
		

		if( summary != null ) {
			summary.mDescriptor.auditGetValue(1940, summary.mHasCalled.exists(1940), summary.mFields.exists(1940));
			typesRaw = (Array) summary.mFields.get(1940);
			
			for(int i= 0; i < typesRaw.length; i++){
				if (MindObjectType.ID_SEQUENCE==typesRaw.__get(i))
				{
					returnTypeIsIdSequence=true;
					break;
				}
			}
		}	
	
		return  returnTypeIsIdSequence;
	}
	
	
	/**
	 * Returns the first response type that is neither ID_SEQUENCE nor ID_SET; for example,
	 * [ID_SEQUENCE, ID_SET, X, Y] gives X. Returns null if the summary is missing or every entry
	 * is an id type.
	 */
	public MindObjectType getSearchRequestResponseType(com.torvatro.core.trio.Mix mix)
	{
		Object oSummary = mix.mFields.get(428);
		SearchRequestSummary summary = oSummary == null ? null : (SearchRequestSummary) oSummary;
		
		MindObjectType  returnType;
		returnType=null;
		
		Array typesRaw;
		
		if( summary != null ) {
			summary.mDescriptor.auditGetValue(1940, summary.mHasCalled.exists(1940), summary.mFields.exists(1940));
			typesRaw = (Array) summary.mFields.get(1940);
			
			for(int i= 0; i < typesRaw.length; i++){
				Object t = typesRaw.__get(i);
				if (t==MindObjectType.ID_SEQUENCE || t==MindObjectType.ID_SET)
					continue;
				returnType=(MindObjectType) t;
				break;
			}
		}	
	
		return  returnType;
	}

	
	/**
	 * The source mix, whose fields drive every query, sort-order choice and cache decision in this
	 * class.
	 */
	public com.torvatro.core.trio.Mix mMix ;
	public com.torvatro.uimodels.model.browse.BrowseSelectionHandler mBrowseSelectionHandler ;
	/**
	 * Index into mSupportedSortOrders, read when a search request is built.
	 */
	public int mCurrentSortOrderIndex ;
	/**
	 * Null when the mix has no SearchRequestSummary at key 428.
	 */
	public haxe.root.Array<com.torvatro.core.trio.SupportedOrderBy> mSupportedSortOrders ;
	/**
	 * Set once in the constructor from the current device and passed to both query builders.
	 */
	public com.torvatro.core.trio.Id mBodyId ;
	
	/**
	 * Tag passed to both minder factories and to the logger.
	 */
	public static String TAG = "BrowseListModel"; 

}
