/*
 * A zero-argument function object that copies a captured body configuration into a device. It sets
 * the mind version, DVR time offset, guide end time, body state, capability lists, wake-on-LAN
 * support and MAC addresses. It then writes the offset and the guide end time to shared
 * preferences under keys that start with the body id. If the configuration is null, nothing
 * changes and null is returned.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.trio.BodyCapabilities;
import com.torvatro.core.trio.NetworkInterface;
import com.torvatro.core.trio.SupportedUiType;
import com.torvatro.core.trio.VideoCapabilities;
import com.torvatro.shared.common.IBodyConfigModel;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;

import haxe.lang.Function;
import haxe.root.Array;

public class DeviceImpl_setBodyConfig_1826__Fun extends Function
{
    public  DeviceImpl_setBodyConfig_1826__Fun(IBodyConfigModel bodyConfigModel, DeviceImpl device)
    {
        super(0, 0);
        this.bodyConfigModel = bodyConfigModel;
        this.device = device;
    }
    
    
    public  IBodyConfigModel bodyConfigModel;
    
    public  DeviceImpl device;
    
    @Override
    public  Object __hx_invoke0_o()
    {
        if (this.bodyConfigModel != null)
        {
            this.device.mDeviceInfo.setLocalMindVersion(this.bodyConfigModel.get_maxMindVersion(), this.device);
            // Either flag is enough to enter this branch. When only the local-time-offset flag is
            // set, secondsFromGmt comes out as the default 0.
            if (this.bodyConfigModel.hasSecondsFromGmt() || this.bodyConfigModel.hasLocalTimeOffsetForCurrentTime())
            {
                //here we want the real body value, not via preference. If secondsFromGmt not available from body, we use a default value
                int secondsFromGmt = this.bodyConfigModel.getSecondsFromGmtOrDefault(0);
                // The helper and mDvrTimeOffset are both derived from the same offset list and
                // secondsFromGmt value, so the two stay consistent.
                this.device.mDvrTimeInfoHelper.setLocalTimeOffsetListAndSecondsFromGmt(this.bodyConfigModel.get_localTimeOffset(), secondsFromGmt);
                {
                    this.device.mDvrTimeOffset = this.device.mDvrTimeInfoHelper.getDvrLocalTimeOffsetFromLocalTimeOffsetList(this.bodyConfigModel.get_localTimeOffset(), secondsFromGmt);
                }
                
            }
            else
            {
                // In the position where the first branch passes secondsFromGmt, this branch passes
                // getDvrTimeOffsetOrDefault(). The -1 assigned below is what the preferences write
                // at the end will store.
                this.device.mDvrTimeInfoHelper.setLocalTimeOffsetListAndSecondsFromGmt(this.bodyConfigModel.get_localTimeOffset(), this.device.getDvrTimeOffsetOrDefault());
                //doesn't have a pair for offset and gmt and local time offset from body is not reliable, fall backs to store preference
                //This is a intermediate state
                this.device.mDvrTimeOffset = DeviceConstants.INVALID_TIME_OFFSET;
            }
            
            this.device.mGuideEndTime = this.bodyConfigModel.get_guideEndTime();
            
            //set body state
            if (( this.device.mDeviceInfo instanceof DeviceInfoImpl ))
            {
                ( (DeviceInfoImpl) (this.device.mDeviceInfo) ).setBodyState(this.bodyConfigModel.get_bodyState());
            }
            
            // With no capabilities the result is null, and none of the capability setters below
            // run.
            BodyCapabilities capabilities = this.bodyConfigModel.getCapabilitiesOrDefault(null);
            
            if (capabilities != null)
            {
                // Every capability read follows one pattern. An audit call receives the key,
                // whether mHasCalled already holds it and whether mFields holds it, and then the
                // raw value is taken from mFields. The audit call is repeated before each read.
                capabilities.mDescriptor.auditGetValue(827, capabilities.mHasCalled.exists(827), capabilities.mFields.exists(827));
                this.device.mDeviceInfo.setBodyHlsCapabilities(( (Array) capabilities.mFields.get(827) ));
                capabilities.mDescriptor.auditGetValue(830, capabilities.mHasCalled.exists(830), capabilities.mFields.exists(830));
                this.device.mDeviceInfo.setBodySupportedAudioOutputModes(( (Array) capabilities.mFields.get(830) ));
                capabilities.mDescriptor.auditGetValue(824, capabilities.mHasCalled.exists(824), capabilities.mFields.exists(824));
                this.device.mDeviceInfo.setBodyFeatures(( (Array) capabilities.mFields.get(824) ));
                
                // video capabilities are only passed on when present
                capabilities.mHasCalled.set(834, true);
                // mHasCalled is marked before the check, so the audit on the next read sees the
                // key as already called.
                if (capabilities.mFields.get(834) != null)
                {
                    capabilities.mDescriptor.auditGetValue(834, capabilities.mHasCalled.exists(834), capabilities.mFields.exists(834));
                    this.device.mDeviceInfo.setVideoCapabilities(( (VideoCapabilities) capabilities.mFields.get(834) ));
                }
                
                capabilities.mDescriptor.auditGetValue(829, capabilities.mHasCalled.exists(829), capabilities.mFields.exists(829));
                // Menu languages are forwarded only when the array is non-null and has at least
                // one entry. Checking for null first keeps the length read from running on null.
                boolean hasMenuLanguages = ( (Array) capabilities.mFields.get(829) ) != null;
                if (hasMenuLanguages)
                {
                    capabilities.mDescriptor.auditGetValue(829, capabilities.mHasCalled.exists(829), capabilities.mFields.exists(829));
                    hasMenuLanguages = ( (Array) capabilities.mFields.get(829) ).length > 0;
                }
                
                if (hasMenuLanguages)
                {
                    capabilities.mDescriptor.auditGetValue(829, capabilities.mHasCalled.exists(829), capabilities.mFields.exists(829));
                    this.device.mDeviceInfo.setMenuLanguageCapabilities(( (Array) capabilities.mFields.get(829) ));
                }
                
                // Remote button availability and UI type are set only when the device info is a
                // DeviceInfoImpl.
                if (( this.device.mDeviceInfo instanceof DeviceInfoImpl ))
                {
                    capabilities.mDescriptor.auditGetValue(823, capabilities.mHasCalled.exists(823), capabilities.mFields.exists(823));
                    ( (DeviceInfoImpl) (this.device.mDeviceInfo) ).setRemoteButtonAvailability(( (Array) capabilities.mFields.get(823) ));
                    
                    capabilities.mDescriptor.auditGetValue(832, capabilities.mHasCalled.exists(832), capabilities.mFields.exists(832));
                    if (( (Array) capabilities.mFields.get(832) ).length > 0)
                    {
                        capabilities.mDescriptor.auditGetValue(832, capabilities.mHasCalled.exists(832), capabilities.mFields.exists(832));
                        // Only the first entry is used: with two UI types, only the one at index 0
                        // is applied.
                        Array uiTypes = (Array) capabilities.mFields.get(832);
                        ( (DeviceInfoImpl) (this.device.mDeviceInfo) ).setBodyUiType(( (SupportedUiType) uiTypes.__get(0) ));
                    }
                    
                }
                
                capabilities.mDescriptor.auditGetValue(833, capabilities.mHasCalled.exists(833), capabilities.mFields.exists(833));
                this.device.mDeviceInfo.setSupportedVideoOutputs(( (Array) capabilities.mFields.get(833) ));
                
            }
            
            // fill in the supported wake on lan capabilities.
            this.device.mDeviceInfo.setWakeOnLanCapabilities(this.bodyConfigModel.get_supportsReceivingBodyWake());
            
            //save mac addresses
            Array<String> macAddresses = new Array<String>();
            {
                // Collects one string per network interface, in list order, so three interfaces
                // give three addresses and an empty list gives an empty array.
                int i = 0;
                Array networkInterfaces = this.bodyConfigModel.get_networkInterface();
                while (( i < networkInterfaces.length ))
                {
                    NetworkInterface networkInterface = (NetworkInterface) networkInterfaces.__get(i);
                    ++ i;
                    networkInterface.mDescriptor.auditGetValue(1553, networkInterface.mHasCalled.exists(1553), networkInterface.mFields.exists(1553));
                    macAddresses.push(haxe.lang.Runtime.toString(networkInterface.mFields.get(1553)));
                }
                
            }
            
            // The collected addresses are stored against the current body id.
            this.device.mDeviceNetworkInfo.setMacAddressesForBodyId(macAddresses, this.device.mDeviceInfo.getBodyId());
            
            ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
            // Each key is the body id followed by the constant's text, so every body has its own
            // entries. The offset written may be -1 when the fallback branch ran.
            editor.putInt(this.device.mDeviceInfo.getBodyId() + DeviceConstants.DVR_LOCAL_TIME_OFFSET, this.device.mDvrTimeOffset);
            editor.putFloat(this.device.mDeviceInfo.getBodyId() + DeviceConstants.GUIDE_ENDTIME, haxe.lang.Runtime.toDouble(this.device.mGuideEndTime));
            // Both puts take effect in this single commit.
            editor.commit();
        }
        
        return null;
    }
    
    
}
