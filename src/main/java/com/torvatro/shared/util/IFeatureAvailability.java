/*
 * Exposes feature availability as an integer value, a mind availability and a service state. It
 * adds flags for channel list, disconnection, service enabled or disabled, lost service connection
 * and lost network interfaces. An instance can be cloned, compared and checked against an integer
 * feature requirement.
 */
package com.torvatro.shared.util;

import com.torvatro.core.trio.MindAvailability;
import com.torvatro.core.trio.ServiceState;

import haxe.lang.IHxObject;

@SuppressWarnings("unchecked")
public interface IFeatureAvailability extends IHxObject
{
	public   int get_value();
	
	public   MindAvailability get_mindAvailability();
	
	public   ServiceState get_serviceState();
	
	public   boolean get_hasChannelList();
	
	public   boolean get_isDisconnected();
	
	public   boolean get_isServiceDisabled();
	
	public   boolean get_isServiceEnabled();
	
	public   boolean get_isServiceConnectionLost();
	
	public   boolean get_isNetworkInterfacesLost();
	
	public   String toString();
	
	public   IFeatureAvailability clone();
	
	public   boolean equals(IFeatureAvailability other);
	
	public   boolean checkRequirement(int featureRequirement);
	
}
