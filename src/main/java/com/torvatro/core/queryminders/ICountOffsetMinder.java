package com.torvatro.core.queryminders;

import haxe.lang.IHxObject;

/**
 * A result set minder that fetches by count and offset.
 */
public interface ICountOffsetMinder extends IHxObject, IResultSetMinder
{

	/**
	 * Read-only flags; this interface offers no way to set or reset them.
	 */
	public boolean get_endReached() ;

	public boolean get_fetchedPastEnd() ;

}
