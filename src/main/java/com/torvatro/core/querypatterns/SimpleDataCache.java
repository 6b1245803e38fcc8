/*
 * Keeps ITrioObject items in an IntMap keyed by their position in a result list. saveItem writes,
 * getItem looks up, and flush drops everything by swapping in a new map. The __hx_ methods give
 * the same field and methods by name at run time, so mCache can also be read or replaced from
 * outside the class.
 */
package com.torvatro.core.querypatterns;

/**
 * Items kept by their index in a result list.
 */
public class SimpleDataCache extends haxe.lang.HxObject implements com.torvatro.core.querypatterns.IDataCache<com.torvatro.core.trio.ITrioObject>
{
	/**
	 * Leaves mCache null, as __hx_createEmpty does, so the map must be set through __hx_setField
	 * or the ctor helper before saveItem or getItem is called.
	 */
	public SimpleDataCache(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public SimpleDataCache()
	{
		com.torvatro.core.querypatterns.SimpleDataCache.__hx_ctor_com_torvatro_core_querypatterns_SimpleDataCache(this);
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_querypatterns_SimpleDataCache(com.torvatro.core.querypatterns.SimpleDataCache cache)
	{
		cache.mCache = new haxe.ds.IntMap<java.lang.Object>();
	}
	
	
	public  haxe.ds.IntMap<java.lang.Object> mCache;
	
	/**
	 * A second save at the same index replaces the first item. Indexes need not be contiguous, so
	 * index 5 can hold an item while 0 to 4 hold nothing.
	 */
	public   void saveItem(int index, com.torvatro.core.trio.ITrioObject item)
	{
		this.mCache.set(index, item);
	}
	
	
	/**
	 * null for an index that holds nothing.
	 */
	public   com.torvatro.core.trio.ITrioObject getItem(int index)
	{
		return ((com.torvatro.core.trio.ITrioObject) (this.mCache.get(index)) );
	}
	
	
	/**
	 * Swaps in a new map rather than emptying the old one, so a map already handed out through
	 * __hx_getField keeps its items.
	 */
	public   void flush()
	{
		this.mCache = new haxe.ds.IntMap<java.lang.Object>();
	}
	
	
	@Override public   java.lang.Object __hx_getField(java.lang.String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mCache":
				return this.mCache;
			case "saveItem":
			case "getItem":
			case "flush":
				return new haxe.lang.Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public   java.lang.Object __hx_setField(java.lang.String field, java.lang.Object value, boolean handleProperties)
	{
		if (field.equals("mCache"))
		{
			this.mCache = ((haxe.ds.IntMap<java.lang.Object>) (value) );
			return value;
		}
		
		return super.__hx_setField(field, value, handleProperties);
	}
	
	
	@Override public   java.lang.Object __hx_invokeField(java.lang.String field, haxe.root.Array dynargs)
	{
		switch (field)
		{
			case "saveItem":
				// The index comes through Runtime.toInt and the item through a cast, so an
				// argument that is not an ITrioObject fails here.
				this.saveItem(haxe.lang.Runtime.toInt(dynargs.__get(0)), ((com.torvatro.core.trio.ITrioObject) (dynargs.__get(1)) ));
				return null;
			case "getItem":
				return this.getItem(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "flush":
				this.flush();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public   void __hx_getFields(haxe.root.Array<java.lang.String> baseArr)
	{
		baseArr.push("mCache");
		super.__hx_getFields(baseArr);
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.querypatterns.SimpleDataCache(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.querypatterns.SimpleDataCache();
	}
	
	
}
