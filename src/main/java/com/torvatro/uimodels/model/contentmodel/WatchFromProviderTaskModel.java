/*
 * Model for handing playback to a provider's app through a deep link. The checkAndGet methods
 * return the destination, the partner info and the partner and branding ids. isDeeplinkValid
 * reports whether the link can be used.
 */
package com.torvatro.uimodels.model.contentmodel;

public interface WatchFromProviderTaskModel extends haxe.lang.IHxObject, com.torvatro.uimodels.model.IModel
{
	com.torvatro.core.trio.UiDestinationInstance checkAndGetUiDestinationInstance();
	boolean isDeeplinkValid();
	com.torvatro.core.trio.PartnerInfo checkAndGetPartnerInfo();
	com.torvatro.core.trio.Id checkAndGetPartnerId();
	com.torvatro.core.trio.Id checkAndGetBrandingPartnerId();
	void setLiveLogEventQueryId(java.lang.String queryId);
	java.lang.String getProviderNameFromOffer();
}
