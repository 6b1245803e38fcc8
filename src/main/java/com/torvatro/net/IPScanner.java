/*
 * Finds devices by probing addresses directly instead of through mDNS. startScan starts one
 * ScanIpRunnable thread for each saved address and, unless only saved addresses are wanted, one
 * for every other last-octet value from 1 to 254 except the local one. It keeps these threads in
 * the static mThreads set so stopScan can interrupt them. Each runnable checks port 443 and reads
 * a TSN from the common name in the peer's TLS certificate. It then starts separate threads that
 * report a DVR when isLocalMindReachable passes and, optionally, a transcoder. mTranscoderMap
 * remembers TSNs reported as transcoders so repeat probes are skipped.
 */
package com.torvatro.net;

import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shim.net.DeviceDiscoveredListener;
import com.torvatro.uimodels.utils.DeviceTypeUtils;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.ClosedByInterruptException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class IPScanner
{
    private static final String TAG = "IPScan";
    private static final String EMULATOR_HOST_IP = "10.100.32.3";
    private static final int TIVO_VIDEOS_PORT = 443;
    private static final int BYTE_TO_INT_BITMASK = 0xFF;
    private static final int MAX_IPADDRESS_OCTET = 0xFF;        // 255
    /**
     * The first reachability probe waits up to 5000 ms; the TLS connect and reads use the shorter
     * SSL_CERT_TIMEOUT.
     */
    private static final int TCD_TIMEOUT = 5000;                // 5 seconds
    private static final int SSL_CERT_TIMEOUT = 3000;           // 3 seconds

    /**
     * Static, so it spans all IPScanner instances; threads leave it only through stopScan, not
     * when they finish, and the detector threads a runnable starts are never added.
     */
    private static final HashSet<Thread> mThreads = new HashSet<Thread>();

    /**
     * Base for the elapsed times in IPScanLog; before the first startScan it is 0, so the deltas
     * are raw clock values.
     */
    private long mStartTime = 0;

    // Keep track of all the transcoders we think we've registered, so we
    // don't register more than once.
    private final Map<String,Boolean> mTranscoderMap = new HashMap<String,Boolean>();

    // DVR device listener
    private DeviceDiscoveredListener mScannerListener = null;

    void addDeviceDiscoveredListener(DeviceDiscoveredListener d)
    {
        mScannerListener = d;
    }

    void startScan(InetAddress localAddress, List<String> savedIpAddresses, boolean priortizeSavedIpAddresses, boolean alsoScanTranscoders)
    {
        mTranscoderMap.clear();
        try
        {
            mStartTime = System.currentTimeMillis();
            IPScanLog("startScan priortizeSavedIpAddresses=" + priortizeSavedIpAddresses);

            byte[] byteAddr = localAddress.getAddress();

            // For faster response, start by registering the IP addresses we know about.
            int lastIp = byteAddr[3] & BYTE_TO_INT_BITMASK;
            // Saved addresses are always scanned first, even when the full sweep is skipped; a
            // saved string that InetAddress.getByName cannot resolve throws, and the outer catch
            // then ends the whole scan.
            if (savedIpAddresses != null) {
                for (String savedIp: savedIpAddresses)
                {
                    InetAddress ip = InetAddress.getByName(savedIp);
                    ScanIpRunnable r = new ScanIpRunnable(ip, alsoScanTranscoders);
                    Thread t = new Thread(r);
                    synchronized (mThreads)
                    {
                        mThreads.add(t);
                        t.start();
                    }
                }
            }

            if (savedIpAddresses != null)
            {
                IPScanLog("savedIpAddresses=" + savedIpAddresses.toString());
            }
            if (priortizeSavedIpAddresses) {
                IPScanLog("Not doing full scan");
                return;
            }

            // Give the threads for the saved addresses a short head start.
            if (savedIpAddresses != null && savedIpAddresses.size() > 0)
            {
                Thread.sleep(100);
            }


            // Only the fourth byte is rewritten, so the local address must be four-byte IPv4, and
            // the sweep covers the hosts that share its first three octets. byteAddr[3] is
            // incremented before the skip check, so it always equals i; for example, at i = 200
            // the byte holds -56, which getByAddress still reads as octet 200. Octets 0 and 255
            // are never probed.
            byteAddr[3] = 0;    // reset last byte
            for (int i = 1; i < MAX_IPADDRESS_OCTET; i++)
            {
                byteAddr[3]++;

                if(i == lastIp)
                {
                    continue;
                }

                InetAddress rawtAddress = InetAddress.getByAddress(ShimNetworkHelperImpl.FAKE_HOST_NAME, byteAddr);
                // Skips addresses already started from the saved list; the match is on the dotted
                // string from getHostAddress, so a saved entry is skipped only if it is written in
                // that form.
                if (savedIpAddresses == null || !savedIpAddresses.contains(rawtAddress.getHostAddress()))
                {
                    ScanIpRunnable r = new ScanIpRunnable(rawtAddress, alsoScanTranscoders);
                    Thread t = new Thread(r);
                    synchronized (mThreads)
                    {
                        mThreads.add(t);
                        t.start();
                    }
                }
            }
        } catch (Exception e) {
            TivoLogger.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Interrupts and forgets every tracked runnable thread; detector threads that have already
     * started keep running.
     */
    void stopScan()
    {
        synchronized (mThreads) {
            for (Thread t : mThreads) {
                t.interrupt();
            }
            mThreads.clear();
        }
    }

    /**
     * Connects with IpScanTrustManager, so the handshake fails unless every certificate passes its
     * issuer check; any failure during connect, handshake or session lookup closes the socket and
     * yields "".
     */
    private String getTSNFromSSLCert(InetAddress address, int port) throws Exception {

        String tsn = ""; 
        Certificate[] certChain = null;
        SSLContext sslContext;
        SSLSocket socket;
        IpScanTrustManager itm = new IpScanTrustManager();
        
        sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[] {itm}, null);

        socket = (SSLSocket)sslContext.getSocketFactory().createSocket();
        socket.setSoTimeout(SSL_CERT_TIMEOUT);

        try
        {
            socket.connect(new InetSocketAddress(address, port), SSL_CERT_TIMEOUT);
            socket.startHandshake();
            IPScanLog("getTCDSSLCert startHandshake done");
            certChain = socket.getSession().getPeerCertificates();
        } catch (Exception e) {
            IPScanLog("getTCDSSLCert failed");
            socket.close();
            return "";
        }

        for (Certificate cert : certChain)
        {
            if (cert instanceof X509Certificate)
            {
                // The subject name arrives comma-separated; turning the commas into newlines lets
                // Properties.load read each attribute as a key=value line, so CN can be looked up
                // by key. Only the first X.509 certificate in the chain, the peer's own, is read.
                String dn = ((X509Certificate) cert).getSubjectX500Principal().getName().replaceAll(",", "\n");
                Properties properties = new Properties();
                properties.load(new ByteArrayInputStream(dn.getBytes()));
                tsn = getValidTSN(properties.getProperty("CN"));
                break;
            }
        }

        socket.close();
        IPScanLog("getTSNFromSSLCert done");
        return tsn;
    }

    /**
     * Accepts a 15-character TSN as it is, or an 18-character one that becomes 15 characters once
     * its dashes are removed; for example, "ABC-DEFG-HIJK-LMNO" yields "ABCDEFGHIJKLMNO". Null or
     * any other length gives "", which callers treat as no device.
     */
    private String getValidTSN(String tsn) {
        if(tsn == null) {
            return "";
        }
        if (tsn.length() == 18) {
            String result = tsn.replaceAll("-", "");
            if(result.length() == 15) {
                return result;
            }
        } else if(tsn.length() == 15) {
            return tsn;
        }
        
        return "";
    }

    private class ScanIpRunnable implements Runnable
    {
        private InetAddress ipAddress;
        private boolean alsoScanTranscoders = false;
        private Socket sock = null;

        ScanIpRunnable(InetAddress ipAddress, boolean alsoScanTranscoders)
        {
            this.ipAddress = ipAddress;
            this.alsoScanTranscoders = alsoScanTranscoders;
        }

        @Override
        public void run()
        {
            try
            {
                sock = new Socket();
                if (NetScannerUtils.isIPReachable(sock, ipAddress, TIVO_VIDEOS_PORT, TCD_TIMEOUT))
                {
                    String tsn = getTSNFromSSLCert(ipAddress, TIVO_VIDEOS_PORT);
                    // An empty TSN, from a failed handshake or an unrecognised CN, means no
                    // detector runs for this address.
                    if (tsn != null && tsn.length() > 0) {
                        new Thread(() -> localMindDetector(tsn)).start();
                        if (alsoScanTranscoders){
                            new Thread(() -> transcoderDetector(tsn)).start();
                        }
                    }
                }
            }
            catch (InterruptedException | ClosedByInterruptException e)
            {
                // just drop out
            } catch (Exception e) {
                TivoLogger.e(TAG, e.getMessage(), e);
            }

            try
            {
                if (sock != null)
                {
                    sock.close();
                    sock = null;
                }
            }
            catch (Exception e)
            {
                sock = null;
            }
        }

        /**
         * Reports a transcoder when isSilverStreak accepts the TSN, or when the TSN is neither
         * isPreRoamio nor already recorded and the transcoder port answers. Example: a second
         * probe of a recorded TSN that fails isSilverStreak is not reported again, while a
         * recorded TSN that isSilverStreak accepts is reported again.
         */
        private void transcoderDetector(String tsn)
        {
            IPScanLog("checking for transcoder");
            boolean isDuplicate = false;
            boolean isValidTcd = false;
            boolean isSilverStreak = DeviceTypeUtils.isSilverStreak(tsn);
            // If the device is a Silver Streak, then it is valid TCD.
            if (isSilverStreak){
                isValidTcd = true;
            }
            // Reads under the same lock as the write below, because several runnables can handle
            // the same TSN at once.
            synchronized (mTranscoderMap){
                if (Boolean.TRUE.equals(mTranscoderMap.get(tsn)))
                {
                    isDuplicate = true;
                }
            }
            // Pre-Roamio devices, Silver Streaks and transcoders already found skip the port check;
            // for all other devices, check to make sure it is transcoder by port connection
            if (!DeviceTypeUtils.isPreRoamio(tsn) && !isSilverStreak && !isDuplicate
                    && NetScannerUtils.isTransCoderReachable(ipAddress))
            {
                isValidTcd = true;
            }

            if (isValidTcd)
            {
                synchronized (mTranscoderMap){
                    mTranscoderMap.put(tsn, Boolean.TRUE);
                }
                IPScanLog("found transcoder " + ipAddress.toString());
                mScannerListener.foundTranscoderDevice(tsn, "", ipAddress.getHostAddress());
            }
        }

        /**
         * Reports a DVR only when isLocalMindReachable passes for this address, and passes an
         * empty name.
         */
        private void localMindDetector(String tsn)
        {
            IPScanLog("checking for localMind");
            if (!NetScannerUtils.isLocalMindReachable(ipAddress))
            {
                // Not a DVR;
                return;
            }

            IPScanLog("found localMind " + ipAddress.toString());
            mScannerListener.foundDvrDevice(tsn, "", ipAddress.getHostAddress());
        }
    };

    public void clear()
    {
        if (!mTranscoderMap.isEmpty())
        {
            mTranscoderMap.clear();
        }
    }

    /**
     * Prefixes each message with the seconds since mStartTime; the millisecond part is not
     * zero-padded, so 1005 ms prints as "1.5".
     */
    private void IPScanLog(String msg)
    {
        long delta = System.currentTimeMillis() - mStartTime;
        TivoLogger.d(TAG, "time="+delta / 1000 + "." + delta%1000 + " msg=" + msg);
    }

    /**
     * Accepts a server only if the issuer name of every certificate in its chain contains one of
     * two fixed strings; getAcceptedIssuers lists none.
     */
    static class IpScanTrustManager implements X509TrustManager
	{

        /**
         * The first entry ends in "CN=", so it matches any common name after that prefix; the
         * second must appear whole.
         */
        String[] mServerDNNames = { "1.2.840.113549.1.9.1=#1610737570706f7274407469766f2e636f6d,C=US,ST=CA,L=Alviso,OU=IT,O=TiVo Inc.,CN=", 
        "1.2.840.113549.1.9.1=#160e6365727473407469766f2e636f6d,CN=TiVo OOH CA,OU=IT,O=TiVo Inc.,L=Alviso,ST=California,C=US" };
        private static final String LOG_TAG = "IpScanTrustManager";
        
        @Override
		public void checkClientTrusted(X509Certificate[] chain, String authType) {
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType) throws java.security.cert.CertificateException {
			
			// Bad arguments raise IllegalArgumentException instead of CertificateException; either
			// way the handshake in getTSNFromSSLCert fails and "" is returned.
			if (authType == null || authType.isEmpty()) {
				throw new IllegalArgumentException("null or empty authtype");
			}
			if (chain == null || chain.length <= 0) {
				throw new IllegalArgumentException("null or zero-length certificate chain");
			}
			
			/* Every certificate in the chain must have an issuer matching one of the known
			 * server DN names.
			 */

			for( X509Certificate cert: chain){
				TivoLogger.d(LOG_TAG, " Server:: "+cert.getIssuerDN().getName());
				boolean isValid = false;
				for(String tmpName: mServerDNNames){
					TivoLogger.d(LOG_TAG, " Client:: "+tmpName);
					if(cert.getIssuerDN().getName().contains(tmpName) ){
						isValid = true;
						break;
					}
				}

				if(!isValid){
					throw new java.security.cert.CertificateException("not a valid peer");
				}
			}
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return new X509Certificate[0];
		}

	}
}
