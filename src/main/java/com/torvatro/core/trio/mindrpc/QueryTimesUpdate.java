/*
 * Validates a runtime override and applies it to one entry of the shared QueryTimeouts table,
 * reporting whether it was applied.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class QueryTimesUpdate extends HxObject {
    public static boolean updateTimeout(QueryTimeoutValue value, int timeout) {
        // Rejects the three fixed keys and any timeout outside 1..14400000, which is four hours in
        // milliseconds. For example, 0 or 14400001 returns false and leaves the table unchanged.
        if (value == QueryTimeoutValue.ONE_SECOND || value == QueryTimeoutValue.DEFAULT || value == QueryTimeoutValue.TESTONLY_TIMEOUT || timeout < 1 || (timeout > 14400000)) {
            return false;
        }
        // Replaces whatever value the key held, including one set by an earlier update.
        QueryTimeouts.gTimeouts.set(value, timeout);
        return true;
    }

    public QueryTimesUpdate() {
        __hx_ctor_com_torvatro_core_trio_mindrpc_QueryTimesUpdate(this);
    }

    public QueryTimesUpdate(EmptyObject empty) {}

    public static void __hx_ctor_com_torvatro_core_trio_mindrpc_QueryTimesUpdate(QueryTimesUpdate update) {}

    public static Object __hx_createEmpty() {
        return new QueryTimesUpdate(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        return new QueryTimesUpdate();
    }
}
