// Stands in for the Haxe runtime class haxe.lang.Enum (outside code that no registry serves).
package haxe.lang;

/**
 * Base of the generated Haxe enums: a constructor index; getTag gives the constructor's name.
 */
public abstract class Enum
{
	public Enum(int index)
	{
		this.index = index;
	}
	
	
	public final int index;
	
	public abstract String getTag();
	
	public Object[] getParams()
	{
		return new Object[0];
	}
	
	
	@Override public String toString()
	{
		return this.getTag();
	}
	
	
}
