package com.torvatro.uimodels.model;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The addresses a device is reached at: its WAN address and, once it has been found on the local
 * network, its LAN address. The LAN address is used while the device is accessible on the LAN.
 * MAC addresses are kept per body id.
 */
public class DeviceNetworkInfoImpl extends HxObject implements DeviceNetworkInfo
{
	public DeviceNetworkInfoImpl(EmptyObject empty)
	{
	}
	
	
	/**
	 * isLan tells whether serviceInfo is a LAN address (the device was found on the local network)
	 * or a WAN one.
	 */
	public DeviceNetworkInfoImpl(ServiceInfo serviceInfo, boolean isLan)
	{
		DeviceNetworkInfoImpl.__hx_ctor_com_torvatro_uimodels_model_DeviceNetworkInfoImpl(this, serviceInfo, isLan);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_DeviceNetworkInfoImpl(DeviceNetworkInfoImpl __hx_this, ServiceInfo serviceInfo, boolean isLan)
	{
		if (isLan)
		{
			__hx_this.mLanServiceInfo = serviceInfo;
		}
		else
		{
			__hx_this.mWanServiceInfo = serviceInfo;
		}
		
		__hx_this.mIsLanAccessible = isLan;
		__hx_this.mMacAddresses = new StringMap<Array<String>>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DeviceNetworkInfoImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new DeviceNetworkInfoImpl(((ServiceInfo) (arr.__get(0)) ), haxe.lang.Runtime.toBool(arr.__get(1)));
	}
	
	
	@Override public void setIsLanAccessible(boolean isLanAccessible)
	{
		this.mIsLanAccessible = isLanAccessible;
	}
	
	
	@Override public boolean isLanModeAndAccessible()
	{
		return this.mIsLanAccessible && this.mLanServiceInfo != null;
	}
	
	
	@Override public ServiceInfo getWanServiceInfo()
	{
		return this.mWanServiceInfo;
	}
	
	
	@Override public ServiceInfo getLanServiceInfo()
	{
		return this.mLanServiceInfo;
	}
	
	
	/**
	 * The LAN address while the device is accessible there, else the WAN address (or the LAN one
	 * when no WAN address is known).
	 */
	@Override public ServiceInfo getServiceInfo()
	{
		if (this.isLanModeAndAccessible() || this.mWanServiceInfo == null)
		{
			return this.mLanServiceInfo;
		}
		
		return this.mWanServiceInfo;
	}
	
	
	@Override public void setLanServiceInfo(ServiceInfo lanServiceInfo)
	{
		this.mLanServiceInfo = lanServiceInfo;
	}
	
	
	@Override public Array<String> getMacAddressesForBodyId(String bodyId)
	{
		return this.mMacAddresses.get(bodyId);
	}
	
	
	@Override public void setMacAddressesForBodyId(Array<String> macAddresses, String sourceIdentifier)
	{
		this.mMacAddresses.set(sourceIdentifier, macAddresses);
	}
	
	
	public ServiceInfo mWanServiceInfo;
	
	public ServiceInfo mLanServiceInfo;
	
	public boolean mIsLanAccessible;
	
	public StringMap<Array<String>> mMacAddresses;
	
}
