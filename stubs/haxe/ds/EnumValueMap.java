// Stands in for the Haxe runtime class haxe.ds.EnumValueMap (outside code that no registry serves).
package haxe.ds;

import haxe.root.Array;
import haxe.root.Array_Iterator;

/**
 * Map from enum values, compared by constructor index and then by parameters, and iterated in
 * that order. get gives null for a missing key.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EnumValueMap<K, V> extends haxe.lang.HxObject implements haxe.IMap<K, V>
{
	public EnumValueMap(haxe.lang.EmptyObject empty)
	{
	}

	public EnumValueMap()
	{
		haxe.ds.EnumValueMap.__hx_ctor_haxe_ds_EnumValueMap(this);
	}

	public static <K_c, V_c> void __hx_ctor_haxe_ds_EnumValueMap(haxe.ds.EnumValueMap<K_c, V_c> __hx_this)
	{
		__hx_this.map = new java.util.TreeMap<Object, Object>(new java.util.Comparator<Object>()
		{
			@Override public int compare(Object a, Object b)
			{
				return compareArg(a, b);
			}
		});
	}

	private java.util.TreeMap<Object, Object> map;

	private static int indexOf(Object e)
	{
		if (e instanceof java.lang.Enum)
		{
			return ((java.lang.Enum) e).ordinal();
		}
		return ((haxe.lang.Enum) e).index;
	}

	private static Object[] paramsOf(Object e)
	{
		if (e instanceof haxe.lang.Enum)
		{
			return ((haxe.lang.Enum) e).getParams();
		}
		return null;
	}

	private static boolean isEnum(Object o)
	{
		return (o instanceof java.lang.Enum) || (o instanceof haxe.lang.Enum);
	}

	private static int compareArg(Object a, Object b)
	{
		if (a == b)
		{
			return 0;
		}
		if (a == null)
		{
			return -1;
		}
		if (b == null)
		{
			return 1;
		}
		if (isEnum(a) && isEnum(b))
		{
			int d = indexOf(a) - indexOf(b);
			if (d != 0)
			{
				return d;
			}
			Object[] pa = paramsOf(a);
			Object[] pb = paramsOf(b);
			int la = (pa == null) ? 0 : pa.length;
			int lb = (pb == null) ? 0 : pb.length;
			if (la != lb)
			{
				return la - lb;
			}
			for (int i = 0; i < la; i++)
			{
				int c = compareArg(pa[i], pb[i]);
				if (c != 0)
				{
					return c;
				}
			}
			return 0;
		}
		if ((a instanceof Number) && (b instanceof Number))
		{
			return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
		}
		if ((a instanceof Comparable) && a.getClass() == b.getClass())
		{
			return ((Comparable) a).compareTo(b);
		}
		// Values that are neither enums, nor both Numbers, nor Comparables of one class are
		// ordered by identity hash here, so two distinct but equal arrays or objects count as
		// different keys; Haxe's EnumValueMap compares arrays element by element and other values
		// with Reflect.compare.
		return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
	}

	@Override public void set(K key, V value)
	{
		this.map.put(key, value);
	}

	public V get(K key)
	{
		return (V) this.map.get(key);
	}

	public boolean exists(K key)
	{
		return this.map.containsKey(key);
	}

	public boolean remove(K key)
	{
		if (!this.map.containsKey(key))
		{
			return false;
		}
		this.map.remove(key);
		return true;
	}

	/**
	 * A Haxe iterator (hasNext/next, also by name) over the keys present now.
	 */
	public Object keys()
	{
		return new Array_Iterator<Object>(new Array<Object>(this.map.keySet().toArray()));
	}

	/**
	 * A Haxe iterator over the values present now.
	 */
	public Object iterator()
	{
		return new Array_Iterator<Object>(new Array<Object>(this.map.values().toArray()));
	}

	public static Object __hx_createEmpty()
	{
		return new haxe.ds.EnumValueMap(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new haxe.ds.EnumValueMap();
	}
}
