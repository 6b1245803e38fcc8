/*
 * Callback interface through which a listener receives a MonitoringQueryType response.
 */
package com.torvatro.shared.util;

import haxe.lang.IHxObject;

public interface MonitoringQueryModelListener extends IHxObject
{
    public void updateWithMonitoringQueryResponse(com.torvatro.shared.util.MonitoringQueryType response);

}
