// Stands in for the Haxe runtime class haxe.lang.ParamEnum (outside code that no registry serves).
package haxe.lang;

/**
 * A Haxe enum whose constructors may carry parameters (params, null for none). Two values are
 * equal when they have the same class, index and equal parameters.
 */
public abstract class ParamEnum extends Enum
{
	public ParamEnum(int index, Object[] params)
	{
		super(index);
		this.params = params;
	}
	
	
	public final Object[] params;
	
	@Override public Object[] getParams()
	{
		return (this.params == null) ? new Object[0] : this.params;
	}
	
	
	@Override public String toString()
	{
		if (this.params == null || this.params.length == 0)
		{
			return this.getTag();
		}
		
		StringBuilder ret = new StringBuilder();
		ret.append(this.getTag());
		ret.append("(");
		for (int i = 0; i < this.params.length; i++)
		{
			if (i > 0)
			{
				ret.append(",");
			}
			
			ret.append(haxe.root.Std.string(this.params[i]));
		}
		
		ret.append(")");
		return ret.toString();
	}
	
	
	@Override public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		
		if (obj == null || obj.getClass() != this.getClass())
		{
			return false;
		}
		
		ParamEnum other = (ParamEnum) obj;
		if (other.index != this.index)
		{
			return false;
		}
		
		Object[] p1 = this.getParams();
		Object[] p2 = other.getParams();
		if (p1.length != p2.length)
		{
			return false;
		}
		
		for (int i = 0; i < p1.length; i++)
		{
			if (!haxe.root.Type.enumEq(p1[i], p2[i]))
			{
				return false;
			}
			
		}
		
		return true;
	}
	
	
	@Override public int hashCode()
	{
		int h = this.getClass().hashCode() * 31 + this.index;
		for (Object p : this.getParams())
		{
			h = h * 31 + ((p == null) ? 0 : p.hashCode());
		}
		
		return h;
	}
	
	
}
