/*
 * Continues a device sign-in after the multi-feature checks. The result is one of three: it stops,
 * it reuses the current remote context, or it signs in again from scratch. Reuse requires a
 * non-local device, no need for a new device certificate, and service info equal to the context's.
 * Every other case falls through to DEVICE(SIGNIN) and resignInWithDevice.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;

public class DoSignInWithDeviceAfterCheckingMultiFeatureFunction extends Function {
	public DoSignInWithDeviceAfterCheckingMultiFeatureFunction(  DeviceInternal device , DefaultSignInManager signInManager ) {
		super(0, 0);
		this.device = device;
		this.signInManager = signInManager;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		// Devices that must check eligibility but lack second-screen support stop here after
		// telling the feature-list listeners that OnePass isn't supported.
		if ( device.shouldCheckSignInEligibility() && !device.isSecondScreenSupported() ) {
			// A null or empty listener list skips the notification but still returns early.
			if ( signInManager.mFeatureListUpdateListener != null && signInManager.mFeatureListUpdateListener.length > 0 ) {
				{
					int index = 0;
					Array listeners = signInManager.mFeatureListUpdateListener;
					while ( index < listeners.length ) {
						IFeatureListUpdateListener listener = ((IFeatureListUpdateListener) (listeners.__get(index)) );
							
						++index;
						listener.notSupportOnePass();
					}
					
				}
				
			}
			
			
			return null;
		}
		
		// DoSignInWithDeviceFunction saves the earlier state before it enters COLLECT_INFO, and
		// that saved state is put back here.
		if ( Runtime.toBool(Type.enumEq(signInManager.mSignInState, SignInState.DEVICE(DeviceState.COLLECT_INFO))) ) {
			signInManager.mSignInState = signInManager.mDeviceSignInStateBeforeCollectInfo;
		}
		
		String bodyId = device.getBodyId();
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, ("DefaultSignInManager: doSignInWithDevice: (" + bodyId + ") +" + Std.string(signInManager.mSignInState))}));
		// This is true only when a previous device exists and its adjust-streaming setting differs
		// from the new device's. With no previous device it is false.
		signInManager.mNeedToAdjustStreamingResource = (( signInManager.mDevice == null ) ? (false) : (signInManager.mDevice.shouldAdjustStreamingResourcesOnConnection() != device.shouldAdjustStreamingResourcesOnConnection()));
		CoreImpl.getInstanceInternal().getDeviceManagerInternal().setCurrentDevice(device);
		ServiceInfo serviceInfo = device.getServiceInfo();
		if ( !device.isLocalMode() ) {
			ServiceInfo serviceInfoFromContext = signInManager.getServiceInfoFromContext();
			MrpcServiceManager mrpcManager = MrpcServiceManager.getInstance();
			boolean useDeviceCert = signInManager.shouldUseDeviceCert(device);
			// Example: if the old device used a device cert and the new one does too, a new
			// sign-in is needed only when credentials for this body id aren't set yet. If the new
			// one doesn't use a device cert, useDeviceCert becomes true, which forces a fresh
			// sign-in.
			if ( signInManager.mDevice != null && signInManager.shouldUseDeviceCert(signInManager.mDevice) ) {
				if ( useDeviceCert ) {
					useDeviceCert = !mrpcManager.checkIfMmaContextSslCredentialsSet(CertificateIdentifier.MindDevice(bodyId));
				} else {
					// leaving a device-certificate context always needs a fresh sign-in
					useDeviceCert = true;
				}
				
			}
			
			// This is the reuse path: the context already points at this device's service, so the
			// device is updated in place without a new sign-in.
			if ( !useDeviceCert && serviceInfoFromContext.isEqual(serviceInfo) ) {
				signInManager.updateDevice(device);
				signInManager.mLastSignInAsLocal = device.isLocalMode();
				// While RECONNECTING, the device is updated but global info collection doesn't
				// start.
				if ( Runtime.toBool(Type.enumEq(signInManager.mSignInState, SignInState.RECONNECTING)) ) {
					return null;
				}
				
				mrpcManager.makeContextBodyReady(bodyId);
				signInManager.mSignInDiagnosticLogger.onCollectGlobalDataStart();
				signInManager.collectDeviceGlobalInfo();
				return null;
			}
			
		}
		
		// The state is set before resignInWithDevice, so that call sees DEVICE(SIGNIN).
		signInManager.mSignInState = SignInState.DEVICE(DeviceState.SIGNIN);
		signInManager.resignInWithDevice(device);
		
		return null;
	}
	
	
	public DeviceInternal device;
	
	public DefaultSignInManager signInManager;
	
}
