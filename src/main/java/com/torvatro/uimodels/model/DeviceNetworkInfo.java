/*
 * Describes a device's network state: whether the LAN can be reached, its WAN, LAN and current
 * service info, and the MAC addresses recorded for each body ID.
 */
package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;
import haxe.root.Array;

public interface DeviceNetworkInfo  extends haxe.lang.IHxObject
	{
		void setIsLanAccessible(boolean isLanAccessible);
		boolean isLanModeAndAccessible();
		ServiceInfo getWanServiceInfo();
		ServiceInfo getLanServiceInfo();
	
		ServiceInfo getServiceInfo();
	
		void setLanServiceInfo(ServiceInfo lanServiceInfo);
	
		Array<String> getMacAddressesForBodyId(String bodyId);
	
		void setMacAddressesForBodyId(Array<String> macAddresses, String sourceIdentifier);
		
	}


;
