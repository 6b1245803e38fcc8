/*
 * Holds a service's server name or address and its port. They are filled by the constructor or
 * from a ServiceLocationInstruction, compared by value, and printed as server:port.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.trio.ServiceLocationInstruction;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Where a service runs: a host name or IP address and a port.
 */
public class ServiceInfoImpl extends HxObject implements ServiceInfo
{
	public ServiceInfoImpl(EmptyObject empty)
	{
	}
	
	
	public ServiceInfoImpl(String server, int port)
	{
		ServiceInfoImpl.__hx_ctor_com_torvatro_uimodels_model_ServiceInfoImpl(this, server, port);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_ServiceInfoImpl(ServiceInfoImpl __hx_this, String server, int port)
	{
		__hx_this.mServer = server;
		__hx_this.mPort = port;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new ServiceInfoImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new ServiceInfoImpl(haxe.lang.Runtime.toString(arr.__get(0)), haxe.lang.Runtime.toInt(arr.__get(1)));
	}
	
	
	/**
	 * Takes the server (field 1955) and, when present, the port (field 1296) of the instruction.
	 */
	@Override public void initServiceInfo(ServiceLocationInstruction serviceInfo)
	{
		// A null instruction leaves both fields unchanged.
		if (serviceInfo == null)
		{
			return;
		}
		
		this.mServer = haxe.lang.Runtime.toString(serviceInfo.mFields.get(1955));
		// If the instruction has no port, the old port is kept; that is 0 on an instance that
		// never had one.
		if (serviceInfo.mFields.get(1296) != null)
		{
			this.mPort = haxe.lang.Runtime.toInt(serviceInfo.mFields.get(1296));
		}
		
	}
	
	
	@Override public String getServer()
	{
		return this.mServer;
	}
	
	
	@Override public int getPort()
	{
		return this.mPort;
	}
	
	
	@Override public boolean isEqual(ServiceInfo other)
	{
		// Equal when the other is not null and both the server (compared by value) and the port
		// match.
		return other != null && haxe.lang.Runtime.valEq(this.mServer, other.getServer()) && this.mPort == other.getPort();
	}
	
	
	@Override public String toString()
	{
		// For example, "host" with 8080 gives "host:8080"; a null server prints as "null".
		return this.mServer + ":" + this.mPort;
	}
	
	
	public String mServer;
	
	public int mPort;
	
}
