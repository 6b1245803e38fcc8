/*
 * Table of query timeouts keyed by QueryTimeoutValue. It is filled once in a static initializer
 * and read through get as an int. The map is a public static that QueryTimesUpdate.updateTimeout
 * can overwrite at runtime, so get may return a value other than the default set here.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.ds.EnumValueMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class QueryTimeouts extends HxObject {
    public static int get(QueryTimeoutValue key) {
        // The stored entry is boxed as Object and is converted to int by the runtime on each read.
        return ((int) (haxe.lang.Runtime.toInt(gTimeouts.get(key))) );
    }

    public static EnumValueMap<QueryTimeoutValue,Object> gTimeouts;

    static {
        EnumValueMap<QueryTimeoutValue, Object> timeouts = new EnumValueMap<QueryTimeoutValue, Object>();
        // DEFAULT holds -1, the only negative entry. QueryTimesUpdate refuses to change DEFAULT,
        // ONE_SECOND and TESTONLY_TIMEOUT, so these three always keep the values set here.
        timeouts.set(QueryTimeoutValue.DEFAULT, -1);
        // With ONE_SECOND at 1000, the entries read as milliseconds: for example STANDARD at 5000
        // is 5 s and VERY_LONG at 120000 is 2 minutes.
        timeouts.set(QueryTimeoutValue.ONE_SECOND, 1000);
        timeouts.set(QueryTimeoutValue.QUICK, 2000);
        timeouts.set(QueryTimeoutValue.STANDARD, 5000);
        timeouts.set(QueryTimeoutValue.STANDARD_LONG, 15000);
        timeouts.set(QueryTimeoutValue.VERY_LONG, 120000);
        timeouts.set(QueryTimeoutValue.GA_VOICE_SEARCH, 15000);
        timeouts.set(QueryTimeoutValue.NETWORK_TROUBLESHOOT_DNS, 60000);
        timeouts.set(QueryTimeoutValue.NETWORK_TROUBLESHOOT_PORT, 60000);
        timeouts.set(QueryTimeoutValue.WISHLIST_STORE, 60000);
        timeouts.set(QueryTimeoutValue.MENU_LANGUAGE_SYNC, 60000);
        timeouts.set(QueryTimeoutValue.VOD_BROWSE_NODE_DISCOVERY, 60000);
        timeouts.set(QueryTimeoutValue.LOST_LOCAL_MIND_CONNECTION, 15000);
        timeouts.set(QueryTimeoutValue.DETECT_LOCAL_MIND_CONNECTION, 30000);
        timeouts.set(QueryTimeoutValue.SERVICE_LOGIN, 30000);
        timeouts.set(QueryTimeoutValue.PERSON_SEARCH, 65000);
        timeouts.set(QueryTimeoutValue.GRIDROW_SEARCH, 35000);
        timeouts.set(QueryTimeoutValue.COLLECTION_SEARCH, 30000);
        timeouts.set(QueryTimeoutValue.CONTENT_SEARCH, 20000);
        timeouts.set(QueryTimeoutValue.OFFER_SEARCH, 15000);
        timeouts.set(QueryTimeoutValue.CHANNEL_SEARCH, 6000);
        timeouts.set(QueryTimeoutValue.FOLDER_DELETE, 60000);
        timeouts.set(QueryTimeoutValue.UNIFIED_SEARCH, 10000);
        timeouts.set(QueryTimeoutValue.WALLED_GARDEN_MIX_SEARCH, 10000);
        timeouts.set(QueryTimeoutValue.WTW_QUERY_TIMEOUT, 10000);
        timeouts.set(QueryTimeoutValue.BODY_CONFIG_SEARCH, 5000);
        timeouts.set(QueryTimeoutValue.FEED_LIST_MODEL_LONG, 10000);
        timeouts.set(QueryTimeoutValue.FEED_ITEM_FIND_QUICK, 5000);
        timeouts.set(QueryTimeoutValue.TESTONLY_TIMEOUT, 777);
        // The map is published to the static field only after every entry above is set.
        gTimeouts = timeouts;
    }

    public QueryTimeouts() {
        __hx_ctor_com_torvatro_core_trio_mindrpc_QueryTimeouts(this);
    }

    public QueryTimeouts(EmptyObject empty) {}

    public static void __hx_ctor_com_torvatro_core_trio_mindrpc_QueryTimeouts(QueryTimeouts timeouts) {}

    public static Object __hx_createEmpty() {
        return new QueryTimeouts(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        return new QueryTimeouts();
    }
}
