package com.torvatro.core.queryminders;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.IHxObject;

/**
 * Delegate that gets the chance to change a request before it is sent.
 */
public interface IMutateRequestDelegate extends IHxObject
{

	/**
	 * Returns nothing, so any change must be made to query itself.
	 */
	public void mutateRequest( ITrioObject query, int requesting, int desired ) ;

}
