// Stands in for the Haxe runtime class haxe.lang.StringExt (outside code that no registry serves).
package haxe.lang;

import haxe.root.Array;

/**
 * The Haxe String methods whose meaning differs from java.lang.String's (optional arguments,
 * negative positions, out-of-range indexes).
 */
public class StringExt
{
	public static String charAt(String me, int index)
	{
		if (index < 0 || index >= me.length())
		{
			return "";
		}
		
		return me.substring(index, index + 1);
	}
	
	
	public static Object charCodeAt(String me, int index)
	{
		if (index < 0 || index >= me.length())
		{
			return null;
		}
		
		return (int) me.charAt(index);
	}
	
	
	public static int indexOf(String me, String str, Object startIndex)
	{
		int start = (startIndex == null) ? 0 : Runtime.toInt(startIndex);
		if (start < 0)
		{
			start += me.length();
			if (start < 0)
			{
				start = 0;
			}
			
		}
		
		return me.indexOf(str, start);
	}
	
	
	public static int lastIndexOf(String me, String str, Object startIndex)
	{
		int start = (startIndex == null) ? me.length() : Runtime.toInt(startIndex);
		if (start < 0)
		{
			start += me.length();
			if (start < 0)
			{
				return -1;
			}
			
		}
		
		return me.lastIndexOf(str, start);
	}
	
	
	/**
	 * Splits on every occurrence of delimiter (not a pattern), keeping empty pieces; an empty
	 * delimiter splits into single characters.
	 */
	public static Array<String> split(String me, String delimiter)
	{
		Array<String> ret = new Array<String>(new String[0]);
		if (delimiter.length() == 0)
		{
			for (int i = 0; i < me.length(); i++)
			{
				ret.push(me.substring(i, i + 1));
			}
			
			return ret;
		}
		
		int pos = 0;
		int next;
		while ((next = me.indexOf(delimiter, pos)) >= 0)
		{
			ret.push(me.substring(pos, next));
			pos = next + delimiter.length();
		}
		
		ret.push(me.substring(pos));
		return ret;
	}
	
	
	/**
	 * len characters from pos (to the end when len is null). A negative pos counts from the end;
	 * a negative len leaves that many characters off the end.
	 */
	public static String substr(String me, int pos, Object len)
	{
		int meLen = me.length();
		int targetLen = meLen;
		if (len != null)
		{
			targetLen = Runtime.toInt(len);
			if (targetLen == 0 || (pos != 0 && targetLen < 0))
			{
				return "";
			}
			
		}
		
		if (pos < 0)
		{
			pos = meLen + pos;
			if (pos < 0)
			{
				pos = 0;
			}
			
		}
		else if (targetLen < 0)
		{
			targetLen = meLen + targetLen - pos;
		}
		
		if (pos + targetLen > meLen)
		{
			targetLen = meLen - pos;
		}
		
		if (pos < 0 || targetLen <= 0)
		{
			return "";
		}
		
		return me.substring(pos, pos + targetLen);
	}
	
	
	/**
	 * The characters from startIndex up to endIndex (the end when null); negative values count as
	 * 0, and the two are swapped when startIndex is the greater.
	 */
	public static String substring(String me, int startIndex, Object endIndex)
	{
		int len = me.length();
		int end = (endIndex == null) ? len : Runtime.toInt(endIndex);
		if (startIndex < 0)
		{
			startIndex = 0;
		}
		
		if (end < 0)
		{
			end = 0;
		}
		
		if (startIndex > end)
		{
			int t = startIndex;
			startIndex = end;
			end = t;
		}
		
		if (end > len)
		{
			end = len;
		}
		
		if (startIndex > len)
		{
			return "";
		}
		
		return me.substring(startIndex, end);
	}
	
	
}
