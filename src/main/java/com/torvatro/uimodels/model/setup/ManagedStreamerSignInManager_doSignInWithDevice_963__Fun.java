/*
 * Starts a device sign-in on the captured manager and does nothing while RECONNECTING. If the
 * earlier one-pass support check failed, it parks the state in DEVICE(COLLECT_INFO), saving the
 * prior state once. It then opens a partner-certificate MMA context on the device's WAN address
 * with the device's body id. Otherwise it either readies the context for the body and obtains a
 * device certificate, or goes straight on to doSignInWithDeviceAfterCheckingMultiFeature.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.DeviceState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Type;

public class ManagedStreamerSignInManager_doSignInWithDevice_963__Fun extends Function
{
	public ManagedStreamerSignInManager_doSignInWithDevice_963__Fun( DeviceInternal device, ManagedStreamerSignInManager signInManager )
	{
		super(0, 0);
		this.device = device;
		this.signInManager = signInManager;
	}
	
	
	@Override public java.lang.Object __hx_invoke0_o( )
	{
		// A RECONNECTING state blocks any new device sign-in, and the call returns with nothing
		// changed.
		if (this.signInManager.mSignInState == SignInState.RECONNECTING)
		{
			return null;
		}
		if (this.device.isCheckOnePassSupportedFailed())
		{
			// The state is saved only when not already in COLLECT_INFO, so a repeat call cannot
			// overwrite the saved state with COLLECT_INFO itself.
			// doSignInWithDeviceAfterCheckingMultiFeature later restores the saved state.
			if (!(Runtime.toBool(Type.enumEq(this.signInManager.mSignInState, SignInState.DEVICE(DeviceState.COLLECT_INFO)))))
			{
				this.signInManager.mDeviceSignInStateBeforeCollectInfo = this.signInManager.mSignInState;
				this.signInManager.mSignInState = SignInState.DEVICE(DeviceState.COLLECT_INFO);
			}
			this.signInManager.updateDevice(this.device);
			ServiceInfo serverServiceInfo = this.device.getDeviceNetworkInfo().getWanServiceInfo();
			// If the partner certificate cannot be set, no context is created and the state stays
			// COLLECT_INFO.
			if (this.signInManager.setMmaContextSslCert(CertificateIdentifier.MindPartner))
			{
				MrpcServiceManager.getInstance().createMmaContextWithHostInfo(this.signInManager, serverServiceInfo.getServer(), serverServiceInfo.getPort(), this.device.getBodyId(), this.signInManager.getDefaultMindVersion(), this.signInManager.getDefaultSchemaVersion(), this.signInManager.getUsernameTypeBodyAuthenticateRequest(), this.signInManager.getMiddlemindAuthenticationVersion(), null);
				this.signInManager.mLastSamlContextServiceInfo = null;
			}
		}
		else
		{
			MrpcServiceManager service = MrpcServiceManager.getInstance();
			// The device-certificate path readies the context for this body id before obtaining
			// the certificate or signing in.
			if (this.signInManager.shouldUseDeviceCert(this.device))
			{
				service.makeContextBodyReady(this.device.getBodyId());
				this.signInManager.obtainDeviceCertOrSignInFor(this.device);
			}
			else
			{
				this.signInManager.doSignInWithDeviceAfterCheckingMultiFeature(this.device);
			}
		}
		return null;
	}
	
	
	public DeviceInternal device;
	
	public ManagedStreamerSignInManager signInManager;
	
}
