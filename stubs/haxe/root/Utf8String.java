// Stands in for the Haxe runtime class Utf8String (haxe.root.Utf8String; outside code that no registry serves).
package haxe.root;

/**
 * A string measured and cut in Unicode characters (code points) rather than UTF-16 units.
 */
public class Utf8String extends haxe.lang.HxObject
{
	/**
	 * The second argument is optional and not read by this runtime (the callers pass null).
	 */
	public Utf8String(String s, Object unused)
	{
		this.s = s;
	}

	public String s;

	public int get_length()
	{
		return this.s.codePointCount(0, this.s.length());
	}

	/**
	 * len characters from character pos (to the end when len is null), clamped to the string.
	 */
	public Utf8String substr(int pos, Object len)
	{
		int n = this.get_length();
		if (pos < 0)
		{
			pos = Math.max(0, n + pos);
		}
		pos = Math.min(pos, n);
		int l = (len == null) ? (n - pos) : ((Number) len).intValue();
		int end = Math.max(pos, Math.min(n, pos + l));
		int b = this.s.offsetByCodePoints(0, pos);
		int e = this.s.offsetByCodePoints(b, end - pos);
		return new Utf8String(this.s.substring(b, e), null);
	}

	@Override public String toString()
	{
		return this.s;
	}
}
