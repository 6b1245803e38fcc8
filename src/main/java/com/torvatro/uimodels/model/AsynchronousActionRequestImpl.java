/*
 * Fans external requests out to a list of listeners. showContentForRequest and directPlayRequest
 * both end in goToScreen, which calls each listener's onGoToScreen; mediaControllerRequest calls
 * onMediaControllerRequest instead. externalHandler only writes a log line. The __hx_getField and
 * __hx_invokeField overrides let dynamic callers reach externalHandler by name; every other name
 * goes to the superclass.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.app.ExternalSearchResultsAction;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Requests that reach the app from outside (voice assistant, media controller, deep links) and
 * that the screens carry out: each is handed to every listener.
 */
public class AsynchronousActionRequestImpl extends HxObject implements AsynchronousActionRequest, AsynchronousActionRequestInternal
{
	public AsynchronousActionRequestImpl(EmptyObject empty)
	{
	}
	
	
	public AsynchronousActionRequestImpl()
	{
		AsynchronousActionRequestImpl.__hx_ctor_com_torvatro_uimodels_model_AsynchronousActionRequestImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_AsynchronousActionRequestImpl(AsynchronousActionRequestImpl __hx_this)
	{
		// Starts empty; listeners are added only through addListener.
		__hx_this.mListeners = new Array<IAsynchronousActionRequestListener>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new AsynchronousActionRequestImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new AsynchronousActionRequestImpl();
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		// For externalHandler, returns a Closure bound to this instance, so a dynamic caller can
		// invoke it later.
		switch (field)
		{
			case "externalHandler":
				return new Closure(this, "externalHandler");
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "externalHandler":
				// Arguments are taken by position: the first is turned into a string and the
				// second is cast. A second argument of another type throws ClassCastException. The
				// call returns null because the method returns nothing.
				this.externalHandler(haxe.lang.Runtime.toString(dynargs.__get(0)), ((ExternalSearchResultsAction) (dynargs.__get(1)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	@Override public void addListener(IAsynchronousActionRequestListener listener)
	{
		// Null and an already added listener are ignored, so each listener gets each request once.
		if (listener != null && this.mListeners.indexOf(listener, null) == -1)
		{
			this.mListeners.push(listener);
		}
		
	}
	
	
	@Override public void removeListener(IAsynchronousActionRequestListener listener)
	{
		this.mListeners.remove(listener);
	}
	
	
	/**
	 * A deep link names the screen to show.
	 */
	@Override public void showContentForRequest(String deepLink)
	{
		this.goToScreen(deepLink);
	}
	
	
	/**
	 * External search results are shown by the screens through the platform; here they are only
	 * logged.
	 */
	@Override public void externalHandler(String requestType, ExternalSearchResultsAction nav)
	{
		// Logs through a dynamic call on Logger.get(), passing the level, the tag and the message
		// as an array.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, AsynchronousActionRequestImpl.TAG, "externalHandler " + requestType + " " + haxe.root.Std.string(nav)}));
	}
	
	
	@Override public void directPlayRequest(String command, String bodyId, String objectId, String navType)
	{
		// bodyId is neither logged nor used; navType alone decides the screen.
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, AsynchronousActionRequestImpl.TAG, "directPlayRequest " + command + " " + objectId + " " + navType}));
		this.goToScreen(navType);
	}
	
	
	@Override public void goToScreen(String navType)
	{
		// Iterates over a copy, so a listener that adds or removes listeners inside its callback
		// does not disturb this loop. A listener removed this way still receives the current
		// request.
		Array<IAsynchronousActionRequestListener> copy = this.mListeners.copy();
		int i = 0;
		while (i < copy.length)
		{
			IAsynchronousActionRequestListener listener = copy.__get(i);
			++i;
			listener.onGoToScreen(navType);
		}
		
	}
	
	
	@Override public void mediaControllerRequest(MediaControllerEvent data)
	{
		// Same copy-before-loop rule as goToScreen, for the same reason.
		Array<IAsynchronousActionRequestListener> copy = this.mListeners.copy();
		int i = 0;
		while (i < copy.length)
		{
			IAsynchronousActionRequestListener listener = copy.__get(i);
			++i;
			listener.onMediaControllerRequest(data);
		}
		
	}
	
	
	public static String TAG = "AsynchronousActionRequestImpl";
	
	public Array<IAsynchronousActionRequestListener> mListeners;
	
}
