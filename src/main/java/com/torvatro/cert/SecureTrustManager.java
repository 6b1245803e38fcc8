/*
 * Wraps the platform's default X509 trust manager so that it trusts the anchors of a chosen key
 * store. The constructor picks the anchors, builds the factory once and keeps the first
 * X509TrustManager it returns. Each of the three interface methods passes its call straight to
 * that manager, and nothing changes after construction.
 */
package com.torvatro.cert;

import android.content.Context;

import com.torvatro.android.R;
import com.torvatro.platform.appimpl.AppAndroidJava;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Trust manager of the TLS connection to the TV service: a peer's chain must lead to one of the
 * trust anchors of the given key store, or, when none is given, to the app's own CA certificate
 * (the raw resource mind_ca, read through the application context).
 */
public class SecureTrustManager implements X509TrustManager
{
    private static final String CA_ALIAS = "mind_ca";

    private final X509TrustManager mTrustManager;

    public SecureTrustManager(KeyStore trustStore) throws GeneralSecurityException, java.io.IOException
    {
        // With a null trustStore, the constructor reads the CA through
        // AppAndroidJava.getContext(). Any read or parse failure escapes as IOException or
        // GeneralSecurityException, so no half-built instance exists.
        KeyStore anchors = (trustStore != null) ? trustStore : loadAppCa(AppAndroidJava.getContext());
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // Every certificate entry in anchors becomes a trust anchor for the default algorithm;
        // private key entries add nothing here.
        factory.init(anchors);
        X509TrustManager found = null;
        // The factory may hand back several managers; only the first X509 one is used.
        for (TrustManager tm : factory.getTrustManagers())
        {
            if (tm instanceof X509TrustManager)
            {
                found = (X509TrustManager) tm;
                break;
            }
        }
        // Throwing here keeps mTrustManager non-null for every delegating method below.
        if (found == null)
        {
            throw new GeneralSecurityException("no X509TrustManager");
        }
        mTrustManager = found;
    }

    private static KeyStore loadAppCa(Context context) throws GeneralSecurityException, java.io.IOException
    {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading from a null stream creates an empty key store; setCertificateEntry needs a
        // loaded store.
        keyStore.load(null, null);
        try (InputStream in = context.getResources().openRawResource(R.raw.mind_ca))
        {
            // The resource must hold an X.509 certificate that CertificateFactory can parse; only
            // the first certificate in it is read.
            keyStore.setCertificateEntry(CA_ALIAS, CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        return keyStore;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException
    {
        mTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException
    {
        mTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers()
    {
        return mTrustManager.getAcceptedIssuers();
    }
}
