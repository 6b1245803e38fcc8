// Stands in for the Haxe runtime class StringBuf (haxe.root.StringBuf; outside code that no registry serves).
package haxe.root;

/**
 * Builds a string; add appends any value as Std.string would show it.
 */
public class StringBuf extends haxe.lang.HxObject
{
	public StringBuf(haxe.lang.EmptyObject empty)
	{
	}

	public StringBuf()
	{
		this.b = new StringBuilder();
	}

	public StringBuilder b;

	public void add(Object x)
	{
		this.b.append(Std.string(x));
	}

	@Override public String toString()
	{
		return this.b.toString();
	}
}
