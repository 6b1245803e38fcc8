package com.torvatro.core.querypatterns;

/**
 * Items are keyed by absolute list index. IOrderableDataCache narrows ItemType to ITrioObject and
 * adds moves within that index space.
 */
public interface IDataCache<ItemType> extends haxe.lang.IHxObject
{
    /**
     * ** Saves a single item to our internal cache at a given index.  Currently the cache knows abouts absolute indexes.** 
     * @param index - where is it in the list
     * @param item - the item to save
     */
    public  void saveItem(int index, ItemType item);
    
    /**
     * ** Given an index of an item in a list we return the local reference to it if we have it.** 
     * @param index - where is it in the list
     * @return item - may not exist but will return an empty
     */
    public  ItemType getItem(int index);
    
    /**
     * ** Kills the cache.** 
     */
    public  void flush();
    
    
}
