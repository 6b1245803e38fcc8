/*
 * Holds string keys naming service endpoint kinds as public static fields; instances carry no
 * state, and both constructors and the static constructor helper do nothing.
 */
package com.torvatro.uimodels.utils;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Constants for service names.
 */
public class SlsServiceEndpointServiceNameConstants  extends HxObject {
	public SlsServiceEndpointServiceNameConstants() {
		__hx_ctor_com_torvatro_uimodels_utils_SlsServiceEndpointServiceNameConstants(this);
	}
	
	public SlsServiceEndpointServiceNameConstants(EmptyObject empty) {}
	
	/**
	 * Ignores its argument array and builds a normal instance.
	 */
	public static Object __hx_create(Array array) {
		return new SlsServiceEndpointServiceNameConstants();
	}
	
	public static Object __hx_createEmpty() {
		return new SlsServiceEndpointServiceNameConstants(EmptyObject.EMPTY);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_utils_SlsServiceEndpointServiceNameConstants(SlsServiceEndpointServiceNameConstants me) {
	}
	
	
	/**
	 * Service names.
	 */
	public static String WS_SECURE = "wssecure";
	/**
	 * These fields are not final, so any code can reassign them at runtime and every later reader
	 * sees the new value.
	 */
	public static String MPRC_SECURE = "mrpcsecure";
	public static String HTTP_SECURE = "httpsecure";
	public static String HTTPS_IN_SECURE_XFF = "httpsinsecurexff";
	public static String HTTP_SECURE_DIRECT = "httpsecuredirect";
	public static String HTTP_INTERNAL = "httpinternal";
	public static String HTTP_INTERNAL_DIRECT = "httpinternaldirect";
	public static String HTTP_INSCURE = "httpinsecure";
	public static String H_SERVER = "hserver";
	public static String SERVICE_LOGIN = "servicelogin";

}
