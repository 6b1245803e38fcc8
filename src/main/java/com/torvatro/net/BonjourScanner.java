/*
 * Discovers devices on the local network through multicast DNS with JmDNS. startScan creates one
 * JmDNS instance on the given address and registers a listener for each service type. Each
 * listener turns an added service into a resolve request. Each resolved event that carries a
 * non-blank TSN property goes to addDevice, which hands it to a new thread; that thread checks the
 * record, decides whether the device is a transcoder and reports it to the
 * DeviceDiscoveredListener as a DVR or a transcoder. mTranscoderMap holds TSNs already reported as
 * transcoders so their port probe is skipped, clear empties it, and stopScan unregisters and
 * closes JmDNS.
 */
package com.torvatro.net;

import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shim.net.DeviceDiscoveredListener;
import com.torvatro.uimodels.utils.DeviceTypeUtils;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceInfo;
import javax.jmdns.ServiceListener;
import javax.jmdns.ServiceTypeListener;

/**
 * Handles the device service type itself; the other types go to the inner browser objects, which
 * all feed the same addDevice path.
 */
public class BonjourScanner implements ServiceListener, ServiceTypeListener
{
    private static final String TAG = "BonjourScan";

    /**
     * Fully qualified mDNS type names in the form JmDNS expects; the first two are always browsed,
     * and the last three only when startScan is asked to include transcoders.
     */
    private static final String TIVO_TYPE_DEVICE = "_tivo-device._tcp.local.";
    private static final String TIVO_TYPE_VIDEO = "_tivo-videos._tcp.local.";
    private static final String TIVO_TYPE_RPC = "_tivo-mindrpc._tcp.local.";
    private static final String TIVO_TYPE_REMOTE = "_tivo-remote._tcp.local.";
    private static final String TIVO_TYPE_XCODE = "_tivo-xcode._tcp.local.";
    /**
     * TXT record key whose value is used as the device TSN; events without a non-blank value are
     * dropped.
     */
    private static final String TIVO_TSN = "TSN";

    private static final String JMDNS_ID_NAME = "TiVoJMDNSIdName";

    public static final int TIVO_NRC_PORT = 31339;

    // Keep track of all the transcoders we think we've registered, so we
    // don't register more than once.
    private final Map<String,Boolean> mTranscoderMap = new ConcurrentHashMap<String,Boolean>();


    /**
     * Static, so every BonjourScanner shares it and each startScan replaces it; the listeners
     * request service info through it and skip the request while it is null.
     */
    private static JmDNS mZeroConf = null;

    // Separate listener objects for the callbacks from each service type.
    private MindRPCBrowser mMindRpcBrowser = new MindRPCBrowser();
    private VideoBrowser mVideoBrowser = new VideoBrowser();
    private RemoteBrowser mRemoteBrowser = new RemoteBrowser();
    private StreamingBrowser mStreamingBrowser = new StreamingBrowser();

    /**
     * Only one listener is kept, and each call to addDeviceDiscoveredListener replaces the
     * previous one; it is also the lock held around each report.
     */
    private DeviceDiscoveredListener mDeviceDiscoveredListener = null;
    /**
     * Set by startScan; when false, a device judged to be a transcoder is reported neither as a
     * transcoder nor as a DVR.
     */
    private boolean mAlsoScanTranscoder = false;

    BonjourScanner()
    {
    }

    void addDeviceDiscoveredListener(DeviceDiscoveredListener d)
    {
        mDeviceDiscoveredListener = d;
    }

    /**
     * When priortizeSavedIpAddresses is true the method returns before changing any state, so
     * mAlsoScanTranscoder and mZeroConf keep their earlier values; an exception from JmDNS.create
     * propagates to the caller.
     */
    void startScan(InetAddress localAddress, boolean priortizeSavedIpAddresses, boolean alsoScanTranscoder) throws Exception
    {
        if (priortizeSavedIpAddresses)
        {
            TivoLogger.d(TAG, "priortizeSavedIpAddresses=" + priortizeSavedIpAddresses + " not scanning.");
            return;
        }

        mAlsoScanTranscoder = alsoScanTranscoder;
        TivoLogger.d(TAG, "startScan : localAddress = "+localAddress + " alsoScanTranscoder = "+alsoScanTranscoder);
        mZeroConf = JmDNS.create(localAddress, JMDNS_ID_NAME);
        if (mZeroConf != null)
        {
            mZeroConf.addServiceListener(TIVO_TYPE_DEVICE, this);
            mZeroConf.addServiceListener(TIVO_TYPE_VIDEO, mVideoBrowser);
            if (alsoScanTranscoder)
            {
                mZeroConf.addServiceListener(TIVO_TYPE_RPC, mMindRpcBrowser);
                mZeroConf.addServiceListener(TIVO_TYPE_REMOTE, mRemoteBrowser);
                mZeroConf.addServiceListener(TIVO_TYPE_XCODE, mStreamingBrowser);
            }
        }
    }

    /**
     * Empties the transcoder memory so later events for the same TSNs probe the transcoder port
     * again.
     */
    public void clear()
    {
        if (!mTranscoderMap.isEmpty())
        {
            mTranscoderMap.clear();
        }
    }
    /**
     * Each shutdown step has its own try, so close still runs when unregistering fails; errors are
     * logged, not thrown.
     */
    void stopScan()
    {
        if (null == mZeroConf){
            return; // nothing to do
        }

        long startTime = System.currentTimeMillis();
        try {
            TivoLogger.d(TAG, "unregisterAllServices...");
            mZeroConf.unregisterAllServices();
            TivoLogger.d(TAG, "unregisterAllServices done.");
        } catch (Exception e1) {
            TivoLogger.e(TAG, e1.getMessage(), e1.getCause());
        }
        try {
            mZeroConf.close();
        } catch (Exception e1) {
            TivoLogger.e(TAG, e1.getMessage(), e1.getCause());
        }
        
        long totalTime = System.currentTimeMillis() - startTime; 
        TivoLogger.d(TAG, "stopScan done took + " + totalTime);
    }

    /**
     * Runs the checks on a new thread for each event, since they can include a network probe of
     * the transcoder port that would otherwise run on the JmDNS callback thread; if the thread
     * cannot be started, the error is logged and the event is dropped.
     */
    private void addDevice(final ServiceEvent event, final boolean hasFriendlyName, final boolean isXcode)
    {
        try{
            TivoLogger.d(TAG, "Adding device with event = " + event + " hasFriendlyName = " + hasFriendlyName + " isXcode = " + isXcode);
            new Thread(() -> {
                addDeviceMultiThread(event, hasFriendlyName, isXcode);
            }).start();
        } catch ( Exception | InternalError e) {
                TivoLogger.e(TAG, "addDevice :", e);
        }
    }

    private void addDeviceMultiThread(ServiceEvent event, boolean hasFriendlyName, boolean isXcode)
    {
        // String.format turns a null name into the text "null", so name is never null here.
        String name = String.format("%s", event.getName());
        ServiceInfo si = event.getInfo();

        // A device is reported only when its name, host address and TSN are non-blank and its port
        // is non-zero; an event that fails any check is dropped without a log line.
        if (name.trim().length() > 0 && si.getHostAddress() != null && si.getHostAddress().trim().length() > 0 && si.getPort() != 0 && si.getPropertyString(TIVO_TSN) != null && si.getPropertyString(TIVO_TSN).trim().length() > 0)
        {
            try{
                String tsn = si.getPropertyString(TIVO_TSN).trim();
                String ipAdd = si.getHostAddress().trim();
                // A device counts as a transcoder without a probe when the event came from the
                // transcoder service type or when isSilverStreak accepts its TSN.
                boolean transcoder = (isXcode || DeviceTypeUtils.isSilverStreak(tsn));

                // Do not check the transcoder port for pre-Roamio devices or transcoders already found
                if (!transcoder && !DeviceTypeUtils.isPreRoamio(tsn) && !Boolean.TRUE.equals(mTranscoderMap.get(tsn)) && NetScannerUtils.isTransCoderReachable(si.getHostAddress()))
                {
                    transcoder = true;
                }

                // Example: once TSN X is in mTranscoderMap, a later device-type event for X that
                // is not flagged and fails isSilverStreak skips the probe, stays non-transcoder
                // and is reported through foundDvrDevice.
                if (!transcoder)
                {
                    TivoLogger.d(TAG, "Bonjour found: Name: %s TSN: %s", si.getPropertyString(TIVO_TSN).trim(), name.trim());
                    // Locking on the listener serializes reports from the per-event threads; if no
                    // listener was set this throws NullPointerException, which the catch below
                    // logs.
                    synchronized (mDeviceDiscoveredListener){
                        mDeviceDiscoveredListener.foundDvrDevice(tsn, name.trim(), ipAdd);
                    }
                }
                else if (mAlsoScanTranscoder)
                {
                    // Records the TSN before reporting, so events handled after this point skip
                    // the port probe.
                    synchronized (mTranscoderMap){
                        mTranscoderMap.put(tsn, Boolean.TRUE);
                    }
                    TivoLogger.d(TAG, "Bonjour found: Name: %s TSN: %s", si.getPropertyString(TIVO_TSN).trim(), name.trim());
                    synchronized (mDeviceDiscoveredListener){
                        mDeviceDiscoveredListener.foundTranscoderDevice(tsn, name.trim(), ipAdd);
                    }
                }
            }
            catch (Exception e)
            {
                TivoLogger.e(TAG, "Unable to add device", e);
            }
        }
    }

    /**
     * Asks JmDNS to resolve the new instance; the TXT properties and the address arrive later in
     * serviceResolved.
     */
    @Override
    public void serviceAdded(ServiceEvent event)
    {
        if (mZeroConf != null && event != null)
        {
            mZeroConf.requestServiceInfo(event.getType(), event.getName(), 1);
        }
    }

    /**
     * Removals are ignored, so devices already reported stay reported.
     */
    @Override
    public void serviceRemoved(ServiceEvent event)
    {
    }

    @Override
    public void serviceResolved(ServiceEvent event)
    {
        try
        {
            TivoLogger.i(TAG, "In ServiceResolved!!!!!!");

            // Filters on the TSN only; addDeviceMultiThread repeats this check along with the
            // name, host and port checks. Any exception, such as from missing info, is logged and
            // the event is dropped.
            String tsn = event.getInfo().getPropertyString(TIVO_TSN);
            if (tsn != null && tsn.trim().length() > 0)
            {
                addDevice(event, true, false);
            }
        }
        catch (Exception e)
        {
            TivoLogger.e(TAG, e.toString());
        }
    }

    @Override
    public void serviceTypeAdded(ServiceEvent event)
    {
    }

    @Override
    public void subTypeForServiceTypeAdded(ServiceEvent event)
    {
    }

    /**
     * Listener for the RPC type, registered only when transcoder scanning is on. Unlike the other
     * listeners, it also requests service info when a service is removed, and it passes resolved
     * events on as non-transcoder events.
     */
    private class MindRPCBrowser implements ServiceListener, ServiceTypeListener
    {
        private boolean isServiceRemoved = false;

        @Override
        public void serviceAdded(ServiceEvent event)
        {
            isServiceRemoved = false;
            if (mZeroConf != null && event != null)
            {
                mZeroConf.requestServiceInfo(event.getType(), event.getName(), 1);
            }
        }

        @Override
        public void serviceRemoved(ServiceEvent event)
        {
            isServiceRemoved = true;
            if (mZeroConf != null && event != null)
            {
                mZeroConf.requestServiceInfo(event.getType(), event.getName(), 1);
            }
        }

        @Override
        public void serviceResolved(ServiceEvent event)
        {
            try
            {
                String tsn = event.getInfo().getPropertyString(TIVO_TSN);
                if (tsn != null && tsn.trim().length() > 0)
                {
                    addDevice(event, true, false);
                }
            }
            catch (Exception e)
            {
                TivoLogger.e(TAG, e.toString());
            }
        }

        @Override
        public void serviceTypeAdded(ServiceEvent event)
        {
        }

        @Override
        public void subTypeForServiceTypeAdded(ServiceEvent event)
        {
        }
    };

    private class VideoBrowser implements ServiceListener
    {
        @Override
        public void serviceAdded(ServiceEvent event)
        {
            if (mZeroConf != null)
            {
                mZeroConf.requestServiceInfo(event.getType(), event.getName(), 1);
            }
        }

        @Override
        public void serviceRemoved(ServiceEvent event)
        {
        }

        @Override
        public void serviceResolved(ServiceEvent event)
        {
            try
            {
                String tsn = event.getInfo().getPropertyString(TIVO_TSN);
                if (tsn != null && tsn.trim().length() > 0)
                {
                    addDevice(event, true, false);
                }
            }
            catch (Exception e)
            {
                TivoLogger.e(TAG, e.toString());
            }
        }
    };

    /**
     * Listener for the remote type; its resolved events are not flagged as transcoders.
     */
    private class RemoteBrowser implements ServiceListener
    {
        @Override
        public void serviceAdded(ServiceEvent event)
        {
            if (mZeroConf != null)
            {
                mZeroConf.requestServiceInfo(event.getType(), event.getName(), 1);
            }
        }

        @Override
        public void serviceRemoved(ServiceEvent event)
        {
        }

        @Override
        public void serviceResolved(ServiceEvent event)
        {
            try
            {
                String tsn = event.getInfo().getPropertyString(TIVO_TSN);
                // Instance names that begin with "DVR-" are marked as having no friendly name, and
                // the flag is passed on to addDevice.
                boolean hasFriendlyName = !event.getName().startsWith("DVR-");
                if (tsn != null && tsn.trim().length() > 0)
                {
                    addDevice(event, hasFriendlyName, false);
                }
            }
            catch (Exception e)
            {
                TivoLogger.e(TAG, e.toString());
            }
        }
    };

    /**
     * Listener for the transcoder type; every resolved event is flagged as a transcoder, so
     * addDeviceMultiThread skips the port probe and reports it through foundTranscoderDevice when
     * transcoder scanning is on.
     */
    private class StreamingBrowser implements ServiceListener
    {
        @Override
        public void serviceAdded(ServiceEvent event)
        {
            if (mZeroConf != null)
            {
                mZeroConf.requestServiceInfo(event.getType(), event.getName(), 1);
            }
        }

        @Override
        public void serviceRemoved(ServiceEvent event)
        {
        }

        @Override
        public void serviceResolved(ServiceEvent event)
        {
            try
            {
                String tsn = event.getInfo().getPropertyString(TIVO_TSN);
                if (tsn != null && tsn.trim().length() > 0)
                {
                    addDevice(event, true, true);
                }
            }
            catch (Exception e)
            {
                TivoLogger.e(TAG, e.toString());
            }
        }
    };
}
