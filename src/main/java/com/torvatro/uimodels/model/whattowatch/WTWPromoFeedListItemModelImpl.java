/*
 * Promo feed item that owns a child list of ad items, created lazily. The constructor normalises
 * its dynamic arguments before the shared feed item base initialiser gets them: a null type
 * becomes -1, a null name becomes "", and the callback object becomes a boolean. getChildModel
 * builds a WTWAdListModelImpl on first request and reuses it afterwards. destroy tears that list
 * down and clears the field, so a later getChildModel builds a fresh one. The child field and
 * these methods are also reachable by name through the runtime.
 */
package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.core.trio.FeedContentType;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.uimodels.model.IModelChangeListener;
import com.torvatro.uimodels.model.home.FeedListItemModelImpl;
import com.torvatro.uimodels.model.home.FeedListItemSelectionDelegate;
import com.torvatro.uimodels.model.home.FeedListModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class WTWPromoFeedListItemModelImpl extends FeedListItemModelImpl {
    /**
     * Null until getChildModel or createAdItemsModel runs; this item destroys it in destroy.
     */
    public FeedListModel mAdItemsModel;

    /**
     * feedItemType and promoImageDownloadedCallback are typed Object so callers may pass null; the
     * initializer converts both.
     */
    public WTWPromoFeedListItemModelImpl(FeedItem feedItem, Object feedItemType, String name,
            FeedContentType contentType, FeedListItemSelectionDelegate promoImageProvider,
            Object promoImageDownloadedCallback, IModelChangeListener imageModelChangeListener) {
        super(EmptyObject.EMPTY);
        __hx_ctor_com_torvatro_uimodels_model_whattowatch_WTWPromoFeedListItemModelImpl(this, feedItem, feedItemType, name,
                contentType, promoImageProvider, promoImageDownloadedCallback, imageModelChangeListener);
    }

    public WTWPromoFeedListItemModelImpl(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        // Indexes 0 to 6 follow the constructor's parameter order; only index 2 is converted,
        // through Runtime.toString, and the rest are cast or passed as they are.
        return new WTWPromoFeedListItemModelImpl((FeedItem) arr.__get(0), arr.__get(1),
                haxe.lang.Runtime.toString(arr.__get(2)), (FeedContentType) arr.__get(3),
                (FeedListItemSelectionDelegate) arr.__get(4), arr.__get(5), (IModelChangeListener) arr.__get(6));
    }

    public static Object __hx_createEmpty() {
        return new WTWPromoFeedListItemModelImpl(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_whattowatch_WTWPromoFeedListItemModelImpl(WTWPromoFeedListItemModelImpl impl,
            FeedItem feedItem, Object feedItemType, String name, FeedContentType contentType,
            FeedListItemSelectionDelegate promoImageProvider, Object promoImageDownloadedCallback,
            IModelChangeListener imageModelChangeListener) {
        // A null callback becomes false; any other value is judged by Runtime.toBool, e.g.
        // Boolean.TRUE gives true.
        boolean downloadedCallbackBool = haxe.lang.Runtime.eq(promoImageDownloadedCallback, null) ? false
                : haxe.lang.Runtime.toBool(promoImageDownloadedCallback);
        // Defaulting to "" means the base never receives a null name.
        if (name == null) {
            name = "";
        }
        // A null type becomes -1; otherwise Runtime.toInt converts it, e.g. 2.0 becomes 2.
        FeedListItemModelImpl.__hx_ctor_com_torvatro_uimodels_model_home_FeedListItemModelImpl(impl, feedItem,
                haxe.lang.Runtime.eq(feedItemType, null) ? -1 : haxe.lang.Runtime.toInt(feedItemType), name,
                contentType, promoImageProvider, downloadedCallbackBool, imageModelChangeListener);
    }

    @Override
    public FeedListModel getChildModel() {
        // The first call creates the list; later calls return the same instance until destroy
        // clears it.
        if (mAdItemsModel == null) {
            createAdItemsModel();
        }

        return mAdItemsModel;
    }

    @Override
    public void destroy() {
        // The null check makes destroy repeatable: a second call finds nothing and does nothing.
        if (mAdItemsModel != null) {
            mAdItemsModel.destroy();
            mAdItemsModel = null;
        }
    }

    /**
     * Always assigns a new WTWAdListModelImpl; getChildModel calls it only while the field is
     * null.
     */
    public void createAdItemsModel() {
        mAdItemsModel = new WTWAdListModelImpl();
    }

    @Override
    public void __hx_getFields(Array<String> baseArr) {
        baseArr.push("mAdItemsModel");
        super.__hx_getFields(baseArr);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "createAdItemsModel":
                return new Closure(this, "createAdItemsModel");
            case "mAdItemsModel":
                return mAdItemsModel;
            case "getChildModel":
                return new Closure(this, "getChildModel");
            case "destroy":
                return new Closure(this, "destroy");
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        // Only mAdItemsModel is handled here; every other name goes to the superclass.
        if (!field.equals("mAdItemsModel")) {
            return super.__hx_setField(field, value, handleProperties);
        }
        mAdItemsModel = (FeedListModel) value;
        return value;
    }

    @Override
    public Object __hx_invokeField(String field, Array dynamicArgs) {
        switch (field) {
            case "createAdItemsModel":
                // createAdItemsModel is void, so the dynamic call answers null.
                createAdItemsModel();
                return null;
            case "getChildModel":
            case "destroy":
                // These two are dispatched through Runtime.slowCallField with the given arguments
                // instead of a direct call here.
                return haxe.lang.Runtime.slowCallField(this, field, dynamicArgs);
            default:
                break;
        }
        return super.__hx_invokeField(field, dynamicArgs);
    }
}
