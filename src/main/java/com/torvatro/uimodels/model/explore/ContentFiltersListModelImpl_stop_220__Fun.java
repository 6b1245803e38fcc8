/*
 * Takes no arguments and stops the owner's guide info query by destroying it and setting
 * mGuideInfoQuery to null. If there is no query, it does nothing. Unlike the destroy function, it
 * leaves mListener in place.
 */
package com.torvatro.uimodels.model.explore;

public class ContentFiltersListModelImpl_stop_220__Fun extends haxe.lang.Function
{
	public ContentFiltersListModelImpl_stop_220__Fun( ContentFiltersListModelImpl impl )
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
		
		
		return null;
	}
	
	
	public ContentFiltersListModelImpl owner;
	
}
