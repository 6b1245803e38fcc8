package com.torvatro.uimodels;

import com.torvatro.core.querypatterns.IQueryQuestionAnswer;
import com.torvatro.core.querypatterns.QueryPatterns;
import com.torvatro.core.trio.MindCurrentTime;
import com.torvatro.core.trio.MindCurrentTimeGet;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.platform.device.DeviceAndroidJava;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.utils.SharedPrefConstants;

import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.lang.Runtime;
import haxe.lang.DynamicObject;
import haxe.root.Array;

/**
 * Time from the service (mindCurrentTimeGet) that the device clock cannot move. A sync stores
 * the service time with the elapsed time since reboot and the device time taken at that moment;
 * the trusted time is then the service time plus the elapsed time since the sync. A reboot
 * resets the elapsed clock, so a sync from before it no longer counts.
 */
public class TrustedTimeManagerImpl extends HxObject implements TrustedTimeManager
{
	public TrustedTimeManagerImpl(EmptyObject empty)
	{
	}
	
	
	public TrustedTimeManagerImpl()
	{
		TrustedTimeManagerImpl.__hx_ctor_com_torvatro_uimodels_TrustedTimeManagerImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_TrustedTimeManagerImpl(TrustedTimeManagerImpl __hx_this)
	{
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new TrustedTimeManagerImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new TrustedTimeManagerImpl();
	}
	
	
	/**
	 * Syncs only when no sync since the last reboot is stored; otherwise the listener (if any) is
	 * told at once that the time is synced.
	 */
	@Override public void syncSecureTime(TrustedTimeSyncStatusListener syncStatusListener)
	{
		if (this.hasValidSync())
		{
			if (syncStatusListener != null)
			{
				syncStatusListener.onTimeSyncSuccessful();
			}
			
			return;
		}
		
		this.requestSecureTime(syncStatusListener);
	}
	
	
	@Override public void forceSyncSecureTime(TrustedTimeSyncStatusListener syncStatusListener)
	{
		this.requestSecureTime(syncStatusListener);
	}
	
	
	/**
	 * The service time advanced by the time elapsed since the sync; the device time when no sync
	 * since the last reboot is stored.
	 */
	@Override public double getSecureTrustedTime()
	{
		double elapsedNow = DeviceAndroidJava.getElapsedTimeSinceReboot();
		if (!this.hasValidSync())
		{
			return haxe.root.Date.now().getTime();
		}
		
		double secureTime = ModelFactory.getSharedPreferences().getFloat(SharedPrefConstants.SECURE_TIME_FROM_SERVICE, 0);
		double elapsedAtSync = ModelFactory.getSharedPreferences().getFloat(SharedPrefConstants.ELAPSED_TIME_SINCE_REBOOT_DURING_SECURE_TIME_SYNC, 0);
		return secureTime + (elapsedNow - elapsedAtSync);
	}
	
	
	public boolean hasValidSync()
	{
		if (!ModelFactory.getSharedPreferences().hasKey(SharedPrefConstants.SECURE_TIME_FROM_SERVICE))
		{
			return false;
		}
		
		double elapsedAtSync = ModelFactory.getSharedPreferences().getFloat(SharedPrefConstants.ELAPSED_TIME_SINCE_REBOOT_DURING_SECURE_TIME_SYNC, 0);
		return elapsedAtSync <= DeviceAndroidJava.getElapsedTimeSinceReboot();
	}
	
	
	/**
	 * Sends mindCurrentTimeGet; its answer or error reaches handleResponse or handleErrorResponse
	 * with the listener of this request. Callers are on the core thread.
	 */
	public void requestSecureTime(TrustedTimeSyncStatusListener syncStatusListener)
	{
		this.destroyQuery();
		this.mQuery = QueryPatterns.get_factory().createQuestionAnswer(new MindCurrentTimeGet(), TrustedTimeManagerImpl.TAG, null, null);
		this.mQuery.get_responseSignal().add(new TrustedTimeManagerImpl_requestSecureTime_174__Fun(syncStatusListener, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.TrustedTimeManagerImpl", "TrustedTimeManagerImpl.hx", "requestSecureTime"}, new String[]{"lineNumber"}, new double[]{174.0}));
		this.mQuery.get_errorSignal().add(new TrustedTimeManagerImpl_requestSecureTime_175__Fun(syncStatusListener, this), new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.TrustedTimeManagerImpl", "TrustedTimeManagerImpl.hx", "requestSecureTime"}, new String[]{"lineNumber"}, new double[]{175.0}));
		this.mQuery.start(null, null);
	}
	
	
	/**
	 * Stores the service time with the elapsed and device times of this moment, then tells the
	 * listener. A response without a time counts as a failure.
	 */
	public void handleResponse(TrustedTimeSyncStatusListener syncStatusListener)
	{
		MindCurrentTime response = ((this.mQuery == null) ? null : ((MindCurrentTime) (this.mQuery.get_response()) ));
		this.destroyQuery();
		if (response == null || response.get_currentTime() == null)
		{
			this.handleErrorResponse(syncStatusListener);
			return;
		}
		
		ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
		editor.putFloat(SharedPrefConstants.SECURE_TIME_FROM_SERVICE, response.get_currentTime().getTime());
		editor.putFloat(SharedPrefConstants.ELAPSED_TIME_SINCE_REBOOT_DURING_SECURE_TIME_SYNC, DeviceAndroidJava.getElapsedTimeSinceReboot());
		editor.putFloat(SharedPrefConstants.DEVICE_TIME_DURING_SECURE_TIME_SYNC, haxe.root.Date.now().getTime());
		editor.commit();
		if (syncStatusListener != null)
		{
			syncStatusListener.onTimeSyncSuccessful();
		}
		
	}
	
	
	public void handleErrorResponse(TrustedTimeSyncStatusListener syncStatusListener)
	{
		Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, TrustedTimeManagerImpl.TAG, "mindCurrentTimeGet failed"}));
		this.destroyQuery();
		if (syncStatusListener != null)
		{
			syncStatusListener.onTimeSyncFailed();
		}
		
	}
	
	
	public void destroyQuery()
	{
		if (this.mQuery != null)
		{
			this.mQuery.destroy();
			this.mQuery = null;
		}
		
	}
	
	
	public static String TAG = "TrustedTimeManagerImpl";
	
	public IQueryQuestionAnswer mQuery;
	
}
