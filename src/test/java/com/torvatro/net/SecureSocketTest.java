/*
 * Exercises the shim's sockets against real endpoints. Two UDP tests bind a socket on a loopback
 * port, and one also sends a datagram to it. A TLS test builds a socket through
 * ShimSocketFactoryImpl, connects it to the in-process service that StandInService starts, writes
 * one MRPC/2 request and parses the framed reply. The TLS test installs a global shim loader whose
 * core worker treats the test thread as the core thread. tearDown clears that loader and closes
 * any socket left in mSocket, so no test inherits the last one's shim state. Socket callbacks may
 * arrive on other threads, so the test meets them through a latch, a flag array and the monitor of
 * the received buffer.
 */
package com.torvatro.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.torvatro.cert.AndroidCertificateProvider;
import com.torvatro.core.shim.IPlatformShimLoader;
import com.torvatro.core.shim.IShimSocket;
import com.torvatro.core.shim.IShimSocketFactory;
import com.torvatro.core.shim.IShimWorkerDelegate;
import com.torvatro.core.shim.ShimCore;
import com.torvatro.core.shim.ShimSocketListener;
import com.torvatro.platform.appimpl.AppAndroidJava;
import com.torvatro.shared.StandInService;

import haxe.io.Bytes;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The TLS socket that carries MRPC: made by ShimSocketFactoryImpl from the app's client
 * certificate resource, it connects to the TV service stand-in on 127.0.0.1, sends a request
 * and reads the answer. The UDP socket of the same shim closes even when it was never bound nor used,
 * and sends and reads the given part of a buffer.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureSocketTest
{
	/**
	 * Set only by the TLS test; tearDown closes it when it is not null.
	 */
	private IShimSocket mSocket;

	@After
	public void tearDown()
	{
		if (mSocket != null)
		{
			mSocket.close();
		}
		// Runs after every test, including the UDP ones, which never install a loader.
		ShimCore.setPlatformShimLoader(null);
	}

	@Test
	public void aUdpSocketNeverBoundNorUsedCloses()
	{
		// The socket is closed with no bind or send before it, so close must cope with a socket
		// that was never bound.
		ShimUdpSocket socket = new ShimUdpSocket();
		socket.close();
		assertFalse(socket.isBound());
	}

	@Test
	public void aUdpDatagramSentFromPartOfABufferIsReadIntoPartOfABuffer() throws Exception
	{
		int port;
		// Gets a free port by opening a datagram socket on port 0, reading its port and releasing
		// it for the receiver to bind.
		try (java.net.DatagramSocket probe = new java.net.DatagramSocket(0))
		{
			port = probe.getLocalPort();
		}
		ShimUdpSocket receiver = new ShimUdpSocket();
		ShimUdpSocket sender = new ShimUdpSocket();
		receiver.bind(port);
		try
		{
			// Sends 5 bytes from offset 2 of "--hello--", which is "hello"; the dashes on either
			// side must not go out.
			sender.sendTo(Bytes.ofString("--hello--"), 2, 5, "localhost", port);
			Bytes buffer = Bytes.ofString("0123456789");
			// Asks for up to 7 bytes at offset 3, and only 5 arrive. They overwrite "34567", which
			// gives "012" + "hello" + "89".
			assertEquals(5, receiver.readFrom(buffer, 3, 7));
			assertEquals("012hello89", buffer.toString());
		}
		finally
		{
			// Both sockets are closed even when an assertion fails, so the port is freed.
			sender.close();
			receiver.close();
		}
	}

	@Test
	public void connectsOverTlsAndExchangesAnMrpcMessage() throws Exception
	{
		Application app = RuntimeEnvironment.getApplication();
		AppAndroidJava.setContext(app);
		// Captured so that isInCoreThread answers true only on the test's own thread, which makes
		// the connect and write calls below.
		final Thread coreThread = Thread.currentThread();
		ShimCore.setPlatformShimLoader(new IPlatformShimLoader()
		{
			@Override public IShimWorkerDelegate getCoreWorker()
			{
				return new IShimWorkerDelegate()
				{
					@Override public boolean isInCoreThread() { return Thread.currentThread() == coreThread; }
					// Any attempt to hand work to the core thread throws.
					@Override public void delegate(haxe.lang.Function worker) { throw new UnsupportedOperationException(); }
				};
			}
			@Override public IShimSocketFactory getSocketFactory() { return null; }
		});
		// Starts the in-process service on first use and returns its port.
		int port = StandInService.port();

		ShimSocketFactoryImpl factory = new ShimSocketFactoryImpl(app,
				new AndroidCertificateProvider(AndroidCertificateProvider.CertificateType.MIND_CERT));
		mSocket = factory.createShimSocket();
		assertNotNull("the factory made no socket", mSocket);
		assertTrue(mSocket instanceof SecureSocket);

		final CountDownLatch connected = new CountDownLatch(1);
		// A one-element array lets the anonymous listener set the flag. onConnectError also counts
		// the latch down, so await returns on either outcome and this flag tells the two apart.
		final boolean[] failed = new boolean[1];
		final ByteArrayOutputStream received = new ByteArrayOutputStream();
		mSocket.addSocketListener(new Listener()
		{
			@Override public void onConnectSuccess() { connected.countDown(); }
			@Override public void onConnectError() { failed[0] = true; connected.countDown(); }
			@Override public void onError() { failed[0] = true; }
			@Override public void onRead(byte[] buf, int bytesRead)
			{
				// Appends under the buffer's monitor and wakes readMessage, which waits on that
				// monitor; a reply may arrive over several onRead calls.
				synchronized (received)
				{
					received.write(buf, 0, bytesRead);
					received.notifyAll();
				}
			}
		});
		mSocket.connect("127.0.0.1", port, 5000);
		// Waits up to 10 s, twice the 5000 ms connect timeout, for either connect callback.
		assertTrue("no connect result", connected.await(10, TimeUnit.SECONDS));
		assertFalse("connect failed", failed[0]);

		String body = "{\"type\":\"bodyAuthenticate\"}";
		String headers = "Type: request\r\nRpcId: 7\r\nSchemaVersion: 21\r\nRequestType: bodyAuthenticate\r\n"
				+ "ResponseCount: single\r\nContent-Type: application/json\r\n\r\n";
		// An MRPC/2 frame is a preamble line "MRPC/2 <header length> <body length>", then the
		// headers ending in a blank line, then the body. String.length() equals the byte count
		// here only because the text is ASCII.
		mSocket.writeString("MRPC/2 " + headers.length() + " " + body.length() + "\r\n" + headers + body);

		String answer = readMessage(received);
		// Splits the preamble into protocol, header length and body length. The headers and body
		// are then cut from the text after the first CRLF at the header length, and the body's
		// length is checked against the preamble.
		String[] preamble = answer.substring(0, answer.indexOf("\r\n")).split(" ");
		assertEquals("MRPC/2", preamble[0]);
		String rest = answer.substring(answer.indexOf("\r\n") + 2);
		String answerHeaders = rest.substring(0, Integer.parseInt(preamble[1]));
		String answerBody = rest.substring(Integer.parseInt(preamble[1]));
		assertTrue(answerHeaders, answerHeaders.contains("Type: response\r\n"));
		assertTrue(answerHeaders, answerHeaders.contains("RpcId: 7\r\n"));
		assertEquals(Integer.parseInt(preamble[2]), answerBody.length());
		// A bodyAuthenticate without a credential is refused by the service.
		assertTrue(answerBody, answerBody.contains("\"authenticationFailed\""));
		// onError may also fire during the exchange, which the connect check above could not see.
		assertFalse("the connection failed", failed[0]);
	}

	/** Waits for one whole MRPC/2 message (preamble, headers, body) in received. */
	private static String readMessage(ByteArrayOutputStream received) throws InterruptedException
	{
		// An absolute deadline, so each wait sleeps only for the time that is left.
		long until = System.currentTimeMillis() + 10000;
		synchronized (received)
		{
			while (true)
			{
				// Decodes the whole buffer again on each pass. A message is whole once a
				// three-field preamble is followed by header length + body length characters. For
				// example, "MRPC/2 10 5\r\n" has eol 11, so the text must reach 11 + 2 + 10 + 5 =
				// 28 characters.
				String text = new String(received.toByteArray(), StandardCharsets.UTF_8);
				int eol = text.indexOf("\r\n");
				if (eol > 0)
				{
					String[] p = text.substring(0, eol).split(" ");
					if (p.length == 3 && text.length() >= eol + 2 + Integer.parseInt(p[1]) + Integer.parseInt(p[2]))
					{
						return text;
					}
				}
				long left = until - System.currentTimeMillis();
				// Fails with the text received so far once the deadline passes. notifyAll from
				// onRead ends the wait early, and the loop then checks again.
				assertTrue("no whole answer: " + text, left > 0);
				received.wait(left);
			}
		}
	}

	/**
	 * Fixes onClose as empty, so the anonymous listener above supplies only the callbacks that the
	 * test watches.
	 */
	private abstract static class Listener extends haxe.lang.HxObject implements ShimSocketListener
	{
		@Override public void onClose() { }
	}
}
