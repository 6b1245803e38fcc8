package com.torvatro.cert;

import android.content.Context;
import android.util.Log;

import com.torvatro.android.R;
import com.torvatro.android.utils.TivoTvConfig;

import java.io.InputStream;
import java.security.KeyStore;

/**
 * Hands out the app's client certificate key store. Each certificate type is a PKCS12 key store
 * shipped as a raw resource of the app: MIND_CERT is res/raw/mind_cert (the client key, alias
 * 0000003981, with its chain client, intermediate CA, root CA).
 */
public class AndroidCertificateProvider implements ICertificateProvider
{
    private static final String TAG = "AndroidCertificateProvider";
    private static final String KEY_STORE_TYPE = "PKCS12";

    public enum CertificateType
    {
        MIND_CERT
    }

    private final CertificateType mCertificateType;

    public AndroidCertificateProvider(CertificateType certificateType)
    {
        mCertificateType = certificateType;
    }

    /**
     * Loads the key store of this provider's certificate type from the app's resources, unlocked
     * with TivoTvConfig.getDefaultChannelLineUp(). Returns null when it can't be read.
     */
    public KeyStore getKeyStore(Context context)
    {
        try (InputStream in = context.getResources().openRawResource(getResourceId(mCertificateType)))
        {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE_TYPE);
            keyStore.load(in, TivoTvConfig.getDefaultChannelLineUp().toCharArray());
            return keyStore;
        }
        catch (Exception e)
        {
            Log.e(TAG, "could not load the key store of " + mCertificateType, e);
        }
        return null;
    }

    private static int getResourceId(CertificateType certificateType)
    {
        switch (certificateType)
        {
            case MIND_CERT:
            default:
                return R.raw.mind_cert;
        }
    }
}
