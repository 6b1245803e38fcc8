// Stands in for the Haxe runtime class haxe.crypto.Base64 (outside code that no registry serves).
package haxe.crypto;

import haxe.io.Bytes;

/**
 * Standard Base64 (A-Z a-z 0-9 + /); complement (default true) adds or expects the = padding.
 */
public class Base64 extends haxe.lang.HxObject
{
	public static String encode(Bytes bytes, Object complement)
	{
		boolean pad = (complement == null) || ((Boolean) complement).booleanValue();
		byte[] data = java.util.Arrays.copyOf(bytes.b, bytes.length);
		java.util.Base64.Encoder e = pad ? java.util.Base64.getEncoder() : java.util.Base64.getEncoder().withoutPadding();
		return e.encodeToString(data);
	}

	public static Bytes decode(String str, Object complement)
	{
		boolean pad = (complement == null) || ((Boolean) complement).booleanValue();
		if (pad)
		{
			int end = str.length();
			while (end > 0 && str.charAt(end - 1) == '=')
			{
				end--;
			}
			str = str.substring(0, end);
		}
		try
		{
			return Bytes.ofData(java.util.Base64.getDecoder().decode(str));
		}
		catch (IllegalArgumentException e)
		{
			throw haxe.lang.HaxeException.wrap("Base64 decode: " + e.getMessage());
		}
	}
}
