package com.torvatro.shared.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.shim.IPlatformShimLoader;
import com.torvatro.core.shim.IShimSocketFactory;
import com.torvatro.core.shim.IShimWorkerDelegate;
import com.torvatro.core.shim.ShimCore;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.EpisodeGuide1Info;
import com.torvatro.core.trio.EpisodeGuideType;
import com.torvatro.core.trio.EpisodeGuideViewType;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.mindrpc.Context;
import com.torvatro.core.trio.mindrpc.ContextErrorEnum;
import com.torvatro.core.trio.mindrpc.ContextManagerImpl;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.trio.mindrpc.MarshalFactory;
import com.torvatro.core.trio.mindrpc.MindRpcConfig;
import com.torvatro.core.trio.mindrpc.PlatformRpcSocket;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryRegistryFactory;
import com.torvatro.platform.appimpl.AppAndroidJava;
import com.torvatro.shared.StandInService;

import haxe.lang.Function;
import haxe.lang.HxObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A request of the My Shows builder, as the collection screen's sequencer asks it, sent over the
 * JSON context to the TV service stand-in: the service finds the show from the fields the builder
 * writes and the answer reaches the query.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShowsRequestBuilderTest
{
	static class ContextListener extends HxObject implements IContextListener
	{
		boolean ready;
		
		@Override public void onContextReady(BodyAuthenticateResponse response) { ready = true; }
		
		@Override public void onContextError(ContextErrorEnum errorType) { }
	}
	
	@After
	public void tearDown()
	{
		ContextManagerImpl.get().setCurrentContext(null);
		ShimCore.setPlatformShimLoader(null);
	}
	
	@Test
	public void theEpisodeGuideInfoRequestNamesTheShowTheServiceLooksUp() throws Exception
	{
		AppAndroidJava.setContext(RuntimeEnvironment.getApplication());
		TimerManager.TESTONLY_useRealSingleton();
		QueryPatterns.TESTONLY_useRealSingleton();
		QueryRegistryFactory.setRegistry(null);
		final StandInService.TlsSocket socket = new StandInService.TlsSocket();
		ShimCore.setPlatformShimLoader(new IPlatformShimLoader()
		{
			@Override public IShimWorkerDelegate getCoreWorker() { return null; }
			
			@Override public IShimSocketFactory getSocketFactory() { return () -> socket; }
		});
		final ContextListener listener = new ContextListener();
		MindRpcConfig config = MindRpcConfig.createFromParams("127.0.0.1", StandInService.port(), "session-1", StandInService.port(), 0, 2, 20000);
		Context context = ContextManagerImpl.get().makeNewContext(listener, config, new PlatformRpcSocket((Object) null), MarshalFactory.createMarshaller("json", 2), null, null, null, null, null, null, null);
		ContextManagerImpl.get().setCurrentContext(context);
		StandInService.pump(() -> listener.ready);
		
		IQueryQuestionAnswer query = QueryPatterns.get_factory().createQuestionAnswer(
				MyShowsRequestBuilder.buildRequestForEpisodeGuideInfo(new Id("tsn:A8F000000001"), new Id("tivo:cl.2002"), EpisodeGuideViewType.MY_SHOWS),
				"MyShowsRequestBuilderTest", null, QueryProperties.STANDARD_REMOTE_QUERY);
		final int[] calls = new int[2];
		query.setQueryResponseHandlers(
				new Function(0, 0) { @Override public Object __hx_invoke0_o() { calls[0]++; return null; } },
				new Function(0, 0) { @Override public Object __hx_invoke0_o() { calls[1]++; return null; } });
		query.start(null, null);
		StandInService.pump(() -> calls[0] + calls[1] > 0);
		
		String sent = socket.written.get(socket.written.size() - 1);
		assertTrue(sent, sent.contains("\"hasCollectionId\":\"tivo:cl.2002\""));
		assertEquals("error: " + query.get_response(), 1, calls[0]);
		assertTrue(String.valueOf(query.get_response()), query.get_response() instanceof EpisodeGuide1Info);
		assertEquals(EpisodeGuideType.SEASON, ((EpisodeGuide1Info) query.get_response()).mFields.get(244));
	}
}
