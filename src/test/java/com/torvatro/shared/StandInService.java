package com.torvatro.shared;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torvatro.core.shim.IShimSocket;
import com.torvatro.core.shim.ShimSocketListener;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * Test code: the TV service stand-in (stubs/mindservice) started in this process, and the platform
 * socket the app's context talks to it through: TLS to 127.0.0.1, trusting the project's CA and
 * presenting the app's client certificate, as the Android socket factory does. The socket's
 * callbacks are queued and delivered on the test's (main) thread by pump(), the way the core worker
 * delivers them on the core thread.
 */
public final class StandInService
{
	private static int gPort;
	
	private static String gLan;
	
	/**
	 * Where the stand-in's first box on the home network is (its --lan), started with the stand-in:
	 * 127.X.Y.2 of a loopback subnet of this JVM's own, so that the app's scan of its subnet (the
	 * phone at 127.X.Y.1) finds only the boxes of this JVM, whose ports the code fixes.
	 */
	public static synchronized String lanAddress() throws Exception
	{
		if (gLan == null)
		{
			if (gPort != 0) throw new IllegalStateException("the stand-in runs already without the home network");
			java.util.Random r = new java.util.Random();
			gLan = "127." + (1 + r.nextInt(254)) + "." + (1 + r.nextInt(254)) + ".2";
			port();
		}
		return gLan;
	}
	
	/** The port of the stand-in; starts it on the first call (it lives as long as the test JVM). */
	public static synchronized int port() throws Exception
	{
		if (gPort == 0)
		{
			try (ServerSocket probe = new ServerSocket(0))
			{
				gPort = probe.getLocalPort();
			}
			start();
		}
		return gPort;
	}
	
	/** Starts the stand-in on its port, with data.json as it is in the file. */
	private static void start() throws Exception
	{
		// The stand-in counts data.json's times from the half hour it starts in, and the app reads them against the
		// clock: a job started in a half hour's last minutes would see the airing on now end under it (the Guide
		// moves on to the next one). Start in the next half hour then.
		long left = 1800 - System.currentTimeMillis() / 1000 % 1800;
		if (left < 240)
		{
			System.out.println("the stand-in waits " + left + " s for the next half hour, from which it counts its data's times");
			Thread.sleep((left + 1) * 1000);
		}
		final String[] args = gLan == null ? new String[] { "--port", String.valueOf(gPort), "--data", "stubs/mindservice/data.json" }
			: new String[] { "--port", String.valueOf(gPort), "--data", "stubs/mindservice/data.json", "--lan", gLan };
		Thread t = new Thread(() -> { try { mindservice.Main.main(args); } catch (Exception e) { e.printStackTrace(); } }, "mindservice");
		t.setDaemon(true);
		t.start();
		long until = System.currentTimeMillis() + 10000;
		while (true)
		{
			try (Socket s = new Socket())
			{
				s.connect(new InetSocketAddress("127.0.0.1", gPort), 500);
				break;
			}
			catch (Exception e)
			{
				assertTrue("the stand-in did not start", System.currentTimeMillis() < until);
				Thread.sleep(50);
			}
		}
	}
	
	/** The service goes away: the stand-in stops listening and closes its connections. */
	public static synchronized void stop() throws Exception
	{
		mindservice.Main.stop();
	}
	
	/** The service is back, on the same port (its state is data.json's again). */
	public static synchronized void restart() throws Exception
	{
		start();
	}
	
	private static final LinkedBlockingQueue<Runnable> gEvents = new LinkedBlockingQueue<Runnable>();
	
	/** Runs the socket callbacks and the main looper until done says so (or fails after 10 s). */
	public static void pump(BooleanSupplier done) throws InterruptedException
	{
		long until = System.currentTimeMillis() + 10000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!done.getAsBoolean())
		{
			assertTrue("timed out", System.currentTimeMillis() < until);
			Runnable r = gEvents.poll(20, TimeUnit.MILLISECONDS);
			if (r != null)
			{
				r.run();
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
	
	static SSLContext sslContext() throws Exception
	{
		KeyStore client = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream("stubs/mindservice/client.p12"))
		{
			client.load(in, "mindservice-client".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(client, "mindservice-client".toCharArray());
		KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
		trust.load(null, null);
		try (InputStream in = new FileInputStream("stubs/mindservice/ca.pem"))
		{
			trust.setCertificateEntry("ca", CertificateFactory.getInstance("X.509").generateCertificate(in));
		}
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(trust);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		return ctx;
	}
	
	/** The platform socket: a TLS connection to the stand-in. */
	public static class TlsSocket implements IShimSocket
	{
		final List<ShimSocketListener> listeners = new ArrayList<ShimSocketListener>();
		
		/** Every message the app wrote, as written. */
		public final List<String> written = new ArrayList<String>();
		
		private SSLSocket mSocket;
		
		@Override public void addSocketListener(ShimSocketListener listener) { listeners.add(listener); }
		
		@Override public void connect(String host, int port, int timeOutMilliseconds)
		{
			try
			{
				mSocket = (SSLSocket) sslContext().getSocketFactory().createSocket();
				mSocket.connect(new InetSocketAddress(host, port), timeOutMilliseconds);
				mSocket.startHandshake();
			}
			catch (Exception e)
			{
				gEvents.add(() -> { for (ShimSocketListener l : listeners) l.onConnectError(); });
				return;
			}
			final SSLSocket socket = mSocket;
			gEvents.add(() -> { for (ShimSocketListener l : listeners) l.onConnectSuccess(); });
			Thread reader = new Thread(() ->
			{
				try
				{
					InputStream in = socket.getInputStream();
					while (true)
					{
						final byte[] buffer = new byte[64 * 1024];
						final int n = in.read(buffer);
						if (n < 0)
						{
							break;
						}
						gEvents.add(() -> { for (ShimSocketListener l : listeners) l.onRead(buffer, n); });
					}
				}
				catch (Exception e)
				{
					// closed
				}
			}, "stand-in reader");
			reader.setDaemon(true);
			reader.start();
		}
		
		@Override public void cancelConnect() { close(); }
		
		@Override public void writeString(String toWrite)
		{
			written.add(toWrite);
			try
			{
				mSocket.getOutputStream().write(toWrite.getBytes(StandardCharsets.UTF_8));
				mSocket.getOutputStream().flush();
			}
			catch (Exception e)
			{
				gEvents.add(() -> { for (ShimSocketListener l : listeners) l.onError(); });
			}
		}
		
		@Override public void close()
		{
			try
			{
				if (mSocket != null)
				{
					mSocket.close();
				}
			}
			catch (Exception e)
			{
				// already closed
			}
		}
	}
}
