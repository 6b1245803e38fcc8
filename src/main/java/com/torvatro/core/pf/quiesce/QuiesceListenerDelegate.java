/*
 * Adapts a Function to IQuiesceListener: onQuiesce passes its boolean to the stored function and
 * does nothing when that is null. The remaining overrides expose func and onQuiesce to dynamic
 * access by name, comparing a field's hash code before the full string.
 */
package com.torvatro.core.pf.quiesce;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * An IQuiesceListener that forwards onQuiesce to the Function passed in the constructor.
 */
public class QuiesceListenerDelegate extends HxObject implements IQuiesceListener
{
	/**
	 * May be replaced at any time through __hx_setField; onQuiesce reads it once per call.
	 */
	public Function func;

	public QuiesceListenerDelegate(EmptyObject empty)
	{
	}

	public QuiesceListenerDelegate(Function f)
	{
		__hx_ctor_com_torvatro_core_pf_quiesce_QuiesceListenerDelegate(this, f);
	}

	public static Object __hx_create(Array array)
	{
		return new QuiesceListenerDelegate((Function) array.__get(0));
	}

	public static Object __hx_createEmpty()
	{
		return new QuiesceListenerDelegate(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_core_pf_quiesce_QuiesceListenerDelegate(QuiesceListenerDelegate delegate,
			Function f)
	{
		delegate.func = f;
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// 3154628 is "func".hashCode(), 1994683126 is "onQuiesce".hashCode()
		int hashCode = field.hashCode();
		if (hashCode != 3154628)
		{
			// Reading onQuiesce by name yields a Closure bound to this object rather than calling
			// it.
			if (hashCode == 1994683126 && field.equals("onQuiesce"))
			{
				return new Closure(this, "onQuiesce");
			}
		}
		else if (field.equals("func"))
		{
			return func;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> fields)
	{
		fields.push("func");
		super.__hx_getFields(fields);
	}

	@Override
	public Object __hx_invokeField(String field, Array args)
	{
		int hashCode = field.hashCode();
		int unhandled = 0;
		// Any other field, including a different name with the same hash code, falls through to
		// the base class.
		if (hashCode != 1994683126 || !field.equals("onQuiesce"))
		{
			unhandled = 1;
		}
		else
		{
			// Only the first argument is used, converted to a boolean.
			onQuiesce(haxe.lang.Runtime.toBool(args.__get(0)));
		}
		if (unhandled != 0)
		{
			return super.__hx_invokeField(field, args);
		}
		return null;
	}

	@Override
	public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		if (field.hashCode() != 3154628 || !field.equals("func"))
		{
			return super.__hx_setField(field, value, handleProperties);
		}
		func = (Function) value;
		return value;
	}

	@Override
	public void onQuiesce(boolean quiesced)
	{
		// Reading into a local makes the null check and the call use the same value.
		Function f = this.func;
		if (f != null)
		{
			f.__hx_invoke1_o(0.0, quiesced);
		}
	}
}
