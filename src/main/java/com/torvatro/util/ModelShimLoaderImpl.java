/*
 * Supplies the model-layer shims, each built with the application context passed to the
 * constructor. The network helper, scanner, database helper, side-loading monitor, security helper
 * and SeaChange test server are created on first request and cached, so later calls return the
 * same object. The file storage helper, UDP socket, thread helper, IFF packet helper and simple
 * web server getters build a new object on every call.
 */
package com.torvatro.util;

import android.content.Context;

import com.torvatro.android.service.SideLoadingStatusMonitorImpl;
import com.torvatro.net.ShimNetworkHelperImpl;
import com.torvatro.net.ShimScannerImpl;
import com.torvatro.net.ShimSeaChange5JTestServer;
import com.torvatro.net.ShimSimpleWebServerImpl;
import com.torvatro.net.ShimUdpSocket;
import com.torvatro.shim.IModelShimLoader;
import com.torvatro.shim.IShimFileStorageHelper;
import com.torvatro.shim.IShimIffPacketHelper;
import com.torvatro.shim.IShimSecurityHelper;
import com.torvatro.shim.IShimThreadHelper;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.net.IShimNetworkHelper;
import com.torvatro.shim.net.IShimScanner;
import com.torvatro.shim.net.IShimSeaChangeTestServer;
import com.torvatro.shim.net.IShimSimpleWebServer;
import com.torvatro.shim.net.IShimUdpSocket;

/**
 * Concrete ShimLoader class that provides access to all the model shims.
 *
 */
public class ModelShimLoaderImpl implements IModelShimLoader {

    /**
     * Returned unchanged by getSeaChangeUserAgent.
     */
    private static final String SEACHANGE_USER_AGENT = "TiVo VOD Client/Android;1.0";
    /**
     * Kept for the loader's lifetime and handed to every shim constructor that needs a context.
     */
    private Context mApplicationContext = null;

    /**
     * Each cached shim below stays null until its getter first runs, and is then reused for all
     * later calls.
     */
    private ShimNetworkHelperImpl mShimNetworkHelperImpl = null;
    private ShimScannerImpl mShimScannerImpl = null;
    private ShimSqLiteDataBaseHelperImpl mShimSqLiteDataBaseHelperImpl = null;
    private SideLoadingStatusMonitorImpl mSideLoadingStatusMonitorImpl = null;
    private ShimSecurityHelperImpl mShimSecurityHelperImpl = null;
    private ShimSeaChange5JTestServer mShimSeaChangeTestServer = null;

    /**
     * Contructor which takes in an application context for creation of shims
     *
     * @param applicationContext the application context used to create the shims
     */
    public ModelShimLoaderImpl(Context applicationContext) {
        mApplicationContext = applicationContext;
    }

    @Override
    public IShimNetworkHelper getNetworkHelper() {

        // Only the first call constructs the helper; every later call returns the cached instance.
        if (null == mShimNetworkHelperImpl) {
            mShimNetworkHelperImpl = new ShimNetworkHelperImpl(mApplicationContext);
        }

        return mShimNetworkHelperImpl;
    }

    @Override
    public IShimScanner getNetworkScanner() {
        if (null == mShimScannerImpl) {
            mShimScannerImpl = new ShimScannerImpl(mApplicationContext);
        }
        return mShimScannerImpl;
    }

    @Override
    public IShimSqLiteDataBaseHelper getDataBaseHelper() {
        if (null == mShimSqLiteDataBaseHelperImpl) {
            mShimSqLiteDataBaseHelperImpl = new ShimSqLiteDataBaseHelperImpl(mApplicationContext);
        }
        return mShimSqLiteDataBaseHelperImpl;
    }

    @Override
    public IShimFileStorageHelper createFileStorageHelper() {
        // A new helper on each call; it reads the internal files directory and the external
        // downloads directory from the context when it is built.
        return new FileStorageHelperImpl(mApplicationContext);
    }

    @Override
    public IShimUdpSocket createUdpSocket() {
        return new ShimUdpSocket();
    }

    @Override
    public IShimThreadHelper createShimThreadHelper() {
        return new ShimThreadHelperImpl();
    }

    @Override
    public IShimIffPacketHelper createShimIffPacketHelper() {
        return new ShimIffPacketHelper();
    }

    @Override
    public IShimSimpleWebServer getShimSimpleWebServer() {
        // Despite the get prefix, this is not cached: each call returns a fresh server object.
        return new ShimSimpleWebServerImpl();
    }

    /**
     * The return type is the concrete monitor class rather than an interface, which Java allows
     * for an overriding method.
     */
    @Override
    public SideLoadingStatusMonitorImpl getSideloadStatusMonitor() {
        if (null == mSideLoadingStatusMonitorImpl) {
            mSideLoadingStatusMonitorImpl = new SideLoadingStatusMonitorImpl(mApplicationContext);
        }
        return mSideLoadingStatusMonitorImpl;
    }

    @Override
    public IShimSecurityHelper getSecurityHelper() {
        if (null == mShimSecurityHelperImpl) {
            mShimSecurityHelperImpl = new ShimSecurityHelperImpl(mApplicationContext);
        }
        return mShimSecurityHelperImpl;
    }

    @Override
    public IShimSeaChangeTestServer getSeaChangeServer() {
        if (null == mShimSeaChangeTestServer) {
            mShimSeaChangeTestServer = new ShimSeaChange5JTestServer();
            // The server is started only once, when it is first created; later calls return the
            // same instance without starting it again.
            mShimSeaChangeTestServer.startServer();
        }
        return mShimSeaChangeTestServer;
    }

    @Override
    public String getSeaChangeUserAgent() {
        return SEACHANGE_USER_AGENT;
    }
}
