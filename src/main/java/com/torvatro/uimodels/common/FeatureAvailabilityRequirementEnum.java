/*
 * Ten-value enumeration of what a feature needs before it counts as available, built on
 * haxe.lang.Enum, where each constant is identified only by an integer index.
 */
package com.torvatro.uimodels.common;

public class FeatureAvailabilityRequirementEnum extends haxe.lang.Enum {
	public FeatureAvailabilityRequirementEnum(int index) {
		super(index);
	}

	/**
	 * Tag names by index: each constant's index must equal its position here, so getTag on
	 * REQUIRE_SERVICE_AND_HOST, index 6, returns its own name.
	 */
	final public static String[] __hx_constructs = new String[] { "REQUIRE_ONLY_SERVICE", "REQUIRE_CONNECTION_AND_SERVICE", "REQUIRE_ONLY_CONNECTION", "REQUIRE_ONLY_NETWORK_CONNECTION", "REQUIRE_NETWORK_CONNECTION_AND_SERVICE", "REQUIRE_CONNECTION_SERVICE_AND_HOST_TCD", "REQUIRE_SERVICE_AND_HOST", "REQUIRE_ONLY_HOST_TCD", "REQUIRE_HOST_AND_CHANNEL_LIST", "REQUIRE_NOTHING" };

	final public static FeatureAvailabilityRequirementEnum REQUIRE_ONLY_SERVICE = new FeatureAvailabilityRequirementEnum(0);
	
	final public static FeatureAvailabilityRequirementEnum REQUIRE_CONNECTION_AND_SERVICE = new FeatureAvailabilityRequirementEnum(1);
	
	final public static FeatureAvailabilityRequirementEnum REQUIRE_ONLY_CONNECTION = new FeatureAvailabilityRequirementEnum(2);
	
	final public static FeatureAvailabilityRequirementEnum REQUIRE_ONLY_NETWORK_CONNECTION = new FeatureAvailabilityRequirementEnum(3);
	
	final public static FeatureAvailabilityRequirementEnum REQUIRE_NETWORK_CONNECTION_AND_SERVICE = new FeatureAvailabilityRequirementEnum(4);
	
	final public static FeatureAvailabilityRequirementEnum REQUIRE_CONNECTION_SERVICE_AND_HOST_TCD = new FeatureAvailabilityRequirementEnum(5);
	
	final public static FeatureAvailabilityRequirementEnum REQUIRE_SERVICE_AND_HOST = new FeatureAvailabilityRequirementEnum(6);
	
	final public static FeatureAvailabilityRequirementEnum REQUIRE_ONLY_HOST_TCD = new FeatureAvailabilityRequirementEnum(7);
	
	final public static FeatureAvailabilityRequirementEnum REQUIRE_HOST_AND_CHANNEL_LIST = new FeatureAvailabilityRequirementEnum(8);
	
	/**
	 * Last index, 9, which matches the ten names in the array above.
	 */
	final public static FeatureAvailabilityRequirementEnum REQUIRE_NOTHING = new FeatureAvailabilityRequirementEnum(9);
	
	/**
	 * The public constructor accepts any index, and an index outside 0 to 9 makes this lookup
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public String getTag() {
		return __hx_constructs[this.index];
	}
}
