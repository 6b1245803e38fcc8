/*
 * Runs when the push-server URL becomes available and opens the secure WebSocket for a
 * CubiwareRecordingTaskModel. It parses pushserver_url from the captured response and gives the
 * model a new SslWebSocket. If the certificate manager holds both a Cubiware certificate and a
 * private key, the socket uses that pair; otherwise it falls back to a fixed host certificate. It
 * then attaches the model's websocketListener, connects, and starts an app-scoped timer whose
 * callback handles a request that never finishes.
 */
package com.torvatro.uimodels.stream.cubiware;

import com.torvatro.core.pf.timers.TimerManager;
import com.torvatro.core.pf.timers.TimerScopeEnum;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.core.util.URLParser;
import com.torvatro.platform.network.SslHostCertificate;
import com.torvatro.platform.network.SslWebSocket;
import com.torvatro.shared.util.CertificateIdentifier;
import com.torvatro.shared.util.CertificateManagerImpl;

import haxe.lang.Closure;
import haxe.lang.Function;
import haxe.lang.Runtime;
import haxe.root.Array;
import haxe.root.Std;

public class CubiwareRecordingTaskModel_onPushserverUrlAvailable_445__Fun extends Function {
	public CubiwareRecordingTaskModel_onPushserverUrlAvailable_445__Fun(Object response, CubiwareRecordingTaskModel model) {
		super(0, 0);
		this.response = response;
		this.model = model;
	}
	
	
	@Override public Object __hx_invoke0_o() {
		// The URL must carry host and port; the port string goes through Std.parseInt and is then
		// converted to int for connect.
		URLParser p = URLParser.parse(Runtime.toString(Runtime.getField(this.response, "pushserver_url", true)));
		{
			this.model.mWebSocket = new SslWebSocket();
			Array<Object> cert = CertificateManagerImpl.get().getCertificate(CertificateIdentifier.Cubiware);
			Array<Object> certPrivateKey = CertificateManagerImpl.get().getPrivateKey(CertificateIdentifier.Cubiware);
			// Both parts are needed for the client-certificate path; if either is missing, the
			// code falls back to SslHostCertificate.CUBIWARE.
			if (cert != null && certPrivateKey != null)
			{
				this.model.mWebSocket.setHostCertificateAndPrivateKey(cert, certPrivateKey, null);
			}
			else
			{
				this.model.mWebSocket.setHostCertificate(SslHostCertificate.CUBIWARE);
			}
		}
		Object secondarySubProtocol = null;
		String query = "";
		// A query of "a=1" becomes "?a=1"; an empty query stays "", so no bare "?" is sent.
		if (!Runtime.valEq(p.query, ""))
		{
			query = "?" + p.query;
		}
		// The listener is a closure bound by name to the model's websocketListener, and it is
		// attached before connect is called.
		this.model.mWebSocket.setListener(new Closure(this.model, "websocketListener"));
		Runtime.callField(Logger.get(), "log", new Array(new Object[]{LogLevel.INFO, "CubiwareRecordingTaskModel", "WebSocket - connect to " + p.host + " " + p.port}));
		this.model.mWebSocket.connect(p.host, Runtime.toInt(Std.parseInt(p.port)), query, secondarySubProtocol);
		{
			Function callBack = new CubiwareRecordingTaskModel_onPushserverUrlAvailable_471__Fun(this.model);
			// The timer runs CubiwareRecordingTaskModel.REQUEST_TIMEOUT after connecting and fires
			// the timeout callback.
			TimerManager.get().createRunningTimer(TimerScopeEnum.APP, callBack, false, "Cubiware Request Timeout", CubiwareRecordingTaskModel.REQUEST_TIMEOUT, 1);
		}
		return null;
	}
	
	
	public Object response;
	
	public CubiwareRecordingTaskModel model;
	
}
