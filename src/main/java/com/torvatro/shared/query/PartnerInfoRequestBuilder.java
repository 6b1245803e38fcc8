/*
 * Builds a partner-info search for a given host that carries one response template with a fixed
 * scope and a single object id. The template is assembled first and then attached to the search's
 * template list.
 */
package com.torvatro.shared.query;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class PartnerInfoRequestBuilder extends HxObject
{
	public PartnerInfoRequestBuilder()
	{
		com.torvatro.shared.query.PartnerInfoRequestBuilder.__hx_ctor_com_torvatro_shared_query_PartnerInfoRequestBuilder(this);
	}

	public PartnerInfoRequestBuilder(EmptyObject empty)
	{
	}

	public static Object __hx_createEmpty()
	{
		return new com.torvatro.shared.query.PartnerInfoRequestBuilder(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.shared.query.PartnerInfoRequestBuilder();
	}

	public static void __hx_ctor_com_torvatro_shared_query_PartnerInfoRequestBuilder(PartnerInfoRequestBuilder builder)
	{
	}

	public static com.torvatro.core.trio.PartnerInfoSearch createPartnerInfoSearchForDefaultHost(com.torvatro.core.trio.Id hostId)
	{
		com.torvatro.core.trio.ResponseTemplate rt = com.torvatro.core.trio.ResponseTemplate.create();
		Object responseScope = Integer.valueOf(985);
		rt.mDescriptor.auditSetValue(1932, responseScope);
		rt.mFields.set(1932, responseScope);
		// The list under key 1924 is read after an auditGetValue call and appended to in place;
		// this mirrors QueryUtil.createResponseTemplate with scope 985 and the single id 6.
		rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
		((Array) rt.mFields.get(1924) ).push(Integer.valueOf(6));
		com.torvatro.core.trio.PartnerInfoSearch partnerSearch = com.torvatro.core.trio.PartnerInfoSearch.create();
		partnerSearch.mDescriptor.auditSetValue(64, hostId);
		partnerSearch.mFields.set(64, hostId);
		Object num = Boolean.valueOf(true);
		partnerSearch.mDescriptor.auditSetValue(361, num);
		partnerSearch.mFields.set(361, num);
		// Uses the same read-then-push pattern on the search's template list under key 662 to
		// append the template built above.
		partnerSearch.mDescriptor.auditGetValue(662, partnerSearch.mHasCalled.exists(662), partnerSearch.mFields.exists(662));
		((Array) partnerSearch.mFields.get(662) ).push(rt);
		return partnerSearch;
	}

}
