/*
 * Answers network-state questions by querying the Android ConnectivityManager and WifiManager
 * system services on each call, keeping only the application context. Connectivity checks read
 * per-type NetworkInfo states, the streaming connection type comes from the active network, and
 * signal strength, link speed and the LAN address come from the current Wi-Fi connection info. The
 * package-level getLocalIpAddress is also used by ShimScannerImpl to get this device's address
 * before probing.
 */
package com.torvatro.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shim.net.IShimNetworkHelper;
import com.torvatro.shim.stream.ShimStreamingConnectionType;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * ShimNetworkHelperImpl
 * Network helper implementation for the shim layer
 */
public class ShimNetworkHelperImpl implements IShimNetworkHelper {

    private static String TAG = "ShimNetworkHelperImpl ";
    /**
     * Host name attached to the local address in getLocalIpAddress; a fixed label, not the
     * device's real name.
     */
    public static String FAKE_HOST_NAME = "FakeHost";
    private Context mApplicationContext;

    /**
     * ShimNetworkHelperImpl
     * Constructor
     * @param applicationContext - app context.
     */
    public ShimNetworkHelperImpl(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    @Override
    public boolean isConnectedToInternet() {
        // Each type starts as DISCONNECTED, so a type for which getNetworkInfo returns null counts
        // as not connected.
        NetworkInfo.State mobile = NetworkInfo.State.DISCONNECTED;
        NetworkInfo.State wifi = NetworkInfo.State.DISCONNECTED;
        NetworkInfo.State wimax = NetworkInfo.State.DISCONNECTED;
        NetworkInfo.State ethernet = NetworkInfo.State.DISCONNECTED;
        boolean ret = false;
        ConnectivityManager cm = (ConnectivityManager) mApplicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // True when any of mobile, WiMAX, Wi-Fi or Ethernet reports CONNECTED; CONNECTING does not
        // count, and a missing ConnectivityManager gives false.
        if (cm != null) {
            mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null ? cm
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() : mobile;
            wimax = cm.getNetworkInfo(ConnectivityManager.TYPE_WIMAX) != null ? cm
                    .getNetworkInfo(ConnectivityManager.TYPE_WIMAX).getState() : wimax;
            wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null ? cm
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() : wifi;
            ethernet = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET) != null ? cm
                    .getNetworkInfo(ConnectivityManager.TYPE_ETHERNET).getState() : ethernet;
            if (mobile.equals(NetworkInfo.State.CONNECTED)
                    || wimax.equals(NetworkInfo.State.CONNECTED)
                    || wifi.equals(NetworkInfo.State.CONNECTED)
                    || ethernet.equals(NetworkInfo.State.CONNECTED)) {
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public boolean hasWiFi() {
        ConnectivityManager cm = (ConnectivityManager) mApplicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only a CONNECTED Wi-Fi network counts; connecting or absent Wi-Fi gives false.
        return (cm != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm
                .getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()
                .equals(NetworkInfo.State.CONNECTED));
    }

    @Override
    public boolean isConnectedToCellularData() {
        ConnectivityManager cm = (ConnectivityManager) mApplicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;

        // True only when the active network is mobile and connected and Wi-Fi is absent or neither
        // connected nor connecting. Because && binds tighter than ||, the Wi-Fi clause reads
        // (Wi-Fi missing) or (not CONNECTED and not CONNECTING); for example, active mobile with
        // Wi-Fi CONNECTING returns false.
        return networkInfo != null
                && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                && networkInfo.getState().equals(NetworkInfo.State.CONNECTED)
                && (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) == null
                || !cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()
                .equals(NetworkInfo.State.CONNECTED)
                && !cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState()
                .equals(NetworkInfo.State.CONNECTING));
    }

    @Override
    public ShimStreamingConnectionType getShimStreamingConnectionType() {
        ConnectivityManager cm = (ConnectivityManager) mApplicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm != null ? cm.getActiveNetworkInfo() : null;

        // Maps the active network type to WAN for mobile and WIFI for Wi-Fi; Ethernet, any other
        // type or no active network gives null, which callers must handle.
        if (activeNetwork != null
                && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            return ShimStreamingConnectionType.WAN;
        } else if (activeNetwork != null
                && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            return ShimStreamingConnectionType.WIFI;
        }
        return null;
    }

    @Override
    public int getNetworkSignalStrength() {
        WifiManager wifiManager = (WifiManager) mApplicationContext.getSystemService(Context.WIFI_SERVICE);
        // RSSI in dBm of the current Wi-Fi connection; -1 comes back only when the Wi-Fi service
        // is unavailable.
        return wifiManager != null ? wifiManager.getConnectionInfo().getRssi() : -1;
    }

    @Override
    public String getNetworkSpeed() {
        WifiManager wifiManager = (WifiManager) mApplicationContext.getSystemService(Context.WIFI_SERVICE);
        // Link speed as text, for example 72 becomes "72 Mbps"; null when the Wi-Fi service is
        // unavailable.
        return wifiManager != null ? wifiManager.getConnectionInfo().getLinkSpeed() + " Mbps" : null;
    }

    /*
     * we are hacking this a little bit to fake the host for our ip address.
     * InetAddress.getByAddress doc: "no check is performed to verify that 'host' is actually the
     * host name or a textual representation of the address"
     */
    static InetAddress getLocalIpAddress(Context context) throws UnknownHostException {
        WifiManager wifiMan = (WifiManager) context.getApplicationContext().getSystemService(
            Context.WIFI_SERVICE);
        WifiInfo wifiInf = wifiMan.getConnectionInfo();
        // The code treats the int as holding the first octet in its lowest byte, so the shifts
        // copy bytes from low to high; for example 0x0100A8C0 yields bytes C0, A8, 00, 01, the
        // address 192.168.0.1.
        int ipAddress = wifiInf.getIpAddress();
        byte[] b = new byte[4];
        b[0] = (byte) (0xff & ipAddress);
        b[1] = (byte) (0xff & (ipAddress >> 8));
        b[2] = (byte) (0xff & (ipAddress >> 16));
        b[3] = (byte) (0xff & (ipAddress >> 24));
        // getByAddress does no lookup and throws UnknownHostException only for an array of illegal
        // length, which four bytes never is.
        InetAddress inetAddress = InetAddress.getByAddress(FAKE_HOST_NAME, b);
        return inetAddress;
    }

    @Override
    public String getLanIpAddress() {
        try {
            // An UnknownHostException is logged and turned into an empty string rather than null.
            InetAddress ia = getLocalIpAddress(mApplicationContext);
            String ipAddress = ia.getHostAddress();
            TivoLogger.d(TAG, "local ip address = " + ipAddress);
            return ipAddress;
        } catch (UnknownHostException e) {
            TivoLogger.e(TAG, "error getting IP address", e);
        }
        return "";
    }
}
