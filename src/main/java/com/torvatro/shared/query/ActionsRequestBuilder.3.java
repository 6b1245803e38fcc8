package com.torvatro.shared.query;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.ContentLocatorRemove;
import com.torvatro.core.trio.ContentSearch;
import com.torvatro.core.trio.ContentStatusStore;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ImageRuleset;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.MixMappingSearch;
import com.torvatro.core.trio.MyShowsItem;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.OfferTransportType;
import com.torvatro.core.trio.PlayedStatus;
import com.torvatro.core.trio.Recording;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingUpdate;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.ShimUtil;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Static builders for query request objects. Every field write goes through the descriptor audit
 * first (auditSetValue for scalars, auditGetValue before appending to a list field), keeping the
 * audit record in step with the field map.
 */
public class ActionsRequestBuilder extends HxObject {

    /**
     * Builds a content search for one content id. With offers included, the search asks for
     * broadband offer groups and adds their sub-templates. A null includeBroadband counts as true,
     * so only an explicit false leaves them out.
     */
    public static ContentSearch createContentSearchForContentId(final Id contentId, final Id
        ownerId,
                                                                final Object includeBroadband) {
        // A missing flag means offers are included
        boolean bootstrapContentWithOffers = haxe.lang.Runtime.eq(includeBroadband, null)
            || haxe.lang.Runtime.toBool(includeBroadband);
        ContentSearch contentSearch = ContentSearch.create();
        // Field 22 is a list. The audited read comes before the push, so the id is appended the
        // same way a getter call would see it.
        contentSearch.mDescriptor.auditGetValue(22, contentSearch.mHasCalled.exists(22),
            contentSearch.mFields.exists(22));
        ((Array<Object>) (Array) contentSearch.mFields.get(22)).push(contentId);
        contentSearch.mDescriptor.auditSetValue(64, ownerId);
        contentSearch.mFields.set(64, ownerId);

        // "assetForAssetId" is always requested. The offer-group filter is appended after it only
        // when offers are included.
        contentSearch.mDescriptor.auditGetValue(501, contentSearch.mHasCalled.exists(501),
            contentSearch.mFields.exists(501));
        ((Array<Object>) (Array) contentSearch.mFields.get(501)).push("assetForAssetId");

        // The same true value is reused for field 384 below. Both fields are true when set.
        Boolean entitlementReal = true;
        contentSearch.mDescriptor.auditSetValue(603, entitlementReal);
        contentSearch.mFields.set(603, entitlementReal);

        // Fields 384 and 267 are set only while this runtime flag is on. Otherwise the search
        // carries neither.
        if (RuntimeValues.getBool(RuntimeValueEnum.IP_VOD_TRANSPORT_ENCODING_ENABLED, null, null)) {
            contentSearch.mDescriptor.auditSetValue(384, entitlementReal);
            contentSearch.mFields.set(384, entitlementReal);

            StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost();
            contentSearch.mDescriptor.auditGetValue(267, contentSearch.mHasCalled.exists(267),
                contentSearch.mFields.exists(267));
            ((Array<Object>) (Array) contentSearch.mFields.get(267)).push(streamingDeviceType);
        }

        // This template is built now but pushed into field 662 only after the optional offer
        // templates. Field 1924 always starts with the eight values below, in this order.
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

        // With offers, field 662 ends up in this order: offer groups, offers, internal rating,
        // partner stream transport, asset, key-value pair, DRM, then the template above, then the
        // content list. Without offers, only the last two are pushed.
        if (bootstrapContentWithOffers) {

            contentSearch.mDescriptor.auditGetValue(501, contentSearch.mHasCalled.exists(501),
                contentSearch.mFields.exists(501));
            ((Array<Object>) (Array) contentSearch.mFields.get(501)).push("broadbandOfferGroupForContentId");

            ResponseTemplate producedTemplate = ResponseTemplateFactory.responseTemplateForOfferGroups();
            contentSearch.mDescriptor.auditGetValue(662, contentSearch.mHasCalled.exists(662),
                contentSearch.mFields.exists(662));
            ((Array<Object>) (Array) contentSearch.mFields.get(662)).push(producedTemplate);

            // 53 joins the template's 1924 list only when offers are included. It lands after the
            // eight fixed entries.
            template.mDescriptor.auditGetValue(1924, template.mHasCalled.exists(1924), template.mFields
                .exists(1924));
            ((Array<Object>) (Array) template.mFields.get(1924)).push(53);

            // The offers template from the factory gets 43 appended to its own 1924 list before it
            // is added here.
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

        // Pushed after any offer templates in either branch, followed only by the content-list
        // template.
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
     * Builds a high-detail content search for one mix id, asking for
     * "mixApplicationInfoForCollectionId" with field 1099 set to false.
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

        // The same call (0, an empty image type array, two nulls) appears in all three search
        // builders here. A change to one probably belongs in all.
        ImageRuleset produced = ImageRuleSetBuilder.buildMultiImageTypeRuleset(0,
            new Array<>(new ImageType[]{}), null, null);
        contentSearch.mDescriptor.auditGetValue(401, contentSearch.mHasCalled.exists(401),
            contentSearch.mFields.exists(401));
        ((Array<Object>) (Array) contentSearch.mFields.get(401)).push(produced);
        return contentSearch;
    }

    /**
     * Wraps a played-status change for one content id. The status is stored as given, including
     * null.
     */
    public static ContentStatusStore createContentStatusChangeRequest(final Id contentId,
                                                                      final PlayedStatus status) {
        ContentStatusStore contentStatusStore = ContentStatusStore.create(contentId);
        contentStatusStore.mDescriptor.auditSetValue(1102, status);
        contentStatusStore.mFields.set(1102, status);
        return contentStatusStore;
    }

    /**
     * Builds a high-detail mix mapping search for one mix id that asks for offer, child mix and
     * content lookups.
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

        // The transport type filter nests inside the device type check. It is applied only when
        // both runtime flags are on.
        if (RuntimeValues.getBool(
                RuntimeValueEnum.ENABLE_DEVICE_TYPE_AND_TRANSPORT_TYPE_FILTERING, null, null)) {
            StreamingDeviceType streamingDeviceType = ShimUtil.getStreamingDeviceTypeForHost();
            mixMappingSearch.mDescriptor.auditGetValue(267, mixMappingSearch.mHasCalled.exists(267),
                mixMappingSearch.mFields.exists(267));
            ((Array<Object>) (Array) mixMappingSearch.mFields.get(267)).push(streamingDeviceType);

            if (RuntimeValues.getBool(
                    RuntimeValueEnum.INCLUDE_TRANSPORT_ENCODING_TYPE_IN_VOD, null, null)) {
                // copy() gives this request its own array, so later edits to field 551 leave the
                // shared TRANSPORT_TYPE_FILTER untouched.
                Array<OfferTransportType> array = TRANSPORT_TYPE_FILTER.copy();
                mixMappingSearch.mDescriptor.auditSetValue(551, array);
                mixMappingSearch.mFields.set(551, array);
            }
        }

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
     * Builds a high-detail offer search for one collection id, sorted by "releaseDate", that also
     * asks for recordings by offer id.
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

        // Field 657 is set to 1. It pairs with the "releaseDate" entry pushed into field 661
        // below.
        Integer sortOrderDescending = 1;
        offerSearch.mDescriptor.auditSetValue(657, sortOrderDescending);
        offerSearch.mFields.set(657, sortOrderDescending);

        offerSearch.mDescriptor.auditGetValue(661, offerSearch.mHasCalled.exists(661),
            offerSearch.mFields.exists(661));
        ((Array<Object>) (Array) offerSearch.mFields.get(661)).push("releaseDate");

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
     * Builds a locator removal from a MyShowsItem. The item must not be null, since its fields are
     * read right away. The locator id (489) and owner id (64) are copied even when they are null.
     */
    public static ContentLocatorRemove createDeleteContentLocatorRequest(final MyShowsItem myShowsItem) {
        ContentLocatorRemove contentLocatorRemove = ContentLocatorRemove.create();

        myShowsItem.mDescriptor.auditGetValue(489, myShowsItem.mHasCalled.exists(489),
            myShowsItem.mFields.exists(489));
        Id locatorIdO = (Id) (myShowsItem.mFields.get(489));
        contentLocatorRemove.mDescriptor.auditSetValue(315, locatorIdO);
        contentLocatorRemove.mFields.set(315, locatorIdO);

        myShowsItem.mDescriptor.auditGetValue(64, myShowsItem.mHasCalled.exists(64),
            myShowsItem.mFields.exists(64));
        Id ownerIdO = (Id) (myShowsItem.mFields.get(64));
        contentLocatorRemove.mDescriptor.auditSetValue(64, ownerIdO);
        contentLocatorRemove.mFields.set(64, ownerIdO);

        // The field is marked as read and checked without the audited getter. The audit runs only
        // when a content id is present.
        myShowsItem.mHasCalled.set(22, true);
        boolean exists = myShowsItem.mFields.get(22) != null;
        // Without a content id, field 22 is left unset on the removal request rather than set to
        // null.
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
     * A recording delete is a recording update to the DELETED state. No separate delete request
     * type is built here.
     */
    public static RecordingUpdate createDeleteRecordingRequest(final Recording recording) {
        return createRecordingUpdateForState(recording, RecordingBodyState.DELETED);
    }

}
