package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.MixMappingSearch;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.DeviceModel;

import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Static builders for query objects. Every field write is a pair: a descriptor audit call, then
 * the matching mFields access with the same field number. Keep the two together, with identical
 * numbers, when adding or moving a field.
 */
public class ActionsRequestBuilder extends HxObject {
    /**
     * Builds a high-detail content search for one content id on the device's body, with offer
     * groups and five response templates attached.
     */
    public static ContentSearch createEpisodeGuidePreviewPaneQuery (DeviceModel device, Id contentId) {
        // Boxed once and reused. trueValue serves every boolean flag below, and two is pushed into
        // two of the templates.
        Integer two = 2;
        Boolean trueValue = true;
        // A null device is reported through Asserts with this method's name and location. The body
        // id read below needs the device.
        if(device == null)
            Asserts.INTERNAL_fail(false, false, "device != null", "Can't createEpisodeGuidePreviewPaneQuery without device",
                    new DynamicObject (new String [] {"className", "fileName", "methodName"},
                    new Object [] {"com.torvatro.shared.query.ActionsRequestBuilder", "ActionsRequestBuilder.hx", "createEpisodeGuidePreviewPaneQuery"},
                    new String [] {"lineNumber"}, new double [] {2022.0}));
        ContentSearch cs = ContentSearch.create ();
        // The body id is rebuilt as a new Id from the string form of the device's body id.
        Id bodyId = new Id (haxe.lang.Runtime.toString (device.getBodyId ()));
        cs.mDescriptor.auditSetValue (64, bodyId);
        cs.mFields.set (64, bodyId);
        LevelOfDetail detail = LevelOfDetail.HIGH;
        cs.mDescriptor.auditSetValue (411, detail);
        cs.mFields.set (411, detail);
        // List fields are appended to in place, not replaced. Each push adds one entry after any
        // already there, so repeating a push adds a duplicate.
        cs.mDescriptor.auditGetValue (22, cs.mHasCalled.exists (22), cs.mFields.exists (22));
        ((Array) cs.mFields.get (22)).push (contentId);

        cs.mDescriptor.auditSetValue (259, trueValue);
        cs.mFields.set (259, trueValue);
        cs.mDescriptor.auditSetValue (603, trueValue);
        cs.mFields.set (603, trueValue);

        // Fields 384 and 267 are set only while this runtime flag is on. With it off, the request
        // carries neither. Both find-actions detail builders repeat this block.
        if (RuntimeValues.getBool (RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
            cs.mDescriptor.auditSetValue (384, trueValue);
            cs.mFields.set (384, trueValue);
            StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost ();
            cs.mDescriptor.auditGetValue (267, cs.mHasCalled.exists (267), cs.mFields.exists (267));
            ((Array) cs.mFields.get (267)).push (streamingDeviceType);
        }

        // Two entries go into field 501, in this order.
        cs.mDescriptor.auditGetValue (501, cs.mHasCalled.exists (501), cs.mFields.exists (501));
        ((Array) cs.mFields.get (501)).push ("broadbandOfferGroupForContentId");
        cs.mDescriptor.auditGetValue (501, cs.mHasCalled.exists (501), cs.mFields.exists (501));
        ((Array) cs.mFields.get (501)).push ("broadcastOfferGroupForContentId");

        // response templates: 1932 holds the template type, 1924 its list of fields
        ResponseTemplate responseTemplate = ResponseTemplate.create ();
        // Five templates go into field 662, in this order: types 322, 320, 327, 424 and 423. Each
        // is a fresh object with its own field list.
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
     * Starts from the base episode guide query and adds season, sort direction and broadband-only.
     * The season also decides the ordering fields.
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
        // Field 737 is set only by the season builder. The year builder leaves it unset.
        cs.mDescriptor.auditSetValue (737, trueValue);
        cs.mFields.set (737, trueValue);
        // Season 0 orders by subtitle, then title. Any other season, negative ones included,
        // orders by episodeNum alone.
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
     * Starts from the base episode guide query and adds year, sort direction and broadband-only.
     * The year also decides the ordering fields.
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
        // Year 0 orders by subtitle, then title. Any other year orders by originalAirYear, then
        // originalAirdate.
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
     * Searches mix mappings for one collection id on the given body, at high detail, capped at 8
     * results.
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
        // At most 8 results.
        Integer maxResults = 8;
        ms.mDescriptor.auditSetValue (657, maxResults);
        ms.mFields.set (657, maxResults);
        // Field 267 needs only this flag. Field 551 is set only when this flag and the nested one
        // are both on.
        if (RuntimeValues.getBool (RuntimeValueEnum.ENABLE_DEVICE_TYPE_AND_TRANSPORT_TYPE_FILTERING, null, null)) {
            StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost ();
            ms.mDescriptor.auditGetValue (267, ms.mHasCalled.exists (267), ms.mFields.exists (267));
            ((Array) ms.mFields.get (267)).push (streamingDeviceType);
            if (RuntimeValues.getBool (RuntimeValueEnum.INCLUDE_TRANSPORT_ENCODING_TYPE_IN_VOD, null, null)) {
                // Copied so the request holds its own array instead of the shared static filter.
                // Later edits to one do not reach the other.
                Array<OfferTransportType> list = ActionsRequestBuilder.TRANSPORT_TYPE_FILTER.copy ();
                ms.mDescriptor.auditSetValue (551, list);
                ms.mFields.set (551, list);
            }
        }

        // Same ruleset arguments as the collection variant below: 0, an empty image type list and
        // two nulls.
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
     * Content search counterpart of the mix mapping search above. It is keyed by collection id in
     * field 219 and also capped at 8 results.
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
        // Ordered by the inverse of releaseDate, as returned by QueryUtil.inverseOrderBy.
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
     * Detail query keyed by collection id. Like the content-id variant, it adds transport fields
     * only under the runtime flag.
     */
    public static ContentSearch createFindActionsDetailQueryWithCollectionId (Id collectionId, Id showFirstRunNatl, Object forJson) {
        // Only null counts as absent. Any other value is converted with Runtime.toBool.
        boolean forJsonMissing = haxe.lang.Runtime.eq (forJson, null);
        Boolean trueValue = true;
        // forJson defaults to true when absent
        ContentSearch cs = ActionsRequestBuilder.prepareScreenDetailQuery (showFirstRunNatl, !forJsonMissing ? haxe.lang.Runtime.toBool (forJson) : true);
        cs.mDescriptor.auditGetValue (219, cs.mHasCalled.exists (219), cs.mFields.exists (219));
        ((Array) cs.mFields.get (219)).push (collectionId);

        if (RuntimeValues.getBool (RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
            cs.mDescriptor.auditSetValue (384, trueValue);
            cs.mFields.set (384, trueValue);
            StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost ();
            cs.mDescriptor.auditGetValue (267, cs.mHasCalled.exists (267), cs.mFields.exists (267));
            ((Array) cs.mFields.get (267)).push (streamingDeviceType);
        }

        // Field 386 is set only by the collection-id variant. It is always set, after the
        // transport flag block.
        cs.mDescriptor.auditSetValue (386, trueValue);
        cs.mFields.set (386, trueValue);
        return cs;
    }

    /**
     * Content-id counterpart of the builder above. It uses field 22 instead of 219 and never sets
     * field 386.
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
     * Looks up one offer id with at most one result. Four response templates are appended in this
     * order: offer list, offer, channel, internal rating.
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
     * Matches recordings for the collection that are IN_PROGRESS or SCHEDULED, with at most one
     * result.
     */
    public static RecordingSearch createFutureRecordingQueryForCollection (Id collectionId, Id bodyId) {
        RecordingSearch rs = RecordingSearch.create ();
        rs.mDescriptor.auditGetValue (219, rs.mHasCalled.exists (219), rs.mFields.exists (219));
        ((Array) rs.mFields.get (219)).push (collectionId);
        rs.mDescriptor.auditSetValue (64, bodyId);
        rs.mFields.set (64, bodyId);
        rs.mDescriptor.auditGetValue (5, rs.mHasCalled.exists (5), rs.mFields.exists (5));
        ((Array) rs.mFields.get (5)).push (RecordingBodyState.IN_PROGRESS);
        rs.mDescriptor.auditGetValue (5, rs.mHasCalled.exists (5), rs.mFields.exists (5));
        ((Array) rs.mFields.get (5)).push (RecordingBodyState.SCHEDULED);

        LevelOfDetail detail = LevelOfDetail.HIGH;
        rs.mDescriptor.auditSetValue (411, detail);
        rs.mFields.set (411, detail);
        // One result is enough to tell whether any such recording exists.
        Integer maxResults = 1;
        rs.mDescriptor.auditSetValue (657, maxResults);
        rs.mFields.set (657, maxResults);
        rs.mDescriptor.auditGetValue (501, rs.mHasCalled.exists (501), rs.mFields.exists (501));
        ((Array) rs.mFields.get (501)).push ("subscriptionForOfferId");
        rs.mDescriptor.auditGetValue (501, rs.mHasCalled.exists (501), rs.mFields.exists (501));
        ((Array) rs.mFields.get (501)).push ("recordingForContentId");
        return rs;
    }

}
