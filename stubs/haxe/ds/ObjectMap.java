// Stands in for the Haxe runtime class haxe.ds.ObjectMap (outside code that no registry serves).
package haxe.ds;

import haxe.root.Array;
import haxe.root.Array_Iterator;

/**
 * Map from objects, compared by identity, iterated in insertion order. get gives null for a
 * missing key.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ObjectMap<K, V> extends haxe.lang.HxObject implements haxe.IMap<K, V>
{
	public ObjectMap(haxe.lang.EmptyObject empty)
	{
	}

	public ObjectMap()
	{
		haxe.ds.ObjectMap.__hx_ctor_haxe_ds_ObjectMap(this);
	}

	public static <K_c, V_c> void __hx_ctor_haxe_ds_ObjectMap(haxe.ds.ObjectMap<K_c, V_c> __hx_this)
	{
		__hx_this.map = new java.util.IdentityHashMap<Object, Object>();
		__hx_this.order = new java.util.ArrayList<Object>();
	}

	private java.util.IdentityHashMap<Object, Object> map;

	private java.util.ArrayList<Object> order;

	@Override public void set(K key, V value)
	{
		if (!this.map.containsKey(key))
		{
			this.order.add(key);
		}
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
		for (int i = 0; i < this.order.size(); i++)
		{
			if (this.order.get(i) == key)
			{
				this.order.remove(i);
				break;
			}
		}
		return true;
	}

	/**
	 * A Haxe iterator (hasNext/next, also by name) over the keys present now.
	 */
	public Object keys()
	{
		return new Array_Iterator<Object>(new Array<Object>(this.order.toArray()));
	}

	/**
	 * A Haxe iterator over the values present now.
	 */
	public Object iterator()
	{
		Object[] v = new Object[this.order.size()];
		for (int i = 0; i < v.length; i++)
		{
			v[i] = this.map.get(this.order.get(i));
		}
		return new Array_Iterator<Object>(new Array<Object>(v));
	}

	public static Object __hx_createEmpty()
	{
		return new haxe.ds.ObjectMap(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new haxe.ds.ObjectMap();
	}
}
