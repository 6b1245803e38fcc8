/*
 * Process-wide holder for a single query handler registry kept in a static field. setRegistry
 * stores or clears it and logs which it did, while get and isRegistrySet read it. Setting a
 * non-null registry when the device type matches the set-top-box type checked in setRegistry
 * raises an internal assertion failure. The registry is still stored afterwards if that call
 * returns.
 */
package com.torvatro.core.trio.mindrpc;

import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.DebugEnv;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.platform.device.DeviceType;
import com.torvatro.platform.device.SetTopBoxType;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Type;

/**
 * Holds the QueryHandlerRegistry used to handle queries locally.
 * A registry must not be set on a TiVo set-top box (TCD).
 */
@SuppressWarnings("rawtypes")
public class QueryRegistryFactory extends HxObject {
    public static DebugEnv gDebugEnv;

    /**
     * Null until setRegistry receives a registry; passing null clears it again.
     */
    public static QueryHandlerRegistry gRegistry;
    public static String CN = "QueryRegistryFactory";

    public QueryRegistryFactory() {
        __hx_ctor_com_torvatro_core_trio_mindrpc_QueryRegistryFactory(this);
    }

    public QueryRegistryFactory(EmptyObject empty) {}

    public static void __hx_ctor_com_torvatro_core_trio_mindrpc_QueryRegistryFactory(QueryRegistryFactory factory) {}

    public static QueryHandlerRegistry get() {
        return gRegistry;
    }

    public static boolean isRegistrySet() {
        // True exactly when get would return a non-null registry.
        return gRegistry != null;
    }

    public static void setRegistry(QueryHandlerRegistry registry) {
        Type.resolveClass("com.torvatro.core.trio.mindrpc.MockQueryHandlerRegistry");
        // The device check applies only to a non-null registry, so clearing with null is allowed
        // on every device.
        if (registry != null && haxe.lang.Runtime.toBool(Type.enumEq(DeviceAndroidJava.getDeviceType(), DeviceType.SetTopBox(SetTopBoxType.TiVo)))) {
            Asserts.INTERNAL_fail(false, false,
                    "registry == null || !Type.enumEq(Device.getDeviceType(), DeviceType.SetTopBox(SetTopBoxType.TiVo))",
                    "Query handlers must not be brought up for TCD",
                    new DynamicObject(new String[]{"className", "fileName", "methodName"},
                    new Object[]{"com.torvatro.core.trio.mindrpc.QueryRegistryFactory", "QueryRegistryFactory.hx", "setRegistry"},
                    new String[]{"lineNumber"}, new double[]{28.0}));
        }
        // The assignment runs whatever the check found, provided the assertion call returns.
        gRegistry = registry;
        // The message follows the new value: null logs "Removing QueryHandlerRegistry", and
        // anything else logs "Setting QueryHandlerRegistry".
        haxe.lang.Runtime.callField(Logger.get(), "log",
                new Array(new Object[]{LogLevel.INFO, CN, (gRegistry != null ? "Setting" : "Removing") + " QueryHandlerRegistry"}));
    }

    public static Object __hx_createEmpty() {
        return new QueryRegistryFactory(EmptyObject.EMPTY);
    }

    public static Object __hx_create(Array arr) {
        return new QueryRegistryFactory();
    }
}
