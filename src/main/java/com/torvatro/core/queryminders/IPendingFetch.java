package com.torvatro.core.queryminders;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 * The items of a fetch and the offset they start at.
 */
public interface IPendingFetch extends IHxObject
{

	public Array<ITrioObject> get_items() ;

	/**
	 * Position in the result list of the first entry of get_items.
	 */
	public int get_offset() ;

}
