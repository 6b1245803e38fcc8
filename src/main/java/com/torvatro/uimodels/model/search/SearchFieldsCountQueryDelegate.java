/*
 * Turns a search query into a count request and reads the count out of the reply. createCountQuery
 * accepts a UnifiedItemSearch or a KeywordRecordingSearch, changes fields 376 and 657 on a clone
 * and wraps the clone in SearchRequestCountGet. interpretCountResponse reads field 657 from a
 * SearchRequestCount. Neither method keeps state between calls, so one instance can serve many
 * queries; any other input type is logged at ERROR and answered with null or 0.
 */
package com.torvatro.uimodels.model.search;

import com.torvatro.core.queryminders.ICountQueryDelegate;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class SearchFieldsCountQueryDelegate extends HxObject implements ICountQueryDelegate
{
	public SearchFieldsCountQueryDelegate()
	{
		__hx_ctor_com_torvatro_uimodels_model_search_SearchFieldsCountQueryDelegate(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_search_SearchFieldsCountQueryDelegate(com.torvatro.uimodels.model.search.SearchFieldsCountQueryDelegate instance)
	{
	}
	
	
	public SearchFieldsCountQueryDelegate(EmptyObject empty)
	{
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.model.search.SearchFieldsCountQueryDelegate(((haxe.lang.EmptyObject) (haxe.lang.EmptyObject.EMPTY) ));
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.uimodels.model.search.SearchFieldsCountQueryDelegate();
	}
	
	
	/**
	 * Tag passed to the logger with this class's error messages.
	 */
	public static java.lang.String TAG = "SearchFieldsCountQueryDelegate";
	
	
	/**
	 * Logs an error and returns null for any object that is neither search type, including null,
	 * so callers must handle a null query.
	 */
	public com.torvatro.core.trio.ITrioObject createCountQuery(com.torvatro.core.trio.ITrioObject original)
	{
		com.torvatro.core.trio.SearchRequestCountGet query;
		if (( original instanceof com.torvatro.core.trio.UnifiedItemSearch )){
			// The field changes below go to the result of clone(), not to original itself.
			com.torvatro.core.trio.UnifiedItemSearch uis = ((com.torvatro.core.trio.UnifiedItemSearch) (original.clone()) );
			// Each field write goes to the descriptor's auditSetValue first and then into mFields;
			// every set in this method keeps both steps. Field 376 becomes 0 and field 657 becomes
			// 1.
			uis.mDescriptor.auditSetValue(376, ((java.lang.Object) (0) ));
			uis.mFields.set(376, 0);
			uis.mDescriptor.auditSetValue(657, ((java.lang.Object) (1) ));
			uis.mFields.set(657, 1);
			// The count request is built from uis before field 64 is copied, so that copy is
			// written onto the request itself, not through uis.
			query = com.torvatro.core.trio.SearchRequestCountGet.create(uis);
			{
				// Records field 64 in mHasCalled for uis before testing it.
				uis.mHasCalled.set(64, ((java.lang.Object) (true) ));
				// copy field 64 of the search onto the count request when it is set
				if (uis.mFields.get(64) != null){
					uis.mDescriptor.auditGetValue(64, uis.mHasCalled.exists(64), uis.mFields.exists(64));
					com.torvatro.core.trio.Id devid = ((com.torvatro.core.trio.Id) (uis.mFields.get(64)) );
					query.mDescriptor.auditSetValue(64, ((java.lang.Object) (devid) ));
					query.mFields.set(64, ((com.torvatro.core.trio.Id) (devid) ));
				}
				
			}
			
		}
		else if (( original instanceof com.torvatro.core.trio.KeywordRecordingSearch )){
			// Same steps as the UnifiedItemSearch branch, applied to a clone of the keyword
			// recording search.
			com.torvatro.core.trio.KeywordRecordingSearch krs = ((com.torvatro.core.trio.KeywordRecordingSearch) (original.clone()) );
			krs.mDescriptor.auditSetValue(376, ((java.lang.Object) (0) ));
			krs.mFields.set(376, 0);
			krs.mDescriptor.auditSetValue(657, ((java.lang.Object) (1) ));
			krs.mFields.set(657, 1);
			query = com.torvatro.core.trio.SearchRequestCountGet.create(krs);
			{
				// Here field 64 is audited as a read instead of being recorded in mHasCalled.
				krs.mDescriptor.auditGetValue(64, krs.mHasCalled.exists(64), krs.mFields.exists(64));
				// copy field 64 of the search onto the count request when it is set
				if (krs.mFields.get(64) != null){
					krs.mDescriptor.auditGetValue(64, krs.mHasCalled.exists(64), krs.mFields.exists(64));
					com.torvatro.core.trio.Id devid = ((com.torvatro.core.trio.Id) (krs.mFields.get(64)) );
					query.mDescriptor.auditSetValue(64, ((java.lang.Object) (devid) ));
					query.mFields.set(64, ((com.torvatro.core.trio.Id) (devid) ));
				}
				
			}
			
		}
		else {
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.search.SearchFieldsCountQueryDelegate.TAG, "Expected ISearchFieldsCore query"}));
			query = null;
		}
		
		return query;
	}
	
	
	/**
	 * Reads the count from field 657 of the reply and converts it with Runtime.toInt; a stored 12,
	 * for example, gives 12. Any other object type, or null, logs an error and returns 0, so a
	 * failed reply looks the same to the caller as an empty result.
	 */
	public int interpretCountResponse(com.torvatro.core.trio.ITrioObject obj)
	{
		int result;
		if (( obj instanceof com.torvatro.core.trio.SearchRequestCount )){
			com.torvatro.core.trio.SearchRequestCount scr = ((com.torvatro.core.trio.SearchRequestCount) (obj) );
			scr.mDescriptor.auditGetValue(657, scr.mHasCalled.exists(657), scr.mFields.exists(657));
			java.lang.Object countValue = scr.mFields.get(657);
			result = ((int) (haxe.lang.Runtime.toInt(countValue)) );
		}
		else {
			haxe.lang.Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{com.torvatro.core.util.LogLevel.ERROR, com.torvatro.uimodels.model.search.SearchFieldsCountQueryDelegate.TAG, "Expected SearchRequestCount response"}));
			result = 0;
		}
		
		return result;
	}
	
	
	/**
	 * Returns the two public methods as Closures by name; all other names go to HxObject.
	 */
	@Override
	public java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field.hashCode())
		{
			case -1486414237:
			{
				if (field.equals("interpretCountResponse")){
					return ((haxe.lang.Function) (new haxe.lang.Closure(this, "interpretCountResponse")) );
				}
				
			}
			break;
			
			
			case 777493269:
			{
				if (field.equals("createCountQuery")){
					return ((haxe.lang.Function) (new haxe.lang.Closure(this, "createCountQuery")) );
				}
				
			}
			break;
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}
	
	
	@Override
	public java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field.hashCode())
		{
			case -1486414237:
			{
				if (field.equals("interpretCountResponse")){
					// Passes dynargs element 0 as the single ITrioObject argument; an element of
					// the wrong type fails the cast.
					return this.interpretCountResponse(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ));
				}
				
			}
			break;
			
			
			case 777493269:
			{
				if (field.equals("createCountQuery")){
					return this.createCountQuery(((com.torvatro.core.trio.ITrioObject) (dynargs.__get(0)) ));
				}
				
			}
			break;
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
		return super.__hx_invokeField(field, dynargs);
	}
	
	
}
