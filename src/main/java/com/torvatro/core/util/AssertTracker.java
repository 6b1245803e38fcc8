/*
 * Holds three process-wide boolean flags, each with a method to set it, a getter and a method to
 * clear it; the set methods only raise their own flag and never clear the others.
 */
package com.torvatro.core.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class AssertTracker extends HxObject
{
    public AssertTracker()
    {
        __hx_ctor_com_torvatro_core_util_AssertTracker(this);
    }

    public AssertTracker(EmptyObject empty)
    {
    }

    public static Object __hx_create(Array args)
    {
        return new AssertTracker();
    }

    public static Object __hx_createEmpty()
    {
        return new AssertTracker(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_util_AssertTracker(AssertTracker tracker)
    {
    }

	/**
	 * Static booleans start false and are shared across all instances, so a flag stays raised
	 * until its clear method runs.
	 */
	public static boolean gHasAssertFired;
	public static boolean gHasAssertAndRestartAppFired;
	public static boolean gHasAssertExternalFired;

    /**
     * Setting an already raised flag has no further effect; nothing counts how many times it
     * fired.
     */
    public static void TESTONLY_assertFired()
    {
        gHasAssertFired = true;
    }

	public static boolean get_TESTONLY_hasAssertFired()
    {
        return gHasAssertFired;
    }

    public static void TESTONLY_clearAssert()
    {
        gHasAssertFired = false;
    }

    public static void TESTONLY_assertAndRestartAppFired()
    {
        gHasAssertAndRestartAppFired = true;
    }

	public static boolean get_TESTONLY_hasAssertAndRestartAppFired()
    {
        return gHasAssertAndRestartAppFired;
    }

    public static void TESTONLY_clearAssertAndRestartApp()
    {
        gHasAssertAndRestartAppFired = false;
    }

    public static void TESTONLY_assertExternalConditionAndContinueFired()
    {
        gHasAssertExternalFired = true;
    }

	public static boolean get_TESTONLY_hasAssertExternalConditionAndContinueFired()
    {
        return gHasAssertExternalFired;
    }

    public static void TESTONLY_clearAssertExternalConditionAndContinue()
    {
        gHasAssertExternalFired = false;
    }
}
