// Stands in for the Haxe runtime class haxe.lang.HxObject (outside code that no registry serves).
package haxe.lang;

import haxe.root.Array;

/**
 * Base of the classes generated from Haxe. The generated subclasses override the __hx_ members for
 * their own fields and end in these defaults for names they don't know.
 */
public class HxObject implements IHxObject
{
	public HxObject()
	{
	}
	
	
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		if (isCheck)
		{
			return Runtime.undefined;
		}
		
		if (throwErrors)
		{
			throw HaxeException.wrap("Field not found: " + field);
		}
		
		return null;
	}
	
	
	public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		return Runtime.toDouble(this.__hx_getField(field, throwErrors, false, handleProperties));
	}
	
	
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		throw HaxeException.wrap("Cannot access field for writing: " + field);
	}
	
	
	public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		this.__hx_setField(field, value, handleProperties);
		return value;
	}
	
	
	public Object __hx_invokeField(String field, Array<Object> dynargs)
	{
		Object fn = this.__hx_getField(field, false, true, false);
		if (fn == Runtime.undefined || fn == null)
		{
			if (field.equals("toString"))
			{
				return this.toString();
			}
			
			// A Java method the class doesn't list by name (a class written in Java rather than
			// generated) is called by reflection.
			return Runtime.slowCallField(this, field, dynargs);
		}
		
		if (!(fn instanceof Function))
		{
			throw HaxeException.wrap("Cannot invoke field " + field + ": it is not a function");
		}
		
		return ((Function) fn).__hx_invokeDynamic(dynargs);
	}
	
	
	public void __hx_getFields(Array<String> baseArr)
	{
	}
	
	
	public boolean __hx_deleteField(String field)
	{
		return false;
	}
	
	
}
