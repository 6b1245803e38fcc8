/*
 * One-argument function that renders a switch case through the held Printer: the values joined by
 * commas, an optional guard and an optional body.
 */
package haxe.macro;

import haxe.lang.Closure;
import haxe.lang.Function;
import haxe.root.Array;

public class PrintCaseFunction extends Function
{
	public PrintCaseFunction(haxe.macro.Printer printer)
	{
		super(1, 0);
		this.printer = printer;
	}
	
	
	public  haxe.macro.Printer printer;
	
	@Override public   Object __hx_invoke1_o(double floatArg, Object c)
	{
		// An undefined object slot means the argument came in the numeric slot, so it is boxed
		// from floatArg.
		if (( c == haxe.lang.Runtime.undefined )) 
		{
			c = ((Object) (floatArg) );
		}
		
		// Values a and b with guard x give "case a, b if (x):", then the body printed through opt
		// and printExpr with a semicolon; with no body the text ends at the colon.
		return (( (( "case " + this.printer.printExprs(((Array) (haxe.lang.Runtime.getField(c, "values", true)) ), ", ") )) + (( (haxe.lang.Runtime.getField(c, "guard", true) != null ) ? (( " if (" + this.printer.printExpr(haxe.lang.Runtime.getField(c, "guard", true)) ) + "):") : ":" )) ) + (( (haxe.lang.Runtime.getField(c, "expr", true) != null ) ? (haxe.lang.Runtime.toString(this.printer.opt(haxe.lang.Runtime.getField(c, "expr", true), new Closure(this.printer, "printExpr"), null)) + ";") : "" )) );
	}
	
	
}
