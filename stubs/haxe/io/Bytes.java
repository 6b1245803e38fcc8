// Stands in for the Haxe runtime class haxe.io.Bytes (outside code that no registry serves).
package haxe.io;

/**
 * A fixed-length byte buffer over a Java byte[] (b); strings are read and written as UTF-8.
 */
public class Bytes extends haxe.lang.HxObject
{
	public Bytes(int length, byte[] b)
	{
		this.length = length;
		this.b = b;
	}

	public int length;

	public byte[] b;

	public byte[] getData()
	{
		return this.b;
	}

	public String getString(int pos, int len)
	{
		if (pos < 0 || len < 0 || pos + len > this.length)
		{
			throw haxe.lang.HaxeException.wrap("OutsideBounds");
		}
		return new String(this.b, pos, len, java.nio.charset.StandardCharsets.UTF_8);
	}

	@Override public String toString()
	{
		return this.getString(0, this.length);
	}

	public static Bytes alloc(int length)
	{
		return new Bytes(length, new byte[length]);
	}

	public static Bytes ofString(String s)
	{
		byte[] b = s.getBytes(java.nio.charset.StandardCharsets.UTF_8);
		return new Bytes(b.length, b);
	}

	public static Bytes ofData(byte[] b)
	{
		return new Bytes(b.length, b);
	}
}
