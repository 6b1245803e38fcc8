package com.torvatro.uimodels.model;

import com.torvatro.core.trio.ITrioObject;

import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * Content sequencer of the ui models: a BaseContentSequencer that knows the seed it sequences
 * content for and the device (the current one when it is built) whose body its queries go to.
 */
public class ModelContentSequencer extends com.torvatro.shared.common.actions.BaseContentSequencer
{
	public ModelContentSequencer(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public ModelContentSequencer()
	{
		super(EmptyObject.EMPTY);
		ModelContentSequencer.__hx_ctor_com_torvatro_uimodels_model_ModelContentSequencer(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_ModelContentSequencer(ModelContentSequencer __hx_this)
	{
		__hx_this.mSeed = null;
		__hx_this.mDevice = com.torvatro.uimodels.CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		com.torvatro.shared.common.actions.BaseContentSequencer.__hx_ctor_com_torvatro_shared_common_actions_BaseContentSequencer(__hx_this);
	}

	public static Object __hx_createEmpty()
	{
		return new ModelContentSequencer(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new ModelContentSequencer();
	}

	public ITrioObject mSeed;

	public DeviceInternal mDevice;

	/**
	 * The result of the query at index when it is of the given type, else null.
	 */
	public ITrioObject getResultOfType(int index, Class<?> type)
	{
		ITrioObject obj = this.getResult(index);
		return ( type.isInstance(obj) ? obj : null );
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mSeed":
				return this.mSeed;
			case "mDevice":
				return this.mDevice;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_setField(String field, Object value, boolean handleProperties)
	{
		switch (field)
		{
			case "mSeed":
				this.mSeed = ((ITrioObject) (value) );
				return value;
			case "mDevice":
				this.mDevice = ((DeviceInternal) (value) );
				return value;
			default:
				return super.__hx_setField(field, value, handleProperties);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mDevice");
		baseArr.push("mSeed");
		super.__hx_getFields(baseArr);
	}

}
