/*
 * Starts a fresh WAN IP lookup. It clears earlier location info, marks the model INPROGRESS, then
 * either records a NoDevice error or sends an IPAddressRequest built from the model over HTTPS or
 * plain HTTP, as the request specifies.
 */
package com.torvatro.uimodels.model.businessrules;

import com.torvatro.platform.network.SslHostCertificate;
import com.torvatro.platform.network.http.HttpClientJava;
import com.torvatro.platform.network.http.SslHttpClientJava;
import com.torvatro.uimodels.CoreImpl;
import com.torvatro.uimodels.utils.IPAddressRequest;

import haxe.lang.Function;

public class PartnerBusinessRulesModelImpl_fetchMyWanIpAddress_354__Fun extends Function {
	public PartnerBusinessRulesModelImpl_fetchMyWanIpAddress_354__Fun(PartnerBusinessRulesModelImpl model) {
		super(0, 0);
		this.model = model;
	}

	@Override
	public Object __hx_invoke0_o() {
		this.model.clearLocationInfo();
		// While the state is INPROGRESS, updateWanIpAddressAndLocationInfo marks later calls
		// ISPENDING instead of starting a second lookup.
		this.model.mWanIpAddressLocationInfoState = PartnerBusinessRulesModelImpl.INPROGRESS;
		if (!CoreImpl.getInstance().getDeviceManager().hasCurrentDevice()) {
			this.model.setLocationInfoError(WanIpAddressLocationError.NoDevice);
		} else {
			// The request is both the thing sent and the response handler passed to execute.
			IPAddressRequest request = new IPAddressRequest(this.model);
			// HTTPS requests go through the SSL client with a fixed host certificate set before
			// execute; all others use the plain client.
			if (request.getHttpRequest().isHttps) {
				SslHttpClientJava sslClient = SslHttpClientJava.create();
				sslClient.setSslHostCertificate(SslHostCertificate.MIND);
				sslClient.execute(request.getHttpRequest(), request);
			} else {
				HttpClientJava.create().execute(request.getHttpRequest(), request);
			}
		}

		return null;
	}

	public PartnerBusinessRulesModelImpl model;
}
