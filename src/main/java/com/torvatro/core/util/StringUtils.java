/*
 * String helpers with two jobs: wrapping text in quote marks kept in four static fields, and
 * applying a list of regex replacements in order. setQuoteMarks and setSingleQuoteMarks change the
 * marks used by every later addQuotes and addSingleQuotes call, falling back to straight quotes
 * when an argument is null or empty. patternSubstitute runs each pattern over the result of the
 * one before it.
 */
package com.torvatro.core.util;

import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.EReg;

public class StringUtils extends HxObject
{


	public StringUtils(EmptyObject empty)
	{
	}


	public StringUtils()
	{
		com.torvatro.core.util.StringUtils.__hx_ctor_com_torvatro_core_util_StringUtils(this);
	}


	public static   void __hx_ctor_com_torvatro_core_util_StringUtils(com.torvatro.core.util.StringUtils utils)
	{
	}


	/**
	 * A null str is concatenated as the text "null", so the result is the quoted word rather than
	 * an empty pair of marks.
	 */
	public static  String addQuotes(String str)
	{
		return (com.torvatro.core.util.StringUtils.gOpenQuote + str + com.torvatro.core.util.StringUtils.gCloseQuote);
	}


	public static  String addSingleQuotes(String str)
	{
		return (com.torvatro.core.util.StringUtils.gOpenSingleQuote + str + com.torvatro.core.util.StringUtils.gCloseSingleQuote);
	}


	/**
	 * Applies patterns[i] with substitutions[i] in index order, so each pattern sees the output of
	 * the ones before it. A null str returns "". Example: "a-b" with a global /-/ and "+" gives
	 * "a+b".
	 */
	public static  String patternSubstitute(String str, Array<EReg> patterns, Array<String> substitutions)
	{
		
		if (str == null)
		{
			return "";
		}
		
		// A length mismatch is reported through INTERNAL_fail; if that call returns, the loop
		// below still runs over patterns.length.
		if (patterns.length != substitutions.length)
		{
			Asserts.INTERNAL_fail(false, false, "patterns.length == substitutions.length", "patterns length and substitions length should be equal", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new java.lang.Object[]{"com.torvatro.core.util.StringUtils", "StringUtils.hx", "patternSubstitute"}, new String[]{"lineNumber"}, new double[]{56.0}));
		}
		
		
		{
			int index = 0; int count = patterns.length;
			while (index < count)
			{
				int ii = index++;
				// A null substitution is treated as empty text.
				if (substitutions.__get(ii) == null)
				{
					// The caller's substitutions array is changed in place, with nulls becoming ""
					// and each "$" gaining a backslash, so passing the same array again escapes
					// its dollar signs a second time.
					substitutions.__set(ii, "");
				}
				
				// escape '$' so the substitution is inserted literally
				substitutions.__set(ii, StringExt.split(substitutions.__get(ii), "$").join("\\$"));
				
				str = patterns.__get(ii).replace(str, substitutions.__get(ii));
			}
			
		}
		
		
		return str;
	}


	public static  void setQuoteMarks(String open, String close)
	{
		// A null or empty open mark resets to a straight double quote; the close mark is handled
		// on its own below.
		if (open != null && ! ( ( haxe.lang.Runtime.valEq(open, "") )  ))
		{
			com.torvatro.core.util.StringUtils.gOpenQuote = open;
		}
		else
		{
			com.torvatro.core.util.StringUtils.gOpenQuote = "\"";
		}
		
		if (close != null && ! ( ( haxe.lang.Runtime.valEq(close, "") )  ))
		{
			com.torvatro.core.util.StringUtils.gCloseQuote = close;
		}
		else
		{
			com.torvatro.core.util.StringUtils.gCloseQuote = "\"";
		}
		
	}


	public static  void setSingleQuoteMarks(String open, String close)
	{
		// Null or empty falls back to a straight apostrophe, not to the curly marks that
		// gOpenSingleQuote and gCloseSingleQuote start with.
		if (open != null && ! ( ( haxe.lang.Runtime.valEq(open, "") )  ))
		{
			com.torvatro.core.util.StringUtils.gOpenSingleQuote = open;
		}
		else
		{
			com.torvatro.core.util.StringUtils.gOpenSingleQuote = "'";
		}
		
		if (close != null && ! ( ( haxe.lang.Runtime.valEq(close, "") )  ))
		{
			com.torvatro.core.util.StringUtils.gCloseSingleQuote = close;
		}
		else
		{
			com.torvatro.core.util.StringUtils.gCloseSingleQuote = "'";
		}
		
	}


	/**
	 * The single-quote marks start as the curly characters, while the double-quote marks start as
	 * straight quotes; all four are shared by every caller.
	 */
	public static  String gCloseSingleQuote = "\u2019";
	
	public static  String gOpenSingleQuote = "\u2018";
	
	public static  String gCloseQuote = "\"";
	
	public static  String gOpenQuote = "\"";
	
	public static   java.lang.Object __hx_createEmpty()
	{
		return new com.torvatro.core.util.StringUtils(EmptyObject.EMPTY);
	}


	public static   java.lang.Object __hx_create(Array arr)
	{
		return new com.torvatro.core.util.StringUtils();
	}


}
