/*
 * Feed list row wrapping one MixMapping; both its title and its item list come from the mix held
 * in the mapping's field 480. getTitle reads the mix's title on each call. getWhatToWatchListModel
 * builds a WhatToWatchListModelImpl for that mix once, with TimeFrameFilter.NOW, and caches it.
 * destroy passes destruction on to the cached list if one was built. Both getters mark field 480
 * as read and audit it before taking the mix.
 */
package com.torvatro.uimodels.model.whattowatch;

import com.torvatro.core.trio.Mix;
import com.torvatro.core.trio.MixMapping;
import com.torvatro.uimodels.model.ListItemModel;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.root.Array;

public class WhatToWatchFeedListItemModel extends ListItemModel implements IWhatToWatchFeedListItemModel {
    /**
     * Must be non-null before either getter runs, since both dereference it without a check.
     */
    public MixMapping mMixMapping;
    /**
     * Null until getWhatToWatchListModel finds a mix; stays null while the mapping holds none.
     */
    public WhatToWatchListModel mWhatToWatchListModel;

    public WhatToWatchFeedListItemModel(MixMapping mixMapping) {
        __hx_ctor_com_torvatro_uimodels_model_whattowatch_WhatToWatchFeedListItemModel(this, mixMapping);
    }

    /**
     * Leaves both fields null for the runtime to fill through __hx_setField.
     */
    public WhatToWatchFeedListItemModel(EmptyObject empty) {
        super(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_uimodels_model_whattowatch_WhatToWatchFeedListItemModel(WhatToWatchFeedListItemModel model,
            MixMapping mixMapping) {
        model.mMixMapping = mixMapping;
    }

    @Override
    public String getTitle() {
        MixMapping mixMapping = this.mMixMapping;
        // Field 480 of the mapping holds the mix entity, field 143 of the mix its title
        mixMapping.mHasCalled.set(480, true);
        // A mapping without a mix gives a null title.
        if (mixMapping.mFields.get(480) != null) {
            mixMapping.mDescriptor.auditGetValue(480, mixMapping.mHasCalled.exists(480),
                    mixMapping.mFields.exists(480));
            Mix mixEntity = (Mix) mixMapping.mFields.get(480);
            // Field 143 is not marked as read first, so the audit gets whatever read flag the mix
            // already holds.
            mixEntity.mDescriptor.auditGetValue(143, mixEntity.mHasCalled.exists(143), mixEntity.mFields.exists(143));
            // Returned as stored, with no upper-casing, unlike the feed title in FeedTitleModel.
            return haxe.lang.Runtime.toString(mixEntity.mFields.get(143));
        }

        return null;
    }

    @Override
    public WhatToWatchListModel getWhatToWatchListModel() {
        // Once built, later calls return the cached list without reading the mapping again.
        if (mWhatToWatchListModel == null) {
            MixMapping mixMapping = this.mMixMapping;
            mixMapping.mHasCalled.set(480, true);
            if (mixMapping.mFields.get(480) != null) {
                mixMapping.mDescriptor.auditGetValue(480, mixMapping.mHasCalled.exists(480),
                        mixMapping.mFields.exists(480));
                Mix mixEntity = (Mix) mixMapping.mFields.get(480);
                // Every row's list is built with TimeFrameFilter.NOW and false as fixed arguments.
                mWhatToWatchListModel = new WhatToWatchListModelImpl(mixEntity, TimeFrameFilter.NOW, false);
            }
        }
        return mWhatToWatchListModel;
    }

    @Override
    public void destroy() {
        // Only a list that was built is destroyed; a row never asked for its list has nothing to
        // release.
        if (mWhatToWatchListModel != null) {
            mWhatToWatchListModel.destroy();
        }
    }

    public static Object __hx_createEmpty() {
        return new WhatToWatchFeedListItemModel(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        // Index 0 must hold the MixMapping.
        return new WhatToWatchFeedListItemModel((MixMapping) arr.__get(0));
    }

    @Override
    public void __hx_getFields(Array<String> baseArr) {
        baseArr.push("mWhatToWatchListModel");
        baseArr.push("mMixMapping");
        super.__hx_getFields(baseArr);
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
        switch (field) {
            case "destroy":
                return new Closure(this, "destroy");
            case "getTitle":
                return new Closure(this, "getTitle");
            case "getWhatToWatchListModel":
                return new Closure(this, "getWhatToWatchListModel");
            case "mMixMapping":
                return mMixMapping;
            case "mWhatToWatchListModel":
                return mWhatToWatchListModel;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties) {
        switch (field) {
            case "mMixMapping":
                mMixMapping = (MixMapping) value;
                return value;
            case "mWhatToWatchListModel":
                mWhatToWatchListModel = (WhatToWatchListModel) value;
                return value;
            default:
                break;
        }
        return super.__hx_setField(field, value, handleProperties);
    }

    @Override
    public Object __hx_invokeField(String field, Array dynamicArgs) {
        switch (field) {
            case "getTitle":
                return getTitle();
            case "getWhatToWatchListModel":
                return getWhatToWatchListModel();
            case "destroy":
                // destroy is dispatched through Runtime.slowCallField with the given arguments
                // instead of a direct call here.
                return haxe.lang.Runtime.slowCallField(this, field, dynamicArgs);
            default:
                break;
        }
        return super.__hx_invokeField(field, dynamicArgs);
    }
}
