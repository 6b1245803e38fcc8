package com.torvatro.core.queryminders;

import com.torvatro.core.pf.signals.ISignal;

import haxe.lang.Function;
import haxe.lang.IHxObject;

/**
 * A result set minder whose rows can be reordered.
 */
public interface IOrderableMinder<ItemType> extends IHxObject, IResultSetMinder
{

	/**
	 * Listeners are told through this signal when a row moves.
	 */
	public ISignal get_rowWasMovedSignal() ;

	/**
	 * Calls callback for the items
	 */
	public void iterate( Function callback ) ;

	/**
	 * Move the row to the beginning of the list
	 */
	public int moveToBeginning( int row ) ;

	/**
	 * Move row to the end of the list
	 */
	public int moveToEnd( int row ) ;

	/**
	 * Move row to destRow
	 */
	public int moveToNewLocation( int row, int destRow ) ;

	/**
	 * Swap the content of row with the one above it
	 */
	public int swapWithRowAbove( int row ) ;

	/**
	 * Swap the content of row with the one below it
	 */
	public int swapWithRowBelow( int row ) ;

}
