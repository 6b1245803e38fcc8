package com.torvatro.uimodels.model.setup;

import com.torvatro.core.trio.mindrpc.IContextListener;
import com.torvatro.shared.common.NetworkConnectivityListener;
import com.torvatro.shared.util.IDeviceAvailabilityListener;
import com.torvatro.shared.util.IGlobalInfoListener;
import com.torvatro.uimodels.model.DeviceManagerListener;
import com.torvatro.uimodels.model.LocalDeviceListener;
import com.torvatro.uimodels.model.ServiceInfoContextHelper;
import com.torvatro.uimodels.utils.ISoftwareUpgradeListener;
import haxe.lang.HxObject;
import haxe.root.Array;

/**
 * Sign-in manager. Provides reflective field access and field-name listing for the
 * sign-in manager's retry counters, login time and SAML login state.
 */
public class DefaultSignInManager extends HxObject implements AuthenticationConfigurationProvider,
                                                              DeviceManagerListener,
                                                              ISoftwareUpgradeListener,
                                                              ServiceInfoContextHelper,
                                                              IDeviceAvailabilityListener,
                                                              LocalDeviceListener,
                                                              NetworkConnectivityListener,
                                                              IGlobalInfoListener,
                                                              IContextListener,
                                                              ISignInManager
{
	/**
	 * Numeric reflective read. Only these four fields are matched here, each returned as a double;
	 * int values widen to double exactly. Any other name goes to the superclass with the same
	 * throwErrors and isCheck flags.
	 */
	@Override
	public double __hx_getField_f(String field, boolean throwErrors, boolean isCheck) {
		switch(field) {
			case "mLocalModeRetriveDeviceListRetries": {
				return (double) this.mLocalModeRetriveDeviceListRetries;
			}
			case "mSamlLoginWith": {
				return (double) this.mSamlLoginWith;
			}
			case "mLoginTime": {
				// Already a double, so it is returned without a cast.
				return this.mLoginTime;
			}
			case "mDeviceBodyAuthenticateFailureRetryCount": {
				return (double) this.mDeviceBodyAuthenticateFailureRetryCount;
			}
			default: {
				return super.__hx_getField_f(field, throwErrors, isCheck);
			}
		}
	}

	/**
	 * Appends this class's field names to baseArr first, then lets the superclass append its own.
	 * The array thus keeps the caller's existing entries, then these names, then the base-class
	 * names.
	 */
	@Override
	public void __hx_getFields(Array<String> baseArr) {
		baseArr.push("mSlsModelListener");
		baseArr.push("mAuthenticationConfigurationModels");
		baseArr.push("mDeviceBodyAuthenticateFailureRetryCount");
		baseArr.push("mLocalModeRetriveDeviceListRetries");
		baseArr.push("mLocalModeRetriveDeviceListRetryTimer");
		baseArr.push("mSignInDiagnosticLogger");
		baseArr.push("mForceReconnectAtStart");
		baseArr.push("mNeedToAdjustStreamingResource");
		baseArr.push("mShouldRetryOnNoSoftTsnFound");
		baseArr.push("mShouldRetryOnCreditialFailed");
		baseArr.push("mApplicationModelSignInListener");
		baseArr.push("mPartnerBodyInfo");
		baseArr.push("mLoginTime");
		baseArr.push("mSoftClientCertGetQuery");
		baseArr.push("mMultiFeatureSearchQuery");
		baseArr.push("mAuthenticationConfigurationQuery");
		baseArr.push("mServiceLoginQuery");
		baseArr.push("mLogoutUrl");
		baseArr.push("mIssuer");
		baseArr.push("mUrl");
		baseArr.push("mSamlLoginWith");
		baseArr.push("mForcedUpdateInitiatedOnce");
		baseArr.push("mLastSamlContextServiceInfo");
		baseArr.push("mLastSignInAsLocal");
		baseArr.push("mRemoteMindEnvs");
		baseArr.push("mDeviceSignInStateBeforeCollectInfo");
		baseArr.push("mSignInState");
		baseArr.push("mDomainToken");
		baseArr.push("mSAMLToken");
		baseArr.push("mPassword");
		baseArr.push("mUserName");
		baseArr.push("mDevice");
		baseArr.push("mFeatureListUpdateListener");
		baseArr.push("mSignInAuthenticationConfigurationListener");
		baseArr.push("mSignInListener");
		baseArr.push("LAST_MIND_ENV_PREF_KEY");
		super.__hx_getFields(baseArr);
	}



public int mDeviceBodyAuthenticateFailureRetryCount;

public int mLocalModeRetriveDeviceListRetries;

/**
 * Held as a double, so numeric reflective reads return it unchanged, unlike the int fields beside
 * it.
 */
public double mLoginTime;

public int mSamlLoginWith;
}
