// Stands in for the Haxe runtime class haxe.Serializer (outside code that no registry serves).
package haxe;

import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Writes values in the Haxe serialization format, read back by Unserializer: n t f z i d k m p
 * (null, booleans, numbers), y/R (strings, repeats by reference), a…h (Array, u for null runs),
 * b…h (StringMap), q…h (IntMap), v (Date), o…g (anonymous object), c…g (class instance by its
 * fields), C…g (instance with hxSerialize), w (enum by constructor name).
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Serializer extends haxe.lang.HxObject
{
	public Serializer()
	{
		// This stub has no useCache or useEnumIndex, so objects are never written as
		// back-references and enums always by constructor name; haxe.Serializer does the same when
		// both are off, as they are by default.
		this.buf = new StringBuilder();
		this.scache = new java.util.HashMap<String, Integer>();
	}

	public StringBuilder buf;

	private java.util.HashMap<String, Integer> scache;

	public static String run(Object v)
	{
		Serializer s = new Serializer();
		s.serialize(v);
		return s.toString();
	}

	@Override public String toString()
	{
		return this.buf.toString();
	}

	/**
	 * The name a Haxe class is known by: its Java name, without haxe.root. for top-level classes.
	 */
	static String className(Class c)
	{
		String n = c.getName();
		return n.startsWith("haxe.root.") ? n.substring("haxe.root.".length()) : n;
	}

	private void serializeString(String s)
	{
		Integer x = this.scache.get(s);
		if (x != null)
		{
			this.buf.append('R').append(x.intValue());
			return;
		}
		this.scache.put(s, this.scache.size());
		String e = haxe.root.StringTools.urlEncode(s);
		this.buf.append('y').append(e.length()).append(':').append(e);
	}

	private void serializeNumber(double d)
	{
		if (Double.isNaN(d))
		{
			this.buf.append('k');
		}
		else if (Double.isInfinite(d))
		{
			this.buf.append((d < 0) ? 'm' : 'p');
		}
		else if (d == (int) d)
		{
			int i = (int) d;
			if (i == 0)
			{
				this.buf.append('z');
			}
			else
			{
				this.buf.append('i').append(i);
			}
		}
		else
		{
			this.buf.append('d').append(haxe.root.Std.string(d));
		}
	}

	private void serializeFields(Object v)
	{
		Array<String> fields = new Array<String>(new String[]{});
		((haxe.lang.IHxObject) v).__hx_getFields(fields);
		for (int i = 0; i < fields.length; i++)
		{
			String f = fields.__get(i);
			Object value = Runtime.getField(v, f, false);
			if (value instanceof haxe.lang.Function)
			{
				continue;
			}
			this.serializeString(f);
			this.serialize(value);
		}
		this.buf.append('g');
	}

	public void serialize(Object v)
	{
		if (v == null)
		{
			this.buf.append('n');
		}
		else if (v instanceof Boolean)
		{
			this.buf.append(((Boolean) v).booleanValue() ? 't' : 'f');
		}
		else if (v instanceof Number)
		{
			this.serializeNumber(((Number) v).doubleValue());
		}
		else if (v instanceof String)
		{
			this.serializeString((String) v);
		}
		else if (v instanceof Array)
		{
			Array a = (Array) v;
			int ucount = 0;
			this.buf.append('a');
			for (int i = 0; i < a.length; i++)
			{
				if (a.__get(i) == null)
				{
					ucount++;
					continue;
				}
				this.flushNulls(ucount);
				ucount = 0;
				this.serialize(a.__get(i));
			}
			this.flushNulls(ucount);
			this.buf.append('h');
		}
		else if (v instanceof haxe.ds.StringMap)
		{
			haxe.ds.StringMap m = (haxe.ds.StringMap) v;
			this.buf.append('b');
			for (int i = 0; i < m._keys.length; i++)
			{
				if (m._keys[i] != null)
				{
					this.serializeString(m._keys[i]);
					this.serialize(m.get(m._keys[i]));
				}
			}
			this.buf.append('h');
		}
		else if (v instanceof haxe.ds.IntMap)
		{
			haxe.ds.IntMap m = (haxe.ds.IntMap) v;
			this.buf.append('q');
			Object keys = m.keys();
			while (Runtime.toBool(Runtime.callField(keys, "hasNext", null)))
			{
				int k = Runtime.toInt(Runtime.callField(keys, "next", null));
				this.buf.append(':').append(k);
				this.serialize(m.get(k));
			}
			this.buf.append('h');
		}
		else if (v instanceof haxe.root.Date)
		{
			this.buf.append('v').append(haxe.root.Std.string(((haxe.root.Date) v).getTime()));
		}
		else if (v instanceof haxe.lang.Enum || v instanceof java.lang.Enum)
		{
			Object[] params = (v instanceof haxe.lang.Enum) ? ((haxe.lang.Enum) v).getParams() : new Object[0];
			String tag = (v instanceof haxe.lang.Enum) ? ((haxe.lang.Enum) v).getTag() : ((java.lang.Enum) v).name();
			Class c = (v instanceof java.lang.Enum) ? ((java.lang.Enum) v).getDeclaringClass() : v.getClass();
			this.buf.append('w');
			this.serializeString(className(c));
			this.serializeString(tag);
			this.buf.append(':').append(params.length);
			for (Object p : params)
			{
				this.serialize(p);
			}
		}
		else if (v instanceof haxe.lang.DynamicObject)
		{
			this.buf.append('o');
			this.serializeFields(v);
		}
		else if (v instanceof haxe.lang.IHxObject)
		{
			java.lang.reflect.Method custom = null;
			try
			{
				custom = v.getClass().getMethod("hxSerialize", Serializer.class);
			}
			catch (NoSuchMethodException e)
			{
				custom = null;
			}
			if (custom != null)
			{
				this.buf.append('C');
				this.serializeString(className(v.getClass()));
				try
				{
					custom.invoke(v, this);
				}
				catch (java.lang.reflect.InvocationTargetException e)
				{
					throw haxe.lang.HaxeException.wrap(e.getCause());
				}
				catch (IllegalAccessException e)
				{
					throw haxe.lang.HaxeException.wrap(e);
				}
				this.buf.append('g');
			}
			else
			{
				this.buf.append('c');
				this.serializeString(className(v.getClass()));
				this.serializeFields(v);
			}
		}
		else
		{
			// In this stub, Class and Enum type values end up at this throw, unlike
			// haxe.Serializer, which writes them as A or B followed by the type's name.
			throw haxe.lang.HaxeException.wrap("Cannot serialize " + v);
		}
	}

	private void flushNulls(int ucount)
	{
		if (ucount == 1)
		{
			this.buf.append('n');
		}
		else if (ucount > 1)
		{
			this.buf.append('u').append(ucount);
		}
	}
}
