/*
 * Compares two app ids by default priority, turning each argument into a string. When the object
 * slot holds Runtime.undefined it falls back to the numeric slot. The id with the lower
 * getDafaultAppPriority value from the handler in _g orders first.
 */
package com.torvatro.shared.rpchandlers;

import haxe.lang.Function;

public class FeedItemFindHandler_checkAndOrderToDefault_423__Fun extends Function {
    public FeedItemFindHandler _g;

    public FeedItemFindHandler_checkAndOrderToDefault_423__Fun(FeedItemFindHandler handler) {
        super(2, 1);
        _g = handler;
    }

    // Orders app ids by their default priority
    @Override
    public double __hx_invoke2_f(double firstFloat, Object first, double secondFloat, Object second) {
        String b = second == haxe.lang.Runtime.undefined ? haxe.lang.Runtime.toString(Double.valueOf(secondFloat))
                : haxe.lang.Runtime.toString(second);
        String a = first == haxe.lang.Runtime.undefined ? haxe.lang.Runtime.toString(Double.valueOf(firstFloat))
                : haxe.lang.Runtime.toString(first);
        // Returns only -1 or 1, so equal priorities give 1; example: priorities 2 and 5 give -1,
        // putting a before b.
        if (_g.getDafaultAppPriority(a) < _g.getDafaultAppPriority(b)) {
            return -1.0;
        }
        return 1.0;
    }
}
