package com.torvatro.core.queryminders;

import com.torvatro.core.util.Asserts;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Type;

/**
 * Singleton-like object used to create all of the QueryMinder system.
 */
public class QueryMinderFactory extends HxObject {
    public static String PERF_ENV = "Perf-QueryMinders";

    public static boolean gPossiblyMocked;
    public static IQueryMinderFactory gQueryMinderFactory;
    
    public QueryMinderFactory() {
        __hx_ctor_com_torvatro_core_queryminders_QueryMinderFactory(this);
    }

    public QueryMinderFactory(EmptyObject empty) {}
    
    /**
     * Returns an instance of the override or a new instance of a QueryMinderFactoryImpl.
     */
    public static IQueryMinderFactory get() {
        // Created on first use and then kept for every later call.
        if (gQueryMinderFactory == null) {
            // If a test singleton was ever set or cleared, lazily creating the real one is flagged
            if (gPossiblyMocked) {
                // The singleton was set or cleared for a test and then left empty, so a real
                // factory is about to be built where a mock may be expected.
                Asserts.INTERNAL_fail(false, false, "!gPossiblyMocked",
                        "Singleton.get() called when this singleton possibly was mocked before, which might mean we're using a real singleton in a test and not a mock!!",
                        new DynamicObject(new String[]{"className", "fileName", "methodName"},
                        new Object[]{"com.torvatro.core.queryminders.QueryMinderFactory", "QueryMinderFactory.hx", "get"},
                        new String[]{"lineNumber"}, new double[]{22.0}));
            }
            // The class is resolved by name at runtime, so QueryMinderFactoryImpl must be loadable
            // while this class holds no direct reference to it.
            gQueryMinderFactory = (IQueryMinderFactory) Type.createInstance(Type.resolveClass("com.torvatro.core.queryminders.QueryMinderFactoryImpl"),
                    new Array<>(new Object[0]));
        }
        return gQueryMinderFactory;
    }
    
    /**
     * Called before test to set a possibly-mocked singleton for test.
     */
    public static void TESTONLY_set(IQueryMinderFactory mockSingleton) {
        // Marks the singleton as possibly mocked, so a later lazy creation of the real factory
        // triggers the assertion in get.
        gPossiblyMocked = true;
        gQueryMinderFactory = mockSingleton;
    }
    
    /**
     * Called after test to clear out your set of possibly-mocked singleton.
     */
    public static void TESTONLY_clear() {
        // Leaves the flag set, so a get after clear still asserts, unlike
        // TESTONLY_useRealSingleton.
        gPossiblyMocked = true;
        gQueryMinderFactory = null;
    }
    
    /**
     * Called after test to change back to non-mock instances for general non-test code.
     */
    public static void TESTONLY_useRealSingleton() {
        // This is the only reset of the flag, and it lets get build the real factory without
        // asserting.
        gPossiblyMocked = false;
        gQueryMinderFactory = null;
    }

    public static Object __hx_create(Array arr) {
        return new QueryMinderFactory();
    }

    public static Object __hx_createEmpty() {
        return new QueryMinderFactory(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_queryminders_QueryMinderFactory(QueryMinderFactory factory) {
    }
}
