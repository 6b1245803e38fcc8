// Stands in for the Haxe runtime class haxe.root.Type (outside code that no registry serves).
package haxe.root;

import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.lang.ParamEnum;
import haxe.lang.Runtime;

/**
 * Haxe's Type: classes and enums by name and at run time. A Haxe enum is either a Java enum or
 * a subclass of haxe.lang.Enum whose constructor names are in its static __hx_constructs, with a
 * static field (no parameters) or a static method (with parameters) of each name.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Type
{
	/**
	 * The class of o, or null when o is null or no class instance (a number, a boolean, an
	 * anonymous object, a function or an enum value).
	 */
	public static Class getClass(Object o)
	{
		if (o == null || o instanceof DynamicObject || o instanceof Function)
		{
			return null;
		}
		
		if (o instanceof Number || o instanceof Boolean || o instanceof Character)
		{
			return null;
		}
		
		if (o instanceof haxe.lang.Enum || o instanceof java.lang.Enum)
		{
			return null;
		}
		
		return o.getClass();
	}
	
	
	/**
	 * The Haxe name of a class: its Java name, without "haxe.root." for top-level Haxe classes.
	 */
	public static String getClassName(Class c)
	{
		String name = c.getName();
		if (name.startsWith("haxe.root."))
		{
			return name.substring(10);
		}
		
		if (c == String.class)
		{
			return "String";
		}
		
		if (c == Integer.class)
		{
			return "Int";
		}
		
		if (c == Double.class)
		{
			return "Float";
		}
		
		return name;
	}
	
	
	/**
	 * The class named name (a top-level Haxe class without its "haxe.root." package), or null.
	 */
	public static Class resolveClass(String name)
	{
		if (name == null)
		{
			return null;
		}
		
		switch (name)
		{
			case "String":
				return String.class;
			
			case "Int":
				return Integer.class;
			
			case "Float":
				return Double.class;
			
			default:
				break;
		}
		
		try
		{
			return Class.forName((name.indexOf('.') < 0) ? "haxe.root." + name : name);
		}
		catch (ClassNotFoundException e)
		{
		}
		catch (LinkageError e)
		{
		}
		
		if (name.indexOf('.') < 0)
		{
			try
			{
				return Class.forName(name);
			}
			catch (ClassNotFoundException e)
			{
			}
			catch (LinkageError e)
			{
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * A new instance of cl built with args: through its __hx_create(Array) when it has one, else
	 * through the public constructor that takes the arguments.
	 */
	public static Object createInstance(Class cl, Array args)
	{
		if (args == null)
		{
			args = new Array();
		}
		
		try
		{
			java.lang.reflect.Method create = cl.getDeclaredMethod("__hx_create", Array.class);
			if (java.lang.reflect.Modifier.isStatic(create.getModifiers()))
			{
				create.setAccessible(true);
				return create.invoke(null, args);
			}
			
		}
		catch (NoSuchMethodException e)
		{
		}
		catch (IllegalAccessException e)
		{
			throw HaxeException.wrap(e);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			throw HaxeException.wrap(e.getCause());
		}
		
		int len = args.length;
		for (java.lang.reflect.Constructor ctor : cl.getConstructors())
		{
			Class[] ptypes = ctor.getParameterTypes();
			if (ptypes.length != len)
			{
				continue;
			}
			
			Object[] conv = new Object[len];
			boolean ok = true;
			for (int i = 0; i < len; i++)
			{
				if (!Runtime.canConvert(args.__get(i), ptypes[i]))
				{
					ok = false;
					break;
				}
				
				conv[i] = Runtime.convert(args.__get(i), ptypes[i]);
			}
			
			if (!ok)
			{
				continue;
			}
			
			try
			{
				return ctor.newInstance(conv);
			}
			catch (java.lang.reflect.InvocationTargetException e)
			{
				throw HaxeException.wrap(e.getCause());
			}
			catch (ReflectiveOperationException e)
			{
				throw HaxeException.wrap(e);
			}
			
		}
		
		throw HaxeException.wrap("No constructor of " + cl.getName() + " takes " + len + " argument(s)");
	}
	
	
	private static String[] constructs(Class e)
	{
		try
		{
			java.lang.reflect.Field f = e.getField("__hx_constructs");
			return (String[]) f.get(null);
		}
		catch (ReflectiveOperationException ex)
		{
			throw HaxeException.wrap("Not an enum: " + e.getName());
		}
		
	}
	
	
	public static Object createEnum(Class e, String constr, Array params)
	{
		if (e.isEnum())
		{
			return java.lang.Enum.valueOf(e, constr);
		}
		
		if (params == null || params.length == 0)
		{
			try
			{
				java.lang.reflect.Field f = e.getField(constr);
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers()))
				{
					return f.get(null);
				}
				
			}
			catch (NoSuchFieldException ex)
			{
			}
			catch (IllegalAccessException ex)
			{
				throw HaxeException.wrap(ex);
			}
			
		}
		
		return Runtime.slowCallField(e, constr, (params == null) ? new Array() : params);
	}
	
	
	public static Object createEnumIndex(Class e, int index, Array params)
	{
		if (e.isEnum())
		{
			return e.getEnumConstants()[index];
		}
		
		String[] names = constructs(e);
		if (index < 0 || index >= names.length)
		{
			throw HaxeException.wrap("Enum index out of range: " + index + " in " + e.getName());
		}
		
		return createEnum(e, names[index], params);
	}
	
	
	/**
	 * Every constructor of e that takes no parameters, in index order.
	 */
	public static Array allEnums(Class e)
	{
		Array ret = new Array();
		if (e.isEnum())
		{
			for (Object c : e.getEnumConstants())
			{
				ret.push(c);
			}
			
			return ret;
		}
		
		for (String name : constructs(e))
		{
			try
			{
				java.lang.reflect.Field f = e.getField(name);
				Object v = f.get(null);
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && e.isInstance(v))
				{
					ret.push(v);
				}
				
			}
			catch (ReflectiveOperationException ex)
			{
			}
			
		}
		
		return ret;
	}
	
	
	public static int enumIndex(Object e)
	{
		if (e instanceof java.lang.Enum)
		{
			return ((java.lang.Enum) e).ordinal();
		}
		
		return ((haxe.lang.Enum) e).index;
	}
	
	
	public static String enumConstructor(Object e)
	{
		if (e instanceof java.lang.Enum)
		{
			return ((java.lang.Enum) e).name();
		}
		
		return ((haxe.lang.Enum) e).getTag();
	}
	
	
	/**
	 * Whether a and b are the same enum value: same constructor and recursively equal
	 * parameters. Values that are not enums compare as Haxe == does.
	 */
	public static boolean enumEq(Object a, Object b)
	{
		if (a == b)
		{
			return true;
		}
		
		if (a == null || b == null)
		{
			return false;
		}
		
		if (a instanceof ParamEnum)
		{
			return a.equals(b);
		}
		
		if (a instanceof haxe.lang.Enum || a instanceof java.lang.Enum)
		{
			return false;
		}
		
		return Runtime.eq(a, b);
	}
	
	
	/**
	 * The names of the instance variables and methods of c (its Haxe members, not those of the
	 * runtime's base classes).
	 */
	public static Array<String> getInstanceFields(Class c)
	{
		Array<String> ret = new Array<String>(new String[0]);
		java.util.LinkedHashSet<String> names = new java.util.LinkedHashSet<String>();
		for (java.lang.reflect.Field f : c.getFields())
		{
			if (!java.lang.reflect.Modifier.isStatic(f.getModifiers()) && !isRuntimeMember(f.getDeclaringClass(), f.getName()))
			{
				names.add(f.getName());
			}
			
		}
		
		for (java.lang.reflect.Method m : c.getMethods())
		{
			if (!java.lang.reflect.Modifier.isStatic(m.getModifiers()) && !isRuntimeMember(m.getDeclaringClass(), m.getName()))
			{
				names.add(m.getName());
			}
			
		}
		
		for (String n : names)
		{
			ret.push(n);
		}
		
		return ret;
	}
	
	
	private static boolean isRuntimeMember(Class declaring, String name)
	{
		return declaring == Object.class || declaring == haxe.lang.HxObject.class || name.startsWith("__hx_");
	}
	
	
}
