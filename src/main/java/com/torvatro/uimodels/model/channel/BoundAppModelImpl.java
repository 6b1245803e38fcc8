/*
 * Resolves a channel's bound app in two stages. The constructor pulls the destination id out of
 * the channel synchronously, and start() then sends a query for that id and turns the first
 * returned instance into a UiNavigateAction. A response and an error both end in setReady, so
 * listeners get onModelReady whether or not an action was built. Three fields decide what start
 * and hasBoundApp report: mIsReady, mUiDestinationQuery (non-null only while a lookup runs) and
 * mUiAction (set only from a usable answer).
 */
package com.torvatro.uimodels.model.channel;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.Channel;
import com.torvatro.core.trio.ChannelNetworkInfoDirectTuneUiDestinationId;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.UiAction;
import com.torvatro.core.trio.UiDestinationInstance;
import com.torvatro.core.trio.UiDestinationInstanceList;
import com.torvatro.core.trio.UiNavigateAction;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.net.ShimUtil;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The app bound to one channel. The direct-tune model merges a
 * channelNetworkInfoDirectTuneUiDestinationId into the channel's network info (field 157); its
 * destination is looked up with a uiDestinationInstanceSearch, and the instance's uri/url become
 * the uiNavigateAction that the content screen offers as "watch on app". A channel without such
 * network info has no bound app and is ready at once.
 */
public class BoundAppModelImpl extends HxObject implements BoundAppModel
{
	/**
	 * Leaves every field unset, the listener array included.
	 */
	public BoundAppModelImpl(EmptyObject empty)
	{
	}

	public BoundAppModelImpl(Channel channel)
	{
		BoundAppModelImpl.__hx_ctor_com_torvatro_uimodels_model_channel_BoundAppModelImpl(this, channel);
	}

	public static void __hx_ctor_com_torvatro_uimodels_model_channel_BoundAppModelImpl(BoundAppModelImpl __hx_this, Channel channel)
	{
		__hx_this.mChannel = channel;
		__hx_this.mListeners = new Array<IModelListener>(new IModelListener[]{});
		__hx_this.mDestination = BoundAppModelImpl.getBoundAppDestination(channel);
		// Leaving mIsReady false here is what makes start() send the query; a null destination
		// never reaches the query builder.
		__hx_this.mIsReady = ( __hx_this.mDestination == null );
	}

	public static Object __hx_createEmpty()
	{
		return new BoundAppModelImpl(EmptyObject.EMPTY);
	}

	public static Object __hx_create(Array arr)
	{
		return new BoundAppModelImpl(((Channel) (arr.__get(0)) ));
	}

	public static String TAG = "BoundAppModelImpl";

	/**
	 * The ui destination of the channel's direct-tune network info, or null.
	 */
	public static Id getBoundAppDestination(Channel channel)
	{
		if (channel == null)
		{
			return null;
		}

		Array networkInfos = ((Array) (channel.mFields.get(157)) );
		if (networkInfos == null)
		{
			return null;
		}

		// Entries are scanned in order, and the first direct-tune entry with a destination wins;
		// entries of other types, or with no destination, are skipped, so [other,
		// directTune(null), directTune(D)] yields D.
		int i = 0;
		while (i < networkInfos.length)
		{
			Object info = networkInfos.__get(i);
			i++;
			if (info instanceof ChannelNetworkInfoDirectTuneUiDestinationId)
			{
				Object destination = ((ChannelNetworkInfoDirectTuneUiDestinationId) (info) ).mFields.get(962);
				if (destination != null)
				{
					return ((Id) (destination) );
				}
			}
		}

		return null;
	}

	public Channel mChannel;

	public Id mDestination;

	public UiAction mUiAction;

	public boolean mIsReady;

	public Array<IModelListener> mListeners;

	public IQueryQuestionAnswer mUiDestinationQuery;

	@Override public boolean hasBoundApp()
	{
		// Becomes true only after a response carried a usable first instance; an error or an empty
		// answer leaves it false even once the model is ready.
		return this.mUiAction != null;
	}

	@Override public boolean isReady()
	{
		return this.mIsReady;
	}

	/**
	 * The navigate action for the bound app; null while not ready or without a bound app.
	 */
	public UiAction getUiAction()
	{
		return this.mUiAction;
	}

	@Override public void addListener(IModelListener listener)
	{
		// Null and listeners already present are ignored, so each listener gets every event once.
		if (listener != null && this.mListeners.indexOf(listener, null) < 0)
		{
			this.mListeners.push(listener);
		}
	}

	@Override public void removeListener(IModelListener listener)
	{
		this.mListeners.remove(listener);
	}

	@Override public void setListener(IModelListener listener)
	{
		// Adds rather than replaces, so earlier listeners keep receiving events.
		this.addListener(listener);
	}

	/**
	 * Listeners hear onModelStarted(true) when the answer is already known, else onModelStarted(false)
	 * and later onModelReady.
	 */
	@Override public void start()
	{
		// When the model is already ready or a lookup is already running, the current state is
		// only reported, so a second start during a lookup gives onModelStarted(false) without
		// sending another query.
		if (this.mIsReady || this.mUiDestinationQuery != null)
		{
			this.notifyStarted(this.mIsReady);
			return;
		}

		DeviceInternal device = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		// With no current device, bodyId is null and is passed that way into both the request and
		// the query.
		String bodyId = ( device == null ) ? null : device.getBodyId();
		// Listeners hear started(false) before the query is created or started, so onModelReady
		// cannot reach them ahead of it.
		this.notifyStarted(false);
		this.mUiDestinationQuery = QueryPatterns.get_factory().createQuestionAnswer(CommonRequestBuilder.getUIDestinationByIds(bodyId, new Array<Object>(new Object[]{this.mDestination}), ShimUtil.getStreamingDeviceTypeForUi()), bodyId, null, null);
		// The closures are resolved by name through __hx_invokeField, which maps these two names
		// to the handler methods below.
		this.mUiDestinationQuery.get_responseSignal().add(new Closure(this, "onUiDestinationResponse"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.channel.BoundAppModelImpl", "BoundAppModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{90.0}));
		this.mUiDestinationQuery.get_errorSignal().add(new Closure(this, "onUiDestinationError"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.channel.BoundAppModelImpl", "BoundAppModelImpl.hx", "start"}, new String[]{"lineNumber"}, new double[]{91.0}));
		this.mUiDestinationQuery.start(null, null);
	}

	@Override public void stop()
	{
		// Drops a running lookup without marking the model ready; because the query is then null
		// and mIsReady is still false, a later start() sends a new query.
		this.destroyQuery();
	}

	@Override public void destroy()
	{
		this.destroyQuery();
		// A fresh empty array means no listener added before destroy is notified afterwards.
		this.mListeners = new Array<IModelListener>(new IModelListener[]{});
	}

	public void destroyQuery()
	{
		if (this.mUiDestinationQuery != null)
		{
			// Setting the field to null after destroy is how start() and the handlers tell that no
			// lookup is running.
			this.mUiDestinationQuery.destroy();
			this.mUiDestinationQuery = null;
		}
	}

	public void onUiDestinationResponse()
	{
		// The answer is read before destroyQuery, which sets the field to null.
		Object response = ( this.mUiDestinationQuery == null ) ? null : this.mUiDestinationQuery.get_response();
		if (response instanceof UiDestinationInstanceList)
		{
			Array instances = ((Array) (((UiDestinationInstanceList) (response) ).mFields.get(2332)) );
			// Only the first instance is used; an empty list, or a first entry of another type,
			// leaves mUiAction null.
			if (instances != null && instances.length > 0 && instances.__get(0) instanceof UiDestinationInstance)
			{
				UiDestinationInstance instance = ((UiDestinationInstance) (instances.__get(0)) );
				UiNavigateAction action = new UiNavigateAction();
				// Each of the two fields is copied only when it is set, with the audit call made
				// before the map write.
				if (instance.mFields.get(2330) != null)
				{
					action.mDescriptor.auditSetValue(2330, instance.mFields.get(2330));
					action.mFields.set(2330, instance.mFields.get(2330));
				}

				if (instance.mFields.get(1369) != null)
				{
					action.mDescriptor.auditSetValue(1369, instance.mFields.get(1369));
					action.mFields.set(1369, instance.mFields.get(1369));
				}

				this.mUiAction = action;
			}
		}

		// The query is destroyed before listeners are notified, so a listener that calls start()
		// from onModelReady finds mIsReady true and only gets a started notice.
		this.destroyQuery();
		this.setReady();
	}

	/**
	 * A destination that can't be looked up leaves the channel without a bound app; the screen
	 * waiting on this model goes on without the "watch on app" action.
	 */
	public void onUiDestinationError()
	{
		// The raw response is only logged; mUiAction is left as it was.
		Object response = ( this.mUiDestinationQuery == null ) ? null : this.mUiDestinationQuery.get_response();
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, BoundAppModelImpl.TAG, "uiDestinationInstanceSearch failed: " + haxe.root.Std.string(response)}));
		this.destroyQuery();
		this.setReady();
	}

	public void setReady()
	{
		this.mIsReady = true;
		// Iterating over a copy lets a listener add or remove listeners inside onModelReady
		// without others being skipped or repeated.
		Array<IModelListener> listeners = this.mListeners.copy();
		int i = 0;
		while (i < listeners.length)
		{
			IModelListener listener = listeners.__get(i);
			i++;
			if (listener != null)
			{
				listener.onModelReady();
			}
		}
	}

	public void notifyStarted(boolean ready)
	{
		// Uses the same copy pattern as setReady; ready is passed through to every listener
		// unchanged.
		Array<IModelListener> listeners = this.mListeners.copy();
		int i = 0;
		while (i < listeners.length)
		{
			IModelListener listener = listeners.__get(i);
			i++;
			if (listener != null)
			{
				listener.onModelStarted(ready);
			}
		}
	}

	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// Only the four data fields and the methods named here are served; every other name goes
		// to HxObject.
		switch (field)
		{
			case "mChannel":
				return this.mChannel;
			case "mDestination":
				return this.mDestination;
			case "mUiAction":
				return this.mUiAction;
			case "mIsReady":
				return this.mIsReady;
			case "onUiDestinationResponse":
			case "onUiDestinationError":
			case "hasBoundApp":
			case "isReady":
			case "getUiAction":
			case "start":
			case "stop":
			case "destroy":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}

	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onUiDestinationResponse":
				this.onUiDestinationResponse();
				return null;
			case "onUiDestinationError":
				this.onUiDestinationError();
				return null;
			case "hasBoundApp":
				return this.hasBoundApp();
			case "isReady":
				return this.isReady();
			case "getUiAction":
				return this.getUiAction();
			case "start":
				this.start();
				return null;
			case "stop":
				this.stop();
				return null;
			case "destroy":
				this.destroy();
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}

	@Override public void __hx_getFields(Array<String> baseArr)
	{
		// This class's data field names are appended before the superclass adds its own.
		baseArr.push("mIsReady");
		baseArr.push("mUiAction");
		baseArr.push("mDestination");
		baseArr.push("mChannel");
		super.__hx_getFields(baseArr);
	}
}
