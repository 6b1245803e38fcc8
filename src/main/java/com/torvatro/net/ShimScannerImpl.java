/*
 * Runs timed device discovery that combines a BonjourScanner scan with an IPScanner scan, started
 * on a background thread and stopped by stopProbe or by a timer. startProbe gathers saved IP
 * addresses from the network scan manager, while startProbeToCheckReachability passes none. Both
 * go through startProbeInternal, which stops any running scan and clears both scanners. Then, on a
 * new thread, it takes a Wi-Fi multicast lock, resolves this device's address, arms the
 * end-of-scan timer and starts the two scanners. When the timer fires, the IP scanner is stopped
 * and the scanner listener gets onScanEnd with the scan id.
 */
package com.torvatro.net;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.torvatro.android.TivoApplication;
import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.DeviceDiscoveredListener;
import com.torvatro.shim.net.IShimScanner;
import com.torvatro.shim.net.ScannerListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.net.NetworkScanManager;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * ShimScannerImpl
 * scanner implementation - does mdns + ip scanning
 */
public class ShimScannerImpl implements IShimScanner {

    private static final String TAG = "ShimScannerImpl";

    /**
     * Scan durations in milliseconds picked by getScanTimeOut: a full scan including transcoders
     * runs longer, and prioritizing saved addresses shortens either kind.
     */
    private static final int SCAN_TIMEOUT_FULL_SCAN = 14 * 1000; //milisec
    private static final int SCAN_TIMEOUT_REACHABILITY_SCAN  = 10 * 1000; //milisec
    private static final int PRIORITIZE_SCAN_TIMEOUT_FULL_SCAN = 8 * 1000; //milisec
    private static final int PRIORITIZE_SCAN_TIMEOUT_REACHABILITY_SCAN = 6 * 1000; //milisec

    private Timer mScanTimer = null;
    private Context mApplicationContext;
    private boolean mScanning = false;
    /**
     * Static and set only by prepareForScan, so getSsid returns null until that runs, and the
     * value is shared by all instances.
     */
    private static String mSsid;
    /**
     * Held while a scan runs so multicast traffic is received during discovery; released and
     * cleared in stopProbe.
     */
    private WifiManager.MulticastLock mLock = null;
    private ScannerListener mScannerListener;
    /**
     * Both scanners are static, so they are shared by all instances and each constructor call
     * replaces them for every instance.
     */
    private static IPScanner mIpScanner;
    private static BonjourScanner mBonjourScanner;
    private EndScanTimerTask mEndScanTimerTask;

    /**
     * ShimScannerImpl
     * Constructor
     * @param applicationContext - app context
     */
    public ShimScannerImpl(Context applicationContext) {
        this.mApplicationContext = applicationContext;
        mIpScanner = new IPScanner();
        mBonjourScanner = new BonjourScanner();
    }

    @Override
    public void addDeviceDiscoveredListener(DeviceDiscoveredListener deviceDiscoveredListener) {
        // Registers the same listener with both scanners, so one callback receives devices from
        // either discovery method.
        mIpScanner.addDeviceDiscoveredListener(deviceDiscoveredListener);
        mBonjourScanner.addDeviceDiscoveredListener(deviceDiscoveredListener);
    }

    @Override
    public void addScannerListener(ScannerListener scannerListener) {
        this.mScannerListener = scannerListener;
    }

    @Override
    public void startProbe(boolean prioritizeSavedIpAddresses, int scanId) {
        // Copies the saved addresses by index into a list; an empty store yields an empty list,
        // not null.
        NetworkScanManager networkScanManager = ModelFactory.getCore().getNetworkScanManager();
        int savedIpAddressesSize = networkScanManager.getSavedIpAddressesSize();
        List<String> savedIpAddresses = new ArrayList<String>(savedIpAddressesSize);
        for (int i = 0; i < savedIpAddressesSize; i++) {
            String ipAddress = networkScanManager.getSavedIpAddressAt(i);
            savedIpAddresses.add(ipAddress);
        }
        startProbeInternal(savedIpAddresses, prioritizeSavedIpAddresses, scanId, false);
    }

    /**
     * Starts probe
     * @param prioritizeSavedIpAddresses flag which indicates if saved ip addresses should be prioritized
     * @param savedIpAddresses list of saved ip addresses, may be null
     * @param scanId int which identifies the scan
     * @param isReachabilityCheck bool  stating if its reachability scan or user initiated manual probe
     */
    private void startProbeInternal(final List<String> savedIpAddresses,
                                        final boolean prioritizeSavedIpAddresses,
                                        final int scanId,
                                        final boolean isReachabilityCheck) {
        // Transcoder scanning needs the runtime streaming flag and is never done for reachability
        // checks; it also selects the longer full-scan timeout.
        boolean shouldScanTranscoder = TivoApplication.getMobileRuntimeValues().onGetBool(
                RuntimeValueEnum.SILVER_STREAK_STREAMING_ENABLED, -1, null)
                && !isReachabilityCheck;
        TivoLogger.d(TAG, "Scanning with " + savedIpAddresses + " mScanning " + mScanning
            + " prioritizeSavedIpAddresses " + prioritizeSavedIpAddresses
            + " shouldScanTranscoder " + shouldScanTranscoder);
        // A running scan is stopped on the caller's thread, and both scanners are cleared before
        // the new probe thread starts.
        if (mScanning) {
            TivoLogger.e(TAG, "scanning already so stopping probe");
            this.stopProbe();
        }
        this.clear();
        final boolean finalShouldScanTranscoder = shouldScanTranscoder;
        // The probe body holds this object's monitor, the same one stopProbe synchronizes on, so a
        // stopProbe call waits until the scanners have been started. stopProbe runs again inside
        // the lock so a probe started in between is stopped first.
        Thread probeThread = new Thread(() -> {
            synchronized (ShimScannerImpl.this) {
            try {
                TivoLogger.d(TAG, "start startProbe, going to stop any existing probe before starting a new one.");
                stopProbe();
                mScanning = true;
                WifiManager wifi = (WifiManager) mApplicationContext.getApplicationContext()
                        .getSystemService(android.content.Context.WIFI_SERVICE);
                if (wifi != null) {
                    mLock = wifi.createMulticastLock("mylock");
                    mLock.acquire();
                }
                /*
                 * best effort at getting this devices internal ip address
                 */
                InetAddress nativeIp = ShimNetworkHelperImpl.getLocalIpAddress(mApplicationContext);
                // A previous timer is cancelled so only the latest scan's end task can fire; a
                // cancelled Timer cannot schedule again, hence the new one.
                if (mScanTimer != null)
                {
                    mScanTimer.cancel();
                }
                mScanTimer = new Timer();
                mEndScanTimerTask = new EndScanTimerTask(ShimScannerImpl.this, scanId);
                // Example: prioritizing saved addresses with transcoder scanning off waits 6000 ms
                // before EndScanTimerTask runs.
                mScanTimer.schedule(mEndScanTimerTask, getScanTimeOut(prioritizeSavedIpAddresses, finalShouldScanTranscoder));
                TivoLogger.d(TAG, "Starting scans");
                mBonjourScanner.startScan(nativeIp, prioritizeSavedIpAddresses, finalShouldScanTranscoder);
                mIpScanner.startScan(nativeIp, savedIpAddresses, prioritizeSavedIpAddresses, finalShouldScanTranscoder);
                TivoLogger.d(TAG, "end startProbe");
            } catch (Exception e) {
                TivoLogger.e(TAG, "Problem during probe", e);
                stopProbe();
            }
            }
        });
        probeThread.start();
    }

    @Override
    public synchronized void stopProbe() {
        if (mScanTimer != null)
        {
            mScanTimer.cancel();
            mScanTimer = null;
        }
        if (mBonjourScanner != null) {
            mBonjourScanner.stopScan();
        }
        if (mIpScanner != null)
        {
            mIpScanner.stopScan();
        }
        if (mLock != null)
        {
            mLock.release();
        }
        mLock = null;
        mScanning = false;
        TivoLogger.d(TAG, "probe stopped");
    }

    /**
     * called when the scan timer expires.
     * @param scanId - scan id of the timer that expired.
     */
    private void scanTimerExpired(int scanId) {
        // Runs on the Timer thread without taking the object lock. It stops only the IP scanner,
        // leaving the BonjourScanner and multicast lock active until stopProbe is called.
        TivoLogger.d(TAG, "NetworkScanner scanTimerExpired");
        if (mIpScanner != null)
        {
            mIpScanner.stopScan();
        }
        if (mScannerListener != null)
        {
            // Reachability probes pass -1 as the scan id, so the listener sees onScanEnd(-1) for
            // them.
            mScannerListener.onScanEnd(scanId);
        }
        mScanning = false;
    }

    @Override
    public void clear() {
        if (mBonjourScanner != null)
        {
            mBonjourScanner.clear();
        }
        if (mIpScanner != null)
        {
            mIpScanner.clear();
        }
    }

    @Override
    public void prepareForScan() {
        WifiManager wifi = (WifiManager) mApplicationContext.getApplicationContext()
                .getSystemService(android.content.Context.WIFI_SERVICE);
        if (wifi != null) {
            WifiInfo info = wifi.getConnectionInfo();
            if (info != null)
            {
                // Stored only when connection info exists; otherwise the previously stored SSID is
                // kept.
                mSsid = info.getSSID();
            }
        }
    }

    @Override
    public String getSsid() {
        return mSsid;
    }

    @Override
    public void startProbeToCheckReachability() {
        TivoLogger.d(TAG, "startProbeToCheckReachability() called");
        startProbeInternal(null, false, -1, true);
    }

    /**
     * Calculates the timeout value for the probe timer that triggers EndScanTimerTask
     * @param prioritizeSavedIpAddresses flag which indicates if saved ip addresses should be prioritized
     * @param shouldScanTranscoder bool indicating if a full scan including transcoders is done
     */
    private int getScanTimeOut(boolean prioritizeSavedIpAddresses, boolean shouldScanTranscoder)
    {
        // Example: a full scan without prioritizing saved addresses gives 14000 ms.
        if (shouldScanTranscoder){
            return prioritizeSavedIpAddresses ? PRIORITIZE_SCAN_TIMEOUT_FULL_SCAN
                : SCAN_TIMEOUT_FULL_SCAN;
        } else {
            return prioritizeSavedIpAddresses ? PRIORITIZE_SCAN_TIMEOUT_REACHABILITY_SCAN
                : SCAN_TIMEOUT_REACHABILITY_SCAN;
        }
    }

    /**
     * Timerexpire event
     */
    private static class EndScanTimerTask extends TimerTask {

        ShimScannerImpl mAdapter;
        int mScanId;

        EndScanTimerTask(ShimScannerImpl adapter, int scanId) {
            mAdapter = adapter;
            mScanId = scanId;
        }

        @Override
        public void run() {
            // The scan id was fixed when the task was scheduled, so the listener learns which scan
            // ended even if a newer one has started.
            if (mAdapter != null) {
                mAdapter.scanTimerExpired(mScanId);
            }
        }
    }
}
