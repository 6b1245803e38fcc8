// Stands in for the Haxe runtime class haxe.root.Reflect (outside code that no registry serves).
package haxe.root;

import haxe.lang.Function;
import haxe.lang.IHxObject;
import haxe.lang.Runtime;
import haxe.lang.VarArgsFunction;

/**
 * Haxe's Reflect: fields and calls by name on any object.
 */
public class Reflect
{
	public static Object field(Object o, String field)
	{
		return Runtime.getField(o, field, false);
	}
	
	
	/**
	 * Like field, but a property is read through its getter.
	 */
	public static Object getProperty(Object o, String field)
	{
		if (o == null)
		{
			return null;
		}
		
		if (o instanceof IHxObject)
		{
			return ((IHxObject) o).__hx_getField(field, false, false, true);
		}
		
		return Runtime.slowGetField(o, field, false);
	}
	
	
	/**
	 * Calls func (a function value, already bound to its object) with args.
	 */
	public static Object callMethod(Object o, Object func, Array args)
	{
		return ((Function) func).__hx_invokeDynamic(args);
	}
	
	
	public static boolean isObject(Object v)
	{
		if (v == null)
		{
			return false;
		}
		
		if (v instanceof Number || v instanceof Boolean || v instanceof Character)
		{
			return false;
		}
		
		if (v instanceof Function || v instanceof haxe.lang.Enum || v instanceof java.lang.Enum)
		{
			return false;
		}
		
		return true;
	}
	
	
	/**
	 * A function that takes any number of arguments and passes them to f as one Array.
	 */
	public static Object makeVarArgs(Function f)
	{
		return new VarArgsFunction(f);
	}
	
	
}
