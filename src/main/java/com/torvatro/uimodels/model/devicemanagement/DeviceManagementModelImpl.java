package com.torvatro.uimodels.model.devicemanagement;

import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Device management data of this phone: the device management URL that the service's
 * authentication configuration gave (stored by the sign-in manager), and the conditional-access
 * device id, which is the platform's unique device id unless the debug preference sets one.
 */
public class DeviceManagementModelImpl extends HxObject implements DeviceManagementModel
{
	public DeviceManagementModelImpl(EmptyObject empty)
	{
	}
	
	
	public DeviceManagementModelImpl()
	{
		DeviceManagementModelImpl.__hx_ctor_com_torvatro_uimodels_model_devicemanagement_DeviceManagementModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_devicemanagement_DeviceManagementModelImpl(DeviceManagementModelImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DeviceManagementModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new DeviceManagementModelImpl();
	}
	
	
	@Override public String getDeviceManagementURL()
	{
		return ModelFactory.getSharedPreferences().getString(SharedPrefConstants.DEVICE_MANAGEMENT_URL, null);
	}
	
	
	/**
	 * No state is kept for the device management client on the phone; nothing reads it.
	 */
	@Override public String getClientState()
	{
		return null;
	}
	
	
	@Override public String getCaDeviceId()
	{
		String testId = ModelFactory.getSharedPreferences().getString(SharedPrefConstants.TEST_CA_DEVICE_ID_DEBUG_PREF_KEY, null);
		if (testId != null && testId.length() > 0)
		{
			return testId;
		}
		
		return DeviceAndroidJava.getDeviceUniqueIdentifier();
	}
	
	
}
