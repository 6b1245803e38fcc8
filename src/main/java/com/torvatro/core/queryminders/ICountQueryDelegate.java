/*
 * Delegate that turns a base query into a count query and reads an int count from its response.
 */
package com.torvatro.core.queryminders;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.IHxObject;

public interface ICountQueryDelegate extends IHxObject
{

	public ITrioObject createCountQuery( ITrioObject baseQuery ) ;

	public int interpretCountResponse( ITrioObject countQueryResponse ) ;

}
