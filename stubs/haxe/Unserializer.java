// Stands in for the Haxe runtime class haxe.Unserializer (outside code that no registry serves).
package haxe;

import haxe.root.Array;

/**
 * Reads values written by Serializer (the Haxe serialization format); bad input throws.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Unserializer extends haxe.lang.HxObject
{
	public Unserializer(String buf)
	{
		this.buf = buf;
		this.length = buf.length();
		this.pos = 0;
		this.scache = new java.util.ArrayList<String>();
	}

	public String buf;

	public int pos;

	public int length;

	private java.util.ArrayList<String> scache;

	public static Object run(String v)
	{
		return new Unserializer(v).unserialize();
	}

	private int get(int p)
	{
		return (p < this.length) ? this.buf.charAt(p) : -1;
	}

	private RuntimeException invalid()
	{
		return haxe.lang.HaxeException.wrap("Invalid char " + ((this.pos < this.length) ? String.valueOf(this.buf.charAt(this.pos)) : "") + " at position " + this.pos);
	}

	private int readDigits()
	{
		int k = 0;
		boolean s = false;
		int fpos = this.pos;
		while (true)
		{
			int c = this.get(this.pos);
			if (c == -1)
			{
				break;
			}
			if (c == '-')
			{
				if (this.pos != fpos)
				{
					break;
				}
				s = true;
				this.pos++;
				continue;
			}
			if (c < '0' || c > '9')
			{
				break;
			}
			k = k * 10 + (c - '0');
			this.pos++;
		}
		return s ? -k : k;
	}

	private double readFloat()
	{
		int p1 = this.pos;
		while (true)
		{
			int c = this.get(this.pos);
			if (c == -1)
			{
				break;
			}
			if ((c >= '0' && c <= '9') || c == '+' || c == '-' || c == '.' || c == 'e' || c == 'E')
			{
				this.pos++;
			}
			else
			{
				break;
			}
		}
		try
		{
			return Double.parseDouble(this.buf.substring(p1, this.pos));
		}
		catch (NumberFormatException e)
		{
			throw this.invalid();
		}
	}

	private String readString()
	{
		int c = this.get(this.pos++);
		if (c == 'y')
		{
			int len = this.readDigits();
			if (this.get(this.pos++) != ':' || this.length - this.pos < len)
			{
				throw haxe.lang.HaxeException.wrap("Invalid string length");
			}
			String s = this.buf.substring(this.pos, this.pos + len);
			this.pos += len;
			try
			{
				s = java.net.URLDecoder.decode(s, "UTF-8");
			}
			catch (java.io.UnsupportedEncodingException e)
			{
				throw haxe.lang.HaxeException.wrap(e);
			}
			this.scache.add(s);
			return s;
		}
		if (c == 'R')
		{
			int n = this.readDigits();
			if (n < 0 || n >= this.scache.size())
			{
				throw haxe.lang.HaxeException.wrap("Invalid string reference");
			}
			return this.scache.get(n);
		}
		this.pos--;
		throw this.invalid();
	}

	// Class names are looked up with Class.forName, then again under the haxe.root package; the
	// Haxe Unserializer asks a resolver for them instead, which setResolver can replace, and this
	// stub has no such setting.
	private static Class resolveClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			try
			{
				return Class.forName("haxe.root." + name);
			}
			catch (ClassNotFoundException e2)
			{
				throw haxe.lang.HaxeException.wrap("Class not found " + name);
			}
		}
	}

	private void unserializeFields(Object o)
	{
		while (true)
		{
			if (this.pos >= this.length)
			{
				throw haxe.lang.HaxeException.wrap("Invalid object");
			}
			if (this.get(this.pos) == 'g')
			{
				break;
			}
			String k = this.readString();
			Object v = this.unserialize();
			haxe.lang.Runtime.setField(o, k, v);
		}
		this.pos++;
	}

	private Object createEmpty(Class cl)
	{
		try
		{
			return cl.getMethod("__hx_createEmpty").invoke(null);
		}
		catch (Exception e)
		{
			throw haxe.lang.HaxeException.wrap("Cannot create an instance of " + cl.getName());
		}
	}

	public Object unserialize()
	{
		int c = this.get(this.pos++);
		switch (c)
		{
			case 'n':
				return null;
			case 't':
				return true;
			case 'f':
				return false;
			case 'z':
				return 0;
			case 'i':
				return this.readDigits();
			case 'd':
				return this.readFloat();
			case 'k':
				return Double.NaN;
			case 'm':
				return Double.NEGATIVE_INFINITY;
			case 'p':
				return Double.POSITIVE_INFINITY;
			case 'y':
			case 'R':
				this.pos--;
				return this.readString();
			case 'a':
			{
				Array<Object> a = new Array<Object>(new Object[]{});
				while (true)
				{
					int d = this.get(this.pos);
					if (d == 'h')
					{
						this.pos++;
						break;
					}
					if (d == -1)
					{
						throw haxe.lang.HaxeException.wrap("Invalid array");
					}
					if (d == 'u')
					{
						this.pos++;
						int n = this.readDigits();
						for (int i = 0; i < n; i++)
						{
							a.push(null);
						}
					}
					else
					{
						a.push(this.unserialize());
					}
				}
				return a;
			}
			case 'b':
			{
				haxe.ds.StringMap<Object> h = new haxe.ds.StringMap<Object>();
				while (this.get(this.pos) != 'h')
				{
					if (this.pos >= this.length)
					{
						throw haxe.lang.HaxeException.wrap("Invalid map");
					}
					String k = this.readString();
					h.set(k, this.unserialize());
				}
				this.pos++;
				return h;
			}
			case 'q':
			{
				haxe.ds.IntMap<Object> h = new haxe.ds.IntMap<Object>();
				int d = this.get(this.pos++);
				while (d == ':')
				{
					int k = this.readDigits();
					h.set(k, this.unserialize());
					d = this.get(this.pos++);
				}
				if (d != 'h')
				{
					throw haxe.lang.HaxeException.wrap("Invalid IntMap format");
				}
				return h;
			}
			case 'v':
			{
				if (this.get(this.pos) >= '0' && this.get(this.pos) <= '9' && this.get(this.pos + 4) == '-')
				{
					haxe.root.Date date = haxe.root.Date.fromString(this.buf.substring(this.pos, this.pos + 19), null);
					this.pos += 19;
					return date;
				}
				return haxe.root.Date.fromTime(this.readFloat());
			}
			case 'o':
			{
				haxe.lang.DynamicObject o = new haxe.lang.DynamicObject(new String[]{}, new Object[]{}, new String[]{}, new double[]{});
				this.unserializeFields(o);
				return o;
			}
			case 'c':
			{
				Class cl = resolveClass(this.readString());
				Object o = this.createEmpty(cl);
				this.unserializeFields(o);
				return o;
			}
			case 'C':
			{
				Class cl = resolveClass(this.readString());
				Object o = this.createEmpty(cl);
				try
				{
					cl.getMethod("hxUnserialize", Unserializer.class).invoke(o, this);
				}
				catch (java.lang.reflect.InvocationTargetException e)
				{
					throw haxe.lang.HaxeException.wrap(e.getCause());
				}
				catch (Exception e)
				{
					throw haxe.lang.HaxeException.wrap("Cannot unserialize " + cl.getName());
				}
				if (this.get(this.pos++) != 'g')
				{
					throw haxe.lang.HaxeException.wrap("Invalid custom data");
				}
				return o;
			}
			case 'w':
			{
				Class e = resolveClass(this.readString());
				String tag = this.readString();
				if (this.get(this.pos++) != ':')
				{
					throw this.invalid();
				}
				int nargs = this.readDigits();
				Object[] args = new Object[nargs];
				for (int i = 0; i < nargs; i++)
				{
					args[i] = this.unserialize();
				}
				return createEnum(e, tag, args);
			}
			// The Haxe Unserializer also reads other codes, among them r for a reference to an
			// earlier array or object, l for a List, s for bytes, j for an enum by index, x for an
			// exception and M for an ObjectMap; here each of them lands in this branch and throws.
			// Only strings are cached (scache), so arrays and objects can't be referred back to.
			default:
				this.pos--;
				throw this.invalid();
		}
	}

	private static Object createEnum(Class e, String tag, Object[] args)
	{
		try
		{
			if (java.lang.Enum.class.isAssignableFrom(e))
			{
				return java.lang.Enum.valueOf(e, tag);
			}
			if (args.length == 0)
			{
				try
				{
					return e.getField(tag).get(null);
				}
				catch (NoSuchFieldException nf)
				{
					// a constructor with only optional arguments: called below
				}
			}
			for (java.lang.reflect.Method m : e.getMethods())
			{
				if (m.getName().equals(tag) && java.lang.reflect.Modifier.isStatic(m.getModifiers()) && m.getParameterTypes().length == args.length)
				{
					return m.invoke(null, args);
				}
			}
		}
		catch (Exception ex)
		{
			throw haxe.lang.HaxeException.wrap("Unknown enum constructor " + e.getName() + "." + tag);
		}
		throw haxe.lang.HaxeException.wrap("Unknown enum constructor " + e.getName() + "." + tag);
	}
}
