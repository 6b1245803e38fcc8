// Stands in for the Haxe runtime class haxe.root.Std (outside code that no registry serves).
package haxe.root;

import haxe.lang.Runtime;

/**
 * Haxe's Std: string conversion, type tests and number parsing.
 */
public class Std
{
	/**
	 * Whether v is of type t: Int takes whole numbers in int range, Float any number, Dynamic
	 * (Object) anything not null, any other class its instances.
	 */
	public static boolean is(Object v, Object t)
	{
		if (v == null || t == null)
		{
			return false;
		}
		
		if (!(t instanceof Class))
		{
			return false;
		}
		
		Class cl = (Class) t;
		if (cl == Object.class)
		{
			return true;
		}
		
		if (cl == Integer.class || cl == int.class)
		{
			if (!(v instanceof Number))
			{
				return false;
			}
			
			double d = ((Number) v).doubleValue();
			return d == (int) d;
		}
		
		if (cl == Double.class || cl == double.class)
		{
			return v instanceof Number;
		}
		
		if (cl == Boolean.class || cl == boolean.class)
		{
			return v instanceof Boolean;
		}
		
		return cl.isInstance(v);
	}
	
	
	public static String string(Object s)
	{
		if (s == null)
		{
			return "null";
		}
		
		return Runtime.toString(s);
	}
	
	
	/**
	 * The integer at the start of x (after spaces, with an optional sign; "0x" gives hex), or null
	 * when x doesn't start with one.
	 */
	public static Object parseInt(String x)
	{
		if (x == null)
		{
			return null;
		}
		
		int len = x.length();
		int i = 0;
		while (i < len && Character.isWhitespace(x.charAt(i)))
		{
			i++;
		}
		
		boolean neg = false;
		if (i < len && (x.charAt(i) == '-' || x.charAt(i) == '+'))
		{
			neg = x.charAt(i) == '-';
			i++;
		}
		
		int radix = 10;
		if (i + 1 < len && x.charAt(i) == '0' && (x.charAt(i + 1) == 'x' || x.charAt(i + 1) == 'X'))
		{
			radix = 16;
			i += 2;
		}
		
		int start = i;
		long value = 0;
		while (i < len && Character.digit(x.charAt(i), radix) >= 0)
		{
			value = value * radix + Character.digit(x.charAt(i), radix);
			i++;
		}
		
		if (i == start)
		{
			return null;
		}
		
		return (int) (neg ? -value : value);
	}
	
	
	/**
	 * The number at the start of x (after spaces: sign, digits, fraction, exponent), or NaN when
	 * x doesn't start with one.
	 */
	public static double parseFloat(String x)
	{
		if (x == null)
		{
			return Double.NaN;
		}
		
		int len = x.length();
		int i = 0;
		while (i < len && Character.isWhitespace(x.charAt(i)))
		{
			i++;
		}
		
		int start = i;
		if (i < len && (x.charAt(i) == '-' || x.charAt(i) == '+'))
		{
			i++;
		}
		
		int digits = 0;
		while (i < len && Character.isDigit(x.charAt(i)))
		{
			i++;
			digits++;
		}
		
		if (i < len && x.charAt(i) == '.')
		{
			i++;
			while (i < len && Character.isDigit(x.charAt(i)))
			{
				i++;
				digits++;
			}
			
		}
		
		if (digits == 0)
		{
			return Double.NaN;
		}
		
		if (i < len && (x.charAt(i) == 'e' || x.charAt(i) == 'E'))
		{
			int j = i + 1;
			if (j < len && (x.charAt(j) == '-' || x.charAt(j) == '+'))
			{
				j++;
			}
			
			if (j < len && Character.isDigit(x.charAt(j)))
			{
				while (j < len && Character.isDigit(x.charAt(j)))
				{
					j++;
				}
				
				i = j;
			}
			
		}
		
		return Double.parseDouble(x.substring(start, i));
	}
	
	
}
