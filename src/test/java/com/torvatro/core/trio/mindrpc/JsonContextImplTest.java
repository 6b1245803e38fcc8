/*
 * Runs a query through a JSON context on a test-owned service socket and checks both routes it can
 * take. A query whose request type has an in-app handler registered is answered by that handler
 * and writes nothing to the socket. Any other query goes out as an MRPC/2 message, and the reply
 * fed back through the socket reaches the query whose RpcId it carries. Each test starts once
 * setUp has opened and connected the context. Answers reach the listeners only after the main
 * looper is idled.
 */
package com.torvatro.core.trio.mindrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.querypatterns.QueryStatus;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.OfferList;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.TrioError;
import com.torvatro.shared.TestKit;

import haxe.lang.Function;
import haxe.lang.HxObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A query of the app through the JSON context that ContextManagerImpl.makeNewContext builds, on a
 * PlatformRpcSocket, as MrpcServiceManager sets it up: answered by an in-app handler of the
 * QueryHandlerRegistry, or sent to the service as MRPC/2 and answered from the bytes the platform
 * socket reads. The platform socket is the test's own, handed in through the shim loader.
 */
@RunWith(RobolectricTestRunner.class)
public class JsonContextImplTest
{
	/**
	 * Handler registered for offerSearch; it keeps the wrapper it was given so the test can check
	 * which request reached it.
	 */
	static class Handler extends HxObject implements RpcHandler
	{
		TrioRequestWrapper got;
		
		@Override public void handleRequest(TrioRequestWrapper requestWrapper)
		{
			got = requestWrapper;
			// Answers at once with an empty OfferList; the test then expects one response, no
			// error and a FINAL status.
			requestWrapper.sendResponse(OfferList.create(), true);
		}
		
		@Override public void cancel() { }
	}
	
	/** A query as the models make one, with a response and an error listener. */
	static class Query
	{
		final IQueryQuestionAnswer query;
		
		/**
		 * The two signals add one to these counters, so a test can tell a response from an error
		 * and see how many of each came.
		 */
		int responses;
		
		int errors;
		
		Query(ITrioObject request)
		{
			query = QueryPatterns.get_factory().createQuestionAnswer(request, "JsonContextImplTest", null, QueryProperties.STANDARD_REMOTE_QUERY);
			query.get_responseSignal().add(new Function(0, 0) { @Override public Object __hx_invoke0_o() { responses++; return null; } }, null);
			query.get_errorSignal().add(new Function(0, 0) { @Override public Object __hx_invoke0_o() { errors++; return null; } }, null);
			// The query starts here, but the first test still sees zero responses until the main
			// looper is idled.
			query.start(null, null);
		}
	}
	
	private TestKit.ServiceSocket mSocket;
	
	@Before
	public void setUp()
	{
		mSocket = new TestKit.ServiceSocket();
		// The listener is not asserted ready until the socket reports it is connected and the
		// looper has run.
		TestKit.ContextListener listener = TestKit.openJsonContext(mSocket, "mind.example.net", 443, null);
		mSocket.connected();
		idle();
		assertTrue(listener.ready);
		assertEquals("mind.example.net", mSocket.host);
	}
	
	@After
	public void tearDown()
	{
		// Closes the context that setUp opened through TestKit, so each test begins with a new
		// one.
		TestKit.closeJsonContext();
	}
	
	private static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static OfferSearch offerSearch(String offerId)
	{
		OfferSearch search = OfferSearch.create();
		// Field 135 goes out as the body's "offerId", as the second test's endsWith check shows.
		search.mFields.set(135, new Id(offerId));
		return search;
	}
	
	private static int rpcIdOf(String message)
	{
		// Matches the whole RpcId header line between CRLFs; the assert makes a message without
		// one fail the test instead of throwing on group(1).
		Matcher m = Pattern.compile("\r\nRpcId: (\\d+)\r\n").matcher(message);
		assertTrue(message, m.find());
		return Integer.parseInt(m.group(1));
	}
	
	private static String reply(int rpcId, String body)
	{
		String headers = "Type: response\r\nRpcId: " + rpcId + "\r\nIsFinal: true\r\nContent-Type: application/json\r\n\r\n";
		// Preamble lengths are UTF-8 byte counts of the header block and the body, the form the
		// marshaller reads.
		return "MRPC/2 " + headers.getBytes(StandardCharsets.UTF_8).length + " " + body.getBytes(StandardCharsets.UTF_8).length + "\r\n" + headers + body;
	}
	
	@Test
	public void aQueryWithAnInAppHandlerIsAnsweredByItAndNotSent()
	{
		MockQueryHandlerRegistry registry = new MockQueryHandlerRegistry();
		Handler handler = new Handler();
		registry.register("offerSearch", handler);
		// The registry must be set before the Query is built, or the request would go out to the
		// socket.
		QueryRegistryFactory.setRegistry(registry);
		
		Query query = new Query(offerSearch("tivo:of.1"));
		assertEquals(0, query.responses);
		idle();
		
		assertNotNull(handler.got);
		assertEquals(new Id("tivo:of.1"), ((OfferSearch) handler.got.get_request()).mFields.get(135));
		assertEquals(1, query.responses);
		assertEquals(0, query.errors);
		assertTrue(query.query.get_response() instanceof OfferList);
		assertSame(QueryStatus.FINAL, query.query.get_status());
		// Nothing written shows that the handler's answer replaced the network round trip.
		assertTrue(mSocket.written.isEmpty());
	}
	
	@Test
	public void aQueryWithoutHandlerGoesOutAsMrpc2AndEachReplyReachesItsQueryByRpcId()
	{
		Query first = new Query(offerSearch("tivo:of.1"));
		Query second = new Query(offerSearch("tivo:of.2"));
		idle();
		
		assertEquals(2, mSocket.written.size());
		String firstOut = mSocket.written.get(0);
		assertTrue(firstOut, firstOut.startsWith("MRPC/2 "));
		assertTrue(firstOut, firstOut.contains("\r\nRequestType: offerSearch\r\n"));
		assertTrue(firstOut, firstOut.endsWith("\"offerId\":\"tivo:of.1\"}"));
		int firstId = rpcIdOf(firstOut);
		int secondId = rpcIdOf(mSocket.written.get(1));
		// The two requests get distinct RpcIds, and the replies are matched to their queries by
		// these alone.
		assertFalse(firstId == secondId);
		
		// the second answer first, split across reads, and the first one joined to its tail
		byte[] bytes = (reply(secondId, "{\"type\":\"offerList\",\"firstFlag\":true}") + reply(firstId, "{\"type\":\"error\",\"code\":\"objectNotFound\",\"text\":\"gone\"}")).getBytes(StandardCharsets.UTF_8);
		// A reply whose body is "x" is one character longer than its preamble and headers, so
		// length minus 5 falls on the start of the header block's closing blank line. Example:
		// with headers of length H after a preamble of length P, split is P+H-4. After the first
		// two reads the second reply is cut before its body, so it cannot be delivered yet.
		int split = reply(secondId, "x").length() - 5;
		mSocket.read(bytes, 0, 9);
		mSocket.read(bytes, 9, split);
		assertEquals(0, second.responses);
		// This read finishes the second reply and carries the whole first reply right after it in
		// the same chunk.
		mSocket.read(bytes, split, bytes.length);
		idle();
		
		assertEquals(1, second.responses);
		assertEquals(0, second.errors);
		assertTrue(second.query.get_response() instanceof OfferList);
		// Field 10 is the body's firstFlag, which was sent as true.
		assertEquals(true, ((OfferList) second.query.get_response()).mFields.get(10));
		// a service error goes to the error listener only
		assertEquals(0, first.responses);
		assertEquals(1, first.errors);
		assertSame(QueryStatus.ERROR, first.query.get_status());
		assertSame(ErrorCode.OBJECT_NOT_FOUND, ((TrioError) first.query.get_response()).mFields.get(955));
	}
}
