// Stands in for the Haxe runtime class haxe.ds.IntMap (outside code that no registry serves).
package haxe.ds;

import haxe.root.Array;
import haxe.root.Array_Iterator;

/**
 * Map from Int keys, iterated in insertion order. get gives null for a missing key.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class IntMap<T> extends haxe.lang.HxObject
{
	public IntMap(haxe.lang.EmptyObject empty)
	{
	}

	public IntMap()
	{
		haxe.ds.IntMap.__hx_ctor_haxe_ds_IntMap(this);
	}

	public static <T_c> void __hx_ctor_haxe_ds_IntMap(haxe.ds.IntMap<T_c> __hx_this)
	{
		__hx_this.map = new java.util.LinkedHashMap<Integer, Object>();
	}

	private java.util.LinkedHashMap<Integer, Object> map;

	public void set(int key, T value)
	{
		this.map.put(key, value);
	}

	public T get(int key)
	{
		return (T) this.map.get(key);
	}

	public boolean exists(int key)
	{
		return this.map.containsKey(key);
	}

	public boolean remove(int key)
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

	@Override public String toString()
	{
		StringBuilder s = new StringBuilder("{");
		boolean first = true;
		for (java.util.Map.Entry<Integer, Object> e : this.map.entrySet())
		{
			if (!first)
			{
				s.append(", ");
			}
			first = false;
			s.append(e.getKey()).append(" => ").append(haxe.root.Std.string(e.getValue()));
		}
		return s.append("}").toString();
	}

	public static Object __hx_createEmpty()
	{
		return new haxe.ds.IntMap(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new haxe.ds.IntMap();
	}
}
