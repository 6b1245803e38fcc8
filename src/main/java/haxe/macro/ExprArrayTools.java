/*
 * Array helpers that take a Function. iter calls it on each element in order, and map pushes each
 * result into a new array that it returns.
 */
package haxe.macro;

import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ExprArrayTools extends HxObject
{
	/**
	 * Builds an instance without running the constructor hook; __hx_createEmpty uses this path.
	 */
	public ExprArrayTools(haxe.lang.EmptyObject empty)
	{
	}
	
	
	public ExprArrayTools()
	{
		haxe.macro.ExprArrayTools.__hx_ctor_haxe_macro_ExprArrayTools(this);
	}
	
	
	public static   void __hx_ctor_haxe_macro_ExprArrayTools(haxe.macro.ExprArrayTools instance)
	{
	}
	
	
	public static   void iter(Array<Object> self, Function f)
	{
		{
			{
				int i = 0;
				// The length is read on every pass, so elements pushed during the loop are also
				// visited.
				while (i < self.length)
				{
					Object e = self.__get(i);
					++i;
					// The 0.0 fills the numeric slot, and the element goes in the object slot,
					// which is checked first.
					f.__hx_invoke1_o(0.0, e);
				}
				
			}
			
		}
		
	}
	
	
	public static   Array<Object> map(Array<Object> self, Function f)
	{
		{
			// For [1, 2] and a doubling function, r ends up as [2, 4]; an empty input returns an
			// empty array.
			Array<Object> r = new Array<Object>(new Object[]{});
			{
				int i = 0;
				while (i < self.length)
				{
					Object e = self.__get(i);
					++i;
					r.push(f.__hx_invoke1_o(0.0, e));
				}
				
			}
			
			return r;
		}
		
	}
	
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new haxe.macro.ExprArrayTools(haxe.lang.EmptyObject.EMPTY);
	}
	
	
	public static   java.lang.Object __hx_create(Array arr)
	{
		return new haxe.macro.ExprArrayTools();
	}
	
	
}
