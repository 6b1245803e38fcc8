/*
 * Turns sign-in manager events into calls of optional Haxe Function values. The owner assigns the
 * public Func fields, and the manager calls the ISignInListener methods. Each method reads its
 * field at that moment and invokes the function if one is set. Events that carry a response or
 * flag pass it through, and the rest call their function with no arguments. Nothing else is
 * stored, so the delegate can stay registered while its functions are swapped; WakeOnLanModelImpl,
 * for one, sets only signInLanSuccessfulFunc, so every other event is ignored there.
 */
package com.torvatro.uimodels.model;

import haxe.lang.EmptyObject;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * A sign-in listener made of callbacks: each event calls the function set for it (named after
 * the event, e.g. signOutDoneFunc) and is ignored while that function is null. A function with an
 * argument receives the response or flag as its object argument.
 */
public class SignInListenerDelegate extends HxObject implements com.torvatro.uimodels.model.setup.ISignInListener
{
	/**
	 * Builds the object without running the Haxe constructor body; __hx_createEmpty uses it, and
	 * all callback fields start null either way.
	 */
	public SignInListenerDelegate(EmptyObject empty)
	{
	}
	
	
	public SignInListenerDelegate()
	{
		SignInListenerDelegate.__hx_ctor_com_torvatro_uimodels_model_SignInListenerDelegate(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_SignInListenerDelegate(SignInListenerDelegate __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new SignInListenerDelegate(EmptyObject.EMPTY);
	}
	
	
	/**
	 * The argument array is ignored, since the constructor takes no arguments.
	 */
	public static Object __hx_create(Array arr)
	{
		return new SignInListenerDelegate();
	}
	
	
		@Override public void signInLanSuccessful(com.torvatro.uimodels.model.setup.SignInManagerResponse response)
	{
		if (this.signInLanSuccessfulFunc != null)
		{
			// In the Haxe runtime's one-argument invoke, 0.0 fills the numeric slot while the
			// response travels as the object argument.
			this.signInLanSuccessfulFunc.__hx_invoke1_o(0.0, response);
		}
		
	}
	
		@Override public void signInWanSuccessful(com.torvatro.uimodels.model.setup.SignInManagerResponse response)
	{
		if (this.signInWanSuccessfulFunc != null)
		{
			this.signInWanSuccessfulFunc.__hx_invoke1_o(0.0, response);
		}
		
	}
	
		@Override public void signInServerSuccessful(com.torvatro.uimodels.model.setup.SignInManagerResponse response)
	{
		if (this.signInServerSuccessfulFunc != null)
		{
			this.signInServerSuccessfulFunc.__hx_invoke1_o(0.0, response);
		}
		
	}
	
		@Override public void onReconnectingSuccessful(boolean isReconnectionForContext)
	{
		if (this.onReconnectingSuccessfulFunc != null)
		{
			// The boolean is boxed into the object argument, so the function receives a Boolean.
			this.onReconnectingSuccessfulFunc.__hx_invoke1_o(0.0, isReconnectionForContext);
		}
		
	}
	
		@Override public void signInFailed(com.torvatro.uimodels.model.setup.SignInManagerResponse response)
	{
		if (this.signInFailedFunc != null)
		{
			this.signInFailedFunc.__hx_invoke1_o(0.0, response);
		}
		
	}
	
		@Override public void onSignInAttemptStarted()
	{
		if (this.onSignInAttemptStartedFunc != null)
		{
			this.onSignInAttemptStartedFunc.__hx_invoke0_o();
		}
		
	}
	
		@Override public void onSignInBackOffAttemptStarted()
	{
		if (this.onSignInBackOffAttemptStartedFunc != null)
		{
			this.onSignInBackOffAttemptStartedFunc.__hx_invoke0_o();
		}
		
	}
	
		@Override public void onSignInCanceled()
	{
		if (this.onSignInCanceledFunc != null)
		{
			this.onSignInCanceledFunc.__hx_invoke0_o();
		}
		
	}
	
		@Override public void onSignInBackOffFailed(com.torvatro.uimodels.model.setup.SignInManagerResponse response)
	{
		if (this.onSignInBackOffFailedFunc != null)
		{
			this.onSignInBackOffFailedFunc.__hx_invoke1_o(0.0, response);
		}
		
	}
	
		@Override public void signOutDone()
	{
		if (this.signOutDoneFunc != null)
		{
			this.signOutDoneFunc.__hx_invoke0_o();
		}
		
	}
	
		@Override public void onSignOutFailed()
	{
		if (this.onSignOutFailedFunc != null)
		{
			this.onSignOutFailedFunc.__hx_invoke0_o();
		}
		
	}
	
		@Override public void onLostNetwork()
	{
		if (this.onLostNetworkFunc != null)
		{
			this.onLostNetworkFunc.__hx_invoke0_o();
		}
		
	}
	
		@Override public void onNetworkChanged()
	{
		if (this.onNetworkChangedFunc != null)
		{
			this.onNetworkChangedFunc.__hx_invoke0_o();
		}
		
	}
	
		@Override public void onAirplaneMode()
	{
		if (this.onAirplaneModeFunc != null)
		{
			this.onAirplaneModeFunc.__hx_invoke0_o();
		}
		
	}
	
		@Override public boolean onGetIsUiListener()
	{
		// Unlike the other events this one returns a value: false when no function is set,
		// otherwise the function's result as converted by Runtime.toBool.
		return this.onGetIsUiListenerFunc != null && haxe.lang.Runtime.toBool(this.onGetIsUiListenerFunc.__hx_invoke0_o());
	}
	
		@Override public void noDvrFound()
	{
		if (this.noDvrFoundFunc != null)
		{
			this.noDvrFoundFunc.__hx_invoke0_o();
		}
		
	}
	
	/**
	 * Public and read on each call, so assigning or clearing a function takes effect from the next
	 * event without registering the delegate again.
	 */
	public Function signInLanSuccessfulFunc;
	
	public Function signInWanSuccessfulFunc;
	
	public Function signInServerSuccessfulFunc;
	
	public Function onReconnectingSuccessfulFunc;
	
	public Function signInFailedFunc;
	
	public Function onSignInAttemptStartedFunc;
	
	public Function onSignInBackOffAttemptStartedFunc;
	
	public Function onSignInCanceledFunc;
	
	public Function onSignInBackOffFailedFunc;
	
	public Function signOutDoneFunc;
	
	public Function onSignOutFailedFunc;
	
	public Function onLostNetworkFunc;
	
	public Function onNetworkChangedFunc;
	
	public Function onAirplaneModeFunc;
	
	public Function onGetIsUiListenerFunc;
	
	public Function noDvrFoundFunc;
	
	
}
