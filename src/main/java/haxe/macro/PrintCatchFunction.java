/*
 * One-argument function that renders a catch clause through the held Printer: a leading space,
 * catch(name:Type), then the printed body.
 */
package haxe.macro;

import haxe.lang.Function;

public class PrintCatchFunction extends Function
{
	public PrintCatchFunction(haxe.macro.Printer printer)
	{
		super(1, 0);
		this.printer = printer;
	}
	
	
	public  haxe.macro.Printer printer;
	
	@Override public   Object __hx_invoke1_o(double floatArg, Object c)
	{
		// A missing object argument falls back to the boxed numeric slot.
		if (( c == haxe.lang.Runtime.undefined )) 
		{
			c = ((Object) (floatArg) );
		}
		
		return (( (( (( (( " catch(" + haxe.lang.Runtime.toString(haxe.lang.Runtime.getField(c, "name", true)) )) + ":" )) + this.printer.printComplexType(((haxe.macro.ComplexType) (haxe.lang.Runtime.getField(c, "type", true)) )) )) + ") " ) + this.printer.printExpr(haxe.lang.Runtime.getField(c, "expr", true)) );
	}
	
	
}
