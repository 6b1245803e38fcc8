/*
 * Takes no arguments and releases the owner's query, then its cast list model, then its crew list
 * model. Each one is destroyed only if it is non-null and is then set to null. A second call
 * therefore finds everything null and destroys nothing.
 */
package com.torvatro.uimodels.model.explore;

public class CastAndCrewListModelImpl_destroy_99__Fun extends haxe.lang.Function
{
	public CastAndCrewListModelImpl_destroy_99__Fun( CastAndCrewListModelImpl impl )
	{
		super(0, 0);
		this.owner = impl;
		
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		if ( ( this.owner.mQuery != null ) )
		{
			this.owner.mQuery.destroy( );
			this.owner.mQuery = null;
			
		}
		
		
		if ( ( this.owner.mCastListModel != null ) )
		{
			this.owner.mCastListModel.destroy( );
			this.owner.mCastListModel = null;
			
		}
		
		
		if ( ( this.owner.mCrewListModel != null ) )
		{
			this.owner.mCrewListModel.destroy( );
			this.owner.mCrewListModel = null;
			
		}
		
		
		return null;
	}
	
	
	public CastAndCrewListModelImpl owner;
	
}
