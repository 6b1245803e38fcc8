package com.torvatro.uimodels.model.explore;

import com.torvatro.uimodels.model.CreditItemModel;

import haxe.lang.IHxObject;

/**
 * Model containing a list of the cast and crew associated with a content.
 */
public interface CastAndCrewListModel extends IHxObject{
	public CreditListModel getCastListModel( );

	public CreditListModel getCrewListModel( );

	/**
	 * destroy releases the query and both credit list models, leaving each of them null.
	 */
	public void destroy( );

	public void start( );

	public boolean isModelReady( );

	public int getCount( );

	public CreditItemModel getListItem( int index );

	public int getCrewListTopPosition( );

	public void setListener( ICastAndCrewModelListener listener );

}
