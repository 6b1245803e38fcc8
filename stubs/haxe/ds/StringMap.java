// Stands in for the Haxe runtime class haxe.ds.StringMap (outside code that no registry serves).
package haxe.ds;

import haxe.root.Array;
import haxe.root.Array_Iterator;

/**
 * Map from String keys. _keys holds the keys in insertion order, with null in the slots of removed
 * keys; size is the number of keys. get gives null for a missing key.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class StringMap<T> extends haxe.lang.HxObject implements haxe.IMap<String, T>
{
	public StringMap(haxe.lang.EmptyObject empty)
	{
	}

	public StringMap()
	{
		haxe.ds.StringMap.__hx_ctor_haxe_ds_StringMap(this);
	}

	public static <T_c> void __hx_ctor_haxe_ds_StringMap(haxe.ds.StringMap<T_c> __hx_this)
	{
		__hx_this._keys = new String[8];
		__hx_this.vals = new Object[8];
		__hx_this.index = new java.util.HashMap<String, Integer>();
		__hx_this.size = 0;
		__hx_this.used = 0;
	}

	public String[] _keys;

	public Object[] vals;

	public int size;

	private int used;

	private java.util.HashMap<String, Integer> index;

	@Override public void set(String key, T value)
	{
		Integer slot = this.index.get(key);
		if (slot != null)
		{
			this.vals[slot] = value;
			return;
		}
		if (this.used == this._keys.length)
		{
			this.grow();
		}
		this._keys[this.used] = key;
		this.vals[this.used] = value;
		this.index.put(key, this.used);
		this.used++;
		this.size++;
	}

	private void grow()
	{
		// Drops the empty slots first; doubles the table when it is still full.
		int cap = (this.size * 2 > this._keys.length) ? this._keys.length * 2 : this._keys.length;
		String[] k = new String[cap];
		Object[] v = new Object[cap];
		int n = 0;
		for (int i = 0; i < this.used; i++)
		{
			if (this._keys[i] != null)
			{
				k[n] = this._keys[i];
				v[n] = this.vals[i];
				this.index.put(k[n], n);
				n++;
			}
		}
		this._keys = k;
		this.vals = v;
		this.used = n;
	}

	public T get(String key)
	{
		Integer slot = this.index.get(key);
		return (slot == null) ? null : (T) this.vals[slot];
	}

	public boolean exists(String key)
	{
		return this.index.containsKey(key);
	}

	public boolean remove(String key)
	{
		Integer slot = this.index.remove(key);
		if (slot == null)
		{
			return false;
		}
		this._keys[slot] = null;
		this.vals[slot] = null;
		this.size--;
		return true;
	}

	/**
	 * A Haxe iterator (hasNext/next, also by name) over the keys present now.
	 */
	public Object keys()
	{
		Array<String> a = new Array<String>(new String[]{});
		for (int i = 0; i < this.used; i++)
		{
			if (this._keys[i] != null)
			{
				a.push(this._keys[i]);
			}
		}
		return new Array_Iterator<String>(a);
	}

	/**
	 * A Haxe iterator over the values present now.
	 */
	public Object iterator()
	{
		Array<Object> a = new Array<Object>(new Object[]{});
		for (int i = 0; i < this.used; i++)
		{
			if (this._keys[i] != null)
			{
				a.push(this.vals[i]);
			}
		}
		return new Array_Iterator<Object>(a);
	}

	@Override public String toString()
	{
		StringBuilder s = new StringBuilder("{");
		boolean first = true;
		for (int i = 0; i < this.used; i++)
		{
			if (this._keys[i] != null)
			{
				if (!first)
				{
					s.append(", ");
				}
				first = false;
				s.append(this._keys[i]).append(" => ").append(haxe.root.Std.string(this.vals[i]));
			}
		}
		return s.append("}").toString();
	}

	public static Object __hx_createEmpty()
	{
		return new haxe.ds.StringMap(haxe.lang.EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new haxe.ds.StringMap();
	}
}
