/*
 * Checks that the app's own handler registry answers queries inside the JSON context.
 * TestKit.ServiceSocket serves as the socket, so every write is visible and the test plays the
 * service by hand. setUp clears both static settings stores, opens the context with CoreImpl's
 * registry, reports the connection and idles the main looper until the context is ready. Each
 * Query starts a question-answer query and idles, so its callbacks have run before the test looks.
 * Stored settings and PIN checks must write nothing. A group that the phone lacks must be written
 * out and answered from a reply carrying the request's RpcId.
 */
package com.torvatro.shared.rpchandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.CheckParentalControlsPinRequest;
import com.torvatro.core.trio.CheckParentalControlsPinResponse;
import com.torvatro.core.trio.DisplaySettings;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.ParentalControlsPinUpdate;
import com.torvatro.core.trio.RecordingSettings;
import com.torvatro.core.trio.SettingGroup;
import com.torvatro.core.trio.SettingsGet;
import com.torvatro.core.trio.SettingsStore;
import com.torvatro.core.trio.Success;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.query.ParentalControlsRequestBuilder;
import com.torvatro.shared.TestKit;
import com.torvatro.shared.rpchandlers.parentalcontrols.ParentalSettingsData;
import com.torvatro.uimodels.CoreImpl;

import haxe.lang.Function;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's own request handlers (the registry that CoreImpl.createQueryHandlerRegistry builds for a
 * sign-in that wants interceptors) answering the app's queries on the JSON context: settings kept on
 * the phone, settings kept at the service, and the parental-controls PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalQueryHandlersTest
{
	/** A query as the models start one, with a response and an error callback. */
	static class Query
	{
		/**
		 * responses and errors count the two callbacks; answer demands exactly one response and no
		 * error.
		 */
		final IQueryQuestionAnswer query;
		
		int responses;
		
		int errors;
		
		Query(ITrioObject request)
		{
			query = QueryPatterns.get_factory().createQuestionAnswer(request, "LocalQueryHandlersTest", null, QueryProperties.STANDARD_REMOTE_QUERY);
			query.setQueryResponseHandlers(
					new Function(0, 0) { @Override public Object __hx_invoke0_o() { responses++; return null; } },
					new Function(0, 0) { @Override public Object __hx_invoke0_o() { errors++; return null; } });
			// Idling right after the start means a locally answered request has called back before
			// the constructor returns. A request sent to the socket stays open until the test
			// reads a reply into it.
			query.start(null, null);
			idle();
		}
		
		ITrioObject answer()
		{
			assertEquals("errors", 0, errors);
			assertEquals("responses", 1, responses);
			return (ITrioObject) query.get_response();
		}
	}
	
	private TestKit.ServiceSocket mSocket;
	
	@Before
	public void setUp()
	{
		// Both static stores are reset, so no setting or PIN from an earlier test can answer.
		SettingsDataImpl.gSettingsData = null;
		ParentalSettingsData.gSettingsData = null;
		mSocket = new TestKit.ServiceSocket();
		// ServiceSocket only records the host and port; the registry is built with interceptors.
		TestKit.ContextListener listener = TestKit.openJsonContext(mSocket, "mind.example.net", 443, CoreImpl.getInstanceInternal().createQueryHandlerRegistry(true));
		// Raises onConnectSuccess by hand. The context must be ready after idling, with no reply
		// from the service.
		mSocket.connected();
		idle();
		assertTrue(listener.ready);
	}
	
	@After
	public void tearDown()
	{
		TestKit.closeJsonContext();
	}
	
	private static void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	private static SettingsGet settingsGet(SettingGroup group)
	{
		SettingsGet get = new SettingsGet();
		get.mFields.set(64, new Id("tsn:A8F000000001"));
		get.mFields.set(145, group);
		return get;
	}
	
	@Test
	public void settingsStoredOnThePhoneAreAnsweredFromThePhone()
	{
		DisplaySettings display = new DisplaySettings();
		
		assertTrue(new Query(SettingsStore.create(SettingGroup.DISPLAY, display)).answer() instanceof Success);
		ITrioObject got = new Query(settingsGet(SettingGroup.DISPLAY)).answer();
		
		// The stored object itself comes back, not a copy, and nothing reached the socket.
		assertSame(display, got);
		assertTrue(mSocket.written.isEmpty());
	}
	
	@Test
	public void accountSettingsThePhoneHasNotGotAreAskedOfTheServiceAndItsAnswerReachesTheQuery()
	{
		Query query = new Query(settingsGet(SettingGroup.RECORDING));
		
		// The RECORDING group is not held on the phone, so exactly one request is written.
		assertEquals(1, mSocket.written.size());
		String out = mSocket.written.get(0);
		assertTrue(out, out.contains("\r\nRequestType: settingsGet\r\n"));
		// The reply must carry the request's own RpcId for the context to match it to this query.
		Matcher m = Pattern.compile("\r\nRpcId: (\\d+)\r\n").matcher(out);
		assertTrue(out, m.find());
		String headers = "Type: response\r\nRpcId: " + m.group(1) + "\r\nIsFinal: true\r\nContent-Type: application/json\r\n\r\n";
		String body = "{\"type\":\"recordingSettings\",\"defaultEnableCloudMirroring\":true}";
		// Framed like the request: a preamble with the header and body lengths, then the headers,
		// then the body. String.length() equals the byte count because the text is ASCII.
		byte[] reply = ("MRPC/2 " + headers.length() + " " + body.length() + "\r\n" + headers + body).getBytes(StandardCharsets.UTF_8);
		// The whole reply arrives in one onRead; idle lets the context hand the parsed object to
		// the query.
		mSocket.read(reply, 0, reply.length);
		idle();
		
		RecordingSettings settings = (RecordingSettings) query.answer();
		assertEquals(true, settings.mFields.get(1871));
	}
	
	@Test
	public void aPinThatWasSetIsAcceptedAndAnyOtherIsRefused()
	{
		// as the parental-controls settings model builds them (changePin, pinChallenge)
		ParentalControlsPinUpdate update = ParentalControlsRequestBuilder.getParentalControlsPinUpdateRequest("", "2468");
		// Field 994 gets the same "device-1" that checkPin sets.
		update.mFields.set(994, "device-1");
		assertTrue(new Query(update).answer() instanceof Success);
		
		// Only the PIN set above checks true and any other checks false; neither check is written
		// to the socket.
		assertEquals(true, checkPin("2468").mFields.get(997));
		assertEquals(false, checkPin("1357").mFields.get(997));
		assertTrue(mSocket.written.isEmpty());
	}
	
	private static CheckParentalControlsPinResponse checkPin(String pin)
	{
		// Each check sets the PIN, "device-1" as in the update, and false in field 995.
		CheckParentalControlsPinRequest request = ParentalControlsRequestBuilder.getParentalControlsStateRequest();
		request.mFields.set(993, pin);
		request.mFields.set(994, "device-1");
		request.mFields.set(995, false);
		return (CheckParentalControlsPinResponse) new Query(request).answer();
	}
}
