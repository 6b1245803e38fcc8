package com.torvatro.shared.util;

/**
 * The store behind ObjectTempHolder: addObject keeps an object under a new integer id for a while
 * (ENTRY_LIFETIME_MSECS), getAndRemoveObject hands it back once, if it is still there and of the
 * asked class. Entries whose deadline has passed are dropped whenever an object is added.
 */
public class ObjectTempHolderInternal extends haxe.lang.HxObject
{
	/**
	 * How long an object waits to be fetched: a screen hands a model to the next one, which fetches
	 * it as it starts.
	 */
	public static double ENTRY_LIFETIME_MSECS = 60000.0;
	
	public ObjectTempHolderInternal(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public ObjectTempHolderInternal()
	{
		com.torvatro.shared.util.ObjectTempHolderInternal.__hx_ctor_com_torvatro_shared_util_ObjectTempHolderInternal(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_shared_util_ObjectTempHolderInternal(com.torvatro.shared.util.ObjectTempHolderInternal __hx_this)
	{
		__hx_this.mEntries = new haxe.ds.IntMap<com.torvatro.shared.util.TempHolderEntry>();
		__hx_this.mNextId = 1;
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.ObjectTempHolderInternal(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.shared.util.ObjectTempHolderInternal();
	}
	
	
	public haxe.ds.IntMap<com.torvatro.shared.util.TempHolderEntry> mEntries;
	
	public int mNextId;
	
	public synchronized int addObject(java.lang.Object object)
	{
		this.removeExpired();
		int id = this.mNextId++;
		this.mEntries.set(id, new com.torvatro.shared.util.TempHolderEntry(object, com.torvatro.shared.util.ObjectTempHolderInternal.ENTRY_LIFETIME_MSECS));
		return id;
	}
	
	
	/**
	 * The object stored under id, removed from the store; null when there is none, or when it is not
	 * an instance of cls (it is removed all the same).
	 */
	public synchronized java.lang.Object getAndRemoveObject(int id, java.lang.Class cls)
	{
		com.torvatro.shared.util.TempHolderEntry entry = this.mEntries.get(id);
		if (( entry == null ))
		{
			return null;
		}
		
		this.mEntries.remove(id);
		if (( ( cls != null ) && ! (cls.isInstance(entry.object)) ))
		{
			return null;
		}
		
		return entry.object;
	}
	
	
	public void removeExpired()
	{
		double now = ((double) (java.lang.System.currentTimeMillis()) );
		java.util.ArrayList<java.lang.Integer> expired = new java.util.ArrayList<java.lang.Integer>();
		java.lang.Object keys = this.mEntries.keys();
		while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keys, "hasNext", null)))
		{
			int key = ((int) (haxe.lang.Runtime.toInt(haxe.lang.Runtime.callField(keys, "next", null))) );
			if (( this.mEntries.get(key).deadline < now ))
			{
				expired.add(key);
			}
			
		}
		
		for (java.lang.Integer key : expired)
		{
			this.mEntries.remove(key);
		}
		
	}
	
	
}
