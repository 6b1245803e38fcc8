package com.torvatro.uimodels.model;

import com.torvatro.core.trio.ServiceLocationInstruction;

import haxe.lang.IHxObject;

public interface ServiceInfo extends IHxObject
{
	/**
	* Initialize the state of service info object
	* @param serviceInfo The data describing where the service is located.
	**/
	public void initServiceInfo(ServiceLocationInstruction serviceInfo);
	
	/**
	* DNS name or IP address as a String of where the service is running.
	**/
	public String getServer();
	
	/**
	* The service port number of where the service is running.
	**/
	public int getPort();
	
	/**
	* See if we are equal to another service info (ie. if I have same server and port)
	**/
	public boolean isEqual(ServiceInfo other);
	
	@Override public String toString();
	
}
