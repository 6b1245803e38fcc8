/*
 * Holds one process-wide IQuiesce in a static field and hands it out through get(), creating the
 * real implementation by class-name lookup on first use. Tests swap in their own instance with
 * TESTONLY_set, which also marks the singleton as possibly mocked. If get() later finds no
 * instance while that mark is set, it traces and reports an assertion failure before it builds the
 * real instance anyway. TESTONLY_clear and TESTONLY_useRealSingleton both reset the field and the
 * mark.
 */
package com.torvatro.core.pf.quiesce;

import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;

import haxe.Log;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Type;

/**
 * Holds the IQuiesce singleton. Tests may replace it with a mock through the
 * TESTONLY_ methods.
 */
public class Quiesce extends HxObject
{
	/**
	 * Set by TESTONLY_set and cleared by the two reset methods; get() checks it so that building a
	 * real instance after a mock does not go unnoticed.
	 */
	public static boolean gPossiblyMocked;
	public static IQuiesce gQuiesce;

	public Quiesce()
	{
		__hx_ctor_com_torvatro_core_pf_quiesce_Quiesce(this);
	}

	public Quiesce(EmptyObject empty)
	{
	}

	public static void TESTONLY_clear()
	{
		gPossiblyMocked = false;
		gQuiesce = null;
	}

	public static void TESTONLY_set(IQuiesce quiesce)
	{
		gPossiblyMocked = true;

		// Logs only when replacing an existing instance, not on the first set.
		if (gQuiesce != null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log",
					new Array(new Object[]{LogLevel.INFO, "Quiesce", "Changing IQuiesce implementation"}));
		}

		gQuiesce = quiesce;
	}

	public static void TESTONLY_useRealSingleton()
	{
		gQuiesce = null;
		gPossiblyMocked = false;
	}

	public static Object __hx_create(Array array)
	{
		return new Quiesce();
	}

	public static Object __hx_createEmpty()
	{
		return new Quiesce(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_pf_quiesce_Quiesce(Quiesce quiesce)
	{
	}

	public static IQuiesce get()
	{
		// Creation happens only while the field is null; after that, every call returns the cached
		// instance until a TESTONLY_ method resets it.
		if (gQuiesce == null)
		{
			if (gPossiblyMocked)
			{
				Log.trace.__hx_invoke2_o(0.0, "XYZ about to assert.", 0.0,
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.core.pf.quiesce.Quiesce", "Quiesce.hx", "get"},
						new String[]{"lineNumber"}, new double[]{36.0}));
			}
			if (gPossiblyMocked)
			{
				Asserts.INTERNAL_fail(false, false, "!gPossiblyMocked",
						"Quiesce.get() called when this singleton possibly was mocked before, which might mean we're using a real singleton in a test and not a mock!!",
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.core.pf.quiesce.Quiesce", "Quiesce.hx", "get"},
						new String[]{"lineNumber"}, new double[]{38.0}));
			}

			// The real implementation is looked up by name at runtime.
			gQuiesce = (IQuiesce) Type.createInstance(
					Type.resolveClass("com.torvatro.core.pf.quiesce.QuiesceImpl"), new Array<>(new Object[0]));
		}

		return gQuiesce;
	}
}
