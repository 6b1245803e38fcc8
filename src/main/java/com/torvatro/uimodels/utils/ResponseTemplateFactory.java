/*
 * Builds and caches ResponseTemplate objects, each holding a number under key 1932 and an array of
 * field ids under key 1924. Most getters follow one pattern: if their static field is null they
 * call createResponseTemplate with a number and an id list, store the result, and return that same
 * instance on every later call, so all callers share and can change one object. A few getters then
 * adjust the cached instance once, by appending an id, setting key 1927 to false, or pushing a
 * createMaxArity entry under key 1922. Some getters store a whole id array directly, and
 * createResponseTemplateForCollectionList builds a new template on each call.
 */
package com.torvatro.uimodels.utils;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.ResponseTemplateFieldInfo;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.shared.util.RuntimeValueEnum;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Holds only static state. The instance constructors do no work, so making an instance configures
 * nothing, and every template lives in the static fields declared below.
 */
public class ResponseTemplateFactory extends HxObject
{
	/**
	 * Holds 130, the same number the two detailed-collection methods pass as a literal to
	 * createMaxArity; changing this field alone does not change those templates.
	 */
	public static int MAX_ARITY_CREDITS = 130;
	
	public static String CN = "ResponseTemplateFactory";
	
	/**
	 * Runs the Haxe constructor body, which is empty here, so the new instance carries no state of
	 * its own.
	 */
	public ResponseTemplateFactory()
	{
		__hx_ctor_com_torvatro_uimodels_utils_ResponseTemplateFactory(this);
	}
	
	/**
	 * Cached offer template: number 423 with eleven field ids in the order given. The first call
	 * builds it and every later call returns the same instance, so a change any caller makes to it
	 * is seen by all later callers.
	 */
	public static ResponseTemplate createRespTmplForBrwsOffer()
	{
		// A null field is the only sign that the template is still unbuilt; setting the field back
		// to null makes the next call build a new one.
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsOffer == null)
		{
			// The eleven ids are appended in the order listed; nothing sorts them.
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsOffer = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(423, new Array<>(new Object[]{37, 42, 142, 12, 15, 61, 59, 30, 13, 110, 34}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsOffer;
	}
	
	
	/**
	 * Built from the same arguments as createRespTmplForVODBrwsMixMapping (404 with 2, 16, 20) but
	 * cached in its own field, so the two getters never share one instance.
	 */
	public static ResponseTemplate createRespTmplForBrwsMixMapping()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixMapping == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixMapping = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(404, new Array<>(new Object[]{2, 16, 20}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixMapping;
	}
	
	
	/**
	 * Same arguments as the VOD mix mapping list getter (405 with 5, 4, 3), kept as a separate
	 * cached instance.
	 */
	public static ResponseTemplate createRespTmplForBrwsMixMappingList()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixMappingList == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixMappingList = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(405, new Array<>(new Object[]{5, 4, 3}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixMappingList;
	}
	
	
	/**
	 * Shares number 404 with the mix mapping templates but asks for only id 11.
	 */
	public static ResponseTemplate createRespTmplForBrwsMixMappingWithParentMix()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixMappingWithParentMix == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixMappingWithParentMix = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(404, new Array<>(new Object[]{11}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixMappingWithParentMix;
	}
	
	
	/**
	 * Builds the screen-construction template once. The runtime flag is read only on that first
	 * call, so a later change of the flag leaves the cached id list as it was.
	 */
	public static ResponseTemplate createRespTmplForBrwsMixScreenConstruction()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixScreenConstruction == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixScreenConstruction = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(402, new Array<>(new Object[]{80, 75, 53, 54, 55, 79, 22, 52, 26, 87, 57, 56, 85, 27, 63}));
			// When the flag is true, id 76 is appended after the fifteen ids above, giving
			// sixteen; when it is false the list stays at fifteen.
			if (RuntimeValues.getBool(RuntimeValueEnum.TUPELO_VOD_SUPPORTED, null, null))
			{
				ResponseTemplate rt = com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixScreenConstruction;
				// auditGetValue is called on the descriptor before key 1924 is read, with whether
				// the key is in mHasCalled and in mFields. The push then appends to the array
				// already held there, so key 1924 must hold an Array at this point.
				rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
				((Array) rt.mFields.get(1924)).push(76);
			}
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsMixScreenConstruction;
	}
	
	
	/**
	 * Number 1513 with ids 3 and 2; same arguments as the VOD search summary getter, but a
	 * separate cached instance.
	 */
	public static ResponseTemplate createRespTmplForBrwsSearchReqSummary()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsSearchReqSummary == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsSearchReqSummary = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(1513, new Array<>(new Object[]{3, 2}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsSearchReqSummary;
	}
	
	
	/**
	 * Number 2612 with ids 1 and 2, built once and then shared.
	 */
	public static ResponseTemplate createRespTmplForBrwsBarker()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsBarker == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsBarker = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(2612, new Array<>(new Object[]{1, 2}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForBrwsBarker;
	}
	
	
	/**
	 * The longest 402 list, with twenty-four ids. It holds all sixteen of createRespTmplForMix
	 * plus 7, 5, 24, 27, 85, 79, 63 and 88.
	 */
	public static ResponseTemplate createRespTmplForVODBrwsMix()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMix == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMix = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(402, new Array<>(new Object[]{39, 80, 54, 55, 57, 52, 22, 69, 53, 56, 6, 25, 8, 7, 77, 5, 87, 26, 24, 27, 85, 79, 63, 88}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMix;
	}
	
	
	/**
	 * A 402 template with only 39, 11 and 53, far shorter than the other 402 lists.
	 */
	public static ResponseTemplate createRespTmplForVODBrwsMixFromMixList()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMixFromMixList == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMixFromMixList = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(402, new Array<>(new Object[]{39, 11, 53}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMixFromMixList;
	}
	
	
	/**
	 * Number 403 with the single id 5.
	 */
	public static ResponseTemplate createRespTmplForVODBrwsMixList()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMixList == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMixList = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(403, new Array<>(new Object[]{5}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMixList;
	}
	
	
	/**
	 * Number 320 with nine ids, cached apart from the other two 320 templates.
	 */
	public static ResponseTemplate createRespTmplForVODBrwsContent()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsContent == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsContent = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(320, new Array<>(new Object[]{10, 7, 8, 35, 25, 31, 17, 18, 23}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsContent;
	}
	
	
	/**
	 * Number 313 with ids 4, 5 and 24; each of them also appears among
	 * createRespTmplForCollection's six ids.
	 */
	public static ResponseTemplate createRespTmplForVODBrwsCollection()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsCollection == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsCollection = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(313, new Array<>(new Object[]{4, 5, 24}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsCollection;
	}
	
	
	/**
	 * Same arguments as createRespTmplForBrwsMixMapping, but kept in mRtForVODBrwsMixMapping, so a
	 * change to one cached instance does not reach the other.
	 */
	public static ResponseTemplate createRespTmplForVODBrwsMixMapping()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMixMapping == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMixMapping = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(404, new Array<>(new Object[]{2, 16, 20}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMixMapping;
	}
	
	
	/**
	 * Mirror of createRespTmplForBrwsMixMappingList with its own cache field.
	 */
	public static ResponseTemplate createRespTmplForVODBrwsMixMappingList()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMixMappingList == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMixMappingList = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(405, new Array<>(new Object[]{5, 4, 3}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsMixMappingList;
	}
	
	
	/**
	 * VOD variant of the 423 offer template with eighteen ids. It has ten of
	 * createRespTmplForBrwsOffer's eleven (all but 30) plus 39, 53, 25, 26, 157, 4, 9 and 62.
	 */
	public static ResponseTemplate createRespTmplForVODBrwsOffer()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsOffer == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsOffer = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(423, new Array<>(new Object[]{37, 12, 13, 15, 61, 42, 142, 39, 53, 25, 26, 157, 4, 9, 34, 59, 110, 62}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsOffer;
	}
	
	
	/**
	 * Same arguments as createRespTmplForBrwsSearchReqSummary, cached separately.
	 */
	public static ResponseTemplate createRespTmplForVODBrwsSearchReqSummary()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsSearchReqSummary == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsSearchReqSummary = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(1513, new Array<>(new Object[]{3, 2}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVODBrwsSearchReqSummary;
	}
	
	
	/**
	 * Sixteen ids for number 402; createRespTmplForVODBrwsMix contains all of them plus eight
	 * more.
	 */
	public static ResponseTemplate createRespTmplForMix()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForMix == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForMix = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(402, new Array<>(new Object[]{39, 80, 54, 55, 57, 52, 22, 69, 53, 56, 6, 25, 8, 77, 87, 26}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForMix;
	}
	
	
	/**
	 * Short 402 template with six ids, each of which also appears in createRespTmplForMix.
	 */
	public static ResponseTemplate createRespTmplForLive()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForLive == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForLive = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(402, new Array<>(new Object[]{39, 80, 52, 22, 6, 53}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForLive;
	}
	
	
	/**
	 * Cached in mRtForContent_Short, not mRtForContent. createResponseTemplateForContent uses that
	 * other field, with the same number 320 and a far longer list, so the two getters return
	 * different objects.
	 */
	public static ResponseTemplate createRespTmplForContent()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForContent_Short == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForContent_Short = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(320, new Array<>(new Object[]{35, 10, 7, 8, 5}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForContent_Short;
	}
	
	
	/**
	 * Number 313 with six ids.
	 */
	public static ResponseTemplate createRespTmplForCollection()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForCollection == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForCollection = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(313, new Array<>(new Object[]{4, 14, 20, 24, 2, 5}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForCollection;
	}
	
	
	/**
	 * Cached 314 template with only id 3; the uncached createResponseTemplateForCollectionList
	 * below uses the same number with ids 3, 4 and 5.
	 */
	public static ResponseTemplate createRespTmplForCollectionList()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForCollectionList == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForCollectionList = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(314, new Array<>(new Object[]{3}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForCollectionList;
	}
	
	
	// Builds a fresh, uncached template on every call
	public static ResponseTemplate createResponseTemplateForCollectionList()
	{
		// Writes the number and ids directly instead of calling createResponseTemplate. It makes
		// the same descriptor calls that createResponseTemplate(314, [3, 4, 5]) would. Because
		// nothing stores the result, a caller may change it without affecting anyone else.
		ResponseTemplate rt = ResponseTemplate.create();
		Integer type = 314;
		// auditSetValue is called on the descriptor with the key and value before mFields.set
		// stores the value; every write in this class keeps that pairing and order.
		rt.mDescriptor.auditSetValue(1932, type);
		rt.mFields.set(1932, type);
		// Each push has its own auditGetValue call before it, so three ids mean three audit calls
		// on key 1924.
		rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
		((Array) rt.mFields.get(1924)).push(3);
		rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
		((Array) rt.mFields.get(1924)).push(4);
		rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
		((Array) rt.mFields.get(1924)).push(5);
		return rt;
	}
	
	
	/**
	 * Number 284 with four ids; responseTemplateForPersonCategoryId uses the same number with only
	 * id 2.
	 */
	public static ResponseTemplate createRespTmplForCategory()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForCategory == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForCategory = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(284, new Array<>(new Object[]{2, 7, 14, 18}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForCategory;
	}
	
	
	/**
	 * Number 424 with id 2.
	 */
	public static ResponseTemplate createRespTmplForOfferGroups()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOfferGroups == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOfferGroups = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(424, new Array<>(new Object[]{2}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOfferGroups;
	}
	
	
	/**
	 * Number 425 with ids 5, 3 and 4; createRespTmplForOfferList uses the same ids under 426.
	 */
	public static ResponseTemplate createRespTmplForOfferGroupList()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOfferGroupList == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOfferGroupList = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(425, new Array<>(new Object[]{5, 3, 4}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOfferGroupList;
	}
	
	
	public static ResponseTemplate createRespTmplForOfferList()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOfferList == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOfferList = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(426, new Array<>(new Object[]{5, 3, 4}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOfferList;
	}
	
	
	/**
	 * Number 513 with ids 5 and 9.
	 */
	public static ResponseTemplate createRespTmplForShowCard()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForShowCard == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForShowCard = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(513, new Array<>(new Object[]{5, 9}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForShowCard;
	}
	
	
	/**
	 * Calls createResponseTemplate without the class prefix; it is the same static method the
	 * other getters name in full.
	 */
	public static ResponseTemplate createOfferStreamingAvailableOnResponseTemplate()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOfferStreamingAvailableOn == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOfferStreamingAvailableOn = createResponseTemplate(2498, new Array<>(new Object[]{5, 6}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOfferStreamingAvailableOn;
	}
	
	
	/**
	 * Number 659 with ids 9, 21 and 10.
	 */
	public static ResponseTemplate createVodTransportResponseTemplate()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVodTransport == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVodTransport = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(659, new Array<>(new Object[]{9, 21, 10}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVodTransport;
	}
	
	
	/**
	 * Full 2474 transport template with five ids; the limited variant below keeps only 3 and 4.
	 */
	public static ResponseTemplate createIpVodTransportResponseTemplate()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForIpVodTransport == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForIpVodTransport = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(2474, new Array<>(new Object[]{2, 1, 3, 4, 5}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForIpVodTransport;
	}
	
	
	/**
	 * Subset of createIpVodTransportResponseTemplate: same number 2474 and only ids 3 and 4, in
	 * its own cache field.
	 */
	public static ResponseTemplate createLimitedIpVodTransportResponseTemplate()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForLimitedIpVodTransport == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForLimitedIpVodTransport = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(2474, new Array<>(new Object[]{3, 4}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForLimitedIpVodTransport;
	}
	
	
	/**
	 * Number 1366 with ids 1 and 2.
	 */
	public static ResponseTemplate createPartnerStreamTransportResponseTemplate()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPartnerStreamTransport == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPartnerStreamTransport = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(1366, new Array<>(new Object[]{1, 2}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPartnerStreamTransport;
	}
	
	
	/**
	 * Channel template: number 296 with seventeen ids. Key 1927 is then set to false, once, right
	 * after the build.
	 */
	public static ResponseTemplate createResponseTemplateForChannel()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForChannel == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForChannel = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(296, new Array<>(new Object[]{4, 5, 10, 24, 25, 42, 19, 16, 47, 53, 63, 22, 28, 1, 29, 55, 61}));
			ResponseTemplate rt = com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForChannel;
			// Stored as a boxed Boolean false under key 1927. This runs only inside the null
			// check, so once per cache fill.
			Boolean autoCleanup = false;
			rt.mDescriptor.auditSetValue(1927, autoCleanup);
			rt.mFields.set(1927, autoCleanup);
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForChannel;
	}
	
	
	/**
	 * Forty-five ids for number 423. Every id in createLimitedResponseTemplateForVodOffer's
	 * thirty, and every id in createResponseTemplateForLiveOffer's thirty-seven, also appears
	 * here.
	 */
	public static ResponseTemplate createResponseTemplateForVodOffer()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVodOffer == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVodOffer = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(423, new Array<>(new Object[]{4, 142, 8, 11, 12, 13, 15, 18, 19, 23, 24, 110, 25, 26, 27, 124, 30, 34, 35, 37, 39, 42, 43, 44, 53, 55, 56, 59, 61, 62, 63, 65, 47, 157, 111, 135, 132, 2, 130, 9, 161, 143, 162, 128, 120}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVodOffer;
	}
	
	
	/**
	 * Thirty ids for number 423, each also in the full VOD offer list; the ids it leaves out
	 * include 11, 23, 27, 30 and 43.
	 */
	public static ResponseTemplate createLimitedResponseTemplateForVodOffer()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mLimitedRtForVodOffer == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mLimitedRtForVodOffer = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(423, new Array<>(new Object[]{142, 12, 15, 8, 13, 18, 19, 24, 110, 25, 26, 124, 34, 35, 39, 42, 44, 53, 55, 56, 59, 61, 62, 63, 65, 47, 157, 9, 37, 4}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mLimitedRtForVodOffer;
	}
	
	
	/**
	 * Number 327 with six ids; createResponseTemplateForTileCredit uses the same number with 2, 4,
	 * 6 and 9, all of which are in this list.
	 */
	public static ResponseTemplate createResponseTemplateForCredit()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForCredit == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForCredit = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(327, new Array<>(new Object[]{2, 4, 6, 8, 9, 1}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForCredit;
	}
	
	
	/**
	 * Number 644 with ids 6 and 8.
	 */
	public static ResponseTemplate createResponseTemplateForUnifiedItemList()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtUnifiedItemList == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtUnifiedItemList = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(644, new Array<>(new Object[]{6, 8}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtUnifiedItemList;
	}
	
	
	/**
	 * Number 219 with four ids; the VOD asset template below adds 35, 7 and 9 to them.
	 */
	public static ResponseTemplate createAssetResponseTemplate()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForAsset == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForAsset = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(219, new Array<>(new Object[]{1, 36, 15, 20}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForAsset;
	}
	
	
	public static ResponseTemplate createVodAssetResponseTemplate()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVodAsset == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVodAsset = com.torvatro.uimodels.utils.ResponseTemplateFactory.createResponseTemplate(219, new Array<>(new Object[]{1, 36, 15, 35, 7, 9, 20}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForVodAsset;
	}
	
	
	/**
	 * Built by hand. The id array is made here and stored whole under key 1924 with auditSetValue
	 * and set, so it replaces whatever array create() put there and does not pass through
	 * createResponseTemplate's positive-id filter.
	 */
	public static ResponseTemplate getCommonGuideOfferResponseTemplate()
	{
		if (mRtForCommonGuideOffer == null)
		{
			mRtForCommonGuideOffer = ResponseTemplate.create();
			Integer type = 423;
			mRtForCommonGuideOffer.mDescriptor.auditSetValue(1932, type);
			mRtForCommonGuideOffer.mFields.set(1932, type);

			// Twenty-nine ids. This array object itself becomes the stored value, so any later
			// push on key 1924 of this template changes this same array.
			Array offerFields = new Array<>(new Object[]{ 61, 59, 56, 24, 37, 13, 12, 15, 34, 26, 39, 50, 30, 63, 103, 160, 9, 158, 100, 102, 126, 120, 48, 124, 35, 65, 25, 53, 157 });
			mRtForCommonGuideOffer.mDescriptor.auditSetValue(1924, offerFields);
			mRtForCommonGuideOffer.mFields.set(1924, offerFields);
		}
		return mRtForCommonGuideOffer;
	}
	

	/**
	 * Built the same way as the common guide template, with twenty-seven ids: it drops 59, 25 and
	 * 53 from that list, adds 31, and uses a different order.
	 */
	public static ResponseTemplate getCompactGuideOfferResponseTemplate()
	{
		if (mRtForCompactGuideOffer == null)
		{
			mRtForCompactGuideOffer = ResponseTemplate.create();
			Integer type = 423;
			mRtForCompactGuideOffer.mDescriptor.auditSetValue(1932, type);
			mRtForCompactGuideOffer.mFields.set(1932, type);

			Array offerFields = new Array<>(new Object[]{ 61, 34, 56, 24, 13, 26, 39, 50, 37, 12, 15, 9, 158, 100, 102, 126, 120, 157, 124, 35, 65, 31, 30, 103, 160, 63, 48 });
			mRtForCompactGuideOffer.mDescriptor.auditSetValue(1924, offerFields);
			mRtForCompactGuideOffer.mFields.set(1924, offerFields);
		}
		return mRtForCompactGuideOffer;
	}

	/**
	 * Identical to the common guide list, with id 11 appended as the thirtieth entry.
	 */
	public static ResponseTemplate getGuideOfferResponseTemplateWithChannel()
	{
		if (mRtForGuideOfferWithChannel == null)
		{
			mRtForGuideOfferWithChannel = ResponseTemplate.create();
			Integer type = 423;
			mRtForGuideOfferWithChannel.mDescriptor.auditSetValue(1932, type);
			mRtForGuideOfferWithChannel.mFields.set(1932, type);

			Array offerFields = new Array<>(new Object[]{ 61, 59, 56, 24, 37, 13, 12, 15, 34, 26, 39, 50, 30, 63, 103, 160, 9, 158, 100, 102, 126, 120, 48, 124, 35, 65, 25, 53, 157, 11
				});
			mRtForGuideOfferWithChannel.mDescriptor.auditSetValue(1924, offerFields);
			mRtForGuideOfferWithChannel.mFields.set(1924, offerFields);
		}
		return mRtForGuideOfferWithChannel;
	}

	/**
	 * Twenty-nine ids for number 423, built like the guide templates, with one array set under key
	 * 1924.
	 */
	public static ResponseTemplate getUpcomingOfferResponseTemplate()
	{
		if (mRtForUpcomingOffer == null)
		{
			mRtForUpcomingOffer = ResponseTemplate.create();
			Integer type = 423;
			mRtForUpcomingOffer.mDescriptor.auditSetValue(1932, type);
			mRtForUpcomingOffer.mFields.set(1932, type);

			Array offerFields = new Array<>(new Object[]
				{
				8, 11, 12, 13, 15, 24, 25, 26, 27, 30, 150, 153, 34, 37, 39, 47, 48, 50, 53, 159,
				156, 56, 58, 91, 59, 61, 63, 65, 157
			});
			mRtForUpcomingOffer.mDescriptor.auditSetValue(1924, offerFields);
			mRtForUpcomingOffer.mFields.set(1924, offerFields);
		}
		return mRtForUpcomingOffer;
	}
	
	
	/**
	 * Number 5351 with ids 1, 2 and 4.
	 */
	public static ResponseTemplate createStreamingRestrictionsInternalResponseTemplate()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForStreamingRestrictionsInternal == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForStreamingRestrictionsInternal = createResponseTemplate(5351, new Array<>(new Object[]{1, 2, 4}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForStreamingRestrictionsInternal;
	}
	
	
	/**
	 * Number 4978 with ids 1, 5 and 4.
	 */
	public static ResponseTemplate createResponseTemplateForStreamingAndRecordingRules()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForStreamingAndRecordingRules == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForStreamingAndRecordingRules = createResponseTemplate(4978, new Array<>(new Object[]{1, 5, 4}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForStreamingAndRecordingRules;
	}
	
	
	/**
	 * Same arguments as createResponseTemplateForStreamingAndRecordingRules. Only the cache field
	 * differs, so the two getters return distinct objects whose contents are equal when first
	 * built.
	 */
	public static ResponseTemplate createResponseTemplateForStreamingAndRecordingRulesWithSocu()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForStreamingAndRecordingRulesWithSocu == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForStreamingAndRecordingRulesWithSocu = createResponseTemplate(4978, new Array<>(new Object[]{1, 5, 4}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForStreamingAndRecordingRulesWithSocu;
	}
	
	
	/**
	 * Cached in mRtForStreamingRulesInternal: number 5352 with id 6.
	 */
	public static ResponseTemplate createVodStreamingRulesInternalResponseTemplate()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForStreamingRulesInternal == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForStreamingRulesInternal = createResponseTemplate(5352, new Array<>(new Object[]{6}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForStreamingRulesInternal;
	}
	
	
	/**
	 * Number 5346 with ids 1 and 2.
	 */
	public static ResponseTemplate createResponseTemplateForSocuRulesInternal()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForSocuRulesInternal == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForSocuRulesInternal = createResponseTemplate(5346, new Array<>(new Object[]{1, 2}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForSocuRulesInternal;
	}
	
	
	/**
	 * Built by hand like the guide templates: the array [1, 2, 3] is stored whole under key 1924
	 * for number 2134.
	 */
	public static ResponseTemplate createResponseTemplateForInternalRating()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForInternalRating == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForInternalRating = ResponseTemplate.create();
			ResponseTemplate rt = com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForInternalRating;
			Integer type = 2134;
			rt.mDescriptor.auditSetValue(1932, type);
			rt.mFields.set(1932, type);
			Array fields = new Array<>(new Object[]{1, 2, 3});
			rt.mDescriptor.auditSetValue(1924, fields);
			rt.mFields.set(1924, fields);
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForInternalRating;
	}
	
	
	/**
	 * Number 3872 with ids 1, 3 and 2, kept in that order.
	 */
	public static ResponseTemplate createResponseTemplateForTeam()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForTeam == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForTeam = createResponseTemplate(3872, new Array<>(new Object[]{1, 3, 2}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForTeam;
	}
	
	
	/**
	 * Number 322 with id 3.
	 */
	public static ResponseTemplate createResponseTemplateForContentList()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForContentList == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForContentList = createResponseTemplate(322, new Array<>(new Object[]{3}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForContentList;
	}
	
	
	/**
	 * Full content template: number 320 with twenty-eight ids, held in mRtForContent and separate
	 * from the five-id template in mRtForContent_Short.
	 */
	public static ResponseTemplate createResponseTemplateForContent()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForContent == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForContent = createResponseTemplate(320, new Array<>(new Object[]{53, 54, 5, 7, 8, 10, 13, 14, 16, 79, 17, 18, 74, 21, 82, 23, 24, 60, 25, 31, 33, 87, 34, 35, 56, 27, 86, 89}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForContent;
	}
	
	
	/**
	 * Number 5023 with ids 3 and 4.
	 */
	public static ResponseTemplate createResponseTemplateForNpvrRecordingRules()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForNpvrRecordingRules == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForNpvrRecordingRules = createResponseTemplate(5023, new Array<>(new Object[]{3, 4}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForNpvrRecordingRules;
	}
	

	/**
	 * Number 463 with eight ids; they are also the first eight ids of
	 * createResponseTemplateForRecording, in the same order.
	 */
	public static ResponseTemplate createResponseTemplateForMobileGuideRecordingStatus()
	{
		if (ResponseTemplateFactory.mRtForMobileGuideRecordingStatus == null)
		{
			ResponseTemplateFactory.mRtForMobileGuideRecordingStatus = createResponseTemplate(463, new Array<>(new Object[]{ 64, 89, 95, 85, 27, 40, 35, 11}));
		}
		return ResponseTemplateFactory.mRtForMobileGuideRecordingStatus;
	}
	

	/**
	 * Number 463 with 89 and 85, both among the mobile recording-status ids.
	 */
	public static ResponseTemplate createResponseTemplateForGuideRecordingStatus()
	{
		if (ResponseTemplateFactory.mRtForGuideRecordingStatus == null)
		{
			ResponseTemplateFactory.mRtForGuideRecordingStatus = createResponseTemplate(463, new Array<>(new Object[]{ 89, 85}));
		}
		return ResponseTemplateFactory.mRtForGuideRecordingStatus;
	}
	

	/**
	 * The longest list in the class: forty-nine ids for number 463, cached in
	 * mRecordingTemplate_PlayNext. Since it is cached, an id added to this list takes effect only
	 * when the field is still null, which is at first use.
	 */
	public static ResponseTemplate responseTemplateForRecordingPlayNext()
	{
		// Every field used by RecordingPlayNext has to be listed in this template
		if ((ResponseTemplateFactory.mRecordingTemplate_PlayNext == null))
		{
			ResponseTemplateFactory.mRecordingTemplate_PlayNext = createResponseTemplate(463, new Array<>(new Object[]{ 2, 1, 10, 14, 15, 17, 187, 18, 19, 22, 25, 27, 30, 35, 36, 38, 39, 40, 139, 141, 41, 44, 45, 182, 159, 49, 50, 52, 54, 107, 64, 70, 71, 72, 73, 74, 75, 76, 77, 79, 186, 82, 83, 85, 91, 93, 95, 97, 188}));
		}
		return ResponseTemplateFactory.mRecordingTemplate_PlayNext;
	}
	
	
	/**
	 * Thirty-three ids for number 463, starting with the same eight as the mobile recording-status
	 * template.
	 */
	public static ResponseTemplate createResponseTemplateForRecording()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForRecording == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForRecording = createResponseTemplate(463, new Array<>(new Object[]{64, 89, 95, 85, 27, 40, 35, 11, 17, 83, 76, 75, 52, 22, 124, 73, 71, 193, 186, 191, 87, 93, 91, 19, 36, 10, 187, 38, 79, 189, 44, 161, 54}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForRecording;
	}
	
	
	/**
	 * Thirty-seven ids for number 423. Each is also in the VOD offer list, which adds 142, 23, 44,
	 * 161, 143, 162, 128 and 120.
	 */
	public static ResponseTemplate createResponseTemplateForLiveOffer()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForLiveOffer == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForLiveOffer = createResponseTemplate(423, new Array<>(new Object[]{4, 8, 11, 12, 13, 15, 18, 19, 24, 110, 25, 26, 27, 124, 30, 34, 35, 37, 39, 42, 43, 53, 55, 56, 59, 61, 62, 63, 65, 47, 157, 111, 135, 132, 2, 130, 9}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForLiveOffer;
	}
	
	
	/**
	 * Cached in mRtForOffer: thirty ids for number 423.
	 */
	public static ResponseTemplate createResponseTemplateForContentDetailsOffer()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOffer == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOffer = createResponseTemplate(423, new Array<>(new Object[]{4, 142, 11, 12, 13, 15, 23, 24, 110, 25, 26, 27, 30, 34, 37, 39, 42, 43, 44, 53, 56, 59, 61, 62, 63, 157, 41, 2, 132, 9}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForOffer;
	}
	
	
	/**
	 * Number 448 with six ids; the detailed person template below reuses 448 with ten.
	 */
	public static ResponseTemplate createResponseTemplateForPerson()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPerson == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPerson = createResponseTemplate(448, new Array<>(new Object[]{1, 3, 4, 7, 8, 5}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPerson;
	}
	
	
	/**
	 * Ten ids for 448: it drops 4 from the basic person list and adds 12, 13, 18, 21 and 24.
	 */
	public static ResponseTemplate responseTemplateForDetailedPerson()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForDetailedPerson == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForDetailedPerson = createResponseTemplate(448, new Array<>(new Object[]{8, 1, 3, 5, 12, 13, 7, 18, 21, 24}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForDetailedPerson;
	}
	
	
	/**
	 * Number 3913 with id 1.
	 */
	public static ResponseTemplate responseTemplateForPersonNoteContainer()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonNoteContainer == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonNoteContainer = createResponseTemplate(3913, new Array<>(new Object[]{1}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonNoteContainer;
	}
	
	
	/**
	 * Number 1661 with nine ids.
	 */
	public static ResponseTemplate responseTemplateForPersonContentSummary()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonContentSummary == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonContentSummary = createResponseTemplate(1661, new Array<>(new Object[]{5, 9, 7, 8, 11, 10, 2, 15, 14}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonContentSummary;
	}
	
	
	/**
	 * Number 2199 with nine ids.
	 */
	public static ResponseTemplate responseTemplateForPersonAvailableContentSummary()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonAvailableContentSummary == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonAvailableContentSummary = createResponseTemplate(2199, new Array<>(new Object[]{5, 11, 7, 10, 13, 12, 2, 15, 9}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonAvailableContentSummary;
	}
	
	
	/**
	 * Number 1662 with ids 1 and 2.
	 */
	public static ResponseTemplate responseTemplateForPersonCreditSummary()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonCreditSummary == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonCreditSummary = createResponseTemplate(1662, new Array<>(new Object[]{1, 2}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonCreditSummary;
	}
	
	
	/**
	 * Number 449 with id 6.
	 */
	public static ResponseTemplate responseTemplateForPersonList()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonList == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonList = createResponseTemplate(449, new Array<>(new Object[]{6}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonList;
	}
	
	
	/**
	 * Same number as createRespTmplForCategory (284), but only id 2.
	 */
	public static ResponseTemplate responseTemplateForPersonCategoryId()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonCategoryId == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonCategoryId = createResponseTemplate(284, new Array<>(new Object[]{2}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForPersonCategoryId;
	}
	
	
	/**
	 * A four-id subset of the credit template's list, under the same number 327.
	 */
	public static ResponseTemplate createResponseTemplateForTileCredit()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForTileCredit == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForTileCredit = createResponseTemplate(327, new Array<>(new Object[]{2, 4, 6, 9}));
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForTileCredit;
	}
	
	
	/**
	 * Built like the channel template: number 343 with ids 7 and 8, then key 1927 set to false
	 * once.
	 */
	public static ResponseTemplate createResponseTemplateForDrm()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForDrm == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForDrm = createResponseTemplate(343, new Array<>(new Object[]{7, 8}));
			ResponseTemplate rt = com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForDrm;
			Boolean autoCleanup = false;
			rt.mDescriptor.auditSetValue(1927, autoCleanup);
			rt.mFields.set(1927, autoCleanup);
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForDrm;
	}
	
	
	/**
	 * After the fifteen-id build, a field-info entry from createMaxArity(7, 130) is appended to
	 * the Array under key 1922. That step runs only on the first build, so the entry is added
	 * once.
	 */
	public static ResponseTemplate createLimitedResponseTemplateForDetailedCollection()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mLimitedRtForDetailedCollection == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mLimitedRtForDetailedCollection = createResponseTemplate(313, new Array<>(new Object[]{2, 4, 5, 8, 9, 42, 24, 37, 51, 15, 22, 14, 16, 55, 62}));
			// Traced through createMaxArity, the entry holds 7 under its key 1924 and 130 under
			// its key 1254.
			ResponseTemplateFieldInfo maxArity = createMaxArity(7, 130);
			ResponseTemplate rt = com.torvatro.uimodels.utils.ResponseTemplateFactory.mLimitedRtForDetailedCollection;
			// As with key 1924 elsewhere, the audit call comes before the read, and the push needs
			// key 1922 to already hold an Array.
			rt.mDescriptor.auditGetValue(1922, rt.mHasCalled.exists(1922), rt.mFields.exists(1922));
			((Array) rt.mFields.get(1922)).push(maxArity);
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mLimitedRtForDetailedCollection;
	}
	
	
	/**
	 * Twenty ids: the limited list's fifteen plus 35, 36, 7, 21 and 54, with the same single
	 * max-arity entry (7, 130) appended under key 1922.
	 */
	public static ResponseTemplate createResponseTemplateForDetailedCollection()
	{
		if (com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForDetailedCollection == null)
		{
			com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForDetailedCollection = createResponseTemplate(313, new Array<>(new Object[]{35, 36, 2, 4, 5, 7, 8, 9, 42, 24, 37, 51, 15, 22, 14, 21, 54, 16, 55, 62}));
			ResponseTemplateFieldInfo maxArity = createMaxArity(7, 130);
			ResponseTemplate rt = com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForDetailedCollection;
			rt.mDescriptor.auditGetValue(1922, rt.mHasCalled.exists(1922), rt.mFields.exists(1922));
			((Array) rt.mFields.get(1922)).push(maxArity);
		}
		return com.torvatro.uimodels.utils.ResponseTemplateFactory.mRtForDetailedCollection;
	}
	
	
	/**
	 * Builds an uncached field-info object, setting two keys with the same audit-then-set pairing
	 * used for templates: ofType under 1924 and withMaxArity under 1254. The ints are boxed to
	 * Integer before they are stored. Each call returns a new object, so the two
	 * detailed-collection templates hold separate entries.
	 */
	public static ResponseTemplateFieldInfo createMaxArity(int ofType, int withMaxArity)
	{
		ResponseTemplateFieldInfo fieldInfo = ResponseTemplateFieldInfo.create();
		Integer type = ofType;
		fieldInfo.mDescriptor.auditSetValue(1924, type);
		fieldInfo.mFields.set(1924, type);
		Integer arity = withMaxArity;
		fieldInfo.mDescriptor.auditSetValue(1254, arity);
		fieldInfo.mFields.set(1254, arity);
		return fieldInfo;
	}
	
	
	/**
	 * Core builder for most getters. It creates an empty template, stores forReflectentType under
	 * key 1932, then appends each positive id from withProperties to the Array under key 1924 in
	 * input order. Example: (404, [2, 16, 20]) gives 404 under 1932, with 2, 16 and 20 appended in
	 * that order. Duplicates are appended again, since nothing checks for them. It returns a new
	 * object on every call; caching is left to the getters.
	 */
	public static ResponseTemplate createResponseTemplate(int forReflectentType, Array<Object> withProperties)
	{
		ResponseTemplate rt = ResponseTemplate.create();
		Integer type = forReflectentType;
		rt.mDescriptor.auditSetValue(1932, type);
		rt.mFields.set(1932, type);
		// A null list means no ids: only key 1932 is set, and key 1924 keeps whatever create()
		// gave it.
		if (withProperties != null)
		{
			int index = 0;
			while (index < withProperties.length)
			{
				// Each element goes through haxe.lang.Runtime.toInt before the sign check. index
				// is advanced before the check, so a skipped id does not stall the loop.
				int p = haxe.lang.Runtime.toInt(withProperties.__get(index));
				index++;
				// non-positive field ids are skipped
				if (p > 0)
				{
					// Example: [0, 5, -1] appends only 5, so the array grows by one.
					rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
					((Array) rt.mFields.get(1924)).push(p);
				}
			}
		}
		return rt;
	}
	
	
	/**
	 * Number 3285 with ids 1 and 2. It names its field and createResponseTemplate without the
	 * class prefix but reaches the same static members.
	 */
	public static ResponseTemplate createKeyValuePairResponseTemplate()
	{
		if (mRtForKeyValuePair == null)
		{
			mRtForKeyValuePair = createResponseTemplate(3285, new Array<>(new Object[]{1, 2}));
		}
		return mRtForKeyValuePair;
	}

	/**
	 * Haxe empty constructor: it runs no body at all, not even the empty __hx_ctor call that the
	 * no-argument constructor makes.
	 */
	public ResponseTemplateFactory(EmptyObject empty)
	{
	}
	
	
	/**
	 * Haxe runtime hook. It creates an instance through the EmptyObject constructor, which does
	 * not run __hx_ctor_com_torvatro_uimodels_utils_ResponseTemplateFactory.
	 */
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.uimodels.utils.ResponseTemplateFactory(EmptyObject.EMPTY);
	}
	
	
	/**
	 * Ignores arr and goes through the no-argument constructor.
	 */
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.uimodels.utils.ResponseTemplateFactory();
	}
	
	
	/**
	 * Empty Haxe constructor body; the factory has no instance state to set up.
	 */
	public static void __hx_ctor_com_torvatro_uimodels_utils_ResponseTemplateFactory(ResponseTemplateFactory factory)
	{
	}
	
	
	/**
	 * Each static ResponseTemplate field below is a lazy cache slot: null until its getter first
	 * runs, then the object that getter returns to every caller.
	 */
	public static ResponseTemplate mRtForPersonNoteContainer;

	public static ResponseTemplate mRtForPersonAvailableContentSummary;

	
	/**
	 * Filled by responseTemplateForRecordingPlayNext.
	 */
	public static ResponseTemplate mRecordingTemplate_PlayNext;
	
	
	public static ResponseTemplate mRtForVODBrwsOffer;
	
	
	public static ResponseTemplate mRtForBrwsOffer;
	
	
	public static ResponseTemplate mRtForBrwsMixMapping;
	
	
	public static ResponseTemplate mRtForBrwsMixMappingList;
	
	
	public static ResponseTemplate mRtForVODBrwsMixMapping;
	
	
	public static ResponseTemplate mRtForBrwsSearchReqSummary;
	
	
	public static ResponseTemplate mRtForVODBrwsSearchReqSummary;
	
	
	public static ResponseTemplate mRtForCollectionList;
	
	
	public static ResponseTemplate mRtForTileCredit;
	
	
	public static ResponseTemplate mRtForDrm;
	
	
	public static ResponseTemplate mRtForGuideRecordingStatus;
	
	
	public static ResponseTemplate mRtForMobileGuideRecordingStatus;
	
	
	public static ResponseTemplate mRtForNpvrRecordingRules;
	
	
	public static ResponseTemplate mRtForContentList;
	
	
	public static ResponseTemplate mRtForTeam;
	
	
	public static ResponseTemplate mRtForSocuRulesInternal;
	
	
	public static ResponseTemplate mRtForInternalRating;
	
	
	public static ResponseTemplate mRtForStreamingRestrictionsInternal;
	
	
	public static ResponseTemplate mRtForStreamingAndRecordingRulesWithSocu;
	
	
	public static ResponseTemplate mRtForStreamingAndRecordingRules;
	
	
	public static ResponseTemplate mRtForStreamingRulesInternal;
	
	
	public static ResponseTemplate mRtForUpcomingOffer;
	
	
	public static ResponseTemplate mRtForGuideOfferWithChannel;
	
	
	public static ResponseTemplate mRtForCompactGuideOffer;
	
	
	public static ResponseTemplate mRtForCommonGuideOffer;
	
	
	public static ResponseTemplate mRtUnifiedItemList;
	
	
	/**
	 * Cache slot for responseTemplateForWatchVideoOffer, which assigns it before filling in the
	 * template.
	 */
	public static ResponseTemplate mRtForWatchVideoOffer;
	
	
	public static ResponseTemplate mRtForVodAsset;
	
	
	public static ResponseTemplate mRtForAsset;
	
	
	public static ResponseTemplate mRtForCredit;
	
	
	public static ResponseTemplate mRtForPartnerStreamTransport;
	
	
	public static ResponseTemplate mRtForIpVodTransport;
	
	
	public static ResponseTemplate mRtForVodTransport;
	
	
	public static ResponseTemplate mRtForOfferStreamingAvailableOn;
	
	
	public static ResponseTemplate mRtForOfferList;
	
	
	/**
	 * Unlike most getters, this stores the new template in mRtForWatchVideoOffer right after
	 * create() and before key 1932 and the id array are set, then returns the field. The forty ids
	 * go in as one array under key 1924 and are stored as given.
	 */
	public static ResponseTemplate responseTemplateForWatchVideoOffer()
	{
		// Reads the field once into a local, so the null test and the early return use the same
		// reference.
		ResponseTemplate template = mRtForWatchVideoOffer;
		if (template != null)
		{
			return template;
		}
		template = ResponseTemplate.create();
		mRtForWatchVideoOffer = template;
		Integer type = 423;
		template.mDescriptor.auditSetValue(1932, type);
		template.mFields.set(1932, type);
		// The list does not go through createResponseTemplate, so its positive-id filter does not
		// apply, and repeated values stay in the array.
		Array offerFields = new Array<>(new Object[]{81, 127, 8, 11, 12, 13, 15, 18, 19, 22, 24, 25, 26, 27, 30, 125, 103, 160, 31, 150, 120, 87, 34, 35, 37, 39, 44, 50, 11, 48, 103, 53, 55, 56, 59, 61, 62, 63, 65, 157});
		template.mDescriptor.auditSetValue(1924, offerFields);
		template.mFields.set(1924, offerFields);
		
		return mRtForWatchVideoOffer;
	}
	
	
	public static ResponseTemplate mRtForDetailedPerson;
	
	
	public static ResponseTemplate mRtForVODBrwsMix;
	
	
	public static ResponseTemplate mRtForVODBrwsMixFromMixList;
	
	
	public static ResponseTemplate mRtForVODBrwsMixList;
	
	
	public static ResponseTemplate mRtForVODBrwsContent;
	
	
	public static ResponseTemplate mRtForVODBrwsMixMappingList;
	
	
	public static ResponseTemplate mRtForVODBrwsCollection;
	
	
	public static ResponseTemplate mRtForBrwsBarker;
	
	
	public static ResponseTemplate mRtForLimitedIpVodTransport;
	
	
	/**
	 * Set by createResponseTemplateForChannel, which also writes key 1927 on it during the first
	 * build.
	 */
	public static ResponseTemplate mRtForChannel;
	
	
	/**
	 * Holds the twenty-id detailed collection, with one max-arity entry under key 1922.
	 */
	public static ResponseTemplate mRtForDetailedCollection;
	
	
	public static ResponseTemplate mRtForOfferGroupList;
	
	
	public static ResponseTemplate mRtForOfferGroups;
	
	
	public static ResponseTemplate mRtForVodOffer;
	
	
	public static ResponseTemplate mRtForRecording;
	
	
	public static ResponseTemplate mRtForBrwsMixMappingWithParentMix;
	
	
	public static ResponseTemplate mRtForContent;
	
	
	public static ResponseTemplate mRtForOffer;
	
	
	public static ResponseTemplate mRtForPerson;
	
	
	public static ResponseTemplate mRtForPersonList;
	
	
	public static ResponseTemplate mRtForPersonCategoryId;
	
	
	public static ResponseTemplate mRtForPersonContentSummary;
	
	
	public static ResponseTemplate mRtForPersonCreditSummary;
	
	
	/**
	 * The five-id content template returned by createRespTmplForContent.
	 */
	public static ResponseTemplate mRtForContent_Short;
	
	
	public static ResponseTemplate mRtForCollection;
	
	
	public static ResponseTemplate mRtForCategory;
	
	
	public static ResponseTemplate mRtForShowCard;
	
	
	/**
	 * Its id count, fifteen or sixteen, depends on the runtime flag at the moment of the first
	 * build.
	 */
	public static ResponseTemplate mRtForBrwsMixScreenConstruction;
	
	
	public static ResponseTemplate mRtForLive;
	
	
	public static ResponseTemplate mRtForMix;
	
	
	/**
	 * Fifteen-id collection template with its own max-arity entry, separate from the one in
	 * mRtForDetailedCollection.
	 */
	public static ResponseTemplate mLimitedRtForDetailedCollection;
	
	
	public static ResponseTemplate mLimitedRtForVodOffer;
	
	
	public static ResponseTemplate mRtForLiveOffer;
	
	
	/**
	 * Filled by createKeyValuePairResponseTemplate.
	 */
	public static ResponseTemplate mRtForKeyValuePair;
	
	
	public static DebugEnv gDebugEnv;
	
}
