package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.MixMappingSearch;
import com.torvatro.core.trio.MixSearch;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.ResponseTemplateFieldInfo;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Static builders for search and response-template queries. Every write in this class follows one
 * pattern: a descriptor audit call for the field number, then the change to mFields. Scalar fields
 * use auditSetValue followed by set. List fields use auditGetValue followed by get and push, which
 * appends to the list already held under that number. Keep the two calls paired when adding a
 * field.
 */
public class ActionsRequestBuilder extends HxObject
{
    /**
     * Both recording states are appended to the same list field 5, IN_PROGRESS first. The limit of
     * 1 requests a single result at HIGH detail.
     */
    public static RecordingSearch createFutureRecordingQueryForContent(Id contentId, Id householdId)
    {
        // A query to return in-progress or scheduled recordings for a given content id.
        RecordingSearch query = RecordingSearch.create();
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
        // Two named lookups are appended to field 501, in the order shown.
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("subscriptionForOfferId");
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("recordingForContentId");
        Integer limit = 1;
        query.mDescriptor.auditSetValue(657, limit);
        query.mFields.set(657, limit);
        return query;
    }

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
        // The default image ruleset is 0 with an empty image-type list and null for the last two
        // arguments. The same call appears in the meta-series and mix-list builders.
        ImageRuleset imageRuleset = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<>(new ImageType[0]), null,
                null);
        query.mDescriptor.auditGetValue(401, query.mHasCalled.exists(401), query.mFields.exists(401));
        ((Array) query.mFields.get(401)).push(imageRuleset);

        // Template id 313 is also built in createIyltResultsCheckQuery, where it lists only fields
        // 4 and 24.
        ResponseTemplate offerTemplate = ResponseTemplate.create();
        Integer offerTemplateId = 313;
        offerTemplate.mDescriptor.auditSetValue(1932, offerTemplateId);
        offerTemplate.mFields.set(1932, offerTemplateId);
        offerTemplate.mDescriptor.auditGetValue(1924, offerTemplate.mHasCalled.exists(1924), offerTemplate.mFields.exists(1924));
        ((Array) offerTemplate.mFields.get(1924)).push(5);
        offerTemplate.mDescriptor.auditGetValue(1924, offerTemplate.mHasCalled.exists(1924), offerTemplate.mFields.exists(1924));
        ((Array) offerTemplate.mFields.get(1924)).push(4);
        offerTemplate.mDescriptor.auditGetValue(1924, offerTemplate.mHasCalled.exists(1924), offerTemplate.mFields.exists(1924));
        Array offerNumericFields = (Array) offerTemplate.mFields.get(1924);
        // This boxed value is pushed again into the second template below, so both templates list
        // field 2. Offer template 313 ends up listing 5, 4, 2, 24, 28 in that order.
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

        // Four templates are appended to field 662 in this order: collection list, image URL,
        // template 313, template 284.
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

    public static CollectionSearch createIyltResultsCheckQuery(Id offerId, Id householdId, boolean inProgressRecordingsIncluded)
    {
        CollectionSearch query = CollectionSearch.create();
        query.mDescriptor.auditSetValue(266, offerId);
        query.mFields.set(266, offerId);
        // Three fixed flags are set here: 259 true, 571 false, and 1064 from the argument.
        Boolean counts = true;
        query.mDescriptor.auditSetValue(259, counts);
        query.mFields.set(259, counts);
        Boolean flag571 = false;
        query.mDescriptor.auditSetValue(571, flag571);
        query.mFields.set(571, flag571);
        // Field 1064 is filled from the caller's flag. createIyltLookupQuery fills the same field
        // from its withCannedGuide argument.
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

        ResponseTemplate includeContentCount = ResponseTemplate.create();
        // The list field is appended before the template id is set; the two writes touch separate
        // fields, so their order does not matter here.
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

    public static ResponseTemplate createKeyValuePairResponseTemplate()
    {
        // Template 3285 lists fields 1 and 2, boxed as Integer for the Array.
        return QueryUtil.createResponseTemplate(3285, new Array<>(new Object[]{Integer.valueOf(1), Integer.valueOf(2)}));
    }

    /**
     * Builds a field-info entry. Field 1924 holds the single field number as a scalar, and field
     * 1254 holds the cap. For example, createMaxArity(5, 3) sets 1924 to 5 and 1254 to 3.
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
     * The household id, detail level and mix id are set unconditionally. Device and transport
     * filters follow only under runtime flags.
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
        // The device type is added only when filtering is enabled. Transport types are added only
        // when both runtime flags are true; the second flag has no effect without the first.
        if (RuntimeValues.getBool(RuntimeValueEnum.ENABLE_DEVICE_TYPE_AND_TRANSPORT_TYPE_FILTERING, null, null))
        {
            StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForHost();
            query.mDescriptor.auditGetValue(267, query.mHasCalled.exists(267), query.mFields.exists(267));
            ((Array) query.mFields.get(267)).push(deviceType);
            if (RuntimeValues.getBool(RuntimeValueEnum.INCLUDE_TRANSPORT_ENCODING_TYPE_IN_VOD, null, null))
            {
                // The shared TRANSPORT_TYPE_FILTER is copied so this query gets its own array.
                // Later changes to the query's list then cannot alter the static filter that other
                // queries copy from.
                Array<OfferTransportType> transportTypes = TRANSPORT_TYPE_FILTER.copy();
                query.mDescriptor.auditSetValue(551, transportTypes);
                query.mFields.set(551, transportTypes);
            }
        }
        // The parent-mix lookup is appended after the optional filters. All of them go into
        // separate fields, so this order does not affect the query.
        query.mDescriptor.auditGetValue(501, query.mHasCalled.exists(501), query.mFields.exists(501));
        ((Array) query.mFields.get(501)).push("parentMixForMixId");
        ImageRuleset imageRuleset = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<>(new ImageType[0]), null,
                null);
        query.mDescriptor.auditGetValue(401, query.mHasCalled.exists(401), query.mFields.exists(401));
        ((Array) query.mFields.get(401)).push(imageRuleset);
        return query;
    }

    /**
     * The collection id is appended to list field 486, and the result count is capped at 50.
     * Template 403 lists fields 1, 5, 3, 4; template 402 lists only field 6.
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
     * Four lookups are appended to field 501, the same four and in the same order as in
     * createMixSearchByMixId.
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
        // A null ruleset is replaced by the default: 0 with an empty image-type list, the same
        // default the other builders use. Reassigning the parameter changes only this local
        // reference.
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
        // The same null default applies as in createMixSearchByContentId. The mix id is then
        // appended to list field 458, where the content-id variant sets scalar field 22.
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

    public static OfferSearch createMultipleOfferSearchByOfferId(Id householdId, Array<Id> offerIds)
    {
        OfferSearch query = OfferSearch.create();
        query.mDescriptor.auditSetValue(64, householdId);
        query.mFields.set(64, householdId);
        // The ids are appended in array order. An empty array leaves field 135 untouched, so the
        // query carries no offer ids, and a null array throws before any template is added. The
        // index advances before the push, so each element is appended exactly once.
        int i = 0;
        while (i < offerIds.length)
        {
            Id offerId = offerIds.__get(i);
            i++;
            query.mDescriptor.auditGetValue(135, query.mHasCalled.exists(135), query.mFields.exists(135));
            ((Array) query.mFields.get(135)).push(offerId);
        }
        // Four templates are always appended to field 662, in this order: offer list, offer, DRM,
        // internal rating.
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
        // The three transport templates are added only when this runtime flag is true. Without it,
        // the query carries just the four templates above.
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
     * The collection id is appended to list field 219, and field 1064 is fixed to false. Three
     * offer-group lookups follow in field 501.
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
}
