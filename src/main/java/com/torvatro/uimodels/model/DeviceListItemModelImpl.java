/*
 * Wraps one device as a list entry. The constructor stores the device as a DeviceInternal, and the
 * getters read through it, answering false or an empty string when no device is held. The __hx_
 * methods let Haxe reflection read, set and invoke the same members by name.
 */
package com.torvatro.uimodels.model;

import com.torvatro.uimodels.utils.DeviceTypeUtils;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Provides access to data used to display a list of devices.
 **/
public class DeviceListItemModelImpl extends HxObject implements DeviceListItemModel
{
	/**
	 * Used by __hx_createEmpty. mDevice stays null, so isCompatible returns false and
	 * getFriendlyName returns an empty string until the field is set.
	 */
	public DeviceListItemModelImpl(EmptyObject empty)
	{
	}

	public DeviceListItemModelImpl(final DeviceModel device)
	{
		__hx_ctor_com_torvatro_uimodels_model_DeviceListItemModelImpl(this, device);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_DeviceListItemModelImpl(DeviceListItemModelImpl __hx_this, final DeviceModel device)
	{
		// The cast throws ClassCastException if the DeviceModel is not a DeviceInternal. A null
		// device passes the cast and leaves mDevice null.
		__hx_this.mDevice = (com.torvatro.uimodels.model.DeviceInternal) (device);
	}

	public static Object __hx_createEmpty()
	{
		return new DeviceListItemModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		// Takes the device from the first array slot; any other slots are ignored.
		return new DeviceListItemModelImpl((com.torvatro.uimodels.model.DeviceModel) arr.__get(0));
	}

	/**
	 * Functions
	**/
	/**
	 * Provides access to this list-item's associated device
	 **/
	@Override
	public com.torvatro.uimodels.model.DeviceModel getDevice()
	{
		return this.mDevice;
	}

	/**
	 * Hint at whether or not the associated device is compatible with this UI
	 **/
	@Override
	public boolean isCompatible()
	{
		if ((this.mDevice == null))
		{
			return false;
		}

		// DeviceTypeUtils decides compatibility from the body id alone.
		return DeviceTypeUtils.isCompatible(this.mDevice.getBodyId());
	}

	/**
	 * Friendly name to display in device list.
	**/
	@Override
	public String getFriendlyName()
	{
		if ((this.mDevice == null))
		{
			return "";
		}

		return this.mDevice.getFriendlyName();
	}

	/**
	 * Data
	**/
	public DeviceInternal mDevice;

	@Override
	@SuppressWarnings("incomplete-switch")
	public Object __hx_getField(final String field, final boolean throwErrors, final boolean isCheckOnly, final boolean handleProperties)
	{
		switch (field)
		{
			case "mDevice":
			{
				return this.mDevice;
			}
			case "getDevice":
			{
				// For a method name this returns a Closure bound to this instance rather than a
				// value, so the caller can invoke it later.
				return new Closure(this, "getDevice");
			}
			case "isCompatible":
			{
				return new Closure(this, "isCompatible");
			}
			case "getFriendlyName":
			{
				return new Closure(this, "getFriendlyName");
			}
		}
		return super.__hx_getField(field, throwErrors, isCheckOnly, handleProperties);
	}

	@Override
	public void __hx_getFields(Array<String> baseArr)
	{
		// This class's own field is pushed before the superclass adds its fields.
		baseArr.push("mDevice");
		super.__hx_getFields(baseArr);
	}

	@SuppressWarnings("incomplete-switch")
	@Override
	public Object __hx_setField(final String field, final Object value, final boolean handleProperties)
	{

		switch (field)
		{
			case "mDevice":
			{
				// Same cast as in the constructor: a value that is not a DeviceInternal throws
				// ClassCastException before the field changes.
				this.mDevice = (com.torvatro.uimodels.model.DeviceInternal) (value);
				return value;
			}
		}
		return super.__hx_setField(field, value, handleProperties);
	}

	@SuppressWarnings("incomplete-switch")
	@Override
	public Object __hx_invokeField(final String field, final Array dynargs)
	{
		switch (field)
		{
			// All three methods take no arguments, so dynargs is never read.
			case "getDevice":
			{
				return this.getDevice();
			}
			case "isCompatible":
			{
				return this.isCompatible();
			}
			case "getFriendlyName":
			{
				return this.getFriendlyName();
			}
		}
		return super.__hx_invokeField(field, dynargs);
	}


}
