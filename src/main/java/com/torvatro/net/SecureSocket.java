/*
 * Adapts a plain java.net.Socket to the shim socket interface. It runs the blocking work on three
 * named background threads and reports results through a single ShimSocketListener. connect starts
 * a connector thread; on success it builds buffered streams, starts the writer and reader threads,
 * then calls onConnectSuccess. Writes are queued from the core thread into a shared list, which
 * the writer thread drains in order, while the reader thread forwards received bytes to onRead.
 * End of stream, or a read or write failure, calls onError and then close while a listener is
 * still set, and close clears the listener, interrupts the threads and closes the socket.
 */
package com.torvatro.net;

import com.torvatro.android.utils.TivoLogger;
import com.torvatro.core.shim.IShimSocket;
import com.torvatro.core.shim.ShimCore;
import com.torvatro.core.shim.ShimSocketListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;

import junit.framework.Assert;

/**
 * Wrapper adapting a Socket to IShimSocket
 */
public class SecureSocket implements IShimSocket {

    private static final String TAG = "SecureSocket ";
    private static final String CONNECTOR_THREAD_NAME = "Connector";
    private static final String READER_THREAD_NAME = "Reader";
    private static final String WRITER_THREAD_NAME = "Writer";

    /**
     * Socket given at construction and never reassigned; connect configures and connects it and
     * close closes it, so an instance wraps one socket for its whole life.
     */
    private Socket mNativeSocket;
    private String mHost;
    private int mPort;
    /**
     * Cleared by close, and a null listener is treated as a closed socket: writes are dropped and
     * errors are no longer reported.
     */
    private ShimSocketListener mListener;
    /**
     * Pending writes in FIFO order, guarded by the list's own monitor when added or removed;
     * mWriteLock is only used to wait on and wake the writer thread.
     */
    private final ArrayList<WriteRequest> mWriteQ = new ArrayList<>();
    private final Object mWriteLock = new Object();
    private BufferedInputStream mInputStream;
    private BufferedOutputStream mOutputStream;
    private Thread mConnectThread;
    private Thread mReadThread;
    private Thread mWriteThread;
    private final Object mReadLock = new Object();

    /**
     * Constructor
     * @param nativeSocket construct with the real socket to wrap
     */
    public SecureSocket(Socket nativeSocket) {
        super();
        TivoLogger.w(TAG, "new");
        mNativeSocket = nativeSocket;
    }

    @Override
    public void addSocketListener(final ShimSocketListener listener) {
        mListener = listener;
    }

    @Override
    public void connect(final String host, final int port, final int timeout) {
        // A listener is required because every outcome, success or error, is delivered only
        // through it.
        if (mListener == null) {
            throw new RuntimeException("listener can't be null");
        }
        TivoLogger.w(TAG, "connect");
        mHost = host;
        mPort = port;

        // Connecting blocks for up to timeout milliseconds, so it runs on its own thread and the
        // caller returns at once; the result arrives later as onConnectSuccess or onConnectError.
        mConnectThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    InetSocketAddress address = new InetSocketAddress(mHost, mPort);
                    TivoLogger.w(TAG, "Opening socket");
                    mNativeSocket.setKeepAlive(true);
                    mNativeSocket.connect(address, timeout);
                    if (mNativeSocket.isConnected()) {
                        // Both streams must exist before the writer and reader threads start,
                        // since both loops use them without null checks.
                        mOutputStream = new BufferedOutputStream(mNativeSocket.getOutputStream());
                        mInputStream = new BufferedInputStream(mNativeSocket.getInputStream());
                        startWriteLoop();
                        startReadLoop();
                        if (mListener != null) {
                            mListener.onConnectSuccess();
                        }
                    } else {
                        TivoLogger.e(TAG, "ConnectError");
                        if (mListener != null) {
                            mListener.onConnectError();
                        }
                    }
                } catch (IOException e) {
                    // An IOException from setKeepAlive or connect, including a connect timeout, is
                    // reported as a connect error; close may have cleared the listener meanwhile,
                    // hence the null check.
                    TivoLogger.e(TAG, "Connector " + e.getMessage(), e);
                    if (mListener != null) {
                        mListener.onConnectError();
                    }
                }
            }
        });
        mConnectThread.setName(CONNECTOR_THREAD_NAME);
        mConnectThread.start();
    }

    @Override
    public void writeString(final String writeStr) {
        // Encodes with the platform default charset; the bytes are only queued, not yet sent, when
        // this returns.
        writeBytesInternal(writeStr.getBytes());
    }

    /**
     * Queues bytes for the writer thread without blocking. Data is silently dropped when the
     * listener was cleared by close or the socket is not connected, and the call must come from
     * the core thread, which the JUnit assertion enforces by throwing AssertionFailedError.
     */
    private void writeBytesInternal(final byte[] data) {
        if (mListener == null) {
            TivoLogger.e(TAG, "writeBytesInternal socket was already closed");
            return;
        }
        Assert.assertTrue("RPC messages must be sent from the core thread!",
            ShimCore.getPlatformShimLoader().getCoreWorker().isInCoreThread());
        if (mNativeSocket == null) {
            throw new RuntimeException("mNativeSocket can't be null");
        }
        if (!mNativeSocket.isConnected()) {
            TivoLogger.e(TAG, "writeBytesInternal native socket not connected");
            return;
        }
        if (mWriteLock == null) {
            TivoLogger.e(TAG, "writeBytesInternal mWriteLock no longer exists");
            return;
        }
        final WriteRequest req = new WriteRequest();
        req.data = data;
        // The request is added under the queue monitor, then the writer is woken; because the
        // writer's wait also times out after 5 seconds, a missed wake-up delays a write but does
        // not lose it.
        synchronized (mWriteQ) {
            mWriteQ.add(req);
            synchronized (mWriteLock) {
                mWriteLock.notifyAll();
            }
        }
    }

    private void startReadLoop() {
        mReadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    readLoop();
                    TivoLogger.i(TAG, "Reader done");
                } catch (Exception ioe) {
                    TivoLogger.e(TAG, "Reader done ", ioe);
                }
            }
        });

        mReadThread.setName(READER_THREAD_NAME);
        mReadThread.start();
    }


    /**
     * Blocks on a single-byte read so the thread sleeps until data arrives, delivers that byte,
     * then drains whatever available() reports without blocking. For example, if 100 bytes arrive
     * together and available() then reports 99, onRead gets 1 byte and then 99, so the listener
     * must reassemble data from arbitrary fragments.
     */
    private void readLoop() {
        // The loop ends when close nulls or interrupts the reader thread, or when a read fails or
        // hits end of stream.
        while (null != mReadThread && !mReadThread.isInterrupted()) {
            try {
                int singleByte;
                singleByte = mInputStream.read();
                if (singleByte !=  -1) {
                    if (mListener != null) {
                        mListener.onRead(new byte[]{(byte) singleByte}, 1);
                    }
                } else {
                    // read returns -1 once the peer has closed its side; this is reported as an
                    // error, which also closes this socket.
                    TivoLogger.w(TAG, "End of stream. closing");
                    sendError();
                    break;
                }

                int bytesAvailable = mInputStream.available();
                while (bytesAvailable > 0) {
                    byte[] readBytes = new byte[bytesAvailable];
                    // bytesRead can be smaller than the array, so listeners must use the count,
                    // not the array length.
                    int bytesRead = mInputStream.read(readBytes, 0, bytesAvailable);
                    if (mListener != null) {
                        mListener.onRead(readBytes, bytesRead);
                    }
                    bytesAvailable = mInputStream.available();
                }

            } catch (final IOException e) {
                TivoLogger.i(TAG, "read error=" + e.getMessage(), e);
                // If close already cleared the listener, sendError does nothing, so a deliberate
                // close does not echo back as onError.
                sendError();
                break;
            }
        }
    }

    /**
     * Notifies the listener first and then closes; close clears the listener, so failures seen
     * after that point are not reported.
     */
    private void sendError() {
        if (mListener != null) {
            mListener.onError();
            this.close();
        }
    }

    private void startWriteLoop() {
        mWriteThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    writeLoop();
                    TivoLogger.i(TAG, "Writer done");
                } catch (Exception ioe) {
                    TivoLogger.e(TAG, "Writer done ", ioe);
                }
            }
        });

        mWriteThread.setName(WRITER_THREAD_NAME);
        mWriteThread.start();
    }

    /**
     * waits for write request push them over socket
     */
    private void writeLoop() {
        // Requests are written one at a time in queue order and flushed after each. An interrupt
        // from close lands in the wait and ends the thread.
        while (null != mWriteThread && !mWriteThread.isInterrupted()) {
            while (mWriteQ.isEmpty()) {
                try {
                    synchronized (mWriteLock) {
                        mWriteLock.wait(5 * 1000);
                    }
                } catch (InterruptedException ie) {
                    TivoLogger.i(TAG, "writer interrupted=" + ie.getMessage(), ie);
                    return;
                }
            }
            WriteRequest req;
            synchronized (mWriteQ) {
                // Only this thread removes entries, so the head taken here is the oldest pending
                // request.
                req = mWriteQ.remove(0);
            }

            try {
                mOutputStream.write(req.data);
                mOutputStream.flush();
            } catch (Exception ioe) {
                TivoLogger.e(TAG, ioe.getMessage(), ioe);
                sendError();
                return;
            }
        }
    }

    @Override
    public void cancelConnect() {
        // Interrupts and forgets the connector thread but leaves the socket, streams, listener and
        // other threads untouched, unlike close.
        if (mConnectThread != null) {
            mConnectThread.interrupt();
            mConnectThread = null;
        }
    }

    @Override
    public void close() {
        TivoLogger.i(TAG, "close");
        // Clearing the listener first means callbacks triggered by the teardown below, such as
        // read errors from the closed socket, are dropped.
        mListener = null;
        try {
            if (mConnectThread != null) {
                mConnectThread.interrupt();
                mConnectThread = null;
            }
            if (mWriteThread != null) {
                mWriteThread.interrupt();
                mWriteThread = null;
            }
            if (mReadThread != null) {
                mReadThread.interrupt();
                mReadThread = null;
            }
            // Closing the socket makes the reader's pending blocking read throw, since an
            // interrupt alone does not unblock it; the reader then exits.
            if (mNativeSocket != null) {
                mNativeSocket.close();
            }

            if (mReadLock != null) {
                synchronized (mReadLock) {
                    mReadLock.notifyAll();
                }
            }
            // Wakes the writer if it is waiting, in addition to the interrupt above.
            if (mWriteLock != null) {
                synchronized (mWriteLock) {
                    mWriteLock.notifyAll();
                }
            }
        } catch (Exception ioe) {
            TivoLogger.e(TAG, ioe.getMessage(), ioe);
        }
    }

    /**
     * WriteRequest
     * encapsulates write request
     */
    private static class WriteRequest {
        /**
         * Bytes written as given by the writer thread; the array is held by reference, not copied.
         */
        public byte[] data;
    }
}
