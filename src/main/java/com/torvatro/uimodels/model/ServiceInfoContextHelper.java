package com.torvatro.uimodels.model;

import haxe.lang.IHxObject;

/**
* Implementors of this interface can create Context objects for service infos.
**/
public interface ServiceInfoContextHelper extends IHxObject
{
	/**
	* Create a context for a service info
	**/
	public void createContextForServiceInfo(ServiceInfo serviceInfo);
	
}
