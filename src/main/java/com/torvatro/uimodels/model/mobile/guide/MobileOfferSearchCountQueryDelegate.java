/*
 * Implements ICountQueryDelegate for offer searches: createCountQuery turns a clone of an
 * OfferSearch template into a SearchRequestCountGet, and interpretCountResponse reads the count
 * back from field 657 of a SearchRequestCount reply. __hx_getField and __hx_invokeField let the
 * Haxe runtime look up or call these two methods by name and pass any other name to HxObject.
 * Every field write follows one pattern: an audit call on mDescriptor, then the store into
 * mFields.
 */
package com.torvatro.uimodels.model.mobile.guide;

import com.torvatro.core.queryminders.ICountQueryDelegate;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.SearchRequestCount;
import com.torvatro.core.trio.SearchRequestCountGet;
import com.torvatro.core.util.Asserts;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class MobileOfferSearchCountQueryDelegate extends HxObject implements ICountQueryDelegate
{
	public MobileOfferSearchCountQueryDelegate() 
	{
		__hx_ctor_com_torvatro_uimodels_model_mobile_guide_MobileOfferSearchCountQueryDelegate(this);
	}

	/**
	 * Skips the __hx_ctor body and is used by __hx_createEmpty; the no-argument constructor runs
	 * that body, which is empty.
	 */
	public MobileOfferSearchCountQueryDelegate(EmptyObject empty) 
	{
	}

	/**
	 * The args array is ignored, so dynamic creation always goes through the no-argument
	 * constructor.
	 */
	public static Object __hx_create(Array args) {
		return new MobileOfferSearchCountQueryDelegate();
	}

	public static Object __hx_createEmpty() {
		return new MobileOfferSearchCountQueryDelegate(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_mobile_guide_MobileOfferSearchCountQueryDelegate(MobileOfferSearchCountQueryDelegate delegate) {
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		// Branches on the String hashCode of the name first and then confirms with equals, because
		// different names can share a hash.
		int hashCode = field.hashCode();
		if (hashCode != -1486414237) {
			if (hashCode == 777493269 && field.equals("createCountQuery")) {
				return new Closure(this, "createCountQuery");
			}
		} else if (field.equals("interpretCountResponse")) {
			return new Closure(this, "interpretCountResponse");
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public Object __hx_invokeField(String field, Array args) {
		int hashCode = field.hashCode();
		if (hashCode != -1486414237) {
			if (hashCode == 777493269 && field.equals("createCountQuery")) {
				// Casts the first argument to ITrioObject, so a wrong argument type fails with
				// ClassCastException before the method runs.
				return createCountQuery((ITrioObject) args.__get(0));
			}
		} else if (field.equals("interpretCountResponse")) {
			return interpretCountResponse((ITrioObject) args.__get(0));
		}
		return super.__hx_invokeField(field, args);
	}
	
	@Override
	public ITrioObject createCountQuery(ITrioObject queryTemplate) {
		// The cast throws ClassCastException when the template is not an OfferSearch; all changes
		// below are made on the object returned by clone().
		OfferSearch searchRequest = (OfferSearch) queryTemplate.clone();
		// Fields 662 and 501 are cleared through the descriptor and also dropped from mHasCalled,
		// so neither a value nor an accessed flag is left behind.
		searchRequest.mDescriptor.clearField(searchRequest, 662);
		searchRequest.mHasCalled.remove(662);
		searchRequest.mDescriptor.clearField(searchRequest, 501);
		searchRequest.mHasCalled.remove(501);

		// Reset fields 376 and 657 on the cloned search before building the count request.
		Integer zero = 0;
		// The audit call comes before each store, matching how the other writes in this file are
		// made.
		searchRequest.mDescriptor.auditSetValue(376, zero);
		searchRequest.mFields.set(376, zero);
		Integer one = 1;
		searchRequest.mDescriptor.auditSetValue(657, one);
		searchRequest.mFields.set(657, one);
		
		SearchRequestCountGet countRequest = SearchRequestCountGet.create(searchRequest);
		// Carry field 64 of the search over to the count request.
		searchRequest.mHasCalled.set(64, Boolean.valueOf(true));
		// If field 64 is null, the count request is returned without it.
		if (searchRequest.mFields.get(64) != null) {
			// Logs the read for auditing before field 64 is fetched, the same way the reads in
			// interpretCountResponse do.
			searchRequest.mDescriptor.auditGetValue(64, searchRequest.mHasCalled.exists(64), searchRequest.mFields.exists(64));
			Id id = (Id) searchRequest.mFields.get(64);
			countRequest.mDescriptor.auditSetValue(64, id);
			countRequest.mFields.set(64, id);
		}
		return countRequest;
	}

	@Override
	public int interpretCountResponse(ITrioObject response) {
		if (response instanceof SearchRequestCount) {
			SearchRequestCount searchRequestCount = (SearchRequestCount) response;
			searchRequestCount.mDescriptor.auditGetValue(657, searchRequestCount.mHasCalled.exists(657), searchRequestCount.mFields.exists(657));
			// Runtime.toInt converts the boxed value in field 657 to an int.
			return haxe.lang.Runtime.toInt(searchRequestCount.mFields.get(657));
		}

		// Runs for any reply that is not a SearchRequestCount; if Asserts.INTERNAL_fail returns,
		// the caller gets a count of 0.
		Asserts.INTERNAL_fail(true, false, "false", "Expected SearchRequestCount response",
				new DynamicObject(new String[]{"className", "fileName", "methodName"},
				new Object[]{"com.torvatro.uimodels.model.mobile.guide.MobileOfferSearchCountQueryDelegate",
				"MobileOfferSearchCountQueryDelegate.hx", "interpretCountResponse"}, new String[]{"lineNumber"},
				new double[]{54.0}));
		return 0;
	}
}
