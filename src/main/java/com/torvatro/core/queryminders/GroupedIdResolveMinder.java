/*
 * Flattens a grouped id response into one id list where each group adds a heading slot followed by
 * its member ids, and remembers which indices are headings. processQueryForUpdatedIdList rebuilds
 * mGroupsByIndex and mIndexKeyOrder from each response. After every id response,
 * populateGroupHeaders writes those headings into mItemCache and signals them as ready.
 * tokenForIndex and remapIndex consult mGroupsByIndex, so heading slots get no token and are
 * handled separately when results shift. The __hx_ methods expose the two fields and the public
 * methods by name to the Haxe runtime.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.trio.Format;
import com.torvatro.core.trio.IResolveSearchFields;
import com.torvatro.core.trio.ISearchFieldsNoAnchoring;
import com.torvatro.core.trio.IdGroupExpanded;
import com.torvatro.core.trio.IdGroupExpandedSequence;
import com.torvatro.core.util.Asserts;

import haxe.ds.IntMap;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Exceptions;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.root.Array;

/**
 * An IdResolveMinder for queries answered with an IdGroupExpandedSequence.
 *
 * Group headings are added to the list of ids ahead of the members of each group,
 * with an id of -1.
 */
public class GroupedIdResolveMinder extends IdResolveMinder implements IGroupedIdResolveMinder
{
	/**
	 * The superclass is built empty and all setup happens in the static constructor body, which
	 * the runtime can also apply to an instance made through __hx_createEmpty.
	 */
	public GroupedIdResolveMinder(com.torvatro.core.trio.ITrioObject initialRequest, com.torvatro.core.trio.ITrioObject itemsRequest, com.torvatro.core.querypatterns.IQueryHeaders headers, boolean requestConsistentSet, Function onsetCallback, String defaultMinderName, com.torvatro.core.trio.mindrpc.QueryProperties defaultBodyValues) {
		super(haxe.lang.EmptyObject.EMPTY);
		GroupedIdResolveMinder.__hx_ctor_com_torvatro_core_queryminders_GroupedIdResolveMinder(this, initialRequest, itemsRequest, headers, requestConsistentSet, onsetCallback, defaultMinderName, defaultBodyValues);
	}

	/**
	 * Leaves mGroupsByIndex and mIndexKeyOrder null until the static constructor body or
	 * __hx_setField assigns them.
	 */
	public GroupedIdResolveMinder(haxe.lang.EmptyObject empty) {
		super(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_createEmpty() {
		return new GroupedIdResolveMinder(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(haxe.root.Array arr) {
		// Arguments are read by position 0 to 6, in the order the constructor takes them.
		return new GroupedIdResolveMinder(((com.torvatro.core.trio.ITrioObject) (arr.__get(0)) ), ((com.torvatro.core.trio.ITrioObject) (arr.__get(1)) ), ((com.torvatro.core.querypatterns.IQueryHeaders) (arr.__get(2)) ), ((boolean) (haxe.lang.Runtime.toBool(arr.__get(3))) ), ((Function) (arr.__get(4)) ), ((String) (haxe.lang.Runtime.toString(arr.__get(5))) ), ((com.torvatro.core.trio.mindrpc.QueryProperties) (arr.__get(6)) ));
	}

	public static void __hx_ctor_com_torvatro_core_queryminders_GroupedIdResolveMinder(GroupedIdResolveMinder minder, com.torvatro.core.trio.ITrioObject initialRequest, com.torvatro.core.trio.ITrioObject itemsRequest, com.torvatro.core.querypatterns.IQueryHeaders headers, boolean requestConsistentSet, Function onsetCallback, String defaultMinderName, com.torvatro.core.trio.mindrpc.QueryProperties defaultBodyValues) {
		// Base initialisation runs first, with its last three arguments null; the checks below
		// come after it.
		IdResolveMinder.__hx_ctor_com_torvatro_core_queryminders_IdResolveMinder(minder, initialRequest, itemsRequest, headers, requestConsistentSet, onsetCallback, defaultMinderName, defaultBodyValues, null, null, null);
		if (initialRequest == null) {
			Asserts.INTERNAL_fail(false, false, "initialRequest != null", "IdResolveMinder: initial query must not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.queryminders.GroupedIdResolveMinder", "GroupedIdResolveMinder.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{63.0}));
		}
		
		if (itemsRequest == null) {
			Asserts.INTERNAL_fail(false, false, "itemsRequest != null", "IdResolveMinder: items query must not be null", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.queryminders.GroupedIdResolveMinder", "GroupedIdResolveMinder.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{64.0}));
		}
		
		// instanceof is false for null, so a null initialRequest fails both the null check above
		// and this type check.
		if (!(initialRequest instanceof ISearchFieldsNoAnchoring)) {
			Asserts.INTERNAL_fail(false, false, "Std.is(initialRequest, ISearchFieldsNoAnchoring)", "IdResolveMinder: initial query must be an ISearchFieldsNoAnchoring", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.queryminders.GroupedIdResolveMinder", "GroupedIdResolveMinder.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{66.0}));
		}
		
		if (!(itemsRequest instanceof IResolveSearchFields)) {
			Asserts.INTERNAL_fail(false, false, "Std.is(itemsRequest, IResolveSearchFields)", "IdResolveMinder: item query must be an IResolveSearchFields", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.queryminders.GroupedIdResolveMinder", "GroupedIdResolveMinder.hx", "new"}, new java.lang.String[]{"lineNumber"}, new double[]{69.0}));
		}
		
		// The empty map lets tokenForIndex and remapIndex run before any response has arrived.
		minder.mGroupsByIndex = new haxe.ds.IntMap();
	}


	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Field names return the stored value, while method names return a Closure bound to this
		// instance.
		switch (field) {
			case "mIndexKeyOrder":
			{
				return this.mIndexKeyOrder;
			}
			
			case "tokenForIndex":
			{
				return new Closure(this, "tokenForIndex");
			}
			
			case "mGroupsByIndex":
			{
				return this.mGroupsByIndex;
			}
			
			case "populateGroupHeaders":
			{
				return new Closure(this, "populateGroupHeaders");
			}
			
			case "get_expectedFormat":
			{
				return new Closure(this, "get_expectedFormat");
			}
			
			case "remapIndex":
			{
				return new Closure(this, "remapIndex");
			}
			
			case "processQueryForUpdatedIdList":
			{
				return new Closure(this, "processQueryForUpdatedIdList");
			}
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}


	@Override public void __hx_getFields(Array<java.lang.String> baseArr) {
		baseArr.push("mIndexKeyOrder");
		baseArr.push("mGroupsByIndex");
		super.__hx_getFields(baseArr);
	}


	@Override public Object __hx_invokeField(String field, Array dynargs) {
		switch (field) {
			case "remapIndex":
			case "tokenForIndex":
			case "processQueryForUpdatedIdList":
			case "get_expectedFormat":
			{
				// These methods take arguments or return a value, so they go through slowCallField
				// with dynargs.
				return haxe.lang.Runtime.slowCallField(this, field, dynargs);
			}
			
			case "populateGroupHeaders":
			{
				// populateGroupHeaders takes no arguments and returns nothing, so it is called
				// directly and null is returned.
				this.populateGroupHeaders();
				return null;
			}
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}


	@Override public Object __hx_setField(String field, Object value, boolean handleProperties) {
		switch (field) {
			case "mIndexKeyOrder":
			{
				// A value of another class throws ClassCastException here, but the element type is
				// not checked.
				this.mIndexKeyOrder = ((Array<Object>) (value) );
				return value;
			}
			
			case "mGroupsByIndex":
			{
				this.mGroupsByIndex = ((IntMap<GroupIdSet>) (value) );
				return value;
			}
			
			default:
			{
				return super.__hx_setField(field, value, handleProperties);
			}
			
		}
		
	}


	/**
	 * This minder expects ID_GROUP_EXPANDED_SEQUENCE responses.
	 */
	public Format get_expectedFormat() {
		return Format.ID_GROUP_EXPANDED_SEQUENCE;
	}

	
	/**
	 * Maps an index in the previous result list to the matching index in the current one.
	 */
	public int remapIndex( int index ) {
		// When no new index is found, three rules apply. If old index 3 was a heading, the result
		// is 4. If index 10 is asked for with 8 results, the result is 7. Otherwise the index is
		// kept. With zero results the middle rule gives -1.
		int intResult = this.findNewIndexOfObjectAtOldIndex(index);
		
		if (intResult == -1) {
			// the cached object has been removed
			if (this.mGroupsByIndex.exists(index)) {
				// it was a group, so shift it down
				intResult = index + 1;
			}
			else if (index >= this.get_numResults()) {
				// greater than size -- select the last item instead
				intResult = this.get_numResults() - 1;
			}
			else {
				// it's within range, keep the same index
				intResult = index;
			}
		}
		
		return intResult;
	}

	
	/**
	 * The ids come with the cache flushed; the group headings go back into it at once.
	 */
	@Override public void onIdQueryResponse() {
		super.onIdQueryResponse();
		// Headings are written after super returns, so they go into the cache state that super
		// leaves behind.
		this.populateGroupHeaders();
	}

	
	public void populateGroupHeaders() {
		// fake group heading items into position:
		// add heading to item cache, ready signal
		if (this.mIndexKeyOrder != null) {
			{
				int pos = 0;
				haxe.root.Array<java.lang.Object> keys = this.mIndexKeyOrder;
				while (pos < keys.length) {
					// Keys are stored as Object, so each one is converted back to int.
					int i = haxe.lang.Runtime.toInt(keys.__get(pos));
					++pos;
					GroupIdSet set = this.mGroupsByIndex.get(i);
					if (set != null) {
						this.mItemCache.saveItem(i, set.get_heading());
						// Each heading is announced on its own as one item at its index, with null
						// as the last argument.
						this.mItemsReadySignal.dispatch(i, 1, new haxe.root.Array<Object>(new java.lang.Object[]{set.get_heading()}), null);
					}
					
				}
				
			}
			
		}
		
	}

	
	public haxe.root.Array<com.torvatro.core.ds.Long> processQueryForUpdatedIdList( com.torvatro.core.trio.ITrioObject response ) {
		// process the initial query, and return them in the correct
		// order in which they will be fetched -- add groups sentinels
		// if there are any
		haxe.root.Array<com.torvatro.core.ds.Long> idList;
		IdGroupExpandedSequence castResponse = null;
		
		try {
			// If response is not an IdGroupExpandedSequence, the cast throws, the exception is
			// recorded and the result becomes null, which leads to the error branch below.
			castResponse = ((com.torvatro.core.trio.IdGroupExpandedSequence) (response) );
		}
		catch( java.lang.Throwable e ) {
			Exceptions.setException(e);
			if (e instanceof HaxeException) {
				Object thrown = ((HaxeException) (e) ).obj;
			}
			
			castResponse = null;
		}
		
		IdGroupExpandedSequence queryResponse = castResponse;
		
		if (! (queryResponse != null) ) {
			// this isn't the correct format
			boolean val = true;
			Asserts.INTERNAL_fail(val, false, "false", "GroupedIdResolveMinder.onIdQueryResponse: initial query response was not an IdGroupExpandedSequence", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.queryminders.GroupedIdResolveMinder", "GroupedIdResolveMinder.hx", "processQueryForUpdatedIdList"}, new java.lang.String[]{"lineNumber"}, new double[]{87.0}));
			if (this.mItemCache == null) {
				Asserts.INTERNAL_fail(false, false, "mItemCache != null", "GroupedIdResolveMinder requires an item cache to function", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.queryminders.GroupedIdResolveMinder", "GroupedIdResolveMinder.hx", "processQueryForUpdatedIdList"}, new java.lang.String[]{"lineNumber"}, new double[]{89.0}));
			}
			
			// The error path reports through onIdQueryError and returns null, leaving the previous
			// group maps unchanged.
			this.onIdQueryError();
			idList = null;
		}
		else {
			// save the groups!
			this.mGroupsByIndex = new haxe.ds.IntMap();
			// Both maps are replaced, not merged, so headings from an earlier response never
			// remain.
			this.mIndexKeyOrder = new haxe.root.Array<java.lang.Object>();
			// the list of all items (and group headers) to be resolved
			idList = new haxe.root.Array<com.torvatro.core.ds.Long>();
			// we build the list of items by walking the
			// idGroupExpanded items, and extracting the correct ranges of
			// items.
			int groupCount = 1;
			int index = 0;
			IdGroupExpandedSequence sequence = queryResponse;
			// Each read from mFields is preceded by auditGetValue with the same key, whether that
			// key was already read and whether it exists.
			sequence.mDescriptor.auditGetValue(1301, sequence.mHasCalled.exists(1301), sequence.mFields.exists(1301));
			haxe.root.Array<IdGroupExpanded> allGroups = ( (haxe.root.Array<IdGroupExpanded>) (sequence.mFields.get(1301)) );
			{
				int groupPos = 0;
				while (groupPos < allGroups.length) {
					IdGroupExpanded exp = allGroups.__get(groupPos);
					++groupPos;
					// start with the heading, which gets a placeholder id of -1
					idList.push(com.torvatro.core.ds.Long.fromInt(-1));
					// Groups are numbered from 1 and keyed by the index of their heading; with
					// groups of 2 and 3 ids, the headings fall at 0 and 3.
					GroupIdSet groupSet = new GroupIdSet(exp, groupCount, index);
					this.mIndexKeyOrder.push(index);
					this.mGroupsByIndex.set(index, groupSet);
					// copy all the items in this group onto the item list
					int afterHeading = index + 1;
					exp.mDescriptor.auditGetValue(644, exp.mHasCalled.exists(644), exp.mFields.exists(644));
					// index moves past the heading and every member before the ids are copied. For
					// the groups above, index goes 0, then 3, then 7, so it always ends equal to
					// idList.length, and idList becomes [-1, a, b, -1, c, d, e].
					index = afterHeading + ((( (haxe.root.Array<com.torvatro.core.ds.Long>) (exp.mFields.get(644)) )).length);
					{
						exp.mDescriptor.auditGetValue(644, exp.mHasCalled.exists(644), exp.mFields.exists(644));
						haxe.root.Array<com.torvatro.core.ds.Long> ids = ( (haxe.root.Array<com.torvatro.core.ds.Long>) (exp.mFields.get(644)) );
						{
							int idPos = 0;
							while (idPos < ids.length) {
								com.torvatro.core.ds.Long id = ids.__get(idPos);
								++idPos;
								idList.push(id);
							}
							
						}
						
					}
					
					++groupCount;
				}
				
			}
			
		}
		
		// With no groups, an empty list is returned and both maps stay empty.
		return idList;
	}

	
	/**
	 * Retrieve the token corresponding to index. Group headers
	 * have no token.
	 */
	public Object tokenForIndex( int index ) {
		// A heading index yields null; any other index, including one outside the list, is
		// answered by the superclass.
		GroupIdSet group = this.mGroupsByIndex.get(index);
		return (group == null) ? ( super.tokenForIndex(index) ) : (null);
	}

	
	/**
	 * Indices of the group headings, in group order.
	 */
	public haxe.root.Array<Object> mIndexKeyOrder;
	
	/**
	 * Groups keyed by the index of their heading.
	 */
	public IntMap<GroupIdSet> mGroupsByIndex;

}
