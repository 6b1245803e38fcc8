/*
 * Wires the app's JSON MRPC context to a socket that the test chooses. openJsonContext sets the
 * Android context, calls the TESTONLY hooks on TimerManager and QueryPatterns, installs the given
 * handler registry and a shim loader whose factory returns the given socket, then makes a new
 * context and sets it current. All of this state is global, so tests call closeJsonContext after
 * each case to drop the context, the registry and the loader. ServiceSocket lets a test play the
 * service: it records writes, and the test raises the connect and read callbacks by hand. The two
 * listener classes keep only the outcomes that tests assert on.
 */
package com.torvatro.shared;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.shim.IPlatformShimLoader;
import com.torvatro.core.shim.IShimSocket;
import com.torvatro.core.shim.IShimSocketFactory;
import com.torvatro.core.shim.IShimWorkerDelegate;
import com.torvatro.core.shim.ShimCore;
import com.torvatro.core.shim.ShimSocketListener;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.mindrpc.ContextErrorEnum;
import com.torvatro.core.trio.mindrpc.ContextManagerImpl;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.trio.mindrpc.MarshalFactory;
import com.torvatro.core.trio.mindrpc.MindRpcConfig;
import com.torvatro.core.trio.mindrpc.PlatformRpcSocket;
import com.torvatro.core.trio.mindrpc.QueryHandlerRegistry;
import com.torvatro.core.trio.mindrpc.QueryRegistryFactory;
import com.torvatro.platform.appimpl.AppAndroidJava;
import com.torvatro.uimodels.model.setup.ISignInListener;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;

import haxe.lang.HxObject;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * Test code: the app's JSON context opened over a test's platform socket (a real one, or one the
 * test plays the service on), and the listeners that tests wait on (the context's and the sign-in's).
 */
public final class TestKit
{
	/** The platform socket: records what is written and lets the test play the service. */
	public static class ServiceSocket implements IShimSocket
	{
		/**
		 * Called in the order they were added, by connected and by read.
		 */
		public final List<ShimSocketListener> listeners = new ArrayList<ShimSocketListener>();
		
		/**
		 * Each string passed to writeString, in order; nothing is sent anywhere.
		 */
		public final List<String> written = new ArrayList<String>();
		
		public String host;
		
		public int port;
		
		@Override public void addSocketListener(ShimSocketListener listener) { listeners.add(listener); }
		
		/**
		 * Only records the address: no connection is made and no callback fires until the test
		 * calls connected.
		 */
		@Override public void connect(String host, int port, int timeOutMilliseconds) { this.host = host; this.port = port; }
		
		@Override public void cancelConnect() { }
		
		@Override public void writeString(String toWrite) { written.add(toWrite); }
		
		@Override public void close() { }
		
		public void connected() { for (ShimSocketListener l : listeners) l.onConnectSuccess(); }
		
		/**
		 * Copies bytes[from, to) into a fresh 64 KiB buffer and reports to - from as the count.
		 * For example, read(reply, 0, 100) delivers a 65536-byte buffer with count 100. A slice
		 * longer than 65536 bytes makes arraycopy throw.
		 */
		public void read(byte[] bytes, int from, int to)
		{
			byte[] buffer = new byte[64 * 1024];
			System.arraycopy(bytes, from, buffer, 0, to - from);
			for (ShimSocketListener l : listeners) l.onRead(buffer, to - from);
		}
	}
	
	/** Remembers that the context is ready. */
	public static class ContextListener extends HxObject implements IContextListener
	{
		/**
		 * Set once onContextReady runs; a context error leaves it false.
		 */
		public boolean ready;
		
		@Override public void onContextReady(BodyAuthenticateResponse response) { ready = true; }
		
		@Override public void onContextError(ContextErrorEnum errorType) { }
	}
	
	/**
	 * Makes the JSON context to host:port over socket the current context, with registry as the
	 * app's own request handlers (null: none); the listener hears when it is ready.
	 */
	public static ContextListener openJsonContext(final IShimSocket socket, String host, int port, QueryHandlerRegistry registry)
	{
		AppAndroidJava.setContext(RuntimeEnvironment.getApplication());
		TimerManager.TESTONLY_useRealSingleton();
		QueryPatterns.TESTONLY_useRealSingleton();
		QueryRegistryFactory.setRegistry(registry);
		ShimCore.setPlatformShimLoader(new IPlatformShimLoader()
		{
			// The loader offers no core worker, only the socket factory.
			@Override public IShimWorkerDelegate getCoreWorker() { return null; }
			
			// The factory hands out the same socket on every call, so the context writes through
			// the object the test holds.
			@Override public IShimSocketFactory getSocketFactory() { return () -> socket; }
		});
		ContextListener listener = new ContextListener();
		// Host and port come from the caller, with the port passed twice; the session name and the
		// other numbers are the same for every test.
		MindRpcConfig config = MindRpcConfig.createFromParams(host, port, "session-1", port, 0, 2, 20000);
		// The new context is set current at once, reports readiness to listener and encodes with
		// the JSON marshaller.
		ContextManagerImpl.get().setCurrentContext(ContextManagerImpl.get().makeNewContext(listener, config, new PlatformRpcSocket((Object) null),
				MarshalFactory.createMarshaller("json", 2), null, null, null, null, null, null, null));
		return listener;
	}
	
	/** Drops the context, the request handlers and the platform socket that openJsonContext set. */
	public static void closeJsonContext()
	{
		// The context is dropped before the registry and the loader it was made with.
		ContextManagerImpl.get().setCurrentContext(null);
		QueryRegistryFactory.setRegistry(null);
		ShimCore.setPlatformShimLoader(null);
	}
	
	/** Remembers how the sign-in ended. */
	public static class SignInListener implements ISignInListener
	{
		/**
		 * LAN, WAN and server successes all land here, as the last response.
		 */
		public SignInManagerResponse succeeded;
		
		/**
		 * Both a failed sign-in and a failed back-off attempt land here.
		 */
		public SignInManagerResponse failed;
		
		@Override public void signInLanSuccessful(SignInManagerResponse response) { succeeded = response; }
		
		@Override public void signInWanSuccessful(SignInManagerResponse response) { succeeded = response; }
		
		@Override public void signInServerSuccessful(SignInManagerResponse response) { succeeded = response; }
		
		@Override public void onReconnectingSuccessful(boolean isReconnectionForContext) { }
		
		@Override public void signInFailed(SignInManagerResponse response) { failed = response; }
		
		@Override public void onSignInAttemptStarted() { }
		
		@Override public void onSignInBackOffAttemptStarted() { }
		
		@Override public void onSignInCanceled() { }
		
		@Override public void onSignInBackOffFailed(SignInManagerResponse response) { failed = response; }
		
		@Override public void signOutDone() { }
		
		@Override public void onSignOutFailed() { }
		
		@Override public void onLostNetwork() { }
		
		@Override public void onNetworkChanged() { }
		
		@Override public void onAirplaneMode() { }
		
		@Override public boolean onGetIsUiListener() { return true; }
		
		@Override public void noDvrFound() { }
	}
}
