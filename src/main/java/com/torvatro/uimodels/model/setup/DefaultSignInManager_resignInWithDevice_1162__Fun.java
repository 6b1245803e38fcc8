/*
 * Signs in again with a given device. It logs the device body id and current state, updates the
 * manager with the device, records whether it is local, resets the device-list retry counter and,
 * unless reconnecting, clears the device's global info models. It then picks a certificate and,
 * only if the manager accepts it, creates an Mma context at the device's server and port, forgets
 * any SAML service info and tracks the authenticate query.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Std;

public class DefaultSignInManager_resignInWithDevice_1162__Fun extends Function
{
	public DefaultSignInManager_resignInWithDevice_1162__Fun(DeviceInternal device , DefaultSignInManager signInManager)
	{
		super((int)(0), (int)(0));
		this.device = device;
		this.signInManager = signInManager;
		
	}
	
	
	public DefaultSignInManager signInManager;
	public DeviceInternal device;
	
	@Override
	public  Object __hx_invoke0_o()
	{
		haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, ("DefaultSignInManager: resignInWithDevice: " + device.getBodyId() + ", +" + Std.string(signInManager.mSignInState))}));
		
		ServiceInfo serviceInfo = device.getServiceInfo();
		
		signInManager.updateDevice(device);
		
		// Set before the context is created because it picks the local or middle authentication
		// version passed to createMmaContextWithHostInfo.
		signInManager.mLastSignInAsLocal = device.isLocalMode();
		
		// A fresh sign-in with a device starts the device-list retry count over at zero.
		signInManager.mLocalModeRetriveDeviceListRetries = 0;
		
		// During reconnection the device's global info models are kept; in every other state they
		// are cleared.
		if ( signInManager.mSignInState != SignInState.RECONNECTING)
		{
			device.clearGlobalInfoModels();
		}
		
		
		// A device certificate keyed by the body id when shouldUseDeviceCert agrees, otherwise the
		// partner certificate.
		CertificateIdentifier certIdentifier = signInManager.shouldUseDeviceCert(device) ? CertificateIdentifier.MindDevice(device.getBodyId()) : CertificateIdentifier.MindPartner;
		// If the certificate cannot be set, no context is created, and both the SAML service info
		// and the query tracking are left as they were.
		if (signInManager.setMmaContextSslCert(certIdentifier))
		{
			MrpcServiceManager.getInstance().createMmaContextWithHostInfo
			(
					signInManager, 
					serviceInfo.getServer(), 
					serviceInfo.getPort(), 
					device.getBodyId(), 
					signInManager.getDefaultMindVersion(), 
					signInManager.getDefaultSchemaVersion(), 
					signInManager.getSignInWithDeviceRequest(), 
					signInManager.mLastSignInAsLocal ? signInManager.getLocalmindAuthenticationVersion() : signInManager.getMiddlemindAuthenticationVersion(), 
					null
			);
			
			signInManager.mLastSamlContextServiceInfo = null;
			signInManager.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.BODY_AUTHENTICATE);
		}
		return null;
	}
	
	
}
