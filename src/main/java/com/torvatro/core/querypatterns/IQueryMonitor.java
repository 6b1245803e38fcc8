package com.torvatro.core.querypatterns;

/**
 * Monitor streaming responses with Error handling
 * 
 *
 */
public interface IQueryMonitor extends haxe.lang.IHxObject, IQueryPattern
{
    
}
