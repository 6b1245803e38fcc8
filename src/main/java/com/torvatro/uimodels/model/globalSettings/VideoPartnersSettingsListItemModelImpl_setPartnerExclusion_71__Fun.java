/*
 * Zero-argument callback that applies a partner exclusion choice captured at construction. When
 * the model has a current device, it reads the partner id from slot 36 of the partner info and
 * sends it with the flag to updatePartnerExclusion. Without a device nothing is updated; an error
 * naming the partner is logged instead. It always returns null.
 */
package com.torvatro.uimodels.model.globalSettings;

import com.torvatro.core.trio.Id;
import com.torvatro.core.trio.PartnerInfo;
import com.torvatro.core.util.LogLevel;
import com.torvatro.core.util.Logger;
import com.torvatro.uimodels.model.DeviceInternal;

import haxe.lang.Function;
import haxe.root.Array;

public class VideoPartnersSettingsListItemModelImpl_setPartnerExclusion_71__Fun extends Function
{
	public VideoPartnersSettingsListItemModelImpl_setPartnerExclusion_71__Fun(boolean isExcluded, VideoPartnersSettingsListItemModelImpl impl)
	{
		super(0, 0);
		this.isExcluded = isExcluded;
		this.impl = impl;
	}
	

	public boolean isExcluded;
	
	public VideoPartnersSettingsListItemModelImpl impl;
	
	@Override public Object __hx_invoke0_o()
	{
		// The device is looked up when the callback runs, not when it is built.
		DeviceInternal currentDevice = this.impl.getCurrentDevice();
		if (( currentDevice != null ))
		{
			PartnerInfo partnerInfo = this.impl.mVideoPartnerInfoModel.getPartnerInfo();
			// Reading slot 36 is reported to the partner info descriptor first, along with whether
			// it was already called and whether it is set.
			partnerInfo.mDescriptor.auditGetValue(36, partnerInfo.mHasCalled.exists(36), partnerInfo.mFields.exists(36));
			currentDevice.updatePartnerExclusion(((Id) (partnerInfo.mFields.get(36)) ), this.isExcluded);
		}
		else
		{
			// Logger's log is called by name through Runtime.callField, with the level, the tag
			// and a message that starts with the tag and ends with the partner's display name.
			haxe.lang.Runtime.callField(Logger.get(), "log", new Array(new java.lang.Object[]{LogLevel.ERROR, VideoPartnersSettingsListItemModelImpl.TAG, ( VideoPartnersSettingsListItemModelImpl.TAG + ( "No current device available to update partner: " + this.impl.getDisplayName() ) )}));
		}
		
		return null;
	}
	
	
}
