package com.torvatro.uimodels.net;

import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.Mutex;
import com.torvatro.shared.util.Device;
import com.torvatro.shim.db.IShimSqLiteDataBaseHelper;
import com.torvatro.shim.net.DeviceDiscoveredListener;
import com.torvatro.shim.net.IShimScanner;
import com.torvatro.shim.net.ScannerListener;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.db.DevicesDataBaseTable;
import com.torvatro.uimodels.model.DeviceImpl;
import com.torvatro.uimodels.model.DeviceInternal;

import haxe.ds.IntMap;
import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;
import haxe.root.Lambda;

/**
 * Finds recorders and transcoders on the local network through the platform scanner (Bonjour and
 * a subnet scan). Every find is handled on the core thread: a device is built for it, kept in
 * mDeviceMap or mTranscoderMap by body id and reported once per scan to the scan listener (the
 * device manager) and to the scan-state listener of the scan. The IP addresses of the devices
 * found are stored per Wi-Fi network, and the scanner tries those first next time.
 * A reachability check probes only the account's recorders with a local mind and reports a
 * network change when one of them appears on, or disappears from, the local network.
 */
public class NetworkScanManagerMobileImpl extends HxObject implements NetworkScanManagerInternal, DeviceDiscoveredListener, ScannerListener
{
	public NetworkScanManagerMobileImpl(EmptyObject empty)
	{
	}
	
	
	public NetworkScanManagerMobileImpl()
	{
		NetworkScanManagerMobileImpl.__hx_ctor_com_torvatro_uimodels_net_NetworkScanManagerMobileImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_net_NetworkScanManagerMobileImpl(NetworkScanManagerMobileImpl __hx_this)
	{
		__hx_this.mMutex = new Mutex();
		__hx_this.mScanId = 0;
		__hx_this.mScanStateListeners = new IntMap<IScanStateListener>();
		__hx_this.mDvrReachability = new StringMap<Object>();
		__hx_this.mReachabilityCheck = false;
		__hx_this.hasNetworkChangedBeenTriggered = false;
		__hx_this.mSavedIpAddresses = new Array<String>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new NetworkScanManagerMobileImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new NetworkScanManagerMobileImpl();
	}
	
	
	@Override public void init(IShimSqLiteDataBaseHelper dh)
	{
		this.mDataBaseHelper = dh;
	}
	
	
	@Override public void setScannerListener(INetworkScanListener networkScanListener)
	{
		this.mNetworkScannerListener = networkScanListener;
	}
	
	
	@Override public int getSavedIpAddressesSize()
	{
		return this.mSavedIpAddresses.length;
	}
	
	
	@Override public String getSavedIpAddressAt(int index)
	{
		return this.mSavedIpAddresses.__get(index);
	}
	
	
	@Override public void addHost(String hostIP)
	{
		if (hostIP != null && !Lambda.exists(this.mSavedIpAddresses, new NetworkScanManagerMobileImpl_reportDevice_608__Fun(hostIP)))
		{
			this.mSavedIpAddresses.push(hostIP);
		}
		
	}
	
	
	@Override public void startDeviceScan(IScanStateListener scanStateListener, boolean restart)
	{
		CoreThread.transferToCoreThread(new NetworkScanManagerMobileImpl_startDeviceScan_245__Fun(scanStateListener, this));
	}
	
	
	@Override public void startTranscoderScan(IScanStateListener scanStateListener)
	{
		CoreThread.transferToCoreThread(new NetworkScanManagerMobileImpl_startTranscoderScan_213__Fun(scanStateListener, this));
	}
	
	
	@Override public void startDeviceScanForReachabilityCheck()
	{
		CoreThread.transferToCoreThread(new NetworkScanManagerMobileImpl_startDeviceScanForReachabilityCheck_270__Fun(this));
	}
	
	
	@Override public void stopProbe()
	{
		NetworkScanManagerMobileImpl_stopProbe_314__Fun fun = NetworkScanManagerMobileImpl_stopProbe_314__Fun.__hx_current;
		if (fun == null)
		{
			fun = new NetworkScanManagerMobileImpl_stopProbe_314__Fun();
			NetworkScanManagerMobileImpl_stopProbe_314__Fun.__hx_current = fun;
		}
		
		CoreThread.transferToCoreThread(fun);
	}
	
	
	@Override public StringMap<DeviceInternal> getTranscoderMap()
	{
		return NetworkScanManagerMobileImpl.mTranscoderMap;
	}
	
	
	/**
	 * Lets the device be reported again by the next scan.
	 */
	@Override public void clearReportedDevice(DeviceInternal deviceInternal)
	{
		if (deviceInternal == null)
		{
			return;
		}
		
		this.mMutex.acquire();
		NetworkScanManagerMobileImpl.mReportedDevices.remove(deviceInternal.getBodyId());
		NetworkScanManagerMobileImpl.mReportedTranscoderDevices.remove(deviceInternal.getBodyId());
		this.mMutex.release();
	}
	
	
	// DeviceDiscoveredListener: the scanner calls these with the TSN, the name and the IP address.
	
	@Override public void foundDvrDevice(String tsn, String friendlyName, String hostAddress)
	{
		CoreThread.transferToCoreThread(new NetworkScanManagerMobileImpl_foundDvrDevice_470__Fun(tsn, hostAddress, friendlyName, this));
	}
	
	
	@Override public void foundTranscoderDevice(String tsn, String friendlyName, String hostAddress)
	{
		CoreThread.transferToCoreThread(new NetworkScanManagerMobileImpl_foundTranscoderDevice_542__Fun(tsn, hostAddress, friendlyName, this));
	}
	
	
	// ScannerListener
	
	@Override public void onScanEnd(int scanId)
	{
		CoreThread.transferToCoreThread(new NetworkScanManagerMobileImpl_onScanEnd_341__Fun(scanId, this));
	}
	
	
	@Override public void onScanStart()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "NetworkScanManagerMobileImpl", "NetworkScanManager: onScanStart()"}));
	}
	
	
	/**
	 * Gets the platform scanner (once) and loads the addresses saved for the current Wi-Fi
	 * network; the LAN address of the current device goes first.
	 */
	public void setupScanner()
	{
		if (NetworkScanManagerMobileImpl.mScanner == null)
		{
			NetworkScanManagerMobileImpl.mScanner = CoreImpl.getInstance().get_shimLoader().getNetworkScanner();
			if (NetworkScanManagerMobileImpl.mScanner == null)
			{
				return;
			}
			
			NetworkScanManagerMobileImpl.mScanner.addDeviceDiscoveredListener(this);
			NetworkScanManagerMobileImpl.mScanner.addScannerListener(this);
		}
		
		NetworkScanManagerMobileImpl.mScanner.prepareForScan();
		Array<String> saved = null;
		if (this.mDataBaseHelper != null)
		{
			saved = DevicesDataBaseTable.getSavedIpAddressesBySsid(NetworkScanManagerMobileImpl.mScanner.getSsid(), this.mDataBaseHelper);
		}
		
		this.mSavedIpAddresses = (saved == null) ? new Array<String>() : saved;
		DeviceInternal currentDevice = CoreImpl.getInstanceInternal().getDeviceManagerInternal().getCurrentDeviceInternal();
		if (currentDevice != null && currentDevice.getDeviceNetworkInfo() != null && currentDevice.getDeviceNetworkInfo().getLanServiceInfo() != null)
		{
			String prefIp = currentDevice.getDeviceNetworkInfo().getLanServiceInfo().getServer();
			if (prefIp != null && !Lambda.exists(this.mSavedIpAddresses, new NetworkScanManagerMobileImpl_setupScanner_140__Fun(prefIp)))
			{
				this.mSavedIpAddresses.unshift(prefIp);
			}
			
		}
		
	}
	
	
	public void clearDeviceMaps()
	{
		this.mMutex.acquire();
		NetworkScanManagerMobileImpl.mDeviceMap = new StringMap<DeviceInternal>();
		NetworkScanManagerMobileImpl.mReportedDevices = new Array<String>();
		this.mMutex.release();
	}
	
	
	public void clearTranscoderMaps()
	{
		this.mMutex.acquire();
		NetworkScanManagerMobileImpl.mTranscoderMap = new StringMap<DeviceInternal>();
		NetworkScanManagerMobileImpl.mReportedTranscoderDevices = new Array<String>();
		this.mMutex.release();
	}
	
	
	/**
	 * Keeps one device per body id: a device found again takes the new address, and a found
	 * device without a name takes the one stored for it. Answers the device kept.
	 */
	public DeviceInternal updateDevicesMap(StringMap<DeviceInternal> deviceMap, Array<String> reportedDevices, DeviceInternal device)
	{
		this.mMutex.acquire();
		DeviceInternal kept = deviceMap.get(device.getBodyId());
		if (kept == null)
		{
			kept = device;
			deviceMap.set(device.getBodyId(), device);
		}
		else
		{
			kept.setLanServiceInfo(device.getDeviceNetworkInfo().getLanServiceInfo());
		}
		
		this.mMutex.release();
		if (this.isEmptyString(kept.getFriendlyName()) && this.mDataBaseHelper != null)
		{
			String storedName = DevicesDataBaseTable.getFriendlyName(kept.getBodyId(), this.mDataBaseHelper);
			if (!this.isEmptyString(storedName) && kept instanceof DeviceImpl)
			{
				((DeviceImpl) (kept) ).getDeviceInfo().setFriendlyName(storedName);
			}
			
		}
		
		return kept;
	}
	
	
	public boolean isEmptyString(String value)
	{
		return value == null || value.length() == 0;
	}
	
	
	/**
	 * Saves the device's address for this Wi-Fi network and tells the listeners. Called with
	 * mMutex held.
	 */
	public void reportDevice(DeviceInternal device)
	{
		String ip = (device.getServiceInfo() == null) ? null : device.getServiceInfo().getServer();
		if (ip != null && !Lambda.exists(this.mSavedIpAddresses, new NetworkScanManagerMobileImpl_reportDevice_608__Fun(ip)))
		{
			this.mSavedIpAddresses.push(ip);
		}
		
		if (this.mDataBaseHelper != null && NetworkScanManagerMobileImpl.mScanner != null)
		{
			DevicesDataBaseTable.storeScannedDeviceInfo(device, NetworkScanManagerMobileImpl.mScanner.getSsid(), this.mDataBaseHelper);
		}
		
		if (this.mNetworkScannerListener != null)
		{
			if (device.supportsTranscoding())
			{
				this.mNetworkScannerListener.onTransCoderDiscovered(device);
			}
			else
			{
				this.mNetworkScannerListener.onDeviceDiscovered(device);
			}
			
		}
		
		IScanStateListener scanStateListener = this.mScanStateListeners.get(this.mScanId);
		if (scanStateListener != null)
		{
			scanStateListener.onNewDeviceFound();
		}
		
	}
	
	
	public void sendScanStateEnd(int scanId)
	{
		IScanStateListener scanStateListener = this.mScanStateListeners.get(scanId);
		if (scanStateListener != null)
		{
			this.mScanStateListeners.remove(scanId);
			scanStateListener.onScanEnd();
		}
		
	}
	
	
	public static IShimScanner mScanner;
	
	public static StringMap<DeviceInternal> mDeviceMap = new StringMap<DeviceInternal>();
	
	public static StringMap<DeviceInternal> mTranscoderMap = new StringMap<DeviceInternal>();
	
	public static Array<String> mReportedDevices = new Array<String>();
	
	public static Array<String> mReportedTranscoderDevices = new Array<String>();
	
	public IShimSqLiteDataBaseHelper mDataBaseHelper;
	
	public INetworkScanListener mNetworkScannerListener;
	
	public Mutex mMutex;
	
	public int mScanId;
	
	public IntMap<IScanStateListener> mScanStateListeners;
	
	public Array<String> mSavedIpAddresses;
	
	public boolean mReachabilityCheck;
	
	public boolean hasNetworkChangedBeenTriggered;
	
	public Array<Device> mDvrArray;
	
	public StringMap<Object> mDvrReachability;
	
}
