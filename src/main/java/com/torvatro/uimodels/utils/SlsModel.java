/*
 * Declares lookups of SLS endpoints by service name, or by body id and service name. It also
 * declares methods that start endpoint searches reporting to a listener, and methods that clear
 * the login data and the body data.
 */
package com.torvatro.uimodels.utils;

import com.torvatro.core.trio.SlsEndpoint;
import com.torvatro.core.trio.SlsServiceEndpoint;

public interface SlsModel extends haxe.lang.IHxObject
{
	SlsServiceEndpoint getSlsLoginEndpoint(String serviceName);
	
	void clearSlsLoginData();
	
	void startSlsServiceLoginEndpointSearch(com.torvatro.uimodels.model.IModelListener listener, String path, String serviceName);
	
	SlsEndpoint getSlsEndpoint(String bodyId, String serviceName);
	
	void clearSlsBodyData();
	
	void cleanSlsBodyCurrentRequestData();
	
	void startSlsBodysEndpoint(SlsModelListener listener, haxe.root.Array<com.torvatro.core.trio.Id> bodyIds, String serviceName);
}
