package com.torvatro.shared.util;

/**
 * Ordered list of strings. Valid indices run from 0 to size() - 1.
 */
public interface StringList extends haxe.lang.IHxObject
{
	/**
	 * Returns the string at index 'i'
	 */
	public abstract String get(int i);


	/**
	 * Return the number of strings in the list.
	 */
	public abstract int size();


}
