package com.torvatro.uimodels.stream;

import com.torvatro.core.trio.IpVodConfiguration;
import com.torvatro.core.trio.IpVodSessionManagerType;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceIpStreamingConfig;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Where a streaming device registers: the device registration service URL that the current
 * device's IP VOD configuration carries (field 1333, the field IpStreamingSessionModel reads as
 * getDeviceRegistrationServiceUrl). The settings screen shows its registration row only when such
 * a URL is known, and the registration screen opens it.
 */
public class DeviceRegistrationModelImpl extends HxObject implements DeviceRegistrationModel
{
	public DeviceRegistrationModelImpl(EmptyObject empty)
	{
	}
	
	
	public DeviceRegistrationModelImpl()
	{
		DeviceRegistrationModelImpl.__hx_ctor_com_torvatro_uimodels_stream_DeviceRegistrationModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_stream_DeviceRegistrationModelImpl(DeviceRegistrationModelImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DeviceRegistrationModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new DeviceRegistrationModelImpl();
	}
	
	
	public static String TAG = "DeviceRegistrationModelImpl";
	
	/**
	 * The registration service URL of the first IP VOD configuration (in session manager order)
	 * that carries one; null when there is no current device or none of its configurations does.
	 */
	@Override public String getDeviceRegistrationUrl()
	{
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		DeviceIpStreamingConfig config = (device == null) ? null : device.getIpStreamingConfig();
		if (config != null)
		{
			IpVodSessionManagerType[] types = IpVodSessionManagerType.values();
			for (int i = 0; i < types.length; i++)
			{
				IpVodConfiguration ipVodConfig = config.getIpVodConfigurationBySessionManagerType(types[i]);
				Object url = (ipVodConfig == null) ? null : ipVodConfig.mFields.get(1333);
				if (url != null)
				{
					return haxe.lang.Runtime.toString(url);
				}
				
			}
			
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, TAG, TAG + " no device registration url in the IpVodConfiguration of the current device"}));
		return null;
	}
	
	
	@Override public boolean showStreamingDeviceRegistration()
	{
		return this.getDeviceRegistrationUrl() != null;
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "getDeviceRegistrationUrl":
			case "showStreamingDeviceRegistration":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getDeviceRegistrationUrl": return this.getDeviceRegistrationUrl();
			case "showStreamingDeviceRegistration": return this.showStreamingDeviceRegistration();
			default: return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
}
