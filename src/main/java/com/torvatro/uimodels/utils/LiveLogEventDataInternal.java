/*
 * Extends LiveLogEventData with a getter and setter for a live-log query id string.
 */
package com.torvatro.uimodels.utils;

public interface LiveLogEventDataInternal extends haxe.lang.IHxObject, com.torvatro.uimodels.utils.LiveLogEventData
{
	public  java.lang.String getLiveLogQueryId() ;
	public  void setLiveLogQueryId(java.lang.String id) ;
}
