package com.torvatro.haxeui.db;

import haxe.lang.IHxObject;
import haxe.root.Array;

/**
 * General interface for system which know about columns which may
 * need to be loaded for a given object.
 */
public interface DbColumnSet extends IHxObject {

	public int getSize();
	public Array<String> getAllColumns();
	/**
	 * Takes a column name as a String, the same type getAllColumns returns.
	 */
	public DbItemType getItemTypeForColumnName(String name);
}
