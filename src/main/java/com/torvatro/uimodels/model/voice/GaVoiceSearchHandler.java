package com.torvatro.uimodels.model.voice;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.MindLocale;
import com.torvatro.core.trio.NaturalLanguageFeedItemFind;
import com.torvatro.core.trio.NaturalLanguageFeedItemResults;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Edk;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shim.net.ShimUtil;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Answers the voice assistant's searches on a managed streamer. ApplicationModelImpl hands
 * externalHandler to the platform (AppAndroidJava.setExternalSearchHandlers); the platform calls
 * it with the spoken text and a sink. The text goes to the service as a natural-language feed item
 * find for the current device, and the sink is called once with the NaturalLanguageFeedItemResults,
 * or with null when there is no device, no text, or the search fails. One search runs at a time:
 * a new one replaces the one still running.
 */
public class GaVoiceSearchHandler extends HxObject
{
	public GaVoiceSearchHandler(EmptyObject empty)
	{
	}
	
	
	public GaVoiceSearchHandler()
	{
		GaVoiceSearchHandler.__hx_ctor_com_torvatro_uimodels_model_voice_GaVoiceSearchHandler(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_voice_GaVoiceSearchHandler(GaVoiceSearchHandler __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new GaVoiceSearchHandler(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new GaVoiceSearchHandler();
	}
	
	
	public static String TAG = "GaVoiceSearchHandler";
	
	public static int MAX_RESULTS = 50;
	
	
	public void externalHandler(String query, Function sink)
	{
		this.destroySearchQuery();
		Device device = CurrentDevice.hasCurrentDevice() ? CurrentDevice.get() : null;
		if (device == null || query == null || query.length() == 0)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, GaVoiceSearchHandler.TAG, "externalHandler: no device or empty query"}));
			if (sink != null)
			{
				sink.__hx_invoke1_o(0.0, null);
			}
			
			return;
		}
		
		NaturalLanguageFeedItemFind request = NaturalLanguageFeedItemFind.create(new Id(haxe.lang.Runtime.toString(device.getBodyId())), ShimUtil.getStreamingDeviceTypeForHost(), this.getLocale(device), query, (int) Math.round(device.getDvrTimeOffsetMilliseconds() * 0.001));
		request.mFields.set(657, GaVoiceSearchHandler.MAX_RESULTS);
		this.mSearchQuery = QueryPatterns.get_factory().createQuestionAnswer(request, GaVoiceSearchHandler.TAG, null, QueryProperties.STANDARD_REMOTE_QUERY);
		Function handler = new GaVoiceSearchHandler_externalHandler_94__Fun(sink, this);
		this.mSearchQuery.get_responseSignal().add(handler, null);
		this.mSearchQuery.get_errorSignal().add(handler, null);
		this.mSearchQuery.start(null, null);
	}
	
	
	/**
	 * Called on the search's response and on its error: the sink gets the results, or null.
	 */
	public void handleSearchResponse(Function sink)
	{
		Object response = (this.mSearchQuery == null) ? null : this.mSearchQuery.get_response();
		NaturalLanguageFeedItemResults results = (response instanceof NaturalLanguageFeedItemResults) ? ((NaturalLanguageFeedItemResults) response) : null;
		this.destroySearchQuery();
		if (sink != null)
		{
			sink.__hx_invoke1_o(0.0, results);
		}
		
	}
	
	
	public void destroySearchQuery()
	{
		if (this.mSearchQuery != null)
		{
			this.mSearchQuery.destroy();
			this.mSearchQuery = null;
		}
		
	}
	
	
	/**
	 * The app's language (two letters) and country, and the device's partner when it has one.
	 */
	public MindLocale getLocale(Device device)
	{
		MindLocale mindLocale = MindLocale.create();
		String languageCode = Edk.getAppLanguageCode().toLowerCase();
		mindLocale.mFields.set(417, (languageCode.length() > 0) ? haxe.lang.StringExt.substring(languageCode, 0, 2) : "en");
		mindLocale.mFields.set(418, Edk.getLocaleCountry().toLowerCase());
		if (device.getMsoPartnerInfoId() != null)
		{
			mindLocale.mFields.set(36, new Id(haxe.lang.Runtime.toString(device.getMsoPartnerInfoId())));
		}
		
		return mindLocale;
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "externalHandler":
			case "handleSearchResponse":
				return new haxe.lang.Closure(this, field);
			case "mSearchQuery":
				return this.mSearchQuery;
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "externalHandler":
				this.externalHandler(haxe.lang.Runtime.toString(dynargs.__get(0)), ((Function) (dynargs.__get(1)) ));
				return null;
			case "handleSearchResponse":
				this.handleSearchResponse(((Function) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
		
	}
	
	
	public IQueryQuestionAnswer mSearchQuery;
	
}
