/*
 * Builds search and get request objects for a remote service through static factory methods that
 * share no state and can be called in any order. Each method creates a fresh request, writes
 * values into numbered keys, appends to list-valued keys, and returns the request without sending
 * it. A scalar write is an auditSetValue on mDescriptor followed by the matching mFields.set, and
 * a list append is preceded by an auditGetValue on the same key. Response templates are built
 * inline, taken from ResponseTemplateFactory, or made by the helper methods near the end, then
 * appended to key 662 or handed to QueryUtil.pushResponseTemplate. recordingFromRecordingId is the
 * one builder that combines createImageRuleSet with four template helpers, and the recording
 * helper calls createMaxArity for movies.
 */
package com.torvatro.shared.query;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.BodyCapabilities;
import com.torvatro.core.trio.BodyConfigSearch;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Dict;
import com.torvatro.core.trio.EpisodeGuide1ContentSearch;
import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.EpisodeGuide1InfoGet;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.EpisodeGuideViewType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageRule;
import com.torvatro.core.trio.ImageRuleType;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.MyShowsItemSearch;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingFilter;
import com.torvatro.core.trio.RecordingFolderItemSearch;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.ResponseTemplateFieldInfo;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.SubscriptionSearch;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.util.MdoUtil;
import com.torvatro.shared.util.MindVersionCheck;
import com.torvatro.shim.net.ShimUtil;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;
import haxe.root.Std;

/**
 * Only static builders live here, and instances carry no fields of their own.
 */
public class MyShowsRequestBuilder extends HxObject
{
	public static String CN = "MyShowsRequestBuilder";
	
	/**
	 * Name given to the ImageRuleset that createImageRuleSet builds.
	 */
	public static String IMAGE_RULE_NAME = "PreviewPanes";
	
	/**
	 * Holds the same value as the literal 6 that createResponseTemplateForRecording passes to
	 * createMaxArity, but that method uses the literal, so changing this field alone changes no
	 * request built here.
	 */
	public static int MAX_ARITY_CREDITS = 6;
	
	/**
	 * Same text as the key literal that buildSubscriptionSearchRequest writes into each
	 * seasonPassSource dictionary, though that method writes the literal rather than this field.
	 */
	public static String OBJECT_ID = "objectId";
	
	public static DebugEnv gDebugEnv;
	
	/**
	 * Routes through the static __hx_ctor hook, whose body is empty, so construction sets nothing.
	 */
	public MyShowsRequestBuilder()
	{
		com.torvatro.shared.query.MyShowsRequestBuilder.__hx_ctor_com_torvatro_shared_query_MyShowsRequestBuilder(this);
	}
	
	
	/**
	 * This constructor skips the ctor hook entirely; __hx_createEmpty uses it.
	 */
	public MyShowsRequestBuilder(EmptyObject empty)
	{
	}
	
	
	/**
	 * Reflective creation hook for the Haxe runtime; the argument array is ignored and the normal
	 * constructor runs.
	 */
	public static Object __hx_create(Array arr)
	{
		return new MyShowsRequestBuilder();
	}
	
	
	/**
	 * Reflective hook that makes an instance without running the ctor hook.
	 */
	public static Object __hx_createEmpty()
	{
		return new MyShowsRequestBuilder(EmptyObject.EMPTY);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_query_MyShowsRequestBuilder(com.torvatro.shared.query.MyShowsRequestBuilder instance)
	{
	}
	
	
	/**
	 * Builds a CollectionSearch for one collection on a body: bodyId at key 64, false at key 1064,
	 * and collectionId appended to the list at key 219. Three templates are then appended to key
	 * 662 in push order: 314 with 3, then 313 with 2 and 16, then 284 with 2.
	 */
	public static   CollectionSearch buildCollectionSearchRequestForCategories(Id bodyId, Id collectionId)
	{
		CollectionSearch searchRequestXc;
		CollectionSearch search = CollectionSearch.create();
		// Keep each auditSetValue paired with the mFields.set for the same key and value, so that
		// the descriptor sees every write.
		search.mDescriptor.auditSetValue(64, bodyId);
		search.mFields.set(64, bodyId);
		Boolean noLimit = false;
		search.mDescriptor.auditSetValue(1064, noLimit);
		search.mFields.set(1064, noLimit);
		// List keys are read, not replaced: the audit receives the results of mHasCalled.exists
		// and mFields.exists for key 219, and then collectionId is appended to whatever list that
		// key holds.
		search.mDescriptor.auditGetValue(219, search.mHasCalled.exists(219), search.mFields.exists(219));
		((Array<Id>) (((Array<Id>) (search.mFields.get(219)) )) ).push(collectionId);
		// Each template gets key 1932 set to an integer and one or more integers appended to its
		// key 1924 list, and this first one is 314 with 3.
		ResponseTemplate template = ResponseTemplate.create();
		Integer typeName = 314;
		template.mDescriptor.auditSetValue(1932, typeName);
		template.mFields.set(1932, typeName);
		template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template.mFields.get(1924)) )) ).push(3);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(template);
		// Appending after the first template fixes the order in key 662 as 314, 313, 284.
		ResponseTemplate template1 = ResponseTemplate.create();
		Integer typeName1 = 313;
		template1.mDescriptor.auditSetValue(1932, typeName1);
		template1.mFields.set(1932, typeName1);
		template1.mDescriptor.auditGetValue(1924, template1.mHasCalled.exists(1924), template1.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template1.mFields.get(1924)) )) ).push(2);
		template1.mDescriptor.auditGetValue(1924, template1.mHasCalled.exists(1924), template1.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template1.mFields.get(1924)) )) ).push(16);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(template1);
		ResponseTemplate template2 = ResponseTemplate.create();
		Integer typeName2 = 284;
		template2.mDescriptor.auditSetValue(1932, typeName2);
		template2.mFields.set(1932, typeName2);
		template2.mDescriptor.auditGetValue(1924, template2.mHasCalled.exists(1924), template2.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template2.mFields.get(1924)) )) ).push(2);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(template2);
		// searchRequestXc only mirrors search, so the caller gets the same instance that was
		// filled above.
		searchRequestXc = search;
		return searchRequestXc;
	}
	
	
	/**
	 * Same base request as buildCollectionSearchRequestForCategories (body at 64, false at 1064,
	 * collection at 219), plus the string "mixApplicationInfoForCollectionId" appended to key 501.
	 * Its templates differ: 314 with 3, then 313 with 31, then 991 with 9.
	 */
	public static   CollectionSearch buildCollectionSearchRequestForMix(Id bodyId, Id collectionId)
	{
		CollectionSearch searchRequestXc;
		CollectionSearch search = CollectionSearch.create();
		search.mDescriptor.auditSetValue(64, bodyId);
		search.mFields.set(64, bodyId);
		Boolean noLimit = false;
		search.mDescriptor.auditSetValue(1064, noLimit);
		search.mFields.set(1064, noLimit);
		search.mDescriptor.auditGetValue(219, search.mHasCalled.exists(219), search.mFields.exists(219));
		((Array<Id>) (((Array<Id>) (search.mFields.get(219)) )) ).push(collectionId);
		// This append is the only difference in the base request from the categories variant.
		search.mDescriptor.auditGetValue(501, search.mHasCalled.exists(501), search.mFields.exists(501));
		((Array<String>) (((Array<String>) (search.mFields.get(501)) )) ).push("mixApplicationInfoForCollectionId");
		ResponseTemplate template = ResponseTemplate.create();
		Integer typeName = 314;
		template.mDescriptor.auditSetValue(1932, typeName);
		template.mFields.set(1932, typeName);
		template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template.mFields.get(1924)) )) ).push(3);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(template);
		ResponseTemplate template1 = ResponseTemplate.create();
		Integer typeName1 = 313;
		template1.mDescriptor.auditSetValue(1932, typeName1);
		template1.mFields.set(1932, typeName1);
		// Here 313 asks for 31, where the categories variant asks for 2 and 16.
		template1.mDescriptor.auditGetValue(1924, template1.mHasCalled.exists(1924), template1.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template1.mFields.get(1924)) )) ).push(31);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(template1);
		ResponseTemplate template2 = ResponseTemplate.create();
		Integer typeName2 = 991;
		template2.mDescriptor.auditSetValue(1932, typeName2);
		template2.mFields.set(1932, typeName2);
		template2.mDescriptor.auditGetValue(1924, template2.mHasCalled.exists(1924), template2.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template2.mFields.get(1924)) )) ).push(9);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(template2);
		searchRequestXc = search;
		return searchRequestXc;
	}
	
	
	/**
	 * Builds a MyShowsItemSearch for one folder item. A null streamingDeviceTypeOpt becomes true,
	 * and any other value goes through Runtime.toBool, so Boolean.FALSE yields false; the result
	 * is stored at key 1032. The host streaming device type goes to 267, true to 361, and
	 * folderItemId to 490. A single factory template is handed to QueryUtil.pushResponseTemplate.
	 */
	public static   MyShowsItemSearch buildMsiSearchRequest(Id bodyId, Id folderItemId, Object streamingDeviceTypeOpt, String myShowGroupId, RecordingFilter filter)
	{
		// Optional argument, defaults to true when omitted
		boolean streamingDeviceType;
		if (haxe.lang.Runtime.eq(streamingDeviceTypeOpt, null))
		{
			streamingDeviceType = true;
		}
		else
		{
			streamingDeviceType = haxe.lang.Runtime.toBool(streamingDeviceTypeOpt);
		}
		MyShowsItemSearch searchRequestXc;
		MyShowsItemSearch search = MyShowsItemSearch.create(bodyId);
		// This is looked up on every call, so each request carries the device type of the current
		// host.
		StreamingDeviceType streamingDeviceTypeForHost = ShimUtil.getStreamingDeviceTypeForHost();
		search.mDescriptor.auditSetValue(267, streamingDeviceTypeForHost);
		search.mFields.set(267, streamingDeviceTypeForHost);
		Boolean flag = streamingDeviceType;
		search.mDescriptor.auditSetValue(1032, flag);
		search.mFields.set(1032, flag);
		// A null group id leaves the key 661 list as it was, while a non-null id appends exactly
		// one entry.
		if (myShowGroupId != null)
		{
			search.mDescriptor.auditGetValue(661, search.mHasCalled.exists(661), search.mFields.exists(661));
			((Array<String>) (((Array<String>) (search.mFields.get(661)) )) ).push(myShowGroupId);
		}
		// A null filter leaves key 487 unset instead of storing null.
		if (filter != null)
		{
			search.mDescriptor.auditSetValue(487, filter);
			search.mFields.set(487, filter);
		}
		Boolean enabled = true;
		search.mDescriptor.auditSetValue(361, enabled);
		search.mFields.set(361, enabled);
		// folderItemId goes to key 490 here, whereas buildRequest stores its folderItemId at key
		// 639, so the two builders cannot be swapped.
		search.mDescriptor.auditSetValue(490, folderItemId);
		search.mFields.set(490, folderItemId);
		QueryUtil.pushResponseTemplate(search, new Array<>(new ResponseTemplate[]{ResponseTemplateFactory.responseTemplateForMyShowsPreviewPaneMinRecording()}));
		searchRequestXc = search;
		return searchRequestXc;
	}
	
	
	/**
	 * Builds an OfferSearch for one show collection: the collection is appended to 219, bodyId
	 * goes to 64, the current time to 563, 2 to 657, LevelOfDetail.LOW to 411 and true to 1652.
	 * Three factory templates are then passed to QueryUtil.pushResponseTemplate in the order offer
	 * lists, offers in the My Shows group, channel.
	 */
	public static   OfferSearch buildOfferSearchRequest(Id bodyId, Id showCollectionId)
	{
		OfferSearch searchRequestXc;
		OfferSearch search = OfferSearch.create();
		search.mDescriptor.auditGetValue(219, search.mHasCalled.exists(219), search.mFields.exists(219));
		((Array<Id>) (((Array<Id>) (search.mFields.get(219)) )) ).push(showCollectionId);
		search.mDescriptor.auditSetValue(64, bodyId);
		search.mFields.set(64, bodyId);
		// The time is captured once, when the request is built, so a request that is kept and sent
		// later still carries this earlier time.
		Date nowTime = DateUtilities.getNowTime();
		search.mDescriptor.auditSetValue(563, nowTime);
		search.mFields.set(563, nowTime);
		Integer count = 2;
		search.mDescriptor.auditSetValue(657, count);
		search.mFields.set(657, count);
		LevelOfDetail levelOfDetail = LevelOfDetail.LOW;
		search.mDescriptor.auditSetValue(411, levelOfDetail);
		search.mFields.set(411, levelOfDetail);
		Boolean enabled = true;
		search.mDescriptor.auditSetValue(1652, enabled);
		search.mFields.set(1652, enabled);
		QueryUtil.pushResponseTemplate(search, new Array<>(new ResponseTemplate[]{ResponseTemplateFactory.responseTemplateForOfferLists(), ResponseTemplateFactory.responseTemplateForOffersInMyShowsGroup(), ResponseTemplateFactory.responseTemplateForChannelInOfferSearchForMyShowsGroup()}));
		searchRequestXc = search;
		return searchRequestXc;
	}
	
	
	/**
	 * Builds a RecordingFolderItemSearch for the children of parentId: parentId at key 639 and an
	 * optional filter at 487. Two inline templates follow: 466 with 6, then 465 with 2 and 27.
	 */
	public static   RecordingFolderItemSearch buildRecordingFolderItemSearchForChildRecIDs(Id bodyId, Id parentId, RecordingFilter filter)
	{
		RecordingFolderItemSearch searchRequestXc;
		RecordingFolderItemSearch search = RecordingFolderItemSearch.create(bodyId);
		search.mDescriptor.auditSetValue(639, parentId);
		search.mFields.set(639, parentId);
		// When the filter is null, key 487 is not touched.
		if (filter != null)
		{
			search.mDescriptor.auditSetValue(487, filter);
			search.mFields.set(487, filter);
		}
		ResponseTemplate template = ResponseTemplate.create();
		Integer typeName = 466;
		template.mDescriptor.auditSetValue(1932, typeName);
		template.mFields.set(1932, typeName);
		template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template.mFields.get(1924)) )) ).push(6);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(template);
		// This 465 template asks for only 2 and 27, while buildRequest asks 465 for a list of
		// twenty fields.
		ResponseTemplate template1 = ResponseTemplate.create();
		Integer typeName1 = 465;
		template1.mDescriptor.auditSetValue(1932, typeName1);
		template1.mFields.set(1932, typeName1);
		template1.mDescriptor.auditGetValue(1924, template1.mHasCalled.exists(1924), template1.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template1.mFields.get(1924)) )) ).push(2);
		template1.mDescriptor.auditGetValue(1924, template1.mHasCalled.exists(1924), template1.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template1.mFields.get(1924)) )) ).push(27);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(template1);
		searchRequestXc = search;
		return searchRequestXc;
	}
	
	
	/**
	 * Handles the optional flag the same way as buildMsiSearchRequest (null gives true, otherwise
	 * Runtime.toBool), but builds a RecordingFolderItemSearch. It sets folderItemId at 639, the
	 * flag at 1032 and true at 361, appends a non-null group id to 661, and sets a non-null filter
	 * at 487. It then appends 466 with 6 and a 465 template made by
	 * QueryUtil.createResponseTemplate.
	 */
	public static   RecordingFolderItemSearch buildRequest(Id bodyId, Id folderItemId, Object streamingDeviceTypeOpt, String myShowGroupId, RecordingFilter filter)
	{
		// Optional argument, defaults to true when omitted
		boolean streamingDeviceType;
		if (haxe.lang.Runtime.eq(streamingDeviceTypeOpt, null))
		{
			streamingDeviceType = true;
		}
		else
		{
			streamingDeviceType = haxe.lang.Runtime.toBool(streamingDeviceTypeOpt);
		}
		RecordingFolderItemSearch searchRequestXc;
		RecordingFolderItemSearch search = RecordingFolderItemSearch.create(bodyId);
		search.mDescriptor.auditSetValue(639, folderItemId);
		search.mFields.set(639, folderItemId);
		Boolean flag = streamingDeviceType;
		search.mDescriptor.auditSetValue(1032, flag);
		search.mFields.set(1032, flag);
		Boolean enabled = true;
		search.mDescriptor.auditSetValue(361, enabled);
		search.mFields.set(361, enabled);
		// Only a non-null group id is appended, and each call starts from a fresh search, so the
		// list holds at most this one entry.
		if (myShowGroupId != null)
		{
			search.mDescriptor.auditGetValue(661, search.mHasCalled.exists(661), search.mFields.exists(661));
			((Array<String>) (((Array<String>) (search.mFields.get(661)) )) ).push(myShowGroupId);
		}
		if (filter != null)
		{
			search.mDescriptor.auditSetValue(487, filter);
			search.mFields.set(487, filter);
		}
		ResponseTemplate preferredResponseTemplates = ResponseTemplate.create();
		Integer typeName = 466;
		preferredResponseTemplates.mDescriptor.auditSetValue(1932, typeName);
		preferredResponseTemplates.mFields.set(1932, typeName);
		preferredResponseTemplates.mDescriptor.auditGetValue(1924, preferredResponseTemplates.mHasCalled.exists(1924), preferredResponseTemplates.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (preferredResponseTemplates.mFields.get(1924)) )) ).push(6);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(preferredResponseTemplates);
		// QueryUtil.createResponseTemplate takes the type number and an untyped Array<Object> of
		// fields, and the twenty entries are passed in this order, unsorted.
		ResponseTemplate preferred = QueryUtil.createResponseTemplate(465, new Array<>(new Object[]{2, 16, 17, 20, 3, 4, 13, 5, 14, 7, 18, 8, 15, 10, 21, 11, 19, 22, 24, 25}));
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(preferred);
		searchRequestXc = search;
		return searchRequestXc;
	}
	
	
	/**
	 * Builds a BodyConfigSearch for body features. Its templates are 245 with 3, 244 with 18, and
	 * 908 with 1, with 16 added to 908 only when the version check passes.
	 */
	public static   BodyConfigSearch buildRequestForBodyFeatures(Id bodyId)
	{
		Id id;
		if (bodyId == null)
		{
			// A null bodyId is replaced by an Id made from "-", the same id
			// buildRequestForDiskMeter always uses, so key 64 never receives null.
			id = new Id(haxe.lang.Runtime.toString("-"));
		}
		else
		{
			id = bodyId;
		}
		BodyConfigSearch searchRequestXc;
		BodyConfigSearch search = BodyConfigSearch.create();
		search.mDescriptor.auditSetValue(64, id);
		search.mFields.set(64, id);
		ResponseTemplate template = ResponseTemplate.create();
		Integer typeName = 245;
		template.mDescriptor.auditSetValue(1932, typeName);
		template.mFields.set(1932, typeName);
		template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template.mFields.get(1924)) )) ).push(3);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(template);
		ResponseTemplate responseTemplate = QueryUtil.createResponseTemplate(244, new Array<>(new Object[]{18}));
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(responseTemplate);
		// The 908 template is created before the version check and appended to key 662 only after
		// it, so the conditional 16 ends up in the attached template.
		ResponseTemplate createResponseTemplate = QueryUtil.createResponseTemplate(908, new Array<>(new Object[]{1}));
		// Only request field 16 when the body supports field version 831
		if (BodyCapabilities.create().checkFieldVersion(831, MindVersionCheck.getVersion(null, null)))
		{
			createResponseTemplate.mDescriptor.auditGetValue(1924, createResponseTemplate.mHasCalled.exists(1924), createResponseTemplate.mFields.exists(1924));
			((Array<Integer>) (((Array<Integer>) (createResponseTemplate.mFields.get(1924)) )) ).push(16);
		}
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(createResponseTemplate);
		searchRequestXc = search;
		return searchRequestXc;
	}
	
	
	/**
	 * Same shape as buildRequestForBodyFeatures, always with the "-" body id, but 244 asks for 15
	 * and 22 instead of 18, and no 908 template is added.
	 */
	public static   BodyConfigSearch buildRequestForDiskMeter()
	{
		BodyConfigSearch searchRequestXc;
		BodyConfigSearch search = BodyConfigSearch.create();
		Id anyBodyId = new Id(haxe.lang.Runtime.toString("-"));
		search.mDescriptor.auditSetValue(64, anyBodyId);
		search.mFields.set(64, anyBodyId);
		ResponseTemplate template = ResponseTemplate.create();
		Integer typeName = 245;
		template.mDescriptor.auditSetValue(1932, typeName);
		template.mFields.set(1932, typeName);
		template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template.mFields.get(1924)) )) ).push(3);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(template);
		ResponseTemplate responseTemplate = QueryUtil.createResponseTemplate(244, new Array<>(new Object[]{15, 22}));
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(responseTemplate);
		searchRequestXc = search;
		return searchRequestXc;
	}
	
	
	/**
	 * Builds an EpisodeGuide1InfoGet from a body and view type. MdoUtil classifies targetId: a
	 * collection id goes to key 219, a team id to key 363, and any other id is written nowhere,
	 * leaving only the creation arguments and device types set. The host streaming device type is
	 * wrapped in a one-element array at 267.
	 */
	public static   EpisodeGuide1InfoGet buildRequestForEpisodeGuideInfo(Id bodyId, Id targetId, EpisodeGuideViewType viewType)
	{
		EpisodeGuide1InfoGet searchRequestXc;
		EpisodeGuide1InfoGet instanceId = EpisodeGuide1InfoGet.create(bodyId, viewType);
		// The collection test runs first, so by the else-if an id accepted by both tests is stored
		// only at 219.
		if (MdoUtil.isCollectionId(targetId))
		{
			instanceId.mDescriptor.auditSetValue(219, targetId);
			instanceId.mFields.set(219, targetId);
		}
		else if (MdoUtil.isTeamId(targetId))
		{
			// A team id requires field version 363 support. When that check fails, the assert is
			// raised, and if INTERNAL_fail returns, the team id is still written to 363.
			if (!instanceId.checkFieldVersion(363, MindVersionCheck.getVersion(null, null)))
			{
				Asserts.INTERNAL_fail(false, false, "ret.checkFieldVersion(EpisodeGuide1InfoGet.versionFieldTeamId, MindVersionCheck.getVersion())", null, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.MyShowsRequestBuilder", "MyShowsRequestBuilder.hx", "buildRequestForEpisodeGuideInfo"}, new String[]{"lineNumber"}, new double[]{261.0}));
			}
			instanceId.mDescriptor.auditSetValue(363, targetId);
			instanceId.mFields.set(363, targetId);
		}
		// Here the device type is stored as an array, whereas buildMsiSearchRequest stores the
		// bare StreamingDeviceType at key 267.
		Array<StreamingDeviceType> deviceTypes = new Array<>(new StreamingDeviceType[]{ShimUtil.getStreamingDeviceTypeForHost()});
		instanceId.mDescriptor.auditSetValue(267, deviceTypes);
		instanceId.mFields.set(267, deviceTypes);
		searchRequestXc = instanceId;
		return searchRequestXc;
	}
	
	
	/**
	 * Builds one page of an EpisodeGuide1ContentSearch for a series within a My Shows group: the
	 * series at 219, the group at 661, an optional series type at 244, and a one-element
	 * device-type array at 267. startIndex drives keys 362 and 318.
	 */
	public static   EpisodeGuide1ContentSearch buildRequestForOnePassGroupContent(Id bodyId, Id seriesId, EpisodeGuideViewType viewType, String myShowsGroupId, int startIndex, EpisodeGuide1Info episodeGuideInfo)
	{
		EpisodeGuide1ContentSearch searchRequestXc;
		EpisodeGuide1ContentSearch search = EpisodeGuide1ContentSearch.create(bodyId, viewType);
		search.mDescriptor.auditSetValue(219, seriesId);
		search.mFields.set(219, seriesId);
		// Key 362 is true only for startIndex 0, and 318 receives any non-negative index. Example:
		// 0 gives true and 0, 25 gives false and 25, and -1 gives false and leaves 318 unset.
		Boolean isFirstPage = startIndex == 0;
		search.mDescriptor.auditSetValue(362, isFirstPage);
		search.mFields.set(362, isFirstPage);
		if (startIndex >= 0)
		{
			Integer offset = startIndex;
			search.mDescriptor.auditSetValue(318, offset);
			search.mFields.set(318, offset);
		}
		// The group id goes into a fresh one-element array that replaces key 661, instead of being
		// appended as in buildRequest, so a null id yields an array holding null.
		Array<String> ret = new Array<>(new String[]{myShowsGroupId});
		search.mDescriptor.auditSetValue(661, ret);
		search.mFields.set(661, ret);
		// When episodeGuideInfo is given, its key 244 value is read as an EpisodeGuideType and
		// written to the same key on the search. When episodeGuideInfo is null, key 244 stays
		// unset.
		if (episodeGuideInfo != null)
		{
			episodeGuideInfo.mDescriptor.auditGetValue(244, episodeGuideInfo.mHasCalled.exists(244), episodeGuideInfo.mFields.exists(244));
			EpisodeGuideType seriesType = ((EpisodeGuideType) (episodeGuideInfo.mFields.get(244)) );
			search.mDescriptor.auditSetValue(244, seriesType);
			search.mFields.set(244, seriesType);
		}
		Array<StreamingDeviceType> deviceTypes = new Array<>(new StreamingDeviceType[]{ShimUtil.getStreamingDeviceTypeForHost()});
		search.mDescriptor.auditSetValue(267, deviceTypes);
		search.mFields.set(267, deviceTypes);
		searchRequestXc = search;
		return searchRequestXc;
	}
	
	
	/**
	 * Builds a RecordingSearch on the given body for recordings in the DELETED body state. DELETED
	 * is appended to the list at key 5, and three factory templates (recording list, deleted
	 * recordings, channel for the recently deleted group) go to QueryUtil.pushResponseTemplate.
	 */
	public static   RecordingSearch buildRequestForRecentlyDeletedRecordings(Id bodyId, String myShowsGroupId)
	{
		RecordingSearch searchRequestXc;
		RecordingSearch search = RecordingSearch.create();
		search.mDescriptor.auditSetValue(64, bodyId);
		search.mFields.set(64, bodyId);
		search.mDescriptor.auditGetValue(5, search.mHasCalled.exists(5), search.mFields.exists(5));
		((Array<Object>) (((Array<Object>) (search.mFields.get(5)) )) ).push(RecordingBodyState.DELETED);
		QueryUtil.pushResponseTemplate(search, new Array<>(new ResponseTemplate[]{ResponseTemplateFactory.responseTemplateForRecordingList(), ResponseTemplateFactory.responseTemplateForDeletedRecordings(), ResponseTemplateFactory.responseTemplateForChannelRecentlyDeletedGroup()}));
		searchRequestXc = search;
		return searchRequestXc;
	}
	
	
	/**
	 * Builds a SubscriptionSearch with showId at 219, MEDIUM detail at 411 and true at 361. Its
	 * templates are 538 with 6 and 529 with nine fields appended directly, then 495 with 1 and 13
	 * plus the channel-info template, which are passed through QueryUtil.pushResponseTemplate.
	 */
	public static   SubscriptionSearch buildSubscriptionSearchRequest(Id bodyId, Id showId, Array<Id> recordingIds)
	{
		SubscriptionSearch searchRequestXc;
		SubscriptionSearch search = SubscriptionSearch.create(bodyId);
		search.mDescriptor.auditSetValue(219, showId);
		search.mFields.set(219, showId);
		LevelOfDetail levelOfDetail = LevelOfDetail.MEDIUM;
		search.mDescriptor.auditSetValue(411, levelOfDetail);
		search.mFields.set(411, levelOfDetail);
		Boolean enabled = true;
		search.mDescriptor.auditSetValue(361, enabled);
		search.mFields.set(361, enabled);
		// A null array and an empty array both add no dictionary. Otherwise each id adds one, in
		// input order, so two ids give two entries at key 2096.
		if ((recordingIds != null) && (recordingIds.length > 0))
		{
			int index = 0;
			while (index < recordingIds.length)
			{
				Id id = recordingIds.__get(index);
				index++;
				// A new Dict per id, tagged "seasonPassSource", so each list entry carries a
				// single objectId holding the Std.string text of its id.
				Dict dict = new Dict(haxe.lang.Runtime.toString("seasonPassSource"));
				dict.addString("objectId", Std.string(id));
				search.mDescriptor.auditGetValue(2096, search.mHasCalled.exists(2096), search.mFields.exists(2096));
				((Array<Dict>) (((Array<Dict>) (search.mFields.get(2096)) )) ).push(dict);
			}
		}
		ResponseTemplate template = ResponseTemplate.create();
		Integer typeName = 538;
		template.mDescriptor.auditSetValue(1932, typeName);
		template.mFields.set(1932, typeName);
		template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template.mFields.get(1924)) )) ).push(6);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(template);
		ResponseTemplate createResponseTemplate = QueryUtil.createResponseTemplate(529, new Array<>(new Object[]{9, 24, 18, 19, 15, 12, 20, 7, 21}));
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(createResponseTemplate);
		// This 495 template asks for 1 and 13, while buildSubscriptionSearchRequestFromMix asks
		// 495 for 1, 2, 3, 4, 12, 9 and 11.
		ResponseTemplate template2 = ResponseTemplate.create();
		Integer typeName2 = 495;
		template2.mDescriptor.auditSetValue(1932, typeName2);
		template2.mFields.set(1932, typeName2);
		template2.mDescriptor.auditGetValue(1924, template2.mHasCalled.exists(1924), template2.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template2.mFields.get(1924)) )) ).push(1);
		template2.mDescriptor.auditGetValue(1924, template2.mHasCalled.exists(1924), template2.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template2.mFields.get(1924)) )) ).push(13);
		// The last two templates go through QueryUtil.pushResponseTemplate, whereas the first two
		// were appended straight to key 662.
		QueryUtil.pushResponseTemplate(search, new Array<>(new ResponseTemplate[]{template2, createResponseTemplateForChannelInfo()}));
		searchRequestXc = search;
		return searchRequestXc;
	}
	
	
	/**
	 * Variant of buildSubscriptionSearchRequest keyed by a mix rather than a show. It appends one
	 * "mixSource" Dict carrying the mix id's Std.string text under "parentMixId" to 2096 and sets
	 * no show id at 219. The 538 and 529 templates match the show variant, and the 495 template
	 * lists seven fields.
	 */
	public static   SubscriptionSearch buildSubscriptionSearchRequestFromMix(Id bodyId, Id mixId)
	{
		SubscriptionSearch searchRequestXc;
		SubscriptionSearch search = SubscriptionSearch.create(bodyId);
		Dict dict = new Dict(haxe.lang.Runtime.toString("mixSource"));
		dict.addString("parentMixId", Std.string(mixId));
		search.mDescriptor.auditGetValue(2096, search.mHasCalled.exists(2096), search.mFields.exists(2096));
		((Array<Dict>) (((Array<Dict>) (search.mFields.get(2096)) )) ).push(dict);
		Boolean enabled = true;
		search.mDescriptor.auditSetValue(361, enabled);
		search.mFields.set(361, enabled);
		LevelOfDetail levelOfDetail = LevelOfDetail.MEDIUM;
		search.mDescriptor.auditSetValue(411, levelOfDetail);
		search.mFields.set(411, levelOfDetail);
		ResponseTemplate template = ResponseTemplate.create();
		Integer typeName = 538;
		template.mDescriptor.auditSetValue(1932, typeName);
		template.mFields.set(1932, typeName);
		template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template.mFields.get(1924)) )) ).push(6);
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(template);
		ResponseTemplate responseTemplate = QueryUtil.createResponseTemplate(529, new Array<>(new Object[]{9, 24, 18, 19, 15, 12, 20, 7, 21}));
		search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
		((Array<ResponseTemplate>) (((Array<ResponseTemplate>) (search.mFields.get(662)) )) ).push(responseTemplate);
		// The fields are appended one at a time in the order 1, 2, 3, 4, 12, 9, 11, and that order
		// is kept in the list.
		ResponseTemplate template2 = ResponseTemplate.create();
		Integer typeName2 = 495;
		template2.mDescriptor.auditSetValue(1932, typeName2);
		template2.mFields.set(1932, typeName2);
		template2.mDescriptor.auditGetValue(1924, template2.mHasCalled.exists(1924), template2.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template2.mFields.get(1924)) )) ).push(1);
		template2.mDescriptor.auditGetValue(1924, template2.mHasCalled.exists(1924), template2.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template2.mFields.get(1924)) )) ).push(2);
		template2.mDescriptor.auditGetValue(1924, template2.mHasCalled.exists(1924), template2.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template2.mFields.get(1924)) )) ).push(3);
		template2.mDescriptor.auditGetValue(1924, template2.mHasCalled.exists(1924), template2.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template2.mFields.get(1924)) )) ).push(4);
		template2.mDescriptor.auditGetValue(1924, template2.mHasCalled.exists(1924), template2.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template2.mFields.get(1924)) )) ).push(12);
		template2.mDescriptor.auditGetValue(1924, template2.mHasCalled.exists(1924), template2.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template2.mFields.get(1924)) )) ).push(9);
		template2.mDescriptor.auditGetValue(1924, template2.mHasCalled.exists(1924), template2.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (template2.mFields.get(1924)) )) ).push(11);
		// responseTemplate1 is another reference to template2, so both names point at the same
		// template.
		ResponseTemplate responseTemplate1 = template2;
		ResponseTemplate channelInfoTemplate = createResponseTemplateForChannelInfo();
		QueryUtil.pushResponseTemplate(search, new Array<>(new ResponseTemplate[]{responseTemplate1, channelInfoTemplate}));
		searchRequestXc = search;
		return searchRequestXc;
	}
	
	
	  /**
	   * Pairs the first argument, stored at key 1924, with the second, stored at key 1254, in a
	   * new ResponseTemplateFieldInfo. Example: createMaxArity(25, 6) stores 25 and 6. Neither
	   * value is range-checked.
	   */
	  public static   ResponseTemplateFieldInfo createMaxArity(int arity, int maxArity)
	{
		ResponseTemplateFieldInfo fieldInfo = ResponseTemplateFieldInfo.create();
		Integer fieldName = arity;
		fieldInfo.mDescriptor.auditSetValue(1924, fieldName);
		fieldInfo.mFields.set(1924, fieldName);
		Integer maxArityValue = maxArity;
		fieldInfo.mDescriptor.auditSetValue(1254, maxArityValue);
		fieldInfo.mFields.set(1254, maxArityValue);
		return fieldInfo;
	}
	
	
	  /**
	   * Builds template 296 with 28 and 22 and sets key 1927 to false. It shares type 296 with
	   * createResponseTemplateForChannelInfo but asks for different fields.
	   */
	  public static   ResponseTemplate createResponseTemplateForChannel()
	{
		ResponseTemplate responseTemplate = QueryUtil.createResponseTemplate(296, new Array<>(new Object[]{28, 22}));
		Boolean disabled = false;
		responseTemplate.mDescriptor.auditSetValue(1927, disabled);
		responseTemplate.mFields.set(1927, disabled);
		return responseTemplate;
	}
	
	
	  /**
	   * Builds template 296 with 4, 10, 24 and 25 and sets key 1927 to false; both subscription
	   * builders add it after their 495 template.
	   */
	  public static   ResponseTemplate createResponseTemplateForChannelInfo()
	{
		ResponseTemplate responseTemplate = QueryUtil.createResponseTemplate(296, new Array<>(new Object[]{4, 10, 24, 25}));
		Boolean disabled = false;
		responseTemplate.mDescriptor.auditSetValue(1927, disabled);
		responseTemplate.mFields.set(1927, disabled);
		return responseTemplate;
	}
	
	
	  public static   ResponseTemplate createResponseTemplateForCredits()
	{
		ResponseTemplate responseTemplate = QueryUtil.createResponseTemplate(327, new Array<>(new Object[]{2, 4, 6, 9}));
		return responseTemplate;
	}
	
	
	  /**
	   * Builds template 343 with 11 inline and, unlike the channel helpers, writes nothing to key
	   * 1927.
	   */
	  public static   ResponseTemplate createResponseTemplateForDRM()
	{
		ResponseTemplate preferred = ResponseTemplate.create();
		Integer typeName = 343;
		preferred.mDescriptor.auditSetValue(1932, typeName);
		preferred.mFields.set(1932, typeName);
		preferred.mDescriptor.auditGetValue(1924, preferred.mHasCalled.exists(1924), preferred.mFields.exists(1924));
		((Array<Integer>) (((Array<Integer>) (preferred.mFields.get(1924)) )) ).push(11);
		return preferred;
	}
	
	
	  /**
	   * Builds template 968 with 5, 2, 8 and 4 through QueryUtil.createResponseTemplate;
	   * recordingFromRecordingId pushes it last.
	   */
	  public static   ResponseTemplate createResponseTemplateForImages()
	{
		ResponseTemplate responseTemplate = QueryUtil.createResponseTemplate(968, new Array<>(new Object[]{5, 2, 8, 4}));
		return responseTemplate;
	}
	
	
	  /**
	   * Builds template 463 with a fixed field list. For CollectionType.MOVIE it also appends 25
	   * to that list and a createMaxArity(25, 6) entry to key 1922. Every other type, including
	   * null, gets only the base list.
	   */
	  public static   ResponseTemplate createResponseTemplateForRecording(CollectionType collectionType)
	{
		ResponseTemplate responseTemplate = QueryUtil.createResponseTemplate(463, new Array<>(new Object[]{52, 64, 18, 19, 22, 17, 30, 35, 36, 38, 39, 106, 161, 41, 159, 50, 57, 82, 91, 79, 97, 14, 161, 186, 188}));
		{
			// Both blocks test the same boolean, so for movies field 25 and its limit are added
			// together, and for other types neither is.
			boolean value = collectionType == CollectionType.MOVIE;
			if (value)
			{
				responseTemplate.mDescriptor.auditGetValue(1924, responseTemplate.mHasCalled.exists(1924), responseTemplate.mFields.exists(1924));
				((Array<Integer>) (((Array<Integer>) (responseTemplate.mFields.get(1924)) )) ).push(25);
			}
			if (value)
			{
				ResponseTemplateFieldInfo fieldInfo = createMaxArity(25, 6);
				responseTemplate.mDescriptor.auditGetValue(1922, responseTemplate.mHasCalled.exists(1922), responseTemplate.mFields.exists(1922));
				((Array<ResponseTemplateFieldInfo>) (((Array<ResponseTemplateFieldInfo>) (responseTemplate.mFields.get(1922)) )) ).push(fieldInfo);
			}
		}
		return responseTemplate;
	}
	
	
	/**
	 * Builds a RecordingSearch for one recording. When both ids are present it sets recordingId at
	 * 199, bodyId at 64 and LOW at 411, appends the image rule set to 401 when there is one, and
	 * passes the recording, channel, DRM and image templates, in that order, to
	 * pushResponseTemplate.
	 */
	public static   RecordingSearch recordingFromRecordingId(Id bodyId, Id recordingId, CollectionType collectionType)
	{
		if (( (bodyId != null) && (recordingId != null) ))
		{
			RecordingSearch search = RecordingSearch.create();
			search.mDescriptor.auditSetValue(199, recordingId);
			search.mFields.set(199, recordingId);
			search.mDescriptor.auditSetValue(64, bodyId);
			search.mFields.set(64, bodyId);
			// createImageRuleSet returns null for collection types it does not handle; key 401
			// then stays as it was, and the rest of the request is still built.
			ImageRuleset imageRuleSet = createImageRuleSet(collectionType);
			if (imageRuleSet != null)
			{
				search.mDescriptor.auditGetValue(401, search.mHasCalled.exists(401), search.mFields.exists(401));
				((Array<ImageRuleset>) (((Array<ImageRuleset>) (search.mFields.get(401)) )) ).push(imageRuleSet);
			}
			LevelOfDetail levelOfDetail = LevelOfDetail.LOW;
			search.mDescriptor.auditSetValue(411, levelOfDetail);
			search.mFields.set(411, levelOfDetail);
			QueryUtil.pushResponseTemplate(search, new Array<>(new ResponseTemplate[]{createResponseTemplateForRecording(collectionType), createResponseTemplateForChannel(), createResponseTemplateForDRM(), createResponseTemplateForImages()}));
			return search;
		}
		// The two null checks are separate, so with both ids null and INTERNAL_fail returning, two
		// failures are reported.
		if (bodyId == null)
		{
			Asserts.INTERNAL_fail(false, false, "bodyId != null", "bodyId is null - cannot proceed.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.MyShowsRequestBuilder", "MyShowsRequestBuilder.hx", "recordingFromRecordingId"}, new String[]{"lineNumber"}, new double[]{587.0}));
		}
		if (recordingId == null)
		{
			Asserts.INTERNAL_fail(false, false, "recordingId != null", "recordingId is null - cannot proceed.", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.MyShowsRequestBuilder", "MyShowsRequestBuilder.hx", "recordingFromRecordingId"}, new String[]{"lineNumber"}, new double[]{588.0}));
		}
		// Null is returned whenever either id was null, so callers must check the result.
		return null;
	}
	
	
	  /**
	   * Builds a one-rule ImageRuleset named IMAGE_RULE_NAME, with the image types chosen by
	   * collection type. SONG gives a music video still, WEB_VIDEO gives showcase banner then
	   * banner, and SERIES, SPECIAL or null give episode still, showcase banner, series logo.
	   * MOVIE gives movie poster, and any other type reports a failure and returns null.
	   */
	  public static   ImageRuleset createImageRuleSet(CollectionType collectionType)
	{
		// This single ImageRule is shared by every image type, and the loop below keeps writing to
		// it.
		ImageRule imageRule = ImageRule.create(ImageRuleType.BEST_MATCH_DIMENSION);
		ImageRuleset ruleSet = ImageRuleset.create(com.torvatro.shared.query.MyShowsRequestBuilder.IMAGE_RULE_NAME);
		Array<ImageType> imageTypes = new Array<>();
		ImageType imageType;
		if (collectionType == CollectionType.SONG)
		{
			imageType = ImageType.MUSIC_VIDEO_STILL;
		}
		else if (collectionType == CollectionType.WEB_VIDEO)
		{
			imageTypes.push(ImageType.SHOWCASE_BANNER);
			imageType = ImageType.BANNER;
		}
		else if (( ( (collectionType == CollectionType.SERIES) || (collectionType == CollectionType.SPECIAL) ) || (collectionType == null) ))
		{
			imageTypes.push(ImageType.TV_SHOW_EPISODE_STILL);
			imageTypes.push(ImageType.SHOWCASE_BANNER);
			imageType = ImageType.TV_SHOW_SERIES_LOGO;
		}
		else if (collectionType == CollectionType.MOVIE)
		{
			imageType = ImageType.MOVIE_POSTER;
		}
		else
		{
			Asserts.INTERNAL_fail(false, false, "false", "CollectionType is not recognized!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.shared.query.MyShowsRequestBuilder", "MyShowsRequestBuilder.hx", "createImageRuleSet"}, new String[]{"lineNumber"}, new double[]{742.0}));
			return null;
		}
		// The branch's main type goes last, after any extra types that branch pushed.
		imageTypes.push(imageType);
		{
			int index = 0;
			while (index < imageTypes.length)
			{
				ImageType imageType1 = imageTypes.__get(index);
				index++;
				// Width hint depends on the image type
				switch (imageType1)
				{
					case BANNER:
					case SHOWCASE_BANNER:
					case TV_SHOW_EPISODE_STILL:
					case TV_SHOW_SERIES_LOGO:
					case MUSIC_VIDEO_STILL:
					{
						// Width is one key on the shared rule, so each pass overwrites it and the
						// last type processed decides. For SERIES all three types set 150, giving
						// 150, and MOVIE ends at 200.
						Integer width = 150;
						imageRule.mDescriptor.auditSetValue(300, width);
						imageRule.mFields.set(300, width);
						break;
					}
					
					
					case MOVIE_POSTER:
					// PERSON is never pushed by the branches above, so here 200 comes only from
					// MOVIE_POSTER.
					case PERSON:
					{
						Integer width = 200;
						imageRule.mDescriptor.auditSetValue(300, width);
						imageRule.mFields.set(300, width);
						break;
					}
					
					
					// A type outside both groups keeps the width set by an earlier pass, or leaves
					// it unset if no pass set one.
					default:
					{
						break;
					}
					
				}
				// Every image type is appended to key 398 of the same rule, in list order.
				imageRule.mDescriptor.auditGetValue(398, imageRule.mHasCalled.exists(398), imageRule.mFields.exists(398));
				((Array<ImageType>) (((Array<ImageType>) (imageRule.mFields.get(398)) )) ).push(imageType1);
			}
		}
		// The rule joins the set once, after all its image types are recorded.
		ruleSet.mDescriptor.auditGetValue(1314, ruleSet.mHasCalled.exists(1314), ruleSet.mFields.exists(1314));
		((Array<ImageRule>) (((Array<ImageRule>) (ruleSet.mFields.get(1314)) )) ).push(imageRule);
		return ruleSet;
	}
}
