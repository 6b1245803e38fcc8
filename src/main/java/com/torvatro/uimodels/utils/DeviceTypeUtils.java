/*
 * Converts device serial strings between bare, dash-grouped and "tsn:"-prefixed forms and sorts
 * them into device families by their leading characters. Every family and capability check first
 * normalises its input with getTsnInLowerCase, then compares the first one to three characters
 * with fixed prefix lists. The constants used throughout are assigned in the static block, which
 * runs at class initialisation before any method reads them.
 */
package com.torvatro.uimodels.utils;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.EReg;
import haxe.root.StringTools;

/**
    logics for determining the device type
**/
public class DeviceTypeUtils extends HxObject
{
		public DeviceTypeUtils()
		{
		}
		
		
		/**
		 * The prefix search is case-sensitive and matches anywhere in the string, so "abctsn:1"
		 * comes back unchanged while "TSN:123" becomes "tsn:TSN:123".
		 */
		public static String convertTsnToBodyId(String tsn)
		{
			// already a body id
			if (( StringExt.indexOf(tsn, com.torvatro.uimodels.utils.DeviceTypeUtils.BODY_ID_PRE, (Object) (0) )  >=  0 ))
			{
				return tsn;
			}
			
			return ( com.torvatro.uimodels.utils.DeviceTypeUtils.BODY_ID_PRE + tsn );
		}
		
		
		public static String getBodyIdFromFormattedTsn(String formattedTsn)
		{
			// A null formatted serial is returned as null instead of reaching the dash removal.
			if (( formattedTsn == null ))
			{
				return null;
			}
			
			// StringTools.replace deletes every dash, e.g. "123-4567-890A-BCDE" becomes
			// "tsn:1234567890ABCDE".
			return com.torvatro.uimodels.utils.DeviceTypeUtils.convertTsnToBodyId(StringTools.replace(formattedTsn, com.torvatro.uimodels.utils.DeviceTypeUtils.DASH, ""));
		}
		
		
		/**
		 * The start index is length minus the digit count and the length is that same count, e.g.
		 * "746000190001234" gives "DVR-1234".
		 */
		public static String getDefaultDVRFriendlyName(String tsn)
		{
			// "DVR-" followed by the last four characters of the tsn
			return ( com.torvatro.uimodels.utils.DeviceTypeUtils.DVR_S + StringExt.substr(tsn, ( tsn.length() - com.torvatro.uimodels.utils.DeviceTypeUtils.FRIENDLY_NAME_DVR_DIGITS ), com.torvatro.uimodels.utils.DeviceTypeUtils.FRIENDLY_NAME_DVR_DIGITS) );
		}
		
		
		/**
		    "STR-" followed by the last four characters of the tsn.
		**/
		public static String getDefaultTranscoderFriendlyName(String tsn)
		{
			return ( com.torvatro.uimodels.utils.DeviceTypeUtils.STR_S + StringExt.substr(tsn, ( tsn.length() - com.torvatro.uimodels.utils.DeviceTypeUtils.FRIENDLY_NAME_DVR_DIGITS ), com.torvatro.uimodels.utils.DeviceTypeUtils.FRIENDLY_NAME_DVR_DIGITS) );
		}
		
		
		public static String getFormattedTsn(String bodyId)
		{
			if (( bodyId == null ))
			{
				return null;
			}
			
			String tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnFromBodyId(bodyId);
			// Without the g flag EReg replaces only the first match, so the first eleven
			// characters become three groups each followed by a dash and the rest is appended
			// unchanged: "tsn:1234567890ABCDE" gives "123-4567-890A-BCDE". With fewer than eleven
			// characters the string stays undashed.
			EReg p = new EReg("(.{3})(.{4})(.{4})", "i");
			return p.replace(tsn, "$1-$2-$3-");
		}
		
		
		public static String getTsnFromBodyId(String bodyId)
		{
			if (( bodyId == null ))
			{
				return null;
			}
			
			// Only a lower-case "tsn:" at index 0 is stripped, so "TSN:ABC" is returned whole.
			return ( ( ( StringExt.indexOf(bodyId, "tsn:", null)  ==  0 ) ) ? StringExt.substring(bodyId, 4, null) : bodyId );
		}
		
		
		public static String getTsnInLowerCase(String tsn)
		{
			// Lower-casing before the replace lets "TSN:" be removed too, and every occurrence
			// goes, not only a leading one. A null tsn throws NullPointerException here, as does
			// every check built on this method.
			return StringTools.replace(tsn.toLowerCase(), com.torvatro.uimodels.utils.DeviceTypeUtils.BODY_ID_PRE, "");
		}
		
		
		public static boolean hasDownloadCapablities(String deviceBodyId)
		{
			String tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnFromBodyId(deviceBodyId);
			tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnInLowerCase(tsn);
			// Any other input, including strings shorter than three characters, returns true; e.g.
			// "tsn:8FA0..." normalises to "8fa0..." and returns false.
			if (( ( ( ( ( haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "84a") || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "8fa") ) || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "8da") ) || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "cf0") ) ) ))
			{
				return false;
			}
			
			return true;
		}
		
		
		public static boolean isCompatible(String tsn)
		{
			tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnInLowerCase(tsn);
			// E.g. a serial beginning "648" matches isSeries3DVR, so the result is false.
			if (( ( ( ( com.torvatro.uimodels.utils.DeviceTypeUtils.isSilverStreak(tsn) || com.torvatro.uimodels.utils.DeviceTypeUtils.isSeries2DVR(tsn) ) || com.torvatro.uimodels.utils.DeviceTypeUtils.isSeries3DVR(tsn) ) ) ))
			{
				return false;
			}
			
			return true;
		}
		
		
		public static boolean isLego(String tsn)
		{
			tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnInLowerCase(tsn);
			// startsWith runs on the normalised string, so "A90..." and "tsn:a90..." both count.
			if (( tsn.startsWith("a90") ))
			{
				return true;
			}
			
			if (( tsn.startsWith("ad0") ))
			{
				return true;
			}
			
			if (( tsn.startsWith("af0") ))
			{
				return true;
			}
			
			return false;
		}
		
		
		public static boolean isLeo(String tsn)
		{
			tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnInLowerCase(tsn);
			if (( tsn.startsWith("ad2") ))
			{
				return true;
			}
			
			if (( tsn.startsWith("a92") ))
			{
				return true;
			}
			
			if (( tsn.startsWith("ae2") ))
			{
				return true;
			}
			
			return false;
		}
		
		
		public static boolean isPreRoamio(String tsn)
		{
			tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnInLowerCase(tsn);
			
			// Only the first character is compared; among one-character strings only the digits 1
			// to 7 fall between "1" and "7", so "746..." is true while "8..." and "a..." are
			// false.
			String firstCharacter = StringExt.charAt(tsn, 0);
			return ( ( ( firstCharacter.compareTo("1") >= 0 ) && ( firstCharacter.compareTo("7") <= 0 ) ) );
		}
		
		
		public static boolean isSeries2DVR(String tsn)
		{
			tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnInLowerCase(tsn);
			
			// starting with 1 through 5, or one of the listed prefixes
			EReg p = new EReg("([1-5])", "");
			// The pattern is matched against the first character alone, so it succeeds only for a
			// leading digit 1 to 5; every listed prefix starts with 6.
			return p.match(StringExt.substr(tsn, 0, 1)) || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "627") || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "640") || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "6f7") || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "6f9") || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "649") || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "653");
		}
		
		
		public static boolean isSeries3DVR(String tsn)
		{
			tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnInLowerCase(tsn);
			// Eight prefixes, all starting with 6 and none shared with isSeries2DVR's list.
			return ( ( ( ( ( ( haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "648") || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "652") ) || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "658") ) || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "663") ) || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "6e3") ) || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "6e8") ) || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "6f2") ) || haxe.lang.Runtime.valEq(StringExt.substr(tsn, 0, 3), "6f8");
		}
		
		
		public static boolean isSilverStreak(String tsn)
		{
			tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnInLowerCase(tsn);
			// These three prefixes are also in supportsAudioTracksUsingId3's list, so every serial
			// matching here passes that check as well.
			if (( tsn.startsWith("a94") ))
			{
				return true;
			}
			
			if (( tsn.startsWith("ad4") ))
			{
				return true;
			}
			
			if (( tsn.startsWith("ae4") ))
			{
				return true;
			}
			
			return false;
		}
		
		
		public static boolean supportsAudioTracksUsingId3(String tsn)
		{
			tsn = com.torvatro.uimodels.utils.DeviceTypeUtils.getTsnInLowerCase(tsn);
			String tsnExample = StringExt.substr(tsn, 0, 3);
			String[] knownTsns = new String[]{"840", "8f0", "8d0", "846", "8f6", "8d6", "848", "8f8", "8d8", "a94", "ad4", "ae4"};
			// indexOf returns -1 when the first three normalised characters are not one of the
			// twelve listed prefixes.
			return ( new Array<String>(knownTsns).indexOf(tsnExample, null)  !=  -1 );
		}
		
		
		
		public DeviceTypeUtils(EmptyObject empty)
		{
		}
		
		
		public static Object __hx_createEmpty()
		{
			return new DeviceTypeUtils(haxe.lang.EmptyObject.EMPTY);
		}
		
		public static Object __hx_create(Array arr)
		{
			return new DeviceTypeUtils();
		}
		
		public static void __hx_ctor_com_torvatro_uimodels_utils_DeviceTypeUtils(DeviceTypeUtils __hx_this)
		{
		}
		
		public static String BODY_ID_PRE;
		
		public static String DASH;
		
		public static String DVR_S;
		
		public static int FRIENDLY_NAME_DVR_DIGITS;
		
		public static String STR_S;
		static
		{
			com.torvatro.uimodels.utils.DeviceTypeUtils.BODY_ID_PRE = "tsn:";
			com.torvatro.uimodels.utils.DeviceTypeUtils.DASH = "-";
			com.torvatro.uimodels.utils.DeviceTypeUtils.FRIENDLY_NAME_DVR_DIGITS = 4;
			com.torvatro.uimodels.utils.DeviceTypeUtils.DVR_S = "DVR-";
			com.torvatro.uimodels.utils.DeviceTypeUtils.STR_S = "STR-";
		}
		
}
