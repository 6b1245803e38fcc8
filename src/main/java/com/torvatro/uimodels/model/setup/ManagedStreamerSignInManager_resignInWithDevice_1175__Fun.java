/*
 * Signs in again with a given device. It logs progress, makes the device the owner's current one,
 * and picks a certificate. If that certificate can be set, it opens a new MMA context to the
 * device's server and port with the sign-in-with-device request. The owner's mLastSignInAsLocal is
 * taken from the device and also selects the authentication version passed to the context.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

public class ManagedStreamerSignInManager_resignInWithDevice_1175__Fun extends Function {
    public ManagedStreamerSignInManager_resignInWithDevice_1175__Fun(DeviceInternal device, ManagedStreamerSignInManager owner) {
        super(0, 0);
        this.device = device;
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke0_o() {
        Runtime.callField(Logger.get(), "log",
                new Array<>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "after transfer to coreThread"}));
        // The body id goes through logUnsafePrivacy rather than the plain logger used for the
        // other lines.
        this.owner.logUnsafePrivacy("device: " + this.device.getBodyId());
        Runtime.callField(Logger.get(), "log", new Array<>(
                new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG, "signInState: " + Std.string(this.owner.mSignInState)}));
        // The server and port for the new context come from this service info.
        ServiceInfo si = this.device.getServiceInfo();
        this.owner.updateDevice(this.device);
        // This flag is set before the context request, because it chooses the local or middle
        // authentication version below.
        this.owner.mLastSignInAsLocal = this.device.isLocalMode();
        // Cached global info models are kept only while reconnecting; in any other state they are
        // cleared first.
        if (this.owner.mSignInState != SignInState.RECONNECTING) {
            this.device.clearGlobalInfoModels();
        }

        // shouldUseDeviceCert chooses between a device certificate keyed by the body id and the
        // shared MindPartner identifier.
        CertificateIdentifier certIdentifier = this.owner.shouldUseDeviceCert(this.device)
                ? CertificateIdentifier.MindDevice(this.device.getBodyId())
                : CertificateIdentifier.MindPartner;
        // When setting the certificate returns false, no context is requested and
        // mLastSamlContextServiceInfo keeps its old value.
        if (this.owner.setMmaContextSslCert(certIdentifier)) {
            MrpcServiceManager.getInstance().createMmaContextWithHostInfo(this.owner, si.getServer(),
                    si.getPort(), this.device.getBodyId(), this.owner.getDefaultMindVersion(),
                    this.owner.getDefaultSchemaVersion(), this.owner.getSignInWithDeviceRequest(),
                    this.owner.mLastSignInAsLocal ? this.owner.getLocalmindAuthenticationVersion()
                            : this.owner.getMiddlemindAuthenticationVersion(),
                    null);
            // Cleared after the request, so a later saved-token login creates a fresh SAML
            // context.
            this.owner.mLastSamlContextServiceInfo = null;
        }
        return null;
    }

    public DeviceInternal device;
    public ManagedStreamerSignInManager owner;
}
