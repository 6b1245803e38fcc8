/*
 * Enum values built on the Haxe runtime's Enum base: five shared instances, each holding only an
 * index, and getTag maps an index back to its constant's name.
 */
package com.torvatro.uimodels.model.payperview;

/**
 * Whether a pay-per-view offer can be bought and watched on this device.
 * Each constant's index is its position in __hx_constructs.
 */
public  class PpvConsumptionStatus extends haxe.lang.Enum
{
	public PpvConsumptionStatus(int index)
	{
		super(index);
	}

	public static final com.torvatro.uimodels.model.payperview.PpvConsumptionStatus WATCH_ENABLED = new com.torvatro.uimodels.model.payperview.PpvConsumptionStatus(0);

	public static final com.torvatro.uimodels.model.payperview.PpvConsumptionStatus IMPULSE_PURCHASE_AND_WATCH_SUPPORTED = new com.torvatro.uimodels.model.payperview.PpvConsumptionStatus(1);

	public static final com.torvatro.uimodels.model.payperview.PpvConsumptionStatus PURCHASE_ON_DEVICE_UNSUPPORTED = new com.torvatro.uimodels.model.payperview.PpvConsumptionStatus(2);

	public static final com.torvatro.uimodels.model.payperview.PpvConsumptionStatus PPV_UNSUPPORTED = new com.torvatro.uimodels.model.payperview.PpvConsumptionStatus(3);

	public static final com.torvatro.uimodels.model.payperview.PpvConsumptionStatus PPV_TYPE_MISMATCH = new com.torvatro.uimodels.model.payperview.PpvConsumptionStatus(4);


	/**
	 * Looks the name up by index; for example PPV_UNSUPPORTED holds 3 and yields
	 * "PPV_UNSUPPORTED".
	 */
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.uimodels.model.payperview.PpvConsumptionStatus.__hx_constructs[this.index];
	}

	/**
	 * The order here must match the indices given to the constants above, or getTag returns the
	 * wrong name.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"WATCH_ENABLED", "IMPULSE_PURCHASE_AND_WATCH_SUPPORTED", "PURCHASE_ON_DEVICE_UNSUPPORTED", "PPV_UNSUPPORTED", "PPV_TYPE_MISMATCH"};

}
