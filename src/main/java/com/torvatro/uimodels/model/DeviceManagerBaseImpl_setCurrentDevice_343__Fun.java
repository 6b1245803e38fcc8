/*
 * Captures a device and a device manager, and when invoked with no arguments makes that device the
 * current selection. It publishes the device to CurrentDevice, stores its body ID under
 * LAST_SELECTED_BODY_ID in shared preferences, updates the manager's mCurrentSelectedDevice and
 * reorders the manager's device list around it. A null device clears the selection.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.util.Asserts;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;

import haxe.lang.DynamicObject;
import haxe.lang.Function;

public  class DeviceManagerBaseImpl_setCurrentDevice_343__Fun extends haxe.lang.Function

	{
		public  DeviceManagerBaseImpl_setCurrentDevice_343__Fun(DeviceModel newDevice, DeviceManagerBaseImpl deviceManager) 

			{
			    super(0, 0);
			    this.newDevice = newDevice;
			    this.deviceManager = deviceManager;
			}
	
	
		public DeviceModel newDevice;
	
		public DeviceManagerBaseImpl deviceManager;
	
	
		
	
	  @Override
	  public  Object __hx_invoke0_o()
		  {
			DeviceModel newDeviceModel = this.newDevice;
			DeviceManagerBaseImpl self = this.deviceManager;
			if (!( newDeviceModel instanceof com.torvatro.shared.util.Device ))
			{
				Asserts.INTERNAL_fail(false, false, "Std.is(newDevice, Device)", null,
						new DynamicObject(new String[]{"className", "fileName", "methodName"},
						new Object[]{"com.torvatro.uimodels.model.DeviceManagerBaseImpl", "DeviceManagerBaseImpl.hx", "setCurrentDevice"},
						new String[]{"lineNumber"}, new double[]{346.0}));
			}
			
			// The cast lets null through, so clearing also resets CurrentDevice to null.
			CurrentDevice.setCurrentDevice(((Device) (newDeviceModel) ));
			ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
			if (( newDeviceModel == null )) 
			{
				// An empty string marks that no device is selected.
				editor.putString(DeviceManagerBaseImpl.LAST_SELECTED_BODY_ID, "",false);
				self.mCurrentSelectedDevice = null;
			}
			else 
			{
				if (!( newDeviceModel instanceof DeviceInternal ))
				{
					Asserts.INTERNAL_fail(false, false, "Std.is(newDevice, DeviceInternal)", null,
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.DeviceManagerBaseImpl", "DeviceManagerBaseImpl.hx", "setCurrentDevice"},
							new String[]{"lineNumber"}, new double[]{358.0}));
				}
				
				// The device is stored before syncing so that the manager already points at it.
				self.mCurrentSelectedDevice = ((DeviceInternal) (newDeviceModel) );
				self.mCurrentSelectedDevice.syncDeviceInfoWithDeviceContext();
				// The soft body device is synced only when this flag is on and the account has
				// one.
				if (RuntimeValues.getBool(com.torvatro.shared.util.RuntimeValueEnum.ENABLE_HYBRID_IP_LINEAR_TEMP, null, null)) 
				{
					DeviceInternal softbodyDevice = UserAccountInfoImpl.getInstance().getSoftBodyDevice();
					if (( softbodyDevice != null ))
					{
						softbodyDevice.syncDeviceInfoWithDeviceContext();
					}
					
				}
				
				editor.putString(DeviceManagerBaseImpl.LAST_SELECTED_BODY_ID, this.newDevice.getBodyId(), false);
			}
			
			// A single commit covers both branches, so the preference change is written once.
			editor.commit();
			// Runs after the field update, and receives null when the selection was cleared.
			self.reArrangeDeviceList(self.mCurrentSelectedDevice);
			
			return null;
		}
	
}
