/*
 * Starts a login from a saved SAML token. If a SAML context was already created, it goes straight
 * to the service login. Otherwise it sets the login mode and state, requests a new SAML context
 * with the default configuration, and records the service info.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SamlState;
import com.torvatro.uimodels.model.setup._ManagedStreamerSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;

public class ManagedStreamerSignInManager_loginWithSavedSamlToken_5219__Fun extends Function {
    public ManagedStreamerSignInManager_loginWithSavedSamlToken_5219__Fun(ManagedStreamerSignInManager owner) {
        super(0, 0);
        this.owner = owner;
    }

    @Override
    public Object __hx_invoke0_o() {
        // A non-null service info marks a SAML context as already created, so only
        // startServiceLogin is needed.
        if (this.owner.mLastSamlContextServiceInfo != null) {
            this.owner.startServiceLogin();
        } else {
            this.owner.mSamlLoginWith = ManagedStreamerSignInManager.SAML_LOGIN_WITH_SAVED_SAML_TOKEN;
            // The state, login mode and non-local flag are all set before
            // createSAMLContextWithConfig is called with the owner as its first argument.
            this.owner.mSignInState = SignInState.SAML(SamlState.WEBVIEW_LOGIN_DONE);
            this.owner.mLastSignInAsLocal = false;
            Runtime.callField(Logger.get(), "log",
                    new Array<Object>(new Object[]{LogLevel.INFO, ManagedStreamerSignInManager.TAG,
                            "creating SAML context"}));
            MrpcServiceManager.getInstance().createSAMLContextWithConfig(this.owner,
                    this.owner.getDefaultConfigXml(), null, null);
            ManagedStreamerSignInManager owner = this.owner;
            // Storing the default service info makes a later run of this callback take the first
            // branch.
            owner.mLastSamlContextServiceInfo = owner.getDefaultServiceInfo();
        }
        return null;
    }

    public ManagedStreamerSignInManager owner;
}
