// Stands in for the Haxe runtime class haxe.lang.Runtime (outside code that no registry serves).
package haxe.lang;

import haxe.root.Array;

/**
 * Helpers the generated code calls for dynamic values: conversions, equality and ordering, and
 * field reads, writes and calls by name. Haxe objects (IHxObject) answer through their __hx_
 * members; Strings through the Haxe String API; any other Java object or Class by reflection.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Runtime
{
	/**
	 * Stands for "no value" where an argument or field is absent: a function argument pair
	 * (double, Object) whose Object is undefined carries its value in the double, and a field
	 * lookup with isCheck gives undefined for a field that doesn't exist.
	 */
	public static final Object undefined = new Object()
	{
		@Override public String toString()
		{
			return "undefined";
		}
		
	};
	
	
	public static String toString(Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		
		if (obj instanceof String)
		{
			return (String) obj;
		}
		
		if (obj instanceof Double || obj instanceof Float)
		{
			double d = ((Number) obj).doubleValue();
			if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
			{
				return Long.toString((long) d);
			}
			
			if (Double.isNaN(d))
			{
				return "NaN";
			}
			
			if (Double.isInfinite(d))
			{
				return (d > 0) ? "Infinity" : "-Infinity";
			}
			
			return Double.toString(d);
		}
		
		return obj.toString();
	}
	
	
	public static boolean toBool(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		
		return ((Boolean) obj).booleanValue();
	}
	
	
	public static int toInt(Object obj)
	{
		if (obj == null)
		{
			return 0;
		}
		
		if (obj instanceof Character)
		{
			return ((Character) obj).charValue();
		}
		
		return ((Number) obj).intValue();
	}
	
	
	public static double toDouble(Object obj)
	{
		if (obj == null)
		{
			return 0.0;
		}
		
		if (obj instanceof Character)
		{
			return ((Character) obj).charValue();
		}
		
		return ((Number) obj).doubleValue();
	}
	
	
	private static boolean isIntegral(Number n)
	{
		return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
	}
	
	
	/**
	 * Haxe ==: the same object, numbers of equal value (whatever their box), or equal by equals()
	 * (Strings, enums with parameters, closures of one object and field).
	 */
	public static boolean eq(Object v1, Object v2)
	{
		if (v1 == v2)
		{
			return true;
		}
		
		if (v1 == null || v2 == null)
		{
			return false;
		}
		
		if (v1 instanceof Number)
		{
			if (!(v2 instanceof Number))
			{
				return false;
			}
			
			Number n1 = (Number) v1;
			Number n2 = (Number) v2;
			if (isIntegral(n1) && isIntegral(n2))
			{
				return n1.longValue() == n2.longValue();
			}
			
			return n1.doubleValue() == n2.doubleValue();
		}
		
		return v1.equals(v2);
	}
	
	
	public static boolean valEq(Object v1, Object v2)
	{
		return eq(v1, v2);
	}
	
	
	/**
	 * Orders two numbers or two strings; null is lower than any value.
	 */
	public static int compare(Object v1, Object v2)
	{
		if (v1 == v2)
		{
			return 0;
		}
		
		if (v1 == null)
		{
			return -1;
		}
		
		if (v2 == null)
		{
			return 1;
		}
		
		if ((v1 instanceof Number || v1 instanceof Character) && (v2 instanceof Number || v2 instanceof Character))
		{
			if (v1 instanceof Number && v2 instanceof Number && isIntegral((Number) v1) && isIntegral((Number) v2))
			{
				return Long.compare(((Number) v1).longValue(), ((Number) v2).longValue());
			}
			
			double d1 = toDouble(v1);
			double d2 = toDouble(v2);
			return (d1 < d2) ? -1 : ((d1 > d2) ? 1 : 0);
		}
		
		if (v1 instanceof String && v2 instanceof String)
		{
			int c = ((String) v1).compareTo((String) v2);
			return (c < 0) ? -1 : ((c > 0) ? 1 : 0);
		}
		
		if (v1 instanceof Boolean && v2 instanceof Boolean)
		{
			return Boolean.compare((Boolean) v1, (Boolean) v2);
		}
		
		throw HaxeException.wrap("Cannot compare " + v1 + " and " + v2);
	}
	
	
	public static String concat(String s1, String s2)
	{
		return ((s1 == null) ? "null" : s1) + ((s2 == null) ? "null" : s2);
	}
	
	
	/**
	 * Haxe + on dynamic values: string concatenation when either side is a String, else the sum
	 * of two numbers (an Integer when both are whole-number boxes).
	 */
	public static Object plus(Object v1, Object v2)
	{
		if (v1 instanceof String || v2 instanceof String)
		{
			return haxe.root.Std.string(v1) + haxe.root.Std.string(v2);
		}
		
		if (v1 instanceof Number && v2 instanceof Number)
		{
			Number n1 = (Number) v1;
			Number n2 = (Number) v2;
			if (n1 instanceof Integer && n2 instanceof Integer)
			{
				return n1.intValue() + n2.intValue();
			}
			
			return n1.doubleValue() + n2.doubleValue();
		}
		
		if (v1 == null && v2 instanceof Number || v2 == null && v1 instanceof Number)
		{
			return plus((v1 == null) ? (Object) 0 : v1, (v2 == null) ? (Object) 0 : v2);
		}
		
		throw HaxeException.wrap("Cannot add " + v1 + " and " + v2);
	}
	
	
	// ---- fields by name ----
	
	public static Object getField(Object obj, String field, boolean throwErrors)
	{
		if (obj == null)
		{
			if (throwErrors)
			{
				throw HaxeException.wrap("Cannot access field '" + field + "' of null");
			}
			
			return null;
		}
		
		if (obj instanceof IHxObject)
		{
			return ((IHxObject) obj).__hx_getField(field, throwErrors, false, false);
		}
		
		return slowGetField(obj, field, throwErrors);
	}
	
	
	public static double getField_f(Object obj, String field, boolean throwErrors)
	{
		if (obj == null)
		{
			if (throwErrors)
			{
				throw HaxeException.wrap("Cannot access field '" + field + "' of null");
			}
			
			return 0.0;
		}
		
		if (obj instanceof IHxObject)
		{
			return ((IHxObject) obj).__hx_getField_f(field, throwErrors, false);
		}
		
		return toDouble(slowGetField(obj, field, throwErrors));
	}
	
	
	public static Object setField(Object obj, String field, Object value)
	{
		if (obj == null)
		{
			throw HaxeException.wrap("Cannot set field '" + field + "' of null");
		}
		
		if (obj instanceof IHxObject)
		{
			return ((IHxObject) obj).__hx_setField(field, value, false);
		}
		
		return slowSetField(obj, field, value);
	}
	
	
	public static double setField_f(Object obj, String field, double value)
	{
		if (obj == null)
		{
			throw HaxeException.wrap("Cannot set field '" + field + "' of null");
		}
		
		if (obj instanceof IHxObject)
		{
			return ((IHxObject) obj).__hx_setField_f(field, value, false);
		}
		
		slowSetField(obj, field, value);
		return value;
	}
	
	
	/**
	 * Reads a field of a plain Java object (or a static field when obj is a Class). A method of
	 * that name gives a Closure; String and native arrays answer "length".
	 */
	public static Object slowGetField(Object obj, String field, boolean throwErrors)
	{
		if (obj == null)
		{
			if (throwErrors)
			{
				throw HaxeException.wrap("Cannot access field '" + field + "' of null");
			}
			
			return null;
		}
		
		if (obj instanceof String)
		{
			if (field.equals("length"))
			{
				return ((String) obj).length();
			}
			
			if (stringMethod(field))
			{
				return new Closure(obj, field);
			}
			
		}
		
		if (obj.getClass().isArray() && field.equals("length"))
		{
			return java.lang.reflect.Array.getLength(obj);
		}
		
		boolean isStatic = obj instanceof Class;
		Class cl = isStatic ? (Class) obj : obj.getClass();
		java.lang.reflect.Field f = findField(cl, field, isStatic);
		if (f != null)
		{
			try
			{
				return f.get(isStatic ? null : obj);
			}
			catch (IllegalAccessException e)
			{
				throw HaxeException.wrap(e);
			}
			
		}
		
		for (Class c = cl; c != null; c = c.getSuperclass())
		{
			for (java.lang.reflect.Method m : c.getDeclaredMethods())
			{
				if (m.getName().equals(field) && java.lang.reflect.Modifier.isStatic(m.getModifiers()) == isStatic)
				{
					return new Closure(obj, field);
				}
				
			}
			
		}
		
		if (!isStatic)
		{
			for (java.lang.reflect.Method m : cl.getMethods())
			{
				if (m.getName().equals(field))
				{
					return new Closure(obj, field);
				}
				
			}
			
		}
		
		if (throwErrors)
		{
			throw HaxeException.wrap("Field not found: " + field);
		}
		
		return null;
	}
	
	
	public static Object slowSetField(Object obj, String field, Object value)
	{
		boolean isStatic = obj instanceof Class;
		Class cl = isStatic ? (Class) obj : obj.getClass();
		java.lang.reflect.Field f = findField(cl, field, isStatic);
		if (f == null)
		{
			throw HaxeException.wrap("Field not found for writing: " + field);
		}
		
		try
		{
			f.set(isStatic ? null : obj, convert(value, f.getType()));
		}
		catch (IllegalAccessException e)
		{
			throw HaxeException.wrap(e);
		}
		
		return value;
	}
	
	
	private static java.lang.reflect.Field findField(Class cl, String field, boolean isStatic)
	{
		for (Class c = cl; c != null; c = c.getSuperclass())
		{
			try
			{
				java.lang.reflect.Field f = c.getDeclaredField(field);
				if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) != isStatic)
				{
					continue;
				}
				
				if (!java.lang.reflect.Modifier.isPublic(f.getModifiers()) || !java.lang.reflect.Modifier.isPublic(c.getModifiers()))
				{
					if (!f.trySetAccessible())
					{
						continue;
					}
					
				}
				
				return f;
			}
			catch (NoSuchFieldException e)
			{
			}
			
		}
		
		return null;
	}
	
	
	// ---- calls by name ----
	
	public static Object callField(Object obj, String field, Array args)
	{
		if (obj == null)
		{
			throw HaxeException.wrap("Cannot call field '" + field + "' of null");
		}
		
		if (args == null)
		{
			args = new Array();
		}
		
		if (obj instanceof IHxObject)
		{
			return ((IHxObject) obj).__hx_invokeField(field, args);
		}
		
		return slowCallField(obj, field, args);
	}
	
	
	/**
	 * Calls a method by reflection: an instance method of obj, or a static one when obj is a
	 * Class. Arguments are converted to the parameter types (numbers between boxes and
	 * primitives, null to a primitive's zero); missing trailing arguments are passed as null.
	 * When no method has the name, a field holding a function is called instead.
	 */
	public static Object slowCallField(Object obj, String field, Array args)
	{
		if (obj == null)
		{
			throw HaxeException.wrap("Cannot call field '" + field + "' of null");
		}
		
		int len = (args == null) ? 0 : args.length;
		Object[] a = new Object[len];
		for (int i = 0; i < len; i++)
		{
			a[i] = args.__get(i);
		}
		
		if (obj instanceof String)
		{
			Object[] r = new Object[1];
			if (stringCall((String) obj, field, a, r))
			{
				return r[0];
			}
			
		}
		
		if (obj instanceof Function && field.equals("call"))
		{
			return ((Function) obj).__hx_invokeDynamic(args);
		}
		
		boolean isStatic = obj instanceof Class;
		Class cl = isStatic ? (Class) obj : obj.getClass();
		java.lang.reflect.Method best = null;
		Object[] bestArgs = null;
		int bestScore = -1;
		java.util.ArrayList<java.lang.reflect.Method> methods = new java.util.ArrayList<java.lang.reflect.Method>();
		for (java.lang.reflect.Method m : cl.getMethods())
		{
			methods.add(m);
		}
		
		for (Class c = cl; c != null; c = c.getSuperclass())
		{
			for (java.lang.reflect.Method m : c.getDeclaredMethods())
			{
				if (!java.lang.reflect.Modifier.isPublic(m.getModifiers()))
				{
					methods.add(m);
				}
				
			}
			
		}
		
		for (java.lang.reflect.Method m : methods)
		{
			if (!m.getName().equals(field) || java.lang.reflect.Modifier.isStatic(m.getModifiers()) != isStatic || m.isBridge())
			{
				continue;
			}
			
			Class[] ptypes = m.getParameterTypes();
			if (ptypes.length < len)
			{
				continue;
			}
			
			int score = (ptypes.length == len) ? 2 : 0;
			Object[] conv = new Object[ptypes.length];
			boolean ok = true;
			boolean exact = true;
			for (int i = 0; i < ptypes.length; i++)
			{
				Object v = (i < len) ? a[i] : null;
				if (v != null && !ptypes[i].isPrimitive() && !ptypes[i].isInstance(v))
				{
					exact = false;
				}
				
				if (!canConvert(v, ptypes[i]))
				{
					ok = false;
					break;
				}
				
				conv[i] = convert(v, ptypes[i]);
			}
			
			if (!ok)
			{
				continue;
			}
			
			if (exact)
			{
				score += 1;
			}
			
			if (score > bestScore)
			{
				best = m;
				bestArgs = conv;
				bestScore = score;
			}
			
		}
		
		if (best == null)
		{
			Object fn = (obj instanceof IHxObject) ? null : slowGetFieldValue(obj, cl, field, isStatic);
			if (fn instanceof Function)
			{
				return ((Function) fn).__hx_invokeDynamic(args);
			}
			
			throw HaxeException.wrap("Method not found: " + cl.getName() + "." + field + " with " + len + " argument(s)");
		}
		
		java.lang.reflect.Method m = accessible(best, cl);
		try
		{
			return m.invoke(isStatic ? null : obj, bestArgs);
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			Throwable t = e.getCause();
			if (t instanceof RuntimeException)
			{
				throw (RuntimeException) t;
			}
			
			if (t instanceof Error)
			{
				throw (Error) t;
			}
			
			throw HaxeException.wrap(t);
		}
		catch (IllegalAccessException e)
		{
			throw HaxeException.wrap(e);
		}
		
	}
	
	
	private static Object slowGetFieldValue(Object obj, Class cl, String field, boolean isStatic)
	{
		java.lang.reflect.Field f = findField(cl, field, isStatic);
		if (f == null)
		{
			return null;
		}
		
		try
		{
			return f.get(isStatic ? null : obj);
		}
		catch (IllegalAccessException e)
		{
			return null;
		}
		
	}
	
	
	/**
	 * A public method declared in a class that isn't public (an inner or library-private class)
	 * is called through the same method of a public supertype when there is one.
	 */
	private static java.lang.reflect.Method accessible(java.lang.reflect.Method m, Class cl)
	{
		if (java.lang.reflect.Modifier.isPublic(m.getModifiers()) && java.lang.reflect.Modifier.isPublic(m.getDeclaringClass().getModifiers()))
		{
			return m;
		}
		
		if (m.trySetAccessible())
		{
			return m;
		}
		
		java.util.ArrayDeque<Class> todo = new java.util.ArrayDeque<Class>();
		todo.add(cl);
		while (!todo.isEmpty())
		{
			Class c = todo.poll();
			if (java.lang.reflect.Modifier.isPublic(c.getModifiers()))
			{
				try
				{
					return c.getMethod(m.getName(), m.getParameterTypes());
				}
				catch (NoSuchMethodException e)
				{
				}
				
			}
			
			if (c.getSuperclass() != null)
			{
				todo.add(c.getSuperclass());
			}
			
			for (Class i : c.getInterfaces())
			{
				todo.add(i);
			}
			
		}
		
		return m;
	}
	
	
	public static boolean canConvert(Object v, Class t)
	{
		if (v == null)
		{
			return true;
		}
		
		if (t.isPrimitive())
		{
			if (t == boolean.class)
			{
				return v instanceof Boolean;
			}
			
			if (t == char.class)
			{
				return v instanceof Character || v instanceof Number;
			}
			
			return v instanceof Number || v instanceof Character;
		}
		
		if (t.isInstance(v))
		{
			return true;
		}
		
		if (v instanceof Number)
		{
			return t == Integer.class || t == Double.class || t == Long.class || t == Float.class || t == Short.class || t == Byte.class;
		}
		
		return false;
	}
	
	
	public static Object convert(Object v, Class t)
	{
		if (t == int.class || t == Integer.class)
		{
			return (v == null) ? ((t == int.class) ? (Object) 0 : null) : (Object) toInt(v);
		}
		
		if (t == double.class || t == Double.class)
		{
			return (v == null) ? ((t == double.class) ? (Object) 0.0 : null) : (Object) toDouble(v);
		}
		
		if (t == long.class || t == Long.class)
		{
			return (v == null) ? ((t == long.class) ? (Object) 0L : null) : (Object) ((v instanceof Number) ? ((Number) v).longValue() : (long) toInt(v));
		}
		
		if (t == float.class || t == Float.class)
		{
			return (v == null) ? ((t == float.class) ? (Object) 0.0f : null) : (Object) (float) toDouble(v);
		}
		
		if (t == short.class || t == Short.class)
		{
			return (v == null) ? ((t == short.class) ? (Object) (short) 0 : null) : (Object) (short) toInt(v);
		}
		
		if (t == byte.class || t == Byte.class)
		{
			return (v == null) ? ((t == byte.class) ? (Object) (byte) 0 : null) : (Object) (byte) toInt(v);
		}
		
		if (t == char.class)
		{
			return (v == null) ? (Object) (char) 0 : (Object) (char) toInt(v);
		}
		
		if (t == boolean.class)
		{
			return (v == null) ? (Object) false : v;
		}
		
		return v;
	}
	
	
	// ---- the Haxe String API by name ----
	
	private static boolean stringMethod(String field)
	{
		switch (field)
		{
			case "charAt":
			case "charCodeAt":
			case "indexOf":
			case "lastIndexOf":
			case "split":
			case "substr":
			case "substring":
			case "toLowerCase":
			case "toUpperCase":
			case "toString":
				return true;
			
			default:
				return false;
		}
		
	}
	
	
	private static boolean stringCall(String s, String field, Object[] a, Object[] result)
	{
		Object a0 = (a.length > 0) ? a[0] : null;
		Object a1 = (a.length > 1) ? a[1] : null;
		switch (field)
		{
			case "charAt":
				result[0] = StringExt.charAt(s, toInt(a0));
				return true;
			
			case "charCodeAt":
				result[0] = StringExt.charCodeAt(s, toInt(a0));
				return true;
			
			case "indexOf":
				result[0] = StringExt.indexOf(s, toString(a0), a1);
				return true;
			
			case "lastIndexOf":
				result[0] = StringExt.lastIndexOf(s, toString(a0), a1);
				return true;
			
			case "split":
				result[0] = StringExt.split(s, toString(a0));
				return true;
			
			case "substr":
				result[0] = StringExt.substr(s, toInt(a0), a1);
				return true;
			
			case "substring":
				result[0] = StringExt.substring(s, toInt(a0), a1);
				return true;
			
			case "toLowerCase":
				result[0] = s.toLowerCase();
				return true;
			
			case "toUpperCase":
				result[0] = s.toUpperCase();
				return true;
			
			case "toString":
				result[0] = s;
				return true;
			
			default:
				return false;
		}
		
	}
	
	
}
