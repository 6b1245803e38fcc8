/*
 * Keeps the latest list of cache update messages from a monitor query, whose onResponse runs for
 * the first answer and again for each later one. Other models read the list with
 * getUpdateMessageForType and consume entries with deleteUpdateMessage. They learn of new lists
 * from dataUpdateSignal.
 */
package com.torvatro.shared.common;

import com.torvatro.core.pf.signals.ISignal;
import com.torvatro.core.pf.signals.Signal;
import com.torvatro.core.querypatterns.IQueryFireAndForget;
import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.UiCacheUpdateMessage;
import com.torvatro.core.trio.UiCacheUpdateMessageList;
import com.torvatro.core.trio.UiCacheUpdateMessageRemove;
import com.torvatro.core.trio.UiCacheUpdateMessageSearch;
import com.torvatro.core.trio.UpdateMessageType;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.ISpigotModel;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Std;

/**
 * The service's "update your cached data" messages for this household, watched with a monitored
 * uiCacheUpdateMessageSearch. The first answer (or a failure) makes the model ready; each later
 * answer replaces the messages, asks the spigot and local media server models to read their data
 * again, and fires dataUpdateSignal. deleteUpdateMessage tells the service a message was handled
 * (uiCacheUpdateMessageRemove) and forgets it.
 * getUpdateMessageForType reads each message's updateType by name; this schema's
 * uiCacheUpdateMessage declares no fields, so with it no message matches a type.
 */
public class UiCacheUpdateMessageModel extends HxObject implements IUiCacheUpdateMessageModel
{
	/**
	 * Starts no query and leaves mMessages null.
	 */
	public UiCacheUpdateMessageModel(EmptyObject empty)
	{
	}
	
	
	public UiCacheUpdateMessageModel(ISpigotModel spigotModel, ILocalDmsModel localDmsModel, IApplicationActivationModel applicationActivationModel)
	{
		UiCacheUpdateMessageModel.__hx_ctor_com_torvatro_shared_common_UiCacheUpdateMessageModel(this, spigotModel, localDmsModel, applicationActivationModel);
	}
	
	
	/**
	 * The query is created and started last, after the message list and both signals exist, since
	 * its handlers use them. The spigot and media server models may be null; onResponse checks
	 * them before refreshing.
	 */
	public static void __hx_ctor_com_torvatro_shared_common_UiCacheUpdateMessageModel(UiCacheUpdateMessageModel __hx_this, ISpigotModel spigotModel, ILocalDmsModel localDmsModel, IApplicationActivationModel applicationActivationModel)
	{
		__hx_this.mSpigotModel = spigotModel;
		__hx_this.mLocalDmsModel = localDmsModel;
		__hx_this.mApplicationActivationModel = applicationActivationModel;
		__hx_this.mMessages = new Array<UiCacheUpdateMessage>();
		__hx_this.mIsReady = false;
		__hx_this.mReadySignal = new Signal(null, null);
		__hx_this.mDataUpdateSignal = new Signal(null, null);
		__hx_this.mQuery = QueryPatterns.get_factory().createMonitor(new UiCacheUpdateMessageSearch(), UiCacheUpdateMessageModel.TAG, null, null, null);
		__hx_this.mQuery.get_responseSignal().add(new haxe.lang.Closure(__hx_this, "onResponse"), null);
		__hx_this.mQuery.get_errorSignal().add(new haxe.lang.Closure(__hx_this, "onError"), null);
		__hx_this.mQuery.start(null, null);
	}
	
	
	public static java.lang.Object __hx_createEmpty()
	{
		return new UiCacheUpdateMessageModel(EmptyObject.EMPTY);
	}
	
	
	public static java.lang.Object __hx_create(Array arr)
	{
		return new UiCacheUpdateMessageModel(((ISpigotModel) (arr.__get(0)) ), ((ILocalDmsModel) (arr.__get(1)) ), ((IApplicationActivationModel) (arr.__get(2)) ));
	}
	
	
	public static java.lang.String TAG = "UiCacheUpdateMessageModel";
	
	public ISpigotModel mSpigotModel;
	
	public ILocalDmsModel mLocalDmsModel;
	
	public IApplicationActivationModel mApplicationActivationModel;
	
	public Array<UiCacheUpdateMessage> mMessages;
	
	public boolean mIsReady;
	
	public Signal mReadySignal;
	
	public Signal mDataUpdateSignal;
	
	public IQueryMonitor mQuery;
	
	public void onResponse()
	{
		ITrioObject response = this.mQuery.get_response();
		// A fresh list is built and swapped in whole, so an unexpected response type empties the
		// messages rather than keeping the old ones.
		Array<UiCacheUpdateMessage> messages = new Array<UiCacheUpdateMessage>();
		if (( response instanceof UiCacheUpdateMessageList ))
		{
			Array elements = ((Array) (((UiCacheUpdateMessageList) (response) ).get_elements()) );
			int i = 0;
			// A list whose elements are null yields no messages.
			while (( ( elements != null ) && ( i < elements.length ) ))
			{
				messages.push(((UiCacheUpdateMessage) (elements.__get(i)) ));
				++ i;
			}
			
		}
		else
		{
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, UiCacheUpdateMessageModel.TAG, ( "Unexpected uiCacheUpdateMessageSearch response " + Std.string(response) )}));
		}
		
		this.mMessages = messages;
		// The first answer only makes the model ready; refreshing the other models and firing
		// dataUpdateSignal start with the second answer.
		if (!(this.mIsReady))
		{
			this.mIsReady = true;
			this.mReadySignal.dispatch();
			return ;
		}
		
		// The spigot and media server refreshes are started before dataUpdateSignal fires, but the
		// spigot model reports its new values later, through its own changedSignal.
		if (( this.mSpigotModel != null ))
		{
			this.mSpigotModel.doRefresh();
		}
		
		if (( this.mLocalDmsModel != null ))
		{
			this.mLocalDmsModel.doRefresh();
		}
		
		this.mDataUpdateSignal.dispatch();
	}
	
	
	/**
	 * An error only logs, and makes the model ready if no answer came yet, leaving the messages
	 * empty; after that a failure keeps the last list.
	 */
	public void onError()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, UiCacheUpdateMessageModel.TAG, ( "uiCacheUpdateMessageSearch failed " + Std.string(this.mQuery.get_response()) )}));
		if (!(this.mIsReady))
		{
			this.mIsReady = true;
			this.mReadySignal.dispatch();
		}
		
	}
	
	
	@Override public ISignal get_readySignal()
	{
		return this.mReadySignal;
	}
	
	
	@Override public ISignal get_dataUpdateSignal()
	{
		return this.mDataUpdateSignal;
	}
	
	
	@Override public boolean get_isReady()
	{
		return this.mIsReady;
	}
	
	
	/**
	 * Returns the first message whose updateType field is the same object as updateType, compared
	 * with ==. Returns null when none matches or the argument is null.
	 */
	@Override public UiCacheUpdateMessage getUpdateMessageForType(UpdateMessageType updateType)
	{
		if (( updateType == null ))
		{
			return null;
		}
		
		int i = 0;
		while (( i < this.mMessages.length ))
		{
			UiCacheUpdateMessage message = this.mMessages.__get(i);
			++ i;
			if (( haxe.lang.Runtime.getField(message, "updateType", false) == updateType ))
			{
				return message;
			}
			
		}
		
		return null;
	}
	
	
	/**
	 * Removes the first equal element from the local list, or nothing if it is absent, then starts
	 * a fire-and-forget remove request with no response handling. The local list changes whatever
	 * the service does. A null message does nothing.
	 */
	@Override public void deleteUpdateMessage(UiCacheUpdateMessage updateMessage)
	{
		if (( updateMessage == null ))
		{
			return ;
		}
		
		this.mMessages.remove(updateMessage);
		IQueryFireAndForget remove = QueryPatterns.get_factory().createFireAndForget(new UiCacheUpdateMessageRemove(), UiCacheUpdateMessageModel.TAG, null);
		remove.start(null, null);
	}
	
	
}
