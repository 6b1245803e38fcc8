// Stands in for the Haxe runtime class haxe.root.Array (outside code that no registry serves).
package haxe.root;

import haxe.lang.Closure;
import haxe.lang.Function;
import haxe.lang.HaxeException;
import haxe.lang.HxObject;
import haxe.lang.Runtime;

/**
 * The Haxe Array: a growable list over a native Java array. Writing past the end grows it, reading
 * past the end gives null. It also answers field reads and calls by name, as any Haxe object.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class Array<T> extends HxObject
{
	public Array(T[] _native)
	{
		this.__a = _native;
		this.length = _native.length;
	}
	
	
	public Array()
	{
		this.__a = ((T[]) (new Object[0]) );
		this.length = 0;
	}
	
	
	public static <X> Array<X> ofNative(X[] _native)
	{
		return new Array<X>(_native);
	}
	
	
	public static <Y> Array<Y> alloc(int size)
	{
		Array<Y> a = new Array<Y>(((Y[]) (new Object[size]) ));
		return a;
	}
	
	
	public T[] __a;
	
	public int length;
	
	public T __get(int idx)
	{
		if (idx < 0 || idx >= this.length)
		{
			return null;
		}
		
		return this.__a[idx];
	}
	
	
	public T __set(int idx, T v)
	{
		if (idx >= this.__a.length)
		{
			int newLen = idx + 1;
			if (newLen < this.__a.length * 2)
			{
				newLen = this.__a.length * 2;
			}
			
			this.__a = java.util.Arrays.copyOf(this.__a, newLen);
		}
		
		if (idx >= this.length)
		{
			this.length = idx + 1;
		}
		
		this.__a[idx] = v;
		return v;
	}
	
	
	public T __unsafe_get(int idx)
	{
		return this.__a[idx];
	}
	
	
	public T __unsafe_set(int idx, T val)
	{
		this.__a[idx] = val;
		return val;
	}
	
	
	public int push(T x)
	{
		this.__set(this.length, x);
		return this.length;
	}
	
	
	public T pop()
	{
		if (this.length == 0)
		{
			return null;
		}
		
		this.length--;
		T v = this.__a[this.length];
		this.__a[this.length] = null;
		return v;
	}
	
	
	public T shift()
	{
		if (this.length == 0)
		{
			return null;
		}
		
		T v = this.__a[0];
		System.arraycopy(this.__a, 1, this.__a, 0, this.length - 1);
		this.length--;
		this.__a[this.length] = null;
		return v;
	}
	
	
	public void unshift(T x)
	{
		this.insert(0, x);
	}
	
	
	public void insert(int pos, T x)
	{
		int l = this.length;
		if (pos < 0)
		{
			pos = l + pos;
			if (pos < 0)
			{
				pos = 0;
			}
			
		}
		
		if (pos >= l)
		{
			this.__set(l, x);
			return;
		}
		
		this.__set(l, null);
		System.arraycopy(this.__a, pos, this.__a, pos + 1, l - pos);
		this.__a[pos] = x;
	}
	
	
	public boolean remove(T x)
	{
		for (int i = 0; i < this.length; i++)
		{
			if (Runtime.eq(this.__a[i], x))
			{
				System.arraycopy(this.__a, i + 1, this.__a, i, this.length - i - 1);
				this.length--;
				this.__a[this.length] = null;
				return true;
			}
			
		}
		
		return false;
	}
	
	
	public int indexOf(T x, Object fromIndex)
	{
		int i = (fromIndex == null) ? 0 : Runtime.toInt(fromIndex);
		if (i < 0)
		{
			i += this.length;
			if (i < 0)
			{
				i = 0;
			}
			
		}
		
		for (; i < this.length; i++)
		{
			if (Runtime.eq(this.__a[i], x))
			{
				return i;
			}
			
		}
		
		return -1;
	}
	
	
	public int lastIndexOf(T x, Object fromIndex)
	{
		int i = (fromIndex == null) ? this.length - 1 : Runtime.toInt(fromIndex);
		if (i >= this.length)
		{
			i = this.length - 1;
		}
		else if (i < 0)
		{
			i += this.length;
		}
		
		for (; i >= 0; i--)
		{
			if (Runtime.eq(this.__a[i], x))
			{
				return i;
			}
			
		}
		
		return -1;
	}
	
	
	public Array<T> concat(Array<T> a)
	{
		T[] n = java.util.Arrays.copyOf(this.__a, this.length + a.length);
		System.arraycopy(a.__a, 0, n, this.length, a.length);
		return new Array<T>(n);
	}
	
	
	public Array<T> copy()
	{
		return new Array<T>(java.util.Arrays.copyOf(this.__a, this.length));
	}
	
	
	public String join(String sep)
	{
		StringBuilder buf = new StringBuilder();
		for (int i = 0; i < this.length; i++)
		{
			if (i > 0)
			{
				buf.append(sep);
			}
			
			buf.append(Std.string(this.__a[i]));
		}
		
		return buf.toString();
	}
	
	
	public void reverse()
	{
		for (int i = 0, j = this.length - 1; i < j; i++, j--)
		{
			T t = this.__a[i];
			this.__a[i] = this.__a[j];
			this.__a[j] = t;
		}
		
	}
	
	
	public Array<T> slice(int pos, Object end)
	{
		int e = (end == null) ? this.length : Runtime.toInt(end);
		if (pos < 0)
		{
			pos = Math.max(0, this.length + pos);
		}
		
		if (e < 0)
		{
			e = this.length + e;
		}
		
		if (e > this.length)
		{
			e = this.length;
		}
		
		if (pos >= e)
		{
			return new Array<T>(java.util.Arrays.copyOf(this.__a, 0));
		}
		
		return new Array<T>(java.util.Arrays.copyOfRange(this.__a, pos, e));
	}
	
	
	public Array<T> splice(int pos, int len)
	{
		if (len < 0)
		{
			return new Array<T>(java.util.Arrays.copyOf(this.__a, 0));
		}
		
		if (pos < 0)
		{
			pos = Math.max(0, this.length + pos);
		}
		
		if (pos > this.length)
		{
			pos = this.length;
		}
		
		if (pos + len > this.length)
		{
			len = this.length - pos;
		}
		
		Array<T> removed = new Array<T>(java.util.Arrays.copyOfRange(this.__a, pos, pos + len));
		System.arraycopy(this.__a, pos + len, this.__a, pos, this.length - pos - len);
		for (int i = this.length - len; i < this.length; i++)
		{
			this.__a[i] = null;
		}
		
		this.length -= len;
		return removed;
	}
	
	
	/**
	 * Sorts in place with f(a, b) giving a negative, zero or positive number (a merge sort, so
	 * equal elements keep their order and an inconsistent f never throws).
	 */
	public void sort(Function f)
	{
		// Equal elements keep their order in this stub; the library's Java Array sorts with a
		// quicksort, which does not promise that.
		if (this.length < 2)
		{
			return;
		}
		
		T[] src = java.util.Arrays.copyOf(this.__a, this.length);
		T[] tmp = java.util.Arrays.copyOf(this.__a, this.length);
		for (int width = 1; width < this.length; width *= 2)
		{
			for (int lo = 0; lo < this.length; lo += 2 * width)
			{
				int mid = Math.min(lo + width, this.length);
				int hi = Math.min(lo + 2 * width, this.length);
				int i = lo, j = mid, k = lo;
				while (i < mid && j < hi)
				{
					if (Runtime.toInt(f.__hx_invoke2_o(0.0, src[j], 0.0, src[i])) < 0)
					{
						tmp[k++] = src[j++];
					}
					else
					{
						tmp[k++] = src[i++];
					}
					
				}
				
				while (i < mid)
				{
					tmp[k++] = src[i++];
				}
				
				while (j < hi)
				{
					tmp[k++] = src[j++];
				}
				
			}
			
			T[] t = src;
			src = tmp;
			tmp = t;
		}
		
		System.arraycopy(src, 0, this.__a, 0, this.length);
	}
	
	
	public <S> Array<S> map(Function f)
	{
		Object[] r = new Object[this.length];
		for (int i = 0; i < this.length; i++)
		{
			r[i] = f.__hx_invoke1_o(0.0, this.__a[i]);
		}
		
		return new Array<S>(((S[]) (r) ));
	}
	
	
	public Array<T> filter(Function f)
	{
		Array<T> r = new Array<T>(java.util.Arrays.copyOf(this.__a, 0));
		for (int i = 0; i < this.length; i++)
		{
			T v = this.__a[i];
			if (Runtime.toBool(f.__hx_invoke1_o(0.0, v)))
			{
				r.push(v);
			}
			
		}
		
		return r;
	}
	
	
	public Array_Iterator<T> iterator()
	{
		return new Array_Iterator<T>(this);
	}
	
	
	public void resize(int len)
	{
		if (len > this.__a.length)
		{
			this.__a = java.util.Arrays.copyOf(this.__a, len);
		}
		else
		{
			for (int i = len; i < this.length; i++)
			{
				this.__a[i] = null;
			}
			
		}
		
		this.length = len;
	}
	
	
	@Override public String toString()
	{
		return "[" + this.join(",") + "]";
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "length":
			{
				return this.length;
			}
			
			
			case "__a":
			{
				return this.__a;
			}
			
			
			case "push":
			case "pop":
			case "shift":
			case "unshift":
			case "insert":
			case "remove":
			case "indexOf":
			case "lastIndexOf":
			case "concat":
			case "copy":
			case "join":
			case "reverse":
			case "slice":
			case "splice":
			case "sort":
			case "map":
			case "filter":
			case "iterator":
			case "resize":
			case "toString":
			{
				return new Closure(this, field);
			}
			
			
			default:
			{
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
			}
			
		}
		
	}
	
	
	@Override public double __hx_getField_f(String field, boolean throwErrors, boolean handleProperties)
	{
		if (field.equals("length"))
		{
			return this.length;
		}
		
		return super.__hx_getField_f(field, throwErrors, handleProperties);
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		Array args = (dynargs == null) ? new Array() : dynargs;
		switch (field)
		{
			case "push":
			{
				return this.push(((T) (args.__get(0)) ));
			}
			
			
			case "pop":
			{
				return this.pop();
			}
			
			
			case "shift":
			{
				return this.shift();
			}
			
			
			case "unshift":
			{
				this.unshift(((T) (args.__get(0)) ));
				return null;
			}
			
			
			case "insert":
			{
				this.insert(Runtime.toInt(args.__get(0)), ((T) (args.__get(1)) ));
				return null;
			}
			
			
			case "remove":
			{
				return this.remove(((T) (args.__get(0)) ));
			}
			
			
			case "indexOf":
			{
				return this.indexOf(((T) (args.__get(0)) ), args.__get(1));
			}
			
			
			case "lastIndexOf":
			{
				return this.lastIndexOf(((T) (args.__get(0)) ), args.__get(1));
			}
			
			
			case "concat":
			{
				return this.concat(((Array<T>) (args.__get(0)) ));
			}
			
			
			case "copy":
			{
				return this.copy();
			}
			
			
			case "join":
			{
				return this.join(Runtime.toString(args.__get(0)));
			}
			
			
			case "reverse":
			{
				this.reverse();
				return null;
			}
			
			
			case "slice":
			{
				return this.slice(Runtime.toInt(args.__get(0)), args.__get(1));
			}
			
			
			case "splice":
			{
				return this.splice(Runtime.toInt(args.__get(0)), Runtime.toInt(args.__get(1)));
			}
			
			
			case "sort":
			{
				this.sort(((Function) (args.__get(0)) ));
				return null;
			}
			
			
			case "map":
			{
				return this.map(((Function) (args.__get(0)) ));
			}
			
			
			case "filter":
			{
				return this.filter(((Function) (args.__get(0)) ));
			}
			
			
			case "iterator":
			{
				return this.iterator();
			}
			
			
			case "resize":
			{
				this.resize(Runtime.toInt(args.__get(0)));
				return null;
			}
			
			
			case "toString":
			{
				return this.toString();
			}
			
			
			default:
			{
				return super.__hx_invokeField(field, dynargs);
			}
			
		}
		
	}
	
	
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("length");
		super.__hx_getFields(baseArr);
	}
	
	
}
