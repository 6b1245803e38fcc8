package com.torvatro.util;

import android.content.Context;

import com.torvatro.cert.AndroidCertificateProvider;
import com.torvatro.core.shim.IPlatformShimLoader;
import com.torvatro.core.shim.IShimSocketFactory;
import com.torvatro.core.shim.IShimWorkerDelegate;
import com.torvatro.net.ShimSocketFactoryImpl;

/**
 * Concrete ShimLoader class that provides access all the platform shims.
 */
public class PlatformShimLoaderImpl implements IPlatformShimLoader {

    private static final String CORE_THREAD_NAME = "CoreWorker";
    private Context mApplicationContext = null;
    private ShimSocketFactoryImpl mShimSocketFactoryImpl = null;
    private ShimCoreWorkerDelegateImpl mShimCoreWorkerDelegate = null;

    /**
     * Contructor which takes in an application context for creation of shims
     *
     * @param applicationContext the application context used to create the shims
     */
    public PlatformShimLoaderImpl(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    @Override
    public IShimSocketFactory getSocketFactory() {
        if (mShimSocketFactoryImpl == null) {
            // The certificate provider is created only with the first socket factory and is fixed
            // for that factory's lifetime.
            AndroidCertificateProvider certProvider = new AndroidCertificateProvider(AndroidCertificateProvider.CertificateType.MIND_CERT);
            mShimSocketFactoryImpl = new ShimSocketFactoryImpl(mApplicationContext, certProvider);
        }
        return mShimSocketFactoryImpl;
    }

    @Override
    public IShimWorkerDelegate getCoreWorker() {
        if (mShimCoreWorkerDelegate == null) {
            // One worker, named CoreWorker, is created on first use and shared by all later
            // callers.
            mShimCoreWorkerDelegate = new ShimCoreWorkerDelegateImpl(CORE_THREAD_NAME);
        }
        return mShimCoreWorkerDelegate;
    }
}
