/*
 * Static builders for search, update and transfer requests, and for the response templates that
 * shape the replies to them; most methods return a new object filled one field at a time. Each
 * field write pairs mDescriptor.auditSetValue with mFields.set. Each list field is audited with
 * auditGetValue, then read with mFields.get, cast to Array and appended to, and that pattern holds
 * throughout. Templates are ResponseTemplate objects holding a type id and a field-id list,
 * collected in a request's field 662. Several builders start from a shared base: the episode
 * guide, season count, screen detail and VOD offer searches. Flags read through RuntimeValues
 * decide whether device-type, transport-type and extra template entries are added, so one call can
 * give different requests under different runtime values.
 */
package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.CategorySearch;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.ContentLocatorRemove;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.ContentStatusStore;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.FallbackImageObjectType;
import com.torvatro.core.trio.IImageRulesetFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.MixMappingSearch;
import com.torvatro.core.trio.MixSearch;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.PersonSearch;
import com.torvatro.core.trio.PlayedStatus;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.RecordingTransfer;
import com.torvatro.core.trio.RecordingUpdate;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.ResponseTemplateFieldInfo;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.trio.TeamDetailGet;
import com.torvatro.core.trio.TransferredRecordingSearch;
import com.torvatro.core.trio.TrioNamespace;
import com.torvatro.core.trio.UpcomingGamesOfferSearch;
import com.torvatro.core.trio.VodFilterType;
import com.torvatro.core.trio.VodOfferSearch;
import com.torvatro.core.trio.WishListSource;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.DeviceModel;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

public class ActionsRequestBuilder extends HxObject
{
	public static int MAX_ARITY_CREDITS = 130;
	public static int MAX_CONTENTS = 50;
	public static int MAX_SEASONS = 50;
	/**
	 * Seven transport types shared by the offer and mix-mapping builders. They store
	 * TRANSPORT_TYPE_FILTER.copy() in field 551, so each request gets its own Array and appending
	 * to one request's list leaves this array and other requests alone. The field is public and
	 * not final, so reassigning it or editing its contents changes the list that every later
	 * builder copies.
	 */
	public static Array<OfferTransportType> TRANSPORT_TYPE_FILTER = new Array<>(new OfferTransportType[]{OfferTransportType.APPLICABLE_VOD,
			OfferTransportType.CDS, OfferTransportType.IP_VOD, OfferTransportType.PARTNER_STREAM,
			OfferTransportType.PPV, OfferTransportType.STREAM, OfferTransportType.WEB});
	public static Array<OfferTransportType> VOD_TRANSPORT_TYPE_FILTER = new Array<>(new OfferTransportType[]{OfferTransportType.APPLICABLE_VOD,
			OfferTransportType.IP_VOD, OfferTransportType.PARTNER_STREAM});

	/**
	 * Public constructor. It runs the static init hook below, whose body is empty, so an instance
	 * carries no state; every builder in the class is static and needs no instance.
	 */
	public ActionsRequestBuilder()
	{
		__hx_ctor_com_torvatro_shared_query_ActionsRequestBuilder(this);
	}

	/**
	 * Takes the EmptyObject marker and skips the init hook; __hx_createEmpty builds instances
	 * through it.
	 */
	public ActionsRequestBuilder(EmptyObject empty)
	{
	}

	/**
	 * Reflective factory: the arguments array is ignored and the public constructor is used, so
	 * the init hook runs.
	 */
	public static Object __hx_create(Array arguments)
	{
		return new ActionsRequestBuilder();
	}

	/**
	 * Reflective factory that goes through the EmptyObject constructor, so the init hook is not
	 * called.
	 */
	public static Object __hx_createEmpty()
	{
		return new ActionsRequestBuilder(EmptyObject.EMPTY);
	}

	/**
	 * Init hook called by the public constructor. The class declares only static fields, so there
	 * is nothing to set up.
	 */
	public static void __hx_ctor_com_torvatro_shared_query_ActionsRequestBuilder(ActionsRequestBuilder builder)
	{
	}

	// Each template sets field 1932 to a type id and appends field ids to the list in field 1924;
	// the templates are appended to the search's list in field 662. Every read is audited first.
	public static void addEpisodeGuideResponseTemplate(ContentSearch search)
	{
		// Appends four templates to the search, in this order: 322 with six field ids, 320 with
		// eleven, 463 with eight, and 537 with the single id 3. Each append relies on fields 1924
		// and 662 already holding an Array, because the result of mFields.get is cast and pushed
		// to with no null check. createBaseEpisodeGuideQuery calls this after it has set the
		// search's own fields.
		ResponseTemplate template322 = ResponseTemplate.create();
		// The type id is boxed once, so the same Integer object goes to both the audit hook and
		// the field map. The three templates below repeat this step.
		Integer type322 = 322;
		template322.mDescriptor.auditSetValue(1932, type322);
		template322.mFields.set(1932, type322);
		// auditGetValue runs once for each id pushed, so the descriptor sees one audited read per
		// entry. The 322 list ends up as 3, 4, 5, 1, 2, 6, in push order.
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
		// The finished 322 template is appended first. Entries in the search's 662 list keep the
		// order of these appends.
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template322);

		// The second template, 320, collects 10, 7, 8, 34, 35, 31, 17, 18, 25, 41 and 86. The
		// partner version below asks for the same ids, with 28, 53 and 54 added ahead of 86.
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

		// The third template, 463, asks for 85, 95, 17, 27, 39, 40, 89 and 186, in that order.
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

		// The last template this method adds, 537, carries only the id 3.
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
	 * Appends eight templates to the search: 322, 320, 424, 423, 2134 and 659 built inline, then
	 * the partner stream transport template and the asset template from helpers.
	 * createPartnerEpisodeContentSearch calls this and then appends the partner stream and asset
	 * templates again, plus the key-value template, so that search carries two of each of those
	 * two. As in the non-partner version, each push assumes fields 1924 and 662 hold Arrays.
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

		// This 320 list matches the one in addEpisodeGuideResponseTemplate, except that 28, 53 and
		// 54 sit between 41 and 86, giving fourteen ids.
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
		((Array) template320.mFields.get(1924)).push(28);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(53);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(54);
		template320.mDescriptor.auditGetValue(1924, template320.mHasCalled.exists(1924), template320.mFields.exists(1924));
		((Array) template320.mFields.get(1924)).push(86);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template320);

		// 424 carries only the id 2. createEpisodeGuidePreviewPaneQuery builds a 424 template with
		// the same single id.
		ResponseTemplate template424 = ResponseTemplate.create();
		Integer type424 = 424;
		template424.mDescriptor.auditSetValue(1932, type424);
		template424.mFields.set(1932, type424);
		template424.mDescriptor.auditGetValue(1924, template424.mHasCalled.exists(1924), template424.mFields.exists(1924));
		((Array) template424.mFields.get(1924)).push(2);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(template424);

		// 423 takes eighteen ids, from 26 through 135. The order written here is the order they
		// take in the 1924 list, since each is appended in turn.
		ResponseTemplate template423 = ResponseTemplate.create();
		Integer type423 = 423;
		template423.mDescriptor.auditSetValue(1932, type423);
		template423.mFields.set(1932, type423);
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

		// 2134 asks for 1, 2 and 3; 659 below asks for 21 alone.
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

		// From here the templates come from helpers. createPartnerStreamTransportResponseTemplate
		// hands 1366 and the ids 1, 2 to QueryUtil.createResponseTemplate.
		ResponseTemplate partnerStreamTemplate = createPartnerStreamTransportResponseTemplate();
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(partnerStreamTemplate);

		// createAssetResponseTemplate hands 219 and the ids 1, 36, 20, 35 to
		// QueryUtil.createResponseTemplate.
		ResponseTemplate assetTemplate = createAssetResponseTemplate();
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(assetTemplate);
	}


    /**
     * Base of the season and year episode-guide queries: a HIGH-detail ContentSearch keyed to the
     * device's body id. It sets the given id in list 219, flags 259 and 603 to true, the optional
     * transport-encoding fields, "recordingForContentId" in field 501, and the four templates of
     * addEpisodeGuideResponseTemplate. createEpisodeGuideQueryBySeason and
     * createEpisodeGuideQueryByYear pass a collection id as aContentId and then add their own sort
     * entries.
     */
    public static ContentSearch createBaseEpisodeGuideQuery(DeviceModel aDevice, Id aContentId) {
        // One Boolean true is reused for fields 259 and 603, and for 384 when
        // IP_VOD_TRANSPORT_ENCODING_ENABLED is on.
        Boolean enabled = true;

        // A null device is reported through Asserts.INTERNAL_fail, together with the class, file
        // and method names. The body id read below needs a device.
        if (aDevice == null) {
            Asserts.INTERNAL_fail(false, false, "device != null", "Can't createBaseEpisodeGuideQuery without device",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.query.ActionsRequestBuilder", "ActionsRequestBuilder.hx",
                    "createBaseEpisodeGuideQuery"}, new String[]{"lineNumber"}, new double[]{2104.0}));
        }

        // getBodyId is turned into a String with Runtime.toString and then wrapped in a new Id,
        // which is written to field 64.
        String deviceId = haxe.lang.Runtime.toString(aDevice.getBodyId());
        ContentSearch episodeGuideQuery = ContentSearch.create();

        // Every field access is reported to the descriptor's audit hook before the field map is touched.
        Id bodyId = new Id(deviceId);
        episodeGuideQuery.mDescriptor.auditSetValue(64, bodyId);
        episodeGuideQuery.mFields.set(64, bodyId);
        LevelOfDetail detail = LevelOfDetail.HIGH;
        episodeGuideQuery.mDescriptor.auditSetValue(411, detail);
        episodeGuideQuery.mFields.set(411, detail);

        // Field 219 is a list, so the id is appended rather than set.
        episodeGuideQuery.mDescriptor.auditGetValue(219, episodeGuideQuery.mHasCalled.exists(219), episodeGuideQuery.mFields.exists(219));
        ((Array) episodeGuideQuery.mFields.get(219)).push(aContentId);
        episodeGuideQuery.mDescriptor.auditSetValue(259, enabled);
        episodeGuideQuery.mFields.set(259, enabled);
        episodeGuideQuery.mDescriptor.auditSetValue(603, enabled);
        episodeGuideQuery.mFields.set(603, enabled);
        // Only when IP_VOD_TRANSPORT_ENCODING_ENABLED is true do field 384 and the host's
        // streaming device type in list 267 get added. With the flag off, neither field is written
        // by this method.
        if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
            episodeGuideQuery.mDescriptor.auditSetValue(384, enabled);
            episodeGuideQuery.mFields.set(384, enabled);
            StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForHost();
            episodeGuideQuery.mDescriptor.auditGetValue(267, episodeGuideQuery.mHasCalled.exists(267), episodeGuideQuery.mFields.exists(267));
            ((Array) episodeGuideQuery.mFields.get(267)).push(deviceType);
        }

        // "recordingForContentId" is the only name this base query adds to field 501.
        episodeGuideQuery.mDescriptor.auditGetValue(501, episodeGuideQuery.mHasCalled.exists(501), episodeGuideQuery.mFields.exists(501));
        ((Array) episodeGuideQuery.mFields.get(501)).push("recordingForContentId");

        // Templates are added last. addEpisodeGuideResponseTemplate touches only field 662 of the
        // search.
        addEpisodeGuideResponseTemplate(episodeGuideQuery);

        return episodeGuideQuery;
    }

    /**
     * Creates a response template for asset fields.
     */
    public static ResponseTemplate createAssetResponseTemplate() {
        return QueryUtil.createResponseTemplate(219,
                new Array<>(new Object[]{Integer.valueOf(1), Integer.valueOf(36), Integer.valueOf(20),
                Integer.valueOf(35)}));
    }

    /**
     * Adds three templates for the episode guide count: 984 with id 3 and flag 1927 true; 321 with
     * ids 2 and 1 and 1927 false; then 320 with id 10 and a second id picked by isMovie, also with
     * 1927 false. createSeasonCountContentSearch passes its groupBySeason value as isMovie.
     */
    public static void addResponseTemplateForEpisodeGuideCount(ContentSearch search,
            boolean isMovie) {
        ResponseTemplate extLHotfix = ResponseTemplate.create();
        // Here the id list is filled before 1932 is set, the reverse of the order used in
        // addEpisodeGuideResponseTemplate.
        extLHotfix.mDescriptor.auditGetValue(1924, extLHotfix.mHasCalled.exists(1924), extLHotfix.mFields.exists(1924));
        ((Array) extLHotfix.mFields.get(1924)).push(3);
        Integer typeId = 984;
        extLHotfix.mDescriptor.auditSetValue(1932, typeId);
        extLHotfix.mFields.set(1932, typeId);
        // Only the first of the three templates gets 1927 true. The Boolean false declared below
        // is shared by the other two.
        Boolean enabled = true;
        extLHotfix.mDescriptor.auditSetValue(1927, enabled);
        extLHotfix.mFields.set(1927, enabled);
        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(extLHotfix);

        ResponseTemplate extUnlLHotfix = ResponseTemplate.create();
        extUnlLHotfix.mDescriptor.auditGetValue(1924, extUnlLHotfix.mHasCalled.exists(1924), extUnlLHotfix.mFields.exists(1924));
        ((Array) extUnlLHotfix.mFields.get(1924)).push(2);
        extUnlLHotfix.mDescriptor.auditGetValue(1924, extUnlLHotfix.mHasCalled.exists(1924), extUnlLHotfix.mFields.exists(1924));
        ((Array) extUnlLHotfix.mFields.get(1924)).push(1);
        Integer unlTypeId = 321;
        extUnlLHotfix.mDescriptor.auditSetValue(1932, unlTypeId);
        extUnlLHotfix.mFields.set(1932, unlTypeId);
        Boolean disabled = false;
        extUnlLHotfix.mDescriptor.auditSetValue(1927, disabled);
        extUnlLHotfix.mFields.set(1927, disabled);
        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(extUnlLHotfix);

        ResponseTemplate extVideoQualityHotfix = ResponseTemplate.create();
        extVideoQualityHotfix.mDescriptor.auditGetValue(1924, extVideoQualityHotfix.mHasCalled.exists(1924), extVideoQualityHotfix.mFields.exists(1924));
        ((Array) extVideoQualityHotfix.mFields.get(1924)).push(10);
        // Both branches audit and fetch the same 1924 list and differ only in the id pushed after
        // the branch. Example: isMovie true gives 10, 31; false gives 10, 60.
        Array fieldList;
        int fieldId;
        if (isMovie) {
            extVideoQualityHotfix.mDescriptor.auditGetValue(1924, extVideoQualityHotfix.mHasCalled.exists(1924), extVideoQualityHotfix.mFields.exists(1924));
            fieldList = (Array) extVideoQualityHotfix.mFields.get(1924);
            fieldId = 31;
        } else {
            extVideoQualityHotfix.mDescriptor.auditGetValue(1924, extVideoQualityHotfix.mHasCalled.exists(1924), extVideoQualityHotfix.mFields.exists(1924));
            fieldList = (Array) extVideoQualityHotfix.mFields.get(1924);
            fieldId = 60;
        }
        fieldList.push(fieldId);
        extVideoQualityHotfix.mDescriptor.auditSetValue(1927, disabled);
        extVideoQualityHotfix.mFields.set(1927, disabled);
        Integer videoQualityTypeId = 320;
        extVideoQualityHotfix.mDescriptor.auditSetValue(1932, videoQualityTypeId);
        extVideoQualityHotfix.mFields.set(1932, videoQualityTypeId);
        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(extVideoQualityHotfix);
    }

    /**
     * Offer-search counterpart of addResponseTemplateForEpisodeGuideCount. It adds 425 with id 5
     * and 1927 true; 424 with ids 2 and 1 and 1927 false; then 423, whose first id depends on
     * isMovie and is followed by 12, 42 and 142, with 1927 false.
     */
    public static void addResponseTemplateForOfferEpisodeGuideCount(OfferSearch search,
            boolean isMovie) {
        ResponseTemplate extLHotfix = ResponseTemplate.create();
        extLHotfix.mDescriptor.auditGetValue(1924, extLHotfix.mHasCalled.exists(1924), extLHotfix.mFields.exists(1924));
        ((Array) extLHotfix.mFields.get(1924)).push(5);
        Integer typeId = 425;
        extLHotfix.mDescriptor.auditSetValue(1932, typeId);
        extLHotfix.mFields.set(1932, typeId);
        Boolean enabled = true;
        extLHotfix.mDescriptor.auditSetValue(1927, enabled);
        extLHotfix.mFields.set(1927, enabled);
        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(extLHotfix);

        ResponseTemplate extUnlHotfix = ResponseTemplate.create();
        extUnlHotfix.mDescriptor.auditGetValue(1924, extUnlHotfix.mHasCalled.exists(1924), extUnlHotfix.mFields.exists(1924));
        ((Array) extUnlHotfix.mFields.get(1924)).push(2);
        extUnlHotfix.mDescriptor.auditGetValue(1924, extUnlHotfix.mHasCalled.exists(1924), extUnlHotfix.mFields.exists(1924));
        ((Array) extUnlHotfix.mFields.get(1924)).push(1);
        Integer unlTypeId = 424;
        extUnlHotfix.mDescriptor.auditSetValue(1932, unlTypeId);
        extUnlHotfix.mFields.set(1932, unlTypeId);
        Boolean disabled = false;
        extUnlHotfix.mDescriptor.auditSetValue(1927, disabled);
        extUnlHotfix.mFields.set(1927, disabled);
        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(extUnlHotfix);

        ResponseTemplate extXmlLHotfix = ResponseTemplate.create();
        Array fieldList;
        int fieldId;
        // isMovie true starts the 423 list with 53, false with 39. So a movie gives 53, 12, 42,
        // 142 and anything else gives 39, 12, 42, 142.
        if (isMovie) {
            extXmlLHotfix.mDescriptor.auditGetValue(1924, extXmlLHotfix.mHasCalled.exists(1924), extXmlLHotfix.mFields.exists(1924));
            fieldList = (Array) extXmlLHotfix.mFields.get(1924);
            fieldId = 53;
        } else {
            extXmlLHotfix.mDescriptor.auditGetValue(1924, extXmlLHotfix.mHasCalled.exists(1924), extXmlLHotfix.mFields.exists(1924));
            fieldList = (Array) extXmlLHotfix.mFields.get(1924);
            fieldId = 39;
        }
        fieldList.push(fieldId);
        extXmlLHotfix.mDescriptor.auditGetValue(1924, extXmlLHotfix.mHasCalled.exists(1924), extXmlLHotfix.mFields.exists(1924));
        ((Array) extXmlLHotfix.mFields.get(1924)).push(12);
        extXmlLHotfix.mDescriptor.auditGetValue(1924, extXmlLHotfix.mHasCalled.exists(1924), extXmlLHotfix.mFields.exists(1924));
        ((Array) extXmlLHotfix.mFields.get(1924)).push(42);
        extXmlLHotfix.mDescriptor.auditGetValue(1924, extXmlLHotfix.mHasCalled.exists(1924), extXmlLHotfix.mFields.exists(1924));
        ((Array) extXmlLHotfix.mFields.get(1924)).push(142);
        // 1927 is written before the type id, in contrast with the first two templates in this
        // method, which set 1932 before 1927.
        extXmlLHotfix.mDescriptor.auditSetValue(1927, disabled);
        extXmlLHotfix.mFields.set(1927, disabled);
        Integer xmlTypeId = 423;
        extXmlLHotfix.mDescriptor.auditSetValue(1932, xmlTypeId);
        extXmlLHotfix.mFields.set(1932, xmlTypeId);

        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(extXmlLHotfix);
    }

    /**
     * Builds a HIGH-detail ContentSearch for one content id that returns images. The ruleset id
     * becomes one image ruleset over six image types. The search gets the content list template, a
     * 320 template asking for 42, and the images template from ResponseTemplateFactory.
     * queryNodeId is written to field 64 and field 1099 is set to false.
     */
    public static ContentSearch createContentImageQuery(Id contentId, int rulesetId, Id queryNodeId) {
        Array<Object> imageRulesets = new Array<Object>();
        // rulesetId is wrapped in a one-element list because appendImageRulesetToRequest takes an
        // array of ids.
        imageRulesets.push(rulesetId);

        // These six image types are passed, as one shared array, to each ruleset built by
        // appendImageRulesetToRequest.
        Array<ImageType> selectedImageTypes = new Array<ImageType>();
        selectedImageTypes.push(ImageType.GRID_ICON_MOVIE);
        selectedImageTypes.push(ImageType.GRID_ICON_PERSON);
        selectedImageTypes.push(ImageType.MOVIE_POSTER);
        selectedImageTypes.push(ImageType.PERSON);
        selectedImageTypes.push(ImageType.TV_SHOW_SERIES_LOGO);
        selectedImageTypes.push(ImageType.SHOWCASE_BANNER);

        ContentSearch contentQuery = ContentSearch.create();
        // Unlike the episode guide base, this builder puts the id into list field 22.
        contentQuery.mDescriptor.auditGetValue(22, contentQuery.mHasCalled.exists(22), contentQuery.mFields.exists(22));
        ((Array) contentQuery.mFields.get(22)).push(contentId);
        contentQuery.mDescriptor.auditSetValue(64, queryNodeId);
        contentQuery.mFields.set(64, queryNodeId);
        LevelOfDetail detail = LevelOfDetail.HIGH;
        contentQuery.mDescriptor.auditSetValue(411, detail);
        contentQuery.mFields.set(411, detail);
        Boolean disabled = false;
        contentQuery.mDescriptor.auditSetValue(1099, disabled);
        contentQuery.mFields.set(1099, disabled);
        // imageRulesets got exactly one entry above, so this branch runs on every call. The guard
        // matters only if the list is built some other way.
        if (imageRulesets.length > 0) {
            ResponseTemplate contentImageTemplate = ResponseTemplate.create();
            Integer typeId = 320;
            contentImageTemplate.mDescriptor.auditSetValue(1932, typeId);
            contentImageTemplate.mFields.set(1932, typeId);
            contentImageTemplate.mDescriptor.auditGetValue(1924, contentImageTemplate.mHasCalled.exists(1924), contentImageTemplate.mFields.exists(1924));
            ((Array) contentImageTemplate.mFields.get(1924)).push(42);
            // contentQuery is passed as the IImageRulesetFields target, so the ruleset lands in
            // the search's own image ruleset list.
            appendImageRulesetToRequest(contentQuery, imageRulesets, selectedImageTypes);

            // Template order in field 662: content list first, then the 320 template, then the
            // images template.
            ResponseTemplate contentListTemplate = createResponseTemplateForContentList();
            contentQuery.mDescriptor.auditGetValue(662, contentQuery.mHasCalled.exists(662), contentQuery.mFields.exists(662));
            ((Array) contentQuery.mFields.get(662)).push(contentListTemplate);
            contentQuery.mDescriptor.auditGetValue(662, contentQuery.mHasCalled.exists(662), contentQuery.mFields.exists(662));
            ((Array) contentQuery.mFields.get(662)).push(contentImageTemplate);
            ResponseTemplate imagesTemplate = ResponseTemplateFactory.responseTemplateForImages();
            contentQuery.mDescriptor.auditGetValue(662, contentQuery.mHasCalled.exists(662), contentQuery.mFields.exists(662));
            ((Array) contentQuery.mFields.get(662)).push(imagesTemplate);
        }
        return contentQuery;
    }

    /**
     * Adds one multi-image-type ruleset per id to the request's image ruleset list, and every
     * ruleset receives the same imageTypeArray. A null or empty idArray leaves the request
     * untouched. Example: ids 5 and 9 push two rulesets, the first built from 5 and the second
     * from 9, in that order.
     */
    public static void appendImageRulesetToRequest(
            IImageRulesetFields request, Array<Object> idArray, Array<ImageType> imageTypeArray) {
        if (idArray != null && idArray.length > 0) {
            // The length is read once into c; the loop never changes idArray.
            for (int i = 0, c = idArray.length; i < c; ++i) {
                // Each id goes through Runtime.toInt, and the builder's last two arguments are
                // passed as null.
                ImageRuleset imageRuleSet = ImageRuleSetBuilder.buildMultiImageTypeRuleset(haxe.lang.Runtime.toInt(idArray.__get(i)), imageTypeArray, null, null);
                request.get_imageRuleset().push(imageRuleSet);
            }
        }
    }

    /**
     * ContentSearch with a collection id placed in content list field 22 and aQueryNode in field
     * 64. It returns a content list template and a 320 template asking for 8, 10, 7, 18, 86, with
     * 1927 false.
     */
    public static ContentSearch createContentSearchForCollectionType(Id aCollectionId, Id aQueryNode) {
        ContentSearch search = ContentSearch.create();
        search.mDescriptor.auditGetValue(22, search.mHasCalled.exists(22), search.mFields.exists(22));
        ((Array) search.mFields.get(22)).push(aCollectionId);
        search.mDescriptor.auditSetValue(64, aQueryNode);
        search.mFields.set(64, aQueryNode);

        ResponseTemplate contentTemplate = ResponseTemplate.create();
        Integer typeId = 320;
        contentTemplate.mDescriptor.auditSetValue(1932, typeId);
        contentTemplate.mFields.set(1932, typeId);
        contentTemplate.mDescriptor.auditGetValue(1924, contentTemplate.mHasCalled.exists(1924), contentTemplate.mFields.exists(1924));
        ((Array) contentTemplate.mFields.get(1924)).push(8);
        contentTemplate.mDescriptor.auditGetValue(1924, contentTemplate.mHasCalled.exists(1924), contentTemplate.mFields.exists(1924));
        ((Array) contentTemplate.mFields.get(1924)).push(10);
        contentTemplate.mDescriptor.auditGetValue(1924, contentTemplate.mHasCalled.exists(1924), contentTemplate.mFields.exists(1924));
        ((Array) contentTemplate.mFields.get(1924)).push(7);
        contentTemplate.mDescriptor.auditGetValue(1924, contentTemplate.mHasCalled.exists(1924), contentTemplate.mFields.exists(1924));
        ((Array) contentTemplate.mFields.get(1924)).push(18);
        contentTemplate.mDescriptor.auditGetValue(1924, contentTemplate.mHasCalled.exists(1924), contentTemplate.mFields.exists(1924));
        ((Array) contentTemplate.mFields.get(1924)).push(86);
        Boolean disabled = false;
        contentTemplate.mDescriptor.auditSetValue(1927, disabled);
        contentTemplate.mFields.set(1927, disabled);

        // In field 662 the content list template precedes the 320 template.
        ResponseTemplate contentListTemplate = createResponseTemplateForContentList();
        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(contentListTemplate);
        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(contentTemplate);
        return search;
    }

    /**
     * Minimal CategorySearch: only the scalar field 265 is set, with no owner, detail level or
     * templates.
     */
    public static CategorySearch createCategorySearchByCategoryId(Id aCategoryId) {
        CategorySearch match = CategorySearch.create();
        match.mDescriptor.auditSetValue(265, aCategoryId);
        match.mFields.set(265, aCategoryId);
        return match;
    }

    /**
     * CollectionSearch for one collection id in list 219 with 1064 false. It returns the
     * collection list template followed by a 313 template asking for 5 and 4, with 1927 false.
     */
    public static CollectionSearch createCollectionSearchForCollectionType(Id aCollectionId, Id aQueryNode) {
        CollectionSearch collectionQuery = CollectionSearch.create();
        collectionQuery.mDescriptor.auditGetValue(219, collectionQuery.mHasCalled.exists(219), collectionQuery.mFields.exists(219));
        ((Array) collectionQuery.mFields.get(219)).push(aCollectionId);
        collectionQuery.mDescriptor.auditSetValue(64, aQueryNode);
        collectionQuery.mFields.set(64, aQueryNode);
        // The same false Boolean is written to 1064 on the search and to 1927 on the template.
        Boolean disabled = false;
        collectionQuery.mDescriptor.auditSetValue(1064, disabled);
        collectionQuery.mFields.set(1064, disabled);

        ResponseTemplate collectionTemplate = ResponseTemplate.create();
        Integer typeId = 313;
        collectionTemplate.mDescriptor.auditSetValue(1932, typeId);
        collectionTemplate.mFields.set(1932, typeId);
        collectionTemplate.mDescriptor.auditGetValue(1924, collectionTemplate.mHasCalled.exists(1924), collectionTemplate.mFields.exists(1924));
        ((Array) collectionTemplate.mFields.get(1924)).push(5);
        collectionTemplate.mDescriptor.auditGetValue(1924, collectionTemplate.mHasCalled.exists(1924), collectionTemplate.mFields.exists(1924));
        ((Array) collectionTemplate.mFields.get(1924)).push(4);
        collectionTemplate.mDescriptor.auditSetValue(1927, disabled);
        collectionTemplate.mFields.set(1927, disabled);

        ResponseTemplate collectionListTemplate = createResponseTemplateForCollectionList();
        collectionQuery.mDescriptor.auditGetValue(662, collectionQuery.mHasCalled.exists(662), collectionQuery.mFields.exists(662));
        ((Array) collectionQuery.mFields.get(662)).push(collectionListTemplate);
        collectionQuery.mDescriptor.auditGetValue(662, collectionQuery.mHasCalled.exists(662), collectionQuery.mFields.exists(662));
        ((Array) collectionQuery.mFields.get(662)).push(collectionTemplate);
        return collectionQuery;
    }

    /**
     * Creates an offer search for the channels associated with the given id, sorted by channel number.
     */
    public static OfferSearch createAssociatedChannelsRequest(Id aContentId, Id aQueryNode, Object aIsLiveTv) {
        // A null aIsLiveTv counts as false; any other value goes through Runtime.toBool. The
        // result is written to field 1652.
        boolean isLiveTv = haxe.lang.Runtime.eq(aIsLiveTv, null) ? false : haxe.lang.Runtime.toBool(aIsLiveTv);
        OfferSearch associatedChannelsQuery = OfferSearch.create();
        associatedChannelsQuery.mDescriptor.auditSetValue(64, aQueryNode);
        associatedChannelsQuery.mFields.set(64, aQueryNode);
        associatedChannelsQuery.mDescriptor.auditGetValue(219, associatedChannelsQuery.mHasCalled.exists(219), associatedChannelsQuery.mFields.exists(219));
        ((Array) associatedChannelsQuery.mFields.get(219)).push(aContentId);
        Boolean liveTv = isLiveTv;
        associatedChannelsQuery.mDescriptor.auditSetValue(1652, liveTv);
        associatedChannelsQuery.mFields.set(1652, liveTv);
        // Field 563 takes the time from DateUtilities when the request is built, so a request that
        // is kept and sent later still carries its build time.
        Date now = DateUtilities.getNowTime();
        associatedChannelsQuery.mDescriptor.auditSetValue(563, now);
        associatedChannelsQuery.mFields.set(563, now);
        // Field 660 gets "channelNumber", and field 657 gets the value 10 a few steps below.
        associatedChannelsQuery.mDescriptor.auditGetValue(660, associatedChannelsQuery.mHasCalled.exists(660), associatedChannelsQuery.mFields.exists(660));
        ((Array) associatedChannelsQuery.mFields.get(660)).push("channelNumber");
        Integer count = 10;
        associatedChannelsQuery.mDescriptor.auditSetValue(657, count);
        associatedChannelsQuery.mFields.set(657, count);

        ResponseTemplate channelAssociatedTemplate = ResponseTemplate.create();
        Integer typeId = 423;
        channelAssociatedTemplate.mDescriptor.auditSetValue(1932, typeId);
        channelAssociatedTemplate.mFields.set(1932, typeId);
        // This template's 1924 field is replaced by a new eight-entry Array through auditSetValue
        // and set, rather than filled by one push per id as the other templates are.
        Array fieldList = new Array<>(new Object[]{Integer.valueOf(11), Integer.valueOf(42), Integer.valueOf(142),
                Integer.valueOf(27), Integer.valueOf(120), Integer.valueOf(40), Integer.valueOf(157),
                Integer.valueOf(30)});
        channelAssociatedTemplate.mDescriptor.auditSetValue(1924, fieldList);
        channelAssociatedTemplate.mFields.set(1924, fieldList);

        // Field 662 order: offer group list (425), offer groups (424), the 423 template above,
        // then the channel template (296).
        ResponseTemplate offerGroupListTemplate = createResponseTemplateForOfferGroupList();
        associatedChannelsQuery.mDescriptor.auditGetValue(662, associatedChannelsQuery.mHasCalled.exists(662), associatedChannelsQuery.mFields.exists(662));
        ((Array) associatedChannelsQuery.mFields.get(662)).push(offerGroupListTemplate);
        ResponseTemplate offerGroupsTemplate = createResponseTemplateForOfferGroups();
        associatedChannelsQuery.mDescriptor.auditGetValue(662, associatedChannelsQuery.mHasCalled.exists(662), associatedChannelsQuery.mFields.exists(662));
        ((Array) associatedChannelsQuery.mFields.get(662)).push(offerGroupsTemplate);
        associatedChannelsQuery.mDescriptor.auditGetValue(662, associatedChannelsQuery.mHasCalled.exists(662), associatedChannelsQuery.mFields.exists(662));
        ((Array) associatedChannelsQuery.mFields.get(662)).push(channelAssociatedTemplate);
        ResponseTemplate channelTemplate = createResponseTemplateForChannel();
        associatedChannelsQuery.mDescriptor.auditGetValue(662, associatedChannelsQuery.mHasCalled.exists(662), associatedChannelsQuery.mFields.exists(662));
        ((Array) associatedChannelsQuery.mFields.get(662)).push(channelTemplate);
        return associatedChannelsQuery;
    }

    /**
     * Creates a collection search for a mix.
     */
    public static CollectionSearch createCollectionSearchForMix(Id aCollectionId, Id aQueryNode) {
        // CollectionSearch for a mix: HIGH detail, 1064 false, the collection id in list 219, and
        // four names in field 501. No response templates are attached.
        CollectionSearch collectionQuery = CollectionSearch.create();
        collectionQuery.mDescriptor.auditSetValue(64, aQueryNode);
        collectionQuery.mFields.set(64, aQueryNode);
        Boolean disabled = false;
        collectionQuery.mDescriptor.auditSetValue(1064, disabled);
        collectionQuery.mFields.set(1064, disabled);
        LevelOfDetail detail = LevelOfDetail.HIGH;
        collectionQuery.mDescriptor.auditSetValue(411, detail);
        collectionQuery.mFields.set(411, detail);
        collectionQuery.mDescriptor.auditGetValue(219, collectionQuery.mHasCalled.exists(219), collectionQuery.mFields.exists(219));
        ((Array) collectionQuery.mFields.get(219)).push(aCollectionId);

        collectionQuery.mDescriptor.auditGetValue(501, collectionQuery.mHasCalled.exists(501), collectionQuery.mFields.exists(501));
        ((Array) collectionQuery.mFields.get(501)).push("mixApplicationInfoForCollectionId");
        collectionQuery.mDescriptor.auditGetValue(501, collectionQuery.mHasCalled.exists(501), collectionQuery.mFields.exists(501));
        ((Array) collectionQuery.mFields.get(501)).push("mixForParentMixId");
        collectionQuery.mDescriptor.auditGetValue(501, collectionQuery.mHasCalled.exists(501), collectionQuery.mFields.exists(501));
        ((Array) collectionQuery.mFields.get(501)).push("mixForSubscribableMixId");
        collectionQuery.mDescriptor.auditGetValue(501, collectionQuery.mHasCalled.exists(501), collectionQuery.mFields.exists(501));
        ((Array) collectionQuery.mFields.get(501)).push("broadbandOfferGroupForCollectionId");
        return collectionQuery;
    }



    /**
     * ContentSearch for one content id in list 22, owned by ownerId. It always asks for
     * "assetForAssetId" and sets 603 to true. With includeBroadband null or true it also asks for
     * "broadbandOfferGroupForContentId" and adds seven templates ahead of the content template.
     * With it false, it adds only the content template and the content list.
     */
    public static ContentSearch createContentSearchForContentId(final Id contentId, final Id
        ownerId,
                                                                final Object includeBroadband) {
        // A missing flag means offers are included
        boolean bootstrapContentWithOffers = haxe.lang.Runtime.eq(includeBroadband, null)
            || haxe.lang.Runtime.toBool(includeBroadband);
        ContentSearch contentSearch = ContentSearch.create();
        contentSearch.mDescriptor.auditGetValue(22, contentSearch.mHasCalled.exists(22),
            contentSearch.mFields.exists(22));
        ((Array<Object>) (Array) contentSearch.mFields.get(22)).push(contentId);
        contentSearch.mDescriptor.auditSetValue(64, ownerId);
        contentSearch.mFields.set(64, ownerId);

        contentSearch.mDescriptor.auditGetValue(501, contentSearch.mHasCalled.exists(501),
            contentSearch.mFields.exists(501));
        ((Array<Object>) (Array) contentSearch.mFields.get(501)).push("assetForAssetId");

        // The same true Boolean is used for 603 and, when IP_VOD_TRANSPORT_ENCODING_ENABLED is on,
        // for 384 together with the device type in list 267.
        Boolean entitlementReal = true;
        contentSearch.mDescriptor.auditSetValue(603, entitlementReal);
        contentSearch.mFields.set(603, entitlementReal);

        if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
            contentSearch.mDescriptor.auditSetValue(384, entitlementReal);
            contentSearch.mFields.set(384, entitlementReal);

            StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost();
            contentSearch.mDescriptor.auditGetValue(267, contentSearch.mHasCalled.exists(267),
                contentSearch.mFields.exists(267));
            ((Array<Object>) (Array) contentSearch.mFields.get(267)).push(streamingDeviceType);
        }

        // The content template is built before the branch so that the branch can append 53 to it.
        // It is pushed to field 662 after the branch.
        ResponseTemplate template = ResponseTemplate.create();
        template.mDescriptor.auditSetValue(1932, 320);
        template.mFields.set(1932, 320);

        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(
            1924));
        ((Array<Object>) (Array) template.mFields.get(1924)).push(8);

        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(
            1924));
        ((Array<Object>) (Array) template.mFields.get(1924)).push(7);

        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(
            1924));
        ((Array<Object>) (Array) template.mFields.get(1924)).push(18);

        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(
            1924));
        ((Array<Object>) (Array) template.mFields.get(1924)).push(35);

        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(
            1924));
        ((Array<Object>) (Array) template.mFields.get(1924)).push(10);

        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(
            1924));
        ((Array<Object>) (Array) template.mFields.get(1924)).push(27);

        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(
            1924));
        ((Array<Object>) (Array) template.mFields.get(1924)).push(23);

        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(
            1924));
        ((Array<Object>) (Array) template.mFields.get(1924)).push(86);

        Boolean flagHidden = false;
        template.mDescriptor.auditSetValue(1927, flagHidden);
        template.mFields.set(1927, flagHidden);

        // The branch decides both the extra 501 name and the seven extra templates, so they always
        // appear together.
        if (bootstrapContentWithOffers) {

            contentSearch.mDescriptor.auditGetValue(501, contentSearch.mHasCalled.exists(501),
                contentSearch.mFields.exists(501));
            ((Array<Object>) (Array) contentSearch.mFields.get(501)).push("broadbandOfferGroupForContentId");

            ResponseTemplate producedTemplate = ResponseTemplateFactory.responseTemplateForOfferGroups();
            contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662),
                contentSearch.mFields.exists(662));
            ((Array<Object>) (Array) contentSearch.mFields.get(662)).push(producedTemplate);

            // Appending 53 here, before the template is pushed, means only bootstrapped searches
            // ask for it: the list becomes 8, 7, 18, 35, 10, 27, 23, 86, 53.
            template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields
                .exists(1924));
            ((Array<Object>) (Array) template.mFields.get(1924)).push(53);

            // 43 is appended to whatever id list the factory's offers template already holds
            // before that template is pushed.
            ResponseTemplate producedTemplate1 = ResponseTemplateFactory.responseTemplateForOffers();
            producedTemplate1.mDescriptor.auditGetValue(1924, producedTemplate1.mHasCalled.exists(1924),
                producedTemplate1.mFields.exists(1924));
            ((Array<Object>) (Array) producedTemplate1.mFields.get(1924)).push(43);

            contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662),
                contentSearch.mFields.exists(662));
            ((Array<Object>) (Array) contentSearch.mFields.get(662)).push(producedTemplate1);

            ResponseTemplate producedTemplate2 = ResponseTemplateFactory.responseTemplateForInternalRating();
            contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662),
                contentSearch.mFields.exists(662));
            ((Array<Object>) (Array) contentSearch.mFields.get(662)).push(producedTemplate2);

            ResponseTemplate producedTemplate3 = createPartnerStreamTransportResponseTemplate();
            contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662),
                contentSearch.mFields.exists(662));
            ((Array<Object>) (Array) contentSearch.mFields.get(662)).push(producedTemplate3);

            ResponseTemplate producedTemplate4 = createAssetResponseTemplate();
            contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662),
                contentSearch.mFields.exists(662));
            ((Array<Object>) (Array) contentSearch.mFields.get(662)).push(producedTemplate4);

            ResponseTemplate producedTemplate5 = createKeyValuePairResponseTemplate();
            contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662),
                contentSearch.mFields.exists(662));
            ((Array<Object>) (Array) contentSearch.mFields.get(662)).push(producedTemplate5);

            ResponseTemplate producedTemplate6 = createResponseTemplateForDrm();
            contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662),
                contentSearch.mFields.exists(662));
            ((Array<Object>) (Array) contentSearch.mFields.get(662)).push(producedTemplate6);
        }

        // Whatever the flag, the content template and then the content list template are the last
        // two entries this method adds. With includeBroadband false, they are the only two.
        contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662), contentSearch.mFields
            .exists(662));
        ((Array<Object>) (Array) contentSearch.mFields.get(662)).push(template);

        ResponseTemplate producedTemplate = ResponseTemplateFactory.responseTemplateForContentList();
        contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662),
            contentSearch.mFields.exists(662));
        ((Array<Object>) (Array) contentSearch.mFields.get(662)).push(producedTemplate);

        return contentSearch;
    }

    /**
     * ContentSearch for a mix content id: owner in 64, 1099 false, HIGH detail, the id in list 22,
     * "mixApplicationInfoForCollectionId" in 501, and an empty image ruleset. No response
     * templates are added.
     */
    public static ContentSearch createContentSearchForMix(final Id mixContentId, final Id ownerId) {
        ContentSearch contentSearch = ContentSearch.create();
        contentSearch.mDescriptor.auditSetValue(64, ownerId);
        contentSearch.mFields.set(64, ownerId);

        Boolean includeqq = false;
        contentSearch.mDescriptor.auditSetValue(1099, includeqq);
        contentSearch.mFields.set(1099, includeqq);

        LevelOfDetail levelOfDetaile = LevelOfDetail.HIGH;
        contentSearch.mDescriptor.auditSetValue(411, levelOfDetaile);
        contentSearch.mFields.set(411, levelOfDetaile);

        contentSearch.mDescriptor.auditGetValue(22, contentSearch.mHasCalled.exists(22),
            contentSearch.mFields.exists(22));
        ((Array<Object>) (Array) contentSearch.mFields.get(22)).push(mixContentId);

        contentSearch.mDescriptor.auditGetValue(501, contentSearch.mHasCalled.exists(501),
            contentSearch.mFields.exists(501));
        ((Array<Object>) (Array) contentSearch.mFields.get(501)).push("mixApplicationInfoForCollectionId");

        // buildMultiImageTypeRuleset(0, empty array, null, null) is the ruleset several builders
        // here attach to field 401. Each call site builds its own instance, so no ruleset object
        // is shared between requests.
        ImageRuleset produced = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0,
            new Array<>(new ImageType[]{}), null, null);
        contentSearch.mDescriptor.auditGetValue(401, contentSearch.mHasCalled.exists(401),
            contentSearch.mFields.exists(401));
        ((Array<Object>) (Array) contentSearch.mFields.get(401)).push(produced);
        return contentSearch;
    }

    /**
     * Wraps ContentStatusStore.create with the content id and writes the played status to field
     * 1102.
     */
    public static ContentStatusStore createContentStatusChangeRequest(final Id contentId,
                                                                      final PlayedStatus status) {
        ContentStatusStore contentStatusStore = ContentStatusStore.create(contentId);
        contentStatusStore.mDescriptor.auditSetValue(1102, status);
        contentStatusStore.mFields.set(1102, status);
        return contentStatusStore;
    }

    /**
     * MixMappingSearch at HIGH detail for one mix id in list 486, owned by ownerId. It asks for
     * offers, child mixes and content through field 501 and carries an empty image ruleset.
     */
    public static MixMappingSearch createCurrentEpisodeSearchForBroadbandSeries(
            final Id mixId, final Id ownerId) {
        MixMappingSearch mixMappingSearch = MixMappingSearch.create();
        mixMappingSearch.mDescriptor.auditSetValue(64, ownerId);
        mixMappingSearch.mFields.set(64, ownerId);

        mixMappingSearch.mDescriptor.auditGetValue(486, mixMappingSearch.mHasCalled.exists(486),
            mixMappingSearch.mFields.exists(486));
        ((Array<Object>) (Array) mixMappingSearch.mFields.get(486)).push(mixId);

        LevelOfDetail levelOfDetaile = LevelOfDetail.HIGH;
        mixMappingSearch.mDescriptor.auditSetValue(411, levelOfDetaile);
        mixMappingSearch.mFields.set(411, levelOfDetaile);

        // Two nested flags. Device filtering adds the host's streaming device type to list 267,
        // and only if VOD transport encoding is also on does field 551 get a copy of
        // TRANSPORT_TYPE_FILTER. Example: filtering on and encoding off gives 267 but no 551;
        // filtering off skips both, whatever the second flag says.
        if (RuntimeValues.getBool(
                RuntimeValueEnum.ENABLE_DEVICE_TYPE_AND_TRANSPORT_TYPE_FILTERING, null, null)) {
            StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost();
            mixMappingSearch.mDescriptor.auditGetValue(267, mixMappingSearch.mHasCalled.exists(267),
                mixMappingSearch.mFields.exists(267));
            ((Array<Object>) (Array) mixMappingSearch.mFields.get(267)).push(streamingDeviceType);

            if (RuntimeValues.getBool(
                    RuntimeValueEnum.INCLUDE_TRANSPORT_ENCODING_TYPE_IN_VOD, null, null)) {
                // copy() keeps the shared static list unchanged when this request's 551 list is
                // altered later.
                Array<OfferTransportType> array = TRANSPORT_TYPE_FILTER.copy();
                mixMappingSearch.mDescriptor.auditSetValue(551, array);
                mixMappingSearch.mFields.set(551, array);
            }
        }

        // Three names go into 501 in this order: offer, child mix, content.
        mixMappingSearch.mDescriptor.auditGetValue(501, mixMappingSearch.mHasCalled.exists(501),
            mixMappingSearch.mFields.exists(501));
        ((Array<Object>) (Array) mixMappingSearch.mFields.get(501)).push("offerForOfferId");

        mixMappingSearch.mDescriptor.auditGetValue(501, mixMappingSearch.mHasCalled.exists(501),
            mixMappingSearch.mFields.exists(501));
        ((Array<Object>) (Array) mixMappingSearch.mFields.get(501)).push("childMixForMixId");

        mixMappingSearch.mDescriptor.auditGetValue(501, mixMappingSearch.mHasCalled.exists(501),
            mixMappingSearch.mFields.exists(501));
        ((Array<Object>) (Array) mixMappingSearch.mFields.get(501)).push("contentForContentId");

        ImageRuleset produced = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0,
            new Array<>(new ImageType[]{}), null, null);
        mixMappingSearch.mDescriptor.auditGetValue(401, mixMappingSearch.mHasCalled.exists(401),
            mixMappingSearch.mFields.exists(401));
        ((Array<Object>) (Array) mixMappingSearch.mFields.get(401)).push(produced);

        return mixMappingSearch;
    }

    /**
     * OfferSearch for a collection id in list 219 at HIGH detail, with 657 set to 1 and a sort on
     * the inverse of "releaseDate". It carries an empty image ruleset and asks for
     * "recordingForOfferId".
     */
    public static OfferSearch createCurrentEpisodeSearchForBroadbandSeriesForCollection(final Id
                                                                                            collectionId,
                                                                                        final Id
                                                                                            ownerId) {
        OfferSearch offerSearch = OfferSearch.create();
        offerSearch.mDescriptor.auditSetValue(64, ownerId);
        offerSearch.mFields.set(64, ownerId);

        offerSearch.mDescriptor.auditGetValue(219, offerSearch.mHasCalled.exists(219),
            offerSearch.mFields.exists(219));
        ((Array<Object>) (Array) offerSearch.mFields.get(219)).push(collectionId);

        LevelOfDetail levelOfDetaile = LevelOfDetail.HIGH;
        offerSearch.mDescriptor.auditSetValue(411, levelOfDetaile);
        offerSearch.mFields.set(411, levelOfDetaile);

        // Field 657 is set to 1. It pairs with the inverse "releaseDate" entry pushed into field
        // 661 below.
        Integer sortOrderDescending = 1;
        offerSearch.mDescriptor.auditSetValue(657, sortOrderDescending);
        offerSearch.mFields.set(657, sortOrderDescending);

        // The sort entry comes from QueryUtil.inverseOrderBy, so its exact string form is decided
        // there.
        offerSearch.mDescriptor.auditGetValue(661, offerSearch.mHasCalled.exists(661),
            offerSearch.mFields.exists(661));
        ((Array<Object>) (Array) offerSearch.mFields.get(661)).push(QueryUtil.inverseOrderBy("releaseDate"));

        ImageRuleset produced = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0,
            new Array<>(new ImageType[]{}), null, null);
        offerSearch.mDescriptor.auditGetValue(401, offerSearch.mHasCalled.exists(401),
            offerSearch.mFields.exists(401));
        ((Array<Object>) (Array) offerSearch.mFields.get(401)).push(produced);

        offerSearch.mDescriptor.auditGetValue(501, offerSearch.mHasCalled.exists(501),
            offerSearch.mFields.exists(501));
        ((Array<Object>) (Array) offerSearch.mFields.get(501)).push("recordingForOfferId");

        return offerSearch;
    }

    /**
     * Builds a ContentLocatorRemove from a MyShowsItem. The item's field 489 becomes field 315,
     * field 64 is copied across, and field 22 is copied only when the item holds a value for it.
     */
    public static ContentLocatorRemove createDeleteContentLocatorRequest(final MyShowsItem myShowsItem) {
        ContentLocatorRemove contentLocatorRemove = ContentLocatorRemove.create();

        myShowsItem.mDescriptor.auditGetValue(489, myShowsItem.mHasCalled.exists(489),
            myShowsItem.mFields.exists(489));
        // Unlike field 22 below, fields 489 and 64 are read and cast with no presence check before
        // being written to the new request.
        Id locatorIdO = (Id) (myShowsItem.mFields.get(489));
        contentLocatorRemove.mDescriptor.auditSetValue(315, locatorIdO);
        contentLocatorRemove.mFields.set(315, locatorIdO);

        myShowsItem.mDescriptor.auditGetValue(64, myShowsItem.mHasCalled.exists(64),
            myShowsItem.mFields.exists(64));
        Id ownerIdO = (Id) (myShowsItem.mFields.get(64));
        contentLocatorRemove.mDescriptor.auditSetValue(64, ownerIdO);
        contentLocatorRemove.mFields.set(64, ownerIdO);

        // Field 22 is marked read in mHasCalled and then tested directly against null. The audit
        // call runs only when a value is there, and an absent 22 leaves the remove request without
        // it.
        myShowsItem.mHasCalled.set(22, true);
        boolean exists = myShowsItem.mFields.get(22) != null;
        if (exists) {
            myShowsItem.mDescriptor.auditGetValue(22, myShowsItem.mHasCalled.exists(22),
                myShowsItem.mFields.exists(22));
            Id contentIdO = (Id) (myShowsItem.mFields.get(22));
            contentLocatorRemove.mDescriptor.auditSetValue(22, contentIdO);
            contentLocatorRemove.mFields.set(22, contentIdO);
        }

        return contentLocatorRemove;
    }

    /**
     * Delete is a state update: the recording update is built with RecordingBodyState.DELETED.
     */
    public static RecordingUpdate createDeleteRecordingRequest(final Recording recording) {
        return createRecordingUpdateForState(recording, RecordingBodyState.DELETED);
    }

    /**
     * RecordingSearch for one recording id. It adds a 463 template asking for a long field list,
     * and an image ruleset chosen by restrictToMovies. Both optional arguments get defaults when
     * null: the image width becomes 150 and restrictToMovies becomes false.
     */
    public static  RecordingSearch createDetailedRecordingSearchByRecordingId(Id recordingId, Id collectionId, Object restrictToMovies, Object imageWidthThreeFourths)
    {
        // 150 is used when imageWidthThreeFourths is null; otherwise Runtime.toInt converts it.
        // Example: passing 200 builds the ruleset with 200.
        int imageWidthThreeFourthsInt = (int) (150);
        if (! haxe.lang.Runtime.eq((imageWidthThreeFourths), (null)))
        {
            imageWidthThreeFourthsInt = haxe.lang.Runtime.toInt(imageWidthThreeFourths);
        }
        
        // A null restrictToMovies gives false, which picks the series logo or showcase banner
        // ruleset below.
        boolean restrictToMoviesBool = false;
        if (! haxe.lang.Runtime.eq((restrictToMovies), (null)))
        {
            restrictToMoviesBool = haxe.lang.Runtime.toBool(restrictToMovies);
        }
        
        RecordingSearch recSearch = RecordingSearch.create();
        // Field 199 holds the single id as a scalar, and collectionId goes into 64.
        recSearch.mDescriptor.auditSetValue(199, recordingId);
        recSearch.mFields.set(199, recordingId);
        recSearch.mDescriptor.auditSetValue(64, collectionId);
        recSearch.mFields.set(64, collectionId);
        
        ResponseTemplate template = ResponseTemplate.create();
        Integer templateType = 463;
        template.mDescriptor.auditSetValue(1932, templateType);
        template.mFields.set(1932, templateType);
        
        // Every read of the field list (1924) is audited before a field id is appended to it.
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(93);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(91);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(30);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(18);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(19);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(148);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(22);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(64);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(36);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(38);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(79);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(39);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(41);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(159);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(49);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(97);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(50);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(82);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(85);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(95);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(17);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(2);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(54);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(70);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(83);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(106);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(74);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(72);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(83);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(76);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(75);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(10);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(14);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(25);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(57);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(89);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(27);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(124);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(40);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(28);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(11);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(137);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(35);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(73);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(71);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(52);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(81);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(141);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(139);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(15);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(116);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(163);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(161);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(99);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(186);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(187);
        // With RECORDING_REMINDERS_ENABLED true, 165 is appended after 187. Otherwise the list
        // goes from 187 straight to 188, which is pushed further down.
        if (RuntimeValues.getBool(RuntimeValueEnum.RECORDING_REMINDERS_ENABLED, null, null))
        {
            template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
            ((Array) template.mFields.get(1924)).push(165);
        }
        
        // restrictToMovies true gives a movie poster ruleset, false the series logo or showcase
        // banner ruleset. Both get the same width and two null trailing arguments.
        ImageRuleset imageRuleset = null;
        if (restrictToMoviesBool)
        {
            imageRuleset = ImageRuleSetBuilder.buildMoviePosterImageRuleset(imageWidthThreeFourthsInt, null, null);
        }
         else
        {
            imageRuleset = ImageRuleSetBuilder.buildSeriesLogoOrShowcaseBannerImageRuleset(imageWidthThreeFourthsInt, null, null);
        }
        
        // The ruleset goes into the search's list 401 before the template receives its final id,
        // 188. The template is added to 662 only after that.
        recSearch.mDescriptor.auditGetValue(401, recSearch.mHasCalled.exists(401), recSearch.mFields.exists(401));
        ((Array) recSearch.mFields.get(401)).push(imageRuleset);
        template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
        ((Array) template.mFields.get(1924)).push(188);
        recSearch.mDescriptor.auditGetValue(662, recSearch.mHasCalled.exists(662), recSearch.mFields.exists(662));
        ((Array) recSearch.mFields.get(662)).push(template);
        return recSearch;
    }
    
    
    /**
     * MixSearch at HIGH detail asking for "noteContainer". The second argument, mixId, goes into
     * field 64. The first, mediaId, goes into list 458, the list that createMixSearchByMixId fills
     * from its own first argument.
     */
    public static  MixSearch createDlnaMixSearchByMixId(Id mediaId, Id mixId)
    {
        MixSearch mixSearch = MixSearch.create();
        mixSearch.mDescriptor.auditSetValue(64, mixId);
        mixSearch.mFields.set(64, mixId);
        mixSearch.mDescriptor.auditGetValue(501, mixSearch.mHasCalled.exists(501), mixSearch.mFields.exists(501));
        ((Array) mixSearch.mFields.get(501)).push("noteContainer");
        LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
        mixSearch.mDescriptor.auditSetValue(411, levelOfDetail);
        mixSearch.mFields.set(411, levelOfDetail);
        mixSearch.mDescriptor.auditGetValue(458, mixSearch.mHasCalled.exists(458), mixSearch.mFields.exists(458));
        ((Array) mixSearch.mFields.get(458)).push(mediaId);
        return mixSearch;
    }
    
    

    /**
     * Preview-pane version of the episode guide query: HIGH detail, the device body id in 64, the
     * content id in list 22, flags 259 and 603 true, and the optional transport-encoding fields.
     * It adds two offer-group names in 501 and five inline templates: 322, 320, 327, 424 and 423.
     */
    public static ContentSearch createEpisodeGuidePreviewPaneQuery (DeviceModel device, Id contentId) {
        // The Integer two is pushed into both the 327 and the 424 template.
        Integer two = 2;
        Boolean trueValue = true;
        // A null device is reported through Asserts.INTERNAL_fail before the body id is read from
        // it.
        if(device == null)
            Asserts.INTERNAL_fail(false, false, "device != null", "Can't createEpisodeGuidePreviewPaneQuery without device",
                    new DynamicObject (new String [] {"className", "fileName", "methodName"},
                    new Object [] {"com.torvatro.shared.query.ActionsRequestBuilder", "ActionsRequestBuilder.hx", "createEpisodeGuidePreviewPaneQuery"},
                    new String [] {"lineNumber"}, new double [] {2022.0}));
        ContentSearch cs = ContentSearch.create ();
        // Same body id conversion as createBaseEpisodeGuideQuery: Runtime.toString, then a new Id.
        Id bodyId = new Id (haxe.lang.Runtime.toString (device.getBodyId ()));
        cs.mDescriptor.auditSetValue (64, bodyId);
        cs.mFields.set (64, bodyId);
        LevelOfDetail detail = LevelOfDetail.HIGH;
        cs.mDescriptor.auditSetValue (411, detail);
        cs.mFields.set (411, detail);
        cs.mDescriptor.auditGetValue (22, cs.mHasCalled.exists (22), cs.mFields.exists (22));
        ((Array) cs.mFields.get (22)).push (contentId);

        cs.mDescriptor.auditSetValue (259, trueValue);
        cs.mFields.set (259, trueValue);
        cs.mDescriptor.auditSetValue (603, trueValue);
        cs.mFields.set (603, trueValue);

        if (RuntimeValues.getBool (RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
            cs.mDescriptor.auditSetValue (384, trueValue);
            cs.mFields.set (384, trueValue);
            StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost ();
            cs.mDescriptor.auditGetValue (267, cs.mHasCalled.exists (267), cs.mFields.exists (267));
            ((Array) cs.mFields.get (267)).push (streamingDeviceType);
        }

        // Broadband then broadcast offer group names are appended to 501, in that order.
        cs.mDescriptor.auditGetValue (501, cs.mHasCalled.exists (501), cs.mFields.exists (501));
        ((Array) cs.mFields.get (501)).push ("broadbandOfferGroupForContentId");
        cs.mDescriptor.auditGetValue (501, cs.mHasCalled.exists (501), cs.mFields.exists (501));
        ((Array) cs.mFields.get (501)).push ("broadcastOfferGroupForContentId");

        // response templates: 1932 holds the template type, 1924 its list of fields
        ResponseTemplate responseTemplate = ResponseTemplate.create ();
        // 322 with id 3 is added first. Then come 320 with nine ids ending 86, 87; 327 with 2, 4,
        // 6, 9; 424 with 2; and 423 with eight ids ending 156, 157.
        Integer type = 322;
        responseTemplate.mDescriptor.auditSetValue (1932, type);
        responseTemplate.mFields.set (1932, type);
        responseTemplate.mDescriptor.auditGetValue (1924, responseTemplate.mHasCalled.exists (1924), responseTemplate.mFields.exists (1924));
        ((Array) responseTemplate.mFields.get (1924)).push (3);
        cs.mDescriptor.auditGetValue (662, cs.mHasCalled.exists (662), cs.mFields.exists (662));
        ((Array) cs.mFields.get (662)).push (responseTemplate);

        ResponseTemplate responseTemplate1 = ResponseTemplate.create ();
        Integer type1 = 320;
        responseTemplate1.mDescriptor.auditSetValue (1932, type1);
        responseTemplate1.mFields.set (1932, type1);
        responseTemplate1.mDescriptor.auditGetValue (1924, responseTemplate1.mHasCalled.exists (1924), responseTemplate1.mFields.exists (1924));
        ((Array) responseTemplate1.mFields.get (1924)).push (10);
        responseTemplate1.mDescriptor.auditGetValue (1924, responseTemplate1.mHasCalled.exists (1924), responseTemplate1.mFields.exists (1924));
        ((Array) responseTemplate1.mFields.get (1924)).push (14);
        responseTemplate1.mDescriptor.auditGetValue (1924, responseTemplate1.mHasCalled.exists (1924), responseTemplate1.mFields.exists (1924));
        ((Array) responseTemplate1.mFields.get (1924)).push (18);
        responseTemplate1.mDescriptor.auditGetValue (1924, responseTemplate1.mHasCalled.exists (1924), responseTemplate1.mFields.exists (1924));
        ((Array) responseTemplate1.mFields.get (1924)).push (65);
        responseTemplate1.mDescriptor.auditGetValue (1924, responseTemplate1.mHasCalled.exists (1924), responseTemplate1.mFields.exists (1924));
        ((Array) responseTemplate1.mFields.get (1924)).push (13);
        responseTemplate1.mDescriptor.auditGetValue (1924, responseTemplate1.mHasCalled.exists (1924), responseTemplate1.mFields.exists (1924));
        ((Array) responseTemplate1.mFields.get (1924)).push (53);
        responseTemplate1.mDescriptor.auditGetValue (1924, responseTemplate1.mHasCalled.exists (1924), responseTemplate1.mFields.exists (1924));
        ((Array) responseTemplate1.mFields.get (1924)).push (54);
        responseTemplate1.mDescriptor.auditGetValue (1924, responseTemplate1.mHasCalled.exists (1924), responseTemplate1.mFields.exists (1924));
        ((Array) responseTemplate1.mFields.get (1924)).push (86);
        responseTemplate1.mDescriptor.auditGetValue (1924, responseTemplate1.mHasCalled.exists (1924), responseTemplate1.mFields.exists (1924));
        ((Array) responseTemplate1.mFields.get (1924)).push (87);
        cs.mDescriptor.auditGetValue (662, cs.mHasCalled.exists (662), cs.mFields.exists (662));
        ((Array) cs.mFields.get (662)).push (responseTemplate1);

        // The 327 list here is 2, 4, 6, 9. createResponseTemplateForCredit builds a 327 template
        // that also includes 8.
        ResponseTemplate responseTemplate2 = ResponseTemplate.create ();
        Integer type2 = 327;
        responseTemplate2.mDescriptor.auditSetValue (1932, type2);
        responseTemplate2.mFields.set (1932, type2);
        responseTemplate2.mDescriptor.auditGetValue (1924, responseTemplate2.mHasCalled.exists (1924), responseTemplate2.mFields.exists (1924));
        ((Array) responseTemplate2.mFields.get (1924)).push (two);
        responseTemplate2.mDescriptor.auditGetValue (1924, responseTemplate2.mHasCalled.exists (1924), responseTemplate2.mFields.exists (1924));
        ((Array) responseTemplate2.mFields.get (1924)).push (4);
        responseTemplate2.mDescriptor.auditGetValue (1924, responseTemplate2.mHasCalled.exists (1924), responseTemplate2.mFields.exists (1924));
        ((Array) responseTemplate2.mFields.get (1924)).push (6);
        responseTemplate2.mDescriptor.auditGetValue (1924, responseTemplate2.mHasCalled.exists (1924), responseTemplate2.mFields.exists (1924));
        ((Array) responseTemplate2.mFields.get (1924)).push (9);
        cs.mDescriptor.auditGetValue (662, cs.mHasCalled.exists (662), cs.mFields.exists (662));
        ((Array) cs.mFields.get (662)).push (responseTemplate2);

        ResponseTemplate broadcastOfferTemplate = ResponseTemplate.create ();
        Integer type3 = 424;
        broadcastOfferTemplate.mDescriptor.auditSetValue (1932, type3);
        broadcastOfferTemplate.mFields.set (1932, type3);
        broadcastOfferTemplate.mDescriptor.auditGetValue (1924, broadcastOfferTemplate.mHasCalled.exists (1924), broadcastOfferTemplate.mFields.exists (1924));
        ((Array) broadcastOfferTemplate.mFields.get (1924)).push (two);
        cs.mDescriptor.auditGetValue (662, cs.mHasCalled.exists (662), cs.mFields.exists (662));
        ((Array) cs.mFields.get (662)).push (broadcastOfferTemplate);

        ResponseTemplate responseTemplate3 = ResponseTemplate.create ();
        Integer type4 = 423;
        responseTemplate3.mDescriptor.auditSetValue (1932, type4);
        responseTemplate3.mFields.set (1932, type4);
        responseTemplate3.mDescriptor.auditGetValue (1924, responseTemplate3.mHasCalled.exists (1924), responseTemplate3.mFields.exists (1924));
        ((Array) responseTemplate3.mFields.get (1924)).push (26);
        responseTemplate3.mDescriptor.auditGetValue (1924, responseTemplate3.mHasCalled.exists (1924), responseTemplate3.mFields.exists (1924));
        ((Array) responseTemplate3.mFields.get (1924)).push (120);
        responseTemplate3.mDescriptor.auditGetValue (1924, responseTemplate3.mHasCalled.exists (1924), responseTemplate3.mFields.exists (1924));
        ((Array) responseTemplate3.mFields.get (1924)).push (27);
        responseTemplate3.mDescriptor.auditGetValue (1924, responseTemplate3.mHasCalled.exists (1924), responseTemplate3.mFields.exists (1924));
        ((Array) responseTemplate3.mFields.get (1924)).push (42);
        responseTemplate3.mDescriptor.auditGetValue (1924, responseTemplate3.mHasCalled.exists (1924), responseTemplate3.mFields.exists (1924));
        ((Array) responseTemplate3.mFields.get (1924)).push (142);
        responseTemplate3.mDescriptor.auditGetValue (1924, responseTemplate3.mHasCalled.exists (1924), responseTemplate3.mFields.exists (1924));
        ((Array) responseTemplate3.mFields.get (1924)).push (110);
        responseTemplate3.mDescriptor.auditGetValue (1924, responseTemplate3.mHasCalled.exists (1924), responseTemplate3.mFields.exists (1924));
        ((Array) responseTemplate3.mFields.get (1924)).push (156);
        responseTemplate3.mDescriptor.auditGetValue (1924, responseTemplate3.mHasCalled.exists (1924), responseTemplate3.mFields.exists (1924));
        ((Array) responseTemplate3.mFields.get (1924)).push (157);
        cs.mDescriptor.auditGetValue (662, cs.mHasCalled.exists (662), cs.mFields.exists (662));
        ((Array) cs.mFields.get (662)).push (responseTemplate3);
        return cs;
    }

    /**
     * Episode guide for one season. It starts from createBaseEpisodeGuideQuery with the collection
     * id, writes season to 292, sortAsc to 385 and broadbandOnly to 1099, and sets 737 to true.
     */
    public static ContentSearch createEpisodeGuideQueryBySeason (DeviceModel device, Id collectionId, int season, boolean sortAsc, boolean broadbandOnly) {
        ContentSearch cs = ActionsRequestBuilder.createBaseEpisodeGuideQuery (device, collectionId);
        Integer seasonValue = season;
        cs.mDescriptor.auditSetValue (292, seasonValue);
        cs.mFields.set (292, seasonValue);
        Boolean sortAscValue = sortAsc;
        cs.mDescriptor.auditSetValue (385, sortAscValue);
        cs.mFields.set (385, sortAscValue);
        Boolean broadbandOnlyValue = broadbandOnly;
        cs.mDescriptor.auditSetValue (1099, broadbandOnlyValue);
        cs.mFields.set (1099, broadbandOnlyValue);
        Boolean trueValue = true;
        cs.mDescriptor.auditSetValue (737, trueValue);
        cs.mFields.set (737, trueValue);
        // Season 0 appends "subtitle" then "title" to the sort list 661; any other season appends
        // "episodeNum". Example: season 3 gives 292 = 3 and the entry "episodeNum"; season 0 gives
        // 292 = 0 and the two title keys.
        if (season == 0) {
            cs.mDescriptor.auditGetValue (661, cs.mHasCalled.exists (661), cs.mFields.exists (661));
            ((Array) cs.mFields.get (661)).push ("subtitle");
            cs.mDescriptor.auditGetValue (661, cs.mHasCalled.exists (661), cs.mFields.exists (661));
            ((Array) cs.mFields.get (661)).push ("title");
        }
        else {
            cs.mDescriptor.auditGetValue (661, cs.mHasCalled.exists (661), cs.mFields.exists (661));
            ((Array) cs.mFields.get (661)).push ("episodeNum");
        }
        return cs;
    }

    /**
     * Year counterpart of the season query. The year goes into 1085 instead of 292, and unlike the
     * season version it does not set 737.
     */
    public static ContentSearch createEpisodeGuideQueryByYear (DeviceModel device, Id collectionId, int year, boolean sortAsc, boolean broadbandOnly) {
        ContentSearch cs = ActionsRequestBuilder.createBaseEpisodeGuideQuery (device, collectionId);
        Integer yearValue = year;
        cs.mDescriptor.auditSetValue (1085, yearValue);
        cs.mFields.set (1085, yearValue);
        Boolean sortAscValue = sortAsc;
        cs.mDescriptor.auditSetValue (385, sortAscValue);
        cs.mFields.set (385, sortAscValue);
        Boolean broadbandOnlyValue = broadbandOnly;
        cs.mDescriptor.auditSetValue (1099, broadbandOnlyValue);
        cs.mFields.set (1099, broadbandOnlyValue);
        // Year 0 appends "subtitle" and "title"; a non-zero year appends "originalAirYear" and
        // "originalAirdate". 1085 receives the year in both cases, including 0.
        if (year == 0) {
            cs.mDescriptor.auditGetValue (661, cs.mHasCalled.exists (661), cs.mFields.exists (661));
            ((Array) cs.mFields.get (661)).push ("subtitle");
            cs.mDescriptor.auditGetValue (661, cs.mHasCalled.exists (661), cs.mFields.exists (661));
            ((Array) cs.mFields.get (661)).push ("title");
        }
        else {
            cs.mDescriptor.auditGetValue (661, cs.mHasCalled.exists (661), cs.mFields.exists (661));
            ((Array) cs.mFields.get (661)).push ("originalAirYear");
            cs.mDescriptor.auditGetValue (661, cs.mHasCalled.exists (661), cs.mFields.exists (661));
            ((Array) cs.mFields.get (661)).push ("originalAirdate");
        }
        return cs;
    }

    /**
     * MixMappingSearch for a collection id in list 486, at HIGH detail with 657 set to 8. It
     * applies the same nested device and transport filters as
     * createCurrentEpisodeSearchForBroadbandSeries, carries an empty image ruleset, and adds two
     * names in 501.
     */
    public static MixMappingSearch createEpisodeListSearchForBroadbandSeries (Id collectionId, Id bodyId) {
        MixMappingSearch ms = MixMappingSearch.create ();
        ms.mDescriptor.auditSetValue (64, bodyId);
        ms.mFields.set (64, bodyId);
        ms.mDescriptor.auditGetValue (486, ms.mHasCalled.exists (486), ms.mFields.exists (486));
        ((Array) ms.mFields.get (486)).push (collectionId);
        LevelOfDetail detail = LevelOfDetail.HIGH;
        ms.mDescriptor.auditSetValue (411, detail);
        ms.mFields.set (411, detail);
        Integer maxResults = 8;
        ms.mDescriptor.auditSetValue (657, maxResults);
        ms.mFields.set (657, maxResults);
        if (RuntimeValues.getBool (RuntimeValueEnum.ENABLE_DEVICE_TYPE_AND_TRANSPORT_TYPE_FILTERING, null, null)) {
            StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost ();
            ms.mDescriptor.auditGetValue (267, ms.mHasCalled.exists (267), ms.mFields.exists (267));
            ((Array) ms.mFields.get (267)).push (streamingDeviceType);
            if (RuntimeValues.getBool (RuntimeValueEnum.INCLUDE_TRANSPORT_ENCODING_TYPE_IN_VOD, null, null)) {
                // copy() again, so this request's 551 list is independent of the static array.
                Array<OfferTransportType> list = ActionsRequestBuilder.TRANSPORT_TYPE_FILTER.copy ();
                ms.mDescriptor.auditSetValue (551, list);
                ms.mFields.set (551, list);
            }
        }

        ImageRuleset rule = ImageRuleSetBuilder.buildMultiImageTypeRuleset (0, new Array<> (new ImageType [0]), null, null);
        ms.mDescriptor.auditGetValue (401, ms.mHasCalled.exists (401), ms.mFields.exists (401));
        ((Array) ms.mFields.get (401)).push (rule);
        ms.mDescriptor.auditGetValue (501, ms.mHasCalled.exists (501), ms.mFields.exists (501));
        ((Array) ms.mFields.get (501)).push ("offerForOfferId");
        ms.mDescriptor.auditGetValue (501, ms.mHasCalled.exists (501), ms.mFields.exists (501));
        ((Array) ms.mFields.get (501)).push ("childMixForMixId");
        return ms;
    }

    /**
     * ContentSearch version of the broadband episode list: collection id in list 219, HIGH detail,
     * 657 = 8, an empty image ruleset, and a sort on inverse "releaseDate". It asks for recordings
     * and mix application info, and adds no device or transport fields.
     */
    public static ContentSearch createEpisodeListSearchForBroadbandSeriesForCollection (Id collectionId, Id bodyId) {
        ContentSearch cs = ContentSearch.create ();
        cs.mDescriptor.auditSetValue (64, bodyId);
        cs.mFields.set (64, bodyId);
        cs.mDescriptor.auditGetValue (219, cs.mHasCalled.exists (219), cs.mFields.exists (219));
        ((Array) cs.mFields.get (219)).push (collectionId);
        LevelOfDetail detail = LevelOfDetail.HIGH;
        cs.mDescriptor.auditSetValue (411, detail);
        cs.mFields.set (411, detail);
        Integer maxResults = 8;
        cs.mDescriptor.auditSetValue (657, maxResults);
        cs.mFields.set (657, maxResults);
        ImageRuleset rule = ImageRuleSetBuilder.buildMultiImageTypeRuleset (0, new Array<> (new ImageType [0]), null, null);
        cs.mDescriptor.auditGetValue (401, cs.mHasCalled.exists (401), cs.mFields.exists (401));
        ((Array) cs.mFields.get (401)).push (rule);
        String orderBy = QueryUtil.inverseOrderBy ("releaseDate");
        cs.mDescriptor.auditGetValue (661, cs.mHasCalled.exists (661), cs.mFields.exists (661));
        ((Array) cs.mFields.get (661)).push (orderBy);
        cs.mDescriptor.auditGetValue (501, cs.mHasCalled.exists (501), cs.mFields.exists (501));
        ((Array) cs.mFields.get (501)).push ("recordingForContentId");
        cs.mDescriptor.auditGetValue (501, cs.mHasCalled.exists (501), cs.mFields.exists (501));
        ((Array) cs.mFields.get (501)).push ("mixApplicationInfoForCollectionId");
        return cs;
    }

    /**
     * Detail query for a collection. It starts from prepareScreenDetailQuery, adds the collection
     * id to list 219 and the transport fields when IP_VOD_TRANSPORT_ENCODING_ENABLED is on, and
     * sets 386 to true, which the content-id version does not.
     */
    public static ContentSearch createFindActionsDetailQueryWithCollectionId (Id collectionId, Id showFirstRunNatl, Object forJson) {
        // A null forJson is treated as true. prepareScreenDetailQuery then receives a boxed
        // Boolean, never null, so its own default does not come into play.
        boolean forJsonMissing = haxe.lang.Runtime.eq (forJson, null);
        Boolean trueValue = true;
        // forJson defaults to true when absent
        ContentSearch cs = ActionsRequestBuilder.prepareScreenDetailQuery (showFirstRunNatl, !forJsonMissing ? haxe.lang.Runtime.toBool (forJson) : true);
        cs.mDescriptor.auditGetValue (219, cs.mHasCalled.exists (219), cs.mFields.exists (219));
        ((Array) cs.mFields.get (219)).push (collectionId);

        // prepareScreenDetailQuery writes neither 384 nor 267, so this flag check is what adds
        // them.
        if (RuntimeValues.getBool (RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
            cs.mDescriptor.auditSetValue (384, trueValue);
            cs.mFields.set (384, trueValue);
            StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost ();
            cs.mDescriptor.auditGetValue (267, cs.mHasCalled.exists (267), cs.mFields.exists (267));
            ((Array) cs.mFields.get (267)).push (streamingDeviceType);
        }

        // 386 is written after the transport block and reuses the same true Boolean.
        cs.mDescriptor.auditSetValue (386, trueValue);
        cs.mFields.set (386, trueValue);
        return cs;
    }

    /**
     * Content-id version: same base, with the id in list 22 instead of 219 and no 386.
     */
    public static ContentSearch createFindActionsDetailQueryWithContentId (Id contentId, Id showFirstRunNatl, Object forJson) {
        // forJson defaults to true when absent
        ContentSearch cs = ActionsRequestBuilder.prepareScreenDetailQuery (showFirstRunNatl,
                haxe.lang.Runtime.eq (forJson, null) ? true : haxe.lang.Runtime.toBool (forJson));
        cs.mDescriptor.auditGetValue (22, cs.mHasCalled.exists (22), cs.mFields.exists (22));
        ((Array) cs.mFields.get (22)).push (contentId);

        if (RuntimeValues.getBool (RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
            Boolean trueValue = true;
            cs.mDescriptor.auditSetValue (384, trueValue);
            cs.mFields.set (384, trueValue);
            StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost ();
            cs.mDescriptor.auditGetValue (267, cs.mHasCalled.exists (267), cs.mFields.exists (267));
            ((Array) cs.mFields.get (267)).push (streamingDeviceType);
        }

        return cs;
    }

    /**
     * OfferSearch for one offer id in list 135, owned by bodyId, with 657 = 1. It returns offer
     * list (426), offer (423), channel (296) and internal rating templates, in that order.
     */
    public static OfferSearch createFindActionsSpecificOfferSearch (Id offerId, Id bodyId) {
        OfferSearch offerSearch = OfferSearch.create ();
        offerSearch.mDescriptor.auditGetValue (135, offerSearch.mHasCalled.exists (135), offerSearch.mFields.exists (135));
        ((Array) offerSearch.mFields.get (135)).push (offerId);
        offerSearch.mDescriptor.auditSetValue (64, bodyId);
        offerSearch.mFields.set (64, bodyId);
        Integer maxResults = 1;
        offerSearch.mDescriptor.auditSetValue (657, maxResults);
        offerSearch.mFields.set (657, maxResults);
        ResponseTemplate responseTemplate = ActionsRequestBuilder.createResponseTemplateForOfferList ();
        offerSearch.mDescriptor.auditGetValue (662, offerSearch.mHasCalled.exists (662), offerSearch.mFields.exists (662));
        ((Array) offerSearch.mFields.get (662)).push (responseTemplate);
        ResponseTemplate responseTemplate1 = ActionsRequestBuilder.createResponseTemplateForOffer ();
        offerSearch.mDescriptor.auditGetValue (662, offerSearch.mHasCalled.exists (662), offerSearch.mFields.exists (662));
        ((Array) offerSearch.mFields.get (662)).push (responseTemplate1);
        ResponseTemplate responseTemplate2 = ActionsRequestBuilder.createResponseTemplateForChannel ();
        offerSearch.mDescriptor.auditGetValue (662, offerSearch.mHasCalled.exists (662), offerSearch.mFields.exists (662));
        ((Array) offerSearch.mFields.get (662)).push (responseTemplate2);
        ResponseTemplate responseTemplate3 = ResponseTemplateFactory.responseTemplateForInternalRating ();
        offerSearch.mDescriptor.auditGetValue (662, offerSearch.mHasCalled.exists (662), offerSearch.mFields.exists (662));
        ((Array) offerSearch.mFields.get (662)).push (responseTemplate3);
        return offerSearch;
    }

    /**
     * RecordingSearch for a collection id in 219, limited to the IN_PROGRESS and SCHEDULED states,
     * at HIGH detail with 657 = 1. It asks for subscription and recording names in 501 and adds no
     * response templates.
     */
    public static RecordingSearch createFutureRecordingQueryForCollection (Id collectionId, Id bodyId) {
        RecordingSearch rs = RecordingSearch.create ();
        rs.mDescriptor.auditGetValue (219, rs.mHasCalled.exists (219), rs.mFields.exists (219));
        ((Array) rs.mFields.get (219)).push (collectionId);
        rs.mDescriptor.auditSetValue (64, bodyId);
        rs.mFields.set (64, bodyId);
        // States are appended one at a time to list 5. This builder includes only these two, while
        // createRecordingQueryForCollection also adds CANCELLED and COMPLETE.
        rs.mDescriptor.auditGetValue (5, rs.mHasCalled.exists (5), rs.mFields.exists (5));
        ((Array) rs.mFields.get (5)).push (RecordingBodyState.IN_PROGRESS);
        rs.mDescriptor.auditGetValue (5, rs.mHasCalled.exists (5), rs.mFields.exists (5));
        ((Array) rs.mFields.get (5)).push (RecordingBodyState.SCHEDULED);

        LevelOfDetail detail = LevelOfDetail.HIGH;
        rs.mDescriptor.auditSetValue (411, detail);
        rs.mFields.set (411, detail);
        Integer maxResults = 1;
        rs.mDescriptor.auditSetValue (657, maxResults);
        rs.mFields.set (657, maxResults);
        rs.mDescriptor.auditGetValue (501, rs.mHasCalled.exists (501), rs.mFields.exists (501));
        ((Array) rs.mFields.get (501)).push ("subscriptionForOfferId");
        rs.mDescriptor.auditGetValue (501, rs.mHasCalled.exists (501), rs.mFields.exists (501));
        ((Array) rs.mFields.get (501)).push ("recordingForContentId");
        return rs;
    }


    public static RecordingSearch createFutureRecordingQueryForContent(Id contentId, Id householdId)
    {
        // A query to return in-progress or scheduled recordings for a given content id.
        RecordingSearch query = RecordingSearch.create();
        // Content-id counterpart: the id goes into list 22, then the same states, detail level,
        // 501 names and 657 = 1 as the collection version, written in a different order.
        query.mDescriptor.auditGetValue(22, query.mHasCalled.exists(22), query.mFields.exists(22));
        ((Array) query.mFields.get(22)).push(contentId);
        query.mDescriptor.auditSetValue(64, householdId);
        query.mFields.set(64, householdId);
        query.mDescriptor.auditGetValue(5, query.mHasCalled.exists(5), query.mFields.exists(5));
        ((Array) query.mFields.get(5)).push(RecordingBodyState.IN_PROGRESS);
        query.mDescriptor.auditGetValue(5, query.mHasCalled.exists(5), query.mFields.exists(5));
        ((Array) query.mFields.get(5)).push(RecordingBodyState.SCHEDULED);
        LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
        query.mDescriptor.auditSetValue(411, levelOfDetail);
        query.mFields.set(411, levelOfDetail);
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("subscriptionForOfferId");
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("recordingForContentId");
        Integer limit = 1;
        query.mDescriptor.auditSetValue(657, limit);
        query.mFields.set(657, limit);
        return query;
    }

    /**
     * CollectionSearch keyed on collectionId in scalar field 266, with withCannedGuide in 1064, a
     * sort on inverse "correlationScore", 657 = 8, 603 true and an empty image ruleset. Four
     * templates follow: collection list (314), image URL (968), a 313 template with 5, 4, 2, 24,
     * 28, and a 284 template with 2 and 14.
     */
    public static CollectionSearch createIyltLookupQuery(Id collectionId, Id householdId, boolean withCannedGuide)
    {
        CollectionSearch query = CollectionSearch.create();
        query.mDescriptor.auditSetValue(266, collectionId);
        query.mFields.set(266, collectionId);
        Boolean canned = withCannedGuide;
        query.mDescriptor.auditSetValue(1064, canned);
        query.mFields.set(1064, canned);
        // Used for sorting
        String orderBy = QueryUtil.inverseOrderBy("correlationScore");
        query.mDescriptor.auditGetValue(661, query.mHasCalled.exists(661), query.mFields.exists(661));
        ((Array) query.mFields.get(661)).push(orderBy);
        Integer limit = 8;
        query.mDescriptor.auditSetValue(657, limit);
        query.mFields.set(657, limit);
        query.mDescriptor.auditSetValue(64, householdId);
        query.mFields.set(64, householdId);
        Boolean excludeKids = true;
        query.mDescriptor.auditSetValue(603, excludeKids);
        query.mFields.set(603, excludeKids);
        ImageRuleset imageRuleset = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<>(new ImageType[0]), null,
                null);
        query.mDescriptor.auditGetValue(401, query.mHasCalled.exists(401), query.mFields.exists(401));
        ((Array) query.mFields.get(401)).push(imageRuleset);

        ResponseTemplate offerTemplate = ResponseTemplate.create();
        Integer offerTemplateId = 313;
        offerTemplate.mDescriptor.auditSetValue(1932, offerTemplateId);
        offerTemplate.mFields.set(1932, offerTemplateId);
        offerTemplate.mDescriptor.auditGetValue(1924, offerTemplate.mHasCalled.exists(1924), offerTemplate.mFields.exists(1924));
        ((Array) offerTemplate.mFields.get(1924)).push(5);
        offerTemplate.mDescriptor.auditGetValue(1924, offerTemplate.mHasCalled.exists(1924), offerTemplate.mFields.exists(1924));
        ((Array) offerTemplate.mFields.get(1924)).push(4);
        offerTemplate.mDescriptor.auditGetValue(1924, offerTemplate.mHasCalled.exists(1924), offerTemplate.mFields.exists(1924));
        // The list is fetched into a local before the Integer 2 is pushed. The same numericField2
        // object is pushed again into the 284 template below.
        Array offerNumericFields = (Array) offerTemplate.mFields.get(1924);
        Integer numericField2 = 2;
        offerNumericFields.push(numericField2);
        offerTemplate.mDescriptor.auditGetValue(1924, offerTemplate.mHasCalled.exists(1924), offerTemplate.mFields.exists(1924));
        ((Array) offerTemplate.mFields.get(1924)).push(24);
        offerTemplate.mDescriptor.auditGetValue(1924, offerTemplate.mHasCalled.exists(1924), offerTemplate.mFields.exists(1924));
        ((Array) offerTemplate.mFields.get(1924)).push(28);

        ResponseTemplate secondTemplate = ResponseTemplate.create();
        Integer secondTemplateId = 284;
        secondTemplate.mDescriptor.auditSetValue(1932, secondTemplateId);
        secondTemplate.mFields.set(1932, secondTemplateId);
        secondTemplate.mDescriptor.auditGetValue(1924, secondTemplate.mHasCalled.exists(1924), secondTemplate.mFields.exists(1924));
        ((Array) secondTemplate.mFields.get(1924)).push(numericField2);
        secondTemplate.mDescriptor.auditGetValue(1924, secondTemplate.mHasCalled.exists(1924), secondTemplate.mFields.exists(1924));
        ((Array) secondTemplate.mFields.get(1924)).push(14);

        // Field 662 order: collection list, image URL, the 313 template, then the 284 template.
        ResponseTemplate collectionListTemplate = createResponseTemplateForCollectionList();
        query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
        ((Array) query.mFields.get(662)).push(collectionListTemplate);
        ResponseTemplate imageUrlTemplate = createResponseTemplateForImageUrl();
        query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
        ((Array) query.mFields.get(662)).push(imageUrlTemplate);
        query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
        ((Array) query.mFields.get(662)).push(offerTemplate);
        query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
        ((Array) query.mFields.get(662)).push(secondTemplate);
        return query;
    }

    /**
     * CollectionSearch for the id in 266 at LOW detail with 657 = 1. It sets 259 true, 571 false,
     * 1064 from inProgressRecordingsIncluded and a sort on inverse "correlationScore", and adds
     * two small templates: 314 (id 3) and 313 (ids 4 and 24).
     */
    public static CollectionSearch createIyltResultsCheckQuery(Id offerId, Id householdId, boolean inProgressRecordingsIncluded)
    {
        CollectionSearch query = CollectionSearch.create();
        query.mDescriptor.auditSetValue(266, offerId);
        query.mFields.set(266, offerId);
        Boolean counts = true;
        query.mDescriptor.auditSetValue(259, counts);
        query.mFields.set(259, counts);
        Boolean flag571 = false;
        query.mDescriptor.auditSetValue(571, flag571);
        query.mFields.set(571, flag571);
        Boolean flag1064 = inProgressRecordingsIncluded;
        query.mDescriptor.auditSetValue(1064, flag1064);
        query.mFields.set(1064, flag1064);
        // Sort by the best IYLT schedule.
        String orderBy = QueryUtil.inverseOrderBy("correlationScore");
        query.mDescriptor.auditGetValue(661, query.mHasCalled.exists(661), query.mFields.exists(661));
        ((Array) query.mFields.get(661)).push(orderBy);
        LevelOfDetail levelOfDetail = LevelOfDetail.LOW;
        query.mDescriptor.auditSetValue(411, levelOfDetail);
        query.mFields.set(411, levelOfDetail);
        Integer limit = 1;
        query.mDescriptor.auditSetValue(657, limit);
        query.mFields.set(657, limit);
        query.mDescriptor.auditSetValue(64, householdId);
        query.mFields.set(64, householdId);

        // Here too the id list is filled before 1932 is set; the 313 template below follows the
        // same order.
        ResponseTemplate includeContentCount = ResponseTemplate.create();
        includeContentCount.mDescriptor.auditGetValue(1924, includeContentCount.mHasCalled.exists(1924), includeContentCount.mFields.exists(1924));
        ((Array) includeContentCount.mFields.get(1924)).push(3);
        Integer contentCountId = 314;
        includeContentCount.mDescriptor.auditSetValue(1932, contentCountId);
        includeContentCount.mFields.set(1932, contentCountId);
        query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
        ((Array) query.mFields.get(662)).push(includeContentCount);

        ResponseTemplate includeOfferSummary = ResponseTemplate.create();
        includeOfferSummary.mDescriptor.auditGetValue(1924, includeOfferSummary.mHasCalled.exists(1924), includeOfferSummary.mFields.exists(1924));
        ((Array) includeOfferSummary.mFields.get(1924)).push(4);
        includeOfferSummary.mDescriptor.auditGetValue(1924, includeOfferSummary.mHasCalled.exists(1924), includeOfferSummary.mFields.exists(1924));
        ((Array) includeOfferSummary.mFields.get(1924)).push(24);
        Integer offerSummaryId = 313;
        includeOfferSummary.mDescriptor.auditSetValue(1932, offerSummaryId);
        includeOfferSummary.mFields.set(1932, offerSummaryId);
        query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
        ((Array) query.mFields.get(662)).push(includeOfferSummary);
        return query;
    }

    /**
     * Template built by QueryUtil.createResponseTemplate with first argument 3285 and the ids 1
     * and 2. Several offer and detail builders append it next to the asset template.
     */
    public static ResponseTemplate createKeyValuePairResponseTemplate()
    {
        return QueryUtil.createResponseTemplate(3285, new Array<>(new Object[]{Integer.valueOf(1), Integer.valueOf(2)}));
    }

    /**
     * Builds a ResponseTemplateFieldInfo with field 1924 set to the single Integer field and 1254
     * set to max; on this object 1924 holds one value, not a list.
     * createResponseTemplateForCollection calls it with 7 and 130 and pushes the result into the
     * template's list 1922.
     */
    public static ResponseTemplateFieldInfo createMaxArity(int field, int max)
    {
        ResponseTemplateFieldInfo result = ResponseTemplateFieldInfo.create();
        Integer fieldToRetrieve = field;
        result.mDescriptor.auditSetValue(1924, fieldToRetrieve);
        result.mFields.set(1924, fieldToRetrieve);
        Integer maxArity = max;
        result.mDescriptor.auditSetValue(1254, maxArity);
        result.mFields.set(1254, maxArity);
        return result;
    }

    /**
     * MixMappingSearch at LOW detail with the mix id written as a scalar to 482. It applies the
     * nested device and transport filters, adds "parentMixForMixId" in 501, and carries an empty
     * image ruleset.
     */
    public static MixMappingSearch createMetaSeriesSearch(Id mixId, Id householdId)
    {
        MixMappingSearch query = MixMappingSearch.create();
        query.mDescriptor.auditSetValue(64, householdId);
        query.mFields.set(64, householdId);
        LevelOfDetail levelOfDetail = LevelOfDetail.LOW;
        query.mDescriptor.auditSetValue(411, levelOfDetail);
        query.mFields.set(411, levelOfDetail);
        query.mDescriptor.auditSetValue(482, mixId);
        query.mFields.set(482, mixId);
        if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_DEVICE_TYPE_AND_TRANSPORT_TYPE_FILTERING, null, null))
        {
            StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForHost();
            query.mDescriptor.auditGetValue(267, query.mHasCalled.exists(267), query.mFields.exists(267));
            ((Array) query.mFields.get(267)).push(deviceType);
            if (RuntimeValues.getBool(RuntimeValueEnum.INCLUDE_TRANSPORT_ENCODING_TYPE_IN_VOD, null, null))
            {
                Array<OfferTransportType> transportTypes = TRANSPORT_TYPE_FILTER.copy();
                query.mDescriptor.auditSetValue(551, transportTypes);
                query.mFields.set(551, transportTypes);
            }
        }
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("parentMixForMixId");
        ImageRuleset imageRuleset = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<>(new ImageType[0]), null,
                null);
        query.mDescriptor.auditGetValue(401, query.mHasCalled.exists(401), query.mFields.exists(401));
        ((Array) query.mFields.get(401)).push(imageRuleset);
        return query;
    }

    /**
     * MixSearch for a collection id in list 486 at HIGH detail, with 657 = 50 and an empty image
     * ruleset. It returns a 403 template (1, 5, 3, 4) followed by a 402 template (6).
     */
    public static MixSearch createMixListSearchForCollectionIds(Id collectionId, Id householdId)
    {
        MixSearch query = MixSearch.create();
        query.mDescriptor.auditSetValue(64, householdId);
        query.mFields.set(64, householdId);
        query.mDescriptor.auditGetValue(486, query.mHasCalled.exists(486), query.mFields.exists(486));
        ((Array) query.mFields.get(486)).push(collectionId);
        LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
        query.mDescriptor.auditSetValue(411, levelOfDetail);
        query.mFields.set(411, levelOfDetail);
        Integer limit = 50;
        query.mDescriptor.auditSetValue(657, limit);
        query.mFields.set(657, limit);
        ImageRuleset imageRuleset = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<>(new ImageType[0]), null,
                null);
        query.mDescriptor.auditGetValue(401, query.mHasCalled.exists(401), query.mFields.exists(401));
        ((Array) query.mFields.get(401)).push(imageRuleset);

        ResponseTemplate firstTemplate = ResponseTemplate.create();
        Integer firstTemplateId = 403;
        firstTemplate.mDescriptor.auditSetValue(1932, firstTemplateId);
        firstTemplate.mFields.set(1932, firstTemplateId);
        firstTemplate.mDescriptor.auditGetValue(1924, firstTemplate.mHasCalled.exists(1924), firstTemplate.mFields.exists(1924));
        ((Array) firstTemplate.mFields.get(1924)).push(1);
        firstTemplate.mDescriptor.auditGetValue(1924, firstTemplate.mHasCalled.exists(1924), firstTemplate.mFields.exists(1924));
        ((Array) firstTemplate.mFields.get(1924)).push(5);
        firstTemplate.mDescriptor.auditGetValue(1924, firstTemplate.mHasCalled.exists(1924), firstTemplate.mFields.exists(1924));
        ((Array) firstTemplate.mFields.get(1924)).push(3);
        firstTemplate.mDescriptor.auditGetValue(1924, firstTemplate.mHasCalled.exists(1924), firstTemplate.mFields.exists(1924));
        ((Array) firstTemplate.mFields.get(1924)).push(4);
        query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
        ((Array) query.mFields.get(662)).push(firstTemplate);

        ResponseTemplate secondTemplate = ResponseTemplate.create();
        Integer secondTemplateId = 402;
        secondTemplate.mDescriptor.auditSetValue(1932, secondTemplateId);
        secondTemplate.mFields.set(1932, secondTemplateId);
        secondTemplate.mDescriptor.auditGetValue(1924, secondTemplate.mHasCalled.exists(1924), secondTemplate.mFields.exists(1924));
        ((Array) secondTemplate.mFields.get(1924)).push(6);
        query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
        ((Array) query.mFields.get(662)).push(secondTemplate);
        return query;
    }

    /**
     * MixSearch by content id: four names in 501, HIGH detail, and the given or a default empty
     * image ruleset in 401. The content id is written as a scalar to field 22 through
     * auditSetValue, where the ContentSearch builders append to a list 22.
     */
    public static MixSearch createMixSearchByContentId(Id contentId, Id householdId, ImageRuleset maxImages)
    {
        MixSearch contentIdQuery = MixSearch.create();
        contentIdQuery.mDescriptor.auditSetValue(64, householdId);
        contentIdQuery.mFields.set(64, householdId);
        contentIdQuery.mDescriptor.auditGetValue(501, contentIdQuery.mHasCalled.exists(501), contentIdQuery.mFields.exists(501));
        ((Array) contentIdQuery.mFields.get(501)).push("offerForOfferId");
        contentIdQuery.mDescriptor.auditGetValue(501, contentIdQuery.mHasCalled.exists(501), contentIdQuery.mFields.exists(501));
        ((Array) contentIdQuery.mFields.get(501)).push("subscribableMixForMixId");
        contentIdQuery.mDescriptor.auditGetValue(501, contentIdQuery.mHasCalled.exists(501), contentIdQuery.mFields.exists(501));
        ((Array) contentIdQuery.mFields.get(501)).push("collectionForCollectionId");
        contentIdQuery.mDescriptor.auditGetValue(501, contentIdQuery.mHasCalled.exists(501), contentIdQuery.mFields.exists(501));
        ((Array) contentIdQuery.mFields.get(501)).push("childMixOfferSummaryForMixId");
        LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
        contentIdQuery.mDescriptor.auditSetValue(411, levelOfDetail);
        contentIdQuery.mFields.set(411, levelOfDetail);
        // A null maxImages is replaced by the empty ruleset. Only the local parameter is
        // reassigned, so the caller's own variable stays null.
        if (maxImages == null)
        {
            maxImages = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<>(new ImageType[0]), null, null);
        }
        contentIdQuery.mDescriptor.auditGetValue(401, contentIdQuery.mHasCalled.exists(401), contentIdQuery.mFields.exists(401));
        ((Array) contentIdQuery.mFields.get(401)).push(maxImages);
        contentIdQuery.mDescriptor.auditSetValue(22, contentId);
        contentIdQuery.mFields.set(22, contentId);
        return contentIdQuery;
    }

    /**
     * Same as createMixSearchByContentId, except that the mix id is appended to list 458 instead
     * of being set in field 22.
     */
    public static MixSearch createMixSearchByMixId(Id mixId, Id householdId, ImageRuleset maxImages)
    {
        MixSearch query = MixSearch.create();
        query.mDescriptor.auditSetValue(64, householdId);
        query.mFields.set(64, householdId);
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("offerForOfferId");
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("subscribableMixForMixId");
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("collectionForCollectionId");
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("childMixOfferSummaryForMixId");
        LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
        query.mDescriptor.auditSetValue(411, levelOfDetail);
        query.mFields.set(411, levelOfDetail);
        if (maxImages == null)
        {
            maxImages = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<>(new ImageType[0]), null, null);
        }
        query.mDescriptor.auditGetValue(401, query.mHasCalled.exists(401), query.mFields.exists(401));
        ((Array) query.mFields.get(401)).push(maxImages);
        query.mDescriptor.auditGetValue(458, query.mHasCalled.exists(458), query.mFields.exists(458));
        ((Array) query.mFields.get(458)).push(mixId);
        return query;
    }

    /**
     * OfferSearch with one entry in list 135 per offer id, in array order. It adds offer list,
     * offer, DRM and internal rating templates, plus three VOD transport templates when
     * TUPELO_VOD_SUPPORTED is true. offerIds must be non-null, since its length is read with no
     * check; an empty array adds no ids.
     */
    public static OfferSearch createMultipleOfferSearchByOfferId(Id householdId, Array<Id> offerIds)
    {
        OfferSearch query = OfferSearch.create();
        query.mDescriptor.auditSetValue(64, householdId);
        query.mFields.set(64, householdId);
        int i = 0;
        // Index loop with the increment right after the read; i is not used again after that.
        while (i < offerIds.length)
        {
            Id offerId = offerIds.__get(i);
            i++;
            query.mDescriptor.auditGetValue(135, query.mHasCalled.exists(135), query.mFields.exists(135));
            ((Array) query.mFields.get(135)).push(offerId);
        }
        ResponseTemplate basicInfoTemplate = createResponseTemplateForOfferList();
        query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
        ((Array) query.mFields.get(662)).push(basicInfoTemplate);
        ResponseTemplate fullDetailsTemplate = createResponseTemplateForOffer();
        query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
        ((Array) query.mFields.get(662)).push(fullDetailsTemplate);
        ResponseTemplate drmTemplate = createResponseTemplateForDrm();
        query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
        ((Array) query.mFields.get(662)).push(drmTemplate);
        ResponseTemplate internalRatingTemplate = ResponseTemplateFactory.responseTemplateForInternalRating();
        query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
        ((Array) query.mFields.get(662)).push(internalRatingTemplate);
        // Vod, IPTV VOD and IP VOD transport templates are added only under TUPELO_VOD_SUPPORTED,
        // after the four templates that are always present.
        if (RuntimeValues.getBool(RuntimeValueEnum.TUPELO_VOD_SUPPORTED, null, null))
        {
            ResponseTemplate vodTransportTemplate = ResponseTemplateFactory.responseTemplateForVodTransport();
            query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
            ((Array) query.mFields.get(662)).push(vodTransportTemplate);
            ResponseTemplate iptvVodTransportTemplate = ResponseTemplateFactory.responseTemplateForIptvVodTransport();
            query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
            ((Array) query.mFields.get(662)).push(iptvVodTransportTemplate);
            ResponseTemplate ipVodTransportTemplate = ResponseTemplateFactory.responseTemplateForIpVodTransport();
            query.mDescriptor.auditGetValue(662, query.mHasCalled.exists(662), query.mFields.exists(662));
            ((Array) query.mFields.get(662)).push(ipVodTransportTemplate);
        }
        return query;
    }

    /**
     * CollectionSearch for a collection id in list 219 at HIGH detail with 1064 false. It asks for
     * broadband, CDS and broadcast offer names in 501 and adds no response templates.
     */
    public static CollectionSearch createMusicDetailRequest(Id collectionId, Id householdId)
    {
        CollectionSearch query = CollectionSearch.create();
        query.mDescriptor.auditSetValue(64, householdId);
        query.mFields.set(64, householdId);
        query.mDescriptor.auditGetValue(219, query.mHasCalled.exists(219), query.mFields.exists(219));
        ((Array) query.mFields.get(219)).push(collectionId);
        Boolean withCannedGuide = false;
        query.mDescriptor.auditSetValue(1064, withCannedGuide);
        query.mFields.set(1064, withCannedGuide);
        LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
        query.mDescriptor.auditSetValue(411, levelOfDetail);
        query.mFields.set(411, levelOfDetail);
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("broadbandOfferGroupForCollectionId");
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("cdsOfferForCollectionId");
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("broadcastOfferGroupForCollectionId");
        return query;
    }

/**
 * Static request builders. Every search built here comes from a fresh create() call, so callers
 * can add fields to the result without affecting later requests.
 */
	// Trio objects keep their fields in mFields keyed by descriptor field id; every access is audited first.
	static public OfferSearch createOfferSearchByCollectionId( Id collectionId, Id partnerCollectionId )
	{
		// Offer search by collection id: the id in list 219, partnerCollectionId in 64, the
		// TRIOSERVER namespace in 282, HIGH detail and 657 = 15. It applies the nested device and
		// transport filters, adds two names in 501, and adds seven templates, or eight when
		// TUPELO_VOD_SUPPORTED is true.
		OfferSearch offersSearch = OfferSearch.create( );
		offersSearch.mDescriptor.auditGetValue( 219, offersSearch.mHasCalled.exists( 219 ), offersSearch.mFields.exists( 219 ) );
		((Array) offersSearch.mFields.get( 219 )).push( collectionId );
		offersSearch.mDescriptor.auditSetValue( 64, partnerCollectionId );
		offersSearch.mFields.set( 64, partnerCollectionId );
		TrioNamespace namespace = TrioNamespace.TRIOSERVER;
		offersSearch.mDescriptor.auditSetValue( 282, namespace );
		offersSearch.mFields.set( 282, namespace );
		LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
		offersSearch.mDescriptor.auditSetValue( 411, levelOfDetail );
		offersSearch.mFields.set( 411, levelOfDetail );
		// The Integer count is used twice: as the value of 657 and, further down, as an id
		// appended to the offers-in-my-shows list. Changing it changes both.
		Integer count = 15;
		offersSearch.mDescriptor.auditSetValue( 657, count );
		offersSearch.mFields.set( 657, count );
		if ( RuntimeValues.getBool( RuntimeValueEnum.ENABLE_DEVICE_TYPE_AND_TRANSPORT_TYPE_FILTERING, null, null ) )
		{
			StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost( );
			offersSearch.mDescriptor.auditGetValue( 267, offersSearch.mHasCalled.exists( 267 ), offersSearch.mFields.exists( 267 ) );
			((Array) offersSearch.mFields.get( 267 )).push( streamingDeviceType );
			if ( RuntimeValues.getBool( RuntimeValueEnum.INCLUDE_TRANSPORT_ENCODING_TYPE_IN_VOD, null, null ) )
			{
				Array<OfferTransportType> offerTransportType = TRANSPORT_TYPE_FILTER.copy( );
				offersSearch.mDescriptor.auditSetValue( 551, offerTransportType );
				offersSearch.mFields.set( 551, offerTransportType );
			}
		}
		offersSearch.mDescriptor.auditGetValue( 501, offersSearch.mHasCalled.exists( 501 ), offersSearch.mFields.exists( 501 ) );
		((Array) offersSearch.mFields.get( 501 )).push( "assetForAssetId" );
		offersSearch.mDescriptor.auditGetValue( 501, offersSearch.mHasCalled.exists( 501 ), offersSearch.mFields.exists( 501 ) );
		((Array) offersSearch.mFields.get( 501 )).push( "packageForPackageId" );
		// The factory template is extended in place with twelve more ids: 43, 110, 44, 37, count
		// (15), 41, 62, 63, 2, 132, 131 and 157.
		ResponseTemplate offersInMyShows = ResponseTemplateFactory.responseTemplateForOffersInMyShowsGroup( );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 43 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 110 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 44 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 37 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( count );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 41 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 62 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 63 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 2 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 132 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 131 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 157 );
		// Field 662 order: offer list, the extended my-shows template, partner stream, asset,
		// key-value, VOD asset, then package.
		ResponseTemplate offerListTemplate = createResponseTemplateForOfferList( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( offerListTemplate );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( offersInMyShows );
		ResponseTemplate streamTransportTemplate = createPartnerStreamTransportResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( streamTransportTemplate );
		ResponseTemplate assetTemplate = createAssetResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( assetTemplate );
		ResponseTemplate keyValuePairTemplate = createKeyValuePairResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( keyValuePairTemplate );
		ResponseTemplate vodAssetTemplate = createVodAssetResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( vodAssetTemplate );
		ResponseTemplate packageTemplate = ResponseTemplateFactory.responseTemplateForPackage( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( packageTemplate );
		// With TUPELO_VOD_SUPPORTED true, a 2474 template asking for id 2 is added after the
		// package template.
		if ( RuntimeValues.getBool( RuntimeValueEnum.TUPELO_VOD_SUPPORTED, null, null ) )
		{
			ResponseTemplate vodAssetMetaSearch = ResponseTemplate.create( );
			Integer typeId = 2474;
			vodAssetMetaSearch.mDescriptor.auditSetValue( 1932, typeId );
			vodAssetMetaSearch.mFields.set( 1932, typeId );
			vodAssetMetaSearch.mDescriptor.auditGetValue( 1924, vodAssetMetaSearch.mHasCalled.exists( 1924 ), vodAssetMetaSearch.mFields.exists( 1924 ) );
			((Array) vodAssetMetaSearch.mFields.get( 1924 )).push( 2 );
			offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
			((Array) offersSearch.mFields.get( 662 )).push( vodAssetMetaSearch );
		}
		return offersSearch;
	}


	/**
	 * Same as createOfferSearchByCollectionId, except that the id goes into list 22 instead of
	 * 219. The two share every other field and template, so a change to one usually needs the same
	 * change in the other.
	 */
	static public OfferSearch createOfferSearchByContentId( Id contentId, Id partnerContentId )
	{
		OfferSearch offersSearch = OfferSearch.create( );
		offersSearch.mDescriptor.auditGetValue( 22, offersSearch.mHasCalled.exists( 22 ), offersSearch.mFields.exists( 22 ) );
		((Array) offersSearch.mFields.get( 22 )).push( contentId );
		offersSearch.mDescriptor.auditSetValue( 64, partnerContentId );
		offersSearch.mFields.set( 64, partnerContentId );
		TrioNamespace namespace = TrioNamespace.TRIOSERVER;
		offersSearch.mDescriptor.auditSetValue( 282, namespace );
		offersSearch.mFields.set( 282, namespace );
		LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
		offersSearch.mDescriptor.auditSetValue( 411, levelOfDetail );
		offersSearch.mFields.set( 411, levelOfDetail );
		Integer count = 15;
		offersSearch.mDescriptor.auditSetValue( 657, count );
		offersSearch.mFields.set( 657, count );
		if ( RuntimeValues.getBool( RuntimeValueEnum.ENABLE_DEVICE_TYPE_AND_TRANSPORT_TYPE_FILTERING, null, null ) )
		{
			StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost( );
			offersSearch.mDescriptor.auditGetValue( 267, offersSearch.mHasCalled.exists( 267 ), offersSearch.mFields.exists( 267 ) );
			((Array) offersSearch.mFields.get( 267 )).push( streamingDeviceType );
			if ( RuntimeValues.getBool( RuntimeValueEnum.INCLUDE_TRANSPORT_ENCODING_TYPE_IN_VOD, null, null ) )
			{
				Array<OfferTransportType> offerTransportType = TRANSPORT_TYPE_FILTER.copy( );
				offersSearch.mDescriptor.auditSetValue( 551, offerTransportType );
				offersSearch.mFields.set( 551, offerTransportType );
			}
		}
		offersSearch.mDescriptor.auditGetValue( 501, offersSearch.mHasCalled.exists( 501 ), offersSearch.mFields.exists( 501 ) );
		((Array) offersSearch.mFields.get( 501 )).push( "assetForAssetId" );
		offersSearch.mDescriptor.auditGetValue( 501, offersSearch.mHasCalled.exists( 501 ), offersSearch.mFields.exists( 501 ) );
		((Array) offersSearch.mFields.get( 501 )).push( "packageForPackageId" );
		ResponseTemplate offersInMyShows = ResponseTemplateFactory.responseTemplateForOffersInMyShowsGroup( );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 43 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 110 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 44 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 37 );
		// As in the collection version, count's value 15 is appended here as an id.
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( count );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 41 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 62 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 63 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 2 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 132 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 131 );
		offersInMyShows.mDescriptor.auditGetValue( 1924, offersInMyShows.mHasCalled.exists( 1924 ), offersInMyShows.mFields.exists( 1924 ) );
		((Array) offersInMyShows.mFields.get( 1924 )).push( 157 );
		ResponseTemplate offerListTemplate = createResponseTemplateForOfferList( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( offerListTemplate );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( offersInMyShows );
		ResponseTemplate streamTransportTemplate = createPartnerStreamTransportResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( streamTransportTemplate );
		ResponseTemplate assetTemplate = createAssetResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( assetTemplate );
		ResponseTemplate keyValuePairTemplate = createKeyValuePairResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( keyValuePairTemplate );
		ResponseTemplate vodAssetTemplate = createVodAssetResponseTemplate( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( vodAssetTemplate );
		ResponseTemplate packageTemplate = ResponseTemplateFactory.responseTemplateForPackage( );
		offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
		((Array) offersSearch.mFields.get( 662 )).push( packageTemplate );
		if ( RuntimeValues.getBool( RuntimeValueEnum.TUPELO_VOD_SUPPORTED, null, null ) )
		{
			ResponseTemplate vodAssetMetaSearch = ResponseTemplate.create( );
			Integer typeId = 2474;
			vodAssetMetaSearch.mDescriptor.auditSetValue( 1932, typeId );
			vodAssetMetaSearch.mFields.set( 1932, typeId );
			vodAssetMetaSearch.mDescriptor.auditGetValue( 1924, vodAssetMetaSearch.mHasCalled.exists( 1924 ), vodAssetMetaSearch.mFields.exists( 1924 ) );
			((Array) vodAssetMetaSearch.mFields.get( 1924 )).push( 2 );
			offersSearch.mDescriptor.auditGetValue( 662, offersSearch.mHasCalled.exists( 662 ), offersSearch.mFields.exists( 662 ) );
			((Array) offersSearch.mFields.get( 662 )).push( vodAssetMetaSearch );
		}
		return offersSearch;
	}


	/**
	 * Episode search through a partner: partnerContentId in list 219, seriesId in 36,
	 * partnerSeasonId in 441, contentId in 64, the current time in 560, several flags set to true,
	 * and an episode field and sort chosen by isOfficialPartner. It ends with the eight templates
	 * of addPartnerEpisodeGuideResponseTemplate, plus partner stream, asset and key-value
	 * templates.
	 */
	static public ContentSearch createPartnerEpisodeContentSearch( Id partnerContentId, Id contentId, Id seriesId, int episodeNum, Object isOfficialPartner, Id partnerSeasonId )
	{
		// A missing flag counts as an official partner
		boolean isOfficialPartnerBool = haxe.lang.Runtime.eq( isOfficialPartner, null ) ? true : haxe.lang.Runtime.toBool( isOfficialPartner );
		Boolean trueValue = true;
		ContentSearch episodeSearch = ContentSearch.create( );
		episodeSearch.mDescriptor.auditGetValue( 219, episodeSearch.mHasCalled.exists( 219 ), episodeSearch.mFields.exists( 219 ) );
		((Array) episodeSearch.mFields.get( 219 )).push( partnerContentId );
		episodeSearch.mDescriptor.auditSetValue( 36, seriesId );
		episodeSearch.mFields.set( 36, seriesId );
		episodeSearch.mDescriptor.auditSetValue( 441, partnerSeasonId );
		episodeSearch.mFields.set( 441, partnerSeasonId );
		episodeSearch.mDescriptor.auditSetValue( 64, contentId );
		episodeSearch.mFields.set( 64, contentId );
		LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
		episodeSearch.mDescriptor.auditSetValue( 411, levelOfDetail );
		episodeSearch.mFields.set( 411, levelOfDetail );
		episodeSearch.mDescriptor.auditSetValue( 386, trueValue );
		episodeSearch.mFields.set( 386, trueValue );
		// Field 560 takes the build time from DateUtilities.
		Date currentTime = DateUtilities.getNowTime( );
		episodeSearch.mDescriptor.auditSetValue( 560, currentTime );
		episodeSearch.mFields.set( 560, currentTime );
		if ( RuntimeValues.getBool( RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null ) )
		{
			episodeSearch.mDescriptor.auditSetValue( 384, trueValue );
			episodeSearch.mFields.set( 384, trueValue );
			StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost( );
			episodeSearch.mDescriptor.auditGetValue( 267, episodeSearch.mHasCalled.exists( 267 ), episodeSearch.mFields.exists( 267 ) );
			((Array) episodeSearch.mFields.get( 267 )).push( streamingDeviceType );
		}
		// 385 true, 382 false and 259 true; then 1099, 603 and 737 are all set to true after the
		// image ruleset.
		episodeSearch.mDescriptor.auditSetValue( 385, trueValue );
		episodeSearch.mFields.set( 385, trueValue );
		Boolean falseValue = false;
		episodeSearch.mDescriptor.auditSetValue( 382, falseValue );
		episodeSearch.mFields.set( 382, falseValue );
		episodeSearch.mDescriptor.auditSetValue( 259, trueValue );
		episodeSearch.mFields.set( 259, trueValue );
		ImageRuleset imageRuleset = ImageRuleSetBuilder.buildMultiImageTypeRuleset( 0, new Array<ImageType>( new ImageType[]{} ), null, null );
		episodeSearch.mDescriptor.auditGetValue( 401, episodeSearch.mHasCalled.exists( 401 ), episodeSearch.mFields.exists( 401 ) );
		((Array) episodeSearch.mFields.get( 401 )).push( imageRuleset );
		episodeSearch.mDescriptor.auditSetValue( 1099, trueValue );
		episodeSearch.mFields.set( 1099, trueValue );
		episodeSearch.mDescriptor.auditSetValue( 603, trueValue );
		episodeSearch.mFields.set( 603, trueValue );
		episodeSearch.mDescriptor.auditSetValue( 737, trueValue );
		episodeSearch.mFields.set( 737, trueValue );
		// Broadband offer group and asset names are requested on every path, before the
		// partner-specific branch.
		episodeSearch.mDescriptor.auditGetValue( 501, episodeSearch.mHasCalled.exists( 501 ), episodeSearch.mFields.exists( 501 ) );
		((Array) episodeSearch.mFields.get( 501 )).push( "broadbandOfferGroupForContentId" );
		episodeSearch.mDescriptor.auditGetValue( 501, episodeSearch.mHasCalled.exists( 501 ), episodeSearch.mFields.exists( 501 ) );
		((Array) episodeSearch.mFields.get( 501 )).push( "assetForAssetId" );
		// Official partners write episodeNum to 292 and sort by "episodeNum". Others write a
		// positive episodeNum to 1085, or 0 to 292 when episodeNum is zero or negative, with no
		// episode sort. Example: official with 4 gives 292 = 4 and sort "episodeNum",
		// "originalAirdate"; non-official with 4 gives 1085 = 4 and sort "originalAirdate";
		// non-official with 0 gives 292 = 0.
		if ( isOfficialPartnerBool )
		{
			Integer episodeNumValue = episodeNum;
			episodeSearch.mDescriptor.auditSetValue( 292, episodeNumValue );
			episodeSearch.mFields.set( 292, episodeNumValue );
			episodeSearch.mDescriptor.auditGetValue( 661, episodeSearch.mHasCalled.exists( 661 ), episodeSearch.mFields.exists( 661 ) );
			((Array) episodeSearch.mFields.get( 661 )).push( "episodeNum" );
		}
		else
		{
			if ( episodeNum > 0 )
			{
				Integer episodeIndex = episodeNum;
				episodeSearch.mDescriptor.auditSetValue( 1085, episodeIndex );
				episodeSearch.mFields.set( 1085, episodeIndex );
			}
			else
			{
				Integer episodeNumValue = 0;
				episodeSearch.mDescriptor.auditSetValue( 292, episodeNumValue );
				episodeSearch.mFields.set( 292, episodeNumValue );
			}
		}
		// "originalAirdate" is appended on every path, after the episode sort when there is one.
		episodeSearch.mDescriptor.auditGetValue( 661, episodeSearch.mHasCalled.exists( 661 ), episodeSearch.mFields.exists( 661 ) );
		((Array) episodeSearch.mFields.get( 661 )).push( "originalAirdate" );
		// addPartnerEpisodeGuideResponseTemplate already appends the partner stream and asset
		// templates, so the two pushes below add a second copy of each.
		addPartnerEpisodeGuideResponseTemplate( episodeSearch );
		ResponseTemplate streamTransportTemplate = createPartnerStreamTransportResponseTemplate( );
		episodeSearch.mDescriptor.auditGetValue( 662, episodeSearch.mHasCalled.exists( 662 ), episodeSearch.mFields.exists( 662 ) );
		((Array) episodeSearch.mFields.get( 662 )).push( streamTransportTemplate );
		ResponseTemplate assetTemplate = createAssetResponseTemplate( );
		episodeSearch.mDescriptor.auditGetValue( 662, episodeSearch.mHasCalled.exists( 662 ), episodeSearch.mFields.exists( 662 ) );
		((Array) episodeSearch.mFields.get( 662 )).push( assetTemplate );
		ResponseTemplate keyValuePairTemplate = createKeyValuePairResponseTemplate( );
		episodeSearch.mDescriptor.auditGetValue( 662, episodeSearch.mHasCalled.exists( 662 ), episodeSearch.mFields.exists( 662 ) );
		((Array) episodeSearch.mFields.get( 662 )).push( keyValuePairTemplate );
		return episodeSearch;
	}


	static public ResponseTemplate createPartnerStreamTransportResponseTemplate( )
	{
		// Template built by QueryUtil.createResponseTemplate with first argument 1366 and the ids
		// 1 and 2.
		Array<Object> children = new Array<Object>( new Object[]{1, 2} );
		return QueryUtil.createResponseTemplate( 1366, children );
	}


	/**
	 * Same state update as a delete, with RecordingBodyState.CONTENT_DELETED.
	 */
	static public RecordingUpdate createPermanentlyDeleteRecordingRequest( Recording recording )
	{
		return createRecordingUpdateForState( recording, RecordingBodyState.CONTENT_DELETED );
	}

/**
 * Builds requests that generate actions for the client application.
 **/

	public static PersonSearch createPersonDetailRequest(Id personId, Id sessionId)
	{
		// PersonSearch for one person id in list 337, with the session id in 64 and fallback image
		// type CATEGORY in 269. It adds three names in 501 and seven person templates from
		// ResponseTemplateFactory.
		PersonSearch personSearch = PersonSearch.create();
		personSearch.mDescriptor.auditSetValue(64, sessionId);
		personSearch.mFields.set(64, sessionId);
		personSearch.mDescriptor.auditGetValue(337, personSearch.mHasCalled.exists(337), personSearch.mFields.exists(337));
		((Array) personSearch.mFields.get(337)).push(personId);
		FallbackImageObjectType imageType = FallbackImageObjectType.CATEGORY;
		personSearch.mDescriptor.auditSetValue(269, imageType);
		personSearch.mFields.set(269, imageType);
		personSearch.mDescriptor.auditGetValue(501, personSearch.mHasCalled.exists(501), personSearch.mFields.exists(501));
		((Array) personSearch.mFields.get(501)).push("availableContentSummaryForPersonId");
		personSearch.mDescriptor.auditGetValue(501, personSearch.mHasCalled.exists(501), personSearch.mFields.exists(501));
		((Array) personSearch.mFields.get(501)).push("contentSummaryForPersonId");
		personSearch.mDescriptor.auditGetValue(501, personSearch.mHasCalled.exists(501), personSearch.mFields.exists(501));
		((Array) personSearch.mFields.get(501)).push("personNoteContainer");
		ResponseTemplate personListTemplate = ResponseTemplateFactory.responseTemplateForPersonList();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(personListTemplate);
		ResponseTemplate personTemplate = ResponseTemplateFactory.responseTemplateForPerson();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(personTemplate);
		ResponseTemplate availableContentSummaryTemplate = ResponseTemplateFactory.responseTemplateForPersonAvailableContentSummary();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(availableContentSummaryTemplate);
		ResponseTemplate categoryIdTemplate = ResponseTemplateFactory.responseTemplateForPersonCategoryId();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(categoryIdTemplate);
		ResponseTemplate creditSummaryTemplate = ResponseTemplateFactory.responseTemplateForPersonCreditSummary();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(creditSummaryTemplate);
		ResponseTemplate contentSummaryTemplate = ResponseTemplateFactory.responseTemplateForPersonContentSummary();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(contentSummaryTemplate);
		ResponseTemplate noteContainerTemplate = ResponseTemplateFactory.responseTemplateForPersonNoteContainer();
		personSearch.mDescriptor.auditGetValue(662, personSearch.mHasCalled.exists(662), personSearch.mFields.exists(662));
		((Array) personSearch.mFields.get(662)).push(noteContainerTemplate);
		// Field 401 is cleared through the descriptor and its mark removed from mHasCalled, so the
		// request leaves with 401 unset and no read of it recorded.
		personSearch.mDescriptor.clearField(personSearch, 401);
		personSearch.mHasCalled.remove(401);
		return personSearch;
	}

	/**
	 * Season or year count query. It builds on createSeasonCountContentSearch, passing noSeasons
	 * as groupBySeason and null for the other four arguments. It then overrides 64 with
	 * appGroupId, sets 1099 and 385 from the flags, adds the transport-encoding fields when
	 * enabled, and appends three more templates: 984, 321 and 320.
	 */
	public static ContentSearch createQueryFilteredSeasonCount(Id collectionId, Id appGroupId, boolean noSeasons, boolean hideLocation, boolean skipLoudness)
	{
		// Null providerId, indexServerId and deviceId mean fields 64, 36 and 441 are first written
		// as null, and a null isSeriesObjectId defaults to true. Field 64 is overwritten on the
		// next step.
		ContentSearch contentSearch = createSeasonCountContentSearch(collectionId, noSeasons, null, null, null, null);
		contentSearch.mDescriptor.auditSetValue(64, appGroupId);
		contentSearch.mFields.set(64, appGroupId);
		Boolean hideLocationValue = hideLocation;
		// createSeasonCountContentSearch set 1099 to true; this replaces it with hideLocation,
		// which both wrappers pass as false.
		contentSearch.mDescriptor.auditSetValue(1099, hideLocationValue);
		contentSearch.mFields.set(1099, hideLocationValue);
		Boolean skipLoudnessValue = skipLoudness;
		contentSearch.mDescriptor.auditSetValue(385, skipLoudnessValue);
		contentSearch.mFields.set(385, skipLoudnessValue);
		// createSeasonCountContentSearch already writes 384 and the device type under the same
		// flag. With the flag on, list 267 therefore ends up holding the device type twice.
		if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null))
		{
			Boolean needAvailableTransport = true;
			contentSearch.mDescriptor.auditSetValue(384, needAvailableTransport);
			contentSearch.mFields.set(384, needAvailableTransport);
			StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForHost();
			contentSearch.mDescriptor.auditGetValue(267, contentSearch.mHasCalled.exists(267), contentSearch.mFields.exists(267));
			((Array) contentSearch.mFields.get(267)).push(deviceType);
		}

		// addResponseTemplateForEpisodeGuideCount has already added 984, 321 and 320 templates, so
		// after these three the search holds two templates of each type. The copies differ: for
		// instance this 320 asks for 31 and 60 and sets no 1927 value.
		ResponseTemplate firstTemplate = ResponseTemplate.create();
		Integer firstTypeId = 984;
		firstTemplate.mDescriptor.auditSetValue(1932, firstTypeId);
		firstTemplate.mFields.set(1932, firstTypeId);
		firstTemplate.mDescriptor.auditGetValue(1924, firstTemplate.mHasCalled.exists(1924), firstTemplate.mFields.exists(1924));
		((Array) firstTemplate.mFields.get(1924)).push(3);
		contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662), contentSearch.mFields.exists(662));
		((Array) contentSearch.mFields.get(662)).push(firstTemplate);

		ResponseTemplate availableResponseTemplate = ResponseTemplate.create();
		Integer availableTypeId = 321;
		availableResponseTemplate.mDescriptor.auditSetValue(1932, availableTypeId);
		availableResponseTemplate.mFields.set(1932, availableTypeId);
		availableResponseTemplate.mDescriptor.auditGetValue(1924, availableResponseTemplate.mHasCalled.exists(1924), availableResponseTemplate.mFields.exists(1924));
		((Array) availableResponseTemplate.mFields.get(1924)).push(1);
		availableResponseTemplate.mDescriptor.auditGetValue(1924, availableResponseTemplate.mHasCalled.exists(1924), availableResponseTemplate.mFields.exists(1924));
		((Array) availableResponseTemplate.mFields.get(1924)).push(2);
		contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662), contentSearch.mFields.exists(662));
		((Array) contentSearch.mFields.get(662)).push(availableResponseTemplate);

		ResponseTemplate lastTemplate = ResponseTemplate.create();
		Integer lastTypeId = 320;
		lastTemplate.mDescriptor.auditSetValue(1932, lastTypeId);
		lastTemplate.mFields.set(1932, lastTypeId);
		lastTemplate.mDescriptor.auditGetValue(1924, lastTemplate.mHasCalled.exists(1924), lastTemplate.mFields.exists(1924));
		((Array) lastTemplate.mFields.get(1924)).push(31);
		lastTemplate.mDescriptor.auditGetValue(1924, lastTemplate.mHasCalled.exists(1924), lastTemplate.mFields.exists(1924));
		((Array) lastTemplate.mFields.get(1924)).push(60);
		contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662), contentSearch.mFields.exists(662));
		((Array) contentSearch.mFields.get(662)).push(lastTemplate);
		return contentSearch;
	}

	public static ContentSearch createQuerySeasonCount(Id collectionId, Id appGroupId)
	{
		// Season counts: groupBySeason true, hideLocation false, 385 true. The sort list becomes
		// "seasonNumber", "episodeNum", "originalAirdate", and 660 gets "seasonNumber".
		return createQueryFilteredSeasonCount(collectionId, appGroupId, true, false, true);
	}

	public static ContentSearch createQueryYears(Id collectionId, Id appGroupId)
	{
		// Year counts: same as createQuerySeasonCount but with groupBySeason false, so the sort
		// becomes "originalAirYear", "originalAirdate" and 660 gets "originalAirYear".
		return createQueryFilteredSeasonCount(collectionId, appGroupId, false, false, true);
	}

	/**
	 * RecordingSearch for a collection id in 219 across four states (IN_PROGRESS, SCHEDULED,
	 * CANCELLED and COMPLETE), with 657 = 50 and the actions recording and internal rating
	 * templates.
	 */
	public static RecordingSearch createRecordingQueryForCollection(Id collectionId, Id sessionId)
	{
		RecordingSearch recordingSearch = RecordingSearch.create();
		recordingSearch.mDescriptor.auditGetValue(219, recordingSearch.mHasCalled.exists(219), recordingSearch.mFields.exists(219));
		((Array) recordingSearch.mFields.get(219)).push(collectionId);
		recordingSearch.mDescriptor.auditSetValue(64, sessionId);
		recordingSearch.mFields.set(64, sessionId);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.IN_PROGRESS);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.SCHEDULED);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.CANCELLED);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.COMPLETE);
		Integer size = 50;
		recordingSearch.mDescriptor.auditSetValue(657, size);
		recordingSearch.mFields.set(657, size);
		ResponseTemplate actionsTemplate = ResponseTemplateFactory.responseTemplateForActionsRecordingSearch();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		((Array) recordingSearch.mFields.get(662)).push(actionsTemplate);
		ResponseTemplate ratingTemplate = ResponseTemplateFactory.responseTemplateForInternalRating();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		((Array) recordingSearch.mFields.get(662)).push(ratingTemplate);
		return recordingSearch;
	}

	/**
	 * Content-id version: the id in list 22, the same four states, and 657 = 15. Channel and DRM
	 * templates from ResponseTemplateFactory sit between the actions and rating templates.
	 */
	public static RecordingSearch createRecordingQueryForContent(Id contentId, Id sessionId)
	{
		RecordingSearch recordingSearch = RecordingSearch.create();
		recordingSearch.mDescriptor.auditGetValue(22, recordingSearch.mHasCalled.exists(22), recordingSearch.mFields.exists(22));
		((Array) recordingSearch.mFields.get(22)).push(contentId);
		recordingSearch.mDescriptor.auditSetValue(64, sessionId);
		recordingSearch.mFields.set(64, sessionId);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.IN_PROGRESS);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.SCHEDULED);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.CANCELLED);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.COMPLETE);
		Integer size = 15;
		recordingSearch.mDescriptor.auditSetValue(657, size);
		recordingSearch.mFields.set(657, size);
		ResponseTemplate actionsTemplate = ResponseTemplateFactory.responseTemplateForActionsRecordingSearch();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		((Array) recordingSearch.mFields.get(662)).push(actionsTemplate);
		ResponseTemplate channelTemplate = ResponseTemplateFactory.responseTemplateForChannel();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		((Array) recordingSearch.mFields.get(662)).push(channelTemplate);
		ResponseTemplate drmTemplate = ResponseTemplateFactory.responseTemplateForDrm();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		((Array) recordingSearch.mFields.get(662)).push(drmTemplate);
		ResponseTemplate ratingTemplate = ResponseTemplateFactory.responseTemplateForInternalRating();
		recordingSearch.mDescriptor.auditGetValue(662, recordingSearch.mHasCalled.exists(662), recordingSearch.mFields.exists(662));
		((Array) recordingSearch.mFields.get(662)).push(ratingTemplate);
		return recordingSearch;
	}

	/**
	 * A lighter variant of createRecordingQueryForContent: low level of detail,
	 * no response templates, and only the first result.
	 **/
	public static RecordingSearch createRecordingQueryForContentForBroadbandEpisodes(Id contentId, Id sessionId)
	{
		RecordingSearch recordingSearch = RecordingSearch.create();

		recordingSearch.mDescriptor.auditGetValue(22, recordingSearch.mHasCalled.exists(22), recordingSearch.mFields.exists(22));
		((Array) recordingSearch.mFields.get(22)).push(contentId);
		recordingSearch.mDescriptor.auditSetValue(64, sessionId);
		recordingSearch.mFields.set(64, sessionId);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.IN_PROGRESS);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.SCHEDULED);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.CANCELLED);
		recordingSearch.mDescriptor.auditGetValue(5, recordingSearch.mHasCalled.exists(5), recordingSearch.mFields.exists(5));
		((Array) recordingSearch.mFields.get(5)).push(RecordingBodyState.COMPLETE);

		LevelOfDetail levelOfDetail = LevelOfDetail.LOW;
		recordingSearch.mDescriptor.auditSetValue(411, levelOfDetail);
		recordingSearch.mFields.set(411, levelOfDetail);
		// Besides the four states and LOW detail, this writes 0 to field 376, which no other
		// recording builder in this class sets.
		Integer offset = 0;
		recordingSearch.mDescriptor.auditSetValue(376, offset);
		recordingSearch.mFields.set(376, offset);
		Integer size = 1;
		recordingSearch.mDescriptor.auditSetValue(657, size);
		recordingSearch.mFields.set(657, size);

		return recordingSearch;
	}

	/**
	 * Writes the recording id (scalar 199), the session (64) and the given level of detail (411)
	 * with no null checks, so a null lod is written as it is.
	 */
	public static RecordingSearch createRecordingSearchByRecordingId(Id recId, Id session, LevelOfDetail lod)
	{
		RecordingSearch recordingSearch = RecordingSearch.create();
		recordingSearch.mDescriptor.auditSetValue(199, recId);
		recordingSearch.mFields.set(199, recId);
		recordingSearch.mDescriptor.auditSetValue(64, session);
		recordingSearch.mFields.set(64, session);
		recordingSearch.mDescriptor.auditSetValue(411, lod);
		recordingSearch.mFields.set(411, lod);
		return recordingSearch;
	}

	/**
	 * RecordingTransfer.create receives the recording id. mediumId goes to 1885, isSave to 1883
	 * and isForce to 1882, and the transfer recording template is added to 662.
	 */
	public static RecordingTransfer createRecordingTransferRequest(Id recordingId, boolean isSave, String mediumId, boolean isForce)
	{
		RecordingTransfer recordingTransfer = RecordingTransfer.create(recordingId);
		recordingTransfer.mDescriptor.auditSetValue(1885, mediumId);
		recordingTransfer.mFields.set(1885, mediumId);
		Boolean isSaveValue = isSave;
		recordingTransfer.mDescriptor.auditSetValue(1883, isSaveValue);
		recordingTransfer.mFields.set(1883, isSaveValue);
		Boolean isForceValue = isForce;
		recordingTransfer.mDescriptor.auditSetValue(1882, isForceValue);
		recordingTransfer.mFields.set(1882, isForceValue);
		ResponseTemplate transferTemplate = ResponseTemplateFactory.responseTemplateForTransferRecording();
		recordingTransfer.mDescriptor.auditGetValue(662, recordingTransfer.mHasCalled.exists(662), recordingTransfer.mFields.exists(662));
		((Array) recordingTransfer.mFields.get(662)).push(transferTemplate);
		return recordingTransfer;
	}

	/**
	 * Builds a RecordingUpdate for the recording's field 64 value, with field 5 set to the
	 * requested state. Field 199 always ends up as an Array: one element when the recording holds
	 * an id, empty otherwise. Delete, permanent delete and recover all go through here.
	 */
	public static RecordingUpdate createRecordingUpdateForState(Recording inRecording, RecordingBodyState action)
	{
		inRecording.mDescriptor.auditGetValue(64, inRecording.mHasCalled.exists(64), inRecording.mFields.exists(64));
		RecordingUpdate recordingUpdate = RecordingUpdate.create((Id) inRecording.mFields.get(64));
		// mHasCalled is marked for 199 before the raw null test, and the audit call is made only
		// when a value is present.
		inRecording.mHasCalled.set(199, Boolean.valueOf(true));
		if (inRecording.mFields.get(199) != null)
		{
			inRecording.mDescriptor.auditGetValue(199, inRecording.mHasCalled.exists(199), inRecording.mFields.exists(199));
			Id recordingId = (Id) inRecording.mFields.get(199);
			Array recordingIds = new Array<>(new Id[]{recordingId});
			recordingUpdate.mDescriptor.auditSetValue(199, recordingIds);
			recordingUpdate.mFields.set(199, recordingIds);
		}
		else
		{
			// Without an id, the update still gets an empty list in 199 rather than no field at
			// all.
			Array recordingIds = new Array<>(new Id[0]);
			recordingUpdate.mDescriptor.auditSetValue(199, recordingIds);
			recordingUpdate.mFields.set(199, recordingIds);
		}
		recordingUpdate.mDescriptor.auditSetValue(5, action);
		recordingUpdate.mFields.set(5, action);
		return recordingUpdate;
	}

	public static RecordingUpdate createRecoverRecordingRequest(Recording recording)
	{
		// Recover moves the recording back to COMPLETE through the same update path.
		return createRecordingUpdateForState(recording, RecordingBodyState.COMPLETE);
	}

	/**
	 * VodOfferSearch for the MY_RENTALS filter. offerId goes to create and to field 64, mdoId into
	 * list 22, mdoSphere to 107 and sessionId to 478. It sets 657 = 50 and HIGH detail, adds three
	 * names in 501 and adds eleven templates.
	 */
	public static VodOfferSearch createRentalVodOfferSearch(Id offerId, Id mdoId, String mdoSphere, Id sessionId, Array<OfferTransportType> transportFilter)
	{
		VodOfferSearch vodOfferSearch = VodOfferSearch.create(offerId, VodFilterType.MY_RENTALS);
		vodOfferSearch.mDescriptor.auditGetValue(22, vodOfferSearch.mHasCalled.exists(22), vodOfferSearch.mFields.exists(22));
		((Array) vodOfferSearch.mFields.get(22)).push(mdoId);
		vodOfferSearch.mDescriptor.auditSetValue(107, mdoSphere);
		vodOfferSearch.mFields.set(107, mdoSphere);
		vodOfferSearch.mDescriptor.auditSetValue(478, sessionId);
		vodOfferSearch.mFields.set(478, sessionId);
		// The device type is added under IP_VOD_TRANSPORT_ENCODING_ENABLED here, not under the
		// device filtering flag that the mix and offer builders use.
		if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null))
		{
			StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForHost();
			vodOfferSearch.mDescriptor.auditGetValue(267, vodOfferSearch.mHasCalled.exists(267), vodOfferSearch.mFields.exists(267));
			((Array) vodOfferSearch.mFields.get(267)).push(deviceType);
		}
		// A non-empty transportFilter is written to 551 as given, with no copy() call. Otherwise
		// IP_VOD is appended when transport encoding is on, then APPLICABLE_VOD. Example: a null
		// filter with the flag on appends IP_VOD then APPLICABLE_VOD; with it off, only
		// APPLICABLE_VOD.
		if (transportFilter != null && transportFilter.length > 0)
		{
			vodOfferSearch.mDescriptor.auditSetValue(551, transportFilter);
			vodOfferSearch.mFields.set(551, transportFilter);
		}
		else
		{
			if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null))
			{
				vodOfferSearch.mDescriptor.auditGetValue(551, vodOfferSearch.mHasCalled.exists(551), vodOfferSearch.mFields.exists(551));
				((Array) vodOfferSearch.mFields.get(551)).push(OfferTransportType.IP_VOD);
			}
			vodOfferSearch.mDescriptor.auditGetValue(551, vodOfferSearch.mHasCalled.exists(551), vodOfferSearch.mFields.exists(551));
			((Array) vodOfferSearch.mFields.get(551)).push(OfferTransportType.APPLICABLE_VOD);
		}
		Integer size = 50;
		vodOfferSearch.mDescriptor.auditSetValue(657, size);
		vodOfferSearch.mFields.set(657, size);
		LevelOfDetail levelOfDetail = LevelOfDetail.HIGH;
		vodOfferSearch.mDescriptor.auditSetValue(411, levelOfDetail);
		vodOfferSearch.mFields.set(411, levelOfDetail);
		// offerId is written to 64 as well as being passed to VodOfferSearch.create.
		vodOfferSearch.mDescriptor.auditSetValue(64, offerId);
		vodOfferSearch.mFields.set(64, offerId);
		// Requested fields and response templates
		vodOfferSearch.mDescriptor.auditGetValue(501, vodOfferSearch.mHasCalled.exists(501), vodOfferSearch.mFields.exists(501));
		((Array) vodOfferSearch.mFields.get(501)).push("previewOfferForOfferId");
		vodOfferSearch.mDescriptor.auditGetValue(501, vodOfferSearch.mHasCalled.exists(501), vodOfferSearch.mFields.exists(501));
		((Array) vodOfferSearch.mFields.get(501)).push("assetForAssetId");
		vodOfferSearch.mDescriptor.auditGetValue(501, vodOfferSearch.mHasCalled.exists(501), vodOfferSearch.mFields.exists(501));
		((Array) vodOfferSearch.mFields.get(501)).push("packageForPackageId");
		// Template order: offer list, VOD offer, VOD asset, package, credits, three transport
		// templates, internal rating, categories, then minimal channel.
		ResponseTemplate offerListTemplate = createResponseTemplateForOfferList();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(offerListTemplate);
		ResponseTemplate vodOfferTemplate = createResponseTemplateForVodOffer();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(vodOfferTemplate);
		ResponseTemplate vodAssetTemplate = createVodAssetResponseTemplate();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(vodAssetTemplate);
		ResponseTemplate packageTemplate = ResponseTemplateFactory.responseTemplateForPackage();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(packageTemplate);
		ResponseTemplate creditsTemplate = ResponseTemplateFactory.responseTemplateForCredits_VodBrowse();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(creditsTemplate);
		ResponseTemplate vodTransportTemplate = ResponseTemplateFactory.responseTemplateForVodTransport();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(vodTransportTemplate);
		ResponseTemplate iptvVodTransportTemplate = ResponseTemplateFactory.responseTemplateForIptvVodTransport();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(iptvVodTransportTemplate);
		ResponseTemplate ipVodTransportTemplate = ResponseTemplateFactory.responseTemplateForIpVodTransport();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(ipVodTransportTemplate);
		ResponseTemplate ratingTemplate = ResponseTemplateFactory.responseTemplateForInternalRating();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(ratingTemplate);
		ResponseTemplate categoriesTemplate = ResponseTemplateFactory.responseTemplateForCategories();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(categoriesTemplate);
		ResponseTemplate channelMinimalTemplate = ResponseTemplateFactory.respTmplForBrwsChannelMinimal();
		vodOfferSearch.mDescriptor.auditGetValue(662, vodOfferSearch.mHasCalled.exists(662), vodOfferSearch.mFields.exists(662));
		((Array) vodOfferSearch.mFields.get(662)).push(channelMinimalTemplate);
		return vodOfferSearch;
	}

	public static ResponseTemplate createResponseTemplateForCategoryId()
	{
		// Template 284 with ids 2 and 14. createIyltLookupQuery builds a 284 template with the
		// same ids inline.
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 284;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(2);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(14);
		return responseTemplate;
	}


	public static ResponseTemplate createResponseTemplateForChannel()
	{
		// Template 296 with ids 4, 5, 10, 24, 25, 28, 19, 22 and 1927 false. Each call creates a
		// new template through ResponseTemplate.create, so builders that append it do not share
		// one object.
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 296;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(4);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(5);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(10);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(24);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(25);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(28);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(19);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(22);
		Boolean fetchSubnodeValues = false;
		responseTemplate.mDescriptor.auditSetValue(1927, fetchSubnodeValues);
		responseTemplate.mFields.set(1927, fetchSubnodeValues);
		return responseTemplate;
	}


	/**
	 * Template 313 with sixteen ids, a max-arity entry in list 1922, and 55 appended when
	 * fetchChildCountsOpt is true. The callers in this class pass a boxed Boolean, so the null
	 * default of false applies only to a caller that passes null.
	 */
	public static ResponseTemplate createResponseTemplateForCollection(Object fetchChildCountsOpt)
	{
		// A missing argument counts as false
		boolean fetchChildCounts = haxe.lang.Runtime.eq(fetchChildCountsOpt, null) ? (false) : haxe.lang.Runtime.toBool(fetchChildCountsOpt);
		
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 313;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(35);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(36);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(2);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(4);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(5);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(7);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(8);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(9);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(42);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(24);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(37);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(15);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(21);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(54);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(16);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(51);
		// createMaxArity(7, 130) sets 1924 to 7 and 1254 to 130 on a field-info object. That
		// object goes into list 1922, separate from the template's 1924 id list.
		ResponseTemplateFieldInfo field = ActionsRequestBuilder.createMaxArity(7, 130);
		responseTemplate.mDescriptor.auditGetValue(1922, responseTemplate.mHasCalled.exists(1922), responseTemplate.mFields.exists(1922));
		((Array) responseTemplate.mFields.get(1922)).push(field);
		// Example: createVodSeriesDetailRequest passes true, so its list ends 16, 51, 55.
		// createSeasonPassRequestForCollectionId passes false, so its list stops at 51.
		if (fetchChildCounts)
		{
			responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
			((Array) responseTemplate.mFields.get(1924)).push(55);
		}
		return responseTemplate;
	}


	public static ResponseTemplate createResponseTemplateForCollectionList()
	{
		// Template 314 with the ids 3, 4, 5. It is appended ahead of the collection templates in
		// the collection builders.
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 314;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(3);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(4);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(5);
		return responseTemplate;
	}


	public static ResponseTemplate createResponseTemplateForContent()
	{
		// Template 320 with twenty-six ids, starting 53, 54, 5, 13 and ending 86, 87.
		// prepareScreenDetailQuery puts it first in its 662 list.
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 320;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(53);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(54);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(5);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(13);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(7);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(8);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(10);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(14);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(16);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(17);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(18);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(78);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(65);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(23);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(24);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(25);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(26);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(27);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(31);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(33);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(34);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(35);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(56);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(74);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(86);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(87);
		return responseTemplate;
	}


	public static ResponseTemplate createResponseTemplateForContentList()
	{
		// Template 322 with the single id 3, the same shape as the first template of the episode
		// guide lists.
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 322;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(3);
		return responseTemplate;
	}


	public static ResponseTemplate createResponseTemplateForCredit()
	{
		// Template 327 with the ids 2, 4, 6, 8, 9.
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 327;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(2);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(4);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(6);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(8);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(9);
		return responseTemplate;
	}


	public static ResponseTemplate createResponseTemplateForDrm()
	{
		// Template 343 with the ids 7 and 8 and 1927 false.
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 343;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(7);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(8);
		Boolean fetchSubnodeValues = false;
		responseTemplate.mDescriptor.auditSetValue(1927, fetchSubnodeValues);
		responseTemplate.mFields.set(1927, fetchSubnodeValues);
		return responseTemplate;
	}


	public static ResponseTemplate createResponseTemplateForImageUrl()
	{
		// Template 968 with the single id 5.
		ResponseTemplate responseTemplate = ResponseTemplate.create();
		Integer nodeType = 968;
		responseTemplate.mDescriptor.auditSetValue(1932, nodeType);
		responseTemplate.mFields.set(1932, nodeType);
		responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
		((Array) responseTemplate.mFields.get(1924)).push(5);
		return responseTemplate;
	}


	/**
	 * Node type 423 with the offer fields that the actions screens read. The field lists of the
	 * builders below are the ones that uimodels' ResponseTemplateFactory asks for on the same node
	 * types.
	 */
	public static ResponseTemplate createResponseTemplateForOffer()
	{
		// The thirty ids are passed, in this order, to QueryUtil.createResponseTemplate.
		return QueryUtil.createResponseTemplate(423, new Array<Object>(new Object[]{4, 142, 11, 12, 13, 15, 23, 24, 110, 25, 26, 27, 30, 34, 37, 39, 42, 43, 44, 53, 56, 59, 61, 62, 63, 157, 41, 2, 132, 9}));
	}


	/**
	 * Node type 425, with the 1924 list 5, 3, 4.
	 */
	public static ResponseTemplate createResponseTemplateForOfferGroupList()
	{
		return QueryUtil.createResponseTemplate(425, new Array<Object>(new Object[]{5, 3, 4}));
	}


	/**
	 * Node type 424, with a single 1924 entry, 2.
	 */
	public static ResponseTemplate createResponseTemplateForOfferGroups()
	{
		return QueryUtil.createResponseTemplate(424, new Array<Object>(new Object[]{2}));
	}


	/**
	 * Node type 426, with the 1924 list 5, 3, 4.
	 */
	public static ResponseTemplate createResponseTemplateForOfferList()
	{
		// createResponseTemplateForOfferGroupList uses the same ids with 425 instead of 426.
		return QueryUtil.createResponseTemplate(426, new Array<Object>(new Object[]{5, 3, 4}));
	}


	/**
	 * Node type 513, with the 1924 list 5, 9.
	 */
	public static ResponseTemplate createResponseTemplateForShowCard()
	{
		return QueryUtil.createResponseTemplate(513, new Array<Object>(new Object[]{5, 9}));
	}


	/**
	 * Node type 423 with the offer fields of an on-demand offer: the offer fields above and the
	 * VOD ones (transports, price, package, asset).
	 */
	public static ResponseTemplate createResponseTemplateForVodOffer()
	{
		// Forty-five ids. Compared with createResponseTemplateForOffer, this list adds entries
		// such as 8, 18, 19, 35, 124, 111 and 135 and does not include 41.
		return QueryUtil.createResponseTemplate(423, new Array<Object>(new Object[]{4, 142, 8, 11, 12, 13, 15, 18, 19, 23, 24, 110, 25, 26, 27, 124, 30, 34, 35, 37, 39, 42, 43, 44, 53, 55, 56, 59, 61, 62, 63, 65, 47, 157, 111, 135, 132, 2, 130, 9, 161, 143, 162, 128, 120}));
	}



	/**
	 * Core of the season and year count query. It sets the object id in list 219, indexServerId in
	 * 36, providerId in 64, the series flag in 382, deviceId in 441 and the current time in 560.
	 * It then adds a sort chosen by groupBySeason, 657 = 50, flags 737, 259 and 1099 true, the
	 * optional transport fields, and the three count templates. groupBySeason and isSeriesObjectId
	 * default to true when null.
	 */
	public static ContentSearch createSeasonCountContentSearch( Id objectId, Object groupBySeason, Id providerId, Id indexServerId, Object isSeriesObjectId, Id deviceId )
	{
		// Default isSeriesObjectId to true
		boolean _isSeriesObjectId = isSeriesObjectId != null ? haxe.lang.Runtime.toBool( isSeriesObjectId ) : true;
		
		// groupBySeason uses a plain Java null test, where most optional arguments in this class
		// go through Runtime.eq.
		boolean _groupBySeason = groupBySeason != null ? haxe.lang.Runtime.toBool( groupBySeason ) : true;
		
		ContentSearch contentSearch = ContentSearch.create();
		{
			// parentSeriesId is just another name for objectId inside this block.
			var parentSeriesId = objectId;
			
			contentSearch.mDescriptor.auditGetValue( 219, contentSearch.mHasCalled.exists( 219 ), contentSearch.mFields.exists( 219 ) );
			((Array< Object >)( ( contentSearch.mFields.get( 219 ) ) )).push( parentSeriesId );
			// None of the three Id arguments is checked, so a null is written into 36, 64 or 441
			// as it is. createQueryFilteredSeasonCount relies on this and then overrides 64.
			contentSearch.mDescriptor.auditSetValue( 36, indexServerId );
			contentSearch.mFields.set( 36, indexServerId );
			contentSearch.mDescriptor.auditSetValue( 64, providerId );
			contentSearch.mFields.set( 64, providerId );
			contentSearch.mDescriptor.auditSetValue( 382, _isSeriesObjectId );
			contentSearch.mFields.set( 382, _isSeriesObjectId );
			contentSearch.mDescriptor.auditSetValue( 441, deviceId );
			contentSearch.mFields.set( 441, deviceId );
			Date nowTime = DateUtilities.getNowTime();
			contentSearch.mDescriptor.auditSetValue( 560, nowTime );
			contentSearch.mFields.set( 560, nowTime );
			
			// sortField is assigned in both branches before 660 receives it.
			String sortField = "";
			contentSearch.mDescriptor.auditGetValue( 661, contentSearch.mHasCalled.exists( 661 ), contentSearch.mFields.exists( 661 ) );
			// The 661 list is fetched once into sortOrderFields after a single audit. The season
			// branch audits and fetches it again for its second push.
			var sortOrderFields =  ((Array< Object >)( ( contentSearch.mFields.get( 661 ) ) ));
			// Example: grouping by season appends "seasonNumber" and "episodeNum" to 661 and
			// "seasonNumber" to 660; otherwise "originalAirYear" goes to both. "originalAirdate"
			// is appended to 661 in both cases.
			if( _groupBySeason )
			{
				sortField = "seasonNumber";
				sortOrderFields.push( "seasonNumber" );
				contentSearch.mDescriptor.auditGetValue( 661, contentSearch.mHasCalled.exists( 661 ), contentSearch.mFields.exists( 661 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( contentSearch.mFields.get( 661 ) ) )).push( "episodeNum" );
			}
			else
			{
				sortField = "originalAirYear";
				sortOrderFields.push( sortField );
			}
			contentSearch.mDescriptor.auditGetValue( 660, contentSearch.mHasCalled.exists( 660 ), contentSearch.mFields.exists( 660 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( contentSearch.mFields.get( 660 ) ) )).push( sortField );
			contentSearch.mDescriptor.auditGetValue( 661, contentSearch.mHasCalled.exists( 661 ), contentSearch.mFields.exists( 661 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( contentSearch.mFields.get( 661 ) ) )).push( "originalAirdate" );

			// The three true flags and the value for 657 come from primitive locals and are boxed
			// when written.
			boolean autoIncludeConflicting = true;
			contentSearch.mDescriptor.auditSetValue( 737, autoIncludeConflicting );
			contentSearch.mFields.set( 737, autoIncludeConflicting );
			
			int maxResults = 50;
			contentSearch.mDescriptor.auditSetValue( 657, maxResults );
			contentSearch.mFields.set( 657, maxResults );
		
			boolean includeOptOutProtected = true;
			contentSearch.mDescriptor.auditSetValue( 259, includeOptOutProtected );
			contentSearch.mFields.set( 259, includeOptOutProtected );
			
			boolean autoIncludeLimited = true;
			contentSearch.mDescriptor.auditSetValue( 1099, autoIncludeLimited );
			contentSearch.mFields.set( 1099, autoIncludeLimited );
		
			if( RuntimeValues.getBool( RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null ) )
			{
				contentSearch.mDescriptor.auditSetValue( 384, true );
				contentSearch.mFields.set( 384, true );
				StreamingDeviceType supportedVodEncodings2 = ShimUtil.getStreamingDeviceTypeForHost();
				contentSearch.mDescriptor.auditGetValue( 267, contentSearch.mHasCalled.exists( 267 ), contentSearch.mFields.exists( 267 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( contentSearch.mFields.get( 267 ) ) )).push( supportedVodEncodings2 );
			}
			
			// groupBySeason is passed as isMovie, so season grouping gives the third template the
			// ids 10, 31 and year grouping gives 10, 60.
			addResponseTemplateForEpisodeGuideCount(contentSearch, _groupBySeason );
		}
		
		return contentSearch;
	}
	
	public static SubscriptionSearch createSeasonPassQueryForCollection( Id ownerId, Id rootActionId )
	{
		// SubscriptionSearch created from rootActionId, with ownerId written to 219, 361 true,
		// HIGH detail and the recording options overlay template. The argument roles are the
		// reverse of createSeasonPassQueryForCollectionAndObjectId, which passes ownerId to create
		// and rootActionId to 219.
		var searchQuery = com.torvatro.core.trio.SubscriptionSearch.create( rootActionId );
		
		searchQuery.mDescriptor.auditSetValue( 219, ownerId );
		searchQuery.mFields.set( 219, ownerId );
		boolean subscribedToMode = true;
		searchQuery.mDescriptor.auditSetValue( 361, subscribedToMode );
		searchQuery.mFields.set( 361, subscribedToMode );
		com.torvatro.core.trio.LevelOfDetail responseDetailMode = com.torvatro.core.trio.LevelOfDetail.HIGH;
		searchQuery.mDescriptor.auditSetValue( 411, responseDetailMode );
		searchQuery.mFields.set( 411, responseDetailMode );
		com.torvatro.core.trio.ResponseTemplate templateForRecOrder = ResponseTemplateFactory.responseTemplateForRecordingOptionsOverlaySubscription();
		searchQuery.mDescriptor.auditGetValue( 662, searchQuery.mHasCalled.exists( 662 ), searchQuery.mFields.exists( 662 ) );
		(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 662 ) ) )).push( templateForRecOrder );
		
		return searchQuery;
	}
	
	public static SubscriptionSearch createSeasonPassQueryForCollectionAndObjectId( Id ownerId, Id rootActionId, Array< Id > objectIdList )
	{
		// SubscriptionSearch built from ownerId, with rootActionId in 219, 361 true and HIGH
		// detail. Each object id becomes a Dict named "seasonPassSource" whose "objectId" entry is
		// Std.string of the id, appended to list 2096; a null or empty list adds none. Three
		// templates follow: subscription list, recording options overlay, and season pass source.
		var searchQuery = com.torvatro.core.trio.SubscriptionSearch.create( ownerId );
		{
			var subscribedToMode = true;
			searchQuery.mDescriptor.auditSetValue( 361, subscribedToMode );
			searchQuery.mFields.set( 361, subscribedToMode );
			var keyMode = com.torvatro.core.trio.LevelOfDetail.HIGH;
			searchQuery.mDescriptor.auditSetValue( 411, keyMode );
			searchQuery.mFields.set( 411, keyMode );
			searchQuery.mDescriptor.auditSetValue( 219, rootActionId );
			searchQuery.mFields.set( 219, rootActionId );
			
			if ( null != objectIdList && objectIdList.length > 0 )
			{
				// Iteration keeps the list order, so list 2096 follows objectIdList; for example,
				// two ids give two Dicts in the same order.
				var iterator = objectIdList.iterator();
				while ( iterator.hasNext() )
				{
					var objId = iterator.next();
					{
						var seasonPassSource = new Dict( haxe.lang.Runtime.toString( "seasonPassSource" ) );
						seasonPassSource.addString( "objectId", Std.string( objId ) );
						searchQuery.mDescriptor.auditGetValue( 2096, searchQuery.mHasCalled.exists( 2096 ), searchQuery.mFields.exists( 2096 ) );
						(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 2096 ) ) )).push( seasonPassSource );
					}
					
				}
				
			}
			// The templates are added whether or not any object ids were given.
			var listQueryResp = ResponseTemplateFactory.resonseTemplateForSubscriptionList();
			searchQuery.mDescriptor.auditGetValue( 662, searchQuery.mHasCalled.exists( 662 ), searchQuery.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 662 ) ) )).push( listQueryResp );
			var recOptsResp = ResponseTemplateFactory.responseTemplateForRecordingOptionsOverlaySubscription();
			searchQuery.mDescriptor.auditGetValue( 662, searchQuery.mHasCalled.exists( 662 ), searchQuery.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 662 ) ) )).push( recOptsResp );
			var seasonPassSourceResp = ResponseTemplateFactory.responseTemplateForSeasonPassSource();
			searchQuery.mDescriptor.auditGetValue( 662, searchQuery.mHasCalled.exists( 662 ), searchQuery.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 662 ) ) )).push( seasonPassSourceResp );
		}
		return searchQuery;
	}
	
	public static SubscriptionSearch createSeasonPassQueryForObjectId( Id ownerId, Array< Id > objectIdList )
	{
		// A null or empty list is reported through Asserts.INTERNAL_fail. A null rootActionId is
		// then passed on, so field 219 is written as null.
		if( null == objectIdList || objectIdList.length <= 0 )
		{
			Asserts.INTERNAL_fail( false, false, "objectIdList != null && objectIdList.length > 0", null,
					new DynamicObject( new String[]{ "className", "fileName", "methodName" },
					new Object[]{ "com.torvatro.shared.query.ActionsRequestBuilder", "ActionsRequestBuilder.hx",
					"createSeasonPassQueryForObjectId" }, new String[]{ "lineNumber" }, new double[]{ 2453.0 } ) );
		}
		
		return createSeasonPassQueryForCollectionAndObjectId( ownerId, null, objectIdList );
	}
	
	public static SubscriptionSearch createSeasonPassQueryForSubscriptionId( Id subscriptionId, Id ownerId )
	{
		// SubscriptionSearch built from ownerId, with the subscription id in 141, HIGH detail and
		// "categoryForCategoryId" in 501. No templates are added.
		var searchQuery = com.torvatro.core.trio.SubscriptionSearch.create( ownerId );
		{
			searchQuery.mDescriptor.auditSetValue( 141, subscriptionId );
			searchQuery.mFields.set( 141, subscriptionId );
			var responseDetailMode = com.torvatro.core.trio.LevelOfDetail.HIGH;
			searchQuery.mDescriptor.auditSetValue( 411, responseDetailMode );
			searchQuery.mFields.set( 411, responseDetailMode );
			searchQuery.mDescriptor.auditGetValue( 501, searchQuery.mHasCalled.exists( 501 ), searchQuery.mFields.exists( 501 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 501 ) ) )).push( "categoryForCategoryId" );
		}
		return searchQuery;
	}
	
	public static CollectionSearch createSeasonPassRequestForCollectionId( Id rootActionId, Id ownerId )
	{
		// HIGH-detail CollectionSearch for rootActionId in list 219, with ownerId in 64, 1064
		// false, 603 true and "showCardForCollectionId" in 501. It adds seven templates:
		// collection list, collection without child counts, channel, credit, image URL, show card
		// and category id.
		var searchRequest = com.torvatro.core.trio.CollectionSearch.create();
		{
			searchRequest.mDescriptor.auditSetValue( 64, ownerId );
			searchRequest.mFields.set( 64, ownerId );
			var includeKidsCategoryOnly = false;
			searchRequest.mDescriptor.auditSetValue( 1064, includeKidsCategoryOnly );
			searchRequest.mFields.set( 1064, includeKidsCategoryOnly );
			var responseDetailMode = com.torvatro.core.trio.LevelOfDetail.HIGH;
			searchRequest.mDescriptor.auditSetValue( 411, responseDetailMode );
			searchRequest.mFields.set( 411, responseDetailMode );
			searchRequest.mDescriptor.auditGetValue( 219, searchRequest.mHasCalled.exists( 219 ), searchRequest.mFields.exists( 219 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 219 ) ) )).push( rootActionId );

			var filterLegacy = true;
			searchRequest.mDescriptor.auditSetValue( 603, filterLegacy );
			searchRequest.mFields.set( 603, filterLegacy );
			searchRequest.mDescriptor.auditGetValue( 501, searchRequest.mHasCalled.exists( 501 ), searchRequest.mFields.exists( 501 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 501 ) ) )).push( "showCardForCollectionId" );
			var collectionListResponse = createResponseTemplateForCollectionList();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( collectionListResponse );
			var includeState = false;
			// includeState is false and boxed when passed, so createResponseTemplateForCollection
			// does not add 55.
			var collectionResponse =  createResponseTemplateForCollection( includeState );
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( collectionResponse );
			var channelResponse = createResponseTemplateForChannel();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( channelResponse );
			var creditResponse = createResponseTemplateForCredit();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( creditResponse );
			var imageUrlResponse = createResponseTemplateForImageUrl();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( imageUrlResponse );
			var showCardResponse = createResponseTemplateForShowCard();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( showCardResponse );
			// Add response template for categories
			var categoryResponse = ActionsRequestBuilder.createResponseTemplateForCategoryId();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( categoryResponse );
		}
		return searchRequest;
	}
	
	public static CollectionSearch createSeriesDetailRequest( Id rootActionId, Id ownerId )
	{
		// Series detail: like createSeasonPassRequestForCollectionId, but with the transport
		// fields under IP_VOD_TRANSPORT_ENCODING_ENABLED, broadcast and broadband offer names in
		// 501, and ten templates, including offer groups, offer and internal rating.
		var searchRequest = com.torvatro.core.trio.CollectionSearch.create();
		{
			searchRequest.mDescriptor.auditSetValue( 64, ownerId );
			searchRequest.mFields.set( 64, ownerId );
			var includeKidsCategoryOnly = false;
			searchRequest.mDescriptor.auditSetValue( 1064, includeKidsCategoryOnly );
			searchRequest.mFields.set( 1064, includeKidsCategoryOnly );
			var responseDetailMode = com.torvatro.core.trio.LevelOfDetail.HIGH;
			searchRequest.mDescriptor.auditSetValue( 411, responseDetailMode );
			searchRequest.mFields.set( 411, responseDetailMode );
			searchRequest.mDescriptor.auditGetValue( 219, searchRequest.mHasCalled.exists( 219 ), searchRequest.mFields.exists( 219 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 219 ) ) )).push( rootActionId );

			var filterLegacy = true;
			searchRequest.mDescriptor.auditSetValue( 603, filterLegacy );
			searchRequest.mFields.set( 603, filterLegacy );
			
			// Field 384 gets an autoboxed true here rather than a shared Boolean local; the value
			// written is the same.
			if( RuntimeValues.getBool( RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null ) )
			{
				searchRequest.mDescriptor.auditSetValue( 384, true );
				searchRequest.mFields.set( 384, true );
				StreamingDeviceType supportedVodEncodings2 = ShimUtil.getStreamingDeviceTypeForHost();
				searchRequest.mDescriptor.auditGetValue( 267, searchRequest.mHasCalled.exists( 267 ), searchRequest.mFields.exists( 267 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 267 ) ) )).push( supportedVodEncodings2 );
			}

			searchRequest.mDescriptor.auditGetValue( 501, searchRequest.mHasCalled.exists( 501 ), searchRequest.mFields.exists( 501 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 501 ) ) )).push( "broadcastOfferGroupForCollectionId" );

			searchRequest.mDescriptor.auditGetValue( 501, searchRequest.mHasCalled.exists( 501 ), searchRequest.mFields.exists( 501 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 501 ) ) )).push( "broadbandOfferGroupForCollectionId" );

			searchRequest.mDescriptor.auditGetValue( 501, searchRequest.mHasCalled.exists( 501 ), searchRequest.mFields.exists( 501 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 501 ) ) )).push( "showCardForCollectionId" );

			var collectionListResponse = createResponseTemplateForCollectionList();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( collectionListResponse );
			// True when on-demand search or Tupelo VOD is supported
			var includeOnDemand = RuntimeValues.getBool( RuntimeValueEnum.SEARCH_ON_DEMAND_ENABLED, null, null ) || RuntimeValues.getBool( RuntimeValueEnum.TUPELO_VOD_SUPPORTED, null, null );
			// With either flag on, the collection template also asks for 55; with both off, it
			// stops at 51.
			var collectionResponse =  createResponseTemplateForCollection( includeOnDemand );
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( collectionResponse );
			var offerGroupResponse = createResponseTemplateForOfferGroups();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( offerGroupResponse );
			var offerResponse = createResponseTemplateForOffer();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( offerResponse );
			var channelResponse = createResponseTemplateForChannel();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( channelResponse );
			var creditResponse = createResponseTemplateForCredit();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( creditResponse );
			var showCardResponse = createResponseTemplateForShowCard();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( showCardResponse );
			var imageUrlResponse = createResponseTemplateForImageUrl();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( imageUrlResponse );
			// Add response template for categories
			var categoryResponse = ActionsRequestBuilder.createResponseTemplateForCategoryId();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( categoryResponse );
			// Add response template for internal rating
			var internalResponse = ResponseTemplateFactory.responseTemplateForInternalRating();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( internalResponse );
		}
		return searchRequest;
	}
	
	public static CollectionSearch createSimpleCollectionSearch( Id collectionId, Id ownerId )
	{
		// CollectionSearch with the id in 219 and ownerId in 64. It builds a 313 template asking
		// for 5, 4, 24, 14 with 1927 false, adds the transport fields under
		// IP_VOD_TRANSPORT_ENCODING_ENABLED, then appends the factory collection list template
		// followed by that 313 template.
		CollectionSearch searchRequest = com.torvatro.core.trio.CollectionSearch.create();
		{
			searchRequest.mDescriptor.auditGetValue( 219, searchRequest.mHasCalled.exists( 219 ), searchRequest.mFields.exists( 219 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 219 ) ) )).push( collectionId );
			searchRequest.mDescriptor.auditSetValue( 64, ownerId );
			searchRequest.mFields.set( 64, ownerId );
			com.torvatro.core.trio.ResponseTemplate simpleResponse =  com.torvatro.core.trio.ResponseTemplate.create();
			{
				// Field mask and collection type values for the simple response
				Integer fields = 313;
				simpleResponse.mDescriptor.auditSetValue( 1932, fields );
				simpleResponse.mFields.set( 1932, fields );
				simpleResponse.mDescriptor.auditGetValue( 1924, simpleResponse.mHasCalled.exists( 1924 ), simpleResponse.mFields.exists( 1924 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( simpleResponse.mFields.get( 1924 ) ) )).push( 5 );
				simpleResponse.mDescriptor.auditGetValue( 1924, simpleResponse.mHasCalled.exists( 1924 ), simpleResponse.mFields.exists( 1924 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( simpleResponse.mFields.get( 1924 ) ) )).push( 4 );
				simpleResponse.mDescriptor.auditGetValue( 1924, simpleResponse.mHasCalled.exists( 1924 ), simpleResponse.mFields.exists( 1924 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( simpleResponse.mFields.get( 1924 ) ) )).push( 24 );
				simpleResponse.mDescriptor.auditGetValue( 1924, simpleResponse.mHasCalled.exists( 1924 ), simpleResponse.mFields.exists( 1924 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( simpleResponse.mFields.get( 1924 ) ) )).push( 14 );
				var includeState = false;
				simpleResponse.mDescriptor.auditSetValue( 1927, includeState );
				simpleResponse.mFields.set( 1927, includeState );
			}
			if( RuntimeValues.getBool( RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null ) )
			{
				searchRequest.mDescriptor.auditSetValue( 384, true );
				searchRequest.mFields.set( 384, true );
				StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost();
				searchRequest.mDescriptor.auditGetValue( 267, searchRequest.mHasCalled.exists( 267 ), searchRequest.mFields.exists( 267 ) );
				(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 267 ) ) )).push( streamingDeviceType );
			}
			// This uses ResponseTemplateFactory.responseTemplateForCollectionList, not the
			// createResponseTemplateForCollectionList in this class that the other collection
			// builders use.
			var collectionListResponse = ResponseTemplateFactory.responseTemplateForCollectionList();
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( collectionListResponse );
			searchRequest.mDescriptor.auditGetValue( 662, searchRequest.mHasCalled.exists( 662 ), searchRequest.mFields.exists( 662 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchRequest.mFields.get( 662 ) ) )).push( simpleResponse );
		}
		return searchRequest;
	}
	
	public static SubscriptionSearch createSubscriptionSearchByMixId( Id mixId, Id subscriptionId )
	{
		// SubscriptionSearch built from subscriptionId. The mix id becomes a Dict named
		// "mixSource" with a "parentMixId" string entry in list 2096, along with 361 true and HIGH
		// detail. No templates are added.
		var searchQuery = com.torvatro.core.trio.SubscriptionSearch.create( subscriptionId );
		{
			var parentMixId = new Dict( haxe.lang.Runtime.toString( "mixSource" ) );
			parentMixId.addString( "parentMixId", Std.string( mixId ) );
			var subscribedMode = true;
			{
				searchQuery.mDescriptor.auditSetValue( 361, subscribedMode );
				searchQuery.mFields.set( 361, subscribedMode );
			}
			var responseDetailMode = com.torvatro.core.trio.LevelOfDetail.HIGH;
			{
				searchQuery.mDescriptor.auditSetValue( 411, responseDetailMode );
				searchQuery.mFields.set( 411, responseDetailMode );
			}
			searchQuery.mDescriptor.auditGetValue( 2096, searchQuery.mHasCalled.exists( 2096 ), searchQuery.mFields.exists( 2096 ) );
			(( haxe.root.Array<java.lang.Object>) ( ( searchQuery.mFields.get( 2096 ) ) )).push( parentMixId );
		}
		return searchQuery;
	}

    
    /**
     * RecordingSearch for conflicts: channelId in 64, seriesId in 141, the current time in 563,
     * only CANCELLED in list 5, a sort on "startTime" and an empty image ruleset. It adds three
     * templates: 470, 463 and channel. maxResults defaults to 50 when null.
     */
    public static RecordingSearch createSubscriptionUpcomingConflictsRequest(Id seriesId, Id channelId, Object maxResults) {
        // Example: null gives 657 = 50, while a value of 10 gives 657 = 10 through Runtime.toInt.
        int _maxResults = haxe.lang.Runtime.eq(maxResults, null) ? 50 : haxe.lang.Runtime.toInt(maxResults);
        RecordingSearch request = RecordingSearch.create();
        {
            RecordingSearch object1 = request;
            Id value1 = channelId;
            object1.mDescriptor.auditSetValue(64, value1);
            object1.mFields.set(64, (value1));
        }
        
        {
            RecordingSearch object2 = request;
            Id value2 = seriesId;
            object2.mDescriptor.auditSetValue(141, value2);
            object2.mFields.set(141, (value2));
        }
        
        Date now = DateUtilities.getNowTime();
        {
            RecordingSearch object3 = request;
            Date value3 = now;
            object3.mDescriptor.auditSetValue(563, value3);
            object3.mFields.set(563, (value3));
        }
        
        // CANCELLED is the only state appended here, unlike the other recording searches, which
        // list several.
        request.mDescriptor.auditGetValue(5, request.mHasCalled.exists(5), request.mFields.exists(5));
        ((Array) request.mFields.get(5)).push(RecordingBodyState.CANCELLED);
        request.mDescriptor.auditGetValue(661, request.mHasCalled.exists(661), request.mFields.exists(661));
        ((Array) request.mFields.get(661)).push("startTime");
        {
            RecordingSearch object4 = request;
            Integer value4 = _maxResults;
            object4.mDescriptor.auditSetValue(657, value4);
            object4.mFields.set(657, (value4));
        }
        
        request.mDescriptor.auditGetValue(401, request.mHasCalled.exists(401), request.mFields.exists(401));
        ((Array) request.mFields.get(401)).push(ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<>(new ImageType[0]), null, null));
        ResponseTemplate rt = ResponseTemplate.create();
        {
            ResponseTemplate object5 = rt;
            Integer value5 = 470;
            object5.mDescriptor.auditSetValue(1932, value5);
            object5.mFields.set(1932, (value5));
        }
        
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(6);
        request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
        ((Array) request.mFields.get(662)).push(rt);
        // rt is reassigned to a new template after the 470 one has been pushed, so the pushes that
        // follow do not touch the template already in 662.
        rt = ResponseTemplate.create();
        {
            ResponseTemplate object6 = rt;
            Integer value6 = 463;
            object6.mDescriptor.auditSetValue(1932, value6);
            object6.mFields.set(1932, (value6));
        }
        
        // The 463 list has twenty-seven ids and ends with 186, 188.
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(18);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(22);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(83);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(95);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(91);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(93);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(41);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(159);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(54);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(70);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(39);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(17);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(64);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(89);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(19);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(52);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(85);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(27);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(40);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(35);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(11);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(79);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(38);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(49);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(44);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(186);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(188);
        request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
        ((Array) request.mFields.get(662)).push(rt);
        ResponseTemplate channelTemplate = createResponseTemplateForChannel();
        request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
        ((Array) request.mFields.get(662)).push(channelTemplate);
        return request;
    }
    
    
    /**
     * Count version: it builds the upcoming offers request with excludeSeriesOnlyInfo false, so
     * there is no recording name and no 463 template, then appends "collectionId" to 660.
     */
    public static OfferSearch createSubscriptionUpcomingOffersCountRequest(Subscription subscription, Id channelId) {
        OfferSearch request = createSubscriptionUpcomingOffersRequest(subscription, channelId, false);
        request.mDescriptor.auditGetValue(660, request.mHasCalled.exists(660), request.mFields.exists(660));
        ((Array) request.mFields.get(660)).push("collectionId");
        return request;
    }
    
    
    /**
     * OfferSearch for a subscription's upcoming offers. It sets channelId in 64, the
     * subscription's 141, the source's 758 for wish-list sources, and the current time in 563,
     * sorts by start time, season and episode, and adds an empty image ruleset. Templates are 426
     * (5), 423 (twenty-three ids), an optional 463, then channel. excludeSeriesOnlyInfo defaults
     * to true.
     */
    public static OfferSearch createSubscriptionUpcomingOffersRequest(Subscription subscription, Id channelId, Object excludeSeriesOnlyInfo) {
        boolean _excludeSeriesOnlyInfo = haxe.lang.Runtime.eq(excludeSeriesOnlyInfo, null) ? true : haxe.lang.Runtime.toBool(excludeSeriesOnlyInfo);
        OfferSearch request = OfferSearch.create();
        {
            OfferSearch object1 = request;
            Id value1 = channelId;
            object1.mDescriptor.auditSetValue(64, value1);
            object1.mFields.set(64, (value1));
        }
        
        // Mark the field as read before checking whether it is present
        subscription.mHasCalled.set(141, true);
        // 141 is copied only when present; when absent, the request gets no 141.
        if (subscription.mFields.get(141) != null) {
            subscription.mDescriptor.auditGetValue(141, subscription.mHasCalled.exists(141), subscription.mFields.exists(141));
            Id value2 = ((Id) (subscription.mFields.get(141)));
            request.mDescriptor.auditSetValue(141, value2);
            request.mFields.set(141, (value2));
        }
        
        // Field 271 is marked read and tested against null before it is audited, like 141 above.
        subscription.mHasCalled.set(271, true);
        boolean hasSource = subscription.mFields.get(271) != null;
        boolean isWishList;
        if (hasSource) {
            subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
            // Only a source that is a WishListSource counts; any other IdSetSource leaves
            // isWishList false.
            isWishList = ((IdSetSource) (subscription.mFields.get(271))) instanceof WishListSource;
        } else {
            isWishList = false;
        }
        // For a wish-list source, the source's 758 is copied to the request when present, with the
        // same mark-then-test pattern on the source object. Example: a WishListSource holding 758
        // yields a request with 758 as well as 141 if the subscription had one.
        if (hasSource && isWishList) {
            subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
            WishListSource wslSource = ((WishListSource) (IdSetSource) (subscription.mFields.get(271)));
            wslSource.mHasCalled.set(758, true);
            if (wslSource.mFields.get(758) != null) {
                wslSource.mDescriptor.auditGetValue(758, wslSource.mHasCalled.exists(758), wslSource.mFields.exists(758));
                Id value3 = ((Id) (wslSource.mFields.get(758)));
                request.mDescriptor.auditSetValue(758, value3);
                request.mFields.set(758, (value3));
            }
        }
        
        Date now = DateUtilities.getNowTime();
        {
            OfferSearch object2 = request;
            Date value4 = now;
            object2.mDescriptor.auditSetValue(563, value4);
            object2.mFields.set(563, (value4));
        }
        
        // Sort keys go into 661 in priority order: start time, then season, then episode.
        request.mDescriptor.auditGetValue(661, request.mHasCalled.exists(661), request.mFields.exists(661));
        ((Array) request.mFields.get(661)).push("startTime");
        request.mDescriptor.auditGetValue(661, request.mHasCalled.exists(661), request.mFields.exists(661));
        ((Array) request.mFields.get(661)).push("seasonNumber");
        request.mDescriptor.auditGetValue(661, request.mHasCalled.exists(661), request.mFields.exists(661));
        ((Array) request.mFields.get(661)).push("episodeNum");
        request.mDescriptor.auditGetValue(401, request.mHasCalled.exists(401), request.mFields.exists(401));
        ((Array) request.mFields.get(401)).push(ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<>(new ImageType[0]), null, null));
        ResponseTemplate rt = ResponseTemplate.create();
        {
            ResponseTemplate object3 = rt;
            Integer value5 = 426;
            object3.mDescriptor.auditSetValue(1932, value5);
            object3.mFields.set(1932, (value5));
        }
        
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(5);
        request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
        ((Array) request.mFields.get(662)).push(rt);
        rt = ResponseTemplate.create();
        {
            ResponseTemplate object4 = rt;
            Integer value6 = 423;
            object4.mDescriptor.auditSetValue(1932, value6);
            object4.mFields.set(1932, (value6));
        }
        
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(37);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(42);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(142);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(12);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(15);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(56);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(48);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(63);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(59);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(61);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(27);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(30);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(120);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(39);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(50);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(34);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(11);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(53);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(25);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(26);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(13);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(156);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) rt.mFields.get(1924)).push(157);
        request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
        ((Array) request.mFields.get(662)).push(rt);
        // When true (the default), "recordingForOfferId" is added along with a 463 template asking
        // for 64, 17, 89, 95, 85, 27, 40, 35, 11. The count version passes false and skips both.
        if (_excludeSeriesOnlyInfo) {
            request.mDescriptor.auditGetValue(501, request.mHasCalled.exists(501), request.mFields.exists(501));
            ((Array) request.mFields.get(501)).push("recordingForOfferId");
            rt = ResponseTemplate.create();
            {
                ResponseTemplate object5 = rt;
                Integer value7 = 463;
                object5.mDescriptor.auditSetValue(1932, value7);
                object5.mFields.set(1932, (value7));
            }
            
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) rt.mFields.get(1924)).push(64);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) rt.mFields.get(1924)).push(17);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) rt.mFields.get(1924)).push(89);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) rt.mFields.get(1924)).push(95);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) rt.mFields.get(1924)).push(85);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) rt.mFields.get(1924)).push(27);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) rt.mFields.get(1924)).push(40);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) rt.mFields.get(1924)).push(35);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) rt.mFields.get(1924)).push(11);
            request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
            ((Array) request.mFields.get(662)).push(rt);
        }
        
        // The channel template is always the last template this method adds.
        ResponseTemplate channelTemplate = createResponseTemplateForChannel();
        request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
        ((Array) request.mFields.get(662)).push(channelTemplate);
        return request;
    }

	public    static OfferSearch createSubscriptionUpcomingOffersRequestFromVector (Array<Id> channelId, Id subscriptionId, Object favLogo) {
		// Builds an offer search for the upcoming offers of a subscription.
		// When favLogo is set, the offer response template carries a reduced field list.
		boolean doFavLogoCheckAndSort = haxe.lang.Runtime.eq(favLogo, null) ? false : haxe.lang.Runtime.toBool(favLogo);
		;
		// The channelId array is written as the whole value of 219 through auditSetValue, whereas
		// createSubscriptionUpcomingOffersRequestWithChannel appends one id to list 219. Field 64
		// gets subscriptionId, 563 the current time, and 657 the value 50.
		OfferSearch offersInRecentDays = OfferSearch.create();
		{
			offersInRecentDays.mDescriptor.auditSetValue(64, subscriptionId);
			offersInRecentDays.mFields.set(64, subscriptionId);
		}
		{
			offersInRecentDays.mDescriptor.auditSetValue(219, channelId);
			offersInRecentDays.mFields.set(219, channelId);
		}
		;
		Date now = DateUtilities.getNowTime();
		{
			offersInRecentDays.mDescriptor.auditSetValue(563, now);
			offersInRecentDays.mFields.set(563, now);
		}
		;
		{
			boolean hasCalled = offersInRecentDays.mHasCalled.exists(661);
			boolean hasValue1 = offersInRecentDays.mFields.exists(661);
			offersInRecentDays.mDescriptor.auditGetValue(661, hasCalled, hasValue1);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(661))).push("startTime");
		}
		{
			boolean hasCalled2 = offersInRecentDays.mHasCalled.exists(661);
			boolean hasValue3 = offersInRecentDays.mFields.exists(661);
			offersInRecentDays.mDescriptor.auditGetValue(661, hasCalled2, hasValue3);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(661))).push("seasonNumber");
		}
		{
			boolean hasCalled4 = offersInRecentDays.mHasCalled.exists(661);
			boolean hasValue5 = offersInRecentDays.mFields.exists(661);
			offersInRecentDays.mDescriptor.auditGetValue(661, hasCalled4, hasValue5);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(661))).push("episodeNum");
		}
		;
		Integer limit = 50;
		{
			offersInRecentDays.mDescriptor.auditSetValue(657, limit);
			offersInRecentDays.mFields.set(657, limit);
		}
		;
		ImageRuleset ruleSet = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<ImageType>(new ImageType[]{}), null, null);
		{
			boolean hasCalled6 = offersInRecentDays.mHasCalled.exists(401);
			boolean hasValue7 = offersInRecentDays.mFields.exists(401);
			offersInRecentDays.mDescriptor.auditGetValue(401, hasCalled6, hasValue7);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(401))).push(ruleSet);
		}
		;
		{
			boolean hasCalled8 = offersInRecentDays.mHasCalled.exists(501);
			boolean hasValue9 = offersInRecentDays.mFields.exists(501);
			offersInRecentDays.mDescriptor.auditGetValue(501, hasCalled8, hasValue9);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(501))).push("recordingForOfferId");
		}
		;
		// rt is declared here and given the 423 template after the 426 template has been pushed.
		ResponseTemplate rt;
		{
			// The 426 template with id 5 is the first template added.
			ResponseTemplate deleteRt = ResponseTemplate.create();
			{
				deleteRt.mDescriptor.auditSetValue(1932, 426);
				deleteRt.mFields.set(1932, 426);
			}
			{
				Integer value15 = (Integer)( 5 );
				ResponseTemplate responseTemplate = deleteRt;
				boolean hasCalled10 = responseTemplate.mHasCalled.exists(1924);
				boolean hasValue11 = responseTemplate.mFields.exists(1924);
				responseTemplate.mDescriptor.auditGetValue(1924, hasCalled10, hasValue11);
				((Array<java.lang.Object>)(responseTemplate.mFields.get(1924))).push(value15);
			}
			{
				boolean hasCalled12 = offersInRecentDays.mHasCalled.exists(662);
				boolean hasValue13 = offersInRecentDays.mFields.exists(662);
				offersInRecentDays.mDescriptor.auditGetValue(662, hasCalled12, hasValue13);
				((Array<java.lang.Object>)(offersInRecentDays.mFields.get(662))).push(deleteRt);
			}
		}
		;
		rt = ResponseTemplate.create();
		{
			rt.mDescriptor.auditSetValue(1932, 423);
			rt.mFields.set(1932, 423);
		}
		;
		// favLogo true: the 423 template gets only 37, 42, 142 here, and no 463 or channel
		// template is added. favLogo false: a 463 template and the channel template are pushed
		// before it, and 423 gets twenty ids. Both paths then add 26 and 156, so with favLogo the
		// list is 37, 42, 142, 26, 156.
		if (doFavLogoCheckAndSort) {
			ResponseTemplate rt1 = rt;
			{
				Integer value20 = (Integer)( 37 );
				ResponseTemplate responseTemplate1 = rt1;
				boolean hasCalled14 = responseTemplate1.mHasCalled.exists(1924);
				boolean hasValue15 = responseTemplate1.mFields.exists(1924);
				responseTemplate1.mDescriptor.auditGetValue(1924, hasCalled14, hasValue15);
				((Array<java.lang.Object>)(responseTemplate1.mFields.get(1924))).push(value20);
			}
			;
			Integer value22 = (Integer)( 42 );
			ResponseTemplate responseTemplate2 = rt1;
			boolean hasCalled16 = responseTemplate2.mHasCalled.exists(1924);
			boolean hasValue17 = responseTemplate2.mFields.exists(1924);
			responseTemplate2.mDescriptor.auditGetValue(1924, hasCalled16, hasValue17);
			((Array<java.lang.Object>)(responseTemplate2.mFields.get(1924))).push(value22);
			Integer value24 = (Integer)( 142 );
			ResponseTemplate responseTemplate3 = rt1;
			boolean hasCalled18 = responseTemplate3.mHasCalled.exists(1924);
			boolean hasValue19 = responseTemplate3.mFields.exists(1924);
			responseTemplate3.mDescriptor.auditGetValue(1924, hasCalled18, hasValue19);
			((Array<java.lang.Object>)(responseTemplate3.mFields.get(1924))).push(value24);
		}
		 else {
			{
				// This 463 template asks for 64, 89, 95, 85, 27, 40, 35, 11, 39, 186; the
				// single-channel version stops at 11.
				ResponseTemplate showRt = ResponseTemplate.create();
				{
					showRt.mDescriptor.auditSetValue(1932, 463);
					showRt.mFields.set(1932, 463);
				}
				{
					Integer value28 = (Integer)( 64 );
					ResponseTemplate responseTemplate4 = showRt;
					boolean hasCalled20 = responseTemplate4.mHasCalled.exists(1924);
					boolean hasValue21 = responseTemplate4.mFields.exists(1924);
					responseTemplate4.mDescriptor.auditGetValue(1924, hasCalled20, hasValue21);
					((Array<java.lang.Object>)(responseTemplate4.mFields.get(1924))).push(value28);
				}
				;
				Integer value30 = (Integer)( 89 );
				ResponseTemplate responseTemplate5 = showRt;
				boolean hasCalled22 = responseTemplate5.mHasCalled.exists(1924);
				boolean hasValue23 = responseTemplate5.mFields.exists(1924);
				responseTemplate5.mDescriptor.auditGetValue(1924, hasCalled22, hasValue23);
				((Array<java.lang.Object>)(responseTemplate5.mFields.get(1924))).push(value30);
				Integer value32 = (Integer)( 95 );
				ResponseTemplate responseTemplate6 = showRt;
				boolean hasCalled24 = responseTemplate6.mHasCalled.exists(1924);
				boolean hasValue25 = responseTemplate6.mFields.exists(1924);
				responseTemplate6.mDescriptor.auditGetValue(1924, hasCalled24, hasValue25);
				((Array<java.lang.Object>)(responseTemplate6.mFields.get(1924))).push(value32);
				Integer value34 = (Integer)( 85 );
				ResponseTemplate responseTemplate7 = showRt;
				boolean hasCalled26 = responseTemplate7.mHasCalled.exists(1924);
				boolean hasValue27 = responseTemplate7.mFields.exists(1924);
				responseTemplate7.mDescriptor.auditGetValue(1924, hasCalled26, hasValue27);
				((Array<java.lang.Object>)(responseTemplate7.mFields.get(1924))).push(value34);
				Integer value36 = (Integer)( 27 );
				ResponseTemplate responseTemplate8 = showRt;
				boolean hasCalled28 = responseTemplate8.mHasCalled.exists(1924);
				boolean hasValue29 = responseTemplate8.mFields.exists(1924);
				responseTemplate8.mDescriptor.auditGetValue(1924, hasCalled28, hasValue29);
				((Array<java.lang.Object>)(responseTemplate8.mFields.get(1924))).push(value36);
				Integer value38 = (Integer)( 40 );
				ResponseTemplate responseTemplate9 = showRt;
				boolean hasCalled30 = responseTemplate9.mHasCalled.exists(1924);
				boolean hasValue31 = responseTemplate9.mFields.exists(1924);
				responseTemplate9.mDescriptor.auditGetValue(1924, hasCalled30, hasValue31);
				((Array<java.lang.Object>)(responseTemplate9.mFields.get(1924))).push(value38);
				Integer value40 = (Integer)( 35 );
				ResponseTemplate responseTemplate10 = showRt;
				boolean hasCalled32 = responseTemplate10.mHasCalled.exists(1924);
				boolean hasValue33 = responseTemplate10.mFields.exists(1924);
				responseTemplate10.mDescriptor.auditGetValue(1924, hasCalled32, hasValue33);
				((Array<java.lang.Object>)(responseTemplate10.mFields.get(1924))).push(value40);
				Integer value42 = (Integer)( 11 );
				ResponseTemplate responseTemplate11 = showRt;
				boolean hasCalled34 = responseTemplate11.mHasCalled.exists(1924);
				boolean hasValue35 = responseTemplate11.mFields.exists(1924);
				responseTemplate11.mDescriptor.auditGetValue(1924, hasCalled34, hasValue35);
				((Array<java.lang.Object>)(responseTemplate11.mFields.get(1924))).push(value42);
				Integer value44 = (Integer)( 39 );
				ResponseTemplate responseTemplate12 = showRt;
				boolean hasCalled36 = responseTemplate12.mHasCalled.exists(1924);
				boolean hasValue37 = responseTemplate12.mFields.exists(1924);
				responseTemplate12.mDescriptor.auditGetValue(1924, hasCalled36, hasValue37);
				((Array<java.lang.Object>)(responseTemplate12.mFields.get(1924))).push(value44);
				Integer value46 = (Integer)( 186 );
				ResponseTemplate responseTemplate13 = showRt;
				boolean hasCalled38 = responseTemplate13.mHasCalled.exists(1924);
				boolean hasValue39 = responseTemplate13.mFields.exists(1924);
				responseTemplate13.mDescriptor.auditGetValue(1924, hasCalled38, hasValue39);
				((Array<java.lang.Object>)(responseTemplate13.mFields.get(1924))).push(value46);
				{
					boolean hasCalled40 = offersInRecentDays.mHasCalled.exists(662);
					boolean hasValue41 = offersInRecentDays.mFields.exists(662);
					offersInRecentDays.mDescriptor.auditGetValue(662, hasCalled40, hasValue41);
					((Array<java.lang.Object>)(offersInRecentDays.mFields.get(662))).push(showRt);
				}
			}
			{
				// The channel template goes in before the 423 template, so in this branch the 662
				// order is 426, 463, channel, 423.
				ResponseTemplate channelRt = ActionsRequestBuilder.createResponseTemplateForChannel();
				boolean hasCalled42 = offersInRecentDays.mHasCalled.exists(662);
				boolean hasValue43 = offersInRecentDays.mFields.exists(662);
				offersInRecentDays.mDescriptor.auditGetValue(662, hasCalled42, hasValue43);
				((Array<java.lang.Object>)(offersInRecentDays.mFields.get(662))).push(channelRt);
			}
			// rt2 is another reference to rt, so the pushes below fill the 423 template that is
			// added last.
			ResponseTemplate rt2 = rt;
			{
				Integer value50 = (Integer)( 37 );
				ResponseTemplate responseTemplate14 = rt2;
				boolean hasCalled44 = responseTemplate14.mHasCalled.exists(1924);
				boolean hasValue45 = responseTemplate14.mFields.exists(1924);
				responseTemplate14.mDescriptor.auditGetValue(1924, hasCalled44, hasValue45);
				((Array<java.lang.Object>)(responseTemplate14.mFields.get(1924))).push(value50);
			}
			;
			Integer value52 = (Integer)( 42 );
			ResponseTemplate responseTemplate15 = rt2;
			boolean hasCalled46 = responseTemplate15.mHasCalled.exists(1924);
			boolean hasValue47 = responseTemplate15.mFields.exists(1924);
			responseTemplate15.mDescriptor.auditGetValue(1924, hasCalled46, hasValue47);
			((Array<java.lang.Object>)(responseTemplate15.mFields.get(1924))).push(value52);
			Integer value54 = (Integer)( 142 );
			ResponseTemplate responseTemplate16 = rt2;
			boolean hasCalled48 = responseTemplate16.mHasCalled.exists(1924);
			boolean hasValue49 = responseTemplate16.mFields.exists(1924);
			responseTemplate16.mDescriptor.auditGetValue(1924, hasCalled48, hasValue49);
			((Array<java.lang.Object>)(responseTemplate16.mFields.get(1924))).push(value54);
			Integer value56 = (Integer)( 12 );
			ResponseTemplate responseTemplate17 = rt2;
			boolean hasCalled50 = responseTemplate17.mHasCalled.exists(1924);
			boolean hasValue51 = responseTemplate17.mFields.exists(1924);
			responseTemplate17.mDescriptor.auditGetValue(1924, hasCalled50, hasValue51);
			((Array<java.lang.Object>)(responseTemplate17.mFields.get(1924))).push(value56);
			Integer value58 = (Integer)( 15 );
			ResponseTemplate responseTemplate18 = rt2;
			boolean hasCalled52 = responseTemplate18.mHasCalled.exists(1924);
			boolean hasValue53 = responseTemplate18.mFields.exists(1924);
			responseTemplate18.mDescriptor.auditGetValue(1924, hasCalled52, hasValue53);
			((Array<java.lang.Object>)(responseTemplate18.mFields.get(1924))).push(value58);
			Integer value60 = (Integer)( 13 );
			ResponseTemplate responseTemplate19 = rt2;
			boolean hasCalled54 = responseTemplate19.mHasCalled.exists(1924);
			boolean hasValue55 = responseTemplate19.mFields.exists(1924);
			responseTemplate19.mDescriptor.auditGetValue(1924, hasCalled54, hasValue55);
			((Array<java.lang.Object>)(responseTemplate19.mFields.get(1924))).push(value60);
			Integer value62 = (Integer)( 56 );
			ResponseTemplate responseTemplate20 = rt2;
			boolean hasCalled56 = responseTemplate20.mHasCalled.exists(1924);
			boolean hasValue57 = responseTemplate20.mFields.exists(1924);
			responseTemplate20.mDescriptor.auditGetValue(1924, hasCalled56, hasValue57);
			((Array<java.lang.Object>)(responseTemplate20.mFields.get(1924))).push(value62);
			Integer value64 = (Integer)( 48 );
			ResponseTemplate responseTemplate21 = rt2;
			boolean hasCalled58 = responseTemplate21.mHasCalled.exists(1924);
			boolean hasValue59 = responseTemplate21.mFields.exists(1924);
			responseTemplate21.mDescriptor.auditGetValue(1924, hasCalled58, hasValue59);
			((Array<java.lang.Object>)(responseTemplate21.mFields.get(1924))).push(value64);
			Integer value66 = (Integer)( 63 );
			ResponseTemplate responseTemplate22 = rt2;
			boolean hasCalled60 = responseTemplate22.mHasCalled.exists(1924);
			boolean hasValue61 = responseTemplate22.mFields.exists(1924);
			responseTemplate22.mDescriptor.auditGetValue(1924, hasCalled60, hasValue61);
			((Array<java.lang.Object>)(responseTemplate22.mFields.get(1924))).push(value66);
			Integer value68 = (Integer)( 59 );
			ResponseTemplate responseTemplate23 = rt2;
			boolean hasCalled62 = responseTemplate23.mHasCalled.exists(1924);
			boolean hasValue63 = responseTemplate23.mFields.exists(1924);
			responseTemplate23.mDescriptor.auditGetValue(1924, hasCalled62, hasValue63);
			((Array<java.lang.Object>)(responseTemplate23.mFields.get(1924))).push(value68);
			Integer value70 = (Integer)( 61 );
			ResponseTemplate responseTemplate24 = rt2;
			boolean hasCalled64 = responseTemplate24.mHasCalled.exists(1924);
			boolean hasValue65 = responseTemplate24.mFields.exists(1924);
			responseTemplate24.mDescriptor.auditGetValue(1924, hasCalled64, hasValue65);
			((Array<java.lang.Object>)(responseTemplate24.mFields.get(1924))).push(value70);
			Integer value72 = (Integer)( 27 );
			ResponseTemplate responseTemplate25 = rt2;
			boolean hasCalled66 = responseTemplate25.mHasCalled.exists(1924);
			boolean hasValue67 = responseTemplate25.mFields.exists(1924);
			responseTemplate25.mDescriptor.auditGetValue(1924, hasCalled66, hasValue67);
			((Array<java.lang.Object>)(responseTemplate25.mFields.get(1924))).push(value72);
			Integer value74 = (Integer)( 120 );
			ResponseTemplate responseTemplate26 = rt2;
			boolean hasCalled68 = responseTemplate26.mHasCalled.exists(1924);
			boolean hasValue69 = responseTemplate26.mFields.exists(1924);
			responseTemplate26.mDescriptor.auditGetValue(1924, hasCalled68, hasValue69);
			((Array<java.lang.Object>)(responseTemplate26.mFields.get(1924))).push(value74);
			Integer value76 = (Integer)( 39 );
			ResponseTemplate responseTemplate27 = rt2;
			boolean hasCalled70 = responseTemplate27.mHasCalled.exists(1924);
			boolean hasValue71 = responseTemplate27.mFields.exists(1924);
			responseTemplate27.mDescriptor.auditGetValue(1924, hasCalled70, hasValue71);
			((Array<java.lang.Object>)(responseTemplate27.mFields.get(1924))).push(value76);
			Integer value78 = (Integer)( 50 );
			ResponseTemplate responseTemplate28 = rt2;
			boolean hasCalled72 = responseTemplate28.mHasCalled.exists(1924);
			boolean hasValue73 = responseTemplate28.mFields.exists(1924);
			responseTemplate28.mDescriptor.auditGetValue(1924, hasCalled72, hasValue73);
			((Array<java.lang.Object>)(responseTemplate28.mFields.get(1924))).push(value78);
			Integer value80 = (Integer)( 11 );
			ResponseTemplate responseTemplate29 = rt2;
			boolean hasCalled74 = responseTemplate29.mHasCalled.exists(1924);
			boolean hasValue75 = responseTemplate29.mFields.exists(1924);
			responseTemplate29.mDescriptor.auditGetValue(1924, hasCalled74, hasValue75);
			((Array<java.lang.Object>)(responseTemplate29.mFields.get(1924))).push(value80);
			Integer value82 = (Integer)( 53 );
			ResponseTemplate responseTemplate30 = rt2;
			boolean hasCalled76 = responseTemplate30.mHasCalled.exists(1924);
			boolean hasValue77 = responseTemplate30.mFields.exists(1924);
			responseTemplate30.mDescriptor.auditGetValue(1924, hasCalled76, hasValue77);
			((Array<java.lang.Object>)(responseTemplate30.mFields.get(1924))).push(value82);
			Integer value84 = (Integer)( 25 );
			ResponseTemplate responseTemplate31 = rt2;
			boolean hasCalled78 = responseTemplate31.mHasCalled.exists(1924);
			boolean hasValue79 = responseTemplate31.mFields.exists(1924);
			responseTemplate31.mDescriptor.auditGetValue(1924, hasCalled78, hasValue79);
			((Array<java.lang.Object>)(responseTemplate31.mFields.get(1924))).push(value84);
			Integer value86 = (Integer)( 157 );
			ResponseTemplate responseTemplate32 = rt2;
			boolean hasCalled80 = responseTemplate32.mHasCalled.exists(1924);
			boolean hasValue81 = responseTemplate32.mFields.exists(1924);
			responseTemplate32.mDescriptor.auditGetValue(1924, hasCalled80, hasValue81);
			((Array<java.lang.Object>)(responseTemplate32.mFields.get(1924))).push(value86);
			Integer value88 = (Integer)( 30 );
			ResponseTemplate responseTemplate33 = rt2;
			boolean hasCalled82 = responseTemplate33.mHasCalled.exists(1924);
			boolean hasValue83 = responseTemplate33.mFields.exists(1924);
			responseTemplate33.mDescriptor.auditGetValue(1924, hasCalled82, hasValue83);
			((Array<java.lang.Object>)(responseTemplate33.mFields.get(1924))).push(value88);
		}
		;
		// These two ids are added on both paths, after the branch-specific ones.
		Integer value90 = (Integer)( 26 );
		ResponseTemplate responseTemplate34 = rt;
		boolean hasCalled84 = responseTemplate34.mHasCalled.exists(1924);
		boolean hasValue85 = responseTemplate34.mFields.exists(1924);
		responseTemplate34.mDescriptor.auditGetValue(1924, hasCalled84, hasValue85);
		((Array<java.lang.Object>)(responseTemplate34.mFields.get(1924))).push(value90);
		Integer value92 = (Integer)( 156 );
		ResponseTemplate responseTemplate35 = rt;
		boolean hasCalled86 = responseTemplate35.mHasCalled.exists(1924);
		boolean hasValue87 = responseTemplate35.mFields.exists(1924);
		responseTemplate35.mDescriptor.auditGetValue(1924, hasCalled86, hasValue87);
		((Array<java.lang.Object>)(responseTemplate35.mFields.get(1924))).push(value92);
		{
			// The 423 template is the last entry added to 662 on both paths.
			boolean hasCalled88 = offersInRecentDays.mHasCalled.exists(662);
			boolean hasValue89 = offersInRecentDays.mFields.exists(662);
			offersInRecentDays.mDescriptor.auditGetValue(662, hasCalled88, hasValue89);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(662))).push(rt);
		}
		;
		return offersInRecentDays;
	}
	
	public    static OfferSearch createSubscriptionUpcomingOffersRequestWithChannel (Id channelId, Id subscriptionId, Channel favoriteChannel, Object favLogo) {
		// Builds an offer search for the upcoming offers of a subscription on one channel.
		// When favLogo is set, the offer response template carries a reduced field list.
		boolean doFavLogoCheckAndSort = haxe.lang.Runtime.eq(favLogo, null) ? false : haxe.lang.Runtime.toBool(favLogo);
		;
		// Single-channel version: channelId is appended to list 219, favoriteChannel is written to
		// 116, and 657 = 50 is set after the 426 template is pushed. Otherwise it follows
		// createSubscriptionUpcomingOffersRequestFromVector.
		OfferSearch offersInRecentDays = OfferSearch.create();
		{
			offersInRecentDays.mDescriptor.auditSetValue(64, subscriptionId);
			offersInRecentDays.mFields.set(64, subscriptionId);
		}
		;
		{
			boolean hasCalled = offersInRecentDays.mHasCalled.exists(219);
			boolean hasValue1 = offersInRecentDays.mFields.exists(219);
			offersInRecentDays.mDescriptor.auditGetValue(219, hasCalled, hasValue1);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(219))).push(channelId);
		}
		;
		Date now = DateUtilities.getNowTime();
		{
			offersInRecentDays.mDescriptor.auditSetValue(563, now);
			offersInRecentDays.mFields.set(563, now);
		}
		;
		{
			// The Channel object itself is stored in 116, not an id.
			offersInRecentDays.mDescriptor.auditSetValue(116, favoriteChannel);
			offersInRecentDays.mFields.set(116, favoriteChannel);
		}
		;
		{
			boolean hasCalled2 = offersInRecentDays.mHasCalled.exists(661);
			boolean hasValue3 = offersInRecentDays.mFields.exists(661);
			offersInRecentDays.mDescriptor.auditGetValue(661, hasCalled2, hasValue3);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(661))).push("startTime");
		}
		{
			boolean hasCalled4 = offersInRecentDays.mHasCalled.exists(661);
			boolean hasValue5 = offersInRecentDays.mFields.exists(661);
			offersInRecentDays.mDescriptor.auditGetValue(661, hasCalled4, hasValue5);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(661))).push("seasonNumber");
		}
		{
			boolean hasCalled6 = offersInRecentDays.mHasCalled.exists(661);
			boolean hasValue7 = offersInRecentDays.mFields.exists(661);
			offersInRecentDays.mDescriptor.auditGetValue(661, hasCalled6, hasValue7);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(661))).push("episodeNum");
		}
		;
		ImageRuleset ruleSet = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<ImageType>(new ImageType[]{}), null, null);
		{
			boolean hasCalled8 = offersInRecentDays.mHasCalled.exists(401);
			boolean hasValue9 = offersInRecentDays.mFields.exists(401);
			offersInRecentDays.mDescriptor.auditGetValue(401, hasCalled8, hasValue9);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(401))).push(ruleSet);
		}
		;
		{
			boolean hasCalled10 = offersInRecentDays.mHasCalled.exists(501);
			boolean hasValue11 = offersInRecentDays.mFields.exists(501);
			offersInRecentDays.mDescriptor.auditGetValue(501, hasCalled10, hasValue11);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(501))).push("recordingForOfferId");
		}
		;
		ResponseTemplate rt;
		{
			ResponseTemplate deleteRt = ResponseTemplate.create();
			{
				deleteRt.mDescriptor.auditSetValue(1932, 426);
				deleteRt.mFields.set(1932, 426);
			}
			{
				Integer value14 = (Integer)( 5 );
				ResponseTemplate responseTemplate = deleteRt;
				boolean hasCalled12 = responseTemplate.mHasCalled.exists(1924);
				boolean hasValue13 = responseTemplate.mFields.exists(1924);
				responseTemplate.mDescriptor.auditGetValue(1924, hasCalled12, hasValue13);
				((Array<java.lang.Object>)(responseTemplate.mFields.get(1924))).push(value14);
			}
			{
				boolean hasCalled14 = offersInRecentDays.mHasCalled.exists(662);
				boolean hasValue15 = offersInRecentDays.mFields.exists(662);
				offersInRecentDays.mDescriptor.auditGetValue(662, hasCalled14, hasValue15);
				((Array<java.lang.Object>)(offersInRecentDays.mFields.get(662))).push(deleteRt);
			}
		}
		;
		// 657 is written here, later than in the vector version; it is a separate field, so the
		// templates are unaffected.
		Integer limit = 50;
		{
			offersInRecentDays.mDescriptor.auditSetValue(657, limit);
			offersInRecentDays.mFields.set(657, limit);
		}
		;
		rt = ResponseTemplate.create();
		{
			rt.mDescriptor.auditSetValue(1932, 423);
			rt.mFields.set(1932, 423);
		}
		;
		// Same split as the vector version. In the non-favLogo branch the 423 list has 13 before
		// 15, where the vector version has 15 before 13.
		if (doFavLogoCheckAndSort) {
			ResponseTemplate rt1 = rt;
			{
				Integer value21 = (Integer)( 37 );
				ResponseTemplate responseTemplate1 = rt1;
				boolean hasCalled16 = responseTemplate1.mHasCalled.exists(1924);
				boolean hasValue17 = responseTemplate1.mFields.exists(1924);
				responseTemplate1.mDescriptor.auditGetValue(1924, hasCalled16, hasValue17);
				((Array<java.lang.Object>)(responseTemplate1.mFields.get(1924))).push(value21);
			}
			;
			Integer value23 = (Integer)( 42 );
			ResponseTemplate responseTemplate2 = rt1;
			boolean hasCalled18 = responseTemplate2.mHasCalled.exists(1924);
			boolean hasValue19 = responseTemplate2.mFields.exists(1924);
			responseTemplate2.mDescriptor.auditGetValue(1924, hasCalled18, hasValue19);
			((Array<java.lang.Object>)(responseTemplate2.mFields.get(1924))).push(value23);
			Integer value25 = (Integer)( 142 );
			ResponseTemplate responseTemplate3 = rt1;
			boolean hasCalled20 = responseTemplate3.mHasCalled.exists(1924);
			boolean hasValue21 = responseTemplate3.mFields.exists(1924);
			responseTemplate3.mDescriptor.auditGetValue(1924, hasCalled20, hasValue21);
			((Array<java.lang.Object>)(responseTemplate3.mFields.get(1924))).push(value25);
		}
		 else {
			{
				// This 463 template stops at 11, without the 39 and 186 of the vector version.
				ResponseTemplate showRt = ResponseTemplate.create();
				{
					showRt.mDescriptor.auditSetValue(1932, 463);
					showRt.mFields.set(1932, 463);
				}
				{
					Integer value29 = (Integer)( 64 );
					ResponseTemplate responseTemplate4 = showRt;
					boolean hasCalled22 = responseTemplate4.mHasCalled.exists(1924);
					boolean hasValue23 = responseTemplate4.mFields.exists(1924);
					responseTemplate4.mDescriptor.auditGetValue(1924, hasCalled22, hasValue23);
					((Array<java.lang.Object>)(responseTemplate4.mFields.get(1924))).push(value29);
				}
				;
				Integer value31 = (Integer)( 89 );
				ResponseTemplate responseTemplate5 = showRt;
				boolean hasCalled24 = responseTemplate5.mHasCalled.exists(1924);
				boolean hasValue25 = responseTemplate5.mFields.exists(1924);
				responseTemplate5.mDescriptor.auditGetValue(1924, hasCalled24, hasValue25);
				((Array<java.lang.Object>)(responseTemplate5.mFields.get(1924))).push(value31);
				Integer value33 = (Integer)( 95 );
				ResponseTemplate responseTemplate6 = showRt;
				boolean hasCalled26 = responseTemplate6.mHasCalled.exists(1924);
				boolean hasValue27 = responseTemplate6.mFields.exists(1924);
				responseTemplate6.mDescriptor.auditGetValue(1924, hasCalled26, hasValue27);
				((Array<java.lang.Object>)(responseTemplate6.mFields.get(1924))).push(value33);
				Integer value35 = (Integer)( 85 );
				ResponseTemplate responseTemplate7 = showRt;
				boolean hasCalled28 = responseTemplate7.mHasCalled.exists(1924);
				boolean hasValue29 = responseTemplate7.mFields.exists(1924);
				responseTemplate7.mDescriptor.auditGetValue(1924, hasCalled28, hasValue29);
				((Array<java.lang.Object>)(responseTemplate7.mFields.get(1924))).push(value35);
				Integer value37 = (Integer)( 27 );
				ResponseTemplate responseTemplate8 = showRt;
				boolean hasCalled30 = responseTemplate8.mHasCalled.exists(1924);
				boolean hasValue31 = responseTemplate8.mFields.exists(1924);
				responseTemplate8.mDescriptor.auditGetValue(1924, hasCalled30, hasValue31);
				((Array<java.lang.Object>)(responseTemplate8.mFields.get(1924))).push(value37);
				Integer value39 = (Integer)( 40 );
				ResponseTemplate responseTemplate9 = showRt;
				boolean hasCalled32 = responseTemplate9.mHasCalled.exists(1924);
				boolean hasValue33 = responseTemplate9.mFields.exists(1924);
				responseTemplate9.mDescriptor.auditGetValue(1924, hasCalled32, hasValue33);
				((Array<java.lang.Object>)(responseTemplate9.mFields.get(1924))).push(value39);
				Integer value41 = (Integer)( 35 );
				ResponseTemplate responseTemplate10 = showRt;
				boolean hasCalled34 = responseTemplate10.mHasCalled.exists(1924);
				boolean hasValue35 = responseTemplate10.mFields.exists(1924);
				responseTemplate10.mDescriptor.auditGetValue(1924, hasCalled34, hasValue35);
				((Array<java.lang.Object>)(responseTemplate10.mFields.get(1924))).push(value41);
				Integer value43 = (Integer)( 11 );
				ResponseTemplate responseTemplate11 = showRt;
				boolean hasCalled36 = responseTemplate11.mHasCalled.exists(1924);
				boolean hasValue37 = responseTemplate11.mFields.exists(1924);
				responseTemplate11.mDescriptor.auditGetValue(1924, hasCalled36, hasValue37);
				((Array<java.lang.Object>)(responseTemplate11.mFields.get(1924))).push(value43);
				{
					boolean hasCalled38 = offersInRecentDays.mHasCalled.exists(662);
					boolean hasValue39 = offersInRecentDays.mFields.exists(662);
					offersInRecentDays.mDescriptor.auditGetValue(662, hasCalled38, hasValue39);
					((Array<java.lang.Object>)(offersInRecentDays.mFields.get(662))).push(showRt);
				}
			}
			{
				ResponseTemplate channelRt = ActionsRequestBuilder.createResponseTemplateForChannel();
				boolean hasCalled40 = offersInRecentDays.mHasCalled.exists(662);
				boolean hasValue41 = offersInRecentDays.mFields.exists(662);
				offersInRecentDays.mDescriptor.auditGetValue(662, hasCalled40, hasValue41);
				((Array<java.lang.Object>)(offersInRecentDays.mFields.get(662))).push(channelRt);
			}
			ResponseTemplate rt2 = rt;
			{
				Integer value47 = (Integer)( 37 );
				ResponseTemplate responseTemplate12 = rt2;
				boolean hasCalled42 = responseTemplate12.mHasCalled.exists(1924);
				boolean hasValue43 = responseTemplate12.mFields.exists(1924);
				responseTemplate12.mDescriptor.auditGetValue(1924, hasCalled42, hasValue43);
				((Array<java.lang.Object>)(responseTemplate12.mFields.get(1924))).push(value47);
			}
			;
			Integer value49 = (Integer)( 42 );
			ResponseTemplate responseTemplate13 = rt2;
			boolean hasCalled44 = responseTemplate13.mHasCalled.exists(1924);
			boolean hasValue45 = responseTemplate13.mFields.exists(1924);
			responseTemplate13.mDescriptor.auditGetValue(1924, hasCalled44, hasValue45);
			((Array<java.lang.Object>)(responseTemplate13.mFields.get(1924))).push(value49);
			Integer value51 = (Integer)( 142 );
			ResponseTemplate responseTemplate14 = rt2;
			boolean hasCalled46 = responseTemplate14.mHasCalled.exists(1924);
			boolean hasValue47 = responseTemplate14.mFields.exists(1924);
			responseTemplate14.mDescriptor.auditGetValue(1924, hasCalled46, hasValue47);
			((Array<java.lang.Object>)(responseTemplate14.mFields.get(1924))).push(value51);
			Integer value53 = (Integer)( 12 );
			ResponseTemplate responseTemplate15 = rt2;
			boolean hasCalled48 = responseTemplate15.mHasCalled.exists(1924);
			boolean hasValue49 = responseTemplate15.mFields.exists(1924);
			responseTemplate15.mDescriptor.auditGetValue(1924, hasCalled48, hasValue49);
			((Array<java.lang.Object>)(responseTemplate15.mFields.get(1924))).push(value53);
			Integer value55 = (Integer)( 13 );
			ResponseTemplate responseTemplate16 = rt2;
			boolean hasCalled50 = responseTemplate16.mHasCalled.exists(1924);
			boolean hasValue51 = responseTemplate16.mFields.exists(1924);
			responseTemplate16.mDescriptor.auditGetValue(1924, hasCalled50, hasValue51);
			((Array<java.lang.Object>)(responseTemplate16.mFields.get(1924))).push(value55);
			Integer value57 = (Integer)( 15 );
			ResponseTemplate responseTemplate17 = rt2;
			boolean hasCalled52 = responseTemplate17.mHasCalled.exists(1924);
			boolean hasValue53 = responseTemplate17.mFields.exists(1924);
			responseTemplate17.mDescriptor.auditGetValue(1924, hasCalled52, hasValue53);
			((Array<java.lang.Object>)(responseTemplate17.mFields.get(1924))).push(value57);
			Integer value59 = (Integer)( 56 );
			ResponseTemplate responseTemplate18 = rt2;
			boolean hasCalled54 = responseTemplate18.mHasCalled.exists(1924);
			boolean hasValue55 = responseTemplate18.mFields.exists(1924);
			responseTemplate18.mDescriptor.auditGetValue(1924, hasCalled54, hasValue55);
			((Array<java.lang.Object>)(responseTemplate18.mFields.get(1924))).push(value59);
			Integer value61 = (Integer)( 48 );
			ResponseTemplate responseTemplate19 = rt2;
			boolean hasCalled56 = responseTemplate19.mHasCalled.exists(1924);
			boolean hasValue57 = responseTemplate19.mFields.exists(1924);
			responseTemplate19.mDescriptor.auditGetValue(1924, hasCalled56, hasValue57);
			((Array<java.lang.Object>)(responseTemplate19.mFields.get(1924))).push(value61);
			Integer value63 = (Integer)( 63 );
			ResponseTemplate responseTemplate20 = rt2;
			boolean hasCalled58 = responseTemplate20.mHasCalled.exists(1924);
			boolean hasValue59 = responseTemplate20.mFields.exists(1924);
			responseTemplate20.mDescriptor.auditGetValue(1924, hasCalled58, hasValue59);
			((Array<java.lang.Object>)(responseTemplate20.mFields.get(1924))).push(value63);
			Integer value65 = (Integer)( 59 );
			ResponseTemplate responseTemplate21 = rt2;
			boolean hasCalled60 = responseTemplate21.mHasCalled.exists(1924);
			boolean hasValue61 = responseTemplate21.mFields.exists(1924);
			responseTemplate21.mDescriptor.auditGetValue(1924, hasCalled60, hasValue61);
			((Array<java.lang.Object>)(responseTemplate21.mFields.get(1924))).push(value65);
			Integer value67 = (Integer)( 61 );
			ResponseTemplate responseTemplate22 = rt2;
			boolean hasCalled62 = responseTemplate22.mHasCalled.exists(1924);
			boolean hasValue63 = responseTemplate22.mFields.exists(1924);
			responseTemplate22.mDescriptor.auditGetValue(1924, hasCalled62, hasValue63);
			((Array<java.lang.Object>)(responseTemplate22.mFields.get(1924))).push(value67);
			Integer value69 = (Integer)( 27 );
			ResponseTemplate responseTemplate23 = rt2;
			boolean hasCalled64 = responseTemplate23.mHasCalled.exists(1924);
			boolean hasValue65 = responseTemplate23.mFields.exists(1924);
			responseTemplate23.mDescriptor.auditGetValue(1924, hasCalled64, hasValue65);
			((Array<java.lang.Object>)(responseTemplate23.mFields.get(1924))).push(value69);
			Integer value71 = (Integer)( 120 );
			ResponseTemplate responseTemplate24 = rt2;
			boolean hasCalled66 = responseTemplate24.mHasCalled.exists(1924);
			boolean hasValue67 = responseTemplate24.mFields.exists(1924);
			responseTemplate24.mDescriptor.auditGetValue(1924, hasCalled66, hasValue67);
			((Array<java.lang.Object>)(responseTemplate24.mFields.get(1924))).push(value71);
			Integer value73 = (Integer)( 39 );
			ResponseTemplate responseTemplate25 = rt2;
			boolean hasCalled68 = responseTemplate25.mHasCalled.exists(1924);
			boolean hasValue69 = responseTemplate25.mFields.exists(1924);
			responseTemplate25.mDescriptor.auditGetValue(1924, hasCalled68, hasValue69);
			((Array<java.lang.Object>)(responseTemplate25.mFields.get(1924))).push(value73);
			Integer value75 = (Integer)( 50 );
			ResponseTemplate responseTemplate26 = rt2;
			boolean hasCalled70 = responseTemplate26.mHasCalled.exists(1924);
			boolean hasValue71 = responseTemplate26.mFields.exists(1924);
			responseTemplate26.mDescriptor.auditGetValue(1924, hasCalled70, hasValue71);
			((Array<java.lang.Object>)(responseTemplate26.mFields.get(1924))).push(value75);
			Integer value77 = (Integer)( 11 );
			ResponseTemplate responseTemplate27 = rt2;
			boolean hasCalled72 = responseTemplate27.mHasCalled.exists(1924);
			boolean hasValue73 = responseTemplate27.mFields.exists(1924);
			responseTemplate27.mDescriptor.auditGetValue(1924, hasCalled72, hasValue73);
			((Array<java.lang.Object>)(responseTemplate27.mFields.get(1924))).push(value77);
			Integer value79 = (Integer)( 53 );
			ResponseTemplate responseTemplate28 = rt2;
			boolean hasCalled74 = responseTemplate28.mHasCalled.exists(1924);
			boolean hasValue75 = responseTemplate28.mFields.exists(1924);
			responseTemplate28.mDescriptor.auditGetValue(1924, hasCalled74, hasValue75);
			((Array<java.lang.Object>)(responseTemplate28.mFields.get(1924))).push(value79);
			Integer value81 = (Integer)( 25 );
			ResponseTemplate responseTemplate29 = rt2;
			boolean hasCalled76 = responseTemplate29.mHasCalled.exists(1924);
			boolean hasValue77 = responseTemplate29.mFields.exists(1924);
			responseTemplate29.mDescriptor.auditGetValue(1924, hasCalled76, hasValue77);
			((Array<java.lang.Object>)(responseTemplate29.mFields.get(1924))).push(value81);
			Integer value83 = (Integer)( 157 );
			ResponseTemplate responseTemplate30 = rt2;
			boolean hasCalled78 = responseTemplate30.mHasCalled.exists(1924);
			boolean hasValue79 = responseTemplate30.mFields.exists(1924);
			responseTemplate30.mDescriptor.auditGetValue(1924, hasCalled78, hasValue79);
			((Array<java.lang.Object>)(responseTemplate30.mFields.get(1924))).push(value83);
			Integer value85 = (Integer)( 30 );
			ResponseTemplate responseTemplate31 = rt2;
			boolean hasCalled80 = responseTemplate31.mHasCalled.exists(1924);
			boolean hasValue81 = responseTemplate31.mFields.exists(1924);
			responseTemplate31.mDescriptor.auditGetValue(1924, hasCalled80, hasValue81);
			((Array<java.lang.Object>)(responseTemplate31.mFields.get(1924))).push(value85);
		}
		;
		Integer value87 = (Integer)( 26 );
		ResponseTemplate responseTemplate32 = rt;
		boolean hasCalled82 = responseTemplate32.mHasCalled.exists(1924);
		boolean hasValue83 = responseTemplate32.mFields.exists(1924);
		responseTemplate32.mDescriptor.auditGetValue(1924, hasCalled82, hasValue83);
		((Array<java.lang.Object>)(responseTemplate32.mFields.get(1924))).push(value87);
		Integer value89 = (Integer)( 156 );
		ResponseTemplate responseTemplate33 = rt;
		boolean hasCalled84 = responseTemplate33.mHasCalled.exists(1924);
		boolean hasValue85 = responseTemplate33.mFields.exists(1924);
		responseTemplate33.mDescriptor.auditGetValue(1924, hasCalled84, hasValue85);
		((Array<java.lang.Object>)(responseTemplate33.mFields.get(1924))).push(value89);
		{
			boolean hasCalled86 = offersInRecentDays.mHasCalled.exists(662);
			boolean hasValue87 = offersInRecentDays.mFields.exists(662);
			offersInRecentDays.mDescriptor.auditGetValue(662, hasCalled86, hasValue87);
			((Array<java.lang.Object>)(offersInRecentDays.mFields.get(662))).push(rt);
		}
		;
		return offersInRecentDays;
	}
	
	public    static TeamDetailGet createTeamDetailGetRequest (Id teamId) {
		// Thin wrapper around TeamDetailGet.create with the team id.
		return TeamDetailGet.create(teamId);
	}
	
	


	// Every field access is reported to the object's descriptor (auditGetValue / auditSetValue)
	// before the raw field map is read or written.
	public static UpcomingGamesOfferSearch createTeamUpcomingGamesRequest(Id offerSearchId, Id queryId) {
		// Upcoming games: queryId in 64 and offerSearchId in 363. Templates are 426 (5), then 423
		// (twenty-three ids), then 463 (eleven ids), with "recordingForOfferId" added to 501
		// between the second and third.
		UpcomingGamesOfferSearch upcomingGamesSearch = UpcomingGamesOfferSearch.create();
		upcomingGamesSearch.mDescriptor.auditSetValue(64, queryId);
		upcomingGamesSearch.mFields.set(64, queryId);
		upcomingGamesSearch.mDescriptor.auditSetValue(363, offerSearchId);
		upcomingGamesSearch.mFields.set(363, offerSearchId);

		ResponseTemplate offerTemplate = ResponseTemplate.create();
		Integer offerKind = 426;
		offerTemplate.mDescriptor.auditSetValue(1932, offerKind);
		offerTemplate.mFields.set(1932, offerKind);
		offerTemplate.mDescriptor.auditGetValue(1924, offerTemplate.mHasCalled.exists(1924), offerTemplate.mFields.exists(1924));
		((Array) offerTemplate.mFields.get(1924)).push(5);
		upcomingGamesSearch.mDescriptor.auditGetValue(662, upcomingGamesSearch.mHasCalled.exists(662), upcomingGamesSearch.mFields.exists(662));
		((Array) upcomingGamesSearch.mFields.get(662)).push(offerTemplate);

		// This 423 list has the same ids, in the same order, as the one in
		// createSubscriptionUpcomingOffersRequest.
		ResponseTemplate programTemplate = ResponseTemplate.create();
		Integer programKind = 423;
		programTemplate.mDescriptor.auditSetValue(1932, programKind);
		programTemplate.mFields.set(1932, programKind);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(37);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(42);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(142);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(12);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(15);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(56);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(48);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(63);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(59);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(61);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(27);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(30);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(120);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(39);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(50);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(34);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(11);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(53);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(25);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(26);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(13);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(156);
		programTemplate.mDescriptor.auditGetValue(1924, programTemplate.mHasCalled.exists(1924), programTemplate.mFields.exists(1924));
		((Array) programTemplate.mFields.get(1924)).push(157);
		upcomingGamesSearch.mDescriptor.auditGetValue(662, upcomingGamesSearch.mHasCalled.exists(662), upcomingGamesSearch.mFields.exists(662));
		((Array) upcomingGamesSearch.mFields.get(662)).push(programTemplate);

		// The 501 entry sits between the template pushes but touches a different field, so the
		// template order stays 426, 423, 463.
		upcomingGamesSearch.mDescriptor.auditGetValue(501, upcomingGamesSearch.mHasCalled.exists(501), upcomingGamesSearch.mFields.exists(501));
		((Array) upcomingGamesSearch.mFields.get(501)).push("recordingForOfferId");

		ResponseTemplate channelTemplate = ResponseTemplate.create();
		Integer channelKind = 463;
		channelTemplate.mDescriptor.auditSetValue(1932, channelKind);
		channelTemplate.mFields.set(1932, channelKind);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(64);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(17);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(89);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(95);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(85);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(27);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(40);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(35);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(11);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(39);
		channelTemplate.mDescriptor.auditGetValue(1924, channelTemplate.mHasCalled.exists(1924), channelTemplate.mFields.exists(1924));
		((Array) channelTemplate.mFields.get(1924)).push(186);
		upcomingGamesSearch.mDescriptor.auditGetValue(662, upcomingGamesSearch.mHasCalled.exists(662), upcomingGamesSearch.mFields.exists(662));
		((Array) upcomingGamesSearch.mFields.get(662)).push(channelTemplate);

		return upcomingGamesSearch;
		
	}


	public static TransferredRecordingSearch createTransferredRecordingSearchRequest(Id queryId, String offerSearchText) {
		// TransferredRecordingSearch built from queryId, with offerSearchText in 1885 and the
		// recording list and transferred recording templates, in that order.
		TransferredRecordingSearch search = TransferredRecordingSearch.create(queryId);
		
		search.mDescriptor.auditSetValue(1885, offerSearchText);
		search.mFields.set(1885, offerSearchText);
		
		ResponseTemplate recordingResponseTemplate = ResponseTemplateFactory.responseTemplateForRecordingList(); 
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(recordingResponseTemplate);
		
		ResponseTemplate transferredRecordingResponseTemplate = ResponseTemplateFactory.responseTemplateForTransferredRecordingSearch();
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array) search.mFields.get(662)).push(transferredRecordingResponseTemplate);
		
		return search;

	}


	/**
	 * Upcoming offers: userId in 64, the offer id in list 219, 1652 true, the current time in 563,
	 * a sort on start time, season and episode, 657 = 8, an empty image ruleset and
	 * "recordingForOfferId" in 501. Five templates follow: 426, 423, 463, channel and 529.
	 */
	public static OfferSearch createUpcomingOffersRequest(Id offerId, Id userId) {
		OfferSearch offerSearch = OfferSearch.create();
		offerSearch.mDescriptor.auditSetValue(64, userId);
		offerSearch.mFields.set(64, userId);
		
		offerSearch.mDescriptor.auditGetValue(219, offerSearch.mHasCalled.exists(219), offerSearch.mFields.exists(219));
		((Array) offerSearch.mFields.get(219)).push(offerId);
		Boolean enabled = true;
		offerSearch.mDescriptor.auditSetValue(1652, enabled);
		offerSearch.mFields.set(1652, enabled);
		Date nowTime = DateUtilities.getNowTime();
		offerSearch.mDescriptor.auditSetValue(563, nowTime);
		offerSearch.mFields.set(563, nowTime);
		
		offerSearch.mDescriptor.auditGetValue(661, offerSearch.mHasCalled.exists(661), offerSearch.mFields.exists(661));
		((Array) offerSearch.mFields.get(661)).push("startTime");
		offerSearch.mDescriptor.auditGetValue(661, offerSearch.mHasCalled.exists(661), offerSearch.mFields.exists(661));
		((Array) offerSearch.mFields.get(661)).push("seasonNumber");
		offerSearch.mDescriptor.auditGetValue(661, offerSearch.mHasCalled.exists(661), offerSearch.mFields.exists(661));
		((Array) offerSearch.mFields.get(661)).push("episodeNum");
		
		Integer limit = 8;
		offerSearch.mDescriptor.auditSetValue(657, limit);
		offerSearch.mFields.set(657, limit);
		
		ImageRuleset multiImageTypeRuleset = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<ImageType>(new ImageType[]{}), null, null);
		offerSearch.mDescriptor.auditGetValue(401, offerSearch.mHasCalled.exists(401), offerSearch.mFields.exists(401));
		((Array) offerSearch.mFields.get(401)).push(multiImageTypeRuleset);
		
		offerSearch.mDescriptor.auditGetValue(501, offerSearch.mHasCalled.exists(501), offerSearch.mFields.exists(501));
		((Array) offerSearch.mFields.get(501)).push("recordingForOfferId");
		
		ResponseTemplate offerTemplate = ResponseTemplate.create();
		Integer offerKind = 426;
		offerTemplate.mDescriptor.auditSetValue(1932, offerKind);
		offerTemplate.mFields.set(1932, offerKind);
		offerTemplate.mDescriptor.auditGetValue(1924, offerTemplate.mHasCalled.exists(1924), offerTemplate.mFields.exists(1924));
		((Array) offerTemplate.mFields.get(1924)).push(5);
		offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
		((Array) offerSearch.mFields.get(662)).push(offerTemplate);
		
		ResponseTemplate programTemplate = ResponseTemplate.create();
		Integer programKind = 423;
		programTemplate.mDescriptor.auditSetValue(1932, programKind);
		programTemplate.mFields.set(1932, programKind);
		// The 423 field list is set as a whole new Array of twenty-six ids rather than pushed one
		// at a time.
		Array programFields = new Array<>(new Object[]{142, 11, 12, 13, 15, 24, 25, 26, 27, 30, 120, 37, 39, 40, 41, 42, 48, 50, 53, 56, 58, 59, 61, 63, 156, 157});
		programTemplate.mDescriptor.auditSetValue(1924, programFields);
		programTemplate.mFields.set(1924, programFields);
		offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
		((Array) offerSearch.mFields.get(662)).push(programTemplate);
		
		// This 463 template asks for sixteen ids and ends with 71, 87.
		ResponseTemplate brandOfferTemplate = ResponseTemplate.create();
		Integer brandOfferKind = 463;
		brandOfferTemplate.mDescriptor.auditSetValue(1932, brandOfferKind);
		brandOfferTemplate.mFields.set(1932, brandOfferKind);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(64);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(89);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(95);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(85);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(27);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(40);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(35);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(11);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(17);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(83);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(52);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(22);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(124);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(73);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(71);
		brandOfferTemplate.mDescriptor.auditGetValue(1924, brandOfferTemplate.mHasCalled.exists(1924), brandOfferTemplate.mFields.exists(1924));
		((Array) brandOfferTemplate.mFields.get(1924)).push(87);
		offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
		((Array) offerSearch.mFields.get(662)).push(brandOfferTemplate);

		ResponseTemplate channelOfferTemplate = createResponseTemplateForChannel();
		offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
		((Array) offerSearch.mFields.get(662)).push(channelOfferTemplate);
		
		// A 529 template with 36 and 34 closes the list.
		ResponseTemplate rankedOfferTemplate = ResponseTemplate.create();
		Integer rankedOfferKind = 529;
		rankedOfferTemplate.mDescriptor.auditSetValue(1932, rankedOfferKind);
		rankedOfferTemplate.mFields.set(1932, rankedOfferKind);
		rankedOfferTemplate.mDescriptor.auditGetValue(1924, rankedOfferTemplate.mHasCalled.exists(1924), rankedOfferTemplate.mFields.exists(1924));
		((Array) rankedOfferTemplate.mFields.get(1924)).push(36);
		rankedOfferTemplate.mDescriptor.auditGetValue(1924, rankedOfferTemplate.mHasCalled.exists(1924), rankedOfferTemplate.mFields.exists(1924));
		((Array) rankedOfferTemplate.mFields.get(1924)).push(34);
		offerSearch.mDescriptor.auditGetValue(662, offerSearch.mHasCalled.exists(662), offerSearch.mFields.exists(662));
		((Array) offerSearch.mFields.get(662)).push(rankedOfferTemplate);

		return offerSearch;
		
		
	}


	public static OfferSearch createUpcomingOffersRequestForContent(Id offerId, Id userId) {
		// Lighter content-id version: the id in list 22, MEDIUM detail, the current time, a sort
		// on "startTime" only, 657 = 8 and two names in 501, with no templates and no image
		// ruleset.
		OfferSearch offerSearch = OfferSearch.create();
		offerSearch.mDescriptor.auditSetValue(64, userId);
		offerSearch.mFields.set(64, userId);
		
		offerSearch.mDescriptor.auditGetValue(22, offerSearch.mHasCalled.exists(22), offerSearch.mFields.exists(22));
		((Array) offerSearch.mFields.get(22)).push(offerId);
		LevelOfDetail levelOfDetail = LevelOfDetail.MEDIUM;
		offerSearch.mDescriptor.auditSetValue(411, levelOfDetail);
		offerSearch.mFields.set(411, levelOfDetail);
		Date nowTime = DateUtilities.getNowTime();
		offerSearch.mDescriptor.auditSetValue(563, nowTime);
		offerSearch.mFields.set(563, nowTime);
		offerSearch.mDescriptor.auditGetValue(661, offerSearch.mHasCalled.exists(661), offerSearch.mFields.exists(661));
		((Array) offerSearch.mFields.get(661)).push("startTime");
		Integer limit = 8;
		offerSearch.mDescriptor.auditSetValue(657, limit);
		offerSearch.mFields.set(657, limit);
		offerSearch.mDescriptor.auditGetValue(501, offerSearch.mHasCalled.exists(501), offerSearch.mFields.exists(501));
		((Array) offerSearch.mFields.get(501)).push("recordingForOfferId");
		offerSearch.mDescriptor.auditGetValue(501, offerSearch.mHasCalled.exists(501), offerSearch.mFields.exists(501));
		((Array) offerSearch.mFields.get(501)).push("assetForAssetId");
		
		return offerSearch;
		
		
	}


	public static ResponseTemplate createVodAssetResponseTemplate() {
		// Same first argument, 219, as createAssetResponseTemplate, with 7, 9 and 15 added after
		// 1, 36, 20, 35.
		return QueryUtil.createResponseTemplate(
				219, 
				new Array<>(new Object[]{1, 36, 20, 35, 7, 9, 15}));
	}

	/**
	 * Base VOD offer search: HIGH detail, contentId in 64, the current time in 562 and again in
	 * 557, four names in 501 and ten templates. The package template is added last when
	 * includePackageOffer is true (default false). The By... versions below add their own id and
	 * transport fields on top of this.
	 */
	public static OfferSearch createVodOfferSearch ( Id contentId, Object includePackageOffer )
	{
		boolean includePackageOffer_ = haxe.lang.Runtime.eq(includePackageOffer, ((java.lang.Object) (null) )) ? false : haxe.lang.Runtime.toBool(includePackageOffer);
		OfferSearch os = com.torvatro.core.trio.OfferSearch.create();
		
		os.mDescriptor.auditSetValue(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		os.mFields.set(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		
		os.mDescriptor.auditSetValue(64, contentId);
		os.mFields.set(64, contentId);
		
		haxe.root.Date now = com.torvatro.core.ds.DateUtilities.getNowTime();
		
		// getNowTime is called separately for 562 and 557, so the two Date objects can differ
		// slightly.
		os.mDescriptor.auditSetValue(562, now);
		os.mFields.set(562, now);
		
		Date nowAgain = DateUtilities.getNowTime();
		os.mDescriptor.auditSetValue(557, nowAgain);
		os.mFields.set(557, nowAgain);

		
		os.mDescriptor.auditGetValue(501, os.mHasCalled.exists(501), os.mFields.exists(501));
		((Array) os.mFields.get(501)).push("previewOfferForOfferId");
		os.mDescriptor.auditGetValue(501, os.mHasCalled.exists(501), os.mFields.exists(501));
		((Array) os.mFields.get(501)).push("assetForAssetId");
		
		os.mDescriptor.auditGetValue(501, os.mHasCalled.exists(501), os.mFields.exists(501));
		((Array) os.mFields.get(501)).push("packageForPackageId");
		os.mDescriptor.auditGetValue(501, os.mHasCalled.exists(501), os.mFields.exists(501));
		((Array) os.mFields.get(501)).push("assetForPreviewAssetId");

		// Template order: offer list, VOD offer, VOD asset, credits, three transport templates,
		// internal rating, categories, minimal channel.
		ResponseTemplate offreTemplate = createResponseTemplateForOfferList();
		
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(offreTemplate);
		
		ResponseTemplate offerTemplate = createResponseTemplateForVodOffer();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(offerTemplate);
		ResponseTemplate assetTemplate = createVodAssetResponseTemplate();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(assetTemplate);
		ResponseTemplate creditsTemplate = ResponseTemplateFactory.responseTemplateForCredits_VodBrowse();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(creditsTemplate);
		ResponseTemplate transportTemplate = ResponseTemplateFactory.responseTemplateForVodTransport();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(transportTemplate);
		ResponseTemplate transportIpTvTemplate = ResponseTemplateFactory.responseTemplateForIptvVodTransport();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(transportIpTvTemplate);
		ResponseTemplate transportIpTemplate = ResponseTemplateFactory.responseTemplateForIpVodTransport();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(transportIpTemplate);
		ResponseTemplate ratingTemplate = ResponseTemplateFactory.responseTemplateForInternalRating();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(ratingTemplate);
		ResponseTemplate categoryTemplate = ResponseTemplateFactory.responseTemplateForCategories();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(categoryTemplate);
		ResponseTemplate brwsChannelTemplate = ResponseTemplateFactory.respTmplForBrwsChannelMinimal();
		os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
		((Array) os.mFields.get(662)).push(brwsChannelTemplate);
		
		//if we want the package offer
		if (includePackageOffer_)
		{
			ResponseTemplate packageOfferTemplate = ResponseTemplateFactory.responseTemplateForPackage();
			os.mDescriptor.auditGetValue(662, os.mHasCalled.exists(662), os.mFields.exists(662));
			((Array) os.mFields.get(662)).push(packageOfferTemplate);
		}
		return os;
	}


	public static OfferSearch createVodOfferSearchByCollectionId ( Id seriesId, Id contentId, Object includePackageOffer )
	{
		// includePackageOffer is converted here and passed on as a boxed Boolean, so
		// createVodOfferSearch's own null default is not used. The base search receives contentId
		// for field 64.
		OfferSearch os = createVodOfferSearch(contentId, haxe.lang.Runtime.eq(includePackageOffer, ((java.lang.Object) (null) )) ? false : haxe.lang.Runtime.toBool(includePackageOffer));
		os.mDescriptor.auditGetValue(219, os.mHasCalled.exists(219), os.mFields.exists(219));
		((Array) os.mFields.get(219)).push(seriesId);
		// APPLICABLE_VOD is appended first and IP_VOD, when enabled, second; the content-id and
		// partner versions append them in the opposite order. 657 is then set to 50.
		os.mDescriptor.auditGetValue(551, os.mHasCalled.exists(551), os.mFields.exists(551));
		((Array) os.mFields.get(551)).push(com.torvatro.core.trio.OfferTransportType.APPLICABLE_VOD);
		if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
			// Add IP_VOD to transport types when enabled
			os.mDescriptor.auditGetValue(551, os.mHasCalled.exists(551), os.mFields.exists(551));
			((Array) os.mFields.get(551)).push(com.torvatro.core.trio.OfferTransportType.IP_VOD);
		}
		Integer maxRequest = 50;
		
		os.mDescriptor.auditSetValue(657, maxRequest);
		os.mFields.set(657, maxRequest);
		
		return os;
	}
	
	public static OfferSearch createVodOfferSearchByContentId ( Id contentId, Id seriesId, Id assetId, Id packageOfferId, Object includePackageOffer, Array<OfferTransportType> transportTypes)
	{
		// The content-id version passes seriesId as the base search's field 64 value and appends
		// the content id to list 22.
		OfferSearch os = createVodOfferSearch(seriesId, haxe.lang.Runtime.eq(includePackageOffer, ((java.lang.Object) (null) )) ? false : haxe.lang.Runtime.toBool(includePackageOffer));
		os.mDescriptor.auditGetValue(22, os.mHasCalled.exists(22), os.mFields.exists(22));
		((Array) os.mFields.get(22)).push(contentId);

		// assetId and packageOfferId are written to 36 and 441 only when both are non-null; for
		// example, an asset id without a package offer id is dropped.
		if (packageOfferId != null && assetId != null)
		{
			os.mDescriptor.auditSetValue(36, assetId);
			os.mFields.set(36, assetId);
			os.mDescriptor.auditSetValue(441, packageOfferId);
			os.mFields.set(441, packageOfferId);
		}

		if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
			StreamingDeviceType streamingDeviceTypeForHost = ShimUtil.getStreamingDeviceTypeForHost();
			os.mDescriptor.auditGetValue(267, os.mHasCalled.exists(267), os.mFields.exists(267));
			((Array) os.mFields.get(267)).push(streamingDeviceTypeForHost);
		}

		// Use the given transport types, otherwise the default ones
		boolean hasTypes = (transportTypes != null) && (transportTypes.length > 0);
		// Example: null transportTypes with IP_VOD_TRANSPORT_ENCODING_ENABLED on appends IP_VOD
		// then APPLICABLE_VOD to 551. A non-empty list is written as the whole value instead, with
		// no copy() call.
		if (hasTypes) {
			os.mDescriptor.auditSetValue(551, transportTypes);
			os.mFields.set(551, transportTypes);
		} else {
			if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
				// Add IP_VOD to transport types!
				os.mDescriptor.auditGetValue(551, os.mHasCalled.exists(551), os.mFields.exists(551));
				((Array) os.mFields.get(551)).push(com.torvatro.core.trio.OfferTransportType.IP_VOD);
			}
			os.mDescriptor.auditGetValue(551, os.mHasCalled.exists(551), os.mFields.exists(551));
			((Array) os.mFields.get(551)).push(com.torvatro.core.trio.OfferTransportType.APPLICABLE_VOD);
		}
		Integer maxRequest = 50;
		os.mDescriptor.auditSetValue(657, maxRequest);
		os.mFields.set(657, maxRequest);

		return os;
	}

	public static OfferSearch createVodOfferSearchByOfferId (Id offerId, Id seriesId, Object includePackageOffer)
	{
		// Offer-id version: the base search with seriesId in 64 and the offer id appended to list
		// 135. No transport or 657 fields are added.
		OfferSearch os = createVodOfferSearch(seriesId, haxe.lang.Runtime.eq(includePackageOffer, ((java.lang.Object) (null) )) ? false : haxe.lang.Runtime.toBool(includePackageOffer));
		os.mDescriptor.auditGetValue(135, os.mHasCalled.exists(135), os.mFields.exists(135));
		((Array) os.mFields.get(135)).push(offerId);
		return os;
	}

	public static OfferSearch createVodOfferSearchByPartnerOfferId(String partnerOfferId, Id seriesId, Object includePackageOffer, Array<OfferTransportType> transportTypes)
	{
		// Partner offer id version: the string id goes into list 354. The device type and 551 are
		// handled as in createVodOfferSearchByContentId, but no 657 value is set.
		OfferSearch os = createVodOfferSearch(seriesId, haxe.lang.Runtime.eq(includePackageOffer, ((java.lang.Object) (null) )) ? false : haxe.lang.Runtime.toBool(includePackageOffer));
		os.mDescriptor.auditGetValue(354, os.mHasCalled.exists(354), os.mFields.exists(354));
		((Array) os.mFields.get(354)).push(partnerOfferId);

		if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
			StreamingDeviceType streamingDeviceTypeForHost = ShimUtil.getStreamingDeviceTypeForHost();
			os.mDescriptor.auditGetValue(267, os.mHasCalled.exists(267), os.mFields.exists(267));
			((Array) os.mFields.get(267)).push(streamingDeviceTypeForHost);
		}

		// Use the given transport types, otherwise the default ones
		boolean hasTypes = (transportTypes != null) && (transportTypes.length > 0);
		if (hasTypes) {
			os.mDescriptor.auditSetValue(551, transportTypes);
			os.mFields.set(551, transportTypes);
		} else {
			if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
				// Add IP_VOD to transport types!
				os.mDescriptor.auditGetValue(551, os.mHasCalled.exists(551), os.mFields.exists(551));
				((Array) os.mFields.get(551)).push(com.torvatro.core.trio.OfferTransportType.IP_VOD);
			}
			os.mDescriptor.auditGetValue(551, os.mHasCalled.exists(551), os.mFields.exists(551));
			((Array) os.mFields.get(551)).push(com.torvatro.core.trio.OfferTransportType.APPLICABLE_VOD);
		}

		return os;
	}

	public static CollectionSearch createVodSeriesDetailRequest ( Id seriesId, Id queryId )
	{
		// VOD series detail: a HIGH-detail collection search with seriesId in 219, queryId in 64,
		// 1064 false and 603 true. It adds two names in 501 and nine templates ending with a 423
		// season template, then the transport fields under IP_VOD_TRANSPORT_ENCODING_ENABLED.
		CollectionSearch req = CollectionSearch.create();
		req.mDescriptor.auditSetValue(64, queryId);
		req.mFields.set(64, queryId);
		req.mDescriptor.auditSetValue(1064, false);
		req.mFields.set(1064, false);
		req.mDescriptor.auditSetValue(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		req.mFields.set(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		req.mDescriptor.auditGetValue(219, req.mHasCalled.exists(219), req.mFields.exists(219));
		((Array) req.mFields.get(219)).push(seriesId);
		req.mDescriptor.auditSetValue(603, (true));
		req.mFields.set(603, (true));
		req.mDescriptor.auditGetValue(501, req.mHasCalled.exists(501), req.mFields.exists(501));
		((Array) req.mFields.get(501)).push("broadbandOfferGroupForCollectionId");
		req.mDescriptor.auditGetValue(501, req.mHasCalled.exists(501), req.mFields.exists(501));
		((Array) req.mFields.get(501)).push("showCardForCollectionId");
		ResponseTemplate responseTemplate = createResponseTemplateForCollectionList();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(responseTemplate);
		// true makes the collection template ask for 55 as well.
		ResponseTemplate collTemplate = createResponseTemplateForCollection(true);
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(collTemplate);
		ResponseTemplate channelTemplate = createResponseTemplateForChannel();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(channelTemplate);
		ResponseTemplate creditTemplate = createResponseTemplateForCredit();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(creditTemplate);
		ResponseTemplate showCardTemplate = createResponseTemplateForShowCard();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(showCardTemplate);
		ResponseTemplate imageTemplate = createResponseTemplateForImageUrl();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(imageTemplate);
		ResponseTemplate categoryIdTemplate = createResponseTemplateForCategoryId();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(categoryIdTemplate);
		ResponseTemplate offerGroupTemplate = createResponseTemplateForOfferGroups();
		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(offerGroupTemplate);

		// A 423 template with 26, 120, 27, 42, 142, 156 and 157, appended after the offer groups
		// template.
		ResponseTemplate seasonTemplate = com.torvatro.core.trio.ResponseTemplate.create();
		
		seasonTemplate.mDescriptor.auditSetValue(1932, 423);
		seasonTemplate.mFields.set(1932, 423);
		
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(26);
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(120);
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(27);
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(42);
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(142);
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(156);
		seasonTemplate.mDescriptor.auditGetValue(1924, seasonTemplate.mHasCalled.exists(1924), seasonTemplate.mFields.exists(1924));
		((Array) seasonTemplate.mFields.get(1924)).push(157);

		req.mDescriptor.auditGetValue(662, req.mHasCalled.exists(662), req.mFields.exists(662));
		((Array) req.mFields.get(662)).push(seasonTemplate);

		// The transport fields are written after all templates; they are separate fields, so the
		// template list is unaffected.
		if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
			req.mDescriptor.auditSetValue(384, (true));
			req.mFields.set(384, (true));
			StreamingDeviceType streamingDeviceTypeForHost = ShimUtil.getStreamingDeviceTypeForHost();
			req.mDescriptor.auditGetValue(267, req.mHasCalled.exists(267), req.mFields.exists(267));
			((Array) req.mFields.get(267)).push(streamingDeviceTypeForHost);
		}

		return req;
	}
	
	/**
	 * Base of the find-actions detail queries: HIGH detail, screenId in 64, 657 = 50, 1099 false,
	 * 603 true, offer and asset names in 501, thirteen templates, and a movie poster ruleset at
	 * width 150. Three transport templates are added when TUPELO_VOD_SUPPORTED is true.
	 */
	public static ContentSearch prepareScreenDetailQuery( Id screenId, Object hd)
	{
		// hd defaults to true when null. Its only effect is whether
		// "broadbandOfferGroupForContentId" is requested.
		boolean hd_ = haxe.lang.Runtime.eq(hd, ((java.lang.Object) (null) )) ? true : haxe.lang.Runtime.toBool(hd);
		ContentSearch cs = com.torvatro.core.trio.ContentSearch.create();
			
		cs.mDescriptor.auditSetValue(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		cs.mFields.set(411, com.torvatro.core.trio.LevelOfDetail.HIGH);
		
		cs.mDescriptor.auditSetValue(64, screenId);
		cs.mFields.set(64, screenId);
		
		cs.mDescriptor.auditSetValue(657, 50);
		cs.mFields.set(657, 50);
		
		cs.mDescriptor.auditSetValue(1099, (false));
		cs.mFields.set(1099, (false));
		
		cs.mDescriptor.auditSetValue(603, (true));
		cs.mFields.set(603, (true));
		
		// Example: hd false appends three names to 501 (broadcast offer group, preview offer,
		// asset); hd true puts the broadband name before them.
		if ((hd_)) 
		{
			cs.mDescriptor.auditGetValue(501, cs.mHasCalled.exists(501), cs.mFields.exists(501));
			((Array) cs.mFields.get(501)).push("broadbandOfferGroupForContentId");
		}

		cs.mDescriptor.auditGetValue(501, cs.mHasCalled.exists(501), cs.mFields.exists(501));
		((Array) cs.mFields.get(501)).push("broadcastOfferGroupForContentId");
		
		cs.mDescriptor.auditGetValue(501, cs.mHasCalled.exists(501), cs.mFields.exists(501));
		((Array) cs.mFields.get(501)).push("previewOfferForOfferId");
		cs.mDescriptor.auditGetValue(501, cs.mHasCalled.exists(501), cs.mFields.exists(501));
		((Array) cs.mFields.get(501)).push("assetForAssetId");
		
		
		//content - screen detail response
		ResponseTemplate contentTemplate = createResponseTemplateForContent();
		
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(contentTemplate);
		
		//content list
		ResponseTemplate contentListTemplate = createResponseTemplateForContentList();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(contentListTemplate);
		
		//offer group list
		ResponseTemplate offerGroupTemplate = createResponseTemplateForOfferGroups();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(offerGroupTemplate);
		
		//offer response 
		ResponseTemplate offerTemplate = createResponseTemplateForOffer();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(offerTemplate);
			
		//channel list
		ResponseTemplate channelTemplate = createResponseTemplateForChannel();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(channelTemplate);
		
		//credit list
		ResponseTemplate creditTemplate = createResponseTemplateForCredit();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(creditTemplate);
		
		//category id list
		ResponseTemplate categoryIdTemplate = createResponseTemplateForCategoryId();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(categoryIdTemplate);
			
		//drm list
		ResponseTemplate drmTemplate = createResponseTemplateForDrm();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(drmTemplate);
		
		//image list
		ResponseTemplate imageTemplate = createResponseTemplateForImageUrl();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(imageTemplate);
	
		//stream list
		ResponseTemplate streamTemplate = createPartnerStreamTransportResponseTemplate();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(streamTemplate);
		
		
		ResponseTemplate assetTemplate = createAssetResponseTemplate();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(assetTemplate);
		
		ResponseTemplate keyValueTemplate = createKeyValuePairResponseTemplate();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(keyValueTemplate);
		
		// The internal rating template is the last one added before the ruleset, and the VOD
		// transport templates, when enabled, follow it.
		ResponseTemplate ratingsTemplate = ResponseTemplateFactory.responseTemplateForInternalRating();
		cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
		((Array) cs.mFields.get(662)).push(ratingsTemplate);
		
		//request a moviePosterRuleSet
		ImageRuleset moviePosterRuleSet =  ImageRuleSetBuilder.buildMoviePosterImageRuleset( 150, null, null );
		
		cs.mDescriptor.auditGetValue(401, cs.mHasCalled.exists(401), cs.mFields.exists(401));
		((Array) cs.mFields.get(401)).push(moviePosterRuleSet);

		// With TUPELO_VOD_SUPPORTED true, the VOD, IPTV VOD and IP VOD transport templates are
		// appended after the internal rating template, giving sixteen templates in all.
		if (RuntimeValues.getBool(RuntimeValueEnum.TUPELO_VOD_SUPPORTED, null, null)) {
			ResponseTemplate vodTrpRt = ResponseTemplateFactory.responseTemplateForVodTransport();
			cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
			((Array) cs.mFields.get(662)).push(vodTrpRt);
	
			ResponseTemplate iptvVodTrpRt = ResponseTemplateFactory.responseTemplateForIptvVodTransport();
			cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
			((Array) cs.mFields.get(662)).push(iptvVodTrpRt);
	
			ResponseTemplate ipVodTrpRt = ResponseTemplateFactory.responseTemplateForIpVodTransport();
			cs.mDescriptor.auditGetValue(662, cs.mHasCalled.exists(662), cs.mFields.exists(662));
			((Array) cs.mFields.get(662)).push(ipVodTrpRt);
		}
	
		return cs;
	}	
}
