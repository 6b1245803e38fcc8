package com.torvatro.uimodels.model.setup;

import com.torvatro.core.dependencyvalues.RuntimeValues;
import com.torvatro.core.trio.AnyBody;
import com.torvatro.core.trio.AuthenticationConfigurationGet;
import com.torvatro.core.trio.AuthenticationConfigurationSearch;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.PartnerBodyInfo;
import com.torvatro.core.trio.SchemaConfigConstants;
import com.torvatro.core.trio.StreamingDeviceType;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.core.trio.mindrpc.MindRpcConfig;
import com.torvatro.core.util.Asserts;
import com.torvatro.core.util.CoreThread;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.CertificateManager;
import com.torvatro.shared.util.CertificateManagerImpl;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.shared.util.Properties;
import com.torvatro.shared.util.RuntimeValueEnum;
import com.torvatro.shared.util.SignInUtils;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.model.ServiceInfoImpl;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.ServerState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.utils.CommonRequestBuilder;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import haxe.lang.DynamicObject;
import haxe.lang.HxObject;
import haxe.lang.StringExt;
import haxe.root.Array;
import haxe.root.Std;
import haxe.root.Type;
import haxe.xml.Parser;

public class DefaultSignInManager extends HxObject implements AuthenticationConfigurationProvider, DeviceManagerListener, ISoftwareUpgradeListener, ServiceInfoContextHelper, IDeviceAvailabilityListener, LocalDeviceListener, NetworkConnectivityListener, IGlobalInfoListener, IContextListener, ISignInManager {

    public static String TAG;
    public String LAST_MIND_ENV_PREF_KEY;
    public Array<AuthenticationConfigurationModel> mAuthenticationConfigurationModels;
    public PartnerBodyInfo mPartnerBodyInfo;
    public Array<RemoteMindEnvironment> mRemoteMindEnvs;
    public boolean mShouldRetryOnNoSoftTsnFound;
    public SignInState mSignInState;

    // Collects the devices on the account which are eligible for sign in (STB/NPVR devices or the soft TSN device).
    public Array<AnyBody> getEligibleAnyBodyArray(BodyAuthenticateResponse bodyAuthResponse) {
        Array<AnyBody> eligibleBodies = new Array<AnyBody>();
        AnyBody softTsnAnyBody = null;
        ISharedPreferencesEditor mainPrefsEditor = ModelFactory.getSharedPreferences().getEditor();
        boolean dvrPresentOnAccount = false;
        // The audit call logs a read of field 814 before each direct access to mFields. The same
        // pattern repeats for fields 769 and 267 below.
        bodyAuthResponse.mDescriptor.auditGetValue(814, bodyAuthResponse.mHasCalled.exists(814), bodyAuthResponse.mFields.exists(814));
        if (((( (Array) (Array) bodyAuthResponse.mFields.get(814) ) != null))) {
            bodyAuthResponse.mDescriptor.auditGetValue(814, bodyAuthResponse.mHasCalled.exists(814), bodyAuthResponse.mFields.exists(814));
            Array<AnyBody> accountBodies = ((Array) bodyAuthResponse.mFields.get(814));
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, (((("DefaultSignInManager: Number of devices on the account: " + accountBodies.length)) + ""))}));
            bodyAuthResponse.mDescriptor.auditGetValue(814, bodyAuthResponse.mHasCalled.exists(814), bodyAuthResponse.mFields.exists(814));
            Array<AnyBody> devices = ((Array) bodyAuthResponse.mFields.get(814));
            {
                // Strip the leading "tsn:" from ids of the form "tsn:tsn..."
                int index = 0;
                while ((index < devices.length)){
                    AnyBody anyBody = devices.__get(index);
                    index = (index + 1);
                    // Marks field 769 as read before its value is null-checked directly through
                    // mFields.
                    anyBody.mHasCalled.set(769, Boolean.valueOf(true));
                    if (anyBody.mFields.get(769) != null) {
                        anyBody.mDescriptor.auditGetValue(769, anyBody.mHasCalled.exists(769), anyBody.mFields.exists(769));
                        String str = ((Id) anyBody.mFields.get(769)).toString();
                        if ((StringExt.indexOf(str, ("tsn:tsn"), null) != -1)) {
                            // Drops the first four characters, so "tsn:tsn123" becomes "tsn123".
                            // The id is replaced in place on the body, so later comparisons in
                            // this method see the shortened form.
                            Id id = new Id(haxe.lang.Runtime.toString(StringExt.substring(str, 4, str.length())));
                            anyBody.mDescriptor.auditSetValue(769, id);
                            anyBody.mFields.set(769, id);
                        }
                    }
                }
            }
            // Stores the same array back into field 814. Its bodies now carry the rewritten ids
            // that both matching loops below read.
            bodyAuthResponse.mDescriptor.auditSetValue(814, devices);
            bodyAuthResponse.mFields.set(814, devices);

            // A missing preference yields an empty string. Matching against body ids is exact
            // string equality.
            String partnerBodyInfoId = ModelFactory.getSharedPreferences().getString("partnerBodyInfoBodyId", "");
            // In soft-TSN-only mode, STB and NPVR bodies are ignored. The result holds at most the
            // one body whose id equals the stored partner body id. Both exits of this branch
            // return before the dvrPresentOnAccount preference and mSignInState are written.
            if (RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_SOFT_TSN_ONLY_MODE, null, null)) {
                CoreImpl.getInstanceInternal().prepareForServiceSignIn();
                {
                    bodyAuthResponse.mDescriptor.auditGetValue(814, bodyAuthResponse.mHasCalled.exists(814), bodyAuthResponse.mFields.exists(814));
                    Array<AnyBody> bodies = (( (Array) (Array) bodyAuthResponse.mFields.get(814) ));
                    int index = 0;
                    while ((index < bodies.length)){
                        AnyBody accountAnyBody = bodies.__get(index);
                        index = (index + 1);
                        accountAnyBody.mHasCalled.set(769, Boolean.valueOf(true));
                        if (accountAnyBody.mFields.get(769) == null) {
                            continue;
                        }
                        accountAnyBody.mDescriptor.auditGetValue(769, accountAnyBody.mHasCalled.exists(769), accountAnyBody.mFields.exists(769));
                        if (haxe.lang.Runtime.valEq(partnerBodyInfoId, ((Id) accountAnyBody.mFields.get(769)).toString())) {
                            softTsnAnyBody = accountAnyBody;
                            softTsnAnyBody.mDescriptor.auditGetValue(769, softTsnAnyBody.mHasCalled.exists(769), softTsnAnyBody.mFields.exists(769));
                            String idString = ((Id) softTsnAnyBody.mFields.get(769)).toString();
                            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, (((("DefaultSignInManager: setting softTsnAnyBody to " + idString)) + ""))}));
                            break;
                        }
                    }
                }

                if ((softTsnAnyBody != null)) {
                    // This is set only after a successful match. So the deferred retry below can
                    // happen only if an earlier call in this manager already found the soft TSN
                    // body.
                    this.mShouldRetryOnNoSoftTsnFound = true;
                    eligibleBodies.insert(0, ((AnyBody) (softTsnAnyBody) ));
                    return eligibleBodies;
                } else {
                    haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, DefaultSignInManager.TAG, (((("DefaultSignInManager: Did not find a matching device for soft TSN: " + partnerBodyInfoId)) + ""))}));
                    if (this.mShouldRetryOnNoSoftTsnFound) {
                        if (this.isSAMLLogin()) {
                            // For SAML logins a failed match is handed to the core thread and no
                            // login failure is reported here. The caller still gets an empty array
                            // right away.
                            CoreThread.transferToCoreThread(new DefaultSignInManager_getEligibleAnyBodyArray_1923__Fun( ((DefaultSignInManager) (this) )));
                            return new Array<AnyBody>();
                        }
                    }

                    // This is reached on a first failed match, or when the login is not SAML. The
                    // caller gets an empty array, and the failure is reported with
                    // SERVER_INTERNAL_ERROR.
                    this.handleLoginFailure(SignInResponseCode.SERVER_INTERNAL_ERROR, "A problem with account", ("Did not find a matching device for soft TSN: " + partnerBodyInfoId), false, false);
                    return new Array<AnyBody>();
                }

            } else {
                CoreImpl.getInstanceInternal().prepareForServiceSignIn();
                {
                    bodyAuthResponse.mDescriptor.auditGetValue(814, bodyAuthResponse.mHasCalled.exists(814), bodyAuthResponse.mFields.exists(814));
                    Array<AnyBody> bodies = (( (Array) (Array) bodyAuthResponse.mFields.get(814) ));
                    int index = 0;
                    while ((index < bodies.length)){
                        AnyBody bodyDescription = bodies.__get(index);
                        index = (index + 1);
                        bodyDescription.mHasCalled.set(267, Boolean.valueOf(true));
                        boolean hasDeviceType = bodyDescription.mFields.get(267) != null;
                        boolean bodyTypeIsStbOrDvr = false;
                        if (hasDeviceType) {
                            bodyDescription.mDescriptor.auditGetValue(267, bodyDescription.mHasCalled.exists(267), bodyDescription.mFields.exists(267));
                            boolean bodyTypeStb = haxe.lang.Runtime.toBool(Type.enumEq(((StreamingDeviceType)(bodyDescription.mFields.get(267))), StreamingDeviceType.STB));
                            boolean bodyTypeDvr;
                            if (!bodyTypeStb) {
                                bodyDescription.mDescriptor.auditGetValue(267, bodyDescription.mHasCalled.exists(267), bodyDescription.mFields.exists(267));
                                bodyTypeDvr = haxe.lang.Runtime.toBool(Type.enumEq(((StreamingDeviceType)(bodyDescription.mFields.get(267))), StreamingDeviceType.NPVR));
                            } else {
                                bodyTypeDvr = false;
                            }

                            bodyTypeIsStbOrDvr = (bodyTypeStb || bodyTypeDvr);
                        }

                        // Any STB or NPVR body is eligible and marks the account as having a DVR.
                        // Bodies with no device type fall through to the soft TSN check.
                        if (bodyTypeIsStbOrDvr) {
                            eligibleBodies.push(bodyDescription);
                            dvrPresentOnAccount = true;
                        } else {
                            boolean eligibleForSoftTSN = false;
                            // A body can match the soft TSN under either flag. It is put into the
                            // result here only when SUPPORTS_SOFTTSN_SIGNIN is set. With only
                            // NON_TIVO_HH_SUPPORT_ENABLED, it is held back for the empty-list
                            // fallback below.
                            if ((RuntimeValues.getBool(RuntimeValueEnum.SUPPORTS_SOFTTSN_SIGNIN, null, null) || RuntimeValues.getBool(RuntimeValueEnum.NON_TIVO_HH_SUPPORT_ENABLED, null, null))) {
                                bodyDescription.mHasCalled.set(769, Boolean.valueOf(true));
                                if (bodyDescription.mFields.get(769) != null) {
                                    bodyDescription.mDescriptor.auditGetValue(769, bodyDescription.mHasCalled.exists(769), bodyDescription.mFields.exists(769));
                                    eligibleForSoftTSN = haxe.lang.Runtime.valEq(partnerBodyInfoId, ((Id)(bodyDescription.mFields.get(769))).toString());
                                }

                            }

                            if (eligibleForSoftTSN) {
                                bodyDescription.mDescriptor.auditGetValue(769, bodyDescription.mHasCalled.exists(769), bodyDescription.mFields.exists(769));
                                String idString = ((Id) bodyDescription.mFields.get(769)).toString();
                                haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, (((("DefaultSignInManager: setting softTsnAnyBody to " + idString)) + ""))}));
                                CoreImpl.getInstanceInternal().prepareForDeviceSignIn(null);
                                if (RuntimeValues.getBool(RuntimeValueEnum.SUPPORTS_SOFTTSN_SIGNIN, null, null)) {
                                    // Inserting at index 0 puts the soft TSN body ahead of STBs
                                    // found before it. If several bodies share the id, each goes
                                    // to the front, so they end up in reverse account order.
                                    eligibleBodies.insert(0, bodyDescription);
                                }

                                // If more than one body matches, the last one wins here.
                                // prepareForDeviceSignIn runs once per match.
                                softTsnAnyBody = bodyDescription;
                            }

                        }

                    }
                }

                // With NON_TIVO_HH_SUPPORT_ENABLED alone, the soft TSN body is used only when the
                // account has no STB or NPVR body.
                if ((eligibleBodies.length == 0)) {
                    if (((softTsnAnyBody != null) && RuntimeValues.getBool(RuntimeValueEnum.NON_TIVO_HH_SUPPORT_ENABLED, null, null))) {
                        eligibleBodies.insert(0, softTsnAnyBody);
                    } else {
                        haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.ERROR, DefaultSignInManager.TAG, (((("DefaultSignInManager: No STBs found in device list on account, and did not find a matching device for soft TSN: " + partnerBodyInfoId)) + ""))}));
                        // After this assertion the method still records the preference and state,
                        // and returns the empty array.
                        Asserts.INTERNAL_fail(true, false, "false", "DefaultSignInManager: No STBs found in device list on account, and did not find a matching device for soft TSN", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "getEligibleAnyBodyArray"}, new String[]{"lineNumber"}, new double[]{2002}));
                    }

                }

            }

        }

        // Written as false also when the response has no device list (field 814 is null).
        mainPrefsEditor.putBool("dvrPresentOnAccount", dvrPresentOnAccount);
        // The state advances even when the returned list is empty.
        this.mSignInState = SignInState.SERVER(ServerState.COLLECT_DEVICE_INFO);
        return eligibleBodies;
    }

    public void fireLostNetwork() {
        // One callback instance is created lazily, kept in a static field and reused for every
        // notification of this kind.
        DefaultSignInManager_fireLostNetwork_4012__Fun fun = DefaultSignInManager_fireLostNetwork_4012__Fun.__hx_current;
        if (fun == null) {
            fun = new DefaultSignInManager_fireLostNetwork_4012__Fun();
            DefaultSignInManager_fireLostNetwork_4012__Fun.__hx_current = fun;
        }
        this.notifySignInListeners(fun);
    }

    public void fireAirplaneMode() {
        // Reuses a single cached callback, the same way as fireLostNetwork.
        DefaultSignInManager_fireAirplaneMode_4019__Fun fun = DefaultSignInManager_fireAirplaneMode_4019__Fun.__hx_current;
        if (fun == null) {
            fun = new DefaultSignInManager_fireAirplaneMode_4019__Fun();
            DefaultSignInManager_fireAirplaneMode_4019__Fun.__hx_current = fun;
        }
        this.notifySignInListeners(fun);
    }

    public void fireSignOutDone() {
        // Reuses a single cached callback, the same way as fireLostNetwork.
        DefaultSignInManager_fireSignOutDone_3998__Fun fun = DefaultSignInManager_fireSignOutDone_3998__Fun.__hx_current;
        if (fun == null) {
            fun = new DefaultSignInManager_fireSignOutDone_3998__Fun();
            DefaultSignInManager_fireSignOutDone_3998__Fun.__hx_current = fun;
        }
        this.notifySignInListeners(fun);
    }

    public String getCaDeviceId() {
        String realCaDeviceId = ModelFactory.getGlobalSettingsModel().getDeviceManagementModel().getCaDeviceId();
        String caDeviceId;
        // The CA_DEVICE_ID_OVERIDE property is consulted only while this runtime flag is on.
        // Otherwise the device management model's id is always returned.
        if (RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_DEV_EARLY_INTEGRATION_DELETE_ME_EVENTUALLY, null, null)) {
            Properties props = CoreImpl.getInstance().getApplicationModel().getProperties();
            if ((props.has("CA_DEVICE_ID_OVERIDE"))) {
                caDeviceId = props.getString("CA_DEVICE_ID_OVERIDE", realCaDeviceId);
            } else {
                caDeviceId = realCaDeviceId;
            }

        } else {
            caDeviceId = realCaDeviceId;
        }

        return caDeviceId;
    }

    public ServiceInfo getDefaultServiceInfo() {
        // Host and port come from the last selected remote mind, or from the default environment
        // when none matches.
        RemoteMindEnvironment env = this.getLastSelectedRemoteMind();
        return new ServiceInfoImpl(env.getHost(), env.getPort());
    }

    public int getDefaultSchemaVersion() {
        // Parses the selected environment's config XML on every call. The result is not cached.
        return MindRpcConfig.createFrom(Parser.parse(this.getDefaultConfigXml(), null)).get_ServiceVersion();
    }

    public int getDefaultMindVersion() {
        return MindRpcConfig.createFrom(Parser.parse(this.getDefaultConfigXml(), null)).get_MindVersion();
    }

    public String getDefaultConfigXml() {
        return this.getLastSelectedRemoteMind().getConfig();
    }

    public RemoteMindEnvironment getLastSelectedRemoteMind() {
        // With no stored selection, the default environment's id is used.
        String selectedEnvId = ModelFactory.getSharedPreferences().getString(this.LAST_MIND_ENV_PREF_KEY, this.getDefaultRemoteMindId());
        {
            Array<RemoteMindEnvironment> array = this.mRemoteMindEnvs;
            int length = array.length;
            int index = 0;
            while ((index < length)){
                RemoteMindEnvironment env = array.__get(index);
                index = (index + 1);
                if (haxe.lang.Runtime.valEq(env.getId(), selectedEnvId)) {
                    return env;
                }

            }
        }

        // Reached when the stored id matches no entry in mRemoteMindEnvs, including when that list
        // is empty.
        return RemoteMindEnvironments.getDefaultRemoteMindEnvironment();
    }

    @Override
    public String getFriendlyUsername() {
        String username = null;
        // Once partner body info is present, the stored userFriendlyName is not consulted. A
        // missing field 595 then yields null.
        if (this.mPartnerBodyInfo != null) {
            this.mPartnerBodyInfo.mHasCalled.set(595, Boolean.valueOf(true));
            String hasFriendlyName = Std.string(this.mPartnerBodyInfo.mFields.get(595) != null);
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, (((("C_A_N DefaultSignInManager - partnerBodyInfo has user friendly name? " + hasFriendlyName)) + ""))}));
            Object friendlyName = this.mPartnerBodyInfo.mFields.get(595);
            if (friendlyName != null) {
                username = haxe.lang.Runtime.toString(friendlyName);
            }

        } else {
            // Before partner body info is known, the name comes from preferences and may be null.
            String storeUserName = ModelFactory.getSharedPreferences().getString("userFriendlyName", null);
            username = storeUserName;
        }

        return username;
    }

    @Override
    public String getDefaultRemoteMindId() {
        return RemoteMindEnvironments.getDefaultRemoteMindEnvironment().getId();
    }

    @Override
    public String getDomainToken() {
        // Returns an empty string when no token has been stored.
        return ModelFactory.getSharedPreferences().getString("domainToken", "");
    }

    public String getAuthenticationConfigurationDomain() {
        String authConfigurationDomain = RuntimeValues.getString(RuntimeValueEnum.AUTH_GET_DOMAIN, null, null);
        String toReturn;
        // A null or empty runtime value falls back to the provisioning domain.
        if (((authConfigurationDomain == null) || ((authConfigurationDomain.length() <= 0)))) {
            toReturn = SignInUtils.getProvisioningDomainName();
        } else {
            toReturn = authConfigurationDomain;
        }

        return toReturn;
    }

    public AuthenticationConfigurationSearch getAuthenticationConfigurationSearchRequest() {
        return CommonRequestBuilder.getAuthenticationConfigurationSearchRequest(SignInUtils.createDeviceConfiguration(), RuntimeValues.getString(RuntimeValueEnum.AUTHENTICATION_CONFIGURATION_MSO_NAME, null, null));
    }

    public AuthenticationConfigurationGet getAuthenticationConfigurationGetRequest() {
        return CommonRequestBuilder.getAuthenticationConfigurationGetRequest(this.getAuthenticationConfigurationDomain());
    }

    @Override
    public int getAuthenticationConfigurationCount() {
        return this.mAuthenticationConfigurationModels.length;
    }

    @Override
    public AuthenticationConfigurationModel getAuthenticationConfigurationByIndex(int index) {
        // Valid indexes are 0 to count - 1. Anything else asserts and returns null.
        if (((index >= 0) && ((index < this.getAuthenticationConfigurationCount())))) {
            return this.mAuthenticationConfigurationModels.__get(index);
        }

        Asserts.INTERNAL_fail(false, false, "false", "Trying to get AuthenticationConfigurationModel by wrong index!", new DynamicObject(new String[]{"className", "fileName", "methodName"}, new Object[]{"com.torvatro.uimodels.model.setup.DefaultSignInManager", "DefaultSignInManager.hx", "getAuthenticationConfigurationByIndex"}, new String[]{"lineNumber"}, new double[]{4718}));
        return null;
    }

    @Override
    public int getCountOfRemoteMinds() {
        // A null environment list counts as zero.
        return (( (this.mRemoteMindEnvs != null) ) ? this.mRemoteMindEnvs.length : 0);
    }

    public int getMiddlemindAuthenticationVersion() {
        // Soft-TSN-only mode uses the schema's default mind version instead of the fixed value.
        if (RuntimeValues.getBool(RuntimeValueEnum.STREAMERS_SOFT_TSN_ONLY_MODE, null, null)) {
            return SchemaConfigConstants.getDefaultSchemaMindVersion();
        }

        return 21;
    }

    public int getLocalmindAuthenticationVersion() {
        return 21;
    }

    public CertificateManager getCertificateManager() {
        return CertificateManagerImpl.get();
    }

    @Override
    public UserAuthenticationProviderType getCurrentUserAuthenticationProviderType() {
        UserAuthenticationProviderType currentProviderType = this.getProviderType();
        // A null provider type is only logged and is passed on to the caller as null.
        if ((currentProviderType == null)) {
            haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, (((("getCurrentUserAuthenticationProviderType: the default UserAuthenticationProviderType not found.")) + ""))}));
        }

        return currentProviderType;
    }

    @Override
    public AuthenticationConfigurationModel getAuthenticationConfigurationByType(UserAuthenticationProviderType providerType) {
        {
            Array<AuthenticationConfigurationModel> array = this.mAuthenticationConfigurationModels;
            int index = 0;
            while ((index < array.length)){
                AuthenticationConfigurationModel authenticationConfigurationModel = array.__get(index);
                index = (index + 1);
                // Compares provider types by reference and returns the first match. Returns null
                // when none matches.
                if ((providerType == authenticationConfigurationModel.getAuthenticationProviderType())) {
                    haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, (((("getAuthenticationConfigurationByType: AuthenticationConfigurationModel found.")) + ""))}));
                    return authenticationConfigurationModel;
                }

            }
        }

        haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, (((("getAuthenticationConfigurationByType: AuthenticationConfigurationModel not found!")) + ""))}));
        return null;
    }

    @Override
    public void forceScanAndReconnecting() {
        haxe.lang.Runtime.callField(Logger.get(), "log", new Array<Object>(new Object[]{LogLevel.INFO, DefaultSignInManager.TAG, (((("onContextError() forceScanAndReconnecting call.")) + ""))}));
        // Disconnected-state cleanup runs before the device scan starts. Reconnection is attempted
        // only when the user is not signed out.
        this.cleanSlsAndExitDisconnectedStateIfNeeded();
        CoreImpl.getInstanceInternal().getNetworkScanManagerInternal().startDeviceScan(null, false);
        if (!haxe.lang.Runtime.toBool(Type.enumEq(this.mSignInState, SignInState.SIGN_OUT))) {
            this.reconnecting();
        }

    }

}
