/*
 * Starts the owner CastAndCrewListModelImpl. When both mCasts and mCrews are already held, it only
 * calls signalOnModelChanged. Otherwise it builds a CollectionSearch from the current device body
 * id plus the collection or content id, and passes it to doCastAndCrewSearch. A missing id or an
 * empty body id goes to Asserts.INTERNAL_fail, and no search is made.
 */
package com.torvatro.uimodels.model.explore;

public class CastAndCrewListModelImpl_start_52__Fun extends haxe.lang.Function
{
	public CastAndCrewListModelImpl_start_52__Fun( CastAndCrewListModelImpl impl )
	{
		super(0, 0);
		this.owner = impl;
		
	}
	
	
	@Override public Object __hx_invoke0_o()
	{
		// The search is skipped only when both lists are non-null. If only mCasts is set, for
		// example, a full search still runs.
		if ( ! ( ( ( this.owner.mCasts != null ) && ( this.owner.mCrews != null ) ) ) )
		{
			// Either id lets the search go ahead; the request is built from mCollectionId, or from
			// mContentId when there is no collection id.
			if ( ( ( this.owner.mCollectionId != null ) || ( this.owner.mContentId != null ) ) )
			{
				java.lang.String bodyId = com.torvatro.uimodels.CoreImpl.getInstanceInternal( ).getDeviceManagerInternal( ).getCurrentDeviceBodyId( );
				// The search request needs the device body id. An empty one leads to the failure
				// report below instead of a request.
				if ( ! ( com.torvatro.core.util.StringExtensions.isEmpty( bodyId ) ) )
				{
					com.torvatro.core.trio.CollectionSearch collectionSearch = com.torvatro.uimodels.utils.CommonRequestBuilder.createCollectionSearchForCastAndCrewScreen( this.owner.mCollectionId, new com.torvatro.core.trio.Id( bodyId) );
					// In this branch a null collection id was passed to the builder, so the
					// content id is written into the search under CONTENT_ID.
					if ( ( this.owner.mCollectionId == null ) )
					{
						com.torvatro.uimodels.utils.CommonRequestBuilder.setValue( collectionSearch, com.torvatro.uimodels.utils.CommonRequestBuilder.CONTENT_ID, this.owner.mContentId );
					}
					
					this.owner.doCastAndCrewSearch( collectionSearch );
					
				}
				else
				{
					com.torvatro.core.util.Asserts.INTERNAL_fail( false, false, "false", "Cannot build a cast and crew screen without a bodyId.", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.explore.CastAndCrewListModelImpl", "CastAndCrewListModelImpl.hx", "start"}, new java.lang.String[]{"lineNumber"}, new double[]{68}) );
					
				}
				
				
			}
			else
			{
				com.torvatro.core.util.Asserts.INTERNAL_fail( false, false, "false", "Cannot build a cast and crew screen without contentId or collectionId", new haxe.lang.DynamicObject(new java.lang.String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.uimodels.model.explore.CastAndCrewListModelImpl", "CastAndCrewListModelImpl.hx", "start"}, new java.lang.String[]{"lineNumber"}, new double[]{62}) );
				
			}
			
			
		}
		else
		{
			this.owner.signalOnModelChanged( );
			
		}
		
		
		return null;
	}
	
	
	public CastAndCrewListModelImpl owner;
	
}
