package com.torvatro.core.querypatterns;

/**
 * Query is entirely private and should never be asked for data directly.   This would be an internal
 * editor only type in case the language supports it since we don't.
 * 
 *
 */
public interface IQueryTask extends haxe.lang.IHxObject
{
    /**
     * The only operation a task exposes. Results reach the query through the callback given to
     * createTask.
     */
    public  void cancel();
    
    
}
