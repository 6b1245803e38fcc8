/*
 * Reads and writes per-service boolean transcoder flags in the shared-preference database table,
 * keying each flag by a feature prefix joined to a service or stream id. Every getter and setter
 * goes through the two generic helpers. Reads run synchronously and expect to be on the core
 * thread, while writes are handed to the core thread. Most getters have two sources: when the
 * apFlagDebugging preference is set they read an unprefixed test key, otherwise a
 * service_-prefixed key with the caller's current value as fallback. Both helpers fall back
 * quietly when the shim loader has no database helper.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.SharedPreferenceDataBaseTable;
import com.torvatro.uimodels.model.ModelFactory;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class TranscoderApFlagsUtils extends HxObject
{
	/**
	 * Haxe runtime constructor used by __hx_createEmpty; unlike the no-argument form it does not
	 * run the static constructor body.
	 */
	public TranscoderApFlagsUtils(final EmptyObject empty)
	{
	}

	public TranscoderApFlagsUtils()
	{
		__hx_ctor_com_torvatro_uimodels_stream_TranscoderApFlagsUtils(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_TranscoderApFlagsUtils(final TranscoderApFlagsUtils __hx_this)
	{
	}

	public static Object __hx_createEmpty()
	{
		return new TranscoderApFlagsUtils(EmptyObject.EMPTY);
	}

	/**
	 * The argument array is ignored because the class takes no constructor parameters.
	 */
	public static Object __hx_create(final Array arr)
	{
		return new TranscoderApFlagsUtils();
	}

	/**
	 * The key is built by plain concatenation with no separator, so feature service_streamingAway
	 * and apType abc look up service_streamingAwayabc.
	 */
	public static boolean getBoolFromSharedPreferenceDataBaseTable(final String feature, final String apType, final boolean defaultvalue)
	{
		// A call off the core thread is only reported through Asserts.INTERNAL_fail, with the
		// class, file and method names attached; this method itself does not skip the lookup
		// below.
		if (!CoreThread.isInCoreThread())
		{
			Asserts.INTERNAL_fail(false, false, "CoreThread.isInCoreThread()",
					"TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable() running outside of Core thread!!!",
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.stream.TranscoderApFlagsUtils", "TranscoderApFlagsUtils.hx",
					"getBoolFromSharedPreferenceDataBaseTable"}, new String[]{"lineNumber"}, new double[]{362.0}));
		}
		// The helper is fetched from the shim loader on every call rather than cached, so until a
		// database is available every read just yields defaultvalue.
		final com.torvatro.shim.db.IShimSqLiteDataBaseHelper local_helper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
		if (local_helper != null)
		{
			return com.torvatro.uimodels.db.SharedPreferenceDataBaseTable.getBoolProperty((feature + apType), defaultvalue, local_helper);
		}
		return defaultvalue;
	}

	/**
	 * Unlike the read path there is no core-thread check here, because the write is passed to
	 * CoreThread.transferToCoreThread inside a callback object holding both key parts, the value
	 * and the helper.
	 */
	public static boolean putBoolInSharedPreferenceDataBaseTable(final String feature, final String apType, final boolean value)
	{
		final com.torvatro.shim.db.IShimSqLiteDataBaseHelper dbHelper = CoreImpl.getInstance().get_shimLoader().getDataBaseHelper();
		if (dbHelper != null)
		{
			CoreThread.transferToCoreThread(new TranscoderApFlagsUtils_putBoolInSharedPreferenceDataBaseTable_381__Fun(feature, apType, value, dbHelper));
		}
		// The input value is returned even when no helper exists and nothing was queued, so the
		// result says nothing about whether the flag was stored.
		return value;
	}

	// When on, the test flags are read (inverted) instead of the service flags
	public static boolean isApFlagDebugOn()
	{
		return ModelFactory.getSharedPreferences().getBool("apFlagDebugging", false);
	}

	public static String TAG = "TranscoderApFlagsUtils";

	/**
	 * Each setDisable setter writes the service_-prefixed key that the matching is...Disabled
	 * getter reads while debugging is off.
	 */
	public static void setDisablePremiumSideLoadingLocal(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("service_PremiumSideLoadingLocal", serviceId, value);
	}

	public static void setDisableSideLoadingLocal(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("service_sideLoadingLocal", serviceId, value);
	}

	public static void setDisableStreamLocal(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("service_streamingLocal", serviceId, value);
	}

	public static void setDisablePremiumStreamLocal(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("service_PremiumStreamingLocal", serviceId, value);
	}

	public static void setDisablePremiumStreamAway(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("service_PremiumStreamingAway", serviceId, value);
	}

	public static void setDisablePremiumSideLoadingAway(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("service_PremiumSideLoadingAway", serviceId, value);
	}

	public static void setDisableSideLoadingAway(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("service_sideLoadingAway", serviceId, value);
	}

	public static void setDisableStreamAway(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("service_streamingAway", serviceId, value);
	}

	/**
	 * Each setTest setter writes the unprefixed key that the matching getter reads only while
	 * debugging is on; storing true there makes that getter report not disabled.
	 */
	public static void setTestPremiumSideLoadingLocal(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("premiumSideLoadingLocal", serviceId, value);
	}

	public static void setTestSideLoadingLocal(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("sideLoadingLocal", serviceId, value);
	}

	public static void setTestStreamLocal(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("streamingLocal", serviceId, value);
	}

	public static void setTestPremiumStreamLocal(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("premiumStreamingLocal", serviceId, value);
	}

	public static void setTestPremiumStreamAway(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("premiumStreamingAway", serviceId, value);
	}

	public static void setTestPremiumSideLoadingAway(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("premiumSideLoadingAway", serviceId, value);
	}

	public static void setTestSideLoadingAway(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("sideLoadingAway", serviceId, value);
	}

	public static void setTestStreamAway(final String serviceId, final boolean value)
	{
		putBoolInSharedPreferenceDataBaseTable("streamingAway", serviceId, value);
	}

	/**
	 * With debugging on, a missing test key defaults to true and is inverted, so the result is
	 * false, while a stored false gives true. With debugging off, current is returned whenever the
	 * service key or the database helper is absent.
	 */
	public static boolean isPremiumSideLoadingLocalDisabled(final String serviceId, final boolean current)
	{
		if (TranscoderApFlagsUtils.isApFlagDebugOn())
		{
			return !TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("premiumSideLoadingLocal", serviceId, true);
		}
		else
		{
			return TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("service_PremiumSideLoadingLocal", serviceId, current);
		}
	}

	public static boolean isSideLoadingLocalDisabled(final String serviceId, final boolean current)
	{
		if (TranscoderApFlagsUtils.isApFlagDebugOn())
		{
			return !TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("sideLoadingLocal", serviceId, true);
		}
		else
		{
			return TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("service_sideLoadingLocal", serviceId, current);
		}
	}

	public static boolean isStreamLocalDisabled(final String serviceId, final boolean current)
	{
		if (TranscoderApFlagsUtils.isApFlagDebugOn())
		{
			return !TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("streamingLocal", serviceId, true);
		}
		else
		{
			return TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("service_streamingLocal", serviceId, current);
		}
	}

	public static boolean isPremiumStreamLocalDisabled(final String serviceId, final boolean current)
	{
		if (TranscoderApFlagsUtils.isApFlagDebugOn())
		{
			return !TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("premiumStreamingLocal", serviceId, true);
		}
		else
		{
			return TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("service_PremiumStreamingLocal", serviceId, current);
		}
	}

	public static boolean isPremiumStreamAwayDisabled(final String serviceId, final boolean current)
	{
		if (TranscoderApFlagsUtils.isApFlagDebugOn())
		{
			return !TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("premiumStreamingAway", serviceId, true);
		}
		else
		{
			return TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("service_PremiumStreamingAway", serviceId, current);
		}
	}

	public static boolean isPremiumSideLoadingAwayDisabled(final String serviceId, final boolean current)
	{
		if (TranscoderApFlagsUtils.isApFlagDebugOn())
		{
			return !TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("premiumSideLoadingAway", serviceId, true);
		}
		else
		{
			return TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("service_PremiumSideLoadingAway", serviceId, current);
		}
	}

	public static boolean isSideLoadingAwayDisabled(final String serviceId, final boolean current)
	{
		if (TranscoderApFlagsUtils.isApFlagDebugOn())
		{
			return !TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("sideLoadingAway", serviceId, true);
		}
		else
		{
			return TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("service_sideLoadingAway", serviceId, current);
		}
	}

	public static boolean isStreamAwayDisabled(final String serviceId, final boolean current)
	{
		if (TranscoderApFlagsUtils.isApFlagDebugOn())
		{
			return !TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("streamingAway", serviceId, true);
		}
		else
		{
			return TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("service_streamingAway", serviceId, current);
		}
	}

	/**
	 * Unlike the other getters this one has no debug branch and no test setter, so it reads only
	 * its service key, with current as fallback.
	 */
	public static boolean isMultiRoomViewing(final String serviceId, final boolean current)
	{
		return TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("servive_multiRoomViewing", serviceId, current);
	}

	public static void setMultiRoomViewing(final String serviceId, final boolean value)
	{
		TranscoderApFlagsUtils.putBoolInSharedPreferenceDataBaseTable("servive_multiRoomViewing", serviceId, value);
	}

	/**
	 * Takes a stream id instead of a service id but otherwise follows the same debug inversion as
	 * the disable getters; setMultiRoomStreaming and setTestMultiRoomStreaming write its two keys.
	 */
	public static boolean isMultiRoomStreaming(final String streamId, final boolean current)
	{
		if (TranscoderApFlagsUtils.isApFlagDebugOn())
		{
			return !TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("multiRoomStreming", streamId, true);
		}
		else
		{
			return TranscoderApFlagsUtils.getBoolFromSharedPreferenceDataBaseTable("service_multiRoomStreming", streamId, current);
		}
	}

	public static void setMultiRoomStreaming(final String streamId, final boolean value)
	{
		TranscoderApFlagsUtils.putBoolInSharedPreferenceDataBaseTable("service_multiRoomStreming", streamId, value);
	}

	public static void setTestMultiRoomStreaming(final String streamId, final boolean value)
	{
		TranscoderApFlagsUtils.putBoolInSharedPreferenceDataBaseTable("multiRoomStreming", streamId, value);
	}

}
