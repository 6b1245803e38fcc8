/*
 * Picks the marshaller for a marshalling type name and a protocol number. A null or "null" type
 * yields null with an info log. "json" with protocol 1 or 2 yields the matching JSON marshaller.
 * Any other type, or json with another protocol, logs a warning and raises an internal assertion
 * failure, then returns null unless that call throws.
 */
package com.torvatro.core.trio.mindrpc;

import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

@SuppressWarnings("rawtypes")
public class MarshalFactory extends HxObject {
    /**
     * Both names are matched with exact, case-sensitive String.equals in createMarshaller.
     */
    public static String NULL_NAME = "null";
    public static String JSON_NAME = "json";

    public static ITrioObjectMarshaller createMarshaller(String marshallingType, int mindRpcProtocol) {
        // The protocol is checked before the type is examined, so a non-positive protocol is
        // reported even when the type is null.
        if (mindRpcProtocol <= 0) {
            Asserts.INTERNAL_fail(false, false, "mindRpcProtocol > 0", "MarshalFactory.createMarshaller: wrong mind RPC version",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.core.trio.mindrpc.MarshalFactory", "MarshalFactory.hx", "createMarshaller"},
                    new String[]{"lineNumber"}, new double[]{48.0}));
        }
        // The null test comes first so equals is never called on a null type.
        if (marshallingType == null || marshallingType.equals(NULL_NAME)) {
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.INFO, TAG, "Using null marshalling type"}));
            return null;
        } else if (marshallingType.equals(JSON_NAME)) {
            // The protocol must match exactly; for example json with protocol 3 matches neither
            // branch and falls to the warning below.
            if (mindRpcProtocol == 1) {
                return new MindV1JsonMarshaller();
            } else if (mindRpcProtocol == 2) {
                return new MindV2JsonMarshaller();
            }
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.WARNING, TAG, "Unknown mind protocol. Using null marshalling type"}));
            // Reached only for json with a protocol other than 1 or 2.
            Asserts.INTERNAL_fail(false, false, "false", "Unknown mindRpcProtocol version",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.core.trio.mindrpc.MarshalFactory", "MarshalFactory.hx", "createMarshaller"},
                    new String[]{"lineNumber"}, new double[]{66.0}));
        } else {
            // Any type other than null, "null" and "json" lands here; because matching is
            // case-sensitive, "JSON" counts as unknown.
            haxe.lang.Runtime.callField(Logger.get(), "log",
                    new Array(new Object[]{LogLevel.WARNING, TAG, "No marshalling type specified."}));
            Asserts.INTERNAL_fail(false, false, "false", "MarshalFactory received unknown type",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.core.trio.mindrpc.MarshalFactory", "MarshalFactory.hx", "createMarshaller"},
                    new String[]{"lineNumber"}, new double[]{72.0}));
        }
        // Shared exit for both failure paths when the assertion call returns normally.
        return null;
    }

    /**
     * Used as the log tag in each log call of createMarshaller.
     */
    public static String TAG = "MarshalFactory";

    public MarshalFactory() {
        __hx_ctor_com_torvatro_core_trio_mindrpc_MarshalFactory(this);
    }

    public MarshalFactory(EmptyObject empty) {}

    public static void __hx_ctor_com_torvatro_core_trio_mindrpc_MarshalFactory(MarshalFactory factory) {}

    public static Object __hx_createEmpty() {
        return new MarshalFactory(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        return new MarshalFactory();
    }
}
