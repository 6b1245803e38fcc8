/*
 * Zero-argument callback that accepts a SAML token for the captured manager and persists it with
 * the time it was stored. It then moves sign-in to the state after web-view login. The token goes
 * to the manager first, then to shared preferences when an editor exists, and then the state
 * fields are set. With no recorded SAML context it creates one and records the default service
 * info; otherwise it calls startServiceLogin on the existing context.
 */
package com.torvatro.uimodels.model.setup;

import com.torvatro.core.ds.DateUtilities;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.common.ISharedPreferencesEditor;
import com.torvatro.uimodels.common.SignInRequestEnum;
import com.torvatro.uimodels.model.ModelFactory;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SamlState;
import com.torvatro.uimodels.model.setup._DefaultSignInManager.SignInState;
import com.torvatro.uimodels.net.MrpcServiceManager;

import haxe.lang.Function;
import haxe.root.Array;
import haxe.root.Date;

import java.util.GregorianCalendar;

public class DefaultSignInManager_startSamlTokenLogin_831__Fun extends Function {
	public DefaultSignInManager_startSamlTokenLogin_831__Fun(String samlToken, DefaultSignInManager signInManager) {
		super(0, 0);
		this.samlToken = samlToken;
		this.signInManager = signInManager;
	}
	
	@Override public java.lang.Object __hx_invoke0_o() {
		this.signInManager.mSAMLToken = this.samlToken;
		this.signInManager.logUnsafePrivacy("DefaultSignInManager: serverSAMLSignIn SamlToken received");
		ISharedPreferencesEditor editor = ModelFactory.getSharedPreferences().getEditor();
		// With no editor, the token is still kept in memory on the manager and sign-in continues;
		// only the stored copy and its timestamp are skipped.
		if (editor != null) {
			editor.putString("samlToken", this.signInManager.mSAMLToken, true);
			Date nowTime = DateUtilities.getNowTime();
			// the local calendar is created lazily from the UTC time
			if (nowTime.calendar == null) {
				nowTime.calendar = new GregorianCalendar();
				nowTime.calendar.setTimeInMillis(nowTime.utcCalendar.getTimeInMillis());
			}
			// The stored time is the local calendar's epoch milliseconds, converted to a double
			// before it is written.
			editor.putFloat("samlTokenStoredTime", haxe.lang.Runtime.toDouble(nowTime.calendar.getTimeInMillis()));
			// commit is called once, after both the token and its timestamp have been put on the
			// editor.
			editor.commit();
		}
		
		this.signInManager.mSamlLoginWith = DefaultSignInManager.SAML_LOGIN_WITH_SAVED_SAML_TOKEN;
		this.signInManager.mSignInState = SignInState.SAML(SamlState.WEBVIEW_LOGIN_DONE);
		this.signInManager.mLastSignInAsLocal = false;
		// This is the same context check as in the start-when-ready callback, but there is no
		// forced-reconnect option: a recorded context always leads straight to service login.
		if (this.signInManager.mLastSamlContextServiceInfo == null) {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: serverSAMLSignIn_ creating context"}));
			MrpcServiceManager.getInstance().createSAMLContextWithConfig(this.signInManager, this.signInManager.getDefaultConfigXml(), null, null);
			this.signInManager.mSignInDiagnosticLogger.trackQuery(SignInRequestEnum.BODY_AUTHENTICATE);
			// Recording the service info here means a second token delivery takes the
			// startServiceLogin branch instead of creating another context.
			this.signInManager.mLastSamlContextServiceInfo = this.signInManager.getDefaultServiceInfo();
		}
		else {
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.INFO, DefaultSignInManager.TAG, "DefaultSignInManager: serverSAMLSignIn  context already"}));
			this.signInManager.startServiceLogin();
		}
		
		return null;
	}
	
	
	public DefaultSignInManager signInManager;
	
	public String samlToken;
	
}
