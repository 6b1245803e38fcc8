/*
 * Runs when scan scanId ends. If a reachability check was running, every DVR still in the pending
 * list was not found by foundDvrDevice. Those recorded as reachable are flipped to unreachable,
 * and the check is closed. One network-changed event is fired if any DVR flipped and none was
 * fired during the check. Then, under mMutex, every device and transcoder in the shared maps that
 * is not yet in the reported lists is reported, and the scan-state end is sent for scanId.
 */
package com.torvatro.uimodels.net;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ModelFactory;

import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Lambda;

public class NetworkScanManagerMobileImpl_onScanEnd_341__Fun extends Function {
    public  NetworkScanManagerMobileImpl_onScanEnd_341__Fun( int scanId1, NetworkScanManagerMobileImpl manager ) {
        super(0, 0);
        this.scanId = scanId1;
        this.manager = manager;
    }

    public NetworkScanManagerMobileImpl manager;

    public int scanId;

    @Override
    public Object __hx_invoke0_o() {
        haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", "NetworkScanManager: onScanEnd()"}));
        // Set only when some DVR goes from reachable to unreachable in this pass.
        boolean notReachableTSNPresent = false;
        if (( this.manager.mReachabilityCheck )) {
            // Clearing the flag first means later DVR finds take the normal path in
            // foundDvrDevice.
            this.manager.mReachabilityCheck = false;
            if (( this.manager.mDvrArray != null )) {
                int len = this.manager.mDvrArray.length;
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", ("Bonjour: Not reachable TSN count: " + len)}));
                if (( len > 0 )) {
                    int index = 0;

                    // The index is advanced before the read, so entries 0 to len - 1 are visited.
                    while (( index < len )) {
                        ++index;
                        Device entry = this.manager.mDvrArray.__get((index - 1));
                        haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", ("Bonjour: Not reachable TSN: " + entry.getBodyId())}));
                        String mappedTsn = entry.getBodyId();
                        // An entry stored as true becomes false and sets the flag; an entry
                        // missing from the map or already false is left as it is.
                        boolean oldDvrStatus = ( ( this.manager.mDvrReachability.exists(mappedTsn) ) && haxe.lang.Runtime.eq(this.manager.mDvrReachability.get(entry.getBodyId()), true) );

                        if ( ( oldDvrStatus ) ) {
                            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", ("Bonjour: TSN is OOH. IH to OOH state change: " + entry.getBodyId())}));
                            mappedTsn = entry.getBodyId();
                            this.manager.mDvrReachability.set(mappedTsn, Boolean.valueOf(false));
                            notReachableTSNPresent = true;
                        }

                    }

                }

            }
            // The list is nulled whether or not it existed, which lets
            // startDeviceScanForReachabilityCheck start a new check, since that method only starts
            // one while the list is null.
            this.manager.mDvrArray = null;
            // Skipped when foundDvrDevice already fired the event during this check, so each check
            // fires it at most once.
            if ( ! (this.manager.hasNetworkChangedBeenTriggered) && notReachableTSNPresent ) {
                NetworkConnectionManagerImpl networkConnectionManagerImpl = ((NetworkConnectionManagerImpl) (ModelFactory.getNetworkConnectionManager()));
                haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", "Bonjour: onScanEnd triggered network change"}));
                this.manager.stopProbe();
                networkConnectionManagerImpl.fireNetworkChanged();
                this.manager.hasNetworkChangedBeenTriggered = true;
            }
        }

        // Lock it, cycle through devices, notify each.
        this.manager.mMutex.acquire();
        {
            Object keyIterator = NetworkScanManagerMobileImpl.mDeviceMap.keys();
            // Keys are walked through dynamic hasNext and next calls on the map's key iterator.
            while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keyIterator, "hasNext", null))) {
                String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keyIterator, "next", null));
                DeviceInternal deviceInternal = ((DeviceInternal) NetworkScanManagerMobileImpl.mDeviceMap.get(key));
                // This reports devices that were skipped when they were found, such as DVRs
                // without a friendly name.
                if ((( deviceInternal != null ) && ( Lambda.indexOf(NetworkScanManagerMobileImpl.mReportedDevices, deviceInternal.getBodyId()) == -1 ))) {
                    NetworkScanManagerMobileImpl.mReportedDevices.push(deviceInternal.getBodyId());;
                    this.manager.reportDevice(deviceInternal);
                }
            }
        }
        {
            Object keyIterator = NetworkScanManagerMobileImpl.mTranscoderMap.keys();
            while (haxe.lang.Runtime.toBool(haxe.lang.Runtime.callField(keyIterator, "hasNext", null))) {
                String key = haxe.lang.Runtime.toString(haxe.lang.Runtime.callField(keyIterator, "next", null));
                DeviceInternal deviceInternal = ((DeviceInternal) NetworkScanManagerMobileImpl.mTranscoderMap.get(key));
                if ((( deviceInternal != null ) && ( Lambda.indexOf(NetworkScanManagerMobileImpl.mReportedTranscoderDevices, deviceInternal.getBodyId()) == -1 ))) {
                    NetworkScanManagerMobileImpl.mReportedTranscoderDevices.push(deviceInternal.getBodyId());;
                    this.manager.reportDevice(deviceInternal);
                }
            }
        }
        this.manager.mMutex.release();
        // Sent only after all the reports above and after the mutex has been released.
        this.manager.sendScanStateEnd(this.scanId);
        return null;
    }

}
