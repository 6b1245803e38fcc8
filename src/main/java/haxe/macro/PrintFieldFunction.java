/*
 * One-argument function that renders an object field as its name, " : ", and the value expression
 * printed by the held Printer.
 */
package haxe.macro;

import haxe.lang.Function;

public class PrintFieldFunction extends Function
{
	public PrintFieldFunction(haxe.macro.Printer printer)
	{
		super(1, 0);
		this.printer = printer;
	}
	
	
	public  haxe.macro.Printer printer;
	
	@Override public   Object __hx_invoke1_o(double floatArg, Object f)
	{
		// An undefined object slot means the field came in the numeric slot.
		if (( f == haxe.lang.Runtime.undefined )) 
		{
			f = ((Object) (floatArg) );
		}
		
		return (( haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(f, "field", true)) + " : " ) + this.printer.printExpr(haxe.lang.Runtime.getField(f, "expr", true)) );
	}
	
	
}
