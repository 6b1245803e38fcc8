/*
 * Turns a mind availability value and a set of nullable yes/no flags into an int bitmask of
 * available features. Callers test that mask with checkRequirement, usually through a mask built
 * by FeatureAvailabilityRequirement. Both the constructor and init turn each flag into false when
 * it is null and otherwise convert it with the Haxe runtime. init rebuilds the mask from zero, so
 * each call fully replaces earlier state. The getters read back the stored inputs, equals compares
 * masks plus the two loss flags, clone copies the inputs into a new object, and the __hx_ methods
 * give access to the same fields and methods by name.
 */
package com.torvatro.shared.common;

import com.torvatro.core.trio.MindAvailability;
import com.torvatro.core.trio.ServiceState;
import com.torvatro.shared.util.IFeatureAvailability;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * Each instance holds both the raw inputs and mFeaturesAvailable derived from them; only init
 * writes the mask from the inputs, so the two stay in step only while state is changed through
 * init.
 */
public class FeatureAvailability extends HxObject implements IFeatureAvailability
{
	/**
	 * Each Object flag may be null, which counts as false; the mind availability is later compared
	 * by reference against MindAvailability constants.
	 */
	public    FeatureAvailability(MindAvailability paramMindAvailability, java.lang.Object paramValidService, java.lang.Object paramHostTcd, java.lang.Object paramThirdPartyServer, java.lang.Object paramTranscoder, java.lang.Object paramChannelList, java.lang.Object paramNetworkInterfacesLost, java.lang.Object paramServiceConnectionLost, ServiceState paramServiceState) {
		FeatureAvailability.__hx_ctor_com_torvatro_shared_common_FeatureAvailability(this, paramMindAvailability, paramValidService, paramHostTcd, paramThirdPartyServer, paramTranscoder, paramChannelList, paramNetworkInterfacesLost, paramServiceConnectionLost, paramServiceState);
	}

	/**
	 * Leaves every field at its Java default (mask 0, flags false, references null); used by
	 * __hx_createEmpty, and any real state must then come from init or __hx_setField.
	 */
	public    FeatureAvailability(EmptyObject paramEmptyObject) {
	}

	public static  Object __hx_createEmpty() {
		return new FeatureAvailability(EmptyObject.EMPTY);
	}

	/**
	 * Expects the nine constructor arguments in constructor order; slots 0 and 8 are cast to
	 * MindAvailability and ServiceState, so a value of another type there throws
	 * ClassCastException, while the other slots are passed on unconverted.
	 */
	public static  Object __hx_create(Array paramArray) {
		return new FeatureAvailability(((MindAvailability) (paramArray.__get(0)) ), paramArray.__get(1), paramArray.__get(2), paramArray.__get(3), paramArray.__get(4), paramArray.__get(5), paramArray.__get(6), paramArray.__get(7), ((ServiceState) (paramArray.__get(8)) ));
	}

	/**
	 * Performs the same null-to-false conversion that init performs, then hands init plain
	 * booleans, which are boxed back to Object for its parameters.
	 */
	public static  void __hx_ctor_com_torvatro_shared_common_FeatureAvailability( FeatureAvailability instance, MindAvailability paramMindAvailability, java.lang.Object paramValidService, java.lang.Object paramHostTcd, java.lang.Object paramThirdPartyServer, java.lang.Object paramTranscoder, java.lang.Object paramChannelList, java.lang.Object paramNetworkInterfacesLost, java.lang.Object paramServiceConnectionLost, ServiceState paramServiceState) {
		boolean serviceConnectionLost = false;
		if (haxe.lang.Runtime.eq(paramServiceConnectionLost, null)) {
			serviceConnectionLost = false;
		}
		else {
			serviceConnectionLost = haxe.lang.Runtime.toBool(paramServiceConnectionLost);
		}
		boolean networkInterfacesLost = false;
		if (haxe.lang.Runtime.eq(paramNetworkInterfacesLost, null)) {
			networkInterfacesLost = false;
		}
		else {
			networkInterfacesLost = haxe.lang.Runtime.toBool(paramNetworkInterfacesLost);
		}
		boolean channelList = false;
		if (haxe.lang.Runtime.eq(paramChannelList, null)) {
			channelList = false;
		}
		else {
			channelList = haxe.lang.Runtime.toBool(paramChannelList);
		}
		boolean hasTranscoder = false;
		if (haxe.lang.Runtime.eq(paramTranscoder, null)) {
			hasTranscoder = false;
		}
		else {
			hasTranscoder = haxe.lang.Runtime.toBool(paramTranscoder);
		}
		boolean hasThirdPartyServer = false;
		if (haxe.lang.Runtime.eq(paramThirdPartyServer, null)) {
			hasThirdPartyServer = false;
		}
		else {
			hasThirdPartyServer = haxe.lang.Runtime.toBool(paramThirdPartyServer);
		}
		boolean hasHostTcd = false;
		if (haxe.lang.Runtime.eq(paramHostTcd, null)) {
			hasHostTcd = false;
		}
		else {
			hasHostTcd = haxe.lang.Runtime.toBool(paramHostTcd);
		}
		// The valid-service flag is converted inline with the same rule: null gives false,
		// anything else goes through Runtime.toBool.
		instance.init(paramMindAvailability, ( (( haxe.lang.Runtime.eq(paramValidService, null) )) ? (false) : (haxe.lang.Runtime.toBool(paramValidService)) ), hasHostTcd, hasThirdPartyServer, hasTranscoder, channelList, networkInterfacesLost, serviceConnectionLost, paramServiceState);
	}

	public  MindAvailability mMindAvailability;

	public  ServiceState mServiceState;

	public  boolean mHasValidService;

	public  boolean mHasHostTcd;

	public  boolean mHasThirdPartyServer;

	public  boolean mHasTranscoder;

	public  boolean mHasChannelList;

	public  boolean mNetworkInterfacesLost;

	public  boolean mServiceConnectionLost;

	/**
	 * Recomputed only by init; writing a flag field through __hx_setField leaves this mask
	 * unchanged.
	 */
	public  int mFeaturesAvailable;

	/**
	 * Passes null for both loss flags and the service state, so the result has bit 8 set and a
	 * null service state.
	 */
	public  void TESTONLY_setAvailability(MindAvailability paramMindAvailability, boolean paramValid, boolean paramHostTcd, boolean paramThirdPartyServer, boolean paramTranscoder, boolean paramChannelList) {
		this.init(paramMindAvailability, paramValid, paramHostTcd, paramThirdPartyServer, paramTranscoder, paramChannelList, null, null, null);
	}

	// Feature bits: 1 middle mind, 2 host TCD, 4 internet, 8 LAN, 16 third party server, 32 valid service, 64 transcoder, 128 channel list
	public  void init(MindAvailability paramMindAvailability, java.lang.Object paramValidService, java.lang.Object paramHostTcd, java.lang.Object paramThirdPartyServer, java.lang.Object paramTranscoder, java.lang.Object paramChannelList, java.lang.Object paramNetworkInterfacesLost, java.lang.Object paramServiceConnectionLost, ServiceState paramServiceState) {
		// Each nullable flag becomes false when null; otherwise Runtime.toBool converts it.
		boolean serviceConnectionLost = false;
		if (haxe.lang.Runtime.eq(paramServiceConnectionLost, null)) {
			serviceConnectionLost = false;
		}
		else {
			serviceConnectionLost = haxe.lang.Runtime.toBool(paramServiceConnectionLost);
		}
		boolean networkInterfacesLost = false;
		if (haxe.lang.Runtime.eq(paramNetworkInterfacesLost, null)) {
			networkInterfacesLost = false;
		}
		else {
			networkInterfacesLost = haxe.lang.Runtime.toBool(paramNetworkInterfacesLost);
		}
		boolean channelList = false;
		if (haxe.lang.Runtime.eq(paramChannelList, null)) {
			channelList = false;
		}
		else {
			channelList = haxe.lang.Runtime.toBool(paramChannelList);
		}
		boolean hasTranscoder = false;
		if (haxe.lang.Runtime.eq(paramTranscoder, null)) {
			hasTranscoder = false;
		}
		else {
			hasTranscoder = haxe.lang.Runtime.toBool(paramTranscoder);
		}
		boolean hasThirdPartyServer = false;
		if (haxe.lang.Runtime.eq(paramThirdPartyServer, null)) {
			hasThirdPartyServer = false;
		}
		else {
			hasThirdPartyServer = haxe.lang.Runtime.toBool(paramThirdPartyServer);
		}
		boolean hasHostTcd = false;
		if (haxe.lang.Runtime.eq(paramHostTcd, null)) {
			hasHostTcd = false;
		}
		else {
			hasHostTcd = haxe.lang.Runtime.toBool(paramHostTcd);
		}
		boolean paramValid = ( (( haxe.lang.Runtime.eq(paramValidService, null) )) ? (false) : (haxe.lang.Runtime.toBool(paramValidService)) );
		// Starts from zero so bits from an earlier init call never survive into the new mask.
		this.mFeaturesAvailable = 0;
		this.mServiceState = paramServiceState;
		this.mNetworkInterfacesLost = networkInterfacesLost;
		this.mServiceConnectionLost = serviceConnectionLost;
		if (paramValid) {
			this.mFeaturesAvailable |= 32;
		}
		this.mHasValidService = paramValid;
		if (( (paramMindAvailability == MindAvailability.AVAILABLE) )) {
			this.mFeaturesAvailable |= 1;
		}
		// The LAN bit depends only on the interfaces-lost flag, not on mind availability.
		if (( ( this.mNetworkInterfacesLost == false ) )) {
			this.mFeaturesAvailable |= 8;
		}
		// The internet bit is set for every mind availability other than these four, including
		// null, since null differs from each constant. Example: AVAILABLE with a valid service and
		// interfaces present gives 32|1|8|4 = 45; NETWORK_DISCONNECTED with the same flags gives
		// 32|8 = 40.
		if (( paramMindAvailability != MindAvailability.BAD_CERTIFICATE ) && ( paramMindAvailability != MindAvailability.HOST_UNREACHABLE ) && ( paramMindAvailability != MindAvailability.HOST_UNRESOLVABLE ) && ( paramMindAvailability != MindAvailability.NETWORK_DISCONNECTED )) {
			this.mFeaturesAvailable |= 4;
		}
		this.mMindAvailability = paramMindAvailability;
		if (hasHostTcd) {
			this.mFeaturesAvailable |= 2;
		}
		this.mHasHostTcd = hasHostTcd;
		if (hasThirdPartyServer) {
			this.mFeaturesAvailable |= 16;
		}
		this.mHasThirdPartyServer = hasThirdPartyServer;
		if (hasTranscoder) {
			this.mFeaturesAvailable |= 64;
		}
		this.mHasTranscoder = hasTranscoder;
		if (channelList) {
			this.mFeaturesAvailable |= 128;
		}
		this.mHasChannelList = channelList;
	}

	public  boolean get_hasChannelList() {
		return this.mHasChannelList;
	}

	public  MindAvailability get_mindAvailability() {
		return this.mMindAvailability;
	}

	public  ServiceState get_serviceState() {
		return this.mServiceState;
	}

	public  boolean get_isServiceEnabled() {
		return this.mHasValidService;
	}

	/**
	 * Always the negation of get_isServiceEnabled; both read mHasValidService rather than bit 32,
	 * and the two agree after init.
	 */
	public  boolean get_isServiceDisabled() {
		return ( ( this.mHasValidService == false ) );
	}

	public  boolean get_isNetworkInterfacesLost() {
		return this.mNetworkInterfacesLost;
	}

	public  boolean get_isServiceConnectionLost() {
		return this.mServiceConnectionLost;
	}

	/**
	 * True whenever bit 1 is clear, which after init means the mind availability was anything
	 * other than AVAILABLE.
	 */
	public  boolean get_isDisconnected() {
		return (( ( this.checkRequirement(1) == false ) ));
	}

	/**
	 * True only if every bit of requirement is set in the mask; extra available bits do not
	 * matter. Example: mask 45 with requirement 9 (8|1) gives 45 & 9 = 9, so true; requirement 2
	 * gives 0, so false. A requirement of 0 is always met.
	 */
	public  boolean checkRequirement(int requirement) {
		return (( (( this.mFeaturesAvailable & requirement )) == requirement ));
	}

	public  int get_value() {
		return this.mFeaturesAvailable;
	}

	/**
	 * Mind availability counts only through bits 1 and 4, and service state is ignored, so two
	 * different failure states with the same flags compare equal. A null argument throws
	 * NullPointerException at fa.get_value().
	 */
	public  boolean equals(IFeatureAvailability fa) {
		boolean sameFeatures = false;
		// Identity short-circuits only the mask comparison; the two loss flags are still compared
		// afterwards.
		if (( ( ( ( fa == ((IFeatureAvailability) (this) ) ) ) || (( ( this.mFeaturesAvailable == fa.get_value() ) )) ) )) {
			sameFeatures = true;
		}
		else {
			sameFeatures = false;
		}
		if (sameFeatures) {
			boolean sameLossState = false;
			if (( ( ( ( ( this.get_isNetworkInterfacesLost() == fa.get_isNetworkInterfacesLost() ) ) && (( this.get_isServiceConnectionLost() == fa.get_isServiceConnectionLost() )) ) ) )) {
				sameLossState = true;
			}
			else {
				sameLossState = false;
			}
			return sameLossState;
		}
		else {
			return false;
		}
	}

	/**
	 * Goes through the constructor, so the copy's mask is recomputed from the stored flags rather
	 * than copied, and a mask changed through __hx_setField is not carried over. Service state is
	 * passed as null, which equals ignores.
	 */
	public  IFeatureAvailability clone() {
		return new FeatureAvailability(this.mMindAvailability, this.mHasValidService, this.mHasHostTcd, this.mHasThirdPartyServer, this.mHasTranscoder, this.mHasChannelList, this.mNetworkInterfacesLost, this.mServiceConnectionLost, null);
	}

	/**
	 * Reports each feature by testing its single bit with checkRequirement, so it shows the mask,
	 * not the raw flag fields.
	 */
	public  java.lang.String toString() {
		return "FeatureAvailability {Host TCD: " + Std.string(this.checkRequirement(2)) + ", Internet: " + Std.string(this.checkRequirement(4)) + ", LAN: " + Std.string(this.checkRequirement(8)) + ", Middle Mind: " + Std.string(this.checkRequirement(1)) + ", Third Party Server: " + Std.string(this.checkRequirement(16)) + ", Transcoder: " + Std.string(this.checkRequirement(64)) + ", Valid Service: " + Std.string(this.checkRequirement(32)) + ", Channel List: " + Std.string(this.checkRequirement(128)) + ", Network interfaces lost: " + Std.string(this.mNetworkInterfacesLost) + ", Service connection lost: " + Std.string(this.mServiceConnectionLost) + ", Mind Availability: " + Std.string(this.mMindAvailability) + "}";
	}

	/**
	 * Property names without the get_ prefix (value, isDisconnected and so on) return the current
	 * value by calling the getter. Method names return a Closure bound to this object, and
	 * m-prefixed names return the field directly. Any other name falls through to HxObject.
	 */
	@Override public  java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties) {
		switch (field) {
			case "isDisconnected":
			{
				return this.get_isDisconnected();
			}
			
			
			case "get_hasChannelList":
			{
				return new Closure(this, "get_hasChannelList");
			}
			
			
			case "isServiceDisabled":
			{
				return this.get_isServiceDisabled();
			}
			
			
			case "mNetworkInterfacesLost":
			{
				return this.mNetworkInterfacesLost;
			}
			
			
			case "get_isServiceConnectionLost":
			{
				return new Closure(this, "get_isServiceConnectionLost");
			}
			
			
			case "toString":
			{
				return new Closure(this, "toString");
			}
			
			
			case "mHasHostTcd":
			{
				return this.mHasHostTcd;
			}
			
			
			case "mindAvailability":
			{
				return this.get_mindAvailability();
			}
			
			
			case "mServiceState":
			{
				return this.mServiceState;
			}
			
			
			case "equals":
			{
				return new Closure(this, "equals");
			}
			
			
			case "TESTONLY_setAvailability":
			{
				return new Closure(this, "TESTONLY_setAvailability");
			}
			
			
			case "mServiceConnectionLost":
			{
				return this.mServiceConnectionLost;
			}
			
			
			case "mMindAvailability":
			{
				return this.mMindAvailability;
			}
			
			
			case "checkRequirement":
			{
				return new Closure(this, "checkRequirement");
			}
			
			
			case "isServiceEnabled":
			{
				return this.get_isServiceEnabled();
			}
			
			
			case "get_mindAvailability":
			{
				return new Closure(this, "get_mindAvailability");
			}
			
			
			case "get_isDisconnected":
			{
				return new Closure(this, "get_isDisconnected");
			}
			
			
			case "init":
			{
				return new Closure(this, "init");
			}
			
			
			case "clone":
			{
				return new Closure(this, "clone");
			}
			
			
			case "value":
			{
				return this.get_value();
			}
			
			
			case "hasChannelList":
			{
				return this.get_hasChannelList();
			}
			
			
			case "mHasChannelList":
			{
				return this.mHasChannelList;
			}
			
			
			case "serviceState":
			{
				return this.get_serviceState();
			}
			
			
			case "mHasTranscoder":
			{
				return this.mHasTranscoder;
			}
			
			
			case "get_isServiceDisabled":
			{
				return new Closure(this, "get_isServiceDisabled");
			}
			
			
			case "isNetworkInterfacesLost":
			{
				return this.get_isNetworkInterfacesLost();
			}
			
			
			case "get_isServiceEnabled":
			{
				return new Closure(this, "get_isServiceEnabled");
			}
			
			
			case "get_serviceState":
			{
				return new Closure(this, "get_serviceState");
			}
			
			
			case "get_value":
			{
				return new Closure(this, "get_value");
			}
			
			
			case "mHasThirdPartyServer":
			{
				return this.mHasThirdPartyServer;
			}
			
			
			case "get_isNetworkInterfacesLost":
			{
				return new Closure(this, "get_isNetworkInterfacesLost");
			}
			
			
			case "mHasValidService":
			{
				return this.mHasValidService;
			}
			
			
			case "mFeaturesAvailable":
			{
				return this.mFeaturesAvailable;
			}
			
			
			case "isServiceConnectionLost":
			{
				return this.get_isServiceConnectionLost();
			}
			
			
			default:
			{
				break;
			}
			
			
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	/**
	 * Numeric read path, limited to the two int-valued names; every other name goes to HxObject.
	 */
	@Override public  double __hx_getField_f(java.lang.String field, boolean throwErrors, boolean isCheck) {
		switch (field) {
			case "mFeaturesAvailable":
			{
				return ((double) (this.mFeaturesAvailable) );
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
	 * Writes only the named field: changing a flag here leaves mFeaturesAvailable as it was, so
	 * checkRequirement, equals and toString see the old bits until init runs again. Returns
	 * newValue as given, not the converted value.
	 */
	@Override public  java.lang.Object __hx_setField(java.lang.String field, java.lang.Object newValue, boolean handleProperties) {
		switch (field) {
			case "mNetworkInterfacesLost":
			{
				this.mNetworkInterfacesLost = haxe.lang.Runtime.toBool(newValue);
				return newValue;
			}
			
			
			case "mHasHostTcd":
			{
				this.mHasHostTcd = haxe.lang.Runtime.toBool(newValue);
				return newValue;
			}
			
			
			case "mServiceState":
			{
				this.mServiceState = ((ServiceState) (newValue) );
				return newValue;
			}
			
			
			case "mServiceConnectionLost":
			{
				this.mServiceConnectionLost = haxe.lang.Runtime.toBool(newValue);
				return newValue;
			}
			
			
			case "mMindAvailability":
			{
				this.mMindAvailability = ((MindAvailability) (newValue) );
				return newValue;
			}
			
			
			case "mHasChannelList":
			{
				this.mHasChannelList = haxe.lang.Runtime.toBool(newValue);
				return newValue;
			}
			
			
			case "mHasTranscoder":
			{
				this.mHasTranscoder = haxe.lang.Runtime.toBool(newValue);
				return newValue;
			}
			
			
			case "mHasThirdPartyServer":
			{
				this.mHasThirdPartyServer = haxe.lang.Runtime.toBool(newValue);
				return newValue;
			}
			
			
			case "mHasValidService":
			{
				this.mHasValidService = haxe.lang.Runtime.toBool(newValue);
				return newValue;
			}
			
			
			case "mFeaturesAvailable":
			{
				this.mFeaturesAvailable = haxe.lang.Runtime.toInt(newValue);
				return newValue;
			}
			
			
			default:
			{
				break;
			}
			
			
		}
		return super.__hx_setField(field, newValue, handleProperties);
	}

	/**
	 * The double is narrowed with a Java int cast, which drops any fraction toward zero, so 45.9
	 * becomes 45.
	 */
	@Override public  double __hx_setField_f(java.lang.String field, double newValue, boolean handleProperties) {
		if (field.equals("mFeaturesAvailable")) {
			this.mFeaturesAvailable = ((int) (newValue) );
			return newValue;
		}
		return super.__hx_setField_f(field, newValue, handleProperties);
	}

	/**
	 * Reads arguments from dynargs by position. init receives its flag slots unconverted so that
	 * its own null-to-false rule applies, while TESTONLY_setAvailability converts each flag with
	 * toBool first. Void methods answer null.
	 */
	@Override public  java.lang.Object __hx_invokeField(java.lang.String field, Array dynargs) {
		switch (field) {
			case "get_hasChannelList":
			{
				return this.get_hasChannelList();
			}
			
			
			case "get_isServiceConnectionLost":
			{
				return this.get_isServiceConnectionLost();
			}
			
			
			case "toString":
			{
				return this.toString();
			}
			
			
			case "equals":
			{
				return this.equals(((IFeatureAvailability) (dynargs.__get(0)) ));
			}
			
			
			case "TESTONLY_setAvailability":
			{
				this.TESTONLY_setAvailability(((MindAvailability) (dynargs.__get(0)) ), haxe.lang.Runtime.toBool(dynargs.__get(1)), haxe.lang.Runtime.toBool(dynargs.__get(2)), haxe.lang.Runtime.toBool(dynargs.__get(3)), haxe.lang.Runtime.toBool(dynargs.__get(4)), haxe.lang.Runtime.toBool(dynargs.__get(5)));
				return null;
			}
			
			
			case "checkRequirement":
			{
				return this.checkRequirement(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			}
			
			
			case "get_mindAvailability":
			{
				return this.get_mindAvailability();
			}
			
			
			case "get_isDisconnected":
			{
				return this.get_isDisconnected();
			}
			
			
			case "init":
			{
				this.init(((MindAvailability) (dynargs.__get(0)) ), dynargs.__get(1), dynargs.__get(2), dynargs.__get(3), dynargs.__get(4), dynargs.__get(5), dynargs.__get(6), dynargs.__get(7), ((ServiceState) (dynargs.__get(8)) ));
				return null;
			}
			
			
			case "clone":
			{
				return this.clone();
			}
			
			
			case "get_isServiceDisabled":
			{
				return this.get_isServiceDisabled();
			}
			
			
			case "get_isServiceEnabled":
			{
				return this.get_isServiceEnabled();
			}
			
			
			case "get_serviceState":
			{
				return this.get_serviceState();
			}
			
			
			case "get_value":
			{
				return this.get_value();
			}
			
			
			case "get_isNetworkInterfacesLost":
			{
				return this.get_isNetworkInterfacesLost();
			}
			
			
			default:
			{
				break;
			}
			
			
		}
		return super.__hx_invokeField(field, dynargs);
	}

	/**
	 * Lists the stored fields and the property names, but not the methods, before the parent adds
	 * its own names.
	 */
	@Override public  void __hx_getFields(Array<java.lang.String> baseArr) {
		baseArr.push("mServiceConnectionLost");
		baseArr.push("mNetworkInterfacesLost");
		baseArr.push("mServiceState");
		baseArr.push("mHasChannelList");
		baseArr.push("mHasTranscoder");
		baseArr.push("mHasThirdPartyServer");
		baseArr.push("mHasHostTcd");
		baseArr.push("mHasValidService");
		baseArr.push("mMindAvailability");
		baseArr.push("mFeaturesAvailable");
		baseArr.push("hasChannelList");
		baseArr.push("serviceState");
		baseArr.push("isServiceDisabled");
		baseArr.push("isServiceEnabled");
		baseArr.push("isServiceConnectionLost");
		baseArr.push("isNetworkInterfacesLost");
		baseArr.push("isDisconnected");
		baseArr.push("value");
		baseArr.push("mindAvailability");
		super.__hx_getFields(baseArr);
	}

	
}
