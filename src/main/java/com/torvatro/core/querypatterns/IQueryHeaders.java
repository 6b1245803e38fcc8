package com.torvatro.core.querypatterns;

/**
 * Query Headers are possible headers that can be attached to a query. 
 * 
 *
 */
public interface IQueryHeaders extends haxe.lang.IHxObject
{
    /**
     * * * Default is to choose the highest major version for the mind path.
     * 
     */
    public  void useServiceVersion();
    
    /**
     * * * Useful if you are trying to select a different Mind version.  
     * 
     * @param version - a positive integer or zero for the highest available Mind major version.
     */
    public  void setMindVersion(int version);
    
    /**
     * Read-only here. No setter is declared, so the feature area comes from the implementation.
     */
    public  java.lang.String get_queryFeatureArea();
    
    /**
     * Header values are strings. Whether the map is live or a copy depends on the implementation.
     */
    public  haxe.ds.StringMap<java.lang.String> get_queryHeadersDict();
    
    /**
     *  * (if available) to attach to the mind server body on the query.
     * 
     */
    public  void setBodyId(java.lang.String bodyId);
    
    /**
     *  * if above body is not found, now try to see if this one is.
     * 
     */
    public  void setFallbackBodyId(java.lang.String fallbackBodyId);
    
    
}
