/*
 * Starts the app link search in the constructor, so the result may be ready by the time the action
 * runs. executeAction reads that result: when a launch URL is found, the app is started through
 * the apps bridge, and the post-execute action hears whether it started. Otherwise the subscribe
 * listener set through executeActionForSubscribe is told the channel is not subscribed. A search
 * that is not ready yet sends the action down the no-app path.
 */
package com.torvatro.uimodels.model.contentmodel;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.UiLaunchPoint;
import com.torvatro.shared.query.UiElementSearchRequestBuilder;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.channel.ChannelItemModelImpl;
import com.torvatro.uimodels.model.watchvideo.AppLinkData;
import com.torvatro.uimodels.model.watchvideo.AppLinkModel;
import com.torvatro.uimodels.model.watchvideo.AppLinkModelImpl;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Subscribe to a channel the account does not get (SUBSCRIBE): the service's channel
 * subscription application, when it has one, is looked up at once (an app link search) and
 * launched; without it the subscribe listener is told that the channel is not subscribed.
 */
public class SubscribeToChannelActionImpl extends ActionImpl implements SubscribeToChannelAction
{
	public SubscribeToChannelActionImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}

	public SubscribeToChannelActionImpl(boolean showAction, ActionPostExecute postExecute, ChannelItemModelImpl channelModel)
	{
		super(EmptyObject.EMPTY);
		SubscribeToChannelActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_SubscribeToChannelActionImpl(this, showAction, postExecute, channelModel);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_contentmodel_SubscribeToChannelActionImpl(SubscribeToChannelActionImpl __hx_this, boolean showAction, ActionPostExecute postExecute, ChannelItemModelImpl channelModel)
	{
		// The action type is always SUBSCRIBE; showAction becomes the enabled flag.
		ActionImpl.__hx_ctor_com_torvatro_uimodels_model_contentmodel_ActionImpl(__hx_this, ActionType.SUBSCRIBE, showAction, postExecute, null);
		__hx_this.mChannelModel = channelModel;
		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// Without a current device or a body id no search is made, and the action never finds an
		// app.
		if (device != null && device.getBodyId() != null)
		{
			__hx_this.mUpsellAppLinkModel = new AppLinkModelImpl(UiElementSearchRequestBuilder.createChannelSubscriptionAppSearch(new Id(device.getBodyId())), device.getBodyId());
			// The search starts at once and runs while the action waits to be executed.
			__hx_this.mUpsellAppLinkModel.start();
		}
	}

	public static Object __hx_createEmpty()
	{
		return new SubscribeToChannelActionImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new SubscribeToChannelActionImpl(Runtime.toBool(arr.__get(0)), ((ActionPostExecute) (arr.__get(1)) ), ((ChannelItemModelImpl) (arr.__get(2)) ));
	}

	public ChannelItemModelImpl mChannelModel;

	public AppLinkModel mUpsellAppLinkModel;

	public ISubscribeActionListener mSubscribeListener;

	/**
	 * The launch URL of the first subscription application found, once the search is done.
	 */
	public String getUpsellLaunchUrl()
	{
		// A search that is still running counts as finding nothing.
		if (this.mUpsellAppLinkModel == null || !this.mUpsellAppLinkModel.isReady())
		{
			return null;
		}
		// Links without a launch URL are skipped; for example, if link 0 has none and link 1 has
		// one, link 1's URL is returned.
		for (int i = 0; i < this.mUpsellAppLinkModel.getAppLinkCount(); i++)
		{
			AppLinkData link = this.mUpsellAppLinkModel.getAppLinkData(i);
			if (link != null && link.getLaunchUrl() != null)
			{
				return link.getLaunchUrl();
			}
		}
		return null;
	}

	@Override
	public boolean hasUpsellApp()
	{
		// Repeats the scan on every call, so executeAction scans twice: once here and once in
		// launchUpsellApp.
		return this.getUpsellLaunchUrl() != null;
	}

	@Override
	public void launchUpsellApp()
	{
		String url = this.getUpsellLaunchUrl();
		if (url != null)
		{
			// The app is started from the GUIDE launch point, and the outcome comes back to
			// onUpsellAppStarted.
			CoreImpl.getInstanceInternal().callAppsBridgeStartApplication(url, UiLaunchPoint.GUIDE, new Closure(this, "onUpsellAppStarted"));
		}
	}

	/**
	 * Only the post-execute action hears the launch outcome; the subscribe listener is not told.
	 */
	public void onUpsellAppStarted(boolean started)
	{
		if (this.mPostExecuteAction != null)
		{
			if (started)
			{
				this.mPostExecuteAction.actionPassed(this.getActionType());
			}
			else
			{
				this.mPostExecuteAction.actionFailed(this.getActionType());
			}
		}
	}

	@Override
	public void executeActionForSubscribe(ISubscribeActionListener scheduleListener)
	{
		// The listener stays in the field after this call, so a later executeAction without an app
		// still reports to it.
		this.mSubscribeListener = scheduleListener;
		this.executeAction();
	}

	@Override
	public void executeAction()
	{
		if (this.hasUpsellApp())
		{
			this.launchUpsellApp();
		}
		else if (this.mSubscribeListener != null)
		{
			// With no app and no listener, executing does nothing at all.
			this.mSubscribeListener.onChannelNotSubscribed();
		}
	}

	@Override
	public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mChannelModel": return this.mChannelModel;
			case "mUpsellAppLinkModel": return this.mUpsellAppLinkModel;
			case "mSubscribeListener": return this.mSubscribeListener;
			case "getUpsellLaunchUrl":
			case "hasUpsellApp":
			case "launchUpsellApp":
			case "onUpsellAppStarted":
			case "executeActionForSubscribe":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override
	public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "getUpsellLaunchUrl": return this.getUpsellLaunchUrl();
			case "hasUpsellApp": return this.hasUpsellApp();
			case "launchUpsellApp": this.launchUpsellApp(); return null;
			// The flag from dynargs index 0 goes through Runtime.toBool.
			case "onUpsellAppStarted": this.onUpsellAppStarted(Runtime.toBool(dynargs.__get(0))); return null;
			case "executeActionForSubscribe": this.executeActionForSubscribe(((ISubscribeActionListener) (dynargs.__get(0)) )); return null;
			default: return super.__hx_invokeField(field, dynargs);
		}
	}

}
