// Stands in for the Haxe runtime class haxe.Utf8 (outside code that no registry serves).
package haxe;

/**
 * Unicode string helpers.
 */
public class Utf8 extends haxe.lang.HxObject
{
	/**
	 * Compares a and b by Unicode code points: negative, zero or positive.
	 */
	public static int compare(String a, String b)
	{
		int i = 0;
		int j = 0;
		while (i < a.length() && j < b.length())
		{
			int ca = a.codePointAt(i);
			int cb = b.codePointAt(j);
			if (ca != cb)
			{
				return ca - cb;
			}
			i += Character.charCount(ca);
			j += Character.charCount(cb);
		}
		return (a.length() - i) - (b.length() - j);
	}
}
