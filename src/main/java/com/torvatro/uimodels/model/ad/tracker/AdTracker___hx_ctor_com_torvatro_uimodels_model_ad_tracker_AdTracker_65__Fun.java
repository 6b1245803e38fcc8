/*
 * Two-argument lookup function that returns, as a string, the value stored under a key in the
 * captured context map, or a fallback string when the key is absent.
 */
package com.torvatro.uimodels.model.ad.tracker;

import haxe.ds.StringMap;
import haxe.lang.Function;
import haxe.lang.Runtime;

public class AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_65__Fun extends Function {
    public StringMap<String> initContext;

    public AdTracker___hx_ctor_com_torvatro_uimodels_model_ad_tracker_AdTracker_65__Fun(StringMap<String> context) {
        super(2, 0);
        initContext = context;
    }

    public Object __hx_invoke2_o(double keyNumber, Object key, double fallbackNumber, Object fallback) {
        // A null fallback becomes "unknown", while a numeric fallback arrives in the double slot
        // with the object slot set to undefined and is turned into text.
        String fallbackKey = fallback == Runtime.undefined ? Runtime.toString(Double.valueOf(fallbackNumber)) : fallback != null ? Runtime.toString(fallback) : "unknown";
        String identifier = key == Runtime.undefined ? Runtime.toString(Double.valueOf(keyNumber)) : Runtime.toString(key);
        // The key is looked up only after it has been converted to a string, so a numeric key is
        // matched by its text form.
        return initContext.exists(identifier) ? Runtime.toString(initContext.get(identifier)) : fallbackKey;
    }
}
