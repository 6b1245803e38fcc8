package com.torvatro.haxeui.db;

import haxe.lang.IHxObject;

import unnamed.HaxeContentValues;

/**
 * A stack of content values.
 */
public interface HaxeContentValuesSet extends IHxObject {

	/**
	 *	Push a value onto the stack
	 */
	public void push(HaxeContentValues val);
	
	/**
	 *	Gets stack size
	 */
	public int size();

	/**
	 * Dump the stack
	 */
	public void dump();
}
