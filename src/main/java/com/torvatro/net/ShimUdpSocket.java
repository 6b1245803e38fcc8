/*
 * Wraps a single DatagramSocket behind the shim interface, reading into and sending from Haxe
 * Bytes buffers. bind opens the socket on a local port for receiving, while sendTo can create an
 * unbound socket on its own. mDatagramPacket is shared state: a receive stores the sender's
 * address in it, and a sendTo with a destination stores that target. A later sendTo without a
 * destination therefore goes to whichever of the two was set last.
 */
package com.torvatro.net;

import com.torvatro.android.utils.TivoLogger;
import com.torvatro.shim.net.IShimUdpSocket;

import haxe.io.Bytes;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;

public class ShimUdpSocket implements IShimUdpSocket {
	
    private static final String TAG = "ShimUdpSocket";
    
    private DatagramSocket mDatagramSocket;
    private DatagramPacket mDatagramPacket;
    private boolean mIsBound;

    public static boolean RTT_LOG_ENABLED = false;

    public ShimUdpSocket() {
	    
    }

    @Override
	public void bind(int aPort) {
    	try {
    		// The flag is set before the socket is made, so isBound also checks the socket itself
    		// rather than relying on this flag alone.
    		mIsBound = true; 
			// The socket is created unbound so that reuse-address can be enabled first, because
			// the option must be set before bind to take effect.
			mDatagramSocket = new DatagramSocket(null);
			mDatagramSocket.setReuseAddress(true);
			mDatagramSocket.bind(new InetSocketAddress(aPort));
    	}catch(SocketException se) {
    		TivoLogger.e(TAG, "SocketException while creating/binding datagram socket", se);
    	} 
	}

	@Override
	public int readFrom(Bytes aBytes, int aOffset, int aLen) {
		// Stays -1 when the socket is not bound or a receive fails; becomes 0 if the flag is set
		// but no socket exists, otherwise the received length.
		int result = -1;
		try {
	    	if(mIsBound) {
        		mDatagramPacket = new DatagramPacket(aBytes.getData(), aOffset, aLen);
        		if(mDatagramSocket != null) {
        		 	// receive blocks until a datagram arrives, copies at most aLen bytes into the
        		 	// buffer starting at aOffset, and sets the packet's address and port to the
        		 	// sender's.
        		 	mDatagramSocket.receive(mDatagramPacket);
        		 	Bytes.ofData(mDatagramPacket.getData());
        		}
        		result = (mDatagramSocket != null) ? mDatagramPacket.getLength() : 0;
	    	}
		} catch(IOException e) {
			TivoLogger.e(TAG, "Creating datagram reflector failed", e);
		}
		return result;
	}

	@Override
	public int sendTo(Bytes aBytes, int aOffset, int aLen, String aDestination, int aPort) {
		try {
		    // A null destination or a port of -1 means the last target kept in mDatagramPacket is
		    // reused.
		    if(aDestination != null && aPort != -1) {
		        mDatagramPacket = new DatagramPacket(new byte[0], 0, InetAddress.getByName(aDestination), aPort);
		        if(mDatagramSocket == null) {
	                // This socket is unbound, and the first send binds it to an ephemeral local
	                // port.
	                mDatagramSocket = new DatagramSocket(null);
		        }
		    }
		    DatagramPacket dp = new DatagramPacket(aBytes.getData(), aOffset, aLen,
		            mDatagramPacket.getAddress(), mDatagramPacket.getPort());
		    mDatagramSocket.send(dp);
		} catch (IOException ioe) {
		    TivoLogger.e(TAG, "IOException while sending data", ioe);
		} catch(IllegalArgumentException iae) {
		    TivoLogger.e(TAG, "IllegalArgument exception while sending data", iae);
		} catch (Throwable t) {
		    // any other failure is ignored
		}
		// The result is always 0, whether or not the datagram was sent.
		return 0;
	}

	@Override
	public boolean isBound() {
		return mIsBound && mDatagramSocket != null && mDatagramSocket.isBound();
	}

	@Override
	public void close() {
		mIsBound = false;
		if(mDatagramSocket != null) {
			mDatagramSocket.close();
		}
	}
}
