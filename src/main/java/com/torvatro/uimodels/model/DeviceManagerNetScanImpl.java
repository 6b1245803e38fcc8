package com.torvatro.uimodels.model;

import com.torvatro.core.util.CoreThread;
import com.torvatro.shared.util.Device;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.net.INetworkScanListener;
import com.torvatro.uimodels.net.NetworkScanManagerMobileImpl;
import com.torvatro.uimodels.utils.TransCoderType;
import com.torvatro.uimodels.utils.DeviceUtils;

import haxe.ds.StringMap;
import haxe.lang.EmptyObject;
import haxe.root.Array;

/**
 * The device manager of the phone: the account's devices (DeviceManagerBaseImpl) joined with
 * what the local network scan finds. A recorder or transcoder of the account that is found on
 * the LAN gets its LAN address and becomes LAN-accessible; a recorder found on the LAN that the
 * account does not list is added to the device list. The manager is the scan listener of the
 * network scan manager.
 */
public class DeviceManagerNetScanImpl extends DeviceManagerBaseImpl implements DeviceManagerNetScan, INetworkScanListener
{
	public DeviceManagerNetScanImpl(EmptyObject empty)
	{
		super(EmptyObject.EMPTY);
	}
	
	
	public DeviceManagerNetScanImpl()
	{
		super(EmptyObject.EMPTY);
		DeviceManagerNetScanImpl.__hx_ctor_com_torvatro_uimodels_model_DeviceManagerNetScanImpl(this);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_DeviceManagerNetScanImpl(DeviceManagerNetScanImpl __hx_this)
	{
		DeviceManagerBaseImpl.__hx_ctor_com_torvatro_uimodels_model_DeviceManagerBaseImpl(__hx_this);
		__hx_this.mListeners = new Array<DeviceManagerListener>();
		__hx_this.mBodyAuthDeviceList = new Array<DeviceInternal>();
		__hx_this.mBodyAuthTranscoderList = new Array<DeviceInternal>();
		__hx_this.mScannedTranscoderList = new Array<DeviceInternal>();
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new DeviceManagerNetScanImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new DeviceManagerNetScanImpl();
	}
	
	
	/**
	 * The account's bodies from the sign-in answer: a fresh build whose default service info is
	 * the one the current context is connected to. The answer's media access key is the one the
	 * devices sign in with on the LAN.
	 */
	@Override public void createUserAccountDevices(com.torvatro.core.trio.BodyAuthenticateResponse response, Array<com.torvatro.core.trio.AnyBody> anyBodyObjs)
	{
		this.clearServiceInfoParams();
		this.mMak = (response == null) ? null : (String) response.mFields.get(9492);
		com.torvatro.core.trio.mindrpc.Context context = ((com.torvatro.core.trio.mindrpc.ContextManagerInternal) (com.torvatro.core.trio.mindrpc.ContextManagerImpl.get()) ).get_currentContext_new();
		this.mDefaultServiceInfo = new ServiceInfoImpl(context.get_config().get_Host(), context.get_config().get_JsonPort());
		this.createServiceInfoAnyBodyListMap(anyBodyObjs, this.mDefaultServiceInfo);
	}
	
	
	@Override public void onAllUserAccountDevicesComplete()
	{
		CoreThread.transferToCoreThread(new DeviceManagerNetScanImpl_onAllUserAccountDevicesComplete_456__Fun(this));
	}
	
	
	@Override public void fireUserAccountDevicesCreated()
	{
		Array<DeviceManagerListener> copy = this.mListeners.copy();
		int i = 0;
		while (i < copy.length)
		{
			DeviceManagerListener listener = copy.__get(i);
			++i;
			listener.onUserAccountDevicesCreated();
		}
		
	}
	
	
	@Override public void addListener(DeviceManagerListener deviceManagerListener)
	{
		if (this.mListeners.indexOf(deviceManagerListener, null) == -1)
		{
			this.mListeners.push(deviceManagerListener);
		}
		
	}
	
	
	@Override public void removeListener(DeviceManagerListener deviceManagerListener)
	{
		this.mListeners.remove(deviceManagerListener);
	}
	
	
	@Override public INetworkScanListener getNetworkScanListener()
	{
		return this;
	}
	
	
	@Override public void onDeviceScanStart()
	{
	}
	
	
	/**
	 * A recorder of the account takes the LAN address it was found at; one the account does not
	 * list is added like an account device. The current device found there tells the local-device
	 * listeners (the sign-in manager moves to it).
	 */
	@Override public void onDeviceDiscovered(Device newDevice)
	{
		DeviceInternal found = (DeviceInternal) newDevice;
		DeviceInternal known = this.getTivoDeviceByBodyId(this.mDeviceList, found.getBodyId());
		if (known != null)
		{
			known.setLanServiceInfo(found.getDeviceNetworkInfo().getLanServiceInfo());
			known.setLanAccessible(true);
			if (known == this.getCurrentDeviceInternal() && this.mLocalDeviceListeners != null)
			{
				Array<LocalDeviceListener> listeners = this.mLocalDeviceListeners.copy();
				for (int i = 0; i < listeners.length; i++)
				{
					listeners.__get(i).deviceChangeToLocal();
				}
				
			}
			
		}
		else
		{
			this.onDeviceAdded(found.getBodyId(), found);
		}
		
	}
	
	
	@Override public void onTranscoderScanStart()
	{
		this.clearTransCoderScanList();
	}
	
	
	@Override public void onTransCoderDiscovered(Device newDevice)
	{
		DeviceInternal found = (DeviceInternal) newDevice;
		if (this.getTivoDeviceByBodyId(this.mScannedTranscoderList, found.getBodyId()) == null)
		{
			this.mScannedTranscoderList.push(found);
		}
		
		DeviceInternal known = this.getTivoDeviceByBodyId(this.mTranscoderList, found.getBodyId());
		if (known != null)
		{
			known.setLanServiceInfo(found.getDeviceNetworkInfo().getLanServiceInfo());
			known.setLanAccessible(true);
		}
		
	}
	
	
	@Override public void clearTransCoderScanList()
	{
		this.mScannedTranscoderList = new Array<DeviceInternal>();
	}
	
	
	@Override public void clearLanServiceInfo()
	{
		DeviceManagerNetScanImpl.clearLanServiceInfoOf(this.mDeviceList);
		DeviceManagerNetScanImpl.clearLanServiceInfoOf(this.mTranscoderList);
	}
	
	
	public static void clearLanServiceInfoOf(Array<DeviceInternal> devices)
	{
		int i = 0;
		while (i < devices.length)
		{
			DeviceInternal device = devices.__get(i);
			++i;
			device.setLanServiceInfo(null);
			device.setLanAccessible(false);
		}
		
	}
	
	
	@Override public Array<DeviceInternal> getScannedTranscoderList()
	{
		return this.mScannedTranscoderList;
	}
	
	
	/**
	 * Gives each account recorder already found by the scan its LAN address.
	 */
	@Override public void updateDeviceWithLocalNetworkInfo()
	{
		DeviceManagerNetScanImpl.updateWithLocalNetworkInfo(this.mDeviceList, NetworkScanManagerMobileImpl.mDeviceMap);
	}
	
	
	public void updateTransCoderWithLocalNetworkInfo()
	{
		DeviceManagerNetScanImpl.updateWithLocalNetworkInfo(this.mTranscoderList, CoreImpl.getInstanceInternal().getNetworkScanManagerInternal().getTranscoderMap());
	}
	
	
	public static void updateWithLocalNetworkInfo(Array<DeviceInternal> devices, StringMap<DeviceInternal> scanned)
	{
		int i = 0;
		while (i < devices.length)
		{
			DeviceInternal device = devices.__get(i);
			++i;
			DeviceInternal found = (scanned == null) ? null : scanned.get(device.getBodyId());
			if (found != null && found.getDeviceNetworkInfo().getLanServiceInfo() != null)
			{
				device.setLanServiceInfo(found.getDeviceNetworkInfo().getLanServiceInfo());
				device.setLanAccessible(true);
			}
			
		}
		
	}
	
	
	/**
	 * The transcoders of the account: those the account's devices gave when they were added.
	 */
	public void createTranscoderListFromBodyAuthDeviceList()
	{
		this.mBodyAuthTranscoderList = new Array<DeviceInternal>();
		int i = 0;
		while (i < this.mTranscoderList.length)
		{
			DeviceInternal transcoder = this.mTranscoderList.__get(i);
			++i;
			if (this.getTivoDeviceByBodyId(this.mBodyAuthDeviceList, transcoder.getBodyId()) != null || DeviceUtils.getTranscoderType(transcoder.getBodyId()) == TransCoderType.EXTERNAL)
			{
				this.mBodyAuthTranscoderList.push(transcoder);
			}
			
		}
		
	}
	
	
	@Override public Array<DeviceInternal> getTranscoderListFromBodyAuthDeviceList()
	{
		return this.mBodyAuthTranscoderList;
	}
	
	
	public Array<DeviceManagerListener> mListeners;
	
	public Array<DeviceInternal> mBodyAuthDeviceList;
	
	public Array<DeviceInternal> mBodyAuthTranscoderList;
	
	public Array<DeviceInternal> mScannedTranscoderList;
	
}
