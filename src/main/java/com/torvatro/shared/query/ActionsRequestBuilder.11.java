package com.torvatro.shared.query;
import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.IdSetSource;
import com.torvatro.core.trio.ImageType;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.RecordingBodyState;
import com.torvatro.core.trio.RecordingSearch;
import com.torvatro.core.trio.ResponseTemplate;
import com.torvatro.core.trio.Subscription;
import com.torvatro.core.trio.WishListSource;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

/**
 * Static builders for subscription search requests. Each call creates and returns a new request
 * object, so callers may change the result without affecting later calls.
 */
public class ActionsRequestBuilder extends HxObject {
    
    /**
     * Builds a RecordingSearch for one series on one channel, starting at the current time. A null
     * maxResults falls back to 50.
     */
    public static RecordingSearch createSubscriptionUpcomingConflictsRequest(Id seriesId, Id channelId, Object maxResults) {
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
        
        // The clock is read once, so the request keeps the time it was built at. A request that is
        // reused later still carries that earlier time.
        Date now = DateUtilities.getNowTime();
        {
            RecordingSearch object3 = request;
            Date value3 = now;
            object3.mDescriptor.auditSetValue(563, value3);
            object3.mFields.set(563, (value3));
        }
        
        // List fields are filled by pushing onto the Array already held by the request, each push
        // preceded by an audit of the read. The push order is the order of the entries sent.
        request.mDescriptor.auditGetValue(5, request.mHasCalled.exists(5), request.mFields.exists(5));
        ((Array) (Array) request.mFields.get(5)).push(RecordingBodyState.CANCELLED);
        request.mDescriptor.auditGetValue(661, request.mHasCalled.exists(661), request.mFields.exists(661));
        ((Array) (Array) request.mFields.get(661)).push("startTime");
        {
            RecordingSearch object4 = request;
            Integer value4 = _maxResults;
            object4.mDescriptor.auditSetValue(657, value4);
            object4.mFields.set(657, (value4));
        }
        
        request.mDescriptor.auditGetValue(401, request.mHasCalled.exists(401), request.mFields.exists(401));
        ((Array) (Array) request.mFields.get(401)).push(ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<>(new ImageType[0]), null, null));
        // Template lists are built one entry at a time. Their order follows the push order.
        ResponseTemplate rt = ResponseTemplate.create();
        {
            ResponseTemplate object5 = rt;
            Integer value5 = 470;
            object5.mDescriptor.auditSetValue(1932, value5);
            object5.mFields.set(1932, (value5));
        }
        
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(6);
        request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
        ((Array) (Array) request.mFields.get(662)).push(rt);
        // The first template is already in list 662 by reference, so rt must point to a fresh
        // object before further edits; otherwise they would alter the template already queued.
        rt = ResponseTemplate.create();
        {
            ResponseTemplate object6 = rt;
            Integer value6 = 463;
            object6.mDescriptor.auditSetValue(1932, value6);
            object6.mFields.set(1932, (value6));
        }
        
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(18);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(22);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(83);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(95);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(91);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(93);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(41);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(159);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(54);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(70);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(39);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(17);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(64);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(89);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(19);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(52);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(85);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(27);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(40);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(35);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(11);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(79);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(38);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(49);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(44);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(186);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(188);
        request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
        ((Array) (Array) request.mFields.get(662)).push(rt);
        // The channel template is always appended last, after the per-type templates, in both
        // builders.
        ResponseTemplate channelTemplate = createResponseTemplateForChannel();
        request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
        ((Array) (Array) request.mFields.get(662)).push(channelTemplate);
        return request;
    }
    
    
    public static OfferSearch createSubscriptionUpcomingOffersCountRequest(Subscription subscription, Id channelId) {
        // Passing false leaves out the "recordingForOfferId" entry and the extra 463 template. The
        // count request carries only the 426 and 423 templates, the channel template and
        // "collectionId".
        OfferSearch request = createSubscriptionUpcomingOffersRequest(subscription, channelId, false);
        // Appended after the shared builder returns, so the list at 660 holds only "collectionId"
        // unless the shared builder starts filling it too.
        request.mDescriptor.auditGetValue(660, request.mHasCalled.exists(660), request.mFields.exists(660));
        ((Array) (Array) request.mFields.get(660)).push("collectionId");
        return request;
    }
    
    
    /**
     * Builds an OfferSearch for a subscription on one channel. A null excludeSeriesOnlyInfo counts
     * as true. The subscription must be non-null, because its fields are read without a check.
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
        // With no value at 141 the request is not narrowed by it, and the search is limited only
        // by the channel, the time and any wishlist field.
        if (subscription.mFields.get(141) != null) {
            subscription.mDescriptor.auditGetValue(141, subscription.mHasCalled.exists(141), subscription.mFields.exists(141));
            Id value2 = ((Id) (subscription.mFields.get(141)));
            request.mDescriptor.auditSetValue(141, value2);
            request.mFields.set(141, (value2));
        }
        
        // Field 271 is audited again before the second read below, so both reads are recorded.
        subscription.mHasCalled.set(271, true);
        boolean hasSource = subscription.mFields.get(271) != null;
        // Stays false when the subscription has no source, so the cast and instanceof test below
        // run only on a present value.
        boolean isWishList;
        if (hasSource) {
            subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
            isWishList = ((IdSetSource) (subscription.mFields.get(271))) instanceof WishListSource;
        } else {
            isWishList = false;
        }
        // Only a WishListSource contributes field 758; any other source type, or no source, leaves
        // the request without it.
        if (hasSource && isWishList) {
            subscription.mDescriptor.auditGetValue(271, subscription.mHasCalled.exists(271), subscription.mFields.exists(271));
            WishListSource wslSource = ((WishListSource) (IdSetSource) (subscription.mFields.get(271)));
            // Marked as read before the null check, as with the subscription fields above, so the
            // read is recorded even when the value is absent.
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
        
        // These three keys go to field 661 in this order. Reordering the pushes reorders the list
        // that is sent.
        request.mDescriptor.auditGetValue(661, request.mHasCalled.exists(661), request.mFields.exists(661));
        ((Array) (Array) request.mFields.get(661)).push("startTime");
        request.mDescriptor.auditGetValue(661, request.mHasCalled.exists(661), request.mFields.exists(661));
        ((Array) (Array) request.mFields.get(661)).push("seasonNumber");
        request.mDescriptor.auditGetValue(661, request.mHasCalled.exists(661), request.mFields.exists(661));
        ((Array) (Array) request.mFields.get(661)).push("episodeNum");
        // The image rule set is built from an empty type list, the same as in the conflicts
        // request.
        request.mDescriptor.auditGetValue(401, request.mHasCalled.exists(401), request.mFields.exists(401));
        ((Array) (Array) request.mFields.get(401)).push(ImageRuleSetBuilder.buildMultiImageTypeRuleset(0, new Array<>(new ImageType[0]), null, null));
        ResponseTemplate rt = ResponseTemplate.create();
        {
            ResponseTemplate object3 = rt;
            Integer value5 = 426;
            object3.mDescriptor.auditSetValue(1932, value5);
            object3.mFields.set(1932, (value5));
        }
        
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(5);
        request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
        ((Array) (Array) request.mFields.get(662)).push(rt);
        // A fresh object for the same reason as in the conflicts request: the template pushed just
        // above must not be changed by the edits that follow.
        rt = ResponseTemplate.create();
        {
            ResponseTemplate object4 = rt;
            Integer value6 = 423;
            object4.mDescriptor.auditSetValue(1932, value6);
            object4.mFields.set(1932, (value6));
        }
        
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(37);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(42);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(142);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(12);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(15);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(56);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(48);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(63);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(59);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(61);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(27);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(30);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(120);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(39);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(50);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(34);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(11);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(53);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(25);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(26);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(13);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(156);
        rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
        ((Array) (Array) rt.mFields.get(1924)).push(157);
        request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
        ((Array) (Array) request.mFields.get(662)).push(rt);
        // In the default case, and never for the count request, an extra 463 template is added.
        // Its field list is shorter than the one in the conflicts request.
        if (_excludeSeriesOnlyInfo) {
            request.mDescriptor.auditGetValue(501, request.mHasCalled.exists(501), request.mFields.exists(501));
            ((Array) (Array) request.mFields.get(501)).push("recordingForOfferId");
            rt = ResponseTemplate.create();
            {
                ResponseTemplate object5 = rt;
                Integer value7 = 463;
                object5.mDescriptor.auditSetValue(1932, value7);
                object5.mFields.set(1932, (value7));
            }
            
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) (Array) rt.mFields.get(1924)).push(64);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) (Array) rt.mFields.get(1924)).push(17);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) (Array) rt.mFields.get(1924)).push(89);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) (Array) rt.mFields.get(1924)).push(95);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) (Array) rt.mFields.get(1924)).push(85);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) (Array) rt.mFields.get(1924)).push(27);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) (Array) rt.mFields.get(1924)).push(40);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) (Array) rt.mFields.get(1924)).push(35);
            rt.mDescriptor.auditGetValue(1924, rt.mHasCalled.exists(1924), rt.mFields.exists(1924));
            ((Array) (Array) rt.mFields.get(1924)).push(11);
            request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
            ((Array) (Array) request.mFields.get(662)).push(rt);
        }
        
        // Added whether or not the optional template above was included, so the channel template
        // is always the last entry in list 662.
        ResponseTemplate channelTemplate = createResponseTemplateForChannel();
        request.mDescriptor.auditGetValue(662, request.mHasCalled.exists(662), request.mFields.exists(662));
        ((Array) (Array) request.mFields.get(662)).push(channelTemplate);
        return request;
    }
}
