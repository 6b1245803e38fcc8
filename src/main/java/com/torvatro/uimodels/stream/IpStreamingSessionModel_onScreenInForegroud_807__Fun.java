/*
 * Deferred callback that records a watchStartedEvent through trackPlayerAnalyticsEvent unless the
 * model's mNeedToCloseVideoPlayer flag is set; otherwise it does nothing.
 */
package com.torvatro.uimodels.stream;

public  class IpStreamingSessionModel_onScreenInForegroud_807__Fun extends haxe.lang.Function
{
	public    IpStreamingSessionModel_onScreenInForegroud_807__Fun(com.torvatro.uimodels.stream.IpStreamingSessionModel model)
	{
		super(0, 0);
		this.model = model;
	}
	
	
	public  com.torvatro.uimodels.stream.IpStreamingSessionModel model;
	
	@Override public   Object __hx_invoke0_o()
	{
		if (( ! (this.model.mNeedToCloseVideoPlayer) )) 
		{
			// No extra variables are attached to the event, so vars is passed as null.
			haxe.ds.StringMap<String> vars = null;
			this.model.trackPlayerAnalyticsEvent("watchStartedEvent", vars);
		}
		
		return null;
	}
	
	
}
