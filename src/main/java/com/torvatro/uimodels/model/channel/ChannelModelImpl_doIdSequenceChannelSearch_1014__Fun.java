/*
 * Deferred body of the id-sequence channel search. It builds an all-channels, all-categories
 * request, logs the call, and switches the request's format to ID_SEQUENCE. It then tears down any
 * previous id query before overwriting mIdQuery with a new monitor, attaches the channel model's
 * response and error handlers to that monitor's signals, and starts it.
 */
package com.torvatro.uimodels.model.channel;

import haxe.lang.Runtime;
import haxe.root.Array;

public class ChannelModelImpl_doIdSequenceChannelSearch_1014__Fun extends haxe.lang.Function
{
	public ChannelModelImpl_doIdSequenceChannelSearch_1014__Fun(com.torvatro.uimodels.model.channel.ChannelModelImpl _g){
		super((int)0, (int)0);
		this._g = _g;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		com.torvatro.core.trio.ChannelSearch channelSearch = this._g.buildRequest(com.torvatro.uimodels.model.guide.GuideChannelFilterType.ALL_CHANNELS, com.torvatro.uimodels.model.guide.GuideCategoryFilterType.ALL, false);
		Runtime.callField(com.torvatro.core.util.Logger.get(), "log", new Array(new Object[]{com.torvatro.core.util.LogLevel.INFO, com.torvatro.uimodels.model.channel.ChannelModelImpl.TAG, com.torvatro.uimodels.model.channel.ChannelModelImpl.TAG + "doIdSequenceChannelSearch"}));
		com.torvatro.core.trio.Format format = com.torvatro.core.trio.Format.ID_SEQUENCE;
		// The descriptor audit is called before the raw field map is written, matching the read
		// pattern elsewhere.
		channelSearch.mDescriptor.auditSetValue(659, format);
		channelSearch.mFields.set(659, format);
		// The old query is destroyed before the field is replaced, so the previous monitor is not
		// simply dropped while still wired.
		this._g.destroyIdSequence();
		this._g.mIdQuery = this._g.createMonitor(channelSearch);
		// Both handlers are attached before start(), so they are in place when the query begins.
		this._g.mIdQuery.get_responseSignal().add(new haxe.lang.Closure(this._g, "handleIdSequenceResponse"), new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.channel.ChannelModelImpl", "ChannelModelImpl.hx", "doIdSequenceChannelSearch"}, new String[]{"lineNumber"}, new double[]{1025}));
		this._g.mIdQuery.get_errorSignal().add(new haxe.lang.Closure(this._g, "handleIdSequenceErrorResponse"), new haxe.lang.DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.channel.ChannelModelImpl", "ChannelModelImpl.hx", "doIdSequenceChannelSearch"}, new String[]{"lineNumber"}, new double[]{1026}));
		this._g.mIdQuery.start(null, null);
		return null;
	}
	
	
	public com.torvatro.uimodels.model.channel.ChannelModelImpl _g;
}
