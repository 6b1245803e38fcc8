// Stands in for the Haxe runtime class haxe.ds.ArraySort (outside code that no registry serves).
package haxe.ds;

import haxe.lang.Function;
import haxe.root.Array;

/**
 * Stable in-place sort of an Array by a compare function (negative, zero or positive).
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class ArraySort extends haxe.lang.HxObject
{
	public static <T> void sort(Array<T> a, Function cmp)
	{
		int n = a.length;
		Object[] src = new Object[n];
		for (int i = 0; i < n; i++)
		{
			src[i] = a.__get(i);
		}
		Object[] tmp = new Object[n];
		mergeSort(src, tmp, 0, n, cmp);
		for (int i = 0; i < n; i++)
		{
			a.__set(i, (T) src[i]);
		}
	}

	private static int compare(Function cmp, Object x, Object y)
	{
		return haxe.lang.Runtime.toInt(cmp.__hx_invoke2_o(0.0, x, 0.0, y));
	}

	private static void mergeSort(Object[] v, Object[] tmp, int from, int to, Function cmp)
	{
		if (to - from < 2)
		{
			return;
		}
		int mid = (from + to) >>> 1;
		mergeSort(v, tmp, from, mid, cmp);
		mergeSort(v, tmp, mid, to, cmp);
		int i = from;
		int j = mid;
		int k = from;
		while (i < mid && j < to)
		{
			// An element of the right half goes first only when strictly smaller: equal ones keep
			// their order.
			if (compare(cmp, v[j], v[i]) < 0)
			{
				tmp[k++] = v[j++];
			}
			else
			{
				tmp[k++] = v[i++];
			}
		}
		while (i < mid)
		{
			tmp[k++] = v[i++];
		}
		while (j < to)
		{
			tmp[k++] = v[j++];
		}
		System.arraycopy(tmp, from, v, from, to - from);
	}
}
