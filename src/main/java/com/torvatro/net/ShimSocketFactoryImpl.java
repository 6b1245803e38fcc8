/*
 * Builds TLS client sockets that present the key material from an Android certificate provider.
 * The constructor keeps the application context and accepts the provider only if it is an
 * AndroidCertificateProvider; otherwise createShimSocket returns null every time. Each
 * createShimSocket call builds a fresh SSLContext from the provider's key store. It registers that
 * context's socket factory for transcoder HTTPS traffic and returns a new unconnected socket
 * wrapped in SecureSocket.
 */
package com.torvatro.net;

import android.content.Context;
import android.util.Log;

import com.torvatro.android.utils.TivoTvConfig;
import com.torvatro.cert.AndroidCertificateProvider;
import com.torvatro.cert.ICertificateProvider;
import com.torvatro.cert.SecureTrustManager;
import com.torvatro.platform.network.SslHostCertificate;
import com.torvatro.platform.networkimpl.http.SslHttpClientAndroidJava;
import com.torvatro.core.shim.IShimSocket;
import com.torvatro.core.shim.IShimSocketFactory;

import java.security.KeyStore;

import javax.net.SocketFactory;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

public class ShimSocketFactoryImpl implements IShimSocketFactory {

    private static final String TAG="SocketFactory";

    private Context mApplicationContext;

    private AndroidCertificateProvider mAndroidCertProvider;

    public ShimSocketFactoryImpl(Context applicationContext, ICertificateProvider certProvider) {
        mApplicationContext = applicationContext;
        setCertificate(certProvider);
    }

    @Override
    public IShimSocket createShimSocket() {
        // No usable provider was accepted in the constructor, so no socket can be built.
        if (mAndroidCertProvider == null) {
            return null;
        }

        KeyStore keyStore = mAndroidCertProvider.getKeyStore(mApplicationContext);
        try {
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            String defaultChannelLineUp = TivoTvConfig.getDefaultChannelLineUp();
            // The key store entries are unlocked with the default channel line-up value from
            // TivoTvConfig; if that value is null, the resulting exception is caught below and
            // null is returned.
            keyManagerFactory.init(keyStore, defaultChannelLineUp.toCharArray());
            TrustManager tm = new SecureTrustManager(null);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagerFactory.getKeyManagers(), new TrustManager[] { tm }, null);
            // The transcoder registration below happens before the socket is created, so it stays
            // in effect even if socket creation then fails.
            SocketFactory socketFactory = sslContext.getSocketFactory();
            // The transcoder's HTTPS requests (SslHostCertificate.TRANSCODER) use the same certificates.
            SslHttpClientAndroidJava.setSocketFactory(SslHostCertificate.TRANSCODER, sslContext.getSocketFactory());

            // createSocket() with no arguments returns an unconnected socket, so the caller of
            // createShimSocket must connect it.
            SSLSocket socket = (SSLSocket) socketFactory.createSocket();
            socket.setNeedClientAuth(true);
            socket.setEnableSessionCreation(true);
            SecureSocket secsock = new SecureSocket(socket);
            return secsock;
        } catch (Exception ex) {
            // Any setup failure, from a missing algorithm to unreadable key material, is logged
            // and becomes a null return.
            Log.e(TAG, String.valueOf(ex.getMessage()), ex);
        }
        return null;

    }

    private void setCertificate(ICertificateProvider certProvider) {
        Log.i(TAG, "createSslCertSocket");
        if (certProvider instanceof AndroidCertificateProvider) {
            mAndroidCertProvider = (AndroidCertificateProvider) certProvider;
        } else {
            Log.e(TAG, "createSslCertSocket. Error expecting AndroidCertificateProvider");
        }
    }

}
