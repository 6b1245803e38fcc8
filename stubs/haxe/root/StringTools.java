// Stands in for the Haxe runtime class StringTools (haxe.root.StringTools; outside code that no registry serves).
package haxe.root;

/**
 * String helpers of the Haxe standard library.
 */
public class StringTools extends haxe.lang.HxObject
{
	/**
	 * Percent-encodes s as UTF-8, as encodeURIComponent does (a space gives %20).
	 */
	public static String urlEncode(String s)
	{
		try
		{
			String e = java.net.URLEncoder.encode(s, "UTF-8");
			return e.replace("+", "%20").replace("%21", "!").replace("%27", "'").replace("%28", "(").replace("%29", ")").replace("%7E", "~");
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			throw haxe.lang.HaxeException.wrap(e);
		}
	}

	private static boolean isSpace(String s, int pos)
	{
		char c = s.charAt(pos);
		return (c > 8 && c < 14) || c == 32;
	}

	public static String rtrim(String s)
	{
		int r = s.length();
		while (r > 0 && isSpace(s, r - 1))
		{
			r--;
		}
		return s.substring(0, r);
	}

	/**
	 * Appends c to s until it is at least l long; an empty c leaves s as it is.
	 */
	public static String rpad(String s, String c, int l)
	{
		if (c.length() <= 0)
		{
			return s;
		}
		StringBuilder b = new StringBuilder(s);
		while (b.length() < l)
		{
			b.append(c);
		}
		return b.toString();
	}

	/**
	 * Replaces every occurrence of sub in s by by.
	 */
	public static String replace(String s, String sub, String by)
	{
		if (sub.length() == 0)
		{
			StringBuilder b = new StringBuilder();
			for (int i = 0; i < s.length(); i++)
			{
				if (i > 0)
				{
					b.append(by);
				}
				b.append(s.charAt(i));
			}
			return b.toString();
		}
		return s.replace(sub, by);
	}

	/**
	 * Upper-case hexadecimal of n (as unsigned 32 bits), left-padded with 0 to digits (if not null).
	 */
	public static String hex(int n, Object digits)
	{
		String hexChars = "0123456789ABCDEF";
		StringBuilder s = new StringBuilder();
		do
		{
			s.insert(0, hexChars.charAt(n & 15));
			n >>>= 4;
		}
		while (n != 0);
		if (digits != null)
		{
			int d = ((Number) digits).intValue();
			while (s.length() < d)
			{
				s.insert(0, '0');
			}
		}
		return s.toString();
	}
}
