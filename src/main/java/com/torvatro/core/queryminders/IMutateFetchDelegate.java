package com.torvatro.core.queryminders;

import haxe.lang.IHxObject;

/**
 * Delegate that gets the chance to change fetched items as they come in.
 */
public interface IMutateFetchDelegate extends IHxObject
{

	/**
	 * The fetch exposes its items and the offset of the first one.
	 */
	public void mutateFetch( IPendingFetch fetch ) ;

}
