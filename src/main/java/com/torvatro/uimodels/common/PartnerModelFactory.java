/*
 * Factory class carrying the standard haxe object constructors plus one static getter for the
 * streaming device registration model. As written, that getter returns null, so any caller must
 * check the result before using it.
 */
package com.torvatro.uimodels.common;

import com.torvatro.uimodels.stream.DeviceRegistrationModel;

public class PartnerModelFactory extends haxe.lang.HxObject {
	public PartnerModelFactory() {
		com.torvatro.uimodels.common.PartnerModelFactory.__hx_ctor_com_torvatro_uimodels_common_PartnerModelFactory(this);
	}

	/**
	 * Bypasses the ctor helper; this is the path __hx_createEmpty uses.
	 */
	public PartnerModelFactory(haxe.lang.EmptyObject empty) {
	}

	public static void __hx_ctor_com_torvatro_uimodels_common_PartnerModelFactory(com.torvatro.uimodels.common.PartnerModelFactory __temp_me15) {
	}

	@SuppressWarnings("unchecked")
	public static Object __hx_create(haxe.root.Array arr) {
		return new com.torvatro.uimodels.common.PartnerModelFactory();
	}

	@SuppressWarnings("unchecked")
	public static Object __hx_createEmpty() {
		return new com.torvatro.uimodels.common.PartnerModelFactory(haxe.lang.EmptyObject.EMPTY);
	}


	@SuppressWarnings("unchecked")
	public static DeviceRegistrationModel getStreamingDeviceRegistrationModel() {
		return null;
	}
}
