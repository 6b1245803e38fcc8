package com.torvatro.shared.record;

import com.torvatro.core.util.DebugEnv;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Static utiliy class which provides access to the RecordUtilImpl.  It provides
 * the API for accessing the functionality but little implementation itself.
 * 
 */
public class RecordUtil extends HxObject {
	/**
	 * Used by __hx_createEmpty. It builds an instance without running the constructor body.
	 */
	public RecordUtil(EmptyObject empty) {
	}
	
	public RecordUtil() {
		com.torvatro.shared.record.RecordUtil.__hx_ctor_com_torvatro_shared_record_RecordUtil(this);
	}
	
	
	/**
	 * The body is empty because all state lives in the static fields below.
	 */
	public static void __hx_ctor_com_torvatro_shared_record_RecordUtil(RecordUtil __hx_this) {
	}
	
	
	/**
	 * Use this method to obtain access to the Recording Utility functionality.
	 */
	public static IRecordUtil getInstance() {
		// The implementation is created lazily on first request. An instance installed through
		// TESTONLY_set is returned as is and never replaced here.
		if (( com.torvatro.shared.record.RecordUtil.gRecordUtil == null )) {
			com.torvatro.shared.record.RecordUtil.gRecordUtil = new com.torvatro.shared.record.RecordUtilImpl();
		}
		
		return com.torvatro.shared.record.RecordUtil.gRecordUtil;
	}
	
	
	/**
	 * Optional method that allows you to install a Mock for the internal RecordUtilImpl class; used by test cases.
	 */
	public static void TESTONLY_set(IRecordUtil util) {
		com.torvatro.shared.record.RecordUtil.gRecordUtil = util;
	}
	
	
	/**
	 * Optional method that sets the rule for auto-generating mocks if the implementation is set to Mocked.
	 */
	public static void TESTONLY_setMocked(boolean mocked) {
	}
	
	
	/**
	 * Optional method that will clear the singleton; used by test cases to clean up and ensure a fresh singleton is created for each test method.
	 */
	public static void TESTONLY_clear() {
		// Once cleared, the next getInstance call builds a fresh RecordUtilImpl.
		com.torvatro.shared.record.RecordUtil.gRecordUtil = null;
	}
	
	
	public static Object __hx_create(Array array) {
		return new com.torvatro.shared.record.RecordUtil();
	}
	
	
	public static Object __hx_createEmpty() {
		return new com.torvatro.shared.record.RecordUtil(EmptyObject.EMPTY);
	}
	
	
	public static String CN = "RecordUtil";
	public static DebugEnv gDebugEnv;
	/**
	 * Null until first use or after TESTONLY_clear. Otherwise it holds either the lazy
	 * implementation or a test instance.
	 */
	public static IRecordUtil gRecordUtil;
	
}
