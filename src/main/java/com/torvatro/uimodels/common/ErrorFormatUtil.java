/*
 * Static facade that sends streaming, analytics and side-loading error message requests to one
 * ErrorFormatUtilInternal held in gErrorFormatUtil. setErrorFormatUtilInstance must be called
 * before any getter, because each getter dereferences that field directly.
 */
package com.torvatro.uimodels.common;

import com.torvatro.shim.stream.StreamErrorEnum;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
* Used to format errors based on various possibilities
*/
public class ErrorFormatUtil extends HxObject {
	/**
	 * Shared by every caller. Each call to setErrorFormatUtilInstance replaces it, so the last
	 * instance set wins.
	 */
	public static ErrorFormatUtilInternal gErrorFormatUtil;
	
	public  ErrorFormatUtil() {
		ErrorFormatUtil.__hx_ctor_com_torvatro_uimodels_common_ErrorFormatUtil(this);
	}
	
	public static void __hx_ctor_com_torvatro_uimodels_common_ErrorFormatUtil(ErrorFormatUtil util) {
	}
	
	
	public static void setErrorFormatUtilInstance(ErrorFormatUtilInternal instance) {
		ErrorFormatUtil.gErrorFormatUtil = instance;
	}
	
	
	/**
	 * Passes errorCode and params through unchanged. All formatting happens in the installed
	 * implementation.
	 */
	public static String getStreamingErrorMessage(StreamErrorEnum errorCode, int params) {
		return ErrorFormatUtil.gErrorFormatUtil.getStreamingErrorMessage(errorCode, params);
	}
	
	
	public static String getStreamingErrorMessageForAnalytics(StreamErrorEnum errorCode, int params) {
		return ErrorFormatUtil.gErrorFormatUtil.getStreamingErrorMessageForAnalytics(errorCode, params);
	}
	
	
	public static String getSideLoadingErrorMessage(StreamErrorEnum errorCode, int params) {
		return ErrorFormatUtil.gErrorFormatUtil.getSideLoadingErrorMessage(errorCode, params);
	}
	
	
	/**
	 * Runtime reflection factory. The argument array is ignored and the normal constructor runs.
	 */
	public static Object __hx_create(Array arr) {
		return new ErrorFormatUtil();
	}
	
	
	/**
	 * Builds through the EmptyObject constructor, which skips the constructor hook called by the
	 * public no-argument constructor.
	 */
	public static Object __hx_createEmpty() {
		return new ErrorFormatUtil(EmptyObject.EMPTY);
	}
	
	
	public  ErrorFormatUtil(EmptyObject empty) {
	}
	
	
}
