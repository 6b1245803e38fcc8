/*
 * Most work is queued on the core thread with CoreThread.transferToCoreThread: opening and closing
 * the session, restarts after network events and the listener display calls. Those steps share the
 * listener list, the open monitor in mEamServiceQuery, the mStopped and mProhibitDisplay flags and
 * the single deferred alert. The public start, stop and destroy set mStopped on the caller's
 * thread before queueing their work. The sign-in delegate is registered in the constructor and
 * removed only by destroy. Responses and errors reach onEamResponse and onEamError through
 * closures bound by name, and both handlers return at once when the monitor has been cleared.
 */
package com.torvatro.uimodels.model.eam;

import com.torvatro.core.querypatterns.IQueryMonitor;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.EamCloseEvent;
import com.torvatro.core.trio.EamDisplayEvent;
import com.torvatro.core.trio.EamDoneEvent;
import com.torvatro.core.trio.EamSessionRegister;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.StreamingContentAvType;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.ModelErrorImpl;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.SignInListenerDelegate;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * The emergency alert (EAM) model: from its first listener (or start) on, it keeps one monitoring
 * eamSessionRegister open (mEamServiceQuery); each eamDisplayEvent that the session answers is
 * announced to the IEamListeners (onDisplayEam) unless display is prohibited (a streaming session
 * on screen), in which case the latest alert waits and is announced when display is allowed
 * again. An eamCloseEvent closes the alert (onCloseEam). eamDone tells the session that the user
 * finished with the alert (eamDoneEvent as an update of the session). After a sign-in or a
 * reconnection the session is opened again.
 */
@SuppressWarnings(value={"rawtypes", "unchecked"})
public class EamModelImpl extends HxObject implements EamModel, EamModelInternal
{
	public EamModelImpl(EmptyObject empty)
	{
	}
	
	
	public EamModelImpl()
	{
		EamModelImpl.__hx_ctor_com_torvatro_uimodels_model_eam_EamModelImpl(this);
	}
	
	
	// Binds three sign-in callbacks (reconnection, LAN sign-in and WAN sign-in) to this instance
	// and registers the delegate at once, so sign-in events can arrive before start is called.
	public static void __hx_ctor_com_torvatro_uimodels_model_eam_EamModelImpl(EamModelImpl __hx_this)
	{
		__hx_this.mEamListeners = new haxe.root.List<IEamListener>();
		__hx_this.mProhibitDisplay = false;
		__hx_this.mStopped = false;
		__hx_this.mSignInListenerDelegate = new SignInListenerDelegate();
		__hx_this.mSignInListenerDelegate.onReconnectingSuccessfulFunc = new EamModelImpl___hx_ctor_com_torvatro_uimodels_model_eam_EamModelImpl_51__Fun(__hx_this);
		__hx_this.mSignInListenerDelegate.signInLanSuccessfulFunc = new EamModelImpl___hx_ctor_com_torvatro_uimodels_model_eam_EamModelImpl_52__Fun(__hx_this);
		__hx_this.mSignInListenerDelegate.signInWanSuccessfulFunc = new EamModelImpl___hx_ctor_com_torvatro_uimodels_model_eam_EamModelImpl_53__Fun(__hx_this);
		ModelFactory.getSignInManager().addSignInListener(__hx_this.mSignInListenerDelegate);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new EamModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new EamModelImpl();
	}
	
	
	public static String TAG = "EamModelImpl";
	
	/**
	 * The listeners, as a haxe list (the display closure walks its nodes from h).
	 */
	public haxe.root.List<IEamListener> mEamListeners;
	
	/**
	 * The open eamSessionRegister; null while stopped.
	 */
	public IQueryMonitor mEamServiceQuery;
	
	// True while alerts must not be shown; changed only through prohibitDisplay.
	public boolean mProhibitDisplay;
	
	/**
	 * Set by stop and destroy, cleared by start: a stopped model opens no session on a sign-in or
	 * for a new listener.
	 */
	public boolean mStopped;
	
	/**
	 * The alert that arrived while display was prohibited; null when none waits.
	 */
	public EamDisplayEvent mPendingEam;
	
	public SignInListenerDelegate mSignInListenerDelegate;
	
	// Only IEamListener instances are kept, each at most once. Every accepted listener, not just
	// the first, queues the same core-thread work as start unless the model is stopped.
	@Override public void setListener(IModelListener listener)
	{
		if (( ( listener instanceof IEamListener ) && !(this.hasListener(((IEamListener) (listener) ))) ))
		{
			this.mEamListeners.add(((IEamListener) (listener) ));
			if (!(this.mStopped))
			{
				CoreThread.transferToCoreThread(new EamModelImpl_start_119__Fun(this));
			}
			
		}
		
	}
	
	
	@Override public void removeEamListener(IEamListener listener)
	{
		this.mEamListeners.remove(listener);
	}
	
	
	// Walks the list's node chain, where slot 0 of a node holds the item and slot 1 the next node,
	// with null at the end; the comparison is by reference, so an equal but distinct object counts
	// as absent.
	public boolean hasListener(IEamListener listener)
	{
		Array iter_head = this.mEamListeners.h;
		while (( iter_head != null ))
		{
			if (( iter_head.__get(0) == listener ))
			{
				return true;
			}
			
			iter_head = ((Array) (iter_head.__get(1)) );
		}
		
		return false;
	}
	
	
	// Clearing mStopped before queueing lets later sign-ins and new listeners open the session
	// again.
	@Override public void start()
	{
		this.mStopped = false;
		CoreThread.transferToCoreThread(new EamModelImpl_start_119__Fun(this));
	}
	
	
	@Override public void stop()
	{
		this.mStopped = true;
		CoreThread.transferToCoreThread(new EamModelImpl_stop_138__Fun(this));
	}
	
	
	// The delegate is removed and set to null, so a second destroy skips that step; the rest of
	// the teardown is queued on the core thread.
	@Override public void destroy()
	{
		this.mStopped = true;
		if (( this.mSignInListenerDelegate != null ))
		{
			ModelFactory.getSignInManager().removeSignInListener(this.mSignInListenerDelegate);
			this.mSignInListenerDelegate = null;
		}
		
		CoreThread.transferToCoreThread(new EamModelImpl_destroy_157__Fun(this));
	}
	
	
	/**
	 * Opens the monitoring session; its answers come to onEamResponse.
	 */
	public void startEamQuery()
	{
		// Each call makes a new monitor and overwrites mEamServiceQuery, which is why
		// restartEamQuery destroys the old one first; listeners then hear onModelStarted(false).
		EamSessionRegister request = new EamSessionRegister();
		this.mEamServiceQuery = QueryPatterns.get_factory().createMonitor(request, EamModelImpl.TAG, null, null, null);
		this.mEamServiceQuery.get_responseSignal().add(new Closure(this, "onEamResponse"), null);
		this.mEamServiceQuery.get_errorSignal().add(new Closure(this, "onEamError"), null);
		this.mEamServiceQuery.start(null, null);
		this.notifyModelStarted(false);
	}
	
	
	public void destroyEamQuery()
	{
		if (( this.mEamServiceQuery != null ))
		{
			this.mEamServiceQuery.get_responseSignal().remove(new Closure(this, "onEamResponse"), null);
			this.mEamServiceQuery.get_errorSignal().remove(new Closure(this, "onEamError"), null);
			this.mEamServiceQuery.destroy();
			// With the field null, late onEamResponse or onEamError calls return at once, and
			// eamDone sends no update.
			this.mEamServiceQuery = null;
		}
		
	}
	
	
	/**
	 * A sign-in or a reconnection: the session is opened again on the new connection, unless the
	 * model was stopped.
	 */
	public void onNetworkUp()
	{
		if (this.mStopped)
		{
			return ;
		}
		
		// The restart is queued as a closure by name; restartEamQuery checks mStopped again when
		// it runs, so a stop between the event and the restart still leaves the session closed.
		CoreThread.transferToCoreThread(new Closure(this, "restartEamQuery"));
	}
	
	
	// Always drops the current session, even when the model is stopped; the session is reopened
	// only if mStopped is still false.
	public void restartEamQuery()
	{
		this.destroyEamQuery();
		if (!(this.mStopped))
		{
			this.startEamQuery();
		}
		
	}
	
	
	public void onEamResponse()
	{
		if (( this.mEamServiceQuery == null ))
		{
			return ;
		}
		
		ITrioObject response = this.mEamServiceQuery.get_response();
		// Responses of any other type are ignored.
		if (( response instanceof EamDisplayEvent ))
		{
			EamDisplayEvent display = ((EamDisplayEvent) (response) );
			if (this.mProhibitDisplay)
			{
				haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, EamModelImpl.TAG, "EAM display prohibited, message deferred"}));
				// Only the latest deferred alert is kept; a second display event while display is
				// prohibited replaces the first.
				this.mPendingEam = display;
			}
			else
			{
				this.displayEam(display);
			}
			
		}
		else if (( response instanceof EamCloseEvent ))
		{
			// A close also discards a deferred alert, so lifting the prohibition later shows
			// nothing for an alert that is already closed.
			this.mPendingEam = null;
			Array iter_head = this.mEamListeners.h;
			while (( iter_head != null ))
			{
				IEamListener listener = ((IEamListener) (iter_head.__get(0)) );
				iter_head = ((Array) (iter_head.__get(1)) );
				listener.onCloseEam();
			}
			
		}
		
	}
	
	
	public void onEamError()
	{
		if (( this.mEamServiceQuery == null ))
		{
			return ;
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.ERROR, EamModelImpl.TAG, "eamSessionRegister failed"}));
		// The monitor's current response is passed on only if it is a TrioError; otherwise each
		// listener gets ModelErrorImpl.create(null).
		ITrioObject response = this.mEamServiceQuery.get_response();
		Array iter_head = this.mEamListeners.h;
		while (( iter_head != null ))
		{
			IEamListener listener = ((IEamListener) (iter_head.__get(0)) );
			iter_head = ((Array) (iter_head.__get(1)) );
			listener.onModelError(ModelErrorImpl.create(( (( response instanceof com.torvatro.core.trio.TrioError )) ? (((com.torvatro.core.trio.TrioError) (response) )) : (null) )));
		}
		
	}
	
	
	/**
	 * The alert's text (956), media url (1175), exit flag (9470, true when absent) and media type
	 * (9471) go to the listeners.
	 */
	public void displayEam(EamDisplayEvent display)
	{
		String text = haxe.lang.Runtime.toString(display.mFields.get(956));
		String mediaUrl = haxe.lang.Runtime.toString(display.mFields.get(1175));
		Object exit = display.mFields.get(9470);
		boolean allowUserExit = ( (( exit == null )) ? (true) : (haxe.lang.Runtime.toBool(exit)) );
		// toEamContentAvType gives null for any type other than AUDIO_ONLY, including a missing
		// one, and that null is what listeners receive.
		StreamingContentAvType avType = ((StreamingContentAvType) (display.mFields.get(9471)) );
		this.notifyEamDisplay(mediaUrl, text, this.toEamContentAvType(avType), allowUserExit);
	}
	
	
	public EamContentAvType toEamContentAvType(StreamingContentAvType avType)
	{
		if (( avType == StreamingContentAvType.AUDIO_ONLY ))
		{
			return EamContentAvType.AUDIO_ONLY;
		}
		
		return null;
	}
	
	
	public void notifyEamDisplay(String mediaUrl, String easMessage, EamContentAvType contentType, boolean allowUserExit)
	{
		// The listener calls are queued on the core thread inside a function object that holds the
		// four values.
		CoreThread.transferToCoreThread(new EamModelImpl_notifyEamDisplay_410__Fun(mediaUrl, easMessage, contentType, allowUserExit, this));
	}
	
	
	// Called only from startEamQuery, always with false.
	public void notifyModelStarted(boolean justBecomingReady)
	{
		Array iter_head = this.mEamListeners.h;
		while (( iter_head != null ))
		{
			IEamListener listener = ((IEamListener) (iter_head.__get(0)) );
			iter_head = ((Array) (iter_head.__get(1)) );
			listener.onModelStarted(justBecomingReady);
		}
		
	}
	
	
	/**
	 * The user finished with the alert: the session hears it (eamDoneEvent) and the listeners are
	 * told.
	 */
	@Override public void eamDone(String message)
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, EamModelImpl.TAG, ( "EAM done: " + message )}));
		// Without an open session, only the listeners are told and no update is sent.
		if (( this.mEamServiceQuery != null ))
		{
			this.mEamServiceQuery.sendUpdate(new EamDoneEvent());
		}
		
		Array iter_head = this.mEamListeners.h;
		while (( iter_head != null ))
		{
			IEamListener listener = ((IEamListener) (iter_head.__get(0)) );
			iter_head = ((Array) (iter_head.__get(1)) );
			listener.onDoneReadingEam();
		}
		
	}
	
	
	// Setting prohibit to true only records the flag and does not withdraw an alert already shown.
	// Setting it to false shows a waiting alert once, and mPendingEam is cleared before the alert
	// is displayed.
	@Override public void prohibitDisplay(boolean prohibit)
	{
		this.mProhibitDisplay = prohibit;
		if (( !(prohibit) && ( this.mPendingEam != null ) ))
		{
			EamDisplayEvent pending = this.mPendingEam;
			this.mPendingEam = null;
			this.displayEam(pending);
		}
		
	}
	
	
	// The six fields return their values, and each of the sixteen method names returns a Closure
	// bound to this.
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "mEamListeners":
				return this.mEamListeners;
			case "mEamServiceQuery":
				return this.mEamServiceQuery;
			case "mProhibitDisplay":
				return this.mProhibitDisplay;
			case "mStopped":
				return this.mStopped;
			case "mPendingEam":
				return this.mPendingEam;
			case "mSignInListenerDelegate":
				return this.mSignInListenerDelegate;
			case "setListener":
			case "removeEamListener":
			case "start":
			case "stop":
			case "destroy":
			case "startEamQuery":
			case "destroyEamQuery":
			case "onNetworkUp":
			case "restartEamQuery":
			case "onEamResponse":
			case "onEamError":
			case "displayEam":
			case "notifyEamDisplay":
			case "notifyModelStarted":
			case "eamDone":
			case "prohibitDisplay":
				return new Closure(this, field);
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
		
	}
	
	
	// Nine method names are handled here; any other name, including closure names offered by
	// __hx_getField such as displayEam, goes to the parent.
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onEamResponse":
				this.onEamResponse();
				return null;
			case "onEamError":
				this.onEamError();
				return null;
			case "restartEamQuery":
				this.restartEamQuery();
				return null;
			case "onNetworkUp":
				this.onNetworkUp();
				return null;
			case "eamDone":
				this.eamDone(haxe.lang.Runtime.toString(dynargs.__get(0)));
				return null;
			case "prohibitDisplay":
				this.prohibitDisplay(haxe.lang.Runtime.toBool(dynargs.__get(0)));
				return null;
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
	
	
	// Lists the six instance fields, then the parent's.
	@Override public void __hx_getFields(Array<String> baseArr)
	{
		baseArr.push("mSignInListenerDelegate");
		baseArr.push("mPendingEam");
		baseArr.push("mStopped");
		baseArr.push("mProhibitDisplay");
		baseArr.push("mEamServiceQuery");
		baseArr.push("mEamListeners");
		super.__hx_getFields(baseArr);
	}
	
	
}
