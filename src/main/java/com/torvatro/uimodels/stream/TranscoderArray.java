/*
 * Wraps an array of transcoder devices and a shared selection promise so that list views can ask
 * for a count and for a model per index. The Haxe reflection overrides expose the two fields and
 * the two methods by name, so dynamic callers can read, replace or invoke them.
 */
package com.torvatro.uimodels.stream;

import com.torvatro.uimodels.stream.setup.TranscoderDevice;
import com.torvatro.uimodels.stream.setup.TranscoderListItemModel;
import com.torvatro.uimodels.stream.setup.TranscoderListModel;
import com.torvatro.uimodels.stream.setup.impl.ThreadSafePromise;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
	Used to model a set of transcoders.
**/
public class TranscoderArray extends HxObject implements TranscoderListModel
{
	public Array<TranscoderDevice> array;
	public ThreadSafePromise<TranscoderDevice> selection;

	/**
	 * Leaves both fields null; this is the form __hx_createEmpty builds.
	 */
	public TranscoderArray(final EmptyObject empty)
	{
	}

	public TranscoderArray(final Array<TranscoderDevice> devices, final ThreadSafePromise<TranscoderDevice> selection)
	{
		__hx_ctor_com_torvatro_uimodels_stream_TranscoderArray(this, devices, selection);
	}

	/**
	 * Expects the devices at index 0 and the selection at index 1 of the argument array.
	 */
	public static Object __hx_create(final Array arr)
	{
		return new TranscoderArray((Array) arr.__get(0), (ThreadSafePromise) arr.__get(1));
	}

	public static Object __hx_createEmpty()
	{
		return new TranscoderArray(EmptyObject.EMPTY);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_TranscoderArray(final TranscoderArray __hx_this,
			final Array<TranscoderDevice> devices, final ThreadSafePromise<TranscoderDevice> selection)
	{
		// Both references are stored as passed, so changes made to the devices array elsewhere
		// show up in this model.
		__hx_this.array = devices;
		__hx_this.selection = selection;
	}

	@Override
	public Object __hx_getField(final String field, final boolean throwErrors, final boolean isCheck, final boolean handleProperties)
	{
		switch (field)
		{
			case "selection":
				return selection;
			case "getTranscoderCount":
				// Method names return a Closure bound to this instance rather than a value, so the
				// caller can invoke it later.
				return new Closure(this, "getTranscoderCount");
			case "array":
				return array;
			case "getTranscoderListItem":
				return new Closure(this, "getTranscoderListItem");
			default:
				break;
		}
		return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
	}

	@Override
	public void __hx_getFields(final Array<String> baseArr)
	{
		// Only the two data fields are listed; the methods are reachable by name through
		// __hx_getField but are not enumerated.
		baseArr.push("selection");
		baseArr.push("array");
		super.__hx_getFields(baseArr);
	}

	@Override
	public Object __hx_invokeField(final String field, final Array dynargs)
	{
		switch (field)
		{
			case "getTranscoderListItem":
				// Dynamic arguments arrive untyped, so the index is converted with Runtime.toInt
				// before the call.
				return getTranscoderListItem(haxe.lang.Runtime.toInt(dynargs.__get(0)));
			case "getTranscoderCount":
				return getTranscoderCount();
			default:
				break;
		}
		return super.__hx_invokeField(field, dynargs);
	}

	@Override
	public Object __hx_setField(final String field, final Object value, final boolean handleProperties)
	{
		switch (field)
		{
			case "array":
				array = (Array) value;
				return value;
			case "selection":
				selection = (ThreadSafePromise) value;
				return value;
			default:
				break;
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	@Override
	public int getTranscoderCount()
	{
		// The count is read from the current array each time, so replacing array through
		// __hx_setField changes it at once.
		return array.length;
	}

	@Override
	public TranscoderListItemModel getTranscoderListItem(final int index)
	{
		// A new item model is built on every call and given this list along with the device; the
		// index is not range-checked here.
		return new TranscoderArrayItemModel(array.__get(index), this);
	}
}
