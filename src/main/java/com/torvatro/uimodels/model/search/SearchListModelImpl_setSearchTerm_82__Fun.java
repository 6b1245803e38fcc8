/*
 * Deferred task that restarts a search list for a new term. It sizes the list, stops and resets
 * the running query under the owner's mutex, announces the start and fetches the first items.
 */
package com.torvatro.uimodels.model.search;

public class SearchListModelImpl_setSearchTerm_82__Fun extends haxe.lang.Function
{
	public SearchListModelImpl_setSearchTerm_82__Fun(java.lang.String searchTerm, com.torvatro.uimodels.model.search.SearchListModelImpl owner)
	{
		super(0, 0);
		this.searchTerm = searchTerm;
		this.owner = owner;
	}
	
	
	public java.lang.String searchTerm;
	
	public com.torvatro.uimodels.model.search.SearchListModelImpl owner;
	
	
	@Override
	public java.lang.Object __hx_invoke0_o()
	{
		// An empty term sets the count to NO_SEARCH_ITEMS; any other term sets MAX_SEARCH_ITEMS.
		this.owner.setDefaultCount(((int) ((this.searchTerm.length() == 0) ? com.torvatro.uimodels.model.search.SearchListModelImpl.NO_SEARCH_ITEMS : com.torvatro.uimodels.model.search.SearchListModelImpl.MAX_SEARCH_ITEMS) ));
		{
			// Stop and reset both run while mMutex is held, so no other holder of the mutex sees
			// the query between the two steps.
			this.owner.mMutex.acquire();
			this.owner.stop();
			this.owner.resetQuery();
			this.owner.mMutex.release();
			this.owner.mSearching = true;
			if (( this.owner.mSearchModelListener != null )){
				this.owner.mSearchModelListener.onSearchStarted();
			}
			
			if (( this.owner.mListener != null )){
				this.owner.mListener.onSizeChanged();
			}
			
			// Loads from index 0 up to PRELOAD_SEARCH_ITEMS, only after the listeners have been
			// told of the new size.
			this.owner.fetchItems(0, com.torvatro.uimodels.model.search.SearchListModelImpl.PRELOAD_SEARCH_ITEMS);
		}
		
		return null;
	}
	
	
}
