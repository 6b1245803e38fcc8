package com.torvatro.haxeui;

import com.torvatro.haxeui.utils.ForcedAppUpdateMsgModel;
import com.torvatro.haxeui.utils.PartnerStartupMessageModel;

import haxe.lang.IHxObject;

import unnamed.ApplicationInfoModel;

/**
 * Extends IHxObject, so every implementation must also meet the Haxe runtime object contract.
 */
public interface ApplicationModel extends IHxObject {
	
	public boolean isConnected();
	
	public ApplicationInfoModel getApplicationInfo();
	
	public void appExit();
	
	/**
	 * Pairs by name with isHDMIConnected, just as setRunningInBackgroundService pairs with
	 * isRunningInBackgroundService.
	 */
	public void setHDMIConnected(boolean isConnected);
	
	public void setRunningInBackgroundService(boolean running);
	
	public boolean isNTHHUser();
	

	/**
	 * use this method to check whether the currently logged in user signed out.
	 */
	public boolean isUserSignedOut();
	
	/**
	 * Returns true when this is not the first login on this device.
	 */
	public boolean isNotFirstTimeLogin();
	public boolean isHDMIConnected();
	public boolean isRunningInBackgroundService();
	
	/**
	 * Returns true when the application is offline.
	 */
	public boolean isOfflineMode();
	
	public ForcedAppUpdateMsgModel getForcedAppUpdateModel();
	public PartnerStartupMessageModel getPartnerStartupMessageModel();	
	
	public String getMsoPartnerLogoUrl(int msoPartnerId, int value);
	public boolean showStreamMarketingUpCellMessage();	
}
