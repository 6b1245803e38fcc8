// Wire numbers and names of the trio enum PpvPurchaseStatus.
package com.torvatro.core.trio;

@SuppressWarnings(value={"rawtypes", "unchecked"})
public class PpvPurchaseStatusUtils extends haxe.lang.HxObject
{
	// Eight numbers, 0 to 7, one for each PpvPurchaseStatus constant in declaration order.
	public static haxe.root.Array<java.lang.Object> gNumbers = new haxe.root.Array<java.lang.Object>(new java.lang.Object[]{0, 1, 2, 3, 4, 5, 6, 7});
	public static haxe.ds.IntMap<java.lang.String> gNumberToName = new haxe.ds.IntMap<java.lang.String>();
	// Each number precedes its wire name. For example, 4 pairs with disabledPPV, and
	// DISABLED_P_P_V is the fifth constant.
	public static haxe.ds.StringMap<java.lang.Object> gNameToNumber = TrioHelpers.initializeEnumMap("0;argumentError;1;billingSystemError;2;priceMismatch;3;notAvailable;4;disabledPPV;5;internalError;6;notAuthorized;7;maxCreditLimitReached", PpvPurchaseStatusUtils.gNumberToName);
	public PpvPurchaseStatusUtils(haxe.lang.EmptyObject empty) { }
	public PpvPurchaseStatusUtils() { }
}
