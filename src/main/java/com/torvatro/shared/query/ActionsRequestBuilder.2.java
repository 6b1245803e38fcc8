package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.CategorySearch;
import com.torvatro.core.trio.CollectionSearch;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.IImageRulesetFields;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.model.DeviceModel;

import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Static builders for search requests. Each fills numbered fields directly and pairs every write
 * with the descriptor's audit call. List fields are appended to, scalar fields are replaced.
 */
public class ActionsRequestBuilder extends HxObject {

    /**
     * Builds a high-detail content search scoped to the device's body id. It enables fields 259
     * and 603 and asks for the "recordingForContentId" entry in field 501.
     */
    public static ContentSearch createBaseEpisodeGuideQuery(DeviceModel aDevice, Id aContentId) {
        // One Boolean true is shared by fields 259, 603 and, when the runtime flag is on, 384.
        Boolean enabled = true;

        // A null device is reported through Asserts before its body id is read on the next line.
        if (aDevice == null) {
            Asserts.INTERNAL_fail(false, false, "device != null", "Can't createBaseEpisodeGuideQuery without device",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.shared.query.ActionsRequestBuilder", "ActionsRequestBuilder.hx",
                    "createBaseEpisodeGuideQuery"}, new String[]{"lineNumber"}, new double[]{2104.0}));
        }

        // The body id is turned into a string and wrapped in a new Id, so the query holds its own
        // Id rather than the device's object.
        String deviceId = haxe.lang.Runtime.toString(aDevice.getBodyId());
        ContentSearch episodeGuideQuery = ContentSearch.create();

        // Every field access is reported to the descriptor's audit hook before the field map is touched.
        Id bodyId = new Id(deviceId);
        episodeGuideQuery.mDescriptor.auditSetValue(64, bodyId);
        episodeGuideQuery.mFields.set(64, bodyId);
        LevelOfDetail detail = LevelOfDetail.HIGH;
        episodeGuideQuery.mDescriptor.auditSetValue(411, detail);
        episodeGuideQuery.mFields.set(411, detail);

        // The cast and push expect field 219 to already hold a list. The same holds for every list
        // field appended to below.
        episodeGuideQuery.mDescriptor.auditGetValue(219, episodeGuideQuery.mHasCalled.exists(219), episodeGuideQuery.mFields.exists(219));
        ((Array) episodeGuideQuery.mFields.get(219)).push(aContentId);
        episodeGuideQuery.mDescriptor.auditSetValue(259, enabled);
        episodeGuideQuery.mFields.set(259, enabled);
        episodeGuideQuery.mDescriptor.auditSetValue(603, enabled);
        episodeGuideQuery.mFields.set(603, enabled);
        // Fields 384 and 267 are set only together, and only when the transport-encoding runtime
        // value is true. Otherwise neither appears in the request.
        if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
            episodeGuideQuery.mDescriptor.auditSetValue(384, enabled);
            episodeGuideQuery.mFields.set(384, enabled);
            StreamingDeviceType deviceType = ShimUtil.getStreamingDeviceTypeForHost();
            episodeGuideQuery.mDescriptor.auditGetValue(267, episodeGuideQuery.mHasCalled.exists(267), episodeGuideQuery.mFields.exists(267));
            ((Array) episodeGuideQuery.mFields.get(267)).push(deviceType);
        }

        episodeGuideQuery.mDescriptor.auditGetValue(501, episodeGuideQuery.mHasCalled.exists(501), episodeGuideQuery.mFields.exists(501));
        ((Array) episodeGuideQuery.mFields.get(501)).push("recordingForContentId");

        // The response template is attached only after all search fields are set, so the returned
        // query is complete.
        addEpisodeGuideResponseTemplate(episodeGuideQuery);

        return episodeGuideQuery;
    }

    /**
     * Creates a response template for asset fields.
     */
    public static ResponseTemplate createAssetResponseTemplate() {
        // Template for type 219 with fields 1, 36, 20 and 35, in that order.
        return QueryUtil.createResponseTemplate(219,
                new Array<>(new Object[]{Integer.valueOf(1), Integer.valueOf(36), Integer.valueOf(20),
                Integer.valueOf(35)}));
    }

    /**
     * Appends three response templates to field 662, in this order. Type 984 has fields [3] and
     * flag 1927 true. Type 321 has [2, 1] and flag false. Type 320 has [10, 31] for a movie or
     * [10, 60] otherwise, and flag false. Existing entries in field 662 are kept.
     */
    public static void addResponseTemplateForEpisodeGuideCount(ContentSearch search,
            boolean isMovie) {
        ResponseTemplate extLHotfix = ResponseTemplate.create();
        extLHotfix.mDescriptor.auditGetValue(1924, extLHotfix.mHasCalled.exists(1924), extLHotfix.mFields.exists(1924));
        ((Array) extLHotfix.mFields.get(1924)).push(3);
        Integer typeId = 984;
        extLHotfix.mDescriptor.auditSetValue(1932, typeId);
        extLHotfix.mFields.set(1932, typeId);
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
        // This false is also used by the third template, so the declaration must stay above that
        // block if the blocks are reordered.
        Boolean disabled = false;
        extUnlLHotfix.mDescriptor.auditSetValue(1927, disabled);
        extUnlLHotfix.mFields.set(1927, disabled);
        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(extUnlLHotfix);

        ResponseTemplate extVideoQualityHotfix = ResponseTemplate.create();
        extVideoQualityHotfix.mDescriptor.auditGetValue(1924, extVideoQualityHotfix.mHasCalled.exists(1924), extVideoQualityHotfix.mFields.exists(1924));
        ((Array) extVideoQualityHotfix.mFields.get(1924)).push(10);
        Array fieldList;
        int fieldId;
        // Only the second field id depends on isMovie. Field 10 is always pushed first.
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
     * Offer counterpart of addResponseTemplateForEpisodeGuideCount. Three templates go into field
     * 662. Type 425 has [5] and flag true. Type 424 has [2, 1] and flag false. Type 423 has [53,
     * 12, 42, 142] for a movie or [39, 12, 42, 142] otherwise, and flag false.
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
        // Shared with the type 423 template below.
        Boolean disabled = false;
        extUnlHotfix.mDescriptor.auditSetValue(1927, disabled);
        extUnlHotfix.mFields.set(1927, disabled);
        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(extUnlHotfix);

        ResponseTemplate extXmlLHotfix = ResponseTemplate.create();
        Array fieldList;
        int fieldId;
        // The movie choice must be pushed before 12, 42 and 142 so that it stays first in the
        // list.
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
        extXmlLHotfix.mDescriptor.auditSetValue(1927, disabled);
        extXmlLHotfix.mFields.set(1927, disabled);
        Integer xmlTypeId = 423;
        extXmlLHotfix.mDescriptor.auditSetValue(1932, xmlTypeId);
        extXmlLHotfix.mFields.set(1932, xmlTypeId);

        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(extXmlLHotfix);
    }

    /**
     * Builds a high-detail content search for one content id with a single image ruleset and a
     * fixed set of six image types. Field 1099 is set to false.
     */
    public static ContentSearch createContentImageQuery(Id contentId, int rulesetId, Id queryNodeId) {
        Array<Object> imageRulesets = new Array<Object>();
        // The ruleset list always holds exactly this one id.
        imageRulesets.push(rulesetId);

        Array<ImageType> selectedImageTypes = new Array<ImageType>();
        selectedImageTypes.push(ImageType.GRID_ICON_MOVIE);
        selectedImageTypes.push(ImageType.GRID_ICON_PERSON);
        selectedImageTypes.push(ImageType.MOVIE_POSTER);
        selectedImageTypes.push(ImageType.PERSON);
        selectedImageTypes.push(ImageType.TV_SHOW_SERIES_LOGO);
        selectedImageTypes.push(ImageType.SHOWCASE_BANNER);

        ContentSearch contentQuery = ContentSearch.create();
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
        if (imageRulesets.length > 0) {
            ResponseTemplate contentImageTemplate = ResponseTemplate.create();
            Integer typeId = 320;
            contentImageTemplate.mDescriptor.auditSetValue(1932, typeId);
            contentImageTemplate.mFields.set(1932, typeId);
            contentImageTemplate.mDescriptor.auditGetValue(1924, contentImageTemplate.mHasCalled.exists(1924), contentImageTemplate.mFields.exists(1924));
            ((Array) contentImageTemplate.mFields.get(1924)).push(42);
            // Rulesets are added to the query itself, not to a template. One ruleset is built per
            // id, each covering all selected image types.
            appendImageRulesetToRequest(contentQuery, imageRulesets, selectedImageTypes);

            // Templates go into field 662 in this order: content list, content image (type 320,
            // field 42), then images.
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
     * Adds one multi-type ruleset per id in idArray, keeping the order of idArray. A null or empty
     * idArray leaves the request unchanged. Every ruleset gets the same imageTypeArray.
     */
    public static void appendImageRulesetToRequest(
            IImageRulesetFields request, Array<Object> idArray, Array<ImageType> imageTypeArray) {
        if (idArray != null && idArray.length > 0) {
            // The length is read once, so ids added during the loop are not visited.
            for (int i = 0, c = idArray.length; i < c; ++i) {
                // Each id is converted with toInt, so it must be numeric.
                ImageRuleset imageRuleSet = ImageRuleSetBuilder.buildMultiImageTypeRuleset(haxe.lang.Runtime.toInt(idArray.__get(i)), imageTypeArray, null, null);
                request.get_imageRuleset().push(imageRuleSet);
            }
        }
    }

    /**
     * Content search for a collection id (field 22), with a content-list template followed by a
     * type 320 template asking for fields 8, 10, 7, 18 and 86, flag 1927 false.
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

        ResponseTemplate contentListTemplate = createResponseTemplateForContentList();
        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(contentListTemplate);
        search.mDescriptor.auditGetValue(662, search.mHasCalled.exists(662), search.mFields.exists(662));
        ((Array) search.mFields.get(662)).push(contentTemplate);
        return search;
    }

    /**
     * Sets only field 265. No response template or query node is added.
     */
    public static CategorySearch createCategorySearchByCategoryId(Id aCategoryId) {
        CategorySearch match = CategorySearch.create();
        match.mDescriptor.auditSetValue(265, aCategoryId);
        match.mFields.set(265, aCategoryId);
        return match;
    }

    /**
     * Collection search for one collection id (field 219). It adds a collection-list template,
     * then a type 313 template with fields [5, 4]. One false value is shared by field 1064 and the
     * template's flag 1927.
     */
    public static CollectionSearch createCollectionSearchForCollectionType(Id aCollectionId, Id aQueryNode) {
        CollectionSearch collectionQuery = CollectionSearch.create();
        collectionQuery.mDescriptor.auditGetValue(219, collectionQuery.mHasCalled.exists(219), collectionQuery.mFields.exists(219));
        ((Array) collectionQuery.mFields.get(219)).push(aCollectionId);
        collectionQuery.mDescriptor.auditSetValue(64, aQueryNode);
        collectionQuery.mFields.set(64, aQueryNode);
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
        // A null aIsLiveTv counts as false. Any other value goes through toBool.
        boolean isLiveTv = haxe.lang.Runtime.eq(aIsLiveTv, null) ? false : haxe.lang.Runtime.toBool(aIsLiveTv);
        OfferSearch associatedChannelsQuery = OfferSearch.create();
        associatedChannelsQuery.mDescriptor.auditSetValue(64, aQueryNode);
        associatedChannelsQuery.mFields.set(64, aQueryNode);
        associatedChannelsQuery.mDescriptor.auditGetValue(219, associatedChannelsQuery.mHasCalled.exists(219), associatedChannelsQuery.mFields.exists(219));
        ((Array) associatedChannelsQuery.mFields.get(219)).push(aContentId);
        Boolean liveTv = isLiveTv;
        associatedChannelsQuery.mDescriptor.auditSetValue(1652, liveTv);
        associatedChannelsQuery.mFields.set(1652, liveTv);
        // The current time is taken when the request is built, not when it is sent. Reusing the
        // returned query keeps this timestamp.
        Date now = DateUtilities.getNowTime();
        associatedChannelsQuery.mDescriptor.auditSetValue(563, now);
        associatedChannelsQuery.mFields.set(563, now);
        // Results are sorted by "channelNumber" and field 657 is set to 10.
        associatedChannelsQuery.mDescriptor.auditGetValue(660, associatedChannelsQuery.mHasCalled.exists(660), associatedChannelsQuery.mFields.exists(660));
        ((Array) associatedChannelsQuery.mFields.get(660)).push("channelNumber");
        Integer count = 10;
        associatedChannelsQuery.mDescriptor.auditSetValue(657, count);
        associatedChannelsQuery.mFields.set(657, count);

        ResponseTemplate channelAssociatedTemplate = ResponseTemplate.create();
        Integer typeId = 423;
        channelAssociatedTemplate.mDescriptor.auditSetValue(1932, typeId);
        channelAssociatedTemplate.mFields.set(1932, typeId);
        // Unlike the other list fields here, 1924 is replaced with a fresh list rather than
        // appended to. Any earlier entries would be dropped.
        Array fieldList = new Array<>(new Object[]{Integer.valueOf(11), Integer.valueOf(42), Integer.valueOf(142),
                Integer.valueOf(27), Integer.valueOf(120), Integer.valueOf(40), Integer.valueOf(157),
                Integer.valueOf(30)});
        channelAssociatedTemplate.mDescriptor.auditSetValue(1924, fieldList);
        channelAssociatedTemplate.mFields.set(1924, fieldList);

        // Four templates go into field 662 in this order: offer group list, offer groups, the type
        // 423 template, then channel.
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
        // Unlike createCollectionSearchForCollectionType, this sets high detail and adds no
        // response template.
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

        // Four entries are appended to field 501 in this fixed order. Existing entries are kept.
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

}
