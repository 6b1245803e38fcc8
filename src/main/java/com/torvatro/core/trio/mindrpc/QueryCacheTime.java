/*
 * Named durations in seconds, from one minute (60) to one day (86400), held as public static
 * fields that can be reassigned.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public final class QueryCacheTime extends HxObject {
    public QueryCacheTime() {
        __hx_ctor_com_torvatro_core_trio_mindrpc_QueryCacheTime(this);
    }

    public QueryCacheTime(EmptyObject empty) {}

    public static void __hx_ctor_com_torvatro_core_trio_mindrpc_QueryCacheTime(QueryCacheTime time) {}

    /**
     * Seconds per unit: 86400 is 24 × 3600, and 43200 is half of that.
     */
    public static int ONE_DAY = 86400;
    public static int TWELVE_HOURS = 43200;
    public static int ONE_HOUR = 3600;
    public static int FIFTEEN_MINUTES = 900;
    public static int FIVE_MINUTES = 300;
    public static int ONE_MINUTE = 60;

    public static Object __hx_createEmpty() {
        return new QueryCacheTime(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        return new QueryCacheTime();
    }
}
