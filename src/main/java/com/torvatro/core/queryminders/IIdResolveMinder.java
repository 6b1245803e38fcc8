package com.torvatro.core.queryminders;

import com.torvatro.core.pf.signals.ISignal;

import haxe.lang.IHxObject;

/**
 * A result set minder that gets IDs first, then resolves the individual items.
 */
public interface IIdResolveMinder extends IHxObject, IResultSetMinder
{

	/**
	 * Signal for the result of indexForToken.
	 */
	public ISignal get_indexForTokenSignal() ;

	/**
	 * Looks up the index of the item identified by token.
	 */
	public void indexForToken( Object token ) ;

	/**
	 * Tokens come from tokenForIndex. GroupedIdResolveMinder returns null for group headings, so a
	 * null token can reach this method.
	 */
	public boolean isTokenValid( Object token ) ;

	public void refreshQuery() ;

	/**
	 * Maps an index in the previous results to the matching index in the current ones.
	 */
	public int remapIndex( int index ) ;

	/**
	 * Returns the token for the item at index.
	 */
	public Object tokenForIndex( int index ) ;

}
