package com.torvatro.core.querypatterns;

/**
 * In OrderableDataCache, a move shifts every item between the two positions.
 */
public interface IOrderableDataCache extends haxe.lang.IHxObject, IDataCache<com.torvatro.core.trio.ITrioObject>
{
    /**
     * @param fromIndex - where it was
     * @param newIndex - where it should end up
     */
    public  void moveToNewLocation(int fromIndex, int newIndex);
    
    
}
