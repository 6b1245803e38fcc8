/*
 * Watches for device-clear events from the service. start opens a listen query on
 * DeviceClearEventRegister, and the query's response signal calls onDeviceClearEvent, which hands
 * the work to onDeviceCanceled on the core thread. stop goes through destroy, which also runs its
 * work on the core thread. The shared state is the query handle, the mNeedToSignOut flag and an
 * app-scope timer; when the timer fires it signs out only if the flag is set, and then clears the
 * flag. Stored credentials are removed through the shared-preferences editor.
 */
package com.torvatro.uimodels.model.hospitality;

import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.querypatterns.IQueryListen;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.DeviceClearEventRegister;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.IModelListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.Closure;
import haxe.lang.DynamicObject;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.root.Array;

/**
 * Hospitality mode (a device lent to guests): listens for deviceClearEvent from the service. On
 * one, the stored credentials are cleared, the platform is asked once to clear its data, and the
 * user is signed out as soon as the app is in the foreground.
 */
public class HospitalityModelImpl extends HxObject implements HospitalityModelInternal
{
	/**
	 * Leaves every field at its Java default, so no query or timer exists until start.
	 */
	public HospitalityModelImpl(EmptyObject empty)
	{
	}
	
	
	public HospitalityModelImpl()
	{
		HospitalityModelImpl.__hx_ctor_com_torvatro_uimodels_model_hospitality_HospitalityModelImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_hospitality_HospitalityModelImpl(HospitalityModelImpl __hx_this)
	{
		// Starts with no sign-out pending.
		__hx_this.mNeedToSignOut = false;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new HospitalityModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new HospitalityModelImpl();
	}
	
	
	/**
	 * Resolves the two callback names to closures, so the query signal and the timer can call them
	 * by name; other names go to the base.
	 */
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onDeviceClearEvent":
				return new Closure(this, "onDeviceClearEvent");
			case "onClearCredentialsOnActiveStateTimer":
				return new Closure(this, "onClearCredentialsOnActiveStateTimer");
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	/**
	 * Dispatches by-name calls from those closures; the timer callback receives the firing timer
	 * as its first argument.
	 */
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onDeviceClearEvent":
				this.onDeviceClearEvent();
				return null;
			case "onClearCredentialsOnActiveStateTimer":
				this.onClearCredentialsOnActiveStateTimer(((ITimer) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	/**
	 * start does no work of its own: the query is opened through
	 * restartDeviceClearEventRegisterQuery, which runs on the core thread.
	 */
	@Override public void start()
	{
		this.restartDeviceClearEventRegisterQuery();
	}
	
	
	@Override public void stop()
	{
		this.destroy();
	}
	
	
	@Override public void destroy()
	{
		CoreThread.transferToCoreThread(new HospitalityModelImpl_destroy_75__Fun(this));
	}
	
	
	@Override public void setListener(IModelListener listener)
	{
		this.mListener = listener;
	}
	
	
	/**
	 * The platform has cleared its data: the request is not repeated.
	 */
	@Override public void clearCredentialsDelivered()
	{
		// Sets the delivered flag and commits in the same chain, so no separate commit call is
		// needed.
		ModelFactory.getSharedPreferences().getEditor().putBool(SharedPrefConstants.CLEAR_CREDENTIAL_DELIVERED, true).commit();
	}
	
	
	@Override public void onDeviceCanceled(boolean enableHacks)
	{
		CoreThread.transferToCoreThread(new HospitalityModelImpl_onDeviceCanceled_113__Fun(enableHacks, this));
	}
	
	
	public void restartDeviceClearEventRegisterQuery()
	{
		CoreThread.transferToCoreThread(new HospitalityModelImpl_restartDeviceClearEventRegisterQuery_270__Fun(this));
	}
	
	
	public void startDeviceClearEventRegisterQuery()
	{
		// Overwrites mDeviceClearEventRegisterQuery; an earlier query is released only through
		// destroyDeviceClearEventRegisterQuery.
		this.mDeviceClearEventRegisterQuery = QueryPatterns.get_factory().createListen(new DeviceClearEventRegister(), HospitalityModelImpl.TAG, null, null, null);
		// The listener is attached before start, so the first response already reaches
		// onDeviceClearEvent; the second argument describes the call site (class, file and method
		// name).
		this.mDeviceClearEventRegisterQuery.get_responseSignal().add(new Closure(this, "onDeviceClearEvent"), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.hospitality.HospitalityModelImpl", "HospitalityModelImpl.hx", "startDeviceClearEventRegisterQuery"}, new String[]{"lineNumber"}, new double[]{280.0}));
		this.mDeviceClearEventRegisterQuery.start(null, null);
	}
	
	
	public void destroyDeviceClearEventRegisterQuery()
	{
		// Does nothing when no query is open, and clearing the handle makes a second call a no-op
		// too.
		if (this.mDeviceClearEventRegisterQuery != null)
		{
			this.mDeviceClearEventRegisterQuery.destroy();
			this.mDeviceClearEventRegisterQuery = null;
		}
		
	}
	
	
	/**
	 * A deviceClearEvent arrived. The test hooks in onDeviceCanceled act only when their
	 * properties are set.
	 */
	public void onDeviceClearEvent()
	{
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, HospitalityModelImpl.TAG, "deviceClearEvent received"}));
		// Passes true as enableHacks; the actual work then runs on the core thread.
		this.onDeviceCanceled(true);
	}
	
	
	/**
	 * Removes the stored user name, password and tokens.
	 */
	public void clearPreferences()
	{
		// All six removals go through one editor and are written by the single commit at the end.
		ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
		editor.removeByKey(SharedPrefConstants.USER_NAME);
		editor.removeByKey(SharedPrefConstants.PASSWORD);
		editor.removeByKey(SharedPrefConstants.DOMAINTOKEN);
		editor.removeByKey(SharedPrefConstants.DOMAINTOKEN_STORED_TIME);
		editor.removeByKey(SharedPrefConstants.SAMLTOKEN);
		editor.removeByKey(SharedPrefConstants.SAMLTOKEN_STORED_TIME);
		editor.commit();
	}
	
	
	/**
	 * Asks the platform (com.torvatro.androidsupport.AndroidSupport, which is outside this layer,
	 * so it is reached by name) to clear the credentials it holds.
	 */
	public void notifyClearCredentials()
	{
		// resolveClass gives null when the platform class is not present, and then nothing is
		// called.
		Class cls = haxe.root.Type.resolveClass("com.torvatro.androidsupport.AndroidSupport");
		if (cls != null)
		{
			// Invoked on the class itself, with two null arguments.
			haxe.root.Reflect.callMethod(cls, Runtime.getField(cls, "notifyClearCredentials", false), new Array<Object>(new Object[]{null, null}));
		}
		
	}
	
	
	/**
	 * A foreground timer: it fires once the app is active, and then signs the user out.
	 */
	public void createClearCredentialsOnActiveStateTimer()
	{
		// At most one timer exists at a time; a second call while one is pending does nothing.
		if (this.mClearCredentialsTimer == null)
		{
			// Creates an app-scope running timer that calls onClearCredentialsOnActiveStateTimer,
			// using the label shown, 0 and true as given.
			this.mClearCredentialsTimer = TimerManager.get().createRunningTimer(TimerScopeEnum.APP, new Closure(this, "onClearCredentialsOnActiveStateTimer"), true, "Hospitality clear credentials", 0, null);
		}
		
	}
	
	
	public void onClearCredentialsOnActiveStateTimer(ITimer timer)
	{
		// The timer is destroyed on its first firing, so each created timer acts once and a new
		// one can be created later.
		if (this.mClearCredentialsTimer != null)
		{
			TimerManager.get().destroyTimer(this.mClearCredentialsTimer);
			this.mClearCredentialsTimer = null;
		}
		
		// The flag is cleared before signOut, so each request leads to at most one sign-out.
		if (this.mNeedToSignOut)
		{
			this.mNeedToSignOut = false;
			ModelFactory.getSignInManager().signOut(false);
		}
		
	}
	
	
	public static String TAG = "HospitalityModelImpl";
	
	public IQueryListen mDeviceClearEventRegisterQuery;
	
	public boolean mNeedToSignOut;
	
	public ITimer mClearCredentialsTimer;
	
	public IModelListener mListener;
	
}
