/*
 * Starts a reachability check of known DVRs unless one is already running, which is shown by a
 * non-null pending list. It collects into that list every known device that is a Device with a
 * Localmind service, resets the once-per-check network-changed flag, and starts a reachability
 * probe. foundDvrDevice then removes each DVR it sees, and onScanEnd marks the rest unreachable.
 */
package com.torvatro.uimodels.net;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceModel;

import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class NetworkScanManagerMobileImpl_startDeviceScanForReachabilityCheck_270__Fun extends Function {
    public  NetworkScanManagerMobileImpl_startDeviceScanForReachabilityCheck_270__Fun( NetworkScanManagerMobileImpl manager ) {
        super(0, 0);
        this.manager = manager;
    }

    public NetworkScanManagerMobileImpl manager;

    @Override
    public Object __hx_invoke0_o() {
        if (( this.manager.mDvrArray == null )) {
            this.manager.mDvrArray = new Array<>();

            // Reset so this check can fire the network-changed event once.
            this.manager.hasNetworkChangedBeenTriggered = false;

            int devicesCount = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceCount();
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", ("Bonjour: Total devices count " + devicesCount)}));
            int index = 0;

            // The index is advanced before the read, so devices 0 to devicesCount - 1 are visited.
            while (( index < devicesCount )) {
                ++index;
                DeviceModel deviceModel = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getDeviceAt((index - 1));
                // Device models that are not a Device are skipped.
                if (( deviceModel instanceof Device )) {
                    DeviceInternal device = ((DeviceInternal)(deviceModel));
                    // Only devices with a Localmind service are checked
                    if (device.hasLocalmind()) {
                        haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", ((((("Bonjour: DVR " + device.getBodyId()) + " isLocalMode:  ") + Std.string(Boolean.valueOf(device.isLocalMode())))))}));
                        this.manager.mDvrArray.push(device);
                    }

                }

            }

            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", ("Bonjour: Total TSN count " + this.manager.mDvrArray.length)}));
            // With no DVRs to check, the list is set back to null so a later call can start again,
            // and no probe runs.
            if (( this.manager.mDvrArray.length > 0 )) {
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", "Bonjour: start reachability scan"}));
                // The flag is set before the probe starts, so finds from this probe are handled in
                // check mode.
                NetworkScanManagerMobileImpl.mScanner = CoreImpl.getInstance().get_shimLoader().getNetworkScanner();
                this.manager.mReachabilityCheck = true;

                NetworkScanManagerMobileImpl.mScanner.startProbeToCheckReachability();
            }
            else {
                this.manager.mDvrArray = null;
            }

        }

        return null;
    }

}
