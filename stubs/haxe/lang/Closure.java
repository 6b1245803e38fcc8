// Stands in for the Haxe runtime class haxe.lang.Closure (outside code that no registry serves).
package haxe.lang;

import haxe.root.Array;

/**
 * A method bound to its object: calling it calls the field by name on the object
 * (Runtime.callField). Two closures of the same object and field are equal.
 */
public class Closure extends VarArgsBase
{
	public Closure(Object obj, String field)
	{
		super(-1, -1);
		this.obj = obj;
		this.field = field;
	}
	
	
	public Object obj;
	
	public String field;
	
	@Override public Object __hx_invokeDynamic(Array dynArgs)
	{
		return Runtime.callField(this.obj, this.field, dynArgs);
	}
	
	
	@Override public boolean equals(Object o)
	{
		if (o == this)
		{
			return true;
		}
		
		if (!(o instanceof Closure))
		{
			return false;
		}
		
		Closure c = (Closure) o;
		return c.obj == this.obj && this.field.equals(c.field);
	}
	
	
	@Override public int hashCode()
	{
		return System.identityHashCode(this.obj) * 31 + this.field.hashCode();
	}
	
	
}
