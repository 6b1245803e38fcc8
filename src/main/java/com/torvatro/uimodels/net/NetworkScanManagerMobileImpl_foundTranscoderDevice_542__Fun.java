/*
 * Handles one transcoder found by a scan. It builds a device for the captured host on the
 * transcoder port and marks it as supporting transcoding. It then stores the device in the shared
 * transcoder map keyed by body id and reports it unless that body id is already in the reported
 * transcoder list.
 */
package com.torvatro.uimodels.net;

import com.torvatro.uimodels.common.DeviceGlobalData;
import com.torvatro.uimodels.model.DeviceImpl;
import com.torvatro.uimodels.model.DeviceInfoImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceNetworkInfoImpl;
import com.torvatro.uimodels.model.ServiceInfoImpl;
import com.torvatro.uimodels.utils.DeviceTypeUtils;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.Function;
import haxe.root.Lambda;

public class NetworkScanManagerMobileImpl_foundTranscoderDevice_542__Fun extends Function {
    public  NetworkScanManagerMobileImpl_foundTranscoderDevice_542__Fun( String tsn1, String hostAddress1, String friendlyName1, NetworkScanManagerMobileImpl manager ) {
        super(0, 0);
        this.tsn = tsn1;
        this.hostAddress = hostAddress1;
        this.friendlyName = friendlyName1;
        this.manager = manager;
    }

    public String tsn;

    public String hostAddress;

    public String friendlyName;

    public NetworkScanManagerMobileImpl manager;

    @Override
    public Object __hx_invoke0_o() {
        // A find without a TSN or a host address is ignored.
        if (( ( this.tsn == null ) || ( this.hostAddress == null ) )) {
            return null;
        }

        DeviceInfoImpl deviceInfo = (new DeviceInfoImpl(DeviceTypeUtils.convertTsnToBodyId(this.tsn), this.friendlyName, "", null));

        // Unlike DVR finds, reporting here does not depend on a friendly name.
        DeviceNetworkInfoImpl deviceNetworkInfo = (new DeviceNetworkInfoImpl((new ServiceInfoImpl(this.hostAddress, DeviceUtils.TIVO_TRANSCODER_PORT)), true));

        DeviceInternal device = (new DeviceImpl(deviceInfo, deviceNetworkInfo, (new DeviceGlobalData(deviceInfo.getBodyId(), null, null))));

        device.setSupportsTranscoding(true);

        // The map entry is replaced on each find, before the lock is taken and regardless of
        // reporting, so onScanEnd walks the latest device even when it is not reported again.
        NetworkScanManagerMobileImpl.mTranscoderMap.set(device.getBodyId(), device);

        // Lock, check, then add to array
        this.manager.mMutex.acquire();
        // Under mMutex, each body id is reported at most once while it stays in the list; later
        // finds only refresh the map.
        if ( ! ((Lambda.indexOf(NetworkScanManagerMobileImpl.mReportedTranscoderDevices, device.getBodyId()) != -1)) ) {
            NetworkScanManagerMobileImpl.mReportedTranscoderDevices.push(device.getBodyId());

            this.manager.reportDevice(device);
        }
        this.manager.mMutex.release();
        return null;
    }

}
