/*
 * Holds the body of HydraWTWModelImpl's start as a zero-argument Function bound to the owner _g.
 * With a body id and a current device, it sends a FeedItemFind for at most MAX_TABS items of the
 * HYDRA_WTW_ROOT feed, sends responses to handleTabItemsSearchResponse and errors to
 * handleErrorResponse, and then starts the predictions list model if one exists. If either the
 * body id or the device is missing, it only logs and returns.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.FeedItemFind;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CurrentDevice;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.QueryUtil;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.utils.CommonRequestBuilder;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;

public class HydraWTWModelImpl_start_74__Fun extends Function
{
	@Override
	public Object __hx_invoke0_o()
	{
		// Checked first, so a missing body id starts neither the tabs query nor the predictions
		// model.
		if (_g.mBodyId == null)
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, "HydraWTWModelImpl", "mBodyId is null"}));
			return null;
		}
		Device device = CurrentDevice.get();
		if (device != null)
		{
			// The remote mind id is set only when the device reports that its local mind host is
			// remote; it is built from the host body id.
			Id remoteMindId = (device != null && device.isLocalMindHostRemote()) ? new Id(haxe.lang.Runtime.toString(device.getHostBodyId())) : null;
			FeedItemFind feedKernelRequest = CommonRequestBuilder.createFeedItemFindRequest(_g.mBodyId, ShimUtil.getStreamingDeviceTypeForUi(), HydraWTWModelImpl.MAX_TABS, HydraWTWModelImpl.HYDRA_WTW_ROOT, null, remoteMindId);
			// The query is stored on the owner, which keeps the reference that the handlers below
			// are attached to.
			_g.mTabsSearchQuery = QueryPatterns.get_factory().createQuestionAnswer(feedKernelRequest, "HydraWTWModelImpl", null, QueryProperties.STANDARD_REMOTE_FIVE_MINUTE_CACHEABLE_QUERY);
			
			_g.mTabsSearchQuery.get_responseSignal().add(new Closure(_g, "handleTabItemsSearchResponse"),
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModelImpl",
					"HydraWTWModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{103.0}));
			
			_g.mTabsSearchQuery.get_errorSignal().add(new Closure(_g, "handleErrorResponse"),
					new DynamicObject(new String[]{"className", "fileName", "methodName"},
					new Object[]{"com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWModelImpl",
					"HydraWTWModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{104.0}));
			
			IQueryHeaders params = null;

			// The headers start as null and only pass through PCD reporting; no remote-forwarding
			// headers are added here.
			params = QueryUtil.getQueryHeadersForPCDReporting(params);
			_g.mTabsSearchQuery.start(params, null);
			// Started only after the tabs query has been started, and only when a predictions
			// model exists.
			if (_g.mPredictionsListModel != null)
			{
				_g.mPredictionsListModel.start();
			}
			return null;
		}
		// Reached only when CurrentDevice.get() returns null.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, "HydraWTWModelImpl", "device is null"}));
		return null;
	}
	
	
	public HydraWTWModelImpl_start_74__Fun(HydraWTWModelImpl owner)
	{
		super(0, 0);
		_g = owner;
	}
	
	
	public HydraWTWModelImpl _g;
	
}
