// Stands in for the Haxe runtime class haxe.lang.VarArgsFunction (outside code that no registry serves).
package haxe.lang;

import haxe.root.Array;

/**
 * The function made by Reflect.makeVarArgs: it takes any arguments and passes them, as one Array,
 * to the wrapped function.
 */
public class VarArgsFunction extends VarArgsBase
{
	public VarArgsFunction(Function fun)
	{
		super(-1, -1);
		this.fun = fun;
	}
	
	
	public Function fun;
	
	@Override public Object __hx_invokeDynamic(Array dynArgs)
	{
		return this.fun.__hx_invoke1_o(0.0, (dynArgs == null) ? new Array() : dynArgs);
	}
	
	
}
