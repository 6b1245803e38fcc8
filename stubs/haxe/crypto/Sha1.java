// Stands in for the Haxe runtime class haxe.crypto.Sha1 (outside code that no registry serves).
package haxe.crypto;

import haxe.io.Bytes;

/**
 * SHA-1 digests.
 */
public class Sha1 extends haxe.lang.HxObject
{
	private static byte[] digest(byte[] data, int len)
	{
		try
		{
			java.security.MessageDigest md = java.security.MessageDigest.getInstance("SHA-1");
			md.update(data, 0, len);
			return md.digest();
		}
		catch (java.security.NoSuchAlgorithmException e)
		{
			throw haxe.lang.HaxeException.wrap(e);
		}
	}

	/**
	 * The digest of the UTF-8 bytes of s, as 40 lower-case hex digits.
	 */
	public static String encode(String s)
	{
		byte[] b = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		StringBuilder hex = new StringBuilder();
		for (byte x : digest(b, b.length))
		{
			hex.append(Character.forDigit((x >> 4) & 15, 16)).append(Character.forDigit(x & 15, 16));
		}
		return hex.toString();
	}

	/**
	 * The 20-byte digest of b.
	 */
	public static Bytes make(Bytes b)
	{
		return Bytes.ofData(digest(b.b, b.length));
	}
}
