package com.torvatro.shared.query;

import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.ResponseTemplate;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * This class holds fixed request limits and transport filters, and builds response template lists
 * onto a ContentSearch. It keeps no instance state; all of its work is in static members.
 */
public class ActionsRequestBuilder extends HxObject
{
	/**
	 * These limits are plain public static ints, and nothing shown here reads them.
	 */
	public static int MAX_ARITY_CREDITS = 130;
	public static int MAX_CONTENTS = 50;
	public static int MAX_SEASONS = 50;
	/**
	 * This array is shared by every caller as one instance, so a change made through any reference
	 * is seen by all of them.
	 */
	public static Array<OfferTransportType> TRANSPORT_TYPE_FILTER = new Array<>(new OfferTransportType[]{OfferTransportType.APPLICABLE_VOD,
			OfferTransportType.CDS, OfferTransportType.IP_VOD, OfferTransportType.PARTNER_STREAM,
			OfferTransportType.PPV, OfferTransportType.STREAM, OfferTransportType.WEB});
	/**
	 * Every type in this filter also appears in TRANSPORT_TYPE_FILTER, so it is a narrower set,
	 * with 3 entries against 7.
	 */
	public static Array<OfferTransportType> VOD_TRANSPORT_TYPE_FILTER = new Array<>(new OfferTransportType[]{OfferTransportType.APPLICABLE_VOD,
			OfferTransportType.IP_VOD, OfferTransportType.PARTNER_STREAM});

	public ActionsRequestBuilder()
	{
		// The ctor hook has an empty body, so this constructor does no more than the EmptyObject
		// one.
		__hx_ctor_com_torvatro_shared_query_ActionsRequestBuilder(this);
	}

	/**
	 * This constructor leaves the object uninitialized and skips the ctor hook. It is reached
	 * through __hx_createEmpty.
	 */
	public ActionsRequestBuilder(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array arguments)
	{
		// The argument array is ignored, since the only initializing constructor takes no
		// parameters.
		return new ActionsRequestBuilder();
	}

	public static Object __hx_createEmpty()
	{
		return new ActionsRequestBuilder(EmptyObject.EMPTY);
	}

	/**
	 * The body is empty because there are no instance fields to set up.
	 */
	public static void __hx_ctor_com_torvatro_shared_query_ActionsRequestBuilder(ActionsRequestBuilder builder)
	{
	}

	// Each template sets field 1932 to a type id and appends field ids to the list in field 1924;
	// the templates are appended to the search's list in field 662. Every read is audited first.
	public static void addEpisodeGuideResponseTemplate(ContentSearch search)
	{
		// This adds 4 templates to the search's list in order: 322 with 6 field ids, 320 with 11,
		// 463 with 8, and 537 with 1.
		ResponseTemplate template322 = ResponseTemplate.create();
		Integer type322 = 322;
		// The write is audited before it is stored in mFields, and both calls get the same boxed
		// value.
		template322.mDescriptor.auditSetValue(1932, type322);
		template322.mFields.set(1932, type322);
		// This relies on ResponseTemplate.create() leaving a list in field 1924, because the
		// result is cast and pushed to with no null check. Field ids keep the order they are
		// pushed in, here 3, 4, 5, 1, 2, 6, not sorted.
		template322.mDescriptor.auditGetValue(1924, template322.mHasCalled.exists(1924), template322.mFields.exists(1924));
		((Array) template322.mFields.get(1924)).push(3);
		template322.mDescriptor.auditGetValue(1924, template322.mHasCalled.exists(1924), template322.mFields.exists(1924));
		((Array) template322.mFields.get(1924)).push(4);
		template322.mDescriptor.auditGetValue(1924, template322.mHasCalled.exists(1924), template322.mFields.exists(1924));
		((Array) template322.mFields.get(1924)).push(5);
		template322.mDescriptor.auditGetValue(1924, template322.mHasCalled.exists(1924), template322.mFields.exists(1924));
		((Array) template322.mFields.get(1924)).push(1);
		template322.mDescriptor.auditGetValue(1924, template322.mHasCalled.exists(1924), template322.mFields.exists(1924));
		((Array) template322.mFields.get(1924)).push(2);
		template322.mDescriptor.auditGetValue(1924, template322.mHasCalled.exists(1924), template322.mFields.exists(1924));
		((Array) template322.mFields.get(1924)).push(6);
		// The search must already hold a list in field 662, since the cast result is pushed to
		// directly. This method never creates that list, so a missing one fails here on the first
		// template. Each call appends new templates without checking what is already there, so
		// calling twice on one search leaves every template in the list twice.
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template322);

		// The audit call is repeated before each push because each push is a separate read of
		// field 1924.
		ResponseTemplate template320 = ResponseTemplate.create();
		Integer type320 = 320;
		template320.mDescriptor.auditSetValue(1932, type320);
		template320.mFields.set(1932, type320);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(10);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(7);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(8);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(34);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(35);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(31);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(17);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(18);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(25);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(41);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(86);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template320);

		// Field id 17 is also requested by template 320 above. Each template keeps its own list,
		// so the repeat is not merged.
		ResponseTemplate template463 = ResponseTemplate.create();
		Integer type463 = 463;
		template463.mDescriptor.auditSetValue(1932, type463);
		template463.mFields.set(1932, type463);
		template463.mDescriptor.auditGetValue(1924, template463.mHasCalled.exists(1924), template463.mFields.exists(1924));
		((Array) template463.mFields.get(1924)).push(85);
		template463.mDescriptor.auditGetValue(1924, template463.mHasCalled.exists(1924), template463.mFields.exists(1924));
		((Array) template463.mFields.get(1924)).push(95);
		template463.mDescriptor.auditGetValue(1924, template463.mHasCalled.exists(1924), template463.mFields.exists(1924));
		((Array) template463.mFields.get(1924)).push(17);
		template463.mDescriptor.auditGetValue(1924, template463.mHasCalled.exists(1924), template463.mFields.exists(1924));
		((Array) template463.mFields.get(1924)).push(27);
		template463.mDescriptor.auditGetValue(1924, template463.mHasCalled.exists(1924), template463.mFields.exists(1924));
		((Array) template463.mFields.get(1924)).push(39);
		template463.mDescriptor.auditGetValue(1924, template463.mHasCalled.exists(1924), template463.mFields.exists(1924));
		((Array) template463.mFields.get(1924)).push(40);
		template463.mDescriptor.auditGetValue(1924, template463.mHasCalled.exists(1924), template463.mFields.exists(1924));
		((Array) template463.mFields.get(1924)).push(89);
		template463.mDescriptor.auditGetValue(1924, template463.mHasCalled.exists(1924), template463.mFields.exists(1924));
		((Array) template463.mFields.get(1924)).push(186);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template463);

		// This template asks for a single field id, 3.
		ResponseTemplate template537 = ResponseTemplate.create();
		Integer type537 = 537;
		template537.mDescriptor.auditSetValue(1932, type537);
		template537.mFields.set(1932, type537);
		template537.mDescriptor.auditGetValue(1924, template537.mHasCalled.exists(1924), template537.mFields.exists(1924));
		((Array) template537.mFields.get(1924)).push(3);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template537);
	}

	/**
	 * This builds 8 templates in this order: 322 (6 fields), 320 (14), 424 (1), 423 (18), 2134
	 * (3), 659 (1), then the partner stream and asset templates. Templates 322 and 320 are built
	 * as in addEpisodeGuideResponseTemplate. The difference is that 320 adds 28, 53 and 54 before
	 * its final 86, and 463 and 537 are not added here. As there, the search must already hold a
	 * list in field 662, and repeated calls append duplicates.
	 */
	public static void addPartnerEpisodeGuideResponseTemplate(ContentSearch search)
	{
		ResponseTemplate template322 = ResponseTemplate.create();
		Integer type322 = 322;
		template322.mDescriptor.auditSetValue(1932, type322);
		template322.mFields.set(1932, type322);
		template322.mDescriptor.auditGetValue(1924, template322.mHasCalled.exists(1924), template322.mFields.exists(1924));
		((Array) template322.mFields.get(1924)).push(3);
		template322.mDescriptor.auditGetValue(1924, template322.mHasCalled.exists(1924), template322.mFields.exists(1924));
		((Array) template322.mFields.get(1924)).push(4);
		template322.mDescriptor.auditGetValue(1924, template322.mHasCalled.exists(1924), template322.mFields.exists(1924));
		((Array) template322.mFields.get(1924)).push(5);
		template322.mDescriptor.auditGetValue(1924, template322.mHasCalled.exists(1924), template322.mFields.exists(1924));
		((Array) template322.mFields.get(1924)).push(1);
		template322.mDescriptor.auditGetValue(1924, template322.mHasCalled.exists(1924), template322.mFields.exists(1924));
		((Array) template322.mFields.get(1924)).push(2);
		template322.mDescriptor.auditGetValue(1924, template322.mHasCalled.exists(1924), template322.mFields.exists(1924));
		((Array) template322.mFields.get(1924)).push(6);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template322);

		ResponseTemplate template320 = ResponseTemplate.create();
		Integer type320 = 320;
		template320.mDescriptor.auditSetValue(1932, type320);
		template320.mFields.set(1932, type320);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(10);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(7);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(8);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(34);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(35);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(31);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(17);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(18);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(25);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(41);
		// These three ids come after 41 and before 86, which is the only change from the episode
		// guide version of template 320.
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(28);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(53);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(54);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(86);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template320);

		// Templates 424 and 659 each ask for one field id, 2 and 21 respectively.
		ResponseTemplate template424 = ResponseTemplate.create();
		Integer type424 = 424;
		template424.mDescriptor.auditSetValue(1932, type424);
		template424.mFields.set(1932, type424);
		template424.mDescriptor.auditGetValue(1924, template424.mHasCalled.exists(1924), template424.mFields.exists(1924));
		((Array) template424.mFields.get(1924)).push(2);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template424);

		ResponseTemplate template423 = ResponseTemplate.create();
		Integer type423 = 423;
		template423.mDescriptor.auditSetValue(1932, type423);
		template423.mFields.set(1932, type423);
		// This is the longest list in the class, with 18 ids pushed in the order written, from 26
		// through 135.
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(26);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(120);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(27);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(42);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(142);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(63);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(37);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(43);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(110);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(61);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(44);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(156);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(47);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(124);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(24);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(62);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(157);
		template423.mDescriptor.auditGetValue(1924, template423.mHasCalled.exists(1924), template423.mFields.exists(1924));
		((Array) template423.mFields.get(1924)).push(135);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template423);

		// This template asks for ids 1, 2 and 3 in ascending order, unlike template 322, which
		// pushes them as 5, 1, 2 among others.
		ResponseTemplate template2134 = ResponseTemplate.create();
		Integer type2134 = 2134;
		template2134.mDescriptor.auditSetValue(1932, type2134);
		template2134.mFields.set(1932, type2134);
		template2134.mDescriptor.auditGetValue(1924, template2134.mHasCalled.exists(1924), template2134.mFields.exists(1924));
		((Array) template2134.mFields.get(1924)).push(1);
		template2134.mDescriptor.auditGetValue(1924, template2134.mHasCalled.exists(1924), template2134.mFields.exists(1924));
		((Array) template2134.mFields.get(1924)).push(2);
		template2134.mDescriptor.auditGetValue(1924, template2134.mHasCalled.exists(1924), template2134.mFields.exists(1924));
		((Array) template2134.mFields.get(1924)).push(3);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template2134);

		ResponseTemplate template659 = ResponseTemplate.create();
		Integer type659 = 659;
		template659.mDescriptor.auditSetValue(1932, type659);
		template659.mFields.set(1932, type659);
		template659.mDescriptor.auditGetValue(1924, template659.mHasCalled.exists(1924), template659.mFields.exists(1924));
		((Array) template659.mFields.get(1924)).push(21);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template659);

		// The two templates from helper methods are appended after all the inline ones. They are
		// taken as returned and pushed to the search without being changed here.
		ResponseTemplate partnerStreamTemplate = createPartnerStreamTransportResponseTemplate();
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(partnerStreamTemplate);

		// The asset template is the last entry, so it follows the partner stream template in field
		// 662.
		ResponseTemplate assetTemplate = createAssetResponseTemplate();
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(assetTemplate);
	}
}
