package com.torvatro.core.querypatterns;

public interface IQueryContext extends haxe.lang.IHxObject
{
    /**
     * **
     *  * Called by the Query to setup an executable Task.
     *  
     */
    public  com.torvatro.core.querypatterns.IQueryTask createTask(com.torvatro.core.trio.ITrioObject context, boolean reliableSequence, haxe.lang.Function callback);
    
    
}
