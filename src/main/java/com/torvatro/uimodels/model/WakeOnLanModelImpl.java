/*
 * Runs a model that tries to wake a device that is not in local mode and reports when that attempt
 * is made. After start hands control to the core thread, internalStart either reports ready at
 * once or registers a sign-in delegate. It then builds one packet per valid MAC address, sends the
 * packets through one UDP socket and tells the wake-up listeners. The socket and packet array
 * persist between calls until clear closes the socket and empties the packets.
 */
package com.torvatro.uimodels.model;

import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shim.net.IShimUdpSocket;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.setup.SignInManagerResponse;

import haxe.io.Bytes;
import haxe.lang.EmptyObject;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Wakes the recorder over the local network: a Wake-on-LAN magic packet (6 bytes 0xFF, then the
 * MAC address 16 times) is broadcast to UDP port 9 for each MAC address of the device. The model
 * is ready once the device is signed in on the LAN.
 */
public class WakeOnLanModelImpl extends HxObject implements WakeOnLanModel
{
	public WakeOnLanModelImpl(EmptyObject empty)
	{
	}
	
	
	public WakeOnLanModelImpl(DeviceInternal device)
	{
		WakeOnLanModelImpl.__hx_ctor_com_torvatro_uimodels_model_WakeOnLanModelImpl(this, device);
	}
	
	
	public static void __hx_ctor_com_torvatro_uimodels_model_WakeOnLanModelImpl(WakeOnLanModelImpl __hx_this, DeviceInternal device)
	{
		__hx_this.mDevice = device;
		__hx_this.mModelState = ModelRunningState.NEW;
		__hx_this.mDeviceWakeUpAttemptMade = false;
		__hx_this.mWakeUpAttemptListeners = new Array<DeviceWakeUpAttemptListener>();
		__hx_this.mSignInListenerDelegate = new SignInListenerDelegate();
		// The delegate's LAN-success callback, and the only one this model sets.
		__hx_this.mSignInListenerDelegate.signInLanSuccessfulFunc = new WakeOnLanModelImpl_internalStart_151__Fun(__hx_this);
	}
	
	
	public static Object __hx_createEmpty()
	{
		return new WakeOnLanModelImpl(EmptyObject.EMPTY);
	}
	
	
	public static Object __hx_create(Array arr)
	{
		return new WakeOnLanModelImpl(((DeviceInternal) (arr.__get(0)) ));
	}
	
	
	@Override public void setListener(IModelListener listener)
	{
		this.mModelListener = listener;
	}
	
	
	@Override public void start()
	{
		CoreThread.transferToCoreThread(new WakeOnLanModelImpl_start_103__Fun(this));
	}
	
	
	@Override public void stop()
	{
		CoreThread.transferToCoreThread(new WakeOnLanModelImpl_stop_187__Fun(this));
	}
	
	
	@Override public void destroy()
	{
		CoreThread.transferToCoreThread(new WakeOnLanModelImpl_destroy_197__Fun(this));
	}
	
	
	@Override public boolean isDeviceWakeUpAttemptMade()
	{
		return this.mDeviceWakeUpAttemptMade;
	}
	
	
	/**
	 * The attempt completes as the packets are sent (internalStart): a listener added after that
	 * hears of it at once.
	 */
	@Override public void addDeviceWakeUpAttemptListener(DeviceWakeUpAttemptListener listener)
	{
		// A null listener is ignored, and one that is told at once is not stored. Otherwise the
		// listener is added only if it is not already in the list, so duplicates are not notified
		// twice.
		if (listener != null && this.mDeviceWakeUpAttemptMade)
		{
			listener.onDeviceWakeUpAttemptComplete();
		}
		else if (listener != null && this.mWakeUpAttemptListeners.indexOf(listener, null) == -1)
		{
			this.mWakeUpAttemptListeners.push(listener);
		}
		
	}
	
	
	@Override public void removeDeviceWakeUpAttemptListener(DeviceWakeUpAttemptListener listener)
	{
		this.mWakeUpAttemptListeners.remove(listener);
	}
	
	
	/**
	 * Already on the LAN: ready at once. Otherwise the magic packets are sent and the model waits
	 * for the LAN sign-in (signInLanSuccessful).
	 */
	public void internalStart(SignInManagerResponse response)
	{
		// The state becomes STARTED before the device check, so with a null device the model stays
		// STARTED and no listener of either kind is told.
		this.mModelState = ModelRunningState.STARTED;
		if (this.mDevice == null)
		{
			return;
		}
		
		if (this.mDevice.isLocalMode())
		{
			this.notifyModelReady(false);
			return;
		}
		
		// The delegate is registered before the packets leave, so a LAN sign-in that follows the
		// wake-up is seen.
		ModelFactory.getSignInManager().addSignInListener(this.mSignInListenerDelegate);
		this.mPayloads = this.createPayloads(this.mDevice.getMacAddresses());
		this.sendPayloads();
		// Set even when no MAC address yielded a packet and nothing was sent.
		this.mDeviceWakeUpAttemptMade = true;
		// Listeners are called from a copy, so one that removes itself in its callback does not
		// shift the loop; they stay registered afterwards.
		Array<DeviceWakeUpAttemptListener> copy = this.mWakeUpAttemptListeners.copy();
		int i = 0;
		while (i < copy.length)
		{
			DeviceWakeUpAttemptListener listener = copy.__get(i);
			++i;
			listener.onDeviceWakeUpAttemptComplete();
		}
		
	}
	
	
	public Array<Bytes> createPayloads(Array<String> macAddresses)
	{
		Array<Bytes> payloads = new Array<Bytes>();
		if (macAddresses == null)
		{
			return payloads;
		}
		
		int m = 0;
		while (m < macAddresses.length)
		{
			String mac = macAddresses.__get(m);
			++m;
			// Colons and dashes are stripped, and anything that does not then have 12 characters,
			// null included, is skipped. A 12-character string with a non-hex character makes
			// Integer.parseInt throw NumberFormatException.
			String hex = (mac == null) ? "" : mac.replace(":", "").replace("-", "");
			if (hex.length() != 12)
			{
				continue;
			}
			
			byte[] packet = new byte[6 + 16 * 6];
			for (int i = 0; i < 6; i++)
			{
				packet[i] = (byte) 0xFF;
			}
			
			for (int i = 6; i < packet.length; i++)
			{
				// Cycles through the six MAC bytes: i = 6, 12, and so on gives pos 0, and i = 11
				// gives pos 10. With MAC 00:11:22:33:44:55, packet[7] is 0x11 and the 102-byte
				// packet ends with 0x55.
				int pos = ((i - 6) % 6) * 2;
				packet[i] = (byte) Integer.parseInt(hex.substring(pos, pos + 2), 16);
			}
			
			payloads.push(Bytes.ofData(packet));
		}
		
		return payloads;
	}
	
	
	public void sendPayloads()
	{
		// No socket is made and nothing is sent when there are no packets, as after clear or for a
		// device with no valid MAC.
		if (this.mPayloads == null || this.mPayloads.length == 0)
		{
			return;
		}
		
		if (this.mUdpSocket == null)
		{
			this.mUdpSocket = CoreImpl.getInstance().get_shimLoader().createUdpSocket();
		}
		
		int i = 0;
		while (i < this.mPayloads.length)
		{
			Bytes payload = this.mPayloads.__get(i);
			++i;
			this.mUdpSocket.sendTo(payload, 0, payload.length, WakeOnLanModelImpl.BROADCAST_ADDRESS, WakeOnLanModelImpl.WAKE_ON_LAN_PORT);
		}
		
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, "WakeOnLanModelImpl", "WakeOnLanModelImpl - sent " + this.mPayloads.length + " magic packet(s)"}));
	}
	
	
	public void notifyModelReady(boolean justBecomingReady)
	{
		this.mModelState = ModelRunningState.READY;
		if (this.mModelListener != null)
		{
			// onModelStarted comes before onModelReady, and the state is READY before either runs;
			// without a listener only the state changes.
			this.mModelListener.onModelStarted(justBecomingReady);
			this.mModelListener.onModelReady();
		}
		
	}
	
	
	public void clear()
	{
		if (this.mUdpSocket != null)
		{
			this.mUdpSocket.close();
			this.mUdpSocket = null;
		}
		
		this.mPayloads = new Array<Bytes>();
	}
	
	
	public static String BROADCAST_ADDRESS = "255.255.255.255";
	
	public static int WAKE_ON_LAN_PORT = 9;
	
	public DeviceInternal mDevice;
	
	public IModelListener mModelListener;
	
	public Array<Bytes> mPayloads;
	
	public ModelRunningState mModelState;
	
	public SignInListenerDelegate mSignInListenerDelegate;
	
	public boolean mDeviceWakeUpAttemptMade;
	
	public Array<DeviceWakeUpAttemptListener> mWakeUpAttemptListeners;
	
	public IShimUdpSocket mUdpSocket;
	
}
