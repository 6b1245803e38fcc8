/*
 * Static helpers over dynamic data objects read by field name. One tests whether a request's tsn
 * appears in a data object's sg field, ignoring case. One treats null or whitespace-only strings
 * as empty. One checks whether a streaming-client device limit may be reset now by comparing days
 * since the last reset with a waiting period.
 */
package com.torvatro.uimodels.stream.setup.schema;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.uimodels.stream.setup.DeviceRequests;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Date;

public class SchemaUtil extends HxObject {
	public SchemaUtil() {
		com.torvatro.uimodels.stream.setup.schema.SchemaUtil.__hx_ctor_com_torvatro_uimodels_stream_setup_schema_SchemaUtil(this);
	}

	public SchemaUtil(EmptyObject dummy) {
	}

	public static Object __hx_createEmpty() {
		return new SchemaUtil(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr) {
		return new SchemaUtil();
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_setup_schema_SchemaUtil(SchemaUtil __hx_this) {
	}

	public static boolean inSharingGroup(DeviceRequests req, Object data) {
		Object tmp = haxe.lang.Runtime.getField(data, "sg", true);
		if ((haxe.lang.Runtime.toString(tmp) != null)) {
			if ((req.get_tsn() == null)) {
				return false;
			}

			// The check is a case-insensitive substring test: sg "ABC123,XYZ" with tsn "abc123"
			// yields true. A present sg with a null tsn yields false.
			return (haxe.lang.StringExt.indexOf(haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(data, "sg", true)).toUpperCase(), req.get_tsn().toUpperCase(), null) != -1);
		} else {
			return false;
		}

	}

	/**
	 * null, "" and "   " all return true; " a " returns false.
	 */
	public static boolean isEmpty(String s) {
		if (!((s == null))) {
			return haxe.lang.Runtime.valEq(s.trim(), "");
		}

		return true;
	}

	/**
	 * Throws when svcStreamingClients is absent. A missing resetWaitingPeriod defaults to 30 days,
	 * and a missing lastResetDate allows a reset at once. The result always has four fields, with
	 * date set only when the reset is refused.
	 */
	public static Object resetDeviceLimit(Object data) {
		Object tmp = haxe.lang.Runtime.getField(data, "svcStreamingClients", true);
		Object sc = tmp;
		if ((sc == null)) {
			throw haxe.lang.HaxeException.wrap("Unable to check device limit without svcStreamingClients");
		}

		Object resetWaitingPeriod = haxe.lang.Runtime.getField(sc, "resetWaitingPeriod", true);
		if (haxe.lang.Runtime.eq(resetWaitingPeriod, null)) {
			Object x = ((Object) (30));
			resetWaitingPeriod = x;
		}

		// lastResetDate and resetWaitingPeriod are counted in days since the epoch
		Object lastResetDate = haxe.lang.Runtime.getField(sc, "lastResetDate", true);
		// Day numbers become epoch milliseconds. For example, lastResetDate 19000 plus 30 days
		// gives day 19030, and 19030 × 86400 × 1000 = 1,644,192,000,000 ms.
		Date nextResetDate = Date.fromTime(((haxe.lang.Runtime.toDouble(lastResetDate) + haxe.lang.Runtime.toDouble(resetWaitingPeriod)) * ((double) (com.torvatro.uimodels.stream.setup.schema.SchemaUtil.SECONDS_PER_DAY))) * ((double) (1000)));
		boolean allowed = true;
		if (!((!haxe.lang.Runtime.eq(lastResetDate, null)))) {
			allowed = true;
		} else {
			Date sn = DateUtilities.getNowTime();
			if (sn.calendar == null) {
				sn.calendar = new java.util.GregorianCalendar();
				sn.calendar.setTimeInMillis(sn.utcCalendar.getTimeInMillis());
			}

			// nSC is the fractional number of days since the last reset. For example, now at day
			// 19025.5 with lastResetDate 19000 gives 25.5, which is below a 30-day period, so
			// allowed becomes false.
			Object nSC = ((Object) (((haxe.lang.Runtime.toDouble(sn.calendar.getTimeInMillis()) / ((double) (1000))) / ((double) (com.torvatro.uimodels.stream.setup.schema.SchemaUtil.SECONDS_PER_DAY))) - haxe.lang.Runtime.toDouble(lastResetDate)));
			allowed = (haxe.lang.Runtime.compare(nSC, resetWaitingPeriod) >= 0);
		}

		boolean allowedToReset = allowed;
		if (allowedToReset) {
			Object tmp1 = ((Object) (true));
			Object tmp2 = ((Object) (true));
			Object tmp3 = null;
			return new DynamicObject(new String[]{"allowed", "allowedNow", "date", "daysBetweenResets"}, new Object[]{tmp1, tmp2, tmp3, resetWaitingPeriod}, new String[]{}, new double[]{});
		} else {
			Object tmp4 = ((Object) (allowedToReset));
			Object tmp5 = ((Object) (false));
			Object tmp6 = nextResetDate;
			return new DynamicObject(new String[]{"allowed", "allowedNow", "date", "daysBetweenResets"}, new Object[]{tmp4, tmp5, tmp6, resetWaitingPeriod}, new String[]{}, new double[]{});
		}

	}

	public static int SECONDS_PER_DAY = 86400;
}
