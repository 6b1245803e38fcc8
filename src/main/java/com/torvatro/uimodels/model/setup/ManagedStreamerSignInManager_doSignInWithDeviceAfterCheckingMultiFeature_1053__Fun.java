/*
 * Signs in to a given device after multi-device support has been checked, choosing between reusing
 * the current context and a full re-sign-in. A device that needs an eligibility check but lacks
 * second-screen support is rejected by notifying every feature-list listener. Otherwise the code
 * restores the state saved before collecting device info and makes the device current. For a
 * non-local device whose certificate situation and service info match what is in use, it updates
 * the device and collects global info on the existing context. All other cases set DEVICE(SIGNIN)
 * and call resignInWithDevice.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

public class ManagedStreamerSignInManager_doSignInWithDeviceAfterCheckingMultiFeature_1053__Fun extends Function
{
	public ManagedStreamerSignInManager_doSignInWithDeviceAfterCheckingMultiFeature_1053__Fun( DeviceInternal device, ManagedStreamerSignInManager signInManager )
	{
		super(0, 0);
		this.device = device;
		this.signInManager = signInManager;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o( )
	{
		// On the rejection path, each IFeatureListUpdateListener gets notSupportOnePass and the
		// function returns without touching the sign-in state. A null or empty listener array
		// notifies no one.
		if (this.device.shouldCheckSignInEligibility() && ! this.device.isSecondScreenSupported())
		{
			boolean hasListeners = false;
			if (Runtime.eq(this.signInManager.mFeatureListUpdateListener, null) == false)
			{
				hasListeners = this.signInManager.mFeatureListUpdateListener.length > 0;
			}
			else
			{
				hasListeners = false;
			}
			if (hasListeners)
			{
				Array<java.lang.Object> listeners = this.signInManager.mFeatureListUpdateListener;
				{
					int index = 0;
					// The local variable points to the same array as the field, and its length is
					// read again on each pass. Listeners appended to that array during
					// notification are therefore also called.
					while (index < listeners.length)
					{
						IFeatureListUpdateListener listener = ((IFeatureListUpdateListener) (listeners.__get(index)) );
						index++;
						listener.notSupportOnePass();
					}
				}
			}
			return null;
		}
		// Undoes the temporary COLLECT_INFO state that doSignInWithDevice sets, restoring the
		// state it saved in mDeviceSignInStateBeforeCollectInfo.
		if (Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.DEVICE(DeviceState.COLLECT_INFO))))
		{
			this.signInManager.mSignInState = this.signInManager.mDeviceSignInStateBeforeCollectInfo;
		}
		Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "signInState: " + Std.string(this.signInManager.mSignInState)}));
		if (Runtime.eq(this.device, null))
		{
			Runtime.callField(Logger.get(), "log", new Array<java.lang.Object>(new java.lang.Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "device is null"}));
			return null;
		}
		String deviceId = this.device.getBodyId();
		this.signInManager.logUnsafePrivacy("device: " + deviceId);
		// True only when a previous device exists and the two devices disagree on adjusting
		// streaming resources. For example, old false and new true gives true, and no previous
		// device gives false.
		this.signInManager.mNeedToAdjustStreamingResource = this.signInManager.mDevice != null && (this.signInManager.mDevice.shouldAdjustStreamingResourcesOnConnection() != this.device.shouldAdjustStreamingResourcesOnConnection());
		this.signInManager.getDeviceManagerInternal().setCurrentDevice(this.device);
		ServiceInfo newServiceInfo = this.device.getServiceInfo();
		if (!(this.device.isLocalMode()))
		{
			ServiceInfo lastServiceInfo;
			// This picks the service info to compare against. The default service info is used
			// after a finished server sign-in or when there is no previous device; otherwise the
			// previous device's service info is used.
			boolean useDefaultServiceInfo = Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.SERVER(ServerState.SIGNIN_DONE)));
			if (!(useDefaultServiceInfo))
			{
				useDefaultServiceInfo = Runtime.eq(this.signInManager.mDevice, null);
			}
			if (useDefaultServiceInfo)
			{
				lastServiceInfo = this.signInManager.getDefaultServiceInfo();
			}
			else
			{
				lastServiceInfo = this.signInManager.mDevice.getServiceInfo();
			}
			MrpcServiceManager service = MrpcServiceManager.getInstance();
			boolean useDeviceCert = this.signInManager.shouldUseDeviceCert(this.device);
			// How newCert is decided: with no previous device, it follows useDeviceCert. If the
			// previous device used a device cert and the new one does not, it is true. If both use
			// device certs, it is true only when MindDevice credentials for the new body id are
			// not yet set. If the previous device used no device cert, it follows useDeviceCert.
			boolean newCert = false;
			if (Runtime.eq(this.signInManager.mDevice, null) == false)
			{
				if (this.signInManager.shouldUseDeviceCert(this.signInManager.mDevice))
				{
					if (useDeviceCert)
					{
						newCert = !(service.checkIfMmaContextSslCredentialsSet(CertificateIdentifier.MindDevice(deviceId)));
					}
					else
					{
						newCert = true;
					}
				}
				else
				{
					newCert = useDeviceCert;
				}
			}
			else
			{
				newCert = useDeviceCert;
			}
			boolean needToResetContext = newCert;
			// Fast path that keeps the existing context, for example when neither device uses
			// device certs and isEqual holds for the two service infos.
			if (!(needToResetContext) && lastServiceInfo.isEqual(newServiceInfo))
			{
				this.signInManager.updateDevice(this.device);
				this.signInManager.mLastSignInAsLocal = this.device.isLocalMode();
				// While RECONNECTING, the device is updated, but making the context body-ready and
				// collecting global info are skipped.
				if (Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.RECONNECTING)))
				{
					return null;
				}
				service.makeContextBodyReady(deviceId);
				this.signInManager.collectDeviceGlobalInfo();
				return null;
			}
		}
		// Reached for a local-mode device, a certificate change, or differing service info.
		this.signInManager.mSignInState = SignInState.DEVICE(DeviceState.SIGNIN);
		this.signInManager.resignInWithDevice(this.device);
		return null;
	}
	
	
	public DeviceInternal device;
	
	public ManagedStreamerSignInManager signInManager;
	
}
