// Stands in for the Haxe runtime class haxe.lang.DynamicObject (outside code that no registry serves).
package haxe.lang;

import haxe.root.Array;

/**
 * An anonymous Haxe object ({ a : 1, b : "x" }): fields are added, read, written and deleted by
 * name. It is built from parallel arrays of object fields and of number fields.
 */
public class DynamicObject extends HxObject
{
	public DynamicObject(String[] fields, Object[] values, String[] floatFields, double[] floatValues)
	{
		for (int i = 0; i < fields.length; i++)
		{
			this.__hx_fields.put(fields[i], values[i]);
		}
		
		for (int i = 0; i < floatFields.length; i++)
		{
			this.__hx_fields.put(floatFields[i], floatValues[i]);
		}
		
	}
	
	
	private final java.util.LinkedHashMap<String, Object> __hx_fields = new java.util.LinkedHashMap<String, Object>();
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		if (this.__hx_fields.containsKey(field))
		{
			return this.__hx_fields.get(field);
		}
		
		return isCheck ? Runtime.undefined : null;
	}
	
	
	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		return Runtime.toDouble(this.__hx_fields.get(field));
	}
	
	
	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		this.__hx_fields.put(field, value);
		return value;
	}
	
	
	@Override public double __hx_setField_f(String field, double value, boolean handleProperties)
	{
		this.__hx_fields.put(field, value);
		return value;
	}
	
	
	@Override public boolean __hx_deleteField(String field)
	{
		if (!this.__hx_fields.containsKey(field))
		{
			return false;
		}
		
		this.__hx_fields.remove(field);
		return true;
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		for (String k : this.__hx_fields.keySet())
		{
			baseArr.push(k);
		}
		
		super.__hx_getFields(baseArr);
	}
	
	
	@Override public String toString()
	{
		if (this.__hx_fields.get("toString") instanceof Function)
		{
			return Runtime.toString(((Function) this.__hx_fields.get("toString")).__hx_invokeDynamic(null));
		}
		
		StringBuilder ret = new StringBuilder("{");
		boolean first = true;
		for (java.util.Map.Entry<String, Object> e : this.__hx_fields.entrySet())
		{
			ret.append(first ? " " : ", ");
			first = false;
			ret.append(e.getKey()).append(" : ").append(haxe.root.Std.string(e.getValue()));
		}
		
		if (!first)
		{
			ret.append(" ");
		}
		
		ret.append("}");
		return ret.toString();
	}
	
	
}
