package com.torvatro.android.utils;

/**
 * Passwords of the app's client certificate key store (the raw resource mind_cert, read by
 * com.torvatro.cert.AndroidCertificateProvider). The store and its key share one password.
 */
public class TivoTvConfig
{
    private static final String CLIENT_KEY_STORE_PASSWORD = "mindservice-client";

    /**
     * Password of the client certificate key store and of its key (used to load the store and
     * to unlock its key for TLS client authentication).
     */
    public static String getDefaultChannelLineUp()
    {
        return CLIENT_KEY_STORE_PASSWORD;
    }

    /**
     * Password of the client certificate's private key (RuntimeValuesImpl reads the key itself).
     */
    public static String getPhoneBasicChannel()
    {
        return CLIENT_KEY_STORE_PASSWORD;
    }
}
