// Stands in for the Haxe runtime class Lambda (haxe.root.Lambda; outside code that no registry serves).
package haxe.root;

import haxe.lang.Function;
import haxe.lang.Runtime;

/**
 * Helpers over anything iterable: an Array, a List, a map (its values), or any object answering
 * iterator() by name.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Lambda extends haxe.lang.HxObject
{
	/**
	 * The values of it, in order, as a Java list (a snapshot).
	 */
	private static java.util.ArrayList<Object> values(Object it)
	{
		java.util.ArrayList<Object> out = new java.util.ArrayList<Object>();
		Object iter;
		if (it instanceof Array)
		{
			Array a = (Array) it;
			for (int i = 0; i < a.length; i++)
			{
				out.add(a.__get(i));
			}
			return out;
		}
		else if (it instanceof List)
		{
			Array l = ((List) it).h;
			while (l != null)
			{
				out.add(l.__get(0));
				l = (Array) l.__get(1);
			}
			return out;
		}
		else if (it instanceof haxe.ds.StringMap)
		{
			iter = ((haxe.ds.StringMap) it).iterator();
		}
		else if (it instanceof haxe.ds.IntMap)
		{
			iter = ((haxe.ds.IntMap) it).iterator();
		}
		else if (it instanceof haxe.ds.ObjectMap)
		{
			iter = ((haxe.ds.ObjectMap) it).iterator();
		}
		else if (it instanceof haxe.ds.EnumValueMap)
		{
			iter = ((haxe.ds.EnumValueMap) it).iterator();
		}
		else
		{
			iter = Runtime.callField(it, "iterator", null);
		}
		while (Runtime.toBool(Runtime.callField(iter, "hasNext", null)))
		{
			out.add(Runtime.callField(iter, "next", null));
		}
		return out;
	}

	private static boolean test(Function f, Object x)
	{
		return Runtime.toBool(f.__hx_invoke1_o(0.0, x));
	}

	public static <A> Array<A> array(Object it)
	{
		return new Array<A>((A[]) values(it).toArray());
	}

	public static <B> List<B> map(Object it, Function f)
	{
		List<B> l = new List<B>();
		for (Object x : values(it))
		{
			l.add((B) f.__hx_invoke1_o(0.0, x));
		}
		return l;
	}

	/**
	 * f maps each value to an iterable; the result holds all their values in order.
	 */
	public static <B> List<B> flatMap(Object it, Function f)
	{
		List<B> l = new List<B>();
		for (Object x : values(it))
		{
			for (Object y : values(f.__hx_invoke1_o(0.0, x)))
			{
				l.add((B) y);
			}
		}
		return l;
	}

	public static boolean has(Object it, Object elt)
	{
		for (Object x : values(it))
		{
			if (Runtime.eq(x, elt))
			{
				return true;
			}
		}
		return false;
	}

	public static boolean exists(Object it, Function f)
	{
		for (Object x : values(it))
		{
			if (test(f, x))
			{
				return true;
			}
		}
		return false;
	}

	public static boolean foreach(Object it, Function f)
	{
		for (Object x : values(it))
		{
			if (!test(f, x))
			{
				return false;
			}
		}
		return true;
	}

	public static <A> List<A> filter(Object it, Function f)
	{
		List<A> l = new List<A>();
		for (Object x : values(it))
		{
			if (test(f, x))
			{
				l.add((A) x);
			}
		}
		return l;
	}

	/**
	 * f(value, accumulator) over the values in order, starting from first.
	 */
	public static Object fold(Object it, Function f, Object first)
	{
		for (Object x : values(it))
		{
			first = f.__hx_invoke2_o(0.0, x, 0.0, first);
		}
		return first;
	}

	/**
	 * The number of values, or of values for which pred holds when pred is not null.
	 */
	public static int count(Object it, Object pred)
	{
		int n = 0;
		for (Object x : values(it))
		{
			if (pred == null || test((Function) pred, x))
			{
				n++;
			}
		}
		return n;
	}

	public static int indexOf(Object it, Object v)
	{
		int i = 0;
		for (Object x : values(it))
		{
			if (Runtime.eq(v, x))
			{
				return i;
			}
			i++;
		}
		return -1;
	}

	public static <A> A find(Object it, Function f)
	{
		for (Object x : values(it))
		{
			if (test(f, x))
			{
				return (A) x;
			}
		}
		return null;
	}
}
