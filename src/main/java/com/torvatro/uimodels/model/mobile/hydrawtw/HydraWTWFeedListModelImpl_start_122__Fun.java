/*
 * Holds the body of HydraWTWFeedListModelImpl's start as a zero-argument Function bound to the
 * owner _g. It reads the UiAction in field 369 of the entry feed item. A live TV app item goes to
 * setupStripModelForLiveTvApp. Otherwise the action's feedName drives a FeedItemFind query whose
 * responses go to handleStripsListSearchResponse and whose errors go to handleErrorResponse. Each
 * path that finds no entry item, no UiAction or no feedName logs an error and ends in onError.
 */
package com.torvatro.uimodels.model.mobile.hydrawtw;

import com.torvatro.core.querypatterns.IQueryHeaders;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.FeedItem;
import com.torvatro.core.trio.FeedItemFind;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.mindrpc.QueryProperties;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.HydraWTWUiAction;
import com.torvatro.shared.util.MindVersionCheck;
import com.torvatro.shared.util.QueryUtil;
import com.torvatro.shared.util.WhatToWatchUtils;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class HydraWTWFeedListModelImpl_start_122__Fun extends Function
{
	@Override
	public Object __hx_invoke0_o()
	{
		// True only when an entry feed item exists; hasUiAction is read from that item only in
		// this case.
		boolean hasMindKernel = _g.mEntryFeedItem != null;
		boolean hasUiAction;
		if (hasMindKernel)
		{
			FeedItem entryFeedItem = _g.mEntryFeedItem;
			entryFeedItem.mDescriptor.auditGetValue(369, entryFeedItem.mHasCalled.exists(369), entryFeedItem.mFields.exists(369));
			hasUiAction = (UiAction) entryFeedItem.mFields.get(369) != null;
		}
		else
		{
			hasUiAction = false;
		}
		if (hasMindKernel && hasUiAction)
		{
			if (_g.isLiveTvAppFeedItem(_g.mEntryFeedItem))
			{
				_g.setupStripModelForLiveTvApp();
				return null;
			}
			else
			{
				// Reports through Asserts when the screen type is not STRIPS; the shown code
				// carries on to build the request afterwards.
				if (_g.mScreenType != HydraWTWScreenType.STRIPS)
				{
					Asserts.INTERNAL_fail(false, false, "mScreenType == HydraWTWScreenType.STRIPS",
							"Should not be called for this screenType: " + Std.string(_g.mScreenType),
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModelImpl",
							"HydraWTWFeedListModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{132.0}));
				}
				FeedItem entryFeedItem = _g.mEntryFeedItem;
				entryFeedItem.mDescriptor.auditGetValue(369, entryFeedItem.mHasCalled.exists(369), entryFeedItem.mFields.exists(369));
				HydraWTWUiAction uiAction = WhatToWatchUtils.getUiAction((UiAction) entryFeedItem.mFields.get(369));
				if (uiAction != null && uiAction.feedName != null)
				{
					DeviceInternal localHost = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
					// A remote mind id is built from the host body id only when the current
					// device's local mind host is remote; otherwise it stays null.
					Id remoteMindId = (localHost != null && localHost.isLocalMindHostRemote()) ? new Id(haxe.lang.Runtime.toString(localHost.getHostBodyId())) : null;
					// Asks for at most MAX_STRIPS_IN_TAB items from the feed named by the
					// UiAction.
					FeedItemFind feedKernelRequest = CommonRequestBuilder.createFeedItemFindRequest(_g.mBodyId, ShimUtil.getStreamingDeviceTypeForUi(), HydraWTWFeedListModelImpl.MAX_STRIPS_IN_TAB, uiAction.feedName, null, remoteMindId);
					// The query is stored on the owner so that destroy can detach its handlers and
					// destroy it.
					_g.mStripsListSearchQuery = QueryPatterns.get_factory().createQuestionAnswer(feedKernelRequest, HydraWTWFeedListModelImpl.TAG, null, QueryProperties.STANDARD_REMOTE_FIVE_MINUTE_CACHEABLE_QUERY);
					
					_g.mStripsListSearchQuery.get_responseSignal().add(new Closure(_g, "handleStripsListSearchResponse"),
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModelImpl",
							"HydraWTWFeedListModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{151.0}));
					
					_g.mStripsListSearchQuery.get_errorSignal().add(new Closure(_g, "handleErrorResponse"),
							new DynamicObject(new String[]{"className", "fileName", "methodName"},
							new Object[]{"com.torvatro.uimodels.model.mobile.hydrawtw.HydraWTWFeedListModelImpl",
							"HydraWTWFeedListModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{152.0}));
					
					IQueryHeaders params = null;
					// Forwarding headers are built only for a remote mind when the reported
					// version is below 26, and they are then marked as version 26. For example,
					// with a remote host and version 24 the headers are built; with version 26
					// params stays null.
					if (remoteMindId != null && MindVersionCheck.getVersion(null, null) < 26)
					{
						params = DeviceUtils.getQueryHeadersForForwardingToRemoteMind(localHost.getBodyId(), localHost, false);
						params.setMindVersion(26);
					}
					// Runs on every path, including when params is still null.
					params = QueryUtil.getQueryHeadersForPCDReporting(params);
					_g.mStripsListSearchQuery.start(params, null);
					{
						return null;
					}
				}
				else
				{
					// A UiAction without a usable feedName falls through to onError below.
					haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, HydraWTWFeedListModelImpl.TAG, "Error in finding uiAction!"}));
				}
			}
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array<>(new Object[]{LogLevel.ERROR, HydraWTWFeedListModelImpl.TAG, "Error in finding kernel!"}));
		}
		// Reached only after one of the two error logs; both successful branches return earlier.
		_g.onError();
		return null;
	}
	
	
	public HydraWTWFeedListModelImpl_start_122__Fun(HydraWTWFeedListModelImpl owner)
	{
		super(0, 0);
		_g = owner;
	}
	
	
	public HydraWTWFeedListModelImpl _g;
	
}
