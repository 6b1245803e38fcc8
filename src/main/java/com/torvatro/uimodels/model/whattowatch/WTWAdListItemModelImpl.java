/*
 * List item for ad feed entries built on the shared feed item base. Construction passes only the
 * item and its type, so the base's other slots stay null. The caption comes from the ad details
 * and the image kind depends on the overlay flag. Both overrides can also be fetched by name as
 * closures through __hx_getField.
 */
package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.core.trio.AdFeedItemDetails;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.ImageUrlType;
import com.torvatro.uimodels.model.home.FeedListItemModelImpl;
import com.torvatro.uimodels.utils.ImageUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/*
	List item model for ad feed items
 */
public class WTWAdListItemModelImpl extends FeedListItemModelImpl {
    public WTWAdListItemModelImpl(FeedItem feedItem, int feedItemType) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_whattowatch_WTWAdListItemModelImpl(this, feedItem, feedItemType);
    }

    /**
     * Runtime empty constructor; no feed item is set, so getExpandedViewCaption answers null until
     * details exist.
     */
    public WTWAdListItemModelImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        // Index 1 goes through Runtime.toInt, so a dynamic numeric value such as 3.0 becomes 3.
        return new WTWAdListItemModelImpl((FeedItem) arr.__get(0), haxe.lang.Runtime.toInt(arr.__get(1)));
    }

    public static Object __hx_createEmpty() {
        return new WTWAdListItemModelImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_whattowatch_WTWAdListItemModelImpl(WTWAdListItemModelImpl impl,
            FeedItem feedItem, int feedItemType) {
        // The five nulls fill the base's name, content type, selection delegate, download flag and
        // change listener slots.
        FeedListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListItemModelImpl(impl, feedItem, feedItemType,
                null, null, null, null, null);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "getExpandedViewCaption":
                return new Closure(this, "getExpandedViewCaption");
            case "getImageUrl":
                return new Closure(this, "getImageUrl");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public String getExpandedViewCaption() {
        // Null means no details at all, while details lacking field 472 give the empty string, so
        // callers can tell the two cases apart.
        if (mFeedItemDetails != null) {
            // Field 472 holds the expanded view caption
            Object caption = ((AdFeedItemDetails) mFeedItemDetails).mFields.get(472);
            return caption == null ? "" : haxe.lang.Runtime.toString(caption);
        }
        return null;
    }

    @Override
    public String getImageUrl(int displayWidth, int displayHeight, boolean applyOverlay) {
        // applyOverlay true asks for MOVIE_POSTER and false for PARTNER_SOURCE_LOGO, so
        // getImageUrl(300, 200, false) requests the partner logo at 300 by 200 for the current
        // device.
        return ImageUtils.buildContentImageUrl(displayWidth, displayHeight,
                applyOverlay ? ImageUrlType.MOVIE_POSTER : ImageUrlType.PARTNER_SOURCE_LOGO, mFeedItem,
                CurrentDevice.get(), null);
    }
}
