package com.torvatro.core.trio;

/**
 * The trio structs that are list responses (anchorIndex, isBottom, isTop … and an array of
 * items), such as UserContentList: get_elements answers that array.
 */
public interface ITrioObjectList extends com.torvatro.core.trio.ITrioObject
{
	java.lang.Object get_elements();
	
}
