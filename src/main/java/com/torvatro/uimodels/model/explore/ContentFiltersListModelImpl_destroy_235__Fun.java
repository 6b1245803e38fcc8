/*
 * Takes no arguments and cleans up the owner. If mGuideInfoQuery exists, it is destroyed and set
 * to null. If mListener is set, it is cleared. Each step is skipped when its field is already
 * null.
 */
package com.torvatro.uimodels.model.explore;

public class ContentFiltersListModelImpl_destroy_235__Fun extends haxe.lang.Function
{
	public ContentFiltersListModelImpl_destroy_235__Fun( ContentFiltersListModelImpl impl )
	{
		super(0, 0);
		this.owner = impl;
		
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		if ( ( this.owner.mGuideInfoQuery != null ) )
		{
			this.owner.mGuideInfoQuery.destroy( );
			this.owner.mGuideInfoQuery = null;
			
		}
		
		
		if ( ( this.owner.mListener != null ) )
		{
			this.owner.mListener = null;
			
		}
		
		
		return null;
	}
	
	
	public ContentFiltersListModelImpl owner;
	
}
