/*
 * Deferred call that takes no arguments and, when invoked, passes the stored Id as the one
 * argument to the stored function, then returns null.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.core.trio.Id;

import haxe.lang.Function;

public class DeleteContentCall extends Function
{
	public Function fn;

	public Id id;

	public DeleteContentCall(Function fn, Id id)
	{
		super(0, 0);
		this.fn = fn;
		this.id = id;
	}

	@java.lang.Override
	public java.lang.Object __hx_invoke0_o()
	{
		this.fn.__hx_invoke1_o(0.0, this.id);
		return null;
	}

}
