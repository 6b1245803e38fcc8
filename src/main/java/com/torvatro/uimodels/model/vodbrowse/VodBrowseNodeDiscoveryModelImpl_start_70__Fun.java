/*
 * Start callback bound to a VodBrowseNodeDiscoveryModelImpl. It creates a node-discovery
 * question-answer query with the node-discovery timeout and interactive quiesce level, and stores
 * it in the model's mNodeDiscovery. It then connects the query's error and response signals to
 * onNodeDiscoveryError and onNodeDiscoveryResult on the model, and starts it.
 */
package com.torvatro.uimodels.model.vodbrowse;

import com.torvatro.core.pf.quiesce.QuiesceActivityLevel;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.trio.mindrpc.QueryTimeoutValue;
import com.torvatro.shared.query.NodeDiscoveryRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;

public class VodBrowseNodeDiscoveryModelImpl_start_70__Fun extends Function
{
	public VodBrowseNodeDiscoveryModelImpl_start_70__Fun(VodBrowseNodeDiscoveryModelImpl me)
	{
		super(0, 0);
		this._g = me;
	}
	
	@Override
	public Object __hx_invoke0_o() {

		QueryProperties queryProperties = QueryProperties.createTimeoutQueryProperties(QueryTimeoutValue.VOD_BROWSE_NODE_DISCOVERY, false);
		// The factory receives the model's class name as a string label along with the activity
		// level and timeout properties.
		_g.mNodeDiscovery = QueryPatterns.get_factory().createQuestionAnswer(NodeDiscoveryRequestBuilder.createNodeDiscoveryQuery(), "VodBrowseNodeDiscoveryModelImpl", QuiesceActivityLevel.INTERACTIVE, queryProperties);
		// Handlers are registered before start, so both model callbacks are in place when the
		// query runs.
		_g.mNodeDiscovery.get_errorSignal().add(new Closure(_g, "onNodeDiscoveryError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.vodbrowse.VodBrowseNodeDiscoveryModelImpl", "VodBrowseNodeDiscoveryModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{79.0}));
		_g.mNodeDiscovery.get_responseSignal().add(new Closure(_g, "onNodeDiscoveryResult"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.vodbrowse.VodBrowseNodeDiscoveryModelImpl", "VodBrowseNodeDiscoveryModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{80.0}));
		// Both start arguments are null, and the callback returns null whatever the query later
		// does.
		_g.mNodeDiscovery.start(null, null);
		
		return null;
	}
	
	public VodBrowseNodeDiscoveryModelImpl _g;
}
