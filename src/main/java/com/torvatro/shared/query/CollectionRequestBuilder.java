/*
 * Static builders that assemble CollectionSearch and MixSearch requests for a body plus a
 * collection or mix id. They fill numbered slots on the search object and add image rulesets,
 * notes and response templates. Each builder writes a slot by calling mDescriptor.auditSetValue
 * first and then mFields.set, and reaches a list slot through auditGetValue before pushing onto
 * the array it gets back. Three of the four builders cache their response-template arrays in
 * static fields on first use, so later calls share one array. When an id is null, the builder
 * reports each missing id through Asserts.INTERNAL_fail and returns null if that call comes back.
 */
package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.CollectionType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.MixSearch;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class CollectionRequestBuilder extends HxObject
{
	public CollectionRequestBuilder()
	{
		CollectionRequestBuilder.__hx_ctor_com_torvatro_shared_query_CollectionRequestBuilder(this);
	}

	public CollectionRequestBuilder(EmptyObject empty)
	{
	}

	public static Object __hx_create(Array arr)
	{
		return new CollectionRequestBuilder();
	}

	public static Object __hx_createEmpty()
	{
		return new CollectionRequestBuilder(EmptyObject.EMPTY);
	}

	/**
	 * The class holds no instance state because every builder is static, so this routine does
	 * nothing.
	 */
	public static void __hx_ctor_com_torvatro_shared_query_CollectionRequestBuilder(CollectionRequestBuilder builder)
	{
	}

	/**
	 * Builds a high-detail CollectionSearch for one collection as seen from bodyId. The Object
	 * flags may be null: showBodyOfferByDefault then counts as true, and the other three count as
	 * false. A non-null adSlotInfoId forces slot 1064 to true, and the image ruleset depends on
	 * collectionType and useShowcaseBanner.
	 */
	public static CollectionSearch collectionFromCollectionId(Id bodyId, Id collectionId, CollectionType collectionType, Object showBodyOfferByDefault, Object useShowcaseBanner, Object fakeBroadcastOffersOut, Id adSlotInfoId, Object excludeFromUserQueue)
	{
		// Null becomes false; any other value goes through Runtime.toBool.
		boolean excludeFromUserQueue1 = false;
		if ( haxe.lang.Runtime.eq(excludeFromUserQueue, null) ) excludeFromUserQueue1 = false;
		else
		{
			boolean o = haxe.lang.Runtime.toBool(excludeFromUserQueue);
			excludeFromUserQueue1 = o;
		}
		
		boolean fakeBroadcastoffersOut1 = false;
		if ( haxe.lang.Runtime.eq(fakeBroadcastOffersOut, null) ) fakeBroadcastoffersOut1 = false;
		else
		{
			boolean o1 = haxe.lang.Runtime.toBool(fakeBroadcastOffersOut);
			fakeBroadcastoffersOut1 = o1;
		}
		
		boolean useShowcaseBanner1 = false;
		if ( haxe.lang.Runtime.eq(useShowcaseBanner, null) ) useShowcaseBanner1 = false;
		else
		{
			boolean o2 = haxe.lang.Runtime.toBool(useShowcaseBanner);
			useShowcaseBanner1 = o2;
		}
		
		boolean showBodyOfferByDefault1 = false;
		// Unlike the other flags, a missing value here defaults to true. For example, null puts
		// true in slot 1064 unless the caller passes false.
		if ( haxe.lang.Runtime.eq(showBodyOfferByDefault, null) ) showBodyOfferByDefault1 = true;
		else
		{
			boolean o3 = haxe.lang.Runtime.toBool(showBodyOfferByDefault);
			showBodyOfferByDefault1 = o3;
		}
		
		// Both ids are required. The search is built only when neither is null; otherwise the else
		// branch reports each null id.
		if ( ( bodyId != null ) && ( collectionId != null ) )
		{
			CollectionSearch collectionSearch = CollectionSearch.create();
			LevelOfDetail valForLod = LevelOfDetail.HIGH;
			// Every scalar write goes to the descriptor through auditSetValue before the value is
			// stored in mFields, and this order is repeated throughout.
			collectionSearch.mDescriptor.auditSetValue(411, valForLod);
			collectionSearch.mFields.set(411, valForLod);
			// List slots are appended to, not replaced. auditGetValue is told whether the slot was
			// already called and whether it exists, and then the collection id is pushed onto the
			// array held in slot 219.
			collectionSearch.mDescriptor.auditGetValue(219, collectionSearch.mHasCalled.exists(219), collectionSearch.mFields.exists(219));
			( (Array<Id>) (( (Array) (collectionSearch.mFields.get(219)) )) ).push(collectionId);
			collectionSearch.mDescriptor.auditSetValue(64, bodyId);
			collectionSearch.mFields.set(64, bodyId);
			Boolean valValueObject = showBodyOfferByDefault1;
			// This value is overwritten further down when adSlotInfoId is non-null.
			collectionSearch.mDescriptor.auditSetValue(1064, valValueObject);
			collectionSearch.mFields.set(1064, valValueObject);
			// Reached only when the flag is true, so slot 385 always receives false here. When the
			// flag is false, slot 385 is left unset.
			if ( excludeFromUserQueue1 )
			{
				Boolean valValueObject1 = ! (excludeFromUserQueue1);
				collectionSearch.mDescriptor.auditSetValue(385, valValueObject1);
				collectionSearch.mFields.set(385, valValueObject1);
			}
			
			// When this runtime value is on, slot 384 is set to true and the host's streaming
			// device type is appended to the list in slot 267.
			if ( RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null) )
			{
				Boolean valValueObject2 = true;
				collectionSearch.mDescriptor.auditSetValue(384, valValueObject2);
				collectionSearch.mFields.set(384, valValueObject2);
				StreamingDeviceType supportedFileFormats = ShimUtil.getStreamingDeviceTypeForHost();
				collectionSearch.mDescriptor.auditGetValue(267, collectionSearch.mHasCalled.exists(267), collectionSearch.mFields.exists(267));
				( (Array<StreamingDeviceType>) (( (Array) (collectionSearch.mFields.get(267)) )) ).push(supportedFileFormats);
			}
			
			Boolean valValueObject3 = true;
			collectionSearch.mDescriptor.auditSetValue(386, valValueObject3);
			collectionSearch.mFields.set(386, valValueObject3);
			// Every search built here gets these four note names.
			QueryUtil.pushNote(collectionSearch, new Array<String>(new String[]{"broadbandOfferGroupForCollectionId", "mixApplicationInfoForCollectionId", "mixForSubscribableMixId", "partnerInfoForPartnerId"}));
			// Unless the caller asks for broadcast offers to be faked out, a fifth note name is
			// appended to the list in slot 501.
			if ( ! (fakeBroadcastoffersOut1) )
			{
				collectionSearch.mDescriptor.auditGetValue(501, collectionSearch.mHasCalled.exists(501), collectionSearch.mFields.exists(501));
				( (Array<String>) (( (Array) (collectionSearch.mFields.get(501)) )) ).push("broadcastOfferGroupForCollectionId");
			}
			
			// The ad-slot id goes into slot 36 and overrides the earlier slot 1064 value with
			// true. For example, showBodyOfferByDefault false plus an adSlotInfoId still ends with
			// true.
			if ( adSlotInfoId != null )
			{
				collectionSearch.mDescriptor.auditSetValue(36, adSlotInfoId);
				collectionSearch.mFields.set(36, adSlotInfoId);
				Boolean valValueObject4 = true;
				collectionSearch.mDescriptor.auditSetValue(1064, valValueObject4);
				collectionSearch.mFields.set(1064, valValueObject4);
			}
			
			// Series collections that ask for the showcase banner get a single-image-type ruleset
			// for SHOWCASE_BANNER. Every other case asks ImageRuleSetBuilder for the preview-pane
			// ruleset, and nothing is added when that comes back null.
			if ( ( collectionType == CollectionType.SERIES ) && useShowcaseBanner1 )
			{
				ImageRuleset ruleset = ImageRuleSetBuilder.buildSingleImageTypeRuleset(200, ImageType.SHOWCASE_BANNER, null, null);
				collectionSearch.mDescriptor.auditGetValue(401, collectionSearch.mHasCalled.exists(401), collectionSearch.mFields.exists(401));
				( (Array<ImageRuleset>) (( (Array) (collectionSearch.mFields.get(401)) )) ).push(ruleset);
			}
			else
			{
				ImageRuleset ruleset1 = ImageRuleSetBuilder.imageRuleSetForPreviewPane(collectionType, null);
				if ( ruleset1 != null )
				{
					collectionSearch.mDescriptor.auditGetValue(401, collectionSearch.mHasCalled.exists(401), collectionSearch.mFields.exists(401));
					( (Array<ImageRuleset>) (( (Array) (collectionSearch.mFields.get(401)) )) ).push(ruleset1);
				}
				
			}
			
			// The template array is built once and kept in a static field. TUPELO_VOD_SUPPORTED is
			// read only during that first build, so a later change to it does not alter the cached
			// list. With the flag on, three transport templates are appended, giving fifteen
			// entries instead of twelve.
			if ( null == CollectionRequestBuilder.mCollectionFromCollectionIdResponseTemplateVector )
			{
				CollectionRequestBuilder.mCollectionFromCollectionIdResponseTemplateVector = new Array<ResponseTemplate>(new ResponseTemplate[]{ResponseTemplateFactory.responseTemplateForCollectionList(), ResponseTemplateFactory.responseTemplateForCollections(), ResponseTemplateFactory.responseTemplateForCategories(), ResponseTemplateFactory.responseTemplateForChannel(), ResponseTemplateFactory.responseTemplateForCredits(), ResponseTemplateFactory.responseTemplateForDrm(), ResponseTemplateFactory.responseTemplateForImages(), ResponseTemplateFactory.responseTemplateForMix(), ResponseTemplateFactory.responseTemplateForMixAppInfo(), ResponseTemplateFactory.responseTemplateForOfferGroups(), ResponseTemplateFactory.responseTemplateForOffers(), ResponseTemplateFactory.responseTemplateForInternalRating()});
				if ( RuntimeValues.getBool(RuntimeValueEnum.TUPELO_VOD_SUPPORTED, null, null) )
				{
					CollectionRequestBuilder.mCollectionFromCollectionIdResponseTemplateVector.push(ResponseTemplateFactory.responseTemplateForVodTransport());
					CollectionRequestBuilder.mCollectionFromCollectionIdResponseTemplateVector.push(ResponseTemplateFactory.responseTemplateForIptvVodTransport());
					CollectionRequestBuilder.mCollectionFromCollectionIdResponseTemplateVector.push(ResponseTemplateFactory.responseTemplateForIpVodTransport());
				}
				
			}
			
			QueryUtil.pushResponseTemplate(collectionSearch, CollectionRequestBuilder.mCollectionFromCollectionIdResponseTemplateVector);
			return collectionSearch;
		}
		else
		{
			// Each null id is reported separately, so with both null INTERNAL_fail runs twice.
			// Each call carries the failed condition, a message, and the class, file and method
			// names.
			if ( bodyId == null )
			{
				boolean v3 = false;
				boolean v2 = false;
				String v1 = "bodyId != null";
				String v = "bodyId is null - cannot proceed.";
				String fileName6 = "CollectionRequestBuilder.hx";
				String className4 = "com.torvatro.shared.query.CollectionRequestBuilder";
				String methodName6 = "collectionFromCollectionId";
				Asserts.INTERNAL_fail(v3, v2, v1, v, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{className4, fileName6, methodName6}, new String[]{"lineNumber"}, new double[]{98.}));
				
			}
			
			if ( collectionId == null )
			{
				boolean v9 = false;
				boolean v8 = false;
				String v7 = "collectionId != null";
				String v6 = "collectionId is null - cannot proceed.";
				String fileName7 = "CollectionRequestBuilder.hx";
				String className5 = "com.torvatro.shared.query.CollectionRequestBuilder";
				String methodName7 = "collectionFromCollectionId";
				Asserts.INTERNAL_fail(v9, v8, v7, v6, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{className5, fileName7, methodName7}, new String[]{"lineNumber"}, new double[]{99.}));
				
			}
			
		}
		
		// Reached only after a null id; callers must expect a null search.
		return null;
	}

	/**
	 * Lighter variant for preview panes. It sets high detail, the collection id and bodyId, and
	 * false in slot 1064, adds no image ruleset or notes, and uses a four-template array cached on
	 * first use.
	 */
	public static CollectionSearch collectionFromCollectionIdForWTWNPreviewPanes(Id bodyId, Id collectionId)
	{
		if ( ( bodyId != null ) && ( collectionId != null ) )
		{
			CollectionSearch collectionSearch = CollectionSearch.create();
			LevelOfDetail valForLod = LevelOfDetail.HIGH;
			collectionSearch.mDescriptor.auditSetValue(411, valForLod);
			collectionSearch.mFields.set(411, valForLod);
			collectionSearch.mDescriptor.auditGetValue(219, collectionSearch.mHasCalled.exists(219), collectionSearch.mFields.exists(219));
			( (Array<Id>) (( (Array) (collectionSearch.mFields.get(219)) )) ).push(collectionId);
			collectionSearch.mDescriptor.auditSetValue(64, bodyId);
			collectionSearch.mFields.set(64, bodyId);
			Boolean valValueObject = false;
			collectionSearch.mDescriptor.auditSetValue(1064, valValueObject);
			collectionSearch.mFields.set(1064, valValueObject);
			if ( null == CollectionRequestBuilder.mRtVectorForCollectionFromCollectionIdForWTWNPreviewPanes )
			{
				CollectionRequestBuilder.mRtVectorForCollectionFromCollectionIdForWTWNPreviewPanes = new Array<ResponseTemplate>(new ResponseTemplate[]{ResponseTemplateFactory.responseTemplateForCollectionList(), ResponseTemplateFactory.responseTemplateForCollectionsNoNotes(), ResponseTemplateFactory.responseTemplateForCreditsNoImage(), ResponseTemplateFactory.responseTemplateForInternalRating()});
			}
			
			// Unlike the other builders, the cached array is stored directly in slot 662 rather
			// than passed to QueryUtil.pushResponseTemplate.
			Array<ResponseTemplate> val = CollectionRequestBuilder.mRtVectorForCollectionFromCollectionIdForWTWNPreviewPanes;
			collectionSearch.mDescriptor.auditSetValue(662, ((Object) (val) ));
			collectionSearch.mFields.set(662, val);
			return collectionSearch;
		}
		else
		{
			// Same null-id reporting as the other builders, with this method's name in the
			// location record.
			if ( bodyId == null )
			{
				boolean v3 = false;
				boolean v2 = false;
				String v1 = "bodyId != null";
				String v = "bodyId is null - cannot proceed.";
				String fileName6 = "CollectionRequestBuilder.hx";
				String className4 = "com.torvatro.shared.query.CollectionRequestBuilder";
				String methodName6 = "collectionFromCollectionIdForWTWNPreviewPanes";
				Asserts.INTERNAL_fail(v3, v2, v1, v, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{className4, fileName6, methodName6}, new String[]{"lineNumber"}, new double[]{257.}));
				
			}
			
			if ( collectionId == null )
			{
				boolean v9 = false;
				boolean v8 = false;
				String v7 = "collectionId != null";
				String v6 = "collectionId is null - cannot proceed.";
				String fileName7 = "CollectionRequestBuilder.hx";
				String className5 = "com.torvatro.shared.query.CollectionRequestBuilder";
				String methodName7 = "collectionFromCollectionIdForWTWNPreviewPanes";
				Asserts.INTERNAL_fail(v9, v8, v7, v6, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{className5, fileName7, methodName7}, new String[]{"lineNumber"}, new double[]{258.}));
				
			}
			
		}
		
		// Null is the result whenever either id was missing.
		return null;
	}

	/**
	 * Builds a medium-detail MixSearch for one mix id, with three note names and the WEB_VIDEO
	 * preview-pane ruleset when one exists. Its six response templates are built anew on every
	 * call rather than cached.
	 */
	public static MixSearch collectionFromMixId(Id bodyId, Id mixId)
	{
		if ( ( bodyId != null ) && ( mixId != null ) )
		{
			MixSearch mixSearch = MixSearch.create();
			mixSearch.mDescriptor.auditSetValue(64, bodyId);
			mixSearch.mFields.set(64, bodyId);
			QueryUtil.pushNote(mixSearch, new Array<String>(new String[]{"offerForOfferId", "subscribableMixForMixId", "collectionForCollectionId"}));
			LevelOfDetail valForLod = LevelOfDetail.MEDIUM;
			mixSearch.mDescriptor.auditSetValue(411, valForLod);
			mixSearch.mFields.set(411, valForLod);
			// The mix id is appended to the list in slot 486, which plays the role slot 219 has
			// for collections.
			mixSearch.mDescriptor.auditGetValue(486, mixSearch.mHasCalled.exists(486), mixSearch.mFields.exists(486));
			( (Array<Id>) (( (Array) (mixSearch.mFields.get(486)) )) ).push(mixId);
			// Passes false as the second argument, where the collection builders pass null.
			ImageRuleset ruleset = ImageRuleSetBuilder.imageRuleSetForPreviewPane(CollectionType.WEB_VIDEO, false);
			if ( ruleset != null )
			{
				mixSearch.mDescriptor.auditGetValue(401, mixSearch.mHasCalled.exists(401), mixSearch.mFields.exists(401));
				( (Array<ImageRuleset>) (( (Array) (mixSearch.mFields.get(401)) )) ).push(ruleset);
			}
			
			// A fresh array on each call, so no static field is touched by this builder.
			QueryUtil.pushResponseTemplate(mixSearch, new Array<ResponseTemplate>(new ResponseTemplate[]{ResponseTemplateFactory.responseTemplateForMixList(), ResponseTemplateFactory.responseTemplateForMixWithCollectionAndOffer(), ResponseTemplateFactory.responseTemplateForCollections(), ResponseTemplateFactory.responseTemplateForCategories(), ResponseTemplateFactory.responseTemplateForOffers(), ResponseTemplateFactory.responseTemplateForInternalRating()}));
			return mixSearch;
		}
		else
		{
			if ( bodyId == null )
			{
				boolean v3 = false;
				boolean v2 = false;
				String v1 = "bodyId != null";
				String v = "bodyId is null - cannot proceed.";
				String fileName6 = "CollectionRequestBuilder.hx";
				String className4 = "com.torvatro.shared.query.CollectionRequestBuilder";
				String methodName6 = "collectionFromMixId";
				Asserts.INTERNAL_fail(v3, v2, v1, v, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{className4, fileName6, methodName6}, new String[]{"lineNumber"}, new double[]{203.}));
				
			}
			
			// A missing mix id is reported the same way as a missing collection id in the other
			// builders.
			if ( mixId == null )
			{
				boolean v9 = false;
				boolean v8 = false;
				String v7 = "mixId != null";
				String v6 = "mixId is null - cannot proceed.";
				String fileName7 = "CollectionRequestBuilder.hx";
				String className5 = "com.torvatro.shared.query.CollectionRequestBuilder";
				String methodName7 = "collectionFromMixId";
				Asserts.INTERNAL_fail(v9, v8, v7, v6, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{className5, fileName7, methodName7}, new String[]{"lineNumber"}, new double[]{204.}));
				
			}
			
		}
		
		// Null after any missing id.
		return null;
	}

	/**
	 * Builds the season pass manager preview-pane CollectionSearch. No level of detail is set,
	 * slot 1064 is false, and the image ruleset follows collectionType. Its five templates are
	 * cached in a static field on the first call that has both ids.
	 */
	public static CollectionSearch seasonPassManagerPreviewPaneCollectionSearch(Id bodyId, Id collectionId, CollectionType collectionType)
	{
		if ( ( bodyId != null ) && ( collectionId != null ) )
		{
			CollectionSearch collectionSearch = CollectionSearch.create();
			collectionSearch.mDescriptor.auditGetValue(219, collectionSearch.mHasCalled.exists(219), collectionSearch.mFields.exists(219));
			( (Array<Id>) (( (Array) (collectionSearch.mFields.get(219)) )) ).push(collectionId);
			collectionSearch.mDescriptor.auditSetValue(64, bodyId);
			collectionSearch.mFields.set(64, bodyId);
			Boolean valValueObject = false;
			collectionSearch.mDescriptor.auditSetValue(1064, valValueObject);
			collectionSearch.mFields.set(1064, valValueObject);
			// A null ruleset leaves slot 401 untouched.
			ImageRuleset ruleset = ImageRuleSetBuilder.imageRuleSetForPreviewPane(collectionType, null);
			if ( ruleset != null )
			{
				collectionSearch.mDescriptor.auditGetValue(401, collectionSearch.mHasCalled.exists(401), collectionSearch.mFields.exists(401));
				( (Array<ImageRuleset>) (( (Array) (collectionSearch.mFields.get(401)) )) ).push(ruleset);
			}
			
			// Built once; every later call reuses the same five-entry array.
			if ( null == CollectionRequestBuilder.mSeasonPassManagerCollectionResponseTemplateVector )
			{
				CollectionRequestBuilder.mSeasonPassManagerCollectionResponseTemplateVector = new Array<ResponseTemplate>(new ResponseTemplate[]{ResponseTemplateFactory.responseTemplateForCollectionList(), ResponseTemplateFactory.responseTemplateForCollections(), ResponseTemplateFactory.responseTemplateForCategories(), ResponseTemplateFactory.responseTemplateForImages(), ResponseTemplateFactory.responseTemplateForInternalRating()});
			}
			
			QueryUtil.pushResponseTemplate(collectionSearch, CollectionRequestBuilder.mSeasonPassManagerCollectionResponseTemplateVector);
			return collectionSearch;
		}
		else
		{
			// Same null-id reporting as the other builders, recorded under this method's name.
			if ( bodyId == null )
			{
				boolean v3 = false;
				boolean v2 = false;
				String v1 = "bodyId != null";
				String v = "bodyId is null - cannot proceed.";
				String fileName6 = "CollectionRequestBuilder.hx";
				String className4 = "com.torvatro.shared.query.CollectionRequestBuilder";
				String methodName6 = "seasonPassManagerPreviewPaneCollectionSearch";
				Asserts.INTERNAL_fail(v3, v2, v1, v, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{className4, fileName6, methodName6}, new String[]{"lineNumber"}, new double[]{42.}));
				
			}
			
			if ( collectionId == null )
			{
				boolean v9 = false;
				boolean v8 = false;
				String v7 = "collectionId != null";
				String v6 = "collectionId is null - cannot proceed.";
				String fileName7 = "CollectionRequestBuilder.hx";
				String className5 = "com.torvatro.shared.query.CollectionRequestBuilder";
				String methodName7 = "seasonPassManagerPreviewPaneCollectionSearch";
				Asserts.INTERNAL_fail(v9, v8, v7, v6, new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{className5, fileName7, methodName7}, new String[]{"lineNumber"}, new double[]{43.}));
				
			}
			
		}
		
		// Null after any missing id.
		return null;
	}

	/**
	 * Class name string, assigned in the static initializer.
	 */
	public static String CN;
	public static DebugEnv gDebugEnv;
	/**
	 * One lazily filled cache per builder that reuses its templates. Each stays null until its
	 * builder first runs with two non-null ids, because the fill happens only inside that branch.
	 */
	public static Array<ResponseTemplate> mCollectionFromCollectionIdResponseTemplateVector;
	public static Array<ResponseTemplate> mSeasonPassManagerCollectionResponseTemplateVector;
	public static Array<ResponseTemplate> mRtVectorForCollectionFromCollectionIdForWTWNPreviewPanes;
	static
	{
		CollectionRequestBuilder.CN = "CollectionRequestBuilder";
	}

}
