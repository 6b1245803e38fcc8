package haxe.macro;

import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Lambda;

public class MacroStringTools extends HxObject
{
	public MacroStringTools(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public MacroStringTools()
	{
		haxe.macro.MacroStringTools.__hx_ctor_haxe_macro_MacroStringTools(this);
	}
	
	
	public static   void __hx_ctor_haxe_macro_MacroStringTools(haxe.macro.MacroStringTools instance)
	{
	}
	
	
	public static   java.lang.Object toFieldExpr(Array<java.lang.String> fields)
	{
		// a single function instance is created lazily and reused
		haxe.macro.ToFieldExprFunction fun;
		if (( haxe.macro.ToFieldExprFunction.current != null )) 
		{
			fun = haxe.macro.ToFieldExprFunction.current;
		}
		else 
		{
			fun = new haxe.macro.ToFieldExprFunction();
			haxe.macro.ToFieldExprFunction.current = fun;
		}
		
		// Folding starts from null, so the first name becomes an identifier and each later name
		// wraps the previous result in a field access; for ["a", "b"] the result is field b of
		// identifier a.
		return Lambda.fold(fields, fun, null);
	}
	
	
	public static   java.lang.String toDotPath(Array<java.lang.String> pack, java.lang.String name)
	{
		// An empty package returns the name alone with no leading dot: ([], "Foo") gives "Foo",
		// and (["a", "b"], "Foo") gives "a.b.Foo".
		return ( (( pack.length != 0 )) ? (( ( haxe.lang.Runtime.toString(pack.join(".")) + "." ) + name )) : ((name)) );
	}
	
	
	public static   haxe.macro.ComplexType toComplex(java.lang.String path)
	{
		Array<java.lang.String> pack = ((Array<java.lang.String>) (StringExt.split(path, ".")) );
		// pop removes the last segment, so "a.b.C" leaves pack as ["a", "b"] and name "C", and a
		// path with no dots leaves pack empty.
		java.lang.String name = haxe.lang.Runtime.toString(pack.pop());
		// The type path is built with an empty type-parameter list.
		return haxe.macro.ComplexType.TPath(((haxe.lang.DynamicObject) (new haxe.lang.DynamicObject(new java.lang.String[]{"name", "pack", "params"}, new java.lang.Object[]{name, pack, new Array<haxe.macro.TypeParam>(new haxe.macro.TypeParam[]{})}, new java.lang.String[]{}, new double[]{})) ));
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new haxe.macro.MacroStringTools(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new haxe.macro.MacroStringTools();
	}
	
	
}
