package com.torvatro.core.querypatterns;

/**
 * Still users a taskId for all responses, but assumes the request succeeds and doesn't care if it did or not. 
 * 
 *
 */
public interface IQueryNotify extends haxe.lang.IHxObject, IQueryPattern
{
    
}
