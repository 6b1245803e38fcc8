/*
 * Converts a raw integer signal strength into one of three levels, using the two thresholds below.
 * The class holds no instance state; its constructors and factory methods only create an empty
 * instance.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.HxObject;

public class SignalStrengthLevelEnumUtil extends HxObject {
	public SignalStrengthLevelEnumUtil(haxe.lang.EmptyObject empty) {
	}
	
	
	public SignalStrengthLevelEnumUtil() {
		SignalStrengthLevelEnumUtil.__hx_ctor_com_torvatro_uimodels_stream_SignalStrengthLevelEnumUtil(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_SignalStrengthLevelEnumUtil(SignalStrengthLevelEnumUtil util){
	}
	
	
	public static java.lang.Object __hx_createEmpty() {
		return new SignalStrengthLevelEnumUtil(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr) {
		return new SignalStrengthLevelEnumUtil();
	}
	
	
	/**
	 * Both tests are strictly greater-than. With the thresholds of 55 and 35: 56 or more gives
	 * LEVEL_3, 36 to 55 gives LEVEL_2, and 35 or less, negatives included, gives LEVEL_1. For
	 * example, 55 gives LEVEL_2.
	 */
	public static SignalStrengthLevelEnum fromSignalStrength(int signalStrength) {
		if ((signalStrength > com.torvatro.uimodels.stream.SignalStrengthLevelEnumUtil.MODERATE_SIGNAL_THRESHOLD)) {
			return SignalStrengthLevelEnum.LEVEL_3;
		}
		
		if ((signalStrength > com.torvatro.uimodels.stream.SignalStrengthLevelEnumUtil.WEAK_SIGNAL_THRESHOLD)) {
			return SignalStrengthLevelEnum.LEVEL_2;
		}
		
		return SignalStrengthLevelEnum.LEVEL_1;
	}
	
	
	/**
	 * Read on every call; LEVEL_2 can only be returned while the moderate threshold is above the
	 * weak one.
	 */
	public static int MODERATE_SIGNAL_THRESHOLD = 55;
	public static int WEAK_SIGNAL_THRESHOLD = 35;
}
