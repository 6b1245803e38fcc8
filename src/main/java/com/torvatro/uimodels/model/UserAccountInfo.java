package com.torvatro.uimodels.model;



/**
 * What the app knows of the signed-in account: the partner (operator) ids and tokens, the
 * services and video providers it subscribes to, its soft-TSN device and what it allows
 * (streaming, transactions, linear streaming, DVR on the account). UserAccountInfoImpl.getInstance
 * hands out the one instance.
 */
public interface UserAccountInfo extends haxe.lang.IHxObject
{
	public void clearPartnerBodyInfoPartnerId();
	
	public void clearUserAccountInfo();
	
	public com.torvatro.uimodels.model.PartnerServicesInfo getAvailablePartnerServicesInfo();
	
	public java.lang.String getMsoServiceId();
	
	public com.torvatro.core.trio.ParentalSettings getParentalControlSettings();
	
	public java.lang.String getPartnerAuthToken();
	
	public java.lang.String getPartnerBodyInfoBodyId();
	
	public java.lang.String getPartnerBodyInfoPartnerId();
	
	public java.lang.String getPartnerCustomerId();
	
	public java.lang.String getPartnerServicesCustomerId();
	
	public java.lang.String getPartnerServicesDeviceId(com.torvatro.core.trio.Id provider);
	
	public java.lang.String getPartnerServicesUserId();
	
	public java.lang.String getPartnerUserId();
	
	public java.lang.String getPartnerUserType();
	
	public com.torvatro.uimodels.model.DeviceInternal getSoftBodyDevice();
	
	public java.lang.String getSoftTsn();
	
	public java.lang.String getUserAccountCountryCode();
	
	public java.lang.String getUserFriendlyNameForLogging();
	
	public com.torvatro.uimodels.model.PartnerServicesInfo getVideoProviderPartnerServicesInfo(com.torvatro.core.trio.Id providerId);
	
	public boolean isDvrPresentOnAccount();
	
	public boolean isStreamingEnabled();
	
	public boolean isSubAccount();
	
	public boolean isTransactionsEnabled();
	
	public void setPartnerBodyInfoData(com.torvatro.core.trio.PartnerBodyInfo partnerBodyInfo);
	
	public void setSoftBodyDevice(com.torvatro.uimodels.model.DeviceInternal bodyDevice);
	
	public boolean shouldAccountEnforceLocationRestriction();
	
	public boolean supportsLinearStreaming();
}
