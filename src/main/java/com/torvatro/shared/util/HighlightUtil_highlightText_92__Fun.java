/*
 * One-argument Haxe function that colours its argument with HtmlUtil.colorize, using the color
 * captured at construction; highlightText passes it to replaceMatches. An undefined argument is
 * replaced by the number argument turned into text.
 */
package com.torvatro.shared.util;

import haxe.lang.Function;

public class HighlightUtil_highlightText_92__Fun extends Function
{
	public    HighlightUtil_highlightText_92__Fun(int color)
	{
		super(1, 0);
		this.color = color;
	}
	
	
	public  Object __hx_invoke1_o(double number, Object value)
	{
		return HtmlUtil.colorize(( (( value == haxe.lang.Runtime.undefined )) ? (haxe.lang.Runtime.toString(Double.valueOf(number))) : (haxe.lang.Runtime.toString(value)) ), this.color);
	}
	
	public int color;
}
