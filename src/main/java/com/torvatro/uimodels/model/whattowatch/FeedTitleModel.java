/*
 * Pairs a feed type with an optional mix and derives the feed's display title from that mix. A
 * title exists only for SERVICE_DEFINED feeds; for any other type getTitleString reports an
 * internal failure through Asserts and answers null. The title text is the mix's field 143,
 * audited before it is read and then upper-cased. The __hx_ methods let the Haxe runtime read,
 * write and call the two fields and two getters by name, and pass any other name on to HxObject.
 */
package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.core.trio.Mix;
import com.torvatro.core.util.Asserts;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class FeedTitleModel extends HxObject {
    public Mix mFeedMix;
    public WhatToWatchFeedType mFeedType;

    public FeedTitleModel(WhatToWatchFeedType feedType, Mix feedMix) {
        __hx_ctor_com_torvatro_uimodels_model_whattowatch_FeedTitleModel(this, feedType, feedMix);
    }

    /**
     * Leaves both fields null; __hx_createEmpty uses it so the runtime can fill the fields
     * afterwards through __hx_setField.
     */
    public FeedTitleModel(EmptyObject empty) {}

    public static Object __hx_create(Array arr) {
        // Index 0 is the feed type and index 1 the mix, the same order as the public constructor;
        // an element of the wrong type throws ClassCastException at the cast.
        return new FeedTitleModel((WhatToWatchFeedType) arr.__get(0), (Mix) arr.__get(1));
    }

    public static Object __hx_createEmpty() {
        return new FeedTitleModel(EmptyObject.EMPTY);
    }

    /**
     * Shared initializer body for the constructor; it does no checks, so either argument may be
     * stored as null.
     */
    public static void __hx_ctor_com_torvatro_uimodels_model_whattowatch_FeedTitleModel(FeedTitleModel model,
            WhatToWatchFeedType feedType, Mix feedMix) {
        model.mFeedType = feedType;
        model.mFeedMix = feedMix;
    }

    public WhatToWatchFeedType getFeedType() {
        return mFeedType;
    }

    public String getTitleString() {
        if (mFeedType != WhatToWatchFeedType.SERVICE_DEFINED) {
            // The report carries caller metadata (class, file, method, line); if it returns, the
            // method still answers null below.
            Asserts.INTERNAL_fail(false, false, "false",
                    "You cannot call getTitleString for non-service-driven feed titles. Call the getStaticFeedType",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                            new Object[]{"com.torvatro.uimodels.model.whattowatch.FeedTitleModel", "FeedTitleModel.hx",
                                    "getTitleString"}, new String[]{"lineNumber"}, new double[]{35.0}));
            return null;
        }
        Mix feedMix = this.mFeedMix;
        // A service-defined feed with no mix gets a null title rather than a failure.
        if (feedMix != null) {
            // Field 143 holds the mix title
            feedMix.mDescriptor.auditGetValue(143, feedMix.mHasCalled.exists(143), feedMix.mFields.exists(143));
            // toUpperCase uses the default locale, so a stored "Top Picks" comes back as "TOP
            // PICKS".
            return haxe.lang.Runtime.toString(feedMix.mFields.get(143)).toUpperCase();
        }
        return null;
    }

    @Override
    public void __hx_getFields(Array<String> baseArr) {
        // Own field names go in first; the superclass then appends its own.
        baseArr.push("mFeedMix");
        baseArr.push("mFeedType");
        super.__hx_getFields(baseArr);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "getFeedType":
                // Method names yield a Closure bound to this instance, so a dynamic caller can
                // invoke it later.
                return new Closure(this, "getFeedType");
            case "getTitleString":
                return new Closure(this, "getTitleString");
            case "mFeedMix":
                return mFeedMix;
            case "mFeedType":
                return mFeedType;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field) {
            case "mFeedMix":
                // The cast is unchecked until it runs; a value of another type throws
                // ClassCastException.
                mFeedMix = (Mix) value;
                return value;
            case "mFeedType":
                mFeedType = (WhatToWatchFeedType) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    @Override
    public Object __hx_invokeField(String field, Array dynamicArgs) {
        switch (field) {
            case "getFeedType":
                return getFeedType();
            case "getTitleString":
                // dynamicArgs is ignored because both getters take no arguments.
                return getTitleString();
            default:
                break;
        }
        return super.__hx_invokeField(field, dynamicArgs);
    }
}
