/*
 * Contract for global monitoring queries: starting the local and remote sets, reaching the tuner
 * conflict query, reading the response for a MonitoringQueryType, and adding or removing listeners
 * per query type.
 */
package com.torvatro.uimodels.model.globalSettings;

import com.torvatro.core.querypatterns.IQueryListen;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.shared.util.MonitoringQueryModelListener;
import com.torvatro.shared.util.MonitoringQueryType;

import haxe.lang.IHxObject;

public interface GlobalMonitoringQueryModel extends IHxObject
{
	void startGlobalMonitoringQueries();
	void startGlobalRemoteMonitoringQueries();
	IQueryListen getTunerConflictQuery();
	ITrioObject getResponse(MonitoringQueryType queryType);
	void addMonitorQueryListener(MonitoringQueryType qType, MonitoringQueryModelListener listener);
	void removeMonitorQueryListener(MonitoringQueryType qType, MonitoringQueryModelListener listener);
}
