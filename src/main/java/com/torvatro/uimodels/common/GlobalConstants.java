/*
 * Holder for one app-wide string constant, alongside the standard haxe object constructors. The
 * empty-object constructor skips the ctor helper, and that helper does nothing either way, so both
 * paths give an object with no instance state.
 */
package com.torvatro.uimodels.common;

public class GlobalConstants extends haxe.lang.HxObject {
	public GlobalConstants() {
		com.torvatro.uimodels.common.GlobalConstants.__hx_ctor_com_torvatro_uimodels_common_GlobalConstants(this);
	}

	public GlobalConstants(haxe.lang.EmptyObject empty) {
	}

	public static void __hx_ctor_com_torvatro_uimodels_common_GlobalConstants(com.torvatro.uimodels.common.GlobalConstants __temp_me8) {
	}

	@SuppressWarnings("unchecked")
	public static Object __hx_create(haxe.root.Array arr) {
		return new com.torvatro.uimodels.common.GlobalConstants();
	}

	@SuppressWarnings("unchecked")
	public static Object __hx_createEmpty() {
		return new com.torvatro.uimodels.common.GlobalConstants(haxe.lang.EmptyObject.EMPTY);
	}


	/**
	 * Address of an HLS playlist for a public test stream.
	 */
	public static String PUBLIC_TEST_STREAMING_URL = "http://test-stream.example/index.m3u8";
}
