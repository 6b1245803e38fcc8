package com.torvatro.core.querypatterns;

/**
 * IQueryFactory does not extend this, so code holding only that interface cannot force errors.
 */
public interface IQueryFactoryInternal extends haxe.lang.IHxObject
{
    /**
     * ** Forces the query into an error state.**
     */
    public  void forceUnhandledError(com.torvatro.core.querypatterns.IQueryPattern query);
    
    
}
