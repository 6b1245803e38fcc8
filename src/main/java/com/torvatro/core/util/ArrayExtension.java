/*
 * Provides a static helper that removes duplicates from a Haxe array using a caller-supplied
 * equality function.
 */
package com.torvatro.core.util;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

public class ArrayExtension extends HxObject
{
    public ArrayExtension()
    {
        __hx_ctor_com_torvatro_core_util_ArrayExtension(this);
    }

    public ArrayExtension(EmptyObject empty)
    {
    }

    public static Object __hx_create(Array args)
    {
        return new ArrayExtension();
    }

    public static Object __hx_createEmpty()
    {
        return new ArrayExtension(EmptyObject.EMPTY);
    }

    public static void __hx_ctor_com_torvatro_core_util_ArrayExtension(ArrayExtension extension)
    {
    }

    /**
     * Returns a new array holding the elements of pArray, skipping every element that the
     * comparison function reports equal to an element already taken.
     */
    public static <T> Array<T> unique(Array<T> pArray, Function pComparisionFunction)
    {
        // Builds a fresh result array and leaves pArray unchanged; an empty input yields an empty
        // result. Each candidate is compared against every element kept so far, so first
        // occurrences keep their order and the cost grows with the square of the length. Example:
        // [1, 2, 1, 3] with equality gives [1, 2, 3].
        Array<T> vnew = new Array<T>((T[]) new Object[0]);
        int vi = 0;
        while (vi < pArray.length)
        {
            T vnextElement = pArray.__get(vi);
            vi++;

			int vi2 = 0;
			boolean found = false;
			while (vi2 < vnew.length)
            {
                T vother = vnew.__get(vi2);
                vi2++;
                // Invoked as (candidate, kept element); the result is converted to a boolean.
                if (haxe.lang.Runtime.toBool(pComparisionFunction.__hx_invoke2_o(0.0, vnextElement, 0.0, vother))) {
					found = true;
					break;
				}
			}
			if (!found)
			{
				vnew.push(vnextElement);
			}
        }
		return vnew;
    }
}
