package com.torvatro.net;

import com.torvatro.uimodels.utils.DeviceUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Port checks of the LAN scan: a device counts as reachable on a port when a TCP connection to it
 * opens within the timeout.
 */
class NetScannerUtils
{
    private static final int PORT_CHECK_TIMEOUT = 3000;   // 3 seconds

    /**
     * Connects sock to ipAddress:port within timeout milliseconds; the caller closes sock.
     */
    static boolean isIPReachable(Socket sock, InetAddress ipAddress, int port, int timeout)
    {
        try
        {
            sock.connect(new InetSocketAddress(ipAddress, port), timeout);
            return sock.isConnected();
        }
        catch (IOException e)
        {
            return false;
        }
    }

    static boolean isTransCoderReachable(InetAddress ipAddress)
    {
        return isPortReachable(ipAddress, DeviceUtils.TIVO_TRANSCODER_PORT);
    }

    static boolean isTransCoderReachable(String hostAddress)
    {
        try
        {
            return isTransCoderReachable(InetAddress.getByName(hostAddress));
        }
        catch (IOException e)
        {
            return false;
        }
    }

    static boolean isLocalMindReachable(InetAddress ipAddress)
    {
        return isPortReachable(ipAddress, DeviceUtils.TIVO_LOCALMIND_PORT);
    }

    private static boolean isPortReachable(InetAddress ipAddress, int port)
    {
        try (Socket sock = new Socket())
        {
            return isIPReachable(sock, ipAddress, port, PORT_CHECK_TIMEOUT);
        }
        catch (IOException e)
        {
            return false;
        }
    }
}
