/*
 * Opens a new MMA context to the owner's current device. It uses that device's server, port and
 * body id, the default mind and schema versions, and the username-type body authentication
 * request.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;

public class ManagedStreamerSignInManager_onContextError_4380__Fun extends Function {
    public ManagedStreamerSignInManager_onContextError_4380__Fun(ManagedStreamerSignInManager owner) {
        super(0, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke0_o() {
        ServiceInfo si = this.owner.mDevice.getServiceInfo();
        // The authentication version follows mLastSignInAsLocal: getLocalmindAuthenticationVersion
        // when it is true, getMiddlemindAuthenticationVersion otherwise.
        MrpcServiceManager.getInstance().createMmaContextWithHostInfo(this.owner, si.getServer(), si.getPort(),
                this.owner.mDevice.getBodyId(), this.owner.getDefaultMindVersion(), this.owner.getDefaultSchemaVersion(),
                this.owner.getUsernameTypeBodyAuthenticateRequest(),
                this.owner.mLastSignInAsLocal ? this.owner.getLocalmindAuthenticationVersion()
                        : this.owner.getMiddlemindAuthenticationVersion(),
                null);
        // The field is cleared so that a later saved-token login creates a new SAML context.
        this.owner.mLastSamlContextServiceInfo = null;
        return null;
    }

    public ManagedStreamerSignInManager owner;
}
