package com.torvatro.core.store;

/**
 * Provides access to a string-based key-value store for
 * values that need to be persisted between app sessions. All
 * data is stored in a namespace.
 * 
 * Persistence is handled by the ILocalAppDataStore implementation.
 */
public class LocalAppDataStore extends haxe.lang.HxObject
{
	public    LocalAppDataStore()
	{
		com.torvatro.core.store.LocalAppDataStore.__hx_ctor_com_torvatro_core_store_LocalAppDataStore(this);
	}
	
	
	public   LocalAppDataStore(haxe.lang.EmptyObject empty){
	}
	
	
	public static   void __hx_ctor_com_torvatro_core_store_LocalAppDataStore(com.torvatro.core.store.LocalAppDataStore store)
	{
	}
	
	
	public static  com.torvatro.core.store.ILocalAppDataStore gStore;
	
	/**
	 * Creates the LocalAppDataStoreImpl lazily on the first call. Later calls return that same
	 * instance until TESTONLY_setImpl replaces it.
	 */
	public static  com.torvatro.core.store.ILocalAppDataStore get()
	{
		if (( com.torvatro.core.store.LocalAppDataStore.gStore == null ))
		{
			com.torvatro.core.store.LocalAppDataStore.gStore = ((com.torvatro.core.store.ILocalAppDataStore) (new com.torvatro.core.store.LocalAppDataStoreImpl()) );
		}
		
		return com.torvatro.core.store.LocalAppDataStore.gStore;
	}
	
	
	/**
	 * Forces the store to be created now instead of on first use.
	 */
	public static  void init()
	{
		
		// Get the instance to run the constructor
		com.torvatro.core.store.LocalAppDataStore.get();
	}
	
	
	/**
	 * Swaps the store implementation.
	 * @param store an ILocalAppDataStore to use. Passing in null causes the default Store as a service implementation
	 * to be used.
	 */
	public static  void TESTONLY_setImpl(com.torvatro.core.store.ILocalAppDataStore store)
	{
		// With null, the next get() builds a fresh LocalAppDataStoreImpl.
		com.torvatro.core.store.LocalAppDataStore.gStore = store;
	}
	
	
	public static  java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.store.LocalAppDataStore(haxe.lang.EmptyObject.EMPTY);
	}
	
	public static  java.lang.Object __hx_create(haxe.root.Array arr)
	{
		return new com.torvatro.core.store.LocalAppDataStore();
	}
	
	
}
