package com.torvatro.shared.util;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * HTML helpers for text that the screens show through Html.fromHtml.
 */
public class HtmlUtil extends HxObject
{
	public HtmlUtil()
	{
		com.torvatro.shared.util.HtmlUtil.__hx_ctor_com_torvatro_shared_util_HtmlUtil(this);
	}
	
	public HtmlUtil(EmptyObject empty)
	{
	}
	
	public static void __hx_ctor_com_torvatro_shared_util_HtmlUtil(HtmlUtil util)
	{
	}
	
	/**
	 * Wraps text in a font tag of the given RGB color (any alpha byte is dropped), e.g. 0xFF8800
	 * gives <font color="#FF8800">text</font>.
	 */
	public static String colorize(String text, int color)
	{
		return "<font color=\"#" + haxe.root.StringTools.hex(color & 0xFFFFFF, 6) + "\">" + text + "</font>";
	}
	
	public static Object __hx_createEmpty()
	{
		return new com.torvatro.shared.util.HtmlUtil(EmptyObject.EMPTY);
	}
	
	public static Object __hx_create(Array arr)
	{
		return new com.torvatro.shared.util.HtmlUtil();
	}
}
