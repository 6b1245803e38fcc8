/*
 * Holds the list model and, when called with one argument, treats that argument as a ModelError
 * and hands it, with the list's provider info model, to the list's listener.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.shared.common.ModelError;

import haxe.lang.Function;

/**
 * Forwards an item model error to the list's provider selected listener.
 */
public  class WatchVodFromCdnProviderListModelImpl_getWatchFromProviderListItem_41__Fun extends Function {
    public WatchVodFromCdnProviderListModelImpl_getWatchFromProviderListItem_41__Fun(WatchVodFromCdnProviderListModelImpl model) {
        super(1, 0);
        this.model = model;
    }

    @Override
    public Object __hx_invoke1_o(double __fn_float1, Object __fn_dyn1) {

        // A primitive argument arrives in the double slot with the object slot undefined; it is
        // boxed as a Double before the cast, so a numeric argument throws ClassCastException.
        ModelError error = (ModelError) ((__fn_dyn1 == haxe.lang.Runtime.undefined) ? (Object) Double.valueOf(__fn_float1) : __fn_dyn1);
        // The listener is read on each call, so clearing it on the list model after items exist
        // drops later errors.
        if (model.mProviderSelectedListener instanceof IProviderSelectedListener){
            ((IProviderSelectedListener)model.mProviderSelectedListener).onProcessRequestError(error, model.getProviderInfoModel());
        }
        return null;
    }

    public WatchVodFromCdnProviderListModelImpl model;
}
