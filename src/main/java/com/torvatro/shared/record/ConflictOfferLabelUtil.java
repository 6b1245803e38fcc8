/*
 * Maps each ConflictOfferLabel to a fixed integer priority through a single switch; the class
 * keeps no state.
 */
package com.torvatro.shared.record;

import com.torvatro.core.util.Asserts;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ConflictOfferLabelUtil extends HxObject {
	public ConflictOfferLabelUtil(EmptyObject empty) {
	}

	public ConflictOfferLabelUtil() {
		com.torvatro.shared.record.ConflictOfferLabelUtil.__hx_ctor_com_torvatro_shared_record_ConflictOfferLabelUtil(this);
	}

	public static void __hx_ctor_com_torvatro_shared_record_ConflictOfferLabelUtil(com.torvatro.shared.record.ConflictOfferLabelUtil util) {
	}

	/**
	 * WILL_BE_CLIPPED gets the largest value at 15. WILL_RECORD_REQUESTED and WILL_STOP_RECORDING
	 * share 10, then come WILL_NOT_RECORD_DISK at 5, WILL_NOT_RECORD_NON_DISK at 2,
	 * WILL_RECORD_SECONDARY at 0 and NONE at -1. A null label makes the Java enum switch throw
	 * NullPointerException before any case runs.
	 */
	public static int toPriority(ConflictOfferLabel label) {
		switch (label) {
			case NONE:
			{
				return -1;
			}
			
			
			case WILL_RECORD_REQUESTED:
			{
				return 10;
			}
			
			
			case WILL_RECORD_SECONDARY:
			{
				return 0;
			}
			
			
			case WILL_NOT_RECORD_NON_DISK:
			{
				return 2;
			}
			
			
			case WILL_NOT_RECORD_DISK:
			{
				return 5;
			}
			
			
			case WILL_BE_CLIPPED:
			{
				return 15;
			}
			
			
			case WILL_STOP_RECORDING:
			{
				return 10;
			}
			
			
			// Any constant not listed above triggers an internal assertion carrying the source
			// location, then returns -1, the same value as NONE.
			default:
			{
				Asserts.INTERNAL_fail(false, false, "false", "priority requested for an invalid label", new DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.shared.record.ConflictOfferLabelUtil", "ConflictOfferLabel.hx", "toPriority"}, new java.lang.String[]{"lineNumber"}, new double[]{95.0}));
				return -1;
			}
			
		}
	}

	public static java.lang.Object __hx_createEmpty() {
		return new com.torvatro.shared.record.ConflictOfferLabelUtil(EmptyObject.EMPTY);
	}

	public static java.lang.Object __hx_create(Array args) {
		return new com.torvatro.shared.record.ConflictOfferLabelUtil();
	}


}
