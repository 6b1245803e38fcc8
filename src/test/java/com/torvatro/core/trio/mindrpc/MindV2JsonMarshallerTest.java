/*
 * Checks the MRPC/2 JSON marshaller in both directions. It serializes a trio request with app info
 * into the preamble, header and body wire form, then reads that wire back to an equal struct. It
 * turns service answers into MindRpcResponse objects that carry the RpcId, the finality and the
 * body. It also shows that a truncated message, or one without an RpcId, does not yield an object.
 * setUp gives the platform the Robolectric application first, because serializing needs it for the
 * DeviceType header.
 */
package com.torvatro.core.trio.mindrpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ErrorCode;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.LevelOfDetail;
import com.torvatro.core.trio.MindRpcRequest;
import com.torvatro.core.trio.MindRpcResponse;
import com.torvatro.core.trio.OfferSearch;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.TrioHelpers;
import com.torvatro.core.trio.TrioObject;
import com.torvatro.platform.appimpl.AppAndroidJava;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A trio request as the context hands it to the MRPC/2 JSON marshaller, and a message of the
 * service read back through it. Robolectric: the DeviceType header comes from the platform's
 * Android device implementation.
 */
@RunWith(RobolectricTestRunner.class)
public class MindV2JsonMarshallerTest
{
	private MindV2JsonMarshaller mMarshaller;
	
	private ContextAppInfo mAppInfo;
	
	@Before
	public void setUp()
	{
		AppAndroidJava.setContext(RuntimeEnvironment.getApplication());
		// The format name "json" and version 2 select the MRPC/2 JSON marshaller; the cast fails
		// the setup if another kind comes back.
		mMarshaller = (MindV2JsonMarshaller) MarshalFactory.createMarshaller("json", 2);
		mAppInfo = new ContextAppInfo();
		// The space must reach the ApplicationName header URL-encoded as %20.
		mAppInfo.appName = "phone app";
		mAppInfo.appVersion = "1.0";
		// This value is sent as the BodyId header.
		mAppInfo.srcBodyId = "tsn:000000000001";
		mAppInfo.locale = "en_US";
	}
	
	private static String message(String headers, String body)
	{
		return "MRPC/2 " + headers.getBytes(StandardCharsets.UTF_8).length + " " + body.getBytes(StandardCharsets.UTF_8).length + "\r\n" + headers + body;
	}
	
	@Test
	public void aRequestGoesOutAsMrpc2AndReadsBackEqual()
	{
		Channel channel = Channel.create();
		// The non-ASCII "é" makes the body's byte length one more than its character count, which
		// the preamble check depends on.
		channel.mFields.set(178, "Caf\u00e9 TV");
		channel.mFields.set(168, true);
		channel.mFields.set(165, new Id("tivo:cl.16645"));
		OfferSearch search = OfferSearch.create();
		search.mFields.set(562, 25);
		search.mFields.set(135, new Id("tivo:of.ctd.123"));
		search.mFields.set(411, LevelOfDetail.HIGH);
		search.mFields.set(116, channel);
		// The 21 shows up as SchemaVersion and the 7 as RpcId in the headers below.
		MindRpcRequest request = MindRpcRequest.create(21, false, search, 7);
		String expectedBody = search.toJsonString(null);
		
		String wire = mMarshaller.serialize(request, null, mAppInfo, "guide", true, null);
		
		// preamble: byte lengths of the header block and of the body ("é" is two bytes)
		int eol = wire.indexOf("\r\n");
		String[] lengths = wire.substring("MRPC/2 ".length(), eol).split(" ");
		assertTrue(wire.startsWith("MRPC/2 "));
		// The rest is compared as bytes because the lengths count UTF-8 bytes. Counted in
		// characters, "Café TV" would come out one short of the preamble's sum.
		byte[] rest = wire.substring(eol + 2).getBytes(StandardCharsets.UTF_8);
		int headerLength = Integer.parseInt(lengths[0]);
		assertEquals(rest.length, headerLength + Integer.parseInt(lengths[1]));
		String headers = new String(rest, 0, headerLength, StandardCharsets.UTF_8);
		String body = new String(rest, headerLength, rest.length - headerLength, StandardCharsets.UTF_8);
		// The header block ends with an empty line, and the body follows straight after it.
		assertTrue(headers.endsWith("\r\n\r\n"));
		assertTrue(headers, headers.contains("Type: request\r\n"));
		assertTrue(headers, headers.contains("RpcId: 7\r\n"));
		assertTrue(headers, headers.contains("RequestType: offerSearch\r\n"));
		assertTrue(headers, headers.contains("SchemaVersion: 21\r\n"));
		assertTrue(headers, headers.contains("ResponseCount: single\r\n"));
		assertTrue(headers, headers.contains("Content-Type: application/json\r\n"));
		assertTrue(headers, headers.contains("BodyId: tsn:000000000001\r\n"));
		assertTrue(headers, headers.contains("ApplicationName: phone%20app\r\n"));
		assertTrue(headers, headers.contains("DeviceType: androidPhone\r\n"));
		assertEquals(expectedBody, body);
		assertTrue(body, body.startsWith("{\"type\":\"offerSearch\","));
		assertTrue(body, body.contains("\"count\":25"));
		assertTrue(body, body.contains("\"detail\":\"high\""));
		assertTrue(body, body.contains("\"channel\":{\"type\":\"channel\","));
		
		// The same marshaller reads its own output; the wrapper must parse as valid and give back
		// RpcId 7 before the body is decoded.
		ITrioResponseWrapper wrapper = mMarshaller.makeTrioWrapper(wire);
		assertTrue(wrapper.get_isFormatValid());
		assertEquals(7, mMarshaller.getRpcId(wrapper));
		ITrioObject back = mMarshaller.deserialize(wrapper, null);
		
		assertTrue(back instanceof MindRpcRequest);
		// Field 1341 holds the nested request, which must come back as its own struct class with
		// the channel, the enum constant and the Id intact.
		TrioObject inner = (TrioObject) ((MindRpcRequest) back).mFields.get(1341);
		assertTrue(inner instanceof OfferSearch);
		assertTrue(inner.mFields.get(116) instanceof Channel);
		assertSame(LevelOfDetail.HIGH, inner.mFields.get(411));
		assertEquals(new Id("tivo:of.ctd.123"), inner.mFields.get(135));
		assertTrue(TrioHelpers.trioObjectsEqual(search, inner));
		// The body must write back byte for byte, not only compare equal field by field.
		assertEquals(expectedBody, inner.toJsonString(null));
	}
	
	@Test
	public void aServiceAnswerIsAResponseForItsRpcIdAndAnErrorIsAlwaysFinal()
	{
		// The header says IsFinal: false, yet the error body below is still read as final.
		String headers = "Type: response\r\nRpcId: 12\r\nIsFinal: false\r\nContent-Type: application/json\r\n\r\n";
		String error = "{\"type\":\"error\",\"code\":\"badArgument\",\"text\":\"bad offer id\"}";
		
		ITrioObject answer = mMarshaller.deserialize(mMarshaller.makeTrioWrapper(message(headers, error)), null);
		
		assertTrue(answer instanceof MindRpcResponse);
		MindRpcResponse response = (MindRpcResponse) answer;
		// Field 421 carries the header's RpcId and field 1459 the finality; field 764 holds the
		// decoded body.
		assertEquals(12, response.mFields.get(421));
		assertEquals(true, response.mFields.get(1459));
		assertTrue(response.mFields.get(764) instanceof TrioError);
		TrioError trioError = (TrioError) response.mFields.get(764);
		assertSame(ErrorCode.BAD_ARGUMENT, trioError.mFields.get(955));
		assertEquals("bad offer id", trioError.mFields.get(956));
		
		// a partial answer stays open
		String list = "{\"type\":\"offerList\"}";
		MindRpcResponse partial = (MindRpcResponse) mMarshaller.deserialize(mMarshaller.makeTrioWrapper(message(headers, list)), null);
		// With the same headers, a non-error body keeps IsFinal: false, so the query stays open
		// for more answers.
		assertEquals(false, partial.mFields.get(1459));
	}
	
	@Test
	public void aMessageThatIsCutShortOrHasNoRpcIdIsNotRead()
	{
		String headers = "Type: response\r\nRpcId: 12\r\nContent-Type: application/json\r\n\r\n";
		String body = "{\"type\":\"offerList\"}";
		String whole = message(headers, body);
		
		// Dropping the last body byte leaves the message shorter than its preamble declares, so
		// the wrapper reports an invalid format.
		assertFalse(mMarshaller.makeTrioWrapper(whole.substring(0, whole.length() - 1)).get_isFormatValid());
		String noId = message("Type: response\r\n\r\n", body);
		// A well-formed message with no RpcId header deserializes to null, since it can belong to
		// no request.
		assertEquals(null, mMarshaller.deserialize(mMarshaller.makeTrioWrapper(noId), null));
	}
}
