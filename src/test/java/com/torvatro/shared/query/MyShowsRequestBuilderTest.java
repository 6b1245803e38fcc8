/*
 * Runs the My Shows and UI-navigate request builders on their real code paths. One test sends an
 * episode-guide request over a TLS context to the in-process service, then checks both the text
 * written and the typed answer. The other fills a URI template from an offer. Callbacks reach the
 * first test only through StandInService.pump, so it pumps until the context is ready before it
 * starts the query. tearDown drops the context, so the next test starts without one.
 */
package com.torvatro.shared.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.EpisodeGuideViewType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.Offer;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.shared.StandInService;
import com.torvatro.shared.TestKit;

import haxe.lang.Function;
import haxe.root.Array;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A request of the My Shows builder, as the collection screen's sequencer asks it, sent over the
 * JSON context to the TV service stand-in: the service finds the show from the fields the builder
 * writes and the answer reaches the query.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShowsRequestBuilderTest
{
	@After
	public void tearDown()
	{
		TestKit.closeJsonContext();
	}
	
	@Test
	public void theEpisodeGuideInfoRequestNamesTheShowTheServiceLooksUp() throws Exception
	{
		StandInService.TlsSocket socket = new StandInService.TlsSocket();
		// A null registry means no app-side handlers, so the query goes to the service.
		TestKit.ContextListener listener = TestKit.openJsonContext(socket, "127.0.0.1", StandInService.port(), null);
		// Returns once onContextReady has run, or fails after 10 s.
		StandInService.pump(() -> listener.ready);
		
		IQueryQuestionAnswer query = QueryPatterns.get_factory().createQuestionAnswer(
				MyShowsRequestBuilder.buildRequestForEpisodeGuideInfo(new Id("tsn:A8F000000001"), new Id("tivo:cl.2002"), EpisodeGuideViewType.MY_SHOWS),
				"MyShowsRequestBuilderTest", null, QueryProperties.STANDARD_REMOTE_QUERY);
		// calls[0] counts the response handler and calls[1] the error handler; the pump stops on
		// whichever fires first.
		final int[] calls = new int[2];
		query.setQueryResponseHandlers(
				new Function(0, 0) { @Override public Object __hx_invoke0_o() { calls[0]++; return null; } },
				new Function(0, 0) { @Override public Object __hx_invoke0_o() { calls[1]++; return null; } });
		query.start(null, null);
		StandInService.pump(() -> calls[0] + calls[1] > 0);
		
		// The last write is the query's request, made after the context's own writes while it
		// opened.
		String sent = socket.written.get(socket.written.size() - 1);
		assertTrue(sent, sent.contains("\"hasCollectionId\":\"tivo:cl.2002\""));
		// An error callback leaves calls[0] at 0, and the message then shows the error response.
		assertEquals("error: " + query.get_response(), 1, calls[0]);
		assertTrue(String.valueOf(query.get_response()), query.get_response() instanceof EpisodeGuide1Info);
		assertEquals(EpisodeGuideType.SEASON, ((EpisodeGuide1Info) query.get_response()).mFields.get(244));
	}
	
	@Test
	public void aSprintfUriPlaceholderThatNothingFillsStaysInTheUri() throws Exception
	{
		// the offer fills partnerOfferId; nothing fills region
		Offer offer = Offer.create();
		offer.mFields.set(550, new Array());
		offer.mFields.set(354, "po-1");
		UiDestinationInstance destination = new UiDestinationInstance();
		destination.mFields.set(2330, "https://partner.example.com/watch/%{offer.partnerOfferId}?region=%{offer.region}");
		// Only %{offer.partnerOfferId} is replaced, by the offer's "po-1"; %{offer.region} has no
		// value and stays as written. The builder runs off the test thread, with a 20 s limit, so
		// a hang fails the test.
		assertEquals("https://partner.example.com/watch/po-1?region=%{offer.region}", CompletableFuture.supplyAsync(
				() -> UiNavigateRequestBuilder.createfromSprintfUri(destination, offer).mFields.get(1369)).get(20, TimeUnit.SECONDS));
	}
}
