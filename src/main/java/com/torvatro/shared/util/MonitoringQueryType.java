/*
 * Enumerates the kinds of monitoring query responses as eleven constants indexed 0 to 10, whose
 * names come back from getTag through a parallel string array.
 */
package com.torvatro.shared.util;

public  class MonitoringQueryType extends haxe.lang.Enum
{
	/**
	 * The index picks this value's name in __hx_constructs, so it must lie in 0 to 10 or getTag
	 * will throw ArrayIndexOutOfBoundsException.
	 */
	public MonitoringQueryType(int index)
	{
		super(index);
	}
	
	public static final com.torvatro.shared.util.MonitoringQueryType WHATS_ON = new com.torvatro.shared.util.MonitoringQueryType(0);
	
	public static final com.torvatro.shared.util.MonitoringQueryType RECORDING_REQUEST = new com.torvatro.shared.util.MonitoringQueryType(1);
	
	public static final com.torvatro.shared.util.MonitoringQueryType VIDEO_PLAYBACK_EVENT_REGISTER = new com.torvatro.shared.util.MonitoringQueryType(2);
	
	public static final com.torvatro.shared.util.MonitoringQueryType TUNER_STATE = new com.torvatro.shared.util.MonitoringQueryType(3);
	
	public static final com.torvatro.shared.util.MonitoringQueryType TUNER_CONFLICTS = new com.torvatro.shared.util.MonitoringQueryType(4);
	
	public static final com.torvatro.shared.util.MonitoringQueryType TUNER_CONFLICTS_RESOLUTION = new com.torvatro.shared.util.MonitoringQueryType(5);
	
	public static final com.torvatro.shared.util.MonitoringQueryType TUNER_CONFLICTS_SUCCESS = new com.torvatro.shared.util.MonitoringQueryType(6);
	
	public static final com.torvatro.shared.util.MonitoringQueryType RESP_GROUP_IDS_LOADED = new com.torvatro.shared.util.MonitoringQueryType(7);
	
	public static final com.torvatro.shared.util.MonitoringQueryType RESP_TODOLIST_IDS_LOADED = new com.torvatro.shared.util.MonitoringQueryType(8);
	
	public static final com.torvatro.shared.util.MonitoringQueryType PARENTAL_SETTINGS = new com.torvatro.shared.util.MonitoringQueryType(9);
	
	public static final com.torvatro.shared.util.MonitoringQueryType PARENTAL_CONTROLS_STATE = new com.torvatro.shared.util.MonitoringQueryType(10);
	
	
	/**
	 * Looks the name up by index, so TUNER_STATE with index 3 returns the fourth entry,
	 * TUNER_STATE.
	 */
	@Override public  java.lang.String getTag()
	{
		return com.torvatro.shared.util.MonitoringQueryType.__hx_constructs[this.index];
	}
	
	
	/**
	 * Order must match the constants' indexes, so a new constant needs both the next free index
	 * and its name appended here at that position.
	 */
	public static  final java.lang.String[] __hx_constructs = new java.lang.String[]{"WHATS_ON", "RECORDING_REQUEST", "VIDEO_PLAYBACK_EVENT_REGISTER", "TUNER_STATE", "TUNER_CONFLICTS", "TUNER_CONFLICTS_RESOLUTION", "TUNER_CONFLICTS_SUCCESS", "RESP_GROUP_IDS_LOADED", "RESP_TODOLIST_IDS_LOADED", "PARENTAL_SETTINGS", "PARENTAL_CONTROLS_STATE"};
	
}
