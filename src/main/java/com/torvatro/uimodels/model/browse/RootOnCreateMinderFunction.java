/*
 * Defines a two-argument filter that behaves exactly like IdResolveMinderFunction and has its own
 * static __hx_current field. Each call reads the match and promote objects from the dynamic slot,
 * or from the numeric slot when the dynamic one is undefined, and returns true for every pair.
 */
package com.torvatro.uimodels.model.browse;

public class RootOnCreateMinderFunction extends haxe.lang.Function {
	public RootOnCreateMinderFunction() {
		super(2, 0);
	}

	@Override
	public java.lang.Object __hx_invoke2_o(double __fn_float1, java.lang.Object __fn_dyn1, double __fn_float2, java.lang.Object __fn_dyn2) {
		com.torvatro.core.trio.ITrioObject idPromote = (haxe.lang.Runtime.undefined == __fn_dyn2) ? ((com.torvatro.core.trio.ITrioObject) ((com.torvatro.core.trio.ITrioObject) ((java.lang.Object) (__fn_float2)))) : ((com.torvatro.core.trio.ITrioObject) (__fn_dyn2));
		com.torvatro.core.trio.ITrioObject idMatch = (haxe.lang.Runtime.undefined == __fn_dyn1) ? ((com.torvatro.core.trio.ITrioObject) ((com.torvatro.core.trio.ITrioObject) ((java.lang.Object) (__fn_float1)))) : ((com.torvatro.core.trio.ITrioObject) (__fn_dyn1));
		return true;
	}

	static public com.torvatro.uimodels.model.browse.RootOnCreateMinderFunction __hx_current;
}
