package com.torvatro.uimodels.model.setup;
import com.torvatro.core.trio.AuthenticationConfiguration;
import com.torvatro.core.trio.AuthenticationType;
import com.torvatro.core.trio.BodyAuthenticateResponse;
import com.torvatro.core.trio.ITrioObject;
import com.torvatro.core.trio.ParentalSettings;
import com.torvatro.core.trio.PartnerBodyInfo;
import com.torvatro.core.trio.TrioError;
import com.torvatro.core.trio.mindrpc.ContextErrorEnum;
import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.shared.util.Device;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.uimodels.model.DeviceInternal;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.DeviceModel;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ServiceInfo;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.model.watchvideo.WatchVideoDrmType;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import haxe.lang.Function;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * One instance serves as the listener for device management, software upgrade, device
 * availability, local device, network connectivity, global info and context events. It is also the
 * sign-in manager and the authentication configuration provider, so all of these callbacks share
 * this object's state. It extends HxObject so its members can also be reached by name through the
 * Haxe runtime.
 */
public class DefaultSignInManager extends HxObject implements AuthenticationConfigurationProvider, DeviceManagerListener, ISoftwareUpgradeListener, ServiceInfoContextHelper, IDeviceAvailabilityListener, LocalDeviceListener, NetworkConnectivityListener, IGlobalInfoListener, IContextListener, ISignInManager {
    // Routes a dynamic call made by member name to the matching method.
    @Override
    public  Object __hx_invokeField( String field,  Array dynargs) {
        // Matching is on the exact, case-sensitive member name, and Java rejects a duplicate case
        // label, so each name maps to one method. Renaming a method without changing its case
        // string still compiles, but that name then goes to the superclass instead of here. Every
        // call goes through this, so an override in a subclass is the one that runs. Arguments are
        // read by position only, and entries past the ones a case reads are ignored.
        switch(field) {
            case "getRemoteMindPreferenceKey":
                {
                    // A case with a result returns it directly. A case for a method with no result
                    // breaks out and ends at the trailing return null.
                    return this.getRemoteMindPreferenceKey();
                }
                
            case "onServiceLoginError":
                {
                    // Object arguments are plain casts. A null entry passes null into the method,
                    // and an entry of another type throws ClassCastException before the method is
                    // entered.
                    this.onServiceLoginError(((TrioError) (dynargs.__get(0)) ));
                    break;
                }
                
            case "onMultiFeatureSearchError":
                {
                    this.onMultiFeatureSearchError(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "deviceSignInProcessBodyAuthenticateResponse":
                {
                    this.deviceSignInProcessBodyAuthenticateResponse(((BodyAuthenticateResponse) (dynargs.__get(0)) ));
                    break;
                }
                
            case "getAuthenticationConfigurationCount":
                {
                    // The int result is boxed to Integer because this method returns Object.
                    return this.getAuthenticationConfigurationCount();
                }
                
            case "handleLoginFailure":
                {
                    // The five arguments are read in a fixed order: response code, two strings,
                    // then two flags. Swapping the two strings or the two flags is not caught by
                    // any cast and silently passes the wrong values.
                    this.handleLoginFailure(((SignInResponseCode) (dynargs.__get(0)) ), haxe.lang.Runtime.toString(dynargs.__get(1)), haxe.lang.Runtime.toString(dynargs.__get(2)), haxe.lang.Runtime.toBool(dynargs.__get(3)), haxe.lang.Runtime.toBool(dynargs.__get(4)));
                    break;
                }
                
            case "storeRateAppAuthenticationTime":
                {
                    this.storeRateAppAuthenticationTime();
                    break;
                }
                
            case "sanitizeBodyId":
                {
                    // Both the argument and the result are runtime Array values, not Java
                    // collections.
                    return this.sanitizeBodyId(((Array) (dynargs.__get(0)) ));
                }
                
            case "getNetworkConnectionManager":
                {
                    return this.getNetworkConnectionManager();
                }
                
            case "serverSignInInternal":
                {
                    // Both arguments are strings, so an array built in the wrong order is not
                    // detected here and the values reach the method swapped.
                    this.serverSignInInternal(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
                    break;
                }
                
            case "cancelSignIn":
                {
                    this.cancelSignIn();
                    break;
                }
                
            case "isNetworkConnectionError":
                {
                    // The boolean result is boxed to Boolean because this method returns Object.
                    return this.isNetworkConnectionError(((ContextErrorEnum) (dynargs.__get(0)) ));
                }
                
            case "fireSignOutDone":
                {
                    this.fireSignOutDone();
                    break;
                }
                
            case "signInWithDevice":
                {
                    this.signInWithDevice(((DeviceModel) (dynargs.__get(0)) ));
                    break;
                }
                
            case "createDeviceManagementModel":
                {
                    return this.createDeviceManagementModel();
                }
                
            case "addSignInListener":
                {
                    this.addSignInListener(((ISignInListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "getSignInWithDeviceRequest":
                {
                    return this.getSignInWithDeviceRequest();
                }
                
            case "getUserTypeFromAuthType":
                {
                    return this.getUserTypeFromAuthType(((AuthenticationType) (dynargs.__get(0)) ));
                }
                
            case "onDeviceUnavailable":
                {
                    this.onDeviceUnavailable();
                    break;
                }
                
            case "cleanSlsAndExitDisconnectedStateIfNeeded":
                {
                    this.cleanSlsAndExitDisconnectedStateIfNeeded();
                    break;
                }
                
            // Members prefixed TEST_ONLY sit in the same table as the rest, so they resolve by
            // name exactly like any other member.
            case "TEST_ONLYserverSignInDomainToken":
                {
                    this.TEST_ONLYserverSignInDomainToken(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "removeAllSignInListener":
                {
                    this.removeAllSignInListener();
                    break;
                }
                
            case "checkSoftTsnServiceInfo":
                {
                    // The response comes from slot 0 and the array from slot 1. A reversed order
                    // fails the first cast with ClassCastException.
                    this.checkSoftTsnServiceInfo(((BodyAuthenticateResponse) (dynargs.__get(0)) ), ((Array) (dynargs.__get(1)) ));
                    break;
                }
                
            case "removeLicensePlateFlowListener":
                {
                    this.removeLicensePlateFlowListener(((ILicensePlateFlowListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "updateLoggerUserId":
                {
                    this.updateLoggerUserId(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "getDefaultSchemaVersion":
                {
                    return this.getDefaultSchemaVersion();
                }
                
            case "getSlsDomain":
                {
                    return this.getSlsDomain();
                }
                
            case "updateDevice":
                {
                    this.updateDevice(((DeviceModel) (dynargs.__get(0)) ));
                    break;
                }
                
            case "isInDeviceSignInState":
                {
                    return this.isInDeviceSignInState();
                }
                
            case "getLastSelectedRemoteMind":
                {
                    return this.getLastSelectedRemoteMind();
                }
                
            case "getDefaultMindVersion":
                {
                    return this.getDefaultMindVersion();
                }
                
            case "getCountOfRemoteMinds":
                {
                    return this.getCountOfRemoteMinds();
                }
                
            case "isSAMLLogin":
                {
                    return this.isSAMLLogin();
                }
                
            case "loginWithSavedSamlToken":
                {
                    this.loginWithSavedSamlToken();
                    break;
                }
                
            case "serverSignInDone":
                {
                    this.serverSignInDone();
                    break;
                }
                
            case "notifySignInInProgress":
                {
                    this.notifySignInInProgress();
                    break;
                }
                
            case "checkSoftwareUpgradeStateIfNeeded":
                {
                    this.checkSoftwareUpgradeStateIfNeeded();
                    break;
                }
                
            case "serverSignInProcessBodyAuthenticateResponse":
                {
                    this.serverSignInProcessBodyAuthenticateResponse(((BodyAuthenticateResponse) (dynargs.__get(0)) ));
                    break;
                }
                
            case "testOverrideServiceLoginResponse":
                {
                    return this.testOverrideServiceLoginResponse();
                }
                
            case "fireAirplaneMode":
                {
                    this.fireAirplaneMode();
                    break;
                }
                
            case "onContextError":
                {
                    this.onContextError(((ContextErrorEnum) (dynargs.__get(0)) ));
                    break;
                }
                
            case "startSamlSignInWhenReady":
                {
                    this.startSamlSignInWhenReady();
                    break;
                }
                
            case "onContextReady":
                {
                    this.onContextReady(((BodyAuthenticateResponse) (dynargs.__get(0)) ));
                    break;
                }
                
            case "onAirplaneMode":
                {
                    this.onAirplaneMode();
                    break;
                }
                
            case "cancelSignInIfActive":
                {
                    this.cancelSignInIfActive();
                    break;
                }
                
            case "createAndSaveDrmConfigurationModel":
                {
                    // The string comes from slot 0 and the DRM type from slot 1. Only the second
                    // argument is cast, so a wrong type there throws.
                    this.createAndSaveDrmConfigurationModel(haxe.lang.Runtime.toString(dynargs.__get(0)), ((WatchVideoDrmType) (dynargs.__get(1)) ));
                    break;
                }
                
            case "getCurrentUserAuthenticationProviderType":
                {
                    return this.getCurrentUserAuthenticationProviderType();
                }
                
            case "addLicensePlateFlowListener":
                {
                    this.addLicensePlateFlowListener(((ILicensePlateFlowListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "clearAccountParentalControlPref":
                {
                    this.clearAccountParentalControlPref();
                    break;
                }
                
            case "updateUserCredentials":
                {
                    // Both arguments are strings taken from slots 0 and 1. Their order is not
                    // checked here.
                    this.updateUserCredentials(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
                    break;
                }
                
            case "startAuthenticationConfigurationQuery":
                {
                    this.startAuthenticationConfigurationQuery();
                    break;
                }
                
            case "TEST_ONLYsetSamlSignInWith":
                {
                    this.TEST_ONLYsetSamlSignInWith(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                    // Integer arguments go through the runtime conversion rather than a cast,
                    // unlike the object arguments in other cases.
                    break;
                }
                
            case "getPassword":
                {
                    return this.getPassword();
                }
                
            case "TEST_ONLYsetServerSoftTsn":
                {
                    this.TEST_ONLYsetServerSoftTsn();
                    break;
                }
                
            case "doCreateUserAccountDevices":
                {
                    // Same argument layout as the other response-plus-array cases: response in
                    // slot 0, array in slot 1.
                    this.doCreateUserAccountDevices(((BodyAuthenticateResponse) (dynargs.__get(0)) ), ((Array) (dynargs.__get(1)) ));
                    break;
                }
                
            case "onSoftwareUpdateCheckFailed":
                {
                    this.onSoftwareUpdateCheckFailed(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "getCertificateManager":
                {
                    return this.getCertificateManager();
                }
                
            case "getAuthenticationConfigurationByType":
                {
                    return this.getAuthenticationConfigurationByType(((UserAuthenticationProviderType) (dynargs.__get(0)) ));
                }
                
            case "setCurrentUserAuthenticationProviderType":
                {
                    this.setCurrentUserAuthenticationProviderType(((UserAuthenticationProviderType) (dynargs.__get(0)) ));
                    break;
                }
                
            case "cancelDeviceSignIn":
                {
                    // Flag arguments are converted by the runtime helper rather than cast.
                    this.cancelDeviceSignIn(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                    break;
                }
                
            case "setMmaContextSslCert":
                {
                    return this.setMmaContextSslCert(((CertificateIdentifier) (dynargs.__get(0)) ));
                }
                
            case "addFeatureListUpdateListener":
                {
                    this.addFeatureListUpdateListener(((IFeatureListUpdateListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "getAuthenticationConfigurationDomain":
                {
                    return this.getAuthenticationConfigurationDomain();
                }
                
            case "addConfigurationListener":
                {
                    this.addConfigurationListener(((IAuthenticationConfigurationListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "TEST_ONLYsetIssuer":
                {
                    this.TEST_ONLYsetIssuer(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "setTermOfUse":
                {
                    this.setTermOfUse(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                    break;
                }
                
            case "startMultiFeatureSearchQuery":
                {
                    this.startMultiFeatureSearchQuery(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "removeAllConfigurationListener":
                {
                    this.removeAllConfigurationListener();
                    break;
                }
                
            case "onSignInQueryError":
                {
                    this.onSignInQueryError(((ContextErrorEnum) (dynargs.__get(0)) ));
                    break;
                }
                
            case "getPartnerBodyInfoBodyId":
                {
                    return this.getPartnerBodyInfoBodyId();
                }
                
            case "startSoftClientCertGetQuery":
                {
                    this.startSoftClientCertGetQuery(((DeviceInternal) (dynargs.__get(0)) ));
                    break;
                }
                
            case "addSoftwareUpgradeListener":
                {
                    this.addSoftwareUpgradeListener();
                    break;
                }
                
            case "getFriendlyUsername":
                {
                    return this.getFriendlyUsername();
                }
                
            case "startSlsAndLoginFlow":
                {
                    this.startSlsAndLoginFlow();
                    break;
                }
                
            case "isInServerState":
                {
                    return this.isInServerState();
                }
                
            case "createSamlContextWithHostInfo":
                {
                    // The host string is read from slot 0 and the integer from slot 1. The integer
                    // goes through the runtime conversion.
                    this.createSamlContextWithHostInfo(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toInt(dynargs.__get(1)));
                    break;
                }
                
            case "getAuthenticationConfigurationSearchRequest":
                {
                    return this.getAuthenticationConfigurationSearchRequest();
                }
                
            case "signOutDevice":
                {
                    this.signOutDevice();
                    break;
                }
                
            case "getCaDeviceId":
                {
                    return this.getCaDeviceId();
                }
                
            case "closeAndCleanConnection":
                {
                    this.closeAndCleanConnection();
                    break;
                }
                
            case "shutdownContext":
                {
                    this.shutdownContext();
                    break;
                }
                
            case "getMindVersionForBodyId":
                {
                    return this.getMindVersionForBodyId(haxe.lang.Runtime.toString(dynargs.__get(0)));
                }
                
            case "getDomainToken":
                {
                    return this.getDomainToken();
                }
                
            case "onSignInQueryResponse":
                {
                    this.onSignInQueryResponse(((BodyAuthenticateResponse) (dynargs.__get(0)) ));
                    break;
                }
                
            case "removeConfigurationListener":
                {
                    this.removeConfigurationListener(((IAuthenticationConfigurationListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "getDefaultServiceInfo":
                {
                    return this.getDefaultServiceInfo();
                }
                
            case "getDefaultConfigXml":
                {
                    return this.getDefaultConfigXml();
                }
                
            case "clearSamlToken":
                {
                    this.clearSamlToken();
                    break;
                }
                
            case "getAuthenticationConfigurationByIndex":
                {
                    // The index is converted from the dynamic argument by the runtime helper
                    // before the lookup.
                    return this.getAuthenticationConfigurationByIndex(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                }
                
            case "encryptPassword":
                {
                    return this.encryptPassword(haxe.lang.Runtime.toString(dynargs.__get(0)));
                }
                
            case "onMultiFeatureSearchResponse":
                {
                    this.onMultiFeatureSearchResponse(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "cancelSamlSignIn":
                {
                    this.cancelSamlSignIn();
                    break;
                }
                
            case "isSlsInProgress":
                {
                    return this.isSlsInProgress();
                }
                
            case "isTermOfUseSelected":
                {
                    return this.isTermOfUseSelected();
                }
                
            case "onUserAccountDevicesCreated":
                {
                    this.onUserAccountDevicesCreated();
                    break;
                }
                
            case "removeListener":
                {
                    this.removeListener(((IAuthenticationConfigurationListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "checkNetworkAndNotifyListenersIfNeeded":
                {
                    return this.checkNetworkAndNotifyListenersIfNeeded();
                }
                
            case "setParentalSettings":
                {
                    this.setParentalSettings(((ParentalSettings) (dynargs.__get(0)) ));
                    break;
                }
                
            case "resignInWithDevice":
                {
                    this.resignInWithDevice(((Device) (dynargs.__get(0)) ));
                    break;
                }
                
            case "doSignInWithDeviceAfterCheckingMultiFeature":
                {
                    this.doSignInWithDeviceAfterCheckingMultiFeature(((Device) (dynargs.__get(0)) ));
                    break;
                }
                
            case "onForcedUpdateRequired":
                {
                    this.onForcedUpdateRequired(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "onNetworkChanged":
                {
                    this.onNetworkChanged();
                    break;
                }
                
            case "parseServiceLoginResponse":
                {
                    this.parseServiceLoginResponse(((ITrioObject) (dynargs.__get(0)) ));
                    break;
                }
                
            case "isInMiddleOfSignIn":
                {
                    return this.isInMiddleOfSignIn();
                }
                
            case "reconnecting":
                {
                    this.reconnecting();
                    break;
                }
                
            case "forceScanAndReconnecting":
                {
                    this.forceScanAndReconnecting();
                    break;
                }
                
            case "getSignInDiagnosticLogger":
                {
                    return this.getSignInDiagnosticLogger();
                }
                
            case "isIgnoreSslCertErrorFromSamlIdp":
                {
                    return this.isIgnoreSslCertErrorFromSamlIdp();
                }
                
            case "init":
                {
                    this.init();
                    break;
                }
                
            case "TEST_ONLYparseServiceLoginResponse":
                {
                    this.TEST_ONLYparseServiceLoginResponse(((ITrioObject) (dynargs.__get(0)) ));
                    break;
                }
                
            case "onLostInternetConnection":
                {
                    this.onLostInternetConnection();
                    break;
                }
                
            case "onLostServerConnectivity":
                {
                    this.onLostServerConnectivity();
                    break;
                }
                
            case "globalInfoReady":
                {
                    this.globalInfoReady();
                    break;
                }
                
            case "removeSoftwareUpgradeListener":
                {
                    this.removeSoftwareUpgradeListener();
                    break;
                }
                
            case "exitFromDisconnectedStateIfNeeded":
                {
                    this.exitFromDisconnectedStateIfNeeded();
                    break;
                }
                
            case "TEST_ONLYsetUrl":
                {
                    this.TEST_ONLYsetUrl(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "collectDeviceGlobalInfo":
                {
                    this.collectDeviceGlobalInfo();
                    break;
                }
                
            case "getUsernameTypeBodyAuthenticateRequest":
                {
                    return this.getUsernameTypeBodyAuthenticateRequest();
                }
                
            case "serverSignInDomainToken":
                {
                    this.serverSignInDomainToken(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "clearSavedCredential":
                {
                    this.clearSavedCredential();
                    break;
                }
                
            case "enterDisconnectedStateIfNeeded":
                {
                    this.enterDisconnectedStateIfNeeded();
                    break;
                }
                
            case "startSlsBodyEndpointSearch":
                {
                    // Response in slot 0, array in slot 1, as in the other body-search and
                    // account-device cases.
                    this.startSlsBodyEndpointSearch(((BodyAuthenticateResponse) (dynargs.__get(0)) ), ((Array) (dynargs.__get(1)) ));
                    break;
                }
                
            case "notifySignInListeners":
                {
                    // The callback arrives as a runtime Function value and is cast, so a null
                    // entry reaches the method as null.
                    this.notifySignInListeners(((Function) (dynargs.__get(0)) ));
                    break;
                }
                
            case "getLocalmindAuthenticationVersion":
                {
                    return this.getLocalmindAuthenticationVersion();
                }
                
            case "getSignInServerRequest":
                {
                    return this.getSignInServerRequest();
                }
                
            case "addListener":
                {
                    this.addListener(((IAuthenticationConfigurationListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "doesPartnerBodyInfoHasParentalSettings":
                {
                    return this.doesPartnerBodyInfoHasParentalSettings();
                }
                
            case "removeAllFeatureListUpdateListener":
                {
                    this.removeAllFeatureListUpdateListener();
                    break;
                }
                
            case "TEST_ONLYsetServerSignInDone":
                {
                    this.TEST_ONLYsetServerSignInDone();
                    break;
                }
                
            case "onSoftwareIsUpToDate":
                {
                    this.onSoftwareIsUpToDate();
                    break;
                }
                
            case "getMiddlemindAuthenticationVersion":
                {
                    return this.getMiddlemindAuthenticationVersion();
                }
                
            case "deviceChangeToLocal":
                {
                    this.deviceChangeToLocal();
                    break;
                }
                
            case "clearSavedPassword":
                {
                    this.clearSavedPassword();
                    break;
                }
                
            case "doSignInWithDevice":
                {
                    this.doSignInWithDevice(((DeviceModel) (dynargs.__get(0)) ));
                    break;
                }
                
            case "TEST_ONLYsetServerSignIn":
                {
                    this.TEST_ONLYsetServerSignIn();
                    break;
                }
                
            case "authenticateWithSameServiceInfo":
                {
                    this.authenticateWithSameServiceInfo();
                    break;
                }
                
            case "requestNewSamlToken":
                {
                    this.requestNewSamlToken();
                    break;
                }
                
            case "getAuthenticationConfigurationGetRequest":
                {
                    return this.getAuthenticationConfigurationGetRequest();
                }
                
            case "removeFeatureListUpdateListener":
                {
                    this.removeFeatureListUpdateListener(((IFeatureListUpdateListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "savePartnerBodyInfo":
                {
                    this.savePartnerBodyInfo(((PartnerBodyInfo) (dynargs.__get(0)) ));
                    break;
                }
                
            case "obtainDeviceCertOrSignInWithDevice":
                {
                    this.obtainDeviceCertOrSignInWithDevice();
                    break;
                }
                
            case "onSoftClientCertGetResponse":
                {
                    this.onSoftClientCertGetResponse(((DeviceInternal) (dynargs.__get(0)) ));
                    break;
                }
                
            case "removeSignInListener":
                {
                    this.removeSignInListener(((ISignInListener) (dynargs.__get(0)) ));
                    break;
                }
                
            case "getServiceLoginServerRequest":
                {
                    return this.getServiceLoginServerRequest();
                }
                
            case "onSamlToken":
                {
                    this.onSamlToken(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "getSamlToken":
                {
                    return this.getSamlToken();
                }
                
            case "globalExtraInfoReady":
                {
                    this.globalExtraInfoReady();
                    break;
                }
                
            case "getServiceInfoFromContext":
                {
                    return this.getServiceInfoFromContext();
                }
                
            case "parseAuthenticationConfigurationResponse":
                {
                    this.parseAuthenticationConfigurationResponse();
                    break;
                }
                
            case "createUserAccountDevices":
                {
                    this.createUserAccountDevices(((BodyAuthenticateResponse) (dynargs.__get(0)) ));
                    break;
                }
                
            case "getDefaultRemoteMindId":
                {
                    return this.getDefaultRemoteMindId();
                }
                
            case "startServiceLogin":
                {
                    this.startServiceLogin();
                    break;
                }
                
            case "contentScreenGlobalInfoReady":
                {
                    this.contentScreenGlobalInfoReady();
                    break;
                }
                
            case "setPartnerBodyInfoData":
                {
                    this.setPartnerBodyInfoData(((PartnerBodyInfo) (dynargs.__get(0)) ));
                    break;
                }
                
            case "getProviderType":
                {
                    return this.getProviderType();
                }
                
            case "obtainDeviceCertOrSignInFor":
                {
                    this.obtainDeviceCertOrSignInFor(((DeviceInternal) (dynargs.__get(0)) ));
                    break;
                }
                
            case "isUserAuthenticationProviderTypeSupported":
                {
                    return this.isUserAuthenticationProviderTypeSupported(((UserAuthenticationProviderType) (dynargs.__get(0)) ));
                }
                
            case "onOptionalUpdateAvailable":
                {
                    // Two strings in a fixed order. A swapped pair passes through without any
                    // error here.
                    this.onOptionalUpdateAvailable(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
                    break;
                }
                
            case "fireLostNetwork":
                {
                    this.fireLostNetwork();
                    break;
                }
                
            case "createContextForServiceInfo":
                {
                    this.createContextForServiceInfo(((ServiceInfo) (dynargs.__get(0)) ));
                    break;
                }
                
            case "logUnsafePrivacy":
                {
                    this.logUnsafePrivacy(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "clearUserAccountInfo":
                {
                    this.clearUserAccountInfo();
                    break;
                }
                
            case "getRemoteMindAt":
                {
                    // The position is converted from the dynamic argument before the method is
                    // called.
                    return this.getRemoteMindAt(haxe.lang.Runtime.toInt(dynargs.__get(0)));
                }
                
            case "startSlsServiceLoginEndpointSearch":
                {
                    this.startSlsServiceLoginEndpointSearch();
                    break;
                }
                
            case "checkAndHandleCanceledSignIn":
                {
                    return this.checkAndHandleCanceledSignIn();
                }
                
            case "getEligibleAnyBodyArray":
                {
                    return this.getEligibleAnyBodyArray(((BodyAuthenticateResponse) (dynargs.__get(0)) ));
                }
                
            case "startSamlTokenLogin":
                {
                    this.startSamlTokenLogin(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            // The case string must carry the full method name, suffix included. Changing either
            // one without the other sends this name to the superclass.
            case "isBackOffSupported_REMOVE_WHEN_JIRA_11861_COMPLETED":
                {
                    return this.isBackOffSupported_REMOVE_WHEN_JIRA_11861_COMPLETED();
                }
                
            case "getPartnerBusinessRuleModel":
                {
                    return this.getPartnerBusinessRuleModel();
                }
                
            case "onSoftwareUpdateFirstRetryStarted":
                {
                    this.onSoftwareUpdateFirstRetryStarted();
                    break;
                }
                
            case "isInSamlState":
                {
                    return this.isInSamlState();
                }
                
            case "trackDomainTokenClearedEvent":
                {
                    this.trackDomainTokenClearedEvent();
                    break;
                }
                
            case "samlTokenLogin":
                {
                    this.samlTokenLogin();
                    break;
                }
                
            case "getUserName":
                {
                    return this.getUserName();
                }
                
            case "onSlsModelReady":
                {
                    this.onSlsModelReady();
                    break;
                }
                
            case "serverSignIn":
                {
                    // Both arguments are strings from slots 0 and 1, so their order is not checked
                    // before the call.
                    this.serverSignIn(haxe.lang.Runtime.toString(dynargs.__get(0)), haxe.lang.Runtime.toString(dynargs.__get(1)));
                    break;
                }
                
            case "hasUiSignInListenerAttached":
                {
                    return this.hasUiSignInListenerAttached();
                }
                
            case "clearDomainToken":
                {
                    this.clearDomainToken();
                    break;
                }
                
            case "cancelServerSignIn":
                {
                    this.cancelServerSignIn();
                    break;
                }
                
            case "onSoftClientCertGetError":
                {
                    this.onSoftClientCertGetError(haxe.lang.Runtime.toString(dynargs.__get(0)));
                    break;
                }
                
            case "isAuthenticationConfigurationFieldsExist":
                {
                    return this.isAuthenticationConfigurationFieldsExist(((AuthenticationConfiguration) (dynargs.__get(0)) ));
                }
                
            case "startSamlSignIn":
                {
                    // The flag goes through the runtime boolean conversion, as in the other
                    // single-flag cases.
                    this.startSamlSignIn(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                    break;
                }
                
            case "signOut":
                {
                    this.signOut(haxe.lang.Runtime.toBool(dynargs.__get(0)));
                    break;
                }
                
            case "shouldUseDeviceCert":
                {
                    return this.shouldUseDeviceCert(((DeviceInternal) (dynargs.__get(0)) ));
                }
                
            case "setProviderType":
                {
                    this.setProviderType(((UserAuthenticationProviderType) (dynargs.__get(0)) ));
                    break;
                }
                
            case "hasSignInListenerAttached":
                {
                    return this.hasSignInListenerAttached();
                }
                
            default:
                {
                    // Names not handled here, including names the caller misspelled, go to the
                    // superclass, which decides what an unknown name does.
                    return super.__hx_invokeField(field, dynargs);
                }
        }
        // Reached only by cases that break. Dynamic callers therefore always get null back from
        // methods with no result.
        return null;
    }
    
    
}
