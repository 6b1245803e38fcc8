/*
 * Lists the error kinds a context reports, as a Haxe parameterized enum. Each instance is tagged
 * by an index into __hx_constructs, and getTag looks the name up by that index. Every case except
 * MIDDLEMIND_ERROR is a shared constant without parameters. MIDDLEMIND_ERROR, index 10, is built
 * anew on each call.
 */
package com.torvatro.core.trio.mindrpc;

import haxe.lang.ParamEnum;

/**
 * Error codes specific to contexts.
 */
public class ContextErrorEnum extends ParamEnum
{

	/**
	 * Each call allocates a new instance holding error as its only parameter.
	 */
	public static ContextErrorEnum MIDDLEMIND_ERROR(com.torvatro.core.trio.mindrpc.ContextMiddlemindErrorEnum error)
	{
		return new ContextErrorEnum(10, new java.lang.Object [] {error});
	}
	
	
	public static final ContextErrorEnum CONNECTION_FAILED = new ContextErrorEnum(0, null);
	
	public static final ContextErrorEnum CONNECTION_LOST = new ContextErrorEnum(1, null);
	
	public static final ContextErrorEnum RECONNECTING = new ContextErrorEnum(2, null);
	
	public static final ContextErrorEnum INVALID_RESPONSE = new ContextErrorEnum(3, null);
	
	public static final ContextErrorEnum INTERNAL_ERROR = new ContextErrorEnum(4, null);
	
	public static final ContextErrorEnum CREDENTIAL_FAILED = new ContextErrorEnum(5, null);
	
	public static final ContextErrorEnum CREDENTIAL_EXPIRED = new ContextErrorEnum(6, null);
	
	public static final ContextErrorEnum CREDENTIAL_NOT_AUTHORIZED = new ContextErrorEnum(7, null);
	
	public static final ContextErrorEnum FAILURE_RETREIVE_DEVICE_LIST = new ContextErrorEnum(8, null);
	
	public static final ContextErrorEnum NO_AUTHENTICATE_RESPONSE = new ContextErrorEnum(9, null);
	
	/**
	 * The indices skip 10, which MIDDLEMIND_ERROR takes, so TIMEOUT is 11 and NONE is 12.
	 */
	public static final ContextErrorEnum TIMEOUT = new ContextErrorEnum(11, null);
	
	public static final ContextErrorEnum NONE = new ContextErrorEnum(12, null);
	
	
	public    ContextErrorEnum(int _hx_index, java.lang.Object[] _hx_params)
	{
		super(_hx_index, _hx_params);
	}
	
	
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.core.trio.mindrpc.ContextErrorEnum.__hx_constructs[this.index];
	}
	
	
	/**
	 * Positions must match the indices: entry 10 is MIDDLEMIND_ERROR. A new case needs its name
	 * inserted at its own index here, or getTag returns the wrong name.
	 */
	public static final java.lang.String[] __hx_constructs = new java.lang.String[]{"CONNECTION_FAILED", "CONNECTION_LOST", "RECONNECTING", "INVALID_RESPONSE", "INTERNAL_ERROR", "CREDENTIAL_FAILED", "CREDENTIAL_EXPIRED", "CREDENTIAL_NOT_AUTHORIZED", "FAILURE_RETREIVE_DEVICE_LIST", "NO_AUTHENTICATE_RESPONSE", "MIDDLEMIND_ERROR", "TIMEOUT", "NONE"};
	
}
