// Stands in for the Haxe runtime class haxe.format.JsonPrinter (outside code that no registry serves).
package haxe.format;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Writes a value as JSON: anonymous objects and class instances by their fields (functions
 * left out), Array, StringMap as an object, Date as its string, enums as their index. replacer
 * (key, value) may change each value before it is written; space, when not null, indents.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class JsonPrinter extends haxe.lang.HxObject
{
	public JsonPrinter(Function replacer, String space)
	{
		this.replacer = replacer;
		this.indent = space;
		this.pretty = (space != null);
		this.nind = 0;
		this.buf = new StringBuilder();
	}

	public StringBuilder buf;

	public Function replacer;

	public String indent;

	public boolean pretty;

	public int nind;

	public static String print(Object o, Function replacer, String space)
	{
		JsonPrinter printer = new JsonPrinter(replacer, space);
		printer.write("", o);
		return printer.buf.toString();
	}

	private void ipad()
	{
		if (this.pretty)
		{
			for (int i = 0; i < this.nind; i++)
			{
				this.buf.append(this.indent);
			}
		}
	}

	private void newl()
	{
		if (this.pretty)
		{
			this.buf.append('\n');
		}
	}

	private void write(Object k, Object v)
	{
		if (this.replacer != null)
		{
			v = this.replacer.__hx_invoke2_o(0.0, k, 0.0, v);
		}
		if (v == null)
		{
			this.buf.append("null");
		}
		else if (v instanceof String)
		{
			this.quote((String) v);
		}
		else if (v instanceof Boolean)
		{
			this.buf.append(((Boolean) v).booleanValue() ? "true" : "false");
		}
		else if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte)
		{
			this.buf.append(((Number) v).longValue());
		}
		else if (v instanceof Number)
		{
			double d = ((Number) v).doubleValue();
			this.buf.append((Double.isNaN(d) || Double.isInfinite(d)) ? "null" : haxe.root.Std.string(v));
		}
		else if (v instanceof Array)
		{
			Array a = (Array) v;
			this.buf.append('[');
			int len = a.length;
			for (int i = 0; i < len; i++)
			{
				if (i > 0)
				{
					this.buf.append(',');
				}
				else
				{
					this.nind++;
				}
				this.newl();
				this.ipad();
				this.write(i, a.__get(i));
				if (i == len - 1)
				{
					this.nind--;
					this.newl();
					this.ipad();
				}
			}
			this.buf.append(']');
		}
		else if (v instanceof haxe.ds.StringMap)
		{
			haxe.ds.StringMap m = (haxe.ds.StringMap) v;
			Array<String> keys = new Array<String>(new String[]{});
			Array<Object> values = new Array<Object>(new Object[]{});
			for (int i = 0; i < m._keys.length; i++)
			{
				if (m._keys[i] != null)
				{
					keys.push(m._keys[i]);
					values.push(m.get(m._keys[i]));
				}
			}
			this.fieldsString(keys, values);
		}
		else if (v instanceof haxe.root.Date)
		{
			this.quote(v.toString());
		}
		else if (v instanceof haxe.lang.Enum)
		{
			this.buf.append(((haxe.lang.Enum) v).index);
		}
		else if (v instanceof java.lang.Enum)
		{
			this.buf.append(((java.lang.Enum) v).ordinal());
		}
		else if (v instanceof Function)
		{
			this.quote("<fun>");
		}
		else if (v instanceof haxe.lang.IHxObject)
		{
			Array<String> fields = new Array<String>(new String[]{});
			((haxe.lang.IHxObject) v).__hx_getFields(fields);
			Array<Object> values = new Array<Object>(new Object[]{});
			for (int i = 0; i < fields.length; i++)
			{
				values.push(Runtime.getField(v, fields.__get(i), false));
			}
			this.fieldsString(fields, values);
		}
		else
		{
			// Any other value is written here as its toString in quotes. The Haxe class instead
			// writes a class instance as an object of its fields.
			this.quote(v.toString());
		}
	}

	private void fieldsString(Array<String> fields, Array<Object> values)
	{
		this.buf.append('{');
		boolean first = true;
		for (int i = 0; i < fields.length; i++)
		{
			Object value = values.__get(i);
			if (value instanceof Function)
			{
				continue;
			}
			if (first)
			{
				this.nind++;
				first = false;
			}
			else
			{
				this.buf.append(',');
			}
			this.newl();
			this.ipad();
			this.quote(fields.__get(i));
			this.buf.append(':');
			if (this.pretty)
			{
				this.buf.append(' ');
			}
			this.write(fields.__get(i), value);
		}
		if (!first)
		{
			this.nind--;
			this.newl();
			this.ipad();
		}
		this.buf.append('}');
	}

	private void quote(String s)
	{
		this.buf.append('"');
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '"':
					this.buf.append("\\\"");
					break;
				case '\\':
					this.buf.append("\\\\");
					break;
				case '\n':
					this.buf.append("\\n");
					break;
				case '\r':
					this.buf.append("\\r");
					break;
				case '\t':
					this.buf.append("\\t");
					break;
				case '\b':
					this.buf.append("\\b");
					break;
				case '\f':
					this.buf.append("\\f");
					break;
				default:
					if (c < 0x20)
					{
						this.buf.append(String.format("\\u%04x", (int) c));
					}
					else
					{
						this.buf.append(c);
					}
					break;
			}
		}
		this.buf.append('"');
	}
}
