package com.torvatro.uimodels.net;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.pf.timers.ITimer;
import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shim.net.IShimNetworkHelper;
import com.torvatro.uimodels.CoreBase;

import haxe.lang.Closure;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Follows the device's network connection. A lost connection starts a timer that checks again
 * every second; only after NETWORK_LOST_RETRY failed checks are the listeners told that the
 * network is lost (or that airplane mode is on). A connection that comes back, or a change of
 * connection, is reported as a network change.
 */
public class NetworkConnectionManagerImpl extends HxObject implements NetworkConnectionManagerInternal
{
	public NetworkConnectionManagerImpl(EmptyObject empty)
	{
	}
	
	
	public NetworkConnectionManagerImpl()
	{
		NetworkConnectionManagerImpl.__hx_ctor_com_torvatro_uimodels_net_NetworkConnectionManagerImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_net_NetworkConnectionManagerImpl(NetworkConnectionManagerImpl __hx_this)
	{
		__hx_this.mNetworkChangeListeners = new Array<NetworkConnectivityListener>();
		__hx_this.mConnectionType = -1;
		__hx_this.mLostNetworkTimerFiredCount = 0;
		__hx_this.mNetworkChangedSignalUnprocessed = false;
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new NetworkConnectionManagerImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new NetworkConnectionManagerImpl();
	}
	
	
	@Override public Object __hx_getField(String field, boolean throwErrors, boolean isCheck, boolean handleProperties)
	{
		switch (field)
		{
			case "onLostNetworkTimer":
				return new Closure(this, "onLostNetworkTimer");
			default:
				return super.__hx_getField(field, throwErrors, isCheck, handleProperties);
		}
	}
	
	
	@Override public Object __hx_invokeField(String field, Array dynargs)
	{
		switch (field)
		{
			case "onLostNetworkTimer":
				this.onLostNetworkTimer(((ITimer) (dynargs.__get(0)) ));
				return null;
			default:
				return super.__hx_invokeField(field, dynargs);
		}
	}
	
	
	public IShimNetworkHelper getNetworkHelper()
	{
		return CoreBase.getShimLoaderStatic().getNetworkHelper();
	}
	
	
	/**
	 * Offline use means playing downloaded shows, so it exists when downloading is enabled.
	 */
	@Override public boolean hasOfflineMode()
	{
		return RuntimeValues.getBool(RuntimeValueEnum.SILVER_STREAK_DOWNLOAD_ENABLED, null, null);
	}
	
	
	@Override public boolean checkConnection()
	{
		IShimNetworkHelper helper = this.getNetworkHelper();
		return helper != null && helper.isConnectedToInternet();
	}
	
	
	@Override public boolean checkLanConnection()
	{
		IShimNetworkHelper helper = this.getNetworkHelper();
		return helper != null && helper.isConnectedToInternet() && helper.hasWiFi();
	}
	
	
	/**
	 * Records the current connection; a null name with type -1 means no connection.
	 */
	@Override public void setNetworkConnection(String connectionName, int connectionType)
	{
		this.mConnectionName = connectionName;
		this.mConnectionType = connectionType;
	}
	
	
	/**
	 * A connection that became available, or another type of connection, is a network change; a
	 * connection that went away starts the lost-network timer.
	 */
	@Override public void updateNetworkConnection(int connectionType, boolean isAvailable)
	{
		if (isAvailable)
		{
			boolean changed = connectionType != this.mConnectionType || this.mNetworkChangedSignalUnprocessed;
			this.mConnectionType = connectionType;
			this.mNetworkChangedSignalUnprocessed = false;
			if (changed)
			{
				this.fireNetworkChanged();
			}
			
		}
		else
		{
			this.createLostNetworkTimer();
		}
		
	}
	
	
	@Override public void fireLostNetwork()
	{
		CoreThread.transferToCoreThread(new NetworkConnectionManagerImpl_fireLostNetworkConnectivity_293__Fun(this));
	}
	
	
	/**
	 * Stable while no lost-network check is pending.
	 */
	@Override public boolean isNetworkStable()
	{
		return this.mLostNetworkTimer == null || !this.mLostNetworkTimer.get_running();
	}
	
	
	@Override public void addNetworkChangeListener(NetworkConnectivityListener notifier)
	{
		CoreThread.transferToCoreThread(new NetworkConnectionManagerImpl_addNetworkChangeListener_222__Fun(notifier, this));
	}
	
	
	@Override public void removeNetworkChangeListener(NetworkConnectivityListener notifier)
	{
		CoreThread.transferToCoreThread(new NetworkConnectionManagerImpl_removeNetworkChangeListener_238__Fun(notifier, this));
	}
	
	
	@Override public void markNetworkChangedSignalUnprocessed()
	{
		this.mNetworkChangedSignalUnprocessed = true;
	}
	
	
	@Override public String getLanIpAddress()
	{
		IShimNetworkHelper helper = this.getNetworkHelper();
		return (helper == null) ? null : helper.getLanIpAddress();
	}
	
	
	public void fireNetworkChanged()
	{
		CoreThread.transferToCoreThread(new NetworkConnectionManagerImpl_fireNetworkChanged_246__Fun(this));
	}
	
	
	public void createLostNetworkTimer()
	{
		CoreThread.transferToCoreThread(new NetworkConnectionManagerImpl_createLostNetworkTimer_335__Fun(this));
	}
	
	
	/**
	 * Each tick checks the connection again: back means a network change, still gone after
	 * NETWORK_LOST_RETRY ticks means the network is lost.
	 */
	public void onLostNetworkTimer(ITimer timer)
	{
		++this.mLostNetworkTimerFiredCount;
		if (this.checkConnection())
		{
			this.fireNetworkChanged();
		}
		else if (this.mLostNetworkTimerFiredCount >= NetworkConnectionManagerImpl.NETWORK_LOST_RETRY)
		{
			CoreThread.transferToCoreThread(new NetworkConnectionManagerImpl_notifyNetworkLost_384__Fun(this));
		}
		
	}
	
	
	public void stopNetworkLostTimer()
	{
		if (this.mLostNetworkTimer != null)
		{
			TimerManager.get().destroyTimer(this.mLostNetworkTimer);
			this.mLostNetworkTimer = null;
		}
		
		this.mLostNetworkTimerFiredCount = 0;
	}
	
	
	/**
	 * The stream-session authorization sends the device's LAN address, so it is read again after
	 * each network change.
	 */
	public void requestIpAddress()
	{
		this.mLanIpAddress = this.getLanIpAddress();
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel._DEBUG, "NetworkConnectionManager", "LAN IP address: " + this.mLanIpAddress}));
	}
	
	
	/**
	 * Back in the foreground: a connection lost meanwhile starts the lost-network checks, a change
	 * left unprocessed is reported now.
	 */
	public void onResume()
	{
		if (!this.checkConnection())
		{
			this.createLostNetworkTimer();
		}
		else if (this.mNetworkChangedSignalUnprocessed)
		{
			this.mNetworkChangedSignalUnprocessed = false;
			this.fireNetworkChanged();
		}
		
	}
	
	
	public static int NETWORK_LOST_RETRY = 5;
	
	public static boolean gIsTivoStreamSessionAuthApi = false;
	
	public Array<NetworkConnectivityListener> mNetworkChangeListeners;
	
	public ITimer mLostNetworkTimer;
	
	public int mLostNetworkTimerFiredCount;
	
	public String mConnectionName;
	
	public int mConnectionType;
	
	public boolean mNetworkChangedSignalUnprocessed;
	
	public String mLanIpAddress;
	
}
