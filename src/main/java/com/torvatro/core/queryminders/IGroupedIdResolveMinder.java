package com.torvatro.core.queryminders;

import haxe.lang.IHxObject;

/**
 * An id resolve minder whose results contain group headings.
 */
public interface IGroupedIdResolveMinder extends IHxObject, IIdResolveMinder
{

	/**
	 * In GroupedIdResolveMinder this does nothing until an id query response has been processed.
	 */
	public void populateGroupHeaders() ;

}
