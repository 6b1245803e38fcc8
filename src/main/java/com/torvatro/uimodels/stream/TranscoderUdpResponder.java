package com.torvatro.uimodels.stream;

import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.net.IShimUdpSocket;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Holds the UDP socket on which the app answers a transcoder. Only its stop is called in this
 * tree: it closes the socket on the core thread.
 */
public class TranscoderUdpResponder extends HxObject
{
	public TranscoderUdpResponder(EmptyObject empty)
	{
	}

	public TranscoderUdpResponder()
	{
		TranscoderUdpResponder.__hx_ctor_com_torvatro_uimodels_stream_TranscoderUdpResponder(this);
	}

	public static void __hx_ctor_com_torvatro_uimodels_stream_TranscoderUdpResponder(TranscoderUdpResponder __hx_this)
	{
		__hx_this.mUdpSocket = null;
	}

	public static Object __hx_createEmpty()
	{
		return new TranscoderUdpResponder(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new TranscoderUdpResponder();
	}

	public static String TAG = "TranscoderUdpResponder";

	public IShimUdpSocket mUdpSocket;

	public void log(String message)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, TranscoderUdpResponder.TAG, message}));
	}

	public void stop()
	{
		CoreThread.transferToCoreThread(new TranscoderUdpResponder_stop_148__Fun(this));
	}
}
