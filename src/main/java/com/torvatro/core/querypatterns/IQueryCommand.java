package com.torvatro.core.querypatterns;

/**
 * In QueryCommand, both getters stay false until the query is ready.
 */
public interface IQueryCommand extends haxe.lang.IHxObject, IQueryPattern
{
    /**
     * **
     *  * So the query completed but it was an error.
     *  
     */
    public  boolean get_failed();
    
    /**
     * **
     *  * Did this finish w/o error?
     *  
     */
    public  boolean get_succeeded();
    
    
}
