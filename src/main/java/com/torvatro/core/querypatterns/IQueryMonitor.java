package com.torvatro.core.querypatterns;

/**
 * Monitor streaming responses with Error handling
 * 
 *
 */
public interface IQueryMonitor extends haxe.lang.IHxObject, IQueryPattern
{
    /**
     * The callbacks of the monitor: onResponse on each response, onError on an error.
     */
    public  void setMonitorQueryHandlers(java.lang.Object onResponse, java.lang.Object onError);
    
}
