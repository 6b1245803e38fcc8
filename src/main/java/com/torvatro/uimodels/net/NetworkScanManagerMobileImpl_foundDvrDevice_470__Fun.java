/*
 * Handles one DVR found by a scan, using the body id made from the captured TSN. While a
 * reachability check is running, it only updates the pending list built by
 * startDeviceScanForReachabilityCheck. The matching entry is marked reachable, may fire the
 * network-changed event once per check, and is removed, so onScanEnd treats whatever is left as
 * unreachable. Otherwise it records the DVR as reachable, builds a device on the Localmind port,
 * merges it into the shared device map and reports it at most once under the mutex.
 */
package com.torvatro.uimodels.net;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.common.DeviceGlobalData;
import com.torvatro.uimodels.model.DeviceImpl;
import com.torvatro.uimodels.model.DeviceInfoImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceNetworkInfoImpl;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ServiceInfoImpl;
import com.torvatro.uimodels.utils.DeviceTypeUtils;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Lambda;

public class NetworkScanManagerMobileImpl_foundDvrDevice_470__Fun extends Function {
    public  NetworkScanManagerMobileImpl_foundDvrDevice_470__Fun( String tsn1, String hostAddress1, String friendlyName1, NetworkScanManagerMobileImpl manager ) {
        super(0, 0);
        this.tsn = tsn1;
        this.hostAddress = hostAddress1;
        this.friendlyName = friendlyName1;
        this.manager = manager;
    }

    public NetworkScanManagerMobileImpl manager;

    public String tsn;

    public String hostAddress;

    public String friendlyName;

    @Override
    public Object __hx_invoke0_o() {
        // A find without a TSN or a host address does nothing.
        if (( ( this.tsn != null ) && ( this.hostAddress != null ) )) {
            // Check mode applies only while the pending list exists; onScanEnd clears both the
            // flag and the list.
            if (( this.manager.mReachabilityCheck && ( this.manager.mDvrArray != null ) )) {
                int len = this.manager.mDvrArray.length;
                int index = 0;

                // The index is advanced before the read, so each pass reads entry index - 1 and
                // the loop covers 0 to len - 1.
                while (( index < len )) {
                    ++index;
                    Device entry = this.manager.mDvrArray.__get((index - 1));
                    // The TSN is converted again on every pass and compared by value with each
                    // pending body id.
                    if ( ! (haxe.lang.Runtime.valEq(entry.getBodyId(), DeviceTypeUtils.convertTsnToBodyId(this.tsn))) ) {
                        continue;
                    }

                    String mappedTsn = entry.getBodyId();
                    // A body id with no reachability entry counts as unknown, and one stored as
                    // false counts as previously unreachable; either case logs a state change and
                    // is set to true, while one already true is only removed from the list.
                    boolean unknownDvr = ! (this.manager.mDvrReachability.exists(mappedTsn));
                    boolean wasUnreachable;
                    if ( ! (unknownDvr) ) {
                        mappedTsn = entry.getBodyId();
                        wasUnreachable = haxe.lang.Runtime.eq(this.manager.mDvrReachability.get(mappedTsn), false);
                    }
                    else {
                        wasUnreachable = false;
                    }

                    // An unknown or previously unreachable DVR is reachable again
                    if (( unknownDvr || wasUnreachable )) {
                        haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", ("Bonjour: TSN is IH. OOH to IH state change: " + entry.getBodyId())}));
                        mappedTsn = entry.getBodyId();
                        this.manager.mDvrReachability.set(mappedTsn, Boolean.valueOf(true));

                        // Check to see if any reachable DVR has triggered the fireNetworkChanged event yet
                        if ( ! (this.manager.hasNetworkChangedBeenTriggered) ) {
                            this.manager.hasNetworkChangedBeenTriggered = true;

                            NetworkConnectionManagerImpl networkConnectionManagerImpl = ((NetworkConnectionManagerImpl) (ModelFactory.getNetworkConnectionManager()));
                            haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", "Bonjour: foundDvrDevice triggered network change"}));
                            this.manager.stopProbe();
                            networkConnectionManagerImpl.fireNetworkChanged();
                        }
                    }

                    // Removing the entry leaves only the unfound DVRs in the list, which onScanEnd
                    // then marks unreachable.
                    if (( this.manager.mDvrArray != null )) {
                        haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", "Bonjour: removing device from DvrDevice array"}));
                        this.manager.mDvrArray.remove(entry);
                    }
                    else {
                        haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", "Bonjour: DvrDevice array is null"}));
                    }
                    // Only the first match is handled, and breaking right after the removal keeps
                    // the loop from reading against the shortened list.
                    break;
                }

                // In check mode a found DVR, matched or not, is never added to the device map or
                // reported.
                return null;
            }

            String mappedTsn = DeviceTypeUtils.convertTsnToBodyId(this.tsn);

            // Outside a check, every found DVR is marked reachable.
            manager.mDvrReachability.set(mappedTsn, Boolean.valueOf(true));

            DeviceInfoImpl deviceInfo = (new DeviceInfoImpl(DeviceTypeUtils.convertTsnToBodyId(this.tsn), this.friendlyName, "", null));
            DeviceNetworkInfoImpl deviceNetworkInfo = (new DeviceNetworkInfoImpl(
                            (new ServiceInfoImpl(this.hostAddress, DeviceUtils.TIVO_LOCALMIND_PORT)),
                            true
            ));

            // The global data carries only the body id.
            DeviceImpl device = (new DeviceImpl(deviceInfo, deviceNetworkInfo, (new DeviceGlobalData(deviceInfo.getBodyId(), null, null))));

            // The entry returned by updateDevicesMap, rather than the device built here, is the
            // one checked and reported below.
            DeviceInternal deviceInternal = manager.updateDevicesMap(NetworkScanManagerMobileImpl.mDeviceMap, NetworkScanManagerMobileImpl.mReportedDevices, device);

            // A device with an empty friendly name is not reported here; onScanEnd later reports
            // any device still in the map that has not yet been reported.
            if ( ! (manager.isEmptyString(deviceInternal.getFriendlyName())) ) {
                // Lock, check, then add to array.
                manager.mMutex.acquire();
                // The check and the push happen under mMutex, so a body id is reported only once
                // while it stays in mReportedDevices.
                if (( Lambda.indexOf(NetworkScanManagerMobileImpl.mReportedDevices, deviceInternal.getBodyId()) == -1 )) {
                    NetworkScanManagerMobileImpl.mReportedDevices.push(deviceInternal.getBodyId());

                    manager.reportDevice(deviceInternal);
                }

                manager.mMutex.release();
            }
        }


        return null;
    }

}
