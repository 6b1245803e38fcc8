/*
 * Builds requirement masks by OR-ing feature bit values and checks them against an availability's
 * mask through IFeatureAvailability.checkRequirement. The static initializer creates ten shared
 * instances once, and enumToRequirement maps each FeatureAvailabilityRequirementEnum index to one
 * of them. The __hx_ methods expose mFeatureRequirement and the two methods by name.
 */
package com.torvatro.shared.common;

import com.torvatro.shared.util.IFeatureAvailability;
import com.torvatro.shared.util.IFeatureAvailabilityRequirement;
import com.torvatro.uimodels.common.FeatureAvailabilityRequirementEnum;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * A requirement is met when every bit in mFeatureRequirement is also set in the availability's
 * mask.
 */
public class FeatureAvailabilityRequirement extends HxObject implements IFeatureAvailabilityRequirement
{
	/**
	 * Elements are OR-ed together, so their order and any duplicates do not matter; an empty array
	 * yields 0, which every availability meets.
	 */
	public    FeatureAvailabilityRequirement(Array<java.lang.Object> paramRequirement) {
		FeatureAvailabilityRequirement.__hx_ctor_com_torvatro_shared_common_FeatureAvailabilityRequirement(this, paramRequirement);
	}

	public    FeatureAvailabilityRequirement(EmptyObject paramEmptyObject) {
	}

	public static  Object __hx_createEmpty() {
		return new FeatureAvailabilityRequirement(EmptyObject.EMPTY);
	}

	public static  Object __hx_create(Array paramArray) {
		return new FeatureAvailabilityRequirement(((Array<java.lang.Object>) (paramArray.__get(0)) ));
	}

	public static  void __hx_ctor_com_torvatro_shared_common_FeatureAvailabilityRequirement( FeatureAvailabilityRequirement instance, Array<java.lang.Object> paramRequirement) {
		// Starts at zero so the mask holds only the listed bits.
		instance.mFeatureRequirement = 0;
		{
			int index = 0;
			while (( (index < paramRequirement.length) )) {
				java.lang.Object requirement = paramRequirement.__get(index);
				index = ( index + 1 );
				// Each element goes through Runtime.toInt before the OR. Example: {8, 1, 32, 4}
				// gives 8|1 = 9, then 9|32 = 41, then 41|4 = 45.
				instance.mFeatureRequirement = ( haxe.lang.Runtime.toInt(requirement) | instance.mFeatureRequirement );
			}
			
		}
		
	}

	/**
	 * Chooses by the enum's index, not its name, so the order of the enum's constructors decides
	 * which requirement each one maps to. An index outside 0 to 9 returns null.
	 */
	public static  IFeatureAvailabilityRequirement enumToRequirement(FeatureAvailabilityRequirementEnum req) {
		switch (req.index) {
			case 0:
			{
				return FeatureAvailabilityRequirement.REQUIRE_ONLY_SERVICE;
			}
			
			
			case 1:
			{
				return FeatureAvailabilityRequirement.REQUIRE_CONNECTION_AND_SERVICE;
			}
			
			
			case 2:
			{
				return FeatureAvailabilityRequirement.REQUIRE_ONLY_CONNECTION;
			}
			
			
			case 3:
			{
				return FeatureAvailabilityRequirement.REQUIRE_ONLY_NETWORK_CONNECTION;
			}
			
			
			case 4:
			{
				return FeatureAvailabilityRequirement.REQUIRE_NETWORK_CONNECTION_AND_SERVICE;
			}
			
			
			case 5:
			{
				return FeatureAvailabilityRequirement.REQUIRE_CONNECTION_SERVICE_AND_HOST_TCD;
			}
			
			
			case 6:
			{
				return FeatureAvailabilityRequirement.REQUIRE_SERVICE_AND_HOST;
			}
			
			
			case 7:
			{
				return FeatureAvailabilityRequirement.REQUIRE_ONLY_HOST_TCD;
			}
			
			
			case 8:
			{
				return FeatureAvailabilityRequirement.REQUIRE_HOST_AND_CHANNEL_LIST;
			}
			
			
			case 9:
			{
				return FeatureAvailabilityRequirement.REQUIRE_NOTHING;
			}
			
			
		}
		return null;
	}

	public static  FeatureAvailabilityRequirement REQUIRE_ONLY_SERVICE;

	public static  FeatureAvailabilityRequirement REQUIRE_CONNECTION_AND_SERVICE;

	public static  FeatureAvailabilityRequirement REQUIRE_ONLY_CONNECTION;

	public static  FeatureAvailabilityRequirement REQUIRE_ONLY_NETWORK_CONNECTION;

	public static  FeatureAvailabilityRequirement REQUIRE_NETWORK_CONNECTION_AND_SERVICE;

	public static  FeatureAvailabilityRequirement REQUIRE_CONNECTION_SERVICE_AND_HOST_TCD;

	public static  FeatureAvailabilityRequirement REQUIRE_SERVICE_AND_HOST;

	public static  FeatureAvailabilityRequirement REQUIRE_ONLY_HOST_TCD;

	public static  FeatureAvailabilityRequirement REQUIRE_HOST_AND_CHANNEL_LIST;

	public static  FeatureAvailabilityRequirement REQUIRE_NOTHING;

	// Feature bits: 1 middle mind, 2 host TCD, 4 internet, 8 LAN, 32 valid service, 128 channel list
	static {
		// The fields are not final and mFeatureRequirement is public, so changing a shared
		// instance changes it for every holder. Example: the host TCD variant below is 45|2 = 47,
		// which an availability mask of 45 fails because bit 2 is missing.
		FeatureAvailabilityRequirement.REQUIRE_ONLY_SERVICE = new FeatureAvailabilityRequirement(new Array<java.lang.Object>(new java.lang.Object[] {32}));
		FeatureAvailabilityRequirement.REQUIRE_CONNECTION_AND_SERVICE = new FeatureAvailabilityRequirement(new Array<java.lang.Object>(new java.lang.Object[] {8, 1, 32, 4}));
		FeatureAvailabilityRequirement.REQUIRE_ONLY_CONNECTION = new FeatureAvailabilityRequirement(new Array<java.lang.Object>(new java.lang.Object[] {8, 1}));
		FeatureAvailabilityRequirement.REQUIRE_ONLY_NETWORK_CONNECTION = new FeatureAvailabilityRequirement(new Array<java.lang.Object>(new java.lang.Object[] {8}));
		FeatureAvailabilityRequirement.REQUIRE_NETWORK_CONNECTION_AND_SERVICE = new FeatureAvailabilityRequirement(new Array<java.lang.Object>(new java.lang.Object[] {8, 32}));
		FeatureAvailabilityRequirement.REQUIRE_CONNECTION_SERVICE_AND_HOST_TCD = new FeatureAvailabilityRequirement(new Array<java.lang.Object>(new java.lang.Object[] {8, 1, 32, 4, 2}));
		FeatureAvailabilityRequirement.REQUIRE_SERVICE_AND_HOST = new FeatureAvailabilityRequirement(new Array<java.lang.Object>(new java.lang.Object[] {32, 2}));
		FeatureAvailabilityRequirement.REQUIRE_ONLY_HOST_TCD = new FeatureAvailabilityRequirement(new Array<java.lang.Object>(new java.lang.Object[] {2}));
		FeatureAvailabilityRequirement.REQUIRE_HOST_AND_CHANNEL_LIST = new FeatureAvailabilityRequirement(new Array<java.lang.Object>(new java.lang.Object[] {2, 128}));
		// The empty list gives 0, which checkRequirement accepts for any mask.
		FeatureAvailabilityRequirement.REQUIRE_NOTHING = new FeatureAvailabilityRequirement(new Array<java.lang.Object>(new java.lang.Object[0]));
	}

	public  int mFeatureRequirement;

	/**
	 * Delegates to the availability, so that object's own mask is compared; a null fa throws
	 * NullPointerException.
	 */
	public  boolean checkFeatureRequirement(IFeatureAvailability fa) {
		return fa.checkRequirement(this.mFeatureRequirement);
	}

	public  int get_value() {
		return this.mFeatureRequirement;
	}

	/**
	 * value reads the mask, get_value and checkFeatureRequirement return bound Closures, and other
	 * names go to HxObject.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "checkFeatureRequirement":
			{
				return new Closure(this, "checkFeatureRequirement");
			}
			
			
			case "value":
			{
				return this.get_value();
			}
			
			
			case "get_value":
			{
				return new Closure(this, "get_value");
			}
			
			
			case "mFeatureRequirement":
			{
				return this.mFeatureRequirement;
			}
			
			
			default:
			{
				break;
			}
			
			
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override public  double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean isCheck) {
		switch (field) {
			case "mFeatureRequirement":
			{
				return ((double) (this.mFeatureRequirement) );
			}
			
			
			case "value":
			{
				return ((double) (this.get_value()) );
			}
			
			
			default:
			{
				break;
			}
			
			
		}
		return super.__hx_getField_f(field, throwErrors, isCheck);
	}

	/**
	 * Converts with Runtime.toInt and returns newValue unconverted.
	 */
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object newValue, boolean handleProperties) {
		if (field.equals("mFeatureRequirement")) {
			this.mFeatureRequirement = haxe.lang.Runtime.toInt(newValue);
			return newValue;
		}
		return super.__hx_setField(field, newValue, handleProperties);
	}

	/**
	 * The Java int cast truncates any fraction toward zero.
	 */
	@Override public  double __hx_setField_f(java.lang.String field, double newValue, boolean handleProperties) {
		if (field.equals("mFeatureRequirement")) {
			this.mFeatureRequirement = ((int) (newValue) );
			return newValue;
		}
		return super.__hx_setField_f(field, newValue, handleProperties);
	}

	/**
	 * Casts the single argument to IFeatureAvailability by position; a wrong type throws
	 * ClassCastException.
	 */
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs) {
		switch (field) {
			case "checkFeatureRequirement":
			{
				return this.checkFeatureRequirement(((IFeatureAvailability) (dynargs.__get(0)) ));
			}
			
			
			case "get_value":
			{
				return this.get_value();
			}
			
			
			default:
			{
				break;
			}
			
			
		}
		return super.__hx_invokeField(field, dynargs);
	}

	/**
	 * Adds the field and the value property before the parent's names.
	 */
	@Override public  void __hx_getFields(Array<java.lang.String> baseArr) {
		baseArr.push("mFeatureRequirement");
		baseArr.push("value");
		super.__hx_getFields(baseArr);
	}

	
}
