/*
 * Two-argument fold step for dotted field paths. Given a name and the expression built so far, it
 * returns an identifier expression when nothing has been built yet. Otherwise it returns a field
 * access on the earlier expression.
 */
package haxe.macro;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class ToFieldExprFunction extends Function
{
	public ToFieldExprFunction()
	{
		super(2, 0);
	}
	
	
	/**
	 * Shared instance, created on first use and reused by MacroStringTools.toFieldExpr; the class
	 * keeps no per-instance state.
	 */
	static public   haxe.macro.ToFieldExprFunction current;
	
	@Override public   Object __hx_invoke2_o(double floatArg, Object e, double f1, Object rest)
	{
		// Each argument falls back to its numeric slot when its object slot is undefined: the
		// accumulated expression first, then the name.
		if (( rest == haxe.lang.Runtime.undefined )) 
		{
			rest = ((Object) (f1) );
		}
		
		java.lang.String f;
		if (( e == haxe.lang.Runtime.undefined )) 
		{
			f = haxe.lang.Runtime.toString(((Object) (floatArg) ));
		}
		else 
		{
			f = haxe.lang.Runtime.toString(e);
		}
		
		
		// A null rest marks the first name, which becomes an identifier. Each result also carries
		// a fixed position object with a file string and min and max bounds.
		return (( (( rest == null )) ? (((Object) (new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{ExprDef.EConst(haxe.macro.Constant.CIdent(f)), new haxe.lang.DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/cde/hudson/workspace/b-quickdroid-vm4.3.2/clientcore/release-java_osx/root/haxe/std/haxe/macro/MacroStringTools.hx"}, new java.lang.String[]{"max", "min"}, new double[]{2477.0, 2474.0})}, new java.lang.String[]{}, new double[]{})) )) : (((Object) (new DynamicObject(new java.lang.String[]{"expr", "pos"}, new java.lang.Object[]{ExprDef.EField(rest, f), new haxe.lang.DynamicObject(new java.lang.String[]{"file"}, new java.lang.Object[]{"/cde/hudson/workspace/b-quickdroid-vm4.3.2/clientcore/release-java_osx/root/haxe/std/haxe/macro/MacroStringTools.hx"}, new java.lang.String[]{"max", "min"}, new double[]{2493, 2488})}, new java.lang.String[]{}, new double[]{})) )) ));
	}
	
	
}
