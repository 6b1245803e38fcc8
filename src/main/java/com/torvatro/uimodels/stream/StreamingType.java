/*
 * Defines the streaming kinds as indexed enum values. The eight kinds without a parameter are
 * built once in the static initializer. SOCU is the one kind that carries a parameter, so its
 * factory method builds a new instance on each call.
 */
package com.torvatro.uimodels.stream;

import haxe.lang.ParamEnum;

public class StreamingType extends ParamEnum {
	public StreamingType(final int index, final Object[] params) {
		super(index, params);
	}

	/**
	 * Index 3 matches SOCU's slot in the name table, and the argument is stored as its single
	 * parameter.
	 */
	public static StreamingType SOCU(final Object p0) {
		return new StreamingType(3, new Object[]{p0});
	}

	@Override
	public String getTag() {
		return __hx_constructs[this.index];
	}

	/**
	 * Names are ordered by index, so getTag for index 5 returns LINEAR; reordering this array
	 * changes every tag.
	 */
	public static final String[] __hx_constructs = new String[]{"IP_LINEAR", "IP_VOD", "NETWORK_PVR", "SOCU", "MRS", "LINEAR", "VOD", "REMOTE_VOD", "LOCAL_PVR"};

	public static final StreamingType IP_LINEAR;

	public static final StreamingType IP_VOD;

	public static final StreamingType NETWORK_PVR;

	public static final StreamingType MRS;

	public static final StreamingType LINEAR;

	public static final StreamingType VOD;

	public static final StreamingType REMOTE_VOD;

	public static final StreamingType LOCAL_PVR;

	static {
		IP_LINEAR = new StreamingType(0, null);
		IP_VOD = new StreamingType(1, null);
		NETWORK_PVR = new StreamingType(2, null);
		MRS = new StreamingType(4, null);
		LINEAR = new StreamingType(5, null);
		VOD = new StreamingType(6, null);
		REMOTE_VOD = new StreamingType(7, null);
		LOCAL_PVR = new StreamingType(8, null);
	}
}
