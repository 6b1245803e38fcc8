// Stands in for the Haxe runtime class List (haxe.root.List; outside code that no registry serves).
package haxe.root;

/**
 * A linked list of cells; each cell is a two-slot Array [value, next cell], h is the first cell
 * (null when empty) and q the last.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class List<T> extends haxe.lang.HxObject
{
	public List(haxe.lang.EmptyObject empty)
	{
	}

	public List()
	{
		this.length = 0;
	}

	public Array h;

	public Array q;

	public int length;

	public void add(T item)
	{
		Array x = new Array(new Object[]{item, null});
		if (this.h == null)
		{
			this.h = x;
		}
		else
		{
			this.q.__set(1, x);
		}
		this.q = x;
		this.length++;
	}

	public T first()
	{
		return (this.h == null) ? null : (T) this.h.__get(0);
	}

	public void clear()
	{
		this.h = null;
		this.q = null;
		this.length = 0;
	}

	/**
	 * Removes the first value equal (Runtime.eq) to v; false when there is none.
	 */
	public boolean remove(T v)
	{
		Array prev = null;
		Array l = this.h;
		while (l != null)
		{
			if (haxe.lang.Runtime.eq(l.__get(0), v))
			{
				if (prev == null)
				{
					this.h = (Array) l.__get(1);
				}
				else
				{
					prev.__set(1, l.__get(1));
				}
				if (this.q == l)
				{
					this.q = prev;
				}
				this.length--;
				return true;
			}
			prev = l;
			l = (Array) l.__get(1);
		}
		return false;
	}
}
