/*
 * Keeps an ordered list of callback functions and calls each of them with an assertion event on
 * dispatch. add ignores null and does not check for duplicates, so a function added twice runs
 * twice per dispatch, and remove drops one occurrence per call.
 */
package com.torvatro.core.util;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

public class AssertSignal extends HxObject
{
    /**
     * Created empty by the constructor helper; it can also be replaced through __hx_setField.
     */
    public Array<Function> mCallback;

    public AssertSignal()
    {
        __hx_ctor_com_torvatro_core_util_AssertSignal(this);
    }

    public AssertSignal(EmptyObject empty)
    {
    }

    public static Object __hx_create(Array args)
    {
        return new AssertSignal();
    }

    public static Object __hx_createEmpty()
    {
        return new AssertSignal(EmptyObject.EMPTY);
    }

    /**
     * Instances from the EmptyObject constructor skip this, leaving mCallback null until it is
     * set.
     */
    public static void __hx_ctor_com_torvatro_core_util_AssertSignal(AssertSignal signal)
    {
        signal.mCallback = new Array<>();
    }

    @Override
    public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
    {
        switch (field)
        {
            case "remove":
                return new Closure(this, "remove");
            case "add":
                return new Closure(this, "add");
            case "dispatch":
                return new Closure(this, "dispatch");
            case "mCallback":
                return mCallback;
            default:
                break;
        }
        return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
    }

    @Override
    public void __hx_getFields(Array<String> baseArr)
    {
        baseArr.push("mCallback");
        super.__hx_getFields(baseArr);
    }

    /**
     * Casts argument 0 to the expected type; a wrong type throws ClassCastException.
     */
    @Override
    public Object __hx_invokeField(String field, Array dynargs)
    {
        switch (field)
        {
            case "dispatch":
                dispatch((AssertionFailedEvent) dynargs.__get(0));
                break;
            case "add":
                add((Function) dynargs.__get(0));
                break;
            case "remove":
                remove((Function) dynargs.__get(0));
                break;
            default:
                return super.__hx_invokeField(field, dynargs);
        }
        return null;
    }

    @Override
    public Object __hx_setField(String field, Object value, boolean handleProperties)
    {
        // Only mCallback is settable here; every other name goes to HxObject.
        if (!field.equals("mCallback"))
        {
            return super.__hx_setField(field, value, handleProperties);
        }
        mCallback = (Array) value;
        return value;
    }

    /**
	 * Add a function that's called to signal, e.g. assertfailure
	 *
	 * @param		callback    the callback notifying the calling class of the assert condition.
	 */
    public void add(Function callback)
    {
        if (callback != null)
        {
            mCallback.push(callback);
        }
    }

    /**
	 * Remove a function
	 *
	 * @param		   callback    the callback being removed
	 */
    public void remove(Function callback)
    {
        mCallback.remove(callback);
    }

    /**
	 * Call every registered function with the event
	 *
	 * @param		   param    the event passed to the callbacks
	 */
    public void dispatch(AssertionFailedEvent param)
    {
        // c is the same array object and its length is re-read on each pass, so callbacks added
        // during a dispatch are called in the same pass, while removing an earlier entry shifts
        // later ones down one index.
        Array<Function> c = mCallback;
        int i = 0;
        while (i < c.length)
        {
            Function callback = c.__get(i);
            i++;
			// Skips null entries, which add never inserts but a replaced array may hold.
			if (callback != null) {
			   callback.__hx_invoke1_o(0.0, param);
			}
        }
    }
}
