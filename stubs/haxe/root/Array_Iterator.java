// Stands in for the Haxe runtime's array iterator (haxe.root.Array's iterator class; outside code
// that no registry serves).
package haxe.root;

import haxe.lang.Closure;
import haxe.lang.HxObject;

/**
 * Walks an Array from the start; also answers hasNext/next called by name.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Array_Iterator<T> extends HxObject
{
	public Array_Iterator(Array<T> a)
	{
		this.a = a;
		this.i = 0;
	}
	
	
	public Array<T> a;
	
	public int i;
	
	public boolean hasNext()
	{
		return this.i < this.a.length;
	}
	
	
	public T next()
	{
		return this.a.__a[this.i++];
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "hasNext":
			case "next":
			{
				return new Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "hasNext":
			{
				return this.hasNext();
			}
			
			
			case "next":
			{
				return this.next();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
}
