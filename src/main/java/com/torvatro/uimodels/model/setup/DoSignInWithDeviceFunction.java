/*
 * Starts a device sign-in and does nothing while the manager is RECONNECTING. It routes to one of
 * three paths. The first is a partner-certificate MMA context, for devices whose OnePass check
 * failed and that don't use device certs. The second is the device-certificate path, and the third
 * is the manager's doSignInWithDeviceAfterCheckingMultiFeature. The first path saves the current
 * state in mDeviceSignInStateBeforeCollectInfo and enters DEVICE(COLLECT_INFO), which
 * DoSignInWithDeviceAfterCheckingMultiFeatureFunction restores when it finds that state.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Type;

public class DoSignInWithDeviceFunction extends Function {
	public DoSignInWithDeviceFunction(  DeviceInternal device , DefaultSignInManager signInManager ) {
		super(0, 0);
		this.device = device;
		this.signInManager = signInManager;
	}
	
	
	@Override
	public Object __hx_invoke0_o() {
		if ( signInManager.mSignInState == SignInState.RECONNECTING ) {
			Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager - doSignInWithDevice SignInState RECONNECTING and return"}));
			
			return null;
		}
		
		// Resets the local-mode device-list retry count for each attempt that gets past the
		// RECONNECTING check.
		signInManager.mLocalModeRetriveDeviceListRetries = 0;
		if ( ( device.isCheckOnePassSupportedFailed() ) && !signInManager.shouldUseDeviceCert(device) ) {
			// The state is saved only when it isn't already COLLECT_INFO, so a repeat call can't
			// overwrite the saved state with COLLECT_INFO itself.
			if ( !Runtime.toBool(Type.enumEq(signInManager.mSignInState, SignInState.DEVICE(DeviceState.COLLECT_INFO))) ) {
				signInManager.mDeviceSignInStateBeforeCollectInfo = signInManager.mSignInState;
				signInManager.mSignInState = SignInState.DEVICE(DeviceState.COLLECT_INFO);
			}
			
			signInManager.updateDevice(device);
			// Uses the device's WAN address and passes its body id, while
			// CreateContextForServiceInfoFunction passes null for the body id.
			ServiceInfo info = device.getDeviceNetworkInfo().getWanServiceInfo();
			if ( signInManager.setMmaContextSslCert(CertificateIdentifier.MindPartner) ) {
				MrpcServiceManager.getInstance().createMmaContextWithHostInfo(signInManager, info.getServer(), info.getPort(), device.getBodyId(), signInManager.getDefaultMindVersion(), signInManager.getDefaultSchemaVersion(), signInManager.getUsernameTypeBodyAuthenticateRequest(), signInManager.getMiddlemindAuthenticationVersion(), null);
				signInManager.mLastSamlContextServiceInfo = null;
				signInManager.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.BODY_AUTHENTICATE);
			}
			
			
			return null;
		}
		
		MrpcServiceManager mrpcServiceManager = MrpcServiceManager.getInstance();
		// For a device-cert device, the body is made ready on the context before
		// obtainDeviceCertOrSignInFor runs.
		if ( signInManager.shouldUseDeviceCert(device) ) {
			mrpcServiceManager.makeContextBodyReady(device.getBodyId());
			signInManager.obtainDeviceCertOrSignInFor(device);
		} else {
			signInManager.doSignInWithDeviceAfterCheckingMultiFeature(device);
		}
		
		
		return null;
	}
	
	
	public DeviceInternal device;
	
	public DefaultSignInManager signInManager;
	
}
