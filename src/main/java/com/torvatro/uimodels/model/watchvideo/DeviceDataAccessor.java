package com.torvatro.uimodels.model.watchvideo;

import com.torvatro.core.trio.Id;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelModelInternal;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Gives the video models the current device (the DVR being watched), its body id and its channel
 * model, looked up on every call so they follow a change of device.
 */
public class DeviceDataAccessor extends HxObject
{
	public DeviceDataAccessor(EmptyObject empty)
	{
	}

	public DeviceDataAccessor()
	{
		DeviceDataAccessor.__hx_ctor_com_torvatro_uimodels_model_watchvideo_DeviceDataAccessor(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_watchvideo_DeviceDataAccessor(DeviceDataAccessor accessor)
	{
	}

	public static Object __hx_createEmpty()
	{
		return new DeviceDataAccessor(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new DeviceDataAccessor();
	}

	/**
	 * The current device, or null when there is none.
	 */
	public DeviceInternal getDevice()
	{
		if (!CoreImpl.getInstanceInternal().getDeviceManagerInternal().hasCurrentDevice())
		{
			return null;
		}

		return CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
	}

	public Id getBodyId()
	{
		DeviceInternal device = this.getDevice();
		return ( (device == null) ? null : new Id(device.getBodyId()) );
	}

	public ChannelModelInternal getChannelModel()
	{
		DeviceInternal device = this.getDevice();
		return ( (device == null) ? null : device.getChannelModelInternal() );
	}
}
